/*
 * Gives typed access to sixteen child views of the activity_after_sale_small layout, under a
 * LinearLayout root. Both inflate overloads produce the tree and pass it to bind. bind finds each
 * child by id in declaration order and builds the binding through the private constructor only
 * when none is missing. A missing child stops the lookups at that point and raises a
 * NullPointerException that names it, so callers never see a partly filled binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAfterSaleSmallBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts its argument to LinearLayout after the lookups, so a
   * root of another type gives ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView btnReduce;

  @NonNull
  public final EditText edit;

  /**
   * editNum is typed TextView, so bind accepts any TextView subclass under edit_num. Callers need
   * a cast to use EditText-only methods.
   */
  @NonNull
  public final TextView editNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressType;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReverseTime;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityAfterSaleSmallBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull TextView btnPlus, @NonNull TextView btnReduce, @NonNull EditText edit,
      @NonNull TextView editNum, @NonNull ImageView img, @NonNull LinearLayout llFocus,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAuth, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressType, @NonNull TextView txtContent,
      @NonNull TextView txtName, @NonNull TextView txtReverseTime,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPlus = btnPlus;
    this.btnReduce = btnReduce;
    this.edit = edit;
    this.editNum = editNum;
    this.img = img;
    this.llFocus = llFocus;
    this.recycler = recycler;
    this.rlAuth = rlAuth;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressType = txtAddressType;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtReverseTime = txtReverseTime;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false. A non-null parent only supplies layout params,
    // and the root is attached by the addView below.
    View root = inflater.inflate(R.layout.activity_after_sale_small, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the failing view. For example,
      // if only txt_reverse_time is absent, fourteen lookups pass, the fifteenth breaks, and
      // txt_toolbar_title is never checked.
      id = R.id.btn_apply;
      // The type of this local sets the cast inside the generic findChildViewById. A view under
      // btn_apply that is not a Button throws ClassCastException here instead of breaking.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      TextView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_num;
      TextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_type;
      TextView txtAddressType = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressType == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_reverse_time;
      TextView txtReverseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReverseTime == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, and only then is the root cast to
      // LinearLayout.
      return new ActivityAfterSaleSmallBinding((LinearLayout) rootView, btnApply, btnPlus,
          btnReduce, edit, editNum, img, llFocus, recycler, rlAuth, toolbar, txtAddress,
          txtAddressType, txtContent, txtName, txtReverseTime, txtToolbarTitle);
    }
    // getResourceName gives the full resource name of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
