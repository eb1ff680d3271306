/*
 * Shows a paged list of questions for one product, with pull-to-refresh and load-more on scroll,
 * plus header actions that open other screens. ActionStart packs the product data into Intent
 * extras, and onCreate reads them back, checks them and wires up the views. Every reload or next
 * page goes through getData, which posts productId, mPage and a fixed page size of 10. Its
 * callbacks fill the questions list, set canLoadMore and undo the mPage increment when a request
 * fails. Page 1 replaces the list, and later pages append to it.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ai.AiActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.ProductQAListAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.entity.ProductQuestion;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.RecycleUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProductQAListActivity extends BaseVideoActivity implements View.OnClickListener {

    @BindView(R.id.txt_my_qa)
    TextView txtMyQa;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.shoppingCar)
    ImageView shoppingCar;
    @BindView(R.id.txt_product_name)
    TextView txtProductName;
    @BindView(R.id.rl_product)
    RelativeLayout rlProduct;
    @BindView(R.id.ll_ask)
    ImageView llAsk;
    @BindView(R.id.ll_ai)
    ImageView llAi;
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
    // 购物车弹窗
    private ShoppingCarPopupWindow pwCar;
    @BindView(R.id.tv_fab)
    FloatingActionButton tvFab;
    @BindView(R.id.iv_chat)
    ImageView ivChat;

    /**
     * Starts as an empty string, but onCreate overwrites it from the Intent before the adapter and
     * cart popup receive it.
     */
    private String storeId = "";
    //基本信息
    private String id;
    private String title;
    private String img;
    private String gson;
    private Double price;
    private String productId;
    /**
     * Set only by getData's success callback. It is true only when the last page came back with
     * exactly 10 items, and it decides whether hitting the bottom loads the next page or shows a
     * toast.
     */
    private boolean canLoadMore = false;
    /**
     * 1-based page index sent as pageIndex. A refresh resets it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    private int mPage = 1;
    private ProductQAListAdapter mAdapter;

    /**
     * getData clears it and appends to it in place rather than replacing it, then notifies
     * mAdapter, which was built with this list.
     */
    private List<ProductQuestion> questions = new ArrayList<>();


    /**
     * The keys must match the ones onCreate reads. productId is stored under GOODS_ID and read
     * into the field id, while goodsDetailId goes under PRODUCT_DETAIL, becomes the field
     * productId and is the value sent to the question search.
     */
    public static void ActionStart(Context context, String productId, String productName, String productImg, String goodsDetailId, String storeId, Double price, String intent_title) {
        Intent intent = new Intent(context, ProductQAListActivity.class);
        intent.putExtra("GOODS_ID", productId);
        intent.putExtra(Constant.TITLE, productName);
        intent.putExtra(Constant.SHAREIMG, productImg);
        intent.putExtra("PRODUCT_DETAIL", goodsDetailId);
        intent.putExtra(Constant.STOREID, storeId);
        intent.putExtra("intent_int", price);
        intent.putExtra("intent_title", intent_title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_qa_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.toolbar.setNavigationIcon(R.mipmap.back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both id and productId are required. If either is empty, the activity finishes before any
        // view or listener is set up, so nothing later runs with a missing id.
        id = getIntent().getStringExtra("GOODS_ID");
        title = getIntent().getStringExtra(Constant.TITLE);
        img = getIntent().getStringExtra(Constant.SHAREIMG);
        productId = getIntent().getStringExtra("PRODUCT_DETAIL");
        gson = getIntent().getStringExtra("intent_title");
        price = getIntent().getDoubleExtra("intent_int", 0.00);
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(productId)) {
            toast("产品id为空");
            finish();
            return;
        }
        storeId = getIntent().getStringExtra(Constant.STOREID);
        txtProductName.setText(title);
        //商城
        GlideManager.getInstance().loadImgError(this, "https://image.shop.example/upload" + img, imgProduct, R.drawable.icon_loading_text_large);
        // The cart icon is hidden only when the image path contains a hyphen and is shown
        // otherwise, so this line relies on img being non-null.
        if (img.contains("-")) {
            shoppingCar.setVisibility(View.INVISIBLE);
        } else {
            shoppingCar.setVisibility(View.VISIBLE);
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductQAListAdapter(this, questions, storeId);
        recycler.setAdapter(mAdapter);

        llAsk.setOnClickListener(this);
        llAi.setOnClickListener(this);
        txtMyQa.setOnClickListener(this);
        shoppingCar.setOnClickListener(this);
        imgProduct.setOnClickListener(this);
        txtProductName.setOnClickListener(this);

        // A pull-to-refresh always restarts from page 1, so getData's success path clears the old
        // items instead of appending to them.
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
                // Load-more fires only when a refresh is not already opening and the list cannot
                // scroll further down. With canLoadMore false, reaching the bottom shows a toast
                // instead of a request.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
                    // 最后一个可见
                    if (RecycleUtils.isVisBottom(recycler)) {
                        if (canLoadMore) {
                            mPage++;
                            getData();
                        } else {
                            toast("已经到底了");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the first laid-out child's top is at or
                // below the list's top edge. For example, a top of -12 disables it, so a pull
                // gesture mid-list scrolls the list instead of refreshing. An empty list counts as
                // 0 and stays enabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                swipe.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        // 购物车弹窗操作
        pwCar = new ShoppingCarPopupWindow(this, storeId);
        // The popup is created once here with storeId and reused by every cart click in onClick.
        pwCar.initPopUpView();

        getData();

        tvFab.setOnClickListener(v -> {
            LumberUtils.INSTANCE.openChat(this, title, img, id);
        });
        Glide.with(this).load(R.raw.chat).into(ivChat);
        ivChat.setOnClickListener(v -> {
            LumberUtils.INSTANCE.openChat(this, title, img, id);
        });

    }

    /**
     * Called from onCreate, refresh, load-more and onActivityResult. The caller sets mPage first,
     * and this method reads it both when building the request and inside the callbacks.
     */
    private void getData() {
        swipeRefresh(true);
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("pageIndex", mPage);
        map.put("pageSize", 10);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/product-discuss/search-question", new OKHttpUICallback2.ResultCallback<AppResult2<List<ProductQuestion>>>() {
            @Override
            public void onError(Call call, Exception e) {
                swipeRefresh(false);
                // Rolling back the increment made by load-more means the next scroll to the bottom
                // requests the same page again. Page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<ProductQuestion>> result) {
                swipeRefresh(false);
                if (result.isSuccess()) {
                    // Page 1 replaces the list. For example, 10 items on page 1 set canLoadMore to
                    // true; if page 2 then returns 4, they are appended (14 total) and canLoadMore
                    // turns false.
                    if (mPage == 1) {
                        questions.clear();
                    }
                    if (result.getData() == null || result.getData().isEmpty() || result.getData().size() < 10) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        questions.addAll(result.getData());
                    }
                    // The empty view follows the whole accumulated list, not just this page, so an
                    // empty later page leaves it hidden.
                    if (questions.isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.INVISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // For this result ID the user is logged out and the token check runs. Any
                    // other failure only toasts the server message when there is one, and the list
                    // is left unchanged.
                    if (result.getResultID() == 1323) {
                        LumberUtils.INSTANCE.accountLogout(ProductQAListActivity.this);
                        LumberUtils.INSTANCE.checkTokenClick(ProductQAListActivity.this, () -> null);
                    } else if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            // The second error overload mirrors the first one's page rollback, but it dismisses
            // the dialog instead of showing the network-error string.
            @Override
            public void onError(Throwable e) {
                swipeRefresh(false);
                if (mPage > 1) {
                    mPage--;
                }
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Acts only when the layout's isOpening state differs from notInit. In that case it posts
     * finishRefresh with a 1500 ms delay on a new Handler. getData passes true before the request
     * and false in every callback.
     */
    private void swipeRefresh(boolean notInit) {
        if (swipe != null && swipe.getState().isOpening != notInit) {
            new Handler().post(() -> {
                swipe.finishRefresh(1500);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only for request code 666 with RESULT_OK. Other results leave the
        // list as it is.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK) {
                mPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the image and on the product name share one case and open the commodity screen
        // for id. The AI case also passes title to LumberUtils.copy after starting the screen.
        switch (v.getId()) {
            case R.id.txt_my_qa:
                ProductMyQAActivity.ActionStart(this);
                break;
            case R.id.img_product:
            case R.id.txt_product_name:
                ContainerActivity.Companion.startCommodity(this, id, true);
                break;
            case R.id.shoppingCar: //购物车
                if (pwCar != null) {
                    pwCar.showCarPopupWindow(id, false);
                }
                break;
            case R.id.ll_ai:
                AiActivity.Companion.startAi(this, id, img, title, productId, price, gson);
                LumberUtils.INSTANCE.copy(title, ProductQAListActivity.this);
                break;
            case R.id.ll_ask:
                ProductQAEditActivity.ActionStart(this, id, title, img, productId);
                break;
        }
    }


}
