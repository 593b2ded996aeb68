package alxg.rate

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateUtils
import androidx.appcompat.app.AlertDialog

/**
 * Keeps its state in the rate_dialog preferences file, apart from the default preferences that
 * CustomRateDialog uses.
 */
class RateDialog(val context: Context) : DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    //В данном классе описаны основные настройки диалогового окна, управление (сохранение данных)
    //пользователя для этого в шаред преференсес

    private var dialogBuilder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null

    private val preferences = context.getSharedPreferences(
        SHARED_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    private var minDaysUntilPrompt = 7
    private var minLaunchesUntilPrompt = 5
    private var showDialogAnyway = false
    private var showIfHasCrashed = true


    //Диалоговое окно появляется вне зависимости от количества запусков и времени

    fun showDialogAnyway() {
        // Does nothing until setCustomDialog has supplied a builder.
        dialogBuilder?.let { showDialog(it) }
    }


    fun reset() {
        preferences.edit().clear().apply()
    }


    /**
     * && binds tighter than ||, so dont_show_again always stops here, and the crash flag stops
     * here only when showIfHasCrashed is false.
     */
    fun init() {

        //Показывает диалоговое окно, если
        // * диалог не был закрыт раньше
        // * приложение не вылетало (или разрешен показ после вылета)
        // * достигнуто минимальное количество запусков
        // * достигнуто минимальное время от первого запуска приложения

        if (preferences.getBoolean(PREF_DONT_SHOW_AGAIN, false) ||
            preferences.getBoolean(
                PREF_APP_HAS_CRASHED, false) && !showIfHasCrashed
        ) {
            return
        }

        // При каждой инициализации обновляем счетчик запусков
        val editor = preferences.edit()

        // начальное значение launch_count = 0 по умолчанию
        val launchCount = preferences.getLong(PREF_LAUNCH_COUNT, 0) + 1

        //Пишем в shared-преференсес

        editor.putLong(PREF_LAUNCH_COUNT, launchCount)

        // Если дата первого запуска не сохранена, записываем текущее время
        //System.currentTimeMillis() --> Returns the current time in milliseconds

        //по умолчанию стоит 0

        var dateFirstLaunch = preferences
            .getLong(PREF_DATE_FIRST_LAUNCH, 0)

        // Zero means no date has been recorded yet; the first run stores the current time, which a
        // cancel or the neutral button later replaces.
        if (dateFirstLaunch == 0L) {
            dateFirstLaunch = System.currentTimeMillis()
            editor.putLong(
                PREF_DATE_FIRST_LAUNCH,
                dateFirstLaunch
            )
        }


        // Логика, чтобы показывать диалог
        if (launchCount >= minLaunchesUntilPrompt) {
            // With the defaults the dialog appears from the fifth counted launch once seven days,
            // 604,800,000 ms, have passed since the stored date. The Int day count is widened to
            // Long by DAY_IN_MILLIS, so the product does not overflow.
            if (System.currentTimeMillis()
                >= dateFirstLaunch + minDaysUntilPrompt *
                DateUtils.DAY_IN_MILLIS
            ) {
                // The new count and date are applied after this call returns, so they are saved
                // whether or not the dialog shows.
                showDialogAnyway()
            }
        }

        //применяем изменения в шаред преференсес

        editor.apply()
    }

    //Установка диалогового окна

    private fun showDialog(builder: AlertDialog.Builder) {
        // After show() the three buttons are rebound to this class with their labels kept; onClick
        // is empty, so a press adds no action beyond the dialog's own dismissal.
        alertDialog = builder.create()
        alertDialog?.show()

        //Переназначаем кнопкам этот класс как обработчик кликов,
        //сохраняя их текст

        val btnPositive = alertDialog?.getButton(
            DialogInterface.BUTTON_POSITIVE
        )?.text

        val btnNeutral = alertDialog?.getButton(
            DialogInterface.BUTTON_NEUTRAL
        )?.text

        val btnNegative = alertDialog?.getButton(
            DialogInterface.BUTTON_NEGATIVE
        )?.text

        alertDialog?.setButton(DialogInterface.BUTTON_POSITIVE, btnPositive, this)
        alertDialog?.setButton(DialogInterface.BUTTON_NEUTRAL, btnNeutral, this)
        alertDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, btnNegative, this)
        alertDialog?.setOnCancelListener(this)
    }

    /**
     * Back or an outside tap resets the count and date, restarting the wait for both thresholds;
     * neutralButtonClick does the same.
     */
    override fun onCancel(dialog: DialogInterface?) {
        val editor = preferences.edit()
        editor.putLong(PREF_DATE_FIRST_LAUNCH, System.currentTimeMillis()).putLong(
            PREF_LAUNCH_COUNT, 0)
        editor.apply()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {}


    //при нажатии на позитивную, негативную и нейтральную кнопки меняем значение
    //Если мы закрываем диалоговое окно вручную,
    //попадаем в метод onCancel


    fun positiveButtonClick() {
        // Stops init from ever showing the dialog until reset clears the file; negativeButtonClick
        // does the same.
        val editor = preferences.edit()
        editor.putBoolean(PREF_DONT_SHOW_AGAIN, true)
        editor.apply()
        alertDialog?.dismiss()
    }
    fun neutralButtonClick() {
        val editor = preferences.edit()
        editor.putLong(
            PREF_DATE_FIRST_LAUNCH,
            System.currentTimeMillis()
        )
            .putLong(PREF_LAUNCH_COUNT, 0)
        editor.apply()
        alertDialog?.dismiss()
    }

    fun negativeButtonClick() {
        positiveButtonClick()
    }


    //Далее идут методы, конфигурирующие значения переменных,
    //настроек диалогового окна, используемых в методе init

    fun setCustomDialog(customBuilder: AlertDialog.Builder): RateDialog {
        dialogBuilder = customBuilder
        return this
    }

    fun setMinDaysUntilPrompt(
        minDays:
        Int
    ):
            RateDialog {
        this.minDaysUntilPrompt =
            minDays
        return this
    }

    fun setMinLaunchesUntilPrompt(
        minLaunches:
        Int
    ):
            RateDialog {
        this.minLaunchesUntilPrompt =
            minLaunches
        return this
    }

    fun setShowIfAppHasCrashed(showIfCrash: Boolean): RateDialog {
        showIfHasCrashed = showIfCrash
        return this
    }

    companion object {

        //shared-preferences (шаред-преференсес)
        private const val PREF_DATE_FIRST_LAUNCH = "date_first_launch"
        private const val PREF_DONT_SHOW_AGAIN = "dont_show_again"
        private const val PREF_LAUNCH_COUNT = "launch_count"
        private const val PREF_APP_HAS_CRASHED = "app_has_crashed"
        private const val SHARED_PREFS_NAME = "rate_dialog"
    }
}
