// Stand-in for MediaPipe's AndroidAssetUtil (MediaPipe is not served): reads an asset's bytes.
// There is no native asset manager to set up here.
package com.google.mediapipe.framework;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AndroidAssetUtil {
  /** The asset's whole content, or null when it cannot be read. */
  public static byte[] getAssetBytes(AssetManager assetManager, String assetName) {
    try (InputStream stream = assetManager.open(assetName)) {
      return stream.readAllBytes();
    } catch (IOException e) {
      return null;
    }
  }

  /** No native code is loaded here, so there is no native asset manager to hand the assets to. */
  public static boolean initializeNativeAssetManager(Context androidContext) {
    return false;
  }
}
