// Stand-in for the obfuscated class `unnamed.qx` (no registry serves it): qx.a(params, mode) sets the
// display-cutout mode of a window's layout parameters, as LayoutParamsHelper does.
package unnamed;

import android.view.WindowManager;

public final class qx {
    private qx() {
    }

    public static void a(WindowManager.LayoutParams params, int mode) {
        LayoutParamsHelper.setLayoutInDisplayCutoutMode(params, mode);
    }
}
