/*
 * Plays one sound resource at a time through a shared MediaPlayer; play stops and releases any
 * earlier player before creating the next.
 */
package alxg.fartprank

import android.content.Context
import android.media.MediaPlayer

class Music2 {
    companion object {
        private var mp: MediaPlayer? = null
        fun play(context: Context, nId: Int) {
            stop()
            mp = MediaPlayer.create(context, nId)
            mp?.start()
        }
        fun stop() {
            mp?.stop()
            mp?.release()
            mp = null
        }
    }
}
