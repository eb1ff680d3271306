/*
 * Binds the eight views that DialogLuckyBag declares with @BindView, and clears them again. The
 * one-argument constructor searches the dialog window's decor view, so it must run after
 * setContentView. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if an id is
 * missing or has another type. unbind nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogLuckyBag_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private DialogLuckyBag target;

  @UiThread
  public DialogLuckyBag_ViewBinding(DialogLuckyBag target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLuckyBag_ViewBinding(DialogLuckyBag target, View source) {
    this.target = target;

    // The description string names the field in the error message when the view is missing.
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvParticipatePerson = Utils.findRequiredViewAsType(source, R.id.tv_participate_person, "field 'tvParticipatePerson'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLuckyBag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvCommodityName = null;
    target.tvCommodityCount = null;
    target.tvParticipatePerson = null;
    target.tvComment = null;
    target.tvSendComment = null;
  }
}
