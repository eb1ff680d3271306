/*
 * Fills in and submits a patient case. onCreate wires each field to its picker or input dialog
 * and, when an id comes in the intent, loads that case into the form; without one, id becomes
 * empty, the value a new case is saved with. Pictures come through the TakePhoto library: each
 * compressed result is uploaded at once and the returned path appended to pics, while teeth come
 * from the tooth view's listener. commit validates with missing, builds the parameters from the
 * views plus pics, teeth and the region fields, and on success opens the record list and finishes.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialPatientPicAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogAddressPickerNoEmpty;
import com.alvatix.meimiaomiao.entity.SocialPatientDetail;
import com.alvatix.meimiaomiao.entity.SocialPatientOption;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.TeethViewWhite;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * 发布病例 (discovery-case): a patient the clinic hands over to a doctor — the treatment sought, the
 * visit date, the doctor's title asked for, the fee, the patient's gender, age and condition, the
 * teeth concerned, pictures, the clinic and the region, and whether it is posted anonymously.
 * With Constant.PATIENTID a cancelled case is loaded to be posted again (saved under its id).
 */
public class SocialPostPatientActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Index 0 is saved as sickSex "1" and index 1 as "2".
     */
    private static final String[] GENDERS = {"男", "女"};

    TextView txtHistory;
    Toolbar toolbar;
    TextView txtName;
    TextView txtTime;
    TextView txtRequest;
    EditText editFee;
    TextView txtGender;
    EditText editAge;
    EditText editStatus;
    RecyclerView recyclerPic;
    TeethViewWhite teethview;
    TextView editFacility;
    TextView txtLocation;
    SwitchButton switchBtn;
    Button txtPost;

    /**
     * Uploaded picture paths, shared with SocialPatientPicAdapter and joined with ';' as photos.
     */
    private final List<String> pics = new ArrayList<>();
    /**
     * Selected teeth from the tooth view, joined with ';' as toothPosition.
     */
    private final List<String> teeth = new ArrayList<>();
    private SocialPatientPicAdapter picAdapter;
    private PhotoDialogFragment photoDialogFragment;
    private DialogAddressPickerNoEmpty addressPicker;
    /**
     * Empty rather than null so they can be sent and concatenated directly; commit checks province
     * alone for the region.
     */
    private String province = "", city = "", county = "";
    /**
     * Empty for a new case, the loaded case's id when reposting.
     */
    private String id = "";
    /**
     * Kept when a permission check is waiting, so onRequestPermissionsResult can hand it back to
     * the library.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_post_patient;
    }

    /**
     * Created once and reused, so photo actions and the activity-result and save-state forwarding
     * all reach the same instance; the invocation handler binds it to this activity as
     * InvokeListener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Null without the extra; the branch at the end of onCreate turns that into an empty
        // string.
        id = getIntent().getStringExtra(Constant.PATIENTID);

        // The adapter's add action opens the photo dialog, created once and reused; cropping is
        // switched off on every open.
        picAdapter = new SocialPatientPicAdapter(this, pics, () -> {
            if (photoDialogFragment == null) {
                photoDialogFragment = new PhotoDialogFragment();
            }
            photoDialogFragment.setTakePhoto(getTakePhoto());
            photoDialogFragment.setCrap(false);
            photoDialogFragment.show(getSupportFragmentManager(), "dialog");
        }, false);
        recyclerPic.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerPic.setAdapter(picAdapter);

        // Only the named selection is used; the code callback does nothing.
        addressPicker = new DialogAddressPickerNoEmpty(this, new DialogAddressPickerNoEmpty.onAddressSelectListener() {
            @Override
            public void onAddressSelected(String province, String city, String county, List<String> cityIds) {
                setRegion(province, city, county);
            }

            @Override
            public void onAddressCodeSelected(String province, String city, String county, List<String> cityIds) {
            }
        });
        // Each pick replaces the whole teeth list with the view's current selection.
        teethview.setToothPickedListener(selected -> {
            teeth.clear();
            teeth.addAll(selected);
        });

        txtLocation.setOnClickListener(v -> addressPicker.show());
        txtTime.setOnClickListener(v -> chooseDate());
        txtGender.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(GENDERS, (dialog, which) -> txtGender.setText(GENDERS[which])).show());
        txtRequest.setOnClickListener(v -> chooseTitle());
        txtName.setOnClickListener(v -> inputText(txtName, "就诊项目"));
        editFacility.setOnClickListener(v -> inputText(editFacility, "就诊机构"));
        txtHistory.setOnClickListener(v -> startActivity(new Intent(this, SocialPatientRecordActivity.class)));
        txtPost.setOnClickListener(v -> commit());

        // With an id the case is fetched to fill the form; otherwise the form starts blank.
        if (!TextUtils.isEmpty(id)) {
            getData(id);
        } else {
            id = "";
        }
    }

    private void setRegion(String province, String city, String county) {
        // Nulls become empty strings so the label never reads "null", e.g. ("A", null, null) shows
        // "A" followed by two spaces.
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.county = county == null ? "" : county;
        txtLocation.setText(this.province + " " + this.city + " " + this.county);
    }

    private void chooseDate() {
        Calendar today = Calendar.getInstance();
        // The picker's month is 0-based, hence +1: month 0 and day 5 give -01-05.
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) ->
                txtTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so no earlier day can be picked.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        dialog.show();
    }

    /**
     * Edits a label through a dialog seeded with its current text; OK writes the trimmed text
     * back, and Cancel leaves it.
     */
    private void inputText(TextView target, String title) {
        EditText input = new EditText(this);
        input.setText(target.getText());
        input.setSelection(input.getText().length());
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> target.setText(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The doctor's title asked for, from the titles the doctors certify with. */
    private void chooseTitle() {
        // Fetched on every tap; a failed or empty answer opens no dialog.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/doctor-info/list-titlePost",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialPatientOption.TitlePostsBean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialPatientOption.TitlePostsBean>> result) {
                        dismissDialog();
                        if (!result.isSuccess() || result.getData() == null || result.getData().isEmpty()) {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            return;
                        }
                        // The chosen index reads back from this same array.
                        String[] titles = new String[result.getData().size()];
                        for (int i = 0; i < titles.length; i++) {
                            titles[i] = result.getData().get(i).getTitlePost();
                        }
                        new AlertDialog.Builder(SocialPostPatientActivity.this)
                                .setItems(titles, (dialog, which) -> txtRequest.setText(titles[which]))
                                .show();
                    }
                }, null);
    }

    /**
     * A failed answer also goes to ChatUtil.checkAuth and leaves the form as it was.
     */
    private void getData(String caseId) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", caseId);
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-case/detail",
                new OKHttpUICallback2.ResultCallback<AppResult2<SocialPatientDetail>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialPatientDetail> result) {
                        dismissDialog();
                        if (!result.isSuccess() || result.getData() == null) {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            ChatUtil.checkAuth(result, SocialPostPatientActivity.this);
                            return;
                        }
                        show(result.getData());
                    }
                }, params);
    }

    private void show(SocialPatientDetail data) {
        txtName.setText(data.getSeekItem());
        editFacility.setText(data.getSeekOrg());
        editFee.setText(ToothUtil.getTwoPrice(data.getSeekCost()));
        editAge.setText(data.getSickAge());
        // As the reader (SocialCheckPatientActivity) shows it: "1" 男, another number 女.
        txtGender.setText(TextUtils.isEmpty(data.getSickSex()) ? "" : GENDERS["1".equals(data.getSickSex()) ? 0 : 1]);
        txtTime.setText(data.getVisitTime());
        txtRequest.setText(data.getTitleRequire());
        editStatus.setText(data.getRemark());
        // Only "1" turns the anonymous switch on.
        switchBtn.setChecked("1".equals(data.getIsAnonymous()));
        setRegion(data.getProvince(), data.getCity(), data.getArea());
        pics.clear();
        // Photos and teeth arrive as ';'-joined strings and are split back, e.g. "a.jpg;b.jpg"
        // gives two pictures; commit joins them the same way.
        if (!TextUtils.isEmpty(data.getPhotos())) {
            pics.addAll(Arrays.asList(data.getPhotos().split(";")));
        }
        picAdapter.notifyDataSetChanged();
        teeth.clear();
        if (!TextUtils.isEmpty(data.getToothPosition())) {
            teeth.addAll(Arrays.asList(data.getToothPosition().split(";")));
            // A copy goes to the view, so later clears of teeth here don't touch the list handed
            // over.
            teethview.setData(new ArrayList<>(teeth));
        }
    }

    /** The first field missing from the form, as the message to show; null when complete. */
    static String missing(String item, String time, String fee, String gender, String age, String region) {
        if (TextUtils.isEmpty(item)) return "请填写就诊项目";
        if (TextUtils.isEmpty(time)) return "请选择就诊时间";
        if (TextUtils.isEmpty(fee) || !ToothUtil.isDoubleType(fee)) return "请填写就诊费用";
        if (TextUtils.isEmpty(gender)) return "请选择患者性别";
        if (TextUtils.isEmpty(age)) return "请填写患者年龄";
        if (TextUtils.isEmpty(region)) return "请选择所在地区";
        return null;
    }

    private void commit() {
        String item = txtName.getText().toString().trim();
        String time = txtTime.getText().toString().trim();
        String fee = editFee.getText().toString().trim();
        String gender = txtGender.getText().toString().trim();
        String age = editAge.getText().toString().trim();
        // The region is judged by province alone, which only setRegion sets.
        String refused = missing(item, time, fee, gender, age, province);
        if (refused != null) {
            toast(refused);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Empty for a new case, the loaded id when reposting.
        params.put("id", id);
        params.put("seekItem", item);
        params.put("visitTime", time);
        params.put("seekCost", fee);
        // Any label other than 男 is sent as "2"; the label can only come from GENDERS or a loaded
        // case.
        params.put("sickSex", GENDERS[0].equals(gender) ? "1" : "2");
        params.put("sickAge", age);
        params.put("titleRequire", txtRequest.getText().toString().trim());
        params.put("seekOrg", editFacility.getText().toString().trim());
        params.put("remark", editStatus.getText().toString().trim());
        // Empty lists give empty strings.
        params.put("toothPosition", TextUtils.join(";", teeth));
        params.put("photos", TextUtils.join(";", pics));
        params.put("isAnonymous", switchBtn.isChecked() ? "1" : "0");
        params.put("province", province);
        params.put("city", city);
        params.put("area", county);
        // Coordinates are always sent as 0.0.
        params.put("latitude", 0.0);
        params.put("longitude", 0.0);
        // The dialog opens only after validation passes, so a refused form shows no progress.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-case/save",
                new OKHttpUICallback2.ResultCallback<AppResult2<Void>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<Void> result) {
                        dismissDialog();
                        // On failure the form stays filled for another try.
                        if (result.isSuccess()) {
                            toast("发布成功");
                            startActivity(new Intent(SocialPostPatientActivity.this, SocialPatientRecordActivity.class));
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            ChatUtil.checkAuth(result, SocialPostPatientActivity.this);
                        }
                    }
                }, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result first to finish a pick, which ends in takeSuccess or takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer with the kept invokeParam so a waiting photo call can go on.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending state across recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Cancelling a pick does nothing.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed copy is uploaded; an empty path skips the upload.
        String path = result.getImage().getCompressPath();
        if (!TextUtils.isEmpty(path)) {
            upload(path);
        }
    }

    /**
     * One upload per picture; each returned path is appended, so pictures appear in upload order.
     */
    private void upload(String path) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // A type whose answer is a path, as SocialPatientPicAdapter puts the picture host before it.
        params.put("type", "discovery");
        OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.shop.example/api/upload", new File(path),
                new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        dismissDialog();
                        // A failed upload adds nothing, and its message shows only when the server
                        // gave one.
                        if (response.isSuccess()) {
                            pics.add(response.getData());
                            picAdapter.notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            TT.show(response.getMessage());
                        }
                    }
                }, params);
    }
}
