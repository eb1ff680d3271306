/*
 * Each push goes through one chain in push(): the tap's intent starts the launcher MainActivity,
 * which must start the tab host activity.main.MainActivity, whose next started screen must be the
 * expected one; that screen's intent comes back for its extras to be checked. The test first sets
 * the state the chain needs, and close() tears down every tab host kept in hosts.
 */
package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.jpush.JPushReceiver;
import com.alvatix.meimiaomiao.live.ChatRoomActivity;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

/** Job 6: a tapped push opens the app through the launcher at the screen the push's type names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    /**
     * Serves the first-start data and records the requests the app sends.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One tab host per push, three in this test.
     */
    private final List<ActivityController<?>> hosts = new ArrayList<>();

    /** The tab hosts go, and with them their timers (the home tab's banners turn every few seconds). */
    @After
    public void close() {
        hosts.forEach(c -> c.pause().stop().destroy());
    }

    @Test
    public void aTappedPushOpensTheScreenOfItsType() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-push");
        // commit() writes the flag synchronously, so the launcher already reads it.
        app.getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).edit().putBoolean("AGREE", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        JPushReceiver.j_push_cid = "";

        // A type 10 push opens ContainerActivity with its redirect as link; a type 002 push opens
        // OrderDetaillActivity with orderNo as ORDER_ID.
        assertEquals("101", push("{\"type\":\"10\",\"redirect\":\"101\"}", ContainerActivity.class).getStringExtra("link"));
        assertEquals("SO1001", push("{\"type\":\"002\",\"orderNo\":\"SO1001\"}", OrderDetaillActivity.class).getStringExtra("ORDER_ID"));
        push("{\"type\":\"001\",\"cid\":\"c1\",\"userId\":\"u1\"}", ChatRoomActivity.class);
        // The chat-room push also makes the app report the room: the last addLiveNumber request
        // carries only cid, not userId.
        assertEquals("{\"cid\":\"c1\"}", TestRun.request(server, "live-streaming/addLiveNumber").body);
    }

    /** The user taps a JPush notification with these values; the screen the tab host then opens. */
    private Intent push(String extras, Class<?> screen) throws InterruptedException {
        JPushInterface.openNotification(app, "Notice", extras);
        TestRun.settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent tap = shadowOf(app).getNextStartedActivity();
        // Built with the tap intent so the launcher sees the push extras.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent home = shadowOf(launcher).getNextStartedActivity();
        // Named in full because the launcher in this package shares its simple name.
        assertEquals(com.alvatix.meimiaomiao.activity.main.MainActivity.class.getName(), home.getComponent().getClassName());
        hosts.add(Robolectric.buildActivity(com.alvatix.meimiaomiao.activity.main.MainActivity.class, home).setup());
        Activity tabs = hosts.get(hosts.size() - 1).get();
        // The tab host starts the screen later, so the looper runs until it has.
        TestRun.settleUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
