/*
 * Returns the part of a window's decor view that is visible and clear of system bars and display
 * cutouts, in window coordinates. From Android R on, it also excludes the keyboard when the window
 * uses ADJUST_NOTHING. A null window, or no overlap, gives an empty Rect.
 */
package com.sobot.chat.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Computes a window's visible bounds inside system bars, cutouts and, without resize, the keyboard. */
public final class SobotWindowMetricsHelper {
  private SobotWindowMetricsHelper() {}

  public static Rect getVisibleBounds(Window window) {
    if (window == null) {
      LogUtils.e("SobotWindowMetricsHelper getVisibleBounds: window is null");
      return new Rect();
    }
    View decor = window.getDecorView();
    Rect bounds = new Rect(0, 0, decor.getWidth(), decor.getHeight());
    Rect frame = new Rect();
    // The visible display frame is in screen coordinates. Shifting it by the decor's window
    // position minus its screen position brings it into the same space as the decor bounds.
    decor.getWindowVisibleDisplayFrame(frame);
    int[] screen = new int[2];
    int[] decorLocation = new int[2];
    decor.getLocationOnScreen(screen);
    decor.getLocationInWindow(decorLocation);
    frame.offset(decorLocation[0] - screen[0], decorLocation[1] - screen[1]);
    // An empty frame is ignored and leaves the full decor bounds; a frame that does not overlap
    // the decor empties the result.
    if (!frame.isEmpty() && !bounds.intersect(frame)) {
      bounds.setEmpty();
    }

    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
    if (insets != null && !bounds.isEmpty()) {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
      Insets ime = Insets.NONE;
      // The keyboard inset counts only under ADJUST_NOTHING; every other adjust mode leaves ime as
      // NONE.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
          && (window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
              == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
        ime = insets.getInsets(WindowInsetsCompat.Type.ime());
      }
      // With a 1080x2400 decor, a 66 px top bar, a 48 px bottom bar and a 900 px keyboard, the
      // safe area is 0,66 to 1080,1500.
      Rect safe =
          new Rect(
              Math.max(systemBars.left, cutout.left),
              Math.max(systemBars.top, cutout.top),
              decor.getWidth() - Math.max(systemBars.right, cutout.right),
              decor.getHeight()
                  - Math.max(
                      Math.max(systemBars.bottom, cutout.bottom), ime.bottom));
      if (!bounds.intersect(safe)) {
        bounds.setEmpty();
      }
    }
    return bounds;
  }
}
