// Stand-in for the Google Mobile Ads SDK's rewarded ads (see ../Ads.kt): a load succeeds at once,
// and a show reports the ad shown, grants its reward, then reports it dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardItem(val type: String, val amount: Int)

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        val callback = fullScreenContentCallback
        callback?.onAdShowedFullScreenContent()
        listener.onUserEarnedReward(RewardItem("reward", 1))
        callback?.onAdDismissedFullScreenContent()
    }

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            callback.onAdLoaded(RewardedAd())
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
