// Stand-in for NetEase player kit render view (com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView): a
// TextureView the player renders into; releaseSurface lets go of its surface.
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class AdvanceTextureView extends TextureView {

    private boolean surfaceReleased;

    public AdvanceTextureView(Context context) {
        super(context);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void releaseSurface() {
        SurfaceTexture texture = getSurfaceTexture();
        if (texture != null) {
            texture.release();
        }
        surfaceReleased = true;
    }

    public boolean isSurfaceReleased() {
        return surfaceReleased;
    }
}
