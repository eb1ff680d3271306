package com.alvatix.meimiaomiao.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_OrderDetail_Repair_item_Adapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_repaire_OrderDetail_Bean;
import com.alvatix.meimiaomiao.entity.phone_maintain.Repaire0rderBean;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * ButterKnife binds the views in onCreate; detailBean and the two item lists are shared by the
 * load, render and click paths.
 */
public class PhoneMaintain_repair_OrderDetailActivity extends BaseActivity {


    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_action)
    TextView tvOrderAction;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ns_parent)
    NestedScrollView nsParent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_orderdetail_fee)
    TextView tvFreight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_express_Name)
    TextView tvExpressName;
    @BindView(R.id.et_to_address)
    EditText etToAddress;
    @BindView(R.id.et_to_name)
    EditText etToName;
    @BindView(R.id.et_to_phone)
    EditText etToPhone;
    @BindView(R.id.rl_delivery_type)
    RelativeLayout rlDeliveryType;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_hope_time)
    TextView tvHopeTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.tv_look_all)
    public TextView tvLookAll;
    @BindView(R.id.et_copy)
    EditText etCopy;
    @BindView(R.id.rl_look_all)
    RelativeLayout rlLookAll;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_pick_time)
    RelativeLayout rlPickTime;
    @BindView(R.id.cv_remark)
    CardView cvRemark;


    /**
     * Preview list: the first two items when the order has more than two, otherwise the very list
     * object listAll refers to; filled by setAdapter.
     */
    List<PhoneMaintain_repaire_OrderDetail_Bean.ItemsBean> listTwo = new ArrayList<>();
    /**
     * Every item of the loaded order; setAdapter replaces this reference with the bean's own item
     * list, so the adapter holds this initial empty list only until setDataList is called.
     */
    List<PhoneMaintain_repaire_OrderDetail_Bean.ItemsBean> listAll = new ArrayList<>();

    /**
     * Order id read from the ORDER_ID extra; sent as id in the detail request and used in the
     * logistics link.
     */
    String orderId;

    private PhoneMaintain_OrderDetail_Repair_item_Adapter adapter;
    /**
     * Last successfully loaded order; null until the first successful reply, which is why the
     * order-number copy listener checks it.
     */
    public PhoneMaintain_repaire_OrderDetail_Bean detailBean;

    /**
     * Starts the screen with the order id under ORDER_ID, the same key onCreate reads back.
     */
    public static void ActionStart(Context activity, String orderId) {
        Intent intent = new Intent(activity, PhoneMaintain_repair_OrderDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Lays content out full-screen under a transparent status bar before the layout id is
        // returned.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        return R.layout.activity_phone_maintain_repair_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        v1.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Leaves all scrolling to the outer NestedScrollView so the list scrolls with the rest of
        // the page.
        rvList.setNestedScrollingEnabled(false);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_look_all);
        // Shrinks the icon to 9/16 of its intrinsic size with integer division, e.g. 32x32 becomes
        // 18x18 (288/16); setCompoundDrawables draws with exactly these bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() * 9 / 16, drawable.getMinimumHeight() * 9 / 16);
        tvLookAll.setCompoundDrawables(drawable, null, null, null);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // The adapter starts on the empty listAll; setAdapter later gives it the preview list.
        adapter = new PhoneMaintain_OrderDetail_Repair_item_Adapter(this, listAll);
        rvList.setAdapter(adapter);
        // A null key listener makes these fields non-editable while they still receive touches, so
        // they act as copyable labels.
        etCopy.setKeyListener(null);
        etToAddress.setKeyListener(null);
        etToPhone.setKeyListener(null);
        etToName.setKeyListener(null);
        etCopy.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events, not taps: a plain tap delivers a down and an up event, so the
            // copy fires on the second event and the count resets; move events also count and
            // shift when it fires.
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (detailBean != null) {
                        // Copies from the field, so touches before the first successful load copy
                        // nothing and show no toast.
                        cmb.setPrimaryClip(ClipData.newPlainText("orderNo", detailBean.getOrderNo()));
                        TT.show("订单号复制成功");
                    }

                }
                // Returning false leaves the event to the EditText's own handling.
                return false;
            }
        });
        initData();

    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // Each of the three callbacks dismisses this dialog.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.repairshop.example/authapi/rp-admin/find-order", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_repaire_OrderDetail_Bean>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<PhoneMaintain_repaire_OrderDetail_Bean> response) {
                dismissDialog();
                // The content is made visible for any reply that reaches onSuccess, including a
                // failure result; neither onError path changes it.
                nsParent.setVisibility(View.VISIBLE);
                if (response.isSuccess()) {
                    detailBean = response.getData();
                    // setViewData runs before setAdapter; both read the same bean, and setViewData
                    // installs copy listeners that capture it.
                    setViewData(detailBean);
                    setAdapter(detailBean);
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        TT.show(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }
        }, params);
    }

    private void setAdapter(PhoneMaintain_repaire_OrderDetail_Bean detailBean) {
        List<PhoneMaintain_repaire_OrderDetail_Bean.ItemsBean> data = detailBean.getItems();
        // Both lists are emptied before listAll is pointed at the new items; when listTwo was
        // aliasing the previous listAll, this clears that same object.
        if (listAll != null && listAll.size() > 0)
            listAll.clear();
        if (listTwo != null && listTwo.size() > 0)
            listTwo.clear();
        listAll = data;
        // More than two items: the preview copies items 0 and 1, e.g. five items give a two-item
        // preview with three hidden until expanded; two or fewer: listTwo becomes the same list
        // listAll refers to.
        if (data.size() > 2) {
            for (int i = 0; i < 2; i++) {
                listTwo.add(listAll.get(i));
            }
        } else
            listTwo = listAll;

        // The page opens on the preview; rl_look_all switches the adapter to listAll.
        adapter.setDataList(listTwo);
        adapter.notifyDataSetChanged();
    }

    private void setViewData(PhoneMaintain_repaire_OrderDetail_Bean detailBean) {
        tvLogisticsNumber.setText(detailBean.getMailNo());
        // The count comes from the item list size, e.g. 3 items give 共计3件.
        tvCount.setText("共计" + detailBean.getItems().size() + "件");
        // Two decimals, e.g. a total of 12.5 shows as ¥12.50.
        tvPrice.setText("¥" + String.format("%.2f", detailBean.getTotalPrice()));
        tvOrderType.setText(detailBean.getStatusString());
        // The delivery row is hidden when the express name is empty, though its text is still set
        // below.
        rlDeliveryType.setVisibility(TextUtils.isEmpty(detailBean.getExpressName())?View.GONE:View.VISIBLE);
        tvExpressName.setText("配送方式：" + detailBean.getExpressName());
        etToAddress.setText(detailBean.getAddress());
        etToName.setText(detailBean.getConsignee());
        etToPhone.setText(detailBean.getPhone());
        tvType.setText("寄件方式：" + detailBean.getSendType());

        // Each load installs fresh listeners with zero counters; each copies from the bean passed
        // in, not from the field.
        etToName.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (detailBean != null) {
                        cmb.setPrimaryClip(ClipData.newPlainText("name", detailBean.getConsignee()));
                        TT.show("姓名复制成功");
                    }

                }
                return false;
            }
        });
        etToPhone.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (detailBean != null) {
                        cmb.setPrimaryClip(ClipData.newPlainText("phone", detailBean.getPhone()));
                        TT.show("手机号复制成功");
                    }

                }
                return false;
            }
        });
        etToAddress.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (detailBean != null) {
                        cmb.setPrimaryClip(ClipData.newPlainText("address", detailBean.getAddress()));
                        TT.show("地址复制成功");
                    }

                }
                return false;
            }
        });
        tvOrderNum.setText(detailBean.getOrderNo());
        rlPickTime.setVisibility(TextUtils.isEmpty(detailBean.getHopeTakeTime())?View.GONE:View.VISIBLE);
        tvHopeTime.setText("取件时间：" + detailBean.getHopeTakeTime());
        tvTime.setText("下单时间：" + detailBean.getCreateTime());
        tvRemark.setText(detailBean.getRemark());
        cvRemark.setVisibility(TextUtils.isEmpty(detailBean.getRemark())?View.GONE:View.VISIBLE);
        // With more than two items the expand row is shown; otherwise only its label is hidden and
        // rl_look_all keeps its layout visibility.
        if (detailBean.getItems().size() > 2) {
            rlLookAll.setVisibility(View.VISIBLE);
        } else tvLookAll.setVisibility(View.GONE);
        // Freight above zero is shown to two decimals, e.g. 3 gives (含运费3.00); zero or less shows
        // the free-shipping label.
        if (detailBean.getFreight() > 0) {
            tvFreight.setText("(含运费" + String.format("%.2f", detailBean.getFreight()) + ")");
        } else {
            tvFreight.setText("(免运费)");
        }

        // The logistics card appears only when a mail number exists.
        if (TextUtils.isEmpty(detailBean.getMailNo())) cardView.setVisibility(View.GONE);
        else cardView.setVisibility(View.VISIBLE);


        // Action button label and visibility by order status
        int status = detailBean.getStatus();
        // Statuses 0 and 4 to 7 hide the button; 1, 2 and 13 show 去处理, 3 shows 去寄件, and 12 shows
        // 去上门. Any other value leaves the button as it was, so a reload keeps the previous state
        // for such statuses.
        switch (status) {
            case 0:
                tvOrderAction.setVisibility(View.GONE);
                break;
            case 1:
                tvOrderAction.setVisibility(View.VISIBLE);
                tvOrderAction.setText("去处理");
                break;
            case 2:
                tvOrderAction.setVisibility(View.VISIBLE);
                tvOrderAction.setText("去处理");
                break;
            case 3:
                tvOrderAction.setVisibility(View.VISIBLE);
                tvOrderAction.setText("去寄件");
                break;
            case 4:
                tvOrderAction.setVisibility(View.GONE);
                break;
            case 5:
                tvOrderAction.setVisibility(View.GONE);
                break;
            case 6:
                tvOrderAction.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderAction.setVisibility(View.GONE);
                break;
            case 12:
                tvOrderAction.setVisibility(View.VISIBLE);
                tvOrderAction.setText("去上门");
                break;
            case 13:
                tvOrderAction.setVisibility(View.VISIBLE);
                tvOrderAction.setText("去处理");
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.img_back, R.id.tv_order_action, R.id.rl_look_all, R.id.tv_look_logistics})
    public void onViewClicked(View view) {
        // ButterKnife routes the four bound ids here.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_order_action:
                // Routing follows the labels set in setViewData: 1, 2, 13 and 14 open the handling
                // screen, 12 sends the visit request, and every other status, including 3, opens
                // the shipping screen.
                int status = detailBean.getStatus();
                switch (status) {
                    case 1:
                        PhoneMaintain_gotoDeal_Activity.ActionStart(PhoneMaintain_repair_OrderDetailActivity.this, detailBean.getOrderNo());
                        break;
                    case 2:
                        PhoneMaintain_gotoDeal_Activity.ActionStart(PhoneMaintain_repair_OrderDetailActivity.this, detailBean.getOrderNo());
                        break;
                    case 12:
                        toDoor(detailBean.getOrderNo());
                        break;
                    case 13:
                        PhoneMaintain_gotoDeal_Activity.ActionStart(PhoneMaintain_repair_OrderDetailActivity.this, detailBean.getOrderNo());
                        break;
                    case 14:
                        PhoneMaintain_gotoDeal_Activity.ActionStart(PhoneMaintain_repair_OrderDetailActivity.this, detailBean.getOrderNo());
                        break;
                    default:
                        // The shipping mode flag is "2" when the send type contains 自行寄件 and "1"
                        // otherwise.
                        if (detailBean.getSendType().contains("自行寄件")) {
                            PhoneMaintain_repair_to_ship_Activity.ActionStart(PhoneMaintain_repair_OrderDetailActivity.this, detailBean.getOrderNo(), "2");
                        } else {
                            PhoneMaintain_repair_to_ship_Activity.ActionStart(PhoneMaintain_repair_OrderDetailActivity.this, detailBean.getOrderNo(), "1");
                        }
                        break;
                }
                break;
            case R.id.tv_look_logistics:
                Intent intent = new Intent(PhoneMaintain_repair_OrderDetailActivity.this, FourOralActivity.class);
                intent.putExtra("title", "查看物流");
                // The path uses the intent's orderId, not the order number, e.g. id 88 gives
                // /order/logistics/88/1.
                intent.putExtra("link", "/order/logistics/" + orderId+"/1");
                startActivity(intent);
                break;
            // Toggles by label text: it expands only while the label reads 查看全部, and any other
            // text collapses to the preview, so a different starting label makes the first tap
            // collapse.
            case R.id.rl_look_all:
                //展开
                if (TextUtils.equals("查看全部", tvLookAll.getText().toString())) {
                    tvLookAll.setText("点击收起");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_packup_all);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth() * 9 / 16, drawable.getMinimumHeight() * 9 / 16);
                    tvLookAll.setCompoundDrawables(drawable, null, null, null);
                    // The expanded view shows every item through listAll.
                    adapter.setDataList(listAll);
                    adapter.notifyDataSetChanged();
                } else {//收起
                    tvLookAll.setText("查看全部");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_look_all);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth() * 9 / 16, drawable.getMinimumHeight() * 9 / 16);
                    tvLookAll.setCompoundDrawables(drawable, null, null, null);
                    adapter.setDataList(listTwo);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    private void toDoor(String orderNo) {
        // An empty order number sends nothing and shows no dialog.
        if (TextUtils.isEmpty(orderNo)) return;
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Sends the order number as id, while initData sends the intent's orderId under the same
        // key.
        params.put("id", orderNo);
        OkHttpManger.getInstance().postJsonRx("https://service.repairshop.example/authapi/rp-admin/visite", new OKHttpUICallback2.ResultCallback<AppResult2<Repaire0rderBean>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
            }

            // Success is shown and the order is reloaded only when response.isSuccess(), as in
            // initData.
            @Override
            public void onSuccess(AppResult2<Repaire0rderBean> response) {
                dismissDialog();

                if (response.isSuccess()) {
                    toast("上门成功");
                    // Reloading re-runs setViewData, so the action button is relabelled from the
                    // new status.
                    initData();
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    TT.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }
        }, params);
    }
}
