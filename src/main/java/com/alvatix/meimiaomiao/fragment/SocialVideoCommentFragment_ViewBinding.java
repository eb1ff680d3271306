/*
 * Binds the five views a SocialVideoCommentFragment uses, found by resource id in its inflated
 * layout, and clears them again in unbind. A missing id or a wrong view type throws during
 * construction, and a second call to unbind throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialVideoCommentFragment_ViewBinding implements Unbinder {
  private SocialVideoCommentFragment target;

  @UiThread
  public SocialVideoCommentFragment_ViewBinding(SocialVideoCommentFragment target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.llBottomInput = Utils.findRequiredViewAsType(source, R.id.ll_bottom_input, "field 'llBottomInput'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialVideoCommentFragment target = this.target;
    // The target reference doubles as the bound flag: null means the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call fails at the check above.
    this.target = null;

    target.imgAvatar = null;
    target.edit = null;
    target.llBottomInput = null;
    target.llEmpty = null;
    target.recycler = null;
  }
}
