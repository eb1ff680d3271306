/*
 * Shows the detail page for one course video. It fetches the course by id, then fills the header,
 * the price button, the intro and comment tabs and an optional recommended-product strip. If the
 * course has a video and the user holds a login token, it forwards straight to
 * SocialVideoPlayActivity instead. Two fragments sit in a ViewPager, and the header tabs are kept
 * in step with it through currentPage, from both taps and swipes. The page also handles sharing to
 * WeChat or to an in-app moment post, buying through SocialBuyCourseActivity (request code 555,
 * which opens the player on success) and logging in to the NIM chat SDK through checkSocialLogin,
 * getNimData and doLogin.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.custom.ShoppingCarPopupWindow;
import com.alvatix.meimiaomiao.dialog.DialogMorningPostGoods;
import com.alvatix.meimiaomiao.dialog.DialogSocialShare;
import com.alvatix.meimiaomiao.entity.SocialCourseComment;
import com.alvatix.meimiaomiao.entity.SocialCourseDetail;
import com.alvatix.meimiaomiao.entity.SocialHomeIndex;
import com.alvatix.meimiaomiao.fragment.SocialVideoCommentFragment;
import com.alvatix.meimiaomiao.fragment.SocialVideoDetailFragment;
import com.alvatix.meimiaomiao.live.LiveRoom;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.StatusBarUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 视频详情
 */
public class SocialVideoDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opens the page for a course. The id travels under Constant.VIDEOID and is read back in
     * onCreate, where an empty id shows a "data error" toast and calls finish().
     */
    public static void ActionStart(Context context, String courseId) {
        Intent intent = new Intent(context, SocialVideoDetailActivity.class);
        intent.putExtra(Constant.VIDEOID, courseId);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.txt_video_title)
    TextView txtVideoTitle;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_study_num)
    TextView txtStudyNum;
    @BindView(R.id.img_share)
    ImageView imgShare;

    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.txt_intro)
    TextView txtIntro;
    @BindView(R.id.indicator_intro)
    ImageView indicatorIntro;

    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.indicator_comment)
    ImageView indicatorComment;
    @BindView(R.id.txt_comment_num)
    TextView txtCommentNum;

    @BindView(R.id.txt_replay)
    TextView txtReplay;
    @BindView(R.id.img_replay)
    ImageView imgReplay;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_shop_cart)
    ImageView imgShopCart;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.rl_rec_good)
    RelativeLayout rlRecGood;
    @BindView(R.id.img_shop_cart_rec_good)
    ImageView imgShopCartRecGood;
    @BindView(R.id.img_rec_good)
    ImageView imgRecGood;
    @BindView(R.id.txt_name_rec_goods)
    TextView txtNameRecGoods;
    @BindView(R.id.txt_price_rec_good)
    TextView txtPriceRecGood;
    @BindView(R.id.img_close_rec_good)
    ImageView imgCloseRecGood;

    /**
     * Empty until onCreate reads the extra. The detail request, comment posting, the buy screen,
     * the share link and the moment post all send this id, and commentCourse sends nothing while
     * it is empty.
     */
    private String courseId = "";
    /**
     * Works in parallel with titles: index 0 is the intro fragment and index 1 the comment
     * fragment. The pager adapter takes its count from fragments but reads titles by the same
     * position, so the two lists must stay the same length.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    private SocialVideoDetailFragment detailFragment;
    private SocialVideoCommentFragment commentFragment;

    /**
     * Mirrors the pager's selected page (0 intro, 1 comments). onClick uses it to skip tapping the
     * tab that is already active, and onPageSelected updates it after swipes.
     */
    private int currentPage = 0;
    private DialogSocialShare dialogShare;

    /**
     * Both are filled by a successful getData. The moment-post share is skipped while shareTitle
     * is empty, and shareToWx sends nothing while shareImg is empty.
     */
    private String shareTitle = "";
    private String shareImg = "";
    /**
     * Price from the last successful detail load, passed to the buy screen. It stays 0 until that
     * load succeeds.
     */
    private double orderPrice = 0;

    IWXAPI mWXApi;

    /**
     * searchProductId of the first product flagged as recommended. While it is empty, the strip's
     * cart and detail taps do nothing.
     */
    private String recProductId = "";
    /**
     * This activity's own copy of the course's product list, replaced on each non-empty
     * updateProduct call. An empty list makes the cart icon show a toast instead of the goods
     * dialog.
     */
    private List<LiveRoom.ProductInfo> products = new ArrayList<>();
    /**
     * Built lazily on the first cart-icon tap and then reused. onDestroy cancels it and clears the
     * reference.
     */
    private DialogMorningPostGoods dialogGoods;
    /**
     * Cart popup shared by the goods dialog and the recommendation strip. It is created and
     * initialised once in onCreate.
     */
    private ShoppingCarPopupWindow pwCar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_video_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or failed returns are ignored.
        if (resultCode != RESULT_OK)
            return;

        // 555 is the request code that onClick passes to SocialBuyCourseActivity. After a
        // purchase, this page is replaced by the player for the same course.
        if (requestCode == 555) {//购买成功
            toast("购买成功");
            SocialVideoPlayActivity.ActionStart(this, courseId);
            finish();
        } else if (requestCode == 666) {
            // A 666 result fetches the IM account again. On success getNimData also reloads the
            // page through getData.
            getNimData();
        }
    }

    @Override
    public void onClick(View v) {
        // Single handler for every view that onCreate registers with this listener.
        switch (v.getId()) {
            case R.id.rl_intro:
                // Skips the work when the intro tab is already active. setCurrentItem also fires
                // onPageSelected, which applies the same colours and indicators, so both paths
                // stay in agreement.
                if (currentPage != 0) {
                    viewPager.setCurrentItem(0, true);
                    txtComment.setTextColor(Color.parseColor("#989898"));
                    txtIntro.setTextColor(Color.parseColor("#282828"));
                    indicatorIntro.setVisibility(View.VISIBLE);
                    indicatorComment.setVisibility(View.INVISIBLE);
                    currentPage = 0;
                }
                break;
            case R.id.rl_comment:
                if (currentPage != 1) {
                    viewPager.setCurrentItem(1, true);
                    txtIntro.setTextColor(Color.parseColor("#989898"));
                    txtComment.setTextColor(Color.parseColor("#282828"));
                    indicatorComment.setVisibility(View.VISIBLE);
                    indicatorIntro.setVisibility(View.INVISIBLE);
                    currentPage = 1;
                }
                break;
            // dialogShare is built in onCreate and set to null in onDestroy, hence the null check.
            case R.id.img_share:
                if (dialogShare != null)
                    dialogShare.show();
                break;
            case R.id.btn:
                // Buying needs a stored login token. Without one, quick login runs first and the
                // buy screen opens only from onSocialLoginSuccess; onLoginSuccess does nothing.
                if (TextUtils.isEmpty(MySharedPreference.get("token", "", SocialVideoDetailActivity.this))) {
                    QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {

                        }

                        @Override
                        public void onSocialLoginSuccess() {
                            SocialBuyCourseActivity.ActionStart(SocialVideoDetailActivity.this,
                                    courseId, 555, orderPrice);
                        }
                    });
                } else {
                    SocialBuyCourseActivity.ActionStart(this, courseId, 555, orderPrice);
                }
                break;
            case R.id.img_shop_cart:
                // products is filled by updateProduct. An empty list shows a "no goods listed yet"
                // toast and opens no dialog.
                if (products.isEmpty()) {
                    toast("还没有上架商品哦");
                    return;
                }
                // The add-cart callback first closes the dialog without animation. It then opens
                // the cart popup for the chosen product, and a blank id only closes the dialog.
                if (dialogGoods == null) {
                    dialogGoods = new DialogMorningPostGoods(this,
                            new LiveGoodsAdapter.onAddCartListener() {
                                @Override
                                public void onAddCart(String searchProductId) {//添加购物车
                                    dialogGoods.noAnimationDismiss();
                                    if (TextUtils.isEmpty(searchProductId))
                                        return;
                                    if (pwCar != null)
                                        pwCar.showCarPopupWindow(searchProductId, false);
                                }
                            });
                }
                // The list is pushed on every tap, so a reused dialog shows whatever the latest
                // updateProduct call stored.
                dialogGoods.show();
                dialogGoods.setDatas(products);
                break;
            case R.id.img_shop_cart_rec_good:
                // The strip's cart button adds the recommended product, but only once
                // updateProduct has found one.
                if (!TextUtils.isEmpty(recProductId) && pwCar != null) {
                    pwCar.showCarPopupWindow(recProductId, false);
                }
                break;
            // The recommended product's image, name and price all lead to the same product detail
            // screen.
            case R.id.img_rec_good:
            case R.id.txt_name_rec_goods:
            case R.id.txt_price_rec_good:
                if (!TextUtils.isEmpty(recProductId)) {
                    //跳转商品详情
                    ContainerActivity.Companion.startCommodity(this, recProductId, true);
                }
                break;
            case R.id.img_close_rec_good:
                // INVISIBLE keeps the strip's layout space. The strip shows again only when
                // updateProduct finds a recommended product.
                rlRecGood.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent only on devices without a navigation bar.
        if (!ChatUtil.hasNavBar(this))
            StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);
        // Must run before any @BindView field is touched; every view access below depends on it.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ViewGroup.LayoutParams params = imgCover.getLayoutParams();
        // Cover height is 9/16 of screen width, using integer division. For example, 1080 × 9 =
        // 9720, and 9720 / 16 = 607.5, which truncates to 607 px.
        params.height = ScreenDarkenAndLight.getScreenWidth(this) * 9 / 16;
        imgCover.setLayoutParams(params);

        txtIntro.getPaint().setFakeBoldText(true);
        txtComment.getPaint().setFakeBoldText(true);

        // The id from ActionStart.
        courseId = getIntent().getStringExtra(Constant.VIDEOID);
        if (TextUtils.isEmpty(courseId)) {
            toast("data error");
            finish();
        }

        //创建内容的View
        detailFragment = new SocialVideoDetailFragment();
        // Fragments are created once and kept in the fragments list, and the adapter returns these
        // same instances by position.
        commentFragment = SocialVideoCommentFragment.newInstance(true);

        fragments.add(detailFragment);
        fragments.add(commentFragment);

        titles.add("课程介绍");
        titles.add("用户评价");

        // The adapter serves pages from fragments and titles; its destroyItem override only calls
        // the superclass.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });

        // The first two callbacks share to WeChat: true targets the timeline and false a chat
        // session. The third posts an in-app moment with 6, the course id, title and cover, but
        // only after getData has set shareTitle.
        dialogShare = new DialogSocialShare(this, new DialogSocialShare.onShareListener() {
            @Override
            public void onShareFriends() {
                shareToWx(true);
            }

            @Override
            public void onShareWechat() {
                shareToWx(false);
            }

            @Override
            public void onShareDentalCircle() {
                dialogShare.dismiss();
                if (!TextUtils.isEmpty(shareTitle)) {
                    SocialPostMomentActivity.ActionStart(SocialVideoDetailActivity.this,
                            6, courseId, shareTitle, shareImg, "");
                }
            }
        });

        rlIntro.setOnClickListener(this);
        rlComment.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        btn.setOnClickListener(this);
        imgShopCart.setOnClickListener(this);
        imgRecGood.setOnClickListener(this);
        txtNameRecGoods.setOnClickListener(this);
        txtPriceRecGood.setOnClickListener(this);
        imgShopCartRecGood.setOnClickListener(this);
        imgCloseRecGood.setOnClickListener(this);


        // initPopUpView runs before any showCarPopupWindow call, which happen only from later
        // clicks.
        pwCar = new ShoppingCarPopupWindow(this, 1);
        pwCar.initPopUpView();

        // Keeps the header tabs and currentPage in step when the user swipes. The styles match the
        // onClick branches for the same page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    txtComment.setTextColor(Color.parseColor("#989898"));
                    txtIntro.setTextColor(Color.parseColor("#282828"));
                    indicatorComment.setVisibility(View.INVISIBLE);
                    indicatorIntro.setVisibility(View.VISIBLE);
                    currentPage = 0;
                } else if (position == 1) {
                    txtIntro.setTextColor(Color.parseColor("#989898"));
                    txtComment.setTextColor(Color.parseColor("#282828"));
                    indicatorComment.setVisibility(View.VISIBLE);
                    indicatorIntro.setVisibility(View.INVISIBLE);
                    currentPage = 1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // When the app bar is fully collapsed (absolute offset at least the total scroll
                // range), the toolbar title reads "video details"; otherwise it is cleared. The
                // emptiness checks avoid setting the text again on every offset callback.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (TextUtils.isEmpty(txtVideoTitle.getText()))
                        txtVideoTitle.setText("视频详情");
                } else {
                    if (!TextUtils.isEmpty(txtVideoTitle.getText()))
                        txtVideoTitle.setText("");
                }
            }
        });

        //微信
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The WeChat client is created and registered here. shareToWx relies on it for
        // isWXAppInstalled and sendReq.
        mWXApi.registerApp("YOUR_WX_APP_ID");

        // Both calls are asynchronous. The IM check may itself trigger a second getData through
        // getNimData.
        checkSocialLogin();

        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are cancelled so they do not outlive the activity window. Nulling
        // dialogShare makes the share click a no-op afterwards.
        if (dialogShare != null && dialogShare.isShowing())
            dialogShare.cancel();
        if (dialogGoods != null && dialogGoods.isShowing()) {
            dialogGoods.cancel();
        }
        dialogGoods = null;
        dialogShare = null;
    }

    /**
     * Posts the course id to the detail endpoint behind a progress dialog. Every callback path
     * closes that dialog.
     */
    private void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", courseId);

        OkHttpManger.getInstance().postJsonRx("https://service.clinicmall.example/authapi/course/detail4android",
                new OKHttpUICallback2.ResultCallback<AppResult2<SocialCourseDetail>>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SocialCourseDetail> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            SocialCourseDetail data = result.getData();
                            String token = MySharedPreference.get("token", "", SocialVideoDetailActivity.this);
                            // A course with a video URL and a logged-in user goes straight to the
                            // player. overridePendingTransition(0, 0) removes the switch
                            // animation, and the return skips filling this page's views.
                            if (!TextUtils.isEmpty(data.getVideo()) && !TextUtils.isEmpty(token)) {
                                //跳转视频播放
                                SocialVideoPlayActivity.ActionStart(SocialVideoDetailActivity.this,
                                        courseId);
                                finish();
                                overridePendingTransition(0, 0);
                                return;
                            }

                            txtName.setText(data.getTitle());
                            // Shows the play count followed by a "plays" label.
                            txtStudyNum.setText(data.getViewNum() + "次播放");
                            GlideManager.getInstance().loadImgError(SocialVideoDetailActivity.this,
                                    data.getCover(), imgCover, R.drawable.icon_loading_text_large);

                            // A count of zero or less leaves the comment badge blank.
                            if (data.getCommentCount() > 0)
                                txtCommentNum.setText("" + data.getCommentCount());
                            else
                                txtCommentNum.setText("");

                            if (data.isSupportRepeat()) {
                                txtReplay.setVisibility(View.VISIBLE);
                                imgReplay.setVisibility(View.VISIBLE);
                            } else {
                                txtReplay.setVisibility(View.INVISIBLE);
                                imgReplay.setVisibility(View.INVISIBLE);
                            }

                            // The detail fragment gets the id from the response, not courseId.
                            if (detailFragment != null)
                                detailFragment.updateData(data.getId(), true);

                            updateProduct(data.getProductList());

                            // Comments are passed only when the list is non-null. The user's
                            // avatar is always passed while the fragment exists.
                            if (commentFragment != null) {
                                if (data.getComments() != null)
                                    commentFragment.updateData(data.getComments());
                                commentFragment.updateAvatar(data.getMyAvatar());
                            }

                            shareTitle = data.getTitle();
                            shareImg = data.getCover();

                            orderPrice = data.getPrice();
                            // Button text is the yuan sign, the price formatted by
                            // ToothUtil.getTwoPrice, then a "buy" label.
                            String price = "¥ " + ToothUtil.getTwoPrice(data.getPrice()) + " 购买";
                            btn.setText(price);

                            // Share and buy appear only with a login token. The buy button is GONE
                            // and takes no space, while share is INVISIBLE and keeps its space.
                            if (!TextUtils.isEmpty(token)) {
                                imgShare.setVisibility(View.VISIBLE);
                                btn.setVisibility(View.VISIBLE);
                            } else {
                                imgShare.setVisibility(View.INVISIBLE);
                                btn.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed result toasts the server message, if any, and is then
                            // handed to ChatUtil.checkAuth.
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            ChatUtil.checkAuth(result, SocialVideoDetailActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        dismissDialog();
                    }
                }, params);
    }

    /**
     * Fetches the user's IM account with no request parameters, behind a progress dialog.
     */
    private void getNimData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.clinicmall.example/authapi/user/im2",
                new OKHttpUICallback2.ResultCallback<com.alvatix.meimiaomiao.configure.AppResult2<SocialHomeIndex>>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(com.alvatix.meimiaomiao.configure.AppResult2<SocialHomeIndex> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            // The user id is saved only when non-empty. The accid and token are
                            // saved and used for NIM login only when both are present.
                            if (!TextUtils.isEmpty(result.getData().getUserId()))
                                MySharedPreference.save(Constant.USERID, result.getData().getUserId(),
                                        SocialVideoDetailActivity.this);
                            if (!TextUtils.isEmpty(result.getData().getAccid())
                                    && !TextUtils.isEmpty(result.getData().getToken())) {
                                ChatUtil.saveAccidToken(SocialVideoDetailActivity.this,
                                        result.getData().getAccid(), result.getData().getToken());
                                doLogin(result.getData().getAccid(), result.getData().getToken());
                            }
                            // After the IM data arrives, getData reloads the page, so content and
                            // button visibility are recomputed with the current token.
                            imgShare.setVisibility(View.VISIBLE);
                            getData();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }
                }, null);
    }

    private void doLogin(String account, String token) {
        // Logs in to the NIM SDK. Success only logs the account and app key, while a failure code
        // or exception is shown in a toast.
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.d("####", "login success" + "  account: " + param.getAccount() +
                        "\nappkey: " + param.getAppKey());
            }

            @Override
            public void onFailed(int code) {
                toast("聊天服务器登录失败，错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                toast("聊天服务器登录失败 " + exception.toString());
            }
        });
    }

    private void shareToWx(boolean isFriend) {
        // Stops early with a toast when WeChat is not installed.
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }

        // The title comes from the displayed course name, not from shareTitle. An empty name
        // aborts with a toast.
        String shareTittle = txtName.getText().toString().trim();
        if (TextUtils.isEmpty(shareTittle)) {
            toast("分享标题为空");
            return;
        }

        if (!TextUtils.isEmpty(shareImg)) {
            // The message is built and sent only inside Glide's callback, once the cover has
            // loaded as a 100x100 bitmap for the thumbnail. No request is made without a cover
            // path.
            Glide.with(this)
                    .asBitmap()
                    .load(shareImg)
                    .into(new SimpleTarget<Bitmap>(100, 100) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The link points to the course page for courseId, with a fixed
                            // promotional description.
                            webpage.webpageUrl = "https://m.clinicmall.example/courseDetail/" + courseId;
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = shareTittle;
                            msg.description = "这个课不错，快来看看，一起用知识为自己赋能";
                            msg.setThumbImage(resource);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // isFriend true selects the WeChat timeline; false selects a chat
                            // session.
                            req.scene = isFriend ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            req.message = msg;
                            // The current time in milliseconds gives each request its own
                            // transaction string.
                            req.transaction = String.valueOf(System.currentTimeMillis());

                            mWXApi.sendReq(req);
                        }
                    });
        }
    }

    /**
     * 检查是否社交登录了
     */
    public void checkSocialLogin() {
        // Runs only for users holding a login token. If any of the values stored under
        // Constant.VIDEOID, Constant.VIDEOTOKEN or Constant.USERID is empty, getNimData refetches
        // them and logs in. Otherwise doLogin runs only while the NIM status is UNLOGIN, so an
        // existing session is not logged in again.
        if (!TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
            String accid = MySharedPreference.get(Constant.VIDEOID, "", SocialVideoDetailActivity.this);
            String token = MySharedPreference.get(Constant.VIDEOTOKEN, "", SocialVideoDetailActivity.this);
            String userId = MySharedPreference.get(Constant.USERID, "", SocialVideoDetailActivity.this);
            if (TextUtils.isEmpty(accid) || TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
                getNimData();
            } else {
                if (NIMClient.getStatus() == StatusCode.UNLOGIN)
                    doLogin(accid, token);
            }
        }
    }

    /**
     * 评论
     */
    public void commentCourse(String content) {
        // Blank content or a missing course id returns without any request or dialog.
        if (TextUtils.isEmpty(content))
            return;
        if (TextUtils.isEmpty(courseId))
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("courseId", courseId);

        showDialog();
        OkHttpManger.getInstance()
                .postJsonRx("https://service.clinicmall.example/authapi/course/add-comment",
                        new OKHttpUICallback2.ResultCallback<AppResult2<SocialCourseComment>>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                dismissDialog();
                                Log.d("####", e.toString());
                                TT.showRes(R.string.net_exception);
                            }

                            @Override
                            public void onSuccess(AppResult2<SocialCourseComment> result) {
                                dismissDialog();
                                if (result.isSuccess()) {
                                    // On success, the comment returned by the server is appended
                                    // to the comment fragment, when both exist.
                                    if (commentFragment != null && result.getData() != null)
                                        commentFragment.addComment(result.getData());
                                } else {
                                    if (!TextUtils.isEmpty(result.getMessage()))
                                        toast(result.getMessage());
                                    // As in getData, a failed result toasts the server message and
                                    // goes to ChatUtil.checkAuth.
                                    ChatUtil.checkAuth(result, SocialVideoDetailActivity.this);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                Log.d("####", e.toString());
                                dismissDialog();
                            }
                        }, params);
    }

    public void updateProduct(@Nullable List<LiveRoom.ProductInfo> products) {
        // A null or empty list hides the strip and the cart icon but leaves the stored products
        // unchanged.
        if (products == null || products.isEmpty()) {
            rlRecGood.setVisibility(View.INVISIBLE);
            imgShopCart.setVisibility(View.INVISIBLE);
        } else {
            // Replaces the stored list rather than appending to it, so repeated loads do not
            // duplicate products.
            this.products.clear();
            this.products.addAll(products);
            for (LiveRoom.ProductInfo product : this.products) {
                // Only isRecommend equal to "1" counts, and the break means only the first such
                // product fills the strip.
                if (!TextUtils.isEmpty(product.getIsRecommend())
                        && TextUtils.equals("1", product.getIsRecommend())) {//默认推荐
                    rlRecGood.setVisibility(View.VISIBLE);
                    recProductId = product.getSearchProductId();
                    txtNameRecGoods.setText(product.getName());
                    txtPriceRecGood.setText("¥ " + product.getDiscountPrice());
                    if (!TextUtils.isEmpty(product.getPicturePath())) {
                        // The "{0}" placeholder in the picture path becomes "200x200" before the
                        // image host prefix is added. For example, "/p/{0}.jpg" becomes
                        // "/p/200x200.jpg".
                        String path = "https://image.clinicmall.example/upload" + product.getPicturePath().replace("{0}", "200x200");
                        GlideManager.getInstance().loadImgError(SocialVideoDetailActivity.this, path,
                                imgRecGood, R.drawable.icon_loading_text_large);
                    }
                    break;
                }
            }
        }
    }
}
