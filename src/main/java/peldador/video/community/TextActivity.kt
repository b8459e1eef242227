/*
 * Shows the activity_text layout and loads a banner ad into it at creation.
 */
package peldador.video.community

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class TextActivity : AppCompatActivity() {
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
        // Initialization starts first, and the banner request follows right after on the adView1
        // view from this layout.
        MobileAds.initialize(this) {}
        mAdView= findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

}
