/*
 * Defines what an ad provider must offer: a consent check, a show gate, two interstitial slots, a
 * banner view and a rewarded ad, with each load method called before its matching show.
 */
package alxg.advertising

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

interface AdInterface {
    fun getGdprCheck(): GdprCheckInterface

    fun adShowPermitted(): Boolean

    fun initInterstitialAd(activity: Activity?)

    fun initInterstitialAdMain(activity: Activity?)

    fun showInterstitialAd(activity: Activity?)

    fun showInterstitialAdMain(activity: Activity?)

    /**
     * Returns null when the provider does not create a banner.
     */
    fun getAdBlock(activity: Activity, adContainer: LinearLayout): View?

    fun initRewardedAd(activity: Activity, listener: AdMediator.RewardListener?)

    fun showRewardedAd(activity: Activity)
}
