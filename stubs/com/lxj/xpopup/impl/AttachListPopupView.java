// Stand-in for XPopup (com.lxj.xpopup.impl.AttachListPopupView), which no registry serves: a popup shown
// next to its anchor view that lists strings (with optional icons) and reports the row the user picks.
// The popup layout must hold a RecyclerView; the item layout a TextView and optionally an ImageView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {

    protected final int bindLayoutId;
    protected final int bindItemLayoutId;
    protected String[] data = new String[0];
    protected int[] iconIds;
    protected int contentGravity = Gravity.CENTER;
    protected OnSelectListener selectListener;
    protected RecyclerView recyclerView;
    private boolean lightTheme = true;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /** Dark text on the popup's own (light) background. */
    public void applyLightTheme() {
        lightTheme = true;
        if (recyclerView != null && recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (bindLayoutId != 0) {
            View root = LayoutInflater.from(getContext()).inflate(bindLayoutId, this, false);
            addView(root);
            // The library looks the list up by its id, recyclerView. This stub takes the first
            // RecyclerView of any id in the layout.
            recyclerView = findFirst(root, RecyclerView.class);
        }
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            addView(recyclerView);
        }
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item;
                if (bindItemLayoutId != 0) {
                    item = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
                } else {
                    LinearLayout row = new LinearLayout(parent.getContext());
                    row.addView(new ImageView(parent.getContext()));
                    row.addView(new TextView(parent.getContext()));
                    item = row;
                }
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The library finds the row's text and icon by the ids tv_text and iv_image. This
                // stub takes the first TextView and ImageView in the row, whatever their ids.
                TextView text = findFirst(holder.itemView, TextView.class);
                ImageView icon = findFirst(holder.itemView, ImageView.class);
                if (text != null) {
                    text.setText(data[position]);
                    text.setGravity(contentGravity);
                    if (lightTheme) text.setTextColor(0xff333333);
                }
                if (icon != null) {
                    if (iconIds != null && position < iconIds.length) {
                        icon.setImageResource(iconIds[position]);
                        icon.setVisibility(VISIBLE);
                    } else {
                        icon.setVisibility(GONE);
                    }
                }
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getBindingAdapterPosition();
                    if (p == RecyclerView.NO_POSITION) return;
                    if (selectListener != null) selectListener.onSelect(p, data[p]);
                    // The library dismisses after a pick only when the popup's autoDismiss option
                    // is on. This stub always dismisses.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }
}
