package alxg.rate

import alxg.fartprank.R
import alxg.fartprank.databinding.RateDialogBinding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction

import java.util.Date

//В этом классе мы настраиваем внешний вид диалогового окна rate_dialog
//А также управляем поведением клавиш в этом диалоговом окне.

class CustomRateDialog(val context: Context) {


    private var rateDialog: RateDialog? = null
    private lateinit var binding: RateDialogBinding
    private var starsCount = 0


    /**
     * Inflates a fresh binding on every call; initStars and initButtons must run after the inflate
     * because they attach listeners to that binding.
     */
    private fun getRateDialog(): AlertDialog.Builder {

        val builder = AlertDialog.Builder(context)    //создаем новый диалог
        binding = RateDialogBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        builder.setTitle(R.string.rate_dia_title)

        initStars()
        initButtons()

        return builder
    }

    private fun initButtons() {

        binding.buttonClose.setOnClickListener {
            rateDialog?.neutralButtonClick()
        }

        binding.buttonSend.setOnClickListener {

            Toast.makeText(context, "Thank you! \uD83D\uDE0A", Toast.LENGTH_SHORT).show()
            // positiveButtonClick sets the don't-show-again flag and dismisses the dialog before
            // the write starts; sendFeedback still reads the typed text from the binding.
            rateDialog?.positiveButtonClick()

            sendFeedback()

        }

    }

    /**
     * Only 1 to 3 stars get a mark; 4, 5 or no selection is recorded as N/A. An empty text box is
     * stored as Empty.
     */
    private fun sendFeedback() {

        //в этой переменной zeroTwo (1-3 звезды) собираем данные о количестве выбранных звезд
        val zeroTwo = when (starsCount) {
            1 -> "*"
            2 -> "**"
            3 -> "***"
            else -> "N/A"
        }

        //В этой переменной собираем текст, который введет пользователь
        var feed = "Empty"

        if (binding.editText.text.length > 0) {
            feed = binding.editText.text.toString()
        }


        //Происходит запись в базу данных
        FirebaseDatabase
            .getInstance()
            .getReference(DB_REF)
            .push()
            .runTransaction(object : Transaction.Handler {
                // push() gives each send its own child key under Feedback, so earlier entries are
                // not overwritten. Firebase may run this handler more than once, and each run
                // rebuilds the same string. The count is read before increaseUserRateCount runs,
                // so the first feedback carries 0, e.g. "(**, 0, MM.dd.yy) text" with the date in
                // that pattern.
                override fun doTransaction(data: MutableData)
                        : Transaction.Result {

                    //в базу попадает сначала статус поставленной оценки,
                    // потом - номер оценки по счету, потом - дата.
                    //После скобок - сам отзыв
                    data.value =
                        "($zeroTwo, " +
                                "${getUserRateCount()}, " +
                                "${getTimeStamp()}) " +
                                feed

                    return Transaction.success(data)
                }

                // Raises the counter whatever error and committed report.
                override fun onComplete(
                    error: DatabaseError?,
                    committed: Boolean,
                    currentData: DataSnapshot?
                ) {

                    //Счетчик отзывов в шаред преференсес увеличивается
                    //после завершения транзакции

                    increaseUserRateCount()
                }

            })

    }

    //преобразуем дату в формат, который будет внесен в базу данных
    private fun getTimeStamp(): String {

        val date = Date()
        // Two-digit month, day and year separated by dots, in the device's local time zone.
        val timeStamp = DateFormat.format("MM.dd.yy", date.time).toString()

        return timeStamp

    }


    private fun getUserRateCount(): Int {

        //Количество оценок, поставленных пользователем в прошлом

        return PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(PREF_USER_COUNT, 0)
    }

    private fun increaseUserRateCount() {

        //Увеличиваем счетчик количества оценок, вызвав функцию получения этого значения
        //и добавив к результату еденицу

        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt(PREF_USER_COUNT, getUserRateCount() + 1)
            .apply()
    }

    private fun initStars() {

        //обработчик звезд
        val listener = View.OnClickListener {

            // Stars 1 to 3 open the text field for written feedback; 4 and 5 send the user to the
            // store instead. The count is set either way, then every star is redrawn.
            when (it.id) {
                R.id.imageViewStar1 -> {
                    showFeedbackField()
                    starsCount = 1
                }
                R.id.imageViewStar2 -> {
                    showFeedbackField()
                    starsCount = 2
                }
                R.id.imageViewStar3 -> {
                    showFeedbackField()
                    starsCount = 3
                }
                R.id.imageViewStar4 -> {
                    openPlayMarket()
                    starsCount = 4
                }
                R.id.imageViewStar5 -> {
                    openPlayMarket()
                    starsCount = 5
                }
            }
            updateStars(starsCount)
        }
        binding.imageViewStar1.setOnClickListener(listener)
        binding.imageViewStar2.setOnClickListener(listener)
        binding.imageViewStar3.setOnClickListener(listener)
        binding.imageViewStar4.setOnClickListener(listener)
        binding.imageViewStar5.setOnClickListener(listener)
    }

    /**
     * Fills every star up to starsCount and empties the rest; e.g. 3 gives three full and two
     * empty stars. starsCount stays between 0 and 5, so == 5 on the last star matches >= 5.
     */
    private fun updateStars(starsCount: Int) {

        binding.imageViewStar1.setImageResource(if (starsCount >= 1) {
            R.mipmap.ic_star
        } else R.mipmap.ic_star_empty)
        binding.imageViewStar2.setImageResource(if (starsCount >= 2) {
            R.mipmap.ic_star
        } else R.mipmap.ic_star_empty)
        binding.imageViewStar3.setImageResource(if (starsCount >= 3) {
            R.mipmap.ic_star
        } else R.mipmap.ic_star_empty)
        binding.imageViewStar4.setImageResource(if (starsCount >= 4) {
            R.mipmap.ic_star
        } else R.mipmap.ic_star_empty)
        binding.imageViewStar5.setImageResource(if (starsCount == 5) {
            R.mipmap.ic_star
        } else R.mipmap.ic_star_empty)
    }

    private fun openPlayMarket() {

        //Четверная и пятерная оценка уводит пользователя в плей маркет
        //при этом диалоговое окно закрывается rateDialog.positiveButtonClick так,
        //чтобы больше не появлялось при следующем запуске

        try {
            // If no app handles the market link, startActivity throws and the catch opens the same
            // listing in a browser instead, as the house banner does.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
            )
            rateDialog?.positiveButtonClick()

        } catch (e: Exception) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
                rateDialog?.positiveButtonClick()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    private fun showFeedbackField() {
        binding.constraintLayoutAnswer.visibility = View.VISIBLE
        binding.buttonSend.visibility = View.VISIBLE
        binding.editText.requestFocus()
    }


    //Функция вызова диалогового окна производится в классе CustomRateDailog
    //именно здесь управляем действиями, исполнение (возможно) которых содержит данный класс:
    //параметры и поведение при появлении диалогового окна

    fun getRate() {

        // A new RateDialog is made on every call; showDialogAnyway shows it without the launch and
        // day checks in init.
        rateDialog = RateDialog(context)

        rateDialog?.setCustomDialog(getRateDialog())?.showDialogAnyway()

    }

    companion object {


        private const val DB_REF = "Feedback"
        private const val PREF_USER_COUNT = "user_rate_count"

    }
}
