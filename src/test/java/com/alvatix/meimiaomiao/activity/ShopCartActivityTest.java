/*
 * Opens ShopCartActivity over a stubbed cart of two goods. It then serves a cart with one of them
 * removed, runs the layout's refresh listener, and checks that the removed product leaves the
 * shown list while the other stays. cart and good build the JSON the stub serves, and shows
 * searches only visible views.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.ShopServerRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The shopping cart on its own screen (ShopCartActivity with the cart fragment). */
@RunWith(RobolectricTestRunner.class)
public class ShopCartActivityTest {

    /**
     * Stub path of the cart response, overridden before the screen opens and again before the
     * pull.
     */
    private static final String CART = "api.shop.example/authapi/shoppingcart/shoppingCart.json";

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /** A product removed from the cart elsewhere is gone from the list once the cart is pulled again. */
    @Test
    public void aPullListsTheCartAsTheShopNowHasIt() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        // Both goods sit under one store entry, S1.
        server.give(CART, cart(good("401", "硅橡胶印模材料") + "," + good("402", "医用外科口罩")));
        ShopCartActivity screen = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        View list = screen.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> shows(list, "硅橡胶印模材料") && shows(list, "医用外科口罩")));

        server.give(CART, cart(good("402", "医用外科口罩")));
        // The pull-down, called as the layout calls it.
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Calling the listener skips the drag itself but starts the same reload the layout would
        // start.
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh);
        // Waits for the removed product to vanish before checking that the kept one is still
        // there.
        assertTrue(TestRun.settleUntil(() -> !shows(list, "硅橡胶印模材料")));
        assertTrue(shows(list, "医用外科口罩"));
    }

    /**
     * Wraps goods in a single store's list, with empty invalid and exchange lists; goods must be
     * comma-joined JSON objects.
     */
    private static String cart(String goods) {
        return "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":{\"list\":[{\"storeId\":\"S1\",\"storeName\":\"美苗苗自营\","
                + "\"goods\":[" + goods + "]}],\"invalidList\":[],\"nscExchangeProducts\":[]}}";
    }

    /**
     * Every good costs 45.0 at amount 1 with stock 10; only id and name vary, and the id serves as
     * both productId and searchProductId.
     */
    private static String good(String id, String name) {
        return "{\"amount\":1,\"stock\":10,\"name\":\"" + name + "\",\"picturePath\":\"/cart/product-" + id + ".png\",\"price\":45.0,"
                + "\"unitPrice\":45.0,\"productId\":\"" + id + "\",\"searchProductId\":\"" + id + "\",\"storeId\":\"S1\",\"tagType\":\"0\"}";
    }

    /** Whether a shown view under root reads text. */
    private static boolean shows(View root, String text) {
        // A hidden view and everything under it are skipped, so a line that is only hidden also
        // counts as gone.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
