/*
 * Gives typed access to the fourteen views of the activity_social_post_moment layout, among them
 * an EditText, a RecyclerView and a Toolbar. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each view by id in a fixed order and builds the binding only when
 * all of them resolve; otherwise it throws, naming the first id it could not find. The fields are
 * final, so the same view objects are returned for the binding's whole life.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivitySocialPostMomentBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTopic;

  /**
   * Field names come from the view ids, so the view with id edit becomes this field; bind requires
   * that view to be an EditText.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgBuyGoods;

  @NonNull
  public final ImageView imgLinkProducts;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAddGood;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvBuyGoods;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtShare;

  /**
   * Called only from bind once all fourteen lookups have returned views, so no field can be null.
   */
  private ActivitySocialPostMomentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTopic, @NonNull EditText edit, @NonNull ImageView imgBuyGoods,
      @NonNull ImageView imgLinkProducts, @NonNull ImageView imgSend, @NonNull ImageView imgShare,
      @NonNull LinearLayout llShare, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlAddGood, @NonNull Toolbar toolbar, @NonNull TextView tvAddGoods,
      @NonNull TextView tvBuyGoods, @NonNull TextView txtLocation, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.btnTopic = btnTopic;
    this.edit = edit;
    this.imgBuyGoods = imgBuyGoods;
    this.imgLinkProducts = imgLinkProducts;
    this.imgSend = imgSend;
    this.imgShare = imgShare;
    this.llShare = llShare;
    this.recycler = recycler;
    this.rlAddGood = rlAddGood;
    this.toolbar = toolbar;
    this.tvAddGoods = tvAddGoods;
    this.tvBuyGoods = tvBuyGoods;
    this.txtLocation = txtLocation;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialPostMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; placing getRoot is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; passing false here keeps the returned
    // view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_social_post_moment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids under a LinearLayout root, not only one produced by
   * the inflate overloads.
   */
  @NonNull
  public static ActivitySocialPostMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the exception, with id holding the id of
    // that lookup.
    missingId: {
      id = R.id.btn_topic;
      // The id is btn_topic, yet the view must be a LinearLayout; a view of an unrelated type
      // under that id fails this assignment with ClassCastException.
      LinearLayout btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_buy_goods;
      ImageView imgBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyGoods == null) {
        break missingId;
      }

      id = R.id.img_link_products;
      ImageView imgLinkProducts = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkProducts == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_add_good;
      RelativeLayout rlAddGood = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGood == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods;
      TextView tvBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyGoods == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new ActivitySocialPostMomentBinding((LinearLayout) rootView, btnTopic, edit,
          imgBuyGoods, imgLinkProducts, imgSend, imgShare, llShare, recycler, rlAddGood, toolbar,
          tvAddGoods, tvBuyGoods, txtLocation, txtShare);
    }
    // For example, if tv_buy_goods is absent, the lookups before it succeed, this resolves the
    // id's full resource name, and later ids such as txt_location are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
