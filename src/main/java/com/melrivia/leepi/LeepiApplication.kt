/*
 * Sets up process-wide state at startup: it publishes the Application as a static instance, routes
 * Timber logging through ReleaseTree, and loads the mediapipe_jni and opencv_java3 native
 * libraries through ReLinker.
 */
package com.melrivia.leepi

import android.app.Application
import com.getkeepsafe.relinker.ReLinker
import com.google.mediapipe.framework.AndroidAssetUtil
import com.melrivia.leepi.util.ReleaseTree
import timber.log.Timber

class LeepiApplication : Application() {

    /**
     * Held in memory only, so it is false again after the process restarts.
     */
    var isSplashViewed = false

    override fun onCreate() {
        super.onCreate()
        // ModulesDataStore reads instance when it is first touched, so this must be set before any
        // code uses it.
        instance = this

        Timber.plant(ReleaseTree())

        ReLinker.loadLibrary(this, "mediapipe_jni", object : ReLinker.LoadListener {
            override fun success() {
                Timber.e("Mediapipe Loaded Successfully")
                // Runs only after the native library has loaded, because AndroidAssetUtil needs
                // it.
                AndroidAssetUtil.initializeNativeAssetManager(this@LeepiApplication)
            }

            override fun failure(t: Throwable) {}
        })

        ReLinker.loadLibrary(this, "opencv_java3", object : ReLinker.LoadListener {
            override fun success() {
                Timber.e("OpenCV Loaded Successfully")
            }

            override fun failure(t: Throwable) {}
        })
    }

    companion object {
        lateinit var instance: LeepiApplication
            private set
    }
}
