/*
 * Tests ClassroomVm alone, counting recognitions through its success callback and collecting the
 * landmark windows it hands to its second callback. Classification lists, landmark lists, hand
 * rectangles and luminance go straight into its observe methods, with the io scheduler running
 * inline so each result lands before the assertions read it.
 */
package com.melrivia.leepi.classroom

import com.google.mediapipe.formats.proto.ClassificationProto.Classification
import com.google.mediapipe.formats.proto.ClassificationProto.ClassificationList
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList
import com.google.mediapipe.formats.proto.RectProto.NormalizedRect
import com.melrivia.leepi.idleFor
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassroomVmTest {
    /**
     * Incremented by the success callback on each recognition.
     */
    private var successes = 0
    /**
     * Each entry is one window: a list of frames, each frame a list of floats.
     */
    private val windows = mutableListOf<List<List<Float>>>()
    private val vm = ClassroomVm({ successes++ }, { windows += it })

    @Before
    fun setUp() {
        // Inline scheduling, so results arrive within the short looper runs below.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun labels(vararg labels: String) = labels.forEach {
        vm.observeClassificationChanges(listOf(ClassificationList(listOf(Classification(it)))))
    }

    /**
     * Every coordinate of all 21 landmarks holds the same value, so positions in a frame are easy
     * to check.
     */
    private fun hand(value: Float) = NormalizedLandmarkList(List(21) { NormalizedLandmark(value, value, value) })

    private fun rect(width: Float, height: Float) = vm.getMultiHandDetectionsDebugString(listOf(NormalizedRect(width, height)))

    @Test
    fun tenOfFifteenLabelsRecogniseALetterButNineDoNotAnEmptyLetterIsIgnoredAndTheNextLetterEndsTheLast() {
        vm.classifyAlphabet("A")
        // Nine A of fifteen is one short of the ten needed.
        labels(*Array(9) { "A" }, *Array(6) { "B" })
        idleFor(10)
        assertEquals(0, successes)
        labels(*Array(10) { "A" }, *Array(5) { "B" })
        idleFor(10)
        assertEquals(1, successes)
        assertTrue(vm.isClassified)
        // An empty letter leaves the earlier result standing.
        vm.classifyAlphabet("")
        assertTrue(vm.isClassified)
        vm.classifyAlphabet("B")
        // B is expected now, so fifteen A labels add no success.
        labels(*Array(15) { "A" })
        idleFor(10)
        assertEquals(1, successes)
    }

    @Test
    fun framesHold128ValuesForOneHandOrTwo() {
        repeat(15) { vm.getMultiHandLandmarksDebugString(listOf(hand(0.5f))) }
        // A frame is 128 values: a 0 and 63 values (21 landmarks × 3) for the first hand, then a 1
        // and 63 values for the second, all zero when there is none.
        assertEquals(listOf(0f) + List(63) { 0.5f } + listOf(1f) + List(63) { 0f }, windows[0][0])
        repeat(15) { vm.getMultiHandLandmarksDebugString(listOf(hand(0.5f), hand(0.25f))) }
        assertEquals(listOf(0f) + List(63) { 0.5f } + listOf(1f) + List(63) { 0.25f }, windows[1][14])
    }

    @Test
    fun aWindowOfTheLastFifteenFramesGoesOutEveryFifteenthFrameAndTheBufferClearsAtSixty() {
        // 75 frames give a window every 15 frames: 5 windows, with windows[1] holding frames 16 to
        // 30 by the first landmark's x.
        for (frame in 1..75) vm.getMultiHandLandmarksDebugString(listOf(hand(frame.toFloat())))
        assertEquals(5, windows.size)
        assertEquals((16..30).map { it.toFloat() }, windows[1].map { it[1] })
        // Frames 61 to 75 still come out in order after the buffer clears at 60.
        assertEquals((61..75).map { it.toFloat() }, windows[4].map { it[1] })
        // Once a gesture is classified, frames make no more windows.
        vm.isGestureClassified = true
        repeat(15) { vm.getMultiHandLandmarksDebugString(listOf(hand(1f))) }
        assertEquals(5, windows.size)
    }

    @Test
    fun feedbackGivesBrightnessThenCloseThenFarAndTheAreaBoundsDecide() {
        // 109 is just under the 110 that stops the brightness message.
        vm.getLuminanceValue(109f)
        rect(1f, 0.45f)
        // Messages come out one per call, in order, then empty once none remain.
        assertEquals("Low Brightness", vm.judgeFeedback())
        assertEquals("Hands are too close!", vm.judgeFeedback())
        assertEquals("", vm.judgeFeedback())
        vm.getLuminanceValue(110f)
        // Neither of these single rectangles gives a message with brightness good.
        rect(1f, 0.25f)
        rect(0f, 1f)
        assertEquals("", vm.judgeFeedback())
        vm.getMultiHandDetectionsDebugString(listOf(NormalizedRect(1f, 0.45f), NormalizedRect(1f, 0.15f)))
        assertEquals("Hands are too far!", vm.judgeFeedback())
    }
}
