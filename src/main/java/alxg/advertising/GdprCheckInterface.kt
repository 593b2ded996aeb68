package alxg.advertising

import android.app.Activity

/**
 * Consent check that every ad provider runs before it requests or shows an ad.
 */
interface GdprCheckInterface {
    /**
     * Updates the consent state, asks the user when needed, then reports whether ads may be
     * requested.
     */
    fun check(activity: Activity, callback: (permitted: Boolean) -> Unit)

    /**
     * Answers from the stored consent only, without asking the user.
     */
    fun gdprPermitted(activity: Activity): Boolean
}
