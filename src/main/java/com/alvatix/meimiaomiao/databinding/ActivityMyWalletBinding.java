/*
 * Binds the activity_my_wallet layout, whose root is a LinearLayout, to typed references for nine
 * child views: one image, three LinearLayout rows and five TextViews. inflate builds the tree and
 * passes its root to bind, which resolves each id in order. The binding is constructed only when
 * all nine views are present. Otherwise bind throws with the resource name of the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine public fields are final and non-null, because bind checks each lookup before the
   * constructor runs.
   */
  @NonNull
  public final ImageView imgMywalletBack;

  @NonNull
  public final LinearLayout layLLMywalletCoupon;

  @NonNull
  public final LinearLayout layLLMywalletEnvelope;

  @NonNull
  public final LinearLayout layLLMywalletIntegral;

  @NonNull
  public final TextView tvMywalletCoupon;

  @NonNull
  public final TextView tvMywalletEnvelope;

  @NonNull
  public final TextView tvMywalletEnvelopeRule;

  @NonNull
  public final TextView tvMywalletIntergal;

  @NonNull
  public final TextView tvMywalletRule;

  /**
   * Only called from bind. Five adjacent TextView parameters mean the argument order there must
   * match exactly, or text views would be swapped without a compile error.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMywalletBack,
      @NonNull LinearLayout layLLMywalletCoupon, @NonNull LinearLayout layLLMywalletEnvelope,
      @NonNull LinearLayout layLLMywalletIntegral, @NonNull TextView tvMywalletCoupon,
      @NonNull TextView tvMywalletEnvelope, @NonNull TextView tvMywalletEnvelopeRule,
      @NonNull TextView tvMywalletIntergal, @NonNull TextView tvMywalletRule) {
    this.rootView = rootView;
    this.imgMywalletBack = imgMywalletBack;
    this.layLLMywalletCoupon = layLLMywalletCoupon;
    this.layLLMywalletEnvelope = layLLMywalletEnvelope;
    this.layLLMywalletIntegral = layLLMywalletIntegral;
    this.tvMywalletCoupon = tvMywalletCoupon;
    this.tvMywalletEnvelope = tvMywalletEnvelope;
    this.tvMywalletEnvelopeRule = tvMywalletEnvelopeRule;
    this.tvMywalletIntergal = tvMywalletIntergal;
    this.tvMywalletRule = tvMywalletRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Stops at the first absent id in the order below. For example, if layLL_mywallet_coupon is
    // missing, none of the five text views is ever looked up.
    missingId: {
      id = R.id.img_mywallet_back;
      // A null result means no view with this id exists under rootView. A view of another type
      // would instead fail the assignment's cast with ClassCastException.
      ImageView imgMywalletBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMywalletBack == null) {
        break missingId;
      }

      id = R.id.layLL_mywallet_coupon;
      LinearLayout layLLMywalletCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layLLMywalletCoupon == null) {
        break missingId;
      }

      id = R.id.layLL_mywallet_envelope;
      LinearLayout layLLMywalletEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (layLLMywalletEnvelope == null) {
        break missingId;
      }

      id = R.id.layLL_mywallet_integral;
      LinearLayout layLLMywalletIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layLLMywalletIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mywallet_coupon;
      TextView tvMywalletCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMywalletCoupon == null) {
        break missingId;
      }

      id = R.id.tv_mywallet_envelope;
      TextView tvMywalletEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvMywalletEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_mywallet_envelopeRule;
      TextView tvMywalletEnvelopeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvMywalletEnvelopeRule == null) {
        break missingId;
      }

      id = R.id.tv_mywallet_intergal;
      TextView tvMywalletIntergal = ViewBindings.findChildViewById(rootView, id);
      if (tvMywalletIntergal == null) {
        break missingId;
      }

      id = R.id.tv_mywallet_rule;
      TextView tvMywalletRule = ViewBindings.findChildViewById(rootView, id);
      if (tvMywalletRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or this throws even after all nine
      // lookups succeed.
      return new ActivityMyWalletBinding((LinearLayout) rootView, imgMywalletBack,
          layLLMywalletCoupon, layLLMywalletEnvelope, layLLMywalletIntegral, tvMywalletCoupon,
          tvMywalletEnvelope, tvMywalletEnvelopeRule, tvMywalletIntergal, tvMywalletRule);
    }
    // Reached only by a break, so id names the failed lookup, rendered here as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
