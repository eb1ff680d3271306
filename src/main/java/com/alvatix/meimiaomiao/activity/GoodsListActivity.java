/*
 * Lists the goods passed in the start intent as parcelables, one row each through
 * BackGoodsListAdapter, with a back image that closes the screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.BackGoodsListAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivityGoodsListBinding;
import com.alvatix.meimiaomiao.entity.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品清单: every goods line of an order or an after-sale (name, spec, tag, unit and actual price,
 * amount), opened from the goods thumbnails of the after-sale screens.
 */
public class GoodsListActivity extends BaseActivity {

    /**
     * Key shared by ActionStart and onCreate; both must use it for the list to arrive.
     */
    private static final String EXTRA_GOODS = "GOODS_LIST";

    public static void ActionStart(Context context, ArrayList<GoodsBean> goods) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_GOODS, goods);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the layout already set from getLayoutId instead of inflating it again.
        ActivityGoodsListBinding binding = ActivityGoodsListBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        List<GoodsBean> goods = getIntent().getParcelableArrayListExtra(EXTRA_GOODS);
        // A missing extra becomes an empty list, so the adapter always gets a non-null list and
        // the screen just shows no rows.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        binding.imgOrderdetailBack.setOnClickListener(v -> finish());
        binding.rvGoodList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGoodList.setAdapter(new BackGoodsListAdapter(goods, this));
    }
}
