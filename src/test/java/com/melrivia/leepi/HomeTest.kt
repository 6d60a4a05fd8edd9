/*
 * Drives the splash and home screens under Robolectric, checking the module grid, the camera
 * permission flow, the tips dialog and stored progress. Helpers build a HomeActivity and wait for
 * its grid, reach a card by column and row through its data binding, tap it and idle, and look
 * dialogs up by fragment tag. Progress is seeded through DataStore before home() is called, so the
 * cards show it. Permission state is set on the application's shadow. The activity's permission
 * callback is called directly to stand for the user's answer.
 */
package com.melrivia.leepi

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melrivia.leepi.classroom.ClassroomActivity
import com.melrivia.leepi.databinding.ItemModuleCardBinding
import com.melrivia.leepi.home.HomeActivity
import com.melrivia.leepi.home.ModuleTipsDialogFragment
import com.melrivia.leepi.util.DataStore
import com.melrivia.leepi.util.ReleaseTree
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun home(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waiting for a child keeps card() from looking up view holders before the grid has laid
        // any out.
        idleUntil { grid(activity).childCount > 0 }
        return activity
    }

    private fun grid(activity: HomeActivity) = activity.findViewById<RecyclerView>(R.id.modules_grid)!!

    private fun card(activity: HomeActivity, column: Int, row: Int): ItemModuleCardBinding {
        val grid = grid(activity)
        // Each adapter position is a column whose item view holds its cards as children. Scrolling
        // first brings the column into view so it has a holder; a column off screen would give
        // null.
        grid.scrollToPosition(column)
        idleUntil { grid.findViewHolderForAdapterPosition(column) != null }
        val columnView = grid.findViewHolderForAdapterPosition(column)!!.itemView as ViewGroup
        // getBinding returns the binding that was stored on the card's root view.
        return DataBindingUtil.getBinding(columnView.getChildAt(row))!!
    }

    private fun tap(activity: HomeActivity, column: Int, row: Int) {
        card(activity, column, row).root.performClick()
        idleFor(10)
    }

    private fun dialog(activity: HomeActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun View.text(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun splashPlaysItsVideoThenOpensHomeWhenItEndsOrFails() {
        // Expects a ReleaseTree among Timber's planted trees in the test application.
        assertTrue(Timber.forest().any { it is ReleaseTree })
        val ends = listOf<(VideoView) -> Unit>(
            { shadowOf(it).onCompletionListener.onCompletion(null) },
            { shadowOf(it).onErrorListener.onError(null, 1, 0) })
        // Both ends, completion and error code 1, must lead to the same outcome: HomeActivity
        // started and the splash finishing.
        for (end in ends) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val video = splash.findViewById<VideoView>(R.id.splash_start)!!
            // The video is a raw resource, so its URI ends in the resource's numeric id.
            assertTrue(shadowOf(video).videoURIString.endsWith("/${R.raw.splashvideo}"))
            end(video)
            assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun homeShowsTheModulesAsColumnsOfTwoWithLocksAndStoredProgress() {
        // Module id 1 is the Beginner card, as the tips test's moduleId extra shows. So Beginner
        // should show 50, while Objects, never written, shows 0.
        DataStore(app).addData("1", "50")
        val activity = home()
        assertEquals(4, grid(activity).adapter!!.itemCount)
        assertEquals(1, grid(activity).itemDecorationCount)
        val beginner = card(activity, 0, 0)
        assertEquals("Beginner", beginner.textView.text)
        assertEquals(50, beginner.moduleProgress.progress)
        assertEquals(R.drawable.ic_beginner, shadowOf(beginner.imageModule.drawable).createdFromResId)
        // Child 0 of a card root is the lock overlay. It is GONE on the open Beginner card and
        // VISIBLE on the locked Greetings card in column 2, whose background is grey instead of
        // white.
        assertEquals(View.GONE, (beginner.root as ViewGroup).getChildAt(0).visibility)
        assertEquals(color(R.color.solid_white), (beginner.root as CardView).cardBackgroundColor.defaultColor)
        assertEquals("Objects", card(activity, 0, 1).textView.text)
        assertEquals(0, card(activity, 0, 1).moduleProgress.progress)
        val greetings = card(activity, 2, 0)
        assertEquals("Greetings", greetings.textView.text)
        assertEquals(View.VISIBLE, (greetings.root as ViewGroup).getChildAt(0).visibility)
        assertEquals(color(R.color.grey_100), (greetings.root as CardView).cardBackgroundColor.defaultColor)
    }

    private fun color(res: Int) = ContextCompat.getColor(app, res)

    @Test
    fun aCardOpensTipsWhenTheCameraIsAllowedElseAsksAndALockedCardDoesNothing() {
        val activity = home()
        // Without the camera permission, tapping an open card shows the permission dialog instead
        // of the tips.
        tap(activity, 0, 0)
        dialog(activity, "Camera Permission")!!.dismiss()
        shadowOf(app).grantPermissions(CAMERA)
        // Once the permission is granted, a tap opens tips for the tapped module.
        tap(activity, 0, 1)
        assertEquals("Objects", dialog(activity, "Module Tips")!!.requireView().text(R.id.text_module_name))
        dialog(activity, "Module Tips")!!.dismiss()
        // A dismissal commits later; idling first stops the old tips dialog from being found by
        // the null check below.
        idleFor(10)
        // Column 2, row 1 is locked, so this tap must open neither dialog.
        tap(activity, 2, 1)
        assertNull(dialog(activity, "Module Tips"))
        assertNull(dialog(activity, "Camera Permission"))
    }

    @Test
    fun cameraDialogAsksThenAGrantOpensTipsAndALastingDenialOffersSettings() {
        val activity = home()
        tap(activity, 0, 1)
        // Allow asks the system for CAMERA and closes the dialog.
        dialog(activity, "Camera Permission")!!.requireView().find<View>(R.id.button_allow).performClick()
        idleFor(10)
        assertArrayEquals(arrayOf(CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertNull(dialog(activity, "Camera Permission"))

        shadowOf(app).grantPermissions(CAMERA)
        // The shadow is granted first so that the permission state matches the result passed in. A
        // grant then opens tips for Objects, the card tapped before asking.
        activity.onRequestPermissionsResult(0, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        idleFor(10)
        assertEquals("Objects", dialog(activity, "Module Tips")!!.requireView().text(R.id.text_module_name))

        shadowOf(app).denyPermissions(CAMERA)
        // A denial reopens the permission dialog with its allow button relabelled, and a click on
        // it opens this app's details page in system settings.
        activity.onRequestPermissionsResult(0, arrayOf(CAMERA), intArrayOf(PERMISSION_DENIED))
        idleFor(10)
        val settings = dialog(activity, "Camera Permission")!!.requireView().find<TextView>(R.id.button_allow)
        assertEquals("Open settings", settings.text)
        settings.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:com.melrivia.leepi", intent.data.toString())

        idleFor(10)
        tap(activity, 0, 0)
        // The close image dismisses the dialog without asking for anything.
        dialog(activity, "Camera Permission")!!.requireView().find<View>(R.id.close).performClick()
        idleFor(10)
        assertNull(dialog(activity, "Camera Permission"))
    }

    @Test
    fun tipsShowTheModuleAndOpenTheClassroomAtLessonZeroOrTheNextLesson() {
        DataStore(app).addData("1", "50")
        shadowOf(app).grantPermissions(CAMERA)
        val activity = home()
        // Each pass reopens Beginner's tips. The tips button starts the classroom at lesson 0 and
        // next round at lesson 1, and both close the dialog.
        for ((button, lesson) in listOf(R.id.buttom_tips to 0, R.id.button_next_round to 1)) {
            tap(activity, 0, 0)
            val tips = dialog(activity, "Module Tips")!!
            val view = tips.requireView()
            assertEquals("Beginner", view.text(R.id.text_module_name))
            // Progress 50 on Beginner's two lessons gives 1/2.
            assertEquals("1/2 completed", view.text(R.id.text_lesson_complete))
            assertEquals(50, view.find<ProgressBar>(R.id.module_progress).progress)
            assertEquals(View.VISIBLE, view.find<View>(R.id.buttom_tips).visibility)
            view.find<View>(button).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(ClassroomActivity::class.java.name, intent.component!!.className)
            assertEquals(1, intent.getIntExtra("moduleId", -1))
            assertEquals(lesson, intent.getIntExtra("lessonId", -1))
            idleFor(10)
            assertNull(dialog(activity, "Module Tips"))
        }
    }

    @Test
    fun tipsRoundTheCompletedCountUpAndHideTipsAtZeroAndNextRoundAtAHundred() {
        val activity = home()
        val ds = DataStore(app)
        // Module 3 at 30 shows 1/1, so a partly done lesson is counted up; module 2 at 0 and at
        // 100 shows 0/2 and 2/2. Each dialog is tagged with its progress string, so the three stay
        // apart in the fragment manager although none is dismissed.
        for ((module, progress, expected) in listOf(Triple(3, "30", "1/1"), Triple(2, "0", "0/2"), Triple(2, "100", "2/2"))) {
            ds.addData(module.toString(), progress)
            // Showing the dialog directly skips the card tap and the camera check, and it gets the
            // store that was just written to.
            ModuleTipsDialogFragment.newInstance(module, ds).show(activity.supportFragmentManager, progress)
            idleFor(10)
            val view = dialog(activity, progress)!!.requireView()
            assertEquals("$expected completed", view.text(R.id.text_lesson_complete))
            // Tips is hidden only at 0 and next round only at 100; at 30 both show.
            assertEquals(progress == "0", view.find<View>(R.id.buttom_tips).visibility == View.GONE)
            assertEquals(progress == "100", view.find<View>(R.id.button_next_round).visibility == View.GONE)
        }
    }

    @Test
    fun dataStoreReadsZeroForAModuleNeverPlayedAndKeepsValuesAcrossInstances() {
        // An unwritten key reads "0". A value written through one DataStore is read by another,
        // since both open the same preferences by name.
        assertEquals("0", DataStore(app).getData("8"))
        DataStore(app).addData("8", "75")
        assertEquals("75", DataStore(app).getData("8"))
    }
}
