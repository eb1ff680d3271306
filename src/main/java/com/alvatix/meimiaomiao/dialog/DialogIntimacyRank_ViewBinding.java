/*
 * Binds DialogIntimacyRank's three tab labels, its recycler, its panel layout and its empty label
 * to layout views by id, and clears them on unbind. The one-argument constructor searches the
 * dialog window's decor view, so the layout must be set before binding. A view that is missing or
 * of the wrong type makes the lookup throw instead of leaving the field null.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogIntimacyRank_ViewBinding implements Unbinder {
  private DialogIntimacyRank target;

  @UiThread
  public DialogIntimacyRank_ViewBinding(DialogIntimacyRank target) {
    // Uses the dialog window's decor view as the root, which exists once content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogIntimacyRank_ViewBinding(DialogIntimacyRank target, View source) {
    this.target = target;

    target.rankDay = Utils.findRequiredViewAsType(source, R.id.rank_day, "field 'rankDay'", TextView.class);
    target.rankWeek = Utils.findRequiredViewAsType(source, R.id.rank_week, "field 'rankWeek'", TextView.class);
    target.rankMonth = Utils.findRequiredViewAsType(source, R.id.rank_month, "field 'rankMonth'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogIntimacyRank target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; any use of them after unbind
    // gets null.
    target.rankDay = null;
    target.rankWeek = null;
    target.rankMonth = null;
    target.recycler = null;
    target.linearlayout = null;
    target.txtEmpty = null;
  }
}
