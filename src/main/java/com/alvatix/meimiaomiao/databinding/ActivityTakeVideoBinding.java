/*
 * Binds the take-video layout, which has exactly one required child: the JCameraView with id
 * jcameraview. inflate builds the tree without letting the inflater attach it, adds it to a parent
 * only when asked, and always finishes in bind. bind returns a binding only if that view exists
 * and the root is a RelativeLayout; otherwise it throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.JCameraView;
import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for R.layout.activity_take_video
 */
public final class ActivityTakeVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JCameraView jcameraview;

    private ActivityTakeVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull JCameraView jcameraview) {
        this.rootView = rootView;
        this.jcameraview = jcameraview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_take_video, parent, false);
        // A non-null parent is required whenever attachToParent is true, since it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakeVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.jcameraview;
            JCameraView jcameraview = ViewBindings.findChildViewById(rootView, id);
            if (jcameraview == null) {
                break missingId;
            }

            // Reached only when the camera view was found. Any root other than a RelativeLayout
            // throws ClassCastException at this cast.
            return new ActivityTakeVideoBinding((RelativeLayout) rootView, jcameraview);
        }
        // Only the single break leads here, so id is always R.id.jcameraview and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
