package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.MyCouponActivity;
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.activity.aftersales.AfterSaleActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.live.ChatRoomActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Job 6: a tapped push opens the app through the launcher at the screen the push's type names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private final Application app = RuntimeEnvironment.getApplication();
    private com.alvatix.meimiaomiao.activity.main.MainActivity tabs;

    @Test
    public void aTappedPushOpensTheScreenOfItsType() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-push");
        app.getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).edit().putBoolean("AGREE", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        assertEquals("101", push("{\"type\":\"10\",\"redirect\":\"101\"}", ContainerActivity.class).getStringExtra("link"));
        assertEquals("/activity/spring", push("{\"type\":\"11\",\"redirect\":\"/activity/spring\"}", FourOralActivity.class).getStringExtra("link"));
        assertEquals("SO1001", push("{\"type\":\"002\",\"orderNo\":\"SO1001\"}", OrderDetaillActivity.class).getStringExtra("ORDER_ID"));
        assertEquals("COUPON", push("{\"type\":\"13\"}", MyCouponActivity.class).getStringExtra("from"));
        assertEquals("SO1001", push("{\"type\":\"15\",\"redirect\":\"SO1001\"}", AfterSaleActivity.class).getStringExtra("ORDER_ID"));
        push("{\"type\":\"001\",\"cid\":\"c1\",\"userId\":\"u1\"}", ChatRoomActivity.class);
        assertEquals("{\"cid\":\"c1\"}", TestRun.request(server, "live-streaming/addLiveNumber").body);
        assertNull(push("{\"type\":\"12\"}", null));
        assertEquals(R.id.navigation_one, ((BottomNavigationView) tabs.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    /** The user taps a JPush notification with these values; the screen the tab host then opens, or null. */
    private Intent push(String extras, Class<?> screen) throws InterruptedException {
        JPushInterface.openNotification(app, "Notice", extras);
        TestRun.settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        tabs = TestRun.next(launcher, com.alvatix.meimiaomiao.activity.main.MainActivity.class);
        TestRun.settleUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null || screen == null);
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(screen == null ? null : screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
