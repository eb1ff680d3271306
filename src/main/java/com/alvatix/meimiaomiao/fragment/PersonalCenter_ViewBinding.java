/*
 * Connects one PersonalCenter object to the views of an already inflated layout, and later
 * releases them. The constructor looks up each view by resource id under the source view and casts
 * it to the declared widget type. It stores the result in a field of the target and, for clickable
 * entries, attaches a listener that forwards to the target's single onClick method. This binding
 * keeps its own reference to every view that received a listener, so unbind can detach those
 * listeners and drop the references. The constructor runs before unbind, and unbind may run only
 * once, since a second call throws.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.MyNestedScrollView;
import com.alvatix.meimiaomiao.widget.HIndicators;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the target plus one View reference per installed listener. Views bound only as target
 * fields are not kept here, because unbind clears those through the target itself.
 */
public class PersonalCenter_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared to null at the start of unbind; a null value is how
     * unbind detects that it has already run.
     */
    private PersonalCenter target;

    /**
     * Each View field from here down mirrors a view that received a DebouncingOnClickListener,
     * kept so unbind can call setOnClickListener(null) on it. All 29 are assigned in the
     * constructor and nulled in unbind.
     */
    private View imgHeadView;
    private View layVipView;
    private View imgNoticeView;
    private View tvNameView;
    private View tvUserIdView;
    private View layRLAllOrderView;
    private View layRLPaymentView;
    private View layRLDeliverView;
    private View layRLReceiveView;
    private View layRLAccountView;
    private View layRLAddressView;
    private View layRLCollectionView;
    private View layRLCertificationView;
    private View layRLServiceView;
    private View layRLSettingView;
    private View rlShortageView;
    private View rlSaleManagerView;
    private View tvLoginView;
    private View welfareView;
    private View layRLFgPersonalCenterFinishView;
    private View layRLFgPersonalCenterAfterSaleView;
    private View rlMyWalletView;
    private View rlMyRedGiftView;
    private View rlMyDiscountCouponView;
    private View rlRepairerView;
    private View rlLotteryView;
    /**
     * This field and the two below belong to views that get a click listener but no field in the
     * target, so these references are unbind's only way to reach them.
     */
    private View imgFgPersonalSettingView;
    private View rlMyScoreView;
    private View rlMyCreditView;

    /**
     * Expects the UI thread and a source view containing every id listed below. A missing id or a
     * view of the wrong type throws as soon as it is reached, so fields bound before that point
     * stay set and later ones stay unset.
     */
    @UiThread
    public PersonalCenter_ViewBinding(final PersonalCenter target, View source) {
        this.target = target;

        // One local variable is reused for every clickable lookup; each result is copied into the
        // matching field of this binding before the next lookup overwrites it.
        View view;
        // findRequiredView throws when the id is not found under source. The quoted text names the
        // field and the method, so the error message identifies which binding failed.
        view = Utils.findRequiredView(source, R.id.img_fg_personal_center_head, "field 'imgHead' and method 'onClick'");
        // castView checks the found view against the requested class, here CircleImageView, and
        // fails with the same descriptive text if the layout puts a different widget type at this
        // id.
        target.imgHead = Utils.castView(view, R.id.img_fg_personal_center_head, "field 'imgHead'", CircleImageView.class);
        // The raw View is kept rather than the cast target field, so unbind can still detach the
        // listener after it has nulled that field.
        imgHeadView = view;
        // The debouncing listener drops a click that arrives after an earlier click from any such
        // listener but before the re-enable step that click posts to the main thread has run. As a
        // result, a rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onClick and passes the clicked
                // view, so the target must tell all 29 sources apart from that view argument
                // alone.
                target.onClick(v);
            }
        });
        // The field layVip is bound to the view with id layRL_fg_personal_center_allOrder1.
        // Renaming either the layout id or the field means updating both the lookup and the cast
        // on these two lines together.
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_allOrder1, "field 'layVip' and method 'onClick'");
        target.layVip = Utils.castView(view, R.id.layRL_fg_personal_center_allOrder1, "field 'layVip'", RelativeLayout.class);
        layVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_fg_personal_center_notice, "field 'imgNotice' and method 'onClick'");
        target.imgNotice = Utils.castView(view, R.id.img_fg_personal_center_notice, "field 'imgNotice'", ImageView.class);
        imgNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fg_personal_center_name, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(view, R.id.tv_fg_personal_center_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. Views bound this way
        // get no listener and no reference in this binding, only a field in the target.
        target.vipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'vipName'", TextView.class);
        target.vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'vip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fg_personal_center_userId, "field 'tvUserId' and method 'onClick'");
        target.tvUserId = Utils.castView(view, R.id.tv_fg_personal_center_userId, "field 'tvUserId'", TextView.class);
        tvUserIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The all-orders container and the payment, deliver and receive containers below each get
        // their own listener. Their count text views are bound as plain fields between them.
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_allOrder, "field 'layRLAllOrder' and method 'onClick'");
        target.layRLAllOrder = Utils.castView(view, R.id.layRL_fg_personal_center_allOrder, "field 'layRLAllOrder'", RelativeLayout.class);
        layRLAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvPayNum, like tvDeliverNum and tvReceiveNum further down, is display-only in this
        // binding; no listener is set on it.
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_personal_center_payNum, "field 'tvPayNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_payment, "field 'layRLPayment' and method 'onClick'");
        target.layRLPayment = Utils.castView(view, R.id.layRL_fg_personal_center_payment, "field 'layRLPayment'", RelativeLayout.class);
        layRLPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDeliverNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_personal_center_deliverNum, "field 'tvDeliverNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_deliver, "field 'layRLDeliver' and method 'onClick'");
        target.layRLDeliver = Utils.castView(view, R.id.layRL_fg_personal_center_deliver, "field 'layRLDeliver'", RelativeLayout.class);
        layRLDeliverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_personal_center_receiveNum, "field 'tvReceiveNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_receive, "field 'layRLReceive' and method 'onClick'");
        target.layRLReceive = Utils.castView(view, R.id.layRL_fg_personal_center_receive, "field 'layRLReceive'", RelativeLayout.class);
        layRLReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The account, address, collection, certification, service and setting rows below follow
        // the same four steps: required lookup, cast to RelativeLayout, keep the View, attach the
        // forwarding listener.
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_account, "field 'layRLAccount' and method 'onClick'");
        target.layRLAccount = Utils.castView(view, R.id.layRL_fg_personal_center_account, "field 'layRLAccount'", RelativeLayout.class);
        layRLAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_address, "field 'layRLAddress' and method 'onClick'");
        target.layRLAddress = Utils.castView(view, R.id.layRL_fg_personal_center_address, "field 'layRLAddress'", RelativeLayout.class);
        layRLAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_collection, "field 'layRLCollection' and method 'onClick'");
        target.layRLCollection = Utils.castView(view, R.id.layRL_fg_personal_center_collection, "field 'layRLCollection'", RelativeLayout.class);
        layRLCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_certification, "field 'layRLCertification' and method 'onClick'");
        target.layRLCertification = Utils.castView(view, R.id.layRL_fg_personal_center_certification, "field 'layRLCertification'", RelativeLayout.class);
        layRLCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_service, "field 'layRLService' and method 'onClick'");
        target.layRLService = Utils.castView(view, R.id.layRL_fg_personal_center_service, "field 'layRLService'", RelativeLayout.class);
        layRLServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_setting, "field 'layRLSetting' and method 'onClick'");
        target.layRLSetting = Utils.castView(view, R.id.layRL_fg_personal_center_setting, "field 'layRLSetting'", RelativeLayout.class);
        layRLSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlInfo receives no listener, unlike its neighbours rlShortage and rlSaleManager below,
        // which both forward to onClick.
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_fg_personal_center_info, "field 'rlInfo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_shortage, "field 'rlShortage' and method 'onClick'");
        target.rlShortage = Utils.castView(view, R.id.layRL_fg_personal_center_shortage, "field 'rlShortage'", RelativeLayout.class);
        rlShortageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_saleManager, "field 'rlSaleManager' and method 'onClick'");
        target.rlSaleManager = Utils.castView(view, R.id.layRL_fg_personal_center_saleManager, "field 'rlSaleManager'", RelativeLayout.class);
        rlSaleManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvLogin is a clickable text view bound next to the rlLoginInfo container below. Both
        // lookups are required, so both ids must be present in the layout.
        view = Utils.findRequiredView(source, R.id.tv_fg_personal_center_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_fg_personal_center_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlLoginInfo, the SmartRefreshLayout, the message counter and the two image views after
        // it are field-only bindings, yet their ids must still exist, because every lookup in this
        // constructor is required.
        target.rlLoginInfo = Utils.findRequiredViewAsType(source, R.id.rl_fg_personal_center_loginInfo, "field 'rlLoginInfo'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvMsgSum = Utils.findRequiredViewAsType(source, R.id.tv_message_sum, "field 'tvMsgSum'", TextView.class);
        target.imgFgPersonalCenterTest3 = Utils.findRequiredViewAsType(source, R.id.img_fg_personal_center_test3, "field 'imgFgPersonalCenterTest3'", ImageView.class);
        // The welfare image is the one clickable view in this block; the image views bound right
        // before and after it get no listener.
        view = Utils.findRequiredView(source, R.id.img_fg_welfare, "field 'welfare' and method 'onClick'");
        target.welfare = Utils.castView(view, R.id.img_fg_welfare, "field 'welfare'", ImageView.class);
        welfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgFgPersonalCenterTest6 = Utils.findRequiredViewAsType(source, R.id.img_fg_personal_center_test6, "field 'imgFgPersonalCenterTest6'", ImageView.class);
        target.rlGuessYouNeed = Utils.findRequiredViewAsType(source, R.id.rl_guess_you_need, "field 'rlGuessYouNeed'", RelativeLayout.class);
        // rvCenterEnjoy is bound as a plain RecyclerView; no adapter or layout manager is set on
        // it here.
        target.rvCenterEnjoy = Utils.findRequiredViewAsType(source, R.id.rv_center_enjoy, "field 'rvCenterEnjoy'", RecyclerView.class);
        // The four text views tv1 to tv4 map one to one onto ids tv_1 to tv_4, in that order.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.tvFgPersonalCenterFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_personal_center_finishNum, "field 'tvFgPersonalCenterFinishNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_finish, "field 'layRLFgPersonalCenterFinish' and method 'onClick'");
        target.layRLFgPersonalCenterFinish = Utils.castView(view, R.id.layRL_fg_personal_center_finish, "field 'layRLFgPersonalCenterFinish'", RelativeLayout.class);
        layRLFgPersonalCenterFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_after_sale, "field 'layRLFgPersonalCenterAfterSale' and method 'onClick'");
        target.layRLFgPersonalCenterAfterSale = Utils.castView(view, R.id.layRL_fg_personal_center_after_sale, "field 'layRLFgPersonalCenterAfterSale'", RelativeLayout.class);
        layRLFgPersonalCenterAfterSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The wallet, red gift and discount coupon rows below are bound by ids without the
        // fg_personal_center prefix, but are otherwise handled like the rows above.
        view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rlMyWallet' and method 'onClick'");
        target.rlMyWallet = Utils.castView(view, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
        rlMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_red_gift, "field 'rlMyRedGift' and method 'onClick'");
        target.rlMyRedGift = Utils.castView(view, R.id.rl_my_red_gift, "field 'rlMyRedGift'", RelativeLayout.class);
        rlMyRedGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_discount_coupon, "field 'rlMyDiscountCoupon' and method 'onClick'");
        target.rlMyDiscountCoupon = Utils.castView(view, R.id.rl_my_discount_coupon, "field 'rlMyDiscountCoupon'", RelativeLayout.class);
        rlMyDiscountCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgFgPersonalCenterShortage = Utils.findRequiredViewAsType(source, R.id.img_fg_personal_center_shortage, "field 'imgFgPersonalCenterShortage'", ImageView.class);
        // myScroll is cast to MyNestedScrollView, so the view at my_scroll must be that class or a
        // subclass, or castView throws.
        target.myScroll = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'myScroll'", MyNestedScrollView.class);
        // The repairer row uses the same pattern as the shortage and sale manager rows, with its
        // stored View kept for unbind.
        view = Utils.findRequiredView(source, R.id.layRL_fg_personal_center_repairer, "field 'rlRepairer' and method 'onClick'");
        target.rlRepairer = Utils.castView(view, R.id.layRL_fg_personal_center_repairer, "field 'rlRepairer'", RelativeLayout.class);
        rlRepairerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlTestH5 and rlHostChoice are bound without listeners in this binding.
        target.rlTestH5 = Utils.findRequiredViewAsType(source, R.id.rl_test_h5, "field 'rlTestH5'", RelativeLayout.class);
        target.rlHostChoice = Utils.findRequiredViewAsType(source, R.id.rl_host_choice, "field 'rlHostChoice'", RelativeLayout.class);
        // The lottery row is found by id lottery_fg_personal_center_setting and stored in the
        // field rlLottery.
        view = Utils.findRequiredView(source, R.id.lottery_fg_personal_center_setting, "field 'rlLottery' and method 'onClick'");
        target.rlLottery = Utils.castView(view, R.id.lottery_fg_personal_center_setting, "field 'rlLottery'", RelativeLayout.class);
        rlLotteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rlGrid is cast to RecyclerView, not RelativeLayout, and hIndicators to the custom
        // HIndicators widget; each layout view must match its cast.
        target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", RecyclerView.class);
        target.hIndicators = Utils.findRequiredViewAsType(source, R.id.hIndicator, "field 'hIndicators'", HIndicators.class);
        // From here to the end, the description text names only the method. Each view gets a
        // listener, but the target receives no reference to it, and the View is kept only in this
        // binding.
        view = Utils.findRequiredView(source, R.id.img_fg_personal_setting, "method 'onClick'");
        imgFgPersonalSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same method-only pattern: rlMyScoreView is the sole reference used later to detach this
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_my_score, "method 'onClick'");
        rlMyScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last lookup of the constructor; like the two before it, it sets no target field.
        view = Utils.findRequiredView(source, R.id.rl_my_credit, "method 'onClick'");
        rlMyCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the nulling steps below
        // can still reach it.
        PersonalCenter target = this.target;
        // A null target means unbind has already run, so a repeated call fails here before
        // reaching setOnClickListener on the stored views, which would by then be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any reset below, so a second call is refused even if a later
        // step in this call throws.
        this.target = null;


        // Each target view field is set to null, so after unbind the target no longer refers to
        // the layout's views.
        target.imgHead = null;
        target.layVip = null;
        target.imgNotice = null;
        target.tvName = null;
        target.vipName = null;
        target.vip = null;
        target.tvUserId = null;
        target.layRLAllOrder = null;
        target.tvPayNum = null;
        target.layRLPayment = null;
        target.tvDeliverNum = null;
        target.layRLDeliver = null;
        target.tvReceiveNum = null;
        target.layRLReceive = null;
        target.layRLAccount = null;
        target.layRLAddress = null;
        target.layRLCollection = null;
        target.layRLCertification = null;
        target.layRLService = null;
        target.layRLSetting = null;
        target.rlInfo = null;
        target.rlShortage = null;
        target.rlSaleManager = null;
        target.tvLogin = null;
        target.rlLoginInfo = null;
        target.smartRefreshLayout = null;
        target.tvMsgSum = null;
        target.imgFgPersonalCenterTest3 = null;
        target.welfare = null;
        target.imgFgPersonalCenterTest6 = null;
        target.rlGuessYouNeed = null;
        target.rvCenterEnjoy = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tvFgPersonalCenterFinishNum = null;
        target.layRLFgPersonalCenterFinish = null;
        target.layRLFgPersonalCenterAfterSale = null;
        target.rlMyWallet = null;
        target.rlMyRedGift = null;
        target.rlMyDiscountCoupon = null;
        target.imgFgPersonalCenterShortage = null;
        target.myScroll = null;
        target.rlRepairer = null;
        target.rlTestH5 = null;
        target.rlHostChoice = null;
        target.rlLottery = null;
        target.rlGrid = null;
        target.hIndicators = null;

        // Detaching each listener removes the anonymous listener object, which captures the final
        // target, so the views no longer refer to the target through it. Each stored reference is
        // then nulled.
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        layVipView.setOnClickListener(null);
        layVipView = null;
        imgNoticeView.setOnClickListener(null);
        imgNoticeView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvUserIdView.setOnClickListener(null);
        tvUserIdView = null;
        layRLAllOrderView.setOnClickListener(null);
        layRLAllOrderView = null;
        layRLPaymentView.setOnClickListener(null);
        layRLPaymentView = null;
        layRLDeliverView.setOnClickListener(null);
        layRLDeliverView = null;
        layRLReceiveView.setOnClickListener(null);
        layRLReceiveView = null;
        layRLAccountView.setOnClickListener(null);
        layRLAccountView = null;
        layRLAddressView.setOnClickListener(null);
        layRLAddressView = null;
        layRLCollectionView.setOnClickListener(null);
        layRLCollectionView = null;
        layRLCertificationView.setOnClickListener(null);
        layRLCertificationView = null;
        layRLServiceView.setOnClickListener(null);
        layRLServiceView = null;
        layRLSettingView.setOnClickListener(null);
        layRLSettingView = null;
        rlShortageView.setOnClickListener(null);
        rlShortageView = null;
        rlSaleManagerView.setOnClickListener(null);
        rlSaleManagerView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        welfareView.setOnClickListener(null);
        welfareView = null;
        layRLFgPersonalCenterFinishView.setOnClickListener(null);
        layRLFgPersonalCenterFinishView = null;
        layRLFgPersonalCenterAfterSaleView.setOnClickListener(null);
        layRLFgPersonalCenterAfterSaleView = null;
        rlMyWalletView.setOnClickListener(null);
        rlMyWalletView = null;
        rlMyRedGiftView.setOnClickListener(null);
        rlMyRedGiftView = null;
        rlMyDiscountCouponView.setOnClickListener(null);
        rlMyDiscountCouponView = null;
        rlRepairerView.setOnClickListener(null);
        rlRepairerView = null;
        rlLotteryView.setOnClickListener(null);
        rlLotteryView = null;
        // These last three views were never handed to the target, so this is the only place their
        // listeners are removed.
        imgFgPersonalSettingView.setOnClickListener(null);
        imgFgPersonalSettingView = null;
        rlMyScoreView.setOnClickListener(null);
        rlMyScoreView = null;
        rlMyCreditView.setOnClickListener(null);
        rlMyCreditView = null;
    }
}
