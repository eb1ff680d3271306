/*
 * Connects each view field of a question-and-answer row holder to its view in the row layout, and
 * releases those fields again on unbind. The constructor looks up twelve ids in the given source
 * view, checks each view's class and assigns it to the holder's package-visible fields. unbind
 * nulls the same twelve fields. The constructor must run first, and unbind can succeed only once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductQAListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProductQAListAdapter.ViewHolder target;

  @UiThread
  public ProductQAListAdapter$ViewHolder_ViewBinding(ProductQAListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.imgQ = Utils.findRequiredViewAsType(source, R.id.img_q, "field 'imgQ'", ImageView.class);
    target.txtQ = Utils.findRequiredViewAsType(source, R.id.txt_q, "field 'txtQ'", TextView.class);
    target.llQ = Utils.findRequiredViewAsType(source, R.id.ll_q, "field 'llQ'", LinearLayout.class);
    target.txtNoAnswer = Utils.findRequiredViewAsType(source, R.id.txt_no_answer, "field 'txtNoAnswer'", TextView.class);
    target.imgA = Utils.findRequiredViewAsType(source, R.id.img_a, "field 'imgA'", ImageView.class);
    target.txtA = Utils.findRequiredViewAsType(source, R.id.txt_a, "field 'txtA'", TextView.class);
    target.llA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'llA'", LinearLayout.class);
    target.avatar1 = Utils.findRequiredViewAsType(source, R.id.avatar_1, "field 'avatar1'", CircleImageView.class);
    target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar_2, "field 'avatar2'", CircleImageView.class);
    target.avatar3 = Utils.findRequiredViewAsType(source, R.id.avatar_3, "field 'avatar3'", CircleImageView.class);
    target.txtCommentNum = Utils.findRequiredViewAsType(source, R.id.txt_comment_num, "field 'txtCommentNum'", TextView.class);
    target.llMoreA = Utils.findRequiredViewAsType(source, R.id.ll_more_a, "field 'llMoreA'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQAListAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of nulling a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a failure part way through leaves the
    // binding marked as released.
    this.target = null;

    target.imgQ = null;
    target.txtQ = null;
    target.llQ = null;
    target.txtNoAnswer = null;
    target.imgA = null;
    target.txtA = null;
    target.llA = null;
    target.avatar1 = null;
    target.avatar2 = null;
    target.avatar3 = null;
    target.txtCommentNum = null;
    target.llMoreA = null;
  }
}
