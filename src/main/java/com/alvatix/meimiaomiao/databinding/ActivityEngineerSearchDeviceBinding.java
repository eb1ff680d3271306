/*
 * Gives typed access to the views of the activity_engineer_search_device layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, which looks
 * up six child views by id and hands them to the private constructor. bind also works on a root
 * inflated elsewhere. An instance holds only these final references, and a missing id ends bind
 * with a NullPointerException that names it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityEngineerSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no public field is
   * ever null.
   */
  private ActivityEngineerSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull TextView btnSearch, @NonNull EditText edit,
      @NonNull ImageView imgBack, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.edit = edit;
    this.imgBack = imgBack;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attach is done just below. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineer_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerSearchDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityEngineerSearchDeviceBinding((LinearLayout) rootView, btnClear, btnSearch,
          edit, imgBack, llEmpty, recycler);
    }
    // Reached only by a break, with id still holding the first id that came back null. If
    // btn_clear is found but btn_search is not, the message names btn_search and the later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
