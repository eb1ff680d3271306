/*
 * Confirms a dental model order and hands it to payment. On creation it reads a ToothPostPkg from
 * the intent and posts it to create a temporary order; on success it fetches that order to fill
 * the item list, totals, default address, pickup data and coupons. The user picks an address, a
 * sending method, an invoice type, a payment type and a coupon through dialogs and child screens
 * whose results arrive in onActivityResult. Address, sending-method and coupon changes recompute
 * the payable amount in initAddressInfo, which does nothing until tempOrder and pickUpInfo are
 * both set. Paying shows a warning dialog, then createOrder posts the choices and findPayOrder
 * ends on a transfer result screen or an online payment screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ConfirmToothOrderAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogInvoice;
import com.alvatix.meimiaomiao.dialog.DialogSelectPayType;
import com.alvatix.meimiaomiao.dialog.DialogTip;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.PickUpInfo;
import com.alvatix.meimiaomiao.entity.ToothPostPkg;
import com.alvatix.meimiaomiao.entity.ToothTempOrder;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_PayResultBean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ConfirmToothOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the child screens; onActivityResult tells results apart by these values,
     * so each must differ from the others.
     */
    public static final int REQUESTADDRESS = 0x7B;
    public static final int REQUESTINVOICE = 0x1c8;
    public static final int REQUESTTAKEADDRESS = 0x315;
    public static final int REQUESTCOUPON = 1024;//优惠券
    @BindView(R.id.tv_confirmorder_arrvied)
    TextView tvConfirmorderArrvied;
    @BindView(R.id.tv_coupon_canUseSum)
    TextView tvCouponCanUseSum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_pay)
    TextView txtPay;
    @BindView(R.id.txt_receiver)
    TextView txtReceiver;
    @BindView(R.id.txt_address_name)
    TextView txtAddressName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_invoice)
    TextView txtInvoice;
    @BindView(R.id.txt_cut_price)
    TextView txtCutPrice;
    @BindView(R.id.txt_pay_type)
    TextView txtPayType;
    @BindView(R.id.txt_real_pay)
    TextView txtRealPay;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.self_send)
    TextView selfSend;
    @BindView(R.id.door_pickup)
    TextView doorPickup;
    @BindView(R.id.txt_m_address)
    TextView txtMAddress;
    @BindView(R.id.txt_back_time)
    TextView txtBackTime;
    @BindView(R.id.rl_deliver_type)
    RelativeLayout rlDeliverType;
    @BindView(R.id.txt_deliver_type)
    TextView txtDeliverType;
    @BindView(R.id.txt_postage)
    TextView txtPostage;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    /**
     * Null until findTempOrder succeeds; most handlers below check it and return early or skip
     * work while it is null.
     */
    private ToothTempOrder tempOrder;
    private ConfirmToothOrderAdapter adapter;
    private DialogInvoice dialogInvoice;
    private DialogSelectPayType dialogSelectPayType;
    private Dialog dialogWarning;
    /**
     * Receiving address currently shown, either the first address of the temp order or the one
     * returned from the address picker.
     */
    private Address addressesBean;
    /**
     * Built from the temp order, then replaced by the door-pickup screen's result; it carries the
     * free-shipping threshold and postage that initAddressInfo uses.
     */
    private PickUpInfo pickUpInfo;

    /**
     * True only after a door-pickup result comes back; it decides whether postage is added to the
     * payable amount and which take fields createOrder sends.
     */
    private boolean toDoorTake = false;
    /**
     * 用户是否选择了寄件方式
     */
    private boolean selectedDeliveryType = false;

    /**
     * An empty value means no address has been chosen; both the pay button and createOrder show a
     * toast and stop in that case.
     */
    private String addressId = "";
    /**
     * Sent as invoiceType in createOrder; the invoice dialog callback switches it, and the dialog
     * is given the current value each time it opens.
     */
    private int invoiceType = 1;//1 普通发票，2增值税发票
    /**
     * Sent as remittance, and after findPayOrder it chooses between the transfer result screen and
     * the online payment screen.
     */
    private boolean isRemited = false;//是否是对公转账支付
    /**
     * 是否来自购物车
     */
    private boolean fromCart = false;
    /**
     * Filled from the intent; when not coming from the cart, creatTempOrder serializes the whole
     * object as the request body.
     */
    private ToothPostPkg postPkg;

    @Override
    public int getLayoutId() {
        // Layout that BaseActivity inflates; ButterKnife.bind in onCreate needs its views to
        // exist.
        return R.layout.activity_confirm_tooth_order;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUESTADDRESS:
                    Address addressBean = data.getParcelableExtra("ADDRESS_BEAN");
                    // Province, city and district arrive as parts joined by "●", and the second
                    // part is shown; for "A●B" the split gives ["A","B"] and "B" is used.
                    String[] province = addressBean.getProvince().split("●");
                    String[] city = addressBean.getCity().split("●");
                    String[] district = addressBean.getDistrict() == null ? new String[0] : addressBean.getDistrict().split("●");
                    // A null or single-part district is replaced by two empty strings so index 1
                    // exists and the district shows as blank.
                    if (district.length == 0 || district.length == 1) {
                        district = new String[2];
                        district[0] = "";
                        district[1] = "";
                    }
                    addressesBean = new Address(addressBean.getId(), addressBean.getName(), addressBean.getPhone(), addressBean.getAddress(), province[1], city[1], district[1]);
                    // The constructor call above is not given the express price list, so it is
                    // copied across separately.
                    addressesBean.setExpressPrice(addressBean.getExpressPrice());
                    addressId = addressesBean.getId();
                    txtReceiver.setText("收货人：" + addressesBean.getName());
                    txtPhone.setText(getNullStr(addressesBean.getPhone()));
                    txtAddress.setText(getNullStr(addressesBean.getProvince()) +
                            getNullStr(addressesBean.getCity()) +
                            getNullStr(addressesBean.getAddress()));
                    // The payable amount can only be computed once the temp order has been loaded.
                    if (tempOrder != null) {
                        initAddressInfo();
                    }
                    break;
                case REQUESTTAKEADDRESS:
                    // Returning from the door-pickup screen marks the sending method as chosen,
                    // switches to pickup mode and swaps the highlight from self-send to pickup.
                    pickUpInfo = data.getParcelableExtra("PICK_TIME");
                    selectedDeliveryType = true;
                    txtAddressName.setVisibility(View.VISIBLE);
                    txtMAddress.setVisibility(View.VISIBLE);
                    toDoorTake = true;
                    txtAddressName.setText("上门地址：");
                    txtMAddress.setText(pickUpInfo.getPickupAddress() + "\n" + pickUpInfo.getPickupTime());
                    doorPickup.setBackgroundResource(R.drawable.bg_tag_yellow);
                    selfSend.setBackgroundResource(R.drawable.tv_bg_yellow_line);
                    if (tempOrder != null) {
                        initAddressInfo();
                    }
                    break;
                case REQUESTCOUPON:
                    // The coupon screen returns an id, which may be empty, and its discount; both
                    // are stored even when empty so that clearing a coupon removes the discount.
                    String couponId = data.getStringExtra("couponId");
                    double money = data.getDoubleExtra("price", 0);
                    this.couponId = couponId;
                    this.couponMoney = money;
                    // The discount line is shown only for a real coupon; for example id "c1" with
                    // price 30 shows "- ¥" followed by 30 formatted to two decimals.
                    if (!TextUtils.isEmpty(couponId) && money > 0) {
                        txtCutPrice.setText("- ¥" + ToothUtil.getTwoPrice(money));
                    } else {
                        txtCutPrice.setText("");
                    }
                    // Recomputes the payable amount with the new couponMoney; for example a total
                    // of 100 with a coupon of 30 gives 70.
                    initAddressInfo();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The caller always gets RESULT_OK when this screen closes through back, the toolbar arrow
        // or the back key.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without the package extra an empty ToothPostPkg is created so postPkg is not null, a
        // toast is shown and the activity is asked to finish.
        if (getIntent().getParcelableExtra(Constant.TOOTHDATA) != null) {
            postPkg = getIntent().getParcelableExtra(Constant.TOOTHDATA);
            fromCart = getIntent().getBooleanExtra(Constant.FROMCART, false);
            Log.d("####", postPkg.toString());
        } else {
            postPkg = new ToothPostPkg();
            toast("data error");
            finish();
        }
        if (tempOrder != null && tempOrder.getInvoice() != null) {
            if (!TextUtils.isEmpty(tempOrder.getInvoice().getCompanyName())) {
                invoiceType = 2;
                txtInvoice.setText("增值税专用发票");
            }
        }
        // The adapter shares the datas list; findTempOrder refills it in place and then notifies
        // the adapter.
        adapter = new ConfirmToothOrderAdapter(this, datas);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        rlAddress.setOnClickListener(this);
        rlInvoice.setOnClickListener(this);
        rlPayType.setOnClickListener(this);
        txtPay.setOnClickListener(this);
        rlCoupon.setOnClickListener(this);
        // Stores the payment choice from the dialog and shows it as either company transfer or
        // online payment.
        dialogSelectPayType = new DialogSelectPayType(this, new DialogSelectPayType.onPaymentSelectListener() {
            @Override
            public void onPaymentSelected(boolean isRemitted) {
                ConfirmToothOrderActivity.this.isRemited = isRemitted;
                if (isRemited) {
                    txtPayType.setText("公司转账");
                } else {
                    txtPayType.setText("在线支付");
                }
            }
        });
        // Self-send needs no child screen: it marks the sending method chosen, turns off door
        // pickup, shows the shop's receiving address from the temp order, and recomputes the
        // amount without postage.
        selfSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDeliveryType = true;
                txtAddressName.setVisibility(View.VISIBLE);
                txtMAddress.setVisibility(View.VISIBLE);
                toDoorTake = false;
                if (tempOrder != null) {
                    txtMAddress.setText(tempOrder.getDeliveryAddress() + "\n" + tempOrder.getDeliveryConsignee() + " " + tempOrder.getDeliveryPhone());
                }
                selfSend.setBackgroundResource(R.drawable.bg_tag_yellow);
                doorPickup.setBackgroundResource(R.drawable.tv_bg_yellow_line);
                txtAddressName.setText("示例商城地址：");
                initAddressInfo();
            }
        });
        // Door pickup opens its screen only once pickUpInfo exists, which happens after
        // findTempOrder succeeds; the current info is passed in so the screen starts from it.
        doorPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickUpInfo != null) {
                    Intent intent = new Intent(ConfirmToothOrderActivity.this, ToDoorPickUpActivity.class);
                    intent.putExtra("PICK_TIME", pickUpInfo);
                    startActivityForResult(intent, REQUESTTAKEADDRESS);
                }
            }
        });
        // Both lines stay hidden until the user picks a sending method.
        txtAddressName.setVisibility(View.GONE);
        txtMAddress.setVisibility(View.GONE);
        // Starts the chain creatTempOrder, then findTempOrder, which fills the screen.
        creatTempOrder();
    }

    /**
     * Backing list of the adapter; it is cleared and refilled on each temp-order fetch.
     */
    private List<ToothTempOrder.CustomContextsBean> datas = new ArrayList<>();
    /**
     * Coupons offered by the temp order; the coupon row opens only when this is non-empty.
     */
    private List<OrderBean.CouponsBean> coupons = new ArrayList<>();
    /**
     * Selected coupon id or ids; createOrder splits it on commas, so "a,b" is sent as ["a","b"].
     */
    private String couponId = "";
    /**
     * Discount subtracted from the total in initAddressInfo; findTempOrder resets it to 0.
     */
    private double couponMoney = 0;
    private DialogTip dialogCouponTip;

    @Override
    public void onClick(View view) {
        // Dispatches clicks for the rows and the pay button registered in onCreate.
        switch (view.getId()) {
            case R.id.rl_address:
                Intent intent = new Intent(this, ChoiceReceiveAddressActivity.class);
                startActivityForResult(intent, REQUESTADDRESS);
                break;
            case R.id.rl_invoice:
                // The invoice dialog is created once and reused; setData runs after show on every
                // open so it reflects the current temp order and invoiceType.
                if (tempOrder == null) return;
                if (dialogInvoice == null) {
                    dialogInvoice = new DialogInvoice(this, new DialogInvoice.onSelectInvoiceTypeListener() {
                        @Override
                        public void onSelectedInvoiceType(boolean isVATSpecialInvoice) {
                            invoiceType = isVATSpecialInvoice ? 2 : 1;
                            txtInvoice.setText(isVATSpecialInvoice ? "增值税专用发票" : "电子普通发票");
                        }
                    });
                }
                if (!dialogInvoice.isShowing()) {
                    dialogInvoice.show();
                }
                dialogInvoice.setData(tempOrder.getInvoice(), tempOrder.isAuth(), tempOrder.getCompanyName(),
                        tempOrder.getTaxNo(), invoiceType);
                break;
            case R.id.rl_pay_type:
                // Shows the payment-type dialog with the transfer settings from the temp order;
                // nothing happens before the temp order loads.
                if (dialogSelectPayType != null && tempOrder != null) {
                    dialogSelectPayType.show();
                    dialogSelectPayType.setInfo(tempOrder.getRemittanceConf());
                }
                break;
            case R.id.txt_pay:
                // The same checks as createOrder, run first so that the warning dialog is not
                // shown for an order that cannot be placed.
                if (TextUtils.isEmpty(addressId)) {
                    toast("请选择地址");
                    return;
                }
                if (!selectedDeliveryType) {
                    toast("请选择寄件方式");
                    return;
                }
                initInfoDialog();
                break;
            case R.id.rl_coupon:
                // FastClickUtil filters repeated taps so the coupon screen is not opened twice;
                // the current coupon id and total price go along so the screen can show the
                // current choice and which coupons apply.
                if (!FastClickUtil.isFastClick()) {
                    if (tempOrder == null) return;
                    if (coupons.isEmpty()) return;
                    Intent couponIntent = new Intent(this, ToothUseCouponActivity.class);
                    couponIntent.putParcelableArrayListExtra("ORDER_DATA", (ArrayList) coupons);
                    couponIntent.putExtra("COUPON_ID", couponId);
                    couponIntent.putExtra("PRICE", tempOrder.getTotalPrice());
                    startActivityForResult(couponIntent, REQUESTCOUPON);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any dialog still showing so none outlives the activity's window.
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        if (dialogSelectPayType != null && dialogSelectPayType.isShowing()) {
            dialogSelectPayType.cancel();
        }
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.cancel();
        }
        if (dialogInvoice != null && dialogInvoice.isShowing()) {
            dialogInvoice.cancel();
        }
        if (dialogCouponTip != null && dialogCouponTip.isShowing()) {
            dialogCouponTip.cancel();
        }
    }

    /**
     * In cart mode the body holds only cartIds, or is an empty map when there are none; otherwise
     * postPkg is converted by fastjson into a map. Success chains into findTempOrder; a failed
     * result shows its message and passes the response to ChatUtil.checkAuth.
     */
    private void creatTempOrder() {
        showDialog();
        Map<String, Object> data = null;
        if (fromCart) {
            data = new HashMap<>();
            if (postPkg.getCartIds() != null && !postPkg.getCartIds().isEmpty())
                data.put("cartIds", postPkg.getCartIds());
        } else
            data = JSON.parseObject(JSON.toJSONString(postPkg));
        OkHttpManger.getInstance().postJsonRx("https://service.dental-shop.example/authapi/tooth/create-temp-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    findTempOrder();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                    ChatUtil.checkAuth(response, ConfirmToothOrderActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, data);
    }

    /**
     * Loads the temporary order created by creatTempOrder and fills the items, totals, pickup
     * data, default address and coupon row from it; it sends no body.
     */
    private void findTempOrder() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.dental-shop.example/authapi/tooth/find-temp-order", new OKHttpUICallback2.ResultCallback<AppResult2<ToothTempOrder>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<ToothTempOrder> response) {

                dismissDialog();
                if (response.isSuccess()) {
                    tempOrder = response.getData();
                    datas.clear();
                    // The list is cleared before adding so a repeated fetch does not duplicate
                    // items.
                    datas.addAll(tempOrder.getCustomContexts());
                    adapter.notifyDataSetChanged();
                    // For example three items show "共3件商品  合计：" followed by the total formatted to
                    // two decimals.
                    txtNum.setText("共" + datas.size() + "件商品  合计：");
                    txtPrice.setText("¥" + ToothUtil.getTwoPrice(tempOrder.getTotalPrice()));
                    txtMAddress.setText(tempOrder.getDeliveryAddress() + "\n"
                            + tempOrder.getDeliveryConsignee() + " " + tempOrder.getDeliveryPhone());
                    if (!TextUtils.isEmpty(tempOrder.getBackTime())) {
                        txtBackTime.setVisibility(View.VISIBLE);
                        txtBackTime.setText(tempOrder.getBackTime());
                    }
                    // Pickup data starts from the shop's receiving address, then, when the user
                    // has an address, its sender fields are replaced by the first address.
                    pickUpInfo = new PickUpInfo(tempOrder.getDeliveryAddress(), tempOrder.getDeliveryConsignee(), tempOrder.getDeliveryPhone());
                    // The first address becomes the default, so the user can pay without opening
                    // the address picker.
                    if (!tempOrder.getAddresses().isEmpty()) {
                        addressesBean = tempOrder.getAddresses().get(0);
                        addressId = addressesBean.getId();
                        txtReceiver.setText("收货人：" + addressesBean.getName());
                        txtPhone.setText(getNullStr(addressesBean.getPhone()));
                        txtAddress.setText(getNullStr(addressesBean.getProvince()) +
                                getNullStr(addressesBean.getCity()) +
                                getNullStr(addressesBean.getDistrict()) +
                                getNullStr(addressesBean.getAddress()));
                        pickUpInfo.setPickupName(addressesBean.getName());
                        pickUpInfo.setPickupPhone(addressesBean.getPhone());
                        pickUpInfo.setPickupAddress(txtAddress.getText().toString());
                        pickUpInfo.setPickupAddressId(addressId);
                        // Door pickup starts disabled and is enabled only when the address has an
                        // express price entry with id "36"; that entry's tooth free price and
                        // tooth price become the threshold and the postage.
                        pickUpInfo.setCanToDoorTake(false);
                        if (addressesBean.getExpressPrice() != null && !addressesBean.getExpressPrice().isEmpty()) {
                            for (OrderBean.ExpressPriceBean bean : addressesBean.getExpressPrice()) {
                                if (bean.getExpressId().equals("36")) {
                                    pickUpInfo.setCanToDoorTake(true);
                                    pickUpInfo.setFreePrice(bean.getToothFreePrice());
                                    pickUpInfo.setPostage(bean.getToothPrice());
                                    break;
                                }
                            }
                        }
                        initAddressInfo();
                    }
                    // The coupon choice is reset on each fetch, so any earlier selection is
                    // dropped.
                    coupons.clear();
                    couponMoney = 0;
                    couponId = "";
                    if (tempOrder.getUserCoupon() != null && !tempOrder.getUserCoupon().isEmpty())
                        coupons.addAll(tempOrder.getUserCoupon());
                    if (!coupons.isEmpty()) {
                        // Counts only coupons marked usable; the row is still shown when none are
                        // usable, but without a count.
                        int canUseSum = 0;
                        for (OrderBean.CouponsBean couponsBean : coupons) {
                            if (couponsBean.isCanUse())
                                canUseSum++;
                        }
                        if (!TextUtils.isEmpty(couponId) && couponMoney > 0)
                            txtCutPrice.setText("- ¥" + ToothUtil.getTwoPrice(couponMoney));
                        else txtCutPrice.setText("");
                        if (canUseSum > 0) {
                            tvCouponCanUseSum.setText(canUseSum + "张可用");
                            rlCoupon.setVisibility(View.VISIBLE);
                            initAddressInfo();
                            // The tip dialog is created once and reused, and shows the number of
                            // usable coupons.
                            if (dialogCouponTip == null) {
                                dialogCouponTip = new DialogTip(ConfirmToothOrderActivity.this);
                            }
                            dialogCouponTip.show();
                            dialogCouponTip.setContent("您有" + canUseSum + "张现金券可用");
                        } else {
                            tvCouponCanUseSum.setText("");
                            tvCouponCanUseSum.setVisibility(View.GONE);
                            rlCoupon.setVisibility(View.VISIBLE);
                        }
                    } else
                        rlCoupon.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                    ChatUtil.checkAuth(response, ConfirmToothOrderActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, null);
    }

    /**
     * Turns null or empty into "" so joined address parts never show the text "null".
     */
    private String getNullStr(String str) {
        return !TextUtils.isEmpty(str) ? str : "";
    }

    /**
     * Checks the address and sending method again, builds the request from the current choices,
     * and on success passes the returned order id to findPayOrder.
     */
    private void createOrder() {
        if (TextUtils.isEmpty(addressId)) {
            toast("请选择地址");
            return;
        }
        if (!selectedDeliveryType) {
            toast("请选择寄件方式");
            return;
        }
        Map<String, Object> temp = new HashMap<>();
        temp.put("addressId", addressId);
        temp.put("invoiceType", invoiceType);
        temp.put("remittance", isRemited);
        if (!TextUtils.isEmpty(couponId))
            temp.put("couponIds", Arrays.asList(couponId.split(",")));
        // Pickup orders send the pickup address id, time and optional remark; self-send orders
        // send take false with empty pickup fields.
        if (toDoorTake) {
            temp.put("take", true);
            temp.put("takeAddrId", pickUpInfo.getPickupAddressId());
            temp.put("takeTime", pickUpInfo.getPickupTime());
            if (!TextUtils.isEmpty(pickUpInfo.getRemark()))
                temp.put("remark", pickUpInfo.getRemark());
        } else {
            temp.put("take", false);
            temp.put("takeAddrId", "");
            temp.put("takeTime", "");
        }

        // A new progress dialog is created on each call and kept in the field so onDestroy can
        // cancel it.
        progressDialog = new ProgressDialog(this, R.style.dialog_custom);
        progressDialog.show();
        progressDialog.setContentView(R.layout.pw_query);
        OkHttpManger.getInstance().postJsonRx("https://service.dental-shop.example/authapi/tooth/create-moreOrder", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                progressDialog.dismiss();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                // An empty order id in a successful reply ends the flow here, and the progress
                // dialog is dismissed on every path.
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(response.getData()))
                        findPayOrder(response.getData());
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                    ChatUtil.checkAuth(response, ConfirmToothOrderActivity.this);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                progressDialog.dismiss();
            }
        }, temp);
    }

    ProgressDialog progressDialog;

    /**
     * 跳转结果支付页面
     */
    private void goToResult(String orderId, double orderTotalPrice) {
        // Goes on only when the transfer settings hold exactly three entries, used in order as
        // account name, bank and account number; otherwise nothing happens and this screen stays
        // open.
        if (TextUtils.isEmpty(orderId)) return;
        if (tempOrder != null && tempOrder.getRemittanceConf() != null && !tempOrder.getRemittanceConf().isEmpty()
                && tempOrder.getRemittanceConf().size() == 3) {
            Intent intent = new Intent(ConfirmToothOrderActivity.this, Phone_Maintain_Pay_Result_Activity.class);
            intent.putExtra("PRICE", orderTotalPrice);
            intent.putExtra("ORDER_ID", orderId);
            intent.putExtra(Constant.STATUS, true);
            String remittanceInfo = "账户名称：" + tempOrder.getRemittanceConf().get(0) + "\n" +
                    "开户银行：" + tempOrder.getRemittanceConf().get(1) + "\n" +
                    "账　　号：" + tempOrder.getRemittanceConf().get(2);
            intent.putExtra(Constant.UPDATE_INFO, remittanceInfo);
            startActivity(intent);
            finish();
        }
    }

    private void findPayOrder(String orderId) {
        // Fetches the order number and total for the id from createOrder and opens the next
        // screen; this activity finishes only after that screen is started.
        showDialog();
        Map<String, Object> temp = new HashMap<>();
        temp.put("id", orderId);
        OkHttpManger.getInstance().postJsonRx("https://service.dental-shop.example/authapi/tooth/find-pay-order", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_PayResultBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<PhoneMaintain_PayResultBean> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    PhoneMaintain_PayResultBean bean = response.getData();
                    // Company transfer goes to the result screen with the bank details; online
                    // payment opens the payment screen with the order number and total.
                    if (isRemited)
                        //转账
                        goToResult(bean.getOrderNo(), bean.getTotalPrice());
                    else {
                        PhoneMaintain_PaymentActivity.ActionStart(ConfirmToothOrderActivity.this, bean.getOrderNo(),
                                bean.getTotalPrice(), "", true);
                        finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                    ChatUtil.checkAuth(response, ConfirmToothOrderActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, temp);
    }

    /**
     * Payable amount is total minus coupon, floored at 0. In pickup mode postage is added below
     * the free threshold: total 120, coupon 30, threshold 100 and postage 10 gives 90 + 10 = 100
     * and a shortfall of 10. At 100 or more no postage is added and the free-shipping note is
     * shown.
     */
    private void initAddressInfo() {
        if (tempOrder == null) return;
        if (pickUpInfo == null) return;
        double price;
        price = tempOrder.getTotalPrice() - couponMoney;
        if (price < 0) price = 0;
        if (toDoorTake) {
            txtPostage.setVisibility(View.VISIBLE);
            if (price >= pickUpInfo.getFreePrice()) {
                //满足包邮条件,不需要额外付邮费
                txtRealPay.setText("¥" + ToothUtil.getTwoPrice(price));
                txtPostage.setText("该订单已包邮(满" + ToothUtil.getTwoPrice(pickUpInfo.getFreePrice()) + "元包邮)");
            } else {
                double realPrice = pickUpInfo.getPostage() + price;
                txtRealPay.setText("¥" + ToothUtil.getTwoPrice(realPrice));
                double p2 = pickUpInfo.getFreePrice() - price;
                txtPostage.setText("含运费:¥" + ToothUtil.getTwoPrice(pickUpInfo.getPostage()) + " (还差" + ToothUtil.getTwoPrice(p2) + "元包邮)");
            }
        } else {
            txtRealPay.setText("¥" + ToothUtil.getTwoPrice(price));
            txtPostage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new confirmation dialog on each tap and keeps it in dialogWarning; cancel only
     * closes it, while confirm closes it and then calls createOrder.
     */
    private void initInfoDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);
        TextView title = view.findViewById(R.id.txt_title);
        TextView cancel = view.findViewById(R.id.txt_cancel);
        TextView confirm = view.findViewById(R.id.txt_confirm);
        TextView content = view.findViewById(R.id.txt_content);
        content.setVisibility(View.GONE);
        title.setText("寄出前，请将订单中的字母编号（A,B,C）标记到对应的牙模上！");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogWarning != null && dialogWarning.isShowing())
                    dialogWarning.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogWarning != null && dialogWarning.isShowing())
                    dialogWarning.dismiss();
                createOrder();
            }
        });
        dialogWarning = new Dialog(this);
        dialogWarning.setContentView(view);
        // Touching outside the dialog dismisses it the same way as cancel, without placing an
        // order.
        dialogWarning.setCanceledOnTouchOutside(true);
        Window window = dialogWarning.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(lp);
        }
        dialogWarning.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so RESULT_OK is set, and the event is then still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
