/*
 * Posts a notification that opens StartActivity when tapped; MyReceiver calls it each time the
 * alarm fires. showMessage first builds the tap intent, then fills a NotificationCompat builder
 * from string resources. On Android 8.0 and later it makes sure the channel exists, and finally it
 * posts under the given id.
 */
package alxg.service

import alxg.fartprank.R
import alxg.fartprank.StartActivity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat

class MyMessage {
    companion object {
        private const val CHANNEL_ID = "Fart_repeat"

        /**
         * Calls that use the default id share one id, so each new notification replaces the
         * previous one instead of stacking.
         */
        fun showMessage(context: Context?, id: Int = MyAlarm.ALARM_ID) {
            // Request code 0 with FLAG_CANCEL_CURRENT makes each call replace the previous tap
            // intent.
            val pIntent = PendingIntent.getActivity(
                context, 0, Intent(context, StartActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
            val builder = NotificationCompat.Builder(context!!)
            val res : Resources? = context.resources
            builder
                .setContentIntent(pIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(res?.getString(R.string.message_title))
                .setContentText(res?.getString(R.string.message_body))
                .setColor(Color.parseColor("#ff6000"))
                .setTicker(res?.getString(R.string.message_title))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true) //убрать уведомление после его использования
                .setChannelId(CHANNEL_ID)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //для версии оболочки 8.0 и выше добавляем канал уведомлений
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id also serves as its visible name; registering an existing channel
                // again does not duplicate it, so repeating this on every call is fine.
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }
            notificationManager.notify(id, builder.build())
        }
    }
}
