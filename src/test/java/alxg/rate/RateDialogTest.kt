/*
 * Robolectric tests of when RateDialog's init shows the dialog, using the "rate_dialog"
 * preferences: how many launches and days must pass, the crash flag, the positive choice and the
 * ways that restart the wait.
 */
package alxg.rate

import alxg.fartprank.StartActivity
import android.content.Context
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    /**
     * Each test gets a new instance, so a fresh activity, but the preferences are shared and hold
     * whatever earlier steps wrote.
     */
    private val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)

    private fun dialog() = RateDialog(activity).setCustomDialog(AlertDialog.Builder(activity).setMessage("rate"))

    /** Runs init as a launch does and tells whether the dialog showed. */
    private fun launch(rateDialog: RateDialog = dialog()): Boolean {
        ShadowDialog.reset()
        rateDialog.init()
        return ShadowDialog.getLatestDialog()?.isShowing == true
    }

    /**
     * For example, 7 days sets the first launch to now minus 604,800,000 ms.
     */
    private fun firstLaunchDaysAgo(days: Int) =
        prefs.edit().putLong("date_first_launch", System.currentTimeMillis() - days * DateUtils.DAY_IN_MILLIS).apply()

    @Test
    fun showsFromTheFifthLaunchOnceSevenDaysHavePassed() {
        // Launches 1 to 4 do not show it, and launch 5 at six days does not either; launch 6 at
        // seven days does, leaving the count at 6.
        assertEquals(listOf(false, false, false, false), (1..4).map { launch() })
        firstLaunchDaysAgo(6)
        assertFalse(launch())
        firstLaunchDaysAgo(7)
        assertTrue(launch())
        assertEquals(6, prefs.getLong("launch_count", 0))
        // The 7th launch meets a minimum of 7; the 8th falls short of 9.
        assertTrue(launch(dialog().setMinLaunchesUntilPrompt(7).setMinDaysUntilPrompt(7)))
        assertFalse(launch(dialog().setMinLaunchesUntilPrompt(9)))
    }

    @Test
    fun dontShowAgainAndTheCrashFlagStopIt() {
        prefs.edit().putLong("launch_count", 10).apply()
        firstLaunchDaysAgo(30)
        prefs.edit().putBoolean("app_has_crashed", true).apply()
        // The crash flag shows the dialog by default, and setShowIfAppHasCrashed(false) hides it.
        assertTrue(launch())
        assertFalse(launch(dialog().setShowIfAppHasCrashed(false)))
        // The positive choice stops it for good, and reset clears every key.
        dialog().positiveButtonClick()
        assertFalse(launch())
        dialog().reset()
        assertEquals(0, prefs.all.size)
    }

    @Test
    fun cancelAndNeutralRestartTheWait() {
        // Cancel and neutral both set the count to 0, so the next launch, count 1, stays hidden
        // despite 30 days.
        for (restart in listOf<(RateDialog) -> Unit>({ it.onCancel(null) }, { it.neutralButtonClick() })) {
            prefs.edit().putLong("launch_count", 10).apply()
            firstLaunchDaysAgo(30)
            restart(dialog())
            assertEquals(0, prefs.getLong("launch_count", -1))
            assertFalse(launch())
        }
    }
}
