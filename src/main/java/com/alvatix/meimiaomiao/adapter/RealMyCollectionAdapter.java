/*
 * Lists a user's saved products in a swipe-menu RecyclerView, showing each product's name, price
 * and picture along with an add-to-cart button. The swipe adapter gets the row content from
 * onCreateContentView and passes it to onCompatCreateViewHolder. onBindViewHolder then fills the
 * row through initInterface and sets two click handlers. A row tap opens the product page. A cart
 * tap goes to the TransferEvent set through setTransferEvent, which must be set before any cart
 * button is tapped.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.entity.user.MyCollection;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class RealMyCollectionAdapter extends SwipeMenuAdapter<RealMyCollectionAdapter.ViewHolder> {

    private Context context;
    private List<MyCollection.ListBean> dataList;

    private TransferEvent transferEvent;

    private boolean isAuth = false;

    public RealMyCollectionAdapter(Context context, List<MyCollection.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * The price text comes from getNewPrice with two decimals, so 12.5 shows as ¥12.50, while
     * visibility is decided by getPrice.
     */
    private void initInterface(ViewHolder viewHolder, int position) {//设置界面
        viewHolder.tvTitle.setText(dataList.get(position).getName());
        viewHolder.tvPrice.setText("¥" + String.format("%.2f", dataList.get(position).getNewPrice()));

        // The VIP price view is hidden on every bind.
        viewHolder.tvVipPrice.setVisibility(View.GONE);
        String productUrl = dataList.get(position).getPicturePath();
        // The picture path holds a {0} size slot, which is filled with 200x200 before the path is
        // appended to the image-host prefix.
        productUrl = productUrl.replace("{0}", "200x200");
        GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + productUrl, viewHolder.imgIcon, R.drawable.icon_loading_text_large);

        // A price of zero or less hides the price block and cart button with INVISIBLE, which
        // keeps their space in the layout.
        if (dataList.get(position).getPrice() <= 0) {
            viewHolder.llPrice.setVisibility(View.INVISIBLE);
            viewHolder.newCar.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llPrice.setVisibility(View.VISIBLE);
            viewHolder.newCar.setVisibility(View.VISIBLE);
        }
        // This check runs after the block above. A price of exactly 1000000 therefore keeps the
        // price block visible but replaces its text with 询价 and hides the cart button.
        if (dataList.get(position).getPrice() == 1000000) {//询价显示
            viewHolder.tvPrice.setText("询价");
            viewHolder.newCar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false);
    }

    @NonNull
    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // With an empty list, binding does nothing and the row is left unfilled.
        if (dataList.isEmpty()) return;

        initInterface(holder, position);

        //点击
        holder.llOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read at click time through the bound position, and its search
                // product id identifies the page to open.
                String productId = dataList.get(position).getSearchProductId();
                ContainerActivity.Companion.startCommodity(context, productId, true);
            }
        });

        //加入购物车
        holder.newCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the product's search id to the listener from setTransferEvent, because the
                // adapter does not act on the cart itself.
                transferEvent.carClick(dataList.get(position).getSearchProductId());
            }
        });
    }

    public interface TransferEvent {//创建接口，以传递点击事件
        void carClick(String productId);

    }

    public void setTransferEvent(TransferEvent transferEvent) {
        this.transferEvent = transferEvent;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        //标题
        @BindView(R.id.tv_item_mycollection_title)
        TextView tvTitle;

        //会员价
        @BindView(R.id.tv_item_mycollection_price)
        TextView tvVipPrice;

        //售价
        @BindView(R.id.tv_item_mycollection_rmb)
        TextView tvPrice;

        //条目外层
        @BindView(R.id.ll_item_mycollection_outer)
        LinearLayout llOuter;

        @BindView(R.id.img_item_mycollection_icon)
        ImageView imgIcon;

        //加入购物车的按钮
        @BindView(R.id.img_new_car)
        ImageView newCar;

        @BindView(R.id.ll_price_all)
        LinearLayout llPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }
}
