/*
 * Requests both location permissions for FixSelectTypeActivity and sends the outcome to one of
 * three activity methods. Call requestLocationWithPermissionCheck first, and pass the activity's
 * permission result to onRequestPermissionsResult.
 */
package com.alvatix.meimiaomiao.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FixSelectTypeActivityPermissionsDispatcher {

  /**
   * Request code that links the permission result back to this request.
   */
  private static final int REQUEST_REQUESTLOCATION = 2;

  private static final String[] PERMISSION_REQUESTLOCATION = {"android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION"};

  private FixSelectTypeActivityPermissionsDispatcher() {
  }

  public static void onRequestPermissionsResult(FixSelectTypeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTLOCATION:
      // Grant runs the location request; a denial with no rationale to show counts as "never ask
      // again".
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestLocation();
      } else {
        //处理权限被拒绝
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATION)) {
          //处理权限不再提示
          target.neverAskLocation();
        }else{
          target.denyLocation();
        }
      }
      break;
      default:
      break;
    }
  }

  public static void requestLocationWithPermissionCheck(FixSelectTypeActivity target) {
    // Proceeds at once when both permissions are already held.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTLOCATION)) {
      target.requestLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION);
    }
  }
}
