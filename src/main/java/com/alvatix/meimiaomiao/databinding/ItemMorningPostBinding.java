/*
 * Inflates or wraps the item_morning_post layout and finds six children, one ImageView and five
 * TextViews, storing them in public final fields under a LinearLayout root. inflate calls bind
 * once the view exists. bind finds each child by id in a fixed order and calls the private
 * constructor only if none is missing; otherwise it throws and names the first absent id. The
 * binding keeps no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Instances hold view references and never change them; what the views show is changed through the
 * views themselves.
 */
public final class ItemMorningPostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPlayerStatus;

    @NonNull
    public final TextView txtAudioLength;

    @NonNull
    public final TextView txtAudioStatus;

    @NonNull
    public final TextView txtAudioTime;

    @NonNull
    public final TextView txtAudioTitle;

    @NonNull
    public final TextView txtPlayNum;

    /**
     * All six view arguments come from lookups under one rootView, so they belong to the same
     * tree.
     */
    private ItemMorningPostBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPlayerStatus, @NonNull TextView txtAudioLength,
            @NonNull TextView txtAudioStatus, @NonNull TextView txtAudioTime,
            @NonNull TextView txtAudioTitle, @NonNull TextView txtPlayNum) {
        this.rootView = rootView;
        this.imgPlayerStatus = imgPlayerStatus;
        this.txtAudioLength = txtAudioLength;
        this.txtAudioStatus = txtAudioStatus;
        this.txtAudioTime = txtAudioTime;
        this.txtAudioTitle = txtAudioTitle;
        this.txtPlayNum = txtPlayNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without layout params from a parent; the caller adds it to a
     * container itself.
     */
    @NonNull
    public static ItemMorningPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it before
     * bind runs.
     */
    @NonNull
    public static ItemMorningPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but false for attaching, so the check below
        // decides whether to attach.
        View root = inflater.inflate(R.layout.item_morning_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in order from img_player_status to txt_play_num; for example, if only
     * txt_audio_time is missing, three succeed, the fourth breaks, and the message names
     * txt_audio_time.
     */
    @NonNull
    public static ItemMorningPostBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Locals declared inside this block go out of scope at its end, so the error path sees
        // only id.
        missingId: {
            id = R.id.img_player_status;
            ImageView imgPlayerStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayerStatus == null) {
                break missingId;
            }

            id = R.id.txt_audio_length;
            TextView txtAudioLength = ViewBindings.findChildViewById(rootView, id);
            if (txtAudioLength == null) {
                break missingId;
            }

            id = R.id.txt_audio_status;
            TextView txtAudioStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtAudioStatus == null) {
                break missingId;
            }

            id = R.id.txt_audio_time;
            TextView txtAudioTime = ViewBindings.findChildViewById(rootView, id);
            if (txtAudioTime == null) {
                break missingId;
            }

            id = R.id.txt_audio_title;
            TextView txtAudioTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAudioTitle == null) {
                break missingId;
            }

            id = R.id.txt_play_num;
            TextView txtPlayNum = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayNum == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; if it is not, a
            // ClassCastException is thrown instead of the missing-view error.
            return new ItemMorningPostBinding((LinearLayout) rootView, imgPlayerStatus,
                    txtAudioLength, txtAudioStatus, txtAudioTime, txtAudioTitle, txtPlayNum);
        }
        // getResourceName turns id into the package, type and entry name of the missing view for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
