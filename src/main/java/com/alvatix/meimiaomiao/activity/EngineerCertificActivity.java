/*
 * Collects an engineer's certification form (phone, home province and city, a working-hours range,
 * chosen skill and on-site service items, on-site regions, and ID and certificate photos) and
 * submits it. Pickers and child screens fill shared fields. The address dialog fills either the
 * home city or the region list depending on its hide-county flag, and the time dialog fills the
 * start or end depending on isSelectEndTime. onActivityResult stores selections and photo paths,
 * routed by request code and resultType. On submit, the fields are validated in a fixed order,
 * then the photos are uploaded one at a time, each success starting the next, with server URLs
 * collected into pictureUrls. postData then sends a JSON map to a first-review or an update
 * endpoint chosen by isReCerific.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogAddressPickerNoEmpty;
import com.alvatix.meimiaomiao.dialog.DialogEngineerWorkTime;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.EngineerCretificEvent;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.utils.EngineerDataUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 工程师资质认证
 */
public class EngineerCertificActivity extends BaseVideoActivity {
    /**
     * Bound by ButterKnife.bind in onCreate and unusable before it; the txtN* labels only receive
     * a required-field marker, while the other views hold the form values that the submit check
     * reads back.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_n_phone)
    TextView txtNPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.txt_n_city)
    TextView txtNCity;
    @BindView(R.id.txt_city)
    TextView txtCity;
    @BindView(R.id.txt_n_time)
    TextView txtNTime;
    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.txt_n_skill)
    TextView txtNSkill;
    @BindView(R.id.txt_skill)
    TextView txtSkill;
    @BindView(R.id.txt_n_visit)
    TextView txtNVisit;
    @BindView(R.id.txt_visit)
    TextView txtVisit;
    @BindView(R.id.txt_n_add_location)
    TextView txtNAddLocation;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_add_location)
    LinearLayout btnAddLocation;
    @BindView(R.id.txt_n_id_card)
    TextView txtNIdCard;
    @BindView(R.id.txt_id_card)
    TextView txtIdCard;
    @BindView(R.id.txt_certification)
    TextView txtCertification;
    @BindView(R.id.button)
    Button button;

    private EngineerLocationAdapter mLocationAdapter;
    private DialogGeneral dialogSuccess;//提交成功Dialog
    private DialogAddressPickerNoEmpty addressPicker;//地区选择器
    private DialogEngineerWorkTime timePicker;//工作时间选择器
    /**
     * Set just before a child screen is launched so that onActivityResult knows which list a
     * returned selection belongs to; it keeps its last value afterwards and is 0 until the first
     * launch.
     */
    private int resultType = 0;//1:擅长服务项 2:上门服务 3:身份证 4:资质证书
    /**
     * One time dialog serves both ends of the range, so this flag, set when the dialog is opened,
     * tells the shared listener which field the picked time goes into.
     */
    private boolean isSelectEndTime = false;//开始时间还是结束时间
    private String selectProvince;//所在省份
    private String selectCity;//所在城市
    /**
     * The same list instance is handed to the adapter in onCreate, so it is only changed in place
     * and followed by notifyDataSetChanged; it is also sent as regionList on submit.
     */
    private List<EngineerIndex.RegionBean> regions = new ArrayList<>();//上门服务地区
    private List<EngineerIndex.RegionBean> realRegions = new ArrayList<>();
    private ArrayList<Integer> selectSkills = new ArrayList<>();//擅长服务项
    /**
     * Cleared whenever the skills are chosen again, because the on-site choices are picked against
     * the current skill list.
     */
    private ArrayList<Integer> selectToDoors = new ArrayList<>();//上门服务项
    /**
     * Each stays null until the photo screen returns it; the certificate is optional, and the two
     * ID sides are required before submitting.
     */
    private String idFront, idBack, certification;//身份证照片(正面、反面)、资质证书 本地文件路径
    /**
     * Filled in upload order: index 0 is the ID front, 1 the ID back, and 2 the certificate if one
     * was chosen; postData relies on this order.
     */
    private List<String> pictureUrls = new ArrayList<>();//服务器图片地址
    private boolean isReCerific = false;//是否是重新认证工程师

    /**
     * 开启
     *
     * @param isReCerific 是否是重新认证工程师  true:重新认证工程师 false:首次申请认证
     */
    public static void ActionStart(Context context, boolean isReCerific) {
        // The flag travels under Constant.STATUS and is read back in onCreate with false as the
        // default.
        Intent intent = new Intent(context, EngineerCertificActivity.class);
        intent.putExtra(Constant.STATUS, isReCerific);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_certific;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch does not look at resultCode; only a null intent or missing extras leave the
        // form unchanged.
        if (requestCode == 8848) {
            if (null != data) {
                if (null != data.getStringExtra(Constant.TOOTHDATA)) {
                    String toolth = data.getStringExtra(Constant.TOOTHDATA);
                    if (resultType == 1) {
                        txtSkill.setText(toolth);
                        // Choosing skills again empties the on-site text too, matching the
                        // clearing of selectToDoors below.
                        txtVisit.setText("");
                    } else if (resultType == 2) {
                        txtVisit.setText(toolth);
                    }
                }
                // The returned list replaces the previous selection wholesale (clear then addAll)
                // rather than merging with it.
                if (null != data.getIntegerArrayListExtra("selections")) {
                    ArrayList<Integer> tooth = data.getIntegerArrayListExtra("selections");
                    if (resultType == 1) {//擅长的服务项
                        selectSkills.clear();
                        selectSkills.addAll(tooth);
                        selectToDoors.clear();
                    } else if (resultType == 2) {//上门服务
                        selectToDoors.clear();
                        selectToDoors.addAll(tooth);
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7747) {//上传证件照片
                if (null != data) {
                    // Each path is overwritten only when its extra is present, so a result that
                    // carries only the certificate keeps the ID paths chosen earlier.
                    if (null != data.getStringExtra("idCardFront")) {
                        idFront = data.getStringExtra("idCardFront");
                    }
                    if (null != data.getStringExtra("idCardBack")) {
                        idBack = data.getStringExtra("idCardBack");
                    }
                    if (null != data.getStringExtra("certification")) {
                        certification = data.getStringExtra("certification");
                    }
                    // The ID is shown as uploaded only when both sides have a path; one side alone
                    // shows an empty field.
                    if (!TextUtils.isEmpty(idFront) && !TextUtils.isEmpty(idBack)) {
                        txtIdCard.setText("已上传");
                    } else {
                        txtIdCard.setText("");
                    }
                    if (!TextUtils.isEmpty(certification)) {
                        txtCertification.setText("已上传");
                    } else {
                        txtCertification.setText("");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view is touched, since the toolbar listener and the star
        // markers below use them.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Decides on submit which endpoint is called and whether status is sent.
        isReCerific = getIntent().getBooleanExtra(Constant.STATUS, false);
        //设置必填项
        ToothUtil.txtAddStar(txtNPhone);
        ToothUtil.txtAddStar(txtNCity);
        ToothUtil.txtAddStar(txtNTime);
        ToothUtil.txtAddStar(txtNSkill);
        ToothUtil.txtAddStar(txtNIdCard);
        ToothUtil.txtAddStar(txtNVisit);
        ToothUtil.txtAddStar(txtNAddLocation);
        //已选地区
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // The adapter shares the regions list, so the picker callback below can edit it and just
        // notify.
        mLocationAdapter = new EngineerLocationAdapter(this, regions);
        recycler.setAdapter(mLocationAdapter);
        //地址
        addressPicker = new DialogAddressPickerNoEmpty(this, new DialogAddressPickerNoEmpty.onAddressSelectListener() {
            @Override
            public void onAddressSelected(String province, String city, String county, List<String> address) {
                // The hide-county flag records which field opened the picker: hidden county means
                // the home-city field, shown county means adding an on-site region.
                if (addressPicker.isHideCounty()) {//隐藏区、县 表示选中的省市区
                    selectProvince = province;
                    selectCity = city;
                    txtCity.setText(province + " " + city);
                } else {
                    EngineerIndex.RegionBean regionBean = new EngineerIndex.RegionBean(province, city, county);
                    // Exact duplicates are found with the list's contains, which uses RegionBean's
                    // equals, and are rejected with an "already exists" toast.
                    if (!regions.contains(regionBean)) {
                        // "全市" marks a whole city. Example: adding P/C/全市 first removes any P/C
                        // district entries, then adds the whole-city entry, so the list never
                        // holds both a city and its districts.
                        if (TextUtils.equals(county, "全市")) {
                            //选的是浙江省丽水市全市 若列表中存在浙江省丽水市 中的某区、县 remove调
                            for (Iterator iterator = regions.iterator(); iterator.hasNext(); ) {
                                EngineerIndex.RegionBean bean = (EngineerIndex.RegionBean) iterator.next();
                                if (TextUtils.equals(bean.getProvince(), province) && TextUtils.equals(bean.getCity(), city)) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            //选的是浙江省丽水市某区、县 若列表中存在浙江省丽水市全市 则不能添加
                            for (EngineerIndex.RegionBean bean : regions) {
                                if (TextUtils.equals(bean.getProvince(), province) && TextUtils.equals(bean.getCity(), city)) {
                                    if (TextUtils.equals(bean.getRegion(), "全市")) {
                                        toast(province + " " + city + " " + county + " 已存在");
                                        // Returning here leaves the listener without adding a
                                        // district that the whole-city entry already covers.
                                        return;
                                    }
                                }
                            }
                        }
                        regions.add(regionBean);
                        mLocationAdapter.notifyDataSetChanged();
                    } else {
                        toast(province + " " + city + " " + county + " 已存在");
                    }
                }
            }

            @Override
            public void onAddressCodeSelected(String provinceCode, String cityCode, String countyCode, List<String> address) {
            }
        });
        //时间选择器
        timePicker = new DialogEngineerWorkTime(this, new DialogEngineerWorkTime.onTimeSelectListener() {
            @Override
            public void onTimeSelected(String time) {
                // Picking an end time is rejected when the start's timestamp is larger than it;
                // equal times pass because the comparison is strict, and an empty start skips the
                // check.
                if (isSelectEndTime) {
                    String startTime = txtStartTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(startTime)) {//开始时间不为空
                        if (EngineerDataUtil.getTimestamp(startTime) > EngineerDataUtil.getTimestamp(time)) {
                            toast("开始时间不能晚于结束时间");
                            return;
                        }
                    }
                    txtEndTime.setText(time);
                } else {
                    String endTime = txtEndTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(endTime)) {//结束时间不为空
                        // The mirror check for the start time: it is rejected when it lies after
                        // an end that is already set, and the same message is shown.
                        if (EngineerDataUtil.getTimestamp(endTime) < EngineerDataUtil.getTimestamp(time)) {
                            toast("开始时间不能晚于结束时间");
                            return;
                        }
                    }
                    txtStartTime.setText(time);
                }
            }
        });
    }

    @OnClick({R.id.txt_city, R.id.txt_start_time, R.id.txt_end_time, R.id.txt_skill, R.id.txt_visit, R.id.button, R.id.btn_add_location, R.id.txt_id_card, R.id.txt_certification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_city://所在城市
                if (null != addressPicker) {
                    // The hide-county flag is set right after show; that is enough because the
                    // callback reads the flag only when the user picks an address.
                    addressPicker.show();
                    addressPicker.setHideCounty(true);
                }
                break;
            case R.id.txt_start_time://工作时间 开始时间
                if (null != timePicker) {
                    timePicker.show();
                    // Set after show but before the user can pick a time, so the shared listener
                    // fills the start field.
                    isSelectEndTime = false;
                }
                break;
            case R.id.txt_end_time://工作时间 结束时间
                if (null != timePicker) {
                    timePicker.show();
                    isSelectEndTime = true;
                }
                break;
            case R.id.txt_skill://擅长服务项
                resultType = 1;
                EngineerSelectItemActivity.ActionStart(this, selectSkills);
                break;
            case R.id.txt_visit://上门服务
                // On-site items depend on the skill list passed along, so they cannot be picked
                // before any skill is chosen.
                if (selectSkills.isEmpty()) {
                    toast("请先选择擅长服务项");
                } else {
                    resultType = 2;
                    EngineerSelectItemActivity.ActionStart(this, selectToDoors, selectSkills);
                }
                break;
            case R.id.btn_add_location://足迹
                if (null != addressPicker) {
                    addressPicker.show();
                    addressPicker.setHideCounty(false);
                }
                break;
            case R.id.txt_id_card://身份证
                resultType = 3;
                // The current paths are passed in so the photo screen can start from earlier
                // choices; true selects the two-sided ID mode.
                EngineerCertificPicActivity.ActionStart(this, true, idFront, idBack);
                break;
            case R.id.txt_certification://资质证书
                resultType = 4;
                // false selects the certificate mode, which has a single path, so the second
                // argument is empty.
                EngineerCertificPicActivity.ActionStart(this, false, certification, "");
                break;
            case R.id.button:
                // Checks run in this order and only the first missing item is reported; the phone
                // is only tested for being non-empty, and the certificate is not required.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                    toast("请输入11位手机号");
                } else {
                    if (TextUtils.isEmpty(selectProvince) || TextUtils.isEmpty(selectCity)) {
                        toast("请选择所在城市");
                    } else {
                        if (TextUtils.isEmpty(txtStartTime.getText().toString().trim()) || TextUtils.isEmpty(txtEndTime.getText().toString().trim())) {
                            toast("请选择服务时间");
                        } else {
                            if (selectSkills.isEmpty()) {
                                toast("至少添加一项擅长服务项");
                            } else {
                                if (selectToDoors.isEmpty()) {
                                    toast("至少添加一项上门服务项");
                                } else {
                                    if (regions.isEmpty()) {
                                        toast("请添加上门区域");
                                    } else {
                                        if (TextUtils.isEmpty(idFront) || TextUtils.isEmpty(idBack)) {
                                            toast("请上传身份证");
                                        } else {
                                            // The dialog opened here is closed by dismissDialog in
                                            // the upload and post callbacks.
                                            showDialog();
                                            //重新提交时清除上次上传的图片地址
                                            pictureUrls.clear();
                                            // Starts the upload chain; uploadPicture moves on to
                                            // each next photo from its success callback.
                                            uploadPicture(idFront, 0);//第一张上传身份证正面
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed while the activity goes away, and the references are
        // dropped so they do not outlive it.
        if (null != addressPicker) {
            if (addressPicker.isShowing()) {
                addressPicker.noAnimationDismiss();
            }
            addressPicker = null;
        }
        if (null != timePicker) {
            if (timePicker.isShowing()) {
                timePicker.noAnimationDismiss();
            }
            timePicker = null;
        }
        if (null != dialogSuccess) {
            if (dialogSuccess.isShowing()) {
                dialogSuccess.cancel();
            }
            dialogSuccess = null;
        }
    }

    /**
     * 投递资料
     */
    private void postData() {
        // Both ID URLs (indexes 0 and 1) must exist before the map can be built.
        if (pictureUrls.size() < 2) {
            return;
        }
        String txtStartTimeStr = txtStartTime.getText().toString().trim();
        String txtEndTimeStr = txtEndTime.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        map.put("city", selectCity);//工程师所在城市
        map.put("doorServices", selectToDoors);//可上门类别
        // The certificate URL is sent only when a third upload happened; otherwise the
        // engineerCard key is left out.
        if (pictureUrls.size() > 2) {
            map.put("engineerCard", pictureUrls.get(2));//职业资格证书图片
        }
        map.put("goodServices", selectSkills);//擅长的服务项
        map.put("idCard", pictureUrls.get(0));//身份证正面图片
        map.put("idCardBack", pictureUrls.get(1));//身份证反面图片
        map.put("phone", editPhone.getText().toString().trim());//联系电话
        map.put("province", selectProvince);//工程师所在省份
        map.put("regionList", regions);//可上门地区
        map.put("endTime", txtEndTimeStr);//结束时间
        map.put("startTime", txtStartTimeStr);//开始时间

        String url = "https://api.app.example/authapi/engineer/referReview";//首次认证
        // Re-certification goes to the update endpoint and adds status 0; a first application
        // sends the map without a status key.
        if (isReCerific) {//重新审核工程师
            url = "https://api.app.example/authapi/engineer/update";
            map.put("status", 0);
        }
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast("网络异常");
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                // The success dialog is created once and reused if the request is sent again.
                if (response.isSuccess()) {
                    if (null == dialogSuccess) {
                        dialogSuccess = new DialogGeneral(EngineerCertificActivity.this, new DialogGeneral.onConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming notifies EventBus subscribers that the certification
                                // was submitted, then closes this screen; cancelling does nothing.
                                EventBus.getDefault().post(new EngineerCretificEvent());
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, "恭喜您\n工程师认证信息提交成功", "我们将在1-3工作日给您反馈认证结果", "我知道了", "");
                    }
                    dialogSuccess.show();
                } else {
                    // A rejected request leaves the form as it is and shows the server message
                    // only when there is one.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // This error path only closes the progress dialog and shows no toast.
                dismissDialog();
            }
        }, map);
    }

    /**
     * 1.上传图片 身份证（正反面）、 职业资质证书
     *
     * @param imgLocalPath    图片本地地址
     * @param loadPictureSign 上传第几张图片 0:上传第一张 1：上传第二张 2：上传第三张 （图片个数2 或者 3张）
     */
    private void uploadPicture(String imgLocalPath, int loadPictureSign) {
        // "type" carries the picture's position in the chain (0, 1 or 2) alongside the file sent
        // under the "file" field.
        Map<String, Object> map = new HashMap<>();
        map.put("type", loadPictureSign);
        OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.app.example/authapi/engineer/upload", new File(imgLocalPath), new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast("上传图片失败");
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                // Chain trace: front (0) → back (1) → certificate (2) only if a path exists →
                // postData. Without a certificate, two uploads leave pictureUrls at size 2 and the
                // post omits engineerCard.
                if (response.isSuccess()) {
                    pictureUrls.add(response.getData());
                    if (loadPictureSign == 0) {//第一张
                        uploadPicture(idBack, 1);//上传身份证背面
                    } else if (loadPictureSign == 1) {//第二张
                        if (TextUtils.isEmpty(certification)) {
                            //没有选择资格证书图片
                            postData();//可以投递数据
                        } else {
                            uploadPicture(certification, 2);//第三张上传资质证书
                        }
                    } else if (loadPictureSign == 2) {//第三张
                        postData();//可以投递数据
                    }
                } else {
                    // A failed upload stops the chain; URLs already appended stay in the list
                    // until the next submit clears them.
                    dismissDialog();
                    toast("上传图片失败");
                }
            }
        }, map);
    }
}
