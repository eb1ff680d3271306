// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served by any registry): told by an
// SVGAImageView how its playback goes.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** All loops have played. */
    void onFinished();

    /** A loop has ended and the next begins. */
    void onRepeat();

    /** A new frame is shown; percentage runs up to 1.0 over one loop. */
    void onStep(int frame, double percentage);
}
