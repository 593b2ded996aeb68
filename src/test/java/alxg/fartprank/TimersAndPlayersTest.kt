/*
 * Robolectric tests of the two GameTimer classes and the Music and Music2 players. Both timers run
 * one shared script of start, pause, resume, penalties, reset and stop, and must record the same
 * list of events. The player test checks that starting a sound ends the one before.
 */
package alxg.fartprank

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer.State
import com.quiz.quiz.GameTimer as QuizTimer

@RunWith(RobolectricTestRunner::class)
class TimersAndPlayersTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Long>()

    @Before
    fun setUp() = prepareHost()

    /** Updates are recorded as the time left, a finish as -1. */
    private fun checkTimer(start: () -> Unit, pause: () -> Unit, resume: () -> Unit, penalty: (Long) -> Unit, reset: () -> Unit, stop: () -> Unit) {
        start(); idle(1000)
        pause(); idle(3000)
        resume(); idle()
        penalty(1500); idle()
        penalty(2500); idle(3000)
        reset(); idle(5000)
        reset(); idle()
        stop(); idle(6000)
        assertEquals(listOf(5000L, 4000, 4000, 2500, 0, -1, 5000, 4000, 3000, 2000, 1000, -1, 5000), events)
    }

    @Test
    fun fartTimerPausesResumesAndTakesPenalties() {
        val timer = GameTimer(5000, object : GameTimer.IGameTimer {
            override fun update(millisRemaining: Long) { events += millisRemaining }
            override fun finish() { events += -1 }
        })
        // The same script and expected events as the quiz timer below.
        checkTimer(timer::start, timer::pause, timer::resume, timer::penalty, timer::reset, timer::stop)
    }

    @Test
    fun quizTimerPausesResumesAndTakesPenalties() {
        val timer = QuizTimer(5000, object : QuizTimer.IGameTimer {
            override fun update(millisRemaining: Long) { events += millisRemaining }
            override fun finish() { events += -1 }
        })
        checkTimer(timer::start, timer::pause, timer::resume, timer::penalty, timer::reset, timer::stop)
    }

    @Test
    fun playersKeepOnePlayerAtATime() {
        Music.play(context, R.raw.fart01)
        Music.play(context, R.raw.fart02)
        Music.stop()
        Music2.play(context, R.raw.fart03)
        Music2.play(context, R.raw.fart04)
        assertEquals(listOf(R.raw.fart01, R.raw.fart02, R.raw.fart03, R.raw.fart04), players.map { it.sourceResId })
        // Each play ends the earlier player of the same object, and Music.stop ends fart02; Music2
        // keeps only fart04 running.
        assertEquals(listOf(State.END, State.END, State.END, State.STARTED), players.map { it.state })
        Music2.stop()
        assertEquals(State.END, players[3].state)
    }
}
