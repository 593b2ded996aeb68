/*
 * Runs the start screen, where a text view opens SettingsActivity, the rate button shows the
 * rating dialog, and the start button switches to a loading text before opening PagerActivity and
 * an interstitial ad. onResume prepares the interstitial, calls MyAlarm.chargeAlarm and restores
 * the buttons, so coming back from the pager undoes the loading state.
 */
package alxg.fartprank

import alxg.advertising.AdMediator
import alxg.fartprank.databinding.ActivityStartBinding
import alxg.rate.CustomRateDialog
import alxg.service.MyAlarm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : Activity() {

    private lateinit var binding : ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }

    private fun showButtons() {

        with(binding) {
            textViewLoading.visibility = View.GONE
            layoutButtons.visibility = View.VISIBLE
        }

    }

    private fun showLoading() {

        with(binding) {
            textViewLoading.visibility = View.VISIBLE
            layoutButtons.visibility = View.GONE
        }

    }

    /**
     * getRate shows the dialog through showDialogAnyway, so RateDialog's launch-count and day
     * thresholds are not checked here.
     */
    fun onRateButtonClick(view: View) {
        CustomRateDialog(this).getRate()
    }

    fun onButtonStartClick(view: View) {

        //Запуск основной активити (главного экрана): метод по открытию активити приостанавливаем
        //вызовом метода delay() в лямбде, указанной в launch внутри MainScope().

        MainScope().launch {
            showLoading()
            // delay suspends on the main thread without blocking it, so the loading text can be
            // drawn before the next activity starts.
            delay(150)
            openMainActivity()
        }

    }


    override fun onResume() {
        super.onResume()
        AdMediator.getAdInstance().initInterstitialAd(this)
        MyAlarm.chargeAlarm(this)
        // Undoes showLoading, which otherwise stays visible after returning from PagerActivity.
        showButtons()
    }

    private fun openMainActivity() {

        //Когда кликаем на кнопку старта, открывается основная активити (главный экран),
        //затем показывается межстраничная реклама

        startActivity(Intent(this@StartActivity, PagerActivity::class.java))

        AdMediator.getAdInstance().showInterstitialAd(this)
    }

    companion object {

        const val YANDEX_MOBILE_ADS_TAG = "YandexMobileAds"
        const val ADMOB_MOBILE_ADS_TAG = "AdmobMobileAds"

    }

}
