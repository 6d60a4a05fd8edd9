// Stand-in for MediaPipe's SurfaceOutput (MediaPipe is not served): where the graph would draw its
// output video. No renderer runs here, so its calls do nothing.
package com.google.mediapipe.framework;

public class SurfaceOutput {
  public void setFlipY(boolean flip) {}

  public void setSurface(Object surface) {}
}
