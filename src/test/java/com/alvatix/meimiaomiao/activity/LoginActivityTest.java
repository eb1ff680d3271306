/*
 * Tests the shop's sign-in paths under Robolectric against a recording stub server: password, SMS
 * code with image captcha, one-key, and signing out in the settings. Each sign-in test opens
 * MainActivity signed out and taps the cart tab. The host must stay on the first tab and open
 * LoginActivity. After the login request, the login screen must finish with RESULT_OK and store
 * the token, and the cart tab must be selected with a cart request sent. Setup resets state that
 * outlives a test in the same JVM, and teardown destroys the host and clears QuickLogin's test
 * result; host and tabs are shared by the helpers and the tests.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.module.account.SettingActivity;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.time.Duration;

/**
 * Job 4: a signed-out user taps the cart tab (behind LumberUtils.checkTokenClick); one-key sign-in
 * is not offered unless a test sets it, so the login screen opens; after the sign-in the cart tab
 * opens. Also the SMS code with its image captcha (for a phone new to the shop, which opens its own account),
 * one-key, and signing out in the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The rule serves the "first-start" data set and records each request, so bodies and counts
     * can be checked.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * The host is kept in a field so close can destroy it even when a test fails halfway.
     */
    private ActivityController<MainActivity> host;
    private MainActivity tabs;

    /** Online, agreed on an earlier start, notifications allowed; a fresh process (no click remembered). */
    @Before
    public void online() {
        TestRun.online();
        // commit writes synchronously, so the agreement flag is stored before MainActivity is
        // built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // FastClickUtil's static flag survives from one test to the next; clearing it keeps the
        // first tap here from counting as a repeat of an earlier test's tap.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    /** The tab host goes as the process would (its presenter stops listening to the app's bus); one-key is off again. */
    @After
    public void close() {
        // The host is null when a test failed before building it.
        if (host != null) {
            host.pause().stop().destroy();
        }
        // QuickLogin is a single shared instance, so one-key is turned off again for the next
        // test.
        QuickLogin.getInstance().resetForTest();
    }

    @Test
    public void aPasswordSignInFromTheCartTabOpensTheCart() throws Exception {
        LoginActivity login = tapCartSignedOut();

        // With the fields empty, the login is refused on the device with the phone toast.
        login.findViewById(R.id.btn_login_login).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_login_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("mmm123456");
        ((CheckBox) login.findViewById(R.id.cb_register)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        RecordedRequest sent = TestRun.request(server, "/api/login");
        // Exactly one login request must be sent, which guards against a doubled submit.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("/api/login")).count());
        // loginType is read from the parsed JSON, and the other fields are checked by substring,
        // so the key order in the body does not matter.
        assertEquals("password", JsonParser.parseString(sent.body).getAsJsonObject().get("loginType").getAsString());
        assertTrue(sent.body, sent.body.contains("\"phone\":\"13800000000\"") && sent.body.contains("\"password\":\"mmm123456\""));
        assertTrue(TestRun.settleUntil(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The token stored is the one the server answered, here tok- followed by the phone used.
        assertEquals("tok-13800000000", MySharedPreference.get("token", "", login));
        assertCartOpens();
    }

    @Test
    public void anSmsCodeSignInAsksForTheImageCaptchaFirst() throws Exception {
        LoginActivity login = tapCartSignedOut();
        // Tapping txt_status switches the form to the SMS code, as the loginType sent later shows.
        login.findViewById(R.id.txt_status).performClick();
        ((EditText) login.findViewById(R.id.et_login_number)).setText("13912345678");
        login.findViewById(R.id.tv_login_forget).performClick();

        // Asking for the code first opens the image captcha dialog; the request goes out only when
        // it is confirmed.
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edit)).setText("2468");
        captcha.findViewById(R.id.bt_confirm).performClick();
        RecordedRequest asked = TestRun.request(server, "/api/getCaptcha");
        // The check compares exact strings, so here key order and spacing do matter.
        assertEquals("{\"phone\":\"13912345678\",\"validCode\":\"2468\",\"type\":\"login\"}", asked.body);
        assertTrue(TestRun.settleUntil(() -> !captcha.isShowing()));
        // After the request, the code button counts down, its text ending with the seconds suffix.
        assertTrue(((TextView) login.findViewById(R.id.tv_login_forget)).getText().toString().endsWith("s后重新获取"));

        // The code the stand-in "sent" to the phone.
        String sms = Files.readString(server.server().dataDir().resolve(".stand-in/sms.json"));
        // The server records each phone's code in its data directory, and the test reads it back
        // from there instead of receiving an SMS.
        String code = JsonParser.parseString(sms).getAsJsonObject().get("13912345678").getAsString();
        ((EditText) login.findViewById(R.id.et_login_password)).setText(code);
        ((CheckBox) login.findViewById(R.id.cb_register)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();

        RecordedRequest sent = TestRun.request(server, "/api/login");
        assertTrue(sent.body, sent.body.contains("\"loginType\":\"code\"") && sent.body.contains("\"code\":\"" + code + "\""));
        assertTrue(TestRun.settleUntil(login::isFinishing));
        // A phone the shop did not know gets a new account, whose token here is tok-1.
        assertEquals("tok-1", MySharedPreference.get("token", "", login));
        assertCartOpens();

        // A phone the shop did not know has an account of its own: tab five shows it, with an empty wallet.
        tabs.findViewById(R.id.navigation_five).performClick();
        // Tab five's content may not exist yet, so the test waits both for nested_scroll and for
        // the phone to show as the name.
        assertTrue(TestRun.settleUntil(() -> tabs.findViewById(R.id.nested_scroll) != null && "13912345678".contentEquals(
                ((TextView) tabs.findViewById(R.id.nested_scroll).findViewById(R.id.tv_name)).getText())));
        assertEquals("0\n积分", ((TextView) tabs.findViewById(R.id.tv_credits)).getText().toString());
    }

    @Test
    public void aOneKeySignInHandsTheOperatorsCodeToTheShop() throws Exception {
        // QuickLogin reports this phone and access token, and the server's file maps the same
        // token to the same phone.
        QuickLogin.getInstance().setResultForTest("13800000000", "access-1");
        server.give(".stand-in/one-key.json", "{\"access-1\":\"13800000000\"}");
        LoginActivity login = tapCartSignedOut();
        // With one-key set, the host hands the access token to LoginActivity in an extra, and the
        // login goes out without any input.
        assertEquals("access-1", login.getIntent().getStringExtra(LoginActivity.EXTRA_QUICK_LOGIN_TOKEN));
        // The one-key page's privacy dialog puts the names of the app's links in 《》 itself.
        UnifyUiConfig links = QuickLogin.getInstance().getUnifyUiConfig();
        assertEquals("用户协议 隐私政策", links.getProtocolText() + " " + links.getProtocol2Text());

        // The one-key token travels in the password field, with loginType quick.
        RecordedRequest sent = TestRun.request(server, "/api/login");
        assertTrue(sent.body, sent.body.contains("\"loginType\":\"quick\"") && sent.body.contains("\"password\":\"access-1\""));
        assertTrue(TestRun.settleUntil(login::isFinishing));
        assertEquals("tok-13800000000", MySharedPreference.get("token", "", login));
        assertCartOpens();
    }

    @Test
    public void signingOutInTheSettingsEndsTheSession() throws Exception {
        // The user is signed in before the host starts, so tab five loads the user info instead of
        // opening the login screen.
        TestRun.signIn("tok-13800000000");
        host = Robolectric.buildActivity(MainActivity.class).setup();
        tabs = host.get();
        tabs.findViewById(R.id.navigation_five).performClick();
        assertNotNull(TestRun.request(server, "/authapi/user/userinfo2"));
        tabs.findViewById(R.id.bt_setting).performClick();
        SettingActivity settings = TestRun.next(tabs, SettingActivity.class);

        settings.findViewById(R.id.btn_setting_exit).performClick();
        // Robolectric keeps the last popup shown on the application's shadow, which is how the
        // exit confirmation is reached.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("是否确认退出", ((TextView) confirm.getContentView().findViewById(R.id.tv_popup_general_title)).getText().toString());
        confirm.getContentView().findViewById(R.id.tv_popup_general_sure).performClick();

        RecordedRequest sent = TestRun.request(server, "/authapi/user/logout2");
        // The logout body carries only the registration id that MyApp reports.
        assertEquals("{\"deviceId\":\"" + MyApp.getRegistrationId() + "\"}", sent.body);
        assertTrue(TestRun.settleUntil(settings::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // After the sign-out the stored token is the empty default.
        assertEquals("", MySharedPreference.get("token", "", settings));
        // With the session over, the cart badge on tab four is hidden.
        assertFalse(((BottomNavigationView) tabs.findViewById(R.id.nav_view)).getBadge(R.id.navigation_four).isVisible());
    }

    /** Opens the tab host signed out and taps the cart tab; answers the login screen it opens. */
    private LoginActivity tapCartSignedOut() throws InterruptedException {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        tabs = host.get();
        // Waiting for the homeFirst request lets the home tab load before the cart tab is tapped.
        assertNotNull(TestRun.request(server, "/api/home/homeFirst"));
        tabs.findViewById(R.id.navigation_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Signed out, the cart tab is not selected; the first tab stays selected and the login
        // screen is started instead.
        assertEquals(R.id.navigation_one, ((BottomNavigationView) tabs.findViewById(R.id.nav_view)).getSelectedItemId());
        return TestRun.next(tabs, LoginActivity.class);
    }

    /** After the sign-in the tab host opens the cart tab it kept, which asks for the cart. */
    private void assertCartOpens() throws InterruptedException {
        // idleFor moves the clock 200 ms, so tasks posted with a delay also run before the
        // selected tab is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.id.navigation_four, ((BottomNavigationView) tabs.findViewById(R.id.nav_view)).getSelectedItemId());
        assertNotNull(TestRun.request(server, "/authapi/shoppingcart/trolley"));
    }
}
