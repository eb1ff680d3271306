/*
 * Binds the detail screen's views by id into MorningPostDetailActivity's fields and wires twelve
 * of them to the activity's single onViewClicked handler. The player controls, counters, web view
 * and comment list are plain lookups with no listener. Each clickable view is also kept in a
 * private field here, so that unbind can detach the listener that the constructor set. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public class MorningPostDetailActivity_ViewBinding implements Unbinder {
    private MorningPostDetailActivity target;

    /**
     * These twelve fields hold the clickable views. Unbind uses them to remove listeners after the
     * activity's own fields have been nulled.
     */
    private View imgShopCartClick;
    private View btnCommentClick;
    private View btnComment2Click;
    private View btnLikeClick;
    private View btnPreviousClick;
    private View btnNextClick;
    private View imgRecGoodClick;
    private View txtNameRecGoodsClick;
    private View txtPriceRecGoodClick;
    private View imgShopCartRecGoodClick;
    private View imgCloseRecGoodClick;
    private View btnDismissCommentClick;

    @UiThread
    public MorningPostDetailActivity_ViewBinding(MorningPostDetailActivity target) {
        // Uses the decor view as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorningPostDetailActivity_ViewBinding(final MorningPostDetailActivity target, View source) {
        this.target = target;

        // A single local variable is reused for every clickable view: one lookup serves the field,
        // the kept reference and the listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView then castView split the lookup so the raw view is available for the
        // listener; the message names both the field and the method in case of failure.
        view = Utils.findRequiredView(source, R.id.img_shop_cart, "field 'imgShopCart' and method 'onViewClicked'");
        target.imgShopCart = Utils.castView(view, R.id.img_shop_cart, "field 'imgShopCart'", ImageView.class);
        imgShopCartClick = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run on the main thread. Its flag is shared by all such listeners, so quick taps on two
        // different buttons can lose the second tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, so onViewClicked has to tell the views
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
        target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
        btnCommentClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment_2, "field 'btnComment2' and method 'onViewClicked'");
        target.btnComment2 = Utils.castView(view, R.id.btn_comment_2, "field 'btnComment2'", ImageView.class);
        btnComment2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The counters are looked up as AutofitTextView. A plain TextView with this id would fail
        // the type check.
        target.txtCommentNum = Utils.findRequiredViewAsType(source, R.id.txt_comment_num, "field 'txtCommentNum'", AutofitTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onViewClicked'");
        target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
        btnLikeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtLikeNum = Utils.findRequiredViewAsType(source, R.id.txt_like_num, "field 'txtLikeNum'", AutofitTextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The player widgets from here through playPauseBtn get no listener in this class; any
        // reaction to them must be set up by the activity.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.play_txt_current_time, "field 'mCurrentTime'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.play_progress_bar, "field 'mSeekBar'", SeekBar.class);
        target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.play_txt_total_time, "field 'mTotalTime'", TextView.class);
        target.playPauseBtn = Utils.findRequiredViewAsType(source, R.id.play_pause_btn, "field 'playPauseBtn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
        target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", ImageView.class);
        btnPreviousClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ImageView.class);
        btnNextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // If the layout declares this id with a different view type, the type check fails and the
        // constructor throws.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.img_rec_good, "field 'imgRecGood' and method 'onViewClicked'");
        target.imgRecGood = Utils.castView(view, R.id.img_rec_good, "field 'imgRecGood'", ImageView.class);
        imgRecGoodClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_name_rec_goods, "field 'txtNameRecGoods' and method 'onViewClicked'");
        target.txtNameRecGoods = Utils.castView(view, R.id.txt_name_rec_goods, "field 'txtNameRecGoods'", TextView.class);
        txtNameRecGoodsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_price_rec_good, "field 'txtPriceRecGood' and method 'onViewClicked'");
        target.txtPriceRecGood = Utils.castView(view, R.id.txt_price_rec_good, "field 'txtPriceRecGood'", TextView.class);
        txtPriceRecGoodClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shop_cart_rec_good, "field 'imgShopCartRecGood' and method 'onViewClicked'");
        target.imgShopCartRecGood = Utils.castView(view, R.id.img_shop_cart_rec_good, "field 'imgShopCartRecGood'", ImageView.class);
        imgShopCartRecGoodClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close_rec_good, "field 'imgCloseRecGood' and method 'onViewClicked'");
        target.imgCloseRecGood = Utils.castView(view, R.id.img_close_rec_good, "field 'imgCloseRecGood'", ImageView.class);
        imgCloseRecGoodClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container of the recommended-goods views is bound without a listener, while its
        // children above each forward clicks.
        target.rlRecGood = Utils.findRequiredViewAsType(source, R.id.rl_rec_good, "field 'rlRecGood'", RelativeLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // The comment list, its empty-state text and its container are only looked up here;
        // filling and showing them is the activity's job.
        target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
        target.linearlayoutComment = Utils.findRequiredViewAsType(source, R.id.linearlayout_comment, "field 'linearlayoutComment'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_dismiss_comment, "field 'btnDismissComment' and method 'onViewClicked'");
        target.btnDismissComment = Utils.castView(view, R.id.btn_dismiss_comment, "field 'btnDismissComment'", ImageView.class);
        btnDismissCommentClick = view;
        // The dismiss button is the last clickable view and is also the last listener removed in
        // unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MorningPostDetailActivity target = this.target;
        // A repeated unbind throws instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field on the activity so that it no longer points at views from this
        // layout.
        target.toolbar = null;
        target.imgShopCart = null;
        target.btnComment = null;
        target.btnComment2 = null;
        target.txtCommentNum = null;
        target.btnLike = null;
        target.txtLikeNum = null;
        target.llBottom = null;
        target.img = null;
        target.mCurrentTime = null;
        target.mSeekBar = null;
        target.mTotalTime = null;
        target.playPauseBtn = null;
        target.btnPrevious = null;
        target.btnNext = null;
        target.webview = null;
        target.imgRecGood = null;
        target.txtNameRecGoods = null;
        target.txtPriceRecGood = null;
        target.imgShopCartRecGood = null;
        target.imgCloseRecGood = null;
        target.rlRecGood = null;
        target.txtTitle = null;
        target.recyclerComment = null;
        target.txtEmpty = null;
        target.linearlayoutComment = null;
        target.btnDismissComment = null;

        // Each anonymous listener captures the final target, so a view would keep the activity
        // reachable until its listener is set to null.
        imgShopCartClick.setOnClickListener(null);
        imgShopCartClick = null;
        btnCommentClick.setOnClickListener(null);
        btnCommentClick = null;
        btnComment2Click.setOnClickListener(null);
        btnComment2Click = null;
        btnLikeClick.setOnClickListener(null);
        btnLikeClick = null;
        btnPreviousClick.setOnClickListener(null);
        btnPreviousClick = null;
        btnNextClick.setOnClickListener(null);
        btnNextClick = null;
        imgRecGoodClick.setOnClickListener(null);
        imgRecGoodClick = null;
        txtNameRecGoodsClick.setOnClickListener(null);
        txtNameRecGoodsClick = null;
        txtPriceRecGoodClick.setOnClickListener(null);
        txtPriceRecGoodClick = null;
        imgShopCartRecGoodClick.setOnClickListener(null);
        imgShopCartRecGoodClick = null;
        imgCloseRecGoodClick.setOnClickListener(null);
        imgCloseRecGoodClick = null;
        btnDismissCommentClick.setOnClickListener(null);
        btnDismissCommentClick = null;
    }
}
