/*
 * Checks the pager screen after a start through the start screen: its three tab titles, the filled
 * ad row, and at which page changes an interstitial appears.
 */
package alxg.fartprank

import alxg.advertising.AdAdmob
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerActivityTest {
    @Before
    fun setUp() = prepareHost()

    @Test
    fun showsThreeTabsAndTheBannerOnceConsentIsGiven() {
        val pager = startPager().get()
        val tabs = pager.findViewById<TabLayout>(R.id.tabLayoutTabs)
        assertEquals(listOf("Farts", "Random", "Bomb"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val ads = pager.findViewById<LinearLayout>(R.id.linear_layout_ads)
        assertEquals(View.VISIBLE, ads.visibility)
        // One child: the banner added to the ad row.
        assertEquals(1, ads.childCount)
    }

    @Test
    fun showsAnInterstitialAtTheFirstPageChangeAndEveryFourthAfter() {
        val pager = startPager().get()
        val viewPager = pager.findViewById<ViewPager>(R.id.viewPager)
        // change % 2 gives the pages 1, 0, 1, and so on, so every step is a real page change; the
        // flag is cleared before each change, so only that change counts.
        val shown = (1..9).filter { change ->
            AdAdmob.adShown = false
            viewPager.currentItem = change % 2
            AdAdmob.adShown
        }
        assertEquals(listOf(1, 5, 9), shown)
    }
}
