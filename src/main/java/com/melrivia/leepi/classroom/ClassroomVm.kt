/*
 * Holds the classroom screen's state and turns hand-tracking results into callbacks and feedback
 * text. Each hand classification goes into a subject, and matches are counted in batches of
 * N_SAMPLES against the current letter; onClassificationSuccess fires at most once per letter.
 * Landmark lists become flat frames, and every 15 frames the newest window goes to
 * onGestureClassification. Detection box areas and a luminance reading set flags, and
 * judgeFeedback reports and clears them one at a time. classifyAlphabet must run before
 * classifications arrive for them to be counted, and clear ends the subscription.
 */
package com.melrivia.leepi.classroom

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.google.mediapipe.formats.proto.ClassificationProto.Classification
import com.google.mediapipe.formats.proto.ClassificationProto.ClassificationList
import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmarkList
import com.google.mediapipe.formats.proto.RectProto
import com.melrivia.leepi.R
import com.melrivia.leepi.arch.ViewModel
import com.melrivia.leepi.models.Content

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class ClassroomVm(private val onClassificationSuccess: () -> Unit, private val onGestureClassification: (List<List<Float>>) -> Unit) : ViewModel {
    val skipVisibility = ObservableBoolean()
    val nextVisibility = ObservableBoolean()
    val textColorRes = ObservableInt(R.color.solid_white)

    private val disposables = CompositeDisposable()
    private val classificationSubject: PublishSubject<Classification> = PublishSubject.create()
    /**
     * Set true after a success so later batches do not fire the callback again for the same
     * letter; classifyAlphabet resets it.
     */
    var isClassified = false
    /**
     * While true, frames are still collected, but no windows are handed to the gesture classifier.
     */
    var isGestureClassified = false

    /**
     * frame holds one frame's features and is cleared after every call; frames keeps them until 60.
     */
    private val frame = mutableListOf<Float>()
    private val frames = mutableListOf<List<Float>>()

    val lessonContent: MutableList<Content> = ArrayList()

    internal fun observeClassificationChanges(multiHandClassifications: List<ClassificationList?>) {
        // An empty list emits nothing. Otherwise only the first hand's first classification is
        // emitted, and a null first entry throws.
        if (multiHandClassifications.isEmpty()) return
        val classification = multiHandClassifications[0]!!.getClassification(0)
        classificationSubject.onNext(classification)
    }

    internal fun classifyAlphabet(alphabet: String?) {
        // Only an empty string returns early; a null alphabet still subscribes and compares each
        // label against null.
        if (alphabet != null && alphabet.isEmpty()) return
        isClassified = false
        // Only the newest letter is watched; the earlier letter's subscription ends here.
        disposables.clear()
        // Each batch holds N_SAMPLES consecutive classifications, of which only those labelled
        // with the current letter are kept for counting.
        val disposable = classificationSubject
            .buffer(N_SAMPLES)
            .filter { list: List<Classification?>? -> list!!.isNotEmpty() }
            .map { classifications: List<Classification?> -> classifications.filter { classification: Classification? -> classification!!.label == alphabet } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ classifications ->
                Timber.d("Classification count for $alphabet ${classifications.count()}")
                // The count is per batch of 15, not cumulative, so the threshold must be reached
                // within a single batch.
                if (!isClassified && classifications.count() >= ClassroomActivity.CLASSIFICATION_SUCCESS_THRESHOLD) {
                    onClassificationSuccess()
                    isClassified = true
                }
            }) { Timber.e(it) }
        disposables.plusAssign(disposable)
    }

    /**
     * Returns only the hand-count line. As a side effect, each call appends one frame to frames
     * and may pass a window to the gesture classifier.
     */
    internal fun getMultiHandLandmarksDebugString(multiHandLandmarks: List<NormalizedLandmarkList?>): String {
        if (multiHandLandmarks.isEmpty()) {
            return "No hand landmarks"
        }
        var multiHandLandmarksStr = "Number of hands detected: " + multiHandLandmarks.size + "\n"
        // One frame: marker 0, first hand's x/y/z, marker 1, second hand's x/y/z (zeros when only one hand)
        if(multiHandLandmarks.size == 1){
            frame.add(0.0f)
            for (landmark in multiHandLandmarks[0]!!.landmarkList) {
                frame.add(landmark.x)
                frame.add(landmark.y)
                frame.add(landmark.z)
            }
            frame.add(1f)
            // The 63 zeros pad the missing second hand, so a one-hand frame has the same length as
            // a two-hand frame when each hand has 21 landmarks (21 × 3 = 63).
            for (i in 0..62) {
                frame.add(0f)
            }
            // toList copies frame, so clearing frame afterwards leaves the stored copy intact.
            frames.add(frame.toList())
        } else {
            // With two or more hands, only the first two are encoded; any further hands are
            // ignored.
            frame.add(0.0f)
            for (landmark in multiHandLandmarks[0]!!.landmarkList) {
                frame.add(landmark.x)
                frame.add(landmark.y)
                frame.add(landmark.z)
            }
            frame.add(1.0f)

            for (landmark in multiHandLandmarks[1]!!.landmarkList) {
                frame.add(landmark.x)
                frame.add(landmark.y)
                frame.add(landmark.z)
            }
            frames.add(frame.toList())
        }

        if (!isGestureClassified) {
            activityPrediction(frames)
        }
        frame.clear()
        return multiHandLandmarksStr
    }
    /**
     * Called once per appended frame, so frames.size passes each multiple of 15 once. At sizes 15,
     * 30, 45 and 60 it sends frames 1–15, 16–30, 31–45 and 46–60.
     */
    private fun activityPrediction(frames: MutableList<List<Float>>) {
        // Hand the latest 15 frames to the gesture classifier
        if ((frames.size % 15) == 0) {
            val window = frames.takeLast(15)
            // takeLast builds a new list, so clearing frames at 60 does not empty the window
            // already handed off.
            onGestureClassification(window)
        }

        // Clearing at 60 frames, four windows, keeps frames bounded and restarts the count.
        if (frames.size == 60) {
            frames.clear();
        }
    }

    /**
     * Returns only the count line. Each rect's normalized area sets the distance flags: an area in
     * (0, 0.2) marks far, above 0.4 marks close, and 0.2–0.4 leaves both as they were. For
     * example, 0.3 × 0.5 = 0.15 marks far. With several hands, the last rect decides.
     */
    internal fun getMultiHandDetectionsDebugString(multi_hand_rects: List<RectProto.NormalizedRect?>): String {
        if (multi_hand_rects.isEmpty()) {
            return "No hand detections"
        }
        var multiHandRectsStr = "Number of hands detected: ${multi_hand_rects.size}\n"
        for ((handIndex, handMarks) in multi_hand_rects.withIndex()) {
            if ( (handMarks!!.height*handMarks.width) >0.0 && (handMarks!!.height*handMarks.width) <0.2){
                flag_handfar = true
                flag_handclose = false
            } else if ((handMarks!!.height*handMarks.width) >0.4){
                flag_handfar = false
                flag_handclose = true
            }
        }
        return multiHandRectsStr
    }

    internal fun getLuminanceValue(luminance: Float){
        // Below 110 sets the low-brightness flag; 110 or above clears it.
        flag_luminance = luminance < 110.0
    }
    private var flag_handfar = false
    private var flag_handclose = false
    private var flag_luminance = false
    private var flag_handpresence = false
    /**
     * Returns one message per call in fixed priority: brightness, then too close, then too far. It
     * clears only the flag it reports, so a pending lower flag surfaces on a later call. Returns
     * an empty string when no flag is set.
     */
    internal fun judgeFeedback(): String {
        if (flag_luminance == true){
            flag_luminance = false
            return "Low Brightness"
        } else if (flag_handclose == true){
            flag_handclose = false
            return "Hands are too close!"
        } else if (flag_handfar == true){
            flag_handfar = false
            return "Hands are too far!"
        }
        return ""
    }

    internal fun clear() {
        // Unlike the clear in classifyAlphabet, dispose leaves the container disposed, so any
        // subscription classifyAlphabet adds afterwards is disposed at once.
        disposables.dispose()
    }
}
