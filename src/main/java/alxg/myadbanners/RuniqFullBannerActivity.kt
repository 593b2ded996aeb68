/*
 * Full-screen banner screen with two buttons. Install opens the store listing for the package
 * named by packageFlagName, and close only finishes the activity. Both paths end the activity.
 */
package alxg.myadbanners

import alxg.fartprank.R

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class RuniqFullBannerActivity : AppCompatActivity() {
    private val packageFlagName = "com.quiz.worldflags"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_banner)

        supportActionBar?.hide() // hide the title bar

        findViewById<Button>(R.id.buttonInstall)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    // The market scheme needs an installed store app; when none can handle it,
                    // startActivity throws ActivityNotFoundException and the catch retries with
                    // the web URL.
                    ContextCompat.startActivity(this@RuniqFullBannerActivity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageFlagName")), null)
                    finish()
                } catch (anfe: ActivityNotFoundException) {
                    ContextCompat.startActivity(this@RuniqFullBannerActivity, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageFlagName")), null)
                    finish()
                }
            }
        })

        // Unlike the install button, this lookup has no safe call, so the layout must contain
        // buttonCloseAd or onCreate throws.
        findViewById<Button>(R.id.buttonCloseAd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
}
