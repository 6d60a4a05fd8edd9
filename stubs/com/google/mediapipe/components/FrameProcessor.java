// Stand-in for MediaPipe's FrameProcessor (MediaPipe is not served; its graph is a hand-tracking
// engine on the GPU). No graph runs: it keeps the callback registered for each output stream, and
// deliver() hands a packet to a stream's callback as the running graph would, until close() ends
// the graph.
package com.google.mediapipe.components;

import android.content.Context;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.SurfaceOutput;

import java.util.HashMap;
import java.util.Map;

public class FrameProcessor {
  private final Map<String, PacketCallback> callbacks = new HashMap<>();
  private final SurfaceOutput videoSurfaceOutput = new SurfaceOutput();

  public FrameProcessor(Context context, long parentNativeContext, String graphName,
      String inputStream, String outputStream) {}

  public void addPacketCallback(String outputStream, PacketCallback callback) {
    callbacks.put(outputStream, callback);
  }

  public SurfaceOutput getVideoSurfaceOutput() {
    return videoSurfaceOutput;
  }

  public void preheat() {}

  public void close() {
    callbacks.clear();
  }

  /** Hands the packet to the callback registered for the stream; a stream without one drops it. */
  public void deliver(String outputStream, Packet packet) {
    PacketCallback callback = callbacks.get(outputStream);
    if (callback != null) {
      callback.process(packet);
    }
  }
}
