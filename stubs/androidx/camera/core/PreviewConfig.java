// Stand-in for the early CameraX API (no served version has it): the preview's settings.
package androidx.camera.core;

import android.util.Size;

/**
 * Preview settings from the builder: lens facing, default BACK, and target resolution, default
 * 640×480.
 */
public final class PreviewConfig {
  final CameraX.LensFacing lensFacing;
  final Size targetResolution;

  private PreviewConfig(CameraX.LensFacing lensFacing, Size targetResolution) {
    this.lensFacing = lensFacing;
    this.targetResolution = targetResolution;
  }

  public static final class Builder {
    private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
    private Size targetResolution = new Size(640, 480);

    public Builder setLensFacing(CameraX.LensFacing lensFacing) {
      this.lensFacing = lensFacing;
      return this;
    }

    public Builder setTargetResolution(Size resolution) {
      this.targetResolution = resolution;
      return this;
    }

    public PreviewConfig build() {
      return new PreviewConfig(lensFacing, targetResolution);
    }
  }
}
