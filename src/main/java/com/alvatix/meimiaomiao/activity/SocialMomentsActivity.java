/*
 * Shows a paged feed of moments in a RecyclerView and lets the user like, comment on or delete
 * entries, or buy access to a linked patient record. Every server call goes through OkHttpManger
 * with a JSON map, and its callback updates the shared moments list, which the adapter reads
 * directly, followed by a notify call. Adapter callbacks first store the target id and position in
 * fields, and the request methods read those fields later, so each field pair must be set before
 * its request method runs. Pull-to-refresh, a new intent and scrolling to the bottom all feed
 * getData, which uses mPage to choose between replacing and appending.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.alvatix.meimiaomiao.entity.SocialMoment;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ListViewDecoration;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.ui.recyclerview.util.RecyclerViewUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 牙医圈
 */
public class SocialMomentsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_send)
    TextView txtSend;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;

    /**
     * Created in onCreate with the same list object as moments, so every change to moments must be
     * followed by a matching notify call on this adapter.
     */
    private SocialMomentAdapter adapter;
    /**
     * One-based page index sent as pageIndex; a value of 1 makes a successful response replace the
     * list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Recomputed after each successful fetch and read by the scroll listener to decide whether
     * reaching the bottom requests another page.
     */
    private boolean canLoadMore = false;
    private List<SocialMoment> moments = new ArrayList<>();
    private DialogInput dialogInput;
    private Dialog dialogWarning;

    /**
     * Id and list position of the moment chosen for deletion; set by the adapter's onDelete
     * callback and read by deleteMoment after the confirm dialog.
     */
    private String deleteId = "";
    private int deletePosition = -1;
    /**
     * Id and position of the moment whose like state is toggled; likeDislike sends the id and
     * later uses the position to patch the liker list in place.
     */
    private String likeId = "";
    private int likePosition = -1;
    /**
     * Moment id used by comment(); it is also set when the user taps their own comment, but in
     * that case only the two positions below are used.
     */
    private String commentId = "";
    /**
     * Target user id of a reply; when empty, comment() leaves toUserId out of the request.
     */
    private String commentReplyId = "";
    private int commentPosition = -1;//这个只负责动态的position
    private int commentListPosition = -1;//评论的position-->用于删除评论用

    private DialogBuyPatient mDialogBuy;//购买确认弹窗
    /**
     * Id passed to fetchPatientPrice and createPatientOrder; the buy dialog's confirm listener
     * reads it when it fires, so a reused dialog always acts on the latest selection.
     */
    private String selectPatientId = ""; //选中的患者ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to happen before any of the annotated views are touched below, or they would
        // still be null.
        ButterKnife.bind(this);


        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txtSend.setOnClickListener(this);




        // The four callbacks only record ids and positions in fields and then start the matching
        // request or dialog; all network work happens in the private methods further down.
        adapter = new SocialMomentAdapter(this, moments, new SocialMomentAdapter.onMomentListener() {
            @Override
            public void onChangeLike(boolean isLike, String dynamicId, int position) {
                // isLike is the current state, so true leads to the cancel endpoint and false to
                // the give endpoint inside likeDislike.
                likeId = dynamicId;
                likePosition = position;
                likeDislike(isLike);
            }

            @Override
            public void onCheckPatient(String dynamicId) {
                if (!TextUtils.isEmpty(dynamicId)) {
                    //去购买
                    selectPatientId = dynamicId;
                    fetchPatientPrice();
                }
            }

            @Override
            public void onComment(String dynamicId, int position, String toUserId, String toUsername, boolean own, int listPosition) {
                commentId = dynamicId;
                commentPosition = position;
                commentReplyId = toUserId;
                commentListPosition = listPosition;
                // Tapping one of your own comments opens the delete confirmation instead of the
                // reply input; commentListPosition then picks which comment to remove.
                if (own) {
                    showDeleteDialog(true);
                } else {
                    // dialogInput is created only after the adapter, so the null check covers a
                    // tap that arrives before it exists.
                    if (dialogInput != null) {
                        dialogInput.show();
                        // The hint is set after show(), using the name of the user being replied
                        // to.
                        dialogInput.setEditHint(toUsername);
                    }
                }
            }

            @Override
            public void onDelete(String dynamicId, int position) {
                deleteId = dynamicId;
                deletePosition = position;
                showDeleteDialog(false);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new ListViewDecoration(this, R.drawable.listview_decoration));


        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always goes back to the first page, so the success handler clears the
                // list before adding the new data.
                mPage = 1;
                getData();
            }
        });


        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging only runs when the refresh header is not open and the list cannot scroll
                // further down, so a pull-to-refresh and a load-more cannot start from the same
                // gesture.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
                    if (RecycleUtils.isVisBottom(recycler)) {//是最后一个可见的
                        if (!canLoadMore) {
                            // The end-of-list toast only appears when more than four entries are
                            // loaded, so a short list that fits on screen stays silent.
                            if (moments.size() > 4) {
                                TT.show("到底了");
                            }
                        } else {
                            // mPage is advanced before the request and rolled back on error,
                            // so a failed page is requested again on the next scroll.
                            mPage++;
                            getData();
                        }
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the list is empty or the first visible child's top edge is at or below zero
                // offset, the value is 0 or more and pull-to-refresh stays on; once the first row
                // scrolls partly off screen its top is negative and refresh is turned off.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }

        });


        RecyclerViewUtil.changeItemAnimation(recycler, false);


        // The listener ignores empty input; non-empty text is sent by comment(), which uses the
        // ids the adapter callback stored just before the dialog was shown.
        dialogInput = new DialogInput(this, new DialogInput.onCommentListner() {
            @Override
            public void onComment(String comment) {
                if (!TextUtils.isEmpty(comment)) {
                    comment(comment);
                }
            }
        });
        // The first page is loaded as soon as all views and listeners are in place.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_send:
                // Opens the posting screen with mode 1 and four empty string arguments.
                SocialPostMomentActivity.ActionStart(this, 1, "", "", "", "");
                break;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent resets mPage and reloads the first page.
        mPage = 1;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Asks the refresh header for its refreshing state; swipeRefresh returns early if the
        // header is already in the requested state.
        swipeRefresh(true);
        // Saves the page this request asks for, so the error callbacks can tell whether mPage
        // still matches this request before rolling it back.
        final int page = mPage;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        // The page size of 10 must stay the same as the threshold in onSuccess that decides
        // canLoadMore.
        map.put("pageSize", 10);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/all-dynamic",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialMoment>>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        swipeRefresh(false);
                        // Example: a scroll moves mPage to 3 and that request fails, so mPage goes
                        // back to 2 and the next scroll asks for 3 again; if a refresh has already
                        // set mPage to 1, the check fails and the value is kept.
                        if (page > 1 && mPage == page) mPage = page - 1;
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);

                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialMoment>> response) {

                        swipeRefresh(false);

                        if (response.isSuccess()) {
                            if (mPage == 1) {
                                moments.clear();
                            }

                            // A page with fewer than 10 items is taken as the last one. For
                            // example, 7 items set canLoadMore to false, while exactly 10 items
                            // leave it true, even if the next page turns out to be empty.
                            if (response.getData() == null || response.getData().isEmpty() || response.getData().size() < 10) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                moments.addAll(response.getData());
                            }


                            //后台消息中附带头像和数量(以;分隔)-->作为首条展示
                            if (!TextUtils.isEmpty(response.getMessage()) && mPage == 1 && response.getMessage().contains(";")) {
                                String[] b = response.getMessage().split(";");

                                if (b.length > 1) {
                                    if (ToothUtil.isNumeric(b[1])) {

                                        SocialMoment moment = new SocialMoment();
                                        moment.setShareType(666);
                                        moment.setLikerCount(Integer.valueOf(b[1]));
                                        moment.setAvatar(b[0]);
                                        moments.add(0, moment);

                                    }
                                }

                            }


                            // The empty view is shown only when neither fetched moments nor the
                            // synthetic first entry are present.
                            if (moments.isEmpty()) {

                                llEmpty.setVisibility(View.VISIBLE);

                            } else {

                                llEmpty.setVisibility(View.INVISIBLE);

                            }


                            // Refreshes the whole list, since a first-page load may have cleared
                            // it and a later page only appends.
                            adapter.notifyDataSetChanged();

                        } else {
                            // On a failed result the server message is shown, and
                            // ChatUtil.checkAuth gets the response to check the login state.
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                            ChatUtil.checkAuth(response, SocialMomentsActivity.this);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        swipeRefresh(false);
                        if (page > 1 && mPage == page) mPage = page - 1;
                        Log.d("####", throwable.toString());
                        // Unlike the other error callback, this one shows no toast and only
                        // dismisses the progress dialog and rolls back the page.
                        dismissDialog();
                    }

                }, map);
    }


    /**
     * 点赞/取消点赞
     */
    private void likeDislike(final boolean like) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", likeId);
        String url;
        // like is the current state from the adapter, so true means the user already likes the
        // moment and the cancel endpoint is used.
        if (like) {
            url = "https://service.example/authapi/discovery-dynamic/cancel-like";
        } else {
            url = "https://service.example/authapi/discovery-dynamic/give-like";
        }
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (like) {
                        // On cancel, the returned string is matched against each liker's name, and
                        // only the first match is removed; if nothing matches, the list stays the
                        // same but the row is still redrawn.
                        String userId = response.getData();
                        // The position is checked again because a refresh or deletion could have
                        // changed the list while the request was running.
                        if (likePosition < moments.size() && likePosition >= 0 && !TextUtils.isEmpty(userId) &&
                                moments.get(likePosition).getLiker() != null && !moments.get(likePosition).getLiker().isEmpty()) {

                            for (int k = 0; k < moments.get(likePosition).getLiker().size(); k++) {
                                if (moments.get(likePosition).getLiker().get(k).getName().equals(userId)) {
                                    moments.get(likePosition).getLiker().remove(k);
                                    break;
                                }
                            }
                            adapter.notifyItemChanged(likePosition);
                        }

                    } else {
                        //本地插入点赞人，不重新请求接口
                        String userId0 = response.getData();
                        // The new liker takes its name from the response and its user id from the
                        // value stored under Constant.USERID; if either is empty, nothing is added
                        // locally.
                        String userId = MySharedPreference.get(Constant.USERID, "", SocialMomentsActivity.this);
                        if (!TextUtils.isEmpty(userId0) && !TextUtils.isEmpty(userId) && likePosition < moments.size() && likePosition >= 0) {
                            SocialMoment.LikerBean b = new SocialMoment.LikerBean();
                            b.setName(userId0);
                            b.setUserId(userId);

                            // A moment loaded with no likers has a null list, so a new list is
                            // created rather than appended to.
                            if (moments.get(likePosition).getLiker() == null) {
                                List<SocialMoment.LikerBean> aa = new ArrayList<>();
                                aa.add(b);
                                moments.get(likePosition).setLiker(aa);
                            } else {
                                moments.get(likePosition).getLiker().add(b);
                            }
                            adapter.notifyItemChanged(likePosition);
                        }
                    }


                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    ChatUtil.checkAuth(response, SocialMomentsActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("####", throwable.toString());
                dismissDialog();
            }

            @Override
            public void onError(Call request, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }
        }, map);
    }


    /**
     * 删除动态
     */
    private void deleteMoment() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", deleteId);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/delete-dynamic", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    // deletePosition is range-checked, because the list may have been refreshed
                    // and become shorter between opening the dialog and the response.
                    if (deletePosition >= 0 && deletePosition < moments.size()) {
                        // Removing the item and then calling notifyItemRangeChanged for the rows
                        // after it makes those rows bind again with their new positions. For
                        // example, deleting position 2 of 5 leaves 4 items and refreshes positions
                        // 2 and 3, while deleting position 4 of 5 skips the range call.
                        moments.remove(deletePosition);
                        adapter.notifyItemRemoved(deletePosition);
                        if (deletePosition != moments.size()) {
                            adapter.notifyItemRangeChanged(deletePosition, moments.size() - deletePosition);
                        }
                    }

                    // The empty view is updated here as well as in getData, because deleting the
                    // last moment empties the list without a reload.
                    if (moments.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }

                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                    ChatUtil.checkAuth(response, SocialMomentsActivity.this);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d("####", throwable.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * 删除评论
     */
    private void deleteComment() {
        // Both indexes are checked before the request is built; if any check fails, the method
        // does nothing and no progress dialog is shown.
        if (commentPosition < moments.size() && commentPosition >= 0 &&
                moments.get(commentPosition).getComments() != null && !moments.get(commentPosition).getComments().isEmpty() &&
                commentListPosition >= 0 && commentListPosition < moments.get(commentPosition).getComments().size()) {

            // This local commentId shadows the field of the same name and holds the comment's own
            // id, not the moment id the field stores.
            String commentId = moments.get(commentPosition).getComments().get(commentListPosition).getId();
            showDialog();
            Map<String, Object> map = new HashMap<>();

            map.put("id", commentId);

            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/delete-comment", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call request, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> response) {
                    dismissDialog();
                    if (response.isSuccess()) {
                        // The same checks run again on success, because the list may have been
                        // reloaded while the delete request was running, and remove would throw on
                        // a stale index.
                        if (commentPosition < moments.size() && commentPosition >= 0 &&
                                moments.get(commentPosition).getComments() != null && !moments.get(commentPosition).getComments().isEmpty()
                                && commentListPosition >= 0 && commentListPosition < moments.get(commentPosition).getComments().size()) {
                            moments.get(commentPosition).getComments().remove(commentListPosition);
                            // Only the parent moment's row is redrawn, since comments are shown
                            // inside that row and are not separate adapter items.
                            adapter.notifyItemChanged(commentPosition);
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }
                        ChatUtil.checkAuth(response, SocialMomentsActivity.this);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.d("####", throwable.toString());
                    dismissDialog();
                }
            }, map);


        }
    }


    /**
     * 评论
     */
    private void comment(String content) {
        // The request uses commentId and commentReplyId as the adapter left them; this method
        // changes neither field.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", commentId);
        map.put("content", content);

        if (!TextUtils.isEmpty(commentReplyId)) {
            map.put("toUserId", commentReplyId);
        }

        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/add-comment",
                new OKHttpUICallback2.ResultCallback<AppResult2<SocialMoment.CommentsBean>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        Log.d("####", e.toString());
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialMoment.CommentsBean> response) {
                        dismissDialog();
                        // A success without data is treated like a failure, so the server message
                        // is shown, if there is one, and nothing is added.
                        if (response.isSuccess() && response.getData() != null) {
                            if (commentPosition >= 0 && commentPosition < moments.size()) {
                                // The comment object the server returns is appended as is, so the
                                // row shows it without fetching the page again; a null comment
                                // list is replaced by a new one-item list.
                                if (moments.get(commentPosition).getComments() == null) {
                                    List<SocialMoment.CommentsBean> nn = new ArrayList<>();
                                    nn.add(response.getData());
                                    moments.get(commentPosition).setComments(nn);
                                } else {
                                    moments.get(commentPosition).getComments().add(response.getData());
                                }
                                adapter.notifyItemChanged(commentPosition);
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                            ChatUtil.checkAuth(response, SocialMomentsActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }
                }, map);
    }


    /**
     * 显示删除的对话框
     */
    private void showDeleteDialog(final boolean comment) {
        // A new Dialog is built on every call and replaces dialogWarning; only the latest one can
        // be dismissed from onDestroy.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_general, null);

        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = (TextView) view.findViewById(R.id.txt_confirm);
        TextView txtContent = (TextView) view.findViewById(R.id.txt_content);


        // The flag picks both the prompt text and, on confirm, whether deleteComment or
        // deleteMoment runs; each reads the fields that the matching adapter callback set.
        if (comment) {
            txtContent.setText("确认删除此条评论吗？");
        } else {
            txtContent.setText("确认删除此条牙医圈吗？");
        }
        txtTitle.setText("温馨提示");


        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the delete request starts, so only the progress
                // dialog from showDialog stays on screen.
                if (dialogWarning != null && dialogWarning.isShowing()) {
                    dialogWarning.dismiss();
                }
                if (comment) {
                    deleteComment();
                } else {
                    deleteMoment();
                }
            }
        });


        dialogWarning = new Dialog(this);
        dialogWarning.setContentView(view);

        dialogWarning.setCanceledOnTouchOutside(true); /* 返回true 和 false 表示点击外部的时候是否消失弹窗 */

        // getWindow may return null, so the size and gravity are only set when a window exists;
        // the dialog is sized to its content and centred vertically.
        Window window = dialogWarning.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.WRAP_CONTENT; // 设置宽度
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(wl);
        }
        dialogWarning.show();

    }


    /**
     * The call is ignored when the header's isOpening state already equals makeRefresh. Otherwise
     * finishRefresh with a 1500 ms delay is posted through a Handler, on both the start and the
     * end path.
     */
    private void swipeRefresh(final boolean makeRefresh) {
        if (swipe != null) {

            // The swipe null check covers a call made after the views are no longer bound.
            if (swipe.getState().isOpening == makeRefresh) {
                return;
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_social_moments;
    }


    /**
     * 查询购买患者需要的价格
     */
    private void fetchPatientPrice() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", selectPatientId);

        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/medical-record/get-isBuy", new OKHttpUICallback2.ResultCallback<AppResult2<PatientPurchaseInfo>>() {
            @Override
            public void onSuccess(AppResult2<PatientPurchaseInfo> response) {
                dismissDialog();

                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }

                    // The detail screen opens directly when the price is zero or below, the record
                    // belongs to the user, or it has already been bought; for example, integrate 0
                    // skips the dialog.
                    if (response.getData().getIntegrate() <= 0 || response.getData().isMy() || response.getData().isBuy()) {
                        PatientDetailActivity.ActionStart(SocialMomentsActivity.this, selectPatientId);
                    } else {

                        // The buy dialog is created once and reused, and its listener calls
                        // createPatientOrder, which reads selectPatientId when it runs, not when
                        // the dialog was built.
                        if (mDialogBuy == null) {
                            mDialogBuy = new DialogBuyPatient(SocialMomentsActivity.this, new DialogBuyPatient.onConfirmBuyListener() {
                                @Override
                                public void onConfirm() {
                                    createPatientOrder();
                                }
                            });
                        }
                        mDialogBuy.show();
                        // The price is passed through ToothUtil.getIntVal4Double before it is
                        // shown in the already visible dialog.
                        mDialogBuy.setName(ToothUtil.getIntVal4Double(response.getData().getIntegrate()));
                    }

                } else {
                    // Unlike the other requests, a failure here only shows the message and does
                    // not call ChatUtil.checkAuth.
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());

            }

            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }
        }, map);
    }


    /**
     * 生成患者购买的订单
     */
    private void createPatientOrder() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", selectPatientId);

        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/medical-record/medicalPoints-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    PatientDetailActivity.ActionStart(SocialMomentsActivity.this, selectPatientId);
                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());

            }
        }, map);
    }


    @Override
    public void onDestroy() {
        // Any dialog still showing is cancelled so that none of them stays attached to the closed
        // activity's window.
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


}
