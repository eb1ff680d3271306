package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alvatix.meimiaomiao.base.InitSdkManager;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.netease.nim.uikit.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.sobot.chat.ZCSobotApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * The start of the app as Android starts it: the application class base.MyApp (from the
 * manifest), then the launcher with its privacy consent, then the tab host on its home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /** The device is online (Robolectric's connectivity reports no internet by default). */
    @Before
    public void online() {
        TestRun.online();
    }

    @Test
    public void aFirstStartAsksForConsentThenStartsTheSdksAndOpensTheHomeTab() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertFalse(InitSdkManager.getInstance().isInitialized());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        privacy.findViewById(R.id.txt_confirm).performClick();
        settleUntil("api/agreeNavi");

        assertTrue(launcher.getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).getBoolean("AGREE", false));
        assertTrue(InitSdkManager.getInstance().isInitialized());
        assertEquals(JPushInterface.getRegistrationID(launcher), MyApp.getRegistrationId());
        assertEquals(MyApp.getContext(), NimUIKit.getContext());
        assertTrue(NIMClient.getService(MsgService.class).getCustomAttachmentParser() instanceof CustomAttachParser);
        assertEquals(InitSdkManager.SOBOT_APP_KEY, ZCSobotApi.getAppKey());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(com.alvatix.meimiaomiao.activity.main.MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The tab host opens on the home tab, which asks the shop for its floors.
        Robolectric.buildActivity(com.alvatix.meimiaomiao.activity.main.MainActivity.class, next).setup();
        settleUntil("api/home/homeFirst");
        assertTrue(posted("api/home/homeFirst"));
    }

    private void settleUntil(String path) throws InterruptedException {
        for (int i = 0; i < 500 && !posted(path); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no POST " + path + " in " + server.requests(), posted(path));
    }

    private boolean posted(String path) {
        for (RecordedRequest r : server.requests()) {
            if ("POST".equals(r.method) && "api.shop.example".equals(r.host) && r.path.endsWith(path)) {
                return true;
            }
        }
        return false;
    }
}
