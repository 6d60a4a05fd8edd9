// Stand-in for MediaPipe's PacketGetter (MediaPipe is not served): unpacks what a packet holds.
package com.google.mediapipe.framework;

import java.util.ArrayList;
import java.util.List;

public class PacketGetter {
  /** The packet's list, each entry checked to be of the type that the parser names. */
  public static <T> List<T> getProtoVector(Packet packet, Class<T> parser) {
    List<T> result = new ArrayList<>();
    for (Object item : (List<?>) packet.value) {
      result.add(parser.cast(item));
    }
    return result;
  }

  public static float getFloat32(Packet packet) {
    return (Float) packet.value;
  }
}
