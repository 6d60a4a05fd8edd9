// Stand-in for MediaPipe's Packet (MediaPipe is not served): a value that a graph stream sends,
// with its timestamp.
package com.google.mediapipe.framework;

public class Packet {
  private final long timestamp;
  final Object value;

  public Packet(long timestamp, Object value) {
    this.timestamp = timestamp;
    this.value = value;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
