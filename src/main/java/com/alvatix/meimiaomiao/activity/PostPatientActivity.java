/*
 * Creates or edits a case record. A PatientDetail passed in the intent fills the text fields and
 * three photo grids, a selection dialog sets the case type and gender, and TakePhoto adds photos
 * after a camera permission check. Start-up runs as a chain: getPicSize fetches the per-grid photo
 * limit, then builds the grids, then initData fills the form and requests the type list. Saving
 * also runs in order: the three grid lists are concatenated into mPics, and each entry not yet on
 * the server is uploaded one at a time and replaced by its server path. Only after the last upload
 * does postPatient slice mPics back into three ";"-joined strings with "●" titles and post the
 * record.
 */
package com.alvatix.meimiaomiao.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PatientSelectPicAdapter;
import com.alvatix.meimiaomiao.adapter.SearchPatientFilterAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.dialog.DialogPermissionMsg;
import com.alvatix.meimiaomiao.dialog.DialogSelectPatient;
import com.alvatix.meimiaomiao.entity.PatientDetail;
import com.alvatix.meimiaomiao.entity.SearchPatientFilterIndex;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PostPatientActivity extends BaseVideoActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.btn_save)
    TextView btnSave;

    @BindView(R.id.edit_age)
    EditText editAge;

    @BindView(R.id.edit_name)
    EditText editName;

    @BindView(R.id.edit_point)
    EditText editPoint;

    @BindView(R.id.edit_pre_check)
    EditText editPreCheck;

    @BindView(R.id.edit_title)
    EditText editTitle;

    @BindView(R.id.edit_treat_plan)
    EditText editTreatPlan;

    @BindView(R.id.edit_treat_process)
    EditText editTreatProcess;

    @BindView(R.id.edit_vision_check)
    EditText editVisionCheck;

    @BindView(R.id.recycler_pre_check)
    RecyclerView recyclerPreCheck;

    @BindView(R.id.recycler_treat_process)
    RecyclerView recyclerTreatProcess;

    @BindView(R.id.recycler_vision_check)
    RecyclerView recyclerVisionCheck;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_gender)
    TextView txtGender;

    @BindView(R.id.txt_points_explanation)
    TextView txtPointsExplanation;

    @BindView(R.id.tv_postPatient_picSize_one)
    TextView tvPicSizeOne;

    @BindView(R.id.tv_postPatient_picSize_two)
    TextView tvPicSizeTwo;

    @BindView(R.id.tv_postPatient_picSize_three)
    TextView tvPicSizeThree;

    @BindView(R.id.edit_conclusion)
    EditText editConclusion;

    private String isRationalUseXPZ = "";

    @BindView(R.id.txt_type)
    TextView txtType;

    /**
     * Stored by invoke() when TakePhoto's permission check answers WAIT, and handed back to
     * PermissionManager in onRequestPermissionsResult so the pending TakePhoto call can resume.
     */
    private InvokeParam invokeParam;
    private DialogPermissionMsg mDialogPermissionMsg;
    private DialogGeneral mDialogTip;
    private boolean isCompletedOne = false;
    private boolean isCompletedTwo = false;
    /**
     * Created only in initRecyclers, after the limit request completes, so these are null until
     * then; onClick tests picAdapter1 for that reason.
     */
    private PatientSelectPicAdapter picAdapter1;
    private PatientSelectPicAdapter picAdapter2;
    private PatientSelectPicAdapter picAdapter3;
    private TakePhoto takePhoto;
    private String useToolString = "";
    /**
     * Photo limit per grid; it stays 0 until getPicSize's callback sets it from the server or
     * falls back to 5.
     */
    private int mPicSize = 0;
    private DialogSelectPatient mDialog;
    private List<SearchPatientFilterIndex> mCategories = new ArrayList<>();
    private List<SearchPatientFilterIndex> mGenders = new ArrayList<>();
    /**
     * Case type id sent as typeId; it can come from the HAVE_DEFAULT extra, from the edited
     * record, or from the type dialog.
     */
    private String selectId = "";
    /**
     * Matches a gender typeId in mGenders ("0" or "1"); sent as sex.
     */
    private int selectGender = 0;

    /**
     * Opens an empty form with no preset type or record.
     */
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, PostPatientActivity.class);
        context.startActivity(intent);
    }

    private PhotoDialogFragment photoDialogFragment;
    PatientDetail mPatientDetail = null;
    /**
     * Backing lists for the three grids (pre-check, vision check, treatment process), passed to
     * the adapters. Entries are local file paths for new photos, or server paths possibly suffixed
     * with "●title" for photos loaded from an existing record.
     */
    private List<String> pics1 = new ArrayList<>();
    private List<String> pics2 = new ArrayList<>();
    private List<String> pics3 = new ArrayList<>();
    /**
     * Value of the HAVE_DEFAULT extra; when non-empty, a successful save just closes this screen
     * instead of opening PatientManageActivity.
     */
    private String stringExtra;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_patient;
    }

    /**
     * Loads the case types into mCategories and marks the one whose typeId equals selectId,
     * showing its name. selectId is read when the response arrives, not when the request is sent.
     */
    private void getCategories() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/medical-record/typeList", new OKHttpUICallback2.ResultCallback<AppResult2<List<SearchPatientFilterIndex>>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<SearchPatientFilterIndex>> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    // A null list leaves mCategories as it was, so the type dialog may have
                    // nothing to offer.
                    if (response.getData() == null)
                        return;
                    mCategories.clear();
                    mCategories.addAll(response.getData());
                    for (int i = 0; i < mCategories.size(); i++) {
                        if (TextUtils.equals(mCategories.get(i).getTypeId(), selectId)) {
                            txtType.setText(mCategories.get(i).getTypeName());
                            mCategories.get(i).setSelect(true);
                        } else {
                            mCategories.get(i).setSelect(false);
                        }
                    }

                    // The response message doubles as the text explaining points; an empty message
                    // keeps the layout's text.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        txtPointsExplanation.setText(response.getMessage());
                    }
                }
            }

            // This error path only logs, unlike the Call-based error path, which also shows a
            // network toast.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }
        }, null);
    }

    /**
     * Every outcome ends by calling initRecyclers and then initData, in that order, because
     * initData calls setTitles on the adapters that initRecyclers creates. A network error, a
     * failed result, or a null or empty message all use a limit of 5.
     */
    private void getPicSize() {
        Map<String, Object> params = new HashMap();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/medical-record/num", new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
            @Override
            public void onError(Call call, Exception e) {
                mPicSize = 5;
                initRecyclers();
                initData();
            }

            @Override
            public void onSuccess(AppResult2<Object> response) {
                if (response.isSuccess()) {
                    if (response.getMessage() != null) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            // The limit arrives as the message text; for example, a message of "9"
                            // gives mPicSize 9 and the labels read the limit 9.
                            mPicSize = Integer.parseInt(response.getMessage());
                            Log.d("lgh", "getPicSize: " + mPicSize);
                        } else {
                            mPicSize = 5;
                        }
                    } else {
                        mPicSize = 5;
                    }
                } else {
                    mPicSize = 5;
                }

                initRecyclers();
                initData();
            }

            @Override
            public void onError(Throwable e) {
                mPicSize = 5;
                initRecyclers();
                initData();
            }
        }, params);
    }


    //初始化数据
    private void initData() {

        // Issued first; the category marking happens later in its callback using whatever selectId
        // holds by then.
        getCategories();
        if (null != mPatientDetail) {
            // Only a numeric sex string is used; for example, sex "1" sets selectGender 1, which
            // selects the entry with typeId "1" below.
            if (!TextUtils.isEmpty(mPatientDetail.getSex()) && ToothUtil.isNumeric(mPatientDetail.getSex()))
                selectGender = Integer.valueOf(mPatientDetail.getSex());

            for (int i = 0; i < mGenders.size(); i++) {
                if (!TextUtils.isEmpty(mGenders.get(i).getTypeId()) && TextUtils.equals(String.valueOf(selectGender), mGenders.get(i).getTypeId())) {
                    txtGender.setText(mGenders.get(i).getTypeName());
                    mGenders.get(i).setSelect(true);
                } else {
                    mGenders.get(i).setSelect(false);
                }
            }

            // An empty typeId keeps any selectId already set, such as one from HAVE_DEFAULT.
            if (!TextUtils.isEmpty(mPatientDetail.getTypeId()))
                selectId = mPatientDetail.getTypeId();

            setEditTextText(editTitle, mPatientDetail.getContent());
            setEditTextText(editName, mPatientDetail.getUserName());
            setEditTextText(editAge, mPatientDetail.getAge());
            setEditTextText(editPreCheck, mPatientDetail.getBeforeContent());
            setEditTextText(editVisionCheck, mPatientDetail.getMriContent());
            setEditTextText(editTreatPlan, mPatientDetail.getPlanContent());
            setEditTextText(editTreatProcess, mPatientDetail.getInContent());
            setEditTextText(editConclusion, mPatientDetail.getLastContent());

            // Non-numeric points are ignored, leaving the field as it was.
            if (!TextUtils.isEmpty(mPatientDetail.getIntegrate()) && ToothUtil.isNumeric(mPatientDetail.getIntegrate()))
                editPoint.setText(mPatientDetail.getIntegrate());

            if (!TextUtils.isEmpty(mPatientDetail.getBeforePicturePath())) {
                // The stored path string holds entries separated by ";", each "path●title". Whole
                // entries, title included, go into pics1, and the part after "●" becomes the
                // adapter title. For example, "a.jpg●front;b.jpg" gives pics1
                // ["a.jpg●front","b.jpg"] and titles ["front",""].
                String[] split = mPatientDetail.getBeforePicturePath().split(";");
                if (split.length > 0) {
                    pics1.addAll(Arrays.asList(split));
                    List<String> list = Arrays.asList(split);
                    List<String> titles = new ArrayList<>();
                    for (String s : list) {
                        String[] split1 = s.split("●");
                        if (split1.length > 1) {
                            titles.add(split1[1]);
                        } else {
                            titles.add("");
                        }
                    }

                    picAdapter1.setTitles(titles);
                    picAdapter1.notifyDataSetChanged();
                }
            }

            // Same parsing as above for the vision-check grid.
            if (!TextUtils.isEmpty(mPatientDetail.getMriPicturePath())) {
                String[] split = mPatientDetail.getMriPicturePath().split(";");
                if (split.length > 0) {
                    pics2.addAll(Arrays.asList(split));

                    List<String> list = Arrays.asList(split);
                    List<String> titles = new ArrayList<>();
                    for (String s : list) {
                        String[] split1 = s.split("●");
                        if (split1.length > 1) {
                            titles.add(split1[1]);
                        } else {
                            titles.add("");
                        }
                    }

                    picAdapter2.setTitles(titles);
                    picAdapter2.notifyDataSetChanged();
                }
            }

            // Same parsing as above for the treatment-process grid.
            if (!TextUtils.isEmpty(mPatientDetail.getInPicturePath())) {
                String[] split = mPatientDetail.getInPicturePath().split(";");
                if (split.length > 0) {
                    pics3.addAll(Arrays.asList(split));

                    List<String> list = Arrays.asList(split);
                    List<String> titles = new ArrayList<>();
                    for (String s : list) {
                        String[] split1 = s.split("●");
                        if (split1.length > 1) {
                            titles.add(split1[1]);
                        } else {
                            titles.add("");
                        }
                    }

                    picAdapter3.setTitles(titles);
                    picAdapter3.notifyDataSetChanged();
                }
            }
        }


    }

    /**
     * Sets up the three five-column grids with the limit, which must already be known. Each
     * adapter's add callback records its section and how many photos remain, then starts the
     * camera permission flow.
     */
    private void initRecyclers() {

        tvPicSizeOne.setText("最多能上传" + mPicSize + "张图片");
        tvPicSizeTwo.setText("最多能上传" + mPicSize + "张图片");
        tvPicSizeThree.setText("最多能上传" + mPicSize + "张图片");

        GridLayoutManager manager1 = new GridLayoutManager(this, 5);
        GridLayoutManager manager2 = new GridLayoutManager(this, 5);
        GridLayoutManager manager3 = new GridLayoutManager(this, 5);

        recyclerPreCheck.setLayoutManager(manager1);
        recyclerVisionCheck.setLayoutManager(manager2);
        recyclerTreatProcess.setLayoutManager(manager3);
        picAdapter1 = new PatientSelectPicAdapter(this, pics1, mPicSize, new PatientSelectPicAdapter.onAddPicListener() {
            @Override
            public void onAddPic(int remainSize) {
                // Tells uploadRealIcon which list receives the photos the picker returns.
                mSelectPicType = 1;
                if (photoDialogFragment == null)
                    photoDialogFragment = new PhotoDialogFragment();
                photoDialogFragment.setRemainSize(remainSize);
                photoDialogFragment.setPatientPic(true);
                // Shows the explanation only when the camera is not granted, then lets the
                // dispatcher either call onRequestPhoto at once or request the permission.
                showPermissionDialog();
                PostPatientActivityPermissionsDispatcher.onRequestPhotoWithPermissionCheck(PostPatientActivity.this);
            }
        });
        picAdapter2 = new PatientSelectPicAdapter(this, pics2, mPicSize, new PatientSelectPicAdapter.onAddPicListener() {
            @Override
            public void onAddPic(int remainSize) {
                mSelectPicType = 2;
                if (photoDialogFragment == null)
                    photoDialogFragment = new PhotoDialogFragment();
                photoDialogFragment.setRemainSize(remainSize);
                photoDialogFragment.setPatientPic(true);
                showPermissionDialog();
                PostPatientActivityPermissionsDispatcher.onRequestPhotoWithPermissionCheck(PostPatientActivity.this);
            }
        });
        picAdapter3 = new PatientSelectPicAdapter(this, pics3, mPicSize, new PatientSelectPicAdapter.onAddPicListener() {
            @Override
            public void onAddPic(int remainSize) {
                mSelectPicType = 3;
                if (photoDialogFragment == null)
                    photoDialogFragment = new PhotoDialogFragment();
                photoDialogFragment.setRemainSize(remainSize);
                photoDialogFragment.setPatientPic(true);
                showPermissionDialog();
                PostPatientActivityPermissionsDispatcher.onRequestPhotoWithPermissionCheck(PostPatientActivity.this);
            }
        });


        recyclerPreCheck.setAdapter(picAdapter1);
        recyclerVisionCheck.setAdapter(picAdapter2);
        recyclerTreatProcess.setAdapter(picAdapter3);
    }

    /**
     * pics1, pics2 and pics3 concatenated in that order. uploadPics rewrites entries in place, and
     * postPatient relies on the order to slice the sections back out by size.
     */
    List<String> mPics = new ArrayList<>();

    //把图片传值服务器
    private void postPatient() {
        // Builds the three path strings and the form parameters, then posts the record. Each
        // section keeps its index range in mPics: [0,n1), [n1,n1+n2) and [n1+n2,total). It needs
        // each adapter's titles list to be at least as long as that adapter's picture list.
        String beforePicturePath = "";
        String inPicturePath = "";
        String mriPicturePath = "";
        if (!mPics.isEmpty()) {
            String[] mPicStrings = mPics.toArray(new String[mPics.size()]);
            if (!pics1.isEmpty()) {
                for (int i = 0; i < pics1.size(); i++) {
                    List<String> titles = picAdapter1.getTitles();
                    // Entries loaded from an existing record still carry their old "●title", so
                    // only the path before "●" is kept and the current title is appended once.
                    if (mPicStrings[i].contains("●")) {
                        String[] split = mPicStrings[i].split("●");
                        mPicStrings[i] = split[0];
                    }
                    String s = mPicStrings[i] + "●" + titles.get(i);
                    mPicStrings[i] = s;
                }
                // For example, with pics1 of size 2 and pics2 of size 1, indices 0 and 1 give
                // "p0●t0;p1●t1" here, and index 2 alone forms mriPicturePath.
                beforePicturePath = TextUtils.join(";", Arrays.copyOfRange(mPicStrings, 0, pics1.size()));
            }
            if (!pics2.isEmpty()) {
                for (int i = pics1.size(); i < pics1.size() + pics2.size(); i++) {
                    List<String> titles = picAdapter2.getTitles();
                    if (mPicStrings[i].contains("●")) {
                        String[] split = mPicStrings[i].split("●");
                        mPicStrings[i] = split[0];
                    }
                    String s = mPicStrings[i] + "●" + titles.get(i - pics1.size());
                    mPicStrings[i] = s;
                }
                mriPicturePath = TextUtils.join(";", Arrays.copyOfRange(mPicStrings, pics1.size(), pics1.size() + pics2.size()));
            }
            if (!pics3.isEmpty()) {
                for (int i = pics1.size() + pics2.size(); i < mPics.size(); i++) {
                    List<String> titles = picAdapter3.getTitles();
                    if (mPicStrings[i].contains("●")) {
                        String[] split = mPicStrings[i].split("●");
                        mPicStrings[i] = split[0];
                    }
                    String s = mPicStrings[i] + "●" + titles.get(i - pics1.size() - pics2.size());
                    mPicStrings[i] = s;
                }
                inPicturePath = TextUtils.join(";", Arrays.copyOfRange(mPicStrings, pics1.size() + pics2.size(), mPics.size()));
            }
        }
        //2.提交病例
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", selectId);
        String s = editAge.getText().toString().trim();
        // A non-numeric or empty age is sent as 0; points below follow the same rule.
        if (ToothUtil.isNumeric(s))
            params.put("age", Integer.valueOf(s));
        else
            params.put("age", 0);
        params.put("beforeContent", editPreCheck.getText().toString());
        params.put("beforePicturePath", beforePicturePath);
        params.put("content", editTitle.getText().toString().trim());
        params.put("inContent", editTreatProcess.getText().toString());
        params.put("inPicturePath", inPicturePath);

        String s1 = editPoint.getText().toString().trim();
        if (ToothUtil.isNumeric(s1))
            params.put("integrate", Integer.valueOf(s1));
        else
            params.put("integrate", 0);

        params.put("lastContent", editConclusion.getText().toString());
        params.put("mriContent", editVisionCheck.getText().toString());
        params.put("mriPicturePath", mriPicturePath);
        params.put("planContent", editTreatPlan.getText().toString().trim());
        params.put("sex", selectGender);
        params.put("userName", editName.getText().toString().trim());

        LogUtils.INSTANCE.w("LogUtils", "  beforePicturePathP:" + beforePicturePath + "  inPicturePath:" + inPicturePath +
                "  mriPicturePath:" + mriPicturePath);

        // id is sent only when the edited record has one, so a new record carries no id key.
        if (null != mPatientDetail) {
            if (!TextUtils.isEmpty(mPatientDetail.getId())) {
                params.put("id", mPatientDetail.getId());
            }
        }

        // Every callback path here dismisses the progress dialog opened in onConfirm.
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/medical-record/save", new OKHttpUICallback2.ResultCallback<AppResult2<List<SearchPatientFilterIndex>>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                toast("网络异常");

            }

            @Override
            public void onSuccess(AppResult2<List<SearchPatientFilterIndex>> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    toast("发布成功，审核中");
                    // Screens opened with HAVE_DEFAULT just close; otherwise the case management
                    // screen opens with argument 1 before this one closes.
                    if (!TextUtils.isEmpty(stringExtra)) {
                        finish();
                    } else {
                        PatientManageActivity.ActionStart(PostPatientActivity.this, 1);
                        finish();
                    }
                } else {
                    // A failure with an empty message shows nothing and keeps the form. Only mPics
                    // held the server paths, so saving again rebuilds mPics from the grid lists
                    // and uploads their local files again.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                        Log.d("lgh", "result.getMessage(): " + response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }
        }, params);
    }

    /**
     * Null and empty text both clear the field.
     */
    private void setEditTextText(EditText edit, String text) {
        if (TextUtils.isEmpty(text))
            edit.setText("");
        else
            edit.setText(text);
    }

    /**
     * Checks only CAMERA, and shows the explanation dialog only when it is not granted. That
     * dialog is closed in onRequestPhoto or by either button of the denial dialog.
     */
    private void showPermissionDialog() {
        int writePermission = checkSelfPermission(Manifest.permission.CAMERA);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            mDialogPermissionMsg = new DialogPermissionMsg(this);
            mDialogPermissionMsg.setIcon(R.mipmap.permission_takepic_icon);
            mDialogPermissionMsg.setTxt1("请求开启存储/相机权限");
            mDialogPermissionMsg.setTxt2("为您提供扫码登录，拍摄照片或视频，用于发布牙医圈/闲置转让/病例，证件拍摄，头像更换/客服沟通功能");
            mDialogPermissionMsg.show();
        }
    }

    /**
     * 选择拍照或者本地相册
     */
    private void showPhotoPicker() {
        // The fragment may already exist from onAddPic with its remaining count set; it receives
        // the TakePhoto instance so the results come back to takeSuccess.
        if (photoDialogFragment == null)
            photoDialogFragment = new PhotoDialogFragment();
        photoDialogFragment.setTakePhoto(getTakePhoto());
        photoDialogFragment.setCrap(false);
        photoDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    //病例上传图片：先上传服务器，再把地址放进keys再拼接
    private int mCurrentPicPosition = 0;

    /**
     * Uploads mPics entries one after another, each request starting only from the previous one's
     * success, then calls postPatient after the last. For example, ["/case/x.jpg●t",
     * "/sdcard/a.jpg"] skips index 0, uploads index 1, then posts. Needs mPics to be non-empty,
     * which onConfirm ensures.
     */
    private void uploadPics() {
        // A "/case/" prefix marks a path already on the server, such as one loaded from an edited
        // record, so it is skipped without a request.
        if (mPics.get(mCurrentPicPosition).startsWith("/case/")) {
            mCurrentPicPosition++;
            if (mCurrentPicPosition < mPics.size()) {
                uploadPics();
            } else {
                postPatient();
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("type", "case");
            OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.app.example/api/upload", new File(mPics.get(mCurrentPicPosition)), new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                    toast("上传图片失败");
                }

                @Override
                public void onSuccess(AppResult2<String> response) {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            // Empty or null data keeps the local path in mPics but still moves on
                            // to the next entry.
                            if (!TextUtils.isEmpty(response.getData())) {
                                mPics.set(mCurrentPicPosition, response.getData());
                                Log.d("lgh", "onSuccess: " + response.getData());
                            }
                        }
                        mCurrentPicPosition++;
                        if (mCurrentPicPosition < mPics.size()) {
                            uploadPics();
                        } else {
                            postPatient();
                        }
                    } else {
                        // A failed result also ends the chain, showing the server's message.
                        dismissDialog();
                        toast(response.getMessage());
                    }
                }
            }, params);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save: {
                // Saving is ignored until the limit request has finished and the grids exist.
                if (picAdapter1 == null)
                    break;
                List<String> titles = picAdapter1.getTitles();
                Log.d("lgh2", "保存后的titles:  size " + titles.size());
                for (String s : titles) {
                    Log.d("lgh2", "保存后的titles:  " + s);
                }

                // The confirm dialog is built once and reused; its listener reads the current
                // lists each time it fires.
                if (mDialogTip == null)
                    mDialogTip = new DialogGeneral(this, new DialogGeneral.onConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            //1.上传图片
                            showDialog();
                            // mPics is rebuilt on every confirm so that earlier server paths and
                            // lengths do not leak into the slicing in postPatient.
                            mPics.clear();
                            mPics.addAll(pics1);
                            mPics.addAll(pics2);
                            mPics.addAll(pics3);

                            mCurrentPicPosition = 0;
                            // With no photos at all, the record is posted straight away.
                            if (mPics.isEmpty()) {
                                postPatient();
                            } else {
                                uploadPics();
                            }


                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "温馨提示", "确定保存病历吗？");
                mDialogTip.show();
            }
            break;
            case R.id.txt_gender: {
                // Routes the dialog's choice in onTermSelected to the gender handling; the type
                // case below uses 1.
                mDialogType = 2;
                if (mDialog != null) {
                    mDialog.show();
                    mDialog.setData("请选择性别", mGenders);
                }
            }
            break;
            case R.id.txt_type: {
                mDialogType = 1;
                if (mDialog != null) {
                    mDialog.show();
                    mDialog.setData("请选择类型", mCategories);
                }
            }
            break;
        }
    }

    private int mDialogType = -1;//1 类型，2 性别

    /**
     * 1, 2 or 3 selects pics1, pics2 or pics3 in uploadRealIcon; the initial -1 matches no branch,
     * so results are dropped.
     */
    private int mSelectPicType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this, 1);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // A detail extra means an existing record is being edited; initData copies it into the
        // form.
        if (getIntent().getParcelableExtra("GOOD_DETAIL") != null) {
            mPatientDetail = getIntent().getParcelableExtra("GOOD_DETAIL");
        }

        // Presets the type id from the extra with a fixed display name and 0 points. A later type
        // list or record may overwrite it.
        if (getIntent().getStringExtra("HAVE_DEFAULT") != null) {
            stringExtra = getIntent().getStringExtra("HAVE_DEFAULT");
            txtType.setText("牙体牙髓");
            editPoint.setText("0");
            selectId = stringExtra;
        }

        // Starts the chain that builds the grids and fills the form once the limit is known.
        getPicSize();

        // Handles choices from both lists; mDialogType set in onClick decides whether a type or a
        // gender was picked.
        mDialog = new DialogSelectPatient(this, new SearchPatientFilterAdapter.onTermSelectListener() {
            @Override
            public void onTermSelected(String name, String id) {
                if (mDialog.isShowing())
                    mDialog.dismiss();

                if (mDialogType == 1) {
                    txtType.setText(name);
                    selectId = id;

                    for (int i = 0; i < mCategories.size(); i++) {
                        // The selection mark follows the name, so two types with the same name
                        // would both be marked.
                        mCategories.get(i).setSelect(TextUtils.equals(mCategories.get(i).getTypeName(), name));
                    }
                } else if (mDialogType == 2) {
                    txtGender.setText(name);
                    // Gender is derived from the chosen name: "女" gives 1, and any other name
                    // gives 0, matching the typeIds added below.
                    if (TextUtils.equals(name, "女"))
                        selectGender = 1;
                    else
                        selectGender = 0;
                    for (int i = 0; i < mGenders.size(); i++) {
                        mGenders.get(i).setSelect(TextUtils.equals(mGenders.get(i).getTypeName(), name));
                    }
                }
            }

        });

        // Two fixed gender entries with typeIds "0" and "1"; the first starts marked as selected.
        mGenders.add(new SearchPatientFilterIndex("男", "0", true));
        mGenders.add(new SearchPatientFilterIndex("女", "1", false));

        txtType.setOnClickListener(this);
        txtGender.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    /**
     * Closes any open dialog so no dialog window outlives the activity; the detail reference is
     * dropped as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.noAnimationDismiss();
        }

        if (mDialogTip != null && mDialogTip.isShowing()) {
            mDialogTip.cancel();
        }

        mPatientDetail = null;
    }

    /**
     * The result goes both to TakePhoto's PermissionManager, which resumes any call saved in
     * invokeParam, and to the generated dispatcher, which calls onRequestPhoto or
     * onRequestPhotoDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        PostPatientActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs once the camera is granted: closes the explanation dialog and opens the picker.
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    public void onRequestPhoto() {
        if (mDialogPermissionMsg != null)
            mDialogPermissionMsg.dismiss();
        showPhotoPicker();
    }

    /**
     * The non-cancelable dialog forces a choice: cancel or open this app's settings page; both
     * close the explanation and progress dialogs.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void onRequestPhotoDenied() {
        new AlertDialog.Builder(PostPatientActivity.this)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialogPermissionMsg != null)
                            mDialogPermissionMsg.dismiss();
                        dismissDialog();
                    }
                }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialogPermissionMsg != null)
                    mDialogPermissionMsg.dismiss();
                dismissDialog();
                Utils.getAppDetailSettingIntent(PostPatientActivity.this);
            }
        }).setCancelable(false).setMessage("为了您的正常使用，上传/拍摄图片需要获得“相机/存储权限”，请在：设置->授权管理->应用权限管理->示例应用->进行相应设置")
                .show();
    }

    /**
     * Lets TakePhoto keep its pending capture state across activity recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    /**
     * TakePhoto reads the camera or gallery result here and then calls takeSuccess, takeFail or
     * takeCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Created lazily, and wrapped by TakePhotoInvocationHandler so that TakePhoto calls pass
     * through invoke() for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Uses the compressed path of every returned image. It falls back to the single image's path
     * only when the list is empty, and passes each path to uploadRealIcon.
     */
    @Override
    public void takeSuccess(TResult result) {
        String iconPath = result.getImage().getCompressPath();
        ArrayList<TImage> images = result.getImages();
        List<String> filepaths = new ArrayList<>();
        for (TImage tImage : images) {
            filepaths.add(tImage.getCompressPath());
        }
        Log.d("lgh", "takeSuccess:  " + images.size());
        if (filepaths.size() > 0) {
            for (int i = 0; i < filepaths.size(); i++) {
                uploadRealIcon(filepaths.get(i));
            }
        } else if (!TextUtils.isEmpty(iconPath)) {
            File file = new File(iconPath);
            uploadRealIcon(iconPath);
        }

    }

    /**
     * Appends a local path to the list picked by mSelectPicType and refreshes its grid; no upload
     * happens here. The limit check runs per path, so with a limit of 5, four photos held and
     * three returned, the first is added and the other two each show the limit toast.
     */
    private void uploadRealIcon(String iconPath) {
        if (mSelectPicType == 1) {
            if (pics1.size() == mPicSize) {
                ToastUtils.showShort("最多" + mPicSize + "张图片");
                return;
            }
            pics1.add(iconPath);
            picAdapter1.notifyDataSetChanged();

        } else if (mSelectPicType == 2) {
            if (pics2.size() == mPicSize) {
                ToastUtils.showShort("最多" + mPicSize + "张图片");
                return;
            }
            pics2.add(iconPath);
            picAdapter2.notifyDataSetChanged();

        } else if (mSelectPicType == 3) {
            if (pics3.size() == mPicSize) {
                ToastUtils.showShort("最多" + mPicSize + "张图片");
                return;
            }
            pics3.add(iconPath);
            picAdapter3.notifyDataSetChanged();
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
     * TakePhoto calls this before its actions. WAIT means a permission request is pending, so the
     * parameter is kept for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Exposes the per-grid limit; it is 0 before the limit request completes.
     */
    public int getmPicSize() {
        return mPicSize;
    }

    /**
     * Opens a new form with the case type id preset from s.
     */
    public static void ActionStart(Context context, String s) {
        Intent intent = new Intent(context, PostPatientActivity.class);
        intent.putExtra("HAVE_DEFAULT", s);
        context.startActivity(intent);
    }

    /**
     * Opens the form to edit an existing record.
     */
    public static void ActionStart(Context context, PatientDetail detail) {
        Intent intent = new Intent(context, PostPatientActivity.class);
        intent.putExtra("GOOD_DETAIL", detail);
        context.startActivity(intent);
    }
}
