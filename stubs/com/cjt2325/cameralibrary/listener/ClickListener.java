// Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served by any registry): a click on one
// of a JCameraView's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
