/*
 * Lets an engineer pick certificate or ID-card photos, then either hands the chosen pictures back
 * to the caller or uploads them. A caller opens it through ActionStart for a result. onCreate
 * reads the extras into fields, shows existing pictures or placeholders and sets the texts for
 * ID-card or certificate mode. Tapping a picture records in isBack which side is being replaced
 * and opens a photo dialog backed by the TakePhoto instance from getTakePhoto; its takeSuccess
 * callback stores the compressed path. The submit button checks the pictures, then either returns
 * them through setResult or, in single-picture mode, uploads the file and sends the returned URL
 * in a second request.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.EngineerCretificEvent;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 【工程师认证】 资质 & 身份证
 */
public class EngineerCertificPicActivity extends BaseVideoActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.txt_toolbar_title)
    TextView txtToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.pic_front)
    ImageView picFront;
    @BindView(R.id.pic_back)
    ImageView picBack;
    @BindView(R.id.button)
    Button button;

    /**
     * Request code that both ActionStart variants pass to startActivityForResult, so the caller
     * can recognise this screen's result in its own onActivityResult.
     */
    public static final int REQUEST_ENGINEER_PIC = 7747;

    /**
     * Result extra keys: CERTIFICATION carries the single picture in certificate mode, and the two
     * ID-card keys carry front and back in ID-card mode.
     */
    public static final String CERTIFICATION = "certification"; //资质
    public static final String IDCARDFRONT = "idCardFront";
    public static final String IDCARDBACK = "idCardBack";

    private boolean isIDCard = false;//是否是身份证
    /**
     * Set by onViewClicked before the picker opens, so that takeSuccess knows whether the new
     * image replaces the back or the front picture.
     */
    private boolean isBack = false;
    /**
     * Hold whatever the caller passed, which may be null, until takeSuccess overwrites them with a
     * local path; null or empty means nothing has been chosen, and the submit checks rely on that.
     */
    private String frontPicture = "";
    private String backPicture = "";

    private TakePhoto takePhoto;
    /**
     * Stored by invoke when a permission check returns WAIT, so that onRequestPermissionsResult
     * can resume the pending TakePhoto call once the user answers.
     */
    private InvokeParam invokeParam;
    private PhotoDialogFragment photoDialogFragment;

    /**
     * When true, submit uploads the front picture to the server instead of returning the pictures
     * to the caller.
     */
    private boolean isUploadSinglePicture = false;

    /**
     * Starts the screen for a result with the mode flag and any existing pictures; the type extra
     * is not set here, so onCreate reads single-picture mode as false.
     */
    public static void ActionStart(Activity activity, boolean isIDCard, String frontPicture, String backPic) {
        Intent intent = new Intent(activity, EngineerCertificPicActivity.class);
        intent.putExtra(Constant.STATUS, isIDCard);
        intent.putExtra("PRODUCT_DETAIL_PICTURE", frontPicture);
        intent.putExtra("PRODUCT_DETAIL_PICTURE_BC", backPic);
        activity.startActivityForResult(intent, EngineerCertificPicActivity.REQUEST_ENGINEER_PIC);
    }

    /**
     * Same as the four-argument variant, plus the type extra that switches submit to uploading the
     * front picture.
     */
    public static void ActionStart(Activity activity, boolean isIDCard, String frontPicture, String backPic, boolean isUploadSinglePicture) {
        Intent intent = new Intent(activity, EngineerCertificPicActivity.class);
        intent.putExtra(Constant.STATUS, isIDCard);
        intent.putExtra("PRODUCT_DETAIL_PICTURE", frontPicture);
        intent.putExtra("PRODUCT_DETAIL_PICTURE_BC", backPic);
        intent.putExtra("type", isUploadSinglePicture);
        activity.startActivityForResult(intent, EngineerCertificPicActivity.REQUEST_ENGINEER_PIC);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_certific_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the toolbar listener and pictures below are set up, because it fills
        // those view fields through the companion _ViewBinding class.
        ButterKnife.bind(this);

        PermissionExt.INSTANCE.initPermissionExt(this, 1);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        isIDCard = getIntent().getBooleanExtra(Constant.STATUS, false);
        frontPicture = getIntent().getStringExtra("PRODUCT_DETAIL_PICTURE");
        backPicture = getIntent().getStringExtra("PRODUCT_DETAIL_PICTURE_BC");
        isUploadSinglePicture = getIntent().getBooleanExtra("type", false);

        // A non-empty front value is loaded as an image; otherwise the placeholder depends on the
        // mode, either the ID-card front drawable or the certificate drawable.
        if (!TextUtils.isEmpty(frontPicture)) {
            GlideManager.getInstance().loadImg(this, frontPicture, picFront);
        } else {
            picFront.setImageResource(isIDCard ? R.drawable.engineer_id_front : R.drawable.engineer_certification);
        }

        if (!TextUtils.isEmpty(backPicture)) {
            GlideManager.getInstance().loadImg(this, backPicture, picBack);
        } else {
            picBack.setImageResource(R.drawable.engineer_id_back);
        }

        txtToolbarTitle.setText(isIDCard ? "身份校验" : "资质校验");
        txtTitle.setText(isIDCard ? "上传身份证照片" : "上传资格证书照片");
        txtInfo.setText(isIDCard ? "1.为保障账号信息安全，请上传本人身份证照片。" : "1.为保障账号信息安全，请上传本人资格证书照片。");
        // Certificate mode needs only one picture, so the back view is hidden; INVISIBLE rather
        // than GONE keeps its space in the layout.
        picBack.setVisibility(isIDCard ? View.VISIBLE : View.INVISIBLE);

        if (isUploadSinglePicture) {
            toast("请上传资质证书");
        }
    }

    /**
     * Reuses one dialog fragment across taps, hands it the shared TakePhoto instance and passes
     * false to setCrap; the pick made in the dialog comes back through takeSuccess, takeFail or
     * takeCancel.
     */
    private void showPhotoPicker() {
        if (photoDialogFragment == null) {
            photoDialogFragment = new PhotoDialogFragment();
        }
        photoDialogFragment.setTakePhoto(getTakePhoto());
        photoDialogFragment.setCrap(false);
        photoDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @OnClick({R.id.pic_front, R.id.pic_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.pic_front:
                isBack = false;
                showPhotoPicker();
                break;

            case R.id.pic_back:
                isBack = true;
                showPhotoPicker();
                break;

            // The front is required in both modes and the back only for ID cards; a failed check
            // shows a prompt and leaves the screen open. Example: certificate mode with a front
            // path and no back path passes both checks.
            case R.id.button:

                if (TextUtils.isEmpty(frontPicture)) {
                    toast(isIDCard ? "请上传身份证正面" : "请上传工程师资质证书");
                    return;
                }

                if (isIDCard && TextUtils.isEmpty(backPicture)) {
                    toast("请上传身份证反面");
                    return;
                }

                // Single-picture mode finishes the screen only later, from the success dialog
                // after the server accepts the URL; the other branch returns the values to the
                // caller without sending them anywhere.
                if (isUploadSinglePicture) {
                    uploadPicture(frontPicture);
                } else {
                    Intent intent = new Intent();
                    if (isIDCard) {
                        intent.putExtra(IDCARDFRONT, frontPicture);
                        intent.putExtra(IDCARDBACK, backPicture);
                    } else {
                        intent.putExtra(CERTIFICATION, frontPicture);
                    }
                    setResult(RESULT_OK, intent);

                    finish();
                }
                break;
        }
    }

    /**
     * Second step of the single-picture upload: posts the URL returned by uploadPicture as JSON.
     * On success it shows a dialog, built once and reused, whose confirm button posts an
     * EngineerCretificEvent on the default EventBus and closes the screen; a failed result shows
     * the server message only if there is one.
     */
    private void uploadCertification(String url) {

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("engineerCard", url);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/engineer/updateEngineerCard", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {

                dismissDialog();
                toast("网络异常");
            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();

                if (result.isSuccess()) {

                    if (dialogSuccess == null) {

                        dialogSuccess = new DialogGeneral(EngineerCertificPicActivity.this,
                                new DialogGeneral.onConfirmCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        EventBus.getDefault().post(new EngineerCretificEvent());
                                        finish();

                                    }
                                },
                                "恭喜您\n资格证书提交成功",
                                "我们将在1-3工作日给您反馈认证结果",
                                "我知道了",
                                "");
                    }
                    dialogSuccess.show();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    private void uploadRealIcon(String iconUrl) {
    }

    /**
     * Hands the bundle to TakePhoto so it can store its own state next to the activity's before
     * the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards every result to TakePhoto first, so results of the camera or gallery intents it
     * started reach its callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created on first use and cached. Wrapping TakePhotoImpl with TakePhotoInvocationHandler
     * sends its calls through invoke below for permission checks first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Takes the compressed path of the picked image, shows it in the view chosen by isBack and
     * stores it as that side's picture, so a later submit sees it.
     */
    @Override
    public void takeSuccess(TResult result) {

        String path = result.getImage().getCompressPath();
        GlideManager.getInstance().loadImg(this, path, isBack ? picBack : picFront);

        if (isBack) {
            backPicture = path;
        } else {
            frontPicture = path;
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
     * Permission hook for TakePhoto calls: returns the check result and, when it is WAIT, keeps
     * the pending call for onRequestPermissionsResult.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system answer into a permission type and lets PermissionManager continue or
        // drop the call stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a success dialog still on screen so it does not outlive the activity, then drops
        // the reference.
        if (dialogSuccess != null) {
            if (dialogSuccess.isShowing()) {
                dialogSuccess.cancel();
            }
            dialogSuccess = null;
        }
    }

    /**
     * First step of the single-picture upload: sends the file at path as the multipart part "file"
     * with a type parameter of 2. A non-empty URL in the response goes to uploadCertification,
     * which opens its own progress dialog; a successful response with an empty URL ends the chain
     * silently.
     */
    private void uploadPicture(String path) {

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);

        OkHttpManger.getInstance().uploadFileAndParams("file",
                "https://service.example/authapi/engineer/upload",
                new File(path),
                new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        toast("上传图片失败");
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            if (!TextUtils.isEmpty(result.getData())) {

                                uploadCertification(result.getData());

                            }
                        } else {
                            toast("上传图片失败");
                        }

                    }
                }, map);
    }

    /**
     * Success dialog of uploadCertification: built on the first success, reused afterwards and
     * cleared in onDestroy.
     */
    private DialogGeneral dialogSuccess;

}
