/*
 * Shows the user's delivery addresses and hands one back to the screen that opened it. Every time
 * the screen resumes, initData fetches the list from the server, and setAdapter moves the default
 * address to the top and shows the list in the RecyclerView. The defaultAddress field is shared
 * state. The load sets it, and the adapter's listener callbacks also set it. setDataBack then
 * returns it under DEFAULT_ADDRESS when the user picks an address, presses the back image, or
 * presses the system back button.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.AddressAdminAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class AddressAdminActivity extends BaseActivity {
    /**
     * Intent extra key under which the chosen or default Address is returned in the activity
     * result.
     */
    public static final String DEFAULT_ADDRESS = "defaultAddress";

    @BindView(R.id.img_addressAdmin_back)
    ImageView imgBack;
    @BindView(R.id.rv_addressadmin_address)
    RecyclerView rvAddress;
    @BindView(R.id.btn_addressadmin_add)
    Button btnAdd;
    /**
     * Null until a load finds a default or the adapter reports one; whatever it holds when the
     * screen closes becomes the result.
     */
    private Address defaultAddress;
    private boolean isFromLottery = false; //抽奖进入该页判定

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_admin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false);
        rvAddress.setLayoutManager(manager);
        // The flag is false when the caller did not put IS_FROM_LOTTERY in the intent; it is only
        // passed on to the adapter.
        isFromLottery = getIntent().getBooleanExtra("IS_FROM_LOTTERY", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, makes an address added in AddReceiveAddressActivity
        // appear when the user comes back to this screen.
        initData();
    }

    /**
     * Posts with no parameters; the loading dialog is dismissed on every success and error path.
     */
    private void initData() {
        showDialog();

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/searchDeliveryAddress?", new OKHttpUICallback2.ResultCallback<AppResult2<List<Address>>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<List<Address>> result) {
                // A response that is not a success leaves the list as it was and shows nothing.
                if (result.isSuccess()) {
                    List<Address> data = result.getData();
                    setAdapter(data);
                }
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, null);
    }

    private void setAdapter(List<Address> addressList) {
        for (int i = 0; i < addressList.size(); i++) {
            // Each address flagged as default is recorded and swapped to index 0. For example,
            // with [A, B, C] and C as default, the swap at i = 2 gives [C, B, A].
            if (addressList.get(i).isIsDefault()) {
                defaultAddress = addressList.get(i);
                Collections.swap(addressList, 0, i);
            }
        }

        // A new adapter is built on every load, so the list shown always matches the latest
        // response.
        AddressAdminAdapter adapter = new AddressAdminAdapter(this, addressList, isFromLottery);
        rvAddress.setAdapter(adapter);
        adapter.setListener(new AddressAdminAdapter.AdapterDefaultAddressListener() {
            @Override
            public void onAddressClicked(Address address) {
                // Tapping an address returns it at once and closes the screen.
                defaultAddress = address;
                setDataBack();
                finish();
            }

            @Override
            public void onDefaultAddressChanged(Address address) {
                // Changing the default only updates the field; the screen stays open and returns
                // it on exit.
                defaultAddress = address;
            }
        });
    }
    /**
     * When defaultAddress is null, no result is set, so the caller gets the activity's default
     * cancelled result.
     */
    private void setDataBack() {
        Intent intent = new Intent();
        if (defaultAddress != null) {
            intent.putExtra(DEFAULT_ADDRESS, defaultAddress);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        setDataBack();
        super.onBackPressed();
    }

    @OnClick({R.id.btn_addressadmin_add, R.id.img_addressAdmin_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addressAdmin_back:
                setDataBack();
                finish();
                break;
            case R.id.btn_addressadmin_add:
                // Repeated quick taps on the add button open the add-address screen only once.
                if (!FastClickUtil.isFastClick()){
                    startActivity(new Intent(this, AddReceiveAddressActivity.class));
                }
                break;
        }
    }
}
