/*
 * Drives ListActivity under Robolectric and checks four things: each labelled button starts its
 * own tip or privacy screen, Watch reveals the store links whether or not a rewarded ad loads,
 * those links open store pages, and LoadAds starts its intent with and without an interstitial.
 * Each test builds a fresh activity through list(). MobileAds.testAdsLoad is a field on a shared
 * object, so tests that turn it on depend on noAds to turn it off afterwards.
 */
package peldador.video.community

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListActivityTest {
    /**
     * setup() takes the activity through create, start and resume until it is visible, so its
     * views and startup code are in place before any click.
     */
    private fun list() = Robolectric.buildActivity(ListActivity::class.java).setup().get()

    @After
    fun noAds() {
        // Without this reset, a test that set the flag would make ads load in whichever test runs
        // next.
        MobileAds.testAdsLoad = false
    }

    @Test
    fun opensEachTipScreen() {
        val list = list()
        assertNotNull(list.findViewById<AdView>(R.id.adView1))
        val screens = mapOf(
            "Tip 1" to TextActivity::class.java, "Tip 2" to Tips1Activity::class.java,
            "Tip 3" to Tips3Activity::class.java, "Privacy policy" to PrivacyActivty::class.java
        )
        // The same activity is reused, and opened() removes the intent it reads, so each check
        // sees only the screen its own click started; a click that starts nothing fails the test.
        for ((label, screen) in screens) {
            list.click(label)
            assertEquals(screen.name, list.opened())
        }
    }

    @Test
    fun watchShowsTheStoreLinksWithARewardedAdAndWithout() {
        // With false the rewarded load fails; with true it loads, and RewardedAd.show plays
        // straight through to reward and close. The flag is set before list(), so it already holds
        // while the activity starts up.
        for (adLoads in listOf(false, true)) {
            MobileAds.testAdsLoad = adLoads
            val list = list()
            val install = list.findViewById<View>(R.id.Install2)
            assertEquals(View.GONE, install.visibility)

            list.click("Watch")
            assertEquals(View.VISIBLE, install.visibility)
            assertEquals(View.GONE, list.findViewById<View>(R.id.Watch).visibility)
            // A shown ad is used up; had Watch asked for another instead, it would be loaded now
            assertFalse(list.rewardedAd.isLoaded)
        }
    }

    @Test
    fun storeLinksOpenTheirAppsInTheStore() {
        val list = list()
        list.click("Watch")
        for ((button, app) in listOf(R.id.installDownloader to "snackvideo.download.app", R.id.installSnack to "com.peldador.singandroid")) {
            list.findViewById<View>(button).performClick()
            val store = shadowOf(list).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=$app", store.dataString)
        }
    }

    @Test
    fun loadAdsOpensTheIntentWithAnInterstitialAndWithout() {
        // With false no interstitial loads; with true, InterstitialAd.show calls onAdClosed at
        // once. Both paths must end with TextActivity started.
        for (adLoads in listOf(false, true)) {
            MobileAds.testAdsLoad = adLoads
            val list = list()
            list.LoadAds(Intent(list, TextActivity::class.java))
            assertEquals(TextActivity::class.java.name, list.opened())
        }
    }
}
