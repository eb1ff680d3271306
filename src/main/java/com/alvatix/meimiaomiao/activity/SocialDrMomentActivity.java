/*
 * Shows a refreshable, paged list of social moments in one of three modes: the signed-in user's
 * own list (no doctor id in the intent), one doctor's list, or a single moment picked by id. From
 * the list the user can like, comment, delete and open linked patient records. Adapter callbacks
 * store the target id and list position in fields before calling the matching request method. Each
 * request's success callback reads those fields back, updates the shared moments list and
 * refreshes only the row it changed. Paging uses mPage and canLoadMore: pull-to-refresh returns to
 * page 1, reaching the bottom asks for the next page, and a failed request steps the page back. On
 * create the activity also makes sure the chat SDK is logged in, fetching chat credentials from
 * the server when none are stored.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialMomentAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogBuyPatient;
import com.alvatix.meimiaomiao.dialog.DialogInput;
import com.alvatix.meimiaomiao.entity.PatientPurchaseInfo;
import com.alvatix.meimiaomiao.entity.SocialHomeIndex;
import com.alvatix.meimiaomiao.entity.SocialMoment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ListViewDecoration;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.util.RecyclerViewUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 医生某条朋友圈页面
 */
public class SocialDrMomentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Pull-to-refresh container. Its opening state controls both swipeRefresh and load-more on
     * scroll. The scroll listener enables it only while the first visible row's top edge is at or
     * below the list's top.
     */
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Placeholder shown for an empty list while a doctor's moments are viewed (userId set).
     * llEmptyMine is the placeholder for the user's own empty list, and at most one of the two is
     * visible at a time.
     */
    @BindView(R.id.ll_empty_dr)
    LinearLayout llEmptyDr;
    @BindView(R.id.ll_empty_mine)
    LinearLayout llEmptyMine;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Entry point for posting a moment. onCreate shows it only in own-list mode; btnSend opens the
     * same screen.
     */
    @BindView(R.id.txt_send)
    TextView txtSend;
    @BindView(R.id.btn_send)
    Button btnSend;
    /**
     * One-based page index sent as pageIndex. Refresh and onNewIntent reset it to 1 and load-more
     * raises it before getData runs. Both error callbacks in getData step it back, so the failed
     * page is asked for again. canLoadMore is true only after a page came back with 10 or more
     * items.
     */
    private int mPage = 1;
    //是否可以加载更多
    private boolean canLoadMore = false;

    /**
     * Passed to the adapter at construction and changed in place, so each change here is followed
     * by an adapter notify call. Page 1 replaces the contents and later pages append. Page 1 may
     * also get a header entry at index 0 built from the response message.
     */
    private List<SocialMoment> moments = new ArrayList<>();
    private SocialMomentAdapter adapter;
    /**
     * Comment input dialog, created near the end of onCreate. Its listener sends non-empty text
     * through comment().
     */
    private DialogInput dialogInput;
    //上级页面带过来的医生id，为空时显示我的朋友圈
    private String userId = "";
    //某条动态Id，不为空时只查看这条动态
    private String selectDynamicId = "";
    /**
     * Moment id and row index chosen in the adapter's onDelete callback; the index is -1 until
     * then. deleteMoment sends this id and removes this row when the server confirms.
     */
    private String deleteId = "";
    private int deletePosition = -1;
    /**
     * Moment id and row index for the pending like or unlike, set in onChangeLike just before
     * likeDislike runs.
     */
    private String likeId = "";
    private int likePosition = -1;
    /**
     * Moment id that a new comment is posted to. commentReplyId holds the name value passed by the
     * adapter and is sent as toUserId only when it is non-empty.
     */
    private String commentId = "";
    private String commentReplyId = "";
    /**
     * commentPosition is the row in moments. commentListPosition is the index inside that row's
     * comment list and is used only by deleteComment; both start at -1.
     */
    private int commentPosition = -1, commentListPosition = -1;
    /**
     * Patient record id from the last onCheckPatient call. fetchPatientPrice and
     * createPatientOrder both return at once while it is empty.
     */
    private String selectPatientId = "";
    /**
     * Buy confirmation dialog, created on first use in fetchPatientPrice and reused after that.
     */
    private DialogBuyPatient mDialogBuy;

    /**
     * Adds each extra only when it is non-empty. The activity then reads null for a missing extra,
     * and TextUtils.isEmpty treats null and "" alike, so both mean own-list mode or no single
     * moment. CLEAR_TOP clears the activities above any existing instance in the task. If that
     * instance is reused, onNewIntent receives the new extras.
     */
    public static void ActionStart(Context context, String userId, String selectDynamicId) {
        Intent intent = new Intent(context, SocialDrMomentActivity.class);
        if (!TextUtils.isEmpty(userId)) {
            intent.putExtra(Constant.DRID, userId);
        }
        if (!TextUtils.isEmpty(selectDynamicId)) {
            intent.putExtra(Constant.DYNAMICID, selectDynamicId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //评论
    private void comment(String content) {
        // Posts a comment to the moment in commentId. On success the returned comment bean is
        // appended to the row at commentPosition, with a new list created if that row had none,
        // and only that row is rebound. The position is bounds-checked because the list may have
        // been reloaded while the request was pending.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", commentId);
        map.put("content", content);
        //回复某条评论时带上被回复用户的id
        if (!TextUtils.isEmpty(commentReplyId)) {
            map.put("toUserId", commentReplyId);
        }
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-dynamic/add-comment", new OKHttpUICallback2.ResultCallback<AppResult2<SocialMoment.CommentsBean>>() {
                    // The (Call, Exception) error path hides the dialog and shows the
                    // network-error toast. The Throwable overload below only logs and hides the
                    // dialog. The same pair appears in every request in this class.
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialMoment.CommentsBean> result) {
                        dismissDialog();
                        // Success needs both the success flag and non-null data. A success with no
                        // data goes to the else branch, which toasts the message if there is one.
                        if (result.isSuccess() && result.getData() != null) {
                            if (commentPosition >= 0 && commentPosition < moments.size()) {
                                if (moments.get(commentPosition).getComments() == null) {
                                    List<SocialMoment.CommentsBean> commentsBeanList = new ArrayList<>();
                                    commentsBeanList.add(result.getData());
                                    moments.get(commentPosition).setComments(commentsBeanList);
                                } else {
                                    moments.get(commentPosition).getComments().add(result.getData());
                                }
                                adapter.notifyItemChanged(commentPosition);
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result, SocialDrMomentActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                },
                map);
    }

    /**
     * Places the order to view a patient record, after the user confirms in the buy dialog. A
     * success opens the patient detail page for selectPatientId; a failure only toasts the server
     * message. It returns without a request when no patient is selected.
     */
    private void createPatientOrder() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", selectPatientId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/medical-record/medicalPoints-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            PatientDetailActivity.ActionStart(SocialDrMomentActivity.this, selectPatientId);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }
                },
                map);
    }

    /**
     * Finds the server id of the comment to remove by reading
     * moments[commentPosition].comments[commentListPosition], not the commentId field, which holds
     * the moment id. For example, positions 2 and 0 pick the first comment of the third row. If
     * any bound or null check fails, nothing is sent and no progress dialog appears.
     */
    private void deleteComment() {
        if (commentPosition < moments.size() && commentPosition >= 0 && moments.get(commentPosition).getComments() != null && !moments.get(commentPosition).getComments().isEmpty()) {
            if (commentListPosition >= 0 && commentListPosition < moments.get(commentPosition).getComments().size()) {
                // This local shadows the commentId field, so the field keeps the moment id.
                String commentId = moments.get(commentPosition).getComments().get(commentListPosition).getId();
                showDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("id", commentId);
                OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-dynamic/delete-comment", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.d("####", e.toString());
                                dismissDialog();
                                TT.showRes(R.string.net_exception);
                            }

                            @Override
                            public void onSuccess(AppResult2<String> result) {
                                dismissDialog();
                                if (result.isSuccess()) {
                                    // The same bounds are checked again when the response arrives,
                                    // since the list may have changed meanwhile. The comment is
                                    // then removed by index and only its row is rebound.
                                    if (commentPosition < moments.size() && commentPosition >= 0 && moments.get(commentPosition).getComments() != null && !moments.get(commentPosition).getComments().isEmpty() && commentListPosition >= 0 && commentListPosition < moments.get(commentPosition).getComments().size()) {
                                        moments.get(commentPosition).getComments().remove(commentListPosition);
                                        adapter.notifyItemChanged(commentPosition);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(result.getMessage())) {
                                        toast(result.getMessage());
                                    }
                                    ChatUtil.checkAuth(result, SocialDrMomentActivity.this);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("####", e.toString());
                                dismissDialog();
                            }
                        },
                        map);
            }
        }
    }

    //删除朋友圈
    private void deleteMoment() {
        // Deletes the moment in deleteId. On success the row at deletePosition is removed and the
        // matching empty placeholder is updated.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", deleteId);
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/discovery-dynamic/delete-dynamic", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            if (deletePosition >= 0 && deletePosition < moments.size()) {
                                // Rows after the removed one move up by one, so their bound
                                // positions are refreshed as well. For example, deleting index 1
                                // of 5 items leaves 4 and refreshes range (1, 3). Deleting index 4
                                // leaves size 4, equal to deletePosition, so no range update is
                                // needed.
                                moments.remove(deletePosition);
                                adapter.notifyItemRemoved(deletePosition);
                                if (deletePosition != moments.size()) {
                                    adapter.notifyItemRangeChanged(deletePosition, moments.size() - deletePosition);
                                }
                            }
                            // An empty result shows the own-list placeholder when userId is empty
                            // and the doctor placeholder otherwise. Any remaining rows hide both.
                            if (moments.isEmpty()) {
                                if (TextUtils.isEmpty(userId)) {
                                    llEmptyDr.setVisibility(View.INVISIBLE);
                                    llEmptyMine.setVisibility(View.VISIBLE);
                                } else {
                                    llEmptyDr.setVisibility(View.VISIBLE);
                                    llEmptyMine.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                llEmptyDr.setVisibility(View.INVISIBLE);
                                llEmptyMine.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result, SocialDrMomentActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                },
                map);
    }

    /**
     * Logs in to the chat UIKit with the given account and token. Success is only logged. A
     * failure code or exception is shown in a toast, and no retry is made.
     */
    private void doSocialLogin(String account, String token) {
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.d("####", "login success  account: " + param.getAccount() +
                        "\nappkey: " + param.getAppKey());
            }

            @Override
            public void onFailed(int code) {
                toast("聊天服务器登录失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                toast("聊天服务器登录失败 " + exception.toString());
            }
        };
        NimUIKit.login(info, callback);
    }

    //查看朋友圈患者信息时，获取查看所需积分及是否已购买
    private void fetchPatientPrice() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", selectPatientId);
        showDialog();
        // The response tells whether the record can be opened directly or must first be bought
        // with points.
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/medical-record/get-isBuy", new OKHttpUICallback2.ResultCallback<AppResult2<PatientPurchaseInfo>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<PatientPurchaseInfo> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Null data ends the flow silently; the progress dialog has already
                            // been dismissed.
                            if (result.getData() == null) {
                                return;
                            }
                            /**
                             * 积分为0时，直接进详情页，
                             * 假如需要查看的信息是自己的或自己已购买，
                             * 那么也直接进（1.是否是我，2.已购买）
                             */
                            if (result.getData().getIntegrate() <= 0.0 || result.getData().isMy() || result.getData().isBuy()) {
                                // Opens the record directly when the price is zero or less, the
                                // record is the user's own, or it is already bought. For example,
                                // integrate 0.0 with isBuy false still opens it. Any other case
                                // shows the buy dialog.
                                PatientDetailActivity.ActionStart(SocialDrMomentActivity.this, selectPatientId);
                            } else {
                                // The confirm listener is set once, when the dialog is first
                                // created. It calls createPatientOrder, which reads
                                // selectPatientId when it runs, so the order targets the patient
                                // chosen most recently.
                                if (mDialogBuy == null) {
                                    mDialogBuy = new DialogBuyPatient(SocialDrMomentActivity.this, new DialogBuyPatient.onConfirmBuyListener() {
                                        @Override
                                        public void onConfirm() {
                                            createPatientOrder();
                                        }
                                    });
                                }
                                mDialogBuy.show();
                                // The price is passed through ToothUtil.getIntVal4Double and set
                                // after show().
                                mDialogBuy.setName(ToothUtil.getIntVal4Double(result.getData().getIntegrate()));
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }
                },
                map);
    }

    /**
     * * 获取朋友圈数据
     */
    private void getData() {
        // Starts by calling swipeRefresh(true). It then builds a request that depends on the mode,
        // and the response either replaces or extends moments according to mPage.
        swipeRefresh(true);
        String interfaceName;
        Map<String, Object> map = new HashMap<>();
        // There are three request shapes. No userId asks for the own list with paging. userId plus
        // selectDynamicId asks for that one moment with no paging keys. userId alone asks for the
        // doctor's list with paging and the userId.
        if (TextUtils.isEmpty(userId)) {
            map.put("pageIndex", mPage);
            map.put("pageSize", 10);
            interfaceName = "https://service.app.example/authapi/discovery-dynamic/list-my-dynamic";
        } else {
            if (!(TextUtils.isEmpty(selectDynamicId))) {
                map.put("dynamicId", selectDynamicId);
            } else {
                map.put("pageIndex", mPage);
                map.put("pageSize", 10);
                map.put("userId", userId);
            }
            //获取指定某个医生的圈子列表
            interfaceName = "https://service.app.example/authapi/discovery-dynamic/list-doctor-dynamic";
        }
        OkHttpManger.getInstance().postJsonRx(interfaceName, new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialMoment>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        swipeRefresh(false);
                        // The page is stepped back only above page 1, so a failed load-more does
                        // not skip a page, and a failed first load stays at 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialMoment>> result) {
                        swipeRefresh(false);
                        if (result.isSuccess()) {
                            // Page 1 clears the list before appending, so a refresh replaces the
                            // contents instead of duplicating them.
                            if (mPage == 1) {
                                moments.clear();
                            }
                            // Only a full page of 10 or more items allows another page. For
                            // example, 10 items set canLoadMore true; 7, none or null set it
                            // false.
                            if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                moments.addAll(result.getData());
                            }
                            //message格式为"头像;数量"，如"jvJYmfbvWJWeEFxJm.png;2"
                            if(!TextUtils.isEmpty(result.getMessage())) {
                                // This runs only on page 1 and only when the message contains ';'.
                                // The part after the first ';' must be numeric. It becomes
                                // likerCount on a new SocialMoment with shareType 666, the first
                                // part becomes its avatar, and the entry goes in at index 0 ahead
                                // of the loaded moments.
                                if (mPage == 1 && result.getMessage().contains(";")) {
                                    String[] arr = result.getMessage().split(";");
                                    if (arr.length > 1 && ToothUtil.isNumeric(arr[1])) {
                                        SocialMoment socialMoment = new SocialMoment();
                                        socialMoment.setShareType(666);
                                        socialMoment.setLikerCount(Integer.valueOf(arr[1]));
                                        socialMoment.setAvatar(arr[0]);
                                        moments.add(0, socialMoment);
                                    }
                                }
                            }
                            // The check runs after the header insert, so a page with only the
                            // header counts as non-empty and hides both placeholders.
                            if (moments.isEmpty()) {
                                if (TextUtils.isEmpty(userId)) {
                                    llEmptyDr.setVisibility(View.INVISIBLE);
                                    llEmptyMine.setVisibility(View.VISIBLE);
                                } else {
                                    llEmptyDr.setVisibility(View.VISIBLE);
                                    llEmptyMine.setVisibility(View.GONE);
                                }
                            } else {
                                llEmptyDr.setVisibility(View.INVISIBLE);
                                llEmptyMine.setVisibility(View.GONE);
                            }
                            // The whole list is rebound, because page 1 can replace every row and
                            // the header shifts every index.
                            adapter.notifyDataSetChanged();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh(false);
                        if (mPage > 1) {
                            mPage--;
                        }
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                },
                map);
    }

    /**
     * 获取聊天sdk的accid;token和userId
     */
    private void getSocialInfo() {
        // Asks for chat credentials with no request body. The user id is saved whenever it is
        // non-empty. The accid and token are saved, and login starts, only when both are
        // non-empty.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.app.example/authapi/user/im2", new OKHttpUICallback2.ResultCallback<AppResult2<SocialHomeIndex>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialHomeIndex> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            //保存userId
                            if (!TextUtils.isEmpty(result.getData().getUserId())) {
                                // The stored user id is read later by checkSocialLogin and by
                                // likeDislike when it builds the new liker entry.
                                MySharedPreference.save(Constant.USERID, result.getData().getUserId(), SocialDrMomentActivity.this);
                            }
                            if (!TextUtils.isEmpty(result.getData().getAccid()) && !TextUtils.isEmpty(result.getData().getToken())) {
                                ChatUtil.saveAccidToken(SocialDrMomentActivity.this, result.getData().getAccid(), result.getData().getToken());
                                //直接去做登陆
                                doSocialLogin(result.getData().getAccid(), result.getData().getToken());
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }
                },
                null);
    }

    /**
     * Sends likeId to the cancel-like or give-like endpoint. On success the server returns a name
     * string, which is used to update the liker list of the row at likePosition in place.
     */
    private void likeDislike(boolean flag) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", likeId);
        String interFaceName;
        //flag为true取消点赞，为false点赞
        if (flag) {
            interFaceName = "https://service.app.example/authapi/discovery-dynamic/cancel-like";
        } else {
            interFaceName = "https://service.app.example/authapi/discovery-dynamic/give-like";
        }
        OkHttpManger.getInstance().postJsonRx(interFaceName, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            //取消点赞
                            if (flag) {
                                // Removes only the first liker whose name equals the returned
                                // string, because of the break. For example, likers [A, B, A] and
                                // result A leave [B, A]. The row is rebound even when no name
                                // matched.
                                String liker = result.getData();
                                if (likePosition < moments.size() && likePosition >= 0 && !TextUtils.isEmpty(liker) && moments.get(likePosition).getLiker() != null && !moments.get(likePosition).getLiker().isEmpty()) {
                                    for (int i = 0; i < moments.get(likePosition).getLiker().size(); i++) {
                                        if (moments.get(likePosition).getLiker().get(i).getName().equals(liker)) {
                                            moments.get(likePosition).getLiker().remove(i);
                                            break;
                                        }
                                    }
                                    adapter.notifyItemChanged(likePosition);
                                }
                            } else {
                                String liker = result.getData();
                                // This local shadows the userId field. It holds the signed-in
                                // user's id from preferences, not the doctor being viewed. If it
                                // is empty, or the returned name is empty, no liker is added and
                                // the row stays as it was.
                                String userId = MySharedPreference.get(Constant.USERID, "", SocialDrMomentActivity.this);
                                if (!TextUtils.isEmpty(liker) && !TextUtils.isEmpty(userId) && likePosition < moments.size() && likePosition >= 0) {
                                    SocialMoment.LikerBean obj = new SocialMoment.LikerBean();
                                    obj.setName(liker);
                                    obj.setUserId(userId);
                                    // A row with no liker list gets a new one holding just this
                                    // liker.
                                    if (moments.get(likePosition).getLiker() == null) {
                                        List<SocialMoment.LikerBean> likerBeanList = new ArrayList<>();
                                        likerBeanList.add(obj);
                                        moments.get(likePosition).setLiker(likerBeanList);
                                    } else {
                                        moments.get(likePosition).getLiker().add(obj);
                                    }
                                    adapter.notifyItemChanged(likePosition);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result, SocialDrMomentActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                },
                map);
    }

    /**
     * Holds the delete confirmation dialog shown most recently. showDeleteDialog replaces it on
     * each call, and onDestroy cancels it if it is showing.
     */
    private Dialog dialogWarning;

    //isComment为true就是删除评论，为false就是删除朋友圈
    private void showDeleteDialog(boolean isComment) {
        // Builds a new confirmation dialog from dialog_general on each call. Confirm dismisses it
        // first, then runs deleteComment or deleteMoment. Those methods read the position fields
        // set by the adapter callback that opened this dialog.
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);
        TextView txt_title = customView.findViewById(R.id.txt_title);
        TextView txt_cancel = customView.findViewById(R.id.txt_cancel);
        TextView txt_confirm = customView.findViewById(R.id.txt_confirm);
        TextView txt_content = customView.findViewById(R.id.txt_content);
        if (isComment) {
            txt_content.setText("确认删除此条评论吗？");
        } else {
            txt_content.setText("确认删除此条牙医圈吗？");
        }
        txt_title.setText("温馨提示");
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
            }
        });
        // isComment is captured by both click listeners, so the dialog's text and its action
        // always refer to the same kind of delete.
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                if (isComment) {
                    deleteComment();
                } else {
                    deleteMoment();
                }
            }
        });
        dialogWarning = new Dialog(SocialDrMomentActivity.this);
        dialogWarning.setContentView(customView);
        dialogWarning.setCanceledOnTouchOutside(true);
        // If the window exists, the dialog wraps its content and is centered vertically. If it is
        // null, the default size and placement are kept.
        Window dialogWindow = dialogWarning.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
            dialogWindow.setAttributes(lp);
        }
        dialogWarning.show();
    }

    /**
     * Does nothing when the layout's isOpening state already equals flag. Otherwise it posts
     * finishRefresh(flag) through a Handler on the calling thread's looper, so the call runs after
     * the current message.
     */
    private void swipeRefresh(boolean flag) {
        if (swipe != null && swipe.getState().isOpening != flag) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(flag);
                }
            });
        }
    }

    /**
     * 先判读是否登陆，登陆过，在做网易聊天sdk的登陆
     */
    public void checkSocialLogin() {
        // Does nothing when no app login token is stored. When the chat account, chat token and
        // user id are all stored, it logs in to chat only if the client status is UNLOGIN. If any
        // of the three is missing, getSocialInfo fetches them and logs in on success.
        String token = MySharedPreference.get("token", "", this);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String accid = MySharedPreference.get(Constant.VIDEOID, "", this);
        String socialToken = MySharedPreference.get(Constant.VIDEOTOKEN, "", this);
        String userId = MySharedPreference.get(Constant.USERID, "", this);
        if (!TextUtils.isEmpty(accid) && !TextUtils.isEmpty(socialToken) && !TextUtils.isEmpty(userId)) {
            if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
                doSocialLogin(accid, socialToken);
            }
        } else {
            getSocialInfo();
        }
    }

    @Override
    public int getLayoutId() {
        // Returns the layout that holds the views bound by ButterKnife in onCreate.
        return R.layout.activity_social_dr_moment;
    }

    @Override
    public void onClick(View view) {
        // Both send controls open the posting screen with type 1 and empty strings for the other
        // arguments.
        switch (view.getId()) {
            case R.id.txt_send:
            case R.id.btn_send:
                SocialPostMomentActivity.ActionStart(this, 1, "", "", "", "");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is used below. getData and
        // checkSocialLogin run last, after the adapter, listeners and input dialog exist, so their
        // callbacks find everything set up.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Either extra may be null when the caller left it out; the isEmpty checks below treat
        // that like an empty string.
        userId = getIntent().getStringExtra(Constant.DRID);
        //获取上级页面带过来的某条动态Id，不为空时只查看这条动态
        selectDynamicId = getIntent().getStringExtra(Constant.DYNAMICID);
        if (TextUtils.isEmpty(userId)) {
            txtSend.setVisibility(View.VISIBLE);
        } else {
            txtSend.setVisibility(View.INVISIBLE);
            // The title changes to detail only when a single moment of a doctor is shown.
            if (!TextUtils.isEmpty(selectDynamicId)) {
                txtTitle.setText("详情");
            }
        }
        txtSend.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        adapter = new SocialMomentAdapter(SocialDrMomentActivity.this, moments, new SocialMomentAdapter.onMomentListener() {
            @Override
            public void onChangeLike(boolean flag, String id, int position) {
                likeId = id;
                likePosition = position;
                likeDislike(flag);
            }

            @Override
            public void onDelete(String id, int position) {
                deleteId = id;
                deletePosition = position;
                showDeleteDialog(false);
            }

            @Override
            public void onComment(String id, int position, String name, String hint, boolean isMine, int listPosition) {
                commentId = id;
                commentPosition = position;
                commentReplyId = name;
                commentListPosition = listPosition;
                if (isMine) {
                    showDeleteDialog(true);
                } else {
                    if (dialogInput != null) {
                        dialogInput.show();
                        dialogInput.setEditHint(hint);
                    }
                }
            }

            //查看患者信息
            @Override
            public void onCheckPatient(String id) {
                // An empty patient id is ignored, leaving selectPatientId as it was.
                if (!TextUtils.isEmpty(id)) {
                    selectPatientId = id;
                    fetchPatientPrice();
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new ListViewDecoration(this, R.drawable.listview_decoration));
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always reloads from page 1, which clears the list when the response
                // succeeds.
                mPage = 1;
                getData();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //未在刷新且已滚动到底部时加载下一页
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
                    if (RecycleUtils.isVisBottom(recycler)) {
                        if (canLoadMore) {
                            mPage++;
                            getData();
                        } else {
                            if (moments.size() > 4) {
                                TT.show("到底了");
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition;
                // An empty list counts as top offset 0, which enables refresh. Otherwise the top
                // of the first attached child decides; for example, -30 after scrolling disables
                // pull-to-refresh until that row is fully back in view.
                if (recyclerView == null || recyclerView.getChildCount() == 0) {
                    topRowVerticalPosition = 0;
                } else {
                    topRowVerticalPosition = recyclerView.getChildAt(0).getTop();
                }
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        RecyclerViewUtil.changeItemAnimation(recycler, false);

        // Empty text from the input dialog is ignored, so no request is sent.
        dialogInput = new DialogInput(this, new DialogInput.onCommentListner() {
            @Override
            public void onComment(String content) {
                //提交评论
                if (!TextUtils.isEmpty(content)) {
                    comment(content);
                }
            }
        });
        // getData and checkSocialLogin are independent requests, and their responses may come back
        // in either order.
        getData();
        //检测网易sdk是否登陆
        checkSocialLogin();
    }

    @Override
    public void onDestroy() {
        // Any of the three dialogs still showing is cancelled, so none outlives the activity's
        // window.
        super.onDestroy();
        if (dialogInput != null && dialogInput.isShowing()) {
            dialogInput.cancel();
        }
        if (dialogWarning != null && dialogWarning.isShowing()) {
            dialogWarning.cancel();
        }
        if (mDialogBuy != null && mDialogBuy.isShowing()) {
            mDialogBuy.cancel();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 在这里处理新的 Intent
        userId = intent.getStringExtra(Constant.DRID);
        selectDynamicId = intent.getStringExtra(Constant.DYNAMICID);
        //医生id为空时显示我的朋友圈，可以发布
        if (TextUtils.isEmpty(userId)) {
            txtSend.setVisibility(View.VISIBLE);
        } else {
            txtSend.setVisibility(View.INVISIBLE);
        }
        // The list scrolls back to the top and reloads from page 1. The old rows stay until that
        // response succeeds and clears them.
        recycler.scrollToPosition(0);
        mPage = 1;
        getData();
    }
}
