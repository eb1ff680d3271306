/*
 * Shows a paged feed of social moments, either as a two-column video grid or as a list with likes,
 * comments and deletions, and lets the user open a patient record after an optional points
 * purchase. getData fills the moments list that both adapters read. It is driven by
 * pull-to-refresh, load-more and location updates, and mPage tracks the page to request. Row
 * callbacks first store the target id and list position in fields, and a dialog or request reads
 * those fields later, so each action relies on them not being overwritten before its response
 * arrives. Responses update moments in place and notify only the affected rows.
 */
package com.alvatix.meimiaomiao.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;
import com.alvatix.meimiaomiao.activity.PatientDetailActivity;
import com.alvatix.meimiaomiao.adapter.SocialHomeVideoAdapter;
import com.alvatix.meimiaomiao.adapter.SocialMomentAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogBuyPatient;
import com.alvatix.meimiaomiao.dialog.DialogInput;
import com.alvatix.meimiaomiao.entity.PatientPurchaseInfo;
import com.alvatix.meimiaomiao.entity.SocialMoment;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ResultBean;
import com.alvatix.meimiaomiao.http.RxObserver;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.ListViewDecoration;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.ui.recyclerview.util.RecyclerViewUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SocialHomeMomentFragment extends BaseFragment {
    private View rootView;
    LinearLayout llEmpty;
    RecyclerView recycler;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page index sent as pageIndex; pull-to-refresh resets it to 1 and load-more advances
     * it.
     */
    private int mPage = 1;
    private SocialHomeVideoAdapter videoAdapter;
    private SocialMomentAdapter adapter;
    /**
     * Set by getData when the last response held a full page of 10 items, and checked by the
     * load-more listener before it requests the next page.
     */
    private boolean canLoadMore = false;
    /**
     * One list shared by videoAdapter and adapter; getData and the delete, comment and like
     * callbacks all mutate it and then notify the adapter.
     */
    private List<SocialMoment> moments = new ArrayList<>();
    private boolean isViewInitiated;
    private boolean isRequest;
    /**
     * Moment id and row index captured by onDelete and read by deleteMoment once the warning
     * dialog is confirmed.
     */
    private String deleteId = "";
    private int deletePosition = -1;
    private String likeId = "";
    private int likePosition = -1;
    /**
     * commentId is the moment id, commentReplyId the user a reply is addressed to, commentPosition
     * the moment's row, and commentListPosition the index within that moment's comments.
     */
    private String commentId = "";
    private String commentReplyId = "";
    private int commentPosition = -1;
    private int commentListPosition = -1;
    private boolean isVideo = false;
    private DialogInput dialogInput;
    private Dialog dialogWarning;
    double mLatitude = 0;
    double mLongtitude = 0;
    /**
     * Feed type sent to the server; it also picks the endpoint in getData, where 7 in video mode
     * uses the video endpoint and any other value of 7 or more requests nothing.
     */
    int mType = 1;

    private DialogBuyPatient mDialogBuy;
    private String selectPatientId = "";

    /**
     * Packs the feed type, layout mode and coordinates into arguments so onCreate can restore them
     * when the fragment is recreated.
     */
    public static SocialHomeMomentFragment newInstance(int type, boolean isVideo, double latitude, double longtitude) {
        SocialHomeMomentFragment fragmentFirst = new SocialHomeMomentFragment();
        Bundle args = new Bundle();
        args.putInt("FRAGMENT_TYPE", type);
        args.putBoolean(Constant.STATUS, isVideo);
        args.putDouble(Constant.LATITUDE, latitude);
        args.putDouble(Constant.LONGITUDE, longtitude);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_social_home_moments;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to type 1, list mode and coordinates of 0, the default of
        // getDouble.
        Bundle args = getArguments();
        if (args != null) {
            isVideo = args.getBoolean(Constant.STATUS, false);
            mLatitude = args.getDouble(Constant.LATITUDE);
            mLongtitude = args.getDouble(Constant.LONGITUDE);
            mType = args.getInt("FRAGMENT_TYPE", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, but setUpViewAndData and getData still
        // run on every call, so views are re-bound, both adapters and the input dialog are
        // rebuilt, and the current page is fetched again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        setUpViewAndData();
        getData();
        return rootView;
    }

    @Override
    public void setViewAndData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any dialog still showing so none outlives the fragment.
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

    public void refreshMyFollow() {
        if (mType == 1) {
            isRequest = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Only positive coordinates replace the stored ones, so 0 or a negative value keeps the
     * previous position; for example (0, 113.2) updates only the longitude. The refetch uses the
     * current mPage without resetting it.
     */
    public void refrshLocation(double latitude, double longitude) {
        if (latitude > 0) {
            mLatitude = latitude;
        }
        if (longitude > 0) {
            mLongtitude = longitude;
        }
        getData();
    }

    public void scrollToTop() {
        // Returns quietly when the fragment is detached, has no view, or setUpViewAndData has not
        // bound the recycler yet.
        if (!isAdded()) {
            return;
        }
        if (getView() == null) {
            return;
        }
        if (recycler == null) {
            return;
        }
        recycler.scrollToPosition(0);
    }

    public void setUpViewAndData() {
        recycler = rootView.findViewById(R.id.recycler);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // The video adapter reports only an id and the current like state, so it goes through
        // likeDislikeNoFurtherInstruction, which leaves the local liker lists alone.
        videoAdapter = new SocialHomeVideoAdapter(getContext(), moments, new SocialHomeVideoAdapter.onLikeOrDisLikeListener() {
            @Override
            public void onLikeOrDislike(String id, boolean isLike) {
                likeDislikeNoFurtherInstruction(id, isLike);
            }
        });
        adapter = new SocialMomentAdapter(getContext(), moments, new SocialMomentAdapter.onMomentListener() {
            @Override
            public void onChangeLike(boolean isLike, String dynamicId, int dynamicPosition) {
                // The id and position are stored before the request so the response callback knows
                // which row to update.
                likeId = dynamicId;
                likePosition = dynamicPosition;
                likeDislike(isLike);
            }

            @Override
            public void onCheckPatient(String id) {
                // Empty ids are ignored; the stored id is read both by fetchPatientPrice and later
                // by createPatientOrder.
                if (!TextUtils.isEmpty(id)) {
                    selectPatientId = id;
                    fetchPatientPrice();
                }
            }

            @Override
            public void onComment(String id, int position, String userId, String userName, boolean isMine, int itemPosition) {
                commentId = id;
                commentPosition = position;
                commentReplyId = userId;
                commentListPosition = itemPosition;
                // Tapping one's own comment offers deletion; tapping someone else's opens the
                // input dialog with that author's name as hint, and commentReplyId becomes the
                // toUserId of the reply.
                if (isMine) {
                    showDeleteDialog(true);
                } else {
                    if (dialogInput != null) {
                        dialogInput.show();
                        dialogInput.setEditHint(userName);
                    }
                }
            }

            @Override
            public void onDelete(String dynamicId, int dynamicPosition) {
                deleteId = dynamicId;
                deletePosition = dynamicPosition;
                showDeleteDialog(false);
            }
        });
        // Both adapters are created but only one is attached: a 2-column grid for video, otherwise
        // a list with a divider decoration. The like, comment and delete flows notify only the
        // list adapter.
        if (isVideo) {
            recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler.setAdapter(videoAdapter);
        } else {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(adapter);
            recycler.addItemDecoration(new ListViewDecoration(getContext(), R.drawable.listview_decoration));
        }
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the previous page was short, no request is made; finishLoadMore runs either
                // way so the footer indicator stops.
                if (canLoadMore) {
                    mPage += 1;
                    getData();
                }
                smartRefreshLayout.finishLoadMore();
            }
        });
        RecyclerViewUtil.changeItemAnimation(recycler, false);
        dialogInput = new DialogInput(getContext(), new DialogInput.onCommentListner() {
            @Override
            public void onComment(String content) {
                // Empty submissions are dropped before any request is sent.
                if (!TextUtils.isEmpty(content)) {
                    comment(content);
                }
            }
        });
    }

    /**
     * Any exception thrown while stopping the refresh header is printed instead of propagating.
     */
    private void finishRefresh() {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests page mPage of 10 items with the stored coordinates and type; on success page 1
     * replaces moments and later pages append to it.
     */
    private void getData() {
        // Starts the loading indicator that suits the page; see swipeRefresh.
        swipeRefresh(true);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageIndex", mPage);
        map.put("pageSize", 10);
        map.put("latitude", mLatitude);
        map.put("longitude", mLongtitude);
        map.put("type", mType);
        String url = "";
        // Type 7 in video mode uses the video endpoint, any other type of 7 or more returns
        // without a request, and types below 7 use the general endpoint whatever the mode.
        if (mType == 7 && isVideo) {
            url = "/discovery-home/video";
        } else if (mType >= 7) {
            return;
        } else {
            url = "/discovery-home/get";
        }
        ApiClient.INSTANCE.discoveryHome(map, url, new RxObserver<ResultBean<List<SocialMoment>>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                swipeRefresh(false);
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(ResultBean<List<SocialMoment>> data) {
                swipeRefresh(false);
                if (data.isSuccess()) {
                    if (mPage == 1) {
                        moments.clear();
                    }
                    // A page of 10 or more items means another page may exist: 10 items sets
                    // canLoadMore, while 7 clears it and load-more stops requesting. The count
                    // covers server items only, before any header row is inserted.
                    if (data.getResponse() != null && !data.getResponse().isEmpty() && data.getResponse().size() >= 10) {
                        canLoadMore = true;
                    } else {
                        canLoadMore = false;
                    }
                    if (data.getResponse() != null && !data.getResponse().isEmpty()) {
                        moments.addAll(data.getResponse());
                    }
                    if (!isVideo) {
                        // On page 1 in list mode, a message of the form "<avatar>;<number>"
                        // becomes a header moment at index 0; "a.png;12" yields avatar "a.png" and
                        // likerCount 12. No semicolon, or a non-numeric second part, adds no
                        // header.
                        if (!TextUtils.isEmpty(data.getMessage()) && mPage == 1) {
                            if (data.getMessage().contains(";")) {
                                String[] s = data.getMessage().split(";");
                                if (s.length > 1) {
                                    if (ToothUtil.isNumeric(s[1])) {
                                        SocialMoment socialMoment = new SocialMoment();
                                        socialMoment.setShareType(666); //666表示这是个头部type
                                        socialMoment.setLikerCount(Integer.valueOf(s[1]));
                                        socialMoment.setAvatar(s[0]);
                                        moments.add(0, socialMoment);
                                    }
                                }
                            }
                        }
                    }
                    if (moments.isEmpty()) {
                        // INVISIBLE keeps the empty view's space in the layout, unlike GONE.
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                        if (mType == 2 && mPage == 1) {
                            moments.get(0).isShowRelation();
                        }
                    }
                    if (isVideo) {
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        toast(data.getMessage());
                    }
                    // A failure with result ID 1340 also opens IdentificationActivity1 after the
                    // message is shown.
                    if (data.getResultID() == 1340) {
                        IdentificationActivity1.ActionStart(getContext());
                    }
                }
                // Runs on both success branches, closing the progress dialog that swipeRefresh
                // shows for pages after the first.
                dismissDialog();
            }
        });
    }

    /**
     * Posts deleteId and, on success, removes the row at deletePosition from the shared list.
     */
    private void deleteMoment() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", deleteId);
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/delete-dynamic", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> data) {
                dismissDialog();
                if (data.isSuccess()) {
                    moments.remove(deletePosition);
                    // Rows after the removed one shift up, so they are rebound to refresh any
                    // position they captured. With 5 rows and index 2 deleted, the size becomes 4
                    // and rows 2 to 3 are rebound; deleting the last row leaves the position equal
                    // to the new size, and the range update is skipped.
                    adapter.notifyItemRemoved(deletePosition);
                    if (deletePosition != moments.size()) {
                        adapter.notifyItemRangeChanged(deletePosition, moments.size() - deletePosition);
                    }
                    if (moments.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        toast(data.getMessage());
                    }
                    ChatUtil.checkAuth(data, getActivity());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    private void deleteComment() {
        // The comment is found through commentPosition and commentListPosition; if either index is
        // out of range or the moment has no comments, nothing is sent.
        if (commentPosition < moments.size() && commentPosition >= 0 && moments.get(commentPosition).getComments() != null && !moments.get(commentPosition).getComments().isEmpty() && commentListPosition >= 0 && commentListPosition < moments.get(commentPosition).getComments().size()) {
            String id = moments.get(commentPosition).getComments().get(commentListPosition).getId();
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/delete-comment", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<String> data) {
                    dismissDialog();
                    if (data.isSuccess()) {
                        // The bounds are checked again because the list may have been refreshed
                        // while the request was pending; only the owning moment's row is rebound.
                        if (commentPosition < moments.size() && commentPosition >= 0 && moments.get(commentPosition).getComments() != null && !moments.get(commentPosition).getComments().isEmpty() && commentListPosition >= 0 && commentListPosition < moments.get(commentPosition).getComments().size()) {
                            moments.get(commentPosition).getComments().remove(commentListPosition);
                            adapter.notifyItemChanged(commentPosition);
                        }
                    } else {
                        if (!TextUtils.isEmpty(data.getMessage())) {
                            toast(data.getMessage());
                        }
                        ChatUtil.checkAuth(data, getActivity());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                    dismissDialog();
                }
            }, map);
        }
    }

    /**
     * For page 1, both starting and ending just call finishRefresh on the pull-to-refresh header;
     * for later pages the progress dialog is shown or dismissed instead. With mPage 3 and isShown
     * true, the dialog appears.
     */
    private void swipeRefresh(boolean isShown) {
        if (mPage > 1) {
            if (isShown) {
                showDialog();
            } else {
                dismissDialog();
            }
        } else {
            finishRefresh();
        }
    }

    /**
     * Posts the content against commentId, adding toUserId only when a reply target was stored by
     * onComment.
     */
    private void comment(String content) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", commentId);
        map.put("content", content);
        if (!TextUtils.isEmpty(commentReplyId)) {
            map.put("toUserId", commentReplyId);
        }
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/discovery-dynamic/add-comment", new OKHttpUICallback2.ResultCallback<AppResult2<SocialMoment.CommentsBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<SocialMoment.CommentsBean> data) {
                dismissDialog();
                // The returned comment is appended to the moment at commentPosition, creating the
                // list when it is null, and that row is rebound.
                if (data.isSuccess() && data.getData() != null) {
                    if (commentPosition >= 0 && commentPosition < moments.size()) {
                        if (moments.get(commentPosition).getComments() == null) {
                            List<SocialMoment.CommentsBean> comments = new ArrayList<>();
                            comments.add(data.getData());
                            moments.get(commentPosition).setComments(comments);
                        } else {
                            moments.get(commentPosition).getComments().add(data.getData());
                        }
                        adapter.notifyItemChanged(commentPosition);
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        toast(data.getMessage());
                    }
                    ChatUtil.checkAuth(data, getActivity());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * isLike is the current state, so true sends the cancel-like request and false the give-like
     * request; the response data is a display name used to update the liker list.
     */
    private void likeDislike(boolean isLike) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", likeId);
        String url;
        if (isLike) {
            url = "https://service.example/authapi/discovery-dynamic/cancel-like";
        } else {
            url = "https://service.example/authapi/discovery-dynamic/give-like";
        }
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> data) {
                dismissDialog();
                if (data.isSuccess()) {
                    if (isLike) {
                        String name = data.getData();
                        // Unliking removes the first liker whose name equals the returned name;
                        // with no match the list stays the same but the row is still rebound.
                        if (likePosition < moments.size() && likePosition >= 0 && !TextUtils.isEmpty(name) && moments.get(likePosition).getLiker() != null && !moments.get(likePosition).getLiker().isEmpty()) {
                            for (int i = 0; i < moments.get(likePosition).getLiker().size(); i++) {
                                if (moments.get(likePosition).getLiker().get(i).getName().equals(name)) {
                                    moments.get(likePosition).getLiker().remove(i);
                                    break;
                                }
                            }
                            adapter.notifyItemChanged(likePosition);
                        }
                    } else {
                        String name = data.getData();
                        // Liking appends a liker built from the returned name and the user id
                        // stored in preferences; if either is empty, nothing changes.
                        String userId = MySharedPreference.get(Constant.USERID, "", getContext());
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(userId) && likePosition < moments.size() && likePosition >= 0) {
                            SocialMoment.LikerBean likerBean = new SocialMoment.LikerBean();
                            likerBean.setName(name);
                            likerBean.setUserId(userId);
                            if (moments.get(likePosition).getLiker() == null) {
                                List<SocialMoment.LikerBean> likerBeans = new ArrayList<>();
                                likerBeans.add(likerBean);
                                moments.get(likePosition).setLiker(likerBeans);
                            } else {
                                moments.get(likePosition).getLiker().add(likerBean);
                            }
                            adapter.notifyItemChanged(likePosition);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        toast(data.getMessage());
                    }
                    ChatUtil.checkAuth(data, getActivity());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Builds a new centred warning dialog on each call and keeps it in dialogWarning so onDestroy
     * can cancel it; isComment picks both the message and which delete runs on confirm.
     */
    private void showDeleteDialog(boolean isComment) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_general, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        TextView txtConfirm = view.findViewById(R.id.txt_confirm);
        TextView txtContent = view.findViewById(R.id.txt_content);
        if (isComment) {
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
                // The dialog closes before the delete starts, and the delete reads the ids and
                // positions stored when the row callback fired.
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
        dialogWarning = new Dialog(getContext());
        dialogWarning.setContentView(view);
        dialogWarning.setCanceledOnTouchOutside(true);
        Window window = dialogWarning.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setAttributes(layoutParams);
        }
        dialogWarning.show();
    }


    /**
     * Fetches the purchase info for selectPatientId, then either opens the record or offers a
     * points purchase.
     */
    private void fetchPatientPrice() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", selectPatientId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/medical-record/get-isBuy",
                new OKHttpUICallback2.ResultCallback<AppResult2<PatientPurchaseInfo>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<PatientPurchaseInfo> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            //0积分 需要跳详情
                            if (response.getData() == null) {
                                return;
                            }
                            // The record opens directly when it costs no points, belongs to the
                            // user, or is already bought. Integrate 0 opens it; integrate 50 on a
                            // record neither owned nor bought shows the buy dialog.
                            if (response.getData().getIntegrate() <= 0 || response.getData().isMy() || response.getData().isBuy()) {
                                PatientDetailActivity.ActionStart(getContext(), selectPatientId);
                            } else {
                                // The buy dialog is created once and reused; its confirm callback
                                // runs createPatientOrder, which reads selectPatientId at click
                                // time, so it acts on the patient selected last.
                                if (mDialogBuy == null) {
                                    mDialogBuy = new DialogBuyPatient(getContext(), new DialogBuyPatient.onConfirmBuyListener() {
                                        @Override
                                        public void onConfirm() {
                                            createPatientOrder();
                                        }
                                    });
                                }
                                mDialogBuy.show();
                                // The points value is passed through ToothUtil.getIntVal4Double
                                // and set after the dialog is shown.
                                mDialogBuy.setName(ToothUtil.getIntVal4Double(response.getData().getIntegrate()));
                            }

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

    /**
     * Places the points order for selectPatientId and opens the record only on success; failures
     * show the server message.
     */
    private void createPatientOrder() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", selectPatientId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/medical-record/medicalPoints-order",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            PatientDetailActivity.ActionStart(getContext(), selectPatientId);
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

    /**
     * Sends the same like or unlike request as likeDislike for the given id but leaves moments
     * untouched and reports only failures. The likeId parameter shadows the field, so the field
     * keeps its value.
     */
    private void likeDislikeNoFurtherInstruction(String likeId, boolean isLike) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", likeId);
        String url;
        if (isLike) {
            url = "https://service.example/authapi/discovery-dynamic/cancel-like";
        } else {
            url = "https://service.example/authapi/discovery-dynamic/give-like";
        }
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> data) {
                dismissDialog();
                if (!data.isSuccess()) {
                    if (!TextUtils.isEmpty(data.getMessage())) {
                        toast(data.getMessage());
                    }
                    ChatUtil.checkAuth(data, getActivity());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

}
