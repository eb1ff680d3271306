/*
 * Binds the commodity detail fragment's views, and releases them again. The constructor looks up
 * each widget under a given root view and stores it in a field of the target fragment. Twelve of
 * those views also get a debounced click listener that forwards to the fragment's single
 * onViewClicked method, which must tell the clicks apart by the view it receives. The binding
 * keeps its own reference to each of those twelve views so that unbind can null every fragment
 * field it assigned and then detach the listeners. unbind works exactly once per binding.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Implements Unbinder so the owner can release the fragment's view references through one unbind
 * call, without knowing which fields were bound.
 */
public class NewCommodityDetailFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. Set in the constructor and cleared by unbind, so null
   * means the bindings are already released.
   */
  private NewCommodityDetailFragment1 target;

  /**
   * The twelve View fields that follow each hold a view that got a click listener. They are kept
   * here, not read back from the fragment, because unbind nulls the fragment fields before it
   * detaches the listeners.
   */
  private View view2131493244;

  private View view2131493222;

  private View view2131493242;

  private View view2131493227;

  private View view2131493225;

  private View view2131493518;

  private View view2131493516;

  private View view2131493215;

  private View view2131493124;

  private View view2131493122;

  private View view2131493276;

  private View view2131363514;

  /**
   * Must run on the UI thread after the layout under source exists. Every lookup is required, so a
   * missing id or a wrong widget type throws IllegalStateException at once. If that happens
   * partway, the fragment fields assigned before the failure stay set, and no Unbinder reaches the
   * caller.
   */
  @UiThread
  public NewCommodityDetailFragment1_ViewBinding(final NewCommodityDetailFragment1 target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and its cast, caching and
    // listener setup.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step. The quoted description
    // names the fragment field, so a failure message points to rvPay rather than to a bare id.
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_commodity_detail_pay, "field 'rvPay'", RecyclerView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.cbVpImg = Utils.findRequiredViewAsType(source, R.id.cb_vp_img, "field 'cbVpImg'", ConvenientBanner.class);
    target.tvCommodityDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_title, "field 'tvCommodityDetailTitle'", TextView.class);
    target.tflCommodityDetailColor = Utils.findRequiredViewAsType(source, R.id.tfl_commodity_detail_color, "field 'tflCommodityDetailColor'", TagFlowLayout.class);
    // Clickable views are handled in two steps: a plain lookup whose description names both the
    // field and onViewClicked, then a cast. For example, if the layout had no
    // tv_commodity_detail_price, the exception text would mention field 'tvCommodityDetailPrice'
    // and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.tv_commodity_detail_price, "field 'tvCommodityDetailPrice' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if it is some other widget type.
    // In that case the listener below is never attached.
    target.tvCommodityDetailPrice = Utils.castView(view, R.id.tv_commodity_detail_price, "field 'tvCommodityDetailPrice'", TextView.class);
    // Cached before the listener is set, so unbind can later detach the listener even after
    // tvCommodityDetailPrice has been nulled.
    view2131493244 = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it by posting to the main thread. So if the price and the spec row are both tapped before
    // that post runs, only the first tap reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target. It keeps calling
        // into the fragment until it is removed from the view, which is why unbind detaches it
        // explicitly.
        target.onViewClicked(p0);
      }
    });
    // The three countdown fields below, tvHour, tvMin and tvSec, come from three separate text
    // views, so each must exist in the layout on its own.
    target.killPrice = Utils.findRequiredViewAsType(source, R.id.tv_kill_price, "field 'killPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'oldPrice'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tvHour'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tvMin'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tvSec'", TextView.class);
    target.tvCommodityDetailPieceNext = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_pieceNext, "field 'tvCommodityDetailPieceNext'", TextView.class);
    target.tvCommodityDetailStockSum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_stock_sum, "field 'tvCommodityDetailStockSum'", TextView.class);
    target.tvCommoditydetailSpec = Utils.findRequiredViewAsType(source, R.id.tv_commoditydetail_spec, "field 'tvCommoditydetailSpec'", TextView.class);
    // Same lookup, cast, cache and listen sequence as the price view. Here the cast target is
    // RelativeLayout, so the layout element must be a RelativeLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.rl_commodity_detail_spec, "field 'rlCommodityDetailSpec' and method 'onViewClicked'");
    target.rlCommodityDetailSpec = Utils.castView(view, R.id.rl_commodity_detail_spec, "field 'rlCommodityDetailSpec'", RelativeLayout.class);
    view2131493222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener run from here on until rlQuan. Any layout change to these
    // ids or types surfaces as an exception here, not when the fragment later uses the field.
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", NestedScrollView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.rlSecKill = Utils.findRequiredViewAsType(source, R.id.rl_sec_kill, "field 'rlSecKill'", RelativeLayout.class);
    // Despite its name, llRootFrag is bound as a SmartRefreshLayout, and the cast requires the
    // layout element to be that type.
    target.llRootFrag = Utils.findRequiredViewAsType(source, R.id.ll_root_frag, "field 'llRootFrag'", SmartRefreshLayout.class);
    target.tvQuan1 = Utils.findRequiredViewAsType(source, R.id.tv_quan_1, "field 'tvQuan1'", TextView.class);
    target.tvQuan2 = Utils.findRequiredViewAsType(source, R.id.tv_quan_2, "field 'tvQuan2'", TextView.class);
    // rlQuan's click goes to the same onViewClicked as every other listener here, so that method
    // receives the clicked View and must branch on it.
    view = Utils.findRequiredView(source, R.id.rl_quan, "field 'rlQuan' and method 'onViewClicked'");
    target.rlQuan = Utils.castView(view, R.id.rl_quan, "field 'rlQuan'", RelativeLayout.class);
    view2131493242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVisible = Utils.findRequiredViewAsType(source, R.id.ll_visible, "field 'llVisible'", LinearLayout.class);
    target.tvCommodityDetailClothingBrand = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_clothing_brand, "field 'tvCommodityDetailClothingBrand'", TextView.class);
    // The brand row and, further down, the color row follow the same pattern, each cached in its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.rl_commodity_detail_clothing_brand, "field 'rlCommodityDetailClothingBrand' and method 'onViewClicked'");
    target.rlCommodityDetailClothingBrand = Utils.castView(view, R.id.rl_commodity_detail_clothing_brand, "field 'rlCommodityDetailClothingBrand'", RelativeLayout.class);
    view2131493227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommodityDetailClothingColor = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_clothing_color, "field 'tvCommodityDetailClothingColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commodity_detail_clothing_color, "field 'rlCommodityDetailClothingColor' and method 'onViewClicked'");
    target.rlCommodityDetailClothingColor = Utils.castView(view, R.id.rl_commodity_detail_clothing_color, "field 'rlCommodityDetailClothingColor'", RelativeLayout.class);
    view2131493225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSellPoint = Utils.findRequiredViewAsType(source, R.id.txt_sell_point, "field 'txtSellPoint'", TextView.class);
    target.r3 = Utils.findRequiredViewAsType(source, R.id.r3, "field 'r3'", LinearLayout.class);
    target.tvLowestPrice = Utils.findRequiredViewAsType(source, R.id.tv_lowest_price, "field 'tvLowestPrice'", TextView.class);
    target.llSellPoint = Utils.findRequiredViewAsType(source, R.id.ll_sell_point, "field 'llSellPoint'", LinearLayout.class);
    target.recyclerLesson = Utils.findRequiredViewAsType(source, R.id.recycler_lesson, "field 'recyclerLesson'", RecyclerView.class);
    target.llLesson = Utils.findRequiredViewAsType(source, R.id.ll_lesson, "field 'llLesson'", LinearLayout.class);
    // The field llLesson1 is bound to the id ll_lesson2, so renaming either one must keep this
    // pairing.
    target.llLesson1 = Utils.findRequiredViewAsType(source, R.id.ll_lesson2, "field 'llLesson1'", LinearLayout.class);
    target.payTag = Utils.findRequiredViewAsType(source, R.id.payTag, "field 'payTag'", LinearLayout.class);
    target.txtNoQa = Utils.findRequiredViewAsType(source, R.id.txt_no_qa, "field 'txtNoQa'", TextView.class);
    target.txtCheckQa = Utils.findRequiredViewAsType(source, R.id.txt_check_qa, "field 'txtCheckQa'", TextView.class);
    target.txtQaA1 = Utils.findRequiredViewAsType(source, R.id.txt_qa_a_1, "field 'txtQaA1'", TextView.class);
    target.txtQaQ1 = Utils.findRequiredViewAsType(source, R.id.txt_qa_q_1, "field 'txtQaQ1'", TextView.class);
    target.rlQa1 = Utils.findRequiredViewAsType(source, R.id.rl_qa_1, "field 'rlQa1'", RelativeLayout.class);
    target.txtQaA2 = Utils.findRequiredViewAsType(source, R.id.txt_qa_a_2, "field 'txtQaA2'", TextView.class);
    target.txtQaQ2 = Utils.findRequiredViewAsType(source, R.id.txt_qa_q_2, "field 'txtQaQ2'", TextView.class);
    target.rlQa2 = Utils.findRequiredViewAsType(source, R.id.rl_qa_2, "field 'rlQa2'", RelativeLayout.class);
    target.imgBrand = Utils.findRequiredViewAsType(source, R.id.img_brand, "field 'imgBrand'", ImageView.class);
    target.txtBrandName = Utils.findRequiredViewAsType(source, R.id.txt_brand_name, "field 'txtBrandName'", TextView.class);
    target.txtBrandSale = Utils.findRequiredViewAsType(source, R.id.txt_brand_sale, "field 'txtBrandSale'", TextView.class);
    // rlBrand is cached in its own field, separate from the clothing brand row bound earlier, so
    // both rows report clicks independently.
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'onViewClicked'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    view2131493518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gapBrand and gapDiscount use findRequiredView without a cast, so any View type in the layout
    // satisfies them.
    target.gapBrand = Utils.findRequiredView(source, R.id.gap_brand, "field 'gapBrand'");
    target.gapDiscount = Utils.findRequiredView(source, R.id.gap_discount, "field 'gapDiscount'");
    // txtShowAllRec and llRec below are both clickable. Because debouncing is shared, tapping the
    // text and its container in one frame delivers only one call.
    view = Utils.findRequiredView(source, R.id.txt_show_all_rec, "field 'txtShowAllRec' and method 'onViewClicked'");
    target.txtShowAllRec = Utils.castView(view, R.id.txt_show_all_rec, "field 'txtShowAllRec'", TextView.class);
    view2131493516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerRec = Utils.findRequiredViewAsType(source, R.id.recycler_rec, "field 'recyclerRec'", RecyclerView.class);
    // llRec is cast to LinearLayout after the plain lookup. Its listener is separate from the one
    // on txtShowAllRec, although both call the same method.
    view = Utils.findRequiredView(source, R.id.ll_rec, "field 'llRec' and method 'onViewClicked'");
    target.llRec = Utils.castView(view, R.id.ll_rec, "field 'llRec'", LinearLayout.class);
    view2131493215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.txtSelectStandard = Utils.findRequiredViewAsType(source, R.id.txt_select_standard, "field 'txtSelectStandard'", TextView.class);
    target.txtDiscountTag = Utils.findRequiredViewAsType(source, R.id.txt_discount_tag, "field 'txtDiscountTag'", TextView.class);
    target.txtDiscountName = Utils.findRequiredViewAsType(source, R.id.txt_discount_name, "field 'txtDiscountName'", TextView.class);
    // rlDiscount is the eleventh-from-last clickable binding in source order and follows the same
    // four steps as the others.
    view = Utils.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount' and method 'onViewClicked'");
    target.rlDiscount = Utils.castView(view, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
    view2131493124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is bound only as a field. This constructor does not set its content or attach a
    // listener to it.
    target.wvCommodityDetail = Utils.findRequiredViewAsType(source, R.id.wv_commodity_detail, "field 'wvCommodityDetail'", WebView.class);
    target.rvCommodityDetailCode = Utils.findRequiredViewAsType(source, R.id.rv_commodity_detail_code, "field 'rvCommodityDetailCode'", RecyclerView.class);
    target.imgCommodityDetailCode = Utils.findRequiredViewAsType(source, R.id.img_commodity_detail_code, "field 'imgCommodityDetailCode'", ImageView.class);
    target.rvCommodityDetailRecomment = Utils.findRequiredViewAsType(source, R.id.rv_commodity_detail_recomment, "field 'rvCommodityDetailRecomment'", RecyclerView.class);
    // mIvRulesQuestion is read from the id iv_presell_rules_detail. The description string uses
    // the field name, so error text will not match the id.
    view = Utils.findRequiredView(source, R.id.iv_presell_rules_detail, "field 'mIvRulesQuestion' and method 'onViewClicked'");
    target.mIvRulesQuestion = Utils.castView(view, R.id.iv_presell_rules_detail, "field 'mIvRulesQuestion'", ImageView.class);
    view2131493122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinerGetDiscount = Utils.findRequiredViewAsType(source, R.id.linear_presell_rules_getDiscount, "field 'mLinerGetDiscount'", LinearLayout.class);
    // The cast to CardView means this element must be a CardView or a subclass of it. Clicks on it
    // also route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cardView_presell_rules_discount_layout, "field 'mCvDisLayout' and method 'onViewClicked'");
    target.mCvDisLayout = Utils.castView(view, R.id.cardView_presell_rules_discount_layout, "field 'mCvDisLayout'", CardView.class);
    view2131493276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The presell bindings that follow are all plain lookups. Their visibility and text are left
    // entirely to the fragment.
    target.mRlPresellBannerBottom = Utils.findRequiredViewAsType(source, R.id.rl_presell_detail_bottom, "field 'mRlPresellBannerBottom'", RelativeLayout.class);
    // vPresellDetailRulesLine, like the gap views, is kept as a plain View with no type check.
    target.vPresellDetailRulesLine = Utils.findRequiredView(source, R.id.v_presell_detail_rules_line, "field 'vPresellDetailRulesLine'");
    target.mLinearPresellRules = Utils.findRequiredViewAsType(source, R.id.linear_presell_detail_rules, "field 'mLinearPresellRules'", LinearLayout.class);
    target.mIvPresellIcon = Utils.findRequiredViewAsType(source, R.id.iv_presell_bannerbottom_icon, "field 'mIvPresellIcon'", ImageView.class);
    target.mLinearPresellPeopleLayout = Utils.findRequiredViewAsType(source, R.id.linear_presell_bannerbottom_people_size, "field 'mLinearPresellPeopleLayout'", LinearLayout.class);
    target.mTvPresellPeopleSize = Utils.findRequiredViewAsType(source, R.id.tv_presell_bannerbottom_people_size, "field 'mTvPresellPeopleSize'", TextView.class);
    target.mTvPresellBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_bannerbottom_begin_time, "field 'mTvPresellBeginTime'", TextView.class);
    target.mLinearPresellTimeLayout = Utils.findRequiredViewAsType(source, R.id.linear_presell_bannerbottom_time_layout, "field 'mLinearPresellTimeLayout'", LinearLayout.class);
    target.mTvPresellDayTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_bannerbottom_time_day, "field 'mTvPresellDayTime'", TextView.class);
    target.mTvPresellHourTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_bannerbottom_time_hour, "field 'mTvPresellHourTime'", TextView.class);
    target.mTvPresellMinTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_bannerbottom_time_minutes, "field 'mTvPresellMinTime'", TextView.class);
    target.mTvPresellSecTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_bannerbottom_time_seconds, "field 'mTvPresellSecTime'", TextView.class);
    target.mTvPresellTxt = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_subscribe_txt, "field 'mTvPresellTxt'", TextView.class);
    target.mLinearSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.linear_commodity_detail_subscribe_layout, "field 'mLinearSubscribeLayout'", LinearLayout.class);
    target.mTvSubscribeMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail_subscribe_money, "field 'mTvSubscribeMoney'", TextView.class);
    target.mTvDisRulePeople = Utils.findRequiredViewAsType(source, R.id.tv_presell_rules_earnest_people_size, "field 'mTvDisRulePeople'", TextView.class);
    target.mTvDisRuleCount = Utils.findRequiredViewAsType(source, R.id.tv_presell_rules_discount, "field 'mTvDisRuleCount'", TextView.class);
    target.mTvDisRuleCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_presell_rules_discount_title, "field 'mTvDisRuleCountTitle'", TextView.class);
    target.mTvDisRuleDeadline = Utils.findRequiredViewAsType(source, R.id.tv_presell_rules_deadline, "field 'mTvDisRuleDeadline'", TextView.class);
    target.mTvDisRuleBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_rules_begintime, "field 'mTvDisRuleBeginTime'", TextView.class);
    target.mTvSendGoodTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_rules_sendTime, "field 'mTvSendGoodTime'", TextView.class);
    // shopBanner and circleIndicator2 are looked up independently. This constructor does not
    // connect the indicator to the RecyclerView.
    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", RecyclerView.class);
    target.circleIndicator2 = Utils.findRequiredViewAsType(source, R.id.indicator_2, "field 'circleIndicator2'", CircleIndicator2.class);
    target.ivVolumeState = Utils.findRequiredViewAsType(source, R.id.iv_volume_state, "field 'ivVolumeState'", ImageView.class);
    target.tvCouponTag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'tvCouponTag'", TextView.class);
    // ll_qa gets a listener but no fragment field, so its description mentions only the method,
    // and the view is reachable only through the binding's own field.
    view = Utils.findRequiredView(source, R.id.ll_qa, "method 'onViewClicked'");
    // Without this cache, unbind would have no way to reach ll_qa to remove its listener, since
    // the fragment holds no reference to it.
    view2131363514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared right away, while the rest of the
    // method still writes through the local reference.
    NewCommodityDetailFragment1 target = this.target;
    // Guards against a second unbind. Without it, the field writes below would hit a null target
    // and fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that if a later step throws, the binding already reads as
    // released.
    this.target = null;

    // Fields are nulled in the same order the constructor bound them, including the clickable
    // ones, whose views stay reachable through the cached fields.
    target.rvPay = null;
    target.llPay = null;
    target.cbVpImg = null;
    target.tvCommodityDetailTitle = null;
    target.tflCommodityDetailColor = null;
    target.tvCommodityDetailPrice = null;
    target.killPrice = null;
    target.oldPrice = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSec = null;
    target.tvCommodityDetailPieceNext = null;
    target.tvCommodityDetailStockSum = null;
    target.tvCommoditydetailSpec = null;
    target.rlCommodityDetailSpec = null;
    target.svGoodsInfo = null;
    target.rl = null;
    target.r2 = null;
    target.t1 = null;
    target.rlSecKill = null;
    target.llRootFrag = null;
    target.tvQuan1 = null;
    target.tvQuan2 = null;
    target.rlQuan = null;
    target.llVisible = null;
    target.tvCommodityDetailClothingBrand = null;
    target.rlCommodityDetailClothingBrand = null;
    target.tvCommodityDetailClothingColor = null;
    target.rlCommodityDetailClothingColor = null;
    target.txtSellPoint = null;
    target.r3 = null;
    target.tvLowestPrice = null;
    target.llSellPoint = null;
    target.recyclerLesson = null;
    target.llLesson = null;
    target.llLesson1 = null;
    target.payTag = null;
    target.txtNoQa = null;
    target.txtCheckQa = null;
    target.txtQaA1 = null;
    target.txtQaQ1 = null;
    target.rlQa1 = null;
    target.txtQaA2 = null;
    target.txtQaQ2 = null;
    target.rlQa2 = null;
    target.imgBrand = null;
    target.txtBrandName = null;
    target.txtBrandSale = null;
    target.rlBrand = null;
    target.gapBrand = null;
    target.gapDiscount = null;
    target.txtShowAllRec = null;
    target.recyclerRec = null;
    target.llRec = null;
    target.txtDesc = null;
    target.txtSelectStandard = null;
    target.txtDiscountTag = null;
    target.txtDiscountName = null;
    target.rlDiscount = null;
    target.wvCommodityDetail = null;
    target.rvCommodityDetailCode = null;
    target.imgCommodityDetailCode = null;
    target.rvCommodityDetailRecomment = null;
    target.mIvRulesQuestion = null;
    target.mLinerGetDiscount = null;
    target.mCvDisLayout = null;
    target.mRlPresellBannerBottom = null;
    target.vPresellDetailRulesLine = null;
    target.mLinearPresellRules = null;
    target.mIvPresellIcon = null;
    target.mLinearPresellPeopleLayout = null;
    target.mTvPresellPeopleSize = null;
    target.mTvPresellBeginTime = null;
    target.mLinearPresellTimeLayout = null;
    target.mTvPresellDayTime = null;
    target.mTvPresellHourTime = null;
    target.mTvPresellMinTime = null;
    target.mTvPresellSecTime = null;
    target.mTvPresellTxt = null;
    target.mLinearSubscribeLayout = null;
    target.mTvSubscribeMoney = null;
    target.mTvDisRulePeople = null;
    target.mTvDisRuleCount = null;
    target.mTvDisRuleCountTitle = null;
    target.mTvDisRuleDeadline = null;
    target.mTvDisRuleBeginTime = null;
    target.mTvSendGoodTime = null;
    target.shopBanner = null;
    target.circleIndicator2 = null;
    target.ivVolumeState = null;
    target.tvCouponTag = null;

    // Removing each listener stops the captured fragment from receiving onViewClicked after its
    // fields have been nulled above. Nulling the cached field afterwards drops the binding's last
    // reference to the view.
    view2131493244.setOnClickListener(null);
    view2131493244 = null;
    view2131493222.setOnClickListener(null);
    view2131493222 = null;
    view2131493242.setOnClickListener(null);
    view2131493242 = null;
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
    view2131493225.setOnClickListener(null);
    view2131493225 = null;
    view2131493518.setOnClickListener(null);
    view2131493518 = null;
    view2131493516.setOnClickListener(null);
    view2131493516 = null;
    view2131493215.setOnClickListener(null);
    view2131493215 = null;
    view2131493124.setOnClickListener(null);
    view2131493124 = null;
    view2131493122.setOnClickListener(null);
    view2131493122 = null;
    view2131493276.setOnClickListener(null);
    view2131493276 = null;
    // ll_qa's listener is removed last. It is the only clickable view whose reference lived solely
    // in this binding.
    view2131363514.setOnClickListener(null);
    view2131363514 = null;
  }
}
