/*
 * Gates IdentificationActivity.downLoadImg behind the external-storage write permission. The check
 * method runs downLoadImg at once when the permission is granted; otherwise it requests the
 * permission with request code 0. The activity must forward its result to
 * onRequestPermissionsResult, which then calls downLoadImg or downLoadImgDenied.
 */
package com.alvatix.meimiaomiao.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class IdentificationActivityPermissionsDispatcher {
  private static final String[] PERMISSION_DOWNLOADIMG = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_DOWNLOADIMG = 0;

  private IdentificationActivityPermissionsDispatcher() {
  }

  public static void downLoadImgWithPermissionCheck(@NonNull IdentificationActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DOWNLOADIMG)) {
      target.downLoadImg();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADIMG, REQUEST_DOWNLOADIMG);
    }
  }

  public static void onRequestPermissionsResult(@NonNull IdentificationActivity target, int requestCode,
      int[] grantResults) {
    // Results for any other request code are ignored.
    switch (requestCode) {
      case REQUEST_DOWNLOADIMG:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.downLoadImg();
      } else {
        target.downLoadImgDenied();
      }
      break;
      default:
      break;
    }
  }
}
