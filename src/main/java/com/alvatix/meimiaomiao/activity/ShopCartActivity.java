package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.fragment.ShopCartFragment;

/**
 * The shopping cart on a screen of its own (the cart tab's fragment, which then shows a back
 * arrow and reads the products to mark from this screen's intent, Constant.SEARCH_PRODUCT_ID_LIST).
 */
public class ShopCartActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The fragment needs a container id. A root without one is given fragment_content.
        if (root.getId() == ViewGroup.NO_ID) {
            root.setId(R.id.fragment_content);
        }
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second cart.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), new ShopCartFragment())
                    .commit();
        }
    }
}
