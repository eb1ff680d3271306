/*
 * Shows product search results in a RecyclerView that switches between a one-column list and a
 * two-column staggered grid. The results come either from a paged keyword search or from a list of
 * product codes passed in. After the views are bound, setViewAndData registers on EventBus, builds
 * both adapters and layout managers, applies the host activity's grid mode and loads page one.
 * Scrolling to the bottom then loads further pages up to the reported total. Both adapters are fed
 * the same product list, so switching modes only swaps the layout manager and adapter. Cart counts
 * from the spec popup go to the host activity, which must implement OnCartUpdateListener.
 */
package com.alvatix.meimiaomiao.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.MyCollectionAdapter;
import com.alvatix.meimiaomiao.adapter.SearchResultAdapter;
import com.alvatix.meimiaomiao.adapter.SearchResultGridAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.entity.ProductSearch;
import com.alvatix.meimiaomiao.entity.RefreshViewTypeEvent;
import com.alvatix.meimiaomiao.http.ApiClient;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.http.HttpObserver;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品搜索 Fragment
 */
public class SearchResultAiFragment extends BaseFragment {

    /**
     * fragment加载时所需更新的数据
     */
    private String keyWord;
    /**
     * When non-empty, this is added to the keyword search as storeId.
     */
    private String storeId;
    private StaggeredGridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private SearchResultAdapter adapter;
    private SearchResultGridAdapter gridAdapter;
    private ShoppingCarPopupWindow pwCar; // 选规格，加入购物车
    /**
     * Results gathered across all loaded pages; both adapters receive this same list.
     */
    private List<ProductSearch.ProductsBean> mProductList = new ArrayList<>();
    /* ----------- 分页相关 Start ----------- */
    private int mPage = 1;
    private int mPageSize = 20;
    private int mTotalPage;
    /**
     * True while a keyword page request is in flight; it blocks a second request until success or
     * error resets it.
     */
    private boolean isLoading = false;
    /* ----------- 分页相关 End ----------- */
    private String productIds;
    private boolean isGrid;
    public static final int Type_line = 0;
    public static final int Type_Grid = 1;
    /**
     * Holds 0 for list and 1 for grid, rewritten on every layout switch.
     */
    private int view_type = 0; // 展示类型
    private OnCartUpdateListener mListener;
    public SearchResultAiFragment() {
    }

    /**
     * With productIds such as ["A","B"], the codes are parsed into a list and fetched in one
     * request with no paging. Otherwise page mPage of the keyword search is requested.
     */
    private void initData(){
        if (!StringUtil.isEmpty(productIds)){
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {}.getType();
            List<String> uniformCodes = gson.fromJson(productIds, type);
            requestProductDetailsByIds(uniformCodes);
            return;
        }
                // Skips the call while a page is still loading, so a scroll event cannot request
                // the same page twice.
                if (isLoading) {
           return;
       }

       isLoading = true;
       Log.d("chenyc", "initData page=" + mPage);
       showDialog();
       ArrayMap<String, Object> map = new ArrayMap<>();
       map.put("orderBy", 0); // 排序：0=综合排序
       map.put("pageIndex", mPage); // 页码
       map.put("pageSize", mPageSize);
       map.put("standard", "");
       map.put("useCoupon", 0); // 是否使用优惠券
       map.put("useRedPacket", 0); // 是否使用红包
       map.put("usePoints", 0); // 是否使用积分
       map.put("keyword", keyWord);
       map.put("couponId", "");
       // The app version is sent as a number that LumberUtils converts from a version string.
       map.put("appVersionCode", LumberUtils.INSTANCE.versionToNumber("2.0.45"));
       map.put("isStand", 0);
       if (!TextUtils.isEmpty(storeId)) { // 门店id
           map.put("storeId", storeId);
       }

       ApiClient.INSTANCE.getSearchData(map, new HttpObserver<ProductSearch>(getActivity()) {
           @Override
           public void error(@NonNull ERROR error, @NonNull String s) {
               super.error(error, s);
               // Steps back the page that failed so the next bottom scroll asks for it again. For
               // example, if page 3 fails, mPage returns to 2 and the next scroll increments it to
               // 3. A failure on page 1 leaves it at 1.
               if (mPage > 1) {
                   mPage--;
               }
               isLoading = false;
               dismissDialog();
           }
           @Override
           public void success(ProductSearch result) {
               isLoading = false;
               dismissDialog();
               // Refreshed on each response; the scroll listener compares mPage against this to
               // decide whether more pages exist.
               mTotalPage = result.getTotalPage(); // 获取总页数
               List<ProductSearch.ProductsBean> pdList = result.getProducts();
               initProductData(pdList);
           }
       });
    }
    /**
     * Page 1 replaces the list and later pages append to it. Both adapters are refreshed so the
     * inactive mode is current when switched to. The code-list path reaches here with mPage still
     * 1, so it replaces the list.
     */
    private void initProductData(List<ProductSearch.ProductsBean> result){
        if (mPage == 1) {
            mProductList.clear();
        }
        mProductList.addAll(result);
        adapter.updateData(mProductList);
        adapter.notifyDataSetChanged();
        gridAdapter.updateData(mProductList);
        gridAdapter.notifyDataSetChanged();
    }
    /**
     * Arguments go into the bundle and onCreate reads them back, so the framework can recreate the
     * fragment with the same values.
     */
    public static SearchResultAiFragment newInstance(String keyWord,String productIds ,boolean isGrid) {
        SearchResultAiFragment fragment = new SearchResultAiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEYWORD", keyWord);
        bundle.putString("productIds", productIds);
        bundle.putBoolean("isGrid", isGrid);
        fragment.setArguments(bundle);
        return fragment;
    }
    Unbinder unbinder;
    @BindView(R.id.rv_searchresult_product)
    RecyclerView rvProduct;
    @BindView(R.id.sv_empty_placeholder)
    NestedScrollView svEmptyPlaceholder;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching fails with a RuntimeException.
        if (context instanceof OnCartUpdateListener) {
            mListener = (OnCartUpdateListener) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 OnCartUpdateListener 接口");
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_ai;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyWord = bundle.getString("KEYWORD");
            productIds = bundle.getString("productIds");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding then fills rvProduct and svEmptyPlaceholder,
        // which setViewAndData uses.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvProduct, so an updateLayout call after this point returns early.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that popup callbacks arriving after detach are not passed to the old
        // activity; the callback checks for null.
        mListener = null;
    }

    @Subscribe
    public void onRefreshCart(RefreshViewTypeEvent event) {
        if( getActivity() instanceof SearchResultAiActivity){
            updateLayout(((SearchResultAiActivity) getActivity()).isGridMode());
        }
    }

    private void setAdapter(){
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Both managers are created once and reused on every switch; the grid has two vertical
        // spans.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvProduct.setLayoutManager(linearLayoutManager);
        // Both adapters start empty and receive data later through updateData in initProductData.
        adapter = new SearchResultAdapter(getActivity(), new ArrayList<ProductSearch.ProductsBean>());
        gridAdapter = new SearchResultGridAdapter(getActivity(), new ArrayList<ProductSearch.ProductsBean>());
        //初始化规格弹窗
        pwCar = new ShoppingCarPopupWindow(getActivity(), "");
        pwCar.initPopUpView();
        // The popup reports the new cart count, which is passed straight to the host.
        pwCar.setOnCarShoppingCount(new ShoppingCarPopupWindow.OnCarShoppingCount() {
            @Override
            public void shoppingCarCount(int count) {
                if (mListener != null) {
                    mListener.onUpdateCount(count);
                }
            }
        });
        //点击回调
        MyCollectionAdapter.TransferEvent transferEvent = new MyCollectionAdapter.TransferEvent() {
            @Override
            public void onItemClick(String result) {
            }
            @Override
            public void carClick(String result) {
                // The cart button opens the spec popup for the product id it receives.
                pwCar.showCarPopupWindow(result,false);
            }

            @Override
            public void onArrivalNotify(String result) {
                // 到货通知
                if (!TextUtils.isEmpty(result)){
                    addShortStockRecord(result);
                }
            }
        };
        adapter.setTransferEvent(transferEvent);
        gridAdapter.setTransferEvent(transferEvent);
        rvProduct.setAdapter(adapter);
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling has stopped and the list cannot scroll further down.
                // With mTotalPage 3, it loads page 2, then page 3, and then stops because mPage is
                // no longer below mTotalPage.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    if (!isLoading && mPage < mTotalPage) {
                        mPage++;
                        initData();
                    }
                }
            }
        });
    }
    // 切换展示模式
    private void updateLayout(boolean setType){
        view_type = setType ? Type_Grid: Type_line;
        // The mode is recorded even before views exist, but the switch itself needs the bound
        // RecyclerView and the adapters.
        if (rvProduct == null || adapter == null){
            return;
        }
        // Each branch sets the manager, then the adapter, then refreshes that adapter with the
        // shared list.
        if ( setType ){
            rvProduct.setLayoutManager(gridLayoutManager);
            rvProduct.setAdapter(gridAdapter);
            gridAdapter.updateData(mProductList);
            gridAdapter.notifyDataSetChanged();
        }else {
            rvProduct.setLayoutManager(linearLayoutManager);
            rvProduct.setAdapter(adapter);
            adapter.updateData(mProductList);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * 到货通知
     */
    public void addShortStockRecord(String result){
        // An empty id returns before the dialog is shown, so there is nothing to dismiss.
        if (TextUtils.isEmpty(result)){
            return;
        }
        showDialog();
        //创建一个HashMap
        Map<String, Object> params = new HashMap<>();
        // The body is a one-item goods list holding the product id with count 1, plus
        // isDeleteShoppingCart set to false.
        params.put("isDeleteShoppingCart", false);
        List<HashMap<String, Object>> pdList = new ArrayList<>();
        HashMap<String, Object> pdParams = new HashMap<>();
        pdParams.put("searchProductId", result);
        pdParams.put("count", 1);
        pdList.add(pdParams);
        params.put("goods", pdList);
        String url = "https://api.shop.example/authapi/stockregistration/addStockRegistration?";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.show("加入失败,请重试");
            }
            @Override
            public void onSuccess(AppResult response) {
                dismissDialog();
                // When the server reports failure, its own message is shown instead of the
                // confirmation.
                TT.show(response.isSuccess() ? "已添加到缺货登记" : response.getMessage());
            }
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                TT.show("加入失败,请重试");
            }
        }, params);
    }
    /**
     * Posts the codes as uniformCode and hands the products to initProductData, which replaces or
     * appends according to mPage. A network error shows a toast.
     */
    public void requestProductDetailsByIds(List<String> uniformCodeList) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("uniformCode", uniformCodeList);
        String url= "https://api.shop.example/api/product/list4phoneByCode";
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<ProductSearch>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<ProductSearch> response) {
                // When the response is not successful, the current list is left unchanged.
                if (response.isSuccess()) {
                    List<ProductSearch.ProductsBean> pdList = response.getData().getProducts();
                    initProductData(pdList);
                }
                dismissDialog();
            }
            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        },requestBody);
    }
    @Override
    public void setViewAndData() {
        rvProduct.setNestedScrollingEnabled(true);
        // Registering only when not already registered avoids the exception EventBus throws on a
        // duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This keyword marks a tab with no results: only the placeholder is shown and no adapter
        // is created, so later layout switches return early because the adapters stay null here.
        if (keyWord.equals("暂无推荐")){
            svEmptyPlaceholder.setVisibility(View.VISIBLE);
            return;
        }
        Log.d("chenyc","初始化");
        // The adapters must exist before updateLayout, which otherwise returns early, and before
        // initData, whose callback refreshes both adapters.
        setAdapter();
        if( getActivity() instanceof SearchResultAiActivity){
            updateLayout(((SearchResultAiActivity) getActivity()).isGridMode());
        }
        initData();
    }

    /**
     * 定义回调接口
     */
    public interface OnCartUpdateListener {
        /**
         * Receives the cart count reported by the spec popup.
         */
        void onUpdateCount(int totalCount);
    }
}
