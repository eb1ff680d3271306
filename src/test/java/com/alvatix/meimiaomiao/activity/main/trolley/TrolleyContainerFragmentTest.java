package com.alvatix.meimiaomiao.activity.main.trolley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 16 from the tab host's cart tab (tab four), signed in, on the first-start cart: 硅橡胶印模材料
 * 120.00 ×1, 医用外科口罩 45.00 ×2, 抛光膏 38.00 ×1.
 */
@RunWith(RobolectricTestRunner.class)
public class TrolleyContainerFragmentTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private MainActivity main;
    private RecyclerView rows;

    @Before
    public void openTheCartTab() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-cart");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_four).performClick();
        assertTrue(TestRun.settleUntil(() -> (rows = main.findViewById(R.id.recycler_trolley)) != null && rows.getChildCount() >= 3));
    }

    /**
     * Nothing picked, 结算 sends nothing; one more box of masks is sent and kept; the two goods picked
     * give 合计 255.00; 结算 sends them with their counts and opens the confirmation with the
     * delivery, coupon, red packet and allowance taken into 实付款.
     */
    @Test
    public void theGoodsPickedGoToTheConfirmationWithTheirCounts() throws Exception {
        main.findViewById(R.id.bt_settle).performClick();
        TestRun.settle();
        assertNull(TestRun.sent(server, "order/createTempOrder3"));

        View masks = rows.getChildAt(2);
        assertEquals("医用外科口罩", text(masks, R.id.tv_main));
        masks.findViewById(R.id.plusButton).performClick();
        JsonObject change = TestRun.body(TestRun.request(server, "shoppingcart/changeShoppingCart"));
        assertEquals("402", change.get("searchProductId").getAsString());
        assertEquals(3, change.get("amount").getAsInt());
        assertTrue(TestRun.settleUntil(() -> masks.findViewById(R.id.plusButton).isEnabled()));

        press(rows.getChildAt(1).findViewById(R.id.checkbox));
        press(masks.findViewById(R.id.checkbox));
        assertEquals("合计：¥255.00", text(main.getWindow().getDecorView(), R.id.tv_total));
        assertEquals("结算(2)", text(main.getWindow().getDecorView(), R.id.bt_settle));

        main.findViewById(R.id.bt_settle).performClick();
        JsonObject temp = TestRun.body(TestRun.request(server, "order/createTempOrder3"));
        assertEquals("[{\"count\":1,\"searchProductId\":\"401\"},{\"count\":3,\"searchProductId\":\"402\"}]",
                temp.get("goods").toString());
        assertTrue(TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        CofmOrderActivity confirm = TestRun.next(main, CofmOrderActivity.class);
        TestRun.settle();
        assertEquals("张医生    13800000000", text(confirm.getWindow().getDecorView(), R.id.txt_receiver));
        assertEquals("232.00", confirm.txtRealPay.getText().toString());
    }

    /** 编辑: the masks picked and 删除 confirmed leave the cart kept by the shop; the list reloads without them. */
    @Test
    public void goodsDeletedInEditModeLeaveTheCart() throws Exception {
        main.findViewById(R.id.edit).performClick();
        TestRun.settle();
        assertEquals("完成", text(main.getWindow().getDecorView(), R.id.edit));
        press(rows.getChildAt(2).findViewById(R.id.checkbox));
        main.findViewById(R.id.bt_delete).performClick();
        TestRun.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除所选产品？", text(confirm.getWindow().getDecorView(), R.id.txt_title));
        confirm.findViewById(R.id.txt_confirm).performClick();
        assertEquals("[\"402\"]", TestRun.body(TestRun.request(server, "shoppingcart/deleteShoppingCart2")).get("ids").toString());
        assertTrue(TestRun.settleUntil(() -> rows.getChildCount() >= 3 && "抛光膏".equals(text(rows.getChildAt(2), R.id.tv_main))));
        assertEquals("硅橡胶印模材料", text(rows.getChildAt(1), R.id.tv_main));
    }

    private static void press(View box) throws InterruptedException {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        TestRun.settle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
