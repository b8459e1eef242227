/*
 * Splash screen that checks the package name, spins the logo once and then hands off to
 * MainActivity.
 */
package peldador.video.community

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    lateinit var  handler: Handler
    val v1 :String="smul"
    val v2 :String="e.vide"
    val v3 : String ="o.co"
    val v4 : String="mmunity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refuse to run under a different package name
        if(packageName.compareTo("${v1}${v2}${v3}${v4}")==0) {


            // The layout is only inflated when the names match; otherwise onCreate throws.
            setContentView(R.layout.activity_splash)
            val logospash: ImageView = findViewById(R.id.logospash)

            // Waits 1000 ms, then rotates the logo 360 degrees about its Y axis over 1000 ms.
            val animator = logospash.animate()
            animator.startDelay = 1000
            animator.duration = 1000
            animator.rotationYBy(360f)
            animator.withEndAction {


                    // A no-argument Handler uses this thread's Looper; here it is the main thread,
                    // so the delayed start runs on the UI thread.
                    handler = Handler()
                    // MainActivity starts about 4000 ms after the animation begins (1000 delay +
                    // 1000 spin + 2000 wait); finish keeps Back from returning here.
                    handler.postDelayed({
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }, 2000)
            }.start()

        }
        else throw KotlinNullPointerException()
    }


}
