/*
 * Typed view references for the dialog_dynamic_send_bottom layout, so callers reach its buttons,
 * chips, text field, frame and lists without looking them up by id. Both inflate overloads inflate
 * the layout and hand the root to bind, which finds each of the ten required children and passes
 * them to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing id, so a returned binding always has every field set.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;

public final class DialogDynamicSendBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final Chip chipAddress;

  @NonNull
  public final Chip chipProduct;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ImageFilterButton ivImage;

  @NonNull
  public final ImageFilterButton ivTopic;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerProducts;

  /**
   * Private, so bind is the only way an instance is made, and it calls this only after all ten
   * child lookups have succeeded.
   */
  private DialogDynamicSendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btSend, @NonNull Chip chipAddress,
      @NonNull Chip chipProduct, @NonNull TextInputEditText editText,
      @NonNull FrameLayout frameBottom, @NonNull ImageFilterButton ivImage,
      @NonNull ImageFilterButton ivTopic, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerProducts) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSend = btSend;
    this.chipAddress = chipAddress;
    this.chipProduct = chipProduct;
    this.editText = editText;
    this.frameBottom = frameBottom;
    this.ivImage = ivImage;
    this.ivTopic = ivTopic;
    this.recyclerImage = recyclerImage;
    this.recyclerProducts = recyclerProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout parameters
    // against a container, so those parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicSendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the view is then added by hand when asked.
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dynamic_send_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicSendBottomBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so on any break it still holds
    // the id that failed. The order of these checks decides which missing view is named when
    // several are absent.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_send;
      MaterialButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.chip_address;
      Chip chipAddress = ViewBindings.findChildViewById(rootView, id);
      if (chipAddress == null) {
        break missingId;
      }

      id = R.id.chip_product;
      Chip chipProduct = ViewBindings.findChildViewById(rootView, id);
      if (chipProduct == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterButton ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageFilterButton ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogDynamicSendBottomBinding((ConstraintLayout) rootView, btCancel, btSend,
          chipAddress, chipProduct, editText, frameBottom, ivImage, ivTopic, recyclerImage,
          recyclerProducts);
    }
    // getResourceName gives the id's full "package:type/name" form, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
