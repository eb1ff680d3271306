/*
 * Binds the ten child views of the fragment_dynamic_send_bottom layout to final fields under a
 * ConstraintLayout root. Callers get an instance from an inflate overload, which inflates that
 * layout and passes its root to bind, or by calling bind on an existing root. bind checks each
 * view in field order and throws on the first one absent, so every field of a returned binding is
 * set.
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
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.ContentEditText;

public final class FragmentDynamicSendBottomBinding implements ViewBinding {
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

  /**
   * ContentEditText is the project's own view class, so the view at R.id.edit_text must be that
   * class or a subclass of it; a plain EditText there makes bind throw ClassCastException.
   */
  @NonNull
  public final ContentEditText editText;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * Both ImageFilterButton views are required by bind, so one can be hidden through its visibility
   * but not removed from the layout.
   */
  @NonNull
  public final ImageFilterButton ivImage;

  @NonNull
  public final ImageFilterButton ivTopic;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerProducts;

  private FragmentDynamicSendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btSend,
      @NonNull Chip chipAddress, @NonNull Chip chipProduct, @NonNull ContentEditText editText,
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
  public static FragmentDynamicSendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached, and the layout_ attributes on
    // its root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicSendBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below does any attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_send_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicSendBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Example: if chip_product is missing, bt_cancel, bt_send and chip_address are found first,
    // then the break leaves id equal to R.id.chip_product, and the message ends in
    // ":id/chip_product".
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
      ContentEditText editText = ViewBindings.findChildViewById(rootView, id);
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

      // Requires the root to be a ConstraintLayout; any other root fails here with
      // ClassCastException after all ten lookups succeed.
      return new FragmentDynamicSendBottomBinding((ConstraintLayout) rootView, btCancel, btSend,
          chipAddress, chipProduct, editText, frameBottom, ivImage, ivTopic, recyclerImage,
          recyclerProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
