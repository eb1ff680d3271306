/*
 * Shows shortage records in a swipe-menu RecyclerView, one row per record in the list passed to
 * the constructor. SwipeMenuAdapter gets the row content from onCreateContentView and wraps a view
 * in a holder through onCompatCreateViewHolder. onBindViewHolder then fills the row through
 * initInterface and attaches a tap handler through outerViewListener. Tapping a row opens the
 * record's product using its search product id.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.ShortageRecord;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ShortageRecordAdapter extends SwipeMenuAdapter<ShortageRecordAdapter.ViewHolder> {

    private Context mContext;
    private List<ShortageRecord> mDateList;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layoutInflater;
    public ShortageRecordAdapter(Context context, List<ShortageRecord> myArray) {
        this.mContext = context;
        this.mDateList = myArray;
       layoutInflater = LayoutInflater.from(context);

    }



    /**
     * 初始化界面数据
     */
    private void initInterface(ViewHolder holder, int position) {
        holder.tvTitle.setText(mDateList.get(position).getName());
        // A price above zero shows as ¥ with two decimals, so 12.5 becomes ¥12.50; zero or below
        // clears the text.
        double price = mDateList.get(position).getUnitPrice();
        if(price>0){
            holder.tvPrice.setText("¥" + String.format("%.2f",price));
        }else{
            holder.tvPrice.setText("");
        }
        // The standard is shown through its toString. A null standard clears the field so a
        // recycled row does not keep the old text.
        if (mDateList.get(position).getStandard()!=null){
            holder.tvSpec.setText(mDateList.get(position).getStandard().toString());
        }else {
            holder.tvSpec.setText("");
        }
        // The {0} placeholder becomes 200x200, which is smaller than the size the cart rows
        // request, and the path is appended to the upload host prefix.
        String picturePath = mDateList.get(position).getPicturePath().replace("{0}", "200x200");
        GlideManager.getInstance().loadImgError(mContext,
                "https://image.shop.example/upload" + picturePath, holder.imgIcon,R.drawable.icon_loading_text_large);//商品图片
        // The out-of-stock flag chooses between 缺货 and 有货.
        if (mDateList.get(position).isIsOutOfStock()){
            holder.tvInverntroy.setText("缺货");
        }else {
            holder.tvInverntroy.setText("有货");
        }
        // This check comes last, so a price of exactly 1000000 replaces the ¥ text set above with
        // 询价.
        if (price==1000000){
            holder.tvPrice.setText("询价");
        }
    }

    /**
     * 单个条目的单击监听
     *
     * @param holder
     * @param position
     */
    private void outerViewListener(ViewHolder holder, final int position) {
        // The listener is replaced on every bind and reads the record at the bound position only
        // when tapped.
        holder.llOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchProductId = mDateList.get(position).getSearchProductId();
                ContainerActivity.Companion.startCommodity(mContext,searchProductId,true);

            }
        });
    }

    @Override
    public int getItemCount() {
        // There are no extra header or footer rows, so the count equals the number of records.
        return mDateList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Only the row content is inflated here; onCompatCreateViewHolder receives a view and
        // wraps it in a ViewHolder.
        View itemContent = layoutInflater.inflate(R.layout.item_shortage_record, parent, false);
        return itemContent;
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置数据填充

        initInterface(holder, position);
        // Data is filled first and the listener attached second, and both run on every bind.
        outerViewListener(holder, position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_shortage_record_outer)
        LinearLayout llOuter;
        @BindView(R.id.tv_item_shortage_record_title)
        TextView tvTitle;
        @BindView(R.id.tv_item_shortage_record_spec)
        TextView tvSpec;
        @BindView(R.id.tv_item_shortage_record_price)
        TextView tvPrice;
        @BindView(R.id.img_item_shortage_record_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_item_shortage_record_inventroy)
        TextView tvInverntroy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
