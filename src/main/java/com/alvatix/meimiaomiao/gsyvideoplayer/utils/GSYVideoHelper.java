package com.alvatix.meimiaomiao.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvatix.meimiaomiao.gsyvideoplayer.listener.GSYSampleCallBack;
import com.alvatix.meimiaomiao.module.NormalGSYVideoPlayer;

/**
 * Plays one {@link NormalGSYVideoPlayer} for one item of a list: the item is named by its position
 * and a tag ({@link #setPlayPositionAndTag}); the list puts the player into that item's view.
 * While the item is scrolled away the player can float in a small window over the screen
 * ({@link #showSmallVideo}) and come back ({@link #smallVideoToNormal}).
 */
public class GSYVideoHelper {

    private final Context context;
    private final NormalGSYVideoPlayer player;
    /**
     * Never null: setGsyVideoOptionBuilder turns null into an empty builder, so the completion
     * listener reads it without a check.
     */
    private GSYVideoHelperBuilder builder = new GSYVideoHelperBuilder();
    private int playPosition = -1;
    private String playTAG = "";
    private boolean small;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYVideoHelper(Context context, NormalGSYVideoPlayer player) {
        this.context = context;
        this.player = player;
        // Closing the small window from the player's own control puts the player back into its
        // list item.
        player.setHideSmallListener(this::smallVideoToNormal);
        player.setOnCompleteListener(() -> {
            // The builder is read when play ends, not when this listener is set, so a builder or
            // callback set later still gets the call.
            GSYSampleCallBack callBack = builder.getVideoAllCallBack();
            if (callBack != null) callBack.onAutoComplete(builder.getUrl());
        });
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder == null ? new GSYVideoHelperBuilder() : builder;
    }

    public NormalGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    /** Names the list item that plays next. */
    public void setPlayPositionAndTag(int playPosition, String playTAG) {
        this.playPosition = playPosition;
        // null is stored as "", so callers comparing tags never get null back.
        this.playTAG = playTAG == null ? "" : playTAG;
    }

    /** The playing item's position, -1 when none. */
    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    /** Plays the builder's url. */
    public void startPlay() {
        // The url is whatever the current builder holds. A null url is passed on unchanged.
        player.setUp(builder.getUrl());
        player.startPlayLogic();
    }

    public boolean isSmall() {
        return small;
    }

    /** The player never takes the whole screen here. */
    public boolean isFull() {
        return false;
    }

    /**
     * Moves the playing player out of its list item into a small window of {@code size} pixels at
     * the screen's lower end corner. Nothing happens while no item plays.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        // Only a playing player that sits in a view, for a named item and not already small, may
        // float. The activity is needed for its content view.
        if (small || activity == null || playPosition < 0 || player.getParent() == null || !player.isPlaying()) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        ViewGroup parent = (ViewGroup) player.getParent();
        // Parent, index and layout params are remembered so smallVideoToNormal can put the player
        // back exactly where it was.
        normalParent = parent;
        normalIndex = parent.indexOfChild(player);
        normalParams = player.getLayoutParams();
        // A view can have only one parent, so the player must leave the item before joining the
        // content view.
        parent.removeView(player);
        // size is in pixels, not dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        int margin = CommonUtil.dip2px(context, 16);
        // The margins are 16dp from the end edge and 80dp (16 × 5) from the bottom.
        params.setMargins(0, 0, margin, margin * 5);
        content.addView(player, params);
        small = true;
    }

    /** Puts the small window's player back into its list item. */
    public void smallVideoToNormal() {
        if (!small) return;
        // Cleared before moving the view, so a second call, such as the player's hide listener
        // firing again, does nothing.
        small = false;
        detach();
        if (normalParent != null) {
            // The item may have lost children meanwhile. Capping the index at the child count
            // keeps addView from throwing IndexOutOfBoundsException.
            normalParent.addView(player, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
    }

    /** Stops the player and takes it out of every view. */
    public void releaseVideoPlayer() {
        // The small-window state and the remembered item are dropped, so a later
        // smallVideoToNormal cannot put a released player back.
        small = false;
        normalParent = null;
        player.release();
        detach();
        // After this, showSmallVideo does nothing until setPlayPositionAndTag names an item again.
        playPosition = -1;
        playTAG = "";
    }

    private void detach() {
        ViewGroup parent = (ViewGroup) player.getParent();
        if (parent != null) parent.removeView(player);
    }

    /**
     * A view's context may wrap the activity, so this walks the wrapper chain. It returns null
     * when no activity is found.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The play options: the url and the end-of-play callback, plus the screen options. */
    public static class GSYVideoHelperBuilder {
        private String url;
        private GSYSampleCallBack videoAllCallBack;
        private boolean hideActionBar;
        private boolean hideStatusBar;
        private boolean needLockFull;
        private boolean cacheWithPlay;
        private boolean autoFullWithSize;
        private boolean showFullAnimation;
        private boolean lockLand;

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
            this.videoAllCallBack = videoAllCallBack;
            return this;
        }

        public GSYSampleCallBack getVideoAllCallBack() {
            return videoAllCallBack;
        }

        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) {
            this.hideActionBar = hideActionBar;
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) {
            this.needLockFull = needLockFull;
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            this.cacheWithPlay = cacheWithPlay;
            return this;
        }

        public GSYVideoHelperBuilder setAutoFullWithSize(boolean autoFullWithSize) {
            this.autoFullWithSize = autoFullWithSize;
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) {
            this.showFullAnimation = showFullAnimation;
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lockLand) {
            this.lockLand = lockLand;
            return this;
        }
    }
}
