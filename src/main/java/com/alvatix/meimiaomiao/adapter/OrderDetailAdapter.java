/*
 * Renders an order's sub-orders, one card per ShardingPayOrderBean. Each card holds its own nested
 * list of goods, drawn by OrderDetailGoodAdapter with the shared order number passed down.
 * onBindViewHolder fills the store name, status, freight and total, the delivery row, and the
 * visibility of the logistics and invoice buttons. It then calls onItemCLick to attach click
 * handlers for that position. Those handlers read the adapter's orders list by the bound position,
 * so drawing and clicks both rely on the same list.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CheckLogisticsActivity;
import com.alvatix.meimiaomiao.bean.Invoice;
import com.alvatix.meimiaomiao.entity.OrderDetail;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.InvoiceBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetail.ShardingPayOrderBean> orders;
    private String orderNo;

    private int orderStatus;

    /**
     * Keeps the given list reference itself. getItemCount calls size() on it, so it must not be
     * null.
     */
    public OrderDetailAdapter(Context context, List<OrderDetail.ShardingPayOrderBean> orders,String orderNo) {
        this.context = context;
        this.orders = orders;
        this.orderNo = orderNo;
    }
    @Override
    public int getItemCount() {
        return orders.size();
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetail.ShardingPayOrderBean orderBean = orders.get(position);

        // A fresh layout manager and goods adapter are set on every bind, so a recycled card shows
        // the goods of its new position rather than those of its earlier one.
        holder.recycler.setLayoutManager(new LinearLayoutManager(context));
        OrderDetailGoodAdapter goodAdapter = new OrderDetailGoodAdapter(context,orderBean.getGoods(),orderNo);
        holder.recycler.setAdapter(goodAdapter);

        holder.txtCargoName.setText(orderBean.getStoreName());
        holder.txtStatus.setText(orderBean.getStatusString());

        // Both amounts go through ToothUtil.getTwoPrice and get a yuan-sign prefix. The total
        // label below depends only on whether freight is above zero: freight 8 picks the label
        // with the freight note, and freight 0 picks the plain label.
        holder.txtPostage.setText("¥ "+ ToothUtil.getTwoPrice(orderBean.getFreight()));
        holder.txtPrice.setText("¥ "+ToothUtil.getTwoPrice(orderBean.getTotalPrice()));

        if (orderBean.getFreight()>0){
            holder.txtTotalPricePostage.setText("订单总价(含运费)");
        }else {
            holder.txtTotalPricePostage.setText("订单总价");
        }

        // The delivery row appears only when an express name is set. A next-day order shows its
        // logistics option text when that text is present, and the fixed member free-shipping text
        // otherwise. Any other order always shows the fixed text.
        if (!TextUtils.isEmpty(orderBean.getExpressName())){
            holder.rlDeliverType.setVisibility(View.VISIBLE);
            //如果物流是次日达
            if (orderBean.isNextDay()){
                holder.txtDeliveryType.setText(StringUtils.isEmpty(orderBean.getOrderLogisticsOption())?"认证会员包邮": orderBean.getOrderLogisticsOption());
            }else {
                holder.txtDeliveryType.setText("认证会员包邮");
            }
        }else {
            holder.rlDeliverType.setVisibility(View.GONE);
        }



        // Invoice button visibility follows fpUrlList: an empty list hides the button, and any
        // entry shows it.
        if (orderBean.getFpUrlList().isEmpty()){
            holder.btnGray.setVisibility(View.GONE);
        }else {
            holder.btnGray.setVisibility(View.VISIBLE);
        }

        // Logistics button shows when nuList has at least one entry; null or empty hides it.
        if (orderBean.getNuList() == null || orderBean.getNuList().isEmpty()){
            holder.btnGreen.setVisibility(View.GONE);
        }else {
            holder.btnGreen.setVisibility(View.VISIBLE);
        }

         // Reads the two results set just above, so it must come after them. The row is hidden
         // only when both buttons are hidden. For example, no tracking numbers but one invoice URL
         // leaves the row and the gray button visible.
         if (holder.btnGreen.getVisibility() != View.VISIBLE && holder.btnGray.getVisibility() != View.VISIBLE){
             holder.llShowInfo.setVisibility(View.GONE);
         }else {
             holder.llShowInfo.setVisibility(View.VISIBLE);
         }



        // Listeners are reattached on every bind so that they capture this position and not one
        // left over from an earlier bind.
        holder.onItemCLick(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses parent only for layout params and leaves adding the
        // view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_cargo_name)
        TextView txtCargoName;
        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.txt_delivery_type)
        TextView txtDeliveryType;
        @BindView(R.id.rl_deliver_type)
        RelativeLayout rlDeliverType;
        @BindView(R.id.txt_postage)
        TextView txtPostage;
        @BindView(R.id.txt_total_price_postage)
        TextView txtTotalPricePostage;
        @BindView(R.id.txt_price)
        TextView txtPrice;

        @BindView(R.id.btn_green)
        TextView btnGreen;
        @BindView(R.id.btn_gray)
        TextView btnGray;

        @BindView(R.id.ll_show_info)
        LinearLayout llShowInfo;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Starts CheckLogisticsActivity only when nuList has at least two entries, passing the
            // first two as link_order_1 and link_order_2. With zero or one entry the click returns
            // without doing anything.
            btnGreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String mailNo = orders.get(position).getMailNo();

                    if (orders.get(position).getNuList() == null)
                        return;

                    if (orders.get(position).getNuList().size() < 2)
                        return;

                    //查看物流
                    Intent intent = new Intent(context, CheckLogisticsActivity.class);
                    intent.putExtra("link_order_1",orders.get(position).getNuList().get(0));
                    intent.putExtra("link_order_2",orders.get(position).getNuList().get(1));


                    context.startActivity(intent);

                }
            });

            btnGray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A non-empty fpUrl is required. The handler then wraps the order's number and
                    // fpUrlList into a single Invoice, with an empty first argument, and shows it
                    // in an InvoiceBottomDialog.
                    if (TextUtils.isEmpty(orders.get(position).getFpUrl()))
                        return;

                    //查看发票
                    ArrayList<Invoice> invoices = new ArrayList<>();

                    invoices.add(new Invoice("",orders.get(position).getOrderNo(),orders.get(position).getFpUrlList()));

                    InvoiceBottomDialog dialog = new InvoiceBottomDialog(context,invoices);

                    dialog.show();

                }
            });
        }
    }
}
