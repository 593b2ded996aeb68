/*
 * Shows Google Mobile Ads banners, two separate interstitial slots and a rewarded ad, and each
 * request or show first passes the GdprCheckAdmob consent check. Loaded full-screen ads are kept
 * in companion fields, so they are shared by every AdAdmob instance. An init method must run
 * before its matching show method, because a show only displays an ad that is already held. Once
 * an ad is shown or dismissed, its field is cleared and the next ad is requested with the same
 * activity.
 */
package alxg.advertising

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdAdmob: AdInterface {

    /**
     * Because this state lives in the companion, an ad loaded through one AdAdmob instance can be
     * shown through another.
     */
    companion object {
        /**
         * Becomes true the first time an interstitial from either slot is displayed, and nothing
         * in this class sets it back to false.
         */
        internal var adShown = false
        private var interstitialAd: InterstitialAd? = null
        private var interstitialAdMain: InterstitialAd? = null
        internal var rewardedAd: RewardedAd? = null
        /**
         * Replaced only when a rewarded ad finishes loading, so a listener passed to a load that
         * fails is never stored.
         */
        internal var rewardListener: AdMediator.RewardListener? = null
        /**
         * Holds the System.currentTimeMillis value from the last interstitial display in either
         * slot, and stays 0 until one is shown.
         */
        internal var adShowedAt: Long = 0

        private const val BANNER_320_50 = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_ID"
        private const val BANNER_320_50_DEMO = "ca-app-pub-3940256099942544/6300978111"
        private const val BANNER_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_ID"
        private const val BANNER_INTERSTITIAL_DEMO = "ca-app-pub-3940256099942544/1033173712"
        private const val BANNER_INTERSTITIAL_MAIN = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_MAIN_ID"
        private const val BANNER_REWARD = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARD_ID"
        private const val BANNER_REWARD_DEMO = "ca-app-pub-3940256099942544/5224354917"

        private const val TAG_REWARDED = "AdAdmobClass_Reward"
        private const val TAG_BANNER = "AdAdmobClass_Banner"
        private const val TAG_INTERSTITIAL = "AdAdmobClass_FullAd"

        private const val AD_SHOW_DELAY = 60000L
    }

    override fun getGdprCheck(): GdprCheckInterface {
        return GdprCheckAdmob
    }

    /**
     * Always returns true, so the show methods are gated only by a non-null activity and consent.
     */
    override fun adShowPermitted(): Boolean {
        return true
    }

    override fun initInterstitialAd(activity: Activity?) {
        // If the activity is null or consent is missing, no request is made and interstitialAd
        // keeps its current value.
        if (activity != null && getGdprCheck().gdprPermitted(activity)) {
            val extras = Bundle()
            // This value is passed to the AdMob adapter as a network extra on the interstitial
            // requests.
            extras.putString("max_ad_content_rating", "T")

            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            InterstitialAd.load(activity, getInterstitialId(),
                adRequest, object: InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        Log.d(TAG_INTERSTITIAL, "Ad loaded")
                        interstitialAd = ad
                        // A shown ad is dropped and the next one requested at once, so a later show
                        // call has a fresh ad or none. The same activity is reused for that reload.
                        interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                adShown = true
                                adShowedAt = System.currentTimeMillis()
                                interstitialAd = null
                                initInterstitialAd(activity)
                            }
                        }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // A failed load leaves the field unchanged and does not schedule a retry.
                        Log.e(TAG_INTERSTITIAL, error.message)
                    }
                })
        }
    }

    /**
     * Follows the same flow as initInterstitialAd, but uses its own ad unit and field; both slots
     * write the shared adShown and adShowedAt.
     */
    override fun initInterstitialAdMain(activity: Activity?) {
        if (activity != null && getGdprCheck().gdprPermitted(activity)) {
            val extras = Bundle()
            extras.putString("max_ad_content_rating", "T")

            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            InterstitialAd.load(activity, getInterstitialIdMain(),
                adRequest, object: InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        interstitialAdMain = ad
                        interstitialAdMain?.fullScreenContentCallback = object: FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                adShown = true
                                adShowedAt = System.currentTimeMillis()
                                interstitialAdMain = null
                                initInterstitialAdMain(activity)
                            }
                        }
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // Errors are logged under the same tag as the other interstitial slot.
                        Log.e(TAG_INTERSTITIAL, error.message)
                    }
                })
        }
    }

    /**
     * Does nothing if no interstitial has loaded since the last one was shown.
     */
    override fun showInterstitialAd(activity: Activity?) {
        if (activity != null && adShowPermitted() && getGdprCheck().gdprPermitted(activity)) {
            interstitialAd?.show(activity)
        }
    }

    /**
     * Does nothing when no ad is loaded for the main slot.
     */
    override fun showInterstitialAdMain(activity: Activity?) {
        if (activity != null && adShowPermitted() && getGdprCheck().gdprPermitted(activity)) {
            interstitialAdMain?.show(activity)
        }
    }

    /**
     * The banner view is returned, not added to adContainer; the caller has to attach it. The
     * container is only made visible once an ad loads, and null is returned when consent is
     * missing.
     */
    override fun getAdBlock(activity: Activity, adContainer: LinearLayout): View? {
        if (getGdprCheck().gdprPermitted(activity)) {
            val adView = AdView(activity).apply {
                setAdSize(AdSize.BANNER)
            }
            // Zero height plus a weight of 0.13 sizes the banner from the weights of its siblings
            // in a vertical LinearLayout; for example, with sibling weights totalling 0.87 the
            // banner gets 13% of the spare height.
            val linearParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0)
            linearParams.weight = 0.13f
            linearParams.gravity = Gravity.CENTER

            adView.layoutParams = linearParams

            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.adUnitId = getBannerId()
            adView.adListener = object: AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Visibility changes only on a successful load, so a failed banner leaves both
                    // views as they were.
                    adView.visibility = View.VISIBLE
                    adContainer.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Log.e(TAG_BANNER, error.message)
                }
            }
            adView.loadAd(adRequest)

            return adView
        }
        return null
    }

    /**
     * A failed load sets rewardedAd to null, so a later show does nothing; a successful load
     * stores both the ad and the listener.
     */
    override fun initRewardedAd(activity: Activity, listener: AdMediator.RewardListener?) {
        if (getGdprCheck().gdprPermitted(activity)) {
            val adRequest = AdManagerAdRequest.Builder().build()

            RewardedAd.load(activity, getRewardId(),
                adRequest, object: RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG_REWARDED, adError.message)
                        rewardedAd = null
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        Log.d(TAG_REWARDED, "Ad was loaded.")
                        rewardedAd = ad
                        rewardListener = listener
                    }
                })
        }
    }

    /**
     * The callback is attached on every call. If rewardedAd is null, both ?. calls skip and
     * nothing is shown.
     */
    override fun showRewardedAd(activity: Activity) {
        if (getGdprCheck().gdprPermitted(activity)) {
            rewardedAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG_REWARDED, "Ad was shown.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    Log.d(TAG_REWARDED, "Ad was dismissed.")
                    rewardedAd = null
                    // onClose fires on every dismissal, whether or not a reward was earned.
                    if (rewardListener != null) {
                        rewardListener!!.onClose()
                    }
                    // The reload reuses the stored listener and the activity from this show call.
                    initRewardedAd(activity, rewardListener)
                }
            }
            // The listener is read when the reward is earned, not when show is called.
            rewardedAd?.show(activity, OnUserEarnedRewardListener {
                rewardListener?.onRewarded()
            })
        }
    }

    /**
     * Each of these getters returns a fixed ad unit ID from the companion constants.
     */
    private fun getBannerId(): String {
        return BANNER_320_50
    }
    private fun getInterstitialId(): String {
        return BANNER_INTERSTITIAL
    }
    private fun getInterstitialIdMain(): String {
        return BANNER_INTERSTITIAL_MAIN
    }
    private fun getRewardId(): String {
        return BANNER_REWARD
    }
}
