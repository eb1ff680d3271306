package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: signing in with a password stores the session and hands back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule();

    @Before
    public void online() {
        TestRun.online();
    }

    @Test
    public void aPasswordSignInStoresTheSessionAndReturnsOk() throws Exception {
        server.give("api.shop.example/api/login.json", "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":"
                + "{\"cartAmount\":2,\"contactPhone\":\"\",\"isAuth\":true,\"receptionistId\":\"r-1\",\"roles\":\"1\","
                + "\"subName\":\"\",\"token\":\"tok-1\",\"userName\":\"clinic\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditText) login.findViewById(R.id.et_login_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret");
        ((CheckBox) login.findViewById(R.id.cb_register)).setChecked(true);
        login.findViewById(R.id.btn_login_login).performClick();
        for (int i = 0; i < 500 && !login.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecordedRequest sent = server.requests().get(0);
        assertEquals("/api/login", sent.path);
        assertTrue(sent.body, sent.body.contains("\"password\":\"secret\""));
        assertEquals("tok-1", MySharedPreference.get("token", "", login));
        assertEquals("13800000000", MySharedPreference.get("phone", "", login));
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
