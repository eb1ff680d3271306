package com.alvatix.meimiaomiao.activity.main.trolley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.dialog.DialogExchangeGood;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Job 16 from the tab host's cart tab (tab four), signed in, on the first-start cart: 硅橡胶印模材料
 * 120.00 ×1, 医用外科口罩 45.00 ×2, 抛光膏 38.00 ×1 (with its exchange good 抛光杯 0.00), all three counted by the
 * exchange activity E1 (满300元可换购1件商品).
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
        // The cart's rows: its header, its three goods, the lapsed goods and the end.
        assertTrue(TestRun.settleUntil(() -> (rows = main.findViewById(R.id.recycler_trolley)) != null
                && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6));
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
        // sent does not wait: null means checkout sent nothing with no goods picked.
        assertNull(TestRun.sent(server, "order/createTempOrder3"));

        View masks = line(2);
        assertEquals("医用外科口罩", text(masks, R.id.tv_main));
        masks.findViewById(R.id.plusButton).performClick();
        JsonObject change = TestRun.body(TestRun.request(server, "shoppingcart/changeShoppingCart"));
        assertEquals("402", change.get("searchProductId").getAsString());
        // Two boxes in the cart, one more sent: 3.
        assertEquals(3, change.get("amount").getAsInt());
        // The plus button is awaited enabled before the masks are picked.
        assertTrue(TestRun.settleUntil(() -> masks.findViewById(R.id.plusButton).isEnabled()));

        press(line(1).findViewById(R.id.checkbox));
        press(line(2).findViewById(R.id.checkbox));
        // 120.00 × 1 + 45.00 × 3 = 255.00; the polishing paste is not picked.
        assertEquals("合计：¥255.00", text(main.getWindow().getDecorView(), R.id.tv_total));
        assertEquals("结算(2)", text(main.getWindow().getDecorView(), R.id.bt_settle));

        main.findViewById(R.id.bt_settle).performClick();
        JsonObject temp = TestRun.body(TestRun.request(server, "order/createTempOrder3"));
        // Goods are sent in cart order with their counts.
        assertEquals("[{\"count\":1,\"searchProductId\":\"401\"},{\"count\":3,\"searchProductId\":\"402\"}]",
                temp.get("goods").toString());
        // The confirmation starts only after the server answers.
        assertTrue(TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        CofmOrderActivity confirm = TestRun.next(main, CofmOrderActivity.class);
        TestRun.settle();
        assertEquals("张医生    13800000000", text(confirm.getWindow().getDecorView(), R.id.txt_receiver));
        assertEquals("232.00", confirm.txtRealPay.getText().toString());
    }

    /** 编辑: the masks picked and 删除 confirmed leave the cart kept by the shop; the list reloads without them. */
    @Test
    public void goodsDeletedInEditModeLeaveTheCart() throws Exception {
        masksConfirmedInEditMode(R.id.bt_delete, "确认删除所选产品？");
        assertEquals("[\"402\"]", TestRun.body(TestRun.request(server, "shoppingcart/deleteShoppingCart2")).get("ids").toString());
        // The masks gone, five rows remain and 抛光膏 moves up to position 2.
        assertTrue(TestRun.settleUntil(() -> rows.getAdapter().getItemCount() == 5 && "抛光膏".equals(text(line(2), R.id.tv_main))));
        assertEquals("硅橡胶印模材料", text(line(1), R.id.tv_main));
    }

    /** 编辑: the masks picked and 移入收藏 confirmed leave the cart for the favourites, which the personal centre counts. */
    @Test
    public void goodsMovedToTheFavouritesLeaveTheCart() throws Exception {
        masksConfirmedInEditMode(R.id.bt_collect, "确认将所选产品移入收藏夹？");
        assertEquals("[\"402\"]", TestRun.body(TestRun.request(server, "shoppingcart/collectShoppingCart")).get("ids").toString());
        assertTrue(TestRun.settleUntil(() -> rows.getAdapter().getItemCount() == 5 && "抛光膏".equals(text(line(2), R.id.tv_main))));
        main.findViewById(R.id.navigation_five).performClick();
        assertTrue(TestRun.settleUntil(() -> main.findViewById(R.id.tv_collect) != null
                && "商品收藏\n3".equals(text(main.getWindow().getDecorView(), R.id.tv_collect))));
    }

    /**
     * The first-start cart's exchange activity 满300元可换购1件商品, with its good 抛光杯 (0.00) taken with 抛光膏,
     * shows above the cart (nothing picked yet): 查看换购 asks the shop, which answers it on, and
     * opens its page. The exchange good, long pressed → 删除, leaves its line, as the cart reloaded shows.
     */
    @Test
    public void anExchangeGoodDeletedLeavesItsLine() throws Exception {
        TextView offer = main.findViewById(R.id.tv_exchange);
        // Nothing picked: 300 − 0 leaves 300 short.
        assertTrue(TestRun.settleUntil(() -> offer.isShown() && "满300元可换购1件商品，还差300元".equals(offer.getText().toString())));
        main.findViewById(R.id.bt_exchange).performClick();
        assertEquals("E1", TestRun.body(TestRun.request(server, "shoppingcart/checkExchange")).get("exchangeId").getAsString());
        assertTrue(TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(FourOralActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals("抛光膏", text(line(3), R.id.tv_main));
        RecyclerView exchange = line(3).findViewById(R.id.recycler);
        // Child 0 of the nested list is the exchange good's view.
        assertEquals("抛光杯", text(exchange.getChildAt(0), R.id.tv_name));
        exchange.getChildAt(0).performLongClick();
        TestRun.settle();
        tapMenuItem("删除");
        JsonObject deleted = TestRun.body(TestRun.request(server, "shoppingcart/deleteExchange"));
        // 403 is 抛光膏, the good the exchange belongs to; 405 is 抛光杯.
        assertEquals("403", deleted.get("parentProductId").getAsString());
        assertEquals("405", deleted.get("searchProductId").getAsString());
        // The toast's text is read from its view's message field.
        assertTrue(TestRun.settleUntil(() -> ShadowToast.getLatestToast() != null && "删除成功".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString())));

        // Tapping tab four again reloads the cart.
        main.findViewById(R.id.navigation_four).performClick();
        assertTrue(TestRun.settleUntil(() -> line(3).findViewById(R.id.recycler).getVisibility() == View.GONE));
        assertEquals("抛光膏", text(line(3), R.id.tv_main));
    }

    /**
     * E1 counts the store's goods: one more 硅橡胶印模材料 and all picked give 368.00, over the 300 of 满300元可换购1件商品,
     * so the bar offers 去换购 and 结算 asks first (DialogExchangeGood): 去换购 asks the shop and opens the exchange page
     * with the amount picked; 直接结算 sends the goods, 抛光杯 with its line, and opens the confirmation.
     */
    @Test
    public void goodsOverTheExchangeThresholdAreOfferedTheExchangeAtCheckout() throws Exception {
        View impression = line(1);
        impression.findViewById(R.id.plusButton).performClick();
        assertEquals(2, TestRun.body(TestRun.request(server, "shoppingcart/changeShoppingCart")).get("amount").getAsInt());
        assertTrue(TestRun.settleUntil(() -> impression.findViewById(R.id.plusButton).isEnabled()));
        press(main.findViewById(R.id.all_select));
        View screen = main.getWindow().getDecorView();
        // 120.00 × 2 + 45.00 × 2 + 38.00 × 1 = 368.00; 抛光杯 adds 0.00. That is over 300.
        assertEquals("合计：¥368.00", text(screen, R.id.tv_total));
        assertEquals("满300元可换购1件商品", text(screen, R.id.tv_exchange));
        assertEquals("去换购  >", text(screen, R.id.bt_exchange));

        Dialog offer = exchangeOffered();
        assertEquals("您已满300.00元，可换购1件商品，是否去换购？", text(offer.getWindow().getDecorView(), R.id.txt));
        assertEquals("直接结算", text(offer.getWindow().getDecorView(), R.id.btn_deal));
        offer.findViewById(R.id.btn_exchange).performClick();
        assertEquals("E1", TestRun.body(TestRun.request(server, "shoppingcart/checkExchange")).get("exchangeId").getAsString());
        assertTrue(TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent exchange = shadowOf(main).getNextStartedActivity();
        assertEquals(FourOralActivity.class.getName(), exchange.getComponent().getClassName());
        // The amount picked travels as a double in the map extra.
        assertEquals(368.0, ((Map<?, ?>) exchange.getSerializableExtra("intent_parcelable")).get("hasPriceAll"));

        // Pressing 结算 again shows the offer again.
        exchangeOffered().findViewById(R.id.btn_deal).performClick();
        // 抛光杯 goes with tagType "2", just before 抛光膏, the good it is taken with.
        assertEquals("[{\"count\":2,\"searchProductId\":\"401\"},{\"count\":2,\"searchProductId\":\"402\"},"
                + "{\"count\":1,\"searchProductId\":\"405\",\"tagType\":\"2\"},{\"count\":1,\"searchProductId\":\"403\"}]",
                TestRun.body(TestRun.request(server, "order/createTempOrder3")).get("goods").toString());
        CofmOrderActivity confirm = TestRun.next(main, CofmOrderActivity.class);
        TestRun.settle();
        assertEquals("张医生    13800000000", text(confirm.getWindow().getDecorView(), R.id.txt_receiver));
    }

    /** 结算 pressed: the exchange offer shows, and nothing is sent to check out. */
    private Dialog exchangeOffered() throws InterruptedException {
        main.findViewById(R.id.bt_settle).performClick();
        TestRun.settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof DialogExchangeGood && offer.isShowing());
        assertNull(TestRun.sent(server, "order/createTempOrder3"));
        return offer;
    }

    /** 编辑, the masks picked, the bottom button pressed and its question confirmed. */
    private void masksConfirmedInEditMode(int button, String question) throws InterruptedException {
        main.findViewById(R.id.edit).performClick();
        TestRun.settle();
        assertEquals("完成", text(main.getWindow().getDecorView(), R.id.edit));
        press(line(2).findViewById(R.id.checkbox));
        main.findViewById(button).performClick();
        TestRun.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(question, text(confirm.getWindow().getDecorView(), R.id.txt_title));
        confirm.findViewById(R.id.txt_confirm).performClick();
    }

    /** The cart's row at position (its goods from 1), scrolled to. */
    private View line(int position) {
        // A row not laid out has no holder; scrolling and idling first avoids a null.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item named in the popup menu shown last (an androidx PopupMenu: a list in a window of its own). */
    @SuppressWarnings("unchecked")
    private static void tapMenuItem(String name) throws Exception {
        // Robolectric keeps every window root here; the last one added is the popup menu's.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> shown = (List<View>) views.get(windows);
        ListView menu = listIn(shown.get(shown.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (name.equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) {
                // Every item with the name is clicked, not only the first.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        TestRun.settle();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // A view that is not a ViewGroup ends the loop at once and gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static void press(View box) throws InterruptedException {
        // The click happens while the box reports pressed, as during a finger's touch, and it is
        // released after.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        TestRun.settle();
    }

    private static String text(View parent, int id) {
        // The id must exist under parent and be a TextView, or this throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
