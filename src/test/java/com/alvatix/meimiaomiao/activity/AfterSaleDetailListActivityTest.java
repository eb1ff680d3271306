package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
     */
    @Test
    public void theWaybillOfAReturnIsSentAndTheRecordWaitsForTheShop() throws Exception {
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
}
