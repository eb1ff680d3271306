/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list of the
 * selected category's subcategories, with an optional advert image above the right list.
 * setViewAndData builds the layout managers and adapters, wires the left adapter's selection
 * callback, fetches the category list and installs the pull-to-refresh listener. Each successful
 * fetch refills mName and subsBeans, picks grid or list style from the response type, and redraws
 * both panes. A left-item tap only changes mRightPosition and redraws the right pane from the
 * cached mName, with no network call.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.CategoryAdapter;
import com.alvatix.meimiaomiao.adapter.CategoryIndexAdapter;
import com.alvatix.meimiaomiao.adapter.FgProductClassificationNameAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.SubBean;
import com.alvatix.meimiaomiao.entity.product_classifical.ProductClassifical;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 产品分类
 */
public class ProductClassification extends BaseFragment {

    /**
     * These four fields are filled by ButterKnife in onCreateView and set back to null by unbind
     * in onDestroyView, so they are null outside that window.
     */
    @BindView(R.id.rv_fg_product_classification_name)
    RecyclerView rvName;
    @BindView(R.id.rv_fg_product_classification_list)
    RecyclerView rvList;
    @BindView(R.id.iv_advert)
    ShapeableImageView shapeableImageView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //更新右侧数据索引
    private int mRightPosition = 0;
    /**
     * Created in setTwoAdapter, which runs before initData, because initLeftData calls into it
     * when the response arrives.
     */
    private FgProductClassificationNameAdapter nameAdapter;
    private LinearLayoutManager rightLinear;
    private GridLayoutManager rightGrid;
    /**
     * Holds the full category list and is given to the name adapter as its data, so clearing and
     * refilling it in place updates the left pane; left-pane taps also read the right pane's data
     * from it.
     */
    private List<ProductClassifical.CategoriesBean> mName;
    //右侧数据
    private List<SubBean> subsBeans = new ArrayList<>();
    //区分 根据type 更新UI样式（runable with type）
    private boolean isDoubleType = false;
    /**
     * The grid adapter is attached when isDoubleType is true and categoryIndexAdapter otherwise;
     * both are built on the same subsBeans list, so refilling that list feeds whichever one is
     * attached.
     */
    private CategoryAdapter categoryAdapter;
    private CategoryIndexAdapter categoryIndexAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_classification;
    }

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to views in the layout returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, which is why initRightData and finishRefresh
        // check for null views when a late network callback arrives.
        unbinder.unbind();
    }

    @Override
    public void setViewAndData() {
        // The right pane keeps one 3-column grid manager and one linear manager so it can switch
        // between them by reference without creating new ones.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rightGrid = new GridLayoutManager(getActivity(), 3);
        rightLinear = new LinearLayoutManager(getActivity());
        categoryAdapter = new CategoryAdapter(subsBeans, getActivity());
        categoryIndexAdapter = new CategoryIndexAdapter(subsBeans, getActivity());

        rvName.setLayoutManager(linearLayoutManager);
        mName = new ArrayList<>();
        // Must run before initData so nameAdapter exists when the response reaches initLeftData.
        setTwoAdapter();
        initData();

        refreshListener();
    }

    private boolean isRefresh = false;

    private void initData() {
        // The dialog is dismissed on every outcome: in both error callbacks and after either a
        // successful or an unsuccessful result.
        showDialog();
        OkHttpManger.getInstance().postRx(getActivity(), "https://api.shop.example/api/getCategoryList?", new OKHttpUICallback2.ResultCallback<AppResult2<ProductClassifical>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
                finishRefresh();
            }

            @Override
            public void onSuccess(AppResult2<ProductClassifical> response) {
                // Only a successful result replaces the lists; an unsuccessful one keeps the old
                // data and shows the server message.
                if (response.isSuccess()) {
                    isRefresh = false;
                    mName.clear();
                    subsBeans.clear();
                    ProductClassifical data = response.getData();
                    // Type "1" selects the 3-column grid style; any other value, including null or
                    // empty, selects the linear style, and the isEmpty check keeps equals from
                    // being called on null.
                    if (!TextUtils.isEmpty(data.getType()) && data.getType().equals("1")) {
                        isDoubleType = true;
                    } else {
                        isDoubleType = false;
                    }
                    //处理点击位置索引越界
                    List<ProductClassifical.CategoriesBean> categories = data.getCategories();
                    // The left pane goes first because it may reset mRightPosition, e.g. a saved
                    // selection of 5 with only 3 categories becomes 0, and initRightData then
                    // indexes with the corrected value.
                    initLeftData(categories);
                    initRightData(categories, true);
                } else {
                    toast(response.getMessage());
                }
                finishRefresh();
                dismissDialog();
            }


            @Override
            public void onError(Throwable e) {
                dismissDialog();
                finishRefresh();
            }
        }, null);
    }

    private void initLeftData(List<ProductClassifical.CategoriesBean> categories) {
        mName.addAll(categories);
        // With an empty list the size is 0, so any position resets to 0.
        if (mRightPosition >= categories.size()) {
            mRightPosition = 0;
            nameAdapter.setmCurrentPosition(0);
        }
        nameAdapter.notifyDataSetChanged();
    }

    /**
     * create is true after a fresh response, forcing the adapter matching the new style to be
     * attached; left-pane taps pass false and only notify the adapter already in use.
     */
    private void initRightData(List<ProductClassifical.CategoriesBean> categories, boolean create) {
        // Returns when the views are already unbound, e.g. a response arriving after
        // onDestroyView.
        if (rvList == null) {
            return;
        }
        subsBeans.clear();
        // With no categories the cleared list is shown empty and the advert is hidden; returning
        // here keeps get(mRightPosition) from running on an empty list.
        if (categories.isEmpty()) {
            if (rvList.getAdapter() != null) {
                rvList.getAdapter().notifyDataSetChanged();
            }
            shapeableImageView.setVisibility(View.GONE);
            return;
        }
        // mRightPosition must lie in [0, size), which initLeftData or the tap callback ensures.
        subsBeans.addAll(categories.get(mRightPosition).getSubs());
        //右侧刷新
        //判空
        if (rvList.getLayoutManager() == null) {
            if (isDoubleType) {
                rvList.setLayoutManager(rightGrid);
            } else {
                rvList.setLayoutManager(rightLinear);
            }
        } else {
            //上一次的layoutmanager != 当前layoutmanager
            if (isDoubleType) {
                // Managers are compared by reference, so the layout is only swapped when the style
                // actually changed.
                if (rvList.getLayoutManager() == rightLinear) {
                    rvList.setLayoutManager(rightGrid);
                }
            } else {
                if (rvList.getLayoutManager() == rightGrid) {
                    rvList.setLayoutManager(rightLinear);
                }
            }
        }
        //adapter刷新
        if (create || rvList.getAdapter() == null) {
            if (isDoubleType) {
                rvList.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            } else {
                rvList.setAdapter(categoryIndexAdapter);
                categoryIndexAdapter.notifyDataSetChanged();
            }
        } else {
            if (isDoubleType) {
                categoryAdapter.notifyDataSetChanged();
            } else {
                categoryIndexAdapter.notifyDataSetChanged();
            }
        }

        //广告图
        String imgUrl = categories.get(mRightPosition).getAdvertisingImage();
        String imgLink = categories.get(mRightPosition).getAdvertisingImageLink();
        if (imgUrl == null) {
            shapeableImageView.setVisibility(View.GONE);
        } else {
            shapeableImageView.setVisibility(View.VISIBLE);
            ViewExtKt.glide(imgUrl, shapeableImageView, R.drawable.icon_loading_text_large, true);
            shapeableImageView.setOnClickListener(v -> {
                MainActivity.Companion.setPictureTo(getContext(), imgLink, "");
            });
        }
        // Starts the newly shown category at its first item instead of keeping the previous scroll
        // offset.
        rvList.scrollToPosition(0);
    }

    private void refreshListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reruns the whole fetch; mRightPosition is kept, so the selection survives
                // unless the new list is too short.
                isRefresh = true;
                initData();
            }
        });
    }

    private void setTwoAdapter() {
        nameAdapter = new FgProductClassificationNameAdapter(getActivity(), mName);
        rvName.setAdapter(nameAdapter);
        nameAdapter.setNoticeChangeData(new FgProductClassificationNameAdapter.NoticeChangeData() {
            @Override
            public void noticeChangeData(int position) {
                // Stores the tapped index, then redraws the right pane from the cached list
                // without a request.
                mRightPosition = position;
                initRightData(mName, false);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more animations; any exception is caught and printed so
     * it cannot escape a network callback.
     */
    private void finishRefresh() {
        try {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
