/*
 * Holds at most one MediaPlayer. Each play releases the previous one first, and a null id only
 * stops playback.
 */
package alxg.fartprank

import android.content.Context
import android.media.MediaPlayer

object Music {
    private var mp: MediaPlayer? = null
    fun play(context: Context?, id: Int?) {
        stop()
        if (id != null) {
            mp = MediaPlayer.create(context, id)
            mp?.start()
        }
    }

    fun stop() {
        mp?.stop()
        mp?.release()
        mp = null
    }
}
