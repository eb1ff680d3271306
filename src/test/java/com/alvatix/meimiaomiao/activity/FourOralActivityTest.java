/*
 * Checks FourOralActivity, which loads a page link into its WebView and registers itself as the
 * page's "mmm" JavaScript interface. One test destroys the screen, then checks that a later load
 * through the shared WbViewManager leaves that WebView's last URL unchanged. The other calls the
 * bridge methods directly, as the page's script would, and follows each call to the request the
 * stub server records and the screen it opens.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

/** Job 8: an H5 page calls the app through its "mmm" bridge (sign in, put goods in the cart, pay, share, order a set of devices, an order's sales list). */
@RunWith(RobolectricTestRunner.class)
public class FourOralActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aClosedPageIsLetGoByTheSharedWebViewManager() {
        // The link is only a path; the screen puts the mobile site host in front of it, as the
        // bridge test asserts.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), FourOralActivity.class).putExtra("link", "/activity/spring").putExtra("title", "Spring");
        ActivityController<FourOralActivity> page = Robolectric.buildActivity(FourOralActivity.class, link).setup();
        WebView web = page.get().findViewById(R.id.web_four_oral);
        // Runs the full teardown through destroy before the manager is asked to load anything.
        page.pause().stop().destroy();
        String last = shadowOf(web).getLastLoadedUrl();
        WbViewManager.getInstance().loadUrls("https://m.shop.example/activity/next");
        // An unchanged last URL means the manager's load did not reach the destroyed screen's
        // WebView.
        assertEquals(last, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePageBridgeDoesWhatThePageAsks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        // As LinkGotoExt opens a page link (a home banner's, say).
        Intent link = new Intent(app, FourOralActivity.class).putExtra("link", "/activity/spring").putExtra("title", "Spring");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, link).setup().get();
        WebView web = page.findViewById(R.id.web_four_oral);
        assertEquals("https://m.shop.example/activity/spring", shadowOf(web).getLastLoadedUrl());
        // The registered interface object is the activity itself, so the test calls bridge methods
        // straight on it, on the test thread.
        FourOralActivity mmm = (FourOralActivity) shadowOf(web).getJavascriptInterface("mmm");

        // Signed out: the page sends the user to sign in.
        mmm.toLogin();
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so later peeks see only screens
        // started after this one.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        TestRun.signIn("tok-h5");
        // The page sends a JSON array; the body is expected wrapped with isFromShoppingCart false
        // and with count ahead of searchProductId, and the exact comparison depends on that order.
        mmm.addAllGoods("[{\"searchProductId\":\"1-100001-000001\",\"count\":2}]");
        RecordedRequest added = TestRun.request(server, "shoppingcart/addShoppingCart");
        assertEquals("{\"isFromShoppingCart\":false,\"goods\":[{\"count\":2,\"searchProductId\":\"1-100001-000001\"}]}", added.body);
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        ContainerActivity cart = TestRun.next(page, ContainerActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recycler_trolley);
        // The cart may hold more lines than fit on screen, so each position is scrolled into view
        // and laid out before its text is searched.
        assertTrue(TestRun.settleUntil(() -> {
            for (int line = 0; lines.getAdapter() != null && line < lines.getAdapter().getItemCount(); line++) {
                lines.scrollToPosition(line);
                shadowOf(Looper.getMainLooper()).idle();
                if (shows(lines, "光固化复合树脂 A2")) {
                    return true;
                }
            }
            return false;
        }));

        // The intent is read without settling, so goPay is expected to start PaymentActivity at
        // once.
        mmm.goPay("SO1001");
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SO1001", pay.getStringExtra("orderNo"));

        // No WeChat on this device: the share ends with the app's own message.
        mmm.goToShare("{\"title\":\"Spring\",\"content\":\"Spring offers\",\"pageUrl\":\"activity/spring\"}");
        // Taps the share dialog's wechat target.
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        // No screen opens when the share cannot go ahead.
        assertNull(shadowOf(page).getNextStartedActivity());

        // A set of devices the page puts together: its temporary order opens the confirmation with the set's goods.
        mmm.createEquipmentOrder("{\"goods\":[{\"count\":1,\"searchProductId\":\"2-200001-000001\"},{\"count\":1,\"searchProductId\":\"2-200003-000001\"}]}");
        RecordedRequest set = TestRun.request(server, "order/createCustomSetTempOrder");
        assertEquals("{\"goods\":[{\"count\":1,\"searchProductId\":\"2-200001-000001\"},{\"count\":1,\"searchProductId\":\"2-200003-000001\"}]}", set.body);
        CofmOrderActivity confirm = TestRun.next(page, CofmOrderActivity.class);
        TestRun.settle();
        View goods = ((RecyclerView) confirm.findViewById(R.id.recycler)).getChildAt(0);
        // Two goods at count 1 each make 共2件, and the stub prices total 388000.00.
        assertEquals("共2件", ((TextView) goods.findViewById(R.id.txt_total_num)).getText().toString());
        assertEquals("388000.00", ((TextView) goods.findViewById(R.id.txt_total_price)).getText().toString());

        // An order's 电子销售清单: the viewer opens on its sales list.
        mmm.JumpToElectronicSalesList("O1002");
        RecordedRequest sales = TestRun.request(server, "order/getOrderReportExports");
        // The sales list is asked of the api host, not the page's host, with the order id wrapped
        // in an orderIds array.
        assertEquals("api.shop.example", sales.host);
        assertEquals("{\"orderIds\":[\"O1002\"]}", sales.body);
        DocumentActivity viewer = TestRun.next(page, DocumentActivity.class);
        assertEquals("电子销售清单", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        // A 200 for the PDF path shows the viewer fetched the exported file.
        assertEquals(200, TestRun.request(server, "/upload/sales/O1002.pdf").status);
    }

    /**
     * Searches the view tree depth-first for a TextView with exactly this text; visibility is not
     * checked, so hidden views also count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
