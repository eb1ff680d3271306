/*
 * Shows a brand directory grouped by key. onCreate binds the views and requests searchBrand behind
 * a progress dialog. On success, setAdapter flattens each group into a header section followed by
 * its brand items and lays them out in a three-column staggered grid. It also builds a vertical
 * strip of key letters on the right. Touching a letter briefly shows it in tvShow and scrolls the
 * grid to that group's header. Tapping an item flagged isMore opens SearchResultActivity.
 * mIndexList, mTextList and manager are first assigned in setAdapter, so the index and click code
 * only work after a successful response.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.brand_index.BrankIndexAdapter;
import com.alvatix.meimiaomiao.brand_index.IndexSection;
import com.alvatix.meimiaomiao.brand_index.IndexVideo;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.entity.ItemModel;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BrandIndexActivity extends BaseActivity {
    /**
     * Starts this screen with no extras; all of its data comes from the network request.
     */
    public static void ActionStart(Context context){
        Intent intent = new Intent(context, BrandIndexActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rv_brand_index_text)
    RecyclerView rvText;
    @BindView(R.id.tv_brand_index_show)
    TextView tvShow;
    @BindView(R.id.ll_brand_index_index)
    LinearLayout llIndex;

    private ArrayList<IndexSection> mIndexList;
    private ArrayList<String> mTextList;
    /**
     * Kept as a field because setRvSection scrolls through it after setup.
     */
    StaggeredGridLayoutManager manager;
    /**
     * Created with the activity on the main thread; here it only hides the letter popup after a
     * delay.
     */
    public Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_index;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    private void initData(){
        // The dialog opened here is dismissed in each shown callback: on success, whatever
        // isSuccess returns, and after a network error.
        showDialog();
        Map<String, Object> param = null;
        OkHttpManger.getInstance().postJsonRx("https://api.app.example/api/searchBrand?", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult response) {
                // An unsuccessful AppResult shows nothing and builds no list, so the grid and
                // letter strip stay empty.
                if (response.isSuccess()){
                    List<Map<String, Object>> listObject = response.getListObject();
                    setAdapter(listObject);
                }
                dismissDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();

            }
        }, param);
    }

    private void initDataAndSetAdapter(List<Map<String, Object>> list){
        String imageUrl = "";
        List<ItemModel> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Map<String, String>> mapList = (List<Map<String, String>>) list.get(i).get("list");
            for (int j = 0; j < mapList.size(); j++) {
                String title = mapList.get(j).get("title");
                String picturePath = mapList.get(j).get("picturePath");
                String link = mapList.get(j).get("link");
                imageUrl = "https://image.app.example/upload" + picturePath;
                res.add(new ItemModel(title,imageUrl,link));
            }
        }
    }

    //设置右边的indexView
    private void setRightIndex(){
        // Letters are added in mTextList order, so child i of llIndex is the letter at mTextList
        // index i. The touch loop below relies on this, which holds as long as llIndex starts out
        // empty.
        int padding = Utils.setSizeByScreen(15, this);
        int heigth = (int) getResources().getDimension(R.dimen.m20);
        for (int i = 0; i < mTextList.size(); i++) {
            TextView tvLetter = new TextView(this);
            tvLetter.setText(mTextList.get(i));
            tvLetter.setTextSize(padding);
            tvLetter.setGravity(Gravity.CENTER);
            tvLetter.setTextColor(ContextCompat.getColor(this, R.color.grayBlack));
            llIndex.addView(tvLetter);
        }
        for (int i = 0; i < llIndex.getChildCount(); i++) {
            View childAt = llIndex.getChildAt(i);
            // Copied into a local so the listener captures this child's own position rather than
            // the loop variable.
            int index = i;
            childAt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view,final MotionEvent event) {
                    // The jump happens on the first touch; returning false leaves the event
                    // unconsumed.
                    if (event.getAction() == MotionEvent.ACTION_DOWN){
                        tvShow.setText(mTextList.get(index));
                        tvShow.setVisibility(View.VISIBLE);
                        // The popup letter is hidden again 300 ms after the touch.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tvShow.setVisibility(View.GONE);
                            }
                        },300);
                        setRvSection(index);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Scans the flattened list for the header whose text equals the touched letter and pins it to
     * the top with offset 0. Example: for [header "A", A1, A2, header "B", …], touching "B"
     * scrolls to position 3. TextUtils.equals also copes with a null header on item entries.
     */
    private void setRvSection(int index){
        String text = mTextList.get(index);
        // Nothing to scroll to when the response had no groups.
        if (mIndexList.size() == 0){
            return;
        }
        for (int i = 0; i < mIndexList.size(); i++) {
            if (TextUtils.equals(mIndexList.get(i).header,text)){
                //找到了，跳到对应的位置
                manager.scrollToPositionWithOffset(i,0);

            }
        }


    }

    /**
     * Flattens the response into two lists. Each group map must carry a non-null "key" and a
     * "list" of maps with title, picturePath and link. For groups A{2 items} and B{1 item},
     * mIndexList gets 5 entries (A, a1, a2, B, b1) and mTextList gets ["A","B"].
     */
    private void initListData(List<Map<String, Object>> list){
        mIndexList = new ArrayList<>();
        mTextList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Object index = list.get(i).get("key");
            mIndexList.add(new IndexSection(true, index.toString()));
            mTextList.add(index.toString());
            List<Map<String, String>> mapList = (List<Map<String, String>>) list.get(i).get("list");
            for (int j = 0; j < mapList.size(); j++) {
                String title = mapList.get(j).get("title");
                String picturePath = mapList.get(j).get("picturePath");
                String link = mapList.get(j).get("link");
                // picturePath is passed to IndexVideo as received, with no host prefixed here.
                mIndexList.add(new IndexSection(new IndexVideo(title,picturePath,link),true));
            }
        }
    }

    private void setAdapter(List<Map<String, Object>> list){
        initListData(list);
        // Three columns stacked vertically; the field keeps the manager for later scrolling.
        manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvText.setLayoutManager(manager);
        // The two layouts are used for headers and for brand items; the adapter receives the same
        // mIndexList that the click handler indexes.
        BrankIndexAdapter adapter = new BrankIndexAdapter(R.layout.item_index_header, R.layout.item_classification_header_brand, mIndexList);
        rvText.setAdapter(adapter);
        setRightIndex();
        rvText.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes mIndexList directly, which works because the
                // adapter was built on that list.
                boolean isMore = mIndexList.get(position).isMore;
                if (isMore){
                    String link = mIndexList.get(position).t.getLink();
                    Intent intent = new Intent(BrandIndexActivity.this, SearchResultActivity.class);
                    // The item's link is passed on as brandId.
                    intent.putExtra("brandId",link);
                    intent.putExtra("intent_parcelable",true);
                    startActivity(intent);
                }
            }
        });
    }
    @OnClick(R.id.img_brandindex_back)
    public void onClick() {
        finish();
    }
}
