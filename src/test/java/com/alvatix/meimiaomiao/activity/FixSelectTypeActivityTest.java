/*
 * Drives the repair flow in Robolectric against a stub shop server loaded from the first-start
 * data. Each test makes isNewRepair answer false, then reaches FixSelectTypeActivity by following
 * the repair link from a bare host activity. The long test covers device choice, the visit-time
 * check, order creation, an Alipay deposit that ends cancelled, a second order with a zero deposit
 * confirmed as paid, and the order list. The two short tests share pickSecondAddress to check that
 * the book's second address lands on either form. Online state and sign-in are set before every
 * test, and PayTask's record is reset after every test.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.List;

/**
 * Job 50: the legacy on-site repair or installation order (the repair link while isNewRepair answers false), its
 * deposit paid with Alipay, an order that asks no deposit confirmed as paid, and the address picked on either order form.
 */
@RunWith(RobolectricTestRunner.class)
public class FixSelectTypeActivityTest {

    /**
     * Stubbed responses come from the first-start data directory; a test overrides a single path
     * with give, as the isNewRepair answer and the zero-deposit config do.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Every test needs an online, signed-in session before the repair link is followed, because
     * the orders go through authapi paths.
     */
    @Before
    public void signedIn() {
        TestRun.online();
        TestRun.signIn("tok-1");
    }

    /**
     * Clears what PayTask recorded, so getOrders in a later test sees only that test's own
     * hand-offs.
     */
    @After
    public void payment() {
        PayTask.reset();
    }

    @Test
    public void anOnSiteRepairOfMyDeviceIsOrderedWithItsVisitTimeAndGoesToTheDeposit() throws Exception {
        // Overridden before the link is followed, because the link's target depends on this
        // answer.
        server.give("service.shop.example/authapi/rp/isNewRepair.json",
                "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":false}");
        // A plain AppCompatActivity is enough as host: it only has to start the next screen, which
        // is then read from its shadow.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkGotoExt.INSTANCE.linkGoto(home, "mmxia", "", SourceEnum.UNKNOWN);
        // Following the link waits on the isNewRepair request, so the started intent is awaited
        // rather than read at once.
        TestRun.settleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        FixSelectTypeActivity select = TestRun.next(home, FixSelectTypeActivity.class);

        select.findViewById(R.id.rl_fix).performClick();
        // The chooser is taken as the latest dialog, so no other dialog may open between the click
        // and this read.
        Dialog deviceType = ShadowDialog.getLatestDialog();
        deviceType.findViewById(R.id.img_own_device).performClick();
        FixOwnListActivity devices = TestRun.next(select, FixOwnListActivity.class);
        // Choosing an own device asks for products of type 4, the same type the order later
        // carries in its body.
        assertEquals("{\"type\":4}", TestRun.request(server, "/authapi/rp/find-repair-products").body);
        RecyclerView list = devices.findViewById(R.id.recycler);
        // The stub list holds two devices; the first is checked before confirming.
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2));
        list.getChildAt(0).findViewById(R.id.img_check).performClick();
        devices.findViewById(R.id.txt_confirm).performClick();
        FixOwnActivity form = TestRun.next(devices, FixOwnActivity.class);
        // The form loads the repair config; that request is awaited and the looper settled before
        // the button is first tried.
        TestRun.request(server, "/authapi/rp/find-repair-config");
        TestRun.settle();

        form.findViewById(R.id.btn).performClick();
        // Submitting without a visit time must stop at this toast and send no create-order request
        // at all.
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/create-order")));

        form.findViewById(R.id.txt_select_time).performClick();
        Dialog eta = ShadowDialog.getLatestDialog();
        // Settled after opening, so the date and time lists are filled before their first rows are
        // tapped.
        TestRun.settle();
        ((RecyclerView) eta.findViewById(R.id.recycler_date)).getChildAt(0).performClick();
        ((RecyclerView) eta.findViewById(R.id.recycler_time)).getChildAt(0).performClick();
        eta.findViewById(R.id.txt_confirm).performClick();
        // The first date row and first time slot combine into this text, which is then sent
        // unchanged as takeTime.
        assertEquals("明天 09:00-12:00", ((TextView) form.findViewById(R.id.txt_select_time)).getText().toString());
        form.findViewById(R.id.btn).performClick();

        // The body is checked by fragments rather than whole, so fields outside these four can
        // change without failing the test.
        RecordedRequest order = TestRun.request(server, "/authapi/rp/create-order");
        assertTrue(order.body, order.body.contains("\"type\":4"));
        assertTrue(order.body, order.body.contains("\"addrId\":\"A1\""));
        assertTrue(order.body, order.body.contains("\"takeTime\":\"明天 09:00-12:00\""));
        assertTrue(order.body, order.body.contains("\"serviceName\":\"电动牙椅 AJ-15\""));
        // Once order RP1 exists, the form fetches the temporary order by that id before it opens
        // the deposit screen.
        assertEquals("{\"id\":\"RP1\"}", TestRun.request(server, "/authapi/rp/find-temp-order").body);
        TestRun.settleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        FixPaymentActivity deposit = TestRun.next(form, FixPaymentActivity.class);
        // frontMoney 50 in the seeded config is shown with two decimals as ¥50.00.
        assertEquals("¥50.00", ((TextView) deposit.findViewById(R.id.tv_payment_amount)).getText().toString());

        // 支付宝: the shop answers Alipay's order string for the deposit, which Alipay is handed (and cancels).
        PayTask.reset();
        // rl_payment_zfb is the Alipay row; this path sends payType 7 together with the order
        // number.
        deposit.findViewById(R.id.rl_payment_zfb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest pay = TestRun.request(server, "/authapi/rp/pay-order");
        assertTrue(pay.body, pay.body.contains("\"orderNo\":\"RP1\"") && pay.body.contains("\"payType\":7"));
        // The cancelled result reaches the user only as a toast, so it is awaited rather than read
        // at once.
        assertTrue(TestRun.settleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        // Exactly one order string is expected to reach PayTask: the one for RP1 at 50.00.
        assertEquals(List.of("app_id=stand-in&out_trade_no=RP1&total_amount=50.00"), PayTask.getOrders());

        // With no deposit asked any more, the next order costs nothing: 确认 makes it paid, and the list shows it.
        String config = "service.shop.example/authapi/rp/find-repair-config.json";
        // Serves the seeded config with only frontMoney changed to 0. The replace relies on the
        // exact text "frontMoney":50 being in the file.
        server.give(config, Files.readString(Paths.get("stubs/data/first-start", config)).replace("\"frontMoney\":50", "\"frontMoney\":0"));
        // The form keeps its chosen visit time, so this second submit needs no new pick and
        // creates the next order.
        form.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FixPaymentActivity free = TestRun.next(form, FixPaymentActivity.class);
        // A zero deposit shows ¥0.00 and a visible 确认 button.
        assertEquals("¥0.00", ((TextView) free.findViewById(R.id.tv_payment_amount)).getText().toString());
        TextView confirm = free.findViewById(R.id.btn_pay);
        assertTrue(confirm.isShown() && "确认".contentEquals(confirm.getText()));
        // The payment buttons let one tap through a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FixPayResultActivity paid = TestRun.next(free, FixPayResultActivity.class);
        RecordedRequest confirmed = TestRun.request(server, "/authapi/rp/pay-order");
        // The confirm path sends payType 0 for RP2, where the Alipay path sent 7 for RP1.
        assertTrue(confirmed.body, confirmed.body.contains("\"orderNo\":\"RP2\"") && confirmed.body.contains("\"payType\":0"));
        assertEquals("工程师将按约定时间上门", ((TextView) paid.findViewById(R.id.txt_tip)).getText().toString());
        paid.findViewById(R.id.btn_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The order list's pages are fragments told apart by their FRAGMENT_TYPE argument; the
        // page with type 0 is the one read here.
        PhoneMaintain_MyOrderActivity orders = TestRun.next(paid, PhoneMaintain_MyOrderActivity.class);
        // A one-slot array lets the lambda pass the found list back out, since a local captured by
        // a lambda must be effectively final.
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(TestRun.settleUntil(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                if (page.getArguments() != null && page.getArguments().getInt("FRAGMENT_TYPE") == 0 && page.getView() != null) {
                    rows[0] = page.getView().findViewById(R.id.rv_order_list);
                }
            }
            // More than one row is needed, because both of this test's orders must be listed.
            return rows[0] != null && rows[0].getChildCount() > 1;
        }));
        // RP2, now confirmed, heads the list as 待上门, and RP1, whose deposit was cancelled, follows
        // as 待付定金.
        assertEquals("RP2", ((TextView) rows[0].getChildAt(0).findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("待上门", ((TextView) rows[0].getChildAt(0).findViewById(R.id.tv_my_order_state)).getText().toString());
        assertEquals("待付定金", ((TextView) rows[0].getChildAt(1).findViewById(R.id.tv_my_order_state)).getText().toString());
    }

    @Test
    public void myDeviceRepairTakesTheAddressPickedFromTheAddressRow() throws Exception {
        // Reaches the form through the chooser's own-device path, the same steps the long test
        // takes.
        FixSelectTypeActivity select = openSelectType();
        select.findViewById(R.id.rl_fix).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_own_device).performClick();
        FixOwnListActivity devices = TestRun.next(select, FixOwnListActivity.class);
        RecyclerView list = devices.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2));
        list.getChildAt(0).findViewById(R.id.img_check).performClick();
        devices.findViewById(R.id.txt_confirm).performClick();
        FixOwnActivity form = TestRun.next(devices, FixOwnActivity.class);
        TestRun.request(server, "/authapi/rp/find-repair-config");
        TestRun.settle();
        // ll_address is this form's address row; the expected text is the second address's name
        // and phone, then its address line.
        assertEquals("李护士 13900000000 浙江省杭州市西湖区文三路2号", pickSecondAddress(form, R.id.ll_address));
    }

    @Test
    public void aSmallRepairTakesTheAddressPickedFromSelectAddress() throws Exception {
        FixSelectTypeActivity select = openSelectType();
        // btn_widget leads straight to FixOthersActivity, with no type dialog in between.
        select.findViewById(R.id.btn_widget).performClick();
        FixOthersActivity form = TestRun.next(select, FixOthersActivity.class);
        TestRun.request(server, "/authapi/rp/find-repair-config");
        TestRun.settle();
        // Same expected text as on the own-device form, reached here through txt_select_address.
        assertEquals("李护士 13900000000 浙江省杭州市西湖区文三路2号", pickSecondAddress(form, R.id.txt_select_address));
    }

    /**
     * Shared entry for the address tests: the same isNewRepair override and link as the long test,
     * returning the opened chooser.
     */
    private FixSelectTypeActivity openSelectType() throws Exception {
        server.give("service.shop.example/authapi/rp/isNewRepair.json",
                "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":false}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkGotoExt.INSTANCE.linkGoto(home, "mmxia", "", SourceEnum.UNKNOWN);
        TestRun.settleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return TestRun.next(home, FixSelectTypeActivity.class);
    }

    /** Taps view on the order form, picks the book's second address (李护士's) and answers the form's address lines. */
    private static String pickSecondAddress(Activity form, int view) throws Exception {
        form.findViewById(view).performClick();
        Activity book = TestRun.next(form, ChoiceReceiveAddressActivity.class);
        RecyclerView addresses = book.findViewById(R.id.rv_choice_receiveaddress_address);
        // Waits for both seeded addresses to be laid out before the second row is tapped.
        assertTrue(TestRun.settleUntil(() -> addresses.getChildCount() == 2));
        addresses.getChildAt(1).performClick();
        // Robolectric does not deliver activity results by itself, so the book's result intent is
        // handed to the form as onActivityResult would get it, matched through the book's starting
        // intent.
        shadowOf(form).receiveResult(book.getIntent(), Activity.RESULT_OK, shadowOf(book).getResultIntent());
        // Joins the name line and the address line with one space, the shape both address tests
        // compare.
        return ((TextView) form.findViewById(R.id.txt_address_name)).getText() + " "
                + ((TextView) form.findViewById(R.id.txt_address)).getText();
    }
}
