/*
 * Records video from a lifecycle-bound CameraX camera into the device MediaStore and reports the
 * saved file path and duration in seconds. Construction starts an async enumeration of the back
 * and front cameras and the qualities each supports. setUpCamera waits for that enumeration, then
 * binds a preview and a Recorder-backed VideoCapture for the current camera and quality.
 * startCameraRecord toggles among start, pause and resume based on the last cached
 * VideoRecordEvent. stopCameraRecord stops the recording and hands the path and seconds to its
 * callback once the Finalize event arrives, so setUpCamera must have bound videoCapture before any
 * recording call.
 */
package com.app.avicrobotcloud.homepatient.train.controller

import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated

import com.app.avicrobotcloud.homepatient.base.BaseActivity

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

const val DEFAULT_QUALITY_IDX: Int = 0
/**
 * Maps UHD, FHD and HD to 16:9 and SD to 4:3, and throws for any other quality. Enumeration keeps
 * only these four qualities, so bindCaptureUsecase never reaches the throw.
 */
fun getAspectRatio(quality: Quality): Int {
    val HD_QUALITY = arrayOf(Quality.UHD, Quality.FHD, Quality.HD)
    return when (quality) {
        in HD_QUALITY -> {
            AspectRatio.RATIO_16_9
        }
        Quality.SD -> {
            AspectRatio.RATIO_4_3
        }
        else -> throw UnsupportedOperationException()
    }
}

class CameraXController(activity: BaseActivity) {
    var activity: BaseActivity = activity
    /**
     * Stored by stopCameraRecord and invoked from the Finalize event only while isStop is set.
     */
    private lateinit var cameraCallback : (String?, String?) -> Unit
    /**
     * Filled once by the init coroutine with back then front camera entries; it may end up with
     * zero, one or two items, and cameraIndex indexes into it.
     */
    private val cameraCapabilities = mutableListOf<CameraCapability>()
    private lateinit var videoCapture: VideoCapture<Recorder>
    private var currentRecording: Recording? = null
    /**
     * Last non-Status recording event; while uninitialized, no recording has started yet.
     */
    private lateinit var recordingState : VideoRecordEvent
    private var audioEnabled = true
    /**
     * Recording events are delivered on the main thread through this executor.
     */
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(this.activity) }
    /**
     * Set by init and cleared after setUpCamera's first await, so later setups skip waiting.
     */
    private var enumerationDeferred: Deferred<Unit>? = null
    private var cameraIndex = 0
    /**
     * Reset to 0 on every camera switch, which selects the first supported quality in the list
     * QualitySelector returned.
     */
    private var qualityIndex = 0
    /**
     * Set on each Finalize; before any Finalize, time is null and time.toString() yields the text
     * "null".
     */
    private var time:Long? =null
    private var path:String? =null
    /**
     * Marks that the next Finalize was caused by stopCameraRecord and must notify its stored
     * callback.
     */
    private var isStop = false
    init {
        // whenCreated suspends until the activity reaches CREATED, so the provider is fetched and
        // cameras are bound against a live lifecycle.
        enumerationDeferred = activity.lifecycleScope.async {
            activity.whenCreated {
                val provider = ProcessCameraProvider
                    .getInstance(this@CameraXController.activity)
                    .await()

                // Clears any earlier bindings so each probe binding below starts from an empty
                // set.
                provider.unbindAll()
                for (camSelector in arrayOf(
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    CameraSelector.DEFAULT_FRONT_CAMERA
                )) {
                    // A camera whose probe fails is skipped silently and gets no capability entry.
                    try {
                        // bind only to get the camera.cameraInfo to query capabilities
                        if (provider.hasCamera(camSelector)) {
                            // Binding with no use cases is done only to obtain cameraInfo for the
                            // quality query.
                            val camera = provider.bindToLifecycle(this@CameraXController.activity, camSelector)
                            QualitySelector
                                .getSupportedQualities(camera.cameraInfo)
                                .filter { quality ->
                                    listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD)
                                        .contains(quality)
                                }.also {
                                    // A camera supporting none of the four qualities is left out
                                    // entirely.
                                    if (it.isNotEmpty()) {
                                        cameraCapabilities.add(CameraCapability(camSelector, it))
                                    }
                                }
                        }
                    } catch (exc: java.lang.Exception) {

                    }
                }


            }
        }
    }

    data class CameraCapability(
        val camSelector: CameraSelector, val qualities: List<Quality>
    )

    /**
     * Kept so switchCamera can rebind the preview to the same surface.
     */
    private lateinit var previewSurfaceProvider: Preview.SurfaceProvider
    fun setUpCamera(previewSurfaceProvider: Preview.SurfaceProvider) {
        this.previewSurfaceProvider = previewSurfaceProvider
        activity.lifecycleScope.launch {
            // Wait for cameraCapabilities to be populated before binding

            enumerationDeferred?.await()
            // Clearing the deferred means a second setUpCamera call binds immediately, without
            // awaiting again.
            enumerationDeferred = null
            bindCaptureUsecase(previewSurfaceProvider)
        }
    }
    private suspend fun bindCaptureUsecase(previewSurfaceProvider: Preview.SurfaceProvider) {
        val cameraProvider = ProcessCameraProvider.getInstance(activity).await()

        // A null selector means there are no cameras and the activity is finishing, so nothing is
        // bound.
        val cameraSelector = getCameraSelector(cameraIndex) ?: return
        // Uses cameraIndex without a modulo; switchCamera keeps it below the list size, so this
        // picks the same entry as the selector.
        val quality = cameraCapabilities[cameraIndex].qualities[qualityIndex]

        val preview = Preview.Builder()
            .setTargetAspectRatio(getAspectRatio(quality))
            .build()
            .apply {
                // The preview target ratio follows the recording quality, for example 4:3 for SD,
                // so the preview matches the video framing.
                setSurfaceProvider(previewSurfaceProvider)

            }

        // create the user required QualitySelector (video resolution): we know this is
        // supported, a valid qualitySelector will be created.
        val qualitySelector = QualitySelector.from(quality)

        val recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
        // A new Recorder and VideoCapture are built on every bind, and startRecording always uses
        // the latest one.
        videoCapture = VideoCapture.withOutput(recorder)

        // Video capture and preview are bound together after unbinding; a failure is only logged
        // and leaves nothing bound.
        try {
            // Unbind use cases before rebinding
            cameraProvider.unbindAll()
            // Bind use cases to camera
            cameraProvider.bindToLifecycle(
                activity, cameraSelector, videoCapture, preview
            )

        } catch (exc: Exception) {
            Log.e("CameraXController", "Use case binding failed", exc)
        }
    }
    /**
     * Wraps the index over the list size: with two cameras, index 3 selects entry 1. With no
     * cameras, it finishes the activity and returns null.
     */
    private fun getCameraSelector(idx: Int): CameraSelector? {
        // No camera: the screen closes and nothing is bound
        if (cameraCapabilities.size == 0) {
            activity.finish()
            return null
        }
        return (cameraCapabilities[idx % cameraCapabilities.size].camSelector)
    }
    fun switchCamera() {
        // get the next cameraIndex
        if (cameraCapabilities.isEmpty()) return
        // Cycles through the cameras: with two cameras, index 1 becomes 0, and with one camera it
        // stays at 0.
        cameraIndex = (cameraIndex + 1) % cameraCapabilities.size
        // reset the qualityIndex
        qualityIndex = 0
        // Rebinding runs in a coroutine because bindCaptureUsecase suspends while fetching the
        // provider.
        activity.lifecycleScope.launch {
            bindCaptureUsecase(previewSurfaceProvider)
        }
    }

     /**
      * Acts as one button. Start or Resume pauses, Pause resumes, and Finalize or no prior event
      * starts a new recording. Any other cached event type throws IllegalStateException. The
      * callback passed here receives every event of a newly started recording.
      */
     fun startCameraRecord(activity: Activity,fileName:String,cameraCallback:(VideoRecordEvent) -> Unit) {
        val shouldStartRecording = if (!this::recordingState.isInitialized) true else when (recordingState) {
            is VideoRecordEvent.Start -> {
                currentRecording?.pause()
                false
            }
            is VideoRecordEvent.Pause -> {
                currentRecording?.resume()
                false
            }
            is VideoRecordEvent.Resume -> {
                currentRecording?.pause()
                false
            }
            is VideoRecordEvent.Finalize -> true
            else -> throw IllegalStateException("recordingState in unknown state")
        }
        if (shouldStartRecording) {
            startRecording(activity,fileName,cameraCallback)
        }
    }

    /**
     * Saves into the external video collection of MediaStore under the given display name; the
     * Finalize event's output URI is resolved to a file path afterwards.
     */
    private fun startRecording(activity: Activity,fileName:String,cameraCallback:(VideoRecordEvent) -> Unit) {
        val name = fileName
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        }

        val mediaStoreOutput = MediaStoreOutputOptions.Builder(
            activity.contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
            .setContentValues(contentValues)
            .build()
        videoCapture.let { videoCapture ->
            currentRecording = videoCapture.output
                .prepareRecording(activity, mediaStoreOutput)
                .apply {
                    // Audio is added only while audioEnabled is set, and the caller must hold
                    // audio permission for it.
                    if (audioEnabled) withAudioEnabled()
                }
                .start(mainThreadExecutor) { event ->
                    // cache the recording state
                    if (event !is VideoRecordEvent.Status)
                        // Status events are skipped, so the cached state stays on the last Start,
                        // Pause, Resume or Finalize event, which startCameraRecord's toggle relies
                        // on.
                        recordingState = event
                    if (event is VideoRecordEvent.Finalize) {
                        recordingState.let {
                            // Conversion truncates to whole seconds: 2,900,000,000 ns gives 2.
                            time = TimeUnit.NANOSECONDS.toSeconds(
                                it.recordingStats.recordedDurationNanos)
                            // save the file path of the video
                            path  = getAbsolutePathFromUri(event.outputResults.outputUri)
                            // Only a Finalize caused by stopCameraRecord reports to the stored
                            // callback, and the flag is cleared so a later Finalize does not
                            // report twice.
                            if (isStop) {
                                this@CameraXController.cameraCallback.invoke(path,time.toString())
                                isStop = false
                            }

                        }
                    }
                    // The per-recording callback sees every event, including Status, after the
                    // state has been cached.
                    cameraCallback.invoke(event)
                }
        }
    }

    /**
     * If nothing is recording, or the last event was Finalize, the cached path and time are
     * reported at once. Otherwise the recording is stopped, and the stored callback runs when
     * Finalize arrives.
     */
    fun stopCameraRecord(cameraCallback:(String?,String?) -> Unit) {
        if (currentRecording == null ||
            (this::recordingState.isInitialized && recordingState is VideoRecordEvent.Finalize)) {
            cameraCallback(path,time.toString())
            return
        }
        currentRecording?.let {
             currentRecording?.stop()
             currentRecording = null
            // When this runs on the main thread, the Finalize listener, which also runs there,
            // cannot run before isStop and the callback are set.
            isStop = true
            this.cameraCallback = cameraCallback
        }
    }

    /**
     * Reads the DATA column of the first row for the URI. It returns null when the query gives no
     * cursor, and on any RuntimeException, including an empty cursor.
     */
    private fun getAbsolutePathFromUri(contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            cursor = activity.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (cursor == null) {
                null
            } else {
                val column_index: Int = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(column_index)
            }
        } catch (e: RuntimeException) {
            Log.e(
                "VideoViewerFragment", String.format(
                    "Failed in getting absolute path for Uri %s with Exception %s",
                    contentUri.toString(), e.toString()
                )
            )
            null
        } finally {
            // The cursor is closed on every path, including after a caught exception.
            cursor?.close()
        }
    }

    /**
     * Stops any active recording; currentRecording and the camera bindings are left as they are.
     */
    fun releaseAll() {
        currentRecording?.stop()
    }

}
