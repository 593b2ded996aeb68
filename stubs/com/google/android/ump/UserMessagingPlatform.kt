// Stand-in for Google's User Messaging Platform (com.google.android.ump), which no registry here
// serves. Consent is kept on the device in the app's preferences; the consent form stands in for
// the user agreeing, and the privacy options form for the user taking consent back. Only the
// members the app calls.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    fun getConsentInformation(context: Context) = ConsentInformation(context)

    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        getConsentInformation(activity).apply { if (required) given = true }
        listener.onConsentFormDismissed(null)
    }

    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        getConsentInformation(activity).given = false
        listener.onConsentFormDismissed(null)
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

class FormError(val errorCode: Int, val message: String)

class ConsentForm private constructor() {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class ConsentInformation internal constructor(context: Context) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Set by an update while no consent is recorded. */
    internal val required get() = preferences.getBoolean(KEY_REQUIRED, false)

    /** Recording consent or taking it back also records that it has been asked. */
    internal var given: Boolean
        get() = preferences.getBoolean(KEY_GIVEN, false)
        set(value) {
            preferences.edit().putBoolean(KEY_GIVEN, value).putBoolean(KEY_ASKED, true)
                .putBoolean(KEY_REQUIRED, !value).apply()
        }

    val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus
        get() = if (preferences.getBoolean(KEY_ASKED, false)) PrivacyOptionsRequirementStatus.REQUIRED
        else PrivacyOptionsRequirementStatus.NOT_REQUIRED

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        preferences.edit().putBoolean(KEY_REQUIRED, !given).apply()
        onSuccess.onConsentInfoUpdateSuccess()
    }

    fun canRequestAds() = given

    fun reset() {
        preferences.edit().clear().apply()
    }

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    private companion object {
        const val PREFS_NAME = "ump_consent"
        const val KEY_REQUIRED = "required"
        const val KEY_GIVEN = "given"
        const val KEY_ASKED = "asked"
    }
}
