/*
 * Shows one tooth order's details and lets the user act on it. ActionStart puts the order id in
 * the Intent, and onCreate reads it back, sets up the item adapter and buttons, then calls
 * fetchOrderDetail. That request fills the header, item list, invoice block, info text and status
 * icon from the server reply. Cancel, delete and confirm-receipt go through initTipDialog, whose
 * confirm button calls operateOrder or confirmReceiveOrder; these reload through fetchOrderDetail,
 * except a successful delete, which opens the order list and finishes. The fields orderId,
 * toothItems and fpUrl are shared between the network callbacks and the click handlers.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ToothOrderDetailAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.ToothEditPkg;
import com.alvatix.meimiaomiao.entity.ToothOrderBean;
import com.alvatix.meimiaomiao.entity.ToothPlant;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_PayResultBean;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Description:    牙齿订单详情
 */
public class ToothOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题
    @BindView(R.id.recycler)
    RecyclerView recycler;//列表
    @BindView(R.id.txt_receiver)
    TextView txtReceiver;//收货人
    @BindView(R.id.txt_phone)
    TextView txtPhone;//收货人手机号
    @BindView(R.id.txt_address)
    TextView txtAddress;//地址
    @BindView(R.id.ll_pay)
    LinearLayout llPay;//支付区
    @BindView(R.id.txt_close_order)
    TextView txtCloseOrder;//取消订单
    @BindView(R.id.txt_delete_order)
    TextView txtDeleteOrder;//删除订单
    @BindView(R.id.txt_pay)
    TextView txtPay;//支付
    @BindView(R.id.txt_num)
    TextView txtNum;//商品数量
    @BindView(R.id.txt_price)
    TextView txtPrice;//合计
    @BindView(R.id.txt_service)
    ImageView txtService;//客服
    @BindView(R.id.ll_fp)
    LinearLayout llFp;//发票区
    @BindView(R.id.txt_invoice)
    TextView txtInvoice;//发票内容
    @BindView(R.id.txt_check_invoice)
    TextView txtCheckInvoice;//查看发票
    @BindView(R.id.txt_copy_invoice)
    TextView txtCopyInvoice;//复制发票链接
    @BindView(R.id.txt_info)
    TextView txtInfo;//订单信息
    @BindView(R.id.txt_copy_info)
    TextView txtCopyInfo;//复制信息
    @BindView(R.id.txt_status)
    TextView txtStatus;//订单状态
    @BindView(R.id.img_status)
    ImageView imgStatus;//订单状态


    /**
     * Built once in onCreate around toothItems, so later reloads only change that list and notify
     * this adapter.
     */
    private ToothOrderDetailAdapter adapter;
    /**
     * Read from the Intent in onCreate and sent as "id" by every request here, and copied by the
     * copy-info button.
     */
    private String orderId = "";
    /**
     * Handed to the adapter by reference, so fetchOrderDetail must change this same list in place
     * rather than assign a new one.
     */
    private List<ToothOrderBean.ToothItemsBean> toothItems = new ArrayList<>();
    /**
     * Holds only the most recent licence-info dialog; each call to initInfoDialog replaces it, and
     * onDestroy cancels it if it is still showing.
     */
    private Dialog infoDialog;
    /**
     * Holds the most recent confirmation dialog. Its buttons read this field when clicked, so they
     * dismiss whichever dialog was created last.
     */
    private Dialog dialogInfo;
    /**
     * Invoice link from the last successful detail load; it stays empty until then, and the copy
     * and view invoice buttons do nothing while it is empty.
     */
    private String fpUrl = "";

    /**
     * Entry point for opening this screen: the order id goes under the "orderId" extra key, which
     * onCreate reads back.
     */
    public static void ActionStart(Context context, String orderId) {
        Intent intent = new Intent(context, ToothOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of the @BindView fields below, or they are still null.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra gives null from getStringExtra, and TextUtils.isEmpty treats null and ""
        // alike. Returning right after finish keeps an empty id from reaching fetchOrderDetail.
        if (TextUtils.isEmpty(orderId)) {
            toast("订单号不存在");
            finish();
            return;
        }
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each of the adapter's four callbacks is routed to a screen or dialog here.
        adapter = new ToothOrderDetailAdapter(this, toothItems, new ToothOrderDetailAdapter.onOperateOrderListener() {
            @Override
            public void onCheckDetail(String toothNo) {
                // Opens the edit screen for one tooth item, passing the order id together with the
                // item's tooth number.
                Intent intent = new Intent(ToothOrderDetailActivity.this, EditToothActivity.class);
                intent.putExtra("ORDER_ID", orderId);
                intent.putExtra(Constant.TOOTHNO, toothNo);
                intent.putExtra(Constant.CARTID, "111");
                startActivity(intent);
            }

            @Override
            public void onCheckInfo(String name, String productionLicenseNo, String instrumentLicenseNo, String technicalLicenseNo) {
                // Packs the four licence values into a ToothPlant so initInfoDialog can show them.
                ToothPlant toothPlant = new ToothPlant(name, productionLicenseNo, instrumentLicenseNo, technicalLicenseNo);
                initInfoDialog(toothPlant);
            }

            @Override
            public void onCheckLogistic(String toothId) {
                Intent intent = new Intent(ToothOrderDetailActivity.this, FourOralActivity.class);
                intent.putExtra("title", "查看物流");
                // The logistics path is built from the order id plus the item's tooth id, so it
                // shows tracking for a single item.
                intent.putExtra("link", "/order/logistics/" + orderId + "/1?toothId=" + toothId);
                startActivity(intent);
            }

            @Override
            public void onConfirmReceived(String toothNo) {
                // An empty action makes initTipDialog show the confirm-receipt prompt; in this
                // case the second argument is the tooth number, not the order id.
                initTipDialog("", toothNo);
            }
        });
        recycler.setAdapter(adapter);

        txtCopyInvoice.setOnClickListener(this);
        txtCopyInfo.setOnClickListener(this);
        txtCheckInvoice.setOnClickListener(this);
        txtPay.setOnClickListener(this);
        txtCloseOrder.setOnClickListener(this);
        txtDeleteOrder.setOnClickListener(this);
        txtService.setOnClickListener(this);
        // Loads the data once at startup; later loads happen only after a successful operation.
        fetchOrderDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tooth_order_detail;
    }

    private void fetchOrderDetail() {
        // Shows the loading dialog before the request. Each of the three callbacks below dismisses
        // it, so it never stays up.
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("id", orderId);
        OkHttpManger.getInstance()
                .postJsonRx("https://service.shop.example/authapi/tooth/find-order-detail", new OKHttpUICallback2.ResultCallback<AppResult2<ToothOrderBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<ToothOrderBean> response) {
                        dismissDialog();
                        // On failure nothing is changed, and the server message is shown only if
                        // it is not empty.
                        if (response.isSuccess()) {
                            ToothOrderBean data = response.getData();
                            txtStatus.setText(data.getStatusString());
                            txtReceiver.setText("收货人：" + data.getConsignee());
                            txtPhone.setText(data.getPhone());
                            txtAddress.setText(data.getAddress());
                            // Clearing and refilling the list the adapter already holds, then
                            // notifying it, redraws the rows without building a new adapter.
                            toothItems.clear();
                            toothItems.addAll(data.getToothItems());
                            adapter.notifyDataSetChanged();
                            // The count is the number of tooth items, not a sum of quantities:
                            // three items show 共计商品3件.
                            txtNum.setText("共计商品" + toothItems.size() + "件    合计：");
                            txtPrice.setText("¥ " + ToothUtil.getTwoPrice(data.getTotalPrice()));
                            //发票信息
                            fpUrl = data.getFpUrl();
                            // The invoice type and content lines are fixed text; only the title
                            // comes from the data. The invoice block is shown only when the
                            // invoice number (getFphm) is not empty, even if the link saved above
                            // is empty.
                            txtInvoice.setText("发票类型：增值税电子普通发票\n发票抬头：" + data.getFptt() + "\n发票内容：商品明细");
                            llFp.setVisibility(TextUtils.isEmpty(data.getFphm()) ? View.GONE : View.VISIBLE);
                            // Builds the order-info text line by line; getStrFromList joins the
                            // lines below.
                            List<String> infoList = new ArrayList<>();
                            infoList.add("订单编号：" + data.getOrderNo());
                            // Pay type 8 adds the bank-transfer line. The three account lines
                            // follow only when the remittance list has exactly three entries, read
                            // in order as account name, bank and account number.
                            if (data.getPayType() == 8) {
                                infoList.add("支付方式：对公转账");
                                if (data.getRemittanceConf() != null && !data.getRemittanceConf().isEmpty() && data.getRemittanceConf().size() == 3) {
                                    infoList.add("账户名称：" + data.getRemittanceConf().get(0));
                                    infoList.add("开户银行：" + data.getRemittanceConf().get(1));
                                    infoList.add("账　　号：" + data.getRemittanceConf().get(2));
                                }
                            } else if (data.getPayType() == 9) {
                                // Pay type 9 uses the balance-payment label from
                                // OrderDetaillActivity.payType.
                                infoList.add("支付方式：" + OrderDetaillActivity.payType.余额支付);
                            } else if (data.getPayType() == 10) {
                                // Pay type 10 gets its own fixed label.
                                infoList.add("支付方式：免费制作");
                            } else if ((data.getPayType() > 0) && (data.getPayType() < 8)) {
                                // Pay types 1 to 7 share the online-payment label. Zero, negative
                                // values and values above 10 add no payment line.
                                infoList.add("支付方式：" + OrderDetaillActivity.payType.在线支付);
                            }
                            // A non-empty pickup time means door-to-door pickup plus that time.
                            // Otherwise the order counts as self-shipped, and the send-to address
                            // is added only when present.
                            if (!TextUtils.isEmpty(data.getHopeTakeTime())) {
                                infoList.add("寄件方式：上门取件");
                                infoList.add("上门时间：" + data.getHopeTakeTime());
                            } else {
                                infoList.add("寄件方式：自寄");
                                if (!TextUtils.isEmpty(data.getMmmAddress())) {
                                    infoList.add("寄件地址：" + data.getMmmAddress());
                                }
                            }
                            // Creation and shipping times are added only when present, so these
                            // lines are left out, not shown blank.
                            if (!TextUtils.isEmpty(data.getCreateTime())) {
                                infoList.add("下单时间：" + data.getCreateTime());
                            }
                            if (!TextUtils.isEmpty(data.getShipTime())) {
                                infoList.add("发货时间：" + data.getShipTime());
                            }
                            txtInfo.setText(getStrFromList(infoList));
                            // Status 2 shows the bar with cancel and pay buttons. Status 6 shows
                            // the same bar with only the delete button.
                            if (data.getStatus() == 2) {
                                llPay.setVisibility(View.VISIBLE);
                                txtCloseOrder.setVisibility(View.VISIBLE);
                                txtPay.setVisibility(View.VISIBLE);
                                txtDeleteOrder.setVisibility(View.GONE);
                            } else if (data.getStatus() == 6) {
                                llPay.setVisibility(View.VISIBLE);
                                txtCloseOrder.setVisibility(View.GONE);
                                txtPay.setVisibility(View.GONE);
                                txtDeleteOrder.setVisibility(View.VISIBLE);
                            } else {
                                // For any other status the whole bar is hidden. Its buttons are
                                // not reset here, so the ones set on an earlier load stay as they
                                // were inside the hidden bar.
                                llPay.setVisibility(View.GONE);
                            }
                            // Sets the status icon from the same status value.
                            setDataVisible(data);
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                        }
                    }
                }, param);
    }

    /**
     * Puts a newline after every entry, including the last. For example ["a","b"] gives "a\nb\n",
     * and an empty list gives "".
     */
    private String getStrFromList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(s + "\n");
        }
        return sb.toString();
    }

    /**
     * Builds and shows a new centred dialog with the plant name and its three licence numbers on
     * separate lines. Inflating with a null parent is fine here because setContentView attaches
     * the view.
     */
    private void initInfoDialog(ToothPlant toothPlant) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_plant_info, null);
        TextView txtName = view.findViewById(R.id.txt_name);
        TextView txt = view.findViewById(R.id.txt);
        txtName.setText(toothPlant.getName());
        txt.setText("生产许可证编号：" + toothPlant.getProductionLicenseNo() + "\n医疗器材注册证号：" + toothPlant.getInstrumentLicenseNo() + "\n产品技术要求编号：" + toothPlant.getTechnicalLicenseNo());
        infoDialog = new Dialog(this);
        infoDialog.setContentView(view);
        infoDialog.setCanceledOnTouchOutside(true);
        // getWindow can be null, so the size and gravity are set only when a window exists;
        // otherwise the dialog shows with default layout.
        Window dialogWindow = infoDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
            dialogWindow.setAttributes(lp);
        }
        infoDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_copy_invoice://复制发票链接
                // Copies only when a link has been loaded. The success toast appears only if the
                // clipboard service was found.
                if (!TextUtils.isEmpty(fpUrl)) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("orderNo", fpUrl);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clipData);
                        TT.show("发票链接复制成功");
                    }
                }

                break;
            case R.id.txt_copy_info://复制信息
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order id from the Intent, not the order number shown in the info
                // text.
                ClipData clipData = ClipData.newPlainText("orderNo", orderId);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clipData);
                    TT.show("订单号复制成功");
                }
                break;
            case R.id.txt_check_invoice://查看发票
                // Opens the invoice link through Utils.invokeWeb, and only once a link has been
                // loaded.
                if (!TextUtils.isEmpty(fpUrl)) {
                    Utils.invokeWeb(this, fpUrl);
                }
                break;
            case R.id.txt_close_order://取消订单
                // Action "0" pairs with the cancel prompt in initTipDialog and is passed on to
                // operateOrder.
                initTipDialog("0", orderId);
                break;
            case R.id.txt_delete_order://删除订单
                // Action "1" pairs with the delete prompt, and in operateOrder a success sends the
                // user to the order list.
                initTipDialog("1", orderId);
                break;
            case R.id.txt_pay://支付
                // Asks the server for a payable order first; the payment screen opens only after
                // that succeeds.
                findPayOrder(orderId);
                break;
            case R.id.txt_service://客服
                // Opens customer-service chat with an empty argument.
                Utils.gotoChat(this, "");
                break;
        }
    }

    /**
     * The orderId parameter hides the field of the same name; the caller passes the field's value.
     */
    private void findPayOrder(String orderId) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/tooth/find-pay-order",
                new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_PayResultBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<PhoneMaintain_PayResultBean> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            PhoneMaintain_PayResultBean data = response.getData();
                            // Passes the order number and total from the pay-order reply, not the
                            // detail data, to the payment screen.
                            PhoneMaintain_PaymentActivity.ActionStart(ToothOrderDetailActivity.this, data.getOrderNo(), data.getTotalPrice(), Constant.FROMCART, true);
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                            // On failure the message is shown if present, and the response is also
                            // passed to ChatUtil.checkAuth.
                            ChatUtil.checkAuth(response, ToothOrderDetailActivity.this);
                        }
                    }
                }, params);
    }

    /**
     * One dialog handles three prompts. An empty action means confirm receipt and the second
     * argument is a tooth number. "1" means delete and any other value means cancel, both with an
     * order id. The lambda-free listeners capture both arguments for the confirm click.
     */
    private void initTipDialog(String action, String orderId) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = view.findViewById(R.id.txt_confirm);
        TextView txtContent = view.findViewById(R.id.txt_content);
        txtTitle.setText("提示");
        // A null action also counts as empty here, which keeps action.equals below from ever
        // seeing null.
        if (TextUtils.isEmpty(action)) {
            txtContent.setText("是否确认收货");
        } else {
            if (action.equals("1")) {
                txtContent.setText("是否确认删除订单");
            } else {
                txtContent.setText("是否确认取消订单");
            }
        }


        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the field when clicked, so it acts on the dialog stored by the latest
                // call.
                if (dialogInfo != null && dialogInfo.isShowing()) {
                    dialogInfo.dismiss();
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInfo != null && dialogInfo.isShowing()) {
                    dialogInfo.dismiss();
                }
                // The dialog is dismissed before the request, so a failed request leaves no prompt
                // open. The empty-action case posts the receipt and all other cases post an order
                // operation.
                if (TextUtils.isEmpty(action)) {
                    confirmReceiveOrder(orderId);
                } else {
                    operateOrder(action, orderId);
                }
            }
        });

        // Replaces the field without dismissing an earlier dialog, then centres and shows the new
        // one like initInfoDialog.
        dialogInfo = new Dialog(this);
        dialogInfo.setContentView(view);
        dialogInfo.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialogInfo.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
            dialogWindow.setAttributes(lp);
        }
        dialogInfo.show();
    }

    /**
     * Posts the order id from the field along with the tooth number. On success the whole detail
     * is reloaded so statuses and buttons update.
     */
    private void confirmReceiveOrder(String toothNo) {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("id", orderId);
        param.put("toothNo", toothNo);
        OkHttpManger.getInstance()
                .postJsonRx("https://service.shop.example/authapi/tooth/update-custom-order", new OKHttpUICallback2.ResultCallback<AppResult2<ToothEditPkg>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<ToothEditPkg> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            fetchOrderDetail();
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                        }
                    }
                }, param);
    }


    /**
     * Posts the action string and order id to the order-operation endpoint. The reply is parsed as
     * a plain AppResult, with no data read from it.
     */
    private void operateOrder(String action, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("id", orderId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/operate-order", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                // Both error callbacks here only hide the loading dialog, with no log or toast.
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
                    // After a successful delete, this screen opens the order list and then
                    // finishes. Any other successful action reloads the detail instead.
                    if (TextUtils.equals("1", action)) {
                        PhoneMaintain_MyOrderActivity.ActionStart(ToothOrderDetailActivity.this, "SELLES_ORDER");
                        finish();
                    } else {
                        fetchOrderDetail();
                    }

                } else {
                    // Failure messages here use TT.show, not toast as the other requests do.
                    if (!TextUtils.isEmpty(response.getMessage()))
                        TT.show(response.getMessage());
                }
            }
        }, params);
    }

    /**
     * Statuses 0, 1 and 2 share one icon, and 3 to 6 each have their own. Any other value matches
     * no case, so the icon from the layout or an earlier load stays.
     */
    private void setDataVisible(ToothOrderBean data) {
        switch (data.getStatus()) {
            case 0:
                setView(R.mipmap.icon_bg_wait_to_pay);
                break;
            case 1:
                setView(R.mipmap.icon_bg_wait_to_pay);
                break;
            case 2:
                //待付款
                setView(R.mipmap.icon_bg_wait_to_pay);
                break;
            case 3:
                setView(R.mipmap.icon_bg_wait_to_take_goods);
                break;
            case 4:
                //已完成
                setView(R.mipmap.icon_bg_finish);
                break;
            case 5:
                setView(R.mipmap.icon_bg_wait_to_delivier_goods);
                break;
            case 6:
                //已关闭
                setView(R.mipmap.icon_bg_close);
                break;
        }
    }

    /**
     * Shared by every case in setDataVisible to set the status image.
     */
    private void setView(int resId) {
        imgStatus.setImageResource(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever info and confirmation dialogs are still showing when the activity is
        // destroyed.
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.cancel();
        }
        if (dialogInfo != null && dialogInfo.isShowing()) {
            dialogInfo.cancel();
        }
    }
}
