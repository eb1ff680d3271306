/*
 * Shows the repair entry screen and a list of engineers for one city. On creation it binds the
 * views, asks for location through the permissions dispatcher and loads the first page of
 * engineers for the default city; when a location fix arrives, onLocated replaces city and
 * province and reloads the list. The city and province fields are shared state: getEngineers reads
 * them for its request, and the adapter's detail click and the engineer-list buttons pass the city
 * on. Each load clears the list before filling it, and showEmpty toggles the empty view from the
 * list's size.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FixSelectTypeEngineerAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityNewFixSelectTypeBinding;
import com.alvatix.meimiaomiao.dialog.DialogSelectFixDeviceType;
import com.alvatix.meimiaomiao.entity.BaseList;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 维修：选择服务类型. The entry of device repair: an on-site repair or installation of the user's own
 * devices or others' (DialogSelectFixDeviceType), a repair of (small) devices, the repair orders,
 * the engineer list and engineer certification, and the engineers near the user (the city is
 * found by location once the location permission is granted; "杭州" until then).
 */
public class FixSelectTypeActivity extends BaseActivity {

    /**
     * Shown and queried until a location fix gives another city; denyLocation's toast also names
     * whatever city is current.
     */
    private static final String DEFAULT_CITY = "杭州";

    private ActivityNewFixSelectTypeBinding binding;
    /**
     * Owned by this activity and handed to the adapter by reference, so getEngineers changes it in
     * place and then notifies the adapter rather than giving it a new list.
     */
    private final List<EngineerIndex> engineers = new ArrayList<>();
    private FixSelectTypeEngineerAdapter adapter;
    /**
     * Created lazily on the first location request and reused for later ones, such as a tap on the
     * location button; released in onDestroy.
     */
    private AMapLocationClient locationClient;
    private String city = DEFAULT_CITY;
    /**
     * Empty until a location fix supplies one, so the first request, made before any fix, sends an
     * empty province with the default city.
     */
    private String province = "";

    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, FixSelectTypeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_fix_select_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set from getLayoutId is the first child of the content frame, so the binding
        // attaches to that existing view rather than inflating a second copy.
        binding = ActivityNewFixSelectTypeBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.txtLocation.setText(city);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The click reads the city field when it happens, so it passes the located city once a fix
        // has arrived, not the value at creation.
        adapter = new FixSelectTypeEngineerAdapter(this, engineers,
                (id, phone) -> EngineerDetailActivity.ActionStart(this, id, city));
        binding.recycler.setAdapter(adapter);

        // 设备维修 (order type 4) and 设备安装 (type 3): my devices or others', then the order form
        findViewById(R.id.rl_fix).setOnClickListener(v -> selectDeviceType(4));
        findViewById(R.id.rl_install).setOnClickListener(v -> selectDeviceType(3));
        // 维修订单; 小件维修 (type 4, as an engineer's "place order" opens it)
        binding.btnOrderList.setOnClickListener(v ->
                PhoneMaintain_MyOrderActivity.ActionStart(this, PhoneMaintain_MyOrderActivity.SELLES_ORDER));
        binding.btnWidget.setOnClickListener(v -> FixOthersActivity.ActionStart(this, 4));
        // One listener shared by both engineer-list buttons; it opens the list with an empty first
        // argument and the current city.
        View.OnClickListener engineerList = v -> EngineerListActivity.ActionStart(this, "", city);
        binding.btnEngineerList.setOnClickListener(engineerList);
        binding.btnEngineerList2.setOnClickListener(engineerList);
        binding.btnEngineerAuth2.setOnClickListener(v -> IdentificationActivity1.ActionStart(this));
        // Hides the certification prompt only while this screen lives; nothing here stores the
        // choice.
        binding.btnCancelAuthTip.setOnClickListener(v -> binding.rlAuthEngineer.setVisibility(View.GONE));
        binding.btnLocation.setOnClickListener(v ->
                FixSelectTypeActivityPermissionsDispatcher.requestLocationWithPermissionCheck(this));

        // Location is requested here while getEngineers below runs at once with the default city,
        // so with the permission granted the list loads twice: first for the default city, then
        // for the located one.
        FixSelectTypeActivityPermissionsDispatcher.requestLocationWithPermissionCheck(this);
        getEngineers();
    }

    private void selectDeviceType(int orderType) {
        DialogSelectFixDeviceType dialog = new DialogSelectFixDeviceType(this);
        dialog.setType(orderType);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher so that the location request, or the denial
        // handling, continues after the system prompt.
        FixSelectTypeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Locates once (with the address) and shows the engineers of the city found. */
    void requestLocation() {
        // A failure creating the client is only logged, and the screen stays on the current city.
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }
        } catch (Exception e) {
            Log.d("FixSelectType", "location: " + e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per start: each startLocation call yields a single result, delivered to
        // onLocated.
        option.setOnceLocation(true);
        // The address is needed because onLocated reads the city and province from the fix.
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> onLocated(location));
        locationClient.startLocation();
    }

    void denyLocation() {
        toast("未获得定位权限，默认显示" + city + "的工程师");
    }

    void neverAskLocation() {
        toast("定位权限已被禁止，请在系统设置中开启");
    }

    private void onLocated(AMapLocation location) {
        // A missing fix, a nonzero error code or an empty city leaves city, province and the list
        // unchanged.
        if (location == null || location.getErrorCode() != 0 || TextUtils.isEmpty(location.getCity())) {
            return;
        }
        // The engineers' regions name the city without its suffix (杭州市 -> 杭州).
        String found = location.getCity();
        // A name without the trailing 市 is kept as it is; only a single final 市 is removed.
        city = found.endsWith("市") ? found.substring(0, found.length() - 1) : found;
        province = location.getProvince() == null ? "" : location.getProvince();
        binding.txtLocation.setText(city);
        // Keeps the adapter's city in step with the field before the list is reloaded.
        adapter.setCurrentCity(city);
        getEngineers();
    }

    /** The first page of the engineers of the city. */
    private void getEngineers() {
        Map<String, Object> params = new HashMap<>();
        // Only page one, ten engineers, is fetched; this screen has no further paging.
        params.put("pageIndex", 1);
        params.put("pageSize", 10);
        params.put("province", province);
        params.put("city", city);
        params.put("region", "");
        OkHttpManger.getInstance().postJsonRx("https://service.dental-app.example/authapi/engineer/getEngineers",
                new OKHttpUICallback2.ResultCallback<AppResult2<BaseList<EngineerIndex>>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        // On a failed request the list keeps its previous contents, and showEmpty
                        // only reflects whether that list is empty.
                        showEmpty();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showEmpty();
                    }

                    @Override
                    public void onSuccess(AppResult2<BaseList<EngineerIndex>> response) {
                        // Clearing first means an unsuccessful response still empties the list, so
                        // a previous city's engineers do not stay on screen.
                        engineers.clear();
                        if (response.isSuccess() && response.getData() != null && response.getData().getList() != null) {
                            engineers.addAll(response.getData().getList());
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }
                        adapter.notifyDataSetChanged();
                        showEmpty();
                    }
                }, params);
    }

    private void showEmpty() {
        binding.llEmpty.setVisibility(engineers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            // Released only if a location was ever requested.
            locationClient.onDestroy();
        }
        super.onDestroy();
    }
}
