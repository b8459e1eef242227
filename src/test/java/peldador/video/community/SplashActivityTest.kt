/*
 * Starts the app from its launcher intent and checks that, after five seconds of main-looper time,
 * the logo has turned, MainActivity has been started and the splash is finishing. A second test
 * changes the application's package name by reflection. It then expects both SplashActivity and
 * MainActivity to throw during create.
 */
package peldador.video.community

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER activity, on to the main screen. */
    @Test
    fun startsFromTheLauncherAndOpensTheMainScreenAfterTheLogoTurns() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is resolved from the package manager, so the test checks that the
        // manifest names a launcher activity; !! fails the test if it names none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()

        // Advances the paused main looper by five seconds, so delayed posts and animations finish
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A rotationY of 360 is one full turn about the vertical axis.
        assertEquals(360f, splash.findViewById<ImageView>(R.id.logospash).rotationY)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun refusesToRunUnderAnotherPackageName() {
        // mPackageInfo is read from the application's base context and its mPackageName is
        // overwritten, so the app reports the other package name; Robolectric builds a fresh
        // application for each test.
        val loadedApk = ReflectionHelpers.getField<Any>(RuntimeEnvironment.getApplication().baseContext, "mPackageInfo")
        ReflectionHelpers.setField(loadedApk, "mPackageName", "other.video.community")
        for (screen in listOf(SplashActivity::class.java, MainActivity::class.java)) {
            // Only a KotlinNullPointerException passes; another exception, or a create that
            // succeeds, fails the test.
            assertThrows(KotlinNullPointerException::class.java) {
                // The renamed package has no activities of its own: the theme is given here instead
                Robolectric.buildActivity(screen).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.create()
            }
        }
    }
}
