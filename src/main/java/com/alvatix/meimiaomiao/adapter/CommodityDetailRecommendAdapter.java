/*
 * Shows recommended products in a RecyclerView, each row with a picture, name and price, and
 * tapping a row opens that product's detail screen through ContainerActivity. The adapter holds
 * the list given to the constructor, so the list's size sets the item count and each bind reads
 * the entry at its position. Rows are inflated once per holder and refilled by initInterface on
 * every bind.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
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
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class CommodityDetailRecommendAdapter extends RecyclerView.Adapter<CommodityDetailRecommendAdapter.ViewHolder> {
    private Context mContext;
    private List<RecommendProductsBean> mDataList;

    public CommodityDetailRecommendAdapter(Context context, List<RecommendProductsBean> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the layout's own size parameters apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commodity_detail_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        initInterface(holder, position);
        // The listener is replaced on each bind, so a recycled row does not keep the previous
        // item's listener.
        holder.outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = mDataList.get(position).getLink();
                ContainerActivity.Companion.startCommodity(mContext, id, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 初始化界面
     */
    private void initInterface(ViewHolder holder, int position) {
        // The picture path carries a "{0}" size slot, so "/p/{0}.jpg" becomes "/p/400x400.jpg"
        // before the image host is put in front of it; icon_loading_text_large goes to
        // GlideManager with the request.
        String url = mDataList.get(position).getPicturePath().replace("{0}", "400x400");
        GlideManager.getInstance().loadImgError(mContext, "https://image.shop.example/upload" + url, holder.imgIcon, R.drawable.icon_loading_text_large);
        holder.tvName.setText(mDataList.get(position).getName());
        // The price is shown with two decimals, so 12.5 becomes "¥12.50".
        holder.tvPiece.setText("¥" + String.format("%.2f", mDataList.get(position).getPrice()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_commodity_detail_recommend_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_item_commodity_detail_recommend_name)
        TextView tvName;
        @BindView(R.id.tv_item_commodity_detail_recommend_piece)
        TextView tvPiece;

        View outerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, and outerView
            // keeps the whole row as the click target.
            ButterKnife.bind(this, itemView);
            this.outerView = itemView;
        }
    }

}
