/*
 * Keeps one MediaPlayer and the audio list in static fields, so screens can read state through the
 * static getters while the service runs commands from its receiver. play is the centre: it
 * releases the previous player, records the new position and prepares the audio asynchronously.
 * The prepared, completion and error listeners then set the playing flag, the notification and the
 * state broadcasts. releasePlayer clears prepared and playing, so getters and commands check
 * player and prepared before touching the MediaPlayer.
 */
package com.alvatix.meimiaomiao.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.entity.MorningPostBean;
import com.alvatix.meimiaomiao.widget.NotificationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the morning-post audio list in the background, with the playback notification of
 * NotificationHelper.
 * <p>
 * Commands: startService with type 3 and the list ("dataSource") hands over the list (the audio
 * already playing keeps playing when the new list holds it, else the first one starts); the
 * broadcast "com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE" with type 10 toggles play/pause, 8 plays
 * the previous audio, 9 the next, 5 the one at "position", 4 seeks to "progress" (percent).
 * Answers go out as the broadcast "com.alvatix.meimiaomiao.MORNINGPOST_RECEIVER": type 22 when an
 * audio starts (the screens start their progress ticks), 1 playing, 2 paused, 5 another audio is
 * current. The screens read the state through the static getters.
 */
public class MorningPostService extends Service {

    public static final String ACTION_COMMAND = "com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE";
    public static final String ACTION_STATE = "com.alvatix.meimiaomiao.MORNINGPOST_RECEIVER";

    /**
     * Static so the getters read the same list and position the service plays; currentPlayPosition
     * is -1 while no audio is chosen.
     */
    private static final List<MorningPostBean.MorningPostAudio> audioList = new ArrayList<>();
    private static int currentPlayPosition = -1;
    private static MediaPlayer player;
    /**
     * True only between onPrepared and the next release; getDuration, getCurrentPosition and
     * seekTo are called only while it holds.
     */
    private static boolean prepared;
    private static boolean playing;

    private final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing type (0) and unknown types are ignored. At either end, previous and next
            // pass an out-of-range index, which play drops, so 8 on the first audio does nothing.
            switch (intent.getIntExtra("type", 0)) {
                case 10:
                    toggle();
                    break;
                case 8:
                    play(currentPlayPosition - 1);
                    break;
                case 9:
                    play(currentPlayPosition + 1);
                    break;
                case 5:
                    // Without a "position" extra, the current audio restarts from the beginning.
                    play(intent.getIntExtra("position", currentPlayPosition));
                    break;
                case 4:
                    seekTo(intent.getIntExtra("progress", 0));
                    break;
                default:
                    break;
            }
        }
    };

    public static List<MorningPostBean.MorningPostAudio> getAudioList() {
        return Collections.unmodifiableList(audioList);
    }

    public static int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public static boolean isPlayerPlaying() {
        return playing;
    }

    /** The playback time of the current audio, in ms (0 before it is ready). */
    public static int getAudioPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    /** How far the current audio has played, in percent. */
    public static int getCurrentProgress() {
        if (player == null || !prepared) {
            return 0;
        }
        int duration = player.getDuration();
        // Computed in long so 100 × position cannot overflow int on long audio; for example,
        // 50,000 ms of 200,000 ms gives 25. A zero or negative duration gives 0.
        return duration <= 0 ? 0 : (int) (100L * player.getCurrentPosition() / duration);
    }

    /** The current audio; null when none is chosen. */
    public static MorningPostBean.MorningPostAudio getNowPlaying() {
        if (currentPlayPosition < 0 || currentPlayPosition >= audioList.size()) {
            return null;
        }
        return audioList.get(currentPlayPosition);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_COMMAND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the commands; the
            // flagged overload exists from API 33.
            registerReceiver(commandReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("type", 0) == 3) {
            ArrayList<MorningPostBean.MorningPostAudio> list = intent.getParcelableArrayListExtra("dataSource");
            if (list != null) {
                setList(list);
            }
        }
        // The list arrives only with a start intent, so the service is not recreated with an empty
        // state after its process is killed.
        return START_NOT_STICKY;
    }

    private void setList(List<MorningPostBean.MorningPostAudio> list) {
        // The current audio is taken before the list is cleared and then matched by vid in the new
        // list. If it moved from index 0 to 2, it keeps playing, the position becomes 2 and state
        // 5 is sent.
        MorningPostBean.MorningPostAudio now = getNowPlaying();
        audioList.clear();
        audioList.addAll(list);
        if (now != null) {
            for (int i = 0; i < audioList.size(); i++) {
                if (TextUtils.equals(audioList.get(i).getVid(), now.getVid())) {
                    currentPlayPosition = i;
                    sendState(5);
                    return;
                }
            }
        }
        // With no match, or nothing chosen, the first audio of the new list starts; with an empty
        // list, play returns and nothing starts.
        currentPlayPosition = -1;
        play(0);
    }

    private void play(int position) {
        if (position < 0 || position >= audioList.size()) {
            return;
        }
        currentPlayPosition = position;
        MorningPostBean.MorningPostAudio audio = audioList.get(position);
        // The old player is released before a new one is made, so only one is held. State 5 goes
        // out before the URL check, so screens show the new current audio even when it has no URL.
        releasePlayer();
        sendState(5);
        if (TextUtils.isEmpty(audio.getOrigUrl())) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mp.setOnPreparedListener(p -> {
            // A prepare that finishes for a player that is no longer current is ignored, so a
            // quick next or previous cannot start two audios.
            if (player != p) {
                return;
            }
            prepared = true;
            p.start();
            playing = true;
            showNotification(audio);
            // 22 goes before 1, so the screens start their progress ticks and then show playing.
            sendState(22);
            sendState(1);
        });
        mp.setOnCompletionListener(p -> {
            if (currentPlayPosition + 1 < audioList.size()) {
                play(currentPlayPosition + 1);
            } else {
                playing = false;
                NotificationHelper.getInstance().showPauseStatus();
                sendState(2);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            playing = false;
            sendState(2);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mp.setDataSource(audio.getOrigUrl());
            mp.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            sendState(2);
        }
    }

    private void toggle() {
        if (player == null || !prepared) {
            // With no ready player, toggle starts the current audio, or the first when none is
            // chosen; while a prepare is still pending, that prepare is started again.
            play(currentPlayPosition < 0 ? 0 : currentPlayPosition);
            return;
        }
        if (playing) {
            player.pause();
            playing = false;
            NotificationHelper.getInstance().showPauseStatus();
            sendState(2);
        } else {
            player.start();
            playing = true;
            NotificationHelper.getInstance().showPlayStatus();
            sendState(22);
            sendState(1);
        }
    }

    private void seekTo(int percent) {
        if (player == null || !prepared) {
            return;
        }
        int duration = player.getDuration();
        if (duration > 0) {
            // The percent is clamped to 0..100 and scaled in long: 150 percent of 200,000 ms seeks
            // to 200,000 ms. Only state 22 is sent, so screens resync their progress.
            player.seekTo((int) ((long) duration * Math.max(0, Math.min(100, percent)) / 100));
            sendState(22);
        }
    }

    private void showNotification(MorningPostBean.MorningPostAudio audio) {
        NotificationHelper helper = NotificationHelper.getInstance();
        // The first audio builds the notification, and the service enters the foreground in the
        // init callback only once a notification exists; later audios update it through
        // showLoadStatus.
        if (helper.getNotification() == null) {
            helper.init(() -> {
                if (helper.getNotification() != null) {
                    startForeground(NotificationHelper.NOTIFICATION_ID, helper.getNotification());
                }
            }, this);
        } else {
            helper.showLoadStatus(audio);
        }
    }

    private void sendState(int type) {
        Intent intent = new Intent(ACTION_STATE);
        // setPackage keeps the state broadcast inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("type", type);
        sendBroadcast(intent);
    }

    private static void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playing = false;
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is removed first, so no command reaches the player
        // after it is released.
        unregisterReceiver(commandReceiver);
        releasePlayer();
        NotificationHelper.getInstance().cancelNotification();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
