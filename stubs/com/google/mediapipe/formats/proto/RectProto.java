// Stand-in for MediaPipe's rectangle proto (MediaPipe is not served): a plain class with the
// fields that the app reads.
package com.google.mediapipe.formats.proto;

public final class RectProto {
  public static final class NormalizedRect {
    private final float width;
    private final float height;

    public NormalizedRect(float width, float height) {
      this.width = width;
      this.height = height;
    }

    public float getWidth() {
      return width;
    }

    public float getHeight() {
      return height;
    }

    public static Class<NormalizedRect> parser() {
      return NormalizedRect.class;
    }
  }
}
