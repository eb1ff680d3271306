package com.alvatix.meimiaomiao.widget.photocheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 55: a picture of a post, opened full screen, shows its QR code's product when the user asks to scan it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckImgActivityTest {

    private static final String PICTURE = "https://img.mall.example/upload/dynamic/qr-1001.png";

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theQrCodeInAPictureOpensItsProduct() throws Exception {
        TestRun.online();
        // the intent CheckImgActivity.ActionStart builds when a community post (DynamicAdapter) opens its picture
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckImgActivity.class)
                .putStringArrayListExtra(Constant.imgPath, new ArrayList<>(List.of(PICTURE))).putExtra("POSITION", 0);
        CheckImgActivity viewer = Robolectric.buildActivity(CheckImgActivity.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertTrue(TestRun.request(server, "/upload/dynamic/qr-1001.png") != null);
        // The counter is position 0 plus one, over the list size of 1.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.txt_num)).getText().toString());

        choose(pager, R.id.txt_scan);
        TestRun.settleUntil(() -> viewer.isFinishing());
        Intent product = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), product.getComponent().getClassName());
        // 0 is returned when the extra is missing, so the assertion fails unless the type was set.
        assertEquals(ContainerEnum.COMMODITY_DETAIL.getContainerEnum(), product.getIntExtra("intent_int", 0));
        assertEquals("1001", product.getStringExtra("link"));
    }

    /** A long press on the picture, then a choice of the sheet that slides away before it acts. */
    private static void choose(ViewPager pager, int choice) {
        // With a single picture, child 0 of the pager is its page.
        pager.getChildAt(0).performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("识别图中二维码", ((TextView) sheet.findViewById(R.id.txt_scan)).getText().toString());
        sheet.findViewById(choice).performClick();
        // 200 ms of main-looper time lets the sheet slide away and the chosen action run before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
