/*
 * Collects a new delivery address and sends it to the server. Name, phone and detail come from
 * text fields. Province, city and district come from three linked wheels in a bottom popup, which
 * opens after the region tree is fetched; confirming it puts three code●name strings into mPcrList
 * for saveListener to send. When both location permissions are granted at creation, a one-shot
 * location supplies a province name that preselects the province wheel, unless a wheel position
 * was already saved. Saved wheel positions live in shared preferences only until onDestroy removes
 * them.
 */
package com.alvatix.meimiaomiao.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.AddressSelectBean;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.permission.PermissionDescription;
import com.alvatix.meimiaomiao.permission.PermissionInterceptor;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AddReceiveAddressActivity extends BaseActivity {

    private static final String TAG = "AddReceiveAddressActivity";
    /**
     * 初始化省市区默认位置,用SharedPreferences存
     */
    private static final String PROVINCE_POSITION = "PROVINCE_POSITION";
    private static final String CITY_POSITION = "CITY_POSITION";
    private static final String DISTRICT_POSITION = "DISTRICT_POSITION";
    @BindView(R.id.img_add_receive_address_back)
    ImageView imgBack;
    @BindView(R.id.et_add_receive_address_receive)
    EditText etReceive;
    @BindView(R.id.et_add_receive_address_phone)
    EditText etPhone;
    @BindView(R.id.tv_add_receive_address_area)
    TextView tvArea;
    @BindView(R.id.et_add_receive_address_detail)
    EditText etDetail;
    @BindView(R.id.sb_add_receive_address_switch)
    SwitchButton sbSwitch;
    @BindView(R.id.btn_add_receive_address_save)
    Button btnSave;
    /**
     * Created on the first getLocation, then stopped, destroyed and nulled in onDestroy.
     */
    private AMapLocationClient locationClient;
    /**
     * Empty until the popup's confirm, which clears it and adds exactly three entries (province,
     * city, district), with an empty string for a missing district; saveListener reads indexes 0
     * to 2.
     */
    private ArrayList<String> mPcrList;
    /**
     * Located province with its last character removed. It stays null when location is denied,
     * fails or has not returned before the popup opens, and the province wheel then starts from
     * the saved position or from zero.
     */
    String gdProvinceName;

    /**
     * Requests a single high-accuracy fix with address fields and keeps only the province for the
     * popup; the result arrives later in the listener, after startLocation.
     */
    private void getLocation() {
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        // Address fields are requested because the listener reads province, city and district from
        // the fix.
        locationOption.setNeedAddress(true);

        locationClient.setLocationOption(locationOption);

        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 marks a successful fix; any other code, or a null result, is only
                // logged.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    String city = aMapLocation.getCity();
                    String province = aMapLocation.getProvince();
                    String district = aMapLocation.getDistrict();
                    double lat = aMapLocation.getLatitude();
                    double lng = aMapLocation.getLongitude();

                    Log.d("Location", "City: " + city +
                            " Province: " + province +
                            " District: " + district +
                            " Latitude: " + lat +
                            " Longitude: " + lng);
                    if (!TextUtils.isEmpty(province)) {
                        // Cuts one trailing character so the name can equal an entry in the region
                        // list; a one-character province becomes an empty string.
                        gdProvinceName = province.substring(0, province.length() - 1);
                    }
                } else {
                    Log.d("Location", "定位失败: " + (aMapLocation == null ? "null" : aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo()));
                }
            }
        });

        locationClient.startLocation();
    }

    /**
     * Checks name, then chosen area, then detail, and stops with a toast at the first that is
     * missing. On a successful reply it posts a refresh message on RxBus and closes the screen;
     * otherwise it shows the server message if there is one.
     */
    private void saveListener() {
        // 设置默认地址
        boolean isDefault = sbSwitch.isChecked();
        HashMap<String, Object> params = new HashMap<>();

        String name = etReceive.getText().toString();
        if (android.text.TextUtils.isEmpty(name)) {
            TT.show("请填写姓名");
            return;
        }

        String phone = etPhone.getText().toString();
        // An empty list means the region popup was never confirmed.
        if (mPcrList.isEmpty()) {
            TT.show("请选择所在地区");
            return;
        }

        String address = etDetail.getText().toString();
        if (android.text.TextUtils.isEmpty(address)) {
            TT.show("请输入详细地址");
            return;
        }

        params.put("phone", phone);
        params.put("name", name);
        params.put("address", address);

        // The three reads are in range because confirm always adds three entries; the district
        // value may be an empty string.
        params.put("province", mPcrList.get(0));
        params.put("city", mPcrList.get(1));
        params.put("district", mPcrList.get(2));
        params.put("isDefault", isDefault);

        // Every callback below dismisses this dialog before doing anything else.
        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx("https://api.shop.example/authapi/user/addDeliveryAddress?", new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Posts a refresh message tagged addaddress to RxBus listeners before
                            // the screen finishes.
                            RxBus.getInstance().post(new RxBusMessage("refresh", "addaddress"));
                            TT.show("添加成功");
                            finish();
                        } else {
                            // A failed reply with an empty message shows nothing.
                            if (!android.text.TextUtils.isEmpty(result.getMessage())) {
                                TT.show(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }
                }, params);
    }

    /**
     * Builds a bottom popup with three linked wheels from the region tree. Province names and
     * codes go into parallel lists with matching indexes. The starting province is the saved
     * position, else the located province, else 0, and the city and district wheels are filled
     * from that province's data. Listeners rebuild the lower wheels when a higher one moves, and
     * confirm writes the choice into tvArea and mPcrList.
     */
    private void showPw(ArrayList<AddressSelectBean> provinceList) {
        ArrayList<String> provinceName = new ArrayList<>();
        ArrayList<String> provinceCode = new ArrayList<>();
        for (int i = 0; i < provinceList.size(); i++) {
            provinceName.add(provinceList.get(i).getZh());
            provinceCode.add(provinceList.get(i).getCode());
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_three_level_linkage, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_popup_three_level_linkage_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_popup_three_level_linkage_sure);

        // data list
        WheelPicker wp_province = (WheelPicker) contentView.findViewById(R.id.wp_popup_three_level_linkage_province);
        WheelPicker wp_city = (WheelPicker) contentView.findViewById(R.id.wp_popup_three_level_linkage_city);
        WheelPicker wp_region = (WheelPicker) contentView.findViewById(R.id.wp_popup_three_level_linkage_region);

        // 初始位置，假设省份数组中包含 gdProvinceName
        // 假设 gdProvinceName 是从高德API获取的省份（例如"广东省"转换为"广东"）
        int PROVINCE_INPUT_POSITION = 0;
// 遍历 provinceName 数组，找到与 gdProvinceName 对应的索引
        for (int i = 0; i < provinceName.size(); i++) {
            // There is no break, so if two names match, the later index wins; with no match or a
            // null name the position stays 0.
            if (TextUtils.equals(gdProvinceName, provinceName.get(i))) {
                PROVINCE_INPUT_POSITION = i;
            }
        }
        wp_province.setData(provinceName);
        // A saved position overrides the located one, so the located index is only the fallback
        // when no position was saved during this screen's life.
        int PROVINCE_DEFAULT_POSITION = MySharedPreference.get(PROVINCE_POSITION, PROVINCE_INPUT_POSITION, getApplicationContext());

        // Out-of-range saved values fall back to 0; for example, a saved 40 with 34 provinces
        // gives 0.
        PROVINCE_DEFAULT_POSITION = PROVINCE_DEFAULT_POSITION >= 0 && PROVINCE_DEFAULT_POSITION < provinceList.size() ? PROVINCE_DEFAULT_POSITION : 0;
        int CITY_DEFAULT_POSITION = MySharedPreference.get(CITY_POSITION, 0, getApplicationContext());
        int DISTRICT_DEFAULT_POSITION = MySharedPreference.get(DISTRICT_POSITION, 0, getApplicationContext());

        wp_province.setSelectedItemPosition(PROVINCE_DEFAULT_POSITION);
        List<AddressSelectBean.CitiesDTO> cities = new ArrayList<>();
        // Copied into a list owned here, so the province listener can clear and refill it without
        // touching the region data.
        cities.addAll(provinceList.get(PROVINCE_DEFAULT_POSITION).getCities());
        ArrayList<String> cityName = new ArrayList<>();
        ArrayList<String> cityCode = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            cityName.add(cities.get(i).getZh());
            cityCode.add(cities.get(i).getCode());
        }
        wp_city.setData(cityName);
        wp_city.setSelectedItemPosition(CITY_DEFAULT_POSITION);
        // The district list may be null, which leaves the district wheel empty.
        List<AddressSelectBean.CitiesDTO.DistrictsDTO> districts = cities.get(CITY_DEFAULT_POSITION).getDistricts();
        ArrayList<String> disName = new ArrayList<>();
        ArrayList<String> disCdoe = new ArrayList<>();
        if (districts != null) {
            for (int i = 0; i < districts.size(); i++) {
                disName.add(districts.get(i).getZh());
                disCdoe.add(districts.get(i).getCode());
            }
        }
        wp_region.setData(disName);
        wp_region.setSelectedItemPosition(DISTRICT_DEFAULT_POSITION);
        // This screen's attached decor view is used only as the anchor view for showAtLocation.
        View rootview = getWindow().getDecorView();
        // 键盘顶起弹窗
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the bottom of the whole window, spanning its width.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // Cancel closes the popup without changing mPcrList, tvArea or the saved positions.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int provincePosition = wp_province.getSelectedItemPosition();
                popupWindow.dismiss();
            }
        });
        // Changing province rebuilds the city lists, moves the city wheel to its first city and
        // shows that city's districts. The same list objects are cleared and refilled in place, so
        // the confirm handler always reads the current data.
        wp_province.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // 动态加载市级
                cities.clear();
                cities.addAll(provinceList.get(position).getCities());
                cityName.clear();
                cityCode.clear();
                for (int i = 0; i < cities.size(); i++) {
                    cityName.add(cities.get(i).getZh());
                    cityCode.add(cities.get(i).getCode());
                }
                wp_city.setData(cityName);
                wp_city.setSelectedItemPosition(0);
                // Assumes every province has at least one city. A null district list leaves the
                // district wheel empty.
                List<AddressSelectBean.CitiesDTO.DistrictsDTO> districts = cities.get(0).getDistricts();
                disName.clear();
                disCdoe.clear();
                if (districts != null) {
                    for (int i = 0; i < districts.size(); i++) {
                        disName.add(districts.get(i).getZh());
                        disCdoe.add(districts.get(i).getCode());
                    }
                }
                wp_region.setData(disName);
            }
        });
        // Moving the city wheel reloads only the district list, taken from the matching city of
        // the current province.
        wp_city.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // 动态加载县/区级
                List<AddressSelectBean.CitiesDTO.DistrictsDTO> districts = cities.get(position).getDistricts();
                if (districts != null && !districts.isEmpty()) {
                    disName.clear();
                    disCdoe.clear();
                    for (int i = 0; i < districts.size(); i++) {
                        disName.add(districts.get(i).getZh());
                        disCdoe.add(districts.get(i).getCode());
                    }
                    wp_region.setData(disName);
                } else {
                    disName.clear();
                    disCdoe.clear();
                    disName.add("暂无数据");
                    wp_region.setData(disName);
                    // Clearing after setData leaves disName and disCdoe empty, so confirm takes
                    // the no-district branch and stores an empty district.
                    disName.clear();
                }
            }
        });
        // Confirm reads the current wheel positions, clamps them to the list sizes, saves them for
        // the next opening, then stores the chosen area.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPcrList.clear();
                int provincePosition = wp_province.getCurrentItemPosition();
                int cityPosition = wp_city.getCurrentItemPosition();
                int districtPosition = wp_region.getCurrentItemPosition();
                provincePosition = provincePosition >= 0 && provincePosition < provinceList.size() ? provincePosition : 0;
                cityPosition = cityPosition >= 0 && cityPosition < cities.size() ? cityPosition : 0;
                // An empty district list clamps the position to 0, which is never read because the
                // branch below checks for emptiness first.
                districtPosition = districtPosition >= 0 && districtPosition < disName.size() ? districtPosition : 0;

                MySharedPreference.save(PROVINCE_POSITION, provincePosition, getApplicationContext());
                MySharedPreference.save(CITY_POSITION, cityPosition, getApplicationContext());
                MySharedPreference.save(DISTRICT_POSITION, districtPosition, getApplicationContext());

                // Each entry is the code, the ● separator, then the name; saveListener sends these
                // strings unchanged as province, city and district.
                mPcrList.add(provinceList.get(provincePosition).getCode() + "●" + provinceList.get(provincePosition).getZh());
                mPcrList.add(cityCode.get(cityPosition) + "●" + cityName.get(cityPosition));

                if (disName != null && !disName.isEmpty()) {
                    tvArea.setText(provinceList.get(provincePosition).getZh() + cityName.get(cityPosition) + disName.get(districtPosition));
                    mPcrList.add(disCdoe.get(districtPosition) + "●" + disName.get(districtPosition));
                } else {
                    // Without districts the area text is province plus city only, and the third
                    // entry is empty so the list still has three items.
                    tvArea.setText(provinceName.get(provincePosition) + cityName.get(cityPosition));
                    mPcrList.add("");
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Posts with null params to fetch the whole region tree and opens the picker on success; a
     * failed or unsuccessful reply opens nothing.
     */
    public void getAddressData() {
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/getAddress",
                new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<AddressSelectBean>>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<ArrayList<AddressSelectBean>> result) {
                if (result.isSuccess()) {
                    ArrayList<AddressSelectBean> addressBeanList = result.getData();
                    showPw(addressBeanList);
                }
            }
        },null);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receive_address;
    }

    @OnClick({R.id.btn_add_receive_address_save, R.id.img_add_receive_address_back, R.id.layRl_editaddress_choiceAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_receive_address_save:
                // Save runs only when isFastClick reports that the tap is not a rapid repeat.
                if (!FastClickUtil.isFastClick()) {
                    saveListener();
                }
                break;
            case R.id.img_add_receive_address_back:
                finish();
                break;
            case R.id.layRl_editaddress_choiceAddress:
                // Hides the keyboard for all three inputs before the popup appears at the bottom.
                KeyBoardUtils.closeKeybord(etReceive, AddReceiveAddressActivity.this);
                KeyBoardUtils.closeKeybord(etPhone, AddReceiveAddressActivity.this);
                KeyBoardUtils.closeKeybord(etDetail, this);
                getAddressData();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Location starts only when both coarse and fine location are granted; any denial skips
        // it, and the popup then starts from the saved or zero position.
        XXPermissions.with(this).permission(PermissionLists.getAccessCoarseLocationPermission()).permission(PermissionLists.getAccessFineLocationPermission()).interceptor(new PermissionInterceptor()).description(new PermissionDescription()).request((granted, denied) -> {
            if (!denied.isEmpty()) {
                return;
            }
            getLocation();
        });
        // mPcrList is created here, before any click can reach saveListener.
        mPcrList = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client once the screen is gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // Dropping the saved positions means the next opening of this screen starts from the
        // located province again.
        MySharedPreference.remove(PROVINCE_POSITION, AddReceiveAddressActivity.this);
        MySharedPreference.remove(CITY_POSITION, AddReceiveAddressActivity.this);
        MySharedPreference.remove(DISTRICT_POSITION, AddReceiveAddressActivity.this);
    }
}
