/*
 * Opens each tip screen and the privacy screen under Robolectric. It checks that the banner view
 * is present and that the text appears as rendered HTML, holding a known phrase and no tags.
 */
package peldador.video.community

import android.app.Activity
import android.widget.TextView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipScreensTest {
    /**
     * Generic, so any screen class is built through create, start and resume to a visible state
     * and returned as its own type.
     */
    private fun <T : Activity> open(screen: Class<T>) = Robolectric.buildActivity(screen).setup().get()

    /** The screen's text is its HTML rendered: it holds [phrase] and no tags. */
    private fun assertShows(screen: Activity, text: Int, phrase: String) {
        val shown = screen.findViewById<TextView>(text).text.toString()
        // The shown text is the failure message, so a failed check prints what the screen
        // displayed. Any "<" counts as a tag, so a rendered text with a literal "<" fails too.
        assertTrue(shown, shown.contains(phrase) && !shown.contains("<"))
    }

    @Test
    fun tip1ShowsItsBanner() {
        assertNotNull(open(TextActivity::class.java).findViewById<AdView>(R.id.adView1))
    }

    @Test
    fun tip2ShowsTheKwaiSetUpSteps() {
        val tip = open(Tips1Activity::class.java)
        assertShows(tip, R.id.tips2Tx1, "How to Set up Kwai Video app for the First Time")
        assertNotNull(tip.findViewById<AdView>(R.id.adView1))
    }

    @Test
    fun tip3ShowsTheDownloaderHowTo() {
        val tip = open(Tips3Activity::class.java)
        assertShows(tip, R.id.tips3Tx1, "will help download audio and video from Peldador")
        assertNotNull(tip.findViewById<AdView>(R.id.adView1))
    }

    @Test
    fun privacyShowsThePolicy() {
        // Only the policy text is checked here; no banner is asserted, unlike for the tips.
        assertShows(open(PrivacyActivty::class.java), R.id.tips6Tx1, "Sample Studio respects the privacy of our users")
    }
}
