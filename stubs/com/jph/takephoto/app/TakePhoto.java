// Stand-in for TakePhoto (com.jph.takephoto.app.TakePhoto), which no registry serves: picks images from the
// gallery or the camera (optionally cropped and compressed) and hands them to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.TPermission;

public interface TakePhoto {

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    @TPermission
    void onPickFromGallery();

    @TPermission
    void onPickMultiple(int limit);

    @TPermission
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    @TPermission(camera = true)
    void onPickFromCapture(Uri outPutUri);

    @TPermission(camera = true)
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Later picks come back with a compressed copy (TImage.getCompressPath). */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
