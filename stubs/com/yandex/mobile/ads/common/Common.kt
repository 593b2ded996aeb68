// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads), which no registry here serves:
// initialisation completes, every load succeeds with a placeholder ad, and nothing leaves the
// device. Only the members the app calls.
package com.yandex.mobile.ads.common

import android.content.Context

object MobileAds {
    fun initialize(context: Context, listener: InitializationListener) {
        listener.onInitializationCompleted()
    }
}

fun interface InitializationListener {
    fun onInitializationCompleted()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}

class AdRequestError(val code: Int, val description: String)

class AdError(val description: String)

class ImpressionData(val rawData: String)
