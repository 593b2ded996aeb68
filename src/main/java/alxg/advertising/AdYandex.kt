/*
 * Loads and shows banners, two separate interstitial slots and a rewarded ad through the Yandex
 * Mobile Ads SDK, each only while the stored UMP consent from GdprCheckAdmob allows ad requests.
 * loadInterstitial fills a slot and refills it after every show. initRewardedAd loads the rewarded
 * ad and saves its listener, and showRewardedAd's dismiss handler reloads it with that same
 * listener. A show method does nothing until the matching init method's load callback has filled
 * its slot, so callers must init first and wait.
 */
package alxg.advertising

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

/**
 * Yandex implementation of AdInterface, with the same flow as AdAdmob. Loaded ads and listeners
 * live in the companion object, so every AdYandex instance shares the same state.
 */
class AdYandex : AdInterface {

    companion object {
        /**
         * Set to true whenever either interstitial is shown; this class never sets it back to
         * false, so a reader that wants to see one show must clear it first.
         */
        internal var adShown = false
        private var interstitialAd: InterstitialAd? = null
        private var interstitialAdMain: InterstitialAd? = null
        /**
         * Filled only by a successful load and set to null on a failed load or after dismissal, so
         * showRewardedAd does nothing in between.
         */
        internal var rewardedAd: RewardedAd? = null
        /**
         * Saved together with the ad on each successful load, so a load that fails keeps the
         * listener from the previous one.
         */
        internal var rewardListener: AdMediator.RewardListener? = null

        /**
         * Ad unit ids sent with each request; the two interstitial ids keep the two slots apart.
         */
        private const val BANNER_ID = "R-M-XXXXXX-1"
        private const val INTERSTITIAL_ID = "R-M-XXXXXX-2"
        private const val INTERSTITIAL_MAIN_ID = "R-M-XXXXXX-3"
        private const val REWARD_ID = "R-M-XXXXXX-4"

        private const val TAG_REWARDED = "AdYandexClass_Reward"
        private const val TAG_BANNER = "AdYandexClass_Banner"
        private const val TAG_INTERSTITIAL = "AdYandexClass_FullAd"
    }

    override fun getGdprCheck(): GdprCheckInterface {
        // Every init and show method below asks this check before it touches the ad SDK.
        return GdprCheckAdmob
    }

    override fun adShowPermitted(): Boolean {
        // No frequency rule here: the interstitial show methods are held back only by a missing
        // activity, missing consent or an empty slot.
        return true
    }

    override fun initInterstitialAd(activity: Activity?) {
        if (activity != null && getGdprCheck().gdprPermitted(activity)) {
            // The lambda is the slot: the loader writes the loaded ad into interstitialAd through
            // it, and later clears the slot through it after a show.
            loadInterstitial(activity, INTERSTITIAL_ID) { interstitialAd = it }
        }
    }

    override fun initInterstitialAdMain(activity: Activity?) {
        if (activity != null && getGdprCheck().gdprPermitted(activity)) {
            loadInterstitial(activity, INTERSTITIAL_MAIN_ID) { interstitialAdMain = it }
        }
    }

    /**
     * Loads into the slot that store sets; once the ad is shown the slot is cleared and loads again.
     */
    private fun loadInterstitial(activity: Activity, adUnitId: String, store: (InterstitialAd?) -> Unit) {
        InterstitialAdLoader(activity).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG_INTERSTITIAL, "Ad loaded")
                    // The event listener is attached before the ad is stored, so any ad a show
                    // method can reach already triggers the refill below.
                    interstitialAd.setAdEventListener(object : InterstitialAdEventListener {
                        override fun onAdShown() {
                            adShown = true
                            // The slot is emptied before the reload starts, so a second show call
                            // that comes before the new ad arrives finds null; two quick shows
                            // give one ad.
                            store(null)
                            // Reloads the same unit into the same slot with the same activity,
                            // which keeps the slot filled for as long as loads succeed.
                            loadInterstitial(activity, adUnitId, store)
                        }
                        override fun onAdFailedToShow(adError: AdError) {
                            Log.e(TAG_INTERSTITIAL, adError.description)
                        }
                        override fun onAdDismissed() {}
                        override fun onAdClicked() {}
                        override fun onAdImpression(impressionData: ImpressionData?) {}
                    })
                    store(interstitialAd)
                }

                // A failed load only logs: the slot keeps whatever it held, which after a show is
                // null, and no retry is made.
                override fun onAdFailedToLoad(error: AdRequestError) {
                    Log.e(TAG_INTERSTITIAL, error.description)
                }
            })
        }.loadAd(AdRequestConfiguration.Builder(adUnitId).build())
    }

    override fun showInterstitialAd(activity: Activity?) {
        if (activity != null && adShowPermitted() && getGdprCheck().gdprPermitted(activity)) {
            // With an empty slot the call does nothing, so a show made before the load callback
            // has run shows no ad.
            interstitialAd?.show(activity)
        }
    }

    override fun showInterstitialAdMain(activity: Activity?) {
        if (activity != null && adShowPermitted() && getGdprCheck().gdprPermitted(activity)) {
            interstitialAdMain?.show(activity)
        }
    }

    override fun getAdBlock(activity: Activity, adContainer: LinearLayout): View? {
        if (getGdprCheck().gdprPermitted(activity)) {
            val adView = BannerAdView(activity).apply {
                // Fixed 320x50 size in dp for this activity.
                setAdSize(BannerAdSize.fixedSize(activity, 320, 50))
                setAdUnitId(BANNER_ID)
                // Height 0 with weight 0.13 lets a vertical parent LinearLayout hand out the
                // height; for example, if the other children's weights add up to 0.87, the banner
                // gets 13% of the leftover height.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0).apply {
                    weight = 0.13f
                    gravity = Gravity.CENTER
                }
                setBannerAdEventListener(object : BannerAdEventListener {
                    override fun onAdLoaded() {
                        // The view is returned before it has loaded, so its own visibility is also
                        // set here.
                        visibility = View.VISIBLE
                        // As with AdAdmob, the container shows only once a banner has loaded.
                        adContainer.visibility = View.VISIBLE
                    }
                    override fun onAdFailedToLoad(error: AdRequestError) {
                        Log.e(TAG_BANNER, error.description)
                    }
                    override fun onAdClicked() {}
                    override fun onLeftApplication() {}
                    override fun onReturnedToApplication() {}
                    override fun onImpression(impressionData: ImpressionData?) {}
                })
                // The request starts at once; the view returned below may still be empty when the
                // caller adds it.
                loadAd(AdRequest.Builder().build())
            }
            return adView
        }
        // Null without consent, so callers must handle a missing banner.
        return null
    }

    override fun initRewardedAd(activity: Activity, listener: AdMediator.RewardListener?) {
        if (getGdprCheck().gdprPermitted(activity)) {
            RewardedAdLoader(activity).apply {
                setAdLoadListener(object : RewardedAdLoadListener {
                    override fun onAdLoaded(rewarded: RewardedAd) {
                        Log.d(TAG_REWARDED, "Ad was loaded.")
                        rewardedAd = rewarded
                        rewardListener = listener
                    }

                    override fun onAdFailedToLoad(error: AdRequestError) {
                        Log.d(TAG_REWARDED, error.description)
                        // Clearing the ad here keeps an old ad from being shown after a reload
                        // fails; the saved listener stays.
                        rewardedAd = null
                    }
                })
            }.loadAd(AdRequestConfiguration.Builder(REWARD_ID).build())
        }
    }

    override fun showRewardedAd(activity: Activity) {
        if (getGdprCheck().gdprPermitted(activity)) {
            // Nothing happens if no rewarded ad is loaded yet.
            rewardedAd?.apply {
                // The listener is attached at show time because it needs this activity for the
                // reload after dismissal.
                setAdEventListener(object : RewardedAdEventListener {
                    override fun onRewarded(reward: Reward) {
                        // Only the fact of a reward reaches the listener; the reward's type and
                        // amount are not read.
                        rewardListener?.onRewarded()
                    }
                    override fun onAdShown() {
                        Log.d(TAG_REWARDED, "Ad was shown.")
                    }
                    override fun onAdFailedToShow(adError: AdError) {
                        Log.e(TAG_REWARDED, adError.description)
                    }
                    override fun onAdDismissed() {
                        // Cleared first so the same ad is never shown twice, then reloaded with
                        // the same listener.
                        rewardedAd = null
                        rewardListener?.onClose()
                        // Reloading with the saved listener means one initRewardedAd call keeps
                        // serving ads: show, dismiss, reload, show again.
                        initRewardedAd(activity, rewardListener)
                    }
                    override fun onAdClicked() {}
                    override fun onAdImpression(impressionData: ImpressionData?) {}
                })
                show(activity)
            }
        }
    }
}
