/*
 * Deprecated fragment that loads brands grouped under index keys from the server and shows them in
 * a three-column staggered grid, each group starting with a header entry. The response is
 * flattened into mIndexList, with each header followed by its brands, and the keys go into
 * mTextList, which also feeds a vertical column of index labels. Touching a label flashes the key
 * in tvShow and scrolls to the matching header. Tapping a brand opens SearchResultActivity with
 * its link. Views are bound in onCreateView and unbound in onDestroyView, which is why the network
 * callback checks rvText before building the list.
 */
package com.alvatix.meimiaomiao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.brand_index.BrankIndexAdapter;
import com.alvatix.meimiaomiao.brand_index.IndexSection;
import com.alvatix.meimiaomiao.brand_index.IndexVideo;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Deprecated
public class BrandIndexFragment extends BaseFragment {
    @BindView(R.id.rv_brand_index_text)
    RecyclerView rvText;
    @BindView(R.id.tv_brand_index_show)
    TextView tvShow;
    @BindView(R.id.ll_brand_index_index)
    LinearLayout llIndex;

    /**
     * Adapter data. Each section's header is followed by its brands, so a position in the grid is
     * the same index into this list for click handling and scrolling.
     */
    private ArrayList<IndexSection> mIndexList;
    /**
     * One key per section, in server order. Entry i is the text of the i-th label added to
     * llIndex, and the touch handlers rely on that match.
     */
    private ArrayList<String> mTextList;

    Unbinder unbinder;

    /**
     * Kept as a field so setRvSection can scroll the grid after setAdapter has created it.
     */
    StaggeredGridLayoutManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has built the view from getLayoutId. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvText, tvShow and llIndex. A second unbind throws an
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void setViewAndData() {
        initData();
    }

    private void initData() {
        // The progress dialog opened here is dismissed in each of the three callbacks below.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.app.example/api/searchBrand?",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        // A failed call shows the network-error string. The Throwable overload
                        // below only closes the dialog.
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        dismissDialog();
                        // A failed result leaves the list and the side index empty, and no message
                        // is shown.
                        // rvText is null once onDestroyView has unbound the views.
                        if (result.isSuccess() && rvText != null) {
                            List<Map<String, Object>> list = result.getListObject();
                            setAdapter(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }
                },
                null);
    }

    private void initListData(List<Map<String, Object>> list) {
        // Both lists are replaced on every call, so a reload does not keep entries from an earlier
        // response. For input [{key:"A", list:[b1,b2]}, {key:"B", list:[b3]}], mIndexList becomes
        // [header A, b1, b2, header B, b3] and mTextList becomes ["A","B"].
        mIndexList = new ArrayList<>();
        mTextList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //header
            Object key = list.get(i).get("key");
            // Each entry must carry a non-null "key" and a "list", or this line or the size call
            // below throws a NullPointerException.
            mIndexList.add(new IndexSection(true, key.toString()));
            mTextList.add(key.toString());

            List brands = (List) list.get(i).get("list");
            for (int j = 0; j < brands.size(); j++) {
                // Each brand map is cast to read its title, picture path and link as Strings. A
                // value of any other type throws a ClassCastException.
                String title = (String) ((Map) brands.get(j)).get("title");
                String picturePath = (String) ((Map) brands.get(j)).get("picturePath");
                String link = (String) ((Map) brands.get(j)).get("link");
                mIndexList.add(new IndexSection(new IndexVideo(title, picturePath, link), true));
            }
        }
    }

    private void setAdapter(List<Map<String, Object>> list) {
        initListData(list);
        // Three spans laid out vertically. The manager is stored so that setRvSection can call
        // scrollToPositionWithOffset later.
        manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvText.setLayoutManager(manager);
        BrankIndexAdapter brankIndexAdapter = new BrankIndexAdapter(R.layout.item_index_header, R.layout.item_classification_header_brand, mIndexList);
        rvText.setAdapter(brankIndexAdapter);
        // This must follow initListData because the labels are built from mTextList.
        setRightIndex();

        //点击某一个子项
        rvText.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mIndexList directly, which works because the adapter was given
                // that same list. Only entries whose isMore flag is set start a search.
                if (mIndexList.get(position).isMore) {
                    String link = mIndexList.get(position).t.getLink();
                    Intent intent = new Intent(getContext(), SearchResultActivity.class);
                    // The brand's link is passed to the search screen under the "brandId" extra.
                    intent.putExtra("brandId", link);
                    intent.putExtra("intent_parcelable", true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 索引右侧字符串按钮动态生成
     */
    private void setRightIndex() {
        // Returns when the fragment has no context, for example once it is detached, because new
        // TextViews cannot be created without one.
        if (getContext() == null) {
            return;
        }
        int sizeByScreen = Utils.setSizeByScreen(15, getContext());
        getResources().getDimension(R.dimen.m20);
        for (int i = 0; i < mTextList.size(); i++) {
            TextView index = new TextView(getContext());
            index.setText(mTextList.get(i));
            // setTextSize(float) reads the value as scaled pixels (sp).
            index.setTextSize(sizeByScreen);
            index.setGravity(Gravity.CENTER);
            index.setTextColor(getContext().getResources().getColor(R.color.grayBlack));
            llIndex.addView(index);
        }

        // The second pass walks llIndex's children by index and treats child i as key i of
        // mTextList. sectionIndex is a final copy so the anonymous listener can capture it.
        for (int i = 0; i < llIndex.getChildCount(); i++) {
            final int sectionIndex = i;
            View childAt = llIndex.getChildAt(i);
            childAt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the initial touch acts. Returning false leaves the event unconsumed.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        tvShow.setText(mTextList.get(sectionIndex));
                        tvShow.setVisibility(View.VISIBLE);

                        // The popup hides itself 300 ms later. The null check covers the case
                        // where the views were unbound in the meantime.
                        tvShow.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (tvShow != null) {
                                    tvShow.setVisibility(View.GONE);
                                }
                            }
                        }, 300l);
                        // Scrolling runs on the same touch that shows the popup.
                        setRvSection(sectionIndex);
                    }
                    return false;
                }
            });
        }

    }

    /**
     * 右侧点击滚动到某个Section
     */
    private void setRvSection(int position) {
        String key = mTextList.get(position);
        // An empty list has nothing to scroll to. Note that mTextList has already been read by
        // this point.
        if (mIndexList.size() == 0) {
            return;
        }
        // The loop does not stop at the first match, so every header equal to the key triggers a
        // scroll and the last one wins. With [A, b1, b2, B, b3] and key "B", position 3 is brought
        // to the top with offset 0.
        for (int i = 0; i < mIndexList.size(); i++) {
            if (TextUtils.equals(mIndexList.get(i).header, key)) {
                manager.scrollToPositionWithOffset(i, 0);
            }
        }
    }
}
