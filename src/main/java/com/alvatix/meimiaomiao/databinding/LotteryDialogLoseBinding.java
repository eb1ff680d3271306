/*
 * Wraps the lottery_dialog_lose layout, a LinearLayout root with eight required children: a
 * Button, three ImageViews, a nested LinearLayout, a RecyclerView and two TextViews. inflate
 * produces the tree and sends it to bind. bind resolves the children by id in field order and
 * either returns a complete instance or throws, naming the first id it could not find. Instances
 * share nothing, and each field is fixed at construction.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class LotteryDialogLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDialogLotteryClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogLotteryWinnerList;

  @NonNull
  public final LinearLayout linearLayoutDialogLotteryWinnerList;

  @NonNull
  public final RecyclerView rvDialogLotteryWinnerList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDialogLotteryWinnerList;

  private LotteryDialogLoseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDialogLotteryClose, @NonNull ImageView imageView2,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogLotteryWinnerList,
      @NonNull LinearLayout linearLayoutDialogLotteryWinnerList,
      @NonNull RecyclerView rvDialogLotteryWinnerList, @NonNull TextView textView3,
      @NonNull TextView tvDialogLotteryWinnerList) {
    this.rootView = rootView;
    this.btDialogLotteryClose = btDialogLotteryClose;
    this.imageView2 = imageView2;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogLotteryWinnerList = ivDialogLotteryWinnerList;
    this.linearLayoutDialogLotteryWinnerList = linearLayoutDialogLotteryWinnerList;
    this.rvDialogLotteryWinnerList = rvDialogLotteryWinnerList;
    this.textView3 = textView3;
    this.tvDialogLotteryWinnerList = tvDialogLotteryWinnerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a parent and
   * is not attached.
   */
  @NonNull
  public static LotteryDialogLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDialogLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottery_dialog_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDialogLoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight checks share a single id variable, which is why it is declared outside the
    // labelled block. The code after the block reads it to report which lookup failed.
    missingId: {
      id = R.id.bt_dialog_lottery_close;
      Button btDialogLotteryClose = ViewBindings.findChildViewById(rootView, id);
      if (btDialogLotteryClose == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_lottery_winner_list;
      ImageView ivDialogLotteryWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLotteryWinnerList == null) {
        break missingId;
      }

      id = R.id.linearLayout_dialog_lottery_winner_list;
      LinearLayout linearLayoutDialogLotteryWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDialogLotteryWinnerList == null) {
        break missingId;
      }

      id = R.id.rv_dialog_lottery_winner_list;
      RecyclerView rvDialogLotteryWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogLotteryWinnerList == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_lottery_winner_list;
      TextView tvDialogLotteryWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLotteryWinnerList == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast to LinearLayout,
      // so a root of another type throws ClassCastException instead of the missing-view error.
      return new LotteryDialogLoseBinding((LinearLayout) rootView, btDialogLotteryClose, imageView2,
          ivDialogClose, ivDialogLotteryWinnerList, linearLayoutDialogLotteryWinnerList,
          rvDialogLotteryWinnerList, textView3, tvDialogLotteryWinnerList);
    }
    // For example, if the Button and imageView2 are found but iv_dialog_close is not, id is still
    // R.id.iv_dialog_close here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException carrying the resource name, not a null returned to the
    // caller, so a layout that lacks any of these ids fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
