/*
 * Collects an after-sale request for one order: a full return, a partial return, a refund only or
 * an exchange, chosen by the BACK_TYPE extra. onCreate binds the views, initView reads the intent
 * extras and relabels the form, initListener builds the three picker adapters, and initData loads
 * the goods, prices, pickup times, points, address and refund options from the server. The adapter
 * click callbacks write the position_* fields, and each popup's dismiss listener turns them into
 * visible labels. upLoadImgAdnInfo checks those labels, builds the request map and hands it to
 * submit; in pickup mode a failed submit also calls preSubmit.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity;
import com.alvatix.meimiaomiao.activity.reschedule.ReschedulePresenterKt;
import com.alvatix.meimiaomiao.adapter.BackGoodsAdapter;
import com.alvatix.meimiaomiao.adapter.BackGoodsReasonAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.AfterSaleDetailBean;
import com.alvatix.meimiaomiao.entity.BankBean;
import com.alvatix.meimiaomiao.entity.GoodsBean;
import com.alvatix.meimiaomiao.entity.PickupData;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.entity.user.BackGoodsBean;
import com.alvatix.meimiaomiao.fragment.ImgFragment;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.http.ResultBean;
import com.alvatix.meimiaomiao.http.RxObserver;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class BackGoodsActivity extends BaseActivity {

    private static final String TAG = "BackGoodsActivity";
    /**
     * Display order of the reason picker. The click callback maps each index to a different server
     * reason code, so reordering this array changes what is sent.
     */
    private static final String[] arrayReasons = new String[]{"买多商品或者买错商品", "跟商品描述不符", "商品质量问题", "其他"};
    /**
     * Bank picker entries. position_bank and position_default_bank index into this array, and the
     * chosen name is read back from tvBankType's text when the request is built.
     */
    private static final String[] arrayBanks = new String[]{"中国农业银行", "招商银行", "中国工商银行", "中国建设银行", "中国银行", "浦发银行", "中国交通银行", "中国民生银行", "深圳发展银行", "广东发展银行", "中信银行", "华夏银行", "兴业银行", "上海银行", "浙商银行", "平安银行", "宁波银行", "东亚银行", "中国光大银行", "南京银行", "中国邮政储蓄银行", "徽商银行", "北京银行", "北京农商银行", "渤海银行", "杭州银行", "上海农村商业银行", "泰隆银行"};

    /**
     * Mode values. Only MODE_ONE sends isPickup true with pickupData; MODE_ZERO, which refund-only
     * requests set in initView, and MODE_TWO both send isPickup false.
     */
    private static final int MODE_ZERO = 0x2;
    private static final int MODE_ONE = 0X0;
    private static final int MODE_TWO = 0X1;
    @IntDef({MODE_ZERO, MODE_ONE, MODE_TWO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    /**
     * Starts as MODE_ONE, so a pickup request is assumed until the second mode button is tapped,
     * or until initView switches a refund-only request to MODE_ZERO.
     */
    @Mode
    private int mode = MODE_ONE;
    @BindView(R.id.img_orderdetail_back)
    ImageView imgOrderdetailBack;
    @BindView(R.id.tv_back_title)
    TextView tvBackTitle;
    @BindView(R.id.rb_mode_one)
    RadioButton rbOne;
    @BindView(R.id.rb_mode_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_time_one)
    RadioButton rbTimeOne;
    @BindView(R.id.tv_returns_tip)
    TextView tvReturnsTip;
    @BindView(R.id.frame_points)
    FrameLayout framePoints;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.iv_button)
    AppCompatImageButton ivButton;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Goods returned by orderProductList. These are shown and submitted for full returns and
     * refund-only requests; initData replaces this list once the response arrives.
     */
    ArrayList<GoodsBean> listAll = new ArrayList<>();
    private BackGoodsAdapter adapter;
    private double totalPrice;
    private double freight;
    /**
     * Server reason code, not a list index. It stays -1 until a reason is tapped.
     */
    private int position_reason = -1;
    /**
     * Index into refundLists. initData sets it to 0 whenever at least one refund option is
     * offered, and the type picker's callback overwrites it.
     */
    private int position_type = -1;
    /**
     * Index into arrayBanks. It is -1 until the user picks a bank or getBankInfoAndSetView finds
     * the saved bank's name in the array.
     */
    private int position_bank = -1;
    /**
     * Index of the saved bank. It stays 0 until getBankInfoAndSetView matches a name, and
     * showPwBanks compares it with position_bank to decide whether to restore the saved account.
     */
    private int position_default_bank;
    /**
     * Branch and account number from the saved card. showPwBanks writes them back when the user
     * reselects the saved bank.
     */
    private String bankSubbranch;
    private String bankBankAccount;
    /**
     * Reason list index of the last tap. It is used only to pick the label from arrayReasons,
     * while position_reason carries the code that is sent.
     */
    private int popupPosition;
    /**
     * Taken from the server response in setReturnsInfo. After that, only its id is replaced when
     * another address is chosen, and getPickupData and preSubmit read that id.
     */
    private Address address;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_back_goods)
    RecyclerView rvBackGoods;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.rb_time_two)
    RadioButton rbTimeTwo;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.img_picture_1)
    ImageView imgPicture1;
    @BindView(R.id.img_cancel_1)
    ImageView imgCancel1;
    @BindView(R.id.img_picture_2)
    ImageView imgPicture2;
    @BindView(R.id.img_cancel_2)
    ImageView imgCancel2;
    @BindView(R.id.img_picture_3)
    ImageView imgPicture3;
    @BindView(R.id.img_cancel_3)
    ImageView imgCancel3;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_quit_info)
    EditText etQuitInfo;
    @BindView(R.id.tv_quit_reasons)
    TextView tvQuitReasons;
    @BindView(R.id.rl_quit_reasons)
    RelativeLayout rlQuitReasons;
    @BindView(R.id.tv_commit_request)
    Button tvCommitRequest;
    @BindView(R.id.tv_name_back_money)
    TextView tvNameBackMoney;
    @BindView(R.id.tv_name_back_reason)
    TextView tvNameBackReason;
    @BindView(R.id.ll_returns)
    LinearLayoutCompat llReturns;
    @BindView(R.id.tv_name_back_info)
    TextView tvNameBackInfo;
    @BindView(R.id.tv_quit_type)
    TextView tvQuitType;
    @BindView(R.id.rl_quit_type)
    RelativeLayout rlQuitType;
    @BindView(R.id.ll_pickup)
    LinearLayoutCompat linearLayoutCompat;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_branch)
    EditText etBankBranch;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank_type)
    TextView tvBankType;
    @BindView(R.id.rl_choose_bank)
    RelativeLayout rlChooseBank;
    public String orderId;
    private BackGoodsBean backGoodsBean;
    private ImgFragment imageFormat;
    private BackGoodsReasonAdapter backGoodsAdapter_reason;

    private BackGoodsReasonAdapter backGoodsAdapter_type;

    private BackGoodsReasonAdapter backGoodsAdapter_bank;
    private String backType;
    /**
     * Raw refund type codes from the server, sorted in place in initData.
     */
    private List<String> backMoneyType;
    /**
     * Labels shown by the refund type picker, in the sorted code order. upLoadImgAdnInfo maps the
     * chosen label back to a code.
     */
    private List<String> refundLists = new ArrayList<>();
    /**
     * Goods passed in through the GOODS_INFO_BEAN extra. These are shown, totalled and submitted
     * for partial returns and exchanges.
     */
    ArrayList<GoodsBean> goodsInfoBeans = new ArrayList<>();
    /**
     * 查询银行卡信息并回显数据
     */
    private void getBankInfoAndSetView() {
        // Fetches the user's saved bank card and fills the bank fields with it. The request body
        // is null, and dismissDialog runs on both the success and the network error paths.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/afterSale/getUserBank", new OKHttpUICallback2.ResultCallback<AppResult2<BankBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<BankBean> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    BankBean bean = response.getData();
                    tvBankType.setText(TextUtils.isEmpty(bean.getBankName())?"请选择":bean.getBankName());
                    // Looks up the saved bank name in arrayBanks. If the name is not in the array,
                    // both positions keep their earlier values, while the label still shows the
                    // server's name.
                    for (int i = 0; i < arrayBanks.length; i++) {
                        if (TextUtils.equals(bean.getBankName(), arrayBanks[i])) {
                            position_bank = i;
                            position_default_bank = i;
                        }
                    }
                    bankSubbranch = bean.getSubbranch();
                    bankBankAccount = bean.getBankAccount();
                    etBankBranch.setText(bean.getSubbranch());
                    etBankNumber.setText(bean.getBankAccount());
                    etBankName.setText(bean.getRealName());
                } else {
                    toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        }, null);
    }

    /**
     * Starts this screen with the order id, the request type code and the selected goods. It does
     * not put GOODS_ID, so realOrderNos stays null when the screen is opened this way.
     */
    public static void ActionStart(Context context, String orderId, String backType, ArrayList<GoodsBean> list) {
        Intent intent = new Intent(context, BackGoodsActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("BACK_TYPE", backType);
        intent.putParcelableArrayListExtra("GOODS_INFO_BEAN", list);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_goods;
    }

    /**
     * Builds the pickup section of the request from the address id and the time slot stored by
     * onRadioButtonTimeClick. The date is sent empty and realTime false.
     */
    private PickupData getPickupData() {
        PickupData pickupData = new PickupData();
        pickupData.setAddressId(address.getId());
        pickupData.setRealTime(false);
        pickupData.setPickTime(ReschedulePresenterKt.getTime());
        pickupData.setPickDate("");
        // A remain value other than "0" marks the pickup as free without spending points.
        if (!backGoodsBean.getRemain().equals("0")) {
            pickupData.setFree(true);
        }
        // Ticking the points box also marks the pickup free, and sends the point cost from the
        // server response.
        if (checkBox.isChecked()) {
            pickupData.setFree(true);
            pickupData.setUsePoints(backGoodsBean.getUsePoints());
        }
        return pickupData;
    }

    /**
     * Handles the address picker started with request code 10 from onViewClicked. Province, city
     * and district are split on "●", and element 1 of each is kept; for example "x●y" gives "y". A
     * district that is null or has one part becomes {"", ""}, so its element 1 is an empty string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                //收货地址选择成功
                if (requestCode == 10) {
                    Address bean = data.getParcelableExtra("ADDRESS_BEAN");
                    //获取省份
                    String[] provinces = bean.getProvince().split("●");
                    //获取市区
                    String[] cities = bean.getCity().split("●");
                    //获取郊区
                    String[] districts = bean.getDistrict() == null ? new String[]{} : bean.getDistrict().split("●");
                    //设置到界面上
                    districts = (districts.length == 0 || districts.length == 1) ? new String[]{"", ""} : districts;
                    // Only the new id is copied into the loaded address; the name, phone and text
                    // here just update the labels.
                    setAddressInfo(new Address(bean.getId(), bean.getName(), bean.getPhone(), bean.getAddress(), provinces[1], cities[1], districts[1]));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    /**
     * Reads the intent extras and adapts the titles and sections to the request type. A
     * refund-only request hides the return section and the points frame and leaves pickup mode. An
     * exchange hides the refund type row.
     */
    private void initView() {
        //初始化图片选择
        imageFormat = (ImgFragment) getSupportFragmentManager().findFragmentById(R.id.img_fragment);
        orderId = getIntent().getStringExtra("ORDER_ID");
        backType = getIntent().getStringExtra("BACK_TYPE");  // 0 退货退款 1 部分退货 2仅退款 3换货
        // Optional child order number. It is used only for refund-only requests, both to load the
        // goods and in the submitted map.
        realOrderNos = getIntent().getStringExtra("GOODS_ID");
        if (getIntent().getParcelableArrayListExtra("GOODS_INFO_BEAN") != null) {
            goodsInfoBeans = getIntent().getParcelableArrayListExtra("GOODS_INFO_BEAN");
        }

        // A type code that matches no case leaves the layout's default labels.
        switch (backType) {
            case "0":
                tvBackTitle.setText("全部退货退款");
                break;
            case "1":
                tvBackTitle.setText("部分退货退款");
                tvNameBackMoney.setText("退款金额");
                break;
            case "2":
                tvNameBackMoney.setText("退款金额");
                tvNameBackReason.setText("退款原因");
                tvBackTitle.setText("仅退款");
                llReturns.setVisibility(View.GONE);
                framePoints.setVisibility(View.GONE);
                mode=MODE_ZERO;
                break;
            case "3":
                tvNameBackInfo.setText("换货说明");
                tvNameBackMoney.setText("换货金额");
                tvNameBackReason.setText("换货原因");
                rlQuitType.setVisibility(View.GONE);//换货没有退款方式选项
                tvBackTitle.setText("换货");
                break;
        }

        etQuitInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only shows a toast once the text reaches 200 characters, on every further
                // change. It does not cut the text.
                if (s.length() >= 200) {
                    TT.show("最多200字");
                }
            }
        });

    }

    /**
     * Builds the goods adapter and the three picker adapters. The picker adapters are kept in
     * fields, so the choice in each survives between openings of its popup.
     */
    private void initListener() {
        adapter = new BackGoodsAdapter(listAll, BackGoodsActivity.this);
        // Horizontal strip of goods thumbnails; the count and total sit beside it.
        rvBackGoods.setLayoutManager(new WrapContentLinearLayoutManager(BackGoodsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        backGoodsAdapter_reason = new BackGoodsReasonAdapter(BackGoodsActivity.this, Arrays.asList(arrayReasons));
        backGoodsAdapter_reason.setChoosePosition(-1);
        backGoodsAdapter_reason.setReasonClick(new BackGoodsReasonAdapter.ReasonClick() {
            @Override
            public void onClick(BackGoodsReasonAdapter.ViewHolder holder, int pos) {
                // Translates the list index into the server code: index 0→1, 1→2, 2→0, 3→3.
                // Choosing "商品质量问题" (index 2), for example, sends reason "0".
                popupPosition = pos;
                switch (pos) {
                    case 0:
                        position_reason = 1;
                        break;
                    case 1:
                        position_reason = 2;
                        break;
                    case 2:
                        position_reason = 0;
                        break;
                    case 3:
                        position_reason = 3;
                        break;
                }
                // For a full return only, the first reason drops the freight from the shown
                // amount. With totalPrice 100 and freight 8, index 0 shows ￥100.00 and any other
                // reason shows ￥108.00.
                if (TextUtils.equals("0", backType)) {
                    if (pos == 0) {
                        tvBackMoney.setText("￥" + String.format("%.2f", totalPrice));
                    } else {
                        tvBackMoney.setText("￥" + String.format("%.2f", (totalPrice + freight)));
                    }
                }
            }
        });

        // Built over the refundLists instance, which initData fills later. showBackType passes the
        // list to the adapter again before each display.
        backGoodsAdapter_type = new BackGoodsReasonAdapter(BackGoodsActivity.this, refundLists);
        backGoodsAdapter_type.setReasonClick(new BackGoodsReasonAdapter.ReasonClick() {
            @Override
            public void onClick(BackGoodsReasonAdapter.ViewHolder holder, int pos) {
                position_type = pos;
            }
        });

        // Bank picker; its callback only records the index, and showPwBanks' dismiss listener
        // applies it.
        backGoodsAdapter_bank = new BackGoodsReasonAdapter(BackGoodsActivity.this, Arrays.asList(arrayBanks));
        backGoodsAdapter_bank.setReasonClick(new BackGoodsReasonAdapter.ReasonClick() {
            @Override
            public void onClick(BackGoodsReasonAdapter.ViewHolder holder, int pos) {
                position_bank = pos;
            }
        });

        rvBackGoods.setAdapter(adapter);
    }

    /**
     * Set in initView from the GOODS_ID extra.
     */
    private String realOrderNos;
    /**
     * Closes the screen at once when no order id was passed. Otherwise it shows the loading dialog
     * and requests the order's goods, and the callback fills every price, time, points, address
     * and refund type view.
     */
    private void initData() {
        if (TextUtils.isEmpty(orderId)) {
            toast("订单信息不存在");
            finish();
            return;
        }

        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderId);
        String childOrderNos = "";
        // Refund-only requests with a child order number load just that child order's goods; any
        // other request sends an empty child number.
        if (TextUtils.equals(backType, "2") && !TextUtils.isEmpty(realOrderNos)) {
            map.put("childOrderNo", realOrderNos);
            childOrderNos = realOrderNos;
        }

        ApiClient.INSTANCE.orderProductList(orderId, childOrderNos, new HttpObserver<BackGoodsBean>(this) {
            @Override
            public void success(BackGoodsBean bean) {
                dismissDialog();
                backGoodsBean = bean;
                // The response goods replace the list instance created at construction, and this
                // new list is the one submitted for full returns and refund-only requests.
                listAll = (ArrayList<GoodsBean>) backGoodsBean.getGoods();
                // Partial returns and exchanges total the goods passed in, not the server total,
                // and the freight is left out. Two items, 2×19.90 and 1×10.00, show ￥49.80.
                if (TextUtils.equals(backType, "1") || TextUtils.equals(backType, "3")) {
                    tvCount.setText("共" + goodsInfoBeans.size() + "件");
                    adapter.setListAll(goodsInfoBeans);
                    double total = 0;
                    for (GoodsBean s : goodsInfoBeans) {
                        total = total + (s.getAmount() * s.getActualPrice());
                    }
                    tvBackMoney.setText("￥" + String.format("%.2f", total));
                } else {
                    tvCount.setText("共" + listAll.size() + "件");
                    adapter.setListAll(listAll);
                    totalPrice = backGoodsBean.getTotalPrice();
                    freight = backGoodsBean.getFreight();
                    tvBackMoney.setText("￥" + String.format("%.2f", backGoodsBean.getTotalPrice() + backGoodsBean.getFreight()));
                }
                // Labels the two time buttons only when at least two pickup times come back; with
                // fewer, the layout's text stays.
                if (backGoodsBean.getAppointmentTime().getTimes().size() >= 2) {
                    rbTimeOne.setText("芋芋同意退货后\n" + backGoodsBean.getAppointmentTime().getTimes().get(0).getPickUpTime());
                    rbTimeTwo.setText("芋芋同意退货后\n" + backGoodsBean.getAppointmentTime().getTimes().get(1).getPickUpTime());
                }
                setReturnsInfo(backGoodsBean);
                // When pickup is unavailable, a tap on the second mode button is simulated so the
                // form starts in the non-pickup state.
                if (!backGoodsBean.isCanPickUp()) {
                    rbTwo.performClick();
                }
                adapter.notifyDataSetChanged();

                // Turns the server's refund type codes into picker labels. If the list is null or
                // empty, the refund type row is hidden.
                backMoneyType = backGoodsBean.getRefundTypeList();

                if (backMoneyType != null && !backMoneyType.isEmpty()) {

                    // "0" (original route) always sorts first
                    backMoneyType.sort((o1, o2) -> {
                        if (o1.equals("0")) {
                            return -1;
                        } else if (o2.equals("0")) {
                            return 1;
                        } else {
                            return o1.compareTo(o2);
                        }
                    });

                    // The loop variable shadows the backType field only inside this loop. Codes
                    // other than "0", "1" and "2" add no label. For example, ["2","0","1"] sorts
                    // to ["0","1","2"] and gives 原路退回, 银行转账, 退至芋芋余额.
                    for (String backType : backMoneyType) {
                        if (TextUtils.equals(backType, "0")) {
                            refundLists.add("原路退回");
                        }
                        if (TextUtils.equals(backType, "1")) {
                            refundLists.add("银行转账");
                        }
                        if (TextUtils.equals(backType, "2")) {
                            refundLists.add("退至芋芋余额");
                        }
                    }
                    llBank.setVisibility(View.GONE);
                    // The first refund option is preselected. If that option is bank transfer, the
                    // saved card is fetched so the bank fields start filled. Otherwise the bank
                    // fields stay hidden until the picker is dismissed on "银行转账".
                    if (refundLists.size() == 1) {
                        position_type = 0;
                        tvQuitType.setText(refundLists.get(0));
                        if (TextUtils.equals(refundLists.get(0), "银行转账")) {
                            llBank.setVisibility(View.VISIBLE);
                            getBankInfoAndSetView();
                        }
                    } else if (refundLists.size() > 1) {
                        position_type = 0;
                        tvQuitType.setText(refundLists.get(0));
                        if (TextUtils.equals(refundLists.get(0), "银行转账")) {
                            llBank.setVisibility(View.VISIBLE);
                            getBankInfoAndSetView();
                        }
                    }
                } else {
                    // With no refund options, tvQuitType keeps its layout text. upLoadImgAdnInfo
                    // then decides from that text whether a refund type is missing.
                    rlQuitType.setVisibility(View.GONE);
                }


            }
        });

    }

    /**
     * Calls the pickup pre-check with the order, the address id and the goods that were just
     * submitted. It is reached only from submit's failure paths in pickup mode. Only a failure
     * shows a message here.
     */
    private void preSubmit(ArrayMap<String, Object> map, String json, List<GoodsBean> goodsBeans) {
        ApiClient.INSTANCE.preJDPickUp(orderId, address.getId(), goodsBeans, new RxObserver<ResultBean<String>>() {

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                toast(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSuccess(@NonNull ResultBean<String> stringResultBean) {
                // A successful pre-check shows nothing and leaves the loading dialog as it is.
                if (!stringResultBean.isSuccess()) {
                    toast(stringResultBean.getMessage());
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Copies the id into the address field, which must already be set by setReturnsInfo. The label
     * shows only the street text when there is no province, and the joined province, city,
     * district and street otherwise.
     */
    private void setAddressInfo(Address bean) {
        address.setId(bean.getId());
        //设置联系人、电话等信息
        tvReceiver.setText(bean.getName() + " " + bean.getPhone());
        //设置地址
        if (bean.getProvince() == null) {
            tvAddress.setText(bean.getAddress());
        } else {
            tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        }
    }

    private void setReturnsInfo(BackGoodsBean backGoodsBean) {
        // A usePoints of zero skips this block, so no remainder by zero is taken and the points
        // tip keeps its layout text.
        if (backGoodsBean.getUsePoints() != 0) {
            // The remainder equals hasPoints when the balance is below the cost. With a balance of
            // 30 and a cost of 50, 30 % 50 = 30, so the checkbox is replaced by a button that
            // explains the shortfall. A balance of 120 gives 20, and the checkbox stays. A balance
            // of 0 also hides it.
            if (backGoodsBean.getHasPoints() % backGoodsBean.getUsePoints() == backGoodsBean.getHasPoints()) {
                checkBox.setVisibility(View.GONE);
                ivButton.setVisibility(View.VISIBLE);
                ivButton.setOnClickListener(v -> toast("积分余额不足，无法兑换"));
            }
            // Fills the points tip with the point cost and the fixed second argument 1.
            tvPoints.setText(getString(R.string.string_points_tip, backGoodsBean.getUsePoints(), 1));
        }

        setTvReturnsTip(backGoodsBean);

        // The address in the response becomes the current one before its id is copied onto itself
        // and its text is shown.
        address = backGoodsBean.getAddress();

        setAddressInfo(address);
    }

    /**
     * Shows the pickup text and the free-pickup badge. For every type except refund-only, it also
     * sets whether the points frame is visible. rb_mode_one calls it again to restore these after
     * the second mode hid them.
     */
    private void setTvReturnsTip(BackGoodsBean backGoodsBean) {
        tvReturnsTip.setText(backGoodsBean.getPickText());
        // The badge appears only when free pickups remain and pickup is possible. It is never
        // hidden here, so once shown it stays.
        if (!backGoodsBean.getRemain().equals("0") && backGoodsBean.isCanPickUp()) {
            tvFree.setVisibility(View.VISIBLE);
        }
        // Refund-only requests keep the points frame hidden as initView left it.
        if (!backType.equals("2")) {
            if (backGoodsBean.isCanUsePoints()) {
                framePoints.setVisibility(View.VISIBLE);
            } else {
                framePoints.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Switches between pickup and the second return mode. The pickup section, the tip text, the
     * points frame and the badge background follow the mode.
     */
    public void onRadioButtonModeClick(View view) {
        switch (view.getId()) {
            case R.id.rb_mode_one:
                // Choosing pickup when the server disallows it moves the selection back to the
                // second button and tells the user.
                if (!backGoodsBean.isCanPickUp()) {
                    rbTwo.performClick();
                    toast("暂时无法提供上门取件服务，请稍后再试");
                    return;
                }
                // Returning to pickup shows the pickup section again and restores the pickup tip
                // and points frame.
                mode = MODE_ONE;
                linearLayoutCompat.setVisibility(View.VISIBLE);
                setTvReturnsTip(this.backGoodsBean);
                tvFree.setBackground(getResources().getDrawable(R.drawable.bg_radiu_0808));
                break;
            case R.id.rb_mode_two:
                // The second mode hides the pickup section and the points frame, and greys out the
                // badge.
                mode = MODE_TWO;
                tvReturnsTip.setText(backGoodsBean.getAfterText());
                linearLayoutCompat.setVisibility(View.GONE);
                framePoints.setVisibility(View.GONE);
                tvFree.setBackground(getResources().getDrawable(R.drawable.bg_radiu_0808_gray));
                break;

        }

    }

    /**
     * Stores the chosen time window through ReschedulePresenterKt; getPickupData reads it back
     * when the request is built.
     */
    public void onRadioButtonTimeClick(View view) {
        switch (view.getId()) {
            //选择上午
            case R.id.rb_time_one:
                ReschedulePresenterKt.setTime("09:00-13:00");
                break;
            //选择下午
            case R.id.rb_time_two:
                ReschedulePresenterKt.setTime("13:00-19:00");
                break;
        }
    }

    /**
     * One handler for every clickable row that ButterKnife binds here. Each id opens a picker or
     * dialog, leaves the screen, or submits.
     */
    @OnClick({R.id.img_orderdetail_back, R.id.tv_points, R.id.tv_receiver, R.id.tv_address, R.id.tv_commit_request, R.id.rl_quit_reasons, R.id.rl_quit_type, R.id.rl_detail, R.id.rl_choose_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_bank:
                showPwBanks();
                break;
            case R.id.img_orderdetail_back:
                finish();
                break;
            case R.id.tv_points:
                showBottomDialog();
                break;
            case R.id.tv_receiver:
            case R.id.tv_address:
                //跳转到选择收货地址界面
                startActivityForResult(new Intent(BackGoodsActivity.this, ChoiceReceiveAddressActivity.class), 10);
                break;
            case R.id.tv_commit_request:
                upLoadImgAdnInfo();
                break;
            case R.id.rl_quit_reasons:
                showPwReasons();
                break;
            case R.id.rl_quit_type:
                showBackType();
                break;
            case R.id.rl_detail:
                // Types other than full return and refund-only list the goods passed in; those two
                // list the goods from the server.
                if (!TextUtils.equals("0", backType) && !TextUtils.equals("2", backType)) {
                    GoodsListActivity.ActionStart(BackGoodsActivity.this, goodsInfoBeans);
                } else {
                    GoodsListActivity.ActionStart(BackGoodsActivity.this, listAll);
                }
                break;
        }
    }

    /**
     * Opens the refund type picker from the bottom. The selection is applied only when the popup
     * closes, whether through the confirm button or a touch outside.
     */
    private void showBackType() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_delivery_style, null);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_delivery_style);
        TextView tvPopTitle = inflate.findViewById(R.id.tv_pop_title);

        tvPopTitle.setText("退款方式");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(BackGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
        // refundLists is passed again and the current choice marked, so the list shows the labels
        // initData built and the preselected index 0.
        backGoodsAdapter_type.setReasons(refundLists);
        backGoodsAdapter_type.setChoosePosition(position_type);
        recyclerView.setAdapter(backGoodsAdapter_type);

        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Each setSoftInputMode call replaces the previous value, so ADJUST_RESIZE is the mode in
        // effect when the popup shows.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);//要为popWindow设置一个背景才有效
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_bottom_animation);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The screen is dimmed while the popup is shown, and the dismiss listener brightens it on
        // both of its paths.
        popupWindow.showAtLocation(rlQuitType, Gravity.BOTTOM, 0, 0);
        ScreenDarkenAndLight.screenDarken(this);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置屏幕背景透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // With no refund type chosen, the label goes back to the "请选择" placeholder, which
                // upLoadImgAdnInfo rejects.
                if (position_type < 0) {
                    tvQuitType.setText("请选择");
                    ScreenDarkenAndLight.screenLight(BackGoodsActivity.this);
                    return;
                }
                tvQuitType.setText(refundLists.get(position_type));
                // The bank section is visible only while bank transfer is chosen. Closing on
                // another option hides it but keeps what was typed.
                if(TextUtils.equals(refundLists.get(position_type),"银行转账")){
                    llBank.setVisibility(View.VISIBLE);
                }else {
                    llBank.setVisibility(View.GONE);
                }
                ScreenDarkenAndLight.screenLight(BackGoodsActivity.this);
            }
        });
    }

    /**
     * Shows the points explanation sheet, which its bottom button closes.
     */
    private void showBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.bottomSheetDialogStyle);
        dialog.setContentView(R.layout.dialog_bottom_points);
        View btBottom = dialog.findViewById(R.id.bt_bottom);
        btBottom.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Opens the bank picker in the same popup layout as the refund type picker, with the current
     * bank marked.
     */
    private void showPwBanks() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_delivery_style, null);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_delivery_style);
        TextView tvPopTitle = inflate.findViewById(R.id.tv_pop_title);

        tvPopTitle.setText("选择银行");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(BackGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
        // Marks the bank that was last chosen or that was matched from the saved card.
        backGoodsAdapter_bank.setChoosePosition(position_bank);
        recyclerView.setAdapter(backGoodsAdapter_bank);

        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setFocusable(true);//要为popWindow设置一个背景才有效
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_bottom_animation);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(rlQuitType, Gravity.BOTTOM, 0, 0);
        ScreenDarkenAndLight.screenDarken(this);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置屏幕背景透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // No bank chosen keeps the placeholder, which upLoadImgAdnInfo rejects as a
                // missing bank.
                if (position_bank == -1) {
                    tvBankType.setText("请选择");
                } else {
                    // Reselecting the saved bank restores its branch and account; any other bank
                    // clears both fields so the saved card's numbers are not sent with another
                    // bank.
                    if (position_default_bank == position_bank) {
                        etBankNumber.setText(bankBankAccount);
                        etBankBranch.setText(bankSubbranch);
                    } else {
                        etBankBranch.setText("");
                        etBankNumber.setText("");
                    }

                    tvBankType.setText(arrayBanks[position_bank]);
                }
                ScreenDarkenAndLight.screenLight(BackGoodsActivity.this);
            }
        });

    }


    /**
     * Opens the reason picker. The adapter keeps its own selection, so reopening shows the earlier
     * choice.
     */
    private void showPwReasons() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_delivery_style, null);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_delivery_style);
        TextView tvPopTitle = inflate.findViewById(R.id.tv_pop_title);

        tvPopTitle.setText("退货原因");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(BackGoodsActivity.this, LinearLayoutManager.VERTICAL, false));
        // No setChoosePosition call here; initListener set it to -1 once, and later taps are held
        // by the adapter.
        recyclerView.setAdapter(backGoodsAdapter_reason);

        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);//要为popWindow设置一个背景才有效
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_bottom_animation);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(rlQuitType, Gravity.BOTTOM, 0, 0);
        ScreenDarkenAndLight.screenDarken(this);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置屏幕背景透明度

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // position_reason decides whether a reason was chosen. The label comes from
                // popupPosition, because position_reason holds the server code and not the list
                // index.
                if (position_reason == -1) {
                    tvQuitReasons.setText("请选择");
                } else {
                    // For example, tapping index 1 shows arrayReasons[1] while position_reason
                    // becomes 2.
                    tvQuitReasons.setText(arrayReasons[popupPosition]);
                }
                ScreenDarkenAndLight.screenLight(BackGoodsActivity.this);
            }
        });

    }


    /**
     * Checks the form for the current request type, builds the request map and calls submit. Each
     * check compares the visible label with the "请选择" placeholder and stops with a toast when it
     * still matches. The local backMoneyType shadows the field of the same name.
     */
    private void upLoadImgAdnInfo() {

        String which = "";
        String backMoneyType = "";
        String backBankType = "";
        String backBankBranch = "";
        String backBankNumber = "";
        String backBankCardName = "";

        // Full and partial returns check the same fields as refund-only and differ only in the
        // toast text. An exchange checks only the reason. A type code matching no case skips all
        // checks and sends empty refund values.
        switch (backType) {
            case "0":
            case "1":
                // Reasons are checked through the label, not position_reason. The label leaves the
                // placeholder only when a reason was chosen.
                if (TextUtils.equals(tvQuitReasons.getText().toString(), "请选择")) {
                    TT.show("请选择退货原因");
                    return;
                }
                if (TextUtils.equals(tvQuitType.getText().toString(), "请选择")) {
                    TT.show("请选择退款方式");
                    return;
                }
                // Turns the refund label back into the code that initData mapped it from:
                // 原路退回→"0", 银行转账→"1", 退至芋芋余额→"2". Only bank transfer requires the bank name,
                // branch, card number and name.
                if (TextUtils.equals(tvQuitType.getText().toString(), "原路退回")) {
                    backMoneyType = "0";
                } else if (TextUtils.equals(tvQuitType.getText().toString(), "银行转账")) {
                    backMoneyType = "1";
                    backBankType = tvBankType.getText().toString();
                    if (TextUtils.equals(backBankType, "请选择")) {
                        TT.show("请选择银行种类");
                        return;
                    }
                    backBankBranch = etBankBranch.getText().toString();
                    if (TextUtils.isEmpty(backBankBranch)) {
                        TT.show("请填写支行名称");
                        return;
                    }
                    backBankNumber = etBankNumber.getText().toString();
                    if (TextUtils.isEmpty(backBankNumber)) {
                        TT.show("请填写银行卡号");
                        return;
                    }
                    backBankCardName = etBankName.getText().toString();
                    if (TextUtils.isEmpty(backBankCardName)) {
                        TT.show("请填写真实姓名");
                        return;
                    }
                } else if (TextUtils.equals(tvQuitType.getText().toString(), "退至芋芋余额")) {
                    backMoneyType = "2";
                }

                which = etQuitInfo.getText().toString();
                break;
            case "2":
                if (TextUtils.equals(tvQuitReasons.getText().toString(), "请选择")) {
                    TT.show("请选择退款原因");
                    return;
                }
                if (TextUtils.equals(tvQuitType.getText().toString(), "请选择")) {
                    TT.show("请选择退款方式");
                    return;
                }
                if (TextUtils.equals(tvQuitType.getText().toString(), "原路退回")) {
                    backMoneyType = "0";
                } else if (TextUtils.equals(tvQuitType.getText().toString(), "银行转账")) {
                    backMoneyType = "1";
                    backBankType = tvBankType.getText().toString();
                    if (TextUtils.equals(backBankType, "请选择")) {
                        TT.show("请选择银行种类");
                        return;
                    }
                    backBankBranch = etBankBranch.getText().toString();
                    if (TextUtils.isEmpty(backBankBranch)) {
                        TT.show("请填写支行名称");
                        return;
                    }
                    backBankNumber = etBankNumber.getText().toString();
                    if (TextUtils.isEmpty(backBankNumber)) {
                        TT.show("请填写银行卡号");
                        return;
                    }
                    backBankCardName = etBankName.getText().toString();
                    if (TextUtils.isEmpty(backBankCardName)) {
                        TT.show("请填写真实姓名");
                        return;
                    }
                } else if (TextUtils.equals(tvQuitType.getText().toString(), "退至芋芋余额")) {
                    backMoneyType = "2";
                }

                which = etQuitInfo.getText().toString();
                break;
            // An exchange sends empty refund and bank values, since its refund type row is hidden.
            case "3":
                if (TextUtils.equals(tvQuitReasons.getText().toString(), "请选择")) {
                    TT.show("请选择换货原因");
                    return;
                }
                which = etQuitInfo.getText().toString();
                break;
        }

        // The loading dialog is closed by submit's or preSubmit's callbacks.
        showDialog();

        {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("orderNo", orderId);
            // Sends the server code held in position_reason. It is -1 when the reason was never
            // set, as for a type that skips the checks.
            map.put("reason", String.valueOf(position_reason));
            map.put("type", backType);
            // The child order number is sent only for refund-only requests, matching the filter
            // used when the goods were loaded in initData.
            if (TextUtils.equals(backType, "2") && !TextUtils.isEmpty(realOrderNos)) {
                map.put("childOrderNo", realOrderNos);
            }
            map.put("description", which);
            map.put("refundType", backMoneyType);
            map.put("bankName", backBankType);
            map.put("subbranch", backBankBranch);
            map.put("bankAccount", backBankNumber);
            map.put("realName", backBankCardName);

            Gson gson = new Gson();
            String json;
            List<GoodsBean> goodsBeans;
            // Partial returns and exchanges submit the goods passed in; other types submit the
            // server's list. The same list goes to preSubmit if pickup submission fails.
            if (TextUtils.equals("1", backType) || TextUtils.equals("3", backType)) {
                goodsBeans = goodsInfoBeans;
                json = gson.toJson(goodsInfoBeans);
            } else {
                goodsBeans = listAll;
                json = gson.toJson(listAll);
            }

            map.put("goods", json);

            // Only MODE_ONE adds the pickup section, which needs address to be loaded and a time
            // slot stored.
            if (mode == MODE_ONE) {
                map.put("isPickup", true);
                PickupData pickupData = getPickupData();
                map.put("pickupData", new Gson().toJson(pickupData));
                submit(map, json, goodsBeans);
            } else {
                map.put("isPickup", false);
                submit(map, json, goodsBeans);
            }
        }
    }

    /**
     * Uploads the picked image paths together with the map. On success it broadcasts
     * "after_sale_refresh" on the bus, opens the new after-sale record and closes this screen. The
     * loading dialog is closed on every outcome.
     */
    private void submit(ArrayMap<String, Object> map, String json, List<GoodsBean> goodsBeans) {
        // imgPaths comes from the fragment found in initView.
        ApiClient.INSTANCE.addAfterSale(imageFormat.imgPaths, map, new RxObserver<ResultBean<AfterSaleDetailBean>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // A transport failure in pickup mode also starts the pickup pre-check with the
                // same goods; other modes only close the dialog.
                if (mode == MODE_ONE) {
                    preSubmit(map, json, goodsBeans);
                }
                dismissDialog();
            }

            @Override
            public void onSuccess(@NonNull ResultBean<AfterSaleDetailBean> listResultBean) {
                // The response must carry an after-sale number, which opens the detail screen.
                if (listResultBean.isSuccess()) {
                    TT.show("申请成功");
                    // The bus message carries only the "after_sale_refresh" key and an empty
                    // payload, for any subscriber listening for that key.
                    RxBus.getInstance().post(new RxBusMessage("after_sale_refresh", ""));
                    AfterSaleActivity.Companion.startAfterSale(BackGoodsActivity.this, listResultBean.getResponse().getAfterSaleNo());
                    finish();
                } else {
                    // A server-side rejection in pickup mode also goes to preSubmit. The server
                    // message is shown in every mode.
                    if (mode == MODE_ONE) {
                        TT.show(listResultBean.getMessage());
                        preSubmit(map, json, goodsBeans);
                    } else {
                        TT.show(listResultBean.getMessage());
                    }
                }
                dismissDialog();
            }
        });
    }
}
