/*
 * Behaves like MediaPipe's CameraX helper, except frames always report as unrotated.
 */
package com.melrivia.leepi.camera;

import com.google.mediapipe.components.CameraXPreviewHelper;

public class CameraXHelper extends CameraXPreviewHelper {
    @Override
    public boolean isCameraRotated() {
        return false;
    }
}
