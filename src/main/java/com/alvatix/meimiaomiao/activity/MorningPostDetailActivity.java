/*
 * Shows and controls playback of a list of audio items that a separate playback service plays, and
 * shows each item's likes, comments, recommended product and web page. onResume takes the playlist
 * and current index from MorningPostService's static getters; if they are missing or out of range,
 * initData fetches the list and passes it to the service with an Intent of type 3. Commands go out
 * as broadcasts whose int extra "type" picks the action (4 seek, 8 previous, 9 next, 10
 * play/pause). MorningPostReceiver listens for the service's broadcasts to update the screen. A
 * Handler loop polls the service once per second to move the seek bar. For each shown item,
 * fetchNews loads its counts and product, then chains into fetchComment and addPlayNum, while
 * initWeb loads its page.
 */
package com.alvatix.meimiaomiao.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.adapter.MorningPostCommentAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.custom.WbViewManager;
import com.alvatix.meimiaomiao.dialog.DialogInput;
import com.alvatix.meimiaomiao.dialog.DialogMorningPostGoods;
import com.alvatix.meimiaomiao.dialog.DialogMorningpostComment;
import com.alvatix.meimiaomiao.entity.MorningPostAudioDetail;
import com.alvatix.meimiaomiao.entity.MorningPostBean;
import com.alvatix.meimiaomiao.entity.MorningPostCommentBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.service.MorningPostService;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.alvatix.meimiaomiao.widget.videoplay.Observer;
import com.alvatix.meimiaomiao.widget.videoplay.PhoneCallStateObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate, so none of them can be used
 * before that call.
 */
public class MorningPostDetailActivity extends BaseVideoActivity {
    private static final String TAG = "#### MorningPostDetail";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.play_txt_current_time)
    TextView mCurrentTime;
    @BindView(R.id.play_progress_bar)
    SeekBar mSeekBar;
    @BindView(R.id.play_txt_total_time)
    TextView mTotalTime;
    @BindView(R.id.btn_previous)
    ImageView btnPrevious;
    @BindView(R.id.play_pause_btn)
    ImageView playPauseBtn;
    @BindView(R.id.btn_next)
    ImageView btnNext;
    @BindView(R.id.img_shop_cart)
    ImageView imgShopCart;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img_rec_good)
    ImageView imgRecGood;
    @BindView(R.id.txt_name_rec_goods)
    TextView txtNameRecGoods;
    @BindView(R.id.txt_price_rec_good)
    TextView txtPriceRecGood;
    @BindView(R.id.img_shop_cart_rec_good)
    ImageView imgShopCartRecGood;
    @BindView(R.id.rl_rec_good)
    RelativeLayout rlRecGood;
    @BindView(R.id.img_close_rec_good)
    ImageView imgCloseRecGood;
    @BindView(R.id.btn_like)
    ImageView btnLike;
    @BindView(R.id.txt_like_num)
    AutofitTextView txtLikeNum;
    @BindView(R.id.btn_comment_2)
    ImageView btnComment2;
    @BindView(R.id.txt_comment_num)
    AutofitTextView txtCommentNum;
    @BindView(R.id.btn_comment)
    LinearLayout btnComment;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.linearlayout_comment)
    LinearLayout linearlayoutComment;
    @BindView(R.id.btn_dismiss_comment)
    ImageView btnDismissComment;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Starts the screen with no extras, because everything it shows comes from the service's
     * static state or from the network.
     */
    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, MorningPostDetailActivity.class));
    }

    /**
     * finish() comes before releasePlayer, which only stops the progress polling; no command is
     * sent to the service here, so audio playback is left to the service.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
        finish();
        releasePlayer();
        super.onBackPressed();
    }

    /**
     * Local copy of the playlist, refilled in onResume or initData. currentPlayPosition indexes
     * into it, copied from the service, and every read checks it against audios.size() first.
     */
    private List<MorningPostBean.MorningPostAudio> audios = new ArrayList<>();
    private int currentPlayPosition = 0;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives events only between
     * those two calls.
     */
    public MorningPostReceiver morningPostReceiver;
    private IntentFilter intentFilter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_morning_post_detail;
    }

    /**
     * bind() must run first because the following lines use bound views. The phone observer added
     * here with true is removed with false in onDestroy, and the receiver follows the same
     * pairing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Built once and reused by both cart buttons in onViewClicked; those callers still
        // null-check it before use.
        pwCar = new ShoppingCarPopupWindow(this, 1);
        pwCar.initPopUpView();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true);
        mSeekBar.setOnSeekBarChangeListener(mProgressSeekListener);
        playPauseBtn.setOnClickListener(mPauseListener);
        SDKOptions options = new SDKOptions();
        options.privateConfig = new NEPlayerConfig();

        PlayerManager.init(MorningPostDetailActivity.this, options);
        // With no stored token, the quick-login flow starts. Both of its callbacks are empty, so
        // nothing on this screen is reloaded after a login completes.
        String token = MySharedPreference.get("token", "", this);
        if(TextUtils.isEmpty(token)){
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onSocialLoginSuccess() {

                }
            });
        }

        //=== 评论区
        mAdapter = new MorningPostCommentAdapter(this, comments);
        // The adapter holds the same comments list that fetchComment fills, so changes to that
        // list appear only after notifyDataSetChanged.
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.setAdapter(mAdapter);

        // The action string must match the one the service broadcasts on; the outgoing command
        // action in fetchIntentByType is a different string.
        morningPostReceiver = new MorningPostReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.alvatix.meimiaomiao.MORNINGPOST_RECEIVER");
        registerReceiver(morningPostReceiver, intentFilter);
    }

    /**
     * Undoes both registrations made in onCreate. releasePlayer may already have run from
     * onBackPressed, and clearing the handler's queue a second time has no further effect.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        unregisterReceiver(morningPostReceiver);
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false);
        releasePlayer();
    }

    /**
     * Passing null removes every pending callback and message, which ends the self-rescheduling
     * SHOW_PROGRESS loop.
     */
    private void releasePlayer() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Picks between refetching and redrawing. For example, if the service holds 5 items but
     * reports index 7, or holds no list, initData reloads from the network. With 5 items and index
     * 2, item 2 is marked as playing and drawn at once, and the progress loop, detail fetch and
     * web page start for it.
     */
    @Override
    public void onResume() {
        super.onResume();

        List<MorningPostBean.MorningPostAudio> audioPostList = MorningPostService.getAudioList();
        if (audioPostList == null || audioPostList.isEmpty()) {
            initData();
        } else {
            audios.clear();
            audios.addAll(audioPostList);

            if (audios.isEmpty() || MorningPostService.getCurrentPlayPosition() < 0 || MorningPostService.getCurrentPlayPosition() >= audios.size()) {
                initData();
            } else {
                currentPlayPosition = MorningPostService.getCurrentPlayPosition();
                for (int i = 0; i < audios.size(); i++) {
                    audios.get(i).setPlay(currentPlayPosition == i);
                }
                // Duration is multiplied by 1000 before msToString, so it is treated as seconds;
                // 95 becomes 95000 ms.
                mTotalTime.setText(ToothUtil.msToString(audios.get(currentPlayPosition).getDuration() * 1000));
                txtTitle.setText(audios.get(currentPlayPosition).getVideoName());
                // The item's picture field is a path that is appended to the image host base URL.
                GlideManager.getInstance().loadImgError(this, "https://image.shop.example/upload" + audios.get(currentPlayPosition).getPicture(), img, R.drawable.icon_loading_text_large);

                mCurrentTime.setText("00:00");
                // Unlike initPlayView, the icon here reflects the service's actual state, since
                // the screen may be resumed while playback is paused.
                playPauseBtn.setImageResource(MorningPostService.isPlayerPlaying() ? R.mipmap.ic_audio_pause : R.mipmap.ic_audio_play);
                mHandler.sendEmptyMessage(SHOW_PROGRESS);

                fetchNews();
                initWeb(audios.get(currentPlayPosition).getVid());
            }
        }
    }

    /**
     * Requests page 1 with up to 500 items and hands the list to the service, but draws nothing
     * itself. The screen is filled only when a type 5 broadcast reaches MorningPostReceiver, which
     * calls initPlayView.
     */
    private void initData() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageIndex", 1);
        param.put("pageSize", 500);
        showDialog();
        // Of the two error overloads, only the Call-based one shows the network-error toast; the
        // Throwable one just closes the dialog and logs.
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/morningPaper/voice-list", new OKHttpUICallback2.ResultCallback<AppResult2<MorningPostBean>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());
            }

            @Override
            public void onSuccess(AppResult2<MorningPostBean> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // When the server reports success but sends no data, the current list and the
                    // service are left unchanged.
                    if (result.getData() == null) {
                        return;
                    }
                    audios.clear();
                    audios.addAll(result.getData().getList());

                    // 3：把播放列表交给服务
                    Intent i = new Intent(MorningPostDetailActivity.this, MorningPostService.class);
                    // Type 3 tells the service that a new playlist is in "dataSource". The cast
                    // works because audios is an ArrayList; its items must be Parcelable for the
                    // extra to be written.
                    i.putExtra("type", 3);
                    i.putParcelableArrayListExtra("dataSource", (ArrayList<? extends Parcelable>) audios);
                    startService(i);

                } else if(!TextUtils.isEmpty(result.getMessage())){
                    toast(result.getMessage());
                }
            }
        }, param);
    }

    /**
     * Redraws the screen for the item at currentPlayPosition after a track change. It always shows
     * the pause icon and does not start the progress loop, which is already running or is
     * restarted by a type 22 broadcast. An out-of-range index makes it do nothing.
     */
    private void initPlayView() {
        if (currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            for (int i = 0; i < audios.size(); i++) {
                audios.get(i).setPlay(currentPlayPosition == i);
            }
            mTotalTime.setText(ToothUtil.msToString(audios.get(currentPlayPosition).getDuration() * 1000));
            txtTitle.setText(audios.get(currentPlayPosition).getVideoName());
            mCurrentTime.setText("00:00");
            GlideManager.getInstance().loadImgError(this, "https://image.shop.example/upload" + audios.get(currentPlayPosition).getPicture(), img, R.drawable.icon_loading_text_large);

            playPauseBtn.setImageResource(R.mipmap.ic_audio_pause);

            fetchNews();

            initWeb(audios.get(currentPlayPosition).getVid());
        }
    }

    /**
     * Each tick reads the position and posts the next tick aligned to the next whole second. At
     * position 12340 ms, 12340 % 1000 = 340, so the delay is 660 ms and the next tick lands near
     * 13000 ms.
     */
    private static final int SHOW_PROGRESS = 1;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so ticks
     * and view updates run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    };

    /**
     * The seek bar gets the service's progress value, in whatever units the service uses, while
     * the time label gets the position in milliseconds. The return value feeds the delay sum in
     * handleMessage.
     */
    private long setProgress() {
        int position = MorningPostService.getAudioPosition();
        if (mSeekBar != null) {
            mSeekBar.setProgress(MorningPostService.getCurrentProgress());
            if (mCurrentTime != null) mCurrentTime.setText(ToothUtil.msToString(position));
        }
        return position;
    }

    /**
     * vid is computed once for every click and stays empty when the index is out of range. Only
     * the goods dialog uses it; the like and comment actions look it up again themselves.
     */
    @OnClick({R.id.btn_previous, R.id.btn_next, R.id.img_shop_cart, R.id.img_rec_good, R.id.img_shop_cart_rec_good, R.id.img_close_rec_good, R.id.btn_like, R.id.btn_comment_2, R.id.btn_comment, R.id.txt_name_rec_goods, R.id.txt_price_rec_good, R.id.btn_dismiss_comment})
    public void onViewClicked(View view) {
        if (audios == null) return;
        String vid = "";
        if (currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            vid = audios.get(currentPlayPosition).getVid();
        }
        switch (view.getId()) {
            case R.id.btn_previous:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 8：上一首
                sendBroadcast(fetchIntentByType(8));
                break;
            case R.id.btn_next:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 9：下一首
                sendBroadcast(fetchIntentByType(9));
                break;
            case R.id.img_shop_cart:
                if (TextUtils.isEmpty(vid)) return;
                // The goods dialog is created on first use and reused. setVid runs on every open,
                // so the dialog shows the current item's goods. Choosing a product closes it
                // without animation and opens the cart popup for that product.
                if (dialogGoods == null) {
                    dialogGoods = new DialogMorningPostGoods(this, new LiveGoodsAdapter.onAddCartListener() {
                        @Override
                        public void onAddCart(String productId) {
                            dialogGoods.noAnimationDismiss();
                            if (TextUtils.isEmpty(productId)) return;
                            if(pwCar!=null){
                                pwCar.showCarPopupWindow(productId, false);
                            }
                        }
                    });
                }
                dialogGoods.show();
                dialogGoods.setVid(vid);
                break;
            case R.id.img_rec_good:
            case R.id.txt_name_rec_goods:
            case R.id.txt_price_rec_good:
                // recProductId is set by fetchNews and cleared at its start, so while a new item's
                // detail is loading these clicks do nothing instead of opening the previous item's
                // product.
                if (TextUtils.isEmpty(recProductId)) return;
                ContainerActivity.Companion.startCommodity(this, recProductId, true);
                break;
            case R.id.img_shop_cart_rec_good:
                if (TextUtils.isEmpty(recProductId)) return;
                if(pwCar!=null){
                    pwCar.showCarPopupWindow(recProductId, false);
                }
                break;
            case R.id.img_close_rec_good:
                // Hides the card only until the next fetchNews, which sets its visibility again
                // from the new item's product.
                rlRecGood.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_like:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                changeLikeState();
                break;
            case R.id.btn_comment_2:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Toggles the comment panel. During dismissComment's 200 ms animation the panel
                // still reports VISIBLE, so a tap in that window calls dismissComment again.
                if(linearlayoutComment.getVisibility() == View.VISIBLE){
                    dismissComment();
                }else{
                    showComment();
                }
                break;
            case R.id.btn_comment:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Created lazily and reused; empty input is dropped before commentAudio is called.
                if (dialogInput == null) {
                    dialogInput = new DialogInput(this, new DialogInput.onCommentListner() {
                        @Override
                        public void onComment(String comment) {
                            if (TextUtils.isEmpty(comment)) return;
                            commentAudio(comment);
                        }
                    });
                }
                dialogInput.show();
                break;
            case R.id.btn_dismiss_comment:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                dismissComment();
                break;
        }
    }

    /**
     * 点赞、取消赞
     */
    private void changeLikeState() {
        // isLike picks the endpoint: update-good-count to remove a like, save-good-count to add
        // one, with vid appended to the URL. On success the count and flag change locally without
        // a refetch. For example, 3 likes and not liked become 4 and liked; 1 like and liked
        // become 0, and the label is cleared.
        if(audios.isEmpty()) return;
        String vid = "";
        if (currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            vid = audios.get(currentPlayPosition).getVid();
        }
        if(TextUtils.isEmpty(vid))return;

        String url = isLike ? "https://service.shop.example/authapi/morningPaper/update-good-count/" : "https://service.shop.example/authapi/morningPaper/save-good-count/";
        OkHttpManger.getInstance().postJsonRx(url+vid, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());
            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    if(isLike){
                        likeNum--;
                    }else{
                        likeNum++;
                    }
                    isLike = !isLike;
                    txtLikeNum.setText(likeNum > 0 ? String.valueOf(likeNum) : "");
                    btnLike.setImageResource(isLike ? R.mipmap.ic_social_like_s : R.mipmap.ic_patient_like);
                } else if(!TextUtils.isEmpty(result.getMessage())){
                    toast(result.getMessage());
                }
            }
        }, null);
    }

    private DialogMorningPostGoods dialogGoods;
    /**
     * An empty value means no recommended product for the current item, and the product click
     * handlers return early.
     */
    private String recProductId = "";//推荐商品的id
    private ShoppingCarPopupWindow pwCar;

    /**
     * Keeps the screen in step with the service. On type 5 the new index is read from the service,
     * not from the Intent, and ignored if it is out of range. On type 22 one tick is posted 200 ms
     * later, which restarts polling after onStartTrackingTouch has stopped it.
     */
    public class MorningPostReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", 0);
            switch (type) {
                case 1:
                    // 开始播放
                    playPauseBtn.setImageResource(R.mipmap.ic_audio_pause);
                    break;
                case 5:
                    // 切换曲目
                    if (audios == null) return;
                    currentPlayPosition = MorningPostService.getCurrentPlayPosition();
                    if (currentPlayPosition < 0 || currentPlayPosition >= audios.size()) return;
                    initPlayView();
                    break;
                case 2:
                    // 停止播放，显示播放按钮
                    playPauseBtn.setImageResource(R.mipmap.ic_audio_play);
                    break;
                case 22:
                    // 进度变更
                    mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 200);
                    break;
            }
        }
    }

    /**
     * Commands use a different action string from the one this activity registers for, so they do
     * not come back to MorningPostReceiver. Callers add any extra data, such as "progress" for
     * type 4.
     */
    private Intent fetchIntentByType(int type) {
        Intent it = new Intent("com.alvatix.meimiaomiao.MORNINGPOST_SERVICEE");
        it.putExtra("type", type);
        return it;
    }

    /**
     * Dragging stops polling so the service's value does not overwrite the user's thumb position.
     * On release the seek is sent only while playing; otherwise the bar snaps back to the
     * service's progress. Neither branch restarts polling; that happens on a type 22 broadcast or
     * the next onResume.
     */
    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (MorningPostService.isPlayerPlaying()) {
                // 4：跳转到指定进度
                Intent i = fetchIntentByType(4);
                i.putExtra("progress", seekBar.getProgress());
                sendBroadcast(i);
            } else {
                seekBar.setProgress(MorningPostService.getCurrentProgress());
            }
        }
    };

    /**
     * Only sends the toggle. The icon changes when the service answers with a type 1 or type 2
     * broadcast.
     */
    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        public void onClick(View v) {
            // 10：播放/暂停
            sendBroadcast(fetchIntentByType(10));
        }
    };

    /**
     * Loads the item's page with a "user=<token>" cookie when a token is stored, or with an empty
     * cookie string otherwise. The WbViewManager singleton is set up again on every call.
     */
    private void initWeb(String vid) {
        String url = "https://m.shop.example/fm/" + vid;
        String token = MySharedPreference.get("token", "", this);
        String cookie = "";
        if (!TextUtils.isEmpty(token)) {
            cookie = "user=" + token;
        }

        WbViewManager.getInstance().setCookie(url, cookie).setWebView(webview, MorningPostDetailActivity.this).loadUrls(url);
    }

    /**
     * Clears recProductId before anything else. Network errors are ignored. If the server reports
     * failure, comments and the play record are still requested. If it reports success but sends
     * no data, the early return skips both.
     */
    private void fetchNews() {
        recProductId = "";
        if (audios.isEmpty()) return;
        String vid = "";
        if (currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            vid = audios.get(currentPlayPosition).getVid();
        }
        if(TextUtils.isEmpty(vid)) return;
        // A copy is kept because the anonymous callback can only capture an effectively final
        // local.
        String finalVid = vid;
        String url = "get-news/";
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/morningPaper/"+url+vid, new OKHttpUICallback2.ResultCallback<AppResult2<MorningPostAudioDetail>>() {
            @Override
            public void onError(Call request, Exception e) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(AppResult2<MorningPostAudioDetail> result) {
                if (result.isSuccess()) {
                    if (result.getData() == null) return;
                    commentNum = result.getData().getCommitCount();
                    likeNum = result.getData().getGoodCount();
                    txtCommentNum.setText(commentNum > 0 ? String.valueOf(commentNum) : "");
                    txtLikeNum.setText(likeNum > 0 ? String.valueOf(likeNum) : "");
                    isLike = result.getData().isHasLike();
                    btnLike.setImageResource(isLike ? R.mipmap.ic_social_like_s : R.mipmap.ic_patient_like);

                    // A missing product hides the card. The product picture path contains a "{0}"
                    // placeholder, which is replaced with "200x200" before the image host base URL
                    // is added.
                    rlRecGood.setVisibility(result.getData().getProduct() == null ? View.INVISIBLE : View.VISIBLE);
                    if (result.getData().getProduct() != null) {
                        recProductId = result.getData().getProduct().getSearchProductId();
                        txtNameRecGoods.setText(result.getData().getProduct().getName());
                        txtPriceRecGood.setText("￥" + result.getData().getProduct().getPrice());
                        if(!TextUtils.isEmpty(result.getData().getProduct().getPicturePath())){
                            GlideManager.getInstance().loadImgError(MorningPostDetailActivity.this, "https://image.shop.example/upload" + result.getData().getProduct().getPicturePath().replace("{0}", "200x200"), imgRecGood, R.drawable.icon_loading_text_large);
                        }
                    }
                }

                //=== 获取评论
                fetchComment(finalVid);

                //=== 增加播放量
                addPlayNum();
            }
        }, null);
    }

    /**
     * Empties the shared list at once and shows the loading text only if the panel is open. A
     * non-empty result fills the list and redraws an open panel; a closed panel is redrawn later
     * by showComment. An empty or failed result sets the "no comments" text. A network error
     * leaves the loading text in place.
     */
    private void fetchComment(String vid) {
        comments.clear();
        //=== 获取评论
        if(linearlayoutComment.getVisibility() == View.VISIBLE){
            recyclerComment.setVisibility(View.INVISIBLE);
            txtEmpty.setVisibility(View.VISIBLE);
            txtEmpty.setText("正在获取评论");
        }
        String url = "https://service.shop.example/authapi/morningPaper/comment-list";
        Map<String, Object> param = new HashMap<>();
        param.put("vid", vid);
        param.put("pageIndex", 1);
        param.put("pageSize", 200);
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<List<MorningPostCommentBean>>>() {
            @Override
            public void onError(Call request, Exception e) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(AppResult2<List<MorningPostCommentBean>> result) {
                if (result.isSuccess() && result.getData()!=null && !result.getData().isEmpty()) {
                    comments.addAll(result.getData());

                    if(linearlayoutComment.getVisibility() == View.VISIBLE){
                        //=== 显示评论列表
                        recyclerComment.setVisibility(View.VISIBLE);
                        txtEmpty.setVisibility(View.INVISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    if(linearlayoutComment.getVisibility() == View.VISIBLE){
                        recyclerComment.setVisibility(View.INVISIBLE);
                        txtEmpty.setVisibility(View.VISIBLE);
                    }
                    txtEmpty.setText("还没有评论");
                }
            }
        }, param);
    }

    /**
     * Records one play for the current item each time fetchNews gets a reply without an empty data
     * field, meaning on each onResume redraw and each track change. The reply is not used.
     */
    private void addPlayNum() {
        String vid = "";
        if (currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            vid = audios.get(currentPlayPosition).getVid();
        }
        if(TextUtils.isEmpty(vid)) return;
        String url = "save-voice-record/";
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/morningPaper/"+url+vid, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                result.isSuccess();
            }
        }, null);
    }

    /**
     * Only logs phone states other than 0 and 1; it does not pause or resume playback.
     */
    private Observer<Integer> localPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer state) {
            if (state != 0 && state != 1) {
                Log.i(TAG, "localPhoneObserver onEvent " + state);
            }
        }
    };

    /**
     * Set from the server in fetchNews and then adjusted locally by changeLikeState and
     * commentAudio between fetches.
     */
    private boolean isLike = false;
    private int commentNum = 0;
    private int likeNum = 0;

    /**
     * Shared with mAdapter; clear or fill it, then call notifyDataSetChanged so the adapter sees
     * the change.
     */
    private List<MorningPostCommentBean> comments = new ArrayList<>();
    private MorningPostCommentAdapter mAdapter;

    /**
     * 评论文字
     */
    private void commentAudio(String content) {
        // Posts the text with the current item's vid. On success the comment count goes up locally
        // and the list is fetched again so the new comment appears; finalVid is captured for the
        // callback.
        if(TextUtils.isEmpty(content))return;
        if(audios.isEmpty()) return;
        String vid = "";
        if (currentPlayPosition >= 0 && currentPlayPosition < audios.size()) {
            vid = audios.get(currentPlayPosition).getVid();
        }
        if(TextUtils.isEmpty(vid)) return;

        String finalVid = vid;
        String url = "https://service.shop.example/authapi/morningPaper/add-comment";
        Map<String, Object> param = new HashMap<>();
        param.put("content", content);
        param.put("vid", finalVid);
        showDialog();
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());
            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    toast("评论成功");
                    commentNum++;
                    txtCommentNum.setText(commentNum > 0 ? String.valueOf(commentNum) : "");
                    fetchComment(finalVid);
                } else if(!TextUtils.isEmpty(result.getMessage())){
                    toast(result.getMessage());
                }
            }
        }, param);
    }

    /**
     * 打开评论区
     */
    private void showComment(){
        // Slides the panel up from its own height to 0 over 400 ms. The adapter is refreshed here
        // because fetchComment may have filled the list while the panel was hidden; an empty list
        // shows txtEmpty's loading or "no comments" text.
        if(linearlayoutComment.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator.ofFloat(linearlayoutComment,"translationY",linearlayoutComment.getHeight(),0f).setDuration(400).start();
        linearlayoutComment.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        recyclerComment.setVisibility(comments.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        txtEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE:View.INVISIBLE);
    }

    private DialogMorningpostComment dialogComment;
    private DialogInput dialogInput;

    /**
     * 收起评论区
     */
    private void dismissComment(){
        // Slides the panel down 500 px over 200 ms. It becomes INVISIBLE only when the animation
        // ends, so until then visibility checks in onViewClicked and fetchComment still see it as
        // open.
        if(linearlayoutComment.getVisibility() == View.INVISIBLE) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(linearlayoutComment,"translationY",0f,500f).setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Guards the end callback, which runs after the animation and could run after the
                // views are no longer available.
                if(linearlayoutComment!=null) {
                    linearlayoutComment.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
