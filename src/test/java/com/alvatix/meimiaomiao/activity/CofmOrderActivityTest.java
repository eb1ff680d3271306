package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 18: the order confirmation as the cart opens it (tab four, 全选, 结算) on the first-start cart
 * (248.00 of goods, delivery 10.00 below 299.00), with the wallet's 20.00 coupon and 8.00 red
 * packet, and the account wallet's 5.00 allowance and 600 points worth 6.00.
 */
@RunWith(RobolectricTestRunner.class)
public class CofmOrderActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private MainActivity main;

    /**
     * With no default address, 提交订单 only asks for one; the address picked is sent and shown;
     * the points switched on come off 实付款; the order submitted carries the coupon, red packet and
     * points, and the payment screen shows the order the shop now holds at that amount; the points and
     * allowance have left the wallet the personal centre shows.
     */
    @Test
    public void anOrderWithAPickedAddressAndPointsIsSubmittedAndWaitsForPayment() throws Exception {
        server.give("api.shop.example/authapi/user/searchDeliveryAddress.json", "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":["
                + "{\"id\":\"A1\",\"name\":\"张医生\",\"phone\":\"13800000000\",\"province\":\"440000●广东省\",\"city\":\"440300●深圳市\",\"district\":\"440305●南山区\",\"address\":\"科技园路1号\",\"isDefault\":false,\"isMain\":true},"
                + "{\"id\":\"A2\",\"name\":\"李护士\",\"phone\":\"13900000000\",\"province\":\"330000●浙江省\",\"city\":\"330100●杭州市\",\"district\":\"330106●西湖区\",\"address\":\"文三路2号\",\"isDefault\":false,\"isMain\":false}]}");
        CofmOrderActivity confirm = openFromTheCart();
        assertEquals(View.VISIBLE, confirm.rlNoAddress.getVisibility());
        assertEquals("225.00", confirm.txtRealPay.getText().toString());

        confirm.findViewById(R.id.btn_pay).performClick();
        TestRun.settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(TestRun.sent(server, "order/createOrder2"));

        confirm.rlNoAddress.performClick();
        Activity book = TestRun.next(confirm, ChoiceReceiveAddressActivity.class);
        RecyclerView addresses = book.findViewById(R.id.rv_choice_receiveaddress_address);
        assertTrue(TestRun.settleUntil(() -> addresses.getChildCount() == 2));
        addresses.getChildAt(1).performClick();
        shadowOf(confirm).receiveResult(book.getIntent(), Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertEquals("A2", TestRun.body(TestRun.request(server, "order/changeAddr")).get("id").getAsString());
        assertTrue(TestRun.settleUntil(() -> confirm.rlAddress.getVisibility() == View.VISIBLE));
        assertEquals("李护士    13900000000", confirm.txtReceiver.getText().toString());
        assertEquals("浙江省杭州市西湖区文三路2号", confirm.txtAddress.getText().toString());

        confirm.swPoints.performClick();
        assertEquals("219.00", confirm.txtRealPay.getText().toString());
        TestRun.settle();
        confirm.findViewById(R.id.btn_pay).performClick();
        JsonObject order = TestRun.body(TestRun.request(server, "order/createOrder2"));
        assertEquals("C1", order.get("couponId").getAsString());
        assertEquals("R1", order.get("redPacketsId").getAsString());
        assertEquals(600, order.get("usedPoints").getAsInt());
        assertTrue(TestRun.settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        PaymentActivity pay = TestRun.next(confirm, PaymentActivity.class);
        assertEquals("O2001", pay.getIntent().getStringExtra("orderNo"));
        TextView amount = pay.findViewById(R.id.tv_payment_amount);
        assertTrue(TestRun.settleUntil(() -> "¥219.00".equals(amount.getText().toString())));
        assertEquals("(剩余¥1000.00)", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());

        main.findViewById(R.id.navigation_five).performClick();
        assertTrue(TestRun.settleUntil(() -> main.findViewById(R.id.tv_credits) != null
                && "0\n积分".contentEquals(((TextView) main.findViewById(R.id.tv_credits)).getText())));
        assertEquals("¥0.00\n白条", ((TextView) main.findViewById(R.id.tv_allowance)).getText().toString());
        assertEquals("1\n优惠券", ((TextView) main.findViewById(R.id.tv_ticket)).getText().toString());
    }

    private CofmOrderActivity openFromTheCart() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_four).performClick();
        assertTrue(TestRun.settleUntil(() -> main.findViewById(R.id.recycler_trolley) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_trolley)).getChildCount() >= 3));
        View all = main.findViewById(R.id.all_select);
        all.setPressed(true);
        all.performClick();
        all.setPressed(false);
        main.findViewById(R.id.bt_settle).performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        CofmOrderActivity confirm = TestRun.next(main, CofmOrderActivity.class);
        TestRun.settle();
        return confirm;
    }
}
