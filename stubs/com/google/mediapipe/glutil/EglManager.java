// Stand-in for MediaPipe's EglManager (MediaPipe is not served). No GL renderer runs here, so it
// holds no EGL context: both getters answer none (0 and null), and release() has nothing to free.
package com.google.mediapipe.glutil;

import javax.microedition.khronos.egl.EGLContext;

public class EglManager {
  public EglManager(Object parentContext) {}

  public long getNativeContext() {
    return 0;
  }

  public EGLContext getContext() {
    return null;
  }

  public void release() {}
}
