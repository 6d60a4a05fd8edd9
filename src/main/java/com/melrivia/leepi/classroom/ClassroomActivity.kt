/*
 * Runs one lesson of a module: each item shows a letter image or a looping word video, then the
 * front camera feeds a MediaPipe hand-tracking graph whose packet callbacks pass classifications,
 * luminance and hand rectangles to ClassroomVm. When a gesture prediction equals the current
 * item's title, the card turns teal, the check mark plays, and Next appears once the check
 * animation passes 60 percent. Next or Skip tears down the preview and texture converter, builds a
 * new converter, and moves contentIndex and the progress bar forward. After the last item it
 * stores progress and opens CompletionActivity. The camera path has a set order:
 * setupPreviewDisplayView registers surfaceCallbacks, startCamera supplies previewFrameTexture,
 * and surfaceChanged attaches it to the converter.
 */
package com.melrivia.leepi.classroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeAnimator
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.mediapipe.components.CameraHelper
import com.google.mediapipe.components.ExternalTextureConverter
import com.google.mediapipe.components.FrameProcessor
import com.google.mediapipe.components.PermissionHelper
import com.google.mediapipe.formats.proto.ClassificationProto
import com.google.mediapipe.formats.proto.LandmarkProto
import com.google.mediapipe.formats.proto.RectProto
import com.google.mediapipe.framework.Packet
import com.google.mediapipe.framework.PacketGetter
import com.google.mediapipe.glutil.EglManager
import com.melrivia.leepi.GestureDetector
import com.melrivia.leepi.ModulesDataStore
import com.melrivia.leepi.R
import com.melrivia.leepi.camera.CameraX2PreviewHelper
import com.melrivia.leepi.databinding.ActivityClassroomBinding
import com.melrivia.leepi.models.Lesson
import com.melrivia.leepi.util.animateAlpha
import com.melrivia.leepi.util.animateColor
import com.melrivia.leepi.util.animateHeight
import com.melrivia.leepi.util.animateScale
import com.melrivia.leepi.util.animateScaleY
import com.melrivia.leepi.util.DataStore
import timber.log.Timber

/**
 * contentIndex is shared between the packet callbacks and the button handlers, so both always
 * refer to the item currently on screen.
 */
class ClassroomActivity : AppCompatActivity() {

    /**
     * Counts rectangle packets so that feedback is judged at packets 10, 20, 30 and so on, not on
     * every frame.
     */
    private var imagecounter = 0
    /**
     * Index into vm.lessonContent; starts at 0 and only onSkipOrNextButtonClick advances it.
     */
    private var contentIndex = 0

    private lateinit var processor: FrameProcessor

    private val CAMERA_FACING = CameraHelper.CameraFacing.FRONT
    private lateinit var eglManager: EglManager
    /**
     * Number of lessons in the module, or 0 when the module or its lesson list is null; it is the
     * denominator for the stored module progress.
     */
    private var lessonSize = 0

    private lateinit var vm: ClassroomVm

    private lateinit var binding: ActivityClassroomBinding

    /**
     * Closed in onPause and before each rebuild in onSkipOrNextButtonClick, then created again;
     * surfaceChanged dereferences it with !!, so it must exist before the surface changes.
     */
    private var convertor: ExternalTextureConverter? = null
    /**
     * Null until the first startCamera call; after that, onResume restarts the camera only when
     * this helper exists and is unbound.
     */
    private var cameraHelper: CameraX2PreviewHelper? = null
    /**
     * Set by the camera-started listener and released in onPause; surfaceChanged hands it to the
     * converter.
     */
    private var previewFrameTexture: SurfaceTexture? = null
    /**
     * ClipDrawable level for the skip button fill, from 0 (empty) to 10000 (full).
     */
    private var currentProgress = 0

    /**
     * Ticks once per animation frame; at 10 levels per tick the fill takes 1000 ticks, about 17
     * seconds at 60 frames per second.
     */
    private val timeAnimator = TimeAnimator()
    /**
     * Initialized in onCreate and closed in onDestroy; onGestureClassification calls it with
     * per-hand float lists.
     */
    private val gestureDetector = GestureDetector(this)
    private lateinit var previewDisplayView: SurfaceView
    private val ds = DataStore(this)

    companion object {
        // These stream names must match the outputs declared in the graph loaded from
        // BINARY_GRAPH_NAME.
        private const val OUTPUT_LANDMARKS_STREAM_NAME = "multi_hand_landmarks"
        private const val OUTPUT_DETECTIONS_STREAM_NAME = "multi_hand_rects_from_landmarks"
        private const val OUTPUT_CLASSIFICATIONS_STREAM_NAME = "multi_hand_gesture"
        private const val OUTPUT_LUMINANCE_STREAM_NAME = "luminance_value"
        const val CLASSIFICATION_SUCCESS_THRESHOLD = 10
        const val INPUT_VIDEO_STREAM_NAME = "input_video"
        const val OUTPUT_VIDEO_STREAM_NAME = "output_video"
        // Applied both to the processor's output surface and to every converter that is created.
        const val FLIP_FRAMES_VERTICALLY = true
        const val BINARY_GRAPH_NAME = "multihandtrackinggpu.binarypb"

        // Both extras are read back in onCreate with a default of 0, and lessonId indexes the
        // module's lesson list.
        fun createIntent(ctx: Context, moduleId: Int, lessonId: Int = 0): Intent {
            return Intent(ctx, ClassroomActivity::class.java)
                    .putExtra("moduleId", moduleId)
                    .putExtra("lessonId", lessonId)
        }
    }

    /**
     * Runs on the UI thread when onGestureClassification calls it; cancelling timeAnimator stops
     * the skip fill wherever it has reached, and the skip button is then hidden.
     */
    private val onClassificationSuccess: () -> Unit = {
        animateColor(this, binding.alphabetCard.surface, R.color.blue_900, R.color.teal_400)
        binding.alphabetCard.checkMark.apply {
            visibility = View.VISIBLE
        }
        binding.alphabetCard.checkMark.playAnimation()
        vm.textColorRes.set(R.color.teal_400)
        timeAnimator.cancel()
        vm.skipVisibility.set(false)
        runOnUiThread {
            binding.textTip.visibility = View.GONE
        }
    }
    /**
     * A match counts only against the item at contentIndex, the one currently on screen.
     */
    private val onGestureClassification: (hands: List<List<Float>>) -> Unit = {
        val prediction = gestureDetector.classifygesture(it)
        Timber.d("Prediction $prediction ${vm.lessonContent[contentIndex]}")
        if (vm.lessonContent[contentIndex].title == prediction) {
            runOnUiThread {
                // isGestureClassified is set first, so alertUser shows no more tips for this item.
                vm.isGestureClassified = true
                onClassificationSuccess.invoke()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classroom)
        // The view model receives both callbacks and must be bound before the layout's
        // data-binding expressions read it.
        vm = ClassroomVm(onClassificationSuccess, onGestureClassification)
        binding.vm = vm

        val moduleId = intent.getIntExtra("moduleId", 0)
        val lessonId = intent.getIntExtra("lessonId", 0)
        val lessons: List<Lesson>? = ModulesDataStore.loadModule(moduleId)?.lessons
        lessonSize = lessons?.size ?: 0

        // Only the chosen lesson's contents are loaded, and contentIndex walks this list.
        vm.lessonContent.addAll(lessons?.get(lessonId)?.contents.orEmpty())

        // The card starts transparent, and the fade-in in animate() reveals it.
        binding.alphabetCard.root.alpha = 0.0f
        binding.prediction = " "
        // The surface view is attached to the layout only when the camera button is pressed,
        // through setupPreviewDisplayView.
        previewDisplayView = SurfaceView(this)

        // A new EGL context; the processor is built on its native handle and every converter is
        // built on its context, so both share one GL context.
        eglManager = EglManager(null)
        processor = FrameProcessor(
                this,
                eglManager.nativeContext,
                BINARY_GRAPH_NAME,
                INPUT_VIDEO_STREAM_NAME,
                OUTPUT_VIDEO_STREAM_NAME
        )

        // Packet callbacks run on MediaPipe's threads, which is why view changes made from them go
        // through runOnUiThread.
        processor.addPacketCallback(
                OUTPUT_CLASSIFICATIONS_STREAM_NAME
        ) { packet: Packet ->
            val multiHandClassifications: List<ClassificationProto.ClassificationList> = PacketGetter.getProtoVector(
                    packet,
                    ClassificationProto.ClassificationList.parser()
            )
            vm.observeClassificationChanges(multiHandClassifications)
        }

        processor.addPacketCallback(
                OUTPUT_LANDMARKS_STREAM_NAME
        ) { packet: Packet ->
            Timber.d("Received multi-hand landmarks packet.")
            // Landmarks are only logged here; classification reaches the view model through the
            // classifications stream.
            val multiHandLandmarks = PacketGetter.getProtoVector(
                    packet,
                    LandmarkProto.NormalizedLandmarkList.parser()
            )
            Timber.d(
                    "[TS:" + packet.timestamp + "] "
                            + vm.getMultiHandLandmarksDebugString(multiHandLandmarks)
            )
        }

        processor.addPacketCallback(
                OUTPUT_LUMINANCE_STREAM_NAME
        ) { packet: Packet ->
            Timber.d("Received luminance packet.")
            val luminanceValue = PacketGetter.getFloat32(packet)
            Timber.d("[TS:" + packet.timestamp + "] " + luminanceValue)
            // The luminance value is passed on to the view model on every luminance packet.
            vm.getLuminanceValue(luminanceValue)
        }

        processor.addPacketCallback(
                OUTPUT_DETECTIONS_STREAM_NAME
        ) { packet: Packet ->
            Timber.d("Received rectangles packet.")
            imagecounter += 1
            val detections = PacketGetter.getProtoVector(packet, RectProto.NormalizedRect.parser())
            vm.getMultiHandDetectionsDebugString(detections)
            // Feedback is judged on every tenth packet only
            if (imagecounter % 10 == 0) {
                val message = vm.judgeFeedback()
                // An empty message means there is nothing to say, so any tip still showing is
                // hidden.
                if (message.isNotEmpty()) {
                    alertUser(message)
                    imagecounter = 0
                } else {
                    runOnUiThread {
                        binding.textTip.visibility = View.GONE
                    }
                }
            }
        }

        processor.videoSurfaceOutput.setFlipY(FLIP_FRAMES_VERTICALLY)
        // Prepares the graph before the camera delivers its first frame.
        processor.preheat()


        // The outcome is only logged, and onCreate continues whether initialization succeeds or
        // fails.
        gestureDetector.initialize()
                .addOnSuccessListener {
                    Timber.i("Gesture Classifier initialized successfully")
                }
                .addOnFailureListener {
                    Timber.e("Unable to initialize Gesture classifier")
                }

        // The permission result comes back through onRequestPermissionsResult.
        PermissionHelper.checkAndRequestCameraPermissions(this)

        binding.prediction = vm.lessonContent[0].title
        // predictionText reads back the title set on the line above, so the image always matches
        // the first item.
        binding.letterImage = ModulesDataStore.imageForLetter(predictionText()!!)
        // A word item swaps the image for a video; playback begins when the camera button's intro
        // animation ends.
        if ("word" == vm.lessonContent[0].type) {
            binding.imageLearn.visibility = View.GONE
            binding.videoContainer.visibility = View.VISIBLE
            playWordVideo(vm.lessonContent[0].title)
        }

        binding.startCamera.setOnClickListener {
            if (binding.videoContainer.visibility == View.VISIBLE) {
                if (binding.wordVideoView.isPlaying) {
                    binding.wordVideoView.stopPlayback()
                }
            }
            // Removing the callback first keeps setupPreviewDisplayView from registering
            // surfaceCallbacks twice on the same holder.
            previewDisplayView.holder.removeCallback(surfaceCallbacks)
            setupPreviewDisplayView()
            // Without permission the camera is not started here; onResume starts it only after a
            // helper exists.
            if (PermissionHelper.cameraPermissionsGranted(this)) {
                startCamera()
            }
            it.visibility = View.GONE
            vm.classifyAlphabet(predictionText())
            showNext()

            // One second after the camera starts, Skip appears and its background begins to fill.
            Handler().postDelayed({
                vm.skipVisibility.set(true)
                progressSkipButton()
            }, 1000)
        }

        animate()

        // Next and Skip share one handler, so skipping advances exactly as success does.
        binding.buttonNext.setOnClickListener {
            onSkipOrNextButtonClick(moduleId, lessonId)
            runOnUiThread {
                binding.textTip.visibility = View.GONE
            }
        }

        binding.buttonSkip.setOnClickListener {
            onSkipOrNextButtonClick(moduleId, lessonId)
            runOnUiThread {
                binding.textTip.visibility = View.GONE
            }
        }

        binding.imgClose.setOnClickListener {
            finish()
        }

        // contentIndex is still 0 here, so the bar starts empty.
        binding.progressBar.progress = contentIndex / vm.lessonContent.size * 100
    }

    /**
     * The order matters: the preview view is detached so it can be added again, the old converter
     * is closed before its replacement is made, and the camera is unbound so the next
     * camera-button press starts a fresh helper.
     */
    private fun onSkipOrNextButtonClick(moduleId: Int, lessonId: Int) {
        binding.previewDisplayLayout.removeView(previewDisplayView)
        convertor?.close()
        cameraHelper?.unbind()
        binding.startCamera.visibility = View.VISIBLE

        convertor = ExternalTextureConverter(eglManager.context)
        convertor?.setFlipY(FLIP_FRAMES_VERTICALLY)
        convertor?.setConsumer(processor)

        binding.alphabetCard.checkMark.visibility = View.GONE
        animateColor(this, binding.alphabetCard.surface, R.color.teal_400, R.color.blue_900)
        vm.nextVisibility.set(false)
        vm.skipVisibility.set(false)
        // A completed fill leaves the filled background in place; the next fill needs the layers.
        binding.buttonSkip.setBackgroundResource(R.drawable.background_skip)
        vm.isGestureClassified = false

        // Float division here; for example, leaving item 0 of 4 gives (0 + 1) / 4.0 * 100 = 25.
        val progress = ((contentIndex + 1) / vm.lessonContent.size.toFloat() * 100).toInt()
        binding.progressBar.progress = progress

        // Only the last item falls through to the else branch, so the ++contentIndex below never
        // indexes past the end of the list.
        if (contentIndex < vm.lessonContent.size - 1) {

            // Resets the text colour from teal to white for the new, unsolved item.
            vm.textColorRes.set(R.color.solid_white)

            val content = vm.lessonContent[++contentIndex]
            binding.prediction = content.title

            if ("word" == content.type) {
                binding.imageLearn.visibility = View.GONE
                binding.videoContainer.visibility = View.VISIBLE
                playWordVideo(content.title)
                // The video starts at once, since no intro animation runs for later items.
                binding.wordVideoView.start()
            } else {
                binding.imageLearn.visibility = View.VISIBLE
                binding.videoContainer.visibility = View.GONE
                binding.letterImage = ModulesDataStore.imageForLetter(content.title)
                // animateLetterImage builds a new animator on each call, so it can be started
                // again for every item.
                animateLetterImage().start()
            }
        } else {
            // Module progress comes from the lesson position; for example, finishing lesson 1 of 4
            // stores (1 + 1) / 4 * 100 = 50 under the module id.
            val progressVal = (((lessonId + 1) / lessonSize.toFloat()) * 100).toInt()

            ds.addData(moduleId.toString(), progressVal.toString())
            startActivity(CompletionActivity.createIntent(this, moduleId, lessonId))
            finish()
        }
    }

    /**
     * Sets the URI from the package name and the value returned by animationForWord; it does not
     * start playback, so callers do that.
     */
    private fun playWordVideo(content: String) {
        val path = "android.resource://$packageName/${ModulesDataStore.animationForWord(content)}"
        val wordVideoView = binding.wordVideoView
        if (wordVideoView.isPlaying) {
            wordVideoView.stopPlayback()
        }
        wordVideoView.setVideoURI(Uri.parse(path))
        // Looping is set once the player is prepared, because the MediaPlayer only exists from
        // that point.
        wordVideoView.setOnPreparedListener {
            it.isLooping = true
        }
    }

    /**
     * animatedValue runs from 0 to 1; for example, 0.61 gives 61, which is above 60 and shows
     * Next. Removing all update listeners makes this fire once per camera start, and each press of
     * the camera button hooks it up again.
     */
    private fun showNext() {
        binding.alphabetCard.checkMark.addAnimatorUpdateListener {
            val progress = (100 * (it.animatedValue as Float)).toInt()
            if (progress > 60) {
                vm.nextVisibility.set(true)
                binding.alphabetCard.checkMark.removeAllUpdateListeners()
            }
        }
    }

    /**
     * surfaceCreated routes the graph's output to the view, and surfaceDestroyed detaches it
     * again.
     */
    private val surfaceCallbacks = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            processor.videoSurfaceOutput.setSurface(holder.surface)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            val viewSize = Size(width, height)
            // Needs cameraHelper and the converter to be non-null, and previewFrameTexture set by
            // the camera-started listener.
            val displaySize = cameraHelper!!.computeDisplaySizeFromViewSize(viewSize)
            convertor!!.setSurfaceTextureAndAttachToGLContext(
                    previewFrameTexture,
                    displaySize.width,
                    displaySize.height
            )
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            processor.videoSurfaceOutput.setSurface(null)
        }
    }


    /**
     * Reflects whatever title was last assigned to binding.prediction.
     */
    private fun predictionText(): String? = binding.prediction

    /**
     * The steps run one after another, and the camera button comes last; its end listener reveals
     * the button and starts the video.
     */
    private fun animate() {
        val fadeIn = animateAlpha(binding.alphabetCard.root)
        val wordTransform = animateHeight(binding.wordSheet, 0.99f, 0.33f)
        AnimatorSet().apply {
            playSequentially(
                    animateLetsSpellTextEnter(),
                    fadeIn,
                    animateLetsSpellTextExit(),
                    wordTransform,
                    animateLetterImage(),
                    animateCameraButtonWithDelay()
            )
            start()
        }
    }

    private fun animateLetsSpellTextEnter(): Animator {
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.4f, 1f)
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.2f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(binding.textLetsSpell, scaleY, scaleX)
                .apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                }
    }

    private fun animateLetsSpellTextExit(): Animator {
        val translateY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 1f, -50f)
        // With a single value, alpha animates from its current value down to 0.
        val fadeOut = PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        return ObjectAnimator.ofPropertyValuesHolder(binding.textLetsSpell, translateY, fadeOut)
                .apply {
                    duration = 300
                    interpolator = AccelerateDecelerateInterpolator()
                    // The delay holds the text on screen for 800 ms before it slides up and fades.
                    startDelay = 800
                }
    }

    private fun animateCameraButtonWithDelay(): Animator {
        return animateScaleY(binding.startCamera).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.startCamera.visibility = View.VISIBLE
                    binding.wordVideoView.start()
                }
            })
            // The delay counts from the moment this step's turn in the sequence begins.
            startDelay = 250
        }
    }

    private fun animateLetterImage(): Animator = animateScale(binding.imageLearn)

    /**
     * onPause closed the converter, so a new one is built on every resume, including the first one
     * after onCreate.
     */
    override fun onResume() {
        super.onResume()
        cameraHelper?.let {
            if (!it.isBound) {
                startCamera()
            }
        }
        convertor = ExternalTextureConverter(eglManager.context)
        convertor?.setFlipY(FLIP_FRAMES_VERTICALLY)
        convertor?.setConsumer(processor)
        if (binding.videoContainer.visibility == View.VISIBLE) {
            binding.wordVideoView.resume()
        }
        binding.textTip.visibility = View.GONE
    }

    private fun startCamera() {
        // A new helper on each call; its started listener stores the texture and shows the
        // preview, after which surfaceChanged attaches the texture.
        cameraHelper = CameraX2PreviewHelper()
        cameraHelper!!.setOnCameraStartedListener { surfaceTexture: SurfaceTexture? ->
            previewFrameTexture = surfaceTexture
            previewDisplayView.visibility = View.VISIBLE
        }
        cameraHelper!!.startCamera(this, CAMERA_FACING, null)
    }

    /**
     * Releases the texture, converter and camera that onResume and startCamera rebuild, and pauses
     * the video only while it plays.
     */
    override fun onPause() {
        super.onPause()
        previewFrameTexture?.release()
        previewDisplayView.visibility = View.GONE
        convertor?.close()
        cameraHelper?.unbind()
        if (binding.videoContainer.visibility == View.VISIBLE) {
            if (binding.wordVideoView.isPlaying) {
                binding.wordVideoView.pause()
            }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The view is hidden until the camera starts. It must be removed from its parent before this
     * is called again, because adding a view that already has a parent throws.
     */
    fun setupPreviewDisplayView() {
        previewDisplayView.visibility = View.GONE
        binding.previewDisplayLayout.addView(previewDisplayView)
        previewDisplayView.holder.addCallback(surfaceCallbacks)
    }

    private fun progressSkipButton() {
        // The cast requires the background to be the layered skip drawable with a clip layer,
        // which is why the skip handler restores that background.
        val drawable = (binding.buttonSkip.background as LayerDrawable).findDrawableByLayerId(R.id.clip_drawable)
        val clipDrawable = drawable as ClipDrawable
        timeAnimator.setTimeListener { _, _, _ ->
            clipDrawable.level = currentProgress
            if (currentProgress >= 10000) {
                binding.buttonSkip.background = resources.getDrawable(R.drawable.backround_rounded_blue, theme)
                timeAnimator.cancel()
            } else {
                // For example, from 9995 the next tick gives 10000, then the following tick swaps
                // in the solid background and cancels.
                currentProgress = (currentProgress + 10).coerceAtMost(10000)
            }
        }
        // A fill that is already running keeps its current level instead of restarting from 0.
        if (!timeAnimator.isRunning) {
            currentProgress = 0
            timeAnimator.start()
        }
    }

    fun alertUser(feedback: String) {
        // Tips show only while neither flag is set; `and` evaluates both operands.
        if (!vm.isGestureClassified and !vm.isClassified) {
            runOnUiThread {
                binding.textTip.visibility = View.VISIBLE
                binding.textTip.text = feedback
            }
        }
    }

    /**
     * Returns a fixed message for an empty list and otherwise the hand count.
     */
    private fun getMultiHandLandmarksDebugString(multiHandLandmarks: List<LandmarkProto.NormalizedLandmarkList>): String {
        if (multiHandLandmarks.isEmpty()) {
            return "No hand landmarks"
        }
        var multiHandLandmarksStr = """
        Number of hands detected: ${multiHandLandmarks.size}

        """.trimIndent()
        return multiHandLandmarksStr
    }


    override fun onDestroy() {
        // vm.clear, and the release of the graph, its GL context and the model, run before
        // super.onDestroy.
        vm.clear()
        // The graph closes before eglManager releases the context it was built on.
        processor.close()
        eglManager.release()
        gestureDetector.close()
        super.onDestroy()
    }

}
