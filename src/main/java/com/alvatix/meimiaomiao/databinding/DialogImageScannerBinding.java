/*
 * Binds the dialog_image_scanner layout, rooted at a FrameLayout, to an ImageView and a
 * ScannerLineView. inflate builds the view tree and passes its root to bind. bind looks up both
 * children by id and returns a binding whose final fields always refer to those two views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.search.view.ScannerLineView;

public final class DialogImageScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScanTarget;

  @NonNull
  public final ScannerLineView scannerLine;

  private DialogImageScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivScanTarget,
      @NonNull ScannerLineView scannerLine) {
    this.rootView = rootView;
    this.ivScanTarget = ivScanTarget;
    this.scannerLine = scannerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. A given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_image_scanner, parent, false);
    // With the flag set, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageScannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The image view is checked before the scanner line, so if both are missing the message names
    // iv_scan_target.
    missingId: {
      id = R.id.iv_scan_target;
      ImageView ivScanTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTarget == null) {
        break missingId;
      }

      id = R.id.scannerLine;
      ScannerLineView scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DialogImageScannerBinding((FrameLayout) rootView, ivScanTarget, scannerLine);
    }
    // Converts the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
