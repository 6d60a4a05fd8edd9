/*
 * Checks two camera helpers against a camera faked through Robolectric, where binding a preview
 * reports one texture at the configured size, turned as the display is. The first test follows
 * CameraX2PreviewHelper from start to unbind and reads what it derives from a registered front
 * camera; the second turns the display a quarter turn and compares how that helper and
 * CameraXHelper report rotation.
 */
package com.melrivia.leepi.camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.util.SizeF
import android.view.Surface
import com.google.mediapipe.components.CameraHelper.CameraFacing
import com.melrivia.leepi.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraHelpersTest {
    /**
     * Built once per test instance, so each test gets a fresh activity and camera service.
     */
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun previewHelperStartsThePreviewKeepsTheCameraFactsAndFillsTheView() {
        // Focal length 4 mm and sensor width 5.6 mm give the 914.29 read below.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4f))
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(5.6f, 4.2f))
            set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
        }
        shadowOf(activity.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val helper = CameraX2PreviewHelper()
        // Before any camera has started there is no frame size, so no display size.
        assertNull(helper.computeDisplaySizeFromViewSize(Size(1080, 1080)))
        var started: SurfaceTexture? = null
        helper.setOnCameraStartedListener { started = it }
        helper.startCamera(activity, CameraFacing.FRONT, null)
        assertNotNull(started)
        assertTrue(helper.isBound)
        assertEquals(Size(1280, 720), helper.frameSize)
        assertFalse(helper.isCameraRotated)
        // 4 mm / 5.6 mm × 1280 pixels = 914.29.
        assertEquals(914.29f, helper.focalLengthPixels, 0.01f)
        assertNotEquals(0L, helper.timeOffsetToMonoClockNanos)
        // A 1280×720 frame is 16:9, so filling a 1080 high view takes 1920 wide.
        assertEquals(Size(1920, 1080), helper.computeDisplaySizeFromViewSize(Size(1080, 1080)))
        helper.unbind()
        assertFalse(helper.isBound)
        assertFalse(CustomSurfaceTexture(0).isReleased)
    }

    @Test
    fun aRotatedFrameFillsTheViewTransposedWhileCameraXHelperReportsItUnrotated() {
        // Rotation 1 becomes 90 degrees in the texture that the binding reports.
        shadowOf(activity.windowManager.defaultDisplay).setRotation(Surface.ROTATION_90)
        val helper = CameraX2PreviewHelper()
        helper.startCamera(activity, CameraFacing.FRONT, null, Size(1280, 720))
        assertTrue(helper.isCameraRotated)
        // No camera was registered in this test, and the offset stays 0.
        assertEquals(0L, helper.timeOffsetToMonoClockNanos)
        // The same 16:9 frame, transposed for the turned display.
        assertEquals(Size(1080, 1920), helper.computeDisplaySizeFromViewSize(Size(1080, 1080)))
        val cameraX = CameraXHelper()
        cameraX.startCamera(activity, CameraFacing.FRONT, null)
        assertFalse(cameraX.isCameraRotated)
    }
}
