/*
 * Binds the views of the activity_about_us_new layout to typed fields. Either inflate overload
 * inflates the layout and calls bind, which finds seven child views by ID under a LinearLayout
 * root and passes them to the private constructor. If any of them is missing, bind throws a
 * NullPointerException naming the first missing ID and returns no binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAboutUsNewBinding implements ViewBinding {
    /**
     * The layout root, cast from the view given to bind; a root of any other type fails with a
     * ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSettingBack;

    @NonNull
    public final RelativeLayout layRLSettingZs;

    @NonNull
    public final ImageView newVersionIcon;

    @NonNull
    public final RelativeLayout rlAgreement;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final RelativeLayout updateVersion;

    private ActivityAboutUsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSettingBack,
            @NonNull RelativeLayout layRLSettingZs, @NonNull ImageView newVersionIcon,
            @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlPrivacy, @NonNull TextView tvVersionName,
            @NonNull RelativeLayout updateVersion) {
        this.rootView = rootView;
        this.imgSettingBack = imgSettingBack;
        this.layRLSettingZs = layRLSettingZs;
        this.newVersionIcon = newVersionIcon;
        this.rlAgreement = rlAgreement;
        this.rlPrivacy = rlPrivacy;
        this.tvVersionName = tvVersionName;
        this.updateVersion = updateVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so root is always the layout's own root; the parent,
        // when given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_about_us_new, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsNewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported after the block.
        int id;
        // The block is left early at the first lookup that returns null, with id still holding
        // that view's ID; if only rl_privacy is missing, the message names rl_privacy.
        missingId: {
            id = R.id.img_setting_back;
            ImageView imgSettingBack = ViewBindings.findChildViewById(rootView, id);
            if (imgSettingBack == null) {
                break missingId;
            }

            id = R.id.layRL_setting_zs;
            RelativeLayout layRLSettingZs = ViewBindings.findChildViewById(rootView, id);
            if (layRLSettingZs == null) {
                break missingId;
            }

            id = R.id.new_version_icon;
            ImageView newVersionIcon = ViewBindings.findChildViewById(rootView, id);
            if (newVersionIcon == null) {
                break missingId;
            }

            id = R.id.rl_agreement;
            RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rlAgreement == null) {
                break missingId;
            }

            id = R.id.rl_privacy;
            RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.update_version;
            RelativeLayout updateVersion = ViewBindings.findChildViewById(rootView, id);
            if (updateVersion == null) {
                break missingId;
            }

            // Only reached once all seven lookups succeed, so every constructor argument is
            // non-null.
            return new ActivityAboutUsNewBinding((LinearLayout) rootView, imgSettingBack, layRLSettingZs,
                    newVersionIcon, rlAgreement, rlPrivacy, tvVersionName, updateVersion);
        }
        // The numeric ID is resolved to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
