/*
 * Lets a user pick a credential type and attach photos, then submits them as a verification
 * request together with the name and title carried in by the launching intent. onCreate reads the
 * SocialDrAuthPkg extra, seeds the photo list and selected type from it, and wires the type dialog
 * and the picture adapter. Tapping the adapter's add slot opens PhotoDialogFragment with the
 * shared TakePhoto instance. Each picked image comes back through takeSuccess, is uploaded, and
 * the returned string is appended to pics. The post button sends pics with authType, and TakePhoto
 * relies on this activity forwarding its create, save-state, activity-result and permission-result
 * callbacks.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialCredentialTypeAdapter;
import com.alvatix.meimiaomiao.adapter.SocialPatientPicAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogCredentialType;
import com.alvatix.meimiaomiao.entity.SocialDrAuthPkg;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SocialDrUploadPicActivity extends BaseActivity implements View.OnClickListener,
        TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_material_type)
    TextView txtMaterialType;

    @BindView(R.id.recycler)
    RecyclerView recyclerPic;

    @BindView(R.id.btn_post)
    Button btnPost;

    @BindView(R.id.btn_back)
    Button btnBack;

    /**
     * Photo values shown by picAdapter and sent on post; the adapter is handed this list in
     * onCreate and is notified after each upload appends to it.
     */
    private List<String> pics = new ArrayList<>();

    private DialogCredentialType dialog;

    /**
     * Selected credential type; 0 means nothing chosen and blocks posting, while 1 to 3 map to the
     * three labels set in onCreate.
     */
    private int authType = 0;

    private SocialPatientPicAdapter picAdapter;

    private SocialDrAuthPkg authPkg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_dr_upload_pic;
    }

    private TakePhoto takePhoto;

    /**
     * Created lazily on first use and wrapped by TakePhotoInvocationHandler bound to this activity
     * as its InvokeListener, so later calls reuse the same proxy.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private InvokeParam invokeParam;

    /**
     * Returns the permission check result for the requested TakePhoto method; only a WAIT result
     * stores the call, so onRequestPermissionsResult can hand it back once the user answers.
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
    public void takeSuccess(TResult result) {
        // Only the compressed path is used; an empty path ends here with no upload and no message.
        String imgPath = result.getImage().getCompressPath();
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        uploadRealIcon(imgPath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toast(msg);
    }

    @Override
    public void takeCancel() {

    }

    private PhotoDialogFragment photoDialogFragment;

    /**
     * Shows the progress dialog, then sends the file as multipart part "file" with type "drauth";
     * both callbacks dismiss the dialog before anything else.
     */
    private void uploadRealIcon(String imgPath) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "drauth");
        OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.shop.example/api/upload", new File(imgPath),
                new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The string returned by the upload, not the local file path, is what
                            // gets stored and later submitted.
                            pics.add(response.getData());
                            picAdapter.notifyDataSetChanged();
                        } else {
                            if(!TextUtils.isEmpty(response.getMessage()))
                                TT.show(response.getMessage());
                        }
                    }
                }, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so camera and gallery results reach TakePhoto, which reports back
        // through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.txt_material_type:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.btn_post:
                // A missing type is reported before missing photos, and either check returns
                // before the progress dialog appears.
                if (authType < 1) {
                    toast("请选择材料");
                    return;
                }
                if (pics.isEmpty()) {
                    toast("请上传图片");
                    return;
                }
                // Builds the photos value from pics; onCreate reads stored photos back by
                // splitting on semicolons.
                String imgs = ToothUtil.spliListToStrWithSemicolon(pics);
                showDialog();
                Map<String, Object> params = new HashMap<>();
                // realName and titlePost are copied unchanged from the incoming package; this
                // screen only edits authType and photos.
                if (authPkg != null) {
                    params.put("realName", authPkg.getRealName());
                    params.put("titlePost", authPkg.getTitlePost());
                }
                params.put("authType", authType);
                params.put("photos", imgs);
                OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/doctor-info/submit-auth",
                        new OKHttpUICallback2.ResultCallback<AppResult2<SocialDrAuthPkg>>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                TT.showRes(R.string.net_exception);
                                dismissDialog();
                            }

                            @Override
                            public void onSuccess(AppResult2<SocialDrAuthPkg> response) {
                                dismissDialog();
                                // If the success screen is already in the task, the activities
                                // above it, this one included, are closed and it is reused;
                                // otherwise a new one starts on top.
                                if (response.isSuccess()) {
                                    Intent intent = new Intent(SocialDrUploadPicActivity.this, SocialDrAuthSuccessActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                } else {
                                    if(!TextUtils.isEmpty(response.getMessage()))
                                        toast(response.getMessage());
                                    ChatUtil.checkAuth(response, SocialDrUploadPicActivity.this);
                                }
                            }

                            // This overload only dismisses the progress dialog and shows no toast,
                            // unlike the Call-based onError.
                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                            }
                        }, params);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved bundle before super.onCreate, pairing with the state it writes
        // in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without the extra, a blank package is set and finish() is requested, but onCreate still
        // runs to its end, so the code below always sees a non-null authPkg.
        if (getIntent().getParcelableExtra(Constant.UPDATE_INFO) != null) {
            authPkg = getIntent().getParcelableExtra(Constant.UPDATE_INFO);
        } else {
            authPkg = new SocialDrAuthPkg();
            toast("data error");
            finish();
        }
        btnPost.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        txtMaterialType.setOnClickListener(this);
        if (authPkg != null) {
            if (!TextUtils.isEmpty(authPkg.getPhotos())) {
                // For example, photos "a.jpg;b.jpg" adds two entries; a trailing separator adds no
                // empty entry, because split drops trailing empty strings.
                String[] tempArrays = authPkg.getPhotos().split(";");
                List<String> tempListStr = Arrays.asList(tempArrays);
                pics.addAll(tempListStr);
            }
            // A type outside 1 to 3 keeps the layout's label but is still sent on post; 0 keeps
            // posting blocked until a type is picked.
            authType = authPkg.getAuthType();
            if (authType == 1) {
                txtMaterialType.setText("执业医师证书＋身份证");
            } else if (authType == 2) {
                txtMaterialType.setText("医师资格证书＋身份证");
            } else if (authType == 3) {
                txtMaterialType.setText("其他(医师胸牌、职称证)＋身份证");
            }
        }
        // The dialog starts on the current authType; choosing a type overwrites authType and the
        // label and closes the dialog, whose field is assigned before any selection can fire.
        dialog = new DialogCredentialType(this, new SocialCredentialTypeAdapter.onTypeSelectListener() {
            @Override
            public void onTypeSelected(int type, String text) {
                authType = type;
                txtMaterialType.setText(text);
                dialog.dismiss();
            }
        }, authType);
        (picAdapter = new SocialPatientPicAdapter(this, pics, new SocialPatientPicAdapter.onAddPicListener() {
            // The fragment is created once and reused; each tap hands it the TakePhoto proxy
            // before showing it.
            @Override
            public void onAddPic() {
                if (photoDialogFragment == null) {
                    photoDialogFragment = new PhotoDialogFragment();
                }
                photoDialogFragment.setTakePhoto(getTakePhoto());
                photoDialogFragment.setCrap(false);
                photoDialogFragment.show(getSupportFragmentManager(), "dialog");
            }
        }, false)).setMaxSize(2);
        // Pictures scroll in a single horizontal row.
        recyclerPic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerPic.setAdapter(picAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the credential dialog so it is not left showing over the destroyed activity.
        if (this.dialog != null) {
            this.dialog.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant results and lets TakePhoto resume or drop the invokeParam saved in
        // invoke; it is null if no call was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves TakePhoto's state into the same bundle that onCreate later hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

}
