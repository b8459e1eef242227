/*
 * Runs a screen with a banner ad, an interstitial and a rewarded-ad gate, plus buttons that open
 * Play Store listings or other screens. onCreate loads the banner and interstitial, then
 * setUpRewardedAd creates the rewarded ad and wires the Watch button. The Install2 layout is
 * revealed and Watch hidden when a reward is earned, when the ad fails to show, or when no ad is
 * loaded yet at tap time. LoadAds puts the interstitial in front of a given navigation intent.
 */
package peldador.video.community

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class ListActivity : AppCompatActivity() {
    lateinit var mAdView : AdView
    /**
     * Assigned only in onCreate, so LoadAds must not run before onCreate or the lateinit access
     * throws.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Reassigned by every createAndLoadRewardedAd call, so the Watch click always checks the most
     * recently created instance.
     */
    lateinit var rewardedAd: RewardedAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        MobileAds.initialize(this)

        mInterstitialAd  = InterstitialAd(this)
        mInterstitialAd .adUnitId = getString(R.string.intrisial)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        setUpRewardedAd()

         findViewById<Button>(R.id.installDownloader).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=snackvideo.download.app")
            )
            startActivity(intent)
        }
         findViewById<Button>(R.id.installSnack).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.peldador.singandroid")
            )
            startActivity(intent)
        }
    }
    private fun setUpRewardedAd(){
        // Builds a new RewardedAd, starts an asynchronous load and returns the instance; the field
        // is already set inside, so callers may ignore the return value.
        val createAndLoadRewardedAd = {
            rewardedAd = RewardedAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            val adLoadCallback = object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                    // Ad successfully loaded.
                }

                override fun onRewardedAdFailedToLoad(errorCode: Int) {
                    // Ad failed to load.
                }
            }
            rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
            rewardedAd
        }
        class RewLoader: ()->Unit {
            override fun invoke() {
                rewardedAd = createAndLoadRewardedAd()
            }
        }
        val rewLoad= RewLoader()
        // The first load starts here so an ad can be ready by the time Watch is tapped.
        createAndLoadRewardedAd()
        findViewById<Button>(R.id.Watch).setOnClickListener {
            // isLoaded stays false while the load is still in flight or after it failed.
            if (rewardedAd.isLoaded ) {

                val adCallback = object : RewardedAdCallback() {
                    override fun onRewardedAdOpened() {
                        // Ad opened.
                    }

                    override fun onRewardedAdClosed() {
                        // Ad closed.
                    }

                    // Earning the reward unlocks the install section and removes the button so it
                    // cannot be tapped twice.
                    override fun onUserEarnedReward(rewardItem: RewardItem) {
                        // User earned reward.
                        findViewById<LinearLayout>(R.id.Install2).visibility=View.VISIBLE
                        findViewById<Button>(R.id.Watch).visibility=View.GONE

                    }

                    // A failed display unlocks the same section, so the user is never left stuck
                    // behind the gate.
                    override fun onRewardedAdFailedToShow(errorCode: Int) {
                        // Ad failed to display.
                        findViewById<LinearLayout>(R.id.Install2).visibility=View.VISIBLE
                        findViewById<Button>(R.id.Watch).visibility=View.GONE
                    }
                }
                rewardedAd.show(this, adCallback)
            }
            else {

                // Starts a fresh load for a later tap, but unlocks the section right away without
                // showing any ad.
                createAndLoadRewardedAd()
                findViewById<LinearLayout>(R.id.Install2).visibility=View.VISIBLE
                findViewById<Button>(R.id.Watch).visibility=View.GONE

            }
        }
    }
    /**
     * The single View parameter is the signature that android:onClick handlers in a layout
     * require.
     */
    fun OClickTip1(view: View){
        val intent = Intent(this,TextActivity ::class.java)
        startActivity(intent)
    }
    fun OClickTip2(view: View){
        val intent = Intent(this,Tips1Activity ::class.java)
        startActivity(intent)
    }
    fun OClickTip3(view: View){
        val intent = Intent(this,Tips3Activity ::class.java)
        startActivity(intent)
    }
    fun OClickTip6(view: View){
        val intent = Intent(this,PrivacyActivty ::class.java)
        startActivity(intent)
    }
  fun LoadAds(intent : Intent){
      // Setting the listener before show replaces any earlier one; on close it preloads the next
      // interstitial and then starts the intent.
      mInterstitialAd.adListener = object: AdListener() {
          override fun onAdClosed() {
              mInterstitialAd.loadAd(AdRequest.Builder().build())
              startActivity(intent)
          }
      }
      // When nothing is loaded, navigation happens at once instead of waiting on an ad.
      when(mInterstitialAd.isLoaded){
          true ->{ mInterstitialAd.show() }
          false -> {
              startActivity(intent)      } }}
}
