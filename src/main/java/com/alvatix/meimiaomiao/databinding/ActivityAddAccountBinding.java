/*
 * Holds typed references to the views of the activity_add_account layout, whose root is a
 * LinearLayout: three EditTexts, two ImageViews, a nested LinearLayout and two TextViews. Callers
 * either use inflate, which builds the view tree from the layout and hands its root to bind, or
 * call bind directly on a tree they already have. bind resolves every required id before it
 * constructs anything, so an instance exists only when all eight views were found. The fields are
 * final and keep pointing at the same views for the binding's whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout rather than View, which matches the cast bind
   * applies to the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddaccountAccount;

  @NonNull
  public final EditText etAddaccountAccountName;

  @NonNull
  public final EditText etAddaccountPwd;

  @NonNull
  public final ImageView imgAddaccountBack;

  @NonNull
  public final ImageView imgAddaccountDrop;

  @NonNull
  public final LinearLayout llAddaccountSpinner;

  @NonNull
  public final TextView tvAddaccountPosition;

  @NonNull
  public final TextView tvAddaccountSave;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind passes only
   * views it has already checked for null.
   */
  private ActivityAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddaccountAccount, @NonNull EditText etAddaccountAccountName,
      @NonNull EditText etAddaccountPwd, @NonNull ImageView imgAddaccountBack,
      @NonNull ImageView imgAddaccountDrop, @NonNull LinearLayout llAddaccountSpinner,
      @NonNull TextView tvAddaccountPosition, @NonNull TextView tvAddaccountSave) {
    this.rootView = rootView;
    this.etAddaccountAccount = etAddaccountAccount;
    this.etAddaccountAccountName = etAddaccountAccountName;
    this.etAddaccountPwd = etAddaccountPwd;
    this.imgAddaccountBack = imgAddaccountBack;
    this.imgAddaccountDrop = imgAddaccountDrop;
    this.llAddaccountSpinner = llAddaccountSpinner;
    this.tvAddaccountPosition = tvAddaccountPosition;
    this.tvAddaccountSave = tvAddaccountSave;
  }

  /**
   * Returns the view that was handed to bind or created by inflate; every public field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attachment, so the inflated root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout_ attributes become matching
   * LayoutParams; attachment is always deferred and done here with addView. With attachToParent
   * true the parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order; the labeled block lets any failed lookup jump past the
   * constructor to the error path. id is reassigned before each lookup, so after a break it holds
   * the id that failed: if et_addaccount_account is found but et_addaccount_accountName is not, id
   * is R.id.et_addaccount_accountName. If several views are missing, only the first in this order
   * is reported. rootView must itself be a LinearLayout, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_addaccount_account;
      EditText etAddaccountAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAddaccountAccount == null) {
        break missingId;
      }

      id = R.id.et_addaccount_accountName;
      EditText etAddaccountAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAddaccountAccountName == null) {
        break missingId;
      }

      id = R.id.et_addaccount_pwd;
      EditText etAddaccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAddaccountPwd == null) {
        break missingId;
      }

      id = R.id.img_addaccount_back;
      ImageView imgAddaccountBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAddaccountBack == null) {
        break missingId;
      }

      id = R.id.img_addaccount_drop;
      ImageView imgAddaccountDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgAddaccountDrop == null) {
        break missingId;
      }

      id = R.id.ll_addaccount_spinner;
      LinearLayout llAddaccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llAddaccountSpinner == null) {
        break missingId;
      }

      id = R.id.tv_addaccount_position;
      TextView tvAddaccountPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddaccountPosition == null) {
        break missingId;
      }

      id = R.id.tv_addaccount_save;
      TextView tvAddaccountSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddaccountSave == null) {
        break missingId;
      }

      return new ActivityAddAccountBinding((LinearLayout) rootView, etAddaccountAccount,
          etAddaccountAccountName, etAddaccountPwd, imgAddaccountBack, imgAddaccountDrop,
          llAddaccountSpinner, tvAddaccountPosition, tvAddaccountSave);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
