// Stand-in for MediaPipe's CameraXPreviewHelper (MediaPipe is not served): a CameraHelper that
// runs the preview through the CameraX stand-in and keeps the frame size and rotation it reports.
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

import androidx.camera.core.CameraX;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.lifecycle.LifecycleOwner;

public class CameraXPreviewHelper extends CameraHelper {
  private Size frameSize;
  private int frameRotation;

  @Override
  public void startCamera(Activity activity, CameraFacing cameraFacing, SurfaceTexture surfaceTexture) {
    Preview preview = new Preview(new PreviewConfig.Builder()
        .setLensFacing(cameraFacing == CameraFacing.FRONT ? CameraX.LensFacing.FRONT : CameraX.LensFacing.BACK)
        .build());
    preview.setOnPreviewOutputUpdateListener(output -> {
      frameSize = output.getTextureSize();
      frameRotation = output.getRotationDegrees();
      if (onCameraStartedListener != null) {
        onCameraStartedListener.onCameraStarted(output.getSurfaceTexture());
      }
    });
    CameraX.bindToLifecycle((LifecycleOwner) activity, preview);
  }

  /** The frame keeps its aspect ratio and fills the view's height. */
  @Override
  public Size computeDisplaySizeFromViewSize(Size viewSize) {
    if (viewSize == null || frameSize == null) {
      return null;
    }
    boolean rotated = isCameraRotated();
    float aspect = rotated
        ? (float) frameSize.getHeight() / frameSize.getWidth()
        : (float) frameSize.getWidth() / frameSize.getHeight();
    return new Size(Math.round(viewSize.getHeight() * aspect), viewSize.getHeight());
  }

  @Override
  public boolean isCameraRotated() {
    return frameRotation % 180 == 90;
  }
}
