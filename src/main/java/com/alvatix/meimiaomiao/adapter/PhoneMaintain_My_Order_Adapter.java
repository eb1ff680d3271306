/*
 * Shows a list of orders as RecyclerView rows. Each row shows the order date and number, price
 * text, a type tag, a nested horizontal list of items, and a set of action buttons whose
 * visibility depends on the order's status and type. onCreateViewHolder inflates the row layout,
 * and each holder builds its own item adapter. onBindViewHolder fills the texts, rewrites the
 * status string on some after-sale beans, passes the row's items to the nested adapter and then
 * wires the click handlers. Clicks either start activities directly or call the
 * ListennerToFragment set through setListennerToFragment. That callback must be set before the
 * cancel, delete, receive, tooth-pay or after-sale-done buttons are tapped.
 */
package com.alvatix.meimiaomiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AfterSaleDeviceListActivity;
import com.alvatix.meimiaomiao.activity.FixPaymentActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_OrderDetailActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_Pay_Activity;
import com.alvatix.meimiaomiao.activity.ToothOrderDetailActivity;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.User_Order_Phone_Maintain_bean;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhoneMaintain_My_Order_Adapter extends RecyclerView.Adapter<PhoneMaintain_My_Order_Adapter.MyViewHolder> {
    private String orderNo;
    int toStatus;
    /**
     * Starts as an empty list, which is handed to each new holder's item adapter. onBindViewHolder
     * overwrites this field with the items of the row it is binding, so it holds the items of
     * whichever row was bound last.
     */
    List<User_Order_Phone_Maintain_bean.ListBean.ItemsBean> list = new ArrayList<>();

    private Context context;
    /**
     * The adapter keeps the caller's list reference, so position N maps to the ListBean at index N
     * of that list.
     */
    private List<User_Order_Phone_Maintain_bean.ListBean> tList;

    public PhoneMaintain_My_Order_Adapter(Context context, List<User_Order_Phone_Maintain_bean.ListBean> List) {
        this.context = context;
        tList = List;
    }

    /**
     * Applies seven visibility flags in this fixed order: cancel, see, buy, delete, get, money,
     * exchange. The money flag drives both the amount and the total label, so they always show or
     * hide together. For example, status 2 with order type 1 passes VISIBLE, GONE, VISIBLE, GONE,
     * GONE, VISIBLE, GONE, which shows cancel, buy and the price.
     */
    private void setVisible(MyViewHolder holder, int cancel, int see, int
            by, int delete, int get, int money, int exchange) {
        holder.tvCancel.setVisibility(cancel);
        holder.tvSee.setVisibility(see);
        holder.tvBuy.setVisibility(by);
        holder.tvDelete.setVisibility(delete);
        holder.tvGet.setVisibility(get);
        holder.tvMoney.setVisibility(money);
        holder.tvTotal.setVisibility(money);
        holder.tvOrderReapply.setVisibility(exchange);
    }


    @Override
    public int getItemCount() {
        // Expects tList to be non-null. The null check in onBindViewHolder is not repeated here.
        return tList.size();
    }

    /**
     * An inner class, so its constructor can read the adapter's context, list, orderNo and
     * toStatus fields at the moment the holder is built.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_item_fg_myorder_list)
        RecyclerView rvList;
        @BindView(R.id.tv_item_fg_myorder_fee)
        TextView tvFee;
        @BindView(R.id.tv_item_fg_myorder_money)
        TextView tvMoney;
        @BindView(R.id.tv_item_fg_myorder_piece)
        TextView tvPiece;
        @BindView(R.id.img_tag)
        ImageView imgTag;
        @BindView(R.id.tv_item_fg_myorder_buy)
        TextView tvBuy;
        @BindView(R.id.tv_item_fg_myorder_order_reapply)
        TextView tvOrderReapply;
        @BindView(R.id.tv_item_fg_myorder_see)
        TextView tvSee;
        @BindView(R.id.tv_item_fg_myorder_delete)
        TextView tvDelete;
        @BindView(R.id.tv_item_fg_myorder_get)
        TextView tvGet;
        @BindView(R.id.tv_item_fg_myorder_cancel)
        TextView tvCancel;
        @BindView(R.id.rl_item_fg_myorder_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.img_teeth)
        ImageView imgTeeth;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_my_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_item_fg_myorder_total)
        TextView tvTotal;
        @BindView(R.id.tv_item_fg_myorder_fp)
        TextView tvFp;
        @BindView(R.id.ll_contact)
        LinearLayout llContact;
        @BindView(R.id.txt_contact_name)
        TextView txtContactName;
        @BindView(R.id.btn_aftersale_done)
        TextView btnAfterSaleDone;
        @BindView(R.id.tv_type)
        TextView tvType;

        private PhoneMaintain_My_Order_item_Adapter adapter;
        private CharSequence totalLabel;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Saves the total label as inflated, before any bind changes it. A row that showed the
            // deposit label can then switch back to the normal one.
            totalLabel = tvTotal.getText();
            // Each holder owns one item adapter for its nested list. The list passed here is
            // replaced on every bind through settList.
            adapter = new PhoneMaintain_My_Order_item_Adapter(context, list, orderNo, toStatus);
        }
    }

    /**
     * Using the position as the view type gives every row its own type. RecyclerView then reuses a
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return (position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.
                from(viewGroup.getContext())
                .inflate(R.layout.item_fragment_myorder_maintain
                        , viewGroup,
                        false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;

    }

    /**
     * Stays null until setListennerToFragment is called. The button handlers call it without
     * checking.
     */
    private ListennerToFragment listennerToFragment;

    public void setListennerToFragment(ListennerToFragment listennerToFragment) {
        this.listennerToFragment = listennerToFragment;
    }

    /**
     * Only swaps the reference. The caller must notify the adapter for the rows to redraw.
     */
    public void settList(List<User_Order_Phone_Maintain_bean.ListBean> list) {
        tList = list;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Nothing is bound when tList is null or empty.
        if (tList != null && tList.size() > 0) {
            final User_Order_Phone_Maintain_bean.ListBean listBean = tList.get(position);
            // Keeps the first ten characters of the creation time. A null value or one shorter
            // than ten characters makes this line throw.
            holder.tvOrderTime.setText(listBean.getCreateTime().substring(0, 10));
            holder.tvOrderName.setText(listBean.getOrderNo());
            // Status 2 with a positive front money shows the deposit label and the deposit amount,
            // and blanks the freight text. Status 2 with zero front money falls through to the
            // normal total.
            if (listBean.getStatus() == 2 && listBean.getFrontMoney() > 0) {
                holder.tvTotal.setVisibility(View.VISIBLE);
                holder.tvTotal.setText("定金：");
                holder.tvMoney.setText("¥" + ToothUtil.getTwoPrice(listBean.getFrontMoney()));
                holder.tvFee.setText("");
            } else {
                holder.tvTotal.setVisibility(View.VISIBLE);
                holder.tvTotal.setText(holder.totalLabel);
                // For example, a total of 12.5 shows as ¥12.50. A freight of 8 adds (含运费:¥8.00),
                // while a freight of 0 or less shows (免运费).
                holder.tvMoney.setText("¥" + String.format("%.2f", listBean.getTotalPrice()));
                if (listBean.getFreight() > 0) {
                    holder.tvFee.setText("(含运费:¥" + String.format("%.2f", listBean.getFreight()) + ")");
                } else {
                    holder.tvFee.setText("(免运费)");
                }
            }

            // Order type 1 shows the tooth image and takes the count from getCount. Every other
            // type shows the nested list and counts its items instead.
            if (listBean.getOrderType() == 1) {
                //牙齿
                holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_tooth);
                holder.tvPiece.setText("共计商品" + listBean.getCount() + "件");
                holder.imgTeeth.setVisibility(View.VISIBLE);
                holder.rvList.setVisibility(View.GONE);
            } else {
                // Types 3 to 6 each get their own tag. Any other type, including 0 and 2, falls to
                // the last tag.
                if (listBean.getOrderType() == 3) {
                    holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_install);
                } else if (listBean.getOrderType() == 4) {
                    holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_fix);
                } else if (listBean.getOrderType() == 5) {
                    holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_after_sale_mail);
                } else if (listBean.getOrderType() == 6) {
                    holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_after_sale_door);
                } else {
                    holder.imgTag.setImageResource(R.mipmap.ic_fix_tag_equip_fix);
                }
                // A null items list is counted as zero items rather than read.
                if (listBean.getItems() != null) {
                    holder.tvPiece.setText("共计商品" + listBean.getItems().size() + "件");
                } else {
                    holder.tvPiece.setText("共计商品0件");
                }
                holder.rvList.setVisibility(View.VISIBLE);
                holder.imgTeeth.setVisibility(View.GONE);
            }
            // The contact row is shown only when a repair phone exists. INVISIBLE keeps the row's
            // space in the layout, unlike GONE.
            if (!TextUtils.isEmpty(listBean.getRepairPhone())) {
                holder.llContact.setVisibility(View.VISIBLE);
                holder.txtContactName.setText("联系" + listBean.getRepairName());
            } else {
                holder.llContact.setVisibility(View.INVISIBLE);
            }


            // The invoice button appears only when fphm is non-empty. Its click opens getFpUrl,
            // which is checked separately.
            holder.tvFp.setVisibility(TextUtils.isEmpty(listBean.getFphm()) ? View.GONE : View.VISIBLE);
            //状态填充
            if (listBean.getStatus() == 3 && (listBean.getOrderType() == 5 || listBean.getOrderType() == 6)) {
                if(listBean.getIsReview() == null) {
                    listBean.setStatusString("");
                } else if (listBean.getIsReview() == 0) {
                    listBean.setStatusString("申请失败");
                } else if (listBean.getIsReview() == 1) {
                    if (listBean.getOrderType() == 5) {
                        listBean.setStatusString("维修中");
                    } else {
                        listBean.setStatusString("等待工程师上门");
                    }

                } else if (listBean.getIsReview() == 2) {
                    listBean.setStatusString("申请中");
                }
            }

            //售后登门，审核成功，显示售后完成按钮
            if (listBean.getOrderType() == 6 && listBean.getStatus() == 3 && listBean.getIsReview() != null) {
                if (listBean.getIsReview() == 1) {
                    holder.btnAfterSaleDone.setVisibility(View.VISIBLE);
                } else {
                    holder.btnAfterSaleDone.setVisibility(View.GONE);
                }
            } else {
                holder.btnAfterSaleDone.setVisibility(View.GONE);
            }

            // The express state is shown unless it is empty or equals 已取消.
            if (!TextUtils.isEmpty(listBean.getExpressStateStr()) && !(listBean.getExpressStateStr().equals("已取消"))) {
                holder.tvType.setVisibility(View.VISIBLE);
                holder.tvType.setText(listBean.getExpressStateStr());
            } else {
                holder.tvType.setVisibility(View.GONE);
            }

            holder.tvOrderState.setText(listBean.getStatusString());
            // Each bind gives the nested list a fresh horizontal layout manager.
            holder.rvList.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            list = listBean.getItems();
            // The order number, the status and the item list are pushed into the holder's item
            // adapter before it is attached, so the nested rows are built from this order.
            holder.adapter.setOrderId(listBean.getOrderNo());
            holder.adapter.setStatus(listBean.getStatus());
            holder.adapter.settList(list);
            holder.rvList.setAdapter(holder.adapter);
            // Statuses not listed here, such as 9 to 11, leave every button as the layout or the
            // previous bind left it. In the listed cases the money flag overrides the total label
            // visibility that was set earlier.
            switch (listBean.getStatus()) {
                case 0:

                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.VISIBLE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    }
                    break;
                case 1:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    }

                    break;
                // Status 2 is the only case that shows buy for both tooth and non-tooth orders.
                // Cancel is added only for type 1.
                case 2:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.VISIBLE,
                                View.GONE, View.VISIBLE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.VISIBLE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    }

                    break;
                case 3:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    }

                    break;
                // Status 4 shows the receive button for every type. The see button is added only
                // for non-tooth orders.
                case 4:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.VISIBLE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.GONE, View.VISIBLE,
                                View.VISIBLE, View.GONE);
                    }

                    break;
                // Status 5 treats types 1, 0 and 6 differently. Type 6 also gets delete, while any
                // other type hides everything, including the price.
                case 5:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else if (listBean.getOrderType() == 0) {
                        setVisible(holder, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else if (listBean.getOrderType() == 6) {
                        setVisible(holder, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    }
                    break;
                // Status 6 shows delete and the price for all types. Only types 5 and 6 also get
                // the reapply button, which no other case shows.
                case 6:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else if (listBean.getOrderType() == 5 || listBean.getOrderType() == 6) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.VISIBLE, View.VISIBLE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE,
                                View.VISIBLE, View.GONE);
                    }
                    break;

                case 7:
                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    }
                    break;
                case 8:

                    if (listBean.getOrderType() == 1) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.VISIBLE, View.GONE);
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    }
                    break;
                // Status 12 hides all seven controls whatever the type.
                case 12:
                    setVisible(holder, View.GONE,
                            View.GONE, View.GONE,
                            View.GONE, View.GONE,
                            View.GONE, View.GONE);
                    break;

                // Status 13 offers buy only for types 3 and 4.
                case 13:
                    if (listBean.getOrderType() == 3 || listBean.getOrderType() == 4) {
                        setVisible(holder, View.GONE,
                                View.GONE, View.VISIBLE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    } else {
                        setVisible(holder, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE,
                                View.GONE, View.GONE);
                    }

                    break;
            }

            // The shared field is reassigned on every bind. Each holder's buttons keep the
            // instance created during their own bind, which captures that row's listBean and the
            // position it was bound at.
            listenner = new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Dispatches on the clicked view's id. The codes passed to the callback are 0
                    // for cancel, 1 for delete and after-sale done, and 2 for receive.
                    switch (view.getId()) {
                        case R.id.tv_item_fg_myorder_cancel:
                            listennerToFragment.cancel("0", listBean.getOrderNo(), position);
                            break;
                        case R.id.tv_item_fg_myorder_delete:
                            listennerToFragment.delete("1", listBean.getOrderNo(), position);
                            break;
                        case R.id.tv_item_fg_myorder_get:
                            listennerToFragment.get("2", listBean.getOrderNo(), position);
                            break;
                        case R.id.tv_item_fg_myorder_buy:
                            // Type 1 payment goes through the callback. Types 3 and 4 in status 2
                            // with a positive deposit open the deposit payment screen. Every other
                            // case opens the general payment screen.
                            if (listBean.getOrderType() == 1) {
                                listennerToFragment.payToothOrder(listBean.getOrderNo());
                            } else {
                                if (listBean.getOrderType() == 3 || listBean.getOrderType() == 4) {
                                    if (listBean.getFrontMoney() > 0 && listBean.getStatus() == 2) {
                                        //支付定金
                                        FixPaymentActivity.ActionStart(context, listBean.getOrderNo(), listBean.getFrontMoney(), "", false);
                                    } else {
                                        PhoneMaintain_Pay_Activity.ActionStart(context, listBean.getOrderNo());
                                    }
                                } else {
                                    PhoneMaintain_Pay_Activity.ActionStart(context, listBean.getOrderNo());
                                }
                            }
                            break;
                        case R.id.tv_item_fg_myorder_order_reapply:

                            // Casts the context to Activity, so the adapter must have been built
                            // with an Activity context before this button is used.
                            AfterSaleDeviceListActivity.ActionStart((Activity) context);
                            break;
                        case R.id.tv_item_fg_myorder_see:
                            Intent intent = new Intent(context, FourOralActivity.class);
                            intent.putExtra("title", "查看物流");
                            // The logistics page path is built from the order number followed by
                            // /1.
                            intent.putExtra("link", "/order/logistics/" + listBean.getOrderNo() + "/1");

                            context.startActivity(intent);
                            break;
                        case R.id.tv_item_fg_myorder_fp:
                            if (listBean != null && !TextUtils.isEmpty(listBean.getFpUrl())) {
                                Utils.invokeWeb(context, listBean.getFpUrl());
                            }
                            break;
                        case R.id.btn_aftersale_done:
                            //售后完成
                            listennerToFragment.afterSaleDone("1", listBean.getOrderNo(),position);
                            break;
                    }
                }
            };
            // Tapping the whole row opens the tooth order detail for type 1 and the general order
            // detail for any other type.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listBean.getOrderType() == 1) {
                        ToothOrderDetailActivity.ActionStart(context, listBean.getOrderNo());
                    } else {
                        //跳转详情
                        PhoneMaintain_OrderDetailActivity.ActionStart(context, listBean.getOrderNo());
                    }
                }
            });
            holder.llContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拨打电话
                    if (!TextUtils.isEmpty(listBean.getRepairPhone())) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. FLAG_ACTIVITY_NEW_TASK lets it start even when the
                        // context is not an Activity.
                        Intent intent1 = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + listBean.getRepairPhone()));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }
            });
            //点击事件
            holder.tvCancel.setOnClickListener(listenner);
            // All eight buttons share one listener, which tells them apart by view id.
            holder.tvSee.setOnClickListener(listenner);
            holder.tvOrderReapply.setOnClickListener(listenner);
            holder.tvBuy.setOnClickListener(listenner);
            holder.tvDelete.setOnClickListener(listenner);
            holder.tvGet.setOnClickListener(listenner);
            holder.tvFp.setOnClickListener(listenner);
            holder.btnAfterSaleDone.setOnClickListener(listenner);

        }
    }

    /**
     * Holds the listener from the latest bind. Holders that were bound earlier keep their own
     * instances.
     */
    private View.OnClickListener listenner;

    /**
     * Implemented by the host screen to act on the row buttons. It receives the order number and,
     * for most calls, a status code string and the adapter position that was bound.
     */
    public interface ListennerToFragment {
        void see(String toStatus, String orderNo, int position);

        void cancel(String toStatus, String orderNo, int position);

        void get(String toStatus, String orderNo, int position);

        void delete(String toStatus, String orderNo, int position);

        //牙齿订单付款
        void payToothOrder(String orderNo);

        //售后登门订单主动完成
        void afterSaleDone(String toStatus, String orderNo,int position);
    }
}
