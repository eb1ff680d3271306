/*
 * Builds and updates a single audio-playback notification with play, previous and next buttons.
 * init stores a context, reads the now-playing item from MorningPostService, creates the channel
 * and notification once, posts it with the pause icon, and then calls the listener. The big and
 * small RemoteViews built there are kept as fields and changed in place by showLoadStatus,
 * showPlayStatus and showPauseStatus, each of which reposts the same Notification under
 * NOTIFICATION_ID. Button taps go out as broadcasts with one action string and a "type" extra.
 * Callers share one instance, so all of them see the same views and state.
 */
package com.alvatix.meimiaomiao.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.MorningPostDetailActivity;
import com.alvatix.meimiaomiao.entity.MorningPostBean;
import com.alvatix.meimiaomiao.service.MorningPostService;

public class NotificationHelper {

    /**
     * Static and overwritten on each init; used for every Intent and PendingIntent built here, and
     * null until init runs.
     */
    private static Context context;
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    private RemoteViews mRemoteViews;
    private RemoteViews mSmallRemoteViews;
    private String packageName;
    private MorningPostBean.MorningPostAudio mAudioBean;
    private NotificationHelperListener mListener;

    /**
     * Holder idiom: the instance is created when SingletonHolder is first loaded, and the JVM
     * makes that class loading thread-safe.
     */
    public static NotificationHelper getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static NotificationHelper instance = new NotificationHelper();

        private SingletonHolder() {
        }
    }

    /**
     * Clears every notification of this app, not only NOTIFICATION_ID; the fields stay set, so a
     * later show*Status call posts the same notification again.
     */
    public void cancelNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancelAll();
        }
    }

    /**
     * Null before the first init.
     */
    public Notification getNotification() {
        return mNotification;
    }

    /**
     * Must run before any show*Status call, since until then mRemoteViews is null and those calls
     * do nothing; the now-playing item must be non-null because initRemoteViews reads its title.
     */
    public void init(NotificationHelperListener listener, Context context) {
        NotificationHelper.context = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        packageName = context.getPackageName();
        mAudioBean = MorningPostService.getNowPlaying();
        initNotification();
        // The listener is stored only after the notification is built and posted; a second init
        // replaces listener and context but keeps the existing notification and views.
        mListener = listener;
        if (mListener != null) {
            listener.onNotificationInit();
        }
    }

    private void initNotification() {
        // Makes setup happen once; later init calls reuse the same views and Notification.
        if (mNotification == null) {
            initRemoteViews();
            Intent notificationIntent = new Intent(context, MorningPostDetailActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            // 配置通知渠道的属性
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);

            //设置声音静音
            notificationChannel.setSound(null, null);

            mNotificationManager.createNotificationChannel(notificationChannel);
            // The big view gets play, previous and next buttons; the compact view set through
            // setContent gets only play and next.
            mNotification = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
                    .setContentIntent(pendingIntent)
                    .setSound(null)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomBigContentView(mRemoteViews)
                    .setContent(mSmallRemoteViews)
                    .build();

            // Posts the notification straight away, switching the play icon to pause for the item
            // read in init.
            showLoadStatus(mAudioBean);
        }
    }

    private void initRemoteViews() {
        //大布局
        mRemoteViews = new RemoteViews(packageName, R.layout.notification_big_layout);
        mRemoteViews.setTextViewText(R.id.title_view, mAudioBean.getVideoName());
        //小布局
        mSmallRemoteViews = new RemoteViews(packageName, R.layout.notification_small_layout);
        mSmallRemoteViews.setTextViewText(R.id.title_view, mAudioBean.getVideoName());

        // All three button intents share this action and differ only in the "type" extra: 10 here,
        // 8 and 9 below.
        Intent resumePlayIntent = new Intent("com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE");
        resumePlayIntent.putExtra("type", 10);
        // Request codes 1, 2 and 3 keep the three PendingIntents apart; since the intents differ
        // only in extras, a shared code would let FLAG_UPDATE_CURRENT give one button another's
        // extras.
        PendingIntent resumePlayPendingIntent = PendingIntent.getBroadcast(context, 1, resumePlayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.play_view, resumePlayPendingIntent);
        // Starts with the play icon; showLoadStatus, called at the end of initNotification,
        // switches it to pause before the first post.
        mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_play);

        mSmallRemoteViews.setOnClickPendingIntent(R.id.play_view, resumePlayPendingIntent);
        mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_play);

        Intent playPreviousIntent = new Intent("com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE");
        playPreviousIntent.putExtra("type", 8);
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(context, 2, playPreviousIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.previous_view, previousPendingIntent);
        mRemoteViews.setImageViewResource(R.id.previous_view, R.mipmap.ic_morningpost_previous);

        Intent playNextIntent = new Intent("com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE");
        playNextIntent.putExtra("type", 9);
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, 3, playNextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mRemoteViews.setOnClickPendingIntent(R.id.next_view, nextPendingIntent);
        mRemoteViews.setImageViewResource(R.id.next_view, R.mipmap.ic_morningpost_next);

        mSmallRemoteViews.setOnClickPendingIntent(R.id.next_view, nextPendingIntent);
        mSmallRemoteViews.setImageViewResource(R.id.next_view, R.mipmap.ic_morningpost_next);


    }

    /**
     * Stores the item even before init, but only updates views and reposts once they exist; bean
     * must then be non-null, because its title is read for both layouts.
     */
    public void showLoadStatus(MorningPostBean.MorningPostAudio bean) {
        mAudioBean = bean;
        if (mRemoteViews != null) {
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_pause);
            mRemoteViews.setTextViewText(R.id.title_view, mAudioBean.getVideoName());
            mRemoteViews.setImageViewResource(R.id.image_view, R.drawable.icon_app);

            mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_pause);
            mSmallRemoteViews.setTextViewText(R.id.title_view, mAudioBean.getVideoName());
            mSmallRemoteViews.setImageViewResource(R.id.image_view, R.drawable.icon_app);

            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Changes only the icon; title and image stay as last set, and notify must be called again for
     * RemoteViews changes to reach the shown notification.
     */
    public void showPlayStatus() {
        if (mRemoteViews != null) {
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_pause);
            mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_pause);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Same as showPlayStatus, but puts back the play icon.
     */
    public void showPauseStatus() {
        if (mRemoteViews != null) {
            mRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_play);
            mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.ic_audio_play);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }


    /**
     * Called at the end of each init when a non-null listener is passed.
     */
    public interface NotificationHelperListener {
        void onNotificationInit();
    }

    // 定义通知渠道的ID和名称
    public static final int NOTIFICATION_ID = 0x111;
    public static final String CHANNEL_ID = "channel_id_audio";
    public static final String CHANNEL_NAME = "channel_name_audio";
}
