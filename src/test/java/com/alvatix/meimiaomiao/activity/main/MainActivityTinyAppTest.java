package com.alvatix.meimiaomiao.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 7: tab three opens the mini-program, and what it asks the app for (a web page, a call, a share) is done. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTinyAppTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private ActivityController<MainActivity> host;

    /** The tab host goes, and with it its timers (the home tab's banners turn every few seconds). */
    @After
    public void close() {
        // Assumes the test built host. The home tab's banner timer would otherwise keep running
        // into later tests.
        host.pause().stop().destroy();
    }

    @Test
    public void tabThreeOpensTheMiniProgramAndTheAppFollowsItsEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        TestRun.signIn("tok-tiny");
        // The stored consent skips the consent dialog.
        app.getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).edit().putBoolean("AGREE", true).commit();
        // The granted permission means no permission request gets in the way.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity tabs = host.get();

        tabs.findViewById(R.id.navigation_three).performClick();
        List<DCUniMPSDK.OpenedUniMP> opened = DCUniMPSDK.getInstance().getOpened();
        // The list keeps earlier openings, so this test's opening is the last entry.
        DCUniMPSDK.OpenedUniMP tiny = opened.get(opened.size() - 1);
        // The mini-program gets the signed-in token in its extra data.
        assertEquals("tok-tiny", tiny.getConfiguration().extraData.get("token"));
        assertEquals("pages/index/reloadPage", tiny.getConfiguration().path);
        // The social tab opens the mini-program but leaves tab one selected.
        assertEquals(R.id.navigation_one, ((BottomNavigationView) tabs.findViewById(R.id.nav_view)).getSelectedItemId());

        // isGoneTitle true reaches the web screen inverted, as the extra isShowTitle false.
        send(tiny, "{\"type\":\"webJump\",\"webViewUrl\":\"https://m.shop.example/course/list\",\"isGoneTitle\":true}");
        Intent web = shadowOf(tabs).getNextStartedActivity();
        assertEquals(FourOralActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.shop.example/course/list", web.getStringExtra("link"));
        assertFalse(web.getBooleanExtra("isShowTitle", true));

        // A message with a phone and no type opens the dialer with "tel:" plus that number.
        send(tiny, "{\"phone\":\"4001234567\"}");
        Intent dial = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // No WeChat on this device: the share ends with the app's own message.
        send(tiny, "{\"type\":\"share\",\"shareFrom\":\"xueTang\",\"title\":\"Course\",\"href\":\"https://m.shop.example/course/1\"}");
        assertEquals("微信未安装", toastText(ShadowToast.getLatestToast().getView()));
    }

    /** The text the app's toast (utilcode's ToastUtils: a Toast with its own view) shows. */
    private static String toastText(View view) {
        // Depth-first search that returns the first TextView's text, or null when the view holds
        // none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = toastText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The mini-program calls the app (its callNativePhone event, with a JSON object as DCloud hands it over). */
    private static void send(DCUniMPSDK.OpenedUniMP tiny, String json) {
        // Every call from the mini-program uses the single event "callNativePhone"; the JSON
        // content selects the action.
        DCUniMPSDK.getInstance().sendEventFromUniMP(tiny.getAppid(), "callNativePhone", JSON.parseObject(json));
    }
}
