/*
 * Builds the settings screen in code. It adds a version entry, then a privacy options entry only
 * when the consent SDK says one is required, then a link that opens PrivacyPolicyActivity. Consent
 * information is fetched from UserMessagingPlatform while the screen is created, and it is read
 * once to decide whether the privacy entry is added.
 */
package alxg.fartprank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class SettingsFragment : PreferenceFragmentCompat() {
    private var consentInformation: ConsentInformation? = null
    private fun isPrivacyOptionsRequired(): Boolean {
        // Also false while consentInformation is still null, as when the fragment had no activity.
        return consentInformation?.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        activity?.let {
            preferenceManager.createPreferenceScreen(it).also { screen ->
                preferenceScreen = screen
                consentInformation = UserMessagingPlatform.getConsentInformation(it)
            }
        }

        // With no activity the screen above is never created, so preferenceScreen may stay null
        // and this block adds no entries.
        preferenceScreen?.let { screen ->
            context?.also { cont ->
                Preference(cont).also {
                    it.key = PREF_VERSION
                    it.title = cont.getString(R.string.pref_version_title)
                    // The build's version name, not read from package info.
                    it.summary = BuildConfig.VERSION_NAME
                    screen.addPreference(it)
                }
                if (isPrivacyOptionsRequired()) {
                    Preference(cont).also {
                        it.title = cont.getString(R.string.pref_gdpr_title)
                        it.summary = cont.getString(R.string.pref_gdpr_subtitle)
                        it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                            // The form's dismissal callback is empty, so nothing on the screen is
                            // refreshed after the user changes consent.
                            UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) {}
                            // Returning true marks the click as handled.
                            true
                        }
                        screen.addPreference(it)
                    }
                }
                Preference(cont).also {
                    it.key = PREF_POLICY
                    it.title = cont.getString(R.string.pref_policy_title)
                    it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                        // Started through activity, so a tap while the fragment is detached opens
                        // nothing.
                        Intent(cont, PrivacyPolicyActivity::class.java).also { intent ->
                            activity?.startActivity(intent)
                        }
                        true
                    }
                    screen.addPreference(it)
                }
            }
        }
    }

    companion object {
        private const val PREF_VERSION = "ver"
        private const val PREF_POLICY = "policy"

        private fun resetConsent(context: Context, preference: Preference): Boolean {
            UserMessagingPlatform.getConsentInformation(context).also { information ->
                information.reset()
                return true
            }
        }
    }
}
