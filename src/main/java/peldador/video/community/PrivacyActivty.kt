/*
 * Shows a fixed privacy policy by rendering an HTML string into the tips6Tx1 TextView.
 */
package peldador.video.community

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView

class PrivacyActivty : AppCompatActivity() {
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prv)

        // Html.fromHtml turns the p and strong tags into paragraph breaks and bold spans and the
        // &ldquo; and &rdquo; entities into curly quotes; the literal \n characters count as
        // whitespace in HTML and are collapsed rather than shown as line breaks.
        findViewById<TextView>(R.id.tips6Tx1).text =

            Html.fromHtml("<p>Sample Studio respects the privacy of our users. This Privacy Policy explains how we collect, use, disclose, and safeguard your information when you visit our mobile application . Please read this Privacy Policy carefully.</p>\n" +
           "<p><strong> IF YOU DO NOT AGREE WITH THE TERMS OF THIS PRIVACY POLICY, PLEASE DO NOT USE THE APPLICATION. </strong></p>\n" +
           "<p>We reserve the right to make changes to this Privacy Policy at any time and for any reason. We will alert you about any changes by updating the &ldquo;Last updated&rdquo; date of this Privacy Policy.</p>\n" +
           "<p>You are encouraged to periodically review this Privacy Policy to stay informed of updates.</p>\n" +
           "<p>You will be deemed to have been made aware of, will be subject to, and will be deemed to have accepted the changes in any revised Privacy Policy by your continued use of the Application after the date such revised Privacy Policy is posted.</p>")

    }

}
