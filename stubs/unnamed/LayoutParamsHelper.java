// Stand-in for the obfuscated helper `unnamed.LayoutParamsHelper` (no registry serves it): sets the
// display-cutout mode of a window's layout parameters.
package unnamed;

import android.os.Build;
import android.view.WindowManager;

public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    /** Sets {@code params.layoutInDisplayCutoutMode}; the field exists from API 28, so earlier it does nothing. */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (params != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = mode;
        }
    }
}
