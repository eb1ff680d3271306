package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Job 22 from 售后记录, opened as the person tab's 售后 shortcut opens it. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleDetailListActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * The accepted return AS1001 → its detail → 填写运单号: no number is refused on the screen; the
     * express and number chosen are sent, and the record then waits for the shop to receive the goods.
     * 申请售后, as the order list opens it: 仅退款 of O1002 (not shipped: its goods and freight back the
     * way they were paid), then 退货退款 → 全部退货 of O1004 (three at ¥80) picked up at the door in the
     * morning, as the form opens; each is sent and listed first among the records, waiting for the
     * shop's review; the pickup's detail shows its time and the shop's remark. The one free pickup used,
     * the return form of O1003 offers the pickup for 500 points; tapping the offer opens its sheet, white,
     * which 关闭 closes.
     */
    @Test
    public void theWaybillOfAReturnIsSentAndTheRecordWaitsForTheShopAndNewApplicationsAreListed() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-after-sale");
        noTapYet();
        AfterSaleDetailListActivity records = open();
        RecyclerView list = records.findViewById(R.id.rv_detail_list);
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2));
        assertEquals("待寄回商品", text(list.getChildAt(0), R.id.tv_back_state));

        list.getChildAt(0).performClick();
        AfterSaleActivity detail = TestRun.next(records, AfterSaleActivity.class);
        assertEquals("AS1001", TestRun.body(TestRun.request(server, "afterSale/afterSaleDetail")).get("orderId").getAsString());
        TextView ship = detail.findViewById(R.id.tv_ship);
        assertTrue(TestRun.settleUntil(() -> ship.getVisibility() == View.VISIBLE));

        ship.performClick();
        PhoneMaintain_repair_to_ship_Activity waybill = TestRun.next(detail, PhoneMaintain_repair_to_ship_Activity.class);
        TestRun.request(server, "rp-admin/find-expresses");
        TestRun.settle();
        waybill.findViewById(R.id.rl_choose_express).performClick();
        PopupWindow expresses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        expresses.getContentView().findViewById(R.id.tv_popup_three_level_linkage_sure).performClick();
        assertEquals("顺丰速运", text(waybill.getWindow().getDecorView(), R.id.tv_express_type));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        waybill.findViewById(R.id.tv_sure).performClick();
        assertEquals("未输入运单号", ShadowToast.getTextOfLatestToast());

        ((EditText) waybill.findViewById(R.id.et_express_order)).setText("SF1234567890");
        shadowOf(Looper.getMainLooper()).idle();
        waybill.findViewById(R.id.tv_sure).performClick();
        JsonObject sent = TestRun.body(TestRun.request(server, "afterSale/save-mailno"));
        assertEquals("AS1001", sent.get("orderNo").getAsString());
        assertEquals("E1", sent.get("expressId").getAsString());
        assertEquals("SF1234567890", sent.get("shipMailNo").getAsString());
        assertTrue(TestRun.settleUntil(waybill::isFinishing));

        RecyclerView again = open().findViewById(R.id.rv_detail_list);
        assertTrue(TestRun.settleUntil(() -> again.getChildCount() == 2
                && "待商家收货".equals(text(again.getChildAt(0), R.id.tv_back_state))));

        ApplySaleAfterActivity.ActionStart(records, "O1002", 2);
        ApplySaleAfterActivity refundApply = TestRun.next(records, ApplySaleAfterActivity.class);
        refundApply.findViewById(R.id.rl_after_sale_2).performClick();
        BackGoodsActivity refund = TestRun.next(refundApply, BackGoodsActivity.class);
        assertTrue(TestRun.settleUntil(() -> "￥356.00".equals(text(refund.getWindow().getDecorView(), R.id.tv_back_money))));
        assertEquals("原路退回", text(refund.getWindow().getDecorView(), R.id.tv_quit_type));
        pickReason(refund, 2);
        assertEquals("商品质量问题", text(refund.getWindow().getDecorView(), R.id.tv_quit_reasons));
        ((EditText) refund.findViewById(R.id.et_quit_info)).setText("未发货，不需要了");
        refund.findViewById(R.id.tv_commit_request).performClick();
        RecordedRequest refundSent = TestRun.request(server, "afterSale/add");
        assertEquals("O1002", part(refundSent, "orderNo"));
        assertEquals("2", part(refundSent, "type"));
        assertEquals("0", part(refundSent, "reason"));
        assertEquals("0", part(refundSent, "refundType"));
        assertEquals("false", part(refundSent, "isPickup"));
        JsonObject refundGood = JsonParser.parseString(part(refundSent, "goods")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("P202", refundGood.get("uniformCode").getAsString());
        assertEquals(346.0, refundGood.get("actualPrice").getAsDouble(), 0);
        assertTrue(TestRun.settleUntil(refund::isFinishing));
        assertListedFirst(3, "仅退款", "退款：￥356.00");

        BackGoodsActivity back = returnAll(records, "O1004", 4);
        assertTrue(TestRun.settleUntil(() -> "￥240.00".equals(text(back.getWindow().getDecorView(), R.id.tv_back_money))));
        assertEquals("张医生 13800000000", text(back.getWindow().getDecorView(), R.id.tv_receiver));
        assertEquals("广东省深圳市南山区科技园路1号", text(back.getWindow().getDecorView(), R.id.tv_address));
        assertTrue(((CompoundButton) back.findViewById(R.id.rb_mode_one)).isChecked());
        assertTrue(((CompoundButton) back.findViewById(R.id.rb_time_one)).isChecked());
        pickReason(back, 0);
        back.findViewById(R.id.tv_commit_request).performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("afterSale/add")).count() == 2));
        RecordedRequest returnSent = TestRun.request(server, "afterSale/add");
        assertEquals("O1004", part(returnSent, "orderNo"));
        assertEquals("0", part(returnSent, "type"));
        assertEquals("1", part(returnSent, "reason"));
        assertEquals("true", part(returnSent, "isPickup"));
        JsonObject pickup = JsonParser.parseString(part(returnSent, "pickupData")).getAsJsonObject();
        assertEquals("A1", pickup.get("addressId").getAsString());
        assertEquals("09:00-13:00", pickup.get("pickTime").getAsString());
        JsonObject returned = JsonParser.parseString(part(returnSent, "goods")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(3, returned.get("amount").getAsInt());
        assertEquals(80.0, returned.get("actualPrice").getAsDouble(), 0);
        AfterSaleActivity returnDetail = TestRun.next(back, AfterSaleActivity.class);
        assertTrue(TestRun.settleUntil(() -> "等待商家审核".equals(text(returnDetail.getWindow().getDecorView(), R.id.tv_back_state))));
        RecyclerView info = returnDetail.findViewById(R.id.rv_return_info);
        assertEquals("苗苗同意退货后 09:00-13:00", text(info.getChildAt(4), R.id.tv_map_value));
        assertEquals("温馨提示：请在包裹内附上售后单号", text(info.getChildAt(5), R.id.tv_tips));
        assertListedFirst(4, "退货退款", "退款：￥240.00");

        BackGoodsActivity paid = returnAll(records, "O1003", 3);
        TextView points = paid.findViewById(R.id.tv_points);
        assertTrue(TestRun.settleUntil(points::isShown));
        assertEquals("使用500积分可抵扣1次上门取件运费", points.getText().toString());
        points.performClick();
        // ButterKnife's guard against double taps lets taps through again only once the main thread runs on.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View close = sheet.findViewById(R.id.bt_bottom);
        View root = (View) close.getParent();
        assertTrue(root.getBackground() instanceof ColorDrawable);
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals("关闭", ((TextView) close).getText().toString());
        close.performClick();
        assertFalse(sheet.isShowing());
    }

    /** 申请售后 of order (in state), as the order list opens it, then 退货退款 → 全部退货: the return form. */
    private static BackGoodsActivity returnAll(AfterSaleDetailListActivity records, String order, int state)
            throws InterruptedException {
        ApplySaleAfterActivity.ActionStart(records, order, state);
        ApplySaleAfterActivity apply = TestRun.next(records, ApplySaleAfterActivity.class);
        apply.findViewById(R.id.rl_after_sale_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment whole = (DialogFragment) apply.getFragmentManager().findFragmentByTag("ChooseDialogFragment");
        whole.getDialog().findViewById(R.id.tv_all).performClick();
        return TestRun.next(apply, BackGoodsActivity.class);
    }

    /** Picks the reason at position in the form's reason list and closes it. */
    private static void pickReason(BackGoodsActivity form, int position) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.rl_quit_reasons).performClick();
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = reasons.findViewById(R.id.rv_delivery_style);
        assertTrue(TestRun.settleUntil(() -> rows.getChildCount() == 4));
        rows.getChildAt(position).performClick();
        reasons.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The records, opened again, are count, the first the new application of type with its amount. */
    private static void assertListedFirst(int count, String type, String amount) throws InterruptedException {
        RecyclerView list = open().findViewById(R.id.rv_detail_list);
        assertTrue(TestRun.settleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0));
        assertEquals(type, text(list.getChildAt(0), R.id.tv_back_type));
        assertEquals("待审核", text(list.getChildAt(0), R.id.tv_back_state));
        assertEquals(amount, text(list.getChildAt(0), R.id.tv_back_fund));
    }

    /** The text field name of a multipart request. */
    private static String part(RecordedRequest request, String name) {
        return request.parts.stream().filter(p -> name.equals(p.name)).findFirst().orElseThrow().value;
    }

    private static AfterSaleDetailListActivity open() {
        return Robolectric.buildActivity(AfterSaleDetailListActivity.class).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The app's double-tap guard (FastClickUtil) keeps the time of the last tap in a static field,
     * which outlives an earlier test run in the same sandbox; this run starts as the app does, with none.
     */
    private static void noTapYet() throws ReflectiveOperationException {
        Field clicked = FastClickUtil.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.setBoolean(null, false);
    }

    /** A shop that offers no pickup days answers the return form with no times: the form of O1004 still opens with its amount. */
    @Test
    public void theReturnFormOpensWhenNoPickupDayIsOffered() throws Exception {
        String terms = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/first-start/.stand-in/after-sale.json")), "UTF-8");
        server.give(".stand-in/after-sale.json", terms.replace("\"pickupDays\": 3", "\"pickupDays\": 0"));
        TestRun.online();
        TestRun.signIn("tok-after-sale");
        noTapYet();
        BackGoodsActivity back = returnAll(open(), "O1004", 4);
        assertTrue(TestRun.settleUntil(() -> "原路退回".equals(text(back.getWindow().getDecorView(), R.id.tv_quit_type))));
        assertEquals("￥240.00", text(back.getWindow().getDecorView(), R.id.tv_back_money));
    }

    /**
     * With no free pickup left and a pickup for 1 point, a clinic holding no points (the shop sends 0) cannot
     * take the offer on the return form of O1003: its box gives way to the button that says the balance is short.
     */
    @Test
    public void aPickupForPointsIsRefusedToAClinicWithoutPoints() throws Exception {
        String terms = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/first-start/.stand-in/after-sale.json")), "UTF-8");
        server.give(".stand-in/after-sale.json", terms.replace("\"pickupPoints\": 500", "\"pickupPoints\": 1").replace("\"freePickups\": 1", "\"freePickups\": 0"));
        String person = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data/first-start/api.shop.example/authapi/user/userinfo2.json")), "UTF-8");
        server.give("api.shop.example/authapi/user/userinfo2.json", person.replace("\"points\": 600", "\"points\": 0"));
        TestRun.online();
        TestRun.signIn("tok-after-sale");
        noTapYet();
        BackGoodsActivity paid = returnAll(open(), "O1003", 3);
        TextView points = paid.findViewById(R.id.tv_points);
        assertTrue(TestRun.settleUntil(points::isShown));
        assertEquals("使用1积分可抵扣1次上门取件运费", points.getText().toString());
        assertEquals(View.GONE, paid.findViewById(R.id.checkbox).getVisibility());
        paid.findViewById(R.id.iv_button).performClick();
        assertEquals("积分余额不足，无法兑换", ShadowToast.getTextOfLatestToast());
    }
}
