// Stand-in for MediaPipe's PacketCallback (MediaPipe is not served).
package com.google.mediapipe.framework;

public interface PacketCallback {
  void process(Packet packet);
}
