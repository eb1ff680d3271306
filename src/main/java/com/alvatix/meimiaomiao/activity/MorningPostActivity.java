/*
 * Shows a list of morning-post audio items with a header card for the first item, a banner
 * carousel and a mini player bar, while playback itself is driven by MorningPostService. The
 * activity loads the list over HTTP and hands it to the service with an Intent, or, when the
 * service already holds a list, reuses it. It controls playback by broadcasting typed Intents and
 * follows the service through typed broadcasts on its own receiver. A Handler polls the service's
 * static getters about once a second to move the seek bar and time label. currentPlayPosition
 * mirrors the service's current index and decides whether a tap switches tracks or opens
 * MorningPostDetailActivity.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.adapter.MorningPostAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.MorningPostBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.service.MorningPostService;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.videoplay.Observer;
import com.alvatix.meimiaomiao.widget.videoplay.PhoneCallStateObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MorningPostActivity extends BaseVideoActivity {
    private static final String TAG = "#### MorningPost";

    /**
     * Starts this activity from any Context using a plain explicit Intent with no extras.
     */
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, MorningPostActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_morning_post;
    }

    /**
     * finish() is called first and the handler's pending progress ticks are removed before the
     * default back handling runs.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        this.finish();
        releasePlayer();
        super.onBackPressed();
    }

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private View mHeaderView;
    private LinearLayoutManager layoutManager;
    /**
     * Shared list backing the adapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<MorningPostBean.MorningPostAudio> audios = new ArrayList<>();
    private MorningPostAdapter mAdapter;
    TextView mCurrentTime, mTotalTime;
    SeekBar mSeekBar;
    ImageView playPauseBtn;
    TextView playTxtTitle;
    /**
     * Index into audios of the item the service is playing; adapter taps compare against it to
     * tell a repeat tap from a track switch.
     */
    private int currentPlayPosition = 0;
    /**
     * Page index sent with the list request; nothing here changes it from 1, so initData always
     * takes its first-page branch.
     */
    private int mPage = 1;

    @BindView(R.id.txt_audio_title)
    TextView txtAudioTitle;

    @BindView(R.id.banner)
    ConvenientBanner banner;

    private IntentFilter intentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recycler);

        mCurrentTime = (TextView) findViewById(R.id.play_txt_current_time);
        mTotalTime = (TextView) findViewById(R.id.play_txt_total_time);
        mSeekBar = (SeekBar) findViewById(R.id.play_progress_bar);
        playPauseBtn = (ImageView) findViewById(R.id.play_pause_btn);
        playTxtTitle = (TextView) findViewById(R.id.play_txt_title);

        // The header is inflated without a parent and then bound, so every @BindView field
        // (banner, llToday, imgPlayerStatus and the text views) comes from the header, not the
        // activity layout; they are null until this bind runs.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        mHeaderView = layoutInflater.inflate(R.layout.header_morning_post, null);
        ButterKnife.bind(this, mHeaderView);

        // Keeps the screen on while this activity is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers the phone-state observer; onDestroy passes the same instance with false to
        // remove it.
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);

        // Tapping the current row opens the detail screen; tapping another row records the new
        // index and broadcasts type 5 with it, and opens the detail only when the tap was on the
        // row's play image.
        mAdapter = new MorningPostAdapter(this, audios, new MorningPostAdapter.audioPlayListener() {
            @Override
            public void onPlay(int position, String vid, boolean isPlayImageClick) {
                if (currentPlayPosition == position) {
                    MorningPostDetailActivity.ActionStart(MorningPostActivity.this);
                    return;
                }
                currentPlayPosition = position;
                Intent intent = fetchIntentByType(5);
                intent.putExtra("position", currentPlayPosition);
                sendBroadcast(intent);
                if (isPlayImageClick) {
                    MorningPostDetailActivity.ActionStart(MorningPostActivity.this);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setmHeaderView(mHeaderView);

        // Tapping the header card always ends on the detail screen, first broadcasting a switch to
        // index 0 if another item is playing.
        llToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(currentPlayPosition == 0) {
                    MorningPostDetailActivity.ActionStart(MorningPostActivity.this);
                }
                else {
                    currentPlayPosition = 0;
                    Intent intent = fetchIntentByType(5);
                    intent.putExtra("position", currentPlayPosition);
                    sendBroadcast(intent);

                    MorningPostDetailActivity.ActionStart(MorningPostActivity.this);
                }
            }
        });

        // Unlike the header card, the status icon opens the detail screen only when item 0 is
        // already current; otherwise it just broadcasts the switch to index 0.
        imgPlayerStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if(currentPlayPosition == 0) {
                    MorningPostDetailActivity.ActionStart(MorningPostActivity.this);
                }
                else {
                    currentPlayPosition = 0;
                    Intent intent = fetchIntentByType(5);
                    intent.putExtra("position", currentPlayPosition);
                    sendBroadcast(intent);
                }
            }
        });

        playTxtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                MorningPostDetailActivity.ActionStart(MorningPostActivity.this);
            }
        });

        //设置播放加载进度条
        mSeekBar.setOnSeekBarChangeListener(mProgressSeekListener);

        //设置播放暂停按钮监听
        playPauseBtn.setOnClickListener(mPauseListener);

        // Player SDK setup runs on every onCreate, before any playback request is sent from here.
        SDKOptions sdkOptions = new SDKOptions();
        sdkOptions.privateConfig = new NEPlayerConfig();
        PlayerManager.init(this, sdkOptions);

        // A quick-login flow starts when no token is stored; both callbacks are empty, so the
        // screen does not reload after login.
        if (TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onSocialLoginSuccess() {

                }
            });
        }

        // The receiver is registered for the action the service broadcasts on and unregistered in
        // onDestroy, so it is live only for the activity's lifetime.
        morningPostReceiver = new MorningPostReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.alvatix.meimiaomiao.MORNINGPOST_RECEIVER");
        registerReceiver(morningPostReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        unregisterReceiver(morningPostReceiver);
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Banner entries used by the carousel and its click handler; an empty list hides the carousel.
     */
    private List<MorningPostBean.MorningPostBanner> banners = new ArrayList<>();

    /**
     * Prefers the service's list so returning to the screen does not refetch; for example, with 12
     * cached items and service index 4, the view is rebuilt for index 4 and the network list is
     * skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MorningPostService.getAudioList() != null &&
                !MorningPostService.getAudioList().isEmpty()) {
            audios.clear();
            audios.addAll(MorningPostService.getAudioList());
            // Restores only when the service index is a valid position in the copied list; an
            // index of -1 or past the end falls through to a full reload.
            if (!audios.isEmpty() && MorningPostService.getCurrentPlayPosition() >= 0 &&
                    MorningPostService.getCurrentPlayPosition() < audios.size()) {
                currentPlayPosition = MorningPostService.getCurrentPlayPosition();
                initPlayView();
                playPauseBtn.setImageResource(MorningPostService.isPlayerPlaying() ? R.mipmap.ic_audio_pause : R.mipmap.ic_audio_play);
                // Starts the once-a-second progress loop; each handled message schedules the next.
                mHandler.sendEmptyMessage(SHOW_PROGRESS);
                // The cached list carries no banners, so a small request fetches them only when
                // none are held yet.
                if (banners.isEmpty()) {
                    fetchBanner();
                }

                return;
            }
        }

        // Reached when the service has no list or its index is out of range.
        initData();
    }

    /**
     * Fetches the audio list and banners in one request, fills the adapter and header, and hands
     * the list to the service.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        // A page size of 500 fetches the whole list in one request.
        map.put("pageSize", 500);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/morningPaper/voice-list", new OKHttpUICallback2.ResultCallback<AppResult2<MorningPostBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<MorningPostBean> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    // Page 1 replaces the list and banners; a later page would append only audio
                    // and notify the inserted range.
                    if (mPage == 1) {
                        audios.clear();
                        audios.addAll(response.getData().getList());
                        mAdapter.notifyDataSetChanged();

                        banners.clear();
                        banners.addAll(response.getData().getBanners());
                        initBanner();
                    } else {
                        audios.addAll(response.getData().getList());
                        mAdapter.notifyItemRangeInserted(mAdapter.getItemCount(), response.getData().getList().size());
                    }

                    // After a first-page load the header shows item 0, the index resets to 0 and
                    // the progress loop starts.
                    if (mPage == 1 && !audios.isEmpty()) {
                        MorningPostBean.MorningPostAudio item = audios.get(0);
                        txtAudioTitle.setText(item.getVideoName());
                        txtPlayNum.setText(String.valueOf(item.getPlayCount()));
                        txtAudioLength.setText(ToothUtil.msToString(item.getDuration() * 1000));
                        txtAudioTime.setText(TimeUtil.getDateTimeString(item.getCreateTime(), "yyyy-MM-dd"));
                        txtAudioStatus.setText(item.isWatched() ? "已播放" : "");
                        mHandler.sendEmptyMessage(SHOW_PROGRESS);
                        currentPlayPosition = 0;

                        // Sends the full list to the service with type 3; this is the only place
                        // here that gives the service its data source.
                        Intent intent = new Intent(MorningPostActivity.this, MorningPostService.class);
                        intent.putExtra("type", 3);
                        // The cast relies on audios being created as an ArrayList above, and the
                        // items must be Parcelable for this extra.
                        intent.putParcelableArrayListExtra("dataSource", (ArrayList<MorningPostBean.MorningPostAudio>) audios);
                        startService(intent);
                    }
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    /**
     * Same endpoint as initData, but pageIndex 1 with pageSize 1 keeps the audio payload small
     * while banners are read from the response.
     */
    private void fetchBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/morningPaper/voice-list", new OKHttpUICallback2.ResultCallback<AppResult2<MorningPostBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<MorningPostBean> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    banners.clear();
                    banners.addAll(response.getData().getBanners());
                    initBanner();
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    toast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, map);
    }

    /**
     * Carousel page holder: createView makes one full-bleed ImageView and UpdateUI loads the
     * banner image into it, showing a loading drawable on error.
     */
    public class LocalImageHolderView implements Holder<MorningPostBean.MorningPostBanner> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, MorningPostBean.MorningPostBanner data) {
            // The banner path from the data is appended to a fixed image base URL.
            GlideManager.getInstance().loadImgError(context, "https://image.app.example/upload" + data.getBannerPath(),
                    imageView, R.drawable.icon_loading_text_large);
        }
    }

    /**
     * Hides the carousel when there are no banners, otherwise sets its pages and a click handler.
     */
    private void initBanner() {
        if (banners.isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, banners)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only banners with a non-empty link react to a click; the link is
                            // passed to MainActivity's routing helper.
                            if (!TextUtils.isEmpty(banners.get(position).getLink())) {
                                MainActivity.Companion.setPictureTo(MorningPostActivity.this,
                                        banners.get(position).getLink(), "");
                            }
                        }
                    });
        }
    }

    /**
     * Marks the current item as playing, refreshes the header card and resets the player bar for
     * the current item.
     */
    private void initPlayView() {
        // Does nothing for an out-of-range index, which also covers an empty list.
        if(currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            for (int i = 0; i < audios.size(); i++) {
                audios.get(i).setPlay(currentPlayPosition == i);
            }
            mAdapter.notifyDataSetChanged();
            // The header card always shows item 0, whatever is playing; the play flag set above
            // only decides its icon, colour and selected state.
            MorningPostBean.MorningPostAudio item = audios.get(0);
            txtAudioTitle.setText(item.getVideoName());
            txtPlayNum.setText(String.valueOf(item.getPlayCount()));
            txtAudioLength.setText(ToothUtil.msToString(item.getDuration() * 1000));
            txtAudioTime.setText(TimeUtil.getDateTimeString(item.getCreateTime(), "yyyy-MM-dd"));
            txtAudioStatus.setText(item.isWatched() ? "已播放" : "");
            // The animated play drawable shows only when item 0 is current; otherwise the
            // not-playing icon is used.
            Glide.with(this).load(audios.get(0).isPlay() ? R.drawable.audio_play : R.mipmap.ic_morningpost_audio_not_play)
                    .into(imgPlayerStatus);
            txtAudioTitle.setTextColor(audios.get(0).isPlay() ? getResources().getColor(R.color.colorPrimary) :
                    (audios.get(0).isWatched() ? getResources().getColor(R.color.text_color_656565) : getResources().getColor(R.color.text_color_282828)));
            txtAudioTitle.setSelected(audios.get(0).isPlay());
            //首次加载进度条，文本
            mTotalTime.setText(ToothUtil.msToString(audios.get(currentPlayPosition).getDuration() * 1000));
            mCurrentTime.setText("00:00");
            playTxtTitle.setText(audios.get(currentPlayPosition).getVideoName());
            playPauseBtn.setImageResource(R.mipmap.ic_audio_pause);
            // Each call reports one play of the current item to the server, so every track switch
            // or restore counts once.
            addPlayNum();
        }
    }

    /*
     * 播放下一个
     */
    private void playNextAudio() {
        // Advances the index with wrap-around: with 3 items, index 2 becomes 0 and index 1 becomes
        // 2; a negative index or an empty list leaves it unchanged.
        if (currentPlayPosition < 0) {
            return;
        }
        if (audios.isEmpty()) {
            return;
        }
        if (currentPlayPosition < audios.size() - 1) {
            currentPlayPosition++;
        }
        else {
            currentPlayPosition = 0;
        }
    }

    /**
     * Posts a play record for the current item's vid; items without a vid are skipped and errors
     * are ignored.
     */
    private void addPlayNum() {
        if(currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            String vid = audios.get(currentPlayPosition).getVid();
            if (TextUtils.isEmpty(vid)) {
                return;
            }
            OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/morningPaper/save-voice-record/" + vid,
                    new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onSuccess(AppResult2<String> response) {
                            response.isSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }, null);
        }
    }

    /**
     * Only clears this activity's pending handler messages, which stops the progress loop;
     * playback in the service is not touched.
     */
    private void releasePlayer() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Handler message code for a progress refresh.
     */
    private static final int SHOW_PROGRESS = 1;

    /**
     * Reacts to the service's broadcasts by the int "type" extra; unknown types, and the default
     * 0, are ignored.
     */
    public class MorningPostReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Types 1 and 2 set the pause and play icons, 5 resyncs the index from the service,
            // and 22 restarts the progress loop after 200 ms.
            int type = intent.getIntExtra("type", 0);
            switch (type) {
                case 22:
                    mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 200);
                    break;
                case 1:
                    playPauseBtn.setImageResource(R.mipmap.ic_audio_pause);
                    break;
                case 2:
                    playPauseBtn.setImageResource(R.mipmap.ic_audio_play);
                    break;
                case 5:
                    // The index is read from the service and checked before initPlayView, so an
                    // out-of-range value leaves the views as they are.
                    if(audios == null) {
                        break;
                    }
                    currentPlayPosition = MorningPostService.getCurrentPlayPosition();
                    if(currentPlayPosition < 0 || currentPlayPosition >= audios.size()) {
                        break;
                    }
                    initPlayView();
                    break;
            }
        }
    }

    public MorningPostReceiver morningPostReceiver;

    /**
     * Drives the progress loop: each SHOW_PROGRESS updates the bar and queues the next message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    // The delay lands the next tick on the next whole second of playback: at 3250
                    // ms, 3250 % 1000 = 250, so the next update comes 750 ms later, near 4000 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    };

    /**
     * Builds the control broadcast the service listens for, carrying the command in the "type"
     * extra.
     */
    private Intent fetchIntentByType(int type) {
        Intent intent = new Intent("com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE");
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Copies the service's progress to the seek bar and its position to the time label, and
     * returns the position for the handler's delay.
     */
    private long setProgress() {
        int position = MorningPostService.getAudioPosition();
        if (mSeekBar != null) {
            mSeekBar.setProgress(MorningPostService.getCurrentProgress());
            if (mCurrentTime != null) {
                mCurrentTime.setText(ToothUtil.msToString(position));
            }
        }
        // The position is returned even when the views are null, so the loop keeps its timing.
        return position;
    }

    /**
     * Pauses automatic updates while the user drags, then either asks the service to seek or snaps
     * back.
     */
    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Stops the loop so polling does not fight the user's drag; it restarts only when
            // another SHOW_PROGRESS is posted, such as by a type 22 broadcast or onResume.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // A seek is sent as type 4 with the bar's progress only during playback; while paused
            // the bar returns to the service's value, so seeking has no effect.
            if (MorningPostService.isPlayerPlaying()) {
                Intent intent = fetchIntentByType(4);
                intent.putExtra("progress", bar.getProgress());
                sendBroadcast(intent);
            } else {
                bar.setProgress(MorningPostService.getCurrentProgress());
            }
        }
    };

    /**
     * The play/pause button broadcasts type 10 and leaves the icon alone; the icon changes only
     * when the service answers with type 1 or 2.
     */
    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = fetchIntentByType(10);
            sendBroadcast(intent);
        }
    };

    /**
     * Phone-state callback that ignores states 0 and 1 and only logs any other value.
     */
    private Observer<Integer> localPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer state) {
            switch (state) {
                case 0:
                case 1:
                    break;
                default:
                    Log.i(TAG, "localPhoneObserver onEvent " + state);
            }
        }
    };

    /**
     * Header views bound from mHeaderView in onCreate; initData and initPlayView fill them from
     * the first list item.
     */
    @BindView(R.id.txt_play_num)
    TextView txtPlayNum;
    @BindView(R.id.txt_audio_length)
    TextView txtAudioLength;
    @BindView(R.id.txt_audio_time)
    TextView txtAudioTime;
    @BindView(R.id.txt_audio_status)
    TextView txtAudioStatus;
    @BindView(R.id.img_player_status)
    ImageView imgPlayerStatus;
    @BindView(R.id.ll_today)
    LinearLayout llToday;
}
