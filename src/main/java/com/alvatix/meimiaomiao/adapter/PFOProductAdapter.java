/*
 * Shows the goods of a PFOOrderInfo as RecyclerView rows. Each row has a bold name and price, a
 * standard, a quantity and a thumbnail. onBindViewHolder reads one GoodsBean by position and
 * writes its fields into the holder. The picture path gets its size placeholder filled and is
 * loaded through GlideManager. When there is no path, the default drawable is set directly.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.PFOOrderInfo;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class PFOProductAdapter extends RecyclerView.Adapter<PFOProductAdapter.ViewHolder> {

    /**
     * The list is the caller's own reference, and its size is the row count.
     */
    private List<PFOOrderInfo.GoodsBean> goods;
    private Context context;

    public PFOProductAdapter(Context context, List<PFOOrderInfo.GoodsBean> goods) {
        this.context = context;
        this.goods = goods;
    }


    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fake bold is set on the shared paint of each TextView; it is applied on every bind and
        // never turned off.
        holder.txtName.getPaint().setFakeBoldText(true);
        holder.txtPrice.getPaint().setFakeBoldText(true);
        PFOOrderInfo.GoodsBean info = goods.get(position);
        holder.txtName.setText(info.getProductName());
        holder.txtStandard.setText(info.getStandard());
        // The amount and price are shown with fixed prefixes: amount 3 becomes "x 3" and price
        // 12.5 becomes "¥ 12.5".
        holder.txtNum.setText("x " + info.getAmount());
        holder.txtPrice.setText("¥ " + info.getPrice());
        String s = info.getPicturePath();
        // An empty path skips the load, so a recycled ImageView is reset to the default image.
        if (!TextUtils.isEmpty(s)) {
            // The "{0}" token in the stored path is replaced with a size, e.g. "/p/{0}.jpg"
            // becomes "/p/200x200.jpg" before the host prefix is added.
            s = s.replace("{0}", "200x200");
            // The same drawable is passed as the error image that the empty-path branch sets
            // directly.
            GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + s, holder.img, R.drawable.icon_loading_text_large);
        } else {
            holder.img.setImageResource(R.drawable.icon_loading_text_large);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pfo_product, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_standard)
        TextView txtStandard;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
