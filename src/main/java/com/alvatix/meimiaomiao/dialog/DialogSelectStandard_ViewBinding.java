/*
 * ButterKnife binding for DialogSelectStandard. The constructor looks up each annotated view by id
 * inside a source view and assigns it straight into the dialog's package-visible fields. unbind
 * releases the target and nulls those fields again. Lookups happen once, at construction, so the
 * layout must already be set on the dialog when binding runs.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogSelectStandard_ViewBinding implements Unbinder {
  private DialogSelectStandard target;

  @UiThread
  public DialogSelectStandard_ViewBinding(DialogSelectStandard target) {
    // Uses the dialog window's decor view as the search root; it only holds these views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectStandard_ViewBinding(DialogSelectStandard target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and
    // quotes the field name in its error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStandard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txtStandard'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.recyclerStandard = Utils.findRequiredViewAsType(source, R.id.recycler_standard, "field 'recyclerStandard'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
    target.imgOutOfStock = Utils.findRequiredViewAsType(source, R.id.img_out_of_stock, "field 'imgOutOfStock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectStandard target = this.target;
    // A second unbind throws, because target was already nulled by the first. After unbinding, the
    // dialog's view fields are null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStandard = null;
    target.txtPrice = null;
    target.llInfo = null;
    target.imgCancel = null;
    target.recyclerStandard = null;
    target.btnConfirm = null;
    target.rlContainer = null;
    target.img = null;
    target.linearLayout = null;
    target.imgOutOfStock = null;
  }
}
