/*
 * Shows the result screen after a repair or denture order has been paid, with a two-column grid of
 * recommended products below it. ActionStart passes the price, order id and a status flag in the
 * intent. onCreate binds the views, reads those extras back and picks the message text, then
 * builds the grid and fetches the recommendations into its adapter. The status flag chooses both
 * the waiting text and which order-detail screen the look-order button opens. Back, from either
 * the toolbar icon or the hardware key, opens the order list and closes this screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Phone_Maintain_Pay_Result_Activity extends BaseActivity {

    @BindView(R.id.img_aboutus_back)
    ImageView imgAboutusBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.tv_1)
    TextView tv1;

    //订单金额元
    double price;
    private String orderId;
    private String infos;
    /**
     * true means a denture order and false a repair order; it is read from Constant.STATUS in
     * onCreate.
     */
    private boolean status;
    private HomeFgRecommentAdapter recommentAdapter;
    /**
     * Starts empty and is handed to the adapter only at construction; fetched products arrive
     * later through setmDataList.
     */
    private List<RecommendProductsBean> dataList = new ArrayList<>();

    /**
     * No UPDATE_INFO extra is put here, so a screen started this way takes the price branch in
     * onCreate.
     */
    public static void ActionStart(Context context, double price, String orderId,
                                   boolean status) {
        Intent intent = new Intent(context, Phone_Maintain_Pay_Result_Activity.class);
        intent.putExtra("PRICE", price);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra(Constant.STATUS, status);
        context.startActivity(intent);
    }

    @OnClick({R.id.img_aboutus_back, R.id.tv_look_order, R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_aboutus_back:
                onBackPressed();
                break;
            case R.id.tv_back_home:
                startActivity(new Intent(this, MainActivity.class));
                finish();

                break;
            case R.id.tv_look_order:
                // Both branches pass the same orderId; only the detail screen differs.
                if (status) {
                    ToothOrderDetailActivity.ActionStart(this, orderId);
                } else {
                    PhoneMaintain_OrderDetailActivity.ActionStart(this, orderId);
                }
                break;
        }
    }


    //获取猜你喜欢商品
    private void getEnjoyProducts() {
        // Both error callbacks are empty, so on failure the grid keeps what the adapter already
        // holds and no message is shown.
        OkHttpManger.getInstance().postRx(this, "https://api.shop.example/api/product/enjoyProducts", new OKHttpUICallback2.ResultCallback<AppResult2<List<RecommendProductsBean>>>() {

            @Override
            public void onError(Call request, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<List<RecommendProductsBean>> response) {
                // recommentAdapter exists only because setAdapter runs first in onCreate; the list
                // and the current auth flag are both set before the single redraw.
                if (response.isSuccess()) {
                    recommentAdapter.setmDataList(response.getData());
                    recommentAdapter.setAuth(MyApp.getInstance().isAuth());
                    recommentAdapter.notifyDataSetChanged();
                } else {
                    TT.show(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }, null);
    }

    //设置推荐商品列表的适配器
    private void setAdapter() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(gridLayoutManager);

        recommentAdapter = new HomeFgRecommentAdapter(this, dataList);
        rvList.addItemDecoration(new DividerGridItemDecoration(this));
        rvList.setAdapter(recommentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_pay_result;
    }

    @Override
    public void onBackPressed() {
        // The order list is started before super.onBackPressed finishes this screen, so it appears
        // as this one closes.
        PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Missing extras fall back to 0.0, null and false.
        price = getIntent().getDoubleExtra("PRICE", 0.0);
        orderId = getIntent().getStringExtra("ORDER_ID");
        status = getIntent().getBooleanExtra(Constant.STATUS, false);
        infos = getIntent().getStringExtra(Constant.UPDATE_INFO);

        // TextUtils.isEmpty treats null and "" alike, so only a non-empty UPDATE_INFO switches to
        // the bank-transfer layout: info text plus amount, an empty price field and the transfer
        // payment label.
        if (!TextUtils.isEmpty(infos)) {
            txtInfo.setVisibility(View.VISIBLE);
            txt.setText("请在付款后联系客服，我们确认后，安排给你发货");
            txtInfo.setText(infos + "\n" +
                    "订单金额：¥" + String.format("%.2f", price));
            tvPrice.setText("");
            tv1.setText("支付方式：对公转账");
        } else {
            tv1.setText("订单金额：");
            txtInfo.setVisibility(View.GONE);
            // A price of 12.5 is formatted to two decimals and shows as ¥12.50; the format uses
            // the default locale.
            tvPrice.setText("¥" + String.format("%.2f", price));
            if (status) {
                txt.setText("您的义齿正在定制中，请耐心等待！");
            } else {
                txt.setText("您的设备正在维修中，请耐心等待！");
            }
        }
        rvList.setNestedScrollingEnabled(false);
        // setAdapter must come before getEnjoyProducts, whose success callback writes into
        // recommentAdapter.
        setAdapter();
        getEnjoyProducts();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back triggers onBackPressed here and the event is consumed so the superclass does not
        // handle it again.
        if (keyCode == event.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
