/*
 * Loads a list of SocialFan entries from a server, shows it in a RecyclerView, and lets the user
 * cancel the follow relation for one entry after confirming. onResume reloads the whole list each
 * time the screen comes to the foreground. Tapping unfollow on a row records its position in
 * mSelectPos and opens a confirmation dialog, and confirming sends the cancel request for that
 * position.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.LiveFollowListAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.entity.SocialFan;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class LiveFollowListActivity extends BaseVideoActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private LiveFollowListAdapter mAdapter;

    /**
     * Position of the row awaiting confirmation; -1 means none, and unFollow() ignores any value
     * outside the current list bounds.
     */
    private int mSelectPos = -1;
    /**
     * Handed to the adapter's constructor and only changed in place (clear, addAll, remove), each
     * change followed by a notify call on the adapter.
     */
    private List<SocialFan> fanList = new ArrayList<>();
    private DialogGeneral dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_follow_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields stay null until this call, so toolbar, recycler and imgEmpty must
        // not be used above it.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The listener only records the position and asks for confirmation; nothing is sent until
        // onConfirm runs unFollow(), which reads mSelectPos at that moment.
        mAdapter = new LiveFollowListAdapter(this, new LiveFollowListAdapter.onUnFollowListener() {
            @Override
            public void onUnFollowed(int pos) {
                mSelectPos = pos;
                dialog = new DialogGeneral(LiveFollowListActivity.this, new DialogGeneral.onConfirmCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        unFollow();
                    }
                }, "", "取消关注后\n将不再收到直播时的消息通知\n是否确认取消");
                dialog.show();
            }
        }, fanList);
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list on every return to the
        // foreground, including the first start.
        getData();
    }

    private void getData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live-streaming/myLiveUser",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialFan>>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());

                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialFan>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Clearing before adding means a null or empty result leaves the list
                            // empty: 3 old rows and an empty response end with 0 rows and imgEmpty
                            // visible.
                            fanList.clear();
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                fanList.addAll(response.getData());
                            }
                            if (fanList.isEmpty()) {
                                imgEmpty.setVisibility(View.VISIBLE);
                            } else {
                                imgEmpty.setVisibility(View.INVISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                        }
                    }

                    // This failure path only logs and closes the progress dialog; it shows no
                    // network message.
                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }
                }, null);
    }

    private void unFollow() {
        // Guards against a reset or stale position, for example after a reload shrank the list, so
        // get() below stays in bounds.
        if (mSelectPos < 0 || mSelectPos >= fanList.size()) return;
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", fanList.get(mSelectPos).getUserId());
        OkHttpManger.getInstance()
                .postJsonRx("https://service.shop.example/authapi/discovery-relation/cancel-attention",
                        new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.d("####", e.toString());
                                dismissDialog();
                                TT.showRes(R.string.net_exception);
                            }

                            @Override
                            public void onSuccess(AppResult2<String> response) {
                                dismissDialog();
                                if (response.isSuccess()) {
                                    fanList.remove(mSelectPos);
                                    // With 5 rows and position 1 removed, the adapter count read
                                    // afterwards is 4, so rows 1 to 3 (4 - 1 = 3 items) are
                                    // rebound to their new positions.
                                    mAdapter.notifyItemRemoved(mSelectPos);
                                    mAdapter.notifyItemRangeChanged(mSelectPos, mAdapter.getItemCount() - mSelectPos);
                                    if (fanList.isEmpty()) {
                                        imgEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        imgEmpty.setVisibility(View.INVISIBLE);
                                    }
                                    // Reset so a later confirm without a new selection is ignored
                                    // by the bounds check.
                                    mSelectPos = -1;
                                } else {
                                    if (!TextUtils.isEmpty(response.getMessage())) {
                                        toast(response.getMessage());
                                    }
                                    ChatUtil.checkAuth(response, LiveFollowListActivity.this);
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
