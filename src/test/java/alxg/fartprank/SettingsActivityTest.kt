/*
 * Checks the settings list's rows and what tapping them does. The policy row must open
 * PrivacyPolicyActivity showing the policy text. Once consent has been asked, a privacy options
 * row must appear, and tapping it must leave ads no longer permitted.
 */
package alxg.fartprank

import alxg.advertising.GdprCheckAdmob
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private fun openSettings(): Pair<SettingsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frSettings) as PreferenceFragmentCompat
        // measure(0, 0) and a 1080x1920 layout make the list create its rows, so
        // findViewHolderForAdapterPosition returns them; rows() throws on a row that was not laid
        // out.
        return activity to fragment.listView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }

    private fun RecyclerView.titles() = rows().map { it.findViewById<TextView>(android.R.id.title).text.toString() }

    @Test
    fun showsVersionAndOpensThePrivacyPolicy() {
        val (activity, list) = openSettings()
        assertEquals(listOf("Version", "Privacy policy"), list.titles())
        assertEquals("1.72", list.rows()[0].findViewById<TextView>(android.R.id.summary).text)

        list.rows()[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        val scroll = policy.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The policy activity's content is a ScrollView with one TextView, as its onCreate builds
        // it.
        assertTrue((scroll.getChildAt(0) as TextView).text.startsWith("Fart Prank - Privacy Policy"))
    }

    @Test
    fun privacyOptionsAppearOnceConsentWasAskedAndTakeItBack() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Asking for consent first is what makes the privacy options row appear in the list.
        GdprCheckAdmob.check(start) { assertTrue(it) }
        val (activity, list) = openSettings()
        assertEquals(listOf("Version", "Privacy options", "Privacy policy"), list.titles())
        // Tapping privacy options takes consent back, so the stored consent no longer allows ad
        // requests.
        list.rows()[1].performClick()
        assertFalse(UserMessagingPlatform.getConsentInformation(activity).canRequestAds())
    }
}
