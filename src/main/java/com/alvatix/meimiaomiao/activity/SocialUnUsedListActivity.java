/*
 * Shows a paged, searchable list of SocialIdle items fetched from a list endpoint, filtered by a
 * region chosen in an address dialog and a keyword typed in the search box. A search, a
 * pull-to-refresh, a region choice and onResume each set mPage back to 1 before calling getData,
 * while scrolling to the bottom increments mPage instead. getData sends level, position,
 * transferTitle and the page as one request. Page 1 replaces the contents of idles and later pages
 * append to it. The region picker is built only after a separate request for region data succeeds,
 * so the location row does nothing until then.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialUnUsedAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogAddressPicker;
import com.alvatix.meimiaomiao.entity.Nation;
import com.alvatix.meimiaomiao.entity.SocialIdle;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//闲置列表
public class SocialUnUsedListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.txt_post)
    TextView txtPost;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    @BindView(R.id.img_send)
    FloatingActionButton imgSend;

    /**
     * Null until getLocationData succeeds with a non-empty region list; every use of it here
     * checks for null first.
     */
    private DialogAddressPicker addressPicker;
    /**
     // 请求条件	position=全国&level=0
     全国	level=0
     一级地区	level=1
     二级地区	level=2
     三级地区	level=3
     */
    private int level = 0;
    /**
     * Sent with level in every list request; the default pair ("全国", 0) covers the whole country
     * and is replaced together with level when a region is picked.
     */
    private String position = "全国";
    private String transferTitle = "";//搜索关键词

    private SocialUnUsedAdapter adapter;
    /**
     * 1-based page number sent as pageIndex; while it is 1, the next successful response replaces
     * the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * True only when the last successful page held at least 10 items, the same count sent as
     * pageSize; it gates the scroll-to-bottom load.
     */
    private boolean canLoadMore = false;
    /**
     * The list handed to the adapter; it is never reassigned here, only cleared and appended to
     * before notifyDataSetChanged.
     */
    private List<SocialIdle> idles = new ArrayList<>();


    private List<Nation.DataBean> provinceList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_unused_list;
    }

    /**
     * Single handler for the four views registered in onCreate; the location row opens the picker
     * only once it exists and is not already showing, so repeated taps do not open it twice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_post:
                startActivity(new Intent(this, SocialMyUnsUsedActivity.class));
                break;
            case R.id.ll_location:
                if (addressPicker != null && !addressPicker.isShowing()) {
                    addressPicker.show();
                }
                break;
            case R.id.txt_search:
                doSearch();
                break;
            case R.id.img_send:
                startActivity(new Intent(this, SocialPostUnUsedActivity.class));
                break;
        }
    }


    /**
     * Takes the trimmed keyword and restarts at page 1 so the results replace the current list,
     * hiding the keyboard before the request; an empty box sends an empty transferTitle.
     */
    private void doSearch() {
        transferTitle = edit.getText().toString().trim();
        mPage = 1;
        KeyBoardUtils.closeKeybord(edit, this);
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding; every bound field is null
        // before this call, so all view setup below must come after it.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //list
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        adapter = new SocialUnUsedAdapter(this, idles);
        recycler.setAdapter(adapter);

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key; returning false
                // leaves the event to the editor's default handling as well.
                if (actionId == 3) {
                    doSearch();
                }
                return false;
            }
        });
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when no refresh is open, the list cannot scroll further
                // down and RecycleUtils.isVisBottom also agrees. Example: page 1 returned 10
                // items, so canLoadMore is true and mPage becomes 2; if page 2 returns 4 items,
                // canLoadMore turns false and further scrolling requests nothing.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
                    if (RecycleUtils.isVisBottom(recycler)) {
                        if (canLoadMore) {
                            mPage++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top edge of the first visible child, or 0 for an empty list; pull-to-refresh
                // stays enabled only while that edge is not above the list's top, so dragging down
                // mid-list scrolls instead of refreshing.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        txtPost.setOnClickListener(this);
        txtSearch.setOnClickListener(this);

        llLocation.setOnClickListener(this);
        imgSend.setOnClickListener(this);

        // Fetches region data once per creation; the list itself is first loaded by onResume,
        // which follows onCreate.
        getLocationData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a still-open picker so the dialog is not left attached to a destroyed activity.
        if (addressPicker != null && addressPicker.isShowing()) {
            addressPicker.cancel();
        }
    }

    /**
     * Builds the request from the current filter fields, so callers set level, position,
     * transferTitle and mPage before calling. The success handler chooses between replacing and
     * appending by reading mPage when the response arrives.
     */
    private void getData() {
        swipeRefresh(true);
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);
        map.put("position", position);
        map.put("transferTitle", transferTitle);
        map.put("pageIndex", mPage);
        // Must match the 10 used below to decide canLoadMore.
        map.put("pageSize", 10);

        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/discovery-transfer/list", new OKHttpUICallback2.ResultCallback<AppResult2<List<SocialIdle>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        swipeRefresh(false);
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<SocialIdle>> result) {
                        swipeRefresh(false);
                        if (result.isSuccess()) {
                            if (mPage == 1) {
                                idles.clear();
                            }
                            // A short or empty page means there is nothing more to fetch; a full
                            // page of 10 allows one more load, even if that next page turns out
                            // empty.
                            if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                            }

                            if (result.getData() != null && !result.getData().isEmpty()) {
                                idles.addAll(result.getData());
                            }

                            // INVISIBLE rather than GONE keeps the empty view's space in the
                            // layout.
                            if (idles.isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.INVISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                            ChatUtil.checkAuth(result,SocialUnUsedListActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        swipeRefresh(false);
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }
                },
                map);


    }


    //加载地区信息
    private void getLocationData() {
        // Shows the progress dialog, which each callback dismisses; a failed result leaves
        // addressPicker unset.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.example/api/get-position", new OKHttpUICallback2.ResultCallback<AppResult2<List<Nation.DataBean>>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<Nation.DataBean>> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // Clears first so a repeated load does not duplicate regions; a null
                            // data list still reaches initAddressPicker, which then returns
                            // without building a picker.
                            provinceList.clear();
                            if (result.getData() != null) {
                                provinceList.addAll(result.getData());
                            }
                            initAddressPicker(provinceList);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                toast(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        Log.d("####", throwable.toString());
                        dismissDialog();
                    }
                },
                null);
    }


    /**
     * Builds a new picker over the region list; it returns early on null or empty data, leaving
     * any earlier picker in place.
     */
    private void initAddressPicker(List<Nation.DataBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        addressPicker = new DialogAddressPicker(this, new DialogAddressPicker.onAddressSelectListener() {
            @Override
            public void onAddressSelected(String province, String city, String country) {
                // Picks the most specific non-empty name: a country argument gives level 3, city
                // gives 2, province gives 1, and a province containing "全国" gives 0. Example:
                // ("广东", "", "") sets level 1 and position "广东"; if all three are empty, nothing
                // changes and no request is sent.
                String target = "";
                if (!TextUtils.isEmpty(country)) {
                    target = country;
                    level = 3;
                } else if (!TextUtils.isEmpty(city)) {
                    target = city;
                    level = 2;
                } else if (!TextUtils.isEmpty(province)) {
                    target = province;
                    level = 1;
                    if (target.contains("全国")) {
                        level = 0;
                    }
                }
                if (!TextUtils.isEmpty(target)) {
                    txtLocation.setText(target);
                    position = target;
                    mPage = 1;
                    getData();
                }
            }
        }, data);
    }


    /**
     * Reloads from page 1 each time the screen comes to the foreground, including the first start
     * and the return from the screens opened in onClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        getData();
    }

    /**
     * Acts only when the layout's isOpening state differs from the requested flag; it then posts
     * finishRefresh with a 1500 ms delay to the current thread's Looper rather than calling it
     * inline.
     */
    private void swipeRefresh(boolean refresh) {
        if (swipe != null && swipe.getState().isOpening != refresh) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }
}
