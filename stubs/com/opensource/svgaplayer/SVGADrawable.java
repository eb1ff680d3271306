// Stand-in for SVGAPlayer (com.opensource.svgaplayer): the drawable an SVGAImageView plays. No SVGA
// renderer is rebuilt: it keeps its movie and the frame being shown, sizes itself to the movie's view
// box and draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    void setCurrentFrame(int frame) {
        if (frame != currentFrame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // no renderer: the frame is not drawn
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getViewBoxWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getViewBoxHeight();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
