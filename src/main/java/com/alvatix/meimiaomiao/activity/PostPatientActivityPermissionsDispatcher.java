/*
 * Runs PostPatientActivity's photo action only when camera permission is held. The check method
 * calls it at once if the permission is granted; otherwise it requests the permission with code 2.
 * The activity must then forward the result to onRequestPermissionsResult.
 */
package com.alvatix.meimiaomiao.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PostPatientActivityPermissionsDispatcher {
  private static final int REQUEST_ONREQUESTPHOTO = 2;

  private static final String[] PERMISSION_ONREQUESTPHOTO = new String[] {"android.permission.CAMERA"};

  private PostPatientActivityPermissionsDispatcher() {
  }

  public static void onRequestPermissionsResult(@NonNull PostPatientActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONREQUESTPHOTO:
      // All results must be granted; an empty array, as when the request is cancelled, counts as
      // denied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onRequestPhoto();
      } else {
          target.onRequestPhotoDenied();
      }
      break;
      default:
      break;
    }
  }

  public static void onRequestPhotoWithPermissionCheck(@NonNull PostPatientActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONREQUESTPHOTO)) {
      target.onRequestPhoto();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_ONREQUESTPHOTO, REQUEST_ONREQUESTPHOTO);
    }
  }
}
