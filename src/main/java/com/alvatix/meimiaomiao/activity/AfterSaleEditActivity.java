/*
 * Runs the repair-request form for one purchased device passed in through the intent: it checks
 * the device, fills the header, and collects an address, a visit time, a quantity, a description
 * and problem photos. Photos come from TakePhoto, whose proxy routes permission checks through
 * invoke and onRequestPermissionsResult. Pressing apply validates the form and then uploads the
 * local photo paths one at a time, each upload's success starting the next. When every upload has
 * returned a server value, realPostData posts one JSON order and opens the order list on success.
 * The pics and realPics lists are shared state: realPics's size is the index of the next photo to
 * upload.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.AfterSaleEditProblemPicAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogAfterSaleETA;
import com.alvatix.meimiaomiao.entity.FixEntity;
import com.alvatix.meimiaomiao.entity.MyDeviceBean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AfterSaleEditActivity extends BaseVideoActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Request code for ChoiceReceiveAddressActivity; onActivityResult matches it to read the
     * chosen address.
     */
    public static final int REQUEST_ADDRESS = 666;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.rl_auth)
    RelativeLayout rlAuth;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_reverse_time)
    TextView txtReverseTime;
    @BindView(R.id.txt_address_type)
    TextView txtAddressType;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_reduce)
    TextView btnReduce;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.btn_plus)
    TextView btnPlus;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.edit)
    EditText edit;

    /**
     * Puts the device into the intent under "ORDER_DATA", the same key onCreate reads back as a
     * Parcelable.
     */
    public static void ActionStart(Activity mActivity, MyDeviceBean mD) {
        Intent intent = new Intent(mActivity, AfterSaleEditActivity.class);
        intent.putExtra("ORDER_DATA", mD);
        mActivity.startActivity(intent);
    }

    private DialogAfterSaleETA dialogETA;
    private AfterSaleEditProblemPicAdapter picAdapter;

    private PhotoDialogFragment photoDialogFragment;
    /**
     * Stays empty until an address result arrives, and apply refuses to proceed while it is empty.
     */
    private String addressId = "";
    /**
     * Local compressed paths of the chosen photos, in the order they were added and will be
     * uploaded.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Server values returned for each uploaded photo, joined with commas into servicePicUrl when
     * the order is posted.
     */
    private List<String> realPics = new ArrayList<>();
    /**
     * True when the device's equipment size is 2; it picks the address and title labels.
     */
    private boolean isBigEuip = false;
    /**
     * Upper bound for the quantity, taken from the device amount; it is 1 or more once onCreate
     * gets past its checks.
     */
    private int mxNum = 1;
    private MyDeviceBean mDevice = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_small;
    }

    private TakePhoto takePhoto;

    /**
     * Creates the TakePhoto object lazily, once, wrapped by TakePhotoInvocationHandler so its
     * calls first pass through invoke for permission checks; every later call returns the same
     * instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Keeps the compressed path, so the compressed file is what uploadRealIcon later sends.
        String fileName = result.getImage().getCompressPath();
        pics.add(fileName);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each check below calls finish and then returns, because finish does not stop the rest of
        // onCreate from running on a missing or unusable device.
        mDevice = getIntent().getParcelableExtra("ORDER_DATA");
        if (null == mDevice) {
            toast("empty data");
            finish();
            return;
        }

        mxNum = mDevice.getAmount();
        if (mxNum < 1) {
            toast("设备不可选");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(mDevice.getWarrantyTime())) {
            toast("设备已过保修期");
            finish();
            return;
        }

        isBigEuip = mDevice.getEquipmentSize() == 2;
        txtAddressType.setText(isBigEuip ? "上门地址" : "取件地址");
        txtTitle.setText(isBigEuip ? "上门保修" : "寄件报修");

        txtContent.setText("购买日期:" + mDevice.getBuyTime() + "\n保修时间:" + mDevice.getWarrantyPeriod() + "年");
        txtName.setText(mDevice.getName());
        GlideManager.getInstance().loadImgError(this, "https://image.shop.example/upload" + mDevice.getPicturePath(),
                img, R.drawable.icon_loading_text_large);

        // The chosen time is stored only as the label text, which apply later checks for emptiness
        // and realPostData sends as takeTime.
        dialogETA = new DialogAfterSaleETA(this, new DialogAfterSaleETA.onTimeSelectListener() {
            @Override
            public void onTimeSelected(String timeStr) {
                txtReverseTime.setText(timeStr);
            }
        });
        // The add-picture callback reuses one PhotoDialogFragment and hands it the shared
        // TakePhoto, so results come back through takeSuccess.
        picAdapter = new AfterSaleEditProblemPicAdapter(this, pics, new AfterSaleEditProblemPicAdapter.onAddPicListener() {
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
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(picAdapter);
    }

    @OnClick({R.id.rl_auth, R.id.txt_address, R.id.txt_reverse_time, R.id.btn_reduce, R.id.btn_plus, R.id.btn_apply})
    public void onViewClicked(View view) {
        // Read once before the switch; only the two quantity buttons use it.
        String num = editNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_apply:
                if (mDevice == null) {
                    toast("商品为空");
                    return;
                }
                if (TextUtils.isEmpty(addressId)) {
                    toast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(txtReverseTime.getText().toString())) {
                    toast("请选择上门时间");
                    return;
                }
                if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                    toast("请补充问题描述");
                    return;
                }
                if (pics.isEmpty()) {
                    toast("至少添加一张图片");
                    return;
                }

                // Clearing first matters because an earlier upload chain that failed part way may
                // have left entries, and the next index to upload is taken from realPics's size.
                realPics.clear();
                uploadRealIcon(pics.get(0));
                break;
            case R.id.rl_auth:
                IdentificationActivity1.ActionStart(this);
                break;
            case R.id.txt_address:
                Intent intent = new Intent(this, ChoiceReceiveAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.txt_reverse_time:
                if (dialogETA != null) {
                    dialogETA.show();
                }
                break;
            case R.id.btn_reduce:
                //减数量
                if (TextUtils.isEmpty(num)) {
                    return;
                }
                if (TextUtils.isDigitsOnly(num)) {
                    int number = Integer.parseInt(num);
                    number -= 1;
                    // The value is clamped at 1; for example "1" minus one gives 0, which is then
                    // shown as 1.
                    if (number < 1) number = 1;
                    editNum.setText(String.valueOf(number));
                }
                break;
            case R.id.btn_plus:
                //加数量
                if (TextUtils.isEmpty(num)) {
                    return;
                }
                if (TextUtils.isDigitsOnly(num)) {
                    int number = Integer.parseInt(num);
                    number += 1;
                    // The value is clamped at mxNum; with mxNum 3, "3" plus one gives 4, which is
                    // shown as 3.
                    if (number > mxNum) number = mxNum;
                    editNum.setText(String.valueOf(number));
                }
                break;
        }
    }

    /**
     * Returns the part after a "●" marker when splitting gives exactly two parts, and the first
     * part otherwise; for example "A●B" gives "B", "●B" gives "B" (the parts are "" and "B"), "A●"
     * gives "A" because split drops trailing empty strings, and "A●B●C" gives "A"; empty or null
     * input gives "".
     */
    private String getStrNoDot(String text) {
        if (TextUtils.isEmpty(text)) return "";
        String result = "";
        if (text.contains("●")) {
            //有标签
            String[] array = text.split("●");
            if (array.length == 2) {
                result = array[1];
            } else {
                result = array[0];
            }

        } else {
            result = text;
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, before the RESULT_OK filter, so camera and gallery
        // results reach takeSuccess, takeFail or takeCancel whatever the request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ADDRESS:
                // The address id and the Address parcel come from the picker's result intent; the
                // label puts name and phone, then province, city and district with markers
                // removed, then the street line, on three lines.
                addressId = data.getStringExtra("addressId");
                Address address = data.getParcelableExtra("ADDRESS_BEAN");
                txtAddress.setText(address.getName() + "　" + address.getPhone() + "\n" + getStrNoDot(address.getProvince()) + "　" + getStrNoDot(address.getCity()) + "　" + getStrNoDot(address.getDistrict()) + "\n" + address.getAddress());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the parameters saved by invoke so TakePhoto can resume the call that was waiting
        // for this permission answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    private InvokeParam invokeParam;
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result needs the parameters kept, since that call resumes later in
        // onRequestPermissionsResult.
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto state is saved before the superclass so it survives the activity being
        // recreated during a camera round trip.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The time dialog is cancelled if it is still showing while the activity is destroyed, and
        // the reference is then dropped.
        if (dialogETA != null && dialogETA.isShowing()) {
            dialogETA.cancel();
        }
        dialogETA = null;

    }

    /**
     * Builds the order from the form after all photos have uploaded; the quantity is clamped again
     * to the range 1 to mxNum because the label text is read directly here, and non-numeric text
     * falls back to 1.
     */
    private void realPostData() {
        if (null == mDevice) return;
        String takeTime = txtReverseTime.getText().toString();
        int type = mDevice.getEquipmentSize(); //设备大小
        String mySqlOrderNo = mDevice.getMySqlOrderNo(); //订单编号
        String faultDescription = edit.getText().toString(); //问题描述
        String servicePicUrl = TextUtils.join(",", realPics.toArray()); //图片地址

        showDialog();

        // The items list always holds a single FixEntity for this device.
        List<FixEntity> itemList = new ArrayList<>();
        FixEntity fixEntity = new FixEntity();
        fixEntity.setServiceName(mDevice.getServiceName());
        fixEntity.setServiceProductId(mDevice.getSearchProductId());
        fixEntity.setServiceBrand(mDevice.getBrandName());
        fixEntity.setServicePicUrl(mDevice.getPicturePath());
        String numStr = editNum.getText().toString().trim();
        int nu = 1;
        if (!TextUtils.isEmpty(numStr) && TextUtils.isDigitsOnly(numStr)) {
            nu = Integer.parseInt(numStr);
            if (nu < 1) nu = 1;
            if (nu > mxNum) nu = mxNum;
        }
        fixEntity.setAmount(nu);
        itemList.add(fixEntity);

        Map<String, Object> map = new HashMap<>();
        map.put("takeTime", takeTime);
        map.put("type", type);
        map.put("addrId", addressId);
        map.put("mySqlOrderNo", mySqlOrderNo);
        map.put("faultDescription", faultDescription);
        map.put("servicePicUrl", servicePicUrl);

        map.put("items", itemList);

        // Every callback dismisses the progress dialog; only a successful result leaves the
        // screen, opening the order list, while a failed result shows the server message if there
        // is one.
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/create-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> model) {
                dismissDialog();
                if (model.isSuccess()) {
                    PhoneMaintain_MyOrderActivity.ActionStart(AfterSaleEditActivity.this, "WHOSE_ORDER", 2);
                } else {
                    if (!TextUtils.isEmpty(model.getMessage())) {
                        toast(model.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);

    }

    /**
     * Uploads one local path; each success stores the returned value and either uploads pics at
     * the index equal to realPics's new size or, once the two sizes match, posts the order. With
     * three photos, uploads 0, 1 and 2 run in turn and the third success calls realPostData. A
     * failure stops the chain without posting.
     */
    private void uploadRealIcon(String path) {
        // Each step of the chain shows the dialog and dismisses it in its callback, so the dialog
        // is shown again for every photo.
        showDialog();
        OkHttpManger.getInstance().uploadMultiFile("file", "https://service.shop.example/authapi/rp/warrantyImageUpload", new File(path), new OKHttpUICallback.ResultCallback<AppResult2<String>>() {

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<String> model) {
                dismissDialog();
                if (model.isSuccess()) {
                    realPics.add(model.getData());
                    if (realPics.size() < pics.size()) {
                        uploadRealIcon(pics.get(realPics.size()));
                    } else {
                        realPostData();
                    }
                } else {
                    if (!TextUtils.isEmpty(model.getMessage())) {
                        TT.show(model.getMessage());
                    }
                }
            }
        });
    }
}
