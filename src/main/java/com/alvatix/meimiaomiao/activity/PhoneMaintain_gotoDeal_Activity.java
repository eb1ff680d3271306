/*
 * Shows the unhandled items of one repair order, lets the user attach a photo to one item or to
 * all of them, and submits the handled items. In onCreate the activity reads the order id, sets up
 * a single-image picker and calls initData. When that load succeeds, it builds the adapter and the
 * running total. choosePhoto records which row and whether all rows should receive the next
 * picture. The picker result (onActivityResult) or a TakePhoto result (takeSuccess) is uploaded,
 * and the returned path is written into the adapter's items. saveDealResult checks every item,
 * posts them, and opens the order list; one shared progress dialog covers each request.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_goto_Deal_Adapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.dialog.ConfirmDialog;
import com.alvatix.meimiaomiao.entity.phone_maintain.RepaireDealBean;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.GlideLoader;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Call;

public class PhoneMaintain_gotoDeal_Activity extends TakePhotoActivity {

    private static final String TAG = "PhoneMaintain_gotoDeal_";

    @BindView(R.id.img_fouroral_back)
    ImageView imgFouroralBack;
    @BindView(R.id.rv_deal)
    RecyclerView rvDeal;
    @BindView(R.id.tv_deal_money)
    TextView tvDealMoney;
    @BindView(R.id.tv_deal_count)
    TextView tvDealCount;
    /**
     * Read from the "ORDER_ID" extra; it is sent as "id" when loading and as "orderNo" when
     * saving.
     */
    private String orderId;

    /**
     * Replaced by the server's item list on a successful load; totalPrice(true) sums it, and the
     * upload callbacks check picPosition against its size.
     */
    private List<RepaireDealBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Stays null until the first successful load, which is why saveDealResult and the upload
     * callbacks test it before use.
     */
    private PhoneMaintain_goto_Deal_Adapter adapter;

    private ImagePicker imagePicker;
    private ProgressDialog dialog;
    /**
     * Set by the dialog in choosePhoto; with a single item choosePhoto leaves it unchanged, and
     * "all" then means that one row anyway.
     */
    private boolean isAllImage = true; //true 修改全部图片 false 修改单张
    /**
     * Row the next uploaded picture targets; -1 means none, and it is reset after each upload
     * response that reaches onSuccess.
     */
    int picPosition = -1;

    private int VIDEO_RESULT_TAKE = 888;
    /**
     * Request code passed to imagePicker.start and the only code onActivityResult acts on.
     */
    private int VIDEO_RESULT_SELECT = 666;

    /**
     * Starts this screen for one order; the id travels as the "ORDER_ID" extra that onCreate reads
     * back.
     */
    public static void ActionStart(Context context, String orderId) {
        Intent intent = new Intent(context, PhoneMaintain_gotoDeal_Activity.class);
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }


    /**
     * Posts {"id": orderId} with the progress dialog up; on success it swaps in the server items,
     * updates the totals and builds the list; both error paths only hide the dialog, and a failed
     * result shows its message when one is present.
     */
    private void initData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        OkHttpManger.getInstance().postJsonRx("https://service.repairshop.example/authapi/rp-admin/find-unhandle-order", new OKHttpUICallback2.ResultCallback<AppResult2<RepaireDealBean>>() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<RepaireDealBean> data) {
                dismissDialog();
                if (data.isSuccess()) {
                    RepaireDealBean bean = data.getData();
                    itemsBeanList = bean.getItems();
                    // Must follow the assignment above because the true branch reads
                    // itemsBeanList; it does not need the adapter, which is created only
                    // afterwards.
                    totalPrice(true);
                    adapter = new PhoneMaintain_goto_Deal_Adapter(PhoneMaintain_gotoDeal_Activity.this, itemsBeanList);
                    rvDeal.setLayoutManager(new WrapContentLinearLayoutManager(PhoneMaintain_gotoDeal_Activity.this, RecyclerView.VERTICAL, false));
                    rvDeal.setAdapter(adapter);

                } else {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        TT.show(data.getMessage());
                    }
                }
            }
        }, map);
    }

    /**
     * Stops at the first incomplete item: a missing picture, a missing serial number, or a missing
     * problem. Type 0 needs at least one problem id, and any other type needs free text; messages
     * count from 1, so the item at i = 2 reports "第3个…".
     */
    private void saveDealResult() {
        // nothing to save until the order items have been loaded
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.tList.size(); i++) {
            if (TextUtils.isEmpty(adapter.tList.get(i).getPicturePath())) {
                TT.show("第" + (i + 1) + "个图片未上传");
                return;
            }
            if (TextUtils.isEmpty(adapter.tList.get(i).getSerialNum())) {
                TT.show("第" + (i + 1) + "个序列号未填写");
                return;
            }
            if (adapter.tList.get(i).getType() == 0) {
                if (adapter.tList.get(i).getProblemIds().size() <= 0) {
                    TT.show("第" + (i + 1) + "个问题未选择");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(adapter.tList.get(i).getProblem())) {
                    TT.show("第" + (i + 1) + "个问题填写");
                    return;
                }
            }
        }
        // Only runs when every item passed, and sends the adapter's edited items together with the
        // order id as orderNo.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("items", adapter.tList);
        map.put("orderNo", orderId);

        OkHttpManger.getInstance().postJsonRx("https://service.repairshop.example/authapi/rp-admin/handle-order", new OKHttpUICallback2.ResultCallback<AppResult>() {

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult data) {
                dismissDialog();
                if (data.isSuccess()) {
                    // On success it opens the order list with "REPAIRE_ORDER"; this activity is
                    // not finished here.
                    PhoneMaintain_MyOrderActivity.ActionStart(PhoneMaintain_gotoDeal_Activity.this, "REPAIRE_ORDER");
                } else {
                    if (data.getMessage() != null) {
                        TT.show(data.getMessage());
                    }
                }
            }
        }, map);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding needs the content view set first, and initData needs orderId and the bound
        // RecyclerView, so this order matters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain_phone_activity);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
        imagePicker = ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否显示图片
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .showVideo(false)//设置是否显示视频
                .setImagePaths(null)//不恢复上一次选择的图片
                .setImageLoader(new GlideLoader(this));//设置自定义图片加载器
        initData();
    }

    @OnClick({R.id.img_fouroral_back, R.id.tv_deal_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fouroral_back:
                finish();
                break;
            case R.id.tv_deal_save:
                saveDealResult();
                break;
        }
    }

    /**
     * With more than one item, the dialog's confirm applies the picture to all items and cancel
     * applies it to this row only; both remember the row. A single item goes straight to the
     * picker.
     */
    public void choosePhoto(PhoneMaintain_goto_Deal_Adapter.MyViewHolder holder, int position) {
        if (adapter.tList.size() > 1) {
            new ConfirmDialog(PhoneMaintain_gotoDeal_Activity.this, "请选择统一上传图片还是单个上传图片\n（单个上传图片只更改本条目图片）",
                    new ConfirmDialog.Result() {
                        @Override
                        public void cancel() {
                            isAllImage = false;
                            picPosition = position;
                            selectImageShow();
                        }

                        @Override
                        public void confirm() {
                            isAllImage = true;
                            picPosition = position;
                            selectImageShow();
                        }
                    }, "", "统一上传", "单个上传", true, 0, R.dimen.sp15, 0, 0, 5).show();

        } else {
            picPosition = position;
            selectImageShow();
        }
    }


    /**
     * Opens the picker if the photo permissions are already held. Otherwise it explains why in a
     * dialog, requests them on confirm, and opens the picker only if they are granted.
     */
    private void selectImageShow() {
        PermissionExt permissionExt = PermissionExt.INSTANCE;
        if (permissionExt.checkPermissions(this, permissionExt.getPHOTO())) {
            imagePicker.start(PhoneMaintain_gotoDeal_Activity.this, VIDEO_RESULT_SELECT);
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("请求开启存储,拍照权限")
                    .setMessage("便于您该功能上传您的照片/图片/视频,用于更换头像")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            permissionExt.requestPermissions(PhoneMaintain_gotoDeal_Activity.this, permissionExt.getPHOTO(), isAccessConcession ->
                            {
                                if (isAccessConcession) {
                                    imagePicker.start(PhoneMaintain_gotoDeal_Activity.this, VIDEO_RESULT_SELECT);
                                }
                                // The permission callback is a Kotlin function type, so the Java
                                // lambda must return Unit.
                                return Unit.INSTANCE;
                            });
                        }
                    }).setNegativeButton("取消", null).show();
        }

    }

    /**
     * Counts and sums the prices of items not flagged isNotRepair; true reads the loaded list, and
     * false reads the adapter's items. For example, prices 50, 30 and 20 with the 30 flagged give
     * "合计：¥70.00" and "共维修2个设备".
     */
    public void totalPrice(boolean isItem) {
        double price = 0;
        int count = 0;
        if (isItem) {
            for (RepaireDealBean.ItemsBean itemsBean : itemsBeanList) {
                if (!itemsBean.isNotRepair()) {
                    price += itemsBean.getPrice();
                    count += 1;
                }
            }
        } else {
            for (RepaireDealBean.ItemsBean itemsBean : adapter.tList) {
                if (!itemsBean.isNotRepair()) {
                    price += itemsBean.getPrice();
                    count += 1;
                }
            }
        }

        tvDealMoney.setText("合计：¥" + String.format("%.2f", price));
        tvDealCount.setText("共维修" + count + "个设备");
    }

    /**
     * Ignores cancelled results and null data, then uploads the first path from "selectItems" as
     * multipart field "file"; any request code other than VIDEO_RESULT_SELECT is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        LogUtils logUtils = LogUtils.INSTANCE;

        logUtils.w("LogUtils", data.toString());
        if (requestCode != VIDEO_RESULT_TAKE && requestCode == VIDEO_RESULT_SELECT) {

            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            if (list == null)
                return;
            if (list.isEmpty())
                return;

            String imgPath = list.get(0);

            logUtils.w("LogUtils", imgPath);
            showDialog();
            OkHttpManger.getInstance().uploadFileAndParams("https://api.repairshop.example/api/upload", new String[]{imgPath}, new String[]{"file"}, new OKHttpUICallback.ResultCallback<AppResult>() {

                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                }

                @Override
                public void onSuccess(AppResult data) {
                    dismissDialog();
                    LogUtils.INSTANCE.w("LogUtils", data.toString());

                    // The path is written only when the upload succeeded, a valid row was chosen
                    // and the list exists; otherwise the uploaded result is dropped.
                    if (data.isSuccess() && picPosition >= 0 && picPosition < itemsBeanList.size() && adapter != null) {
                        if (isAllImage) {
                            for (RepaireDealBean.ItemsBean itemsBean : adapter.tList) {
                                // Every item receives the same returned path, so a single upload
                                // covers all rows.
                                itemsBean.setPicturePath(data.getData().toString());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.tList.get(picPosition).setPicturePath(data.getData().toString());
                            adapter.notifyItemChanged(picPosition);
                        }

                    }
                    picPosition = -1;

                }
            }, null);
        }
    }


    /**
     * Hands the result to PermissionExt, through which the request in selectImageShow was made, so
     * its grant callback can run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionExt.INSTANCE.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Captured photos follow the same upload and path-assignment steps as picker results, but use
     * the compressed file path.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        String isCompressPath = result.getImage().getCompressPath();
        LogUtils.INSTANCE.w("LogUtils", isCompressPath);
        showDialog();
        OkHttpManger.getInstance().uploadFileAndParams("https://api.repairshop.example/api/upload", new String[]{isCompressPath}, new String[]{"file"}, new OKHttpUICallback.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult data) {
                dismissDialog();
                LogUtils.INSTANCE.w("LogUtils", data.toString());

                if (data.isSuccess() && picPosition >= 0 && picPosition < itemsBeanList.size() && adapter != null) {
                    if (isAllImage) {
                        for (RepaireDealBean.ItemsBean itemsBean : adapter.tList) {
                            itemsBean.setPicturePath(data.getData().toString());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.tList.get(picPosition).setPicturePath(data.getData().toString());
                        adapter.notifyItemChanged(picPosition);
                    }

                }
                picPosition = -1;

            }
        }, null);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Hides the shared dialog if it is showing; one dismiss hides it even if several requests
     * called showDialog.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Creates the dialog on first use; the custom layout is set after show so that it replaces the
     * default progress content.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this, R.style.dialog_custom);
            dialog.show();
            dialog.setContentView(R.layout.pw_dialog);
        } else {
            dialog.show();
        }
    }

}
