// Stand-in for MediaPipe's CameraHelper (MediaPipe is not served): the base type of the camera
// helpers, with only the members that the app calls.
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

import javax.annotation.Nullable;

public abstract class CameraHelper {
  /** Called with the texture that the camera's frames are drawn into, once the camera runs. */
  public interface OnCameraStartedListener {
    void onCameraStarted(@Nullable SurfaceTexture surfaceTexture);
  }

  public enum CameraFacing {
    FRONT,
    BACK
  }

  protected OnCameraStartedListener onCameraStartedListener;

  public abstract void startCamera(
      Activity activity, CameraFacing cameraFacing, @Nullable SurfaceTexture surfaceTexture);

  public abstract Size computeDisplaySizeFromViewSize(Size viewSize);

  public abstract boolean isCameraRotated();

  public void setOnCameraStartedListener(@Nullable OnCameraStartedListener listener) {
    onCameraStartedListener = listener;
  }
}
