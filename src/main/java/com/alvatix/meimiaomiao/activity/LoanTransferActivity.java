/*
 * Acts as an invisible step for buy-now: it reads a goods id, a quantity and an optional
 * flash-sale id from the intent, posts a one-item temporary order and then finishes itself
 * whatever the outcome. A successful response with data opens the order confirmation screen with
 * the returned order. Three specific error codes open the payment error screen in different modes,
 * and other server messages are shown either through an RxBus event or as a toast, depending on
 * whether the order was a flash sale.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderPlacementBean;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 立即购买-中转站
 * */
public class LoanTransferActivity extends BaseVideoActivity {

    /**
     * Goods id of the single item to order; onCreate finishes the screen when it is empty.
     */
    private String id;
    private int count;//商品数量
    private String seckillId;//秒杀商品id

    /**
     * Regular purchase: with no flash-sale extra, seckillId stays null and the order is built
     * without it.
     */
    public static void ActionStart(Context context, String goodsId, int cartnum) {
        Intent intent = new Intent(context, LoanTransferActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra(Constant.CARTNUM, cartnum);
        context.startActivity(intent);
    }


    /**
     * Flash-sale purchase: the extra stored under intent_string becomes seckillId and is sent with
     * the order.
     */
    public static void ActionStart(Context context, String goodsId, int cartnum, String secKillId) {
        Intent intent = new Intent(context, LoanTransferActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra(Constant.CARTNUM, cartnum);
        intent.putExtra("intent_string", secKillId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_transfer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("GOODS_ID");
        seckillId = getIntent().getStringExtra("intent_string");
        count = getIntent().getIntExtra(Constant.CARTNUM, 0);
        // Quantity is checked first; a missing extra defaults to 0, so the screen shows a prompt
        // and closes before the goods id is checked.
        if (count <= 0) {
            toast("请输入数量");
            finish();
            return;
        }
        if (TextUtils.isEmpty(id)) {
            toast("商品id为空");
            finish();
            return;
        }

        List<OrderPlacementBean.GoodsBean> list = new ArrayList<>();
        // The order always holds exactly this one goods entry with the requested count.
        list.add(new OrderPlacementBean.GoodsBean(count, id, ""));

        //秒杀
        if (seckillId != null && !seckillId.isEmpty()) {
            createTempOrder(new OrderPlacementBean(false, false, list, seckillId));
        } else {
            createTempOrder(new OrderPlacementBean(false, false, list));
        }
    }

    /**
     * Converts the order bean to JSON, posts it and closes this screen in every callback, so it
     * never stays visible.
     */
    private void createTempOrder(OrderPlacementBean bean) {
        if (bean == null)
            return;

        showDialog();
        // Serializing to a string and parsing back turns the bean into the JSONObject used as the
        // request body.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(bean));
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/order/createTempOrder3", new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>(this) {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                toast(e.toString());
                finish();
            }

            @Override
            public void onSuccess(AppResult2<OrderBean> mAppResult) {
                dismissDialog();
                if (mAppResult.isSuccess() && mAppResult.getData() != null) {
                    Intent intent = new Intent(LoanTransferActivity.this, CofmOrderActivity.class);
                    intent.putExtra("GOODS_INFO_BEAN", mAppResult.getData());
                    intent.putExtra(Constant.STATUS, true);
                    startActivity(intent);
                } else {
                    // These three codes each open PayErrorActivity with the server message and a
                    // different mode string: empty, "UPDATE" and Constant.UPDATE_INFO.
                    if (mAppResult.getResultID() == ERROR.ERROR_1340.getError()) {
                        PayErrorActivity.ActionStart(LoanTransferActivity.this, "", mAppResult.getMessage());
                        TT.show(mAppResult.getMessage());
                    } else if (mAppResult.getResultID() == ERROR.ERROR_1351.getError()) {
                        PayErrorActivity.ActionStart(LoanTransferActivity.this, "UPDATE", mAppResult.getMessage());
                    } else if (mAppResult.getResultID() == ERROR.ERROR_1352.getError()) {
                        PayErrorActivity.ActionStart(LoanTransferActivity.this, Constant.UPDATE_INFO, mAppResult.getMessage());
                    } else {
                        if (!TextUtils.isEmpty(mAppResult.getMessage())) {
                            // For a regular purchase the message is posted as an "h5_toast" RxBus
                            // event; for a flash sale it is toasted here.
                            if (seckillId == null || seckillId.isEmpty()) {
                                LumberUtils.INSTANCE.rxBusPost("h5_toast", mAppResult.getMessage(), "");
                            } else {
                                TT.show(mAppResult.getMessage());
                            }
                        }
                    }
                }
                // Finishing after every success-path outcome means going back from the next screen
                // skips this empty page.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
                finish();
            }
        }, jsonObject, true);

    }

}
