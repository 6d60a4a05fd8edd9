/*
 * Plays a bundled splash video, then opens HomeActivity and closes itself, either when the video
 * ends or when playback fails.
 */
package com.melrivia.leepi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melrivia.leepi.databinding.ActivitySplashBinding
import com.melrivia.leepi.home.HomeActivity
import timber.log.Timber

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        val uri =
            Uri.parse("android.resource://$packageName/${R.raw.splashvideo}")
        binding.splashStart.setVideoURI(uri)
        // Playback starts only after preparation, because the video cannot play before it is
        // ready.
        binding.splashStart.setOnPreparedListener { binding.splashStart.start() }
        binding.splashStart.setOnErrorListener { _ , _ , _ ->
            Timber.e("Error occurred")
            startHomeActivityAndFinish()
            // Returning true marks the error as handled, so the completion listener does not run
            // as well and HomeActivity is not started twice.
            true
        }
        binding.splashStart.setOnCompletionListener { startHomeActivityAndFinish() }
    }

    private fun startHomeActivityAndFinish() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back in HomeActivity does
        // not replay it.
        finish()
    }
}
