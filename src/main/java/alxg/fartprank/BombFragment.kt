/*
 * Runs a countdown screen that plays a chosen raw sound when time runs out. Three buttons act as a
 * single choice of sound, a text field gives the seconds, and the Start button toggles between
 * starting a GameTimer and stopping it. The timer reports back through timerCallback: each update
 * redraws the clock, and finish plays the sound and then toggles back to the stopped state. While
 * it runs, the choice buttons and the field are disabled, and destroying the fragment stops the
 * timer.
 */
package alxg.fartprank

import alxg.fartprank.databinding.FragmentBombBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.concurrent.TimeUnit

class BombFragment : Fragment() {
    companion object {
        private const val TIMER_DEF_VALUE = "00:00"
    }

    private lateinit var binding: FragmentBombBinding
    /**
     * Kept on the fragment rather than the view, so onCreateView restores the matching Start or
     * Stop label.
     */
    private var started: Boolean = false
    private var timer: GameTimer? = null
    /**
     * Raw sound resource read at the last start or stop click; it stays 0 until then, and alarm
     * plays nothing while it is 0.
     */
    private var sound: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBombBinding.inflate(inflater)
        binding.buttonShort.isSelected = true
        binding.buttonShort.setOnClickListener { buttonShortClick() }
        binding.buttonLong.setOnClickListener { buttonLongClick() }
        binding.buttonMiddle.setOnClickListener { buttonMiddleClick() }
        binding.buttonStart.setOnClickListener { buttonStartClick() }

        if (!started)
            binding.buttonStart.setText(R.string.start)
        else binding.buttonStart.setText(R.string.stop)

        binding.texViewAlarm.text = TIMER_DEF_VALUE

        return binding.root
    }

     val timerCallback = object : GameTimer.IGameTimer {
         override fun update(millisRemaining: Long) = updateClock(millisRemaining)
         override fun finish() = alarm()
     }

    fun updateClock(millis: Long) {
        binding.texViewAlarm.text = getFormattedTime(millis)
    }

    fun alarm() {
        if (sound != 0)
            Music.play(context, sound)

        // Reuses the toggle: with started true, this flips it to false, stops the timer, resets
        // the clock and unlocks the buttons.
        buttonStartClick()
    }

    /**
     * Shows minutes within the hour and seconds, dropping hours: 3725000 ms gives hours 1, minutes
     * 62 - 60 = 2 and seconds 3725 - 3720 = 5, so "02:05".
     */
    private fun getFormattedTime(millis: Long): String {
        var hours = TimeUnit.MILLISECONDS.toHours(millis)
        var minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
        var sec = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        var s: String = minutes.toString()
        var ss: String = sec.toString()

        if (s.length == 1)
            s = "0$s"

        if (ss.length == 1)
            ss = "0$ss"

        return "$s:$ss"
    }

    /**
     * Freezing the sound choice while counting down keeps the sound read at start in step with the
     * running timer.
     */
    private fun lockUI(locked: Boolean) {
        binding.buttonMiddle.isEnabled = !locked
        binding.buttonLong.isEnabled = !locked
        binding.buttonShort.isEnabled = !locked
        binding.editTextTimer.isEnabled = !locked
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.stop()
    }

    private fun buttonStartClick() {
        started = !started
        binding.texViewAlarm.text = TIMER_DEF_VALUE

        if (!started) {
            binding.buttonStart.setText(R.string.start)
            timer?.stop()
            lockUI(false)
        }
        else {
            binding.buttonStart.setText(R.string.stop)
            // Stops any earlier timer before replacing it.
            timer?.stop()

            // Seconds entered plus one, in milliseconds: "10" gives 11000 ms, and an empty field or a
            // number too long to read gives the same 11000 ms.
            val interval = (binding.editTextTimer.text.toString().toIntOrNull()?.plus(1L) ?: 11L) * 1000// 11 sec. by default
            timer = GameTimer(interval, timerCallback).apply { start() }
            lockUI(true)
        }

        // Runs after every toggle, so the sound for the next alarm is fixed when the countdown
        // starts.
        sound = if (binding.buttonShort.isSelected) getLengthSound(0) else if (binding.buttonMiddle.isSelected) getLengthSound(1) else getLengthSound(2)
    }

    /**
     * Maps 0, 1 and 2 to raw sounds; any other id falls back to the sound for 0.
     */
    private fun getLengthSound(catId: Int): Int {
        return when (catId) {
            0 -> R.raw.fart10
            1 -> R.raw.fart79
            2 -> R.raw.fart11
            else -> R.raw.fart10
        }
    }

    private fun buttonMiddleClick() {
        setDefault()
        binding.buttonMiddle.isSelected = true
    }

    private fun buttonLongClick() {
        setDefault()
        binding.buttonLong.isSelected = true
    }

    private fun buttonShortClick() {
        setDefault()
        binding.buttonShort.isSelected = true
    }

    /**
     * Clears all three so exactly one button stays selected; buttonStartClick reads this selection.
     */
    private fun setDefault() {
        binding.buttonMiddle.isSelected = false
        binding.buttonShort.isSelected = false
        binding.buttonLong.isSelected = false
    }
}
