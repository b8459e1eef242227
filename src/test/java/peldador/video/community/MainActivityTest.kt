/*
 * Holds the click and opened helpers that the test classes in this package share, and checks
 * MainActivity. It checks the banner, checks that the prepared interstitial uses the ad unit id
 * from R.string.intrisial, and checks that Tips opens ListActivity whether the interstitial failed
 * to load or loaded and was closed.
 */
package peldador.video.community

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Clicks the one view labelled [label], as a user would. */
fun Activity.click(label: String) {
    val found = ArrayList<View>()
    window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
    // single() throws if the label matches no view or more than one, so an ambiguous label fails
    // the test instead of clicking the wrong view.
    found.single().performClick()
}

/**
 * Takes and removes the next intent the activity started; if there is none, or it has no
 * component, the test fails.
 */
fun Activity.opened(): String = shadowOf(this).nextStartedActivity.component!!.className

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun noAds() {
        MobileAds.testAdsLoad = false
    }

    @Test
    fun showsItsBannerPreparesTheInterstitialAndOpensTheTipsList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(main.findViewById<AdView>(R.id.adView1))
        // Read by reflection, as the private field is the test's only handle on the ad object.
        val interstitial = ReflectionHelpers.getField<InterstitialAd>(main, "mInterstitialAd")
        assertEquals(main.getString(R.string.intrisial), interstitial.adUnitId)

        main.click("Tips")
        assertEquals(ListActivity::class.java.name, main.opened())
    }

    @Test
    fun opensTheTipsListWhenTheLoadedInterstitialCloses() {
        // Set before the activity is built, so any interstitial it loads reports isLoaded and its
        // show() closes at once.
        MobileAds.testAdsLoad = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.click("Tips")
        assertEquals(ListActivity::class.java.name, main.opened())
    }
}
