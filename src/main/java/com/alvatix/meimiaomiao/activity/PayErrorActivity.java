/*
 * Shows a payment-failure screen with the message passed in by the caller, two action buttons and
 * a two-column grid of recommended products. ActionStart puts the FROM and MSG extras on the
 * intent, and onCreate reads them to fill the text and pick the left button's label. onCreate also
 * loads the stored token and contact phone into fields that the click handler reads later. The
 * right button opens a centered contact popup and darkens the screen, and both popup buttons
 * dismiss it, clear the field and restore the brightness. The product grid starts with an empty
 * list and is filled when the recommendation request returns.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PayErrorActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_back)//关闭
            ImageView imgBack;
    @BindView(R.id.tv_msg)
            TextView tvMsg;
    @BindView(R.id.tv_left_online)//左边
            TextView tvLeftOnline;
    @BindView(R.id.tv_right_call)//右边
            TextView tvRightCall;
    @BindView(R.id.rv_center_enjoy)//中间猜你喜欢
            RecyclerView rvCenterEnjoy;
    String token;
    private PopupWindow popupWindow;
    String msg;
    String mfrom;
    /**
     * Used only if the stored PHONE_CONNECT preference is missing, because onCreate overwrites it
     * with the stored value or this same default.
     */
    String phone = "0000-00000000";
    private HomeFgRecommentAdapter<RecommendProductsBean> recommentAdapter;
    private List<RecommendProductsBean> recommendProductsBeanList = new ArrayList<>();


    @Override
    public int getLayoutId() {

        return R.layout.pay_error_activity_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        phone = MySharedPreference.get("PHONE_CONNECT", "0000-00000000", this);
        imgBack.setOnClickListener(this);
        tvLeftOnline.setOnClickListener(this);
        tvRightCall.setOnClickListener(this);
        // An empty token means no login, and the left button then starts quick login instead of
        // identification.
        token = MySharedPreference.get("token", "", this);
        msg = getIntent().getStringExtra("MSG");
        tvMsg.setText(msg);
        mfrom = getIntent().getStringExtra("FROM");
        // FROM values "UPDATE" and Constant.UPDATE_INFO both show the update label. On click, only
        // Constant.UPDATE_INFO opens IdentificationActivity with the update flag, so a caller
        // passing "UPDATE" reaches IdentificationActivity1.ActionStart.
        if (TextUtils.equals(mfrom, "UPDATE") || TextUtils.equals(mfrom, Constant.UPDATE_INFO)) {
            tvLeftOnline.setText("立即更新");
        } else {
            tvLeftOnline.setText("立即认证");
        }
        getEnjoyProducts();
        // A two-column grid whose vertical scrolling is turned off, so the grid never scrolls its
        // own rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };

        rvCenterEnjoy.setLayoutManager(mLayoutManager);
        recommentAdapter = new HomeFgRecommentAdapter<>(this, recommendProductsBeanList);

        rvCenterEnjoy.addItemDecoration(new DividerGridItemDecoration(this));
        rvCenterEnjoy.setAdapter(recommentAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://关闭
                finish();
                break;
            case R.id.tv_right_call://右边
                // Stops a second popup from opening while one is showing. popupWindow is set back
                // to null whenever a popup button dismisses it.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        return;
                    }
                }
                showPopupWindow();
                // The darkening is undone only by screenLight in the popup's cancel and call
                // handlers.
                ScreenDarkenAndLight.screenDarken(this);
                break;
            case R.id.tv_left_online://左边
                if (TextUtils.isEmpty(token)) {
                    QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {

                        }

                        @Override
                        public void onSocialLoginSuccess() {

                        }
                    });
                } else {
                    if (TextUtils.equals(mfrom, Constant.UPDATE_INFO)) {
                        Intent intent = new Intent(this, IdentificationActivity.class);
                        intent.putExtra("authType", "0");
                        // authType "0" plus the ISUPDATE flag tells IdentificationActivity that
                        // this is an update of existing data.
                        intent.putExtra(Constant.ISUPDATE, true);
                        startActivity(intent);
                    } else {
                        IdentificationActivity1.ActionStart(this);
                    }
                }


                break;
        }
    }

    private void getEnjoyProducts() {
        OkHttpManger.getInstance().postRx(this, "https://api.example/api/product/enjoyProducts",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<RecommendProductsBean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onSuccess(AppResult2<List<RecommendProductsBean>> listAppResult) {


                        // On success the server list replaces the adapter's data, and the auth
                        // flag comes from the app singleton. On failure the server message is
                        // toasted.
                        if (listAppResult.isSuccess()) {
                            recommentAdapter.setmDataList(listAppResult.getData());
                            recommentAdapter.setAuth(MyApp.getInstance().isAuth());
                            recommentAdapter.notifyDataSetChanged();
                        } else {
                            TT.show(listAppResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }
                }, null);
    }

    private void showPopupWindow() {
        View contentView2 = LayoutInflater.from(this).inflate(R.layout.popup_service_center_contact_us, null);
        TextView confirm = (TextView) contentView2.findViewById(R.id.tv_popup_general_title);
        TextView cancel = (TextView) contentView2.findViewById(R.id.tv_popup_general_cancel);
        TextView tv_call = (TextView) contentView2.findViewById(R.id.tv_popup_general_sure);
        confirm.setText(phone);
        cancel.setText(R.string.cancel);
        // The last argument makes the popup focusable, so it takes touches and the back key while
        // it is shown.
        popupWindow = new PopupWindow(contentView2, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_service_center, null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
                ScreenDarkenAndLight.screenLight(PayErrorActivity.this);
            }
        });

        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself. A phone of "0000-00000000" becomes "tel:0000-00000000".
                Uri uri = Uri.parse("tel:" + phone);
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                popupWindow.dismiss();
                popupWindow = null;
                ScreenDarkenAndLight.screenLight(PayErrorActivity.this);
            }
        });
    }

    /**
     * Posts type 1 to the user-info endpoint. A successful response's UserInfo goes to
     * toServiceUI, and a failed one toasts the server message or, on a transport error, the
     * network-exception string.
     */
    private void getClientInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/user/userinfo",
                new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<UserInfo> response) {
                        if (response.isSuccess()) {
                            UserInfo info = response.getData();
                            toServiceUI(info);

                        } else {
                            toast(response.getMessage());
                        }
                    }
                }, params);
    }

    private void toServiceUI(UserInfo info) {

        Map map = new HashMap();
        map.put("name", info.getName());
        //客服界面头像
        map.put("avatar", "https://image.example/upload" + info.getAvatar());

        Utils.gotoChat(this,"");
    }

    /**
     * The extras set here are the only source of the FROM and MSG values that onCreate reads.
     */
    public static void ActionStart(Context mContext, String from,String msg) {
        Intent intent = new Intent(mContext, PayErrorActivity.class);
        intent.putExtra("FROM", from);
        intent.putExtra("MSG", msg);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
