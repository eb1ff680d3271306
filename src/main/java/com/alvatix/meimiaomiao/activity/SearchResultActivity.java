/*
 * Runs a paged product search whose criteria come from the launching intent and are then narrowed
 * by the sort tabs and the filter drawer. selectSort and the drawer's confirm button both go
 * through reload, which resets to page 1 and calls getData, while the scroll listener calls
 * getData for the next page. getData builds the request from this screen's fields, and its success
 * handler either replaces (page 1) or extends the shared product list, which feeds both the list
 * and the grid adapter so the layout toggle needs no new request. The drawer's pending choices
 * live in the static MySharedPreference.BrandId and CategoryId and reach the fields only on
 * confirm. Row actions reach the cart popup or the stock registration through one TransferEvent.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.search.SearchResultAiActivity;
import com.alvatix.meimiaomiao.adapter.AdapterSearchResultAdapter;
import com.alvatix.meimiaomiao.adapter.MyCollectionAdapter;
import com.alvatix.meimiaomiao.adapter.SearchResultAdapter;
import com.alvatix.meimiaomiao.adapter.SearchResultGridAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.entity.ProductSearch;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * The product search result list: by keyword ("content"), brand ("brandId"), category
 * ("categoryId"), store (Constant.STOREID) or the goods a coupon applies to ("COUPON_ID"), sorted
 * by the tabs (overall, sales, price up/down) and narrowed by the brand or category drawer. Rows
 * add to the cart through the spec popup or register an out-of-stock product.
 */
public class SearchResultActivity extends BaseActivity {

    /** orderBy values of getSearchData. */
    private static final int SORT_OVERALL = 0;
    private static final int SORT_SALES = 1;
    private static final int SORT_PRICE_UP = 2;
    private static final int SORT_PRICE_DOWN = 3;

    @BindView(R.id.img_searchresult_back)
    ImageView imgBack;
    @BindView(R.id.tv_searchresult_input)
    TextView tvInput;
    @BindView(R.id.tv_searchresult_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tv_searchresult_sales)
    TextView tvSales;
    @BindView(R.id.tv_searchresult_price)
    TextView tvPrice;
    @BindView(R.id.img_searchresult_up)
    ImageView imgUp;
    @BindView(R.id.img_searchresult_down)
    ImageView imgDown;
    @BindView(R.id.ll_searchresult_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_searchresult_screen)
    TextView tvScreen;
    @BindView(R.id.ll_searchresult_screen)
    LinearLayout llScreen;
    @BindView(R.id.rv_searchresult_product)
    RecyclerView rvProduct;
    @BindView(R.id.nv_searchresult_menu)
    NavigationView nvMenu;
    @BindView(R.id.dl_searchresult_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.btn_drawable_alter)
    Button btnDrawableAlter;
    @BindView(R.id.btn_drawable_sure)
    Button btnDrawableSure;
    @BindView(R.id.rv_drawable_drawable)
    RecyclerView rvDrawable;
    @BindView(R.id.rl_search_result_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.img_list)
    ImageView imgList;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_register)
    LinearLayout rlRegister;
    @BindView(R.id.tv_carSum)
    TextView tvCarSum;
    @BindView(R.id.txt_cargo)
    TextView txtCargo;
    @BindView(R.id.rl_cargo)
    RelativeLayout rlCargo;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.vp_banner)
    ViewPager2 banner;
    @BindView(R.id.ll_indicator)
    LinearLayout indicator;
    @BindView(R.id.frame_banner)
    FrameLayout frameBanner;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.ll_ai_hint)
    LinearLayout llAiHint;
    @BindView(R.id.tv_ai_hint)
    TextView tvAiHint;
    @BindView(R.id.tv_search_ai)
    TextView tvSearchAi;

    private String keyWord = "";
    private String storeId;
    private String couponId;
    private String brandId;
    private String categoryId;
    /**
     * Current sort, one of the SORT_ values; only selectSort changes it.
     */
    private int orderBy = SORT_OVERALL;

    /**
     * 1-based page index; mTotalPage stays 0 until the first response, so the scroll listener
     * cannot page before then.
     */
    private int mPage = 1;
    private final int mPageSize = 20;
    private int mTotalPage;
    /**
     * True while a search request is in flight; set in getData and cleared in both callbacks.
     */
    private boolean isLoading;
    /**
     * Which of the two layout/adapter pairs is on rvProduct; false (list) at start.
     */
    private boolean isGrid;

    /**
     * Rows of every page loaded so far; both adapters are given this same list.
     */
    private final List<ProductSearch.ProductsBean> mProductList = new ArrayList<>();
    /** The drawer's choices: the brands of the result, or its categories when it has no brands. */
    private final List<Object> mFilterList = new ArrayList<>();
    private SearchResultAdapter adapter;
    private SearchResultGridAdapter gridAdapter;
    private AdapterSearchResultAdapter filterAdapter;
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager gridLayoutManager;
    private ShoppingCarPopupWindow pwCar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing keyword becomes "" because it is both shown and sent as "keyword".
        keyWord = intent.getStringExtra("content");
        if (keyWord == null) {
            keyWord = "";
        }
        brandId = intent.getStringExtra("brandId");
        categoryId = intent.getStringExtra("categoryId");
        couponId = intent.getStringExtra("COUPON_ID");
        storeId = intent.getStringExtra(Constant.STOREID);
        String storeName = intent.getStringExtra(Constant.STORENAME);
        // The drawer's choices are kept in statics of MySharedPreference: a new search starts
        // from what the caller asked for.
        MySharedPreference.BrandId = brandId;
        MySharedPreference.CategoryId = categoryId;
        // The "isAlter" flag is set to "yes" only by the drawer's reset button and removed here
        // and on confirm; this screen never reads it.
        MySharedPreference.remove("isAlter", this);

        // The title shows the keyword, else the store name, else nothing.
        tvInput.setText(!TextUtils.isEmpty(keyWord) ? keyWord : (storeName != null ? storeName : ""));
        // The AI hint appears only when is_ai is set and there is a keyword: is_ai true with an
        // empty keyword hides it.
        boolean ai = intent.getBooleanExtra("is_ai", false) && !TextUtils.isEmpty(keyWord);
        llAiHint.setVisibility(ai ? View.VISIBLE : View.GONE);
        if (ai) {
            tvAiHint.setText(keyWord);
            tvSearchAi.setOnClickListener(v -> {
                Intent aiIntent = new Intent(this, SearchResultAiActivity.class);
                aiIntent.putExtra("tag", "search");
                aiIntent.putExtra("content", keyWord);
                startActivity(aiIntent);
            });
        }
        frameBanner.setVisibility(View.GONE);
        rlCargo.setVisibility(View.GONE);
        // The cart badge starts from the "intent_int" preference ("0" when absent) and is updated
        // later by the popup's count callback.
        tvCarSum.setText(LumberUtils.INSTANCE.getSpString(this, "intent_int", "0", "HYKJ"));

        setAdapters();
        rlCar.setOnClickListener(v -> openTrolley());
        rlRegister.setOnClickListener(v -> ArrivalNoticeActivity.ActionStart(this));
        // Reset clears only the static choices and redraws the drawer; brandId, categoryId and the
        // list stay as they are until confirm.
        btnDrawableAlter.setOnClickListener(v -> {
            MySharedPreference.BrandId = null;
            MySharedPreference.CategoryId = null;
            MySharedPreference.save("isAlter", "yes", this);
            filterAdapter.notifyDataSetChanged();
        });
        // Confirm copies the static choices into the fields (null meaning no filter), closes the
        // drawer and loads page 1 again.
        btnDrawableSure.setOnClickListener(v -> {
            MySharedPreference.remove("isAlter", this);
            brandId = MySharedPreference.BrandId;
            categoryId = MySharedPreference.CategoryId;
            dlDrawer.closeDrawer(GravityCompat.END);
            reload();
        });
        // The first search of the screen happens here, sorted overall.
        selectSort(SORT_OVERALL);
    }

    private void setAdapters() {
        linearLayoutManager = new LinearLayoutManager(this);
        // The grid layout shows two staggered columns.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new SearchResultAdapter(this, new ArrayList<>());
        gridAdapter = new SearchResultGridAdapter(this, new ArrayList<>());
        // A null storeId is passed to the popup as "".
        pwCar = new ShoppingCarPopupWindow(this, storeId == null ? "" : storeId);
        pwCar.initPopUpView();
        pwCar.setOnCarShoppingCount(count -> {
            // The badge is hidden when the cart count is 0.
            tvCarSum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tvCarSum.setText(String.valueOf(count));
        });
        MyCollectionAdapter.TransferEvent transferEvent = new MyCollectionAdapter.TransferEvent() {
            @Override
            public void onItemClick(String result) {
            }

            @Override
            public void carClick(String result) {
                // The row's string goes to the spec popup, which adds to the cart.
                pwCar.showCarPopupWindow(result, false);
            }

            @Override
            public void onArrivalNotify(String result) {
                // Empty ids are ignored, so no registration is sent for them.
                if (!TextUtils.isEmpty(result)) {
                    addShortStockRecord(result);
                }
            }
        };
        adapter.setTransferEvent(transferEvent);
        gridAdapter.setTransferEvent(transferEvent);
        rvProduct.setLayoutManager(linearLayoutManager);
        rvProduct.setAdapter(adapter);
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page once scrolling stops at the bottom; example with mTotalPage
                // 3: page 1 becomes 2, then 3, and at page 3 nothing more is asked for.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && !isLoading && mPage < mTotalPage) {
                    // The page is advanced before the request; getData's error handler steps it
                    // back.
                    mPage++;
                    getData();
                }
            }
        });

        filterAdapter = new AdapterSearchResultAdapter(this, mFilterList);
        // The drawer shows three choices per row.
        rvDrawable.setLayoutManager(new GridLayoutManager(this, 3));
        rvDrawable.setAdapter(filterAdapter);
    }

    /**
     * Handles taps by view id; ids not bound above, such as tv_searchresult_ly and tv_dj, are
     * handled here the same way.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_searchresult_back:
                finish();
                break;
            case R.id.tv_searchresult_input:
            case R.id.tv_searchresult_ly:
                // Back to the search page with the query, to edit it.
                Intent result = new Intent();
                // The caller gets the current keyword under "result_key" with RESULT_OK.
                result.putExtra("result_key", keyWord);
                setResult(RESULT_OK, result);
                finish();
                break;
            case R.id.tv_searchresult_comprehensive:
                selectSort(SORT_OVERALL);
                break;
            case R.id.tv_searchresult_sales:
                selectSort(SORT_SALES);
                break;
            case R.id.ll_searchresult_price:
                // The price tab toggles direction: from overall or sales it starts at price up,
                // then each tap swaps up and down.
                selectSort(orderBy == SORT_PRICE_UP ? SORT_PRICE_DOWN : SORT_PRICE_UP);
                break;
            case R.id.ll_searchresult_screen:
                if (dlDrawer.isDrawerOpen(GravityCompat.END)) {
                    dlDrawer.closeDrawer(GravityCompat.END);
                } else {
                    dlDrawer.openDrawer(GravityCompat.END);
                }
                break;
            case R.id.img_list:
                isGrid = !isGrid;
                // The icon shows the layout a tap would switch to: grid mode shows the list icon.
                imgList.setImageResource(isGrid ? R.mipmap.icon_ai_list : R.mipmap.icon_ai_grid);
                updateLayout();
                break;
            case R.id.rl_register:
            case R.id.tv_dj:
                ArrivalNoticeActivity.ActionStart(this);
                break;
            default:
                break;
        }
    }

    private void selectSort(int sort) {
        orderBy = sort;
        tvComprehensive.setSelected(sort == SORT_OVERALL);
        tvSales.setSelected(sort == SORT_SALES);
        // Both price directions highlight the price tab; the arrows show which direction is
        // active.
        tvPrice.setSelected(sort == SORT_PRICE_UP || sort == SORT_PRICE_DOWN);
        imgUp.setSelected(sort == SORT_PRICE_UP);
        imgDown.setSelected(sort == SORT_PRICE_DOWN);
        reload();
    }

    private void reload() {
        // Only the page is reset; the old rows stay visible until page 1 arrives and clears them.
        mPage = 1;
        getData();
    }

    private void getData() {
        // A call made while a request is in flight returns without sending anything.
        if (isLoading) {
            return;
        }
        isLoading = true;
        showDialog();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("orderBy", orderBy);
        map.put("pageIndex", mPage);
        map.put("pageSize", mPageSize);
        map.put("standard", "");
        // useCoupon is 1 only when a coupon id came with the intent, and then the coupon's goods
        // are searched.
        map.put("useCoupon", TextUtils.isEmpty(couponId) ? 0 : 1);
        map.put("useRedPacket", 0);
        map.put("usePoints", 0);
        map.put("keyword", keyWord);
        map.put("couponId", couponId == null ? "" : couponId);
        map.put("appVersionCode", LumberUtils.INSTANCE.versionToNumber("2.0.45"));
        map.put("isStand", 0);
        // brandId, categoryId and storeId are left out of the request when empty rather than sent
        // as "".
        if (!TextUtils.isEmpty(brandId)) {
            map.put("brandId", brandId);
        }
        if (!TextUtils.isEmpty(categoryId)) {
            map.put("categoryId", categoryId);
        }
        if (!TextUtils.isEmpty(storeId)) {
            map.put("storeId", storeId);
        }
        ApiClient.INSTANCE.getSearchData(map, new HttpObserver<ProductSearch>(this) {
            @Override
            public void error(@NonNull ERROR error, @NonNull String s) {
                super.error(error, s);
                isLoading = false;
                // A failed next page steps mPage back so the next scroll asks for the same page
                // again; page 1 is never decremented.
                if (mPage > 1) {
                    mPage--;
                }
                dismissDialog();
            }

            @Override
            public void success(ProductSearch result) {
                isLoading = false;
                dismissDialog();
                // The total is taken from every response, so the paging limit follows the latest
                // answer.
                mTotalPage = result.getTotalPage();
                // Page 1 replaces the rows and rebuilds the drawer; later pages only append,
                // keeping the drawer of the first page.
                if (mPage == 1) {
                    mProductList.clear();
                    showFilters(result);
                }
                if (result.getProducts() != null) {
                    mProductList.addAll(result.getProducts());
                }
                // An empty result shows the empty view in place of the list.
                rlEmpty.setVisibility(mProductList.isEmpty() ? View.VISIBLE : View.GONE);
                rvProduct.setVisibility(mProductList.isEmpty() ? View.GONE : View.VISIBLE);
                // Both adapters get the same list so switching layouts shows the loaded rows at
                // once.
                adapter.updateData(mProductList);
                adapter.notifyDataSetChanged();
                gridAdapter.updateData(mProductList);
                gridAdapter.notifyDataSetChanged();
            }
        });
    }

    private void showFilters(ProductSearch result) {
        mFilterList.clear();
        // Brands are preferred; categories are used only when the result has no brands, and the
        // screen button is hidden when neither gives any choice.
        if (result.getExtensions() != null && result.getExtensions().getBrands() != null
                && !result.getExtensions().getBrands().isEmpty()) {
            mFilterList.addAll(result.getExtensions().getBrands());
        } else if (result.getLinkCategories() != null) {
            mFilterList.addAll(result.getLinkCategories());
        }
        llScreen.setVisibility(mFilterList.isEmpty() ? View.GONE : View.VISIBLE);
        filterAdapter.notifyDataSetChanged();
    }

    private void updateLayout() {
        if (isGrid) {
            // The scroll listener stays on rvProduct, so paging works in both layouts.
            rvProduct.setLayoutManager(gridLayoutManager);
            rvProduct.setAdapter(gridAdapter);
        } else {
            rvProduct.setLayoutManager(linearLayoutManager);
            rvProduct.setAdapter(adapter);
        }
    }

    private void openTrolley() {
        // An empty token means not signed in: the trolley then opens only after
        // onSocialLoginSuccess, while onLoginSuccess does nothing.
        if (TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {
                }

                @Override
                public void onSocialLoginSuccess() {
                    ContainerActivity.Companion.startActivity(SearchResultActivity.this, ContainerEnum.TROLLEY.getContainerEnum(), true);
                }
            });
        } else {
            ContainerActivity.Companion.startActivity(this, ContainerEnum.TROLLEY.getContainerEnum(), true);
        }
    }

    /**
     * Registers an out-of-stock product for an arrival notice.
     */
    private void addShortStockRecord(String searchProductId) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Registers exactly one unit of the one product, without touching the cart.
        params.put("isDeleteShoppingCart", false);
        List<HashMap<String, Object>> goods = new ArrayList<>();
        HashMap<String, Object> product = new HashMap<>();
        product.put("searchProductId", searchProductId);
        product.put("count", 1);
        goods.add(product);
        params.put("goods", goods);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/stockregistration/addStockRegistration?",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.show("加入失败,请重试");
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        dismissDialog();
                        // On refusal the server's own message is shown.
                        TT.show(response.isSuccess() ? "已添加到缺货登记" : response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        TT.show("加入失败,请重试");
                    }
                }, params);
    }
}
