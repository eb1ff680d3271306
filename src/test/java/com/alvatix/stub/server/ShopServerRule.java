package com.alvatix.stub.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * JUnit 4 rule around the server stand-in (stubs/com/alvatix/stub/server/ShopServer): before each
 * test it brings the stand-in up on a fresh data folder (a copy of the seed folder, if one is
 * named, plus what the test gives) and points the JVM's proxy and trust settings at it; after the
 * test it closes the screens the test left open, stops the stand-in and restores those settings.
 *
 * <pre>
 * &#64;Rule public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
 * ...
 * server.give("api.shop.example/api/homeAd.json", "{\"isSuccess\":true, ...}");
 * ... run the app's code ...
 * server.requests()   // what the app sent
 * </pre>
 */
public class ShopServerRule extends ExternalResource {

    private final Path seed;
    private final Screens screens = new Screens();
    private Path logFile;
    private Path root;
    private ShopServer server;

    /** An empty data folder: the test gives every answer. */
    public ShopServerRule() {
        // The cast picks the Path constructor; a bare null would match both.
        this((Path) null);
    }

    /** A data folder seeded with a copy of seedFolder (relative to the project root, e.g. "stubs/data/first-start"). */
    public ShopServerRule(String seedFolder) {
        this(Paths.get(seedFolder));
    }

    public ShopServerRule(Path seedFolder) {
        this.seed = seedFolder;
    }

    /** Writes the request log to logFile instead of the rule's temporary folder. */
    public ShopServerRule logTo(Path logFile) {
        this.logFile = logFile;
        return this;
    }

    @Override
    protected void before() throws IOException {
        // Restarts the Rx schedulers that the previous test's after() shut down.
        Schedulers.start();
        // Registered before any screen is built, so each one the test opens is tracked for
        // after().
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(screens);
        // A new folder per test, so answers given in one test never reach the next.
        root = Files.createTempDirectory("shop-stand-in-run");
        Path data = Files.createDirectories(root.resolve("data"));
        if (seed != null) {
            copyTree(seed, data);
        }
        // logTo only counts if called before this runs; the default log goes with the temporary
        // folder.
        server = ShopServer.start(data, logFile != null ? logFile : root.resolve("requests.log"));
        server.useAsJvmProxy();
    }

    @Override
    protected void after() {
        // The test's screens go first: their timers would otherwise call the next test's stand-in.
        for (Activity screen : screens.open) {
            try {
                ActivityController.of(screen).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that its test closed half-way
            }
        }
        Schedulers.shutdown(); // and the Rx timers and calls that outlive them
        // Closed last, once no screen or Rx task can still call it.
        server.close();
        try (Stream<Path> files = Files.walk(root)) {
            // Deepest paths first, so each folder is already empty when its turn comes.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a temporary folder
        }
    }

    /** Gives the stand-in an answer: file is relative to the data folder, e.g. "api.shop.example/api/x.json". */
    public void give(String file, String content) {
        give(file, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Only valid between before() and after(); an existing file is overwritten, so a test can
     * change an answer mid-way.
     */
    public void give(String file, byte[] content) {
        try {
            Path target = server.dataDir().resolve(file);
            Files.createDirectories(target.getParent());
            Files.write(target, content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every request the stand-in got in this test, oldest first. */
    public List<RecordedRequest> requests() {
        return server.requests();
    }

    public ShopServer server() {
        return server;
    }

    /** The screens the test opened and did not close. */
    private static final class Screens implements Application.ActivityLifecycleCallbacks {
        /**
         * Insertion order, so screens close in the order they opened.
         */
        final Set<Activity> open = new LinkedHashSet<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle saved) {
            open.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            open.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path source : (Iterable<Path>) files::iterator) {
                // Resolved as a string so the seed may live on another file system than the
                // temporary folder.
                Path target = to.resolve(from.relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else {
                    // Files.walk lists a folder before its contents, so the parent already exists;
                    // the fresh data folder has nothing to replace.
                    Files.copy(source, target);
                }
            }
        }
    }
}
