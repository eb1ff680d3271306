// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder can't be loaded here: told when a
// GifDrawable has played one loop.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
