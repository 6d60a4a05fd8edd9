/*
 * Starts a CameraX preview for the chosen lens and reports it to the camera-started listener.
 * Along the way it records the frame size and rotation and looks up the Camera2 characteristics of
 * a matching lens, from which it derives a focal length in pixels and the timestamp source.
 * startCamera must run first: it stores the Activity, which is later cast to LifecycleOwner, and
 * installs the output listener that fills the shared fields; until that listener fires, those
 * fields keep their defaults or null. bind and unbind attach or detach that same preview, while
 * display sizing and clock-offset queries read the recorded state.
 */
package com.melrivia.leepi.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.lifecycle.LifecycleOwner;

import com.google.mediapipe.components.CameraHelper;

import java.util.Arrays;

import javax.annotation.Nullable;

public class CameraX2PreviewHelper extends CameraHelper {
    private Context context;

    private static final String TAG = "CameraXPreviewHelper";
    private static final int CLOCK_OFFSET_CALIBRATION_ATTEMPTS = 3;

    @Nullable private CameraCharacteristics cameraCharacteristics = null;
    // Focal length resolved in pixels.
    private float focalLengthPixels = Float.MIN_VALUE;
    /**
     * Until it is set from the characteristics, this value does not match the realtime source, so
     * getTimeOffsetToMonoClockNanos returns 0.
     */
    private int cameraTimestampSource = 0;

    /**
     * Rotation in degrees as reported by the preview output, used to decide whether width and
     * height swap.
     */
    private int frameRotation;
    private Size frameSize;

    private Preview preview;
    private static final Size TARGET_SIZE = new Size(1280, 720); // = 720p
    private boolean isBound = false;

    @Override
    public void startCamera(Activity context, CameraFacing cameraFacing, SurfaceTexture surfaceTexture) {
        // Defaults the requested resolution to 1280x720.
        startCamera(context, cameraFacing, surfaceTexture, TARGET_SIZE);
    }

    public void startCamera(
            Activity context, CameraFacing cameraFacing, SurfaceTexture surfaceTexture, Size targetSize) {
        this.context = context;
        // Any facing other than FRONT maps to the back lens.
        CameraX.LensFacing cameraLensFacing =
                cameraFacing == CameraHelper.CameraFacing.FRONT ? CameraX.LensFacing.FRONT : CameraX.LensFacing.BACK;

        // Create configuration object for the viewfinder use case
        PreviewConfig previewConfig =
                new PreviewConfig.Builder()
                        .setLensFacing(cameraLensFacing)
                        .setTargetResolution(targetSize)
                        .build();

        // Build the viewfinder use case
        preview = new Preview(previewConfig);

        // Every time the viewfinder is updated, track the frame size and notify the listener
        preview.setOnPreviewOutputUpdateListener(
                previewOutput -> {
                    // Size and rotation are recorded only when the texture size changes; a zero
                    // dimension logs and returns, so that update neither resolves characteristics
                    // nor notifies the listener.
                    if (!previewOutput.getTextureSize().equals(frameSize)) {
                        frameSize = previewOutput.getTextureSize();
                        frameRotation = previewOutput.getRotationDegrees();
                        if (frameSize.getWidth() == 0 || frameSize.getHeight() == 0) {
                            Log.d(TAG, "Invalid frameSize.");
                            return;
                        }
                    }
                    // CameraX and Camera2 use separate lens constants, so the facing is mapped
                    // again for the Camera2 lookup.
                    Integer selectedCameraCode =
                            cameraFacing == CameraHelper.CameraFacing.FRONT
                                    ? CameraCharacteristics.LENS_FACING_FRONT
                                    : CameraCharacteristics.LENS_FACING_BACK;
                    // This runs on every output update and takes the first camera ID whose facing
                    // matches.
                    cameraCharacteristics = getCameraCharacteristics(context, selectedCameraCode);
                    if (cameraCharacteristics != null) {
                        // The Integer key value is auto-unboxed into the int field.
                        cameraTimestampSource =
                                cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);
                        // This must come after frameSize is set above, because the focal length is
                        // scaled by the frame width.
                        focalLengthPixels = calculateFocalLengthInPixels();
                    }
                    // The listener comes from the base class and receives the output's texture,
                    // not the one passed to startCamera.
                    if (onCameraStartedListener != null) {
                        onCameraStartedListener.onCameraStarted(previewOutput.getSurfaceTexture());
                    }
                });

        // The cast throws ClassCastException unless the Activity implements LifecycleOwner.
        CameraX.bindToLifecycle((LifecycleOwner) context, preview);
        isBound = true;
    }

    @Override
    public boolean isCameraRotated() {
        // For example, 90 and 270 give 90, so the camera counts as rotated, while 0 and 180 give
        // 0.
        return frameRotation % 180 == 90;
    }

    public void bind() {
        // Relies on the context and preview stored by startCamera.
        CameraX.bindToLifecycle((LifecycleOwner) context, preview);
        isBound = true;
    }

    public void unbind() {
        CameraX.unbind(preview);
        isBound = false;
    }

    /**
     * Compute the Size of the View, preserving the aspect ratio of the Camera.
     */
    @Override
    public Size computeDisplaySizeFromViewSize(Size viewSize) {
        // Returns null until the first preview output has recorded a frame size.
        if (viewSize == null || frameSize == null) {
            Log.d(TAG, "viewSize or frameSize is null.");
            return null;
        }
        int frameWidth;
        int frameHeight;
        // A quarter turn swaps the axes, so a 1280x720 frame at 90 degrees is treated as 720x1280.
        if (frameRotation == 90 || frameRotation == 270) {
            frameWidth = frameSize.getHeight();
            frameHeight = frameSize.getWidth();
        } else {
            frameWidth = frameSize.getWidth();
            frameHeight = frameSize.getHeight();
        }
        float videoAspectRatio = (float) frameWidth / (float) frameHeight;
        float viewAspectRatio = (float) viewSize.getWidth() / (float) viewSize.getHeight();

        int displayWidth;
        int displayHeight;
        // The result fills the view and may overflow one axis. For a 720x1280 frame (ratio 0.5625)
        // in a 1080x1800 view (ratio 0.6), the width stays 1080 and the height becomes
        // round(1080/0.5625)=1920.
        if (videoAspectRatio < viewAspectRatio) {
            displayWidth = viewSize.getWidth();
            displayHeight = Math.round(viewSize.getWidth() / videoAspectRatio);
        } else {
            displayWidth = Math.round(viewSize.getHeight() * videoAspectRatio);
            displayHeight = viewSize.getHeight();
        }
        return new Size(displayWidth, displayHeight);
    }

    @Nullable
    private Size getOptimalViewSize(Size targetSize) {
        if (cameraCharacteristics != null) {
            StreamConfigurationMap map =
                    cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);

            int optimalWidth = -1;
            int optimalHeight = -1;
            float minDiff = 1000.0f;
            float targetRatio = (float) targetSize.getWidth() / targetSize.getHeight();

            for (Size size : outputSizes) {
                float ratio = (float) size.getWidth() / size.getHeight();
                float diffRatio = Math.abs(ratio - targetRatio);
                if (diffRatio <= minDiff) {
                    if ((optimalWidth == -1 && optimalHeight == -1)
                            || (size.getWidth() <= optimalWidth
                            && size.getWidth() >= frameSize.getWidth()
                            && size.getHeight() <= optimalHeight
                            && size.getHeight() >= frameSize.getHeight())) {
                        optimalWidth = size.getWidth();
                        optimalHeight = size.getHeight();
                        minDiff = diffRatio;
                    }
                }
            }
            if (optimalWidth != -1 && optimalHeight != -1) {
                return new Size(optimalWidth, optimalHeight);
            }
        }
        return null;
    }

    /**
     * Returns the offset to convert camera timestamps to the monotonic clock.
     */
    public long getTimeOffsetToMonoClockNanos() {
        // Only a realtime source needs conversion; any other value is assumed to be monotonic
        // already.
        return cameraTimestampSource == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME
                ? getOffsetFromRealtimeTimestampSource()
                : getOffsetFromUnknownTimestampSource();
    }

    /**
     * Attempts to estimate the real time clock offset.
     */
    private static long getOffsetFromRealtimeTimestampSource() {
        // Each attempt brackets one elapsedRealtimeNanos read between two nanoTime reads and keeps
        // the attempt with the shortest bracket, whose midpoint is the tightest estimate. For
        // example, t1=1000, t2=1040 and a device reading of 400 give an offset of 1020-400=620.
        long offset = Long.MAX_VALUE;
        long bestRoundtrip = Long.MAX_VALUE;
        for (int i = 0; i < CLOCK_OFFSET_CALIBRATION_ATTEMPTS; i++) {
            long t1 = System.nanoTime();
            long deviceTimestamp = SystemClock.elapsedRealtimeNanos();
            long t2 = System.nanoTime();
            long roundtripTime = t2 - t1;
            if (roundtripTime < bestRoundtrip) {
                offset = (t1 + t2) / 2 - deviceTimestamp;
                bestRoundtrip = roundtripTime;
            }
        }
        return offset;
    }

    /**
     * Returns the offset value to convert timestamp values to monotonic clock.
     */
    private static long getOffsetFromUnknownTimestampSource() {
        // Assume that the camera source is already using monotonic clock timestamps.
        return 0L;
    }

    public float getFocalLengthPixels() {
        return focalLengthPixels;
    }

    public Size getFrameSize() {
        return frameSize;
    }

    /**
     * Compute focal length in pixels, to be used by camera matrix.
     */
    private float calculateFocalLengthInPixels() {
        // Uses the first listed focal length and applies the pinhole relation fx = width_px * f_mm
        // / sensor_mm. For example, 1280 px, 4.0 mm and a 5.6 mm sensor give about 914.3.
        float focalLengthMm =
                cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)[0];
        float sensorWidthMm =
                cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE).getWidth();
        return frameSize.getWidth() * focalLengthMm / sensorWidthMm;
    }

    @Nullable
    private static CameraCharacteristics getCameraCharacteristics(
            Activity context, Integer lensFacing) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Cameras that report no facing are skipped; a CameraAccessException is logged and the
            // method falls through to return null.
            for (String cameraId : Arrays.asList(cameraManager.getCameraIdList())) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer keyValue = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (keyValue != null && keyValue.equals(lensFacing)) {
                    return characteristics;
                }
            }
        } catch (CameraAccessException e) {
            Log.e(TAG, "Accessing camera ID info got error: " + e);
        }
        return null;
    }

    /**
     * Reflects the last startCamera, bind or unbind call, not the camera's actual state.
     */
    public boolean isBound() {
        return isBound;
    }
}
