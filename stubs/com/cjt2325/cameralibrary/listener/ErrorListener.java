// Stand-in for CameraLibrary (com.cjt2325.cameralibrary, not served by any registry): told when a
// JCameraView can't use the camera or the microphone.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
