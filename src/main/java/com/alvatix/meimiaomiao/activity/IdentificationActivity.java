/*
 * Runs a certification form where a user uploads licence photos and a company name, either as a
 * hospital or clinic (authType "0") or as a pharmacy (authType "1"). onCreate reads the intent
 * extras, checks the user's existing authentication, and may close the screen;
 * getIdentificationType then loads any saved record and redraws the upload slots through
 * setImageChanged. Tapping a slot stores its number in typeBean.whichImg before the photo picker
 * opens, and takeSuccess uses that number to choose which path field gets the compressed file.
 * Image URLs from the server (*Img) and newly picked local files (*Path) are kept as parallel
 * field sets; setImage shows the local file first, and upLoadImgAdnInfo sends only the local
 * files.
 */
package com.alvatix.meimiaomiao.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.AuthenticationEnum;
import com.alvatix.meimiaomiao.constants.AuthenticationProgressEnum;
import com.alvatix.meimiaomiao.dialog.DialogPermissionMsg;
import com.alvatix.meimiaomiao.entity.CheckResultBean;
import com.alvatix.meimiaomiao.entity.CheckUserAuth;
import com.alvatix.meimiaomiao.fragment.PhotoDialogFragment;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ResultBean;
import com.alvatix.meimiaomiao.http.RxObserver;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.utils.popuputils.TwoTitleUtils;
import com.alvatix.meimiaomiao.widget.photoview.PhotoView;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The storage permission for downLoadImg is requested through
 * IdentificationActivityPermissionsDispatcher, which calls downLoadImg when the permission is
 * granted and downLoadImgDenied when it is refused.
 */
@RuntimePermissions
public class IdentificationActivity extends TakePhotoActivity {
    private static final String TAG = "IdentificationActivity";
    @BindView(R.id.tv_fouroral_title)
    TextView title;
    @BindView(R.id.ll_parent_1)
    LinearLayout llParent1;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.img_11)
    ImageView img11;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.buyMedi)
    RelativeLayout buyMedi;
    @BindView(R.id.tv_21)
    TextView tv21;
    @BindView(R.id.img_21)
    ImageView img21;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_31)
    TextView tv31;
    @BindView(R.id.img_31)
    ImageView img31;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_41)
    TextView tv41;
    @BindView(R.id.img_41)
    ImageView img41;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_51)
    TextView tv51;
    @BindView(R.id.img_51)
    ImageView img51;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.btn_identification)
    Button btnIdentification;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.img_4)
    ImageView img4;
    @BindView(R.id.img_5)
    ImageView img5;
    @BindView(R.id.ll_parent_0)
    LinearLayout llParent0;
    @BindView(R.id.ll_parent_2)
    LinearLayout llParent2;
    @BindView(R.id.tv_failed_info)
    TextView tvFailedInfo;
    @BindView(R.id.ll_ll_1)
    LinearLayout llLl1;
    @BindView(R.id.ll_ll_2)
    LinearLayout llLl2;
    @BindView(R.id.ll_ll_3)
    LinearLayout llLl3;
    @BindView(R.id.ll_ll_4)
    LinearLayout llLl4;
    @BindView(R.id.ll_ll_11)
    LinearLayout llLl11;
    @BindView(R.id.ll_ll_5)
    LinearLayout llLl5;
    @BindView(R.id.ll_ll_21)
    LinearLayout llLl21;
    @BindView(R.id.ll_ll_31)
    LinearLayout llLl31;
    @BindView(R.id.ll_ll_41)
    LinearLayout llLl41;
    @BindView(R.id.ll_ll_51)
    LinearLayout llLl51;
    @BindView(R.id.tv_check_hint)
    TextView tvCheckHint;
    @BindView(R.id.tv_comp_type)
    TextView tvCompType;
    @BindView(R.id.rl_comp_type)
    RelativeLayout rlComType;
    @BindView(R.id.et_comp_name)
    EditText etCompName;
    @BindView(R.id.tv_comp_name)
    TextView tvCompName;
    @BindView(R.id.sb_identification_switch)
    SwitchButton sbIdentificationSwitch;
    @BindView(R.id.ll_parent_01)
    LinearLayout llParent01;
    @BindView(R.id.ll_parent_11)
    LinearLayout llParent11;

    /**
     * These labels serve as both display text and state values in typeBean. Submission compares
     * them with TextUtils.equals to build the "companyType" and "isBuyMedicine" flags, so editing
     * a label's text also changes what is sent.
     */
    private static final String getProfit = "营利性机构";   //营利
    private static final String not_getProfit = "非营利性机构";   //非营利
    private static final String medicine = "医药";  //医药
    private static final String not_medicine = "器械";  //器械

    private DialogPermissionMsg mDialogPermissionMsg;

    private PopupWindow popupWindow;
    private TypeBean typeBean;
    private String filePath;  //文件路径

    /**
     * This defaults to "0" when the intent has no value, and the server record's type can
     * overwrite it. setImageChanged and the slot-to-field mapping in takeSuccess both switch on
     * it, and only "0" and "1" produce visible slots.
     */
    private String authType;  //认证类型（0：医院认证；1：药店认证）

    /**
     * These hold server-relative paths. setImage adds the API host in front of them, and they are
     * never uploaded again.
     */
    private String permitLicenseImg = null;   //医疗机构执业许可证
    private String proxyBookImg = null;  //委托书
    private String idCardImg = null;  //身份证正反面
    private String businessLicenseImg = null;  //营业执照
    private String taxCerImg = null; //税务登记单
    private String gspImg = null; //GSP证书

    /**
     * These hold the compressed local files chosen in takeSuccess. A value here means the user
     * picked a new image for that document. upLoadImgAdnInfo refuses to submit when all five are
     * empty.
     */
    private String permitLicensePath = null;   //医疗机构执业许可证
    private String proxyBookPath = null;  //委托书
    private String idCardPath = null;  //身份证正反面
    private String businessLicensePath = null;  //营业执照
    private String taxCerPath = null; //税务登记单
    private String gspPath = null; //GSP证书

    private ProgressDialog dialog;

    /**
     * This comes from the Constant.ISUPDATE extra. It makes the seal-notice dialog appear after
     * loading, and on submit it forces isBuyMedicine to "1" and adds isUpdate=1.
     */
    private boolean isUpdate = false;  //是否为跳转过来修改审核图片
    private AlertDialog infoDialog;
    /**
     * This is set the first time infoDialog is shown, so the notice appears at most once for each
     * activity instance.
     */
    private boolean isShow = false;
    /**
     * No extras are passed, so the screen opens in clinic mode ("0") with isUpdate false.
     */
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, IdentificationActivity.class);
        context.startActivity(intent);
    }


    /**
     * The picked image comes back asynchronously in takeSuccess, which reads typeBean.whichImg.
     * That slot number must therefore be set before the result arrives.
     */
    private void choosePhoto() {
        PhotoDialogFragment dialog = new PhotoDialogFragment();
        dialog.setTakePhoto(getTakePhoto());//这个takePhoto就是takePhoto的实例
        dialog.show(getSupportFragmentManager(), "dialog");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate. authType is defaulted a few lines below, once
        // the views have been bound.
        authType = getIntent().getStringExtra("authType");
        isUpdate = getIntent().getBooleanExtra(Constant.ISUPDATE,false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_layout);

        // Every @BindView field stays null until this call, so no view can be touched before it.
        ButterKnife.bind(this);
        PermissionExt.INSTANCE.initPermissionExt(this,1);
        if (TextUtils.isEmpty(authType)) {
            authType = "0";
        }
        // Pharmacy mode hides the company-type row and the buy-medicine switch row. The
        // company-type popup is built only in clinic mode, so popupWindow stays null here while
        // its row is GONE.
        if ("1".equals(authType)) {
            title.setText("药房认证");
            rlComType.setVisibility(View.GONE);
            buyMedi.setVisibility(View.GONE);
        } else {
            initPopCompType();
            title.setText("医院和诊所认证");
            // User toggles write the medicine/device choice into typeBean. The listener also fires
            // on the programmatic setChecked calls after loading, which happen after typeBean has
            // been created further down.
            sbIdentificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        typeBean.setIdentifyType(medicine);
                    } else {
                        typeBean.setIdentifyType(not_medicine);
                    }
                }
            });
        }
        // This closes the screen when the user's existing authentication type is at or above
        // DEALER, or below CLINIC, and its status is HALFWAY or PASS. A response with no data or a
        // null type leaves the screen open.
        ApiClient.INSTANCE.checkUserAuth(new RxObserver<ResultBean<CheckUserAuth>>() {

            @Override
            public void onSuccess(@NonNull ResultBean<CheckUserAuth> response) {
                CheckUserAuth data = response.getResponse();
                if (data == null) {
                    return;
                }
                String type = data.getType();
               if(type!=null){
                    int site = Integer.valueOf(type);
                    if(site>=AuthenticationEnum.DEALER.getAuthentication()||site<AuthenticationEnum.CLINIC.getAuthentication()){
                        if(data.getStatus()==AuthenticationProgressEnum.HALFWAY.getProgress()||data.getStatus()== AuthenticationProgressEnum.PASS.getProgress()){
                            Toast.makeText(MyApp.getContext(), "经销商和医院诊所无法同时认证", Toast.LENGTH_SHORT).show();
                            IdentificationActivity.this.finish();
                        }

                    }
               }

            }
        });

        // The defaults are profit-making and medicine. typeBean must exist before the load
        // callback, the popup options or the switch listener read it.
        typeBean = new TypeBean();
        typeBean.setCompanyType(getProfit);  //默认营利性公司
        typeBean.setIdentifyType(medicine);  //默认选中医药
        // The notice is only built here. getIdentificationType shows it after loading, and only
        // when isUpdate is true.
        infoDialog = new AlertDialog.Builder(this).setMessage("购买药品/二类/三类医疗器械，所有证件复印件都需加盖医疗机构公章").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        infoDialog.dismiss();
                    }
                }).create();
        getIdentificationType();
    }


    //获取认证信息
    private void getIdentificationType() {
        // The request type is the DRUGSTORE enum value for "1" and the CLINIC value otherwise.
        // This matches the authType mapping used everywhere else.
        showDialog();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        if (authType.equals("1")) {
            arrayMap.put("type", AuthenticationEnum.DRUGSTORE.getAuthentication());
        } else {
            arrayMap.put("type", AuthenticationEnum.CLINIC.getAuthentication());
        }
        // Both error overloads only hide the progress dialog. A failed load therefore leaves the
        // form at its defaults and shows no message.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/getUserAuth2", new OKHttpUICallback2.ResultCallback<AppResult2<CheckResultBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();

            }

            @Override
            public void onSuccess(AppResult2<CheckResultBean> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    CheckResultBean data = response.getData();
                    String compname = data.getCompanyName();
                    // Company type "1" maps to the profit label, and anything else, including
                    // null, maps to non-profit. This is the reverse of the mapping used when
                    // submitting.
                    String comptype = TextUtils.equals(data.getCompanyType(), "1") ? getProfit : not_getProfit;
                    tvRemark.setText(data.getRemark());
                    // Status -1 means no record exists yet. Only the name and the buy-medicine
                    // flag are restored; image URLs, authType and the company-type label stay as
                    // they were. The early return skips all the status-specific banner and enable
                    // handling.
                    if (data.getStatus() == -1) {    //初始状态
                        boolean isBuyMedicine = data.isIsBuyMedicine();
                        etCompName.setText(compname);
                        typeBean.setCompanyType(comptype);
                        typeBean.setIdentifyType(isBuyMedicine ? medicine : not_medicine);
                        sbIdentificationSwitch.setChecked(isBuyMedicine);
                        setImageChanged();

                        if (!isShow&&isUpdate&&infoDialog!=null&&!infoDialog.isShowing()){
                            isShow= true;
                            infoDialog.show();
                        }
                        return;
                    }
                    // The record's own type takes over from the intent value, so the saved record
                    // decides which slots are shown. A "-1" type keeps the intent value.
                    if (!"-1".equals(data.getType())) {
                        authType = data.getType();
                    }
                    boolean isBuyMedicine = data.isIsBuyMedicine();
                    // setChecked triggers the switch listener, which already sets identifyType.
                    // The explicit assignment on the next line writes the same value.
                    sbIdentificationSwitch.setChecked(isBuyMedicine);
                    typeBean.setCompanyType(comptype);
                    typeBean.setIdentifyType(isBuyMedicine ? medicine : not_medicine);
                    etCompName.setText(compname);
                    tvCompType.setText(comptype);
                    permitLicenseImg = data.getPermitLicense();
                    proxyBookImg = data.getProxyBook();
                    idCardImg = data.getIdCard();
                    businessLicenseImg = data.getBusinessLicense();
                    taxCerImg = data.getTaxCer();
                    gspImg = data.getGsp();
                    setImageChanged();
                    // Status 0 is pending review. The info banner is shown, all inputs are locked,
                    // and the button label is set to "修改". onViewClicked reads that label as the
                    // signal to unlock editing.
                    if (data.getStatus() == 0) {  //审核中
                        rlInfo.setVisibility(View.VISIBLE);
                        tvCheckHint.setVisibility(View.GONE);
                        setViewEnable(false, 0);
                        btnIdentification.setText("修改");
                    } else if (data.getStatus() == 1) {  //已完成
                        tvCheckHint.setVisibility(View.GONE);
                        rlInfo.setVisibility(View.GONE);
                        setViewEnable(true, 1);
                    } else {
                        rlInfo.setVisibility(View.VISIBLE);
                        String result = data.getResult();
                        if (TextUtils.isEmpty(result)) {
                            tvFailedInfo.setText("审核未通过");
                        } else if (result.contains("请更新")) {
                            tvFailedInfo.setText(result);
                        } else {
                            tvFailedInfo.setText("审核未通过：" + result);
                        }
                        tvCheckHint.setText("审核未通过");
                        // The hint text is set but the view is kept GONE, so the rejection reason
                        // appears only in tvFailedInfo.
                        tvCheckHint.setVisibility(View.GONE);
                        // The real status is passed in. Only the value 6 changes setViewEnable's
                        // behaviour, by locking the name field.
                        setViewEnable(true, data.getStatus());
                    }

                    if (!isShow&&isUpdate&&infoDialog!=null&&!infoDialog.isShowing()){
                        isShow= true;
                        infoDialog.show();
                    }


                } else {
                    TT.show(response.getMessage());
                }

            }
        }, arrayMap);
    }

    //初始化POP营利性机构非营利性机构选择框
    private void initPopCompType() {

        // Passing true for focusable, together with outside-touchable and a background drawable,
        // lets a tap outside the popup dismiss it. Each option updates the label and typeBean,
        // then calls setImageChanged, because the clinic's second slot label and sample depend on
        // the company type.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_tv_comp_type, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable();
        popupWindow.setBackgroundDrawable(colorDrawable);
        inflate.findViewById(R.id.tv_comp_type_y).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCompType.setText(getProfit);
                typeBean.setCompanyType(getProfit);
                popupWindow.dismiss();
                setImageChanged();
            }
        });

        inflate.findViewById(R.id.tv_comp_type_n).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCompType.setText(not_getProfit);
                typeBean.setCompanyType(not_getProfit);
                popupWindow.dismiss();
                setImageChanged();

            }
        });
    }

    //获取到认证信息  改变View显示
    private void setImageChanged() {
        // Clinic mode shows two slots and pharmacy mode shows five. The slot-to-document mapping
        // differs: in clinic mode slot 1 is the permit licence and slot 2 the business licence,
        // and in pharmacy mode the two are swapped. takeSuccess and the sample previews in
        // onViewClicked follow the same mapping.
        switch (authType) {
            case "0":  //医院
                llParent2.setVisibility(View.GONE);
                llParent1.setVisibility(View.GONE);
                llParent11.setVisibility(View.GONE);
                // The two company types differ only in the second slot's label and sample image,
                // where non-profit marks the business licence as optional.
                if (TextUtils.equals(typeBean.getCompanyType(), getProfit)) {  //营利性
                    llParent0.setVisibility(View.VISIBLE);
                    llParent01.setVisibility(View.VISIBLE);
                    setImage(tv1, "医疗机构执业许可证/备案凭证", R.mipmap.identification_permission_license_new, img11, img1, permitLicenseImg, permitLicensePath);
                    setImage(tv2, "营业执照", R.mipmap.sample_identification, img21, img2, businessLicenseImg, businessLicensePath);
                } else {    //非营利性
                    llParent0.setVisibility(View.VISIBLE);
                    llParent01.setVisibility(View.VISIBLE);
                    setImage(tv1, "医疗机构执业许可证/备案凭证", R.mipmap.identification_permission_license_new, img11, img1, permitLicenseImg, permitLicensePath);
                    setImage(tv2, "机构执照（非必传）", R.mipmap.sample_identification_two, img21, img2, businessLicenseImg, businessLicensePath);
                }
                break;
            case "1":   //药店
                llParent2.setVisibility(View.VISIBLE);
                llParent1.setVisibility(View.VISIBLE);
                llParent11.setVisibility(View.VISIBLE);
                llParent0.setVisibility(View.VISIBLE);
                llParent01.setVisibility(View.VISIBLE);
                setImage(tv1, "营业执照", R.mipmap.sample_identification, img11, img1, businessLicenseImg, businessLicensePath);
                setImage(tv2, "药品经营许可证", R.mipmap.druglicense, img21, img2, permitLicenseImg, permitLicensePath);
                setImage(tv3, "GSP证书", R.mipmap.certificateofdrugcertification, img31, img3, gspImg, gspPath);
                setImage(tv4, "授权采购书", R.mipmap.identification_proxy_book, img41, img4, proxyBookImg, proxyBookPath);
                setImage(tv5, "身份证正反面", R.mipmap.identification_idcard, img51, img5, idCardImg, idCardPath);
                break;
        }
    }


     private void setImage(TextView tv, String text, int sampleId, ImageView img_log, ImageView img_ok, String url, String beforePath) {

         // The match is on the label text, so only the pharmacy's authorisation-letter slot gets
         // the download link.
         if("授权采购书".equals(text)){
             tv.setText(setSpanClick(text+"(下载)"));
             // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
             tv.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
             tv.setText(text);
        }


        Glide.with(this).load(sampleId).into(img_log);
        if (TextUtils.isEmpty(beforePath) && !TextUtils.isEmpty(url)) {
            Glide.with(this).load("https://api.shop.example" + url).into(img_ok);
        } else if (!TextUtils.isEmpty(beforePath)) {
            Glide.with(this).load(new File(beforePath)).into(img_ok);
        }

    }

    /**
     * The last four characters are the "(下载)" suffix added by setImage. For "授权采购书(下载)", which is
     * 9 characters long, both spans cover indices 5 to 9. Tapping that range starts the permission
     * check for downLoadImg.
     */
    private SpannableStringBuilder setSpanClick(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IdentificationActivityPermissionsDispatcher.downLoadImgWithPermissionCheck(IdentificationActivity.this);
            }
        };
        spannableStringBuilder.setSpan(blueSpan,text.length()-4,text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new Clickable(listener),text.length()-4,text.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }


    /**
     * Status 6 locks the company name even when isCan is true, so the revise flow in onViewClicked
     * leaves only the type, the switch and the images editable. The sample views img11 to img51
     * are never disabled, so the sample previews stay available.
     */
    private void setViewEnable(boolean isCan, int status) {
        rlComType.setEnabled(isCan);
        etCompName.setEnabled(isCan);
        if (status == 6) {
            etCompName.setEnabled(false);
        }
        sbIdentificationSwitch.setEnabled(isCan);

        img1.setEnabled(isCan);
        img2.setEnabled(isCan);
        img3.setEnabled(isCan);
        img4.setEnabled(isCan);
        img5.setEnabled(isCan);
    }

    @OnClick({R.id.btn_identification, R.id.tv_chat_identification,
            R.id.img_fouroral_back, R.id.rl_comp_type, R.id.img_close, R.id.img_1, R.id.img_2, R.id.img_3,
            R.id.img_4, R.id.img_5, R.id.img_11, R.id.img_21, R.id.img_31, R.id.img_41, R.id.img_51})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fouroral_back:
                finish();
                break;
            case R.id.btn_identification:   //提交
                // A tap is ignored whenever FastClickUtil.isFastClick() reports true.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The button label acts as the mode flag. "修改" switches the form into revise mode,
                // and any other label submits.
                if (btnIdentification.getText().equals("修改")) {
                    btnIdentification.setText("提交");
                    setViewEnable(true, 6);  //图片可点击
                } else {
                    upLoadImgAdnInfo();    //提交图片和信息
                }
                break;
            case R.id.tv_chat_identification:   //在线咨询
                Utils.gotoChat(IdentificationActivity.this, "");
                break;
            case R.id.rl_comp_type:          //单位类型选择框
                // A tap is ignored while the popup is already showing. Otherwise the background is
                // darkened and the popup drops down below the row.
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
                if (!FastClickUtil.isFastClick()) {
                    TwoTitleUtils.darkenBg(IdentificationActivity.this, popupWindow);
                    popupWindow.showAsDropDown(rlComType);
                }
                break;
            case R.id.img_close:            //关闭审核状态提示框
                rlInfo.setVisibility(View.GONE);
                break;
            // Each upload slot stores its number, 1 to 5, for takeSuccess to read when the picked
            // photo returns.
            case R.id.img_1:
                choosePhoto();
                typeBean.setWhichImg(1);
                break;
            case R.id.img_2:
                typeBean.setWhichImg(2);
                choosePhoto();
                break;
            case R.id.img_3:
                typeBean.setWhichImg(3);
                choosePhoto();
                break;
            case R.id.img_4:
                typeBean.setWhichImg(4);
                choosePhoto();
                break;
            case R.id.img_5:
                typeBean.setWhichImg(5);
                choosePhoto();
                break;
            // The sample images shown here follow the same authType and company-type choices that
            // setImageChanged uses for each slot.
            case R.id.img_11:
                if ("0".equals(authType)) {
                    showPopWindowScale(R.mipmap.identification_permission_license_new);
                } else {
                    showPopWindowScale(R.mipmap.sample_identification);
                }
                break;
            case R.id.img_21:
                if ("0".equals(authType)) {
                    if(TextUtils.equals(typeBean.getCompanyType(),getProfit)){
                        showPopWindowScale(R.mipmap.sample_identification);
                    }else {
                        showPopWindowScale(R.mipmap.sample_identification_two);
                    }
                } else {
                    showPopWindowScale(R.mipmap.druglicense);
                }
                break;
            case R.id.img_31:
                showPopWindowScale(R.mipmap.certificateofdrugcertification);
                break;
            case R.id.img_41:
                showPopWindowScale(R.mipmap.identification_proxy_book);
                break;
            case R.id.img_51:
                showPopWindowScale(R.mipmap.identification_idcard);
                break;
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed path from the picker is stored in the field that matches the slot and the
        // current authType. Slots 3 to 5 exist only in pharmacy mode. A whichImg of 0, which is
        // never set, matches no case, so the image is dropped.
        switch (typeBean.getWhichImg()) {
            case 1:
                filePath = result.getImage().getCompressPath();
                Glide.with(this).load(new File(filePath)).into(img1);
                if ("0".equals(authType)) {  //医院
                    permitLicensePath = filePath;
                } else {  //药房
                    businessLicensePath = filePath;
                }
                break;
            case 2:
                filePath = result.getImage().getCompressPath();
                Glide.with(this).load(new File(filePath)).into(img2);
                if ("0".equals(authType)) {  //医院
                    businessLicensePath = filePath;
                } else {  //药房
                    permitLicensePath = filePath;
                }
                break;
            case 3:
                filePath = result.getImage().getCompressPath();
                Glide.with(this).load(new File(filePath)).into(img3);
                gspPath = filePath;
                break;
            case 4:
                filePath = result.getImage().getCompressPath();
                Glide.with(this).load(new File(filePath)).into(img4);
                proxyBookPath = filePath;
                break;
            case 5:
                filePath = result.getImage().getCompressPath();
                Glide.with(this).load(new File(filePath)).into(img5);
                idCardPath = filePath;
                break;
        }

    }


    /**
     * Cancelling records nothing, so any previously picked path for the slot is kept.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }


    /**
     * A failed pick also leaves the path fields and the slot images unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    //显示大图
    private void showPopWindowScale(Integer Imageresource) {
        // The window is made fully transparent while a full-screen PhotoView popup shows the
        // sample image. Tapping the image or its container dismisses the popup, and the dismiss
        // listener sets the alpha back to 1.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_identification_layout, null);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0;
        getWindow().setAttributes(layoutParams);
        View moreframe = LayoutInflater.from(this).inflate(R.layout.scale_img, null, false);
        PhotoView pv = (PhotoView) moreframe.findViewById(R.id.pv);
        PopupWindow popupWindow = new PopupWindow(moreframe, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The same loading drawable serves as both the placeholder and the error image.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_loading_text_large).placeholder(R.drawable.icon_loading_text_large);
        Glide.with(this).load(Imageresource).apply(options).into(pv);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        pv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        moreframe.findViewById(R.id.ll_big_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * This sets the activity window's alpha and adds FLAG_DIM_BEHIND. Passing 1f restores full
     * opacity after the preview popup closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //上传认证信息和图片
    private void upLoadImgAdnInfo() {
        // Validation runs in order: a company name is required first, then at least one newly
        // picked local file. Server URLs are never resent, so unchanged documents keep their
        // existing server copies.
        if (TextUtils.isEmpty(etCompName.getText().toString())) {
            TT.show("请填写单位名称");
            return;
        }
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("type", authType);
        parmas.put("companyName", etCompName.getText().toString());
        // For example, a non-profit clinic with the switch off and isUpdate false sends
        // companyType "0" and isBuyMedicine "0".
        parmas.put("companyType", TextUtils.equals(typeBean.getCompanyType(), getProfit) ? "1" : "0");
        if(isUpdate){
            parmas.put("isBuyMedicine","1");
            parmas.put("isUpdate", 1);
        }else {
            parmas.put("isBuyMedicine", TextUtils.equals(typeBean.getIdentifyType(), not_medicine)?"0":"1");
        }
        String[] filekey = null;
        String[] fileUrl = null;
        if (TextUtils.isEmpty(permitLicensePath) && TextUtils.isEmpty(businessLicensePath) && TextUtils.isEmpty(gspPath) && TextUtils.isEmpty(proxyBookPath) && TextUtils.isEmpty(idCardPath)) {
            TT.show("至少修改一张图片");
            return;
        }
        // The key and path arrays are parallel, so the same index pairs each field name with its
        // file. A slot the user did not pick leaves null at its index. Pharmacy mode also
        // overrides companyType and isBuyMedicine to "1".
        if ("0".equals(authType)) {
            filekey = new String[]{"permitLicense", "businessLicense"};
            fileUrl = new String[]{permitLicensePath, businessLicensePath};
        } else {
            filekey = new String[]{"permitLicense", "businessLicense", "proxyBook", "idCard", "gsp"};
            fileUrl = new String[]{permitLicensePath, businessLicensePath, proxyBookPath, idCardPath, gspPath};
            parmas.put("companyType", "1");
            parmas.put("isBuyMedicine", "1");
        }

        showDialog();
        // typeBean's compareTpye is never set in this class, so the int default 0 is passed. On
        // success the screen closes; on error only the progress dialog is hidden.
        OkHttpManger.getInstance().uploadFileAndParams("https://api.shop.example/authapi/user/userAuth", typeBean.getCompareTpye(), fileUrl, filekey, new OKHttpUICallback.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    TT.show("上传成功");
                    finish();
                } else {
                    TT.show(response.getMessage());
                }
                dismissDialog();
            }
        }, parmas);
    }

    // 下载授权采购书
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downLoadImg() {
        // This runs only after the storage permission is granted, through the dispatcher.
        if (mDialogPermissionMsg != null) {
            mDialogPermissionMsg.dismiss();
        }

        // Glide's submit().get() blocks until the bitmap is ready, so the download and the file
        // write happen on a worker thread. The bitmap is fetched at 400x570, written to
        // proxyBook.jpg in the external storage root, and the media scanner is notified so the
        // file appears in the gallery. Any failure is only printed to the log.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try{

                    //Glide获取网络图片Bitmap不得在主线程中，应在子线程中保存图片
                    Bitmap bitmap = Glide.with(IdentificationActivity.this)
                            .asBitmap()
                            .load("https://m.shop.example/proxyBook.jpg")
                            .submit(400,570)
                            .get();

                    String pathName = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + File.separator + "proxyBook" + ".jpg";

                    File file = new File(pathName);
                    FileOutputStream fos = new FileOutputStream(file);
                    //将图片压缩到流中
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    //发送广播通知相册刷新
                    Uri uri = Uri.fromFile(file);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }catch (InterruptedException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Both buttons dismiss the permission message and the progress dialog, and "去设置" also opens
     * the app's settings page. Because the dialog is not cancelable, the user has to choose one of
     * the two buttons.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downLoadImgDenied() {
        new AlertDialog.Builder(this).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialogPermissionMsg != null) {
                    mDialogPermissionMsg.dismiss();
                }
                dismissDialog();
            }
        }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDialogPermissionMsg != null) {
                    mDialogPermissionMsg.dismiss();
                }
                dismissDialog();
                Utils.getAppDetailSettingIntent(IdentificationActivity.this);
            }
        }).setCancelable(false).setMessage("为了您的正常使用，需要获得“存储权限”，请在：设置->授权管理->应用权限管理->梅苗苗->" +
                "存储权限进行设置").show();
    }

    /**
     * The result is forwarded so the dispatcher can call downLoadImg or downLoadImgDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        IdentificationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * This adapts a plain View.OnClickListener into a ClickableSpan, so setSpanClick can attach
     * the download action to part of a label.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类点击事件
         */
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * 重写父类updateDrawState方法  我们可以给TextView设置字体颜色,背景颜色等等...
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
            // ClickableSpan underlines its text by default. This turns the underline off while
            // keeping the blue colour.
            ds.setUnderlineText(false);
        }
    }

    /**
     * This holds the form's mutable choices: the medicine/device label, the profit/non-profit
     * label, and the upload slot (1 to 5) waiting for a picked photo.
     */
    public class TypeBean {
        private String identifyType;
        private String companyType;
        private int compareTpye;
        private int whichImg;

        public String getCompanyType() {
            return companyType;
        }

        public int getCompareTpye() {
            return compareTpye;
        }

        public String getIdentifyType() {
            return identifyType;
        }

        public int getWhichImg() {
            return whichImg;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public void setCompareTpye(int compareTpye) {
            this.compareTpye = compareTpye;
        }

        public void setIdentifyType(String identifyType) {
            this.identifyType = identifyType;
        }


        public void setWhichImg(int whichImg) {
            this.whichImg = whichImg;
        }
    }


    //显示等待框
    public void showDialog() {
        // The ProgressDialog is created on the first call. Its content view is set after show(),
        // because ProgressDialog installs its own layout when first shown, which would replace an
        // earlier one. Later calls reuse the same dialog unless Utils.isDestroy reports the
        // activity as destroyed.
        if (dialog == null) {
            dialog = new ProgressDialog(this, R.style.dialog_custom);
            dialog.show();
            dialog.setContentView(R.layout.pw_dialog);

        } else {
            if (!Utils.isDestroy(this)) {
                dialog.show();
            }
        }
    }

    //隐藏等待框
    public void dismissDialog() {
        // This does nothing when no dialog has been created yet or the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing both dialogs here keeps them from staying attached to the destroyed
        // activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (infoDialog!=null&&infoDialog.isShowing()){
            infoDialog.dismiss();
        }
    }
}
