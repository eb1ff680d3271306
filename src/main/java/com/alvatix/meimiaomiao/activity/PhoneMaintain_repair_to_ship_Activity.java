/*
 * Lets the user record how an order was shipped: they pick a carrier from a list fetched at
 * start-up and type or scan a tracking number, and both are submitted with the order number.
 * onCreate reads ORDER_ID. initData loads the carriers into listBean and their names into
 * stringList, and stringList feeds the wheel picker in showPopupWindow. commitExpress maps the
 * shown carrier name back to its id through listBean, checks the tracking number and posts to one
 * of three endpoints chosen by the PHONE_TYPE extra. Scanning goes through the permissions
 * dispatcher, which runs codeSanceListener once the camera is allowed and showToastPermission when
 * it is denied.
 */
package com.alvatix.meimiaomiao.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.other.MNScanCallback;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogPermissionMsg;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_express_Bean;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 待发货
 */
@RuntimePermissions
public class PhoneMaintain_repair_to_ship_Activity extends BaseActivity {

    /**
     * Holds the tracking number, typed by hand or written by a successful scan.
     */
    @BindView(R.id.et_express_order)
    EditText etExpressOrder;
    /**
     * Shows the chosen carrier name. Both commitExpress and showPopupWindow match this text
     * against carrier names, so it is the only record of the selection.
     */
    @BindView(R.id.tv_express_type)
    TextView tvExpressType;

    /**
     * Carrier names in the same order as listBean, appended once in initData and used as the
     * picker's data.
     */
    private List<String> stringList = new ArrayList<>();

    private DialogPermissionMsg mDialogPermissionMsg;

    private static final int ScanRequestCode = 100;

    private String orderid;

    /**
     * PHONE_TYPE later picks the submit path in commitExpress: "0", "2", and any other value
     * including null each post differently.
     */
    public static void ActionStart(Context context, String orderid, String phoneOrRepairType) {
        Intent intent = new Intent(context, PhoneMaintain_repair_to_ship_Activity.class);
        intent.putExtra("ORDER_ID", orderid);
        intent.putExtra("PHONE_TYPE", phoneOrRepairType);
        context.startActivity(intent);
    }

    /**
     * Holds the carrier entries from the server. The loaded response replaces the list whole and
     * may leave it null when the response has no data, so readers check for null.
     */
    List<PhoneMaintain_express_Bean> listBean = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_repair_to_ship;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initData, because initData can start a scan whose result
        // writes to etExpressOrder.
        ButterKnife.bind(this);
        orderid=getIntent().getStringExtra("ORDER_ID");
        initData();
    }

    private void commitExpress() {

        Map<String, Object> params = new HashMap<>();
        // The id is found by matching names against the shown text. With entries A (id 1) and B
        // (id 2) and text "B", expressId becomes "2"; with duplicate names the last match wins.
        // When no carrier has been chosen the id stays empty and the submit stops.
        String expressId = "";
        if (listBean != null && listBean.size() > 0) {
            for (PhoneMaintain_express_Bean bean : listBean) {
                if (TextUtils.equals(bean.getName(), tvExpressType.getText().toString())) {
                    expressId = bean.getId();
                }
            }
        }
        if (TextUtils.isEmpty(expressId)) {
            TT.show("请选择配送方式");
            return;
        }
        // The code is trimmed, so input made only of spaces counts as empty.
        String expressCode = etExpressOrder.getText().toString().trim();
        if (TextUtils.isEmpty(expressCode)) {
            TT.show("未输入运单号");
            return;
        }
        // Utils.isExpressNumber judges the format; a non-empty code it rejects also stops the
        // submit before any request.
        if (!Utils.isExpressNumber(expressCode)) {
            TT.show("运单号有误");
            return;
        }
        params.put("expressId", expressId);
        params.put("orderNo", orderid);
        params.put("shipMailNo", expressCode);
        // The progress dialog shown here is dismissed in each callback of the two OkHttpManger
        // paths below.
        showDialog();
        // PHONE_TYPE "0": on success this screen returns RESULT_OK to its caller and closes;
        // otherwise the server message is passed to toast.
        if ("0".equals(getIntent().getStringExtra("PHONE_TYPE"))){
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/afterSale/save-mailno", new OKHttpUICallback2.ResultCallback<AppResult>() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult response) {
                    dismissDialog();
                    if (response.isSuccess()) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        toast(response.getMessage());
                    }

                }
            }, params);
        }else if ("2".equals(getIntent().getStringExtra("PHONE_TYPE"))) {
            // PHONE_TYPE "2" sends the same three values as arguments; on success the screen
            // closes without setting a result.
            ApiClient.INSTANCE.saveTakeExpress(orderid, expressId, expressCode, new HttpObserver<String>(this) {
                @Override
                public void success(String data) {
                    finish();
                }
            });
        }else {
            // Any other PHONE_TYPE, null included: on success it opens
            // PhoneMaintain_MyOrderActivity with "REPAIRE_ORDER" and 2, and this screen stays
            // open. An empty failure message is not shown.
            OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp-admin/ship-order", new OKHttpUICallback2.ResultCallback<AppResult>() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult response) {
                    // Every callback dismisses the progress dialog on this path.
                    dismissDialog();
                    if (response.isSuccess()) {
                        PhoneMaintain_MyOrderActivity.ActionStart(PhoneMaintain_repair_to_ship_Activity.this, "REPAIRE_ORDER", 2);
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            TT.show(response.getMessage());
                        }

                    }
                }
            }, params);
        }

    }

    /**
     * The scan is attempted straight away, so the scanner opens on arrival whenever the camera is
     * already allowed; the carrier request is sent in the meantime.
     */
    private void initData() {
        showPermissionDialog();
        PhoneMaintain_repair_to_ship_ActivityPermissionsDispatcher.codeSanceListenerWithPermissionCheck(this);
        showDialog();
        // The request body is null, and a failed load only hides the dialog, which leaves the
        // picker empty.
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp-admin/find-expresses", new OKHttpUICallback2.ResultCallback<AppResult2<List<PhoneMaintain_express_Bean>>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<List<PhoneMaintain_express_Bean>> response) {
                dismissDialog();
                // stringList is only appended to in the shown code, and this load is its single
                // source. When the data is null or empty the picker stays empty, and commitExpress
                // cannot resolve a carrier id.
                listBean = response.getData();
                if (listBean != null && listBean.size() > 0) {
                    for (PhoneMaintain_express_Bean bean : listBean) {
                        stringList.add(bean.getName());
                    }
                }
            }
        }, null);

    }

    /**
     * The explanation dialog appears only while the camera permission is missing. It is dismissed
     * when codeSanceListener runs or when either button of the denial dialog is pressed.
     */
    private void showPermissionDialog() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mDialogPermissionMsg = new DialogPermissionMsg(PhoneMaintain_repair_to_ship_Activity.this);
            mDialogPermissionMsg.setIcon(R.mipmap.permission_takepic_icon);
            mDialogPermissionMsg.setTxt1("请求开启摄像头");
            mDialogPermissionMsg.setTxt2("为您提供扫码登录，拍摄照片或视频，用于发布牙医圈/闲置转让/病例，证件拍摄，头像更换/客服沟通功能");
            mDialogPermissionMsg.show();
        }
    }


    /**
     * The dispatcher calls this only while the camera permission is held.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void codeSanceListener() {
        if (mDialogPermissionMsg != null) {
            mDialogPermissionMsg.dismiss();
        }
        // The scanner reports through resultCode: 0 writes the scanned text into the tracking
        // field, 2 shows a cancel notice, and other codes change nothing on screen.
        MNScanManager.startScan(this, new MNScanCallback() {
            @Override
            public void onScanResult(int resultCode, Intent data) {
                switch (resultCode) {
                    // success
                    case 0:
                        String content = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                        etExpressOrder.setText(content);
                        break;
                    // failure
                    case 1:
                        data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                        break;
                    // cancelled
                    case 2:
                        toast("取消扫码");
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the answer to the dispatcher is what starts the scan after the user grants
        // the system prompt, or shows the denial dialog after a refusal.
        PhoneMaintain_repair_to_ship_ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button. Both buttons close the
     * explanation and progress dialogs, and the positive one also opens the app's settings through
     * Utils.getAppDetailSettingIntent.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void showToastPermission() {
        new AlertDialog.Builder(this)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialogPermissionMsg != null) {
                            mDialogPermissionMsg.dismiss();
                        }
                        dismissDialog();
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialogPermissionMsg != null) {
                            mDialogPermissionMsg.dismiss();
                        }
                        dismissDialog();
                        Utils.getAppDetailSettingIntent(PhoneMaintain_repair_to_ship_Activity.this);
                    }
                })
                .setCancelable(false)
                .setMessage("为了您的正常使用，扫描二维码需要获得“相机权限”，请在：设置->授权管理->应用权限管理->示例应用->相机权限进行设置")
                .show();

    }

    /**
     * One handler serves the four ids through a switch on view.getId(); the scan button rechecks
     * the permission on every tap.
     */
    @OnClick({R.id.img_fouroral_back, R.id.rl_choose_express, R.id.tv_sure,R.id.img_choose_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_choose_order:
                PhoneMaintain_repair_to_ship_ActivityPermissionsDispatcher.codeSanceListenerWithPermissionCheck(PhoneMaintain_repair_to_ship_Activity.this);
                break;
            case R.id.img_fouroral_back:
                this.finish();
                break;
            case R.id.rl_choose_express:
                showPopupWindow();
                break;
            case R.id.tv_sure:
                commitExpress();
                break;

        }

    }

    /**
     * Dims the screen and shows a bottom wheel picker of carrier names, preselected to the current
     * text. Brightness is restored in the dismiss listener, which runs for cancel, confirm and any
     * other dismissal alike.
     */
    public void showPopupWindow() {
        ScreenDarkenAndLight.screenDarken(this);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_old_one_level_linkage, null);
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView cancel = (TextView) popupView.findViewById(R.id.tv_popup_three_level_linkage_cancel);
        TextView sure = (TextView) popupView.findViewById(R.id.tv_popup_three_level_linkage_sure);
        final WheelPicker wheelPicker = (WheelPicker) popupView.findViewById(R.id.wp_popup_three_level_linkage_city);
        wheelPicker.setSelectedItemTextColor(Color.parseColor("#28b97e"));
        wheelPicker.setData(stringList);
        // Position 0 is the default when the text matches no name, as before any choice. With
        // names [A, B, C] and text "B", the picker starts at position 1.
        int selectPosition = 0;
        for (int i = 0; i < stringList.size(); i++) {
            if (TextUtils.equals(stringList.get(i), tvExpressType.getText().toString().trim())) {
                selectPosition = i;
            }
        }
        wheelPicker.setSelectedItemPosition(selectPosition);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_phone_maintain_detail, null);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentItemPosition = wheelPicker.getCurrentItemPosition();
                // The bound check covers an empty list: with no carriers, position 0 is not below
                // a size of 0, so the text stays unchanged.
                if (currentItemPosition < stringList.size()) {
                    tvExpressType.setText(stringList.get(currentItemPosition));
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(PhoneMaintain_repair_to_ship_Activity.this);
            }
        });
    }
}
