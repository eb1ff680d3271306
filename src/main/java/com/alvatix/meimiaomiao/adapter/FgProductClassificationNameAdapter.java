/*
 * Shows category names in a list where the row at mCurrentPosition is highlighted. Because rows
 * are recycled, onBindViewHolder first resets each row to the unselected look and then applies the
 * selected look when its index matches. A row click styles that row, stores its index, rebinds all
 * rows with notifyDataSetChanged, and then reports the index through the NoticeChangeData
 * callback. That callback must be registered with setNoticeChangeData before any click.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.product_classifical.ProductClassifical;

import java.util.List;

public class FgProductClassificationNameAdapter extends RecyclerView.Adapter<FgProductClassificationNameAdapter.ViewHolder> {
    private Context context;
    private List<ProductClassifical.CategoriesBean> dataList;
    /**
     * Receives each clicked index. A click before setNoticeChangeData throws NullPointerException.
     */
    private NoticeChangeData noticeChangeData;
    /**
     * Starts at 0, so the first category is highlighted until a click or setmCurrentPosition
     * changes it.
     */
    private int mCurrentPosition = 0;  //当前位置

    private ViewHolder onClick;

    public FgProductClassificationNameAdapter(Context context, List<ProductClassifical.CategoriesBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setNoticeChangeData(NoticeChangeData noticeChangeData) {
        this.noticeChangeData = noticeChangeData;
    }

    /**
     * Does not refresh rows. The caller must notify the adapter for the new highlight to appear.
     */
    public void setmCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Resets to the unselected style first, because a recycled row may still carry the
        // previous selection's background, typeface and markers.
        holder.tvName.setBackgroundResource(R.color.screenBackground);
        holder.tvName.setTextColor(Color.parseColor("#414141"));
        holder.tvName.setTypeface(null, Typeface.NORMAL);
        holder.vLine.setVisibility(View.VISIBLE);
        holder.vLineVertical.setVisibility(View.GONE);

        //选择当前位置
        if (i == mCurrentPosition) {
            holder.tvName.setBackgroundResource(R.color.white);
            holder.vLineVertical.setVisibility(View.VISIBLE);
            // Bold is set here; the reset above restores the normal typeface once the row loses
            // the mark.
            holder.tvName.setTypeface(null, Typeface.BOLD);
            holder.vLine.setVisibility(View.GONE);
        }

        //选中最后一项时隐藏最后一项的横线
        if (mCurrentPosition == dataList.size() - 1) {
            if (i == dataList.size() - 1) {
                holder.vLandLine.setVisibility(View.GONE);
            }
        } else {
            holder.vLandLine.setVisibility(View.VISIBLE);
        }


        setOnClickListener(holder, i);

        holder.tvName.setText(dataList.get(i).getName());
    }

    /**
     * position is captured when the row is bound. notifyDataSetChanged below rebinds every row, so
     * the listeners are replaced with fresh indices.
     */
    private void setOnClickListener(final ViewHolder holder, final int position){
        holder.outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Styling the clicked row at once gives immediate feedback. The full rebind then
                // restyles every row, which clears the old highlight.
                holder.tvName.setBackgroundResource(R.color.white);
                holder.tvName.setTypeface(null, Typeface.BOLD);
                holder.vLineVertical.setVisibility(View.VISIBLE);
                holder.vLine.setVisibility(View.GONE);

                mCurrentPosition = position;

                //刷新数据
                notifyDataSetChanged();

                // Runs after mCurrentPosition is updated and the refresh is requested, so the
                // callback sees the new selection.
                noticeChangeData.noticeChangeData(position);


            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fg_product_classification_name, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Implemented by the host to react to a category selection by its index in the list.
     */
    public interface NoticeChangeData{
        void noticeChangeData(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View outerView;
        @BindView(R.id.tv_item_fg_product_classification_name_name)
        TextView tvName;
        @BindView(R.id.v_item_fg_product_classification_name_line)
        View vLine;
        @BindView(R.id.v_item_fg_product_classification_name_landLine)
        View vLandLine;
        @BindView(R.id.v_line_vertical)
        View vLineVertical;


        public ViewHolder(View outerView) {
            super(outerView);
            ButterKnife.bind(this, outerView);
            this.outerView = outerView;
        }

    }
}
