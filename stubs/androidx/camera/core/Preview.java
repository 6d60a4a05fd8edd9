// Stand-in for the early CameraX API (no served version has it): the preview use case, which
// passes each preview output that the camera reports to its listener.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

public class Preview {
  public interface OnPreviewOutputUpdateListener {
    void onUpdated(PreviewOutput output);
  }

  public static final class PreviewOutput {
    private final SurfaceTexture surfaceTexture;
    private final Size textureSize;
    private final int rotationDegrees;

    PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize, int rotationDegrees) {
      this.surfaceTexture = surfaceTexture;
      this.textureSize = textureSize;
      this.rotationDegrees = rotationDegrees;
    }

    public SurfaceTexture getSurfaceTexture() {
      return surfaceTexture;
    }

    public Size getTextureSize() {
      return textureSize;
    }

    public int getRotationDegrees() {
      return rotationDegrees;
    }
  }

  final PreviewConfig config;
  private OnPreviewOutputUpdateListener listener;

  public Preview(PreviewConfig config) {
    this.config = config;
  }

  public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
    this.listener = listener;
  }

  void update(PreviewOutput output) {
    if (listener != null) {
      listener.onUpdated(output);
    }
  }
}
