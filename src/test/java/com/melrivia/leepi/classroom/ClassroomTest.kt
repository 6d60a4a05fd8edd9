/*
 * Drives ClassroomActivity through whole lessons in Robolectric, faking the recognition pipeline
 * by handing packets straight to the activity's frame processor. Each test opens a lesson with
 * open, which also runs the intro animation, then usually presses Start camera and waits the
 * second before Skip shows. Letter labels, hand landmarks, hand rectangles and a luminance value
 * then go in on the stream names the activity listens to, and the test checks the card, buttons,
 * tips, progress and started activities. The io scheduler runs inline, so a subscription made on
 * Start camera sees the very next packet.
 */
package com.melrivia.leepi.classroom

import android.Manifest.permission.CAMERA
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.mediapipe.components.FrameProcessor
import com.google.mediapipe.formats.proto.ClassificationProto.Classification
import com.google.mediapipe.formats.proto.ClassificationProto.ClassificationList
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList
import com.google.mediapipe.formats.proto.RectProto.NormalizedRect
import com.google.mediapipe.framework.Packet
import com.melrivia.leepi.GestureDetector
import com.melrivia.leepi.R
import com.melrivia.leepi.databinding.ActivityClassroomBinding
import com.melrivia.leepi.databinding.ActivityCompletionBinding
import com.melrivia.leepi.idleFor
import com.melrivia.leepi.idleUntil
import com.melrivia.leepi.util.DataStore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class ClassroomTest {
    /**
     * The application, shared by the activities and the DataStore read for saved progress.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set again by each open, so after a second open it points at the newest activity.
     */
    private lateinit var controller: ActivityController<ClassroomActivity>
    private lateinit var b: ActivityClassroomBinding

    @Before
    fun setUp() {
        // Subscriptions made on the io scheduler take effect at once, so packets sent right after
        // Start camera are not missed.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // With the permission granted up front, Start camera goes straight to the preview.
        shadowOf(app).grantPermissions(CAMERA)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Opens the lesson and lets the intro animation run. */
    private fun open(moduleId: Int, lessonId: Int = 0) {
        controller = Robolectric.buildActivity(ClassroomActivity::class.java, ClassroomActivity.createIntent(app, moduleId, lessonId)).setup()
        // The activity's layout root is its content view's first child, and the binding exposes
        // the values and views checked below.
        b = DataBindingUtil.getBinding(controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // Five seconds of looper time covers the intro animation.
        idleFor(5000)
    }

    /** Start camera, then the second after which Skip shows. */
    private fun startCamera() {
        b.startCamera.performClick()
        idleFor(1100)
    }

    /**
     * The processor is a private field, read by reflection; every packet has timestamp 0.
     */
    private fun deliver(stream: String, value: Any) =
        (field(controller.get(), "processor") as FrameProcessor).deliver(stream, Packet(0, value))

    private fun field(owner: Any, name: String) =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * One classification packet per label, each holding a single label.
     */
    private fun letters(vararg labels: String) = labels.forEach {
        deliver("multi_hand_gesture", listOf(ClassificationList(listOf(Classification(it)))))
    }

    /** One hand whose landmark `strongest` has x = 1 and every other coordinate 0. */
    private fun hand(strongest: Int) = listOf(NormalizedLandmarkList((0 until 21).map { NormalizedLandmark(if (it == strongest) 1f else 0f, 0f, 0f) }))

    /**
     * Each call is its own packet with one rectangle of the given size.
     */
    private fun rectangles(count: Int, width: Float, height: Float) =
        repeat(count) { deliver("multi_hand_rects_from_landmarks", listOf(NormalizedRect(width, height))) }

    /**
     * The camera preview view, the layout's only child checked here.
     */
    private fun preview() = b.previewDisplayLayout.getChildAt(0)

    private fun color(res: Int) = ContextCompat.getColor(app, res)

    @Test
    fun aLessonShowsItsItemsOneByOneThenStoresProgressAndOpensCompletion() {
        open(1)
        // Module 1 starts on its first letter, with its picture and Start camera shown.
        assertEquals("A", b.prediction)
        assertEquals(R.drawable.a, b.letterImage)
        assertEquals(View.VISIBLE, b.startCamera.visibility)
        assertEquals(View.GONE, b.buttonSkip.visibility)
        b.startCamera.performClick()
        assertEquals(View.GONE, b.startCamera.visibility)
        assertEquals(View.VISIBLE, preview().visibility)
        // Skip appears only after the one second fill has run.
        idleFor(1100)
        assertEquals(View.VISIBLE, b.buttonSkip.visibility)
        // The fill ran to its end, which swaps in the filled background.
        assertEquals(R.drawable.backround_rounded_blue, shadowOf(b.buttonSkip.background).createdFromResId)
        b.buttonSkip.performClick()
        assertEquals("B", b.prediction)
        assertEquals(R.drawable.b, b.letterImage)
        // One of the lesson's three items is done: 33 percent.
        assertEquals(33, b.progressBar.progress)
        assertEquals(View.VISIBLE, b.startCamera.visibility)
        startCamera()
        b.buttonSkip.performClick()
        assertEquals("C", b.prediction)
        startCamera()
        b.buttonSkip.performClick()
        assertEquals(100, b.progressBar.progress)
        // Module 1 has two lessons (see the last test), so finishing one stores 50 as a string
        // under the module's id.
        assertEquals("50", DataStore(app).getData("1"))
        val completion = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CompletionActivity::class.java.name, completion.component!!.className)
        assertEquals(1, completion.getIntExtra("moduleId", -1))
        assertEquals(0, completion.getIntExtra("lessonId", -1))
        assertTrue(controller.get().isFinishing)

        // Reopened to check that Close finishes the activity too.
        open(1)
        b.imgClose.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun tenOfFifteenMatchingClassificationsRecogniseTheLetter() {
        open(1)
        startCamera()
        // Ten of these fifteen labels are A, three B and two C: just enough for A.
        letters("A", "B", "A", "A", "C", "A", "A", "B", "A", "A", "A", "B", "A", "C", "A")
        // The result reaches the view asynchronously, so the looper runs until Next shows.
        idleUntil { b.buttonNext.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.alphabetCard.checkMark.visibility)
        assertEquals(View.GONE, b.buttonSkip.visibility)
        // A recognised letter turns the card and its first text teal.
        assertEquals(color(R.color.teal_400), b.alphabetCard.surface.cardBackgroundColor.defaultColor)
        assertEquals(color(R.color.teal_400), (b.alphabetCard.surface.getChildAt(0) as ViewGroup).getChildAt(0).let { (it as TextView).currentTextColor })
        b.buttonNext.performClick()
        // Next moves on after the looper runs, and clears the check mark.
        idleFor(10)
        assertEquals("B", b.prediction)
        assertEquals(View.GONE, b.buttonNext.visibility)
        assertEquals(View.GONE, b.alphabetCard.checkMark.visibility)
    }

    @Test
    fun aWordPlaysItsVideoAndIsRecognisedFromFifteenLandmarkFrames() {
        // Module 2 holds words, shown as a looping video instead of a picture.
        open(2)
        assertEquals("Book", b.prediction)
        assertEquals(View.VISIBLE, b.videoContainer.visibility)
        assertEquals(View.GONE, b.imageLearn.visibility)
        assertTrue(shadowOf(b.wordVideoView).videoURIString.endsWith("/${R.raw.book_anim}"))
        startCamera()
        val detector = field(controller.get(), "gestureDetector") as GestureDetector
        // Landmark frames are only sent once the detector has loaded.
        idleUntil { detector.isInitialized }
        // Fourteen frames fall short of the fifteen a window needs.
        repeat(14) { deliver("multi_hand_landmarks", hand(0)) }
        assertEquals(View.GONE, b.alphabetCard.checkMark.visibility)
        deliver("multi_hand_landmarks", hand(0))
        idleFor(10)
        assertEquals(View.VISIBLE, b.alphabetCard.checkMark.visibility)
        assertEquals(View.GONE, b.buttonSkip.visibility)
        // performClick runs the listener even though Skip is hidden, so this still moves on.
        b.buttonSkip.performClick()
        assertEquals("Computer", b.prediction)
        assertTrue(shadowOf(b.wordVideoView).videoURIString.endsWith("/${R.raw.computer_anim}"))
        assertEquals(ShadowVideoView.START, shadowOf(b.wordVideoView).currentVideoState)
    }

    @Test
    fun everyTenthRectanglePacketGivesATipUntilTheItemIsRecognised() {
        open(1)
        startCamera()
        // 100 is below the 110 that counts as bright enough.
        deliver("luminance_value", 100f)
        // Nine rectangle packets give no tip; the tenth gives one.
        rectangles(9, 0.5f, 0.5f)
        assertEquals(View.GONE, b.textTip.visibility)
        rectangles(1, 0.5f, 0.5f)
        assertEquals(View.VISIBLE, b.textTip.visibility)
        assertEquals("Low Brightness", b.textTip.text)
        // An area of 0.8×0.8 = 0.64 is too close; 0.3×0.3 = 0.09 is too far.
        rectangles(10, 0.8f, 0.8f)
        assertEquals("Hands are too close!", b.textTip.text)
        rectangles(10, 0.3f, 0.3f)
        assertEquals("Hands are too far!", b.textTip.text)
        // Once the letter is recognised the tip hides, and later rectangles bring none.
        letters(*Array(15) { "A" })
        idleFor(10)
        assertEquals(View.GONE, b.textTip.visibility)
        rectangles(10, 0.3f, 0.3f)
        assertEquals(View.GONE, b.textTip.visibility)
    }

    @Test
    fun pauseStopsTheCameraAndTheWordVideoResumeBringsThemBackAndDestroyEndsTheGraph() {
        open(2)
        // The word video starts on opening, pauses and resumes with the activity.
        val video = shadowOf(b.wordVideoView)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        controller.pause()
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        controller.resume()
        assertEquals(ShadowVideoView.RESUME, video.currentVideoState)
        b.startCamera.performClick()
        assertEquals(View.VISIBLE, preview().visibility)
        // Pausing hides the preview; resuming shows it again.
        controller.pause()
        assertEquals(View.GONE, preview().visibility)
        controller.resume()
        assertEquals(View.VISIBLE, preview().visibility)
        // After destroy, packets no longer reach anything that shows a tip.
        controller.pause().stop().destroy()
        deliver("luminance_value", 100f)
        rectangles(10, 0.5f, 0.5f)
        assertEquals(View.GONE, b.textTip.visibility)
    }

    @Test
    fun completionShowsTheModuleAndOpensTheNextLessonWhileOneRemains() {
        // Module 1 has two lessons, so lesson 0 leads on and lesson 1 ends the module.
        for (lessonId in 0..1) {
            val completion = Robolectric.buildActivity(CompletionActivity::class.java, CompletionActivity.createIntent(app, 1, lessonId)).setup().get()
            val c = DataBindingUtil.getBinding<ActivityCompletionBinding>(completion.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            assertEquals("Beginner", c.textModuleName.text)
            assertEquals("${lessonId + 1}/2 completed", c.textLessonComplete.text)
            // Each finished lesson adds half of the module: 50, then 100.
            assertEquals(50 * (lessonId + 1), c.moduleProgress.progress)
            assertEquals(R.drawable.ic_beginner, shadowOf(c.imageModule.drawable).createdFromResId)
            c.buttonNextRound.performClick()
            val next = shadowOf(completion).nextStartedActivity
            if (lessonId == 0) {
                assertEquals(ClassroomActivity::class.java.name, next.component!!.className)
                assertEquals(1, next.getIntExtra("lessonId", -1))
            } else {
                // From the last lesson, Next round opens nothing and only finishes.
                assertNull(next)
            }
            assertTrue(completion.isFinishing)
        }
    }
}
