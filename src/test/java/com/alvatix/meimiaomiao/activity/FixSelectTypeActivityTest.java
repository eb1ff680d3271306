package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 50: the legacy on-site repair or installation order (the repair link while isNewRepair answers false). */
@RunWith(RobolectricTestRunner.class)
public class FixSelectTypeActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Before
    public void signedIn() {
        TestRun.online();
        TestRun.signIn("tok-1");
    }

    @Test
    public void anOnSiteRepairOfMyDeviceIsOrderedWithItsVisitTimeAndGoesToTheDeposit() throws Exception {
        server.give("service.shop.example/authapi/rp/isNewRepair.json",
                "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":false}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkGotoExt.INSTANCE.linkGoto(home, "mmxia", "", SourceEnum.UNKNOWN);
        TestRun.settleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        FixSelectTypeActivity select = TestRun.next(home, FixSelectTypeActivity.class);

        select.findViewById(R.id.rl_fix).performClick();
        Dialog deviceType = ShadowDialog.getLatestDialog();
        deviceType.findViewById(R.id.img_own_device).performClick();
        FixOwnListActivity devices = TestRun.next(select, FixOwnListActivity.class);
        assertEquals("{\"type\":4}", TestRun.request(server, "/authapi/rp/find-repair-products").body);
        RecyclerView list = devices.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2));
        list.getChildAt(0).findViewById(R.id.img_check).performClick();
        devices.findViewById(R.id.txt_confirm).performClick();
        FixOwnActivity form = TestRun.next(devices, FixOwnActivity.class);
        TestRun.request(server, "/authapi/rp/find-repair-config");
        TestRun.settle();

        form.findViewById(R.id.btn).performClick();
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/create-order")));

        form.findViewById(R.id.txt_select_time).performClick();
        Dialog eta = ShadowDialog.getLatestDialog();
        TestRun.settle();
        ((RecyclerView) eta.findViewById(R.id.recycler_date)).getChildAt(0).performClick();
        ((RecyclerView) eta.findViewById(R.id.recycler_time)).getChildAt(0).performClick();
        eta.findViewById(R.id.txt_confirm).performClick();
        assertEquals("明天 09:00-12:00", ((TextView) form.findViewById(R.id.txt_select_time)).getText().toString());
        form.findViewById(R.id.btn).performClick();

        RecordedRequest order = TestRun.request(server, "/authapi/rp/create-order");
        assertTrue(order.body, order.body.contains("\"type\":4"));
        assertTrue(order.body, order.body.contains("\"addrId\":\"A1\""));
        assertTrue(order.body, order.body.contains("\"takeTime\":\"明天 09:00-12:00\""));
        assertTrue(order.body, order.body.contains("\"serviceName\":\"电动牙椅 AJ-15\""));
        assertEquals("{\"id\":\"RP1\"}", TestRun.request(server, "/authapi/rp/find-temp-order").body);
        TestRun.settleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        FixPaymentActivity deposit = TestRun.next(form, FixPaymentActivity.class);
        assertEquals("¥50.00", ((TextView) deposit.findViewById(R.id.tv_payment_amount)).getText().toString());
    }
}
