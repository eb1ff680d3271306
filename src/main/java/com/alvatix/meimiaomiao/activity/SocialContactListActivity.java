/*
 * Hosts a recent-contacts fragment under a toolbar with a back arrow, feeds the latest system
 * broadcast into it, and routes bus events from that UI to other screens. onCreate registers with
 * the default EventBus, binds views and adds the fragment to fl_container. After 200 ms it fetches
 * one broadcast message and passes its body and creation time to the fragment. The two subscriber
 * methods open an order, a commodity or the message center, and onDestroy unregisters from the
 * bus.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.SocialSysMsg;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.event.CommodityEvent;
import com.netease.nim.uikit.event.MessageCenterEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SocialContactListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Kept so that the fetched system message can be pushed into the fragment after the request
     * completes.
     */
    private RecentContactsFragment fragment;

    /**
     * Starts this screen from any context and puts no extras on the intent.
     */
    public static void ActionStart(Context context) {//生成静态方法
        Intent intent = new Intent(context, SocialContactListActivity.class);
        context.startActivity(intent);
    }

    private void getData() {
        // The progress dialog is dismissed in every callback below, so each outcome closes it.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        // The request sets a limit of one message, and only the first element of the returned list
        // is used.
        map.put("broadcastId", 0);
        map.put("limit", 1);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/im-account/query-broadcast-msg",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialSysMsg>>>() {

                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialSysMsg>> response) {
                        dismissDialog();
                        // A null or empty data list means there is nothing to show and leaves the
                        // fragment unchanged. A failed result shows the server message only when
                        // one is present.
                        if (response.isSuccess()) {
                            if (response.getData() == null || response.getData().isEmpty()) {
                                return;
                            }

                            SocialSysMsg sysMsg = response.getData().get(0);
                            if (fragment != null) {
                                fragment.setSysMsg(sysMsg.getBody(), sysMsg.getCreateTime());
                            }

                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        Log.d("####", throwable.toString());
                    }

                },
                map);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_social_contact_list;
    }

    /**
     * Called by EventBus when a CommodityEvent is posted while this activity is registered.
     */
    @Subscribe
    public void goCommodityDetail(CommodityEvent event) {
        LogUtils.INSTANCE.w("LogUtils", "goCommodityDetail");
        // 事件接收
        if (event.type.equals("orderNo")) {
            //event : event.commodity 没有实际意义，只是订单编号
            OrderDetaillActivity.ActionStart(this, event.commodity);
        } else {
            // Any type other than "orderNo" opens the commodity container with event.commodity.
            ContainerActivity.Companion.startCommodity(this, event.commodity, true);
        }
    }

    //点击通知入口进入通知
    @Subscribe
    public void goMessageCenter(MessageCenterEvent event) {
        // Each posted MessageCenterEvent starts a new SocialMessageCenterActivity.
        LogUtils.INSTANCE.w("LogUtils", "goMessageCenter");
        // 事件接收
        Intent intent = new Intent(this, SocialMessageCenterActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here is paired with the unregister in onDestroy, so the bus stops delivering
        // to the activity once it is destroyed.
        EventBus.getDefault().register(SocialContactListActivity.this);
        // Views must be bound before the toolbar is configured below.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragment = new RecentContactsFragment();
        fragmentTransaction.add(R.id.fl_container, fragment, "1");
        // commit() is asynchronous, so the fragment's views may not exist yet when this call
        // returns.
        fragmentTransaction.commit();

        // Fetching is deferred 200 ms on the main thread, which is after the transaction above has
        // been scheduled.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();//系统通知
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(SocialContactListActivity.this);
    }
}
