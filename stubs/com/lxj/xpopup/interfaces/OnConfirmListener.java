// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnConfirmListener), which no registry serves.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
