/*
 * Lists spec groups, each row showing a group's name above a nested four-column grid of that
 * group's extension options. onBindViewHolder builds a new GridLayoutManager and
 * ClothingColorAdapter on every bind. It wraps the inner adapter's callback so that a tap reports
 * both the group position and the option index to the OnSendPosition given at construction.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;

import java.util.List;

/**
 * 类描述： 规格大类布局
 * 包名： com.alvatix.meimiaomiao.adapter
 * 项目名： meimiaomiao
 */
public class ClothingAdapter extends RecyclerView.Adapter<ClothingAdapter.ViewHolder> {
    private List<ProductDetailBean.AllExtensionsBean> listBean;
    private Context context;
    /**
     * Receives (group position, option index) for every option tapped in any row.
     */
    private OnSendPosition onSendPosition;


    public ClothingAdapter(List<ProductDetailBean.AllExtensionsBean> listBean, Context context, OnSendPosition onSendPosition) {
        this.listBean = listBean;
        this.context = context;
        this.onSendPosition = onSendPosition;
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (listBean != null && listBean.size() > 0) {
            holder.tvName.setText(listBean.get(position).getName());
            // Four columns, so a group with 10 options lays out as rows of 4, 4 and 2.
            GridLayoutManager rlGrid = new GridLayoutManager(context, 4);
            holder.rvItem.setLayoutManager(rlGrid);
            // A fresh inner adapter is built per bind, so a recycled row always shows the options
            // of the group now at this position.
            ClothingColorAdapter colorAdapter = new ClothingColorAdapter(listBean.get(position).getExtension(), context, new ClothingColorAdapter.OnSendPosition1() {
                @Override
                public void onClick(int pos) {
                    // position is the outer index captured as final, so if the inner adapter
                    // reports pos 2 for a tap in group 1, onSendPosition.onClick(1, 2) is called.
                    onSendPosition.onClick(position, pos);
                }
            });
            holder.rvItem.setAdapter(colorAdapter);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clothing, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView tvName;
        @BindView(R.id.rv_clothing_item)
        RecyclerView rvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * pos1 is the group's position in listBean, and pos2 is the index handed over by
     * ClothingColorAdapter.
     */
    public interface OnSendPosition {
        void onClick(int pos1, int pos2);
    }
}
