/*
 * Robolectric tests of the house ad banners: the full-screen banner activity and the inline banner
 * filled into views the caller supplies. Each opens the store app's market link, or the Play web
 * page when only a browser resolves, and the full-screen one finishes after either button.
 */
package alxg.myadbanners

import alxg.fartprank.R
import alxg.fartprank.StartActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.example.myadbanners.RuniqAdBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HouseAdsTest {
    /**
     * The market and web links name the same package, so only the scheme differs between the two
     * cases.
     */
    private val market = Uri.parse("market://details?id=com.quiz.worldflags")
    private val web = Uri.parse("https://play.google.com/store/apps/details?id=com.quiz.worldflags")

    /** A device with a browser and no store app. */
    private fun browserOnly(activity: Activity) {
        shadowOf(activity.application).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), browser)
    }

    /**
     * Runs the tap, asserts that the started intent is a VIEW, and returns its link.
     */
    private fun openedBy(activity: Activity, tap: () -> Unit): Uri {
        tap()
        return shadowOf(activity).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.data!!
    }

    @Test
    fun fullBannerOpensTheStoreOrItsWebPageThenCloses() {
        // A fresh activity for each case, since Install finishes the activity.
        for ((storeApp, expected) in listOf(true to market, false to web)) {
            val activity = Robolectric.buildActivity(RuniqFullBannerActivity::class.java).setup().get()
            if (!storeApp) browserOnly(activity)
            assertEquals(expected, openedBy(activity) { activity.findViewById<Button>(R.id.buttonInstall).performClick() })
            assertTrue(activity.isFinishing)
        }
        val activity = Robolectric.buildActivity(RuniqFullBannerActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.buttonCloseAd).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inlineBannerFillsTheCallersViewsAndOpensTheStore() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The caller supplies the views, and initBanner fills them with the banner's text and
        // picture.
        val banner = RuniqAdBanner(activity).apply {
            buttonInstall = Button(activity)
            textViewTitle = TextView(activity)
            textViewDescr = TextView(activity)
            imageViewAd = ImageView(activity)
            initBanner()
        }
        assertEquals(activity.getString(R.string.banner_button_text), banner.buttonInstall!!.text)
        assertEquals(activity.getString(R.string.banner_title), banner.textViewTitle!!.text)
        assertEquals(activity.getString(R.string.banner_description), banner.textViewDescr!!.text)
        assertEquals(R.mipmap.ic_ad, shadowOf(banner.imageViewAd!!.drawable).createdFromResId)
        assertEquals(market, openedBy(activity) { banner.buttonInstall!!.performClick() })
        // The same banner falls back to the web page once the store can no longer be opened.
        browserOnly(activity)
        assertEquals(web, openedBy(activity) { banner.buttonInstall!!.performClick() })
    }
}
