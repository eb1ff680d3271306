/*
 * Holds typed references to the twenty child views of the dialog_pdf_download layout, whose root
 * is a ConstraintLayout. The children include Material buttons, a CardView, two ConstraintLayouts,
 * a text input, a constraint Group and a plain View. Both inflate overloads inflate the layout and
 * hand its root to bind, which is the only way to build an instance. bind finds every child by id
 * in a fixed order and fails on the first one it cannot find, so an instance never holds a null
 * field. The root is exposed through getRoot, and the children through public final fields that
 * never change after construction.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class DialogPdfDownloadBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. The constructor call in bind casts it to
   * ConstraintLayout, so a different root type throws a ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final CardView cardReceivingMethod;

  @NonNull
  public final ImageView checkboxOne;

  @NonNull
  public final ImageView checkboxTwo;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextInputEditText editEmail;

  /**
   * A ConstraintLayout helper with its own id in the layout, looked up like any other child.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView tvAddEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final MaterialTextView tvInputTips;

  @NonNull
  public final TextView tvOfficialSeal;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvReceivingMethod;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Typed as a plain View, so bind only checks that a view with this id exists and places no
   * constraint on its subclass.
   */
  @NonNull
  public final View viewEmail;

  private DialogPdfDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull MaterialButton btConfirm,
      @NonNull CardView cardReceivingMethod, @NonNull ImageView checkboxOne,
      @NonNull ImageView checkboxTwo, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull TextInputEditText editEmail, @NonNull Group groupEmail, @NonNull LinearLayout lin1,
      @NonNull TextView tvAddEmail, @NonNull TextView tvEmail, @NonNull TextView tvEmailTips,
      @NonNull MaterialTextView tvInputTips, @NonNull TextView tvOfficialSeal,
      @NonNull TextView tvOne, @NonNull TextView tvReceivingMethod, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull View viewEmail) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.cardReceivingMethod = cardReceivingMethod;
    this.checkboxOne = checkboxOne;
    this.checkboxTwo = checkboxTwo;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.editEmail = editEmail;
    this.groupEmail = groupEmail;
    this.lin1 = lin1;
    this.tvAddEmail = tvAddEmail;
    this.tvEmail = tvEmail;
    this.tvEmailTips = tvEmailTips;
    this.tvInputTips = tvInputTips;
    this.tvOfficialSeal = tvOfficialSeal;
    this.tvOne = tvOne;
    this.tvReceivingMethod = tvReceivingMethod;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewEmail = viewEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent to build the root's
    // layout params; any attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_pdf_download, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. The return at the end runs only when all twenty lookups have returned views.
    missingId: {
      id = R.id.bt_close;
      // findChildViewById returns its result as whatever type it is assigned to, so a view with
      // this id but of another class throws a ClassCastException here rather than yielding null.
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.card_receiving_method;
      CardView cardReceivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardReceivingMethod == null) {
        break missingId;
      }

      id = R.id.checkbox_one;
      ImageView checkboxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOne == null) {
        break missingId;
      }

      id = R.id.checkbox_two;
      ImageView checkboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTwo == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.group_email;
      // A Group has an id of its own in the layout, so it is found here like the other children.
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.tv_add_email;
      TextView tvAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      MaterialTextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tv_official_seal;
      TextView tvOfficialSeal = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialSeal == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_receiving_method;
      TextView tvReceivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingMethod == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_email;
      // This is the last lookup. A missing view_email is still reported by name, because id was
      // set just before the search.
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      // All twenty children were found in this order, and the arguments follow the constructor's
      // parameter order.
      return new DialogPdfDownloadBinding((ConstraintLayout) rootView, btClose, btConfirm,
          cardReceivingMethod, checkboxOne, checkboxTwo, cl1, cl2, editEmail, groupEmail, lin1,
          tvAddEmail, tvEmail, tvEmailTips, tvInputTips, tvOfficialSeal, tvOne, tvReceivingMethod,
          tvTitle, tvTwo, viewEmail);
    }
    // Only the first missing id in lookup order is named. For example, if both cl2 and tv_title
    // are absent, only the cl2 lookup fails and the message ends with package:id/cl2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
