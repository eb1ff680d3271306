/*
 * Lets an engineer edit their profile: phone, home city, working hours, skilled services, on-site
 * services, on-site regions and online status. onCreate binds the views, closes the screen if no
 * engineer id was passed, builds the region list and two pickers, then fetches the current profile
 * to pre-fill the form. The pickers and the item-selection screen write into shared fields
 * (selectProvince, selectCity, regions, selectSkills, selectToDoors) that the submit button checks
 * before postData sends them. On-site services depend on the skills: picking skills again empties
 * the on-site selection. A successful update sets RESULT_OK and closes the screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerLocationAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogAddressPickerNoEmpty;
import com.alvatix.meimiaomiao.dialog.DialogEngineerWorkTime;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.utils.EngineerDataUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EngineerModifyActivity extends BaseVideoActivity {

    /**
     * Read from the Constant.USERID extra in onCreate; an empty value makes the screen toast and
     * finish.
     */
    private String engineerId;

    /**
     * Opens this screen for a result under REQUEST_MODIFY_INFO, so the caller can detect the
     * RESULT_OK set after a successful update.
     */
    public static void ActionStart(Activity activity, String id) {
        Intent intent = new Intent(activity, EngineerModifyActivity.class);
        intent.putExtra(Constant.USERID, id);
        activity.startActivityForResult(intent, REQUEST_MODIFY_INFO);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.radio_group_status)
    RadioGroup radioGroupStatus;
    @BindView(R.id.txt_n_phone)
    TextView txtNPhone;
    @BindView(R.id.txt_n_city)
    TextView txtNCity;
    @BindView(R.id.txt_n_time)
    TextView txtNTime;
    @BindView(R.id.txt_n_skill)
    TextView txtNSkill;
    @BindView(R.id.txt_n_visit)
    TextView txtNVisit;
    @BindView(R.id.txt_n_add_location)
    TextView txtNAddLocation;
    @BindView(R.id.btn_add_location)
    LinearLayout btnAddLocation;
    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.txt_skill)
    TextView txtSkill;
    @BindView(R.id.txt_visit)
    TextView txtVisit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.radio_online)
    RadioButton radioOnline;
    @BindView(R.id.radio_offline)
    RadioButton radioOffline;
    @BindView(R.id.button)
    Button button;

    public static final int REQUEST_MODIFY_INFO = 2333;

    /**
     * 0 before any selection, 1 while skills are being picked, 2 while on-site items are;
     * onActivityResult uses it to choose which list and text view a returned result fills.
     */
    private int resultType = 0;

    /**
     * One picker serves two purposes: with the county column hidden it sets the home city, and
     * with it shown it adds an on-site region.
     */
    private DialogAddressPickerNoEmpty addressPicker;

    private DialogEngineerWorkTime timePicker;

    /**
     * Tells the shared time picker's callback which of the two time fields the next selection
     * belongs to.
     */
    private boolean isSelectEndTime = false;

    private String selectProvince;
    private String selectCity;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<EngineerIndex.RegionBean> regions = new ArrayList<>();
    private EngineerLocationAdapter mLocationAdapter;
    /**
     * Ids of the selected services, filled from the profile's getDeviceId values and replaced by
     * the selection screen's results.
     */
    private ArrayList<Integer> selectSkills = new ArrayList<>();
    private ArrayList<Integer> selectToDoors = new ArrayList<>();

    @OnClick({R.id.txt_city, R.id.txt_start_time, R.id.txt_end_time, R.id.txt_skill, R.id.txt_visit, R.id.btn_add_location, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_city:
                //修改所在城市
                if (addressPicker != null) {
                    addressPicker.show();
                    // The mode is set after show but before any selection can arrive; the
                    // selection callback reads isHideCounty to choose between setting the city and
                    // adding a region.
                    addressPicker.setHideCounty(true);
                }
                break;

            case R.id.btn_add_location:
                //新增上门区域
                if (addressPicker != null) {
                    addressPicker.show();
                    addressPicker.setHideCounty(false);
                }
                break;
            case R.id.txt_start_time:
                //开始时间
                if (timePicker != null) {
                    timePicker.show();
                    isSelectEndTime = false;
                }
                break;
            case R.id.txt_end_time:
                //结束时间
                if (timePicker != null) {
                    timePicker.show();
                    isSelectEndTime = true;
                }
                break;
            case R.id.button:
                // Checks run in order and stop at the first failure with its own toast; the phone
                // check only tests that the trimmed text is not empty.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    toast("请输入11位手机号");
                    return;
                }
                if (TextUtils.isEmpty(selectProvince) || TextUtils.isEmpty(selectCity)) {
                    toast("请选择所在城市");
                    return;
                }
                if (TextUtils.isEmpty(txtStartTime.getText().toString().trim())
                        || TextUtils.isEmpty(txtEndTime.getText().toString().trim())) {
                    toast("请选择服务时间");
                    return;
                }

                if (selectSkills.isEmpty()) {
                    toast("至少添加一项擅长服务项");
                    return;
                }
                if (selectToDoors.isEmpty()) {
                    toast("至少添加一项上门服务项");
                    return;
                }

                // Passing every check is the only path to postData.
                if (regions.isEmpty()) {
                    toast("请添加上门区域");
                    return;
                }

                postData();

                break;
            case R.id.txt_skill:
                //擅长
                resultType = 1;
                // The current selection is passed so the selection screen can open with it;
                // resultType 1 routes the returned list to selectSkills.
                EngineerSelectItemActivity.ActionStart(this, selectSkills);
                break;
            case R.id.txt_visit:
                //上门
                if (selectSkills.isEmpty()) {
                    toast("请先选择擅长服务项");
                    return;
                }
                resultType = 2;
                EngineerSelectItemActivity.ActionStart(this, selectToDoors, selectSkills);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_modify;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 8848 and a non-null intent are handled; the text extra
        // and the id list are read independently, so either may be absent.
        if (requestCode == 8848 && data != null) {
            if (data.getStringExtra(Constant.TOOTHDATA) != null) {
                String toothData = data.getStringExtra(Constant.TOOTHDATA);
                if (resultType == 1) {
                    //擅长
                    txtSkill.setText(toothData);
                    // Picking skills again clears the shown on-site text, matching the clearing of
                    // selectToDoors below.
                    txtVisit.setText("");
                } else if (resultType == 2) {
                    //上门
                    txtVisit.setText(toothData);
                }
            }

            if (data.getIntegerArrayListExtra("selections") != null) {
                ArrayList<Integer> selections = data.getIntegerArrayListExtra("selections");
                if (resultType == 1) {
                    // For example, if skills were [1, 2] and on-site items [1], choosing skill [3]
                    // leaves selectSkills [3] and selectToDoors empty, so submit then asks for at
                    // least one on-site item.
                    selectSkills.clear();
                    selectSkills.addAll(selections);
                    selectToDoors.clear();
                } else if (resultType == 2) {
                    selectToDoors.clear();
                    selectToDoors.addAll(selections);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because every line below touches bound views.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ToothUtil.txtAddStar(txtNPhone);
        ToothUtil.txtAddStar(txtNCity);
        ToothUtil.txtAddStar(txtNTime);
        ToothUtil.txtAddStar(txtNSkill);
        ToothUtil.txtAddStar(txtNVisit);
        ToothUtil.txtAddStar(txtNAddLocation);

        engineerId = getIntent().getStringExtra(Constant.USERID);
        // Returning here leaves addressPicker and timePicker null, which is why onViewClicked
        // null-checks them before showing.
        if (TextUtils.isEmpty(engineerId)) {
            toast("empty engineerId");
            finish();
            return;
        }

        // A flexbox layout manager places region items in rows that wrap instead of a single
        // column.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        recycler.setLayoutManager(manager);
        mLocationAdapter = new EngineerLocationAdapter(this, regions);
        recycler.setAdapter(mLocationAdapter);

        addressPicker = new DialogAddressPickerNoEmpty(this, new DialogAddressPickerNoEmpty.onAddressSelectListener() {
            @Override
            public void onAddressSelected(String province, String city, String county, List<String> codes) {
                // Which mode applies depends on the setHideCounty call made when the picker was
                // opened.
                if (addressPicker.isHideCounty()) {
                    //隐藏区县时：修改所在城市
                    selectProvince = province;
                    selectCity = city;
                    txtCity.setText(selectProvince + " " + selectCity);
                } else {
                    //显示区县时：新增上门区域
                    EngineerIndex.RegionBean item = new EngineerIndex.RegionBean(province, city, county);
                    // Duplicate detection relies on RegionBean's equals method.
                    if (!regions.contains(item)) {
                        // Adding the whole city ("全市") removes every existing region with the same
                        // province and city first. For example, regions [P C d1, P C d2, P X d3]
                        // plus "P C 全市" become [P X d3, P C 全市].
                        if (TextUtils.equals(county, "全市")) {
                            Iterator<EngineerIndex.RegionBean> iterator = regions.iterator();
                            while (iterator.hasNext()) {
                                EngineerIndex.RegionBean next = iterator.next();
                                if (TextUtils.equals(next.getProvince(), province)
                                        && TextUtils.equals(next.getCity(), city)) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            //检查是否已经选择了全市
                            for (EngineerIndex.RegionBean next : regions) {
                                if (TextUtils.equals(next.getProvince(), province)
                                        && TextUtils.equals(next.getCity(), city)
                                        && TextUtils.equals(next.getRegion(), "全市")) {
                                    toast(province + " " + city + " " + county + " 已存在");
                                    return;
                                }
                            }
                        }
                        regions.add(item);
                        mLocationAdapter.notifyDataSetChanged();
                    } else {
                        toast(province + " " + city + " " + county + " 已存在");
                    }
                }
            }

            @Override
            public void onAddressCodeSelected(String province, String city, String county, List<String> codes) {

            }

        });

        timePicker = new DialogEngineerWorkTime(this, new DialogEngineerWorkTime.onTimeSelectListener() {
            @Override
            public void onTimeSelected(String time) {
                // Only a start strictly later than the end is rejected, so equal times are
                // accepted; if the other field is still empty, no comparison is made.
                if (isSelectEndTime) {
                    String startTime = txtStartTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(startTime)){
                        long startTimestamp = EngineerDataUtil.getTimestamp(startTime);
                        long endTimestamp = EngineerDataUtil.getTimestamp(time);
                        if (startTimestamp > endTimestamp){
                            toast("开始时间不能晚于结束时间");
                            return;
                        }
                    }
                    txtEndTime.setText(time);
                } else {
                    // Setting the start time mirrors the end-time branch: it is compared against
                    // the current end time, if one is set.
                    String endTime = txtEndTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(endTime)){
                        long endTimestamp = EngineerDataUtil.getTimestamp(endTime);
                        long startTimestamp = EngineerDataUtil.getTimestamp(time);
                        if (endTimestamp < startTimestamp){
                            toast("开始时间不能晚于结束时间");
                            return;
                        }
                    }
                    txtStartTime.setText(time);
                }
            }
        });

        // The load starts only after the adapter exists, because its success callback calls
        // mLocationAdapter.notifyDataSetChanged.
        initEngineerData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open pickers are closed without animation, and both fields are nulled so that later
        // clicks or callbacks find no picker.
        if (addressPicker != null && addressPicker.isShowing()) {
            addressPicker.noAnimationDismiss();
        }
        addressPicker = null;

        if (timePicker != null && timePicker.isShowing()) {
            timePicker.noAnimationDismiss();
        }
        timePicker = null;
    }

    private void initEngineerData() {
        // Each callback path below calls dismissDialog, so the progress dialog does not stay open
        // after the request ends.
        showDialog();
        String url = "https://service.shop.example/authapi/engineer/getEngineer/false";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<EngineerIndex>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<EngineerIndex> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // A successful reply with no data returns without filling the form, leaving
                    // every field empty.
                    if (result.getData() == null) {
                        return;
                    }
                    EngineerIndex data = result.getData();
                    //工程师用户名
                    txtName.setText(data.getUserName());
                    //工程师手机号
                    editPhone.setText(data.getPhone());
                    //省
                    selectProvince = data.getProvince();
                    //市
                    selectCity = data.getCity();
                    txtCity.setText(selectProvince + " " + selectCity);
                    //开始工作时间
                    if (!TextUtils.isEmpty(data.getStartTime()) && data.getStartTime().length() == 8){
                        //HH:mm:ss 格式只显示 HH:mm
                        txtStartTime.setText(data.getStartTime().substring(0,5));
                    }else {
                        txtStartTime.setText(data.getStartTime());
                    }
                    //结束工作时间
                    if (!TextUtils.isEmpty(data.getEndTime()) && data.getEndTime().length() == 8){
                        txtEndTime.setText(data.getEndTime().substring(0,5));
                    }else {
                        txtEndTime.setText(data.getEndTime());
                    }
                    //擅长服务项
                    txtSkill.setText(EngineerDataUtil.getStrFromServiceList(data.getGoodServices()));
                    //上门服务项
                    txtVisit.setText(EngineerDataUtil.getStrFromServiceList(data.getDoorServices()));
                    //初始化选中的擅长服务项 并作为标记
                    if (data.getGoodServices() != null){
                        selectSkills.clear();
                        for (EngineerIndex.GoodServicesBean item : data.getGoodServices()){
                            selectSkills.add(item.getDeviceId());
                        }
                    }
                    //初始化选中的上门服务项 并作为标记
                    if (data.getDoorServices() != null){
                        selectToDoors.clear();
                        for (EngineerIndex.GoodServicesBean item : data.getDoorServices()){
                            selectToDoors.add(item.getDeviceId());
                        }
                    }
                    //上门区域
                    if (data.getRegionList() != null){
                        // regions is cleared and refilled rather than reassigned, because the
                        // adapter holds this list instance.
                        regions.clear();
                        regions.addAll(data.getRegionList());
                        mLocationAdapter.notifyDataSetChanged();
                    }
                    //在线状态
                    radioOnline.setChecked(data.getOnlineStatus() == 1);
                    radioOffline.setChecked(data.getOnlineStatus() != 1);
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, null);
    }

    private void postData(){
        showDialog();

        // Times are sent exactly as displayed, which after loading is the shortened HH:mm form.
        String startTime = txtStartTime.getText().toString().trim();
        String endTime = txtEndTime.getText().toString().trim();

        Map<String, Object> params = new HashMap<>();
        params.put("city", selectCity);
        //上门服务项id列表
        params.put("doorServices", selectToDoors);
        //擅长服务项id列表
        params.put("goodServices", selectSkills);
        params.put("phone", editPhone.getText().toString().trim());
        params.put("province", selectProvince);
        //上门区域列表
        params.put("regionList", regions);
        //结束工作时间
        params.put("endTime", endTime);
        //开始工作时间
        params.put("startTime", startTime);
        //在线状态 数字1代表在线
        params.put("onlineStatus", radioGroupStatus.getCheckedRadioButtonId() == R.id.radio_online ? 1 : 0);
        params.put("status", 1);
        String url = "https://service.shop.example/authapi/engineer/update";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast("网络异常");
            }
            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    toast("信息修改成功");
                    // RESULT_OK reaches the caller that opened this screen through ActionStart
                    // with REQUEST_MODIFY_INFO.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        },params);
    }

}
