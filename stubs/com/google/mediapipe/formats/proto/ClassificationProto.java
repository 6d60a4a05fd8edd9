// Stand-in for MediaPipe's classification protos (MediaPipe is not served): plain classes with the
// fields that the app reads.
package com.google.mediapipe.formats.proto;

import java.util.List;

public final class ClassificationProto {
  public static final class Classification {
    private final String label;

    public Classification(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }
  }

  public static final class ClassificationList {
    private final List<Classification> classifications;

    public ClassificationList(List<Classification> classifications) {
      this.classifications = classifications;
    }

    public Classification getClassification(int index) {
      return classifications.get(index);
    }

    public static Class<ClassificationList> parser() {
      return ClassificationList.class;
    }
  }
}
