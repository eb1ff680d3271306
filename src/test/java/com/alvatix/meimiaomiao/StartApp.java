package com.alvatix.meimiaomiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alvatix.stub.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The start command (README, "How the program starts"), not a test: surefire runs it only when asked
 * (-Dtest=StartApp). It brings up the server stand-in on the data folder -Dstart.data names
 * (stubs/data/first-start by default), starts the app as Android does (base.MyApp from the manifest,
 * then the launcher, then whatever screen the launcher opens), lets it settle, and writes the screen it
 * shows to target/run/screen.png and the requests it sent to target/run/requests.log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Path run = Paths.get("target/run");
        Files.createDirectories(run);
        try (ShopServer server = ShopServer.start(Paths.get(System.getProperty("start.data", "stubs/data/first-start")),
                run.resolve("requests.log"))) {
            server.useAsJvmProxy();
            TestRun.online();
            Activity shown = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            // One hop only: the screen the launcher starts is built, and screens that screen
            // starts are not followed.
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // asSubclass throws at once if the name is not an Activity.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(screen, next).setup().get();
                settle();
            }
            View root = shown.getWindow().getDecorView();
            // NATIVE graphics gives real pixels. createBitmap throws if the decor view has a width
            // or height of zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // A dialog, such as the consent one, has its own window, so it is drawn on top,
            // centred.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View top = dialog.getWindow().getDecorView();
                // For example, a root 1080 wide and a dialog 880 wide shift the dialog by 100
                // pixels.
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (OutputStream out = Files.newOutputStream(run.resolve("screen.png"))) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("StartApp: " + shown.getClass().getName() + " -> " + run.resolve("screen.png")
                    + ", " + server.requests().size() + " requests in " + run.resolve("requests.log"));
        }
    }

    /** Runs the main looper for about two seconds so that answers from the stand-in arrive and are shown. */
    private static void settle() throws InterruptedException {
        // 200 rounds of 10 ms. The looper's clock is not moved, so only work that is already due
        // runs.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
