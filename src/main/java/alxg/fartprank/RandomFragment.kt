/*
 * Plays a randomly chosen fart sound and restarts a frame animation each time the picture is
 * tapped. onCreateView sets the picture's background, attaches the click listener and fills
 * soundMap from the sounds list. onClick picks an index, looks up its raw resource in soundMap and
 * hands it to the shared Music player, which stops any sound still playing.
 */
package alxg.fartprank

import alxg.fartprank.databinding.FragmentRandomBinding
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.util.HashMap
import java.util.Random

class RandomFragment : Fragment(), View.OnClickListener {
    private var anim: AnimationDrawable? = null
    private lateinit var binding: FragmentRandomBinding
    /**
     * Maps each index of sounds to its raw resource id; with 89 entries the keys run from 0 to 88.
     */
    private val soundMap = HashMap<Int, Int>()
    private val sounds = listOf(
        R.raw.fart01, R.raw.fart02, R.raw.fart03, R.raw.fart04, R.raw.fart05,
        R.raw.fart06, R.raw.fart07, R.raw.fart08, R.raw.fart09, R.raw.fart10,
        R.raw.fart11, R.raw.fart12, R.raw.fart13, R.raw.fart14, R.raw.fart15,
        R.raw.fart16, R.raw.fart17, R.raw.fart18, R.raw.fart19, R.raw.fart20,
        R.raw.fart21, R.raw.fart22, R.raw.fart23, R.raw.fart24, R.raw.fart25,
        R.raw.fart26, R.raw.fart27, R.raw.fart28, R.raw.fart29, R.raw.fart30,
        R.raw.fart31, R.raw.fart32, R.raw.fart33, R.raw.fart34, R.raw.fart35,
        R.raw.fart36, R.raw.fart37, R.raw.fart38, R.raw.fart39, R.raw.fart40,
        R.raw.fart41, R.raw.fart42, R.raw.fart43, R.raw.fart44, R.raw.fart45,
        R.raw.fart46, R.raw.fart47, R.raw.fart48, R.raw.fart49, R.raw.fart50,
        R.raw.fart51, R.raw.fart52, R.raw.fart53, R.raw.fart54, R.raw.fart55,
        R.raw.fart56, R.raw.fart57, R.raw.fart58, R.raw.fart59, R.raw.fart60,
        R.raw.fart61, R.raw.fart62, R.raw.fart63, R.raw.fart64, R.raw.fart65,
        R.raw.fart66, R.raw.fart67, R.raw.fart68, R.raw.fart69, R.raw.fart70,
        R.raw.fart71, R.raw.fart72, R.raw.fart73, R.raw.fart74, R.raw.fart75,
        R.raw.fart76, R.raw.fart77, R.raw.fart78, R.raw.fart79, R.raw.fart80,
        R.raw.fart81, R.raw.fart82, R.raw.fart83, R.raw.fart84, R.raw.fart85,
        R.raw.fart86, R.raw.fart87, R.raw.fart88, R.raw.fart89
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRandomBinding.inflate(layoutInflater)
        binding.imageViewFart.setBackgroundResource(R.drawable.beep)
        binding.imageViewFart.setOnClickListener(this)
        // Refilled on every view creation. The same keys overwrite the same values, so repeat
        // calls leave 89 entries.
        initSounds()
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageViewFart -> {
                // nextInt(sounds.size) yields any index of the list.
                playSound(Random().nextInt(sounds.size))
                animItScale(binding.imageViewFart)
            }
        }
    }

    private fun playSound(sound: Int) {
        // A key missing from the map plays nothing.
        soundMap[sound]?.let {
            Music.play(context, it)
        }
    }

    @Suppress("SameParameterValue")
    private fun animItScale(imageView: ImageView) {
        // The cast relies on R.drawable.beep, set in onCreateView, being an animation list; any
        // other background throws ClassCastException here.
        anim = imageView.background as AnimationDrawable
        // Stopping first lets a tap during a running animation restart it from the first frame.
        anim?.stop()
        anim?.start()
    }

    private fun initSounds() {
        for (i in sounds.indices) {
            soundMap[i] = sounds[i]
        }
    }
}
