/*
 * Counts down from a start time in one-second ticks, and reports each tick and the end to an
 * IGameTimer callback. The time left is kept in millisRemaining. Pause cancels the CountDownTimer,
 * and resume builds a new one from where the last tick left off. Penalty shortens the time left
 * and restarts the countdown the same way.
 */
package alxg.fartprank

import android.os.CountDownTimer

class GameTimer(private val millisStart: Long, val callback: IGameTimer) {
    lateinit var timer: CountDownTimer
    private var millisRemaining = millisStart
    var paused: Boolean = false
    fun start() {
        // Built anew on each call from millisRemaining, so resume continues rather than starting
        // over.
        timer = object : CountDownTimer(millisRemaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                callback.update(millisRemaining)
            }

            override fun onFinish() {
                callback.finish()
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
            if (::timer.isInitialized) timer.cancel()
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
        // At zero or below the countdown is cancelled, and update(0) and finish() are reported.
        if (millisRemaining <= 0) {
            stop()
            callback.update(0)
            callback.finish()
        } else {
            // Pause then resume rebuilds the countdown from the reduced time. On a paused timer
            // pause does nothing, so this also leaves the timer running.
            pause()
            resume()
        }
    }

    fun stop() {
        if (::timer.isInitialized) timer.cancel()
        millisRemaining = 0
    }

    interface IGameTimer {
        fun update(millisRemaining: Long)
        fun finish()
    }
}
