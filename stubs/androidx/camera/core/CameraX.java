// Stand-in for the early CameraX API (no served version has it; the camera is a device). Binding a
// Preview reports one preview output at once: a texture of the configured size, rotated as the
// display is (0 in its natural orientation).
package androidx.camera.core;

import android.app.Activity;
import android.graphics.SurfaceTexture;

import androidx.lifecycle.LifecycleOwner;

public final class CameraX {
  public enum LensFacing {
    FRONT,
    BACK
  }

  public static void bindToLifecycle(LifecycleOwner lifecycleOwner, Preview preview) {
    int rotation = lifecycleOwner instanceof Activity
        ? ((Activity) lifecycleOwner).getWindowManager().getDefaultDisplay().getRotation() * 90
        : 0;
    preview.update(new Preview.PreviewOutput(new SurfaceTexture(0), preview.config.targetResolution, rotation));
  }

  /** The stand-in camera holds nothing open, so there is nothing to release. */
  public static void unbind(Preview preview) {}
}
