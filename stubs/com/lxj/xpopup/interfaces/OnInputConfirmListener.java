// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnInputConfirmListener), which no registry serves.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
