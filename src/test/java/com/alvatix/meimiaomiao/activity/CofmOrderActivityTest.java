/*
 * Robolectric tests drive the order confirmation screen against a stub shop server that answers
 * from the first-start data, with single responses replaced through server.give before the screens
 * ask for them. The first two tests reach the confirmation through openFromTheCart, which also
 * keeps the main screen for later checks; the third reaches it from a presale product's page. Each
 * step taps real views, waits with TestRun.settle or settleUntil for the asynchronous replies, and
 * then reads the requests the server recorded. Results between screens are handed back by hand
 * with receiveResult.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.order.result.PayResultActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.dialog.DialogPresellPayResult;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Job 18: the order confirmation as the cart opens it (tab four, 全选, 结算) on the first-start cart
 * (248.00 of goods, delivery 10.00 below 299.00), with the wallet's 20.00 coupon and 8.00 red
 * packet, and the account wallet's 5.00 allowance and 600 points worth 6.00; and as a presale
 * product's page opens it (380.00, deposit 50.00, 9.5 折 from 10 orders and 9 折 from 50, 12 ordered).
 */
@RunWith(RobolectricTestRunner.class)
public class CofmOrderActivityTest {

    /**
     * A fresh rule is made for each test, so a response replaced with give in one test does not
     * carry over into the next.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Set by openFromTheCart so the first test can return to the personal centre tab later; it
     * stays null in the presale test.
     */
    private MainActivity main;

    /**
     * With no default address, 提交订单 only asks for one; the address picked is sent and shown;
     * the points switched on come off 实付款; the order submitted carries the coupon, red packet and
     * points, and the payment screen shows the order the shop now holds at that amount; the points and
     * allowance have left the wallet the personal centre shows.
     */
    @Test
    public void anOrderWithAPickedAddressAndPointsIsSubmittedAndWaitsForPayment() throws Exception {
        // Both addresses are marked isDefault false, so the confirmation opens with no receiver
        // and shows the no-address row instead.
        server.give("api.shop.example/authapi/user/searchDeliveryAddress.json", "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":["
                + "{\"id\":\"A1\",\"name\":\"张医生\",\"phone\":\"13800000000\",\"province\":\"440000●广东省\",\"city\":\"440300●深圳市\",\"district\":\"440305●南山区\",\"address\":\"科技园路1号\",\"isDefault\":false,\"isMain\":true},"
                + "{\"id\":\"A2\",\"name\":\"李护士\",\"phone\":\"13900000000\",\"province\":\"330000●浙江省\",\"city\":\"330100●杭州市\",\"district\":\"330106●西湖区\",\"address\":\"文三路2号\",\"isDefault\":false,\"isMain\":false}]}");
        CofmOrderActivity confirm = openFromTheCart();
        assertEquals(View.VISIBLE, confirm.rlNoAddress.getVisibility());
        // 248.00 of goods plus 10.00 delivery makes 258.00; taking off the 20.00 coupon, 8.00 red
        // packet and 5.00 allowance leaves 225.00.
        assertEquals("225.00", confirm.txtRealPay.getText().toString());

        confirm.findViewById(R.id.btn_pay).performClick();
        TestRun.settle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The toast must be the only effect of the tap: no createOrder2 request may have been
        // recorded.
        assertNull(TestRun.sent(server, "order/createOrder2"));

        confirm.rlNoAddress.performClick();
        Activity book = TestRun.next(confirm, ChoiceReceiveAddressActivity.class);
        RecyclerView addresses = book.findViewById(R.id.rv_choice_receiveaddress_address);
        assertTrue(TestRun.settleUntil(() -> addresses.getChildCount() == 2));
        addresses.getChildAt(1).performClick();
        // Robolectric does not pass a result from one started activity back to another, so the
        // picker's result intent is delivered to the confirmation by hand, with the picker's own
        // intent as the request.
        shadowOf(confirm).receiveResult(book.getIntent(), Activity.RESULT_OK, shadowOf(book).getResultIntent());
        // Picking the second row sends its id, A2, to changeAddr before the address card is shown.
        assertEquals("A2", TestRun.body(TestRun.request(server, "order/changeAddr")).get("id").getAsString());
        assertTrue(TestRun.settleUntil(() -> confirm.rlAddress.getVisibility() == View.VISIBLE));
        // Name and phone are joined by four spaces, and the address is the province, city and
        // district with their codes and ● marks dropped.
        assertEquals("李护士    13900000000", confirm.txtReceiver.getText().toString());
        assertEquals("浙江省杭州市西湖区文三路2号", confirm.txtAddress.getText().toString());

        confirm.swPoints.performClick();
        // Turning the points on takes 600 points, worth 6.00, off at once, before any request is
        // made: 225.00 − 6.00 = 219.00.
        assertEquals("219.00", confirm.txtRealPay.getText().toString());
        // Lets any pending work from the switch finish before 提交订单 is tapped again.
        TestRun.settle();
        confirm.findViewById(R.id.btn_pay).performClick();
        JsonObject order = TestRun.body(TestRun.request(server, "order/createOrder2"));
        assertEquals("C1", order.get("couponId").getAsString());
        assertEquals("R1", order.get("redPacketsId").getAsString());
        // The order carries the coupon, the red packet and all 600 points.
        assertEquals(600, order.get("usedPoints").getAsInt());
        // The order is created asynchronously, so the test waits until the payment screen has been
        // started.
        assertTrue(TestRun.settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        PaymentActivity pay = TestRun.next(confirm, PaymentActivity.class);
        assertEquals("O2001", pay.getIntent().getStringExtra("orderNo"));
        TextView amount = pay.findViewById(R.id.tv_payment_amount);
        // The payment screen gets the amount from the server for O2001, so it is awaited rather
        // than read at once.
        assertTrue(TestRun.settleUntil(() -> "¥219.00".equals(amount.getText().toString())));
        assertEquals("(剩余¥1000.00)", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());

        main.findViewById(R.id.navigation_five).performClick();
        // The personal centre view is inflated only after the tab is opened, so the wait checks
        // that it exists before reading it.
        assertTrue(TestRun.settleUntil(() -> main.findViewById(R.id.tv_credits) != null
                && "0\n积分".contentEquals(((TextView) main.findViewById(R.id.tv_credits)).getText())));
        assertEquals("¥0.00\n白条", ((TextView) main.findViewById(R.id.tv_allowance)).getText().toString());
        assertEquals("1\n优惠券", ((TextView) main.findViewById(R.id.tv_ticket)).getText().toString());
    }

    /**
     * A cart of two stores' goods (the first-start cart's 248.00 and a 30.00 good of a second store) makes two split
     * orders, each with its delivery (the first's goods open in its sheet, 共4件: 抛光膏's exchange good 抛光杯, sent with
     * its line, at the cart's 0.00); the second's circle leaves it out
     * (changeOrder) and 实付款 is the first's alone; 合并发货 (mergeOrder) ships all the goods as one order, with one delivery.
     */
    @Test
    public void aSplitOrderLeftOutIsPricedAgainAndTheSplitOrdersShipAsOne() throws Exception {
        // The cart stub is rewritten here, before the cart opens, so that the cart lists a second
        // store's good.
        String trolley = "api.shop.example/authapi/shoppingcart/trolley.json";
        // The new good is inserted just before the text that closes the cart's goods list. If the
        // stub file's line breaks or indentation differ, replace leaves the text unchanged and the
        // cart keeps a single store.
        server.give(trolley, Files.readString(Paths.get("stubs/data/first-start/" + trolley)).replace("\n      ]}\n    ],",
                ",\n{\"amount\": 1, \"stock\": 10, \"discountPrice\": 30.0, \"name\": \"一次性吸唾管\", \"picturePath\": \"/cart/often-1.png\", \"price\": 30.0, "
                + "\"unitPrice\": 30.0, \"productId\": \"501\", \"searchProductId\": \"501\", \"standard\": \"100支/包\", \"storeId\": \"S2\", "
                + "\"storeName\": \"美苗苗杭州仓\", \"isSftk\": false}\n      ]}\n    ],"));
        CofmOrderActivity confirm = openFromTheCart();
        // Goods are sent in cart order, one entry per line with its count; the exchange good 405
        // is sent after its line, tagged with tagType 2.
        assertEquals("[{\"count\":1,\"searchProductId\":\"401\"},{\"count\":2,\"searchProductId\":\"402\"},{\"count\":1,\"searchProductId\":\"405\",\"tagType\":\"2\"},"
                + "{\"count\":1,\"searchProductId\":\"403\"},{\"count\":1,\"searchProductId\":\"501\"}]",
                TestRun.body(TestRun.request(server, "order/createTempOrder3")).get("goods").toString());
        RecyclerView splits = confirm.findViewById(R.id.recycler);
        assertEquals(2, splits.getChildCount());
        splits.getChildAt(0).findViewById(R.id.ll_multi).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView goods = sheet.findViewById(R.id.recycler);
        // The sheet fills its list asynchronously, so the test waits for the adapter to reach four
        // lines.
        assertTrue(TestRun.settleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 4));
        assertEquals("共4件", ((TextView) sheet.findViewById(R.id.txt_total_num)).getText().toString());
        assertEquals("医用外科口罩", ((TextView) goods.getChildAt(1).findViewById(R.id.txt_product_name)).getText().toString());
        assertEquals("抛光杯", ((TextView) goods.getChildAt(2).findViewById(R.id.txt_product_name)).getText().toString());
        assertEquals("0.00", ((TextView) goods.getChildAt(2).findViewById(R.id.txt_product_price)).getText().toString());
        assertEquals("美苗苗杭州仓", ((TextView) splits.getChildAt(1).findViewById(R.id.txt_cargo_name)).getText().toString());
        assertEquals("订单将分2个包裹发货，可合并为一个包裹", ((TextView) confirm.findViewById(R.id.txt_combine_ship)).getText().toString());
        // Each store pays its own 10.00 delivery: 248.00 + 30.00 + 20.00 − 33.00 of coupon, red
        // packet and allowance = 265.00.
        assertEquals("265.00", confirm.txtRealPay.getText().toString());
        assertEquals("(含运费¥20.00)", confirm.txtPostage.getText().toString());

        splits.getChildAt(1).findViewById(R.id.ll_select).performClick();
        // Tapping the second split's circle sends changeOrder with that store marked sure false.
        JsonObject left = TestRun.body(TestRun.request(server, "order/changeOrder")).getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("S2", left.get("storeId").getAsString());
        assertFalse(left.get("sure").getAsBoolean());
        // With the second store left out, the total falls back to the first store alone: 258.00 −
        // 33.00 = 225.00.
        assertTrue(TestRun.settleUntil(() -> "225.00".equals(confirm.txtRealPay.getText().toString())));
        assertEquals("(含运费¥10.00)", confirm.txtPostage.getText().toString());

        confirm.findViewById(R.id.btn_combine_ship).performClick();
        assertNotNull(TestRun.request(server, "order/mergeOrder"));
        // Merged, the goods pay one delivery: 278.00 + 10.00 − 33.00 = 255.00.
        assertTrue(TestRun.settleUntil(() -> "255.00".equals(confirm.txtRealPay.getText().toString())));
        assertEquals(1, splits.getChildCount());
        assertEquals("共6件", ((TextView) splits.getChildAt(0).findViewById(R.id.txt_total_num)).getText().toString());
        // With a single order there is nothing left to merge, so the combine-shipping bar is
        // hidden.
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_combine_ship).getVisibility());
    }

    /**
     * A presale product's 支付定金 confirms its deposit (the ladder's offer beside it); 提交订单, the deposit's
     * terms agreed, makes the presale order (createPreOrder); the deposit is paid from the balance with the pay
     * password (payOrderPre); the result (payOrderResult) shows the deposit paid and the order waiting for the rest, its
     * dialog (getOrderDetails) the offer reached and the next.
     */
    @Test
    public void aPresaleProductsDepositIsPaidFromTheBalanceAndTheResultShowsItsOffer() throws Exception {
        // The presale page is opened directly, so the test sets the network and signs in here
        // itself instead of through openFromTheCart.
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        // The intent ContainerActivity.startCommodity builds.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class).putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.getContainerEnum())
                .putExtra("intent_boolean", false).putExtra("ORDER_TYPE", 0).putExtra("link", "1-100004-000001");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        TextView deposit = page.findViewById(R.id.button);
        // The button shows the 12 orders already placed under 支付定金 on a second line.
        assertTrue(TestRun.settleUntil(() -> deposit.isShown() && deposit.getText().toString().equals("支付定金\n12人已定")));
        deposit.performClick();
        // The deposit choice opens as a popup window, which is found through the application's
        // shadow rather than the page.
        assertTrue(TestRun.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_pay_earnest).performClick();
        // The presale flow uses the same temporary-order call as the cart, with isPreOrder set to
        // true.
        assertTrue(TestRun.body(TestRun.request(server, "order/createTempOrder3")).get("isPreOrder").getAsBoolean());
        CofmOrderActivity confirm = TestRun.next(page, CofmOrderActivity.class);
        TestRun.settle();
        assertEquals("¥50.00", confirm.mTvEarnestMoney.getText().toString());
        // The final payment is the price less the deposit: 380.00 − 50.00 = 330.00, and only the
        // 50.00 deposit is paid now.
        assertEquals("¥330.00", confirm.mTvFinalMoney.getText().toString());
        assertEquals("50.00", confirm.txtRealPay.getText().toString());
        // With 12 ordered, the 9.5 折 step is reached: 5% of 380.00 = 19.00. The 9 折 step needs 50,
        // so 38 more orders are needed to get 10% = 38.00.
        assertEquals("当前优惠19.00元 还差38人可得38.00元优惠 去", confirm.mTvDiscountInfo.getText().toString());

        confirm.findViewById(R.id.btn_pay).performClick();
        // The deposit terms dialog is agreed to before createPreOrder is expected.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_presell_switch_earnest_agree).performClick();
        JsonObject order = TestRun.body(TestRun.request(server, "order/createPreOrder"));
        assertTrue(order.get("preOrder").getAsBoolean());
        // The phone sent matches the number in the sign-in token.
        assertEquals("13800000000", order.get("phone").getAsString());
        PaymentActivity pay = TestRun.next(confirm, PaymentActivity.class);
        TextView amount = pay.findViewById(R.id.tv_payment_amount);
        assertTrue(TestRun.settleUntil(() -> "¥50.00".equals(amount.getText().toString())));
        // Moves the system clock one second on and settles, so any timed work on the payment
        // screen runs before 立即支付 is tapped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TestRun.settle();
        pay.findViewById(R.id.btn_pay_immediate).performClick();
        TestRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        TestRun.settle();
        DialogFragment sheet = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("PayPwdDialog");
        ((EditText) sheet.getDialog().findViewById(R.id.vcv_code)).setText("246810");
        // Filling in the six-digit code is enough to send payOrderPre; no further button is
        // tapped.
        JsonObject paid = TestRun.body(TestRun.request(server, "pay/payOrderPre"));
        assertEquals(0, paid.get("preType").getAsInt());
        assertEquals("246810", paid.get("payPwd").getAsString());

        PayResultActivity result = TestRun.next(pay, PayResultActivity.class);
        assertEquals(0, TestRun.body(TestRun.request(server, "pay/payOrderResult")).get("prepare").getAsInt());
        // Only the host of the order-detail request is checked, not its body.
        assertEquals("api.shop.example", TestRun.request(server, "order/getOrderDetails").host);
        // The result screen shows the offer dialog only after getOrderDetails replies, so the test
        // waits for it.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogPresellPayResult));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("当前可获得优惠19.00元", ((TextView) offer.findViewById(R.id.tv_dialog_presell_pay_result_current_discount)).getText().toString());
        // The figures match the ladder worked out on the confirmation: 38 more people for 38.00.
        assertEquals("38", ((TextView) offer.findViewById(R.id.tv_dialog_presell_pay_result_people_size)).getText().toString());
        assertEquals("38.00元", ((TextView) offer.findViewById(R.id.tv_dialog_presell_pay_result_more_discount)).getText().toString());
        RecyclerView info = result.findViewById(R.id.recycler);
        // Waits for more than four rows because the status text read below sits in the fifth row.
        assertTrue(TestRun.settleUntil(() -> info.getChildCount() > 4));
        assertEquals("¥50.00", ((TextView) result.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("定金已支付，待支付尾款", ((TextView) info.getChildAt(4).findViewById(R.id.tv_content)).getText().toString());
    }

    private CofmOrderActivity openFromTheCart() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_four).performClick();
        // The cart tab's list is inflated and filled asynchronously; more than three rows means
        // the cart's goods have loaded.
        assertTrue(TestRun.settleUntil(() -> main.findViewById(R.id.recycler_trolley) != null // the cart's goods listed
                && ((RecyclerView) main.findViewById(R.id.recycler_trolley)).getAdapter().getItemCount() > 3));
        View all = main.findViewById(R.id.all_select);
        // The view reports itself pressed during the click, as it would under a finger, and is
        // released afterwards.
        all.setPressed(true);
        all.performClick();
        all.setPressed(false);
        main.findViewById(R.id.bt_settle).performClick();
        // Settling starts the confirmation, which is then built from the intent the main screen
        // sent.
        assertTrue(TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        CofmOrderActivity confirm = TestRun.next(main, CofmOrderActivity.class);
        // The confirmation loads its temporary order on start, so its views are filled before it
        // is returned.
        TestRun.settle();
        return confirm;
    }
}
