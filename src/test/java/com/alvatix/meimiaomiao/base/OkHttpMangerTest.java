/*
 * Checks that OkHttpManger's JSON post and form post reach the recording server with the expected
 * method, path and body, and that each reply is parsed into an AppResult2 envelope handed to an
 * anonymous ResultCallback. Every callback method stores its argument in the shared heard slot
 * through hear. The test then calls await, which polls that slot while running the main looper,
 * because the callbacks arrive on the main thread. Before each test, the connectivity shadow is
 * given an internet capability. The last test calls ChatUtil.checkAuth directly and reads the
 * stored token.
 */
package com.alvatix.meimiaomiao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The app's request forms and JSON envelope, against the shop's server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkHttpMangerTest {

    /**
     * No data set is named, so a test that needs a reply registers it with give, as the JSON test
     * does.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /** What a callback heard, on the main thread. */
    private final Object[] heard = new Object[1];

    /** A callback as the app's screens write one: an anonymous subclass naming the answer's type. */
    private <T> void hear(T result) {
        // Only slot 0 exists, so a later callback overwrites an earlier one, and await returns
        // whichever value was stored last when it stops.
        heard[0] = result;
    }

    /**
     * Returns the first non-null value heard, or null once the wait runs out.
     */
    private Object await() throws InterruptedException {
        // Up to 500 rounds of 10 ms, so roughly five seconds plus looper time. A null result then
        // makes the caller's isSuccess() call throw.
        for (int i = 0; i < 500 && heard[0] == null; i++) {
            Thread.sleep(10);
            // Idling the paused main looper runs the posted callback. Without it, heard would stay
            // null however long the loop slept.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard[0];
    }

    /** The device is online (Robolectric's connectivity reports no internet by default). */
    @Before
    public void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capability set carrying NET_CAPABILITY_INTERNET, attached below to whatever
        // network the manager reports as active.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void aJsonPostIsParsedIntoTheCallbacksEnvelope() throws Exception {
        // A success envelope whose data list of two strings is what the assertions after await
        // compare against.
        server.give("api.shop.example/api/orderList.json",
                "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"ok\",\"data\":[\"a1\",\"b2\"]}");
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);

        // postJsonRx takes no Context, unlike postRx below. The params map is the last argument in
        // both.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/orderList",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<String>>>() {
                    @Override
                    public void onSuccess(AppResult2<List<String>> response) {
                        hear(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        hear(e);
                    }

                    // Both onError overloads store the exception. The cast after await would then
                    // fail with a ClassCastException instead of reaching the envelope assertions.
                    @Override
                    public void onError(Throwable e) {
                        hear(e);
                    }
                }, params);

        AppResult2<?> result = (AppResult2<?>) await();
        assertTrue(result.isSuccess());
        assertEquals(List.of("a1", "b2"), result.getData());
        RecordedRequest request = TestRun.request(server, "/api/orderList");
        assertEquals("POST", request.method);
        assertEquals("/api/orderList", request.path);
        // The map is sent as a JSON object, and the integer page value stays a JSON number.
        assertEquals("{\"page\":1}", request.body);
    }

    @Test
    public void aFormPostSendsItsFieldsAndAFailureEnvelopeArrivesAsSuch() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13800000000");

        // No reply is registered for sendCode, yet the test expects an envelope reporting failure
        // to reach onSuccess, not an exception.
        OkHttpManger.getInstance().postRx(activity, "https://service.shop.example/api/sendCode",
                new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
                    @Override
                    public void onSuccess(AppResult2<Object> response) {
                        hear(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        hear(e);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hear(e);
                    }
                }, params);

        AppResult2<?> result = (AppResult2<?>) await();
        assertFalse(result.isSuccess());
        // Form fields are sent URL-encoded as key=value pairs.
        assertEquals("phone=13800000000", TestRun.request(server, "/api/sendCode").body);
    }

    @Test
    public void anExpiredSessionSignsTheUserOutOnThisDevice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySharedPreference.save("token", "t-1", activity);
        AppResult2<Object> failed = new AppResult2<>();
        // With a result ID other than ChatUtil.SESSION_EXPIRED, checkAuth returns false and the
        // saved token stays. With SESSION_EXPIRED it returns true and the token reads back as
        // empty.
        failed.setResultID(1200);

        assertFalse(ChatUtil.checkAuth(failed, activity));
        assertEquals("t-1", MySharedPreference.get("token", "", activity));

        failed.setResultID(ChatUtil.SESSION_EXPIRED);
        assertTrue(ChatUtil.checkAuth(failed, activity));
        assertEquals("", MySharedPreference.get("token", "", activity));
    }
}
