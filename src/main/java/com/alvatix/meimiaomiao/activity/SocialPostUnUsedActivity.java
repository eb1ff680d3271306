/*
 * Lets the user create or edit a transfer listing with a title, description, price, phone, region
 * and a grid of photos, and saves it to the server in one JSON request. onCreate wires the views
 * and then branches on the id extra: it loads an existing listing through getData or, when there
 * is none, the user's default region and phone through getLocationData. Photos come in through the
 * TakePhoto proxy and the photo dialog. uploadRealIcon uploads each taken image at once and
 * appends the returned string to the shared pics list, which the grid adapter shows and commitData
 * later joins with semicolons. province, city and county are shared by the address picker, both
 * loaders and commitData.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialPatientPicAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogAddressPickerNoEmpty;
import com.alvatix.meimiaomiao.entity.SocialIdle;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as its own click listener for the send image and the location text, as the TakePhoto result
 * listener, and as the InvokeListener that the TakePhoto proxy consults.
 */
public class SocialPostUnUsedActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_desc)
    EditText editDesc;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.recycler)
    RecyclerView recyclerPic;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;

    /**
     * Photo strings in display and submission order; the adapter holds this same list, so every
     * change here must be followed by notifyDataSetChanged for the grid to show it.
     */
    private List<String> pics = new ArrayList<>();
    private SocialPatientPicAdapter picAdapter;
    private PhotoDialogFragment photoDialogFragment;
    private DialogAddressPickerNoEmpty addressPicker;
    /**
     * Start as empty strings so that commitData's empty-province check rejects a save before any
     * region is chosen or loaded.
     */
    private String city = "", province = "", county = "";

    /**
     * Transfer id read from the intent in onCreate; null or empty means a new listing, and the
     * value is sent unchanged under id when saving.
     */
    private String id = "";

    /**
     * Kept only when a permission check returns WAIT, so onRequestPermissionsResult can hand it
     * back to PermissionManager once the user answers.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    /**
     * Starts the screen without the id extra, so onCreate takes the new-listing branch.
     */
    public static void ActionStart(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, SocialPostUnUsedActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_post_unused;
    }

    /**
     * Created lazily on first use and then reused; the TakePhotoImpl is wrapped by
     * TakePhotoInvocationHandler, so calls on the returned object are checked through invoke()
     * below.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Returns the permission state for the TakePhoto method being called; only the WAIT case
     * stores the parameters so the call can resume after the permission dialog.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to TakePhoto first, which then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The send image starts validation and save, and the location text opens the picker; the
     * loaders disable the location text once a region is fixed, and a disabled view delivers no
     * click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_send:
                commitData();
                break;
            case R.id.txt_location:   //选择地区
                if (addressPicker != null) {
                    addressPicker.show();
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto restores its own saved state here, matching onSaveInstanceState; getTakePhoto
        // creates the instance on this first call.
        getTakePhoto().onCreate(savedInstanceState);
        // Must run before any bound view is touched, because toolbar, recyclerPic, txtLocation and
        // imgSend stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // Null when the extra is absent, as when the screen is started by ActionStart;
        // TextUtils.isEmpty below treats null like empty.
        id = intent.getStringExtra(Constant.PATIENTID);

        // Tapping the add tile reuses one PhotoDialogFragment and passes it the shared TakePhoto,
        // so the chosen photo comes back to takeSuccess; setCrap(false) is applied each time
        // before showing.
        picAdapter = new SocialPatientPicAdapter(this, pics, new SocialPatientPicAdapter.onAddPicListener() {
            @Override
            public void onAddPic() {
                if (photoDialogFragment == null) {
                    photoDialogFragment = new PhotoDialogFragment();
                }
                photoDialogFragment.setTakePhoto(getTakePhoto());
                photoDialogFragment.setCrap(false);
                photoDialogFragment.show(getSupportFragmentManager(), "dialog");
            }

        }, false);
        //地址初始化
        addressPicker = new DialogAddressPickerNoEmpty(this, new DialogAddressPickerNoEmpty.onAddressSelectListener() {
            @Override
            public void onAddressSelected(String province, String city, String county, List<String> cityIds) {
                // Stores the picked region in the shared fields that commitData sends, then shows
                // it as province, city and county separated by spaces.
                SocialPostUnUsedActivity.this.province = province;
                SocialPostUnUsedActivity.this.city = city;
                SocialPostUnUsedActivity.this.county = county;
                txtLocation.setText(SocialPostUnUsedActivity.this.province + " " + SocialPostUnUsedActivity.this.city + " " + SocialPostUnUsedActivity.this.county);
            }

            @Override
            public void onAddressCodeSelected(String province, String city, String county, List<String> cityIds) {

            }

        });

        // Three photos per row.
        recyclerPic.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerPic.setAdapter(picAdapter);
        txtLocation.setOnClickListener(this);
        imgSend.setOnClickListener(this);

        // Edit mode fills the form from the saved listing; otherwise the server's default region
        // and phone are loaded instead.
        if (!TextUtils.isEmpty(id)) {
            getData(id);
        } else {
            getLocationData();
        }
    }

    /**
     * Fetches the user's default region and phone with no request parameters and fills the form
     * from them behind a progress dialog.
     */
    private void getLocationData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/discovery-transfer/base-info", new OKHttpUICallback2.ResultCallback<AppResult2<SocialBaseInfo>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<SocialBaseInfo> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    SocialBaseInfo data = response.getData();
                    //地址
                    if (data.getAddress() != null && !TextUtils.isEmpty(data.getAddress().getProvince()) && !TextUtils.isEmpty(data.getAddress().getCity()) && !TextUtils.isEmpty(data.getAddress().getArea())) {
                        // A region is taken only if province, city and area are all non-empty; the
                        // location text is then disabled, so the picker cannot be opened to change
                        // it.
                        province = data.getAddress().getProvince();
                        city = data.getAddress().getCity();
                        county = data.getAddress().getArea();
                        txtLocation.setText(data.getAddress().getProvince() + " " + data.getAddress().getCity() + " " + data.getAddress().getArea());
                        txtLocation.setEnabled(false);
                    } else {
                        // Without a complete region the prompt text is shown and the picker stays
                        // available.
                        txtLocation.setText("请选择");
                        txtLocation.setEnabled(true);
                    }
                    //手机号
                    if (!TextUtils.isEmpty(data.getPhone())) {
                        // An empty phone leaves whatever is already in the field.
                        editPhone.setText(data.getPhone());
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    // On a failed result the server message, if there is one, is shown, and the
                    // response is passed on to ChatUtil.checkAuth.
                    ChatUtil.checkAuth(response, SocialPostUnUsedActivity.this);
                }
            }

            // This error path only logs and closes the progress dialog, without the network toast
            // of the other overload.
            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, null);
    }

    /**
     * Loads one listing by transfer id and fills every text field, the switch, the region and the
     * photo list from it.
     */
    private void getData(String id) {
        showDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("transferId", id);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/discovery-transfer/detail", new OKHttpUICallback2.ResultCallback<AppResult2<SocialIdle>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<SocialIdle> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    SocialIdle data = response.getData();
                    editTitle.setText(data.getTransferTitle());
                    editDesc.setText(data.getTransferDesc());
                    editPrice.setText(ToothUtil.getTwoPrice(data.getPrice()));
                    // The switch is checked exactly when the saved phone is empty, which mirrors
                    // commitData sending an empty phone whenever the switch is checked.
                    if (!TextUtils.isEmpty(data.getPhone())) {
                        editPhone.setText(data.getPhone());
                        switchBtn.setChecked(false);
                    } else {
                        switchBtn.setChecked(true);
                    }
                    //地址
                    province = data.getProvince();
                    // The saved region is copied into the shared fields so that a save without
                    // changes sends it back, and the location text is disabled so the region
                    // cannot be changed while editing.
                    city = data.getCity();
                    county = data.getArea();
                    txtLocation.setText(data.getProvince() + " " + data.getCity() + " " + data.getArea());
                    txtLocation.setEnabled(false);

                    // Photos arrive as one semicolon-joined string, the inverse of spliListToStr:
                    // "a;b" becomes [a, b], and an empty string leaves the list empty instead of
                    // adding one blank entry.
                    pics.clear();
                    if (!data.getPhotos().isEmpty()) {
                        pics.addAll(Arrays.asList(data.getPhotos().split(";")));
                    }
                    picAdapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    ChatUtil.checkAuth(response, SocialPostUnUsedActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, paramMap);
    }

    /**
     * Validates the form in order and stops at the first failure with a toast, then posts the save
     * request; on success it returns to SocialMyUnsUsedActivity.
     */
    private void commitData() {
        String title = editTitle.getText().toString().trim();
        String desc = editDesc.getText().toString().trim();
        String price = editPrice.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();


        if (TextUtils.isEmpty(title)) {
            toast("请输入转让标题");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            toast("请输入转让描述");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            toast("请输入商品价格");
            return;
        } else {
            // A price that is not a valid number is rejected without any message.
            if (!ToothUtil.isDoubleType(price)) {
                return;
            }
            // The limit is 99999999.99: for example, 100000000 parses to 1.0E8 and is rejected,
            // while 99999999.99 equals the limit and passes.
            if (Double.valueOf(price) > 9.999999999E07) {

                toast("商品价格不能大于1亿");
                return;
            }
        }

        // At least one uploaded photo is required; the region is checked by province only.
        if (pics.isEmpty()) {
            toast("至少上传一张图片");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            toast("请选择所在地区");
            return;
        }

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("area", county);
        mapParams.put("city", city);
        // Coordinates are always sent as 0.0.
        mapParams.put("latitude", 0.0);
        mapParams.put("longitude", 0.0);
        //电话号码
        if (TextUtils.isEmpty(phone) || switchBtn.isChecked()) {
            // A checked switch or an empty field both send an empty phone string, which getData
            // later reads back as a checked switch.
            mapParams.put("phone", "");
        } else {
            mapParams.put("phone", phone);
        }
        // Always true here, since an empty list has already returned above.
        if (!pics.isEmpty()) {
            mapParams.put("photos", spliListToStr(pics));
        }
        // The price goes out as the trimmed text typed, not the parsed double.
        mapParams.put("price", price);
        mapParams.put("province", province);
        mapParams.put("transferDesc", desc);
        mapParams.put("transferTitle", title);
        // Null or empty for a new listing; for an edit, the loaded transfer id.
        mapParams.put("id", id);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/discovery-transfer/save", new OKHttpUICallback2.ResultCallback<AppResult2<Void>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<Void> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    Intent intent = new Intent(SocialPostUnUsedActivity.this, SocialMyUnsUsedActivity.class);
                    // CLEAR_TOP brings back an existing SocialMyUnsUsedActivity in the task and
                    // removes the activities above it, and finish() closes this form in either
                    // case.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    ChatUtil.checkAuth(response, SocialPostUnUsedActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, mapParams);
    }

    /**
     * Joins the list with semicolons and drops the trailing one: [a, b] builds "a;b;" and returns
     * "a;b", and an empty list returns an empty string.
     */
    private String spliListToStr(List<String> liststr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : liststr) {
            stringBuilder.append(item);
            stringBuilder.append(";");
        }
        String resultPic = stringBuilder.toString();
        if (!TextUtils.isEmpty(resultPic)) {
            resultPic = resultPic.substring(0, resultPic.length() - 1);
        }
        return resultPic;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome to PermissionManager together with the parameters stored by invoke(),
        // so the waiting TakePhoto call can continue or report failure.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its state so that the call in onCreate can restore it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed file is uploaded; if TakePhoto produced no compressed path, nothing
        // happens.
        String path = result.getImage().getCompressPath();
        if (!TextUtils.isEmpty(path)) {
            uploadRealIcon(path);
        }
    }

    /**
     * Uploads one image as the multipart part named file, with type=transfer as an extra
     * parameter, behind a progress dialog.
     */
    private void uploadRealIcon(final String path) {
        showDialog();
        final Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("type", "transfer");
        OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.shop.example/api/upload", new File(path), new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    // The returned data string is appended to pics, so photos keep the order in
                    // which uploads finish; a failed result shows its message and adds nothing.
                    pics.add(response.getData());
                    picAdapter.notifyDataSetChanged();
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    TT.show(response.getMessage());
                }
            }
        }, mapParams);
    }

    /**
     * Shape of the data returned by the base-info request, used only by getLocationData, which
     * also handles a null address.
     */
    public static class SocialBaseInfo {

        private AddressBean address;
        private String phone;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Region parts; getLocationData uses them only when all three are non-empty.
         */
        public static class AddressBean {

            private String area;
            private String city;
            private String province;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }
        }
    }
}
