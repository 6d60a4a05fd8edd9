package com.melrivia.leepi.camera;

import android.graphics.SurfaceTexture;

public class CustomSurfaceTexture extends SurfaceTexture {

    /**
     * The texture is left detached, so a GL context must be attached before use.
     */
    public CustomSurfaceTexture(int texName) {
        super(texName);
        init();
    }

    // Detach from the creating GL context so the texture can be attached elsewhere.
    private void init() {
        super.detachFromGLContext();
    }
}
