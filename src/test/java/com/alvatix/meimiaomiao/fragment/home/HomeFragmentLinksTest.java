/*
 * Starts MainActivity on the first-start data, signed in, with storage and camera granted. It then
 * clicks the ten home icons, the current banner and the scan button, checking which screen or mini
 * program each one opens. After the loop it checks the server requests the clicks produced. The
 * scan path builds CaptureActivity from the started intent, feeds it a QR bitmap drawn by qr, and
 * returns its result to the host. The host controller is kept in a field so that @After can pause,
 * stop and destroy it. open waits for a started intent and hands it to TestRun.next.
 */
package com.alvatix.meimiaomiao.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.BrandIndexActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.QrCodeActivity;
import com.alvatix.meimiaomiao.activity.SocialDrMomentActivity;
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity;
import com.alvatix.meimiaomiao.activity.ai.AiActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity;
import com.alvatix.meimiaomiao.activity.seckill.SeckillActivity;
import com.alvatix.meimiaomiao.live.ChatRoomActivity;
import com.alvatix.meimiaomiao.utils.PermissionExt;
import com.alvatix.stub.server.ShopServerRule;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Job 5: the home tab's icons, banner and scan button follow their links through LinkGotoExt. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentLinksTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Assigned once the test builds the tab host, and read by close to tear it down.
     */
    private ActivityController<MainActivity> host;

    /** The tab host goes, and with it its timers (the home tab's banners turn every few seconds). */
    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void eachLinkKindOpensItsScreen() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-links");
        // Both permissions are granted before the host is built and before any click, including
        // the scan button's.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionExt.INSTANCE.getSTORAGE());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        RecyclerView icons = main.findViewById(R.id.recycler_icon);
        // The ten icon rows must be bound first, because findViewHolderForAdapterPosition returns
        // null for a position with no bound row.
        assertTrue(TestRun.settleUntil(() -> icons.getAdapter() != null && icons.getChildCount() == 10));

        // The icons of the first-start data, one link kind each (see homeFirst.json).
        Map<String, Class<? extends Activity>> screens = Map.of("商品", ContainerActivity.class,
                "课程", SocialVideoDetailActivity.class, "直播", ChatRoomActivity.class,
                "牙医圈", SocialDrMomentActivity.class, "品牌馆", BrandIndexActivity.class,
                "限时秒杀", SeckillActivity.class, "我的订单", MyOrderActivity.class, "AI助手", AiActivity.class,
                "设备对比", ContainerActivity.class);
        // Ten icons but nine map entries. The tenth, 小程序, opens a mini program and is checked
        // through the DCUniMPSDK instead.
        for (int i = 0; i < 10; i++) {
            Button icon = icons.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.button);
            String name = icon.getText().toString();
            icon.performClick();
            if (name.equals("小程序")) {
                // The last entry of the opened list is taken as the one this click launched; its
                // extra data must carry the course path and the signed-in token.
                DCUniMPSDK.OpenedUniMP tiny = last(DCUniMPSDK.getInstance().getOpened());
                assertEquals("pages/course/index", tiny.getConfiguration().extraData.get("path"));
                assertEquals("tok-links", tiny.getConfiguration().extraData.get("token"));
            } else {
                // A name absent from the map would give a null class here.
                open(main, screens.get(name));
            }
        }
        // Checked after the loop: one addLiveNumber request must carry exactly this cid object as
        // its body.
        assertEquals("{\"cid\":\"c1\"}", TestRun.request(server, "live-streaming/addLiveNumber").body);

        // Any other link is an H5 page (the banners turn by themselves: either one).
        ViewPager2 banners = main.findViewById(R.id.vp_banner);
        ((RecyclerView) banners.getChildAt(0)).findViewHolderForAdapterPosition(banners.getCurrentItem()).itemView.performClick();
        // The banner's link travels in the "link" extra. Either banner may be current, so only the
        // /activity/ prefix is fixed.
        String page = open(main, FourOralActivity.class).getIntent().getStringExtra("link");
        assertTrue(page, page.startsWith("/activity/"));
        // The request list is the failure message. A match needs the addRecord path, the same link
        // and source 2 in the body.
        assertTrue(server.requests().toString(), TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("api/addRecord")
                && r.body.contains("\"link\":\"" + page + "\"") && r.body.contains("\"source\":2"))));

        // A scanned product code: the scan screen hands its text back, QrCodeActivity opens the product.
        main.findViewById(R.id.bt_scan).performClick();
        // The wait's result is not asserted. If nothing started, getNextStartedActivity returns
        // null and the build below fails.
        TestRun.settleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent scan = shadowOf(main).getNextStartedActivity();
        // The scan intent builds the capture screen. onPreviewFrame must decode the bitmap, and
        // receiveResult passes the capture screen's result code and intent back to main as if it
        // had finished.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        assertTrue(capture.onPreviewFrame(qr("https://www.shop.example/productnew/105")));
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        QrCodeActivity qr = open(main, QrCodeActivity.class);
        // From the scanned URL ending in /productnew/105, the product screen receives "105" as its
        // link.
        assertEquals("105", open(qr, ContainerActivity.class).getIntent().getStringExtra("link"));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestRun.next(from, screen);
    }

    /**
     * An empty list makes get(-1) throw.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /**
     * One bitmap pixel per matrix cell on a 200×200 grid, black where the matrix bit is set and
     * white elsewhere.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
