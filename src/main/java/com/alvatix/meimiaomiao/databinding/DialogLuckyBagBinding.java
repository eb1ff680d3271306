/*
 * Maps the dialog_lucky_bag layout, a LinearLayout root with seven TextViews, onto public final
 * fields. inflate creates the tree and passes the root to bind. bind casts the root first, then
 * finds each TextView by ID in declaration order, and returns an instance only when all seven are
 * present. A missing child ends the search at once and surfaces as a NullPointerException carrying
 * that child's resource name.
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

public final class DialogLuckyBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommodityCount;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvParticipatePerson;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSendComment;

  private DialogLuckyBagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvComment,
      @NonNull TextView tvCommodityCount, @NonNull TextView tvCommodityName,
      @NonNull TextView tvMinute, @NonNull TextView tvParticipatePerson,
      @NonNull TextView tvSecond, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.tvComment = tvComment;
    this.tvCommodityCount = tvCommodityCount;
    this.tvCommodityName = tvCommodityName;
    this.tvMinute = tvMinute;
    this.tvParticipatePerson = tvParticipatePerson;
    this.tvSecond = tvSecond;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, while passing the parent
    // still lets it build matching layout params. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any child is searched.
    LinearLayout linearlayout = (LinearLayout) rootView;

    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap. If tv_minute and tv_second are both
      // missing, the three earlier views are found, the search stops at tv_minute, and only that
      // ID is reported.
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commodity_count;
      TextView tvCommodityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityCount == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_participate_person;
      TextView tvParticipatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatePerson == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      return new DialogLuckyBagBinding((LinearLayout) rootView, linearlayout, tvComment,
          tvCommodityCount, tvCommodityName, tvMinute, tvParticipatePerson, tvSecond,
          tvSendComment);
    }
    // The message carries the full resource name, so a failure reads as the fixed prefix followed
    // by something like package:id/tv_send_comment. An ID unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
