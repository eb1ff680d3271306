/*
 * Binds PhotoDialogFragment's cancel, camera and gallery views to its single onViewClicked method,
 * passing the tapped view so its switch can tell them apart. The constructor runs when
 * ButterKnife.bind is called in the fragment's onCreateView, and unbind is reached from its
 * onDestroyView.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhotoDialogFragment_ViewBinding implements Unbinder {
  private PhotoDialogFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener from the same instance.
   */
  private View viewDialogCancel;

  private View viewTakePhotoCamera;

  private View viewTakePhotoGallery;

  @UiThread
  public PhotoDialogFragment_ViewBinding(final PhotoDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from fragment_dialog, so a layout mismatch
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
    viewDialogCancel = view;
    // The debouncing listener filters rapid repeat taps, so one tap does not start two permission
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_camera, "method 'onViewClicked'");
    viewTakePhotoCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_gallery, "method 'onViewClicked'");
    viewTakePhotoGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after its view
    // is destroyed.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewTakePhotoCamera.setOnClickListener(null);
    viewTakePhotoCamera = null;
    viewTakePhotoGallery.setOnClickListener(null);
    viewTakePhotoGallery = null;
  }
}
