/*
 * Countdown game timer that reports each one-second tick and the finish through an IGameTimer
 * callback, and supports pause, resume, reset and time penalties. The shared state is
 * millisRemaining: ticks update it, and start builds a fresh CountDownTimer from it, so resuming
 * continues from the last tick.
 */
package com.quiz.quiz

import android.os.CountDownTimer

class GameTimer(private val millisStart: Long, val callback: IGameTimer) {
    private var millisRemaining: Long = millisStart
    lateinit var timer: CountDownTimer
    var paused: Boolean = false

    fun start() {
        timer = object : CountDownTimer(millisRemaining, 1000) {
            override fun onFinish() {
                callback.finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                callback.update(millisRemaining)
            }
        }
        timer.start()
    }

    fun reset() {
        stop()
        millisRemaining = millisStart
        start()
    }

    fun pause() {
        if (!paused) {
            if (this::timer.isInitialized)
                timer.cancel()
            paused = true
        }
    }

    fun resume() {
        if (paused) {
            start()
            paused = false
        }
    }

    fun penalty(value: Long) {
        millisRemaining -= value
        // At zero or below it reports 0 and finishes at once instead of waiting for a tick.
        if (millisRemaining <= 0) {
            stop()
            callback.update(0)
            callback.finish()
        } else {
            // Cancel and restart so the running timer uses the reduced time; for example, 30000
            // left with a 5000 penalty restarts from 25000.
            pause()
            resume()
        }
    }

    fun stop() {
        if (this::timer.isInitialized)
            timer.cancel()
        millisRemaining = 0
    }

    interface IGameTimer {
        fun finish()
        fun update(millisRemaining: Long)
    }
}
