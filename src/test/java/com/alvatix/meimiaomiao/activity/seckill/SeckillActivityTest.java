/*
 * Drives the flash-sale flow end to end under Robolectric, against a ShopServerRule that serves
 * responses from stubs/data/first-start and records each request. Each test signs in, opens a sale
 * through LinkGotoExt from a bare Activity, and picks up the started SeckillActivity with
 * TestRun.next. TestRun.request then checks the body the screen sent, and TestRun.settleUntil
 * polls until the screen has redrawn from the reply. The first test goes from qualifying to buying
 * through LoanTransferActivity and on to CofmOrderActivity. The second swaps the sale's response
 * partway through, so the same tap ends in the sold-out state.
 */
package com.alvatix.meimiaomiao.activity.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.LoanTransferActivity;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 15: a flash sale from its link: qualify, then buy at the flash-sale price. */
@RunWith(RobolectricTestRunner.class)
public class SeckillActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theLinkOpensTheFlashSaleTheUserQualifiesAndBuysAtItsPrice() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A link without the sale's id opens nothing.
        LinkGotoExt.INSTANCE.linkGoto(from, "/seckill/", "", null);
        // getNextStartedActivity takes the next intent off the queue, so null means the link with
        // an empty id started nothing.
        assertNull(shadowOf(from).getNextStartedActivity());

        LinkGotoExt.INSTANCE.linkGoto(from, "/seckill/3", "", null);
        SeckillActivity sale = TestRun.next(from, SeckillActivity.class);
        // The sale's id is the link's last path segment, so "/seckill/3" sends {"seckillId":"3"}.
        assertEquals("{\"seckillId\":\"3\"}", TestRun.request(server, "/authapi/seckill/seckillActivity").body);
        TextView action = sale.findViewById(R.id.btn_action);
        TextView price = sale.findViewById(R.id.tv_price);
        // The price text appears only once the sale's reply is bound, so every check below waits
        // for it first.
        assertTrue(TestRun.settleUntil(() -> "¥99.00".equals(price.getText().toString())));
        assertEquals("立即抢购", action.getText().toString());
        assertEquals("2099.06.30 22:00:00结束！", ((TextView) sale.findViewById(R.id.tv_status_tip)).getText().toString());

        action.performClick();
        // The first tap on 立即抢购 asks for a qualification on the same sale id.
        assertEquals("{\"seckillId\":\"3\"}", TestRun.request(server, "/authapi/seckill/seckillQualificationOrder").body);
        assertTrue(TestRun.settleUntil(() -> "立即使用".contentEquals(action.getText())));
        assertEquals("有效期至2099.07.31 23:59:59", ((TextView) sale.findViewById(R.id.tv_usable_time)).getText().toString());

        // Once the user qualifies, the same button leads to buying: LoanTransferActivity creates a
        // temporary order that carries both the sale id and the product's search id.
        action.performClick();
        LoanTransferActivity buy = TestRun.next(sale, LoanTransferActivity.class);
        RecordedRequest order = TestRun.request(server, "/authapi/order/createTempOrder3");
        assertTrue(order.body, order.body.contains("\"seckillId\":\"3\"") && order.body.contains("\"searchProductId\":\"1-100001-000001\""));
        // The confirm intent is read from LoanTransferActivity itself, so the test waits until
        // that screen is finishing before taking its next started activity.
        assertTrue(TestRun.settleUntil(buy::isFinishing));
        Intent confirm = shadowOf(buy).getNextStartedActivity();
        assertEquals(CofmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        OrderBean bean = confirm.getParcelableExtra("GOODS_INFO_BEAN");
        // 99.0 is the ¥99.00 flash-sale price asserted on the sale screen.
        assertEquals(99.0, bean.getTotalPrice(), 0.001);
    }

    @Test
    public void aSaleSoldOutBeforeTheTapGivesNoQualification() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LinkGotoExt.INSTANCE.linkGoto(from, "/seckill/3", "", null);
        SeckillActivity sale = TestRun.next(from, SeckillActivity.class);
        TextView action = sale.findViewById(R.id.btn_action);
        assertTrue(TestRun.settleUntil(() -> "立即抢购".contentEquals(action.getText())));
        // Sold out while the screen was open: the server refuses the qualification.
        String file = "api.shop.example/authapi/seckill/seckillActivity.json";
        // Only the response file changes: every "status":"1" in the sale's JSON becomes
        // "status":"4", and later fetches of the sale get this copy.
        server.give(file, Files.readString(Paths.get("stubs/data/first-start", file)).replace("\"status\":\"1\"", "\"status\":\"4\""));

        action.performClick();
        // The qualification request is still sent; the screen then shows the sold-out button text.
        TestRun.request(server, "/authapi/seckill/seckillQualificationOrder");
        assertTrue(TestRun.settleUntil(() -> "去看看其他商品".contentEquals(action.getText())));
    }
}
