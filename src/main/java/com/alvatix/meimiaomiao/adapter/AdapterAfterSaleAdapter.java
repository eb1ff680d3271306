/*
 * Lists the goods of one order in a RecyclerView for after-sale handling. Each row shows the
 * product image, name and spec, and opens the product page when tapped. When tag is 1 the row also
 * shows an apply button and a status label driven by the item's applyStatus: 1 lets the user start
 * a request in ExchangeApplyActivity, while 2 and 3 only show a message that an application exists
 * or the after-sale period has passed. orderNo goes with every request.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ExchangeApplyActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.user.AfterBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.List;

public class AdapterAfterSaleAdapter extends RecyclerView.Adapter<AdapterAfterSaleAdapter.ViewHolder> {
    private List<AfterBean.ListBean.GoodsBean> mDataList;
    private Context mContext;
    /**
     * Only the value 1 turns on the after-sale controls; any other value shows a plain product
     * list.
     */
    private int tag;
    private String orderNo;

    public AdapterAfterSaleAdapter(Context mContext, List<AfterBean.ListBean.GoodsBean> mDataList, int tag, String orderNo) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.orderNo = orderNo;
        this.tag = tag;
    }

    /**
     * The status is read again at click time, so the button follows the list's current data;
     * statuses outside 1 to 3 do nothing on click.
     */
    private void applyAftersaleListener(ViewHolder holder, final int position) {
        holder.tvApplyAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int applyStatus = mDataList.get(position).getApplyStatus();
                switch (applyStatus) {
                    case 1:
                        toApplyRefund(position);
                        break;
                    case 2:
                        TT.show("您已提交申请");
                        break;
                    case 3:
                        TT.show("该商品已超过售后期");
                        break;

                }
            }
        });
    }

    private void initInterface(ViewHolder holder, final int position) {
        // The stored path holds a "{0}" size slot, filled with 200x200 to ask for a thumbnail:
        // "/p/a_{0}.jpg" becomes "/p/a_200x200.jpg" before the image host prefix is added.
        String substring = mDataList.get(position).getPicturePath().replace("{0}", "200x200");
        // icon_loading_text_large is shown if the image fails to load.
        GlideManager.getInstance().loadImgError(mContext, "https://image.store.example/upload" + substring, holder.imgIcon, R.drawable.icon_loading_text_large);
        holder.tvTitle.setText(mDataList.get(position).getProductName());
        holder.tvDescribe.setText(mDataList.get(position).getStandard());
        int applyStatus = mDataList.get(position).getApplyStatus();
        // Status 1 hides the label and styles the button as active; 2 and 3 fill the label with
        // the matching message in the bigButtonBackRedNormal colour.
        switch (applyStatus) {
            case 1:
                holder.tvStates.setVisibility(View.GONE);
                holder.tvApplyAfter.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.tvApplyAfter.setBackgroundResource(R.drawable.bg_white_black_stroke);
                break;
            case 2:
                holder.tvStates.setText("您已提交申请");
                holder.tvStates.setTextColor(ContextCompat.getColor(mContext, R.color.bigButtonBackRedNormal));
                break;
            case 3:
                holder.tvStates.setText("该商品已超过售后期");
                holder.tvStates.setTextColor(ContextCompat.getColor(mContext, R.color.bigButtonBackRedNormal));
                break;

        }
    }

    private void toApplyRefund(int position) {
        String searchProductId = mDataList.get(position).getSearchProductId();
        Intent intent = new Intent(mContext, ExchangeApplyActivity.class);
        // ExchangeApplyActivity receives the product's search id, the order number and the item
        // amount as extras.
        intent.putExtra("id", searchProductId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("amount", mDataList.get(position).getAmount());
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The divider is hidden on the last row only; setting VISIBLE otherwise resets recycled
        // holders.
        if (position == mDataList.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        // Visibility is reset on every bind before initInterface, which may then hide the status
        // label for status 1.
        if (tag == 1) {
            holder.tvApplyAfter.setVisibility(View.VISIBLE);
            holder.tvStates.setVisibility(View.VISIBLE);
        } else {
            holder.tvApplyAfter.setVisibility(View.GONE);
            holder.tvStates.setVisibility(View.GONE);
        }
        initInterface(holder, position);
        // The listener captures the position at bind time and opens the product page with that
        // item's search id.
        holder.outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String searchProductId = mDataList.get(position).getSearchProductId();
                ContainerActivity.Companion.startCommodity(mContext, searchProductId, true);
            }
        });
        applyAftersaleListener(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_aftersale_child, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_item_aftersale_child_line)
        View vLine;
        @BindView(R.id.img_item_aftersale_child_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_item_aftersale_child_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_aftersale_child_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_item_aftersale_child_piece)
        TextView tvApplyAfter;
        @BindView(R.id.tv_item_aftersale_child_sum)
        TextView tvStates;
        View outerView;

        public ViewHolder(View ItemView) {
            super(ItemView);
            ButterKnife.bind(this, ItemView);
            outerView = ItemView;
        }
    }
}
