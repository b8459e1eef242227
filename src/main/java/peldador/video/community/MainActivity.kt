/*
 * Home screen that loads a banner, then sets up an interstitial only if the package name matches,
 * otherwise failing in onCreate. OClick opens ListActivity behind the interstitial when one is
 * ready, or straight away when not.
 */
package peldador.video.community

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {
    lateinit var mAdView: AdView

    private lateinit var mInterstitialAd: InterstitialAd
    val v1 :String="smul"
    val v2 :String="e.vide"
    val v3 : String ="o.co"
    val v4 : String="mmunity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Refuse to run under a different package name
        if(packageName.compareTo("${v1}${v2}${v3}${v4}")==0) {
            MobileAds.initialize(this)
            mInterstitialAd = InterstitialAd(this)
            mInterstitialAd.adUnitId = getString(R.string.intrisial)
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
        else throw KotlinNullPointerException()
    }

    fun OClick(view: View) {
        val intent = Intent(this, ListActivity:: class.java)

        // Reassigned on each click; closing the ad reloads the next one, then opens ListActivity.
        mInterstitialAd.adListener = object: AdListener() {
            override fun onAdClosed() {
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                startActivity(intent)
            }
        }
        // An unloaded ad leads straight to ListActivity so the tap is never lost.
        when(mInterstitialAd.isLoaded){
           true ->{ mInterstitialAd.show() }
                false -> {
                    startActivity(intent)      } }
    }
}
