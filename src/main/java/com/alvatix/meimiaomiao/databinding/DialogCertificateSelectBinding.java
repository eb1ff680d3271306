/*
 * Binds the dialog_certificate_select layout, a ConstraintLayout root holding twenty-three
 * required child views. They include two buttons, two cards, two MaterialCheckBoxes, two
 * ImageViews, a text input, a ConstraintLayout Group and many TextViews. inflate builds the tree
 * and passes it to bind. bind looks up the twenty-three ids one after another and either builds
 * the binding through the private constructor or throws for the first missing id. Callers then
 * read or change the views through the public final fields. Each field keeps pointing at the view
 * found during bind.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

/**
 * @see /res/layout/dialog_certificate_select.xml
 */
public final class DialogCertificateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btClose;
  @NonNull
  public final MaterialButton btConfirm;
  @NonNull
  public final CardView cardOfficialSeal;
  @NonNull
  public final CardView cardReceivingMethod;
  /**
   * Two separate MaterialCheckBox views. Nothing in this binding links them, so any rule that only
   * one of them is checked must be kept by the caller.
   */
  @NonNull
  public final MaterialCheckBox cbNeed;
  @NonNull
  public final MaterialCheckBox cbNotNeed;
  /**
   * Plain ImageViews, not checkable widgets. Any checked look they show is set by the caller
   * through their image or state.
   */
  @NonNull
  public final ImageView checkboxOne;
  @NonNull
  public final ImageView checkboxTwo;
  @NonNull
  public final ConstraintLayout cl1;
  @NonNull
  public final ConstraintLayout cl2;
  /**
   * The only editable text field in the binding. Its text is read from this field; the binding
   * itself never reads or checks it.
   */
  @NonNull
  public final TextInputEditText editEmail;
  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
   * it references. Changing its visibility can therefore show or hide several email-related views
   * at once without touching each field.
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
  /**
   * Typed as MaterialTextView, unlike the other labels. The element with id tv_input_tips must be
   * that class or a subclass, or the assignment in bind fails.
   */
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
   * Declared as plain View, so any element type with id view_email satisfies it. Callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewEmail;

  /**
   * Private, with twenty-four parameters: the root followed by the twenty-three children in the
   * same order that bind looks them up. Adding a view means changing the fields, this signature
   * and the call in bind together.
   */
  private DialogCertificateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull MaterialButton btConfirm,
      @NonNull CardView cardOfficialSeal, @NonNull CardView cardReceivingMethod,
      @NonNull MaterialCheckBox cbNeed, @NonNull MaterialCheckBox cbNotNeed,
      @NonNull ImageView checkboxOne, @NonNull ImageView checkboxTwo,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull TextInputEditText editEmail, @NonNull Group groupEmail, @NonNull LinearLayout lin1,
      @NonNull TextView tvAddEmail, @NonNull TextView tvEmail, @NonNull TextView tvEmailTips,
      @NonNull MaterialTextView tvInputTips, @NonNull TextView tvOfficialSeal,
      @NonNull TextView tvOne, @NonNull TextView tvReceivingMethod, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull View viewEmail) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.cardOfficialSeal = cardOfficialSeal;
    this.cardReceivingMethod = cardReceivingMethod;
    this.cbNeed = cbNeed;
    this.cbNotNeed = cbNotNeed;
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
  public static DialogCertificateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached tree without parent layout parameters. A dialog or other host must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so attachment happens only in the addView step.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_certificate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step sets id before the lookup. When a view is missing, the break leaves id naming
      // it, and all later lookups are skipped.
      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.card_official_seal;
      CardView cardOfficialSeal = ViewBindings.findChildViewById(rootView, id);
      if (cardOfficialSeal == null) {
        break missingId;
      }

      id = R.id.card_receiving_method;
      CardView cardReceivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (cardReceivingMethod == null) {
        break missingId;
      }

      id = R.id.cb_need;
      MaterialCheckBox cbNeed = ViewBindings.findChildViewById(rootView, id);
      if (cbNeed == null) {
        break missingId;
      }

      id = R.id.cb_not_need;
      MaterialCheckBox cbNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (cbNotNeed == null) {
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

      // The Group is found like any child view. Its referenced ids are resolved by the
      // ConstraintLayout, not by this method, so a Group whose targets are absent still binds.
      id = R.id.group_email;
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

      // Last of the twenty-three lookups. Reaching the constructor call below means every earlier
      // lookup returned non-null.
      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. A root of another type throws
      // ClassCastException here even though every child was found.
      return new DialogCertificateSelectBinding((ConstraintLayout) rootView, btClose, btConfirm,
          cardOfficialSeal, cardReceivingMethod, cbNeed, cbNotNeed, checkboxOne, checkboxTwo, cl1,
          cl2, editEmail, groupEmail, lin1, tvAddEmail, tvEmail, tvEmailTips, tvInputTips,
          tvOfficialSeal, tvOne, tvReceivingMethod, tvTitle, tvTwo, viewEmail);
    }
    // Reached only through a break. For example, if every view up to tv_email exists but
    // tv_email_tips does not, the message names tv_email_tips, and tv_input_tips through
    // view_email are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
