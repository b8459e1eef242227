/*
 * Shows a fixed list of setup steps as styled text and loads a banner ad below it. Everything
 * happens in onCreate: the layout is inflated first so that the TextView and AdView lookups can
 * find their views. The HTML string is then parsed into the TextView, and finally the ads library
 * is initialized and a default ad request is sent to the banner.
 */
package peldador.video.community

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Tips1Activity : AppCompatActivity() {

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips1)

        val tips2tx1 =findViewById<TextView>(R.id.tips2Tx1)
        val text2 = "<div class=\"co8aDb gsrt\" role=\"heading\" aria-level=\"3\"><strong>How to Set up Kwai Video app for the First Time</strong></div>\n" +
                "<div class=\"RqBzHd\">\n" +
                "<ol class=\"X5LH0c\">\n" +
                "<li class=\"TrT0Xe\">Go to your Kwai Video App.</li>\n" +
                "<li class=\"TrT0Xe\">Click on the display picture icon.</li>\n" +
                "<li class=\"TrT0Xe\">Click on Google sign up option or login via some other option such as Facebook or Instagram.</li>\n" +
                "<li class=\"TrT0Xe\">Choose an account, i decided to go for Google Account.</li>\n" +
                "<li class=\"TrT0Xe\">Click on start.</li>\n" +
                "<li class=\"TrT0Xe\">You can click on the same icon as in step 1 and click &ldquo;View or edit r profile&rdquo;.</li>\n" +
                "</ol>\n" +
                "</div>"
        // fromHtml turns the tags into text spans and decodes entities such as &ldquo; into curly
        // quotes.
        tips2tx1.text = Html.fromHtml(text2)

        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adView1)
        val adRequest = AdRequest.Builder().build()
        // The request is sent straight after initialize without waiting for its callback.
        mAdView.loadAd(adRequest)
    }
}
