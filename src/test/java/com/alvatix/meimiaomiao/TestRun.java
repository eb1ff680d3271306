package com.alvatix.meimiaomiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the job tests share: the device online, a signed-in user, the main looper run until a result shows. */
public final class TestRun {

    private TestRun() {
    }

    /** The device is online (Robolectric's connectivity reports no internet by default). */
    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** A step of a test. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Runs step while host cannot be reached (its requests go around the stand-in's proxy and fail), then
     * lets it be reached again.
     */
    public static void unreachable(String host, Step step) throws Exception {
        String nonProxyHosts = System.getProperty("http.nonProxyHosts");
        System.setProperty("http.nonProxyHosts", host);
        try {
            step.run();
        } finally {
            if (nonProxyHosts == null) {
                System.clearProperty("http.nonProxyHosts");
            } else {
                System.setProperty("http.nonProxyHosts", nonProxyHosts);
            }
        }
    }

    /** The user is signed in with token, as a sign-in leaves it. */
    public static void signIn(String token) {
        MySharedPreference.save("token", token, RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main looper until done answers true, for five seconds at most; answers done's last word.
     * Its clock keeps pace with the wait, so what the screen posts with a delay comes due as on a device.
     */
    public static boolean settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Runs the main looper for about a second, for answers that change nothing a test could wait for. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last request the stand-in got whose path ends with path, waiting for it as settleUntil does; or null. */
    public static RecordedRequest request(ShopServerRule server, String path) throws InterruptedException {
        RecordedRequest[] found = new RecordedRequest[1];
        settleUntil(() -> {
            for (RecordedRequest r : server.requests()) {
                if (r.path.endsWith(path)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first request the stand-in got whose path ends with path, as things stand (no waiting); or null. */
    public static RecordedRequest sent(ShopServerRule server, String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).findFirst().orElse(null);
    }

    /** The request's JSON body. */
    public static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /**
     * Opens screen as Android would, with the intent from starts it with (waiting for it as settleUntil does;
     * intents to other screens on the way are passed by).
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        settleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("nothing started " + screen.getName() + " from " + from);
        }
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** Chooses the album in the screen's photo dialog and picks there a new picture, name, in album. */
    public static void fromAlbum(Activity screen, TemporaryFolder album, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.take_photo_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity(); // the same intent, out of the queue of started screens
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = album.newFile(name);
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
