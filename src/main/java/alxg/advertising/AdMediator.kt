/*
 * Chooses one ad provider from the default locale's language and keeps a single instance for the
 * process, creating it on first use; RewardListener carries the rewarded-ad callbacks.
 */
package alxg.advertising

import java.util.Locale

object AdMediator {
    private var adObject: AdInterface? = null

    /**
     * Each call builds a new provider, so calling it again after a locale change switches
     * providers.
     */
    fun init() {
        adObject = when (getAddProvider()) {
            AddProvider.YANDEX -> AdYandex()
            AddProvider.ADMOB -> AdAdmob()
        }
    }

    fun getAdInstance(): AdInterface {
        if (adObject == null) init()
        return adObject!!
    }

    enum class AddProvider {
        ADMOB, YANDEX
    }

    fun getAddProvider(): AddProvider {
        val languages = listOf("ru", "be")

        // For example, "ru" or "be" selects YANDEX, while "en" selects ADMOB.
        val lang = Locale.getDefault().language
        return if (languages.contains(lang)) {
            AddProvider.YANDEX
        } else {
            AddProvider.ADMOB
        }
    }

    interface RewardListener {
        fun onRewarded()
        fun onClose()
    }
}
