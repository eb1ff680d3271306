/*
 * Binds the item_product_qa_list layout, a LinearLayout root, to thirteen typed children: three
 * CircleImageView avatars, two ImageViews, three LinearLayouts and five TextViews. inflate
 * produces the views from the layout, optionally adds them to a parent, and passes the root to
 * bind. bind searches for each child by id in the order the fields are declared, constructing the
 * holder only when all thirteen exist. The first id that is absent ends the search and is named in
 * a NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductQaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id avatar_1; avatar2 and avatar3 come from avatar_2 and avatar_3, each looked up on
   * its own rather than as a group.
   */
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgQ;

  /**
   * llA, llMoreA and llQ are held only as LinearLayout containers; the binding stores them and
   * changes neither their visibility nor their contents.
   */
  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llMoreA;

  @NonNull
  public final LinearLayout llQ;

  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtCommentNum;

  /**
   * Required like every other field, so the layout must contain txt_no_answer even when an answer
   * is shown; showing or hiding it is left to callers.
   */
  @NonNull
  public final TextView txtNoAnswer;

  @NonNull
  public final TextView txtQ;

  /**
   * Private; the thirteen views come from bind in lookup order, each already confirmed non-null.
   */
  private ItemProductQaListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull CircleImageView avatar3, @NonNull ImageView imgA, @NonNull ImageView imgQ,
      @NonNull LinearLayout llA, @NonNull LinearLayout llMoreA, @NonNull LinearLayout llQ,
      @NonNull TextView txtA, @NonNull TextView txtCommentNum, @NonNull TextView txtNoAnswer,
      @NonNull TextView txtQ) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.imgA = imgA;
    this.imgQ = imgQ;
    this.llA = llA;
    this.llMoreA = llMoreA;
    this.llQ = llQ;
    this.txtA = txtA;
    this.txtCommentNum = txtCommentNum;
    this.txtNoAnswer = txtNoAnswer;
    this.txtQ = txtQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own LinearLayout; when
    // attachToParent is true the addView below needs a non-null parent or it fails.
    View root = inflater.inflate(R.layout.item_product_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQaListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // The order matters only for the error: with both img_q and txt_q absent, id is left at img_q,
    // the earlier lookup, and that is the name reported.
    missingId: {
      id = R.id.avatar_1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.img_a;
      ImageView imgA = ViewBindings.findChildViewById(rootView, id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.img_q;
      ImageView imgQ = ViewBindings.findChildViewById(rootView, id);
      if (imgQ == null) {
        break missingId;
      }

      id = R.id.ll_a;
      LinearLayout llA = ViewBindings.findChildViewById(rootView, id);
      if (llA == null) {
        break missingId;
      }

      id = R.id.ll_more_a;
      LinearLayout llMoreA = ViewBindings.findChildViewById(rootView, id);
      if (llMoreA == null) {
        break missingId;
      }

      id = R.id.ll_q;
      LinearLayout llQ = ViewBindings.findChildViewById(rootView, id);
      if (llQ == null) {
        break missingId;
      }

      id = R.id.txt_a;
      TextView txtA = ViewBindings.findChildViewById(rootView, id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      TextView txtCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_no_answer;
      TextView txtNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAnswer == null) {
        break missingId;
      }

      id = R.id.txt_q;
      TextView txtQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQ == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout, a case separate from the missing-view error.
      return new ItemProductQaListBinding((LinearLayout) rootView, avatar1, avatar2, avatar3, imgA,
          imgQ, llA, llMoreA, llQ, txtA, txtCommentNum, txtNoAnswer, txtQ);
    }
    // Only reached by a break, so id is the first missing child; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
