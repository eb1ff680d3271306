/*
 * Shows the user's points, coupon count and allowance, loaded when the screen opens, and links
 * each figure to a detail screen. onCreate binds the views and calls getMyWalletInfo. Its callback
 * stores the three values in fields and writes them to the text views. onClick later reads those
 * fields, so until a successful response arrives they are still null.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.fragment.PersonalCenter;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.Map;

import okhttp3.Call;

/**
 * 我的钱包
 */

@Deprecated
public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.img_mywallet_back)
    ImageView imgBack;
    @BindView(R.id.tv_mywallet_intergal)
    TextView tvIntergal;
    @BindView(R.id.tv_mywallet_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_mywallet_envelope)
    TextView tvEnvelope;
    /**
     * Filled as strings from the last successful wallet response. onClick passes couponCount and
     * points on to the coupon screen.
     */
    private String couponCount;
    private String redPacketCount;
    private String points;

    public static void ActionStart(Context activity) {
        activity.startActivity(new Intent(activity, MyWalletActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        getMyWalletInfo();
    }

    @OnClick({R.id.img_mywallet_back, R.id.layLL_mywallet_integral, R.id.layLL_mywallet_coupon, R.id.layLL_mywallet_envelope, R.id.tv_mywallet_rule, R.id.tv_mywallet_envelopeRule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_mywallet_back:
                finish();
                break;
            case R.id.layLL_mywallet_integral:
                // Opens the shared coupon screen in POINTS mode, passing the current points value
                // as text.
                PersonalCenter.intoCouponActivity(this, "POINTS", "" + points);
                break;
            case R.id.layLL_mywallet_coupon:
                // Opens the same screen in COUPON mode, with 张 appended to the count as its
                // display text. A count of 3 becomes 3张.
                PersonalCenter.intoCouponActivity(this, "COUPON", couponCount + "张");
                break;
            case R.id.layLL_mywallet_envelope:
                MyAllowanceActivity.ActionStart(this);
                break;
            case R.id.tv_mywallet_rule:
                // Opens FourOralActivity with a title and a page link passed as extras for the
                // points rules page.
                Intent intent = new Intent(this, FourOralActivity.class);
                intent.putExtra("title","积分规则");
                intent.putExtra("link","https://m.shop.example/noticeDetail/144");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    /**
     * 获取我的钱包的详细信息
     */
    private void getMyWalletInfo() {
        // The loading dialog is dismissed on every callback path: both onError overloads and
        // onSuccess, whether or not the response reports success.
        showDialog();
        String url = "https://api.shop.example/authapi/user/mywallet";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // A network failure shows the net_exception message and leaves the figures as they
                // were.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    // points, couponCount and allowance are read by key and converted with
                    // toString. The allowance value is stored as redPacketCount and shown in the
                    // envelope view.
                    Map map = response.getMapObject();
                    points = map.get("points").toString();
                    couponCount = map.get("couponCount").toString();
                    redPacketCount = map.get("allowance").toString();
                    tvIntergal.setText(points);
                    tvCoupon.setText(couponCount);
                    tvEnvelope.setText(redPacketCount);
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    toast(response.getMessage());
                }
                dismissDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }
        }, null);
    }
}
