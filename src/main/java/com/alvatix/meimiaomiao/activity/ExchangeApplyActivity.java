/*
 * Screen for filing an exchange request on one ordered product: the user picks a reason from a
 * grid of fixed choices, enters a count and a description, and attaches a photo through TakePhoto.
 * onCreate reads the product id and order number from the intent and builds the reason grid. The
 * adapter callback stores the chosen reason in mReason, and takeSuccess stores the compressed
 * photo path in imgPic. commitListener checks all four inputs, compresses the photo, and
 * uploadParamsAndIcon posts the file with the form fields; on success it posts a refresh message
 * on RxBus and opens the result screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ExchangeApplyAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.utils.CompressPic;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.GetLengthFromString;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.PermissionUtils;
import com.alvatix.meimiaomiao.utils.RxBus;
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

import okhttp3.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExchangeApplyActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.rv_exchange_apply_list)
    RecyclerView rvList;
    @BindView(R.id.et_exchange_apply_input)
    EditText etInput;
    @BindView(R.id.et_exchange_apply_sum)
    EditText etSum;
    @BindView(R.id.img_exchange_apply_upload)
    ImageView imgUpload;
    /**
     * mReason stays null until a reason is tapped and imgPic until a photo succeeds;
     * commitListener refuses to send while either is empty.
     */
    private ArrayList<String> mReasonList;
    private String orderNo;
    private String id;
    private String mReason;
    private String imgPic;
    private PhotoDialogFragment photoDialogFragment;
    private TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call waiting on a permission decision; invoke sets it only when the
     * check returns WAIT.
     */
    private InvokeParam invokeParam;

    @Override
    public int getLayoutId() {
        // Runs during layout setup, so the soft keyboard stays hidden when the screen opens even
        // though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_exchange_apply;
    }

    @OnClick({R.id.img_exchange_apply_back, R.id.img_exchange_apply_upload, R.id.btn_exchange_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_exchange_apply_back:
                finish();
                break;
            case R.id.img_exchange_apply_upload:
                // Quick repeat taps are ignored so the photo dialog is not opened twice.
                if (!FastClickUtil.isFastClick()) {
                    uploadIconListener();
                }
                break;
            case R.id.btn_exchange_commit:
                commitListener();
                break;
        }
    }

    private void commitListener() {
        // Blank or non-numeric input parses to 0, which the lower-bound check then rejects.
        String sum = etSum.getText().toString().trim();
        int total;
        try {
            total = Integer.parseInt(sum);
        } catch (NumberFormatException e) {
            total = 0;
        }
        if (total < 1) {
            toast("换货数量不能小于1");
            return;
        }
        Intent intent = getIntent();
        // The upper bound is the purchased amount from the intent, 1 when absent; with amount 3,
        // counts 1 to 3 pass and 4 shows the over-quantity toast.
        int amount = intent.getIntExtra("amount", 1);
        if (total > amount) {
            toast("换货数量不能大于购买数量");
            return;
        }

        if (TextUtils.isEmpty(mReason)) {
            toast("请选择退货原因");
            return;
        }
        String description = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            toast("请输入问题描述");
            return;
        }

        if (TextUtils.isEmpty(imgPic)) {
            toast("请上传图片");
            return;
        }

        // The custom layout is set after show() so it replaces the content the dialog builds when
        // first shown; the dialog stays up until an upload callback dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this, R.style.dialog_custom);
        progressDialog.show();
        progressDialog.setContentView(R.layout.pw_upload);
        new File(imgPic);
        final HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("searchProductId", id);
        map.put("description", description);
        // The count is sent as the trimmed text the user typed, not as the parsed int.
        map.put("amount", sum);
        map.put("type", 2);
        map.put("reason", mReason);

        // CompressPic runs as this line executes, on the calling thread; just() then emits the
        // compressed path, and observeOn delivers it on the main thread, where the upload starts.
        Observable.just(CompressPic.compressPicFileSize(imgPic, "exchage", 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        uploadParamsAndIcon(s, map, progressDialog);
                    }
                });
    }

    /**
     * s is the compressed file's path; that file is sent under the form field "file" together with
     * every entry of map.
     */
    private void uploadParamsAndIcon(final String s, final HashMap<String, Object> map, final ProgressDialog progressDialog) {
        File file = new File(s);

        final String key = "file";

        OkHttpManger.getInstance().uploadFileAndParams(key, "https://api.shop.example/authapi/afterSale/add?", file, new OKHttpUICallback.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                // Both callbacks dismiss the progress dialog, so it never outlives the request.
                TT.showRes(R.string.net_exception);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(AppResult response) {
                progressDialog.dismiss();
                if (response.isSuccess()) {
                    // Posted on RxBus so subscribers elsewhere can react to the new exchange
                    // request before the result screen opens.
                    RxBus.getInstance().post(new RxBusMessage("refresh", "exchange"));
                    Intent intent = new Intent(ExchangeApplyActivity.this, AllResultActivity.class);
                    intent.putExtra("type", "exchange");
                    startActivity(intent);
                } else {
                    // The server's message is shown and the form keeps its entries, so the user
                    // can correct them and commit again.
                    toast(response.getMessage());
                }
            }
        }, map);
    }

    private void showUploadIcon(String compressPath) {
        // Only a thumbnail scaled down to at most 500 by 500 is shown; imgPic keeps the full
        // compressed path for the upload.
        Bitmap bitmap = CompressPic.compressPicSize(compressPath, 500, 500);
        imgUpload.setImageBitmap(bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        orderNo = intent.getStringExtra("orderNo");
        etSum.setSelection(1);
        initReasonData();
    }

    private void initReasonData() {
        mReasonList = new ArrayList<>();
        mReasonList.add("产品质量问题");
        mReasonList.add("发错货");
        mReasonList.add("未收到货");
        mReasonList.add("包装/产品破损");
        mReasonList.add("其他");

        // The grid has 50 columns and each reason spans its measured length plus 2, capped at 50;
        // a length of 10 gives span 12, so four such items share a row (48 of 50), while a length
        // above 48 fills a row alone.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 50);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                int length = GetLengthFromString.length(mReasonList.get(pos)) + 2;
                return length > 50 ? 50 : length;
            }
        });

        rvList.setLayoutManager(layoutManager);
        ExchangeApplyAdapter adapter = new ExchangeApplyAdapter(this, mReasonList);
        rvList.setAdapter(adapter);
        // Tapping a reason only records it; it is checked at commit.
        adapter.setItemListener(new ExchangeApplyAdapter.ListenerItemClick() {
            @Override
            public void itemClick(String s) {
                mReason = s;
            }
        });
    }

    private void uploadIconListener() {
        // When this returns false the dialog is not shown; onRequestPermissionsResult with request
        // code 2 calls this method again once the permission is granted.
        if (PermissionUtils.isCameraPermission(this, 2)) {
            // One dialog is reused across taps; it gets the shared TakePhoto instance each time
            // and is told not to crop.
            if (photoDialogFragment == null) {
                photoDialogFragment = new PhotoDialogFragment();
            }
            photoDialogFragment.setTakePhoto(getTakePhoto());
            photoDialogFragment.setCrap(false);
            photoDialogFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the camera or gallery result first, which leads to takeSuccess or
        // takeFail.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once, lazily; the invocation handler routes TakePhoto's calls through invoke
            // so a permission check runs before each capture.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2, from uploadIconListener, is handled here; every code still reaches
        // super.
        if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uploadIconListener();
            } else {
                toast("授权失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed path is used; an empty path leaves any earlier photo and imgPic
        // unchanged.
        String path = result.getImage().getCompressPath();
        if (!TextUtils.isEmpty(path)) {
            imgPic = path;
            showUploadIcon(path);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * 处理权限申请的回调
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the TakePhoto method being called needs.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's own state alongside the activity's, so a capture in progress can
        // resume after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

}
