/*
 * Gates codeSanceListener behind the camera permission. The check method runs it at once when the
 * permission is already held, and otherwise asks the system using request code 1. The activity
 * forwards the answer to onRequestPermissionsResult, which runs the scan when the results verify
 * as granted and calls showToastPermission otherwise; other request codes are ignored.
 */
package com.alvatix.meimiaomiao.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PhoneMaintain_repair_to_ship_ActivityPermissionsDispatcher {
  private static final int REQUEST_CODESANCELISTENER = 1;

  private static final String[] PERMISSION_CODESANCELISTENER = new String[]{"android.permission.CAMERA"};

  private PhoneMaintain_repair_to_ship_ActivityPermissionsDispatcher() {
  }

  public static void codeSanceListenerWithPermissionCheck(@NonNull PhoneMaintain_repair_to_ship_Activity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CODESANCELISTENER)) {
      target.codeSanceListener();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CODESANCELISTENER, REQUEST_CODESANCELISTENER);
    }
  }

  public static void onRequestPermissionsResult(@NonNull PhoneMaintain_repair_to_ship_Activity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODESANCELISTENER:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.codeSanceListener();
      } else {
        target.showToastPermission();
      }
      break;
      default:
      break;
    }
  }
}
