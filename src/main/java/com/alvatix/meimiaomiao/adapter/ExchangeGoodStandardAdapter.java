/*
 * Lists the specification options of a product as selectable chips in a RecyclerView. Each row
 * shows the option's standard text, with a fixed fallback label when it is empty, and uses a green
 * or grey background according to the option's isSelect flag. A tap only passes the index to
 * onSelectStandardListener, so the caller updates the flags and refreshes the adapter to move the
 * highlight.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.SpecificationDetailBean;

import java.util.List;

public class ExchangeGoodStandardAdapter extends RecyclerView.Adapter<ExchangeGoodStandardAdapter.ViewHolder> {
    private Context context;
    private List<SpecificationDetailBean.ListBean> standards;
    private onSelectStandardListener listener;

    public ExchangeGoodStandardAdapter(Context context, List<SpecificationDetailBean.ListBean> standards, onSelectStandardListener listener) {
        this.context = context;
        this.standards = standards;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_cart_standard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getStandard is called without a null check, so every option must carry a non-null
        // string. An empty string shows the fixed default label.
        if (standards.get(position).getStandard().isEmpty()) {
            holder.txt.setText("默认规格");
        } else {
            holder.txt.setText(standards.get(position).getStandard());
        }
        // The background is set in both branches so that a recycled row never keeps the previous
        // option's highlight.
        if (standards.get(position).isSelect()) {
            holder.txt.setBackgroundResource(R.drawable.bg_green_radius_3);
        } else
            holder.txt.setBackgroundResource(R.drawable.bg_grey_radius_3);
        // The click listener is rebound with each bind so that it captures the holder's current
        // position.
        holder.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return standards.size();
    }

    public interface onSelectStandardListener {
        void onStandardSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is called without a null check, so a listener must be passed to the
                    // constructor whenever rows can be tapped.
                    listener.onStandardSelected(position);
                }
            });
        }
    }
}
