// Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network
// here: no ad loads unless a test sets MobileAds.testAdsLoad. A loaded ad that is shown plays through.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    /** Set by a test's own call only: every ad then loads. */
    var testAdsLoad = false

    fun initialize(context: Context, listener: () -> Unit = {}) = listener()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** The banner: a blank view, since no ad is served to fill it. */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}

open class AdListener {
    open fun onAdClosed() {}
}

class InterstitialAd(context: Context) {
    var adUnitId = ""
    var adListener = AdListener()
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = MobileAds.testAdsLoad
    }

    /**
     * Closes at once; the SDK's ad stays until the user dismisses it.
     */
    fun show() {
        isLoaded = false
        adListener.onAdClosed()
    }
}
