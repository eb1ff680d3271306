package com.alvatix.meimiaomiao.widget.videoplay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.netease.neliveplayer.playerkit.sdk.LivePlayer;

/**
 * Keeps a live or replay player going while its screen is in the background: the screen hands
 * its player over with {@link #setMediaPlayer} and starts the service with
 * {@link #intentToStart}; {@link #intentToStop} stops it. The service only holds the player; the
 * screen still owns it and releases it itself.
 */
public class PlayerService extends Service {

    /**
     * Static so the screen and the service share one player without binding; it is read and
     * written only through the synchronized accessors.
     */
    private static LivePlayer mediaPlayer;

    public static Intent newIntent(Context context) {
        return new Intent(context, PlayerService.class);
    }

    public static void intentToStart(Context context) {
        context.startService(newIntent(context));
    }

    public static void intentToStop(Context context) {
        context.stopService(newIntent(context));
    }

    public static synchronized void setMediaPlayer(LivePlayer player) {
        mediaPlayer = player;
    }

    public static synchronized LivePlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted after the process is killed: the player it holds lives only in that
        // process's memory.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // It is only started and stopped, never bound.
        return null;
    }
}
