/*
 * Builds a repair order for devices the user lists by hand, and then hands off to payment. On
 * creation it loads a repair configuration: the default address, the deposit, an eligibility
 * notice and the selectable arrival dates and time slots. It also enables the submit button only
 * for eligible users. Each device needs a name and a photo; the photo is taken through TakePhoto
 * and uploaded before the device can be added to the list shown by the adapter. Submitting chains
 * two requests: create-order returns an order id, find-temp-order then fetches its deposit, and
 * that deposit opens the payment screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FixDeviceAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogInputDeviceStandard;
import com.alvatix.meimiaomiao.dialog.DialogSelectETA;
import com.alvatix.meimiaomiao.entity.FixEntity;
import com.alvatix.meimiaomiao.entity.FixFacility;
import com.alvatix.meimiaomiao.entity.FixUserInfo;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixDateBean;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixTimeBean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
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

/**
 * Screen that gathers devices, address, arrival time and a remark, then creates the order;
 * TakePhoto reports photo results here, and it routes permission checks back through invoke.
 */
public class FixOthersActivity extends BaseVideoActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_auth)
    TextView btnAuth;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.edit_device_name)
    EditText editDeviceName;
    @BindView(R.id.edit_device_num)
    EditText editDeviceNum;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_select_time)
    ImageView imgSelectTime;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_info)
    RelativeLayout llInfo;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_address_name)
    TextView txtAddressName;
    @BindView(R.id.txt_deposit)
    TextView txtDeposit;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_select_address)
    TextView txtSelectAddress;
    @BindView(R.id.txt_select_time)
    AutofitTextView txtSelectTime;


    /**
     * Shared with FixDeviceAdapter as the same list instance, so adds, removes and code edits made
     * here show up once the adapter is notified.
     */
    private List<FixFacility> facilities = new ArrayList<>();
    private FixDeviceAdapter mAdapter;
    private PhotoDialogFragment photoDialogFragment;

    private static final int REQUEST_ADDRESS = 666;

    /**
     * Stays empty until the repair config returns an address id or the address picker returns one;
     * commitData refuses to submit while it is empty.
     */
    private String addressId = "";//用户所在地址id
    /**
     * Set only by the arrival-time dialog, and only when it reports a non-empty value; commitData
     * requires it.
     */
    private String takeTime = "";

    /**
     * Sent as the order type; onCreate replaces it with the ORDER_TYPE extra, falling back to 3
     * when the extra is missing.
     */
    private int type = 3;

    private TakePhoto takePhoto;

    /**
     * Relative path returned by the upload for the photo of the device being entered; btn_add
     * requires it, stores it in the new device and then clears it.
     */
    private String mCurrentPicUrl = "";
    /**
     * Kept only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    private DialogInputDeviceStandard dialogInput;
    /**
     * Row whose code is being edited; the input dialog's listener is built once and reads this
     * field when it fires, so it always targets the latest row tapped.
     */
    int mSelectPosition;
    private DialogSelectETA dialogSelectETA;
    /**
     * Filled by getData and passed by reference to the arrival-time dialog; these fields are never
     * reassigned, so a reload refills the same lists the dialog already holds.
     */
    private List<FixDateBean> fixDates = new ArrayList<>();
    private List<FixTimeBean> fixOrdinaryTimes = new ArrayList<>();
    private List<FixTimeBean> fixSpecialTimes = new ArrayList<>();

    /**
     * Opens this screen, passing the order type that commitData later sends as "type".
     */
    public static void ActionStart(Context context, int orderType) {
        Intent intent = new Intent(context, FixOthersActivity.class);
        intent.putExtra("ORDER_TYPE", orderType);
        context.startActivity(intent);
    }

    /**
     * Checks run in this order: at least one device, then an address, then a time; the first
     * failure shows a toast and nothing is sent. The remark may be empty.
     */
    private void commitData() {
        List<FixEntity> fixEntities = new ArrayList<>();
        if (facilities.isEmpty()) {
            toast("请至少添加一件设备");
            return;
        }
        // Each listed device becomes one FixEntity in the request's items array, copying amount,
        // code, name, order number, picture path and product id.
        for (FixFacility device : facilities) {
            FixEntity fixEntity = new FixEntity(device.getAmount(), device.getCode(), device.getName(), device.getOrderNo(), device.getPicturePath(), device.getSearchProductId());
            fixEntities.add(fixEntity);
        }
        String editText = edit.getText().toString();

        if (TextUtils.isEmpty(addressId)) {
            toast("请选择所在地址");
            return;
        }
        if (TextUtils.isEmpty(takeTime)) {
            toast("请选择上门时间");
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("addrId", addressId);
        params.put("items", fixEntities);
        params.put("remark", editText);
        params.put("takeTime", takeTime);
        params.put("type", type);
        // The create-order response carries the new order id in data; only a non-empty id moves on
        // to the deposit lookup.
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/create-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(response.getData())) {
                        findTempOrder(response.getData());
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, params);
    }

    /**
     * 查询临时订单的定金并跳转到支付页
     */
    private void findTempOrder(String orderId) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/find-temp-order", new OKHttpUICallback2.ResultCallback<AppResult2<FrontMoney>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<FrontMoney> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        FixPaymentActivity.ActionStart(FixOthersActivity.this, orderId, response.getData().getFrontMoney(), "", false);
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, params);
    }

    /**
     * Loads the repair configuration with no request body and fills the address, deposit,
     * eligibility notice and time-slot lists from it.
     */
    private void getData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/find-repair-config", new OKHttpUICallback2.ResultCallback<AppResult2<FixUserInfo>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<FixUserInfo> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    FixUserInfo fixUserInfo = response.getData();
                    if (fixUserInfo == null) return;
                    // A blank address id keeps the current addressId, so a value already chosen is
                    // not wiped by an empty default.
                    if (!TextUtils.isEmpty(fixUserInfo.getAddress().getId())) {
                        addressId = fixUserInfo.getAddress().getId();
                    }
                    // The deposit is formatted with ToothUtil.getTwoPrice and prefixed with a yuan
                    // sign.
                    txtDeposit.setText("¥ " + ToothUtil.getTwoPrice(fixUserInfo.getFrontMoney()));
                    if (!TextUtils.isEmpty(fixUserInfo.getAddress().getName()) && !TextUtils.isEmpty(fixUserInfo.getAddress().getPhone())) {
                        txtAddressName.setText(fixUserInfo.getAddress().getName() + " " + fixUserInfo.getAddress().getPhone());
                    }
                    if (!TextUtils.isEmpty(fixUserInfo.getAddress().getAddr())) {
                        txtAddress.setText(fixUserInfo.getAddress().getAddr());
                    }
                    // Submitting is enabled only when there is no notice title and the user is
                    // authenticated; any title or a missing authentication shows the notice and
                    // greys the button out.
                    if (TextUtils.isEmpty(fixUserInfo.getTitle()) && fixUserInfo.isAuth()) {
                        llInfo.setVisibility(View.GONE);
                        btn.setEnabled(true);
                        btn.setBackgroundResource(R.drawable.btn_bg_bigred_alpha_press);
                    } else {
                        llInfo.setVisibility(View.VISIBLE);
                        // The authentication shortcut appears only for unauthenticated users, even
                        // when the notice is shown because of a title.
                        if (!fixUserInfo.isAuth()) {
                            btnAuth.setVisibility(View.VISIBLE);
                        } else {
                            btnAuth.setVisibility(View.GONE);
                        }
                        txtInfo.setText(fixUserInfo.getTitle());
                        btn.setEnabled(false);
                        btn.setBackgroundResource(R.drawable.btn_gray);
                    }
                    // Cleared before refilling so a second load does not append to the slots from
                    // the first.
                    fixDates.clear();
                    fixOrdinaryTimes.clear();
                    fixSpecialTimes.clear();
                    if (fixUserInfo.getExpectArriveDateTime() != null && !fixUserInfo.getExpectArriveDateTime().isEmpty()) {
                        for (int i = 0; i < fixUserInfo.getExpectArriveDateTime().size(); i++) {
                            FixDateBean bean = new FixDateBean(fixUserInfo.getExpectArriveDateTime().get(i).getDateStr(), fixUserInfo.getExpectArriveDateTime().get(i).getWeekStr(), fixUserInfo.getExpectArriveDateTime().get(i).getReason());
                            // A day with a non-empty reason is still listed but marked as not
                            // selectable.
                            if (!TextUtils.isEmpty(fixUserInfo.getExpectArriveDateTime().get(i).getReason())) {
                                bean.setCantSelect(true);
                            }
                            fixDates.add(bean);
                            // Ordinary slots are replaced only by a strictly longer list, so they
                            // end up as the first day with the most slots. For example, with days
                            // of 2, 4 and 3 slots, the ordinary list holds day 1's 4 slots; a
                            // later day with equally many slots does not replace it.
                            if (fixUserInfo.getExpectArriveDateTime().get(i).getPreciseTime().size() > fixOrdinaryTimes.size()) {
                                fixOrdinaryTimes.clear();
                                for (String s : fixUserInfo.getExpectArriveDateTime().get(i).getPreciseTime()) {
                                    fixOrdinaryTimes.add(new FixTimeBean(s));
                                }
                            }
                            // At index 0 the ordinary list was still empty, so it has just taken
                            // day 0's slots, provided day 0 has any. The special list copies that
                            // state, keeping day 0's own slots even after a later, longer day
                            // replaces the ordinary list.
                            if (i == 0) {//第一天为特殊时段
                                fixSpecialTimes.clear();
                                fixSpecialTimes.addAll(fixOrdinaryTimes);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, null);
    }

    /**
     * Keeps the part after a "●" separator only when the split gives exactly two parts. "A●B" and
     * "●B" give "B", "A●" splits to just "A" and returns it, and "A●B●C" has three parts so "A" is
     * returned. Text without the separator is returned unchanged, and empty or null input gives
     * "".
     */
    private String getStrNoDot(String s) {
        if (TextUtils.isEmpty(s)) return "";
        if (s.contains("●")) {
            String[] split = s.split("●");
            if (split.length == 2) {
                return split[1];
            } else {
                return split[0];
            }
        }
        return s;
    }

    /**
     * Uploads the compressed photo as multipart "file" with type "repair". On success the returned
     * relative path becomes mCurrentPicUrl, and the preview is loaded from the image host with
     * that path appended.
     */
    private void uploadRealIcon(String path) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "repair");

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
                    mCurrentPicUrl = response.getData();
                    if (!TextUtils.isEmpty(mCurrentPicUrl)) {

                        GlideManager.getInstance().loadImg(FixOthersActivity.this, "https://image.shop.example/upload" + mCurrentPicUrl, img);
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getMessage()))
                        TT.show(response.getMessage());
                }
            }
        }, map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_others;
    }

    // 获取TakePhoto实例
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Only WAIT stores the param; a granted or denied result is returned straight to
        // TakePhoto.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, including cancelled ones, so camera and gallery
        // returns reach takeSuccess, takeCancel or takeFail before the RESULT_OK filter below.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_ADDRESS:
                // The picker returns an Address parcel under ADDRESS_BEAN. The shown text joins
                // province, city and district, each passed through getStrNoDot, with the street
                // address.
                Address address = data.getParcelableExtra("ADDRESS_BEAN");
                addressId = address.getId();
                String addrText = getStrNoDot(address.getProvince()) + getStrNoDot(address.getCity()) + getStrNoDot(address.getDistrict()) + address.getAddress();
                txtAddress.setText(addrText);
                txtAddressName.setText(address.getName() + " " + address.getPhone());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                // One photo dialog is reused across taps and handed the current TakePhoto
                // instance; cropping is turned off through setCrap(false).
                if (photoDialogFragment == null) {
                    photoDialogFragment = new PhotoDialogFragment();
                }
                photoDialogFragment.setTakePhoto(getTakePhoto());
                photoDialogFragment.setCrap(false);
                photoDialogFragment.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.btn_add:
                // The device number is optional; only the name and an uploaded photo are required,
                // and each added device has an amount of 1.
                String devName = editDeviceName.getText().toString().trim();
                String devNum = editDeviceNum.getText().toString().trim();
                if (TextUtils.isEmpty(devName)) {
                    toast("请输入设备名称");
                    return;
                }
                if (TextUtils.isEmpty(mCurrentPicUrl)) {
                    toast("请上传设备图片");
                    return;
                }
                FixFacility fixFacility = new FixFacility(devName, devNum, 1, mCurrentPicUrl);
                facilities.add(fixFacility);
                mAdapter.notifyDataSetChanged();
                // Clearing the inputs, the preview and mCurrentPicUrl makes the next device
                // require its own photo upload.
                editDeviceName.setText("");
                editDeviceNum.setText("");
                img.setImageResource(R.mipmap.icon_choose_img);
                mCurrentPicUrl = "";
                break;
            case R.id.btn:
                commitData();
                break;
            case R.id.btn_auth:
                IdentificationActivity1.ActionStart(FixOthersActivity.this);
                break;
            case R.id.ll_address:
            case R.id.txt_select_address:
                // The result comes back in onActivityResult under REQUEST_ADDRESS.
                startActivityForResult(new Intent(this, ChoiceReceiveAddressActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.img_select_time:
            case R.id.txt_select_time:
                // Nothing opens until getData has supplied at least one date. The dialog is built
                // once with the three slot lists, so later reloads reach it through those same
                // list instances.
                if (fixDates.isEmpty()) return;
                if (dialogSelectETA == null) {
                    dialogSelectETA = new DialogSelectETA(this, new DialogSelectETA.onTimeSelectListener() {
                        @Override
                        public void onTimeSelected(String time) {
                            if (!TextUtils.isEmpty(time)) {
                                takeTime = time;
                                txtSelectTime.setText(takeTime);
                            }
                        }
                    }, fixDates, fixOrdinaryTimes, fixSpecialTimes);
                }
                if (!dialogSelectETA.isShowing()) {
                    dialogSelectETA.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the toolbar, adapter and click listeners below use them.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        type = getIntent().getIntExtra("ORDER_TYPE", 3);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // The adapter reports deletions and code-edit requests by position; true is passed as its
        // last argument.
        mAdapter = new FixDeviceAdapter(this, facilities, new FixDeviceAdapter.onChangeDeviceListener() {
            @Override
            public void onDelete(int position) {
                // Uses notifyDataSetChanged, so all rows rebind after a removal.
                facilities.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEditStandard(int position) {
                mSelectPosition = position;
                if (dialogInput == null) {
                    dialogInput = new DialogInputDeviceStandard(FixOthersActivity.this, new DialogInputDeviceStandard.onMsgInputListener() {
                        @Override
                        public void onInputedMsg(String msg) {
                            facilities.get(mSelectPosition).setCode(msg);
                            mAdapter.notifyItemChanged(mSelectPosition);
                        }
                    });
                }
                if (!dialogInput.isShowing()) {
                    dialogInput.show();
                    // The current code is set after show so the input dialog opens pre-filled with
                    // the row's existing value.
                    dialogInput.setMsg(facilities.get(mSelectPosition).getCode());//拿到当前内容
                }
            }
        }, true);
        recycler.setAdapter(mAdapter);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        llAddress.setOnClickListener(this);
        txtSelectAddress.setOnClickListener(this);
        txtSelectTime.setOnClickListener(this);
        img.setOnClickListener(this);
        btn.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnAuth.setOnClickListener(this);
        imgSelectTime.setOnClickListener(this);
        // Loads the config last, once every view it writes to is bound.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses dialogs that are still showing so they are not left attached to the destroyed
        // activity's window.
        if (dialogInput != null && dialogInput.isShowing()) {
            dialogInput.cancel();
        }
        if (dialogSelectETA != null && dialogSelectETA.isShowing()) {
            dialogSelectETA.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto maps the grant results to a permission type and, with the stored invokeParam,
        // resumes or drops the pending photo call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        PermissionManager.handlePermissionsResult(FixOthersActivity.this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle, so a photo flow interrupted by process
        // death can resume.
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
        String path = result.getImage().getCompressPath();
        if (!TextUtils.isEmpty(path)) {
            FixOthersActivity.this.uploadRealIcon(path);//上传图片
        }
    }

    /**
     * Holds the data of the find-temp-order response; only the deposit amount is read, and it is
     * passed to the payment screen.
     */
    public static class FrontMoney {
        private double frontMoney;

        public double getFrontMoney() {
            return frontMoney;
        }

        public void setFrontMoney(double frontMoney) {
            this.frontMoney = frontMoney;
        }
    }
}
