// Stand-in for MZBannerView (com.zhouwei.mzbanner.holder.MZViewHolder), which no registry serves: makes the
// view of one banner page and binds that page's item to it.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
