/*
 * Shows the confirmation screen after a phone-repair order is placed. ActionStart packs the order
 * id, the chosen devices, the pickup time and a type flag into an Intent, and onCreate reads them
 * back to choose the instruction text and fill two lists. The device list shows at most two
 * entries, trimmed by setAdapterData. A two-column recommended-product grid is filled later by an
 * asynchronous request. Buttons return to the main screen, close this screen, or open the order
 * detail for the same order id.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_OrderInfo_Adapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.DeviceBean;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PhoneMaintain_OrderInfoActivity extends BaseActivity {
    /**
     * The empty list here lasts only until onCreate replaces it with the parcelable list from the
     * Intent.
     */
    public ArrayList<DeviceBean> listCommit=new ArrayList<>();
    private String orderId;
    private String pickTime;
    @BindView(R.id.rv_choose_device)
    RecyclerView rvChooseDevice;
    private PhoneMaintain_OrderInfo_Adapter adapter;

    @BindView(R.id.tv_pick_time)
    TextView tvPickTime;
    private HomeFgRecommentAdapter<RecommendProductsBean> recommentAdapter;

    /**
     * The type parameter chooses the instruction text; 2 selects the mail-in message and any
     * other value shows the pickup time.
     */
    public static void ActionStart(Context context, String orderId,ArrayList<DeviceBean> listCommit,String pickTime,int type) {
        // These extra keys must match the ones read back in onCreate, or the values arrive as null
        // or 0.
        Intent intent = new Intent(context, PhoneMaintain_OrderInfoActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putParcelableArrayListExtra("ORDER_DATA",listCommit);
        intent.putExtra("PICK_TIME",pickTime);
        intent.putExtra("intent_int",type);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_order_info;
    }
    @BindView(R.id.tv_you_need)
    TextView tvYouNeed;
    @BindView(R.id.rv_center_enjoy)
    RecyclerView rvCenterEnjoy;
    private List<RecommendProductsBean> recommendProductsBeanList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this call, so every use of rvChooseDevice,
        // tvPickTime and the others has to come after it.
        ButterKnife.bind(this);
        rvChooseDevice.setNestedScrollingEnabled(false);
        orderId=getIntent().getStringExtra("ORDER_ID");
        listCommit=getIntent().getParcelableArrayListExtra("ORDER_DATA");
        pickTime=getIntent().getStringExtra("PICK_TIME");

        // A missing extra reads as 0, which takes the pickup-time branch.
        int type = getIntent().getIntExtra("intent_int", 0);
        if (type==2){
            tvPickTime.setText("请根据\"订单信息\"提供维修地址寄出，并填写寄出快递信息");
        }else{
            tvPickTime.setText("请于（" + pickTime + "）等待快递人员联系");

        }


        // Must run before the adapter is built. setAdapterData may point listTwo at a different
        // list object, and the adapter keeps whatever listTwo refers to at construction.
        setAdapterData();
        adapter = new PhoneMaintain_OrderInfo_Adapter(this,listTwo);
        rvChooseDevice.setLayoutManager(new WrapContentLinearLayoutManager(this,WrapContentLinearLayoutManager.VERTICAL,false));
        rvChooseDevice.setAdapter(adapter);

        rvCenterEnjoy.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvCenterEnjoy.setLayoutManager(layoutManager);
        recommentAdapter = new HomeFgRecommentAdapter<>(this, recommendProductsBeanList);
        rvCenterEnjoy.addItemDecoration(new DividerGridItemDecoration(this));
        rvCenterEnjoy.setAdapter(recommentAdapter);
        // The grid starts empty and is filled only when this request succeeds.
        getEnjoyProducts();
    }
    /**
     * Posts to the product endpoint. On a successful result it swaps the adapter's data, sets its
     * auth flag from MyApp and redraws the whole grid. Both error callbacks are empty, so a
     * network failure leaves the grid as it was.
     */
    private void getEnjoyProducts() {
        String url = "https://api.shop.example/api/product/enjoyProducts";
        OkHttpManger.getInstance().postRx(this, url, new OKHttpUICallback2.ResultCallback<AppResult2<List<RecommendProductsBean>>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onSuccess(AppResult2<List<RecommendProductsBean>> response) {
                        if (response.isSuccess()) {
                            List<RecommendProductsBean> commodityInfoBeans = response.getData();
                            recommentAdapter.setmDataList(commodityInfoBeans);
                            recommentAdapter.setAuth(MyApp.getInstance().isAuth());
                            recommentAdapter.notifyDataSetChanged();
                        } else {
                            TT.show(response.getMessage());
                        }
                    }
                }
                , null);
    }

    /**
     * tv_back_home and tv_look_order each finish this screen after starting the next one, so
     * pressing back there does not return to this confirmation.
     */
    @OnClick({R.id.img_fouroral_back, R.id.tv_look_order,R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
                    case R.id.tv_back_home:
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                        break;
                case R.id.img_fouroral_back:
                    finish();
                    break;
                case R.id.tv_look_order:
                    PhoneMaintain_OrderDetailActivity.ActionStart(PhoneMaintain_OrderInfoActivity.this,orderId);
                    finish();
                    break;
        }
    }
    public ArrayList<DeviceBean> listTwo=new ArrayList<>();
    public ArrayList<DeviceBean> listAll=new ArrayList<>();
    /**
     * Fills listTwo with the first two devices when there are more than two; otherwise listTwo
     * becomes the same list object as listAll. For example, five devices give a listTwo of two
     * entries, while two devices leave listTwo pointing at listCommit itself.
     */
    public void setAdapterData() {
        if (listAll != null && listAll.size() > 0) {
            listAll.clear();
        }
        if (listTwo != null && listTwo.size() > 0) {
            listTwo.clear();
        }
        // Plain assignment: listAll now refers to the Intent's list, so later changes to one show
        // in the other.
        listAll=listCommit;
        if (listAll.size()>2) {
            for (int i = 0; i < 2; i++) {
                listTwo.add(listAll.get(i));
            }
        }else {
            listTwo=listAll;
        }
    }

}
