package alxg.fartprank

import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The host's part that a device gives the app: Robolectric's MediaPlayer has to be told that the
 * app's sounds can be played (one second each, ready at once).
 */
object Host {
    fun prepare() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }
}
