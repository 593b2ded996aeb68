package alxg.fartprank

import android.os.Looper
import android.widget.LinearLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Every player the app creates, in order, to tell which sound plays. */
val players = mutableListOf<ShadowMediaPlayer>()

fun prepareHost() {
    Host.prepare()
    players.clear()
    ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    PagerActivity.fullAdCounter = 0
}

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Starts the app and taps Start, as a user does, and opens the screen it starts. */
fun startPager(): ActivityController<PagerActivity> {
    val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    start.findViewById<LinearLayout>(R.id.layoutButtons).getChildAt(0).performClick()
    idle(150)
    val pager = Robolectric.buildActivity(PagerActivity::class.java, shadowOf(start).nextStartedActivity).setup()
    idle()
    return pager
}
