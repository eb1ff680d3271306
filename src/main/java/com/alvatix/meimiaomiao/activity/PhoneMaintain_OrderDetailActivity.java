/*
 * Shows one repair order that is fetched by its id, and lets the user pay, cancel, delete, confirm
 * receipt, track it, copy details, or change a courier pickup. onCreate reads the id that
 * ActionStart put in the intent, then sets up the adapters and copy handlers. initData, which also
 * runs on every onResume, posts that id and stores the reply in the data field. The reply then
 * goes through initInterface, which sets the texts and calls setDataVisible, and through
 * setAdapter, which fills the item list and triggers the getAddress lookup. Button taps go to
 * onViewClicked; cancel, delete and receipt go through the showHitPw popup into operateOrder.
 * Several handlers read the shared data field, so they expect a load to have succeeded.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.order.change.ChangeReturnActivity;
import com.alvatix.meimiaomiao.activity.reschedule.RescheduleActivity;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_OrderDetail_item_Adapter;
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter;
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapterKt;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.ConfirmDialog;
import com.alvatix.meimiaomiao.entity.ChangePick;
import com.alvatix.meimiaomiao.entity.Info;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_AddressBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_Order_Detail_bean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.inter.ClickType;
import com.alvatix.meimiaomiao.inter.OnItemClickListener;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.TimeUtilKt;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Also acts as the OnItemClickListener for infoAdapter rows; it registers itself at the end of
 * onCreate.
 */
public class PhoneMaintain_OrderDetailActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.img_orderdetail_back)
    ImageView imgBack;
    @BindView(R.id.tv_orderdetail_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_orderdetail_phone)
    TextView tvPhone;
    @BindView(R.id.tv_orderdetail_place)
    TextView tvPlace;
    @BindView(R.id.tv_orderdetail_address)
    TextView tvAddress;
    @BindView(R.id.rv_orderdetail_list)
    RecyclerView rvList;
    @BindView(R.id.tv_item_fg_myorder_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_item_fg_myorder_see)
    TextView tvSee;
    @BindView(R.id.tv_item_fg_myorder_buy)
    TextView tvBuy;
    @BindView(R.id.tv_item_fg_myorder_delete)
    TextView tvDelete;
    @BindView(R.id.tv_item_fg_myorder_get)
    TextView tvGet;
    @BindView(R.id.rl_tag_all)
    RelativeLayout rlTagAll;
    @BindView(R.id.tv_address)
    TextView tvAddressOne;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.rl_orderdetail_address)
    RelativeLayout rlOrderdetailAddress;
    @BindView(R.id.tv_orderdetail_totalSum)
    TextView tvTotalSum;
    @BindView(R.id.tv_orderdetail_totalFeeLocation)
    TextView tvOrderdetailTotalFeeLocation;
    @BindView(R.id.tv_orderdetail_totalFee)
    TextView tvTotalFee;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.rl_look_all)
    RelativeLayout rlLookAll;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.tv_orderdetail_payType)
    TextView tvOrderPayType;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.ll_message_leave)
    LinearLayout linearLayoutMessageLeave;
    @BindView(R.id.tv_show_leave_message)
    TextView tvShowMessage;
    @BindView(R.id.tv_orderdetail_fee)
    TextView tvFee;
    @BindView(R.id.rl_delivery_type)
    RelativeLayout rlDeliveryType;
    @BindView(R.id.tv_orderdetail_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.tv_orderdetail_express_Name)
    TextView tvOrderdetailExpressName;
    @BindView(R.id.rl_orderdetail_order_buyer)
    RelativeLayout rlOrderdetailOrderBuyer;
    @BindView(R.id.tv_orderdetail_order_buyer)
    TextView tvOrderdetailOrderBuyer;
    @BindView(R.id.et_copy)
    EditText etCopy;
    @BindView(R.id.tv_order_detail_time)
    TextView tvOrderDetailTime;
    @BindView(R.id.bt_address_copy)
    MaterialButton btAddressCopy;
    @BindView(R.id.bt_admin_copy)
    MaterialButton btAdminCopy;

    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.ll_gone)
    LinearLayout llGone;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.ll_fp)
    LinearLayout llFp;
    @BindView(R.id.tv_fp_tt)
    TextView tvFpTt;
    @BindView(R.id.tv_look_fp)
    TextView tvLookFp;

    @BindView(R.id.tv_orderdetail_deliver_time)
    TextView tvDeliverTime;
    @BindView(R.id.tv_orderdetail_deliverLayOut)
    RelativeLayout tvDeliverLayOut;
    @BindView(R.id.et_copy_pdf)
    EditText etCopyPdf;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_top_1)
    RelativeLayout rlTop1;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.sv_parent)
    NestedScrollView svParent;
    @BindView(R.id.tv_transport_type)
    TextView tvTransportType;
    @BindView(R.id.bt_change_have)
    TextView btChangeHave;
    @BindView(R.id.group_bottom)
    Group groupBottom;
    @BindView(R.id.layout_mine)
    ConstraintLayout layoutMine;
    @BindView(R.id.bt_code)
    MaterialButton btCode;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.recycler_info)
    RecyclerView recyclerInfo;

    private String orderId;
    private PhoneMaintain_OrderDetail_item_Adapter adapter;
    /**
     * Holds at most the first two items. setAdapter fills it when the order has more than two
     * items, and the look-all toggle switches the adapter between this list and listAll.
     */
    List<PhoneMaintain_Order_Detail_bean.ItemsBean> listTwo = new ArrayList<>();
    /**
     * Points at the item list of the last loaded order once setAdapter has run. Before that it is
     * the empty list the adapter was built with.
     */
    List<PhoneMaintain_Order_Detail_bean.ItemsBean> listAll = new ArrayList<>();
    private ReturnInfoAdapter infoAdapter;
    /**
     * The last successfully loaded order. It stays null until the first successful reply, and many
     * click handlers read it without a check.
     */
    private PhoneMaintain_Order_Detail_bean data;

    /**
     * Static launcher. The "orderId" extra it sets is the key onCreate reads, so both must change
     * together.
     */
    public static void ActionStart(Context content, String orderId) {
        Intent intent = new Intent(content, PhoneMaintain_OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        content.startActivity(intent);
    }

    /**
     * Builds the lookup key from the item names and asks the server for a consignee, phone and
     * address. Those fill tvAdmin and tvAddressOne, which are what the two copy buttons read. Only
     * the text before the first space is kept, and only from names that contain a space. For
     * example, ["Phone 12 Pro", "Battery", "Screen X"] gives "Phone,Screen".
     */
    private void getAddress(List<PhoneMaintain_Order_Detail_bean.ItemsBean> beans) {
        StringBuilder productImage = new StringBuilder();
        // A name without a space adds nothing, so if no name has a space the request is sent with
        // an empty str. getProductName is dereferenced directly.
        for (PhoneMaintain_Order_Detail_bean.ItemsBean item : beans) {
            //判断商品名带有空格的只取第一段
            if (item.getProductName().contains(" ")) {
                productImage.append(item.getProductName().split(" ")[0] + ",");
            }
        }
        String product_image = productImage.toString();
        //去除最后一个逗号
        if (product_image.endsWith(",")) {
            product_image = product_image.substring(0, product_image.length() - 1);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("str", product_image);

        // Every callback path below calls dismissDialog, so the loading dialog shown here is
        // always closed whichever way the request ends.
        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx("https://service.repair.example/authapi/rp/find-address-two", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_AddressBean>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_AddressBean> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // A successful reply with no data leaves the previous admin and
                            // address texts in place.
                            if (response.getData() == null) return;

                            tvAdmin.setText(response.getData().getConsignee() + "  " + response.getData().getPhone());
                            tvAddressOne.setText(response.getData().getAddress());
                        }
                    }
                }, params);
    }

    /**
     * Loads the order by orderId. On success the reply becomes the shared data field and is
     * rendered. On a failed reply only the server message, if any, is shown, and the previous data
     * stays.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);

        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx("https://service.repair.example/authapi/rp/find-order", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_Order_Detail_bean>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_Order_Detail_bean> response) {
                        dismissDialog();
                        // The scroll area and the bottom area become visible for any reply that
                        // reaches onSuccess, including one with isSuccess false.
                        svParent.setVisibility(View.VISIBLE);
                        llGone.setVisibility(View.VISIBLE);
                        if (response.isSuccess()) {
                            data = response.getData();
                            linear.setVisibility(View.VISIBLE);
                            // initInterface runs before setAdapter, and the adapter gets the
                            // status before its list is replaced, so the rows bind with the new
                            // status.
                            initInterface(data);
                            adapter.setStatus(data.getStatus());
                            setAdapter(data);
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                TT.show(response.getMessage());
                        }
                    }
                }, params);
    }

    /**
     * Writes every order field into the views. It is called again on each reload, so every branch
     * sets visibility explicitly in both directions instead of relying on the layout default. The
     * only exception is the pay-type row, which this method only ever hides.
     */
    private void initInterface(PhoneMaintain_Order_Detail_bean data) {
        tvReceiver.setText("收货人 : " + data.getConsignee());
        tvPhone.setText(data.getPhone());
        tvAddress.setText(data.getAddress());
        tvOrderType.setText(data.getStatusString());
        // The invoice block shows only when an invoice number exists. The look link opens getFpUrl
        // of the order passed to this call, and each reload binds a fresh listener.
        llFp.setVisibility(TextUtils.isEmpty(data.getFphm()) ? View.GONE : View.VISIBLE);
        tvLookFp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.invokeWeb(PhoneMaintain_OrderDetailActivity.this, data.getFpUrl());
            }
        });
        tvFpTt.setText(data.getFptt());
        //设置底部按钮显示状态
        setDataVisible(data);

        //支付方式
        switch (data.getPayType()) {
            // Pay types 0 to 7 share one label, 8 and 9 have their own labels, and the labels come
            // from the payType enum of OrderDetaillActivity. Any other value hides the whole
            // pay-type row.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                tvOrderPayType.setText("支付方式：" + OrderDetaillActivity.payType.在线支付);
                break;
            case 8:
                tvOrderPayType.setText("支付方式：" + OrderDetaillActivity.payType.汇款支付);
                break;
            case 9:
                tvOrderPayType.setText("支付方式：" + OrderDetaillActivity.payType.余额支付);
                break;
            default:
                rlPayType.setVisibility(View.GONE);
                break;
        }

        //留言信息
        if (TextUtils.isEmpty(data.getRemark())) {
            linearLayoutMessageLeave.setVisibility(View.GONE);
        } else {
            linearLayoutMessageLeave.setVisibility(View.VISIBLE);
            tvShowMessage.setText(data.getRemark());
        }

        //共计商品 和查看全部的控件隐藏显示
        tvTotalSum.setText("共计商品" + data.getItems().size() + "件");
        // For statuses 0 and 1 both the total label and the amount are hidden, although their
        // texts are still set below.
        if (data.getStatus() == 0 || data.getStatus() == 1) {
            tvTotalFee.setVisibility(View.GONE);
            tvOrderdetailTotalFeeLocation.setVisibility(View.GONE);
        } else {
            tvTotalFee.setVisibility(View.VISIBLE);
            tvOrderdetailTotalFeeLocation.setVisibility(View.VISIBLE);
        }

        //已支付待发货的定金订单
        if (data.getStatus() == 2 && data.getFrontMoney() > 0) {
            // For status 2 with a positive front money, the amount shown is the front money and
            // the freight text is cleared. Every other case shows the total and the freight.
            tvOrderdetailTotalFeeLocation.setText("定金：");
            tvFee.setText("");
            tvTotalFee.setText("¥" + ToothUtil.getTwoPrice(data.getFrontMoney()));
        } else {
            tvOrderdetailTotalFeeLocation.setText("合计：");
            //合计
            tvTotalFee.setText("¥" + String.format("%.2f", data.getTotalPrice()));
            //运费
            if (data.getFreight() == 0) {
                // A freight of exactly 0 shows the free-shipping text. Otherwise the freight is
                // formatted to two places, so 12 becomes "(含运费 : ¥12.00)", and a total of 199.5
                // above becomes "¥199.50".
                tvFee.setText("运费 : 包邮");
            } else {
                tvFee.setText("(含运费 : ¥" + String.format("%.2f", data.getFreight()) + ")");
            }
        }

        //订单编号和下单时间
        tvOrderNum.setText("订单编号 : " + data.getOrderNo());
        tvPlace.setText("下单时间 : " + data.getCreateTime());

        //配送方式
        if (TextUtils.isEmpty(data.getExpressName())) {
            // Hides the delivery row when there is no express name. The label below is still
            // written in either case.
            rlDeliveryType.setVisibility(View.GONE);
        } else {
            rlDeliveryType.setVisibility(View.VISIBLE);
        }
        tvOrderdetailExpressName.setText("配送方式：" + data.getExpressName());
        // This is the first of up to four writes to tvOrderdetailOrderBuyer in this method. The
        // self-ship waybill and the pickup mail number below overwrite it, and the last write that
        // runs is the one the user sees.
        tvOrderdetailOrderBuyer.setText("预约时间：" + data.getHopeTakeTime());

        //发货时间
        tvDeliverLayOut.setVisibility(TextUtils.isEmpty(data.getShipTime()) ? View.GONE : View.VISIBLE);
        tvDeliverTime.setText("发货时间：" + data.getShipTime());

        //寄件方式
        tvTransportType.setText("寄件方式：" + data.getSendType());
        // getHopeTakeTime, getSendType, getMailNo, getExpressName and getExpressStateStr are all
        // called without null checks, so the bean must supply non-null strings.
        if (data.getHopeTakeTime().isEmpty()) {
            rlOrderdetailOrderBuyer.setVisibility(View.GONE);
        } else {
            tvOrderdetailOrderBuyer.setText("预约时间：" + data.getHopeTakeTime());
            rlOrderdetailOrderBuyer.setVisibility(View.VISIBLE);
        }
        //自行寄件时按是否已有运单号显示不同的按钮文案
        if (data.getSendType().contains("自行寄件") && data.getStatus() == 14) {
            // Shown only for self-ship orders in status 14. With no waybill yet the button asks
            // for one. With a waybill it offers to edit it, and the buyer row shows the number
            // instead of the expected time.
            layoutMine.setVisibility(View.VISIBLE);
            if (data.getMailNo().isEmpty()) {
                btCode.setText("填写运单号");
            } else {
                btCode.setText("修改运单号");
                tvOrderdetailOrderBuyer.setText("运单号：" + data.getMailNo());
                rlOrderdetailOrderBuyer.setVisibility(View.VISIBLE);
            }
        } else {
            layoutMine.setVisibility(View.GONE);
        }
        //京东上门取件时显示取件信息
        if (data.getSendType().contains("上门取件") && data.getStatus() != 6 && data.getStatus() != 14 && data.getExpressName().contains("京东")) {
            // Builds the pickup info list. This only happens for pickup orders whose express name
            // contains the courier name and whose status is neither 6 nor 14. The branches below
            // choose rows by how far the pickup has got, and they also toggle the courier-change
            // button.
            llInfo.setVisibility(View.VISIBLE);
            List<Info> list = new ArrayList<>();
            // The first row is always the courier tip, so the list is never empty when it is
            // handed to infoAdapter.
            list.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "由京东快递为您提供上门取件服务", "", R.color.color_999999, R.dimen.sp14, null));
            if (TextUtils.isEmpty(data.getTakeExpressPersonName())) {//还未安排揽件员
                // With no courier person assigned, the expected pickup time and a not-assigned tip
                // are shown, and the user may still change the pickup.
                list.add(new Info(ReturnInfoAdapterKt.TIME, "", false, "", "取件时间：", data.getHopeTakeTime(), "", "", 0, 0, null));
                list.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "暂未安排揽件员", "", R.color.color_666666, R.dimen.sp14, null));
                btChangeHave.setVisibility(View.VISIBLE);//显示修改快递按钮
            } else if (data.getExpressStateStr().equals("待揽件") || data.getExpressStateStr().equals("已取消")) {//已经安排揽件员
                // For the waiting and cancelled express states the rows show the courier name and
                // phone. The phone row carries ClickType.PHONE, which onItemClick answers by
                // opening the dialer with that row's value.
                list.add(new Info(ReturnInfoAdapterKt.TIME, "", false, "", "取件时间：", data.getHopeTakeTime(), "", "", 0, 0, null));
                list.add(new Info(ReturnInfoAdapterKt.HTML_TEXT, "", false, "", "", data.getTakeExpressPersonPhone(), "揽件员：" + data.getTakeExpressPersonName() + "         联系电话： <font color='#3983f3'>" + data.getTakeExpressPersonPhone() + "</font>", "", 0, R.dimen.sp14, ClickType.PHONE));

                btChangeHave.setVisibility(View.VISIBLE);//显示修改快递按钮
            } else if (data.getExpressStateStr().equals("已揽件")) {
                // Once the parcel has been picked up, the mail number is shown and the change
                // button is hidden, since only the earlier states allow a change.
                list.add(new Info(ReturnInfoAdapterKt.TIME, "", false, "", "已揽件", "", "", "", 0, 0, null));
                list.add(new Info(ReturnInfoAdapterKt.HTML_TEXT, "", false, "", "", data.getTakeExpressPersonPhone(), "快递单号： <font color='#3983f3'>" + data.getMailNo() + "</font>", "", 0, R.dimen.sp14, null));

                btChangeHave.setVisibility(View.GONE);//隐藏修改快递按钮
            } else {
                // An unrecognised express state hides the whole info block. The list, which then
                // holds only the tip row, is still passed to the adapter below.
                llInfo.setVisibility(View.GONE);
                btChangeHave.setVisibility(View.GONE);//隐藏修改快递按钮
            }

            // A non-empty mail number overrides the buyer row text set earlier in this method,
            // whatever branch ran above.
            if (!TextUtils.isEmpty(data.getMailNo())) {
                tvOrderdetailOrderBuyer.setText("快递单号：" + data.getMailNo());
                rlOrderdetailOrderBuyer.setVisibility(View.VISIBLE);
            }

            // Replaces the info rows on every reload that enters this block. When this block is
            // skipped the adapter keeps its previous rows, but they are hidden.
            infoAdapter.updateData(list);
        } else {
            llInfo.setVisibility(View.GONE);
        }

        if (data.getSendType().contains("自行寄件") && data.getStatus() == 14 && data.getMailNo().isEmpty() || data.getStatus() == 1 && !data.getExpressStateStr().equals("已揽件")) {
            // && binds tighter than ||, so the group is shown for self-ship status 14 with no
            // waybill, or for status 1 unless the parcel is already picked up. Every other case
            // hides it. Because this runs after setDataVisible, it decides the final state. For
            // example, status 0 is set VISIBLE there but ends up GONE here.
            groupBottom.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 6) {//已关闭
            groupBottom.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(data.getExpressStateStr()) && TextUtils.isEmpty(data.getMailNo())) {
            groupBottom.setVisibility(View.GONE);

        } else {
            groupBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a cancel, delete or receive action for the order; the action codes are those used in
     * showHitPw. On success, delete ("1") opens the order list and closes this screen, because the
     * order no longer exists. Any other action reloads the order instead.
     */
    private void operateOrder(String action, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("id", orderId);

        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx("https://service.repair.example/authapi/rp/operate-order", new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (TextUtils.equals("1", action)) {
                                PhoneMaintain_MyOrderActivity.ActionStart(PhoneMaintain_OrderDetailActivity.this, "SELLES_ORDER");
                                finish();
                            } else {
                                initData();
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                TT.show(response.getMessage());
                        }
                    }
                }, params);
    }

    /**
     * Replaces the displayed items with those of the loaded order. When there are more than two,
     * only the first two are shown until the user expands the list.
     */
    private void setAdapter(PhoneMaintain_Order_Detail_bean item) {
        List<PhoneMaintain_Order_Detail_bean.ItemsBean> ItemsBean = item.getItems();
        if (listAll != null && listAll.size() > 0) {
            listAll.clear();
        }
        if (listTwo != null && listTwo.size() > 0) {
            listTwo.clear();
        }

        // listAll now refers to the bean's own list rather than a copy. Clearing it above emptied
        // the previous order's list, not this one.
        listAll = ItemsBean;
        if (listAll.size() > 0) {
            // The address lookup runs only when the order has items, so an order with no items
            // keeps the old admin and address texts.
            getAddress(listAll);
        }

        // Exactly two items count as short: the look-all row is hidden and both are shown. Three
        // or more fill listTwo with items 0 and 1.
        if (listAll.size() > 2) {
            for (int i = 0; i < 2; i++) {
                listTwo.add(listAll.get(i));
            }
            adapter.setDataList(listTwo);
            adapter.notifyDataSetChanged();
        } else {
            rlLookAll.setVisibility(View.GONE);
            adapter.setDataList(listAll);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the status image and which of the five bottom buttons and the tag row are visible.
     * groupBottom is reset first. Statuses not listed keep the previous button state.
     */
    private void setDataVisible(PhoneMaintain_Order_Detail_bean item) {
        groupBottom.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 0://待付款
                setView(R.mipmap.icon_bg_wait_to_pay);
                setVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                groupBottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                setView(R.mipmap.icon_bg_wait_to_pay);
                setVisible(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                groupBottom.setVisibility(View.VISIBLE);
                break;
            case 2:
                setView(R.mipmap.icon_bg_wait_to_pay);
                setVisible(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
                break;
            case 3:
                setView(R.mipmap.icon_bg_wait_to_take_goods);
                setVisible(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                break;
            case 4://完成
                setView(R.mipmap.icon_bg_finish);
                setVisible(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                break;
            case 5://待发货
                setView(R.mipmap.icon_bg_wait_to_delivier_goods);
                // Order types 3 to 6 are matched here. This differs from the buy handler, which
                // only treats types 3 and 4 specially.
                if (item.getOrderType() == 3 || item.getOrderType() == 4 || item.getOrderType() == 5 || item.getOrderType() == 6) {
                    //定金订单直接不显示
                    setVisible(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                } else {
                    setVisible(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                }
                break;
            case 6://已关闭
                setView(R.mipmap.icon_bg_close);
                setVisible(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
                break;
            // Status 12 shows the same image and buttons as status 3. Status 13 shows that image
            // with the buy button and the tag row.
            case 12:
                setView(R.mipmap.icon_bg_wait_to_take_goods);
                setVisible(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                break;
            case 13:
                setView(R.mipmap.icon_bg_wait_to_take_goods);
                setVisible(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setView(int resId) {
        imgState.setImageResource(resId);
    }

    /**
     * The argument order is cancel, see, buy, delete, get, then the tag row. Each call sets all
     * six views, so no button keeps the state of an earlier status.
     */
    private void setVisible(int cancelVisibility, int seeVisibility, int buyVisibility, int deleteVisibility, int getVisibility, int tagAllVisibility) {
        tvCancel.setVisibility(cancelVisibility);
        tvSee.setVisibility(seeVisibility);
        tvBuy.setVisibility(buyVisibility);
        tvDelete.setVisibility(deleteVisibility);
        tvGet.setVisibility(getVisibility);
        rlTagAll.setVisibility(tagAllVisibility);
    }

    /**
     * Asks for confirmation before operateOrder, with the prompt chosen by the action code. The
     * popup is focusable and does not dismiss on outside touches, so only its two buttons or back
     * close it, and every close goes through the dismiss listener.
     */
    private void showHitPw(String action, String orderId) {
        ScreenDarkenAndLight.screenDarken(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_general_two_title, null);

        TextView tv = (TextView) view.findViewById(R.id.tv_popup_general_two_title);
        View close = view.findViewById(R.id.tv_popup_genral_two_cancel);
        View sure = view.findViewById(R.id.tv_popup_genral_two_sure);

        // Action "0" means cancel, "1" delete and "2" confirm receipt. Any other code shows the
        // popup with the layout's default title.
        switch (action) {
            case "0":
                tv.setText("是否确认取消订单");
                break;
            case "1":
                tv.setText("是否确认删除订单");
                break;
            case "2":
                tv.setText("确认收货？");
                break;
            default:
                break;
        }

        // The screen is dimmed now and restored only from the dismiss listener.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable()); //要为popWindow设置一个背景才有效
        //设置popupWindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        View rootview = getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);

        // The listener is attached after showAtLocation. That is still in time, because dismissal
        // can only come from a later click or back press.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(PhoneMaintain_OrderDetailActivity.this);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so the screen brightness is restored before
                // operateOrder shows its loading dialog.
                popupWindow.dismiss();
                operateOrder(action, orderId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_user_order_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after super.onCreate, and every field access below depends on this
        // binding.
        ButterKnife.bind(this);
        // TYPE_NULL here and the null key listener below keep the order-number field from opening
        // the keyboard or taking edits, while it still receives touches.
        etCopy.setInputType(InputType.TYPE_NULL);
        orderId = getIntent().getStringExtra("orderId");

        // initData starts before the adapters exist, and its success callback uses adapter and
        // infoAdapter. It therefore relies on the reply arriving after onCreate returns; moving
        // this call later in the method removes that reliance.
        initData();
        //查看全部的图标
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_look_all);
        // setCompoundDrawables draws using the bounds as set, so the icon is scaled to 9/16 of its
        // intrinsic size; a 64×64 icon becomes 36×36. The same scaling is repeated in the look-all
        // toggle.
        drawable.setBounds(0, 0, (drawable.getMinimumWidth() * 9) / 16, (drawable.getMinimumHeight() * 9) / 16);
        tvLookAll.setCompoundDrawables(drawable, null, null, null);

        // 禁止RecyclerView嵌套滑动
        rvList.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        // The adapter starts with the initial empty listAll. setAdapter later hands it the order's
        // list through setDataList.
        adapter = new PhoneMaintain_OrderDetail_item_Adapter(this, listAll);
        infoAdapter = new ReturnInfoAdapter(this, new ArrayList<>());
        rvList.setAdapter(adapter);
        recyclerInfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerInfo.setAdapter(infoAdapter);

        etCopy.setKeyListener(null);
        // touch_flag counts every MotionEvent, not whole taps. On each second event it copies the
        // order number and resets, and returning false lets the EditText still handle the touch.
        // The copy reads data directly.
        etCopy.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 双击事件控制
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cmb.setPrimaryClip(ClipData.newPlainText("orderNo", data.getOrderNo()));
                    TT.show("订单号复制成功");
                }
                return false;
            }
        });
        etCopyPdf.setKeyListener(null);
        etCopyPdf.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 双击事件控制
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    // Same event counting as the order-number field, but it copies the invoice URL
                    // of the loaded order.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cmb.setPrimaryClip(ClipData.newPlainText("orderNo", data.getFpUrl()));
                    TT.show("发票链接复制成功");
                }
                return false;
            }
        });

        //复制地址
        btAddressCopy.setOnClickListener(v -> {
            // Copies whatever getAddress last put in tvAddressOne, which is the text set in the
            // layout if that lookup has not answered yet.
            ClipboardUtil.clipboardCopyText(PhoneMaintain_OrderDetailActivity.this, tvAddressOne.getText());
            TT.show("复制成功");
        });

        //复制收货人信息
        btAdminCopy.setOnClickListener(v -> {
            ClipboardUtil.clipboardCopyText(PhoneMaintain_OrderDetailActivity.this, tvAdmin.getText());
            TT.show("复制成功");
        });

        //自行寄件
        btCode.setOnClickListener(v -> {
            // Opens the shipping screen for this order to fill in or edit the waybill. The
            // onResume reload then picks up the change.
            PhoneMaintain_repair_to_ship_Activity.ActionStart(this, orderId, "2");
        });
        // Only rows carrying ClickType.PHONE react, and these exist only in the picked-up-pending
        // branch of initInterface.
        infoAdapter.addItemClickListener(this);
    }

    @Override
    public void onItemClick(int position, @NonNull ClickType clickType) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
        // number is read from the adapter's current list at the clicked position.
        if (clickType == ClickType.PHONE) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + infoAdapter.getList().get(position).getMapValue()));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the order whenever the screen comes to the front, so results from the payment,
        // shipping, change and reschedule screens it opens are shown on return. On first launch
        // this runs in addition to the call in onCreate.
        initData();
    }

    /**
     * One handler serves all these buttons through ButterKnife. bt_change, bt_change_have and
     * bt_cancel read data without a null check.
     */
    @OnClick({R.id.img_orderdetail_back, R.id.rl_look_all, R.id.tv_item_fg_myorder_cancel, R.id.tv_item_fg_myorder_see, R.id.tv_item_fg_myorder_buy, R.id.tv_item_fg_myorder_delete, R.id.tv_item_fg_myorder_get, R.id.tv_chat_order_detail, R.id.bt_change, R.id.bt_change_have, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_orderdetail_back:
                finish();
                break;
            case R.id.rl_look_all:
                // The label text itself is the toggle state. Renaming "查看全部" here without renaming
                // it in the else branch would stop the list from expanding.
                if (TextUtils.equals("查看全部", tvLookAll.getText().toString())) {
                    tvLookAll.setText("点击收起");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_packup_all);
                    drawable.setBounds(0, 0, (drawable.getMinimumWidth() * 9) / 16, (drawable.getMinimumHeight() * 9) / 16);
                    tvLookAll.setCompoundDrawables(drawable, null, null, null);
                    adapter.setDataList(listAll);
                    adapter.notifyDataSetChanged();
                } else {
                    tvLookAll.setText("查看全部");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_look_all);
                    drawable.setBounds(0, 0, (drawable.getMinimumWidth() * 9) / 16, (drawable.getMinimumHeight() * 9) / 16);
                    tvLookAll.setCompoundDrawables(drawable, null, null, null);
                    adapter.setDataList(listTwo);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_chat_order_detail:
                Utils.gotoChat(this, "");
                break;
            case R.id.tv_item_fg_myorder_buy:
                if (data != null) {
                    // Only order types 3 or 4, in status 2 and with a positive front money, go to
                    // the fixed payment screen with the front money amount. Every other case,
                    // including data still being null, opens the normal pay screen by order id.
                    if ((data.getOrderType() == 3 || data.getOrderType() == 4) && data.getFrontMoney() > 0 && data.getStatus() == 2) {
                        //定金付款
                        FixPaymentActivity.ActionStart(this, data.getOrderNo(), data.getFrontMoney(), "", false);
                        return;
                    }
                }

                //先直接进去付钱
                PhoneMaintain_Pay_Activity.ActionStart(this, orderId);
                break;
            case R.id.tv_item_fg_myorder_cancel:
                showHitPw("0", orderId);
                break;
            case R.id.tv_item_fg_myorder_see:
                Intent intentLog = new Intent(this, FourOralActivity.class);
                intentLog.putExtra("title", "查看物流");
                // The logistics page is opened in FourOralActivity, with a path built from the
                // order id and a trailing "/1".
                intentLog.putExtra("link", "/order/logistics/" + orderId + "/1");
                startActivity(intentLog);
                break;
            case R.id.tv_item_fg_myorder_delete:
                showHitPw("1", orderId);
                break;
            case R.id.tv_item_fg_myorder_get:
                showHitPw("2", orderId);
                break;
            case R.id.bt_change://未安排
                // Copies the order's address model into an Address, using the model's name for
                // both name and user name, then opens the change screen with today's pickup date.
                Address address = new Address();
                address.setId(data.getAddressModel().getId());
                address.setAddress(data.getAddressModel().getAddress());
                address.setPhone(data.getAddressModel().getPhone());
                address.setName(data.getAddressModel().getName());
                address.setUserName(data.getAddressModel().getName());
                ChangePick provinceBean = new ChangePick("", "0", "", "", false, false, 0, 0, "", address, TimeUtilKt.getPickUpDate());
                // This is an exact match on the send type, while initInterface tests it with
                // contains.
                boolean onDoor = data.getSendType().equals("上门取件") ? true : false;
                LogUtils.INSTANCE.w("LogUtils", address.toString() + "  " + provinceBean.toString() + " " + onDoor);
                ChangeReturnActivity.Companion.startChangeReturn(this, provinceBean, onDoor, orderId, true);
                break;
            case R.id.bt_change_have://已安排
                Gson gson = new Gson();
                // This writes the expected time into the loaded address model itself before
                // serialising it, so data keeps the change until the next reload replaces it.
                data.getAddressModel().setTime(data.getHopeTakeTime());
                RescheduleActivity.Companion.startReschedule(this, orderId, true, gson.toJson(data.getAddressModel()));
                break;
            case R.id.bt_cancel:
                // Cancels through ApiClient using the order number, whereas operateOrder sends the
                // order id.
                new ConfirmDialog(this, "确认取消订单？", new ConfirmDialog.Result() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        showDialog();
                        // On error, super.error runs first, then the dialog is closed and a
                        // failure toast is shown. On success the order is reloaded.
                        ApiClient.INSTANCE.rpOrderCancel(data.getOrderNo(), new HttpObserver<Object>(PhoneMaintain_OrderDetailActivity.this) {
                            @Override
                            public void error(@NonNull ERROR error, @NonNull String message) {
                                super.error(error, message);
                                dismissDialog();
                                TT.show("取消订单失败");
                            }

                            @Override
                            public void success(Object data) {
                                // The success parameter named data hides the order field inside
                                // this method. initData then refreshes the field itself.
                                dismissDialog();
                                TT.show("取消订单成功");
                                initData();
                            }
                        });
                    }
                }, "提示", "确认", "取消", true, 0, 0, 0, 0, 3).show();
                break;
        }
    }
}
