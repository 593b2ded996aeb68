/*
 * Checks that the mediator picks a provider by the default locale and that both providers request
 * nothing before consent. After consent, each provider must fill its banner container, refill each
 * interstitial slot after a show, and reload the rewarded ad after it is dismissed.
 */
package alxg.advertising

import alxg.fartprank.StartActivity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AdMediatorTest {
    private val defaultLocale = Locale.getDefault()
    /**
     * Built anew for each test, since JUnit creates a new test instance for every test method.
     */
    private val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
        // Reinits the mediator under the restored locale so a pick made for the last locale tried
        // does not carry into later tests.
        AdMediator.init()
    }

    @Test
    fun russianAndBelarusianPickYandexAndOthersAdmob() {
        // Each locale is set before init, since the pick follows the locale at init; for example
        // "be" yields AdYandex and "uk" yields AdAdmob.
        val picked = listOf("ru", "be", "en", "uk").map {
            Locale.setDefault(Locale(it))
            AdMediator.init()
            AdMediator.getAdInstance().javaClass
        }
        assertEquals(listOf(AdYandex::class.java, AdYandex::class.java, AdAdmob::class.java, AdAdmob::class.java), picked)
    }

    @Test
    fun admobRunsEveryAdBehindConsent() = checkProvider(AdAdmob(), { AdAdmob.adShown }, { AdAdmob.adShown = it })

    @Test
    fun yandexRunsEveryAdBehindConsent() = checkProvider(AdYandex(), { AdYandex.adShown }, { AdYandex.adShown = it })

    /**
     * Runs the same script for either provider, with that provider's adShown flag passed in as a
     * getter and a setter.
     */
    private fun checkProvider(ad: AdInterface, shown: () -> Boolean, setShown: (Boolean) -> Unit) {
        val container = LinearLayout(activity).apply { visibility = View.GONE }
        val events = mutableListOf<String>()
        val listener = object : AdMediator.RewardListener {
            override fun onRewarded() { events += "rewarded" }
            override fun onClose() { events += "closed" }
        }
        // Without consent nothing is requested or shown.
        assertNull(ad.getAdBlock(activity, container))
        ad.initInterstitialAd(activity)
        ad.initRewardedAd(activity, listener)
        ad.showRewardedAd(activity)
        assertTrue(events.isEmpty())

        var permitted = false
        ad.getGdprCheck().check(activity) { permitted = it }
        assertTrue(permitted)
        val banner = ad.getAdBlock(activity, container) as ViewGroup
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text)

        // Each slot is loaded once and shown twice; the second show passes only because the first
        // show cleared the slot and reloaded it.
        for ((init, show) in listOf(ad::initInterstitialAd to ad::showInterstitialAd, ad::initInterstitialAdMain to ad::showInterstitialAdMain)) {
            init(activity)
            repeat(2) {
                setShown(false)
                show(activity)
                assertTrue(shown())
            }
        }

        ad.initRewardedAd(activity, listener)
        // Two shows after one init must give two reward-and-close pairs, since dismissal reloads
        // the ad with the saved listener.
        ad.showRewardedAd(activity)
        ad.showRewardedAd(activity)
        assertEquals(listOf("rewarded", "closed", "rewarded", "closed"), events)
    }
}
