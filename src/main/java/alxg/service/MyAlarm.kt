/*
 * Schedules a repeating wake-up alarm whose broadcast reaches MyReceiver, which then posts the
 * app's notification. chargeAlarm builds an explicit intent to MyReceiver, wraps it in a broadcast
 * PendingIntent keyed by ALARM_ID, and registers it with AlarmManager.
 */
package alxg.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

class MyAlarm {
    companion object {
        /**
         * Used as the PendingIntent request code here and as MyMessage's default notification id.
         */
        const val ALARM_ID = 777
        /**
         * The first trigger is now plus 259,200,000 ms (3 × 24 × 60 × 60 × 1000), and RTC_WAKEUP
         * wakes the device at that wall-clock time.
         */
        fun chargeAlarm(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, MyReceiver::class.java)
            intent.putExtra("alarm_id", ALARM_ID)
            // FLAG_CANCEL_CURRENT in both branches drops any existing PendingIntent with the same
            // request code and intent before a new one is created.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                PendingIntent.getBroadcast(context, ALARM_ID, intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
            }else {
                PendingIntent.getBroadcast(context, ALARM_ID, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
            }
            // повтор каждые 3 дня
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 259200000L,
                259200000L,
                pendingIntent
            )
        }
        private fun alarmCharged(context: Context, alarmID: Int): Boolean {
            return PendingIntent.getBroadcast(
                context, alarmID, Intent(
                    context,
                    MyReceiver::class.java
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
            ) != null
        }
    }
}
