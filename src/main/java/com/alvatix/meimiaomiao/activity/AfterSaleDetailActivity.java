/*
 * Shows one after-sale request: ActionStart passes its id as an intent extra, onCreate wires four
 * RecyclerViews to their adapters, and every onResume reads the id again and reloads the detail
 * through a JSON POST. The success callback fills the status text, the return-address or review
 * result, the progress view, both goods strips and two info lists that setInfoData builds while it
 * also toggles the action buttons by pickup status. The loaded bean, the order number and the
 * after-sale number stay in fields that later clicks read, so those clicks depend on a finished
 * load. Cancelling runs through a confirm popup, a close request and then a fresh load, and the
 * tappable pickup rows lead to a reschedule screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSalePresenterKt;
import com.alvatix.meimiaomiao.activity.reschedule.RescheduleActivity;
import com.alvatix.meimiaomiao.adapter.BackGoodsAdapterImg;
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter;
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapterKt;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean;
import com.alvatix.meimiaomiao.entity.GoodsBean;
import com.alvatix.meimiaomiao.entity.Info;
import com.alvatix.meimiaomiao.entity.PickupData;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.inter.ClickType;
import com.alvatix.meimiaomiao.inter.OnItemClickListener;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.RefundProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;

/**
 * Description:售后详情
 */
@Deprecated
public class AfterSaleDetailActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_after_goods)
    RecyclerView rvAfterGoods;
    @BindView(R.id.rv_order_goods)
    RecyclerView rvOrderGoods;
    @BindView(R.id.rv_return_info)
    RecyclerView rvReturnInfo;
    @BindView(R.id.rv_return_detail)
    RecyclerView rvReturnDetail;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.bt_return)
    Button btReturn;
    @BindView(R.id.rl_after_sale)
    RelativeLayout rlAfterSale;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.tv_after_sale_order_num)
    TextView tvAfterSaleOrderNum;
    @BindView(R.id.tv_count_sale_after)
    TextView tvCountSaleAfter;
    @BindView(R.id.tv_count_order)
    TextView tvCountOrder;
    @BindView(R.id.tv_back_state)
    TextView tvBackState;
    @BindView(R.id.tv_refund_tip)
    TextView tvRefundTip;
    @BindView(R.id.tv_ship)
    TextView tvShip;
    /**
     * Made visible by every success callback, even for a failed response or null data; the two
     * error callbacks leave it as it was.
     */
    @BindView(R.id.sv_visible)
    NestedScrollView svVisible;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    /**
     * Draws the refund steps from the bean's progress list and is hidden when that list is null or
     * empty.
     */
    @BindView(R.id.progress_view)
    RefundProgressView progressBar;
    @BindView(R.id.tv_progress_tips)
    TextView tvProgressTips;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    /**
     * Only ever hidden, in the case where the bean has neither a review result nor a return
     * address; nothing here shows it again.
     */
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;


    /**
     * Last loaded detail, null until the first successful load; onItemClick reads its pickup data.
     */
    private AfterSaleDetailBean bean;
    /**
     * Order number from the last load; it stays null until then, so the order row click does
     * nothing before a load.
     */
    public String orderId;
    /**
     * Order status from the last load, passed on when starting a new application; it is 0 before
     * any load.
     */
    private int orderState;
    /**
     * Set from the intent extra on each onResume and then replaced by the response's after-sale
     * number; both requests send it as "id".
     */
    public String afterSaleOrderId;
    /**
     * Replaced by the bean's own list on each load, so the adapter gets the new list through
     * setListAll rather than by sharing this reference.
     */
    private ArrayList<GoodsBean> listAfterGoods = new ArrayList<>();
    private ArrayList<GoodsBean> listOrderGoods = new ArrayList<>();
    private BackGoodsAdapterImg adapterAfterSale;
    private BackGoodsAdapterImg adapterOrder;
    /**
     * Feeds rvReturnInfo with the pickup rows; it is the only adapter whose item clicks reach
     * onItemClick.
     */
    private ReturnInfoAdapter infoAdapter;
    /**
     * Feeds rvReturnDetail with the application rows built in setInfoData.
     */
    private ReturnInfoAdapter detailAdapter;

    /**
     * The id is also kept in this static; onResume reads the id from the intent extra, so each
     * open instance reloads its own after-sale order.
     */
    private static String pendingAfterSaleOrderId;

    /**
     * Starts the detail screen for one after-sale order. The id is also put in the intent as
     * "ORDER_ID", and the screen loads from that extra.
     */
    public static void ActionStart(Context context, String afterSaleOrderId) {
        Intent intent = new Intent(context, AfterSaleDetailActivity.class);
        pendingAfterSaleOrderId = afterSaleOrderId;
        intent.putExtra("ORDER_ID", afterSaleOrderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before the setup below, which uses the bound RecyclerViews.
        ButterKnife.bind(this);
        // All adapters start on empty lists; their content arrives in the load callback.
        adapterAfterSale = new BackGoodsAdapterImg(listAfterGoods, this);
        adapterOrder = new BackGoodsAdapterImg(listOrderGoods, this);
        infoAdapter = new ReturnInfoAdapter(this, new ArrayList<>());
        detailAdapter = new ReturnInfoAdapter(this, new ArrayList<>());
        // The two goods strips scroll sideways, while the two info lists stack vertically.
        rvAfterGoods.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.HORIZONTAL, false));
        rvOrderGoods.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.HORIZONTAL, false));
        rvReturnInfo.setLayoutManager(new LinearLayoutManager(this));
        rvReturnDetail.setLayoutManager(new LinearLayoutManager(this));
        rvAfterGoods.setAdapter(adapterAfterSale);
        rvOrderGoods.setAdapter(adapterOrder);
        rvReturnInfo.setAdapter(infoAdapter);
        rvReturnDetail.setAdapter(detailAdapter);
        // Only the return list gets this listener, because its pickup address and time rows carry
        // CHANGE_ADDRESS.
        infoAdapter.addItemClickListener(this);

        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onItemClick(int position, @NonNull ClickType clickType) {
        // Only CHANGE_ADDRESS acts; other click types, such as the LOGISTICS waybill row, pass
        // through with no effect. The tagged rows are built from bean in setInfoData, so bean is
        // already loaded when this runs.
        switch (clickType) {
            case CHANGE_ADDRESS:
                // 跳转到修改取件地址和时间页面
                RescheduleActivity.Companion.startReschedule(this, bean.getPickupData().getAfterNo());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the extra again on every resume restores the id that the last load replaced with
        // the response's number, so returning from the reschedule, ship or apply screens reloads
        // the same request.
        afterSaleOrderId = getIntent().getStringExtra("ORDER_ID");
        this.initData();
    }

    private void initData() {
        // Each callback below dismisses this dialog before doing anything else.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The request body holds only the after-sale id.
        params.put("id", afterSaleOrderId);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/afterSale/afterSaleDetail", new OKHttpUICallback2.ResultCallback<AppResult2<AfterSaleDetailBean>>() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast(e.toString());
            }

            // This path dismisses the loading dialog but does not reveal the scroll view.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast(e.toString());
            }

            @Override
            public void onSuccess(AppResult2<AfterSaleDetailBean> response) {
                dismissDialog();
                // This runs before the result is checked, so a failed response or null data still
                // reveals the content area.
                svVisible.setVisibility(View.VISIBLE);
                if (response.isSuccess()) {
                    // Null data returns early and keeps whatever an earlier load put on screen.
                    if (response.getData() == null) return;
                    bean = response.getData();
                    orderId = bean.getOrderNo();
                    // From here on, the cancel and ship actions use the after-sale number from the
                    // response.
                    afterSaleOrderId = bean.getAfterSaleNo();
                    ArrayList<Info> infoList = new ArrayList<>();
                    ArrayList<Info> detailList = new ArrayList<>();

                    // There are three cases. If neither field is set, the result block is hidden.
                    // A return address wins over a review result and is shown with its tip. A
                    // review result on its own is shown as plain text, with the refund tip and the
                    // ship entry hidden.
                    if (TextUtils.isEmpty(bean.getCheckResult()) && TextUtils.isEmpty(bean.getBackAddr())) {
                        llResult.setVisibility(View.GONE);
                        tvOrderTips.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(bean.getBackAddr())) {
                        llResult.setVisibility(View.VISIBLE);
                        tvRefundTip.setVisibility(View.VISIBLE);
                        tvShip.setVisibility(View.VISIBLE);
                        // Html.fromHtml folds the "\n" into a space, so only the <br/> breaks the
                        // line. With address A, phone P and remark R, this renders "退货地址：A 联系人：P"
                        // and then a red "温馨提示：R" on the next line.
                        tvResult.setText(Html.fromHtml("退货地址：" + bean.getBackAddr()
                                + "\n" + "联系人：" + bean.getBackPhone()
                                + "<br/>\n" + "<font color='#ff5c5c'>温馨提示：" + bean.getBackRemark() + "</font>"));
                    } else if (!TextUtils.isEmpty(bean.getCheckResult())) {
                        llResult.setVisibility(View.VISIBLE);
                        tvRefundTip.setVisibility(View.GONE);
                        tvShip.setVisibility(View.GONE);
                        tvResult.setText(bean.getCheckResult());
                    }

                    // Only status "2" changes anything here, by hiding the cancel button; status
                    // "0" passes the outer test but leaves the button as it is. No branch sets it
                    // visible again, so it stays hidden on later reloads.
                    if (TextUtils.equals("0", bean.getStatus()) || TextUtils.equals("2", bean.getStatus())) {
                        if (TextUtils.equals("2", bean.getStatus())) {
                            btCancel.setVisibility(View.GONE);
                        }
                    }
                    // 状态为1且售后方式不是仅退款时，显示发货入口
                    if ("1".equals(bean.getStatus()) && !"仅退款".equals(bean.getAfterSaleType())) {
                        // 有物流信息，显示修改运单号
                        if (!TextUtils.isEmpty(bean.getMailNo())) {
                            tvShip.setText("修改运单号");
                        }
                        // This can show the ship entry again after the review-result branch above
                        // hid it.
                        tvShip.setVisibility(View.VISIBLE);
                    }
                    orderState = bean.getOrderStatus();
                    tvBackState.setText(bean.getProgressBarText());
                    tvBackTime.setText(bean.getProgressBarDate());
                    // 初始化进度条
                    initProgressBar(bean.getProgressBar());
                    tvAfterSaleOrderNum.setText("订单号: " + bean.getAfterSaleNo());
                    setInfoData(bean, infoList, detailList);
                    // The casts need the bean to hold ArrayList instances, and size() below needs
                    // both lists to be non-null; rl_after_sale later passes on the replaced list.
                    listAfterGoods = (ArrayList<GoodsBean>) bean.getGoods();
                    listOrderGoods = (ArrayList<GoodsBean>) bean.getOrderGoods();
                    tvCountSaleAfter.setText("共" + listAfterGoods.size() + "件");
                    tvCountOrder.setText("共" + listOrderGoods.size() + "件");
                    adapterAfterSale.setListAll(listAfterGoods);
                    adapterOrder.setListAll(listOrderGoods);
                    infoAdapter.setList(infoList);
                    detailAdapter.setList(detailList);
                    adapterAfterSale.setWhere(1);
                    adapterOrder.setWhere(2);
                    adapterAfterSale.notifyDataSetChanged();
                    adapterOrder.notifyDataSetChanged();
                    infoAdapter.notifyItemRangeChanged(0, infoList.size());
                    detailAdapter.notifyItemRangeChanged(0, detailList.size());
                } else {
                    // A failed response only shows its message; the scroll view was already
                    // revealed above.
                    toast(response.getMessage());
                }
            }
        }, params);
    }

    /**
     * Closes the after-sale request and reloads the detail on success. Both error paths dismiss
     * the dialog.
     */
    private void cancelAfterSale() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        // Sends the current afterSaleOrderId, which after a load is the response's after-sale
        // number.
        params.put("id", afterSaleOrderId);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/afterSale/closeAfterSale",
                new OKHttpUICallback2.ResultCallback<AppResult>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        toast(e.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path shows no message.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult appResult1) {
                        // On success it shows a toast and reloads, so the status and buttons match
                        // the closed request. The dialog is dismissed on both outcomes, after
                        // initData has started the reload.
                        if (!appResult1.isSuccess())
                            TT.show(appResult1.getMessage());
                        else {
                            TT.show("撤销成功");
                            initData();
                        }
                        dismissDialog();
                    }
                }, params);

    }

    /**
     * Hides the progress view for a null or empty list; otherwise the whole list goes to the view
     * in one call.
     */
    private void initProgressBar(List<AfterSaleDetailBean.ProgressBean> progress) {
        if (progress == null || progress.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
    }

    /**
     * Fills both lists in place. afterSaleList, shown in rvReturnDetail, gets the application
     * rows. returnList, shown in rvReturnInfo, gets the pickup rows and stays empty unless the
     * request is a pickup. The first Info argument picks the row type from ReturnInfoAdapterKt,
     * and the third argument is true only on the two rows tagged CHANGE_ADDRESS.
     */
    private void setInfoData(AfterSaleDetailBean data, ArrayList<Info> returnList, ArrayList<Info> afterSaleList) {
        // Every call starts the application list with a header and a divider, so that list is
        // never empty.
        afterSaleList.add(new Info(ReturnInfoAdapterKt.HEADER, "", false, "售后申请信息", "", "", "", "", 0, 0, null));
        afterSaleList.add(new Info(ReturnInfoAdapterKt.DIVIDER, "", false, "售后申请信息", "", "", "", "", 0, 0, null));
        String afterNo = data.getAfterSaleNo();
        afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "售后编号：", afterNo, "", "", 0, 0, null));
        String stateTitle = data.getAfterSaleType();
        afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "售后类型：", stateTitle, "", "", 0, 0, null));
        // For type "换货" the refund amount and refund method rows are skipped.
        if (!TextUtils.equals(data.getAfterSaleType(), "换货")) {
            @SuppressLint("DefaultLocale")
            String refundAmount = "￥" + String.format(Locale.CHINA, "%.2f", data.getTotalPrice());
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退款金额：", refundAmount, "", "", 0, 0, null));
            String refundType = data.getRefundType();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退款方式：", refundType, "", "", 0, 0, null));
        }
        // Bank-transfer refunds add four account rows; getBackAccount must be non-null here, or
        // the first call throws.
        if (TextUtils.equals("银行转账", data.getRefundType())) {
            String bankName = data.getBackAccount().getBankName();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "银行类型：", bankName, "", "", 0, 0, null));
            String subbranch = data.getBackAccount().getSubbranch();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "开户支行：", subbranch, "", "", 0, 0, null));
            String backAccount = data.getBackAccount().getBankAccount();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "银行卡号：", backAccount, "", "", 0, 0, null));
            String realName = data.getBackAccount().getRealName();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "真实姓名：", realName, "", "", 0, 0, null));
        }
        String reason = data.getReason();
        afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "售后原因：", reason, "", "", 0, 0, null));
        // The remark, carrier and waybill rows appear only when their text is non-empty; the
        // reason and time rows always appear.
        if (!TextUtils.isEmpty(data.getRemark())) {
            String remark = data.getRemark();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "售后说明：", remark, "", "", 0, 0, null));
        }
        String createTime = data.getCreateTime();
        afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "售后时间：", createTime, "", "", 0, 0, null));
        if (!TextUtils.isEmpty(data.getExpressName())) {
            String expressName = data.getExpressName();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "物流公司：", expressName, "", "", 0, 0, null));
        }
        if (!TextUtils.isEmpty(data.getMailNo())) {
            String mailNo = data.getMailNo();
            afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退货运单号：", mailNo, "", "", 0, 0, null));
        }
        // Non-pickup requests stop here. returnList stays empty and btReturn is not touched.
        if (!data.isPickup()) {
            return;
        }
        returnList.add(new Info(ReturnInfoAdapterKt.HEADER, "", false, "退货信息", "", "", "", "", 0, 0, null));
        returnList.add(new Info(ReturnInfoAdapterKt.DIVIDER, "", false, "退货信息", "", "", "", "", 0, 0, null));
        AfterSalePresenterKt.setProgress(data.getAfterStatus());
        PickupData pickupData = data.getPickupData();
        // A pickup request must carry pickupData, because getAddress is called on it before the
        // status switch.
        Address address = pickupData.getAddress();
        // This is shown for every pickup status; status 3 hides it again below.
        btReturn.setVisibility(View.VISIBLE);
        // Statuses 0 to 3 each add their own rows; any other value leaves the return list with
        // only its header and divider.
        switch (data.getAfterStatus()) {
            case 0:
                // 上门取件
                returnList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退货方式：", "上门取件", "", "", 0, 0, null));
                String location;
                String moreInfo;
                // A missing address throws NullPointerException at this point.
                Objects.requireNonNull(address);
                location = address.getSeparateAddress();
                moreInfo = address.getUserName() + "  " + address.getPhone();
                // 点击后跳转到修改取件信息界面
                returnList.add(new Info(ReturnInfoAdapterKt.ADDRESS, location, true, "", "取件信息：", moreInfo, "", "", 0, 0, ClickType.CHANGE_ADDRESS));
                String pickTime;
                pickTime = "苗苗同意退货后 " + pickupData.getPickTime();
                returnList.add(new Info(ReturnInfoAdapterKt.TIME, "", true, "", "取件时间：", pickTime, "", "", 0, 0, ClickType.CHANGE_ADDRESS));
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "温馨提示：请在退回包裹中放一张纸条，注明诊所名称，并保证产品包装完好", "", R.color.color_f42b1b, 0, null));
                // Only status 0 reveals the progress tip; the other statuses leave it unchanged.
                tvProgressTips.setVisibility(View.VISIBLE);
                break;
            case 1:
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "由京东快递为您提供上门取件服务", "", R.color.color_999999, R.dimen.sp14, null));
                // Date comes first, so date D and time T give "D T".
                String pickupTime = pickupData.getPickDate() + " " + pickupData.getPickTime();
                returnList.add(new Info(ReturnInfoAdapterKt.TIME, "", false, "", "取件时间：", pickupTime, "", "", 0, 0, null));
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "暂未安排揽件员", "", R.color.color_666666, R.dimen.sp14, null));
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "温馨提示：请在退回包裹中放一张纸条，注明诊所名称，并保证产品包装完好", "", R.color.color_f42b1b, 0, null));
                // From status 1 on, the cancel and re-apply buttons are hidden.
                btCancel.setVisibility(View.GONE);
                btChange.setVisibility(View.GONE);
                // Statuses 1 to 3 also append a spaced divider and read-only pickup rows to the
                // application list, so the address appears there without a tap target.
                afterSaleList.add(new Info(ReturnInfoAdapterKt.DIVIDER, "", false, "售后申请信息", "", "", "", "", R.color.screenBackground, R.dimen.m10, null));
                afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退货方式：", "上门取件", "", "", 0, 0, null));
                Objects.requireNonNull(address);
                location = address.getSeparateAddress();
                moreInfo = address.getUserName() + "  " + address.getPhone();
                afterSaleList.add(new Info(ReturnInfoAdapterKt.ADDRESS, location, false, "", "取件信息：", moreInfo, "", "", 0, 0, null));
                break;
            case 2:
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "由京东快递为您提供上门取件服务", "", R.color.color_999999, R.dimen.sp14, null));
                // Joins time and date in that order, so time T and date D give "T D".
                String pickupTime1 = pickupData.getPickTime() + " " + pickupData.getPickDate();
                returnList.add(new Info(ReturnInfoAdapterKt.TIME, "", false, "", "取件时间：", pickupTime1, "", "", 0, 0, null));
                // HTML_TEXT rows carry a plain label and value pair as well as an HTML string in
                // which the phone number is colored.
                returnList.add(new Info(ReturnInfoAdapterKt.HTML_TEXT, "", false, "", "揽件员：王五  联系电话：", "13800000000", "揽件员：王五      联系电话： <font color='#3983f3'>13800000000</font>", "", 0, R.dimen.sp14, null));
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "温馨提示：请在退回包裹中放一张纸条，注明诊所名称，并保证产品包装完好", "", R.color.color_f42b1b, 0, null));
                btCancel.setVisibility(View.GONE);
                btChange.setVisibility(View.GONE);
                afterSaleList.add(new Info(ReturnInfoAdapterKt.DIVIDER, "", false, "售后申请信息", "", "", "", "", R.color.screenBackground, R.dimen.m10, null));
                afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退货方式：", "上门取件", "", "", 0, 0, null));
                Objects.requireNonNull(address);
                location = address.getSeparateAddress();
                moreInfo = address.getUserName() + "  " + address.getPhone();
                afterSaleList.add(new Info(ReturnInfoAdapterKt.ADDRESS, location, false, "", "取件信息：", moreInfo, "", "", 0, 0, null));
                break;
            case 3:
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "由京东快递为您提供上门取件服务", "", R.color.color_999999, R.dimen.sp14, null));
                returnList.add(new Info(ReturnInfoAdapterKt.TIPS, "", false, "", "", "", "揽件成功", "", R.color.color_99cc33, R.dimen.sp14, null));
                // The waybill row is a BUTTON tagged LOGISTICS.
                returnList.add(new Info(ReturnInfoAdapterKt.BUTTON, "", false, "", "运单号：", "JD135925833894", "查看物流", "", R.color.color_3983f3, 0, ClickType.LOGISTICS));
                btCancel.setVisibility(View.GONE);
                btChange.setVisibility(View.GONE);
                // Status 3 hides the return button too, so none of the three action buttons
                // remain.
                btReturn.setVisibility(View.GONE);
                afterSaleList.add(new Info(ReturnInfoAdapterKt.DIVIDER, "", false, "售后申请信息", "", "", "", "", R.color.screenBackground, R.dimen.m10, null));
                afterSaleList.add(new Info(ReturnInfoAdapterKt.MAP, "", false, "", "退货方式：", "上门取件", "", "", 0, 0, null));
                Objects.requireNonNull(address);
                location = address.getSeparateAddress();
                moreInfo = address.getUserName() + "  " + address.getPhone();
                afterSaleList.add(new Info(ReturnInfoAdapterKt.ADDRESS, location, false, "", "取件信息：", moreInfo, "", "", 0, 0, null));
                break;
        }
    }

    /**
     * Asks for confirmation in a centered popup over a darkened screen; confirming closes the
     * popup and calls cancelAfterSale.
     */
    @SuppressLint({"InflateParams", "SetTextI18n"})
    private void showExitPw() {
        ScreenDarkenAndLight.screenDarken(this);
        // Inflated without a parent, so the root's layout params are dropped and the WRAP_CONTENT
        // size below decides the popup size.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_service_center_contact_us, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_popup_general_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_popup_general_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_popup_general_sure);
        tvTitle.setText("是否撤销申请");
        tvCancel.setText(R.string.cancel);

        // The final true makes the popup focusable, so it takes touches and the back key until it
        // is dismissed.
        PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The activity's decor view is used as the anchor, so the popup's window token comes
        // from the activity's own window.
        View TempView = getWindow().getDecorView();
        popupWindow.setOnDismissListener(() -> ScreenDarkenAndLight.screenLight(AfterSaleDetailActivity.this));
        popupWindow.showAtLocation(TempView, Gravity.CENTER, 0, 0);

        // Both buttons restore the screen brightness. Dismissing the popup any other way restores
        // it through the dismiss listener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ScreenDarkenAndLight.screenLight(AfterSaleDetailActivity.this);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ScreenDarkenAndLight.screenLight(AfterSaleDetailActivity.this);
                cancelAfterSale();
            }
        });
    }

    /**
     * Dispatches clicks from the three buttons, the two goods rows and the ship entry; every case
     * except bt_return skips rapid repeat taps through FastClickUtil.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_change, R.id.bt_return, R.id.rl_after_sale, R.id.rl_order, R.id.tv_ship})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                if (!FastClickUtil.isFastClick()) {
                    // afterSaleOrderId comes from the extra on resume, so this check only blocks
                    // when the screen was started without an id.
                    if (!TextUtils.isEmpty(afterSaleOrderId)) {
                        showExitPw();
                    }
                }
                break;
            case R.id.bt_change:
                if (!FastClickUtil.isFastClick()) {
                    // orderId and orderState come from the last load, so they are null and 0 until
                    // one finishes.
                    ApplySaleAfterActivity.ActionStart(this, orderId, orderState);
                }
                break;
            case R.id.bt_return:
                // Only shows a toast with the literal text "bt_return".
                TT.show("bt_return");
                break;
            case R.id.rl_after_sale:
                if (!FastClickUtil.isFastClick()) {
                    // Checks the after-sale id rather than the goods, then passes the goods list
                    // from the last load.
                    if (!TextUtils.isEmpty(afterSaleOrderId)) {
                        GoodsListActivity.ActionStart(this, listAfterGoods);
                    }
                }
                break;
            case R.id.rl_order:
                if (!FastClickUtil.isFastClick()) {
                    // orderId is set only by a successful load, so the order row does nothing
                    // before that.
                    if (!TextUtils.isEmpty(orderId))
                        OrderDetaillActivity.ActionStart(this, orderId);
                }
                break;
            case R.id.tv_ship:
                if (!FastClickUtil.isFastClick()) {
                    // Passes the current after-sale number together with a fixed "0".
                    PhoneMaintain_repair_to_ship_Activity.ActionStart(this, afterSaleOrderId, "0");
                }
                break;
        }
    }
}
