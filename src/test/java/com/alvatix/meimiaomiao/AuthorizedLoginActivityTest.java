/*
 * Runs AuthorizedLoginActivity under Robolectric against a stub server that serves the first-start
 * data. The @Before step goes online, saves the user's consent and signs in with a token before
 * any screen is built. The tests reach the screen two ways: a partner intent carrying uni_key,
 * which must get the token back as the result, and a VIEW intent with a link, which must open the
 * browser with the token as sid. A third test removes the saved consent and checks that the
 * account text is still shown.
 */
package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alvatix.stub.server.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2 through the launcher's twin that partner apps start by its name: the signed-in user sees
 * whose account it is and authorizes; a partner app gets the token back, the browser link opens
 * the shop's page with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizedLoginActivityTest {

    /**
     * Serves the stubbed responses and records the requests the app sends, which the tests read
     * back through TestRun.request.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /** Online, and the user agreed and signed in on an earlier start. */
    @Before
    public void signedIn() {
        TestRun.online();
        // commit writes synchronously, so the flag is stored before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).commit();
        TestRun.signIn("tok-13800000000");
    }

    @Test
    public void aPartnerAppGetsTheTokenOnceTheUserAuthorizes() throws Exception {
        // The uni_key extra marks the start as coming from a partner app rather than from a link.
        Intent fromPartner = new Intent().setClassName(RuntimeEnvironment.getApplication(), AuthorizedLoginActivity.class.getName())
                .putExtra("uni_key", "mmm://www.openMMMApp_3.com");
        // setup() takes the screen through create, start and resume, so its startup request is
        // sent before the asserts run.
        AuthorizedLoginActivity screen = Robolectric.buildActivity(AuthorizedLoginActivity.class, fromPartner).setup().get();

        // Checks the exact JSON body that the screen posted for the user info.
        assertEquals("{\"type\":1}", TestRun.request(server, "/authapi/user/userinfo2").body);
        TextView whose = screen.findViewById(R.id.tv_main);
        // The text is filled only after the reply is handled, so the test waits for it instead of
        // reading it at once.
        assertTrue(TestRun.settleUntil(() -> whose.getText().length() > 0));
        assertEquals("138****0000已完成认证，欢迎使用舒雅星系", whose.getText().toString());

        // The agreement opens over the screen; back closes it again without leaving.
        screen.findViewById(R.id.tv_user).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.web).getVisibility());
        // With the agreement open, back only hides the web view; the screen does not finish.
        screen.onBackPressed();
        assertEquals(View.GONE, screen.findViewById(R.id.web).getVisibility());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btn_login_confirm).performClick();
        assertTrue(screen.isFinishing());
        // The token must come back in the LoginToken extra, with an OK result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("tok-13800000000", shadowOf(screen).getResultIntent().getStringExtra("LoginToken"));
    }

    @Test
    public void theBrowserLinkOpensTheShopPageWithTheSession() throws Exception {
        // A VIEW intent with data and no uni_key takes the link path.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mmm://www.openMMMApp_1.com"))
                .setClassName(RuntimeEnvironment.getApplication(), AuthorizedLoginActivity.class.getName());
        AuthorizedLoginActivity screen = Robolectric.buildActivity(AuthorizedLoginActivity.class, link).setup().get();
        // The recorded user-info request is read before the confirm tap; its body is not checked
        // here.
        TestRun.request(server, "/authapi/user/userinfo2");

        screen.findViewById(R.id.btn_login_confirm).performClick();
        // The browser start is recorded by the shadow rather than carried out.
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://m.shop.example?sid=tok-13800000000", browser.getDataString());
    }

    /** After an app update the sign-in is kept but the saved consent is not: the partner app is served all the same. */
    @Test
    public void aSignedInUserWithoutTheSavedConsentStillSeesWhoseAccountItIs() throws Exception {
        // This runs after @Before, so only the consent is missing while the sign-in stays in
        // place.
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .edit().remove("AGREE").commit();
        Intent fromPartner = new Intent().setClassName(RuntimeEnvironment.getApplication(), AuthorizedLoginActivity.class.getName())
                .putExtra("uni_key", "mmm://www.openMMMApp_3.com");
        AuthorizedLoginActivity screen = Robolectric.buildActivity(AuthorizedLoginActivity.class, fromPartner).setup().get();

        assertTrue(TestRun.settleUntil(() -> {
            // The view is looked up inside each wait step and checked for null, so the wait also
            // covers the layout not being there yet.
            TextView whose = screen.findViewById(R.id.tv_main);
            return whose != null && whose.getText().length() > 0;
        }));
        assertEquals("138****0000已完成认证，欢迎使用舒雅星系", ((TextView) screen.findViewById(R.id.tv_main)).getText().toString());
    }
}
