package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.MainActivity;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 49: from the repair booking the user sends a device in for repair, picked up at the clinic; the repair
 * orders (opened by the startMMMApp_phoneMaintain link) list it, and the quote of an earlier repair is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneMaintain_DetailActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aDeviceIsSentInForPickupThenAnEarlierRepairsQuoteIsPaid() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("intent_int", ContainerEnum.MAINTAIN_MAIN.getContainerEnum()).putExtra("intent_boolean", true);
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, booking).setup().get();
        host.findViewById(R.id.view_second).performClick();
        PhoneMaintain_DetailActivity mailIn = TestRun.next(host, PhoneMaintain_DetailActivity.class);
        TestRun.request(server, "/api/rp-index");
        TestRun.settle();

        tap(mailIn.findViewById(R.id.tv_maintain_order));
        assertEquals("第1个设备名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/create-order")));

        View device = ((RecyclerView) mailIn.findViewById(R.id.rv_device)).getChildAt(0);
        for (int field : new int[] {R.id.rl_device_name, R.id.rl_device_brand, R.id.rl_device_type}) {
            device.findViewById(field).performClick();
            RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.recycler_item);
            TestRun.settleUntil(() -> choices.getChildCount() > 0);
            choices.getChildAt(0).performClick();
        }
        assertEquals("C8", ((TextView) device.findViewById(R.id.tv_device_type)).getText().toString());

        tap(mailIn.findViewById(R.id.rl_pick_up));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_one).performClick();
        assertEquals("{\"str\":\"牙科综合治疗台\"}", TestRun.request(server, "/authapi/rp/find-address-two").body);
        TestRun.settleUntil(() -> shadowOf(mailIn).peekNextStartedActivity() != null);
        Intent asked = shadowOf(mailIn).getNextStartedActivity();
        PhoneMaintain_PickupActivity pickup = Robolectric.buildActivity(PhoneMaintain_PickupActivity.class, asked).setup().get();
        assertEquals("美淼淼维修中心", ((TextView) pickup.findViewById(R.id.tv_name_to)).getText().toString());
        tap(pickup.findViewById(R.id.rl_choose_time));
        choose(1);
        choose(0);
        tap(pickup.findViewById(R.id.tv_finish));
        shadowOf(mailIn).receiveResult(asked, shadowOf(pickup).getResultCode(), shadowOf(pickup).getResultIntent());
        assertEquals("明天  09:00-11:00  广东省深圳市南山区科技园路1号",
                ((TextView) mailIn.findViewById(R.id.tv_pick_up_time)).getText().toString());

        tap(mailIn.findViewById(R.id.tv_maintain_order));
        RecordedRequest order = TestRun.request(server, "/authapi/rp/create-order");
        assertTrue(order.body, order.body.contains("\"addrId\":\"A1\"") && order.body.contains("\"sendType\":1"));
        assertTrue(order.body, order.body.contains("\"takeTime\":\"明天 09:00-11:00\""));
        assertTrue(order.body, order.body.contains("{\"amount\":1,\"serviceBrandId\":\"11\",\"serviceModelId\":\"111\",\"serviceNameId\":\"1\"}"));
        TestRun.settleUntil(() -> shadowOf(mailIn).peekNextStartedActivity() != null);
        PhoneMaintain_OrderInfoActivity sent = TestRun.next(mailIn, PhoneMaintain_OrderInfoActivity.class);
        assertEquals("请于（明天 09:00-11:00）等待快递人员联系", ((TextView) sent.findViewById(R.id.tv_pick_time)).getText().toString());

        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).edit().putBoolean("AGREE", true).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mmm://www.startMMMApp_phoneMaintain.com"));
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        PhoneMaintain_MyOrderActivity orders = TestRun.next(launcher, PhoneMaintain_MyOrderActivity.class);
        RecyclerView list = firstTab(orders);
        assertTrue(TestRun.settleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        assertEquals("RP1", text(list.getChildAt(0), R.id.tv_order_name));
        assertEquals("待取件", text(list.getChildAt(0), R.id.tv_my_order_state));
        assertEquals("待付款", text(list.getChildAt(1), R.id.tv_my_order_state));

        tap(list.getChildAt(1).findViewById(R.id.tv_item_fg_myorder_buy));
        PhoneMaintain_Pay_Activity quote = TestRun.next(orders, PhoneMaintain_Pay_Activity.class);
        TextView total = quote.findViewById(R.id.tv_price);
        assertTrue(TestRun.settleUntil(() -> "¥310.00".contentEquals(total.getText())));
        tap(quote.findViewById(R.id.tv_pay));
        assertEquals("{\"orderNo\":\"JX24061501\",\"repairIndexes\":[\"0\"]}", TestRun.request(server, "/authapi/rp/create-pay-order").body);
        TestRun.settleUntil(() -> shadowOf(quote).peekNextStartedActivity() != null);
        FixPaymentActivity payment = TestRun.next(quote, FixPaymentActivity.class);
        assertEquals("¥310.00", text(payment.getWindow().getDecorView(), R.id.tv_payment_amount));
    }

    /** Picks the row at position of the list dialog shown last (pickup day, then time slot). */
    private static void choose(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the 全部 tab. */
    private static RecyclerView firstTab(PhoneMaintain_MyOrderActivity orders) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        TestRun.settleUntil(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                if (page.getArguments() != null && page.getArguments().getInt("FRAGMENT_TYPE") == 0 && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.rv_order_list);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** A tap, and the frame after it (ButterKnife's click listeners take one tap a frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
