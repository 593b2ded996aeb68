/*
 * Robolectric tests of the start screen: opening the pager behind an interstitial, the settings
 * link, the three-day reminder alarm and its notification, and the rate dialog. The rate tests
 * read the process-wide "Feedback" node of the database before and after, and compare only the
 * entries each test added. Each test starts the activity through setup(), which takes it to
 * resumed.
 */
package alxg.fartprank

import alxg.advertising.AdAdmob
import alxg.advertising.GdprCheckAdmob
import alxg.service.MyReceiver
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() = prepareHost()

    private fun start() = Robolectric.buildActivity(StartActivity::class.java).setup()

    /**
     * Children of the button row by index: 0 opens the pager and 1 opens the rate dialog.
     */
    private fun StartActivity.tapButton(index: Int) = findViewById<LinearLayout>(R.id.layoutButtons).getChildAt(index).performClick()

    @Test
    fun startOpensThePagerWithAnInterstitialAndComesBackToTheButtons() {
        val controller = start()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvSettings).visibility)
        // With consent recorded, the next resume loads the interstitial that Start shows.
        GdprCheckAdmob.check(activity) {}
        controller.pause().resume()
        // Cleared here so the later assertion proves it was Start that showed the ad.
        AdAdmob.adShown = false

        activity.tapButton(0)
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewLoading).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutButtons).visibility)
        // Right after the tap, the loading text replaces the buttons and nothing has been started
        // yet.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The pager starts only after 150 ms of idle time.
        idle(150)
        assertEquals(PagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(AdAdmob.adShown)

        // Going out to the pager and back puts the buttons back and hides the loading text.
        controller.pause().stop().restart().start().resume()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewLoading).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutButtons).visibility)
    }

    @Test
    fun settingsLinkOpensSettings() {
        val activity = start().get()
        activity.findViewById<View>(R.id.tvSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun reminderFiresEveryThreeDaysWithANotificationThatOpensTheApp() {
        val activity = start().get()
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms.
        val threeDays = 3 * 24 * 60 * 60 * 1000L
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(threeDays, alarm.interval)
        // The first trigger must fall within a minute of now plus three days.
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - threeDays) < 60000)
        // The pending intent's saved intent goes to MyReceiver. Broadcasting it directly stands
        // for the alarm firing.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(MyReceiver::class.java.name, fired.component!!.className)

        activity.sendBroadcast(fired)
        idle()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // Notification id 777 on channel "Fart_repeat"; its content intent leads back to
        // StartActivity.
        val notification = notifications.getNotification(777)!!
        assertEquals("Fart_repeat", notification.channelId)
        assertEquals(activity.getString(R.string.message_title), shadowOf(notification).contentTitle)
        assertEquals(activity.getString(R.string.message_body), shadowOf(notification).contentText)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, opens.component!!.className)
    }

    /**
     * Taps button 1, then reaches the dialog's root view through its send button, so every dialog
     * view can be looked up from it.
     */
    private fun openRate(activity: StartActivity): View {
        activity.tapButton(1)
        return ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonSend).rootView
    }

    /**
     * The database shown here runs the transaction at once, so value is set before the call
     * returns. Success with unchanged data writes back what was read. A missing node reads as
     * null, which becomes an empty map.
     */
    private fun feedback(): Map<*, *> {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference("Feedback").runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData) = Transaction.success(currentData.also { value = it.value })
            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {}
        })
        return value as? Map<*, *> ?: emptyMap<String, String>()
    }

    /**
     * A star counts as filled when its drawable came from ic_star; the list runs from star 1 to
     * star 5.
     */
    private fun stars(dialog: View) = listOf(R.id.imageViewStar1, R.id.imageViewStar2, R.id.imageViewStar3, R.id.imageViewStar4, R.id.imageViewStar5)
        .map { shadowOf(dialog.findViewById<ImageView>(it).drawable).createdFromResId == R.mipmap.ic_star }

    @Test
    fun lowRatingSendsFeedbackAndHighRatingOpensTheStore() {
        val activity = start().get()
        // Keys already present, possibly from other tests sharing the same database instance, are
        // left out of later checks.
        val before = feedback().keys
        // The same MM.dd.yy form the feedback entries carry.
        val date = SimpleDateFormat("MM.dd.yy").format(Date())
        var dialog = openRate(activity)
        // Send stays hidden until a star is chosen.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.buttonSend).visibility)
        dialog.findViewById<View>(R.id.imageViewStar3).performClick()
        dialog.findViewById<View>(R.id.imageViewStar2).performClick()
        // The last tap wins: star 3 then star 2 leaves two stars filled.
        assertEquals(listOf(true, true, false, false, false), stars(dialog))
        // A low rating opens the answer area instead of the store.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.constraintLayoutAnswer).visibility)
        dialog.findViewById<EditText>(R.id.editText).setText("Too loud")
        dialog.findViewById<View>(R.id.buttonSend).performClick()
        assertEquals("Thank you! \uD83D\uDE0A", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Sending feedback also stops the dialog from being offered again.
        assertTrue(activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).getBoolean("dont_show_again", false))

        // An empty text is stored as Empty, and the count rises with each feedback.
        dialog = openRate(activity)
        dialog.findViewById<View>(R.id.imageViewStar1).performClick()
        dialog.findViewById<View>(R.id.buttonSend).performClick()
        // Push keys are the time in 13 digits then a 4-digit counter, so sorting them as strings
        // gives the order of writing.
        val added = feedback().filterKeys { it !in before }.toSortedMap(compareBy { it.toString() }).values.toList()
        // Each entry reads "(stars, count, date) text": the first has 2 stars and count 0, the
        // second 1 star and count 1, with the empty text stored as Empty.
        assertEquals(listOf("(**, 0, $date) Too loud", "(*, 1, $date) Empty"), added)
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("user_rate_count", 0))

        dialog = openRate(activity)
        dialog.findViewById<View>(R.id.imageViewStar5).performClick()
        // A five-star tap fills all five and goes straight to the store page for the app's
        // package, closing the dialog.
        assertEquals(List(5) { true }, stars(dialog))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=alxg.fartprank"), store.data)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun highRatingWithNoStoreOrBrowserKeepsTheDialogAndSendsNotApplicable() {
        val activity = start().get()
        // With checkActivities(true), starting an intent that nothing resolves fails, so neither
        // the store nor a browser opens.
        shadowOf(activity.application).checkActivities(true)
        val before = feedback().keys
        val dialog = openRate(activity)
        dialog.findViewById<View>(R.id.imageViewStar2).performClick()
        dialog.findViewById<View>(R.id.imageViewStar4).performClick()
        // Four stars is a high rating, but with no store to open the dialog stays showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialog.findViewById<View>(R.id.buttonSend).performClick()
        // Sending then stores N/A in place of the stars, with count 0.
        assertTrue(feedback().filterKeys { it !in before }.values.single().toString().startsWith("(N/A, 0, "))
    }

    @Test
    fun closeRestartsTheWaitForThePrompt() {
        val activity = start().get()
        val prefs = activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)
        // A launch count of 9 and a first launch 1 ms after the epoch, so the reset below is
        // visible.
        prefs.edit().putLong("launch_count", 9).putLong("date_first_launch", 1).apply()
        openRate(activity).findViewById<View>(R.id.buttonClose).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, prefs.getLong("launch_count", -1))
        // Close sets the count to 0 and the first-launch time to the present.
        assertTrue(prefs.getLong("date_first_launch", 0) > 1)
    }
}
