// Stand-in for MediaPipe's PermissionHelper (MediaPipe is not served): asks for and checks the
// camera permission through Android's own permission calls.
package com.google.mediapipe.components;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
  private static final String TAG = "PermissionHelper";
  private static final int REQUEST_CODE = 0;

  public static boolean cameraPermissionsGranted(Activity context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED;
  }

  /** Asks Android for the camera unless it is granted already. */
  public static void checkAndRequestCameraPermissions(Activity context) {
    if (!cameraPermissionsGranted(context)) {
      ActivityCompat.requestPermissions(context, new String[] {Manifest.permission.CAMERA}, REQUEST_CODE);
    }
  }

  public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Log.d(TAG, "Permission result for request " + requestCode);
  }
}
