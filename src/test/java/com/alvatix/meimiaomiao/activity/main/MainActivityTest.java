/*
 * Tests the tab host: its launch through the consent screen, the version check, tab switching, the
 * cart and message badges, a copied live link, a refused notification permission and a pending
 * account deregistration. Each test builds the tab host into the shared host field, mostly through
 * tabHost after consented marks consent in preferences. The tests wait on the stub server's
 * recorded requests before reading the views those requests feed. Fixtures are replaced per test
 * with server.give before the host is built. Dialogs are found with shown, which polls the shown
 * dialogs for a visible one of a given class, and are read with text.
 */
package com.alvatix.meimiaomiao.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.dialog.DialogGeneral;
import com.alvatix.meimiaomiao.dialog.DialogUnregisterAccount;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import io.dcloud.feature.sdk.DCUniMPSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 3: the tab host (tabs, badges, version check, clipboard live link, notification permission, deregistration, leaving). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Serves the first-start fixtures and records requests; individual tests override single
     * fixtures with give.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Left null if a test fails before building the host, which is why close checks it.
     */
    private ActivityController<MainActivity> host;

    /** Online, notifications allowed, and a fresh process (no click remembered). */
    @Before
    public void online() {
        TestRun.online();
        // Granted by default; the permission test denies it again before building the host.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Clears the private static tap flag, so a click remembered from an earlier test is not
        // taken as a double tap.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    /** The tab host goes as the process would: its presenter stops listening to the app's bus. */
    @After
    public void close() {
        if (host != null) {
            // Pauses, stops and destroys in lifecycle order, so the host does not outlive the
            // test.
            host.pause().stop().destroy();
        }
    }

    @Test
    public void fromTheStartTheTabHostChecksTheVersionOpensTheTabsAndLeavesOnTheSecondBack() throws Exception {
        // Replaces the version fixture with a newer, non-forced version, so the update dialog
        // appears with two notes.
        server.give("api.shop.example/api/getVersion.json", "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":"
                + "{\"androidUrl\":\"https://image.shop.example/apk/meimiaomiao-2.0.46.apk\",\"msg\":[\"授权登录\",\"修复已知问题\"],"
                + "\"version\":\"2.0.46\",\"forcedUpdate\":0}}");
        // The launcher class in the root package, not the tab host; its consent dialog is
        // confirmed next, and it then starts the tab host.
        com.alvatix.meimiaomiao.MainActivity launcher = Robolectric.buildActivity(com.alvatix.meimiaomiao.MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        TestRun.settle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent the launcher started, as the system would build it.
        host = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity tabs = host.get();

        RecordedRequest version = TestRun.request(server, "/api/getVersion");
        // The version check posts only the platform type.
        assertEquals("{\"type\":\"android\"}", version.body);
        Dialog update = shown(androidx.appcompat.app.AlertDialog.class);
        // The version from the fixture is shown with a v prefix: 2.0.46 becomes v2.0.46.
        assertEquals("v2.0.46", text(update, R.id.tv_version));
        assertTrue(text(update, R.id.recycler).contains("授权登录"));
        update.findViewById(R.id.bt_cancel).performClick();
        assertFalse(update.isShowing());

        BottomNavigationView nav = tabs.findViewById(R.id.nav_view);
        tabs.findViewById(R.id.navigation_two).performClick();
        // Selecting the second tab loads the category list.
        assertNotNull(TestRun.request(server, "/api/getCategoryList"));
        assertEquals(R.id.navigation_two, nav.getSelectedItemId());
        // The social tab opens the mini-program and stays where it was.
        int opened = DCUniMPSDK.getInstance().getOpened().size();
        tabs.findViewById(R.id.navigation_three).performClick();
        assertEquals(opened + 1, DCUniMPSDK.getInstance().getOpened().size());
        // The social tab does not become selected; the previous tab stays selected.
        assertEquals(R.id.navigation_two, nav.getSelectedItemId());
        tabs.findViewById(R.id.navigation_five).performClick();
        TestRun.settle();
        assertEquals(R.id.navigation_five, nav.getSelectedItemId());
        assertEquals(android.view.View.VISIBLE, tabs.findViewById(R.id.tv_empty).getVisibility()); // signed out: "登录/注册"

        // The first back press only warns and does not finish the activity; the second one
        // finishes it.
        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(tabs.isFinishing());
        tabs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void theCartBadgeCountsTheCartAndTheMessageBadgeTheUnreadMessages() throws Exception {
        TestRun.signIn("tok-13800000000");
        MainActivity tabs = tabHost();
        MainShareViewModel model = new ViewModelProvider(tabs).get(MainShareViewModel.class);
        assertNotNull(TestRun.request(server, "/authapi/user/im2"));
        // The IM request is awaited, then the message badge is polled until it starts at 0.
        assertTrue(TestRun.settleUntil(() -> Integer.valueOf(0).equals(model.getMessageBadge().getValue())));

        // A pushed incoming text raises the message badge from 0 to 1.
        MsgServiceObserve.pushIncomingText("service-1", "您的订单已发货");
        assertTrue(TestRun.settleUntil(() -> Integer.valueOf(1).equals(model.getMessageBadge().getValue())));

        tabs.findViewById(R.id.navigation_four).performClick();
        assertNotNull(TestRun.request(server, "/authapi/shoppingcart/trolley"));
        BottomNavigationView nav = tabs.findViewById(R.id.nav_view);
        assertTrue(TestRun.settleUntil(() -> nav.getBadge(R.id.navigation_four).isVisible()));
        // The badge number, 3, comes from the cart fixture and appears once the trolley request
        // has returned.
        assertEquals(3, nav.getBadge(R.id.navigation_four).getNumber());
    }

    @Test
    public void aCopiedLiveLinkOffersToOpenTheLiveRoom() throws Exception {
        TestRun.signIn("tok-13800000000");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Set before the host is built, so the clipboard is read during startup.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "来看直播 https://m.shop.example/live/42"));
        tabHost();

        Dialog offer = shown(DialogGeneral.class);
        assertEquals("您复制了苗苗直播链接", text(offer, R.id.txt_title));
        offer.findViewById(R.id.txt_confirm).performClick();
        RecordedRequest room = TestRun.request(server, "/authapi/live-streaming/addLiveNumber");
        // The cid sent is the last path segment of the copied link: .../live/42 gives 42.
        assertEquals("{\"cid\":\"42\"}", room.body);
    }

    @Test
    public void aRefusedNotificationPermissionLeadsToTheSettings() throws Exception {
        // Undoes the grant from online, so the host's startup request is refused.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        consented();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity tabs = host.get();

        ShadowActivity.PermissionsRequest asked = shadowOf(tabs).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // Answers the host's own request with -1, which is PackageManager.PERMISSION_DENIED, as if
        // the user had refused.
        tabs.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();

        Dialog guide = shown(DialogGeneral.class);
        assertEquals("开启通知", text(guide, R.id.txt_title));
        guide.findViewById(R.id.txt_confirm).performClick();
        Intent settings = shadowOf(tabs).getNextStartedActivity();
        // Skips intents aimed at Robolectric's own activities until the one the guide dialog
        // started.
        while (settings.getComponent() != null && settings.getComponent().getPackageName().startsWith("org.robolectric")) {
            settings = shadowOf(tabs).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }

    @Test
    public void aPendingDeregistrationIsShownOverTheHomeTab() throws Exception {
        TestRun.signIn("tok-13800000000");
        String home = new String(Files.readAllBytes(Paths.get("stubs/data/first-start/api.shop.example/api/home/homeFirst.json")), "UTF-8");
        // Turns on the fixture's deregistration flag by text replacement; this only works while
        // the fixture keeps exactly this spacing.
        server.give("api.shop.example/api/home/homeFirst.json", home.replace("\"isCancel\": false", "\"isCancel\": true"));
        tabHost();

        Dialog pending = shown(DialogUnregisterAccount.class);
        assertTrue(text(pending, R.id.tv_dialog_unregister_account_text).startsWith("您的账号正在注销申请中"));
    }

    private MainActivity tabHost() throws InterruptedException {
        // Consent is set first, so no consent dialog blocks the tab host.
        consented();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity tabs = host.get();
        // The host is returned only once the home data has been requested.
        assertNotNull(TestRun.request(server, "/api/home/homeFirst"));
        return tabs;
    }

    /** The user agreed on an earlier start (as the consent dialog leaves it). */
    private static void consented() {
        // commit writes synchronously, so the flag is in place before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).commit();
    }

    /** The dialog of that class now showing, waiting for it as TestRun.settleUntil does. */
    private static Dialog shown(Class<? extends Dialog> type) throws InterruptedException {
        // A one-element array, because the lambda below can only capture effectively final locals;
        // if several dialogs match, the last one in the list wins.
        Dialog[] found = new Dialog[1];
        TestRun.settleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        // settleUntil's result is ignored above, so a dialog that never shows fails here, with the
        // class named in the message.
        assertNotNull("no " + type.getSimpleName() + " showing", found[0]);
        return found[0];
    }

    private static String text(Dialog dialog, int id) {
        // Returns the text of the TextView with that id inside the dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
