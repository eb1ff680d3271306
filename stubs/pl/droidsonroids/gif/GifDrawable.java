// Stand-in for android-gif-drawable (pl.droidsonroids.gif), whose native decoder can't be loaded here: a GIF resource
// shown as its first frame. It reads the frames' delays to know how long a loop lasts; started (reset), it plays
// loopCount loops (0: endlessly) in that time on the main thread and tells its listeners at the end of each.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {

    /**
     * Only the first frame is ever decoded and drawn, so the picture stays still while the loop
     * timers run. The library's GifDrawable decodes and shows every frame in turn.
     */
    private final Bitmap firstFrame;
    private final long loopMillis;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loopEnd = this::onLoopEnd;
    /**
     * This starts at 0, which plays endlessly whatever the file declares. The library's
     * GifDrawable takes its loop count from the GIF itself unless setLoopCount changes it.
     */
    private int loopCount;
    private int loop;
    private boolean running;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        byte[] bytes;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        loopMillis = Math.max(10L, loopMillis(bytes));
    }

    /** The sum of the frames' delays (graphic control extensions, in hundredths of a second). */
    private static long loopMillis(byte[] gif) {
        long total = 0;
        for (int i = 0; i + 5 < gif.length; i++) {
            if ((gif[i] & 0xff) == 0x21 && (gif[i + 1] & 0xff) == 0xf9 && gif[i + 2] == 4) {
                total += ((gif[i + 4] & 0xff) | (gif[i + 5] & 0xff) << 8) * 10L;
            }
        }
        return total;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    /** Plays again from the first loop. */
    public void reset() {
        handler.removeCallbacks(loopEnd);
        running = false;
        loop = 0;
        start();
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(loopEnd, loopMillis);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(loopEnd);
    }

    public boolean isRunning() {
        return running;
    }

    public long getDuration() {
        return loopMillis;
    }

    private void onLoopEnd() {
        int finished = loop++;
        if (loopCount != 0 && loop >= loopCount) {
            running = false;
        } else {
            handler.postDelayed(loopEnd, loopMillis);
        }
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(finished);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
