/*
 * Binds the activity_morning_post_detail layout, a RelativeLayout root with 27 required child
 * views, to public final typed fields. Among them are a WebView, a RecyclerView, an androidx
 * Toolbar, a SeekBar, two of the app's AutofitTextViews, several LinearLayouts, RelativeLayouts
 * and ImageViews, and plain TextViews. The two inflate methods produce the view tree and pass it
 * to bind. bind searches it for each id in turn and either returns one fully populated instance or
 * throws for the first id it cannot find. Instances are immutable after construction and hold
 * nothing beyond these view references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ActivityMorningPostDetailBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, not ImageView, so callers get container methods on this field, and the
   * view under btn_comment must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnComment;

  /**
   * A second, separate view under the id btn_comment_2, typed as ImageView.
   */
  @NonNull
  public final ImageView btnComment2;

  @NonNull
  public final ImageView btnDismissComment;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCloseRecGood;

  @NonNull
  public final ImageView imgRecGood;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final ImageView imgShopCartRecGood;

  @NonNull
  public final LinearLayout linearlayoutComment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final SeekBar playProgressBar;

  @NonNull
  public final TextView playTxtCurrentTime;

  @NonNull
  public final TextView playTxtTotalTime;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RelativeLayout rlRecGood;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as the app's AutofitTextView, as is txtLikeNum. The lookup assigns to that class, so
   * a plain TextView under txt_comment_num would fail with ClassCastException during bind.
   */
  @NonNull
  public final AutofitTextView txtCommentNum;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final AutofitTextView txtLikeNum;

  @NonNull
  public final TextView txtNameRecGoods;

  @NonNull
  public final TextView txtPriceRecGood;

  @NonNull
  public final TextView txtTitle;

  /**
   * An android.webkit.WebView found like any other child. The binding only stores the reference
   * and does no setup on it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Takes 28 positional arguments in field order. Eleven of them are ImageViews and eight are
   * plain TextViews, so reordering arguments of the same type would compile yet bind the wrong
   * views, for example swapping btnNext and btnPrevious.
   */
  private ActivityMorningPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull ImageView btnComment2,
      @NonNull ImageView btnDismissComment, @NonNull ImageView btnLike,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrevious, @NonNull ImageView img,
      @NonNull ImageView imgCloseRecGood, @NonNull ImageView imgRecGood,
      @NonNull ImageView imgShopCart, @NonNull ImageView imgShopCartRecGood,
      @NonNull LinearLayout linearlayoutComment, @NonNull LinearLayout llBottom,
      @NonNull ImageView playPauseBtn, @NonNull SeekBar playProgressBar,
      @NonNull TextView playTxtCurrentTime, @NonNull TextView playTxtTotalTime,
      @NonNull RecyclerView recyclerComment, @NonNull RelativeLayout rlRecGood,
      @NonNull Toolbar toolbar, @NonNull AutofitTextView txtCommentNum,
      @NonNull TextView txtEmpty, @NonNull AutofitTextView txtLikeNum,
      @NonNull TextView txtNameRecGoods, @NonNull TextView txtPriceRecGood,
      @NonNull TextView txtTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnComment2 = btnComment2;
    this.btnDismissComment = btnDismissComment;
    this.btnLike = btnLike;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.img = img;
    this.imgCloseRecGood = imgCloseRecGood;
    this.imgRecGood = imgRecGood;
    this.imgShopCart = imgShopCart;
    this.imgShopCartRecGood = imgShopCartRecGood;
    this.linearlayoutComment = linearlayoutComment;
    this.llBottom = llBottom;
    this.playPauseBtn = playPauseBtn;
    this.playProgressBar = playProgressBar;
    this.playTxtCurrentTime = playTxtCurrentTime;
    this.playTxtTotalTime = playTxtTotalTime;
    this.recyclerComment = recyclerComment;
    this.rlRecGood = rlRecGood;
    this.toolbar = toolbar;
    this.txtCommentNum = txtCommentNum;
    this.txtEmpty = txtEmpty;
    this.txtLikeNum = txtLikeNum;
    this.txtNameRecGoods = txtNameRecGoods;
    this.txtPriceRecGood = txtPriceRecGood;
    this.txtTitle = txtTitle;
    this.webview = webview;
  }

  /**
   * Covariant override of the ViewBinding method, returning RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorningPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind always receives the layout's own root. The view is
   * then added to parent only on request, and parent must be non-null in that case.
   */
  @NonNull
  public static ActivityMorningPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_morning_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorningPostDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Performs 27 lookups in the order listed. A break on the first null skips every later lookup,
    // so only one missing view is reported per call. For example, if both btn_like and webview are
    // absent, the fourth lookup fails and the message names btn_like. The webview gap appears only
    // after btn_like is restored.
    missingId: {
      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_comment_2;
      ImageView btnComment2 = ViewBindings.findChildViewById(rootView, id);
      if (btnComment2 == null) {
        break missingId;
      }

      id = R.id.btn_dismiss_comment;
      ImageView btnDismissComment = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissComment == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // Uses the id named img, which is different from img_rec_good and the shop cart ids that
      // follow.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close_rec_good;
      ImageView imgCloseRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRecGood == null) {
        break missingId;
      }

      id = R.id.img_rec_good;
      ImageView imgRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgRecGood == null) {
        break missingId;
      }

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
        break missingId;
      }

      id = R.id.img_shop_cart_rec_good;
      ImageView imgShopCartRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCartRecGood == null) {
        break missingId;
      }

      id = R.id.linearlayout_comment;
      LinearLayout linearlayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.play_progress_bar;
      SeekBar playProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playProgressBar == null) {
        break missingId;
      }

      id = R.id.play_txt_current_time;
      TextView playTxtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (playTxtCurrentTime == null) {
        break missingId;
      }

      id = R.id.play_txt_total_time;
      TextView playTxtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (playTxtTotalTime == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.rl_rec_good;
      RelativeLayout rlRecGood = ViewBindings.findChildViewById(rootView, id);
      if (rlRecGood == null) {
        break missingId;
      }

      // Assigned to the androidx Toolbar type, so the view under this id must be that class or a
      // subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      AutofitTextView txtCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_like_num;
      AutofitTextView txtLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeNum == null) {
        break missingId;
      }

      id = R.id.txt_name_rec_goods;
      TextView txtNameRecGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRecGoods == null) {
        break missingId;
      }

      id = R.id.txt_price_rec_good;
      TextView txtPriceRecGood = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRecGood == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The last lookup. A layout missing only webview still runs the 26 earlier searches before
      // it fails.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The argument order must match the constructor
      // exactly, and rootView must be a RelativeLayout or the cast throws.
      return new ActivityMorningPostDetailBinding((RelativeLayout) rootView, btnComment,
          btnComment2, btnDismissComment, btnLike, btnNext, btnPrevious, img, imgCloseRecGood,
          imgRecGood, imgShopCart, imgShopCartRecGood, linearlayoutComment, llBottom, playPauseBtn,
          playProgressBar, playTxtCurrentTime, playTxtTotalTime, recyclerComment, rlRecGood,
          toolbar, txtCommentNum, txtEmpty, txtLikeNum, txtNameRecGoods, txtPriceRecGood, txtTitle,
          webview);
    }
    // id was assigned before the failing lookup and not changed afterwards, so the resource name
    // resolved here is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
