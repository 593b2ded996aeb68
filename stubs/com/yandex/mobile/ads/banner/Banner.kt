// Stand-in for the Yandex Mobile Ads SDK's banner (see ../common/Common.kt): a banner that shows a
// plain placeholder marked "Ad" once loaded.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class BannerAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        fun fixedSize(context: Context, width: Int, height: Int) = BannerAdSize(width, height)
    }
}

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdRequestError)
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
    fun onImpression(impressionData: ImpressionData?)
}

class BannerAdView(context: Context) : FrameLayout(context) {
    private var adUnitId: String? = null
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdSize(adSize: BannerAdSize) {
        val density = resources.displayMetrics.density
        minimumWidth = (adSize.width * density).toInt()
        minimumHeight = (adSize.height * density).toInt()
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    /**
     * Ignores the request and ad unit, draws a local placeholder and calls onAdLoaded before
     * returning, unlike the Yandex SDK, which fetches an ad over the network and reports later.
     */
    fun loadAd(request: AdRequest) {
        removeAllViews()
        setBackgroundColor(Color.DKGRAY)
        addView(TextView(context).apply {
            text = "Ad"
            setTextColor(Color.WHITE)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        listener?.onAdLoaded()
    }
}
