/*
 * Shows one help-request case, whose id arrives in the starting intent. getInfo posts that id to
 * the server and fills the text fields, tooth chart, photo strip and status stamp. It also decides
 * whether the apply button and the function row are shown, and stores the poster's IM account for
 * chat. The user can apply (which moves on to the accepts list), open a chat that carries a case
 * card, or share the case to a moment post or to WeChat. An ApplyEvent from the event bus sends
 * the same apply request without leaving the screen. It sets refreshPage so that the next onResume
 * reloads the case.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialPatientPicAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogSocialShare;
import com.alvatix.meimiaomiao.entity.SocialPatientDetail;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.TeethViewWhite;
import com.netease.nim.uikit.InfoPkg;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.event.ApplyEvent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the click interface itself so the apply, chat and share views can all use one onClick
 * switch on view id.
 */
public class SocialCheckPatientActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.apply)
    Button apply;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.chat)
    Button chat;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_request)
    TextView txtRequest;
    /**
     * Filled only when the case has a positive fee. gotoChat, shareToWx and the moment share all
     * test whether this text is empty to decide if a fee clause goes into their message.
     */
    @BindView(R.id.edit_fee)
    TextView editFee;
    @BindView(R.id.txt_gender)
    TextView txtGender;
    @BindView(R.id.edit_age)
    TextView editAge;
    @BindView(R.id.edit_status)
    TextView editStatus;
    @BindView(R.id.edit_facility)
    TextView editFacility;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.teethview)
    TeethViewWhite teethview;
    @BindView(R.id.recycler_pic)
    RecyclerView recyclerPic;
    @BindView(R.id.ll_container)
    RelativeLayout llContainer;
    @BindView(R.id.img_stamp)
    ImageView imgStamp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built in onCreate over the pics list below, so the adapter reads whatever that list holds at
     * the time of the next notify.
     */
    private SocialPatientPicAdapter picAdapter;
    private String id = ""; // 病例Id
    /**
     * The adapter holds this same list object, so getInfo refills it in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<String> pics = new ArrayList<>(); // 图片集合
    private DialogSocialShare dialogShare;
    /**
     * Stays empty until getInfo succeeds. Until then a chat tap is ignored in onClick.
     */
    private String imId = ""; // 他人IM账号
    /**
     * Set by the event-bus apply handler and consumed in onResume, so the page reloads at most
     * once per successful apply.
     */
    private boolean refreshPage = false; // 是否刷新当前页面数据，默认不刷新

    /**
     * Created and registered in onCreate; shareToWx uses it and assumes that has already happened.
     */
    IWXAPI mWXApi;

    public static void ActionStart(Context context, String id) {
        Intent intent = new Intent(context, SocialCheckPatientActivity.class);
        // Stored under Constant.PATIENTID, the same key onCreate reads back into id.
        intent.putExtra(Constant.PATIENTID, id);
        context.startActivity(intent);
    }

    /**
     * 申请接诊
     */
    private void applyPatient() {
        // Each callback path below calls dismissDialog, so the progress dialog closes on success,
        // failure or either kind of error.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", id);
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-case/apply-for", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    Intent intent = new Intent(SocialCheckPatientActivity.this, SocialAcceptsListActivity.class);
                    // CLEAR_TOP removes any activities above an existing accepts-list instance in
                    // the task, so the user lands on that list instead of stacking a second copy.
                    // This screen then finishes as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    // The failed response is handed to ChatUtil.checkAuth after any server message
                    // has been toasted.
                    ChatUtil.checkAuth(response, SocialCheckPatientActivity.this);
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
     * 获取病例详情
     */
    private void getInfo() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The request carries the case id as "id", while the apply request sends it as "caseId".
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-case/detail", new OKHttpUICallback2.ResultCallback<AppResult2<SocialPatientDetail>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<SocialPatientDetail> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    SocialPatientDetail patient = response.getData();
                    txtName.setText(getNotNullStr(patient.getSeekItem()));
                    txtTime.setText(getNotNullStr(patient.getVisitTime()));
                    txtRequest.setText(getNotNullStr(patient.getTitleRequire()));
                    // A fee of zero or less leaves the fee view's text untouched, which the later
                    // message builders read as "no fee".
                    if (patient.getSeekCost() > 0) {
                        editFee.setText(ToothUtil.getTwoPrice(patient.getSeekCost()));
                    }
                    // Sex arrives as a string. "1" shows 男, while any other numeric value, such as
                    // "2" or "0", shows 女. Empty or non-numeric input clears the field.
                    if (!TextUtils.isEmpty(patient.getSickSex()) && ToothUtil.isNumeric(patient.getSickSex())) {
                        if (patient.getSickSex().equals("1")) {
                            txtGender.setText("男");
                        } else {
                            txtGender.setText("女");
                        }
                    } else {
                        txtGender.setText("");
                    }
                    editAge.setText(getNotNullStr(patient.getSickAge()));
                    editStatus.setText(getNotNullStr(patient.getRemark()));
                    editFacility.setText(getNotNullStr(patient.getSeekOrg()));
                    // The three parts are joined with no separator: province "A", city "B" and an
                    // empty area give "AB".
                    txtLocation.setText(getNotNullStr(patient.getProvince())
                            + getNotNullStr(patient.getCity()) + getNotNullStr(patient.getArea()));
                    if (!TextUtils.isEmpty(patient.getToothPosition())) {
                        // Tooth positions are ';'-separated. For example "11;21;" splits into
                        // ["11", "21"], because split drops trailing empty strings. An empty value
                        // leaves the tooth view with its previous data.
                        List<String> teeths = Arrays.asList(patient.getToothPosition().split(";"));
                        teethview.setData(teeths);
                    }
                    // Cleared before refilling so a reload does not append duplicates. The strip
                    // is hidden when no photos remain.
                    pics.clear();
                    if (!TextUtils.isEmpty(patient.getPhotos())) {
                        List<String> patientPics = Arrays.asList(patient.getPhotos().split(";"));
                        pics.addAll(patientPics);
                    }
                    picAdapter.notifyDataSetChanged();
                    if (pics.isEmpty()) {
                        recyclerPic.setVisibility(View.GONE);
                    } else {
                        recyclerPic.setVisibility(View.VISIBLE);
                    }
                    // Status picks the stamp: 0 shows a failed stamp and hides the function row, 1
                    // shows applying, 2 shows the plain stamp, 3 shows completed and hides the
                    // row. Any other value leaves both views as they were.
                    switch (patient.getApplyStatus()) {
                        case 0:
                            llFunction.setVisibility(View.GONE);
                            imgStamp.setVisibility(View.VISIBLE);
                            imgStamp.setImageResource(R.mipmap.ic_stamp_fail);
                            break;
                        case 1:
                            llFunction.setVisibility(View.VISIBLE);
                            imgStamp.setVisibility(View.VISIBLE);
                            imgStamp.setImageResource(R.mipmap.ic_stamp_applying);
                            if (patient.getAccid().equals(NimUIKit.getAccount())) {
                                llFunction.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            llFunction.setVisibility(View.VISIBLE);
                            imgStamp.setVisibility(View.VISIBLE);
                            imgStamp.setImageResource(R.mipmap.ic_stamp);
                            break;
                        case 3:
                            llFunction.setVisibility(View.GONE);
                            imgStamp.setVisibility(View.VISIBLE);
                            imgStamp.setImageResource(R.mipmap.ic_stamp_completed);
                            break;
                    }
                    if (patient.isCanApply()) {
                        // 能申请
                        apply.setVisibility(View.VISIBLE);
                    } else {
                        // 不能申请
                        apply.setVisibility(View.GONE);
                    }
                    // Applied after the switch, so on the viewer's own case the function row is
                    // hidden whatever the status, including status 2, which made it visible above.
                    if (patient.getAccid().equals(NimUIKit.getAccount())) {
                        llFunction.setVisibility(View.GONE);
                    }
                    // Saved for the chat button. It is only set on a successful load.
                    imId = patient.getAccid();
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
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
     * 获取非空字符串
     */
    private String getNotNullStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 跳转到聊天页面
     *
     * @param receiver Im  accid
     */
    private void gotoChat(String receiver) {
        // Stops with a toast when ChatUtil reports the current user's accid as missing; nothing is
        // sent.
        if (ChatUtil.accidNull(this)) {
            toast("用户accid为空");
            return;
        }
        String msg = "";
        // The card text is built from what is on screen. A name "X" and a fee text "100" give
        // "病例求助：X，费用100元", and an empty fee gives just "病例求助：X".
        if (!TextUtils.isEmpty(editFee.getText().toString().trim())) {
            msg = "病例求助：" + txtName.getText().toString().trim() + "，费用" + editFee.getText().toString().trim() + "元";
        } else {
            msg = "病例求助：" + txtName.getText().toString().trim();
        }

        InfoPkg infoPkg = new InfoPkg("病例求助", msg, "1", id, "");
        // The apply button's visibility, set from canApply in getInfo, picks the request type: 666
        // while the user can still apply, 1 otherwise.
        if (apply.getVisibility() == View.VISIBLE) {
            infoPkg.setRequestType(666);
        } else {
            infoPkg.setRequestType(1);
        }
        ChatUtil.startChatWithData(this, receiver, infoPkg);
    }

    /**
     * 分享到微信，
     */
    private void shareToWx(boolean isWxFriend) {
        // Without the WeChat app no request is built; a toast is shown instead.
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }
        // The shared link carries this case's id, so the page that opens is for the same case.
        String url = "https://m.app.example/" + "caseHelp?id=" + id + "&typeUrl=visiting";
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = "病例求助";
        if (!TextUtils.isEmpty(editFee.getText().toString().trim())) {
            msg.description = txtName.getText().toString().trim() + "，费用" + editFee.getText().toString().trim() + "元";
        } else {
            msg.description = txtName.getText().toString().trim();
        }
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_social_share_patient);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // true sends to the timeline and false to a single chat. onShareFriends passes true and
        // onShareWechat passes false.
        req.scene = isWxFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // The current time in milliseconds serves as the transaction tag that WeChat echoes back
        // in its response for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        mWXApi.sendReq(req);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_check_patient_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply:
                applyPatient();
                break;
            case R.id.img_share:
                // The dialog is created in onCreate. The null check only matters if a tap comes
                // before that, and the showing check avoids a second show.
                if (dialogShare != null && !dialogShare.isShowing()) {
                    dialogShare.show();
                }
                break;
            case R.id.chat:
                // An empty imId means the case has not loaded yet, so the tap does nothing.
                if (!TextUtils.isEmpty(imId)) {
                    gotoChat(imId);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is needed for the @Subscribe handler below to receive ApplyEvent. onDestroy
        // unregisters so the bus does not keep this activity alive.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra(Constant.PATIENTID);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The add-picture callback is left empty here.
        picAdapter = new SocialPatientPicAdapter(this, pics, new SocialPatientPicAdapter.onAddPicListener() {
            @Override
            public void onAddPic() {

            }
        }, true);
        // A horizontal list lets the case photos scroll sideways in one row.
        recyclerPic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerPic.setAdapter(picAdapter);
        apply.setOnClickListener(this);
        chat.setOnClickListener(this);
        imgShare.setOnClickListener(this);

        dialogShare = new DialogSocialShare(this, new DialogSocialShare.onShareListener() {
            @Override
            public void onShareDentalCircle() {
                // The dialog is dismissed before opening the post screen, which gets the case id
                // and the same summary text that gotoChat builds.
                dialogShare.dismiss();
                String content = "";
                if (!TextUtils.isEmpty(editFee.getText().toString().trim())) {
                    content = "病例求助：" + txtName.getText().toString().trim() + "，费用" + editFee.getText().toString().trim() + "元";
                } else {
                    content = "病例求助：" + txtName.getText().toString().trim();
                }
                SocialPostMomentActivity.ActionStart(SocialCheckPatientActivity.this, 2, id, content, "", "");
            }

            @Override
            public void onShareFriends() {
                shareToWx(true);
            }

            @Override
            public void onShareWechat() {
                shareToWx(false);
            }
        });
        teethview.setCantTouch(true);
        // IWXAPI 是第三方app和微信通信的openapi接口
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        // A missing or empty case id means there is nothing to load, so the screen shows an error
        // toast and finishes.
        if (TextUtils.isEmpty(id)) {
            toast("data error");
            finish();
        }
        getInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // cancelled here.
        if (dialogShare != null && dialogShare.isShowing()) {
            dialogShare.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before reloading so that later resumes do not reload again until
        // another apply succeeds.
        if (refreshPage) {
            refreshPage = false;
            getInfo();
        }
    }

    /**
     * 申请病例
     */
    @Subscribe
    public void applyPatient(ApplyEvent event) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", id);
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-case/apply-for", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                if (response.isSuccess()) {
                    toast("申请接诊成功");
                    // The reload does not happen here. It waits for the next onResume, so a
                    // success while this screen is already in the foreground is shown only after
                    // the user leaves and returns.
                    refreshPage = true;
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    ChatUtil.checkAuth(response, SocialCheckPatientActivity.this);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
            }
        }, params);
    }

}
