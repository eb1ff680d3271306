/*
 * PermissionsDispatcher helpers for HomeFragment. Each WithPermissionCheck method runs the guarded
 * HomeFragment method at once when the permission is held, and otherwise requests it under its own
 * request code. HomeFragment must forward its permission results to onRequestPermissionsResult,
 * which uses the code to call either the guarded method or its denial handler. The camera
 * permission guards codeSanceListener and the external-storage write permission guards useSophixs.
 */
package com.alvatix.meimiaomiao.fragment;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * Permission runtime helpers for {@link HomeFragment}
 *
 */
final class HomeFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_CODESANCELISTENER = new String[] {"android.permission.CAMERA"};

  /**
   * Request codes 3 and 4 tell the two results apart, so they must not collide with other requests
   * made by the same fragment.
   */
  private static final int REQUEST_CODESANCELISTENER = 3;

  private static final String[] PERMISSION_USESOPHIXS = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_USESOPHIXS = 4;

  private HomeFragmentPermissionsDispatcher() {
  }

  public static void codeSanceListenerWithPermissionCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(getActivity(target), PERMISSION_CODESANCELISTENER)) {
      target.codeSanceListener();
    } else {
        // The fragment's own requestPermissions is used so that the answer arrives in
        // HomeFragment's onRequestPermissionsResult.
        target.requestPermissions(PERMISSION_CODESANCELISTENER, REQUEST_CODESANCELISTENER);
    }
  }

  public static void onRequestPermissionsResult(HomeFragment target, int requestCode,
      int[] grantResults) {

    switch (requestCode) {
      case REQUEST_CODESANCELISTENER:
          if (PermissionUtils.verifyPermissions(grantResults)) {
            target.codeSanceListener();

          } else {
            target.showToastPermission();
          }
          break;
      case REQUEST_USESOPHIXS:
          if (PermissionUtils.verifyPermissions(grantResults)) {
            target.useSophixs();

          } else {
            target.useSophixDenied();
          }
        break;
      // Results for any other request code are ignored here.
      default:
        break;
    }
  }

  public static void useSophixsWithPermissionCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(getActivity(target), PERMISSION_USESOPHIXS)) {
      target.useSophixs();
    } else {
        target.requestPermissions(PERMISSION_USESOPHIXS, REQUEST_USESOPHIXS);
    }
  }

    private static FragmentActivity getActivity(HomeFragment target) {
    return target.getActivity();
  }
}
