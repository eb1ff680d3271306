/*
 * Horizontal RecyclerView that auto-scrolls itself like a marquee. start() posts a shared
 * AutoPollTask that moves the list 1 px and re-posts itself every 10 ms. At the right end, the
 * task waits, jumps back to item 0 and resumes. Touching the list stops the scrolling, and lifting
 * the finger schedules a restart 5 seconds later. The running and canRun flags are shared between
 * the view and the task, and the task checks them before every step.
 */
package com.alvatix.meimiaomiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.utils.LogUtils;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    /**
     * A 10 ms delay between 1 px steps gives roughly 100 px of scrolling per second.
     */
    private static final long TIME_AUTO_POLL = 10;
    /**
     * A single shared instance lets stop() cancel exactly the runnable that start() and run()
     * posted.
     */
    AutoPollTask autoPollTask = new AutoPollTask(this);
    private boolean running; //标示是否正在自动轮询
    private boolean canRun;//标示是否可以自动轮询,可以在不需要的时候置false

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Pausing on down or move keeps the auto-scroll from fighting the user's drag.
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // canRun stays true after stop(), so any touch release after a start() schedules a
                // resume 5000 ms later. The running check stops a second chain from starting if
                // scrolling has already resumed.
                if (canRun) {
                    try {
                        postDelayed(() -> {
                            if (!running) {
                                start();
                            }
                        }, 5000);
                    } catch (Exception e) {
                        LogUtils.INSTANCE.w("error", e.toString());
                    }
                }
                break;
        }
        // Returning the superclass result keeps normal dragging and flinging working.
        return super.onTouchEvent(ev);
    }

    /**
     * 开启
     */
    public void start() {
        // Stopping first removes any pending task, so repeated start() calls never leave two
        // scroll chains running.
        if (running)
            stop();
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    public static class AutoPollTask implements Runnable {
        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        /**
         * The layout manager must be a LinearLayoutManager or null, or the cast throws. With 5
         * items and item 4 the last visible, this returns true.
         */
        public boolean isAtRightEnd(AutoPollRecyclerView recyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastItemPosition = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : 0;
            int itemCount = recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
            return lastItemPosition == itemCount - 1;
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // When the view has been collected or stopped, nothing is re-posted, so the chain ends
            // here.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                try {
                    recyclerView.scrollBy(1, 0);
                    // At the end, the list jumps back to position 0 after 5000 ms and scrolling
                    // resumes 200 ms after that, at 5200 ms.
                    if (isAtRightEnd(recyclerView)) {
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.scrollToPosition(0);
                            }
                        }, 5000);
                        recyclerView.postDelayed(recyclerView.autoPollTask, 5200);
                        recyclerView.scrollBy(100, 0);
                    } else {
                        // Otherwise the next 1 px step is scheduled 10 ms from now.
                        recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
                    }
                } catch (Exception e) {
                    LogUtils.INSTANCE.w("error", e.toString());
                }
            }
        }
    }
}
