/*
 * Hosts SettingsFragment in the frSettings container of activity_settings.
 */
package alxg.fartprank

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class SettingsActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add, so the container holds a single settings fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frSettings, SettingsFragment())
                .commit()
        }
    }
}
