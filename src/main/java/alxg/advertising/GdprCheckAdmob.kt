package alxg.advertising

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Consent through the User Messaging Platform, shared by both ad providers.
 */
object GdprCheckAdmob : GdprCheckInterface {
    private const val TAG = "GdprCheckAdmob"

    override fun check(activity: Activity, callback: (permitted: Boolean) -> Unit) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(),
            {
                // Shows the form only when consent is required, then answers from what is stored.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    formError?.let { Log.w(TAG, it.message) }
                    callback(consentInformation.canRequestAds())
                }
            },
            { requestError ->
                // Without an update the consent given earlier still counts.
                Log.w(TAG, requestError.message)
                callback(consentInformation.canRequestAds())
            })
    }

    override fun gdprPermitted(activity: Activity): Boolean =
        UserMessagingPlatform.getConsentInformation(activity).canRequestAds()
}
