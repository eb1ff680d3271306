/*
 * Wires CheckLogisticsActivity to its layout and undoes that wiring in unbind. The constructor
 * binds the back image, progress bar and web view to the activity's fields, and it sends
 * back-image clicks to onClick. unbind nulls those fields, removes the click listener and rejects
 * a second call.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class CheckLogisticsActivity_ViewBinding implements Unbinder {
    private CheckLogisticsActivity target;

    /**
     * Holds the back view so unbind can remove its listener after target.imgBack is cleared.
     */
    private View imgBackClick;

    @UiThread
    public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
        // With no explicit root, the views are searched for in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckLogisticsActivity_ViewBinding(final CheckLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a layout missing this id makes binding fail with the given description
        // rather than leave a null field.
        view = Utils.findRequiredView(source, R.id.img_checklogistic_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.img_checklogistic_back, "field 'imgBack'", ImageView.class);
        imgBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // Only webLookLogistics is bound; the activity's public webView field is set in its own
        // onCreate.
        target.webLookLogistics = Utils.findRequiredViewAsType(source, R.id.web_look_logistics, "field 'webLookLogistics'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckLogisticsActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.progressBar = null;
        target.webLookLogistics = null;

        imgBackClick.setOnClickListener(null);
        imgBackClick = null;
    }
}
