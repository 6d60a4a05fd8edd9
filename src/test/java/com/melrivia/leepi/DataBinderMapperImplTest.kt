/*
 * Checks how the app's mapper treats the tag on a layout root. No tag throws with a fixed message,
 * and a tag for another layout is refused. An unknown tag maps to 0, and a layout-v28 tag maps to
 * the plain layout's id.
 */
package com.melrivia.leepi

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val mapper = DataBinderMapperImpl()
    private val view = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun aLayoutRootWithoutATagOrWithAnUnknownTagIsRefused() {
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, view, R.layout.activity_home)
        }.message)
        // The activity_splash tag on a view bound as activity_home must be refused, not turned
        // into the wrong binding.
        view.tag = "layout/activity_splash_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_home) }
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(R.layout.dialog_camera_permission, mapper.getLayoutId("layout-v28/dialog_camera_permission_0"))
    }
}
