/*
 * Binds a list of collected products into a RecyclerView as either a list row (viewType 0) or a
 * grid card (viewType 1). The caller picks the style with setType before any holders are made.
 * getItemViewType returns that one value for every position, and the ViewHolder constructor reads
 * the same field to choose which view ids to look up. onBindViewHolder guards the position, then
 * initInterface fills name, tags, image, prices, stock and presale info, with setPriceView
 * formatting the discount and struck-through original price. Taps go out through the TransferEvent
 * and also open either the product page or, for the recharge item, a web page.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.bean.Tag;
import com.alvatix.meimiaomiao.entity.ProductSearch;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 类描述：我的收藏二级适配器
 *
 */

public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.ViewHolder> {
    private Context context;
    /**
     * When false, prices are hidden and the look-price view is shown instead; it starts false
     * until setIsAuth is called.
     */
    private boolean isAuth;
    private List<ProductSearch.ProductsBean> dataList;
    /**
     * Receives cart, arrival-notify and item taps; the listeners call it directly, so it must be
     * set before the user can tap a row.
     */
    private TransferEvent transferEvent;
    private String storeId;
    private String storeName;
    /**
     * 0 selects the list-row layout and 1 the grid card; one value is shared by every position and
     * by every holder.
     */
    private int viewType;

    /**
     * Keeps the given list by reference; viewType stays 0 until setType is called.
     */
    public MyCollectionAdapter(Context context, List<ProductSearch.ProductsBean> dataList, String storeId, String storeName) {
        this.context = context;
        this.dataList = dataList;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    /**
     * 初始化页面
     */
    private void initInterface(ViewHolder holder, int position) {
        String name = dataList.get(position).getName();
        // The stored path carries a {0} placeholder that is replaced by the 400x400 size before
        // the image base address is prefixed.
        String picturePath = dataList.get(position).getPicturePath().replace("{0}", "400x400");
        double price = dataList.get(position).getPrice();
        if (viewType == 0) {
            holder.tvTitle.setText(name);
            List<Tag> tags = dataList.get(position).getTags();
            // A null or empty tag list hides the flow layout with GONE, so a recycled row does not
            // keep another item's tags.
            if (tags != null && tags.size() > 0) {
                holder.tagFlowLayout.setVisibility(View.VISIBLE);
                holder.tagFlowLayout.setAdapter(new TagFlowAdapterList2(tags, context));
            } else {
                holder.tagFlowLayout.setVisibility(View.GONE);
            }
            setPriceView(holder.tvPrice, holder.tvVipPrice, position);
            ViewExtKt.glide("https://image.shop.example/upload" + picturePath, holder.imgIcon, R.drawable.icon_loading_text_large, false);
            // The position is captured at bind time; a tap reports the cart click with the item's
            // getId and then an item click with its getProductId, in that order.
            holder.imgNewCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    transferEvent.carClick(dataList.get(position).getId());
                    transferEvent.onItemClick(dataList.get(position).getProductId());
                }
            });
            // Package items, prices of 0 or less, and the price 1000000 (shown as an enquiry by
            // setPriceView) get no cart button. The notify text becomes INVISIBLE, so the row
            // keeps its space.
            if (dataList.get(position).isHasExt() || price <= 0 || price == 1000000) {//套餐||无价格或询价，无购买按钮
                holder.imgNewCar.setVisibility(View.GONE);
                holder.txtArrivalNotify.setVisibility(View.INVISIBLE);
            } else {
                // Out of stock hides the cart with INVISIBLE and shows the arrival-notify text,
                // except for the recharge item, which is matched by its exact name.
                if (!dataList.get(position).isHasStock()) {//无库存
                    if (name.equals("苗苗充值")) {//充值商品不显示到货通知
                        holder.txtArrivalNotify.setVisibility(View.INVISIBLE);
                    } else {
                        holder.txtArrivalNotify.setVisibility(View.VISIBLE);
                    }
                    holder.imgNewCar.setVisibility(View.INVISIBLE);
                } else {//有库存
                    holder.txtArrivalNotify.setVisibility(View.INVISIBLE);
                    holder.imgNewCar.setVisibility(View.VISIBLE);
                }
            }
            // A price of 0 or less hides both the price block and the look-price line. Otherwise
            // isAuth picks one: true shows the prices, false shows the look-price line.
            if (price <= 0) {
                holder.llAllPrice.setVisibility(View.GONE);
                holder.rlLookPrice_line.setVisibility(View.GONE);
            } else {
                if (isAuth) {
                    holder.llAllPrice.setVisibility(View.VISIBLE);
                    holder.rlLookPrice_line.setVisibility(View.GONE);
                } else {
                    holder.llAllPrice.setVisibility(View.GONE);
                    holder.rlLookPrice_line.setVisibility(View.VISIBLE);
                }
            }
            if (!dataList.get(position).isHasStock()) {
                if (name.equals("苗苗充值")) {//充值商品不显示无库存
                    holder.imgOutOfStock.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgOutOfStock.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgOutOfStock.setVisibility(View.INVISIBLE);
            }
            holder.txtArrivalNotify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The notify callback is given the item's getId value, not its product id.
                    transferEvent.onArrivalNotify(dataList.get(position).getId());
                }
            });
        } else {
            // The grid card follows the same price rule as the list row, using the piece,
            // old-piece and look-price views.
            if (price <= 0) {
                holder.tvPiece.setVisibility(View.GONE);
                holder.tvOldPiece.setVisibility(View.GONE);
                holder.rlLookPrice.setVisibility(View.GONE);
            } else {
                if (isAuth) {
                    holder.tvPiece.setVisibility(View.VISIBLE);
                    holder.tvOldPiece.setVisibility(View.VISIBLE);
                    holder.rlLookPrice.setVisibility(View.GONE);
                } else {
                    holder.tvPiece.setVisibility(View.GONE);
                    holder.tvOldPiece.setVisibility(View.GONE);
                    holder.rlLookPrice.setVisibility(View.VISIBLE);
                }
            }
            if (!dataList.get(position).isHasStock()) {
                if (name.equals("苗苗充值")) {//充值商品不显示无库存
                    holder.imgOutOfStockGrid.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgOutOfStockGrid.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imgOutOfStockGrid.setVisibility(View.INVISIBLE);
            }
            holder.tvName.setText(name);
            setPriceView(holder.tvPiece, holder.tvOldPiece, position);
            // setPriceView can make the old price visible again, so for users who are not
            // authorised it is hidden only after that call; reversing the two steps would show it.
            if (!isAuth) {
                holder.tvOldPiece.setVisibility(View.GONE);
            }
            // Grid images go through GlideManager with an error drawable, while the list row uses
            // the glide extension with a loading drawable.
            GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + picturePath, holder.imgIcon_grid, R.mipmap.icon_new);
        }
        // Presale items (getIsPre equal to 1) show the deposit period and the reserved count. Any
        // other value hides the presale row.
        if (dataList.get(position).getIsPre() == 1) {
            holder.mLinearPresell.setVisibility(View.VISIBLE);
            try {
                String depositPayStartTime = dataList.get(position).getPreTime().getDepositPayStartTime();
                String depositPayEndTime = dataList.get(position).getPreTime().getDepositPayEndTime();
                int year = Calendar.getInstance().get(Calendar.YEAR);
                // Each end is tested on its own for containing the current year as text: a match
                // prints as MM.dd, anything else as yyyy.MM.dd.
                boolean contain = depositPayStartTime.contains("" + year);
                boolean contain1 = depositPayEndTime.contains("" + year);
                SimpleDateFormat largeSimpleDateFormat = new SimpleDateFormat(contain ? "MM.dd" : "yyyy.MM.dd");
                DateFormat amallSimpleDateFormat = new SimpleDateFormat(contain1 ? "MM.dd" : "yyyy.MM.dd");
                // Both deposit strings are parsed with this yyyy-MM-dd pattern before being
                // reformatted for display.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Any exception in this block, such as a string not in yyyy-MM-dd form or a null
                // preTime or preSaleProduct, is caught and ignored, and every step after it in the
                // block is skipped.
                String presellTime = TimeUtils.date2String(simpleDateFormat.parse(depositPayStartTime), largeSimpleDateFormat);
                String presellEndTimes = amallSimpleDateFormat.format(simpleDateFormat.parse(depositPayEndTime));
                holder.mTvPresellTime.setText(presellTime + "-" + presellEndTimes);
                // Runs after the stock logic above, so for presale items it overrides the cart,
                // out-of-stock and notify visibility set there.
                if (viewType == 0) {
                    holder.imgNewCar.setVisibility(View.GONE);
                    holder.imgOutOfStock.setVisibility(View.GONE);
                    holder.txtArrivalNotify.setVisibility(View.GONE);
                    holder.tvReserveNumLine.setText(dataList.get(position).getPreSaleProduct().getVirtualOrderNum() + "人已定");
                } else if (viewType == 1) {
                    holder.imgOutOfStockGrid.setVisibility(View.GONE);
                    holder.tvReserveNumGrid.setText(dataList.get(position).getPreSaleProduct().getVirtualOrderNum() + "人已定");
                    holder.tvReserveNumGrid.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        } else {
            holder.mLinearPresell.setVisibility(View.GONE);
        }
    }

    /**
     * 显示折扣价与划线原价
     */
    private void setPriceView(TextView tvRMB, TextView tvPrice, int position) {
        // Nothing is set when both discount and price are 0. For example, a discount of 80.5 with
        // a price of 100 gives ¥80.50 in tvRMB and a struck ¥100.00 in tvPrice. Equal values show
        // only tvRMB.
        if (!(dataList.get(position).getDiscountPrice() == 0 && dataList.get(position).getPrice() == 0)) {
            if (dataList.get(position).getDiscountPrice() != dataList.get(position).getPrice()) {
                tvRMB.setText("¥" + String.format("%1$.2f", dataList.get(position).getDiscountPrice()));
                tvPrice.setText("¥" + String.format("%1$.2f", dataList.get(position).getPrice()));
                // setFlags replaces every paint flag with strike-through plus anti-aliasing.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setVisibility(View.VISIBLE);
            } else {
                tvRMB.setText("¥" + String.format("%1$.2f", dataList.get(position).getDiscountPrice()));
                tvPrice.setVisibility(View.GONE);
            }
            // Runs last, so the price 1000000 shows the enquiry label in place of any number
            // written above.
            if (dataList.get(position).getPrice() == 1000000) {
                tvRMB.setText("询价");
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /**
     * Only the reference is swapped; the caller has to notify the adapter for the rows to change.
     */
    public void setDataList(List<ProductSearch.ProductsBean> dataList) {
        this.dataList = dataList;
    }

    public void setIsAuth(boolean auth) {
        this.isAuth = auth;
    }


    public void setTransferEvent(TransferEvent transferEvent) {
        this.transferEvent = transferEvent;
    }

    /**
     * This must be set before holders are created, because it also chooses the layout's view ids
     * inside ViewHolder.
     */
    public void setType(int type) {
        viewType = type;
    }

    /**
     * The lint warning is suppressed because the listeners capture the bind-time position instead
     * of asking the holder for its current one.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyCollectionAdapter.ViewHolder holder, final int position) {
        if (dataList.isEmpty())
            return;
        if (position >= dataList.size())
            return;
        initInterface(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position is checked again because the list may have been replaced
                // or shortened since binding.
                if (position < dataList.size()) {
                    // The recharge item, matched by name, opens a web page; every other item opens
                    // the product page by its getId. Both then report onItemClick with the product
                    // id.
                    if (dataList.get(position).getName().equals("苗苗充值")) {
                        FourOralActivity.ActionStart(context, "", "https://m.shop.example/recharge");
                    } else {
                        String id = dataList.get(position).getId();
                        ContainerActivity.Companion.startCommodity(context, id, true);
                    }
                    transferEvent.onItemClick(dataList.get(position).getProductId());
                }
            }
        });
        // clickView exists only in the list layout, so it gets a listener only for viewType 0.
        if (viewType == 0) {
            holder.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < dataList.size()) {
                        if (dataList.get(position).getName().equals("苗苗充值")) {
                            FourOralActivity.ActionStart(context, "", "https://m.shop.example/recharge");
                        } else {
                            String id = dataList.get(position).getId();
                            ContainerActivity.Companion.startCommodity(context, id, true);
                        }
                        transferEvent.onItemClick(dataList.get(position).getProductId());
                    }
                }
            });
        }
    }

    @Override
    public MyCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyCollectionAdapter.ViewHolder holder = null;
        // Only types 0 and 1 inflate a layout; any other value leaves the holder null.
        if (viewType == 0) {
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection, parent, false));
        } else if (viewType == 1) {
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homefg_recomment, parent, false));
        }
        return holder;
    }

    /**
     * This is an inner class so its constructor can read the adapter's viewType. Only the fields
     * of the chosen layout are filled, and the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlLookPrice_line;
        RelativeLayout rlLookPrice;
        ImageView imgIcon;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvVipPrice;
        TagFlowLayout tagFlowLayout;
        ImageView imgNewCar;
        LinearLayout llAllPrice;
        LinearLayout llOuter;
        ImageView imgIcon_grid;
        TextView tvName;
        TextView tvPiece;
        TextView tvOldPiece;
        View clickView;
        ImageView imgOutOfStock;
        ImageView imgOutOfStockGrid;
        TextView txtArrivalNotify;
        TextView mTvPresellTime;
        LinearLayout mLinearPresell;
        TextView tvReserveNumLine;//列表样式的已定人数
        TextView tvReserveNumGrid;

        public ViewHolder(View itemView) {
            super(itemView);
            // This reads the adapter field rather than the type passed to onCreateViewHolder; the
            // two agree because getItemViewType returns this field.
            if (viewType == 0) {
                tvTitle = (TextView) itemView.findViewById(R.id.tv_item_mycollection_title);
                tvPrice = (TextView) itemView.findViewById(R.id.tv_item_mycollection_rmb);
                tvVipPrice = (TextView) itemView.findViewById(R.id.tv_item_mycollection_price);
                imgIcon = (ImageView) itemView.findViewById(R.id.img_item_mycollection_icon);
                imgNewCar = (ImageView) itemView.findViewById(R.id.img_new_car);
                tagFlowLayout = itemView.findViewById(R.id.tfl_commodity_detail_color);
                rlLookPrice_line = (RelativeLayout) itemView.findViewById(R.id.rl_look_price);
                llAllPrice = (LinearLayout) itemView.findViewById(R.id.ll_price_all);
                clickView = itemView.findViewById(R.id.view_click);
                imgOutOfStock = (ImageView) itemView.findViewById(R.id.img_out_of_stock);
                txtArrivalNotify = (TextView) itemView.findViewById(R.id.txt_arrival_notify);
                mTvPresellTime = (TextView) itemView.findViewById(R.id.tv_presell_searchItem_time);
                mLinearPresell = (LinearLayout) itemView.findViewById(R.id.linear_presell_searchItem_layout);
                tvReserveNumLine = (TextView) itemView.findViewById(R.id.tv_reserve_num);
            }else {
                imgIcon_grid = (ImageView) itemView.findViewById(R.id.img_item_homefg_recomment_icon);
                tvName = (TextView) itemView.findViewById(R.id.tv_item_homefg_recomment_name);
                tvPiece = (TextView) itemView.findViewById(R.id.tv_item_homefg_recomment_piece);
                tvOldPiece = (TextView) itemView.findViewById(R.id.tv_item_homefg_recoomment_oldPiece);
                rlLookPrice = (RelativeLayout) itemView.findViewById(R.id.rl_look_price);
                imgOutOfStockGrid = (ImageView) itemView.findViewById(R.id.img_out_of_stock_grid);
                mTvPresellTime = (TextView) itemView.findViewById(R.id.tv_presell_searchItem_grid_time);
                mLinearPresell = (LinearLayout) itemView.findViewById(R.id.linear_presell_searchItem_grid_layout);
                tvReserveNumGrid = (TextView) itemView.findViewById(R.id.tv_reserve_num_grid);
            }
        }
    }

    /**
     * onArrivalNotify and carClick are passed the item's getId value, and onItemClick its
     * getProductId value.
     */
    public interface TransferEvent {

        void onArrivalNotify(String productId);

        void carClick(String productId);

        void onItemClick(String ProductId);
    }
}
