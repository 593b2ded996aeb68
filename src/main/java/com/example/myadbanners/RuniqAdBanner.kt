/*
 * Fills caller-supplied banner views with fixed title, description, button text and image
 * resources, and makes the button open the store listing for packageFlagName. The caller must
 * assign the view fields before calling initBanner; any field still null is skipped by the safe
 * calls.
 */
package com.example.myadbanners

import alxg.fartprank.R

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

class RuniqAdBanner(private val context: Context) {
    var buttonInstall: Button? = null
    var textViewTitle: TextView? = null
    var textViewDescr: TextView? = null
    var imageViewAd: ImageView? = null

    val packageFlagName = "com.quiz.worldflags"

    /**
     * Calling this again re-reads the resources and replaces the click listener.
     */
    fun initBanner() {
        buttonInstall?.text = context.resources.getText(R.string.banner_button_text)
        textViewTitle?.text = context.resources.getText(R.string.banner_title)
        textViewDescr?.text = context.resources.getText(R.string.banner_description)
        imageViewAd?.setImageResource(R.mipmap.ic_ad)

        buttonInstall?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tries the market scheme first and falls back to the web URL when no activity
                // handles it.
                try {
                    ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageFlagName")), null)
                } catch (anfe: ActivityNotFoundException) {
                    ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageFlagName")), null)
                }
            }
        })
    }
}
