/*
 * Lets the user edit one saved delivery address and send the changes to the server. onCreate reads
 * the Address from the intent extra "class" and fills the form. Tapping the region row fetches the
 * province/city/district tree, and showProvinceCityRegion shows it as three linked wheels in a
 * bottom popup. Confirming the popup fills mPcrList with "code●name" strings, which saveListener
 * sends in place of the original fields; while mPcrList is empty, the original strings are sent
 * unchanged. Confirmed wheel positions are kept in shared preferences for reopening the popup and
 * are removed in onDestroy.
 */
package com.alvatix.meimiaomiao.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.AddressSelectBean;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Description：编辑修改地址接口
 **/
public class EditReceiveAddressActivity extends BaseActivity {
    @BindView(R.id.img_editaddress_back)
    ImageView imgBack;
    @BindView(R.id.tv_editaddress_save)
    TextView tvSave;
    @BindView(R.id.et_editaddress_receive)
    EditText etReceive;
    @BindView(R.id.et_editaddress_phone)
    EditText etPhone;
    @BindView(R.id.tv_editaddress_simple)
    TextView tvSimple;
    @BindView(R.id.layRl_editaddress_choiceAddress)
    RelativeLayout layRlChoiceAddress;
    @BindView(R.id.et_editaddress_detail)
    EditText etDetail;
    @BindView(R.id.sb_editaddress_switch)
    SwitchButton sbSwitch;
    //省份文本
    private String provinceBack;
    //城市
    private String cityBack;
    //区域
    private String regionBack;
    /**
     * Address passed in by the caller: its id selects the record to update, and its region fields
     * are the fallback when no region is picked.
     */
    private Address data;
    /**
     * Confirmed region as three "code●name" entries in province, city, district order. It stays
     * empty until the picker's confirm button is pressed, and its district entry is "" when the
     * chosen city has no districts.
     */
    private List<String> mPcrList;

    //省份位置
    private static final String PROVINCE_POSITION_1 = "PROVINCE_POSITION_1";
    //地级市位置
    private static final String CITY_POSITION_1 = "CITY_POSITION_1";
    //县或区位置
    private static final String DISTRICT_POSITION_1 = "DISTRICT_POSITION_1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The caller must put an Address under the key "class"; initInterface reads it without a
        // null check.
        data = getIntent().getParcelableExtra("class");
        // Created before initInterface so saveListener can test it for emptiness even when the
        // picker is never opened.
        mPcrList = new ArrayList<>();
        initInterface();
    }

    private void initInterface() {
        String province = data.getProvince();
        String city = data.getCity();
        String district = data.getDistrict();
        // Stored region fields hold "code●name"; for example "P1●North" splits into ["P1",
        // "North"], so index 1 is the display name used below.
        String[] provinces = province.split("●");
        String[] citys = city.split("●");
        String[] disctricts;
        if (district==null){
            disctricts=new String[]{};
        }else {
            disctricts= district.split("●");
        }
        // A null district, an empty one or one with no separator gives fewer than two parts.
        // Replacing it with two empty strings keeps disctricts[1] valid and makes regionBack "",
        // so no district wheel entry will match it later.
        if (disctricts.length==0||disctricts.length==1){
            disctricts=new String[]{"",""};
        }
        etReceive.setText(data.getName());
        etPhone.setText(data.getPhone());
        // Names are joined without spaces, e.g. "North" + "Town" + "" when there is no district.
        tvSimple.setText(provinces[1]+citys[1]+disctricts[1]);
        // These names are matched later against wheel entries to preselect the current address in
        // the picker.
        provinceBack = provinces[1];
        cityBack = citys[1];
        regionBack = disctricts[1];
        etDetail.setText(data.getAddress());
        // Puts the cursor after the prefilled text in each field.
        etReceive.setSelection(etReceive.getText().length());
        etPhone.setSelection(etPhone.getText().length());
        etDetail.setSelection(etDetail.getText().length());
        // Only ever switches on; for a non-default address the switch keeps its layout state.
        if (data.isIsDefault()){
            sbSwitch.setChecked(true);
        }
    }

    /**
     * 保存监听
     */
    private void saveListener() {
        String receive = etReceive.getText().toString();
        // Only the receiver name is checked; phone and detail text are sent even when empty.
        if (TextUtils.isEmpty(receive)) {
            TT.show("请填写收货人");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        String province;
        String city;
        String district;
        // With no confirmed pick, the original "code●name" strings are sent back as they came, and
        // the district may be null. Otherwise the three picker entries replace them.
        if (mPcrList.isEmpty()){
            province=data.getProvince();
            city=data.getCity();
            district=data.getDistrict();
        }else {
            province = mPcrList.get(0);
            city = mPcrList.get(1);
            district = mPcrList.get(2);
        }
        boolean switchState = sbSwitch.isChecked();
        String detail = etDetail.getText().toString().trim();
        // Request body: id selects which stored address the server updates, and isDefault carries
        // the switch state.
        HashMap<String,Object> map=new HashMap<>();
        map.put("id",data.getId());
        map.put("phone",phone);
        map.put("name",receive);
        map.put("address",detail);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("isDefault",switchState);
        OkHttpManger.getInstance().postJsonRx("https://api.mmm920.com/authapi/user/updateDeliveryAddress?", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onSuccess(AppResult response) {
                // On success a "refresh"/"addaddress" message is posted on RxBus and the screen
                // closes. Any server message is toasted whether or not the update succeeded.
                if (response.isSuccess()){
                    //刷新页面
                    RxBus.getInstance().post(new RxBusMessage("refresh","addaddress"));
                    finish();
                }
                if (!TextUtils.isEmpty(response.getMessage())){
                    TT.show(response.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed request only shows the network-error string, leaving the form open for
                // another try.
                toast(getResources().getString(R.string.net_exception));
            }

            @Override
            public void onError(Throwable ex) {

            }
        },map);
    }

    @OnClick({R.id.img_editaddress_back, R.id.tv_editaddress_save, R.id.layRl_editaddress_choiceAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_editaddress_back:
                finish();
                break;
            //保存
            case R.id.tv_editaddress_save:
                saveListener();
                break;
            //选择地址
            case R.id.layRl_editaddress_choiceAddress:
                // Hides the soft keyboard for each text field, then fetches the region tree; the
                // popup appears only after that request succeeds.
                KeyBoardUtils.closeKeybord(etPhone, this);
                KeyBoardUtils.closeKeybord(etReceive, this);
                KeyBoardUtils.closeKeybord(etDetail, this);
                getAddressData();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_receive_address;
    }


    /**
     * Builds three linked wheels from the region tree: province names from data, city names from
     * the selected province's cities, and district names from the selected city's districts. Name
     * and code lists are parallel, so cityDatas.get(i) and cityCode.get(i) describe the same city.
     * The listeners rewrite these lists in place, and the confirm button reads them by wheel
     * position.
     */
    private void showProvinceCityRegion(ArrayList<AddressSelectBean> data) {
        //省
        ArrayList<String> provinceData = new ArrayList<>();
        List<String> provinceCode = new ArrayList<>();
        //市
        List<AddressSelectBean.CitiesDTO> cityData = new ArrayList<>();
        ArrayList<String> cityDatas = new ArrayList<>();
        List<String> cityCode = new ArrayList<>();
        //县或区
        List<AddressSelectBean.CitiesDTO.DistrictsDTO> districtData;
        ArrayList<String> districtDatas = new ArrayList<>();
        List<String> disCode = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            provinceData.add(data.get(i).getZh());
            provinceCode.add(data.get(i).getCode());
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_three_level_linkage, null);
        // Full width and content height. Focusable, with a background drawable and outside touch
        // enabled, so tapping outside or pressing back dismisses it.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView tvCancel = contentView.findViewById(R.id.tv_popup_three_level_linkage_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_popup_three_level_linkage_sure);
        WheelPicker pcProvince = contentView.findViewById(R.id.wp_popup_three_level_linkage_province);
        WheelPicker pcCity = contentView.findViewById(R.id.wp_popup_three_level_linkage_city);
        WheelPicker pcRegion = contentView.findViewById(R.id.wp_popup_three_level_linkage_region);
        // Finds the province whose name equals provinceBack. If several match, the last one wins;
        // with no match, position 0 is used.
        int currentPosition = 0;
        for (int i = 0; i < provinceData.size(); i++) {
            if (TextUtils.equals(provinceBack,provinceData.get(i))) {
                currentPosition = i ;
             }
        }
        pcProvince.setData(provinceData);
        // A position saved by an earlier confirm on this screen takes precedence over the matched
        // one, so reopening the picker shows the last confirmed choice.
        int selectedProvincePosition = MySharedPreference.get(PROVINCE_POSITION_1, currentPosition, getApplicationContext());
        pcProvince.setSelectedItemPosition(selectedProvincePosition);
        cityData.clear();
        // Cities are loaded from the same position the wheel shows, so the city wheel belongs to
        // the displayed province.
        cityData.addAll(data.get(selectedProvincePosition).getCities());
        cityDatas.clear();
        cityCode.clear();
        for (int i = 0; i < cityData.size(); i++) {
            cityDatas.add(cityData.get(i).getZh());
            cityCode.add(cityData.get(i).getCode());
        }
        pcCity.setData(cityDatas);
        int currentCityPosition = 0;
        for (int i = 0; i < cityDatas.size(); i++) {
            if (TextUtils.equals(cityBack,cityDatas.get(i))) {
                currentCityPosition = i;
            }
        }
        // Same rule as for provinces: the saved city position first, otherwise the city matching
        // cityBack, otherwise 0. Example: cityBack "Town" at index 3 with nothing saved gives 3.
        int selectedCityPosition = MySharedPreference.get(CITY_POSITION_1, currentCityPosition, getApplicationContext());
        pcCity.setSelectedItemPosition(selectedCityPosition);
        districtData = cityData.get(selectedCityPosition).getDistricts();
        // A city without districts yields an empty wheel instead of a null list.
        if (districtData == null) districtData = new ArrayList<>();
        districtDatas.clear();
        disCode.clear();
        for (int i = 0; i < districtData.size(); i++) {
            districtDatas.add(districtData.get(i).getZh());
            disCode.add(districtData.get(i).getCode());
        }
        pcRegion.setData(districtDatas);
        int currentRegionPosition = 0;
        for (int i = 0; i < districtDatas.size(); i++) {
            if (TextUtils.equals(regionBack,districtDatas.get(i))) {
                currentRegionPosition = i;
            }
        }
        // The district position follows the same saved-then-matched rule; regionBack "" matches
        // nothing, so 0 is used.
        pcRegion.setSelectedItemPosition(MySharedPreference.get(DISTRICT_POSITION_1, currentRegionPosition, getApplicationContext()));
        // This screen's attached decor view is only the anchor for showAtLocation; its window
        // token is what places the popup.
        View view = getWindow().getDecorView();
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        tvCancel.setOnClickListener(v -> {
            pcProvince.getSelectedItemPosition();
            popupWindow.dismiss();
        });
        // Changing province resets cities, moves the city wheel to its first city and shows that
        // city's districts.
        pcProvince.setOnItemSelectedListener((picker, item, position) -> {
            cityData.clear();
            cityData.addAll(data.get(position).getCities());
            cityDatas.clear();
            cityCode.clear();
            for (int i = 0; i < cityData.size(); i++) {
                cityDatas.add(cityData.get(i).getZh());
                cityCode.add(cityData.get(i).getCode());
            }
            pcCity.setData(cityDatas);
            // Position 0 matches the districts loaded just below, which are always taken from the
            // first city.
            pcCity.setSelectedItemPosition(0);
            List<AddressSelectBean.CitiesDTO.DistrictsDTO> districts = cityData.get(0).getDistricts();
            districtDatas.clear();
            disCode.clear();
            if (districts != null) {
                for (int i = 0; i < districts.size(); i++) {
                    districtDatas.add(districts.get(i).getZh());
                    disCode.add(districts.get(i).getCode());
                }
            }
            pcRegion.setData(districtDatas);
        });
        pcCity.setOnItemSelectedListener((picker, item, position) -> {
            // Rebuilds the district wheel for the chosen city. An empty district list later makes
            // the confirm button leave the district out.
            List<AddressSelectBean.CitiesDTO.DistrictsDTO> districts = cityData.get(position).getDistricts();
            if (districts == null || districts.isEmpty()) {
                districtDatas.clear();
                disCode.clear();
                pcRegion.setData(districtDatas);
            }else {
                districtDatas.clear();
                disCode.clear();
                for (int i = 0; i < districts.size(); i++) {
                    districtDatas.add(districts.get(i).getZh());
                    disCode.add(districts.get(i).getCode());
                }
                pcRegion.setData(districtDatas);
            }
        });
        // Reads the three wheel positions, saves them for the next opening of the popup, and
        // builds mPcrList in the same "code●name" form the address fields use. Example: province
        // index 2 with code "P2" and name "East" adds "P2●East".
        tvSure.setOnClickListener(v -> {
            mPcrList.clear();
            int provincePosition = pcProvince.getCurrentItemPosition();
            int cityPosition = pcCity.getCurrentItemPosition();
            int regionPosition = pcRegion.getCurrentItemPosition();
            MySharedPreference.save(PROVINCE_POSITION_1, provincePosition, getApplicationContext());
            MySharedPreference.save(CITY_POSITION_1, cityPosition, getApplicationContext());
            MySharedPreference.save(DISTRICT_POSITION_1, regionPosition, getApplicationContext());
            // The province entry is read from data directly, while city and district come from the
            // lists the listeners last rebuilt.
            mPcrList.add(data.get(provincePosition).getCode()+"●"+data.get(provincePosition).getZh());
            mPcrList.add(cityCode.get(cityPosition)+"●"+cityDatas.get(cityPosition));
            // With no districts, the summary shows only province and city, and "" fills the
            // district slot so mPcrList still has three entries for saveListener.
            if (districtDatas == null || districtDatas.isEmpty()) {
                tvSimple.setText(provinceData.get(provincePosition) + cityDatas.get(cityPosition));
                mPcrList.add("");
            } else {
                tvSimple.setText(data.get(provincePosition).getZh() + cityDatas.get(cityPosition) + districtDatas.get(regionPosition));
                mPcrList.add(disCode.get(regionPosition)+"●"+districtDatas.get(regionPosition));
            }
            popupWindow.dismiss();
        });
    }
    /**
     * 获取省市区数据
     */
    public void getAddressData() {
        // Requests the full region tree with no body. Only a successful response opens the picker;
        // both error paths just call dismissDialog.
        OkHttpManger.getInstance().postJsonRx("https://api.mmm920.com/api/getAddress", new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<AddressSelectBean>>>() {
            @Override
            public void onSuccess(AppResult2<ArrayList<AddressSelectBean>> response) {
                if (response.isSuccess()) {
                    ArrayList<AddressSelectBean> data=response.getData();
                    showProvinceCityRegion(data);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable ex) {
                dismissDialog();
            }
        },null);
    }
    @Override
    public void onDestroy() {
        // Clearing the saved positions means the next opening of this screen starts the wheels
        // from the edited address, not from this session's last pick.
        super.onDestroy();
        MySharedPreference.remove(PROVINCE_POSITION_1,this);
        MySharedPreference.remove(CITY_POSITION_1,this);
        MySharedPreference.remove(DISTRICT_POSITION_1,this);
    }
}
