/*
 * Gives typed access to seven views of the activity_exchange_apply layout under a LinearLayout
 * root, including two EditTexts, a Button and a RecyclerView. The inflate overloads inflate that
 * layout and pass its root to bind, and bind alone serves a root inflated elsewhere. bind resolves
 * the ids in a fixed order and constructs the instance only when every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityExchangeApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchangeCommit;

  @NonNull
  public final EditText etExchangeApplyInput;

  @NonNull
  public final EditText etExchangeApplySum;

  @NonNull
  public final ImageView imgExchangeApplyBack;

  @NonNull
  public final ImageView imgExchangeApplyUpload;

  @NonNull
  public final RelativeLayout rlExchangeApplyActionbar;

  @NonNull
  public final RecyclerView rvExchangeApplyList;

  /**
   * Only bind calls this, and only with views that every lookup found, so all seven public fields
   * are non-null.
   */
  private ActivityExchangeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExchangeCommit, @NonNull EditText etExchangeApplyInput,
      @NonNull EditText etExchangeApplySum, @NonNull ImageView imgExchangeApplyBack,
      @NonNull ImageView imgExchangeApplyUpload, @NonNull RelativeLayout rlExchangeApplyActionbar,
      @NonNull RecyclerView rvExchangeApplyList) {
    this.rootView = rootView;
    this.btnExchangeCommit = btnExchangeCommit;
    this.etExchangeApplyInput = etExchangeApplyInput;
    this.etExchangeApplySum = etExchangeApplySum;
    this.imgExchangeApplyBack = imgExchangeApplyBack;
    this.imgExchangeApplyUpload = imgExchangeApplyUpload;
    this.rlExchangeApplyActionbar = rlExchangeApplyActionbar;
    this.rvExchangeApplyList = rvExchangeApplyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater never attaches. The parent
    // only provides layout params, and the explicit addView performs the attach, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // earliest one in this sequence wins.
      id = R.id.btn_exchange_commit;
      Button btnExchangeCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeCommit == null) {
        break missingId;
      }

      id = R.id.et_exchange_apply_input;
      EditText etExchangeApplyInput = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeApplyInput == null) {
        break missingId;
      }

      id = R.id.et_exchange_apply_sum;
      EditText etExchangeApplySum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeApplySum == null) {
        break missingId;
      }

      id = R.id.img_exchange_apply_back;
      ImageView imgExchangeApplyBack = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeApplyBack == null) {
        break missingId;
      }

      id = R.id.img_exchange_apply_upload;
      ImageView imgExchangeApplyUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeApplyUpload == null) {
        break missingId;
      }

      id = R.id.rl_exchange_apply_actionbar;
      RelativeLayout rlExchangeApplyActionbar = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeApplyActionbar == null) {
        break missingId;
      }

      id = R.id.rv_exchange_apply_list;
      RecyclerView rvExchangeApplyList = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeApplyList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails with a ClassCastException.
      return new ActivityExchangeApplyBinding((LinearLayout) rootView, btnExchangeCommit,
          etExchangeApplyInput, etExchangeApplySum, imgExchangeApplyBack, imgExchangeApplyUpload,
          rlExchangeApplyActionbar, rvExchangeApplyList);
    }
    // id still holds the lookup that broke out. If only rv_exchange_apply_list is absent, six
    // views resolve first and the message names rv_exchange_apply_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
