/*
 * Hosts a three-tab pager of FartFragment, RandomFragment and BombFragment, with tab titles from
 * string resources. After the GDPR check in onPostCreate reports true, it initializes the two ad
 * SDKs, the mediator, the interstitial and a banner. Each page selection then goes through
 * displayInterstitial, whose counter decides whether a full-screen ad is shown.
 */
package alxg.fartprank

import alxg.advertising.AdMediator
import alxg.fartprank.databinding.ActivityPagerBinding
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.MobileAds
import com.yandex.mobile.ads.common.MobileAds as YandexMobileAds
import java.util.ArrayList

class PagerActivity : FragmentActivity() {
    private lateinit var binding: ActivityPagerBinding
    /**
     * Starts as a java.util.ArrayList so initTabNames can cast and fill it; getPageTitle reads it
     * by position.
     */
    var tabTitles: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Titles must be filled before setupWithViewPager, which asks the adapter for page titles.
        initTabNames()
        binding.viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                displayInterstitial()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tabLayoutTabs.setupWithViewPager(binding.viewPager)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Nothing ad-related is initialized unless the callback receives true.
        AdMediator.getAdInstance().getGdprCheck().check(this) {
            if (it) {
                MobileAds.initialize(this) {
                    Log.d(StartActivity.ADMOB_MOBILE_ADS_TAG, "SDK initialized")
                }
                YandexMobileAds.initialize(this) {
                    Log.d(StartActivity.YANDEX_MOBILE_ADS_TAG, "SDK initialized")
                }
                AdMediator.init()
                AdMediator.getAdInstance().initInterstitialAd(this)
                initAds()
            }
        }
    }

    private fun initAds() {
        getAds(binding.adContainer.findViewById(R.id.linear_layout_ads))
    }

    private fun getAds(layoutAds: LinearLayout) {
        val adView = AdMediator.getAdInstance().getAdBlock(this, layoutAds)
        // A null ad block leaves the layout empty.
        if (adView != null) layoutAds.addView(adView)
    }

    fun displayInterstitial() {
        // Counter cycle 0→1→2→3→0. The ad shows only at 0, so calls 1, 5 and 9 show ads. That is
        // one interstitial per four page changes.
        if (fullAdCounter == 0) {
            AdMediator.getAdInstance().showInterstitialAd(this)
            fullAdCounter++
        } else if (fullAdCounter >= FULL_AD_COUNTER_MAX) {
            fullAdCounter = 0
        } else fullAdCounter++
    }

    private fun initTabNames() {
        val tabs = arrayOf(
            resources.getString(R.string.tab_fart),
            resources.getString(R.string.tab_random),
            resources.getString(R.string.tab_bomb)
        )
        (tabTitles as ArrayList<String>).addAll(tabs)
    }

    inner class MyFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * FragmentPagerAdapter calls this only for positions 0 to getCount() - 1 whose fragment
         * the manager does not already hold.
         */
        override fun getItem(i: Int): Fragment {
            return FragmentSelector.newInstance(i)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getCount(): Int {
            return PAGE_COUNT
        }
    }

    companion object {
        /**
         * Matches the three titles in initTabNames and the three positions FragmentSelector maps.
         */
        const val PAGE_COUNT = 3
        const val FULL_AD_COUNTER_MAX = 3
        /**
         * Kept in the companion, so all instances share the count and it survives the activity
         * being recreated within the process.
         */
        var fullAdCounter = 0
    }
}
