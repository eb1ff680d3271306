/*
 * Inflates or wraps the order item layout, whose root must be a LinearLayout, and resolves its
 * three TextView children once into final fields. inflate delegates to bind, which returns an
 * instance only if all three ids are found and otherwise throws naming the first absent one.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPhoneMaintainMyOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneCount;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneRepair;

  /**
   * Called only from bind after all three lookups succeeded, so none of the fields is null.
   */
  private ActivityPhoneMaintainMyOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhoneCount, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneRepair) {
    this.rootView = rootView;
    this.tvPhoneCount = tvPhoneCount;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneRepair = tvPhoneRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attaching is handled in the
    // next step.
    View root = inflater.inflate(R.layout.activity_phone_maintain_my_order_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainMyOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order count, name, repair; if tv_phone_name and tv_phone_repair were both
    // missing, the message names tv_phone_name.
    missingId: {
      id = R.id.tv_phone_count;
      TextView tvPhoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCount == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_repair;
      TextView tvPhoneRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRepair == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind fails with ClassCastException for a root of another
      // type, even with all three children present.
      return new ActivityPhoneMaintainMyOrderItemBinding((LinearLayout) rootView, tvPhoneCount,
          tvPhoneName, tvPhoneRepair);
    }
    // id holds the first failed lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
