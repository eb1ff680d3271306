/*
 * Keeps typed references to the views of layout R.layout.fragment_personal_center so callers need
 * no ID lookups of their own. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by its R.id constant in a fixed order. Only when all are found does
 * it call the private constructor, which stores them in public final fields; otherwise it throws,
 * naming the first missing ID. getRoot then hands back the top LinearLayout to be displayed.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.MyNestedScrollView;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.alvatix.meimiaomiao.widget.HIndicators;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every field below refers to a view that was present when
 * binding ran. The object holds no other state and never queries the tree again, so a child
 * removed or replaced later is not reflected in these fields.
 */
public final class FragmentPersonalCenterBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is the same object passed to bind, cast to
     * LinearLayout, so the layout's top element must be a LinearLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.hIndicator, the first lookup in bind, so when several children are absent a
     * missing hIndicator is the one reported.
     */
    @NonNull
    public final HIndicators hIndicator;

    /**
     * Declared as CircleImageView rather than ImageView, so the view with
     * R.id.img_fg_personal_center_head must be that class or a subclass. A plain ImageView there
     * makes bind fail with ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final CircleImageView imgFgPersonalCenterHead;

    @NonNull
    public final ImageView imgFgPersonalCenterLottery;

    @NonNull
    public final ImageView imgFgPersonalCenterNotice;

    @NonNull
    public final ImageView imgFgPersonalCenterRepairer;

    @NonNull
    public final ImageView imgFgPersonalCenterSaleManager;

    @NonNull
    public final ImageView imgFgPersonalCenterShortage;

    /**
     * imgFgPersonalCenterTest1 through imgFgPersonalCenterTest6 are separate ImageViews bound from
     * R.id.img_fg_personal_center_test1 to test6. Each is required, so removing any one of them
     * from the layout makes bind fail for the whole screen.
     */
    @NonNull
    public final ImageView imgFgPersonalCenterTest1;

    @NonNull
    public final ImageView imgFgPersonalCenterTest2;

    @NonNull
    public final ImageView imgFgPersonalCenterTest3;

    @NonNull
    public final ImageView imgFgPersonalCenterTest4;

    @NonNull
    public final ImageView imgFgPersonalCenterTest5;

    @NonNull
    public final ImageView imgFgPersonalCenterTest6;

    /**
     * Bound from R.id.img_fg_personal_setting, which lacks the center segment the neighbouring IDs
     * carry; the field name follows that ID as written.
     */
    @NonNull
    public final ImageView imgFgPersonalSetting;

    @NonNull
    public final ImageView imgFgWelfare;

    /**
     * The layRL fields are RelativeLayouts bound from IDs with the layRL_fg_personal_center_
     * prefix, looked up one after another in bind in the same order as declared here.
     */
    @NonNull
    public final RelativeLayout layRLFgPersonalCenterAccount;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterAddress;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterAfterSale;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterAllOrder;

    /**
     * A different view from layRLFgPersonalCenterAllOrder, bound from its own ID
     * R.id.layRL_fg_personal_center_allOrder1, so the layout must contain both.
     */
    @NonNull
    public final RelativeLayout layRLFgPersonalCenterAllOrder1;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterCertification;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterCollection;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterDeliver;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterFinish;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterPayment;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterReceive;

    /**
     * A separate lookup from imgFgPersonalCenterRepairer, made with its own layRL_ prefixed ID.
     * The sale-manager and shortage entries are paired in the same way, each with an img_ and a
     * layRL_ ID.
     */
    @NonNull
    public final RelativeLayout layRLFgPersonalCenterRepairer;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterSaleManager;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterService;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterSetting;

    @NonNull
    public final RelativeLayout layRLFgPersonalCenterShortage;

    /**
     * Bound from R.id.lottery_fg_personal_center_setting, an ID distinct from
     * layRL_fg_personal_center_setting. Although both end in setting, the two fields therefore
     * hold two different RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout lotteryFgPersonalCenterSetting;

    /**
     * Typed as MyNestedScrollView, so the view with R.id.my_scroll must be that class; bind
     * performs no conversion.
     */
    @NonNull
    public final MyNestedScrollView myScroll;

    /**
     * Bound from R.id.refreshLayout and typed BCRefreshLayout. Like every field here, it is
     * non-null once a binding exists.
     */
    @NonNull
    public final BCRefreshLayout refreshLayout;

    /**
     * rlFgPersonalCenterInfo and rlFgPersonalCenterLoginInfo come from separate IDs, so both must
     * be present at once. bind rejects a layout that carries only one of them.
     */
    @NonNull
    public final RelativeLayout rlFgPersonalCenterInfo;

    @NonNull
    public final RelativeLayout rlFgPersonalCenterLoginInfo;

    /**
     * Declared as RecyclerView even though its ID, R.id.rl_grid, shares the rl_ prefix used by the
     * RelativeLayout fields nearby. The type comes from the declaration used in the lookup, not
     * from the prefix.
     */
    @NonNull
    public final RecyclerView rlGrid;

    @NonNull
    public final RelativeLayout rlHostChoice;

    /**
     * rlMyCredit, rlMyDiscountCoupon, rlMyRedGift, rlMyScore and rlMyWallet are RelativeLayouts
     * from rl_my_ IDs, looked up consecutively in that order in bind.
     */
    @NonNull
    public final RelativeLayout rlMyCredit;

    @NonNull
    public final RelativeLayout rlMyDiscountCoupon;

    @NonNull
    public final RelativeLayout rlMyRedGift;

    @NonNull
    public final RelativeLayout rlMyScore;

    @NonNull
    public final RelativeLayout rlMyWallet;

    @NonNull
    public final RelativeLayout rlTestH5;

    @NonNull
    public final RecyclerView rvCenterEnjoy;

    /**
     * Bound from R.id.test and required like any other child, as are testimg and rlTestH5.
     */
    @NonNull
    public final RelativeLayout test;

    @NonNull
    public final ImageView testimg;

    /**
     * tv1 to tv4 map to R.id.tv_1 through tv_4; the field names drop the underscore, and each view
     * must be a TextView.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * The four TextViews whose IDs end in Num (deliver, finish, pay, receive) are exposed only as
     * views. Setting their text is left to the code that holds the binding.
     */
    @NonNull
    public final TextView tvFgPersonalCenterDeliverNum;

    @NonNull
    public final TextView tvFgPersonalCenterFinishNum;

    @NonNull
    public final TextView tvFgPersonalCenterLogin;

    @NonNull
    public final TextView tvFgPersonalCenterName;

    @NonNull
    public final TextView tvFgPersonalCenterPayNum;

    @NonNull
    public final TextView tvFgPersonalCenterReceiveNum;

    @NonNull
    public final TextView tvFgPersonalCenterUserId;

    @NonNull
    public final TextView tvMessageSum;

    @NonNull
    public final TextView tvVip;

    /**
     * Bound by the last lookup in bind, which is reached only when every earlier child was found.
     */
    @NonNull
    public final TextView tvVipName;

    /**
     * Private, so bind is the only caller. Parameters are positional and many share a type
     * (ImageView, RelativeLayout, TextView). Reordering either this list or the argument list in
     * bind still compiles, but silently stores views under the wrong fields.
     */
    private FragmentPersonalCenterBinding(@NonNull LinearLayout rootView,
            @NonNull HIndicators hIndicator, @NonNull CircleImageView imgFgPersonalCenterHead,
            @NonNull ImageView imgFgPersonalCenterLottery,
            @NonNull ImageView imgFgPersonalCenterNotice,
            @NonNull ImageView imgFgPersonalCenterRepairer,
            @NonNull ImageView imgFgPersonalCenterSaleManager,
            @NonNull ImageView imgFgPersonalCenterShortage,
            @NonNull ImageView imgFgPersonalCenterTest1,
            @NonNull ImageView imgFgPersonalCenterTest2,
            @NonNull ImageView imgFgPersonalCenterTest3,
            @NonNull ImageView imgFgPersonalCenterTest4,
            @NonNull ImageView imgFgPersonalCenterTest5,
            @NonNull ImageView imgFgPersonalCenterTest6,
            @NonNull ImageView imgFgPersonalSetting, @NonNull ImageView imgFgWelfare,
            @NonNull RelativeLayout layRLFgPersonalCenterAccount,
            @NonNull RelativeLayout layRLFgPersonalCenterAddress,
            @NonNull RelativeLayout layRLFgPersonalCenterAfterSale,
            @NonNull RelativeLayout layRLFgPersonalCenterAllOrder,
            @NonNull RelativeLayout layRLFgPersonalCenterAllOrder1,
            @NonNull RelativeLayout layRLFgPersonalCenterCertification,
            @NonNull RelativeLayout layRLFgPersonalCenterCollection,
            @NonNull RelativeLayout layRLFgPersonalCenterDeliver,
            @NonNull RelativeLayout layRLFgPersonalCenterFinish,
            @NonNull RelativeLayout layRLFgPersonalCenterPayment,
            @NonNull RelativeLayout layRLFgPersonalCenterReceive,
            @NonNull RelativeLayout layRLFgPersonalCenterRepairer,
            @NonNull RelativeLayout layRLFgPersonalCenterSaleManager,
            @NonNull RelativeLayout layRLFgPersonalCenterService,
            @NonNull RelativeLayout layRLFgPersonalCenterSetting,
            @NonNull RelativeLayout layRLFgPersonalCenterShortage,
            @NonNull RelativeLayout lotteryFgPersonalCenterSetting,
            @NonNull MyNestedScrollView myScroll, @NonNull BCRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlFgPersonalCenterInfo,
            @NonNull RelativeLayout rlFgPersonalCenterLoginInfo, @NonNull RecyclerView rlGrid,
            @NonNull RelativeLayout rlHostChoice, @NonNull RelativeLayout rlMyCredit,
            @NonNull RelativeLayout rlMyDiscountCoupon, @NonNull RelativeLayout rlMyRedGift,
            @NonNull RelativeLayout rlMyScore, @NonNull RelativeLayout rlMyWallet,
            @NonNull RelativeLayout rlTestH5, @NonNull RecyclerView rvCenterEnjoy,
            @NonNull RelativeLayout test, @NonNull ImageView testimg, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvFgPersonalCenterDeliverNum,
            @NonNull TextView tvFgPersonalCenterFinishNum,
            @NonNull TextView tvFgPersonalCenterLogin,
            @NonNull TextView tvFgPersonalCenterName,
            @NonNull TextView tvFgPersonalCenterPayNum,
            @NonNull TextView tvFgPersonalCenterReceiveNum,
            @NonNull TextView tvFgPersonalCenterUserId, @NonNull TextView tvMessageSum,
            @NonNull TextView tvVip, @NonNull TextView tvVipName) {
        // Plain assignments with no null checks; the @NonNull guarantee rests entirely on bind
        // having rejected every null lookup before calling here.
        this.rootView = rootView;
        this.hIndicator = hIndicator;
        this.imgFgPersonalCenterHead = imgFgPersonalCenterHead;
        this.imgFgPersonalCenterLottery = imgFgPersonalCenterLottery;
        this.imgFgPersonalCenterNotice = imgFgPersonalCenterNotice;
        this.imgFgPersonalCenterRepairer = imgFgPersonalCenterRepairer;
        this.imgFgPersonalCenterSaleManager = imgFgPersonalCenterSaleManager;
        this.imgFgPersonalCenterShortage = imgFgPersonalCenterShortage;
        this.imgFgPersonalCenterTest1 = imgFgPersonalCenterTest1;
        this.imgFgPersonalCenterTest2 = imgFgPersonalCenterTest2;
        this.imgFgPersonalCenterTest3 = imgFgPersonalCenterTest3;
        this.imgFgPersonalCenterTest4 = imgFgPersonalCenterTest4;
        this.imgFgPersonalCenterTest5 = imgFgPersonalCenterTest5;
        this.imgFgPersonalCenterTest6 = imgFgPersonalCenterTest6;
        this.imgFgPersonalSetting = imgFgPersonalSetting;
        this.imgFgWelfare = imgFgWelfare;
        this.layRLFgPersonalCenterAccount = layRLFgPersonalCenterAccount;
        this.layRLFgPersonalCenterAddress = layRLFgPersonalCenterAddress;
        this.layRLFgPersonalCenterAfterSale = layRLFgPersonalCenterAfterSale;
        this.layRLFgPersonalCenterAllOrder = layRLFgPersonalCenterAllOrder;
        this.layRLFgPersonalCenterAllOrder1 = layRLFgPersonalCenterAllOrder1;
        this.layRLFgPersonalCenterCertification = layRLFgPersonalCenterCertification;
        this.layRLFgPersonalCenterCollection = layRLFgPersonalCenterCollection;
        this.layRLFgPersonalCenterDeliver = layRLFgPersonalCenterDeliver;
        this.layRLFgPersonalCenterFinish = layRLFgPersonalCenterFinish;
        this.layRLFgPersonalCenterPayment = layRLFgPersonalCenterPayment;
        this.layRLFgPersonalCenterReceive = layRLFgPersonalCenterReceive;
        this.layRLFgPersonalCenterRepairer = layRLFgPersonalCenterRepairer;
        this.layRLFgPersonalCenterSaleManager = layRLFgPersonalCenterSaleManager;
        this.layRLFgPersonalCenterService = layRLFgPersonalCenterService;
        this.layRLFgPersonalCenterSetting = layRLFgPersonalCenterSetting;
        this.layRLFgPersonalCenterShortage = layRLFgPersonalCenterShortage;
        this.lotteryFgPersonalCenterSetting = lotteryFgPersonalCenterSetting;
        this.myScroll = myScroll;
        this.refreshLayout = refreshLayout;
        this.rlFgPersonalCenterInfo = rlFgPersonalCenterInfo;
        this.rlFgPersonalCenterLoginInfo = rlFgPersonalCenterLoginInfo;
        this.rlGrid = rlGrid;
        this.rlHostChoice = rlHostChoice;
        this.rlMyCredit = rlMyCredit;
        this.rlMyDiscountCoupon = rlMyDiscountCoupon;
        this.rlMyRedGift = rlMyRedGift;
        this.rlMyScore = rlMyScore;
        this.rlMyWallet = rlMyWallet;
        this.rlTestH5 = rlTestH5;
        this.rvCenterEnjoy = rvCenterEnjoy;
        this.test = test;
        this.testimg = testimg;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvFgPersonalCenterDeliverNum = tvFgPersonalCenterDeliverNum;
        this.tvFgPersonalCenterFinishNum = tvFgPersonalCenterFinishNum;
        this.tvFgPersonalCenterLogin = tvFgPersonalCenterLogin;
        this.tvFgPersonalCenterName = tvFgPersonalCenterName;
        this.tvFgPersonalCenterPayNum = tvFgPersonalCenterPayNum;
        this.tvFgPersonalCenterReceiveNum = tvFgPersonalCenterReceiveNum;
        this.tvFgPersonalCenterUserId = tvFgPersonalCenterUserId;
        this.tvMessageSum = tvMessageSum;
        this.tvVip = tvVip;
        this.tvVipName = tvVipName;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
     * concrete root without casting. It returns the same instance on each call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout file's layout_ attributes on the root are not turned
     * into LayoutParams. A container the root is later added to applies its own default params
     * instead.
     */
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on parent directly.
     */
    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach.
        // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and
        // bind needs the inflated root itself. Passing parent still lets the root's layout_
        // attributes become LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation places it in parent just as attaching during
            // inflate would, while root stays the inflated view.
            parent.addView(root);
        }
        // Binding runs after any attach, so when a child is missing the exception is thrown with
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any View, whether it came from inflate or was inflated elsewhere. rootView must be a
     * LinearLayout holding every ID below with the expected types. bind never returns null: it
     * either returns a fully populated binding or throws.
     */
    @NonNull
    public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int id;
        // The labeled block stands in for an error flag. break missingId jumps past the return to
        // the throw below, and since id is set just before each lookup, it still holds the ID that
        // failed. Example: if R.id.rl_my_score is absent, the lookups through rl_my_red_gift
        // succeed, rl_my_score yields null, and the block is left with id equal to
        // R.id.rl_my_score; no later lookup runs.
        missingId: {
            id = R.id.hIndicator;
            // findChildViewById is generic, so its result is cast to the declared local type on
            // assignment. A view with the right ID but an unrelated class throws
            // ClassCastException here instead of reaching the missing-view branch.
            HIndicators hIndicator = ViewBindings.findChildViewById(rootView, id);
            if (hIndicator == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_head;
            CircleImageView imgFgPersonalCenterHead = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterHead == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_lottery;
            ImageView imgFgPersonalCenterLottery = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterLottery == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_notice;
            ImageView imgFgPersonalCenterNotice = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterNotice == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_repairer;
            ImageView imgFgPersonalCenterRepairer = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterRepairer == null) {
                break missingId;
            }

            // R.id constants are Java fields, so the mixed case in saleManager must match the
            // layout's ID exactly.
            id = R.id.img_fg_personal_center_saleManager;
            ImageView imgFgPersonalCenterSaleManager = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterSaleManager == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_shortage;
            ImageView imgFgPersonalCenterShortage = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterShortage == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_test1;
            ImageView imgFgPersonalCenterTest1 = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterTest1 == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_test2;
            ImageView imgFgPersonalCenterTest2 = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterTest2 == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_test3;
            ImageView imgFgPersonalCenterTest3 = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterTest3 == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_test4;
            ImageView imgFgPersonalCenterTest4 = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterTest4 == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_test5;
            ImageView imgFgPersonalCenterTest5 = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterTest5 == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_center_test6;
            ImageView imgFgPersonalCenterTest6 = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalCenterTest6 == null) {
                break missingId;
            }

            id = R.id.img_fg_personal_setting;
            ImageView imgFgPersonalSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgFgPersonalSetting == null) {
                break missingId;
            }

            id = R.id.img_fg_welfare;
            ImageView imgFgWelfare = ViewBindings.findChildViewById(rootView, id);
            if (imgFgWelfare == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_account;
            RelativeLayout layRLFgPersonalCenterAccount = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterAccount == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_address;
            RelativeLayout layRLFgPersonalCenterAddress = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterAddress == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_after_sale;
            RelativeLayout layRLFgPersonalCenterAfterSale = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterAfterSale == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_allOrder;
            RelativeLayout layRLFgPersonalCenterAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterAllOrder == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_allOrder1;
            RelativeLayout layRLFgPersonalCenterAllOrder1 = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterAllOrder1 == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_certification;
            RelativeLayout layRLFgPersonalCenterCertification = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterCertification == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_collection;
            RelativeLayout layRLFgPersonalCenterCollection = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterCollection == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_deliver;
            RelativeLayout layRLFgPersonalCenterDeliver = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterDeliver == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_finish;
            RelativeLayout layRLFgPersonalCenterFinish = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterFinish == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_payment;
            RelativeLayout layRLFgPersonalCenterPayment = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterPayment == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_receive;
            RelativeLayout layRLFgPersonalCenterReceive = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterReceive == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_repairer;
            RelativeLayout layRLFgPersonalCenterRepairer = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterRepairer == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_saleManager;
            RelativeLayout layRLFgPersonalCenterSaleManager = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterSaleManager == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_service;
            RelativeLayout layRLFgPersonalCenterService = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterService == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_setting;
            RelativeLayout layRLFgPersonalCenterSetting = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterSetting == null) {
                break missingId;
            }

            id = R.id.layRL_fg_personal_center_shortage;
            RelativeLayout layRLFgPersonalCenterShortage = ViewBindings.findChildViewById(rootView, id);
            if (layRLFgPersonalCenterShortage == null) {
                break missingId;
            }

            id = R.id.lottery_fg_personal_center_setting;
            RelativeLayout lotteryFgPersonalCenterSetting = ViewBindings.findChildViewById(rootView, id);
            if (lotteryFgPersonalCenterSetting == null) {
                break missingId;
            }

            // Containers such as my_scroll and refreshLayout are looked up like any leaf view. The
            // search covers the whole tree beneath rootView, so how deeply a child is nested does
            // not matter.
            id = R.id.my_scroll;
            MyNestedScrollView myScroll = ViewBindings.findChildViewById(rootView, id);
            if (myScroll == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            BCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_fg_personal_center_info;
            RelativeLayout rlFgPersonalCenterInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlFgPersonalCenterInfo == null) {
                break missingId;
            }

            id = R.id.rl_fg_personal_center_loginInfo;
            RelativeLayout rlFgPersonalCenterLoginInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlFgPersonalCenterLoginInfo == null) {
                break missingId;
            }

            id = R.id.rl_grid;
            RecyclerView rlGrid = ViewBindings.findChildViewById(rootView, id);
            if (rlGrid == null) {
                break missingId;
            }

            id = R.id.rl_host_choice;
            RelativeLayout rlHostChoice = ViewBindings.findChildViewById(rootView, id);
            if (rlHostChoice == null) {
                break missingId;
            }

            id = R.id.rl_my_credit;
            RelativeLayout rlMyCredit = ViewBindings.findChildViewById(rootView, id);
            if (rlMyCredit == null) {
                break missingId;
            }

            id = R.id.rl_my_discount_coupon;
            RelativeLayout rlMyDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlMyDiscountCoupon == null) {
                break missingId;
            }

            id = R.id.rl_my_red_gift;
            RelativeLayout rlMyRedGift = ViewBindings.findChildViewById(rootView, id);
            if (rlMyRedGift == null) {
                break missingId;
            }

            id = R.id.rl_my_score;
            RelativeLayout rlMyScore = ViewBindings.findChildViewById(rootView, id);
            if (rlMyScore == null) {
                break missingId;
            }

            id = R.id.rl_my_wallet;
            RelativeLayout rlMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlMyWallet == null) {
                break missingId;
            }

            id = R.id.rl_test_h5;
            RelativeLayout rlTestH5 = ViewBindings.findChildViewById(rootView, id);
            if (rlTestH5 == null) {
                break missingId;
            }

            id = R.id.rv_center_enjoy;
            RecyclerView rvCenterEnjoy = ViewBindings.findChildViewById(rootView, id);
            if (rvCenterEnjoy == null) {
                break missingId;
            }

            id = R.id.test;
            RelativeLayout test = ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
                break missingId;
            }

            id = R.id.testimg;
            ImageView testimg = ViewBindings.findChildViewById(rootView, id);
            if (testimg == null) {
                break missingId;
            }

            // Because lookups stop at the first null, a layout missing both tv_1 and tv_vip
            // reports only tv_1. Once tv_1 is restored, the next run reports tv_vip.
            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_deliverNum;
            TextView tvFgPersonalCenterDeliverNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterDeliverNum == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_finishNum;
            TextView tvFgPersonalCenterFinishNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterFinishNum == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_login;
            TextView tvFgPersonalCenterLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterLogin == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_name;
            TextView tvFgPersonalCenterName = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterName == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_payNum;
            TextView tvFgPersonalCenterPayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterPayNum == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_receiveNum;
            TextView tvFgPersonalCenterReceiveNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterReceiveNum == null) {
                break missingId;
            }

            id = R.id.tv_fg_personal_center_userId;
            TextView tvFgPersonalCenterUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvFgPersonalCenterUserId == null) {
                break missingId;
            }

            id = R.id.tv_message_sum;
            TextView tvMessageSum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSum == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_name;
            TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            // Reached only when no lookup hit break. The cast to LinearLayout happens here, last,
            // so a wrong root type surfaces only after every child was found. The argument order
            // must mirror the constructor's parameter list exactly.
            return new FragmentPersonalCenterBinding((LinearLayout) rootView, hIndicator,
                    imgFgPersonalCenterHead, imgFgPersonalCenterLottery, imgFgPersonalCenterNotice,
                    imgFgPersonalCenterRepairer, imgFgPersonalCenterSaleManager,
                    imgFgPersonalCenterShortage, imgFgPersonalCenterTest1, imgFgPersonalCenterTest2,
                    imgFgPersonalCenterTest3, imgFgPersonalCenterTest4, imgFgPersonalCenterTest5,
                    imgFgPersonalCenterTest6, imgFgPersonalSetting, imgFgWelfare,
                    layRLFgPersonalCenterAccount, layRLFgPersonalCenterAddress,
                    layRLFgPersonalCenterAfterSale, layRLFgPersonalCenterAllOrder,
                    layRLFgPersonalCenterAllOrder1, layRLFgPersonalCenterCertification,
                    layRLFgPersonalCenterCollection, layRLFgPersonalCenterDeliver,
                    layRLFgPersonalCenterFinish, layRLFgPersonalCenterPayment,
                    layRLFgPersonalCenterReceive, layRLFgPersonalCenterRepairer,
                    layRLFgPersonalCenterSaleManager, layRLFgPersonalCenterService,
                    layRLFgPersonalCenterSetting, layRLFgPersonalCenterShortage,
                    lotteryFgPersonalCenterSetting, myScroll, refreshLayout,
                    rlFgPersonalCenterInfo, rlFgPersonalCenterLoginInfo, rlGrid, rlHostChoice,
                    rlMyCredit, rlMyDiscountCoupon, rlMyRedGift, rlMyScore, rlMyWallet, rlTestH5,
                    rvCenterEnjoy, test, testimg, tv1, tv2, tv3, tv4, tvFgPersonalCenterDeliverNum,
                    tvFgPersonalCenterFinishNum, tvFgPersonalCenterLogin, tvFgPersonalCenterName,
                    tvFgPersonalCenterPayNum, tvFgPersonalCenterReceiveNum,
                    tvFgPersonalCenterUserId, tvMessageSum, tvVip, tvVipName);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // R.id.tv_vip gives a message ending in id/tv_vip rather than a raw integer. The exception
        // reaches the caller of bind or inflate, and no partial binding is ever built.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
