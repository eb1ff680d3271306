/*
 * Lists the products recommended with the current product in a two-column grid. onCreateView binds
 * the RecyclerView, reads the product bean from the "GOOD_DETAIL" argument and passes its
 * recommended list to initRecommentData, which builds the adapter, copies the product's auth flag
 * onto it, and attaches a divider decoration, a grid layout manager and the adapter. With no
 * arguments, no adapter is set.
 */
package com.alvatix.meimiaomiao.fragment.goodsDetailFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.HomeFgRecommentAdapter;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;
import com.alvatix.meimiaomiao.entity.RecommendProductsBean;
import com.alvatix.meimiaomiao.utils.DividerGridItemDecoration;

import java.util.List;

/**
 * 推荐商品
 */
public class RecommendGoodsFragment extends Fragment {
    @BindView(R.id.rv_commodity_detail_recomment)
    RecyclerView rvCommodityDetailRecomment;
    Unbinder unbinder;
    HomeFgRecommentAdapter<RecommendProductsBean> recommentAdapter;

    private ProductDetailBean productDetail;

    /**
     * Must run after ButterKnife.bind and after productDetail is assigned, because it uses both
     * the bound RecyclerView and productDetail.
     */
    private void initRecommentData(List<RecommendProductsBean> list) {
        recommentAdapter = new HomeFgRecommentAdapter<>(getActivity(), list);
        recommentAdapter.setAuth(productDetail.isAuth());
        rvCommodityDetailRecomment.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        // Span count 2 puts items in rows of two, so five products take three rows with the last
        // row half filled.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvCommodityDetailRecomment.setLayoutManager(gridLayoutManager);
        rvCommodityDetailRecomment.setAdapter(recommentAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frament_recommend_layout, null);
        unbinder = ButterKnife.bind(this, inflate);
        if (getArguments()!=null) {
            productDetail = getArguments().getParcelable("GOOD_DETAIL");
            initRecommentData(productDetail.getRecommendProducts());
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the RecyclerView reference once the view is gone.
        unbinder.unbind();
    }
}
