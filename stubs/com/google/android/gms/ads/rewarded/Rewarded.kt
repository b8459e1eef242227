// Stand-in for the rewarded ads of the Google Mobile Ads SDK, which no registry here serves:
// a load fails unless a test sets MobileAds.testAdsLoad; a loaded ad that is shown plays through.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

class RewardItem

abstract class RewardedAdLoadCallback {
    abstract fun onRewardedAdLoaded()
    abstract fun onRewardedAdFailedToLoad(errorCode: Int)
}

abstract class RewardedAdCallback {
    abstract fun onRewardedAdOpened()
    abstract fun onRewardedAdClosed()
    abstract fun onUserEarnedReward(rewardItem: RewardItem)
    abstract fun onRewardedAdFailedToShow(errorCode: Int)
}

class RewardedAd(context: Context, adUnitId: String) {
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest, callback: RewardedAdLoadCallback) {
        isLoaded = MobileAds.testAdsLoad
        if (isLoaded) callback.onRewardedAdLoaded() else callback.onRewardedAdFailedToLoad(NO_FILL)
    }

    /**
     * Runs through at once; the SDK calls these as the user watches.
     */
    fun show(activity: Activity, callback: RewardedAdCallback) {
        isLoaded = false
        callback.onRewardedAdOpened()
        callback.onUserEarnedReward(RewardItem())
        callback.onRewardedAdClosed()
    }

    private companion object {
        const val NO_FILL = 3
    }
}
