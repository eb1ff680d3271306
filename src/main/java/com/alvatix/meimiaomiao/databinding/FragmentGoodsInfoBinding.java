/*
 * Binds the fragment_goods_info layout to typed view references. inflate turns the layout resource
 * into a view tree and then calls bind, bind looks up each required child by its R.id, and the
 * private constructor stores each result in a public final field. A caller either uses inflate, or
 * calls bind directly on a tree already inflated from the same layout. The root is a
 * BCRefreshLayout and is held twice, as rootView behind getRoot and as llRootFrag. The views with
 * ids ll_lesson2 and payTag are wrapped in IncludeBackgroundLineTop10Binding objects rather than
 * stored as raw views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Does nothing beyond lookup. Every field is assigned once in the constructor and is final, so a
 * binding stays tied to the one view tree it was built from. Inflating again gives a new binding
 * over a new tree.
 */
public final class FragmentGoodsInfoBinding implements ViewBinding {
    @NonNull
    private final BCRefreshLayout rootView;

    /**
     * Image carousel from the convenientbanner library, found under cb_vp_img. Like every public
     * field here, it is non-null once the binding exists, because bind throws instead of passing
     * on a missing view.
     */
    @NonNull
    public final ConvenientBanner cbVpImg;
    /**
     * Not found by a child lookup. bind casts the root itself to BCRefreshLayout and passes it
     * both here and as rootView, so llRootFrag and getRoot() are always the same object.
     */
    @NonNull
    public final BCRefreshLayout llRootFrag;
    /**
     * Found under wv_commodity_detail, the last lookup in bind. Its absence is reported only when
     * every earlier view was found.
     */
    @NonNull
    public final WebView wvCommodityDetail;
    /**
     * Declared as a plain View, so callers get no widget-specific methods. bind only requires that
     * gap_brand exists, whatever its actual class in the layout.
     */
    @NonNull
    public final View gapBrand;
    @NonNull
    public final View gapDiscount;
    @NonNull
    public final View vPresellDetailRulesLine;

    @NonNull
    public final TextView tvLowestPrice; // 产品价格
    @NonNull
    public final TextView tvCommodityDetailTitle; // 产品标题
    @NonNull
    public final TextView tvCommodityDetailStockSum; // 库存
    @NonNull
    public final RelativeLayout rlCommodityDetailSpec; // 选择规格
    @NonNull
    public final TextView tvCommoditydetailSpec; // 已选中的规格
    @NonNull
    public final TextView txtSelectStandard; // 请选择规格

    /**
     * RecyclerView with no adapter or layout manager set in this class; whoever holds the binding
     * has to supply what it displays.
     */
    @NonNull
    public final RecyclerView rvCommodityDetailPay;
    @NonNull
    public final TextView t1;

    @NonNull
    public final ImageView imgBrand;
    @NonNull
    public final RelativeLayout rlBrand; // 品牌
    @NonNull
    public final TextView txtBrandName; // 品牌名称
    @NonNull
    public final TextView txtBrandSale; // xxx已售出

    @NonNull
    public final LinearLayout llSellPoint;
    @NonNull
    public final TextView txtSellPoint;
    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final ImageView ivVolumeState;

    @NonNull
    public final RelativeLayout rlDiscount;
    @NonNull
    public final TextView txtDiscountTag;
    @NonNull
    public final TextView txtDiscountName;

    @NonNull
    public final RelativeLayout rlQuan;
    @NonNull
    public final TextView tvCouponTag;
    @NonNull
    public final TextView tvQuan;

    @NonNull
    public final ImageView imgCommodityDetailCode;
    @NonNull
    public final RecyclerView rvCommodityDetailCode;

    @NonNull
    public final RelativeLayout rlQa1;
    @NonNull
    public final TextView txtCheckQa; // 查看全部问答
    @NonNull
    public final TextView txtQaQ1; // 问题1
    @NonNull
    public final TextView txtQaA1; // 问题1的回答
    @NonNull
    public final RelativeLayout rlQa2;
    @NonNull
    public final TextView txtQaQ2; // 问题2
    @NonNull
    public final TextView txtQaA2; // 问题2的回答
    @NonNull
    public final TextView txtNoQa; // 暂无问答

    /**
     * Found by lookup below the root, so the scroll view sits inside the BCRefreshLayout root
     * rather than being the root.
     */
    @NonNull
    public final NestedScrollView svGoodsInfo;
    /**
     * Indicator from the circleindicator library. Nothing in this class attaches it to shopBanner
     * or any other list.
     */
    @NonNull
    public final CircleIndicator2 indicator2;
    /**
     * Declared as RecyclerView, a different class from the ConvenientBanner in cbVpImg. The two
     * are found under separate ids.
     */
    @NonNull
    public final RecyclerView shopBanner;

    @NonNull
    public final TextView tvQuan1;
    @NonNull
    public final TextView tvQuan2;

    @NonNull
    public final RelativeLayout rlCommodityDetailClothingBrand;
    @NonNull
    public final TextView tvCommodityDetailClothingBrand;

    @NonNull
    public final RelativeLayout rlCommodityDetailClothingColor;
    @NonNull
    public final TextView tvCommodityDetailClothingColor;

    @NonNull
    public final TextView tvCommodityDetailPrice;

    @NonNull
    public final TextView tvCommodityDetailPieceNext;
    /**
     * Tag flow layout from the flowlayout library. In bind it is held in a local named tflColor
     * before reaching this field, so a search for the field name will not find the lookup.
     */
    @NonNull
    public final TagFlowLayout tflCommodityDetailColor;

    @NonNull
    public final LinearLayout linearCommodityDetailSubscribeLayout;

    @NonNull
    public final TextView tvCommodityDetailSubscribeTxt;
    @NonNull
    public final TextView tvCommodityDetailSubscribeMoney;

    @NonNull
    public final TextView tvCommodityDetailDiscount;

    @NonNull
    public final LinearLayout llLesson;

    @NonNull
    public final RecyclerView recyclerLesson;
    /**
     * A binding for the layout included under id ll_lesson2, not the view itself. The raw view
     * found in bind is not kept in any field here, so its contents are reached through this
     * object.
     */
    @NonNull
    public final IncludeBackgroundLineTop10Binding llLesson2;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final LinearLayout llQa;

    @NonNull
    public final LinearLayout llRec;

    @NonNull
    public final LinearLayout llVisible;

    @NonNull
    public final RecyclerView recyclerRec;

    @NonNull
    public final TextView txtShowAllRec;

    /**
     * A second wrapper of the same IncludeBackgroundLineTop10Binding type, built from the view
     * with id payTag. Because the two ids differ, llLesson2 and payTag wrap distinct views.
     */
    @NonNull
    public final IncludeBackgroundLineTop10Binding payTag;

    @NonNull
    public final RelativeLayout r2;

    @NonNull
    public final RecyclerView rvCommodityDetailRecomment;

    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final LinearLayout r3;

    /**
     * Private, so instances come only from bind. The parameters follow an order that differs from
     * the field order, and most share the type TextView, RelativeLayout or RecyclerView. Two
     * same-typed views passed in swapped positions still compile but bind each field to the wrong
     * widget, so the call in bind must match this list position by position.
     */
    private FragmentGoodsInfoBinding(@NonNull BCRefreshLayout rootView, @NonNull ConvenientBanner cbVpImg, @NonNull View gapBrand, @NonNull View gapDiscount, @NonNull ImageView imgBrand,
                                     @NonNull ImageView imgCommodityDetailCode, @NonNull CircleIndicator2 indicator2, @NonNull ImageView ivVolumeState,
                                     @NonNull LinearLayout linearCommodityDetailSubscribeLayout, @NonNull LinearLayout llLesson, @NonNull IncludeBackgroundLineTop10Binding llLesson2,
                                     @NonNull LinearLayout llPay, @NonNull LinearLayout llQa, @NonNull LinearLayout llRec, @NonNull BCRefreshLayout llRootFrag, @NonNull LinearLayout llSellPoint,
                                     @NonNull LinearLayout llVisible, @NonNull IncludeBackgroundLineTop10Binding payTag, @NonNull RelativeLayout r2, @NonNull LinearLayout r3, @NonNull RecyclerView recyclerLesson,
                                     @NonNull RecyclerView recyclerRec, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBrand, @NonNull RelativeLayout rlCommodityDetailClothingBrand, @NonNull RelativeLayout rlCommodityDetailClothingColor, @NonNull RelativeLayout rlCommodityDetailSpec, @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlQa1, @NonNull RelativeLayout rlQa2, @NonNull RelativeLayout rlQuan, @NonNull RecyclerView rvCommodityDetailCode, @NonNull RecyclerView rvCommodityDetailPay, @NonNull RecyclerView rvCommodityDetailRecomment, @NonNull RecyclerView shopBanner, @NonNull NestedScrollView svGoodsInfo, @NonNull TextView t1, @NonNull TagFlowLayout tflCommodityDetailColor, @NonNull TextView tvCommodityDetailClothingBrand, @NonNull TextView tvCommodityDetailClothingColor, @NonNull TextView tvCommodityDetailDiscount, @NonNull TextView tvCommodityDetailPieceNext, @NonNull TextView tvCommodityDetailPrice, @NonNull TextView tvCommodityDetailStockSum, @NonNull TextView tvCommodityDetailSubscribeMoney, @NonNull TextView tvCommodityDetailSubscribeTxt, @NonNull TextView tvCommodityDetailTitle, @NonNull TextView tvCommoditydetailSpec, @NonNull TextView tvCouponTag, @NonNull TextView tvLowestPrice, @NonNull TextView tvQuan, @NonNull TextView tvQuan1, @NonNull TextView tvQuan2, @NonNull TextView txtBrandName, @NonNull TextView txtBrandSale, @NonNull TextView txtCheckQa, @NonNull TextView txtDesc, @NonNull TextView txtDiscountName, @NonNull TextView txtDiscountTag, @NonNull TextView txtNoQa, @NonNull TextView txtQaA1, @NonNull TextView txtQaA2, @NonNull TextView txtQaQ1, @NonNull TextView txtQaQ2, @NonNull TextView txtSelectStandard, @NonNull TextView txtSellPoint, @NonNull TextView txtShowAllRec, @NonNull View vPresellDetailRulesLine, @NonNull WebView wvCommodityDetail) {
        // Assignments are grouped by screen section, not by parameter order. Each parameter is
        // assigned exactly once, which keeps every final field set.
        this.rootView = rootView;
        this.cbVpImg = cbVpImg;
        this.llRootFrag = llRootFrag;
        this.wvCommodityDetail = wvCommodityDetail;
        this.gapBrand = gapBrand;
        this.gapDiscount = gapDiscount;
        this.vPresellDetailRulesLine = vPresellDetailRulesLine;

        this.tvLowestPrice = tvLowestPrice;
        this.tvCommodityDetailTitle = tvCommodityDetailTitle;
        this.tvCommodityDetailStockSum = tvCommodityDetailStockSum;
        this.rlCommodityDetailSpec = rlCommodityDetailSpec;
        this.tvCommoditydetailSpec = tvCommoditydetailSpec;
        this.txtSelectStandard = txtSelectStandard;

        this.rvCommodityDetailPay = rvCommodityDetailPay;
        this.t1 = t1;

        this.imgBrand = imgBrand;
        this.rlBrand = rlBrand;
        this.txtBrandName = txtBrandName;
        this.txtBrandSale = txtBrandSale;

        this.llSellPoint = llSellPoint;
        this.txtSellPoint = txtSellPoint;
        this.txtDesc = txtDesc;

        this.ivVolumeState = ivVolumeState;

        this.rlDiscount = rlDiscount;
        this.txtDiscountTag = txtDiscountTag;
        this.txtDiscountName = txtDiscountName;

        this.rlQuan = rlQuan;
        this.tvCouponTag = tvCouponTag;
        this.tvQuan = tvQuan;

        this.imgCommodityDetailCode = imgCommodityDetailCode;
        this.rvCommodityDetailCode = rvCommodityDetailCode;

        this.rlQa1 = rlQa1;
        this.txtCheckQa = txtCheckQa;
        this.txtQaQ1 = txtQaQ1;
        this.txtQaA1 = txtQaA1;
        this.rlQa2 = rlQa2;
        this.txtQaQ2 = txtQaQ2;
        this.txtQaA2 = txtQaA2;
        this.txtNoQa = txtNoQa;

        this.svGoodsInfo = svGoodsInfo;
        this.indicator2 = indicator2;
        this.shopBanner = shopBanner;

        this.tvQuan1 = tvQuan1;
        this.tvQuan2 = tvQuan2;

        this.rlCommodityDetailClothingBrand = rlCommodityDetailClothingBrand;
        this.tvCommodityDetailClothingBrand = tvCommodityDetailClothingBrand;
        this.rlCommodityDetailClothingColor = rlCommodityDetailClothingColor;
        this.tvCommodityDetailClothingColor = tvCommodityDetailClothingColor;
        this.tvCommodityDetailPrice = tvCommodityDetailPrice;

        this.tvCommodityDetailPieceNext = tvCommodityDetailPieceNext;
        this.tflCommodityDetailColor = tflCommodityDetailColor;

        this.linearCommodityDetailSubscribeLayout = linearCommodityDetailSubscribeLayout;
        this.tvCommodityDetailSubscribeTxt = tvCommodityDetailSubscribeTxt;
        this.tvCommodityDetailSubscribeMoney = tvCommodityDetailSubscribeMoney;

        this.tvCommodityDetailDiscount = tvCommodityDetailDiscount;

        this.llLesson = llLesson;

        this.recyclerLesson = recyclerLesson;
        this.llLesson2 = llLesson2;

        this.llPay = llPay;

        this.llQa = llQa;

        this.llRec = llRec;

        this.llVisible = llVisible;

        this.recyclerRec = recyclerRec;

        this.txtShowAllRec = txtShowAllRec;

        this.payTag = payTag;

        this.r2 = r2;

        this.rvCommodityDetailRecomment = rvCommodityDetailRecomment;

        this.rl = rl;
        this.r3 = r3;
    }

    /**
     * Narrows the ViewBinding return type to BCRefreshLayout, so callers can use refresh-layout
     * methods on the root without a cast. It returns the same object as llRootFrag.
     */
    @NonNull
    @Override
    public BCRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container by passing null and false. The root therefore gets no layout
     * params from a parent, and the caller must put the returned root into a hierarchy itself.
     */
    @NonNull
    public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. With false, parent may be null; when given, it is used only to build layout params
     * for the root.
     */
    @NonNull
    public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and adds the view by hand afterwards, so root is the layout's own
        // root in both cases. Letting the inflater attach would return the parent instead, and the
        // cast in bind would then fail.
        View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
        if (attachToParent) {
            // Added without explicit params, so the view keeps the layout params the inflater
            // built from parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the exception is thrown
        // with the inflated tree already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of fragment_goods_info: the root must be a
     * BCRefreshLayout and every id below must exist beneath it. Returns a new binding on success.
     * On the first missing id it throws NullPointerException naming that id. A root of another
     * class throws ClassCastException at the cast, unless an earlier lookup has already failed.
     */
    @NonNull
    public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when a lookup fails and control leaves the block, it
        // still holds the id that failed. The error message after the block depends on this order
        // of steps.
        int id;
        // Labeled block that gives every failed lookup one exit: each break skips the rest of the
        // block, including the return, and lands on the error code after it. The label and the
        // later String local named missingId live in separate Java namespaces, so sharing the name
        // is legal.
        missingId:
        {
            // Lookups run in the fixed order written below, which differs from the field order,
            // and only the first absent id is reported. Example: cb_vp_img and gap_brand exist but
            // gap_discount does not. id becomes R.id.gap_discount, that lookup returns null, the
            // break fires, and the exception names gap_discount even if later ids are missing too.
            id = R.id.cb_vp_img;
            ConvenientBanner cbVpImg = ViewBindings.findChildViewById(rootView, id);
            if (cbVpImg == null) {
                break missingId;
            }

            id = R.id.gap_brand;
            View gapBrand = ViewBindings.findChildViewById(rootView, id);
            if (gapBrand == null) {
                break missingId;
            }

            id = R.id.gap_discount;
            View gapDiscount = ViewBindings.findChildViewById(rootView, id);
            if (gapDiscount == null) {
                break missingId;
            }

            id = R.id.img_brand;
            ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
            if (imgBrand == null) {
                break missingId;
            }

            id = R.id.img_commodity_detail_code;
            ImageView imgCommodityDetailCode = ViewBindings.findChildViewById(rootView, id);
            if (imgCommodityDetailCode == null) {
                break missingId;
            }

            id = R.id.indicator_2;
            CircleIndicator2 indicator2 = ViewBindings.findChildViewById(rootView, id);
            if (indicator2 == null) {
                break missingId;
            }

            id = R.id.iv_volume_state;
            ImageView ivVolumeState = ViewBindings.findChildViewById(rootView, id);
            if (ivVolumeState == null) {
                break missingId;
            }

            id = R.id.linear_commodity_detail_subscribe_layout;
            LinearLayout linearCommodityDetailSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearCommodityDetailSubscribeLayout == null) {
                break missingId;
            }

            id = R.id.ll_lesson;
            LinearLayout llLesson = ViewBindings.findChildViewById(rootView, id);
            if (llLesson == null) {
                break missingId;
            }

            // Looked up as a plain View because it is the root of an included layout; the typed
            // wrapper is built from it on the next step.
            id = R.id.ll_lesson2;
            View llLesson2 = ViewBindings.findChildViewById(rootView, id);
            if (llLesson2 == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so
            // IncludeBackgroundLineTop10Binding.bind never receives null from this path.
            IncludeBackgroundLineTop10Binding bindingLlLesson2 = IncludeBackgroundLineTop10Binding.bind(llLesson2);

            id = R.id.ll_pay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.ll_qa;
            LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
            if (llQa == null) {
                break missingId;
            }

            id = R.id.ll_rec;
            LinearLayout llRec = ViewBindings.findChildViewById(rootView, id);
            if (llRec == null) {
                break missingId;
            }

            // The root is not searched for: findChildViewById looks only among the root's
            // descendants, so the root is taken by casting rootView. A root of any other class
            // throws ClassCastException here, but only when every lookup above has succeeded.
            BCRefreshLayout llRootFrag = (BCRefreshLayout) rootView;

            id = R.id.ll_sell_point;
            LinearLayout llSellPoint = ViewBindings.findChildViewById(rootView, id);
            if (llSellPoint == null) {
                break missingId;
            }

            id = R.id.ll_visible;
            LinearLayout llVisible = ViewBindings.findChildViewById(rootView, id);
            if (llVisible == null) {
                break missingId;
            }

            //payTag
            id = R.id.payTag;
            // Same pattern as ll_lesson2: plain lookup, null check, then wrapping. The resource
            // name payTag is camel case, unlike the underscore names around it, and the layout
            // must spell it exactly that way.
            View payTag = ViewBindings.findChildViewById(rootView, id);
            if (payTag == null) {
                break missingId;
            }
            IncludeBackgroundLineTop10Binding bindingPayTag = IncludeBackgroundLineTop10Binding.bind(payTag);

            id = R.id.r2;
            RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
            if (r2 == null) {
                break missingId;
            }

            id = R.id.r3;
            LinearLayout r3 = ViewBindings.findChildViewById(rootView, id);
            if (r3 == null) {
                break missingId;
            }

            id = R.id.recycler_lesson;
            RecyclerView recyclerLesson = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLesson == null) {
                break missingId;
            }

            id = R.id.recycler_rec;
            RecyclerView recyclerRec = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRec == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_brand;
            RelativeLayout rlBrand = ViewBindings.findChildViewById(rootView, id);
            if (rlBrand == null) {
                break missingId;
            }

            id = R.id.rl_commodity_detail_clothing_brand;
            RelativeLayout rlCommodityDetailClothingBrand = ViewBindings.findChildViewById(rootView, id);
            if (rlCommodityDetailClothingBrand == null) {
                break missingId;
            }

            id = R.id.rl_commodity_detail_clothing_color;
            RelativeLayout rlCommodityDetailClothingColor = ViewBindings.findChildViewById(rootView, id);
            if (rlCommodityDetailClothingColor == null) {
                break missingId;
            }

            id = R.id.rl_commodity_detail_spec;
            RelativeLayout rlCommodityDetailSpec = ViewBindings.findChildViewById(rootView, id);
            if (rlCommodityDetailSpec == null) {
                break missingId;
            }

            id = R.id.rl_discount;
            RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rlDiscount == null) {
                break missingId;
            }

            id = R.id.rl_qa_1;
            RelativeLayout rlQa1 = ViewBindings.findChildViewById(rootView, id);
            if (rlQa1 == null) {
                break missingId;
            }

            id = R.id.rl_qa_2;
            RelativeLayout rlQa2 = ViewBindings.findChildViewById(rootView, id);
            if (rlQa2 == null) {
                break missingId;
            }

            id = R.id.rl_quan;
            RelativeLayout rlQuan = ViewBindings.findChildViewById(rootView, id);
            if (rlQuan == null) {
                break missingId;
            }

            id = R.id.rv_commodity_detail_code;
            RecyclerView rvCommodityDetailCode = ViewBindings.findChildViewById(rootView, id);
            if (rvCommodityDetailCode == null) {
                break missingId;
            }

            id = R.id.rv_commodity_detail_pay;
            RecyclerView rvCommodityDetailPay = ViewBindings.findChildViewById(rootView, id);
            if (rvCommodityDetailPay == null) {
                break missingId;
            }

            id = R.id.rv_commodity_detail_recomment;
            RecyclerView rvCommodityDetailRecomment = ViewBindings.findChildViewById(rootView, id);
            if (rvCommodityDetailRecomment == null) {
                break missingId;
            }

            id = R.id.shop_banner;
            RecyclerView shopBanner = ViewBindings.findChildViewById(rootView, id);
            if (shopBanner == null) {
                break missingId;
            }

            id = R.id.sv_goods_info;
            NestedScrollView svGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (svGoodsInfo == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.tfl_commodity_detail_color;
            TagFlowLayout tflColor = ViewBindings.findChildViewById(rootView, id);
            if (tflColor == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_clothing_brand;
            TextView tvCommodityDetailClothingBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailClothingBrand == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_clothing_color;
            TextView tvCommodityDetailClothingColor = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailClothingColor == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_discount;
            TextView tvCommodityDetailDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailDiscount == null) {
                break missingId;
            }

            // The entry name mixes underscores with camel case, pieceNext, so the layout's id must
            // use the same spelling for R.id.tv_commodity_detail_pieceNext to resolve.
            id = R.id.tv_commodity_detail_pieceNext;
            TextView tvCommodityDetailPieceNext = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailPieceNext == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_price;
            TextView tvCommodityDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailPrice == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_stock_sum;
            TextView tvCommodityDetailStockSum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailStockSum == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_subscribe_money;
            // Held as tvSubMoney here but stored in tvCommodityDetailSubscribeMoney. Its neighbour
            // tvSubtxt goes to tvCommodityDetailSubscribeTxt, and both are TextViews, so only
            // their positions in the constructor call keep them apart.
            TextView tvSubMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSubMoney == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_subscribe_txt;
            TextView tvSubtxt = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtxt == null) {
                break missingId;
            }

            id = R.id.tv_commodity_detail_title;
            TextView tvCommodityDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_commoditydetail_spec;
            TextView tvCommoditydetailSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvCommoditydetailSpec == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tag;
            TextView tvCouponTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTag == null) {
                break missingId;
            }

            id = R.id.tv_lowest_price;
            TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestPrice == null) {
                break missingId;
            }

            id = R.id.tv_quan;
            TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
            if (tvQuan == null) {
                break missingId;
            }

            id = R.id.tv_quan_1;
            TextView tvQuan1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuan1 == null) {
                break missingId;
            }

            id = R.id.tv_quan_2;
            TextView tvQuan2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuan2 == null) {
                break missingId;
            }

            id = R.id.txt_brand_name;
            TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
            if (txtBrandName == null) {
                break missingId;
            }

            id = R.id.txt_brand_sale;
            TextView txtBrandSale = ViewBindings.findChildViewById(rootView, id);
            if (txtBrandSale == null) {
                break missingId;
            }

            id = R.id.txt_check_qa;
            TextView txtCheckQa = ViewBindings.findChildViewById(rootView, id);
            if (txtCheckQa == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txt_discount_name;
            TextView txtDiscountName = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountName == null) {
                break missingId;
            }

            id = R.id.txt_discount_tag;
            TextView txtDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscountTag == null) {
                break missingId;
            }

            id = R.id.txt_no_qa;
            TextView txtNoQa = ViewBindings.findChildViewById(rootView, id);
            if (txtNoQa == null) {
                break missingId;
            }

            id = R.id.txt_qa_a_1;
            TextView txtQaA1 = ViewBindings.findChildViewById(rootView, id);
            if (txtQaA1 == null) {
                break missingId;
            }

            id = R.id.txt_qa_a_2;
            TextView txtQaA2 = ViewBindings.findChildViewById(rootView, id);
            if (txtQaA2 == null) {
                break missingId;
            }

            id = R.id.txt_qa_q_1;
            TextView txtQaQ1 = ViewBindings.findChildViewById(rootView, id);
            if (txtQaQ1 == null) {
                break missingId;
            }

            id = R.id.txt_qa_q_2;
            TextView txtQaQ2 = ViewBindings.findChildViewById(rootView, id);
            if (txtQaQ2 == null) {
                break missingId;
            }

            id = R.id.txt_select_standard;
            TextView txtSelectStandard = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectStandard == null) {
                break missingId;
            }

            id = R.id.txt_sell_point;
            TextView txtSellPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtSellPoint == null) {
                break missingId;
            }

            id = R.id.txt_show_all_rec;
            TextView txtShowAllRec = ViewBindings.findChildViewById(rootView, id);
            if (txtShowAllRec == null) {
                break missingId;
            }

            id = R.id.v_presell_detail_rules_line;
            View vPresellDetailRulesLine = ViewBindings.findChildViewById(rootView, id);
            if (vPresellDetailRulesLine == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every id in the block was
            // found.
            id = R.id.wv_commodity_detail;
            WebView wvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
            if (wvCommodityDetail == null) {
                break missingId;
            }

            // llRootFrag is passed twice, first in the rootView slot and again in the llRootFrag
            // slot. The two include wrappers go in the llLesson2 and payTag slots, and every other
            // argument must line up with the constructor's parameter order.
            return new FragmentGoodsInfoBinding(llRootFrag,
                    cbVpImg, gapBrand, gapDiscount, imgBrand,
                    imgCommodityDetailCode, indicator2, ivVolumeState,
                    linearCommodityDetailSubscribeLayout, llLesson,
                    bindingLlLesson2, llPay, llQa, llRec, llRootFrag,
                    llSellPoint, llVisible, bindingPayTag, r2,
                    r3, recyclerLesson, recyclerRec, rl,
                    rlBrand, rlCommodityDetailClothingBrand, rlCommodityDetailClothingColor,
                    rlCommodityDetailSpec, rlDiscount, rlQa1, rlQa2, rlQuan,
                    rvCommodityDetailCode, rvCommodityDetailPay,
                    rvCommodityDetailRecomment, shopBanner,
                    svGoodsInfo, t1,
                    tflColor, tvCommodityDetailClothingBrand,
                    tvCommodityDetailClothingColor, tvCommodityDetailDiscount,
                    tvCommodityDetailPieceNext, tvCommodityDetailPrice,
                    tvCommodityDetailStockSum, tvSubMoney,
                    tvSubtxt, tvCommodityDetailTitle,
                    tvCommoditydetailSpec, tvCouponTag, tvLowestPrice, tvQuan,
                    tvQuan1, tvQuan2, txtBrandName, txtBrandSale, txtCheckQa,
                    txtDesc, txtDiscountName, txtDiscountTag, txtNoQa, txtQaA1,
                    txtQaA2, txtQaQ1, txtQaQ2, txtSelectStandard,
                    txtSellPoint, txtShowAllRec,
                    vPresellDetailRulesLine, wvCommodityDetail);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        // getResourceName returns the full name in the form package:id/entry, so the earlier
        // example yields a name ending in id/gap_discount.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with no cause. The message carries only the resource
        // name, not the view class that was expected.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
