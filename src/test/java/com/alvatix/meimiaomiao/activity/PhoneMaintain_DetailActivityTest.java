/*
 * Exercises the mail-in repair flow under Robolectric with native graphics, so views get real
 * sizes and positions on screen can be asserted. Most tests start from openMailIn and fill the
 * first device row with chooseDevice. They then pick a send method in a dialog, complete the
 * pickup or address screen that was started for a result, hand its result back by hand, and
 * inspect the create-order request recorded by the stub server. The order detail screen is opened
 * through detail or by a tap, and pause().resume() makes it reload after a change made in another
 * activity. Clicks on these screens go through tap, so that each click is followed by an idle
 * frame.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import com.alvatix.meimiaomiao.activity.maintain.back.MaintainBackActivity;
import com.alvatix.meimiaomiao.activity.order.change.ChangeReturnActivity;
import com.alvatix.meimiaomiao.activity.reschedule.RescheduleActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Job 49: from the repair booking the user sends a device in for repair, picked up at the clinic; the repair
 * orders (opened by the startMMMApp_phoneMaintain link) list it, their 待付款 tab only the quote of an earlier repair,
 * which is paid; or mails
 * it (the repair centre's address on four lines, the form scrolling above 确定), changes it to a pickup at the time its
 * row shows and back, and gives its waybill on the order's detail; a JD pickup is changed and cancelled there, and a
 * quote with no device repaired is confirmed. Drawn natively, so rows have their real heights.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneMaintain_DetailActivityTest {

    /**
     * A fresh stub server per test, seeded from the first-start data. It records each request's
     * host and path, which some assertions filter on.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aDeviceIsSentInForPickupThenAnEarlierRepairsQuoteIsPaid() throws Exception {
        PhoneMaintain_DetailActivity mailIn = openMailIn();

        // Ordering with an empty device row is refused before any network call, with a toast
        // naming the first device's missing name.
        tap(mailIn.findViewById(R.id.tv_maintain_order));
        assertEquals("第1个设备名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/create-order")));

        // chooseDevice picks the first offered name, brand and model; the first model in the stub
        // data is C8.
        assertEquals("C8", text(chooseDevice(mailIn), R.id.tv_device_type));

        tap(mailIn.findViewById(R.id.rl_pick_up));
        // tv_one in the send-method dialog picks pickup. The app first looks up the repair
        // centre's address by device category, posting the category as str.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_one).performClick();
        assertEquals("{\"str\":\"牙科综合治疗台\"}", TestRun.request(server, "/authapi/rp/find-address-two").body);
        // The pickup screen starts only after that lookup answers, so the test waits for the start
        // before reading the intent.
        TestRun.settleUntil(() -> shadowOf(mailIn).peekNextStartedActivity() != null);
        Intent asked = shadowOf(mailIn).getNextStartedActivity();
        PhoneMaintain_PickupActivity pickup = Robolectric.buildActivity(PhoneMaintain_PickupActivity.class, asked).setup().get();
        // The centre's name from the lookup is shown as the destination.
        assertEquals("美淼淼维修中心", ((TextView) pickup.findViewById(R.id.tv_name_to)).getText().toString());
        tap(pickup.findViewById(R.id.rl_choose_time));
        // choose(1) picks the second day in the first list dialog and choose(0) picks the first
        // slot in the next one; with the stub data these read 明天 and 09:00-11:00.
        choose(1);
        choose(0);
        tap(pickup.findViewById(R.id.tv_finish));
        shadowOf(mailIn).receiveResult(asked, shadowOf(pickup).getResultCode(), shadowOf(pickup).getResultIntent());
        // On screen the summary joins the day, the slot and the sender's address with two spaces
        // each.
        assertEquals("明天  09:00-11:00  广东省深圳市南山区科技园路1号",
                ((TextView) mailIn.findViewById(R.id.tv_pick_up_time)).getText().toString());

        tap(mailIn.findViewById(R.id.tv_maintain_order));
        RecordedRequest order = TestRun.request(server, "/authapi/rp/create-order");
        // sendType 1 marks a pickup, against 2 for the user's own shipment in the next test;
        // addrId A1 is the sender's address.
        assertTrue(order.body, order.body.contains("\"addrId\":\"A1\"") && order.body.contains("\"sendType\":1"));
        // takeTime keeps the day and the slot but joins them with one space, unlike the two spaces
        // used on screen.
        assertTrue(order.body, order.body.contains("\"takeTime\":\"明天 09:00-11:00\""));
        // Each device is sent with amount 1 and the ids of the picked name, brand and model.
        assertTrue(order.body, order.body.contains("{\"amount\":1,\"serviceBrandId\":\"11\",\"serviceModelId\":\"111\",\"serviceNameId\":\"1\"}"));
        TestRun.settleUntil(() -> shadowOf(mailIn).peekNextStartedActivity() != null);
        PhoneMaintain_OrderInfoActivity sent = TestRun.next(mailIn, PhoneMaintain_OrderInfoActivity.class);
        // The confirmation screen repeats the pickup time in its prompt.
        assertEquals("请于（明天 09:00-11:00）等待快递人员联系", ((TextView) sent.findViewById(R.id.tv_pick_time)).getText().toString());

        // The AGREE flag is stored in mmmAdv before MainActivity is built with the link, which
        // then opens the repair orders.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).edit().putBoolean("AGREE", true).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mmm://www.startMMMApp_phoneMaintain.com"));
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        PhoneMaintain_MyOrderActivity orders = TestRun.next(launcher, PhoneMaintain_MyOrderActivity.class);
        // Tab 0 is 全部. tab finds its list in whichever fragment has FRAGMENT_TYPE 0 and already
        // has a view.
        RecyclerView list = tab(orders, 0);
        // The list holds five orders: the new pickup RP1 comes first in state 待取件, and an order
        // awaiting payment comes second.
        assertTrue(TestRun.settleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5));
        assertEquals("RP1", text(list.getChildAt(0), R.id.tv_order_name));
        assertEquals("待取件", text(list.getChildAt(0), R.id.tv_my_order_state));
        assertEquals("待付款", text(list.getChildAt(1), R.id.tv_my_order_state));

        ((TabLayout) orders.findViewById(R.id.tab_layout_title)).getTabAt(1).view.performClick();
        RecyclerView unpaid = tab(orders, 1);
        // Waiting for one laid-out child as well as one adapter item ensures the row exists before
        // it is read.
        assertTrue(TestRun.settleUntil(() -> unpaid.getAdapter().getItemCount() == 1 && unpaid.getChildCount() == 1));
        // The 待付款 tab asks the server for its orders with status 1.
        assertEquals(1, TestRun.body(TestRun.request(server, "/authapi/rp/find-orders")).get("status").getAsInt());
        assertEquals("JX24061501", text(unpaid.getChildAt(0), R.id.tv_order_name));
        assertEquals("待付款", text(unpaid.getChildAt(0), R.id.tv_my_order_state));

        tap(unpaid.getChildAt(0).findViewById(R.id.tv_item_fg_myorder_buy));
        // Tapping pay on the quote opens its price page; ¥310.00 is the quote's total in the stub
        // data.
        PhoneMaintain_Pay_Activity quote = TestRun.next(orders, PhoneMaintain_Pay_Activity.class);
        TextView total = quote.findViewById(R.id.tv_price);
        assertTrue(TestRun.settleUntil(() -> "¥310.00".contentEquals(total.getText())));
        tap(quote.findViewById(R.id.tv_pay));
        // With no device switched off, repairIndexes holds device 0. The last test switches that
        // device off, and the list goes out empty.
        assertEquals("{\"orderNo\":\"JX24061501\",\"repairIndexes\":[\"0\"]}", TestRun.request(server, "/authapi/rp/create-pay-order").body);
        TestRun.settleUntil(() -> shadowOf(quote).peekNextStartedActivity() != null);
        FixPaymentActivity payment = TestRun.next(quote, FixPaymentActivity.class);
        // The payment page repeats the amount carried over from the quote.
        assertEquals("¥310.00", text(payment.getWindow().getDecorView(), R.id.tv_payment_amount));
    }

    @Test
    public void aDeviceMailedByTheUserGetsItsWaybill() throws Exception {
        PhoneMaintain_DetailActivity mailIn = openMailIn();
        chooseDevice(mailIn);
        tap(mailIn.findViewById(R.id.rl_pick_up));
        // tv_two picks mailing by the user, which opens the centre's address page instead of the
        // pickup screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two).performClick();
        TestRun.settleUntil(() -> shadowOf(mailIn).peekNextStartedActivity() != null);
        Intent asked = shadowOf(mailIn).getNextStartedActivity();
        MaintainBackActivity back = Robolectric.buildActivity(MaintainBackActivity.class, asked).setup().get();
        // The centre's name and phone are joined by two spaces, and the address follows on its own
        // line.
        assertEquals("美淼淼维修中心  020-88886666\n广东省广州市天河区维修中心路8号", text(back.getWindow().getDecorView(), R.id.tv_mine_address));
        back.findViewById(R.id.frame_two).performClick();
        // frame_two starts the address book for a result. The test answers it here with address
        // A1, given both as an addressId extra and as a whole Address.
        shadowOf(back).receiveResult(shadowOf(back).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("addressId", "A1")
                .putExtra("ADDRESS_BEAN", new Address("A1", "张医生", "13800000000", "科技园路1号", "广东省", "深圳市", "南山区")));
        View tips = back.findViewById(R.id.tv_tips);
        // Layout must settle before the tips view is scrolled, because its width and height are
        // read for the rectangle.
        TestRun.settleUntil(() -> !tips.isLayoutRequested());
        // With immediate set to true, requestRectangleOnScreen scrolls the form at once rather
        // than animating.
        tips.requestRectangleOnScreen(new Rect(0, 0, tips.getWidth(), tips.getHeight()), true);
        // The bottom of the tips text must end at or above the top of bt_confirm, so the button
        // never covers it.
        assertTrue(TestRun.settleUntil(() -> top(tips) + tips.getHeight() <= top(back.findViewById(R.id.bt_confirm))));
        back.findViewById(R.id.bt_confirm).performClick();
        shadowOf(mailIn).receiveResult(asked, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());
        tap(mailIn.findViewById(R.id.tv_maintain_order));
        RecordedRequest order = TestRun.request(server, "/authapi/rp/create-order");
        // sendType 2 marks a shipment by the user.
        assertTrue(order.body, order.body.contains("\"addrId\":\"A1\"") && order.body.contains("\"sendType\":2"));
        PhoneMaintain_OrderInfoActivity sent = TestRun.next(mailIn, PhoneMaintain_OrderInfoActivity.class);
        // tv_look_order starts the order detail, which is then built from that started intent.
        tap(sent.findViewById(R.id.tv_look_order));

        ActivityController<PhoneMaintain_OrderDetailActivity> detail = Robolectric.buildActivity(
                PhoneMaintain_OrderDetailActivity.class, shadowOf(sent).getNextStartedActivity()).setup();
        View shown = detail.get().getWindow().getDecorView();
        // The detail loads the centre address on its own, through the same lookup on the repair
        // service host, and that request must carry the device category.
        assertTrue(TestRun.settleUntil(() -> "广东省广州市天河区维修中心路8号".equals(text(shown, R.id.tv_address))));
        assertEquals("{\"str\":\"牙科综合治疗台\"}", server.requests().stream()
                .filter(r -> r.host.equals("service.repair.example") && r.path.endsWith("/find-address-two")).findFirst().get().body);
        assertEquals("美淼淼维修中心  020-88886666", text(shown, R.id.tv_admin));
        // A device sent for repair is marked 维修 in its row.
        assertEquals("维修", text(((RecyclerView) shown.findViewById(R.id.rv_orderdetail_list)).getChildAt(0), R.id.tv_is_repair));

        tap(shown.findViewById(R.id.bt_change));
        ChangeReturnActivity toPickup = TestRun.next(detail.get(), ChangeReturnActivity.class);
        TestRun.settle();
        TextView row = toPickup.findViewById(R.id.tv_time);
        // For a mailed order, bt_change offers a pickup, so the time row shows and ll_compat stays
        // hidden.
        assertTrue(row.isShown() && !toPickup.findViewById(R.id.ll_compat).isShown());
        // Committing without choosing keeps the offered slot, and changeSendWay goes out with
        // order RP1, address A1 and sendType 1.
        tap(toPickup.findViewById(R.id.tv_commit_request));
        JsonObject change = TestRun.body(TestRun.request(server, "/authapi/afterSale/changeSendWay"));
        assertEquals("RP1 A1 1", change.get("orderNo").getAsString() + " " + change.get("addrId").getAsString()
                + " " + change.get("sendType").getAsString());
        // takeTime is an ISO date, a space, then the slot. The row shows the same day reformatted
        // as MM月dd日, so the row and the request must name the same day and end with the same slot.
        String[] slot = change.get("takeTime").getAsString().split(" ");
        String day = LocalDate.parse(slot[0]).format(DateTimeFormatter.ofPattern("MM月dd日"));
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("取件时间  " + day) && row.getText().toString().endsWith(" " + slot[1]));
        // Pausing and resuming makes the detail reload the order after the change.
        detail.pause().resume();
        // A pickup order shows its booked time after 预约时间：, in the same form as the request.
        assertTrue(TestRun.settleUntil(() -> ("预约时间：" + slot[0] + " " + slot[1]).equals(text(shown, R.id.tv_orderdetail_order_buyer))));
        tap(shown.findViewById(R.id.bt_change));
        // From a pickup, changing again goes back to mailing by the user.
        tap(TestRun.next(detail.get(), ChangeReturnActivity.class).findViewById(R.id.tv_commit_request));
        // The test waits for the second changeSendWay request before reading its sendType.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("/changeSendWay")).count() == 2));
        assertEquals(2, TestRun.body(TestRun.request(server, "/changeSendWay")).get("sendType").getAsInt());
        detail.pause().resume();
        assertTrue(TestRun.settleUntil(() -> "寄件方式：自行寄件".equals(text(shown, R.id.tv_transport_type))));
        tap(shown.findViewById(R.id.bt_code));
        // bt_code opens the waybill page for a mailed order.
        PhoneMaintain_repair_to_ship_Activity waybill = TestRun.next(detail.get(), PhoneMaintain_repair_to_ship_Activity.class);
        // The courier picker is opened only after the courier list has been requested and the
        // looper has settled.
        TestRun.request(server, "/rp-admin/find-expresses");
        TestRun.settle();
        tap(waybill.findViewById(R.id.rl_choose_express));
        // Confirming the popup without scrolling it takes its first courier, E1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_three_level_linkage_sure).performClick();
        ((TextView) waybill.findViewById(R.id.et_express_order)).setText("SF1400000002");
        tap(waybill.findViewById(R.id.tv_sure));
        // The waybill is saved through saveTakeExpress with order RP1, courier E1 and the typed
        // code.
        JsonObject kept = TestRun.body(TestRun.request(server, "/authapi/rp/saveTakeExpress"));
        assertEquals("RP1 E1 SF1400000002", kept.get("orderId").getAsString() + " " + kept.get("expressId").getAsString()
                + " " + kept.get("expressCode").getAsString());
        // The waybill page closes itself once the save has been answered.
        assertTrue(TestRun.settleUntil(waybill::isFinishing));
        detail.pause().resume();
        // After the reload the detail shows the waybill number, and its button now reads 修改运单号.
        assertTrue(TestRun.settleUntil(() -> "运单号：SF1400000002".equals(text(shown, R.id.tv_orderdetail_order_buyer))));
        assertEquals("修改运单号", text(shown, R.id.bt_code));
    }

    @Test
    public void aJdPickupIsRescheduledThenCancelledAndAQuoteWithNothingRepairedIsConfirmed() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // JX24061801 is the JD pickup from the stub data; the test waits for its bt_change_have
        // button to become visible before tapping it.
        ActivityController<PhoneMaintain_OrderDetailActivity> pickup = detail("JX24061801");
        View shown = pickup.get().getWindow().getDecorView();
        assertTrue(TestRun.settleUntil(() -> shown.findViewById(R.id.bt_change_have).getVisibility() == View.VISIBLE));
        tap(shown.findViewById(R.id.bt_change_have));
        RescheduleActivity reschedule = TestRun.next(pickup.get(), RescheduleActivity.class);
        reschedule.findViewById(R.id.frame_address).performClick();
        // The address picker's result is handed back with a whole Address, A2, and no addressId
        // extra.
        shadowOf(reschedule).receiveResult(shadowOf(reschedule).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("ADDRESS_BEAN", new Address("A2", "李护士", "13900000000", "文三路2号", "浙江省", "杭州市", "西湖区")));
        // The time dialog lists days and, once a day is picked, that day's slots. The second of
        // each is picked, and the dialog closes by itself after the slot is chosen.
        reschedule.findViewById(R.id.tv_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView days = times.findViewById(R.id.rv_time);
        TestRun.settleUntil(() -> days.getChildCount() > 1);
        days.getChildAt(1).findViewById(R.id.radio_button).performClick();
        RecyclerView slots = times.findViewById(R.id.rv_detail);
        TestRun.settleUntil(() -> slots.getChildCount() > 1);
        slots.getChildAt(1).findViewById(R.id.radio_button).performClick();
        TestRun.settleUntil(() -> !times.isShowing());
        reschedule.findViewById(R.id.bt_commit).performClick();
        JsonObject change = TestRun.body(TestRun.request(server, "/authapi/afterSale/changeSendWay"));
        assertEquals("JX24061801 A2 1", change.get("orderNo").getAsString() + " " + change.get("addrId").getAsString()
                + " " + change.get("sendType").getAsString());
        String takeTime = change.get("takeTime").getAsString();
        // takeTime must be a date followed by a whole-hour slot, such as 9:00-11:00 with a
        // one-digit start hour.
        assertTrue(takeTime, takeTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:00-\\d{2}:00") && !takeTime.startsWith("2024-06-20"));
        pickup.pause().resume();
        // After the reload, the receiver, the address joined without separators, and the booked
        // time all reflect the change.
        assertTrue(TestRun.settleUntil(() -> "收货人 : 李护士".equals(text(shown, R.id.tv_orderdetail_receiver))));
        assertEquals("浙江省杭州市西湖区文三路2号", text(shown, R.id.tv_orderdetail_address));
        assertEquals("预约时间：" + takeTime, text(shown, R.id.tv_orderdetail_order_buyer));

        tap(shown.findViewById(R.id.bt_cancel));
        // Cancelling asks for confirmation in a dialog. bt_confirm sends rpOrderCancel with the
        // order number alone, and the state then turns to 已关闭.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertEquals("{\"orderNo\":\"JX24061801\"}", TestRun.request(server, "/authapi/rp/rpOrderCancel").body);
        assertTrue(TestRun.settleUntil(() -> "已关闭".equals(text(shown, R.id.tv_order_type))));

        // JX24061501 is the quote awaiting payment that the first test pays.
        ActivityController<PhoneMaintain_OrderDetailActivity> quoted = detail("JX24061501");
        View quotedShown = quoted.get().getWindow().getDecorView();
        assertTrue(TestRun.settleUntil(() -> "待付款".equals(text(quotedShown, R.id.tv_order_type))));
        tap(quotedShown.findViewById(R.id.tv_item_fg_myorder_buy));
        PhoneMaintain_Pay_Activity quote = TestRun.next(quoted.get(), PhoneMaintain_Pay_Activity.class);
        RecyclerView devices = quote.findViewById(R.id.rv_phone_maintain_pay);
        TestRun.settleUntil(() -> devices.getChildCount() == 1);
        // Switching off the only device leaves nothing to repair, so the pay button reads 确认
        // instead of offering a payment.
        devices.getChildAt(0).findViewById(R.id.sb_phone_switch).performClick();
        assertEquals("确认", text(quote.getWindow().getDecorView(), R.id.tv_pay));
        tap(quote.findViewById(R.id.tv_pay));
        // After confirming, pay-order is sent with payType 1, and create-pay-order has gone out
        // with empty repairIndexes.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        JsonObject confirmed = TestRun.body(TestRun.request(server, "/authapi/rp/pay-order"));
        assertEquals("JX24061501 1", confirmed.get("orderNo").getAsString() + " " + confirmed.get("payType").getAsString());
        assertEquals("{\"orderNo\":\"JX24061501\",\"repairIndexes\":[]}", TestRun.sent(server, "/authapi/rp/create-pay-order").body);
        assertTrue(TestRun.settleUntil(quote::isFinishing));
        quoted.pause().resume();
        // The confirmed quote moves to 待发货, and its device row reads 不维修.
        assertTrue(TestRun.settleUntil(() -> "待发货".equals(text(quotedShown, R.id.tv_order_type))));
        assertEquals("不维修", text(((RecyclerView) quotedShown.findViewById(R.id.rv_orderdetail_list)).getChildAt(0), R.id.tv_is_repair));
    }

    /** A device whose name is changed after its brand and model were picked needs them picked again for the new name. */
    @Test
    public void aChangedDeviceNameAsksForItsBrandAndModelAgain() throws Exception {
        PhoneMaintain_DetailActivity mailIn = openMailIn();
        View device = chooseDevice(mailIn);
        device.findViewById(R.id.rl_device_name).performClick();
        RecyclerView names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_item);
        TestRun.settleUntil(() -> names.getChildCount() > 1);
        names.getChildAt(1).performClick();
        assertEquals("洁牙机", text(device, R.id.tv_device_name));
        tap(mailIn.findViewById(R.id.tv_maintain_order));
        assertEquals("第1个设备品牌不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/create-order")));
    }

    /** The mail-in repair, opened from the repair booking by a signed-in user, its devices loaded. */
    private PhoneMaintain_DetailActivity openMailIn() throws InterruptedException {
        TestRun.online();
        TestRun.signIn("tok-1");
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("intent_int", ContainerEnum.MAINTAIN_MAIN.getContainerEnum()).putExtra("intent_boolean", true);
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, booking).setup().get();
        // view_second on the booking page leads to the mail-in repair.
        host.findViewById(R.id.view_second).performClick();
        PhoneMaintain_DetailActivity mailIn = TestRun.next(host, PhoneMaintain_DetailActivity.class);
        // Waiting for the rp-index request and then settling means the device list is loaded
        // before the caller starts clicking.
        TestRun.request(server, "/api/rp-index");
        TestRun.settle();
        return mailIn;
    }

    /** Picks the first name, brand and model offered for the first device; answers its row. */
    private static View chooseDevice(PhoneMaintain_DetailActivity mailIn) throws InterruptedException {
        View device = ((RecyclerView) mailIn.findViewById(R.id.rv_device)).getChildAt(0);
        // Name, brand and model are picked in that order. Each popup's list fills asynchronously,
        // so its first row is clicked only once a row exists.
        for (int field : new int[] {R.id.rl_device_name, R.id.rl_device_brand, R.id.rl_device_type}) {
            device.findViewById(field).performClick();
            RecyclerView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.recycler_item);
            TestRun.settleUntil(() -> choices.getChildCount() > 0);
            choices.getChildAt(0).performClick();
        }
        return device;
    }

    /** The detail of the user's repair order orderNo, as its row in the repair orders opens it. */
    private static ActivityController<PhoneMaintain_OrderDetailActivity> detail(String orderNo) {
        // The order number travels to the detail as the orderId extra.
        return Robolectric.buildActivity(PhoneMaintain_OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PhoneMaintain_OrderDetailActivity.class).putExtra("orderId", orderNo)).setup();
    }

    /** Picks the row at position of the list dialog shown last (pickup day, then time slot). */
    private static void choose(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs the row's view, so the view is taken from the adapter; idling
        // then lets the click's handler run and, after a day is picked, lets the slot list appear.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the tab at index (0 全部, 1 待付款). */
    private static RecyclerView tab(PhoneMaintain_MyOrderActivity orders, int index) throws InterruptedException {
        // A one-element array carries the found list out of the lambda. Fragments without
        // arguments or without a view yet are skipped until a later poll.
        RecyclerView[] list = new RecyclerView[1];
        TestRun.settleUntil(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                if (page.getArguments() != null && page.getArguments().getInt("FRAGMENT_TYPE") == index && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.rv_order_list);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The top of view in its window. */
    private static int top(View view) {
        // getLocationInWindow fills x and then y; only y is used.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static String text(View in, int id) {
        // A missing view or a view that is not a TextView fails the test with an exception.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** A tap, and the frame after it (ButterKnife's click listeners take one tap a frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
