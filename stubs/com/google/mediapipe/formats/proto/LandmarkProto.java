// Stand-in for MediaPipe's landmark protos (MediaPipe is not served): plain classes with the
// fields that the app reads.
package com.google.mediapipe.formats.proto;

import java.util.List;

/**
 * Plain classes that hold landmark coordinates; parser() returns the Class itself, where
 * protobuf's generated parser() returns a Parser.
 */
public final class LandmarkProto {
  public static final class NormalizedLandmark {
    private final float x;
    private final float y;
    private final float z;

    public NormalizedLandmark(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
    }

    public float getX() {
      return x;
    }

    public float getY() {
      return y;
    }

    public float getZ() {
      return z;
    }
  }

  public static final class NormalizedLandmarkList {
    private final List<NormalizedLandmark> landmarks;

    public NormalizedLandmarkList(List<NormalizedLandmark> landmarks) {
      this.landmarks = landmarks;
    }

    public List<NormalizedLandmark> getLandmarkList() {
      return landmarks;
    }

    public static Class<NormalizedLandmarkList> parser() {
      return NormalizedLandmarkList.class;
    }
  }
}
