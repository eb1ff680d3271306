package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatix.meimiaomiao.base.InitSdkManager;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.stub.server.ShopServerRule;
import com.netease.nim.uikit.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.sobot.chat.ZCSobotApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/**
 * The start of the app under its own application class (base.MyApp, from the manifest). The
 * launcher's part (privacy dialog, /api/agreeNavi, the tab host) is in AppStartTest.java.pending
 * until the launcher com.alvatix.meimiaomiao.MainActivity compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theSdksStartOnlyAfterConsent() {
        // A first start: MyApp is the application and has started nothing before consent.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertFalse(InitSdkManager.getInstance().isInitialized());
        assertEquals("", MyApp.getRegistrationId());

        InitSdkManager.getInstance().initSDK();

        assertTrue(InitSdkManager.getInstance().isInitialized());
        assertEquals(JPushInterface.getRegistrationID(MyApp.getContext()), MyApp.getRegistrationId());
        assertFalse(MyApp.getRegistrationId().isEmpty());
        assertEquals(MyApp.getContext(), NimUIKit.getContext());
        assertTrue(NIMClient.getService(MsgService.class).getCustomAttachmentParser() instanceof CustomAttachParser);
        assertEquals(InitSdkManager.SOBOT_APP_KEY, ZCSobotApi.getAppKey());
    }
}
