/*
 * Robolectric tests that drive the app's start end to end. The launcher, this package's
 * MainActivity, runs against the server rule, and each test checks the consent dialog, the SDK
 * start, the splash countdown or link handling through the screens the launcher starts and the
 * requests the server records. Before each test the device is put online and process-wide flags
 * are reset by reflection, so no test inherits another's state; after it, any tab host that was
 * built is taken through pause, stop and destroy. Tests are named a to f, and settleUntil polls
 * the main looper until an expected POST appears.
 */
package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.meimiaomiao.activity.LoginActivity;
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity;
import com.alvatix.meimiaomiao.base.InitSdkManager;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.netease.nim.uikit.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.sobot.chat.ZCSobotApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/**
 * The start of the app as Android starts it: the application class base.MyApp (from the
 * manifest), then the launcher with its privacy consent, its splash ad and its links (jobs 1 and 2),
 * then the tab host on its home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The tab host has the same simple name as the launcher, so it is named in full; started
     * intents are compared with TAB_HOST.getName().
     */
    private static final Class<com.alvatix.meimiaomiao.activity.main.MainActivity> TAB_HOST =
            com.alvatix.meimiaomiao.activity.main.MainActivity.class;

    /**
     * Each test starts from the first-start data set, and every request the app makes is recorded
     * for posted and settleUntil to read.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * JUnit makes a new instance per test, so this is set only in the test that builds the tab
     * host.
     */
    private ActivityController<com.alvatix.meimiaomiao.activity.main.MainActivity> host;

    /** The device is online, and the process is fresh: the SDKs not yet started, no click remembered. */
    @Before
    public void online() {
        TestRun.online();
        // Both flags live in a singleton or static field that outlasts a test in the same JVM;
        // without the reset a later test would find the SDKs already started or a click from an
        // earlier test still remembered.
        ReflectionHelpers.setField(InitSdkManager.getInstance(), "initialized", false);
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    /** The tab host goes as the process would: its presenter stops listening to the app's bus. */
    @After
    public void close() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void aFirstStartAsksForConsentThenStartsTheSdksAndOpensTheHomeTab() throws Exception {
        // Robolectric builds the application class the manifest names, so the tests run under the
        // app's own start-up code.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();

        // On a first start the launcher shows consent and must neither start the SDKs nor open
        // another screen until consent is given.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertFalse(InitSdkManager.getInstance().isInitialized());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // A first refusal only explains why the app needs the consent; "read again" goes back.
        privacy.findViewById(R.id.txt_cancel).performClick();
        assertTrue(privacy.isShowing());
        assertTrue(text(privacy, R.id.txt_content).contains("应用将退出"));
        assertEquals("再次查看", text(privacy, R.id.txt_confirm));
        privacy.findViewById(R.id.txt_confirm).performClick();
        assertEquals("同意", text(privacy, R.id.txt_confirm));
        // settle runs the looper for about a second, so any request the refusal caused would
        // already be recorded; the empty list proves nothing was sent before consent.
        TestRun.settle();
        assertTrue(String.valueOf(server.requests()), server.requests().isEmpty());
        assertFalse(InitSdkManager.getInstance().isInitialized());

        // The second confirm is now the agree button: it stores consent, starts the SDKs and
        // reports the agreement; the test waits for that POST rather than a fixed time.
        privacy.findViewById(R.id.txt_confirm).performClick();
        settleUntil("api/agreeNavi");

        // Consent is kept under mmmAdv/AGREE, the same key consented() writes directly for the
        // link tests.
        assertTrue(launcher.getSharedPreferences("mmmAdv", Context.MODE_PRIVATE).getBoolean("AGREE", false));
        assertTrue(InitSdkManager.getInstance().isInitialized());
        // Each SDK check ties that SDK to the app: the push registration id is copied into MyApp,
        // the chat kit uses the app context and the app's attachment parser, and the service SDK
        // holds the app's key.
        assertEquals(JPushInterface.getRegistrationID(launcher), MyApp.getRegistrationId());
        assertEquals(MyApp.getContext(), NimUIKit.getContext());
        assertTrue(NIMClient.getService(MsgService.class).getCustomAttachmentParser() instanceof CustomAttachParser);
        assertEquals(InitSdkManager.SOBOT_APP_KEY, ZCSobotApi.getAppKey());
        // getNextStartedActivity takes the intent off the queue, so it is read once and reused to
        // build the tab host.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TAB_HOST.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The tab host opens on the home tab, which asks the shop for its floors.
        host = Robolectric.buildActivity(TAB_HOST, next).setup();
        settleUntil("api/home/homeFirst");
        assertTrue(posted("api/home/homeFirst"));
    }

    /** Job 1: the first start keeps the shop's splash-ad setting; the next start shows the ad counting down, and skip goes home. */
    @Test
    public void bTheNextStartShowsTheSplashAdWithItsCountdownAndSkipGoesHome() throws Exception {
        // With consent given, the launcher fetches the splash setting; the test waits until "1" is
        // stored under ADS_IS_ENABLE.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        assertTrue(TestRun.settleUntil(() -> "1".equals(MySharedPreference.get("ADS_IS_ENABLE", "", first))));
        assertEquals(TAB_HOST.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A second launcher in the same process reads that setting and shows the ad.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs due work without moving the clock, so the countdown still reads 3; idleFor
        // then moves the clock one second, which brings it to 2.
        shadowOf(Looper.getMainLooper()).idle();
        TextView skip = launcher.findViewById(R.id.tv_launch_jump);
        assertEquals("跳过  ( 3 )", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过  ( 2 )", skip.getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());

        skip.performClick();
        assertEquals(TAB_HOST.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** Job 1: the link mmm://www.startMMMApp.com starts the app and refreshes the signed-in user. */
    @Test
    public void cTheStartLinkOpensTheHomeTabAndRefreshesTheUser() throws Exception {
        // Consent and a token are stored as earlier starts leave them, so the launcher goes
        // straight to the link.
        consented();
        TestRun.signIn("tok-13800000000");
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, link("mmm://www.startMMMApp.com")).setup().get();

        RecordedRequest info = TestRun.request(server, "/authapi/user/userinfo2");
        // The refresh sends exactly {"type":1} as its body.
        assertEquals("{\"type\":1}", info.body);
        // The test waits until the user-info answer has been saved before checking the stored
        // phone.
        assertTrue(TestRun.settleUntil(() -> "4000000000".equals(MySharedPreference.get("PHONE_CONNECT", "", launcher))));
        assertEquals("13800000000", MySharedPreference.get("phone", "", launcher));
        assertEquals(TAB_HOST.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 1: the repair-orders link asks a signed-out user to sign in first, then opens the sales repair orders. */
    @Test
    public void dTheRepairOrdersLinkSignsInFirst() throws Exception {
        // No token is saved here, so the link has to pass through sign-in.
        consented();
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class,
                link("mmm://www.startMMMApp_phoneMaintain.com")).setup().get();

        Intent login = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is built from the launcher's own intent; once it finishes with
        // RESULT_OK, that result is delivered to the launcher as Android would.
        signIn(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, null);

        // TestRun.next passes by any other started screens and opens the orders screen with the
        // launcher's intent.
        PhoneMaintain_MyOrderActivity orders = TestRun.next(launcher, PhoneMaintain_MyOrderActivity.class);
        assertEquals("SELLES_ORDER", orders.getIntent().getStringExtra("WHOSE_ORDER"));
    }

    /**
     * Job 2: a partner app's link (mmm://www.openMMMApp_2.com) asks a signed-out user to sign in,
     * shows whose account it is, and hands the session token back to the partner app.
     */
    @Test
    public void eAPartnerAppLinkSignsInAndHandsTheTokenBack() throws Exception {
        consented();
        // Replaces the user-info answer for this test with an authenticated account, so the
        // launcher has a company name to show.
        server.give("api.shop.example/authapi/user/userinfo2.json", "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\","
                + "\"data\":{\"phone\":\"13800000000\",\"companyName\":\"星河口腔诊所\",\"authStatus\":1,\"isAuth\":true}}");
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, link("mmm://www.openMMMApp_2.com")).setup().get();

        Intent login = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        signIn(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
        shadowOf(launcher).receiveResult(login, Activity.RESULT_OK, null);

        TextView whose = launcher.findViewById(R.id.tv_main);
        // The label fills in after the user-info answer arrives, so the test waits until it has
        // text.
        assertTrue(TestRun.settleUntil(() -> whose.getText().length() > 0));
        assertEquals("星河口腔诊所已完成认证，欢迎使用青禾优选", whose.getText().toString());
        assertTrue(posted("authapi/user/userinfo2"));

        // Confirm finishes the launcher with RESULT_OK and the token under LoginToken, for the
        // calling app to read.
        launcher.findViewById(R.id.btn_login_confirm).performClick();
        assertTrue(launcher.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(launcher).getResultCode());
        assertEquals("tok-13800000000", shadowOf(launcher).getResultIntent().getStringExtra("LoginToken"));
    }

    /** Job 2: the browser link (mmm://www.openMMMApp_1.com) opens the shop's page in the browser the device has. */
    @Test
    public void fTheBrowserLinkOpensTheShopPageInTheDevicesBrowser() throws Exception {
        consented();
        TestRun.signIn("tok-13800000000");
        // A browser activity that accepts https VIEW intents is registered; checkActivities(true)
        // makes startActivity fail for any intent no activity resolves, so the page intent must
        // match it.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowseActivity");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, link("mmm://www.openMMMApp_1.com")).setup().get();
        // Waits until the user info has been requested before confirming.
        TestRun.request(server, "/authapi/user/userinfo2");

        launcher.findViewById(R.id.btn_login_confirm).performClick();
        Intent page = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page URL carries the session token as sid.
        assertEquals("https://m.shop.example?sid=tok-13800000000", page.getDataString());
    }

    /** The user agreed on an earlier start (as the consent dialog leaves it). */
    private static void consented() {
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).commit();
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /** Signs in on the login screen with the first-start account's password. */
    private static void signIn(LoginActivity login) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_login_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("mmm123456");
        ((CheckBox) login.findViewById(R.id.cb_register)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();
        // Sign-in goes over the network, so the test polls until the login screen finishes.
        assertTrue(TestRun.settleUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void settleUntil(String path) throws InterruptedException {
        // Up to 500 tries at 10 ms, about five seconds, running only work that is already due;
        // unlike TestRun.settleUntil, the looper clock is not moved forward.
        for (int i = 0; i < 500 && !posted(path); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message lists every recorded request, to show what was sent instead.
        assertTrue("no POST " + path + " in " + server.requests(), posted(path));
    }

    private boolean posted(String path) {
        for (RecordedRequest r : server.requests()) {
            // Only POSTs to the shop host count, and the path matches by suffix, so
            // "api/home/homeFirst" matches whatever prefix the app adds.
            if ("POST".equals(r.method) && "api.shop.example".equals(r.host) && r.path.endsWith(path)) {
                return true;
            }
        }
        return false;
    }
}
