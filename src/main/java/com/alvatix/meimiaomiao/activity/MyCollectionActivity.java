/*
 * Shows the user's collected goods as a paged list, with a swipe-left delete button on each row
 * and a shopping-cart popup for each item. Each page is posted to the server and appended to one
 * shared list. The adapter renders that same list, so every change to it is followed by an adapter
 * notification. Scrolling to the bottom requests the next page while the current page is below the
 * server's total page count. Deleting a row asks the server to uncollect the product and removes
 * the row only once the server reports success.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.RealMyCollectionAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.user.MyCollection;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

@Deprecated
public class MyCollectionActivity extends BaseActivity {
    @BindView(R.id.img_mycollection_back)
    ImageView imgBack;
    @BindView(R.id.rv_mycollection_list)
    SwipeMenuRecyclerView rvList;
    @BindView(R.id.rl_fg_mycollect_noOrder)
    RelativeLayout rlNoCollect;

    /**
     * Receives mDataList itself in initInterfaceAndData, so it and this activity read and change
     * the same list object.
     */
    private RealMyCollectionAdapter adapter;
    private List<MyCollection.ListBean> mDataList;
    /**
     * Set from each successful response. It stays 0 until the first page arrives, so the scroll
     * check (1 < 0) cannot request more pages before then.
     */
    private int mTotalPage;
    /**
     * One-based index sent as pageIndex. The scroll listener raises it by one before each further
     * fetch.
     */
    private int mPage = 1;
    /**
     * Sent as pageSize with every request.
     */
    private int mPageCount = 10;
    private ShoppingCarPopupWindow pwCar;
    private String isAuth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @OnClick(R.id.img_mycollection_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Falls back to an empty string when no value was stored.
        isAuth = MySharedPreference.get("isAuth", "", this);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        // Created and initialised once, then reused by each row's cart click and by
        // onActivityResult.
        pwCar = new ShoppingCarPopupWindow(this);
        pwCar.initPopUpView();

        // The list and adapter must exist before initData runs, because its success callback
        // appends to mDataList and notifies the adapter.
        initInterfaceAndData();
        initData();
    }

    // 购物车弹窗跳转后的返回处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, as are request codes other than 1, 11 and 12.
        // Each of those three codes resumes a different step on the same popup.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                pwCar.createOrder(false);
            } else if (requestCode == 11) {
                pwCar.addShoppingCartListener();
            } else if (requestCode == 12) {
                pwCar.addShortStockRecord(pwCar.standardIDs);
            }
        }
    }

    /**
     * mDataList must already be created. An empty list hides the RecyclerView and shows the
     * placeholder layout in its place.
     */
    private void setNoDateView() {
        if (mDataList.isEmpty()) {
            rlNoCollect.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            rlNoCollect.setVisibility(View.GONE);
        }
    }
    //----------------------------------------recyclerView数据 -start --------------------------------

    private void initInterfaceAndData() {
        mDataList = new ArrayList<>();
        adapter = new RealMyCollectionAdapter(this, mDataList);//自已的recyclerView adapter
        adapter.setTransferEvent(new RealMyCollectionAdapter.TransferEvent() {
            @Override
            public void carClick(String productId) {
                pwCar.showCarPopupWindow(productId, false);
            }
        });

        rvList.setAdapter(adapter);
        // 设置监听器。
        rvList.setSwipeMenuCreator(swipeMenuCreator);
        rvList.setSwipeMenuItemClickListener(menuItemClickListener);
        rvList.setHasFixedSize(true);//使RecyclerView保持固定的大小
        rvList.setItemAnimator(new DefaultItemAnimator());//为recyclerView设置默认的条目动画
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with mTotalPage 3: the first time the list reaches the bottom,
                // mPage goes 1→2 and page 2 is fetched. The next time it goes 2→3 and page 3 is
                // fetched. At 3 the condition fails and no more requests are made.
                if (RecycleUtils.isSlideToBottom(rvList)) {//判断RecyclerView是否滑动到底部
                    //mPage中存放当前的页数，并且不等于最后一页，在滑动到底部时mPage+1
                    if (mPage < mTotalPage) {
                        mPage++;
                        initData();
                    }
                }
            }
        });
    }

    private void initData() {
        // The loading dialog is dismissed in onError(Call, Exception) and at the end of onSuccess.
        showDialog();

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", mPage);//第几页
        params.put("pageSize", mPageCount);//分页的页面大小
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/getUserGoodsCollection", new OKHttpUICallback2.ResultCallback<AppResult2<MyCollection>>() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<MyCollection> response) {
                if (response.isSuccess()) {
                    MyCollection promotionBean = response.getData();
                    // Refreshed on every page, so the paging limit follows the server's latest
                    // count.
                    mTotalPage = promotionBean.getTotalPage();

                    List<MyCollection.ListBean> dataList = promotionBean.getList();
                    // Each page is appended rather than replacing the list, so rows from earlier
                    // pages stay in place.
                    mDataList.addAll(dataList);
                    setNoDateView();
                    adapter.notifyDataSetChanged();
                } else {
                    toast(response.getMessage());
                }
                // Runs for both the success and the failure branch, so a server-side failure also
                // closes the dialog.
                dismissDialog();
            }
        }, params);
    }


    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Width in whole pixels, taken from a dimension resource.
            int width = getResources().getDimensionPixelSize(R.dimen.m60);
            // The delete button fills the row height.
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // getDimension returns a float pixel size, which the cast truncates to an int.
            int textsize = (int) getResources().getDimension(R.dimen.m7);
            SwipeMenuItem deleteItem = new SwipeMenuItem(MyCollectionActivity.this)
                    .setBackgroundDrawable(R.color.myIntergal)
                    .setText(getResources().getString(R.string.delete))//设置按钮的文本
                    .setTextColor(Color.WHITE)//设置颜色
                    .setTextSize(textsize)
                    .setWidth(width)
                    .setHeight(height);//设置高宽
            // The right side gets exactly one item, so the click listener below does not need to
            // check menuPosition.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Only adapterPosition and the menu handle are used. menuPosition and direction are
            // ignored because the menu holds a single delete button.
            deleteItemListener(adapterPosition, closeable);
        }
    };

    /**
     * 侧滑菜单删除收藏
     *
     * @param position 删除的position
     */
    private void deleteItemListener(final int position, final Closeable closeable) {

        HashMap<String, Object> params = new HashMap<>();

        // The row's bean is captured before the request so the row can be found again afterwards
        // with indexOf, which compares by equals.
        final MyCollection.ListBean item = mDataList.get(position);
        params.put("searchProductId", item.getSearchProductId());//商品ID
        // false asks the server to remove the product from the collection.
        params.put("isCollected", false);//取消收藏

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/collectProduct", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network error the swipe menu stays open and the list is not changed.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult result) {
                if (result.isSuccess()) {
                    closeable.smoothCloseMenu();// 关闭被点击的菜单。
                    // The row's current position is looked up after the network round trip; the
                    // row is removed locally only once the server confirms success.
                    int index = mDataList.indexOf(item);
                    // index is -1 when the bean is no longer in the list; then nothing is removed
                    // and the adapter is not notified.
                    if (index >= 0) {
                        mDataList.remove(index);
                        setNoDateView();
                        adapter.notifyItemRemoved(index);
                        // Rebinds the rows that moved up. For example, with 5 rows and index 1
                        // removed, the size becomes 4, so rows 1 to 3 are refreshed (count 3).
                        adapter.notifyItemRangeChanged(index, mDataList.size() - index);
                    }
                }
                else {
                    toast(result.getMessage());
                }
            }
        }, params);
    }
    //***************************************recyclerView 数据 -end *****************************************
}
