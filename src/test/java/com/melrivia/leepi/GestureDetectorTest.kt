/*
 * Checks the detector's life: initialising from its model, classifying fifteen-frame windows, and
 * closing. JUnit builds a new test instance for each method, so the second test's detector starts
 * uninitialised and its first classify must fail.
 */
package com.melrivia.leepi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GestureDetectorTest {
    private val detector = GestureDetector(RuntimeEnvironment.getApplication())

    /** Fifteen frames in which landmark `strongest` of the first hand has x = 1. */
    private fun frames(strongest: Int) = List(15) { List(128) { if (it == 1 + 3 * strongest) 1f else 0f } }

    @Test
    fun initialisesFromTheModelAssetClassifiesFramesAndCloses() {
        assertTrue(awaited(detector.initialize()).isSuccessful)
        assertTrue(detector.isInitialized)
        // frames(3) sets index 10 of each frame and frames(5) sets index 16; each window must map
        // to its own class.
        assertEquals("Computer", awaited(detector.classifyAsync(frames(3))).result)
        assertEquals("Want", awaited(detector.classifyAsync(frames(5))).result)
        detector.close()
    }

    @Test
    fun classifyingBeforeInitialiseFailsAndTiedScoresKeepTheFirstClass() {
        val early = awaited(detector.classifyAsync(frames(2)))
        assertTrue(early.exception is IllegalStateException)
        awaited(detector.initialize())
        // All-zero frames give tied scores, which must resolve to the first class, Book.
        assertEquals("Book", awaited(detector.classifyAsync(List(15) { List(128) { 0f } })).result)
    }
}
