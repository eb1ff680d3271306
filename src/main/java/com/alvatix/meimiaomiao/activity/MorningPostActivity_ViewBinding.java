/*
 * Finds the eight views that MorningPostActivity needs by resource id, stores each in the
 * activity's matching field, and sets those fields back to null when unbind is called. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be in the window. No click listeners are attached here, so unbinding only clears fields.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;

public class MorningPostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private MorningPostActivity target;

    @UiThread
    public MorningPostActivity_ViewBinding(MorningPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MorningPostActivity_ViewBinding(MorningPostActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view has a different
        // type; the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.imgPlayerStatus = Utils.findRequiredViewAsType(source, R.id.img_player_status, "field 'imgPlayerStatus'", ImageView.class);
        target.txtAudioTitle = Utils.findRequiredViewAsType(source, R.id.txt_audio_title, "field 'txtAudioTitle'", TextView.class);
        target.txtPlayNum = Utils.findRequiredViewAsType(source, R.id.txt_play_num, "field 'txtPlayNum'", TextView.class);
        target.txtAudioLength = Utils.findRequiredViewAsType(source, R.id.txt_audio_length, "field 'txtAudioLength'", TextView.class);
        target.txtAudioTime = Utils.findRequiredViewAsType(source, R.id.txt_audio_time, "field 'txtAudioTime'", TextView.class);
        target.txtAudioStatus = Utils.findRequiredViewAsType(source, R.id.txt_audio_status, "field 'txtAudioStatus'", TextView.class);
        target.llToday = Utils.findRequiredViewAsType(source, R.id.ll_today, "field 'llToday'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MorningPostActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.imgPlayerStatus = null;
        target.txtAudioTitle = null;
        target.txtPlayNum = null;
        target.txtAudioLength = null;
        target.txtAudioTime = null;
        target.txtAudioStatus = null;
        target.llToday = null;
    }
}
