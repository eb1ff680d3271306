/*
 * Gates image saving on the write-external-storage permission: saveimageWithPermissionCheck saves
 * at once if it is held, or else asks the system for it, and the activity must pass its result to
 * onRequestPermissionsResult, which then saves or calls denypermission.
 */
package com.alvatix.meimiaomiao.widget.photocheck;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CheckImgActivityPermissionsDispatcher {

  /**
   * This code ties the callback to this request; any other code reaches the default branch and is
   * ignored.
   */
  private static final int REQUEST_SAVEIMAGE = 1;

  private static final String[] PERMISSION_SAVEIMAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private CheckImgActivityPermissionsDispatcher() {
  }

  /**
   * 检查运行时权限，已授予则直接保存图片，否则申请权限
   */
  public static void saveimageWithPermissionCheck(@NonNull CheckImgActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEIMAGE)) {

      target.saveimage();
    } else {

      ActivityCompat.requestPermissions(target, PERMISSION_SAVEIMAGE, REQUEST_SAVEIMAGE);
    }
  }

  /**
   * 权限申请的回调方法，
   * 已授予则保存图片，否则通知权限被拒绝
   */
  public static void onRequestPermissionsResult(@NonNull CheckImgActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEIMAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.saveimage();


        } else {

          // Runs when the grant results do not confirm the permission, so nothing is saved.
          target.denypermission();
        }

        break;
      default:
        break;
    }
  }
}
