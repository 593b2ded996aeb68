/*
 * Reads the bundled policy text from the assets on create and shows it, padded, in a scrolling
 * text view.
 */
package alxg.fartprank

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

/**
 * Shows the privacy policy shipped with the app in assets/privacy_policy.txt.
 */
class PrivacyPolicyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val policy = assets.open(POLICY_FILE).bufferedReader().use { it.readText() }
        // 16 dp turned into pixels, for example 32 at a density of 2.0; the same value pads all
        // four sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(ScrollView(this).apply {
            addView(TextView(this@PrivacyPolicyActivity).apply {
                text = policy
                setPadding(padding, padding, padding, padding)
            })
        })
    }

    companion object {
        const val POLICY_FILE = "privacy_policy.txt"
    }
}
