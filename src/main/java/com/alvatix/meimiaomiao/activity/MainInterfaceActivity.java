/*
 * Runs a bottom-tab screen that swaps fragments inside one frame. Four "current" fields hold the
 * selected label, layout, icon and fragment, and each change method updates its field only when
 * the tab really changes. onCreate builds every fragment and opens either the cart or the home
 * tab, based on the "tag" extra. It runs player setup and the checkNavi request only once the
 * stored "AGREE" flag is true, then attempts the chat login. Two seconds later it acts on
 * notification or live-room extras. The cart and social tabs need a stored token and otherwise
 * start a quick login. The "mmmAdv" preferences file holds the agreement flag and the last ad
 * version shown.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.live.LiveMainActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.ActivityCollector;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogAdv;
import com.alvatix.meimiaomiao.dialog.DialogPermissionMsg;
import com.alvatix.meimiaomiao.dialog.DialogPrivacy;
import com.alvatix.meimiaomiao.entity.LiveHomeInfoIndex;
import com.alvatix.meimiaomiao.entity.SocialHomeIndex;
import com.alvatix.meimiaomiao.fragment.CategoryFragment;
import com.alvatix.meimiaomiao.fragment.HomeFragment;
import com.alvatix.meimiaomiao.fragment.LoginFragment;
import com.alvatix.meimiaomiao.fragment.PersonalCenter;
import com.alvatix.meimiaomiao.fragment.ShopCartFragment;
import com.alvatix.meimiaomiao.fragment.SocialFragment;
import com.alvatix.meimiaomiao.live.LiveRoomUtil;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 弃用 直接跳转的MainActivity
 */
@Deprecated
public class MainInterfaceActivity extends BaseActivity {
    private static final String TAG = "MainInterfaceActivity";
    @BindView(R.id.tv_chat)
    public LottieAnimationView tvChat;

    /**
     * cancelAct closes the activity-entry container rlAct, which holds the tvAct image loaded in
     * setHomeAdv. Closing it sets neverShowAct, and that flag keeps the container hidden for the
     * rest of this activity instance.
     */
    @BindView(R.id.cancel_act)
    ImageView cancelAct;
    @BindView(R.id.rl_act)
    RelativeLayout rlAct;
    @BindView(R.id.tv_act)
    public ImageView tvAct;

    /**
     * Each tab has a layout, an icon and a label. A tab shows as selected when its icon is
     * selected and its label and layout are disabled, and the change methods move that state from
     * one tab to the next.
     */
    @BindView(R.id.layLl_maininterface_home)
    public LinearLayout layLlHome;
    @BindView(R.id.img_mianinterface_home)
    ImageView imgHome;
    @BindView(R.id.tv_maininterface_home)
    TextView tvHome;

    @BindView(R.id.layLl_maininterface_goods)
    LinearLayout layLlGoods;
    @BindView(R.id.img_mianinterface_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_maininterface_goods)
    TextView tvGoods;

    @BindView(R.id.layLl_maininterface_car)
    LinearLayout layLlCar;
    @BindView(R.id.img_mianinterface_car)
    ImageView imgCar;
    @BindView(R.id.tv_maininterface_car)
    TextView tvCar;
    /**
     * Cart count badge, set by setCartSum and hidden in onResume whenever no token is stored.
     */
    @BindView(R.id.tv_maininterface_carSum)
    TextView tvCarSum;


    @BindView(R.id.ll_social)
    LinearLayout llSocial;
    @BindView(R.id.img_social)
    ImageView imgSocial;
    @BindView(R.id.txt_social)
    TextView txtSocial;
    /**
     * socialRedDot is the plain dot and txtSocialRedDot is the numeric badge.
     * setSocialRedDotVisible shows at most one of them, and opening the social tab or losing the
     * token hides both.
     */
    @BindView(R.id.social_red_dot)
    ImageView socialRedDot;
    @BindView(R.id.txt_social_red_dot)
    TextView txtSocialRedDot;


    @BindView(R.id.layLl_maininterface_personal)
    LinearLayout layLlPersonal;
    @BindView(R.id.img_mianinterface_personal)
    ImageView imgPersonal;
    @BindView(R.id.tv_maininterface_personal)
    TextView tvPersonal;

    /**
     * Every fragment transaction in this class uses this container's id.
     */
    @BindView(R.id.layFl_maininterface_fragment)
    FrameLayout layFlFragment;

    /**
     * initFragment creates each instance once. The tags used when adding them are "0" home, "1"
     * category, "2" social, "3" cart and "4" personal, which are the same tags reStart searches
     * after a restore.
     */
    private HomeFragment homeFragment;
    private SocialFragment socialFragment;
    public ShopCartFragment shoppingCar;
    private PersonalCenter mPersonalCenter;
    private CategoryFragment mCategoryFragment;
    /**
     * A single login fragment serves both the social and cart slots. Whichever of "2" or "3" it is
     * first added under stays its tag, because later switches only show it.
     */
    private LoginFragment loginFragment;

    /**
     * Assigned in onCreate after initFragment and before initHomeFragment, which begins a
     * transaction on it.
     */
    private FragmentManager fragmentManager;
    /**
     * These four fields must always describe the same tab. initAllCurrent seeds them, and the
     * change methods compare against them by identity and dereference them, so they must be set
     * before any tab switch.
     */
    private Fragment mCurrentFragment;
    private TextView mCurrentTv;
    private ImageView mCurrentImg;
    private LinearLayout mCurrentLayLl;
    /**
     * Carries the delayed handleIntent call, and onDestroy clears all of its pending callbacks.
     */
    private Handler mHandler = new Handler();

    /**
     * Public version fields that other code fills through the setters below. This class never
     * reads them.
     */
    public String newVersionName;
    public String newVersionMsg;
    public String newVersionUrl;

    private DialogPermissionMsg mDialogPermissionFileMsg;
    private DialogPermissionMsg mDialogPermissionMicroMsg;

    /**
     * Created on first need in setHomeAdv and then reused. onDestroy cancels it if it is showing.
     */
    private DialogAdv dialogAdv;
    /**
     * The ad's link, stored by setHomeAdv even when that method returns early for lack of an image
     * or version.
     */
    private String actLink = "";

    /**
     * Tells shoppingCarListener whether the social or the cart slot is being opened. The tab click
     * handlers set it just before calling that method.
     */
    private boolean isCurrentSocial = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //防止内存异常进行reBoot
        if (savedInstanceState != null) {
            // After a process restore the fragment manager re-adds the old fragments under their
            // tags. reStart hides them so they do not stay visible underneath the fresh instances
            // added below.
            reStart();
        }
        //页面跳转的标志
        tag = getIntent().getStringExtra("tag");
        // Must run before initHomeFragment, which checks isAdded on these instances.
        initFragment();
        fragmentManager = getSupportFragmentManager();

        initHomeFragment();

        // Player init and the checkNavi request run only once the stored AGREE flag is true.
        // checkSocialLogin and postJPushId below run either way.
        if (getAgreement()){
            initPlayer();
            //检查导航数据
            checkNavi();
            initNebula();
            updateAllApps();
        }
        //检查是否登陆
        checkSocialLogin();
        // Waits 2000 ms before reading notification or live-room extras. Because onDestroy removes
        // the handler's callbacks, the call is dropped if the activity dies first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleIntent();
            }
        }, 2000);
        postJPushId();
    }

    private void initNebula() {
    }

    private void initHomeFragment() {
        // Adds or shows the first fragment and then seeds the current-tab fields. A restored
        // fragment is a different instance, so on a fresh instance isAdded is false and the add
        // branch runs.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (TextUtils.equals(tag, "comment")) {
            if (shoppingCar.isAdded()) {
                transaction.show(shoppingCar).commit();
            } else {
                transaction.add(R.id.layFl_maininterface_fragment, shoppingCar, "3").commit();
            }
        } else {
            if (homeFragment.isAdded()) {
                transaction.show(homeFragment).commit();
            } else {
                transaction.add(R.id.layFl_maininterface_fragment, homeFragment, "0").commit();
            }
        }
        initAllCurrent();
    }

    /**
     * Marks the starting tab as selected by selecting its icon and disabling its label. On the
     * cart path it also re-enables the home label.
     */
    private void initAllCurrent() {
        if (TextUtils.equals(tag, "comment")) {
            mCurrentFragment = shoppingCar;
            imgCar.setSelected(true);
            tvCar.setEnabled(false);
            tvHome.setEnabled(true);
            mCurrentImg = imgCar;
            mCurrentLayLl = layLlCar;
            mCurrentTv = tvCar;
        } else {
            mCurrentFragment = homeFragment;
            imgHome.setSelected(true);
            tvHome.setEnabled(false);
            mCurrentImg = imgHome;
            mCurrentLayLl = layLlHome;
            mCurrentTv = tvHome;
        }

    }

    /**
     * Points the current fields at the home views without changing any view's selected or enabled
     * state.
     */
    private void initHomeView() {
        mCurrentTv = tvHome;
        mCurrentImg = imgHome;
        mCurrentLayLl = layLlHome;
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        mCategoryFragment = new CategoryFragment();
        socialFragment = new SocialFragment();
        shoppingCar = new ShopCartFragment();
        mPersonalCenter = new PersonalCenter();
        loginFragment = new LoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_interface;
    }

    /**
     * Used by onNewIntent. Each of these goto methods applies the label, layout, fragment and icon
     * switch for one tab.
     */
    public void gotoHome() {
        changeTextColor(tvHome);
        changeLayLinearLayout(layLlHome);
        changeFragment(homeFragment, "0");
        changeImageView(imgHome);
    }

    public void gotoPersonCenter() {
        changeTextColor(tvPersonal);
        changeLayLinearLayout(layLlPersonal);
        changeFragment(mPersonalCenter, "4");
        changeImageView(imgPersonal);
    }

    public void gotoallSets() {
        changeTextColor(tvGoods);
        changeLayLinearLayout(layLlGoods);
        changeFragment(mCategoryFragment, "1");
        changeImageView(imgGoods);
    }

    /**
     * Returns at once when the target is already current. Otherwise it hides the current fragment
     * and either shows the target or adds it under the given tag, which is used only on that first
     * add. For example, the first switch from home to category adds the category fragment as "1",
     * and later switches only show it. commitAllowingStateLoss lets the switch run even after
     * state has been saved, such as from a login callback.
     */
    public void changeFragment(Fragment targetFragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCurrentFragment == targetFragment) {
            return;
        }
        if (targetFragment.isAdded()) {
            transaction.hide(mCurrentFragment).show(targetFragment);
        } else {
            transaction.hide(mCurrentFragment).add(R.id.layFl_maininterface_fragment, targetFragment, tag);
        }
        mCurrentFragment = targetFragment;
        transaction.commitAllowingStateLoss();
    }

    /**
     * The selected tab's label is the disabled one. The previous label is re-enabled, and nothing
     * happens if the same label is passed again.
     */
    public void changeTextColor(TextView textView) {
        if (mCurrentTv == textView) {
            return;
        }
        mCurrentTv.setEnabled(true);
        textView.setEnabled(false);
        mCurrentTv = textView;
    }

    public void changeLayLinearLayout(LinearLayout linearLayout) {
        if (mCurrentLayLl == linearLayout) {
            return;
        }
        mCurrentLayLl.setEnabled(true);
        linearLayout.setEnabled(false);
        mCurrentLayLl = linearLayout;
    }

    /**
     * Icons mark selection through setSelected rather than setEnabled.
     */
    public void changeImageView(ImageView imageView) {
        if (mCurrentImg == imageView) {
            return;
        }
        mCurrentImg.setSelected(false);
        imageView.setSelected(true);
        mCurrentImg = imageView;
    }

    @OnClick({R.id.cancel_act,R.id.layLl_maininterface_home, R.id.layLl_maininterface_goods, R.id.layLl_maininterface_car, R.id.layLl_maininterface_personal, R.id.tv_chat, R.id.tv_act, R.id.ll_social})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_act:
                // The click is ignored while FastClickUtil reports a fast click.
                if (!FastClickUtil.isFastClick()) {
                    rlAct.setVisibility(View.GONE);
                    neverShowAct = true;
                }
                break;

            case R.id.layLl_maininterface_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.layLl_maininterface_goods:
                changeTextColor(tvGoods);
                changeLayLinearLayout(layLlGoods);
                changeFragment(mCategoryFragment, "1");
                changeImageView(imgGoods);
                break;
            case R.id.layLl_maininterface_car:
                if (TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
                    QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {
                        }

                        @Override
                        public void onSocialLoginSuccess() {
                            if (mCurrentFragment != null) {
                                if (mCurrentFragment == mPersonalCenter) {
                                    mPersonalCenter.initInterface();
                                }
                            }
                        }
                    });
                    return;
                }

                // Must be set before shoppingCarListener, which reads it to decide between the
                // cart and social fragments.
                isCurrentSocial = false;
                shoppingCarListener();
                changeTextColor(tvCar);
                changeLayLinearLayout(layLlCar);
                changeImageView(imgCar);
                break;
            case R.id.layLl_maininterface_personal:
                changeTextColor(tvPersonal);
                changeLayLinearLayout(layLlPersonal);
                changeFragment(mPersonalCenter, "4");
                changeImageView(imgPersonal);
                break;
            case R.id.ll_social:
                if (TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
                    QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {
                        }

                        @Override
                        public void onSocialLoginSuccess() {
                            if (mCurrentFragment != null) {
                                if (mCurrentFragment == mPersonalCenter) {
                                    mPersonalCenter.initInterface();
                                }
                            }
                        }
                    });
                    return;
                }

                // Opening the social tab clears both badge forms.
                if (socialRedDot.getVisibility() != View.INVISIBLE) {
                    socialRedDot.setVisibility(View.INVISIBLE);
                }
                txtSocialRedDot.setText("");
                if (txtSocialRedDot.getVisibility() != View.INVISIBLE) {
                    txtSocialRedDot.setVisibility(View.INVISIBLE);
                }

                isCurrentSocial = true;
                shoppingCarListener();
                changeTextColor(txtSocial);
                changeLayLinearLayout(llSocial);
                changeImageView(imgSocial);
                break;

            case R.id.tv_chat:
                // Passes an empty string as the chat target.
                Utils.gotoChat(this, "");
                break;
            case R.id.tv_act:
                if (!FastClickUtil.isFastClick()) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks the fragment from two inputs: whether a token is stored and isCurrentSocial. With no
     * token the login fragment is shown under "2" or "3". With a token the social fragment goes
     * under "2" or the cart under "3".
     */
    public void shoppingCarListener() {
        if (TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
            if (isCurrentSocial) {
                changeFragment(loginFragment, "2");
            } else {
                changeFragment(loginFragment, "3");
            }
        } else {
            if (isCurrentSocial) {
                changeFragment(socialFragment, "2");
            } else {
                changeFragment(shoppingCar, "3");
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes the "TO_WHICH_FRAGMENT" values GOODS_FRAGMENT, CENTER_FRAGMENT and HOME_FRAGMENT
        // to their tabs, and any other value is ignored.
        String where = intent.getStringExtra("TO_WHICH_FRAGMENT");
        if (!TextUtils.isEmpty(where)) {
            if (TextUtils.equals(where, "GOODS_FRAGMENT")) {
                gotoallSets();
            }
            if (TextUtils.equals(where, "CENTER_FRAGMENT")) {
                gotoPersonCenter();
            }
            if (TextUtils.equals(where, "HOME_FRAGMENT")) {
                gotoHome();
            }
        }
        // handleIntent reads getIntent(), so the new intent is stored first to make it see the new
        // extras.
        setIntent(intent);
        handleIntent();
    }

    @Override
    public void onResume() {
        super.onResume();

        //检查权限
        if (getSharedPreferences("mmmAdv", MODE_PRIVATE).getBoolean("AGREE", false)) {

            checkClipBoard();

        } else {
            Log.d("dbg", "onResume: 无权限 ");
        }

        // A missing token clears the cart count and both social badges, so stale counts from an
        // earlier session do not stay on screen.
        if (TextUtils.isEmpty(MySharedPreference.get("token", "", this))) {
            tvCarSum.setVisibility(View.GONE);
            if (socialRedDot.getVisibility() != View.INVISIBLE) {
                socialRedDot.setVisibility(View.INVISIBLE);
            }
            txtSocialRedDot.setText("");
            if (txtSocialRedDot.getVisibility() != View.INVISIBLE) {
                txtSocialRedDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are cancelled here so they are not left attached to a destroyed window.
        if (dialogAdv != null && dialogAdv.isShowing()) {
            dialogAdv.cancel();
        }
        if (dialogPrivacy != null && dialogPrivacy.isShowing()) {
            dialogPrivacy.cancel();
        }
        // Passing null removes every callback and message on this handler, including the pending
        // handleIntent. The separate handler in setHomeAdv is not affected.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Forwards results explicitly to the home and cart fragments.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (homeFragment != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (shoppingCar != null) {
            shoppingCar.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void refreshPersonal() {
        mPersonalCenter.initInterface();
    }

    public void refreshShopCar() {
        if (shoppingCar != null) {
            shoppingCar.getData();
        }
    }

    /**
     * Time of the last back press. It starts at 0, so the first press always shows the toast.
     */
    long time = 0;

    /**
     * Back never reaches super, so this activity is not finished by back alone; exit() decides
     * what happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two presses within 2000 ms end every activity and the process. For example, a press at 10000
     * shows the toast and stores 10000; a press at 11500 is 1500 later and exits; a press at 13000
     * instead is 3000 later and shows the toast again.
     */
    private void exit() {
        if (System.currentTimeMillis() - time > 2000) {
            toast("再按一次退出");
            time = System.currentTimeMillis();
        } else {
            ActivityCollector.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Sends the Android ID. When the server returns true, the privacy dialog opens. Errors are
     * ignored.
     */
    private void checkNavi() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", DeviceUtils.getAndroidID());
        OkHttpManger.getInstance().postJsonRx("https://api.storefront.example/api/checkNavi", new OKHttpUICallback2.ResultCallback<AppResult2<Boolean>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<Boolean> result) {
                if (result.getData()) {
                    //隐私条例
                    showPrivacy();
                }
            }
        }, params);
    }

    private DialogPrivacy dialogPrivacy;

    /**
     * The dialog cannot be cancelled, so one of its buttons must be used. Agreeing reports the
     * device through agreeNavi, and disagreeing finishes every activity and kills the process.
     */
    private void showPrivacy() {
        dialogPrivacy = new DialogPrivacy(this, true, new DialogPrivacy.onPrivaciedListener() {
            @Override
            public void onAgreed() {
                agreeNavi();

            }

            @Override
            public void onDisAgreed() {
                ActivityCollector.getInstance().finishAll();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        dialogPrivacy.setCancelable(false);
        dialogPrivacy.show();
    }

    /**
     * Reports agreement with the Android ID and ignores both the result and any error.
     */
    private void agreeNavi() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", DeviceUtils.getAndroidID());
        OkHttpManger.getInstance().postJsonRx("https://api.storefront.example/api/agreeNavi", new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<Object> result) {

            }
        }, params);
    }

    private void updateAllApps() {
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(String newVersionName) {
        this.newVersionName = newVersionName;
    }

    public String getNewVersionMsg() {
        return newVersionMsg;
    }

    public void setNewVersionMsg(String newVersionMsg) {
        this.newVersionMsg = newVersionMsg;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public void setNewVersionUrl(String newVersionUrl) {
        this.newVersionUrl = newVersionUrl;
    }

    /**
     * Launch extra read in onCreate; the value "comment" selects the cart as the starting tab.
     */
    private String tag;

    /**
     * Starts the player SDK with a default private config. onCreate calls this only when the
     * agreement flag is set.
     */
    private void initPlayer() {
        SDKOptions options = new SDKOptions();
        NEPlayerConfig config = new NEPlayerConfig();
        options.privateConfig = config;
        PlayerManager.init(this,options);
    }

    /**
     * Posts the registration id from MyApp together with fixed field values, and ignores every
     * outcome.
     */
    public void postJPushId() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", 1);
        map.put("password", 1);
        map.put("platform", 2);
        map.put("version", "1.9.80");

        map.put("deviceId", MyApp.getRegistrationId());


        OkHttpManger.getInstance().postJsonRx("https://api.storefront.example/authapi/user/reg-jg", new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(AppResult2<Object> response) {

            }

            @Override
            public void onError(Call request, Exception e) {

            }
        }, map);
    }

    /**
     * Set only by the cancel button and never stored, so a new instance of this activity shows the
     * entry again.
     */
    private boolean neverShowAct = false;

    /**
     * 设置首页广告
     */
    public void setHomeAdv(String adImg, String version, String adLink, String actImg, String actLink) {
        if (!TextUtils.isEmpty(actImg) && !neverShowAct) {
            rlAct.setVisibility(View.VISIBLE);
            //加载活动入口图片
            Glide.with(this).load("https://image.storefront.example/upload" + actImg).into(tvAct);
        } else {
            rlAct.setVisibility(View.GONE);
        }
        this.actLink = actLink;
        if (TextUtils.isEmpty(adImg)) {
            return;
        }
        if (TextUtils.isEmpty(version)) {
            return;
        }

        //如果没弹过 显示广告页
        if (!getAgreement()) {
            return;
        }
        if (!TextUtils.equals(getAdvVer(), version)) {
            saveAdvVer(version);
            if (dialogAdv == null) {
                dialogAdv = new DialogAdv(this, new DialogAdv.onAdClickListener() {
                    @Override
                    public void onAdClicked() {
                        dialogAdv.dismiss();
                        if (!TextUtils.isEmpty(adLink)) {
                        }
                    }
                });

            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This handler is not cleared in onDestroy, so the runnable checks whether the
                    // activity is destroyed before showing the dialog.
                    if (Utils.isDestroy(MainInterfaceActivity.this)) {
                        return;
                    }
                    if (dialogAdv != null && !dialogAdv.isShowing()) {
                        dialogAdv.show();
                        // The image is handed over after show(), so the dialog receives it each
                        // time it is displayed.
                        dialogAdv.setData(adImg);
                    }
                }
            }, 1500);
        }
    }

    /**
     * saveAdvVer and getAdvVer share the "ADV" key in "mmmAdv". The read defaults to "", so any
     * non-empty version counts as new on a first run.
     */
    private void saveAdvVer(String string) {
        SharedPreferences sp = getSharedPreferences("mmmAdv", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("ADV", string);
        edit.apply();
    }

    private String getAdvVer() {
        SharedPreferences sp = getSharedPreferences("mmmAdv", MODE_PRIVATE);
        return sp.getString("ADV", "");
    }

    /**
     * Writes the AGREE flag that getAgreement and onResume read from the same file.
     */
    private void saveAgreement(boolean agreed) {
        SharedPreferences sp = getSharedPreferences("mmmAdv", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("AGREE", agreed);
        edit.apply();
    }

    /**
     * Returns false until AGREE has been stored as true.
     */
    public boolean getAgreement() {
        SharedPreferences sp = getSharedPreferences("mmmAdv", MODE_PRIVATE);
        return sp.getBoolean("AGREE", false);
    }

    /**
     * 设置购物车数量
     */
    public void setCartSum(int cartSum) {
        if (cartSum <= 0) {
            tvCarSum.setVisibility(View.GONE);
        } else {
            tvCarSum.setVisibility(View.VISIBLE);
            tvCarSum.setText("" + cartSum);
        }
    }

    /**
     * 社交红点：大于0显示条数，等于0只显示圆点，小于0全部隐藏
     */
    public void setSocialRedDotVisible(int count) {
        if (count > 0) {
            if (socialRedDot.getVisibility() != View.INVISIBLE) {
                socialRedDot.setVisibility(View.INVISIBLE);
            }
            if (txtSocialRedDot.getVisibility() != View.VISIBLE) {
                txtSocialRedDot.setVisibility(View.VISIBLE);
            }
            txtSocialRedDot.setText("" + count);
        } else if (count == 0) {
            if (socialRedDot.getVisibility() != View.VISIBLE) {
                socialRedDot.setVisibility(View.VISIBLE);
            }
            if (txtSocialRedDot.getVisibility() != View.INVISIBLE) {
                txtSocialRedDot.setVisibility(View.INVISIBLE);
            }
            txtSocialRedDot.setText("");
        } else {
            if (socialRedDot.getVisibility() != View.INVISIBLE) {
                socialRedDot.setVisibility(View.INVISIBLE);
            }
            if (txtSocialRedDot.getVisibility() != View.INVISIBLE) {
                txtSocialRedDot.setVisibility(View.INVISIBLE);
            }
            txtSocialRedDot.setText("");
        }
    }

    /**
     * Uses its own FragmentManager local because the fragmentManager field is not yet assigned
     * when onCreate calls this.
     */
    private void reStart() {
        /*
         * 若是应用因内存不足被系统杀死等原因之后再重现进入软件时savedInstanceState不为空
         * 防止同一个Fragment被重复加载的异常
         */
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Walks tags "0" to "4" and hides whatever fragment is found under each one, in a single
        // transaction committed after the loop.
        for (int i = 0; i < 5; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(i));
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * 设置聊天按钮可见
     **/
    public void setTvChatVisible(boolean visible) {
        tvChat.setVisibility(visible ? View.VISIBLE : View.GONE);
        //活动
        if (!neverShowAct) {
            if (tvAct.getDrawable() != null) {
                rlAct.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                rlAct.setVisibility(View.GONE);
            }
        } else {
            rlAct.setVisibility(View.GONE);
        }
    }

    /**
     * 回到顶部
     **/
    @BindView(R.id.tv_fab)
    public ImageView tvFab;

    /**
     * Shows or hides the back-to-top button. Its click action is bound separately by smoothToTop.
     */
    public void setTvFabVisible(boolean visible) {
        tvFab.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call replaces the button's listener, so it scrolls the last scroll view passed in.
     * fling(0) replaces any running fling with a zero-velocity one before the smooth scroll to the
     * top.
     */
    public void smoothToTop(NestedScrollView scrollView) {
        tvFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }


    /**
     * 处理云信通知点击（类型8进入直播间）及带入的直播间参数
     */
    private void handleIntent() {
        // Only the first message in the notification list is examined. A custom message whose
        // attachment JSON has type "8" and a non-empty desc opens that live room. Every other case
        // with at least one message opens the contact list, and an empty list does nothing.
        // Without notification content, a non-empty "cid" plus a non-empty "userid" opens that
        // room, with true as the last argument.
        if (getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") != null) {
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (messages != null && !messages.isEmpty()) {
                IMMessage message = messages.get(0);
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    JSONObject object = JSON.parseObject(message.getAttachment().toJson(true));
                    if (object != null) {
                        String desc = object.getString("desc");
                        if (TextUtils.equals(object.getString("type"), "8") && !TextUtils.isEmpty(desc)) {
                            LiveRoomUtil.getRoomInfo(this, desc);
                        } else {
                            SocialContactListActivity.ActionStart(this);
                        }
                    } else {
                        SocialContactListActivity.ActionStart(this);
                    }
                } else {
                    SocialContactListActivity.ActionStart(this);
                }
            }
        } else if (getIntent().getStringExtra("cid") != null) {
            String cid = getIntent().getStringExtra("cid");
            if (cid != null && !cid.isEmpty()) {
                String userId = getIntent().getStringExtra("userid");
                if (userId != null && !userId.isEmpty()) {
                    LogUtil.w("LogUtil", cid + " " + userId);
                    LiveRoomUtil.getRoomInfo(this, cid, userId, true);
                }
            }
        }
    }

    /**
     * "/lives" 直接进入直播列表，否则查询直播间：只有一个则直接进入，多个则进入直播列表
     */
    private static void getAllList(final Context context, final String name) {
        // Any name other than "/lives" queries all live rooms. Exactly one room with a non-empty
        // userId opens that room directly. Zero or several rooms open the live list after the
        // token check. A failed response shows its message, if one is present, as a toast.
        if (name.equals("/lives")) {
            String token = MySharedPreference.get("token", "", context);
            if (TextUtils.isEmpty(token)) {
                QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {

                    }

                    @Override
                    public void onSocialLoginSuccess() {
                        Intent intent = new Intent(context, LiveMainActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else {
                context.startActivity(new Intent(context, LiveMainActivity.class));
            }

        } else {
            OkHttpManger.getInstance().postJsonRx("https://service.storefront.example/authapi/live-streaming/all-Live-Picture", new OKHttpUICallback2.ResultCallback<AppResult2<LiveHomeInfoIndex>>() {
                @Override
                public void onError(Call request, Exception e) {
                    Log.d("####", e.toString());
                    TT.showRes(R.string.net_exception);
                }

                @Override
                public void onSuccess(AppResult2<LiveHomeInfoIndex> response) {

                    if (response.isSuccess()) {
                        if (response.getData() == null) {
                            return;
                        }
                        if (response.getData().getAllList() == null) {
                            return;
                        }
                        if (response.getData().getAllList().size() == 1) {
                            if (!TextUtils.isEmpty(response.getData().getAllList().get(0).getUserId())) {
                                LiveRoomUtil.getRoomInfo(context, response.getData().getAllList().get(0).getCid(), response.getData().getAllList().get(0).getUserId(), false);
                            }
                        } else {
                            String token = MySharedPreference.get("token", "", context);
                            if (TextUtils.isEmpty(token)) {
                                QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                                    @Override
                                    public void onLoginSuccess() {

                                    }

                                    @Override
                                    public void onSocialLoginSuccess() {
                                        Intent intent = new Intent(context, LiveMainActivity.class);
                                        context.startActivity(intent);
                                    }
                                });
                            } else {
                                Intent intent = new Intent(context, LiveMainActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    } else if (!TextUtils.isEmpty(response.getMessage())) {
                        ToastUtils.showShort(response.getMessage());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.d("####", e.toString());
                }
            }, null);
        }


    }

    /**
     * Fetches the chat account, stores the userId and the accid and token pair, and then logs in
     * through doSocialLogin. The loading dialog is dismissed in every callback. On success the
     * code calls getData() without a null check.
     */
    private void getSocialInfo() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.storefront.example/authapi/user/im2", new OKHttpUICallback2.ResultCallback<AppResult2<SocialHomeIndex>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);

            }

            @Override
            public void onSuccess(AppResult2<SocialHomeIndex> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(response.getData().getUserId())) {
                        MySharedPreference.save(Constant.USERID, response.getData().getUserId(), MainInterfaceActivity.this);
                    }
                    if (!TextUtils.isEmpty(response.getData().getAccid()) && !TextUtils.isEmpty(response.getData().getToken())) {
                        ChatUtil.saveAccidToken(MainInterfaceActivity.this, response.getData().getAccid(), response.getData().getToken());

                        //登入
                        doSocialLogin(response.getData().getAccid(), response.getData().getToken());
                    }

                } else {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                Log.d("####", e.toString());
            }
        }, null);
    }

    /**
     * 如果用户登陆 但是未登录社交
     * 如果接口返回空值
     * 调com.netease.nim.uikit.api.NimUIKit.login(accid, token)
     */
    public void checkSocialLogin() {
        String token = MySharedPreference.get("token", "", this);
        if (!TextUtils.isEmpty(token)) {
            //如果有token
            String accid = MySharedPreference.get(Constant.VIDEOID, "", this);
            String tk = MySharedPreference.get(Constant.VIDEOTOKEN, "", this);
            String userId = MySharedPreference.get(Constant.USERID, "", this);
            if (TextUtils.isEmpty(accid) || TextUtils.isEmpty(tk) || TextUtils.isEmpty(userId)) {
                //请求接口
                getSocialInfo();
            } else {
                //如果未登陆 则登陆
                if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
                    Log.d("dbg", "checkSocialLogin: UNLOGIN");
                    doSocialLogin(accid, tk);
                }
            }

        }

    }

    /**
     * Logs success and reports failure or an exception as a toast. It does not retry.
     */
    private void doSocialLogin(String accid, String tk) {
        LoginInfo info = new LoginInfo(accid, tk);

        NimUIKit.login(info, new RequestCallback<LoginInfo>() {


            @Override
            public void onSuccess(LoginInfo param) {
                Log.d("####", "login success  account: " + param.getAccount() + "\nappkey: " + param.getAppKey());

            }

            @Override
            public void onFailed(int code) {
                Log.d("dbg", "onFailed:登录失败1 " + code);
                toast("聊天服务器登录失败，错误码：" + code);

            }

            @Override
            public void onException(Throwable exception) {
                toast("聊天服务器登录失败 " + exception.toString());

            }
        });

    }

    /**
     * Opens the contact list whatever the login result is. On failure the toast comes first.
     */
    private void loginAndGoContactList(String accid, String tk) {
        showDialog();

        LoginInfo info = new LoginInfo(accid, tk);

        NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                dismissDialog();

                SocialContactListActivity.ActionStart(MainInterfaceActivity.this);
            }

            @Override
            public void onFailed(int code) {
                dismissDialog();

                toast("聊天服务器登录失败，错误码：" + code);
                SocialContactListActivity.ActionStart(MainInterfaceActivity.this);

            }

            @Override
            public void onException(Throwable exception) {
                dismissDialog();

                toast("聊天服务器登录失败 " + exception.toString());
                SocialContactListActivity.ActionStart(MainInterfaceActivity.this);


            }
        });


    }

    /**
     * If NIM is already logged in, the contact list opens directly. Otherwise it uses the stored
     * chat id and token, fetching them from the server when either is empty, and then logs in and
     * opens the list. Unlike checkSocialLogin, it does not require a stored userId.
     */
    public void checkLogined() {

        if (NIMClient.getStatus() == StatusCode.LOGINED) {

            SocialContactListActivity.ActionStart(this);
        } else {

            String accid = MySharedPreference.get(Constant.VIDEOID, "", this);
            String tk = MySharedPreference.get(Constant.VIDEOTOKEN, "", this);
            if (TextUtils.isEmpty(accid) || TextUtils.isEmpty(tk)) {
                showDialog();
                //请求接口
                OkHttpManger.getInstance().postJsonRx("https://api.storefront.example/authapi/user/im2", new OKHttpUICallback2.ResultCallback<AppResult2<SocialHomeIndex>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                        TT.showRes(R.string.net_exception);

                    }

                    @Override
                    public void onSuccess(AppResult2<SocialHomeIndex> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (!TextUtils.isEmpty(response.getData().getUserId())) {
                                MySharedPreference.save(Constant.USERID, response.getData().getUserId(), MainInterfaceActivity.this);
                            }
                            if (!TextUtils.isEmpty(response.getData().getAccid()) && !TextUtils.isEmpty(response.getData().getToken())) {
                                ChatUtil.saveAccidToken(MainInterfaceActivity.this, response.getData().getAccid(), response.getData().getToken());

                                //登入
                                loginAndGoContactList(response.getData().getAccid(), response.getData().getToken());
                            }

                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                toast(response.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.d("####", e.toString());
                    }
                }, null);

            } else {

                loginAndGoContactList(accid, tk);
            }
        }

    }
}
