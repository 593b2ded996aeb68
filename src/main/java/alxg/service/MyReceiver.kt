/*
 * Handles the alarm broadcast by showing the notification, skipping it when no context arrives.
 */
package alxg.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { MyMessage.showMessage(it) }
    }
}
