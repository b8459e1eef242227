/*
 * Displays download instructions and a disclaimer as HTML-formatted text, then shows a banner ad.
 * onCreate inflates the layout before any lookup so that both views resolve. It fills the TextView
 * from the HTML string, initializes the ads library and loads a default ad request into the
 * banner.
 */
package peldador.video.community

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Tips3Activity : AppCompatActivity() {
/**
 * Set only inside onCreate; accessing it earlier throws UninitializedPropertyAccessException.
 */
lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips3)
        val tips3 =findViewById<TextView>(R.id.tips3Tx1)
        // The string has no newline characters, so each <br /> makes a line break, and two or
        // three in a row leave blank lines between the steps.
        val text = "<p>App \"\"Sing Downloader for Peldador\"\" will help download audio and video from Peldador.<br /><br /><br />" +
                "1) Open the Peldador app and open the songs/karaoke that you want to download.<br /><br />" +
                "2) Click the share button at the bottom of the app<br /><br />" +
                "4) Click on \"\"Copy Link\"\" to copy the songs/karaoke link.<br /><br />" +
                "5) \"\"Peldador Downloader \"\" app will auto detect and show for you to download Video, Audio Music, even cover photo.<br /><br />" +
                "6) All downloaded songs are saved in Phone/Song-Downloader-for-Peldador and automatic add to your Gallery .<br /><br /><br />" +
                "Disclaimer<br />All video and audio file is directly served from Peldador server. We do not save/download/cache any audio and/or video. Please check Peldador terms before using!\"</p>"
        tips3.text = Html.fromHtml(text)
        // The empty callback means nothing waits for initialization; the ad load below runs at
        // once.
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }
}
