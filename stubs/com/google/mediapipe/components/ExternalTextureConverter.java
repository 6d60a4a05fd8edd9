// Stand-in for MediaPipe's ExternalTextureConverter (MediaPipe is not served). The real one copies
// camera frames from a SurfaceTexture into GL textures for the graph; no renderer runs here, so
// its calls do nothing.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

import javax.microedition.khronos.egl.EGLContext;

public class ExternalTextureConverter {
  public ExternalTextureConverter(EGLContext parentContext) {}

  public void setFlipY(boolean flip) {}

  public void setConsumer(FrameProcessor next) {}

  public void setSurfaceTextureAndAttachToGLContext(SurfaceTexture texture, int width, int height) {}

  public void close() {}
}
