/*
 * Lists the goods of a return with name, spec, tag, unit and actual price, quantity and a
 * thumbnail. Tapping a row opens the commodity screen for that item's search product id. Prices
 * are formatted to two decimals with Locale.CHINA, so the separator is always a dot.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.GoodsBean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;
import java.util.Locale;

public class BackGoodsListAdapter extends RecyclerView.Adapter<BackGoodsListAdapter.ViewHolder> {
    private List<GoodsBean> listAll;
    private Context context;

    public BackGoodsListAdapter(List<GoodsBean> listAll, Context context) {
        this.listAll = listAll;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listAll.size();
    }

    /**
     * Only replaces the reference; no notify is sent, so the caller must refresh.
     */
    public void setListAll(List<GoodsBean> listAll) {
        this.listAll = listAll;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (listAll.size()>0){
            GoodsBean goodsBean = listAll.get(position);
            holder.tvGoodsName.setText(goodsBean.getProductName());
            //规格
            holder.tvGoodsStand.setText(goodsBean.getStandard());
            //标签
            holder.tvTop.setText(goodsBean.getTag());
            //单价
            holder.tvGoodsPrice.setText("￥"+ String.format(Locale.CHINA, "%.2f", goodsBean.getUnitPrice()));
            //实际价
            holder.tvGoodsReallyPrice.setText("实际价￥"+ String.format(Locale.CHINA, "%.2f", goodsBean.getActualPrice()));
            //数量
            holder.tvGoodsCount.setText("x"+goodsBean.getAmount());
            // The "{0}" in the picture path is replaced with 200x200; a null path throws here.
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + goodsBean.getPicturePath().replace("{0}", "200x200"), holder.imgGoods, R.drawable.icon_loading_text_large);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goodsBean is captured on each bind, so the tap opens the product this row
                    // currently shows.
                    ContainerActivity.Companion.startCommodity(context,goodsBean.getSearchProductId(),true);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_back_goods_list, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTop;
        private TextView tvGoodsPrice;
        private TextView tvGoodsReallyPrice;
        private TextView tvGoodsCount;
        private TextView tvGoodsStand;
        private TextView tvGoodsName;
        private ImageView imgGoods;

        /**
         * All seven views are looked up once per holder and reused across binds; an id missing
         * from item_back_goods_list leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imgGoods = itemView.findViewById(R.id.img_item_order);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvTop = itemView.findViewById(R.id.tv_top);
            tvGoodsStand = itemView.findViewById(R.id.tv_goods_stand);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsReallyPrice = itemView.findViewById(R.id.tv_goods_really_price);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);


        }
    }
}
