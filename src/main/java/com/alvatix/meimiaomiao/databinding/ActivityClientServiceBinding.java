/*
 * Binds the client-service layout: a RelativeLayout root with six views below it, each looked up
 * by ID and exposed as a public final field. inflate builds the tree and then calls bind. A caller
 * holding an inflated tree can call bind directly. bind either returns a fully populated instance
 * or throws on the first ID it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityClientServiceBinding implements ViewBinding {
  /**
   * bind sets this by casting its argument, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etClientServiceInput;

  @NonNull
  public final ImageView imgClientServiceBack;

  @NonNull
  public final LinearLayout llClientServiceInput;

  /**
   * A second RelativeLayout found by ID below the root; it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rlClientServiceTitle;

  @NonNull
  public final RecyclerView rvClientServiceList;

  @NonNull
  public final TextView tvClientServiceSend;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ActivityClientServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etClientServiceInput, @NonNull ImageView imgClientServiceBack,
      @NonNull LinearLayout llClientServiceInput, @NonNull RelativeLayout rlClientServiceTitle,
      @NonNull RecyclerView rvClientServiceList, @NonNull TextView tvClientServiceSend) {
    this.rootView = rootView;
    this.etClientServiceInput = etClientServiceInput;
    this.imgClientServiceBack = imgClientServiceBack;
    this.llClientServiceInput = llClientServiceInput;
    this.rlClientServiceTitle = rlClientServiceTitle;
    this.rvClientServiceList = rvClientServiceList;
    this.tvClientServiceSend = tvClientServiceSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is left unattached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match it; attaching is done separately, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_client_service, parent, false);
    // Needs a non-null parent in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and id is set before each one, so a break leaves id on the first
    // ID not found; if only et_client_service_input is absent, the loop stops at once with that
    // ID.
    missingId: {
      id = R.id.et_client_service_input;
      EditText etClientServiceInput = ViewBindings.findChildViewById(rootView, id);
      if (etClientServiceInput == null) {
        break missingId;
      }

      id = R.id.img_client_service_back;
      ImageView imgClientServiceBack = ViewBindings.findChildViewById(rootView, id);
      if (imgClientServiceBack == null) {
        break missingId;
      }

      id = R.id.ll_client_service_input;
      LinearLayout llClientServiceInput = ViewBindings.findChildViewById(rootView, id);
      if (llClientServiceInput == null) {
        break missingId;
      }

      id = R.id.rl_client_service_title;
      RelativeLayout rlClientServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlClientServiceTitle == null) {
        break missingId;
      }

      id = R.id.rv_client_service_list;
      RecyclerView rvClientServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvClientServiceList == null) {
        break missingId;
      }

      id = R.id.tv_client_service_send;
      TextView tvClientServiceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvClientServiceSend == null) {
        break missingId;
      }

      return new ActivityClientServiceBinding((RelativeLayout) rootView, etClientServiceInput,
          imgClientServiceBack, llClientServiceInput, rlClientServiceTitle, rvClientServiceList,
          tvClientServiceSend);
    }
    // The thrown message carries the qualified resource name, such as a name ending in
    // id/tv_client_service_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
