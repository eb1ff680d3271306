/*
 * Lists products as rows with an image, a name, a price pair and color tags. onBindViewHolder
 * calls initInterface to fill the row from the ListBean at the position, then sets two click
 * handlers. The row opens the product link in ContainerActivity, and the cart icon passes the
 * holder and position to the TransferEvent set through setTransferEvent. Data comes from the list
 * given to the constructor and is read by index each time.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.home_bean.FourOral;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class FourOralAdapter extends RecyclerView.Adapter<FourOralAdapter.ViewHolder> {
    private static final String TAG = "FourOralAdapter";
    private Context mContext;
    private List<FourOral.ListBean> mDataList;

    /**
     * Receives cart icon taps; it must be set before the icon is tapped, since the click handler
     * calls it without a null check.
     */
    private TransferEvent transferEvent;

    public  interface TransferEvent{
        void carClick(ViewHolder viewHolder,int position);

    }


    public FourOralAdapter(Context context, List<FourOral.ListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }


    /**
     * Equal prices hide the original price; otherwise it is shown struck through. For example,
     * price 99.0 and discount 79.5 give "原价：¥99.00" crossed out and "¥79.50". String.format uses
     * the default locale, so the decimal mark follows it.
     */
    private void initInterface(ViewHolder holder, final int position) {
        FourOral.ListBean item = mDataList.get(position);
        if (item.getDiscountPrice() == item.getPrice()) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            String price = String.format("%.2f", item.getPrice());
            holder.tvPrice.setText("原价：" + "¥" + price);
            // setFlags replaces all paint flags, keeping only strike-through and anti-aliasing.
            holder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG );
        }
        String disCountPice = (String.format("%.2f", item.getDiscountPrice()));
        holder.tvDiscountprice.setText("¥" + disCountPice);
        holder.tvTitle.setText(mDataList.get(position).getName());
        // Tags are set only when present; a recycled row with no tags has its old tags cleared.
        if (item.getTags() != null && item.getTags().size() > 0) {
            // 设置颜色标签
            List<FourOral.TagsBean> tagsBeanList = item.getTags();
            holder.tagFlowLayout.setAdapter(new TagFlowAdapterList(tagsBeanList, mContext));
        } else {
            holder.tagFlowLayout.removeAllViews();
        }

        String picturePath = mDataList.get(position).getPicturePath();
        // Every "{0}" in the path is replaced by "400x400" before the upload host is prepended.
        picturePath = picturePath.replace("{0}", "400x400");
        LogUtil.e(TAG, "initInterface: " + "https://image.shop.example/upload" + picturePath);
        GlideManager.getInstance().loadImgError(mContext, "https://image.shop.example/upload" + picturePath, holder.imgIcon, R.drawable.icon_loading_text_large);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setTransferEvent(FourOralAdapter.TransferEvent transferEvent) {
        this.transferEvent = transferEvent;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        initInterface(holder, position);
        holder.outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when tapped, from the list entry at the bound position.
                String url = mDataList.get(position).getLink();
                ContainerActivity.Companion.startCommodity(mContext,url,true);
            }
        });

        holder.newCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transferEvent.carClick(holder,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_four_oral_1, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tfl_commodity_detail_color)
        TagFlowLayout tagFlowLayout;
        @BindView(R.id.img_item_fouroral_icon_1)
        ImageView imgIcon;
        @BindView(R.id.tv_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_price)
        TextView tvPrice;
        @BindView(R.id.tv_item_discount_price)
        TextView tvDiscountprice;
        @BindView(R.id.img_new_car)
        ImageView newCar;

        /**
         * Root view of the row, kept so onBindViewHolder can attach the whole-row click.
         */
        public View outerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            outerView = view;
        }
    }
}
