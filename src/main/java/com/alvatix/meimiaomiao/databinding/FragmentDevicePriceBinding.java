/*
 * Binds the device price layout, whose ConstraintLayout root holds two buttons, a switch, four
 * text inputs, an image, a toolbar, six labels and five plain views. Each is kept in a final field
 * that the private constructor sets once. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks up all twenty required children by id in the order the
 * fields are declared, stops at the first one it cannot find and throws with that id's resource
 * name. frame is the root itself, so frame and getRoot give the same view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.alvatix.meimiaomiao.R;

public final class FragmentDevicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton buttonChange;

  /**
   * The id and name say checkbox, but the view bound here is a MaterialSwitch, and bind requires
   * that exact type at this id.
   */
  @NonNull
  public final MaterialSwitch checkbox;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editClinic;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  /**
   * This is not a child lookup: bind assigns the cast root, so this field and rootView always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final View frameBottom;

  /**
   * Unlike the snake_case ids used for the other views, this view's id is imageView, so a rename
   * in the layout must match R.id.imageView in bind.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewDetail;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewTop;

  /**
   * The parameters follow the field order. Several of the same type sit next to each other (four
   * EditText, six TextView, five View), so swapping two compiles but silently binds the wrong
   * view.
   */
  private FragmentDevicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialButton buttonChange,
      @NonNull MaterialSwitch checkbox, @NonNull EditText editAddress, @NonNull EditText editClinic,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull ConstraintLayout frame,
      @NonNull View frameBottom, @NonNull ImageFilterView imageView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCheckbox, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSubName, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull View viewAddress, @NonNull View viewDetail,
      @NonNull View viewTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.button = button;
    this.buttonChange = buttonChange;
    this.checkbox = checkbox;
    this.editAddress = editAddress;
    this.editClinic = editClinic;
    this.editName = editName;
    this.editPhone = editPhone;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvCheckbox = tvCheckbox;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubName = tvSubName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.viewAddress = viewAddress;
    this.viewDetail = viewDetail;
    this.viewTime = viewTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent or attachment, so the root's layout_ attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here, and attachment follows as a separate
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicePriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step records its id before searching, so a break leaves id naming the failed view. The
    // checks run from button through view_top, so when several views are absent only the earliest
    // one is reported.
    missingId: {
      id = R.id.button;
      // The assignment casts the generic result, so a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_change;
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialSwitch checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_clinic;
      EditText editClinic = ViewBindings.findChildViewById(rootView, id);
      if (editClinic == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // The root is cast after seven successful lookups, so a wrong root type surfaces as
      // ClassCastException only if button through edit_phone were all found.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.frame_bottom;
      View frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_address;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as frame. Both arguments are the same
      // ConstraintLayout.
      return new FragmentDevicePriceBinding((ConstraintLayout) rootView, button, buttonChange,
          checkbox, editAddress, editClinic, editName, editPhone, frame, frameBottom, imageView,
          toolbar, tvCheckbox, tvName, tvPrice, tvSubName, tvTime, tvTips, viewAddress, viewDetail,
          viewTime, viewTop);
    }
    // getResourceName maps the int id to its package:type/entry form, so the NullPointerException
    // message names the missing view readably for the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
