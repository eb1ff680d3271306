// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo), which no registry serves: the options a
// XPopup.Builder collects for the popup it makes.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean autoOpenSoftInput;
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public int offsetX;
    public int offsetY;
    public View atView;
}
