/*
 * Loads a TFLite model from the app's assets and maps a sequence of 15 rows of 128 floats to one
 * of six word labels. initialize() queues initializeInterpreter on the executor.
 * initializeInterpreter memory-maps the model through loadModelFile and stores the interpreter.
 * classifygesture flattens the rows with toFloatArray, runs the model into a 1×6 score array and
 * turns the highest score into a label through argMax. interpreter and isInitialized are the
 * shared state, and because classifyAsync and close use the same one-thread executor, they run
 * after any initialize() queued before them.
 */
package com.melrivia.leepi

import android.content.Context
import android.content.res.AssetManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.tensorflow.lite.Interpreter
import timber.log.Timber
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs a TFLite model over a sequence of feature rows and returns one of six class names; loading,
 * inference and closing all run one at a time on a single thread, since the interpreter is not
 * thread-safe.
 */
class GestureDetector(private val context: Context) {

    /**
     * Stays null until initializeInterpreter completes, and is assigned just before isInitialized
     * becomes true.
     */
    private var interpreter: Interpreter? = null
    /**
     * A single thread runs tasks in submission order, so work queued after initialize() sees a
     * loaded interpreter.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    private var inputImageWidth: Int = 0
    private var inputImageHeight: Int = 0
    private var modelInputSize: Int = 0
    /**
     * Set only after interpreter is assigned, so a true value means run() has a model to use.
     */
    var isInitialized = false
        private set

    /**
     * Index i of the model's score array is read as classNames[i], so this order must match the
     * model's output order.
     */
    private val classNames = listOf(
        "Book",
        "Candy",
        "Clothes",
        "Computer",
        "Drink",
        "Want"
    )

    /**
     * The returned Task fails if loading the asset throws IOException.
     */
    fun initialize(): Task<Void> {
        return Tasks.call(executorService, Callable<Void> {
            initializeInterpreter()
            null
        })
    }

    @Throws(IOException::class)
    private fun initializeInterpreter() {
        val assetManager = context.assets
        val model = loadModelFile(assetManager)
        val options = Interpreter.Options()
        // With NNAPI turned off, inference runs on TFLite's own kernels rather than through
        // Android's neural network API.
        options.setUseNNAPI(false)
        val interpreter = Interpreter(model, options)
        val inputShape = interpreter.getInputTensor(0).shape()
        // Dimensions 1 and 2 of the input shape, e.g. 15 and 128 for a [1, 15, 128] tensor.
        inputImageWidth = inputShape[1]
        inputImageHeight = inputShape[2]
        modelInputSize = FLOAT_TYPE_SIZE * TIME * FEATURES
        this.interpreter = interpreter
        isInitialized = true
        Timber.d("Initialized TFLite interpreter.")
    }

    @Throws(IOException::class)
    private fun loadModelFile(assetManager: AssetManager): ByteBuffer {
        val fileDescriptor = assetManager.openFd(MODEL_FILE)
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        val fileChannel = inputStream.channel
        val startOffset = fileDescriptor.startOffset
        val declaredLength = fileDescriptor.declaredLength
        // Only the asset's slice of the package file is mapped, and the mapping stays valid after
        // the stream and descriptor are closed. openFd only works for assets stored uncompressed.
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
            .also { inputStream.close(); fileDescriptor.close() }
    }

    fun classifygesture(input: List<List<Float>>): String {
        // Throws IllegalStateException when called before initialization completes, e.g. directly
        // on a caller thread.
        check(isInitialized) { "TF Lite Interpreter is not initialized yet." }



        var startTime: Long
        var elapsedTime: Long

        // Step 1: Allocate the model output
        val result = Array(1) { FloatArray(OUTPUT_CLASSES_COUNT) }
        startTime = System.nanoTime()
        elapsedTime = (System.nanoTime() - startTime)
        Timber.d("Preprocessing time = " + (elapsedTime / 1000000) + "ms")

        // Step 2: Run the inference
       startTime = System.nanoTime()

        // If interpreter is null, result stays all zeros, argMax returns 0 and the label is
        // "Book".
        interpreter?.run(
            toFloatArray(input), result
        )
        // Integer division truncates, so 2,999,999 ns is logged as 2 ms.
        elapsedTime = (System.nanoTime() - startTime) / 1000000
        Timber.d("Inference time = " + elapsedTime + "ms")
         return getOutputString(result[0])
    }

    fun classifyAsync(input: List<List<Float>>): Task<String> {
        // Runs classifygesture on the executor after any pending load, instead of on the caller's
        // thread.
        return Tasks.call(executorService, Callable { classifygesture(input) })
    }

    fun close() {
        Tasks.call(
            executorService, Callable<Void> {
                interpreter?.close()
                Timber.d("Closed TFLite interpreter.")
                null
            })
        // shutdown() still runs the close task already queued, but the executor rejects anything
        // submitted later.
        executorService.shutdown()
    }

    companion object {
        private const val TAG = "GestureClassifier"
        private const val MODEL_FILE = "one_15.tflite"
        private const val TIME = 15
        private const val FEATURES = 128
        private const val OUTPUT_CLASSES_COUNT = 6
        private const val FLOAT_TYPE_SIZE = 1
    }

    private fun getOutputString(output: FloatArray): String {
        return classNames[argMax(output)]
    }
    /**
     * Ties keep the earliest index because the comparison is strict, e.g. [0.2, 0.7, 0.7] gives 1.
     * An empty array gives -1.
     */
    private fun argMax(array: FloatArray): Int {
        var maxIndex = -1
        if (array.isNotEmpty()) {
            maxIndex = 0 // we start off with the first element in the array as the biggest
            for (i in array.indices) {
                if (array[maxIndex] < array[i]) {
                    maxIndex = i
                }
            }
        }
        return maxIndex
    }
    /**
     * Flattens rows in order into 15 * 128 = 1920 floats, the model's input; unfilled slots stay 0,
     * and more than 1920 values in total throw ArrayIndexOutOfBoundsException.
     */
    private fun toFloatArray(list: List<List<Float>>): FloatArray {

        val data = FloatArray(TIME * FEATURES)
        println("Size of data = ${data.size}")
        var count = 0
        for (row in list)
            for (value in row) {
                // count carries across rows, so a row shorter than 128 shifts every later row
                // earlier instead of padding it.
                data[count++] = value
            }
        return data
    }
}
