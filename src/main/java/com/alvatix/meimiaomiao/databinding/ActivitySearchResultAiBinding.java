/*
 * Binds the views of the activity_search_result_ai layout to typed fields so callers can reach
 * each one without looking it up by ID. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every listed child, casts the root to LinearLayout and hands them all to the private
 * constructor. If any listed child is absent, bind throws a NullPointerException naming the first
 * missing ID, so a returned binding has every field set. The binding holds view references only
 * and keeps no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.search.view.JDTabContainer;

/**
 * Holds one final reference per required view. The fields are public so the owning screen reads
 * them directly, while the root stays private and is reached through getRoot.
 */
public final class ActivitySearchResultAiBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialTextView bubbleMessage;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarId;

    @NonNull
    public final FrameLayout flCarContainer;

    @NonNull
    public final ImageView imgList;

    @NonNull
    public final ImageView imgMianinterfaceCar;

    @NonNull
    public final ImageView imgSearchresultBack;

    @NonNull
    public final ImageView ivAiAtom;

    @NonNull
    public final JDTabContainer jdTabs;

    @NonNull
    public final FrameLayout layoutAiExpandContainer;

    @NonNull
    public final RelativeLayout rlAiLoad;

    @NonNull
    public final RelativeLayout rlCar;

    @NonNull
    public final RelativeLayout rlSearchHeader;

    @NonNull
    public final TextView tvAiAtom;

    @NonNull
    public final TextView tvCarSum;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvHintTips;

    @NonNull
    public final TextView tvSearchresultInput;

    /**
     * Typed as LinearLayout, although its name starts like the TextView fields, so callers must
     * treat it as a container rather than set text on it.
     */
    @NonNull
    public final LinearLayout tvSearchresultLy;

    @NonNull
    public final TextView tvTips;

    /**
     * Declared as plain View, so any view class carrying the view_fade ID satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View viewFade;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling here.
     */
    private ActivitySearchResultAiBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
                                          @NonNull MaterialTextView bubbleMessage, @NonNull ConstraintLayout clContent,
                                          @NonNull CollapsingToolbarLayout collapsingToolbarId,
                                          @NonNull FrameLayout flCarContainer, @NonNull ImageView imgList,
                                          @NonNull ImageView imgMianinterfaceCar, @NonNull ImageView imgSearchresultBack,
                                          @NonNull ImageView ivAiAtom, @NonNull JDTabContainer jdTabs,
                                          @NonNull FrameLayout layoutAiExpandContainer, @NonNull RelativeLayout rlAiLoad,
                                          @NonNull RelativeLayout rlCar, @NonNull RelativeLayout rlSearchHeader,
                                          @NonNull TextView tvAiAtom, @NonNull TextView tvCarSum,
                                          @NonNull TextView tvExpand, @NonNull TextView tvHintTips,
                                          @NonNull TextView tvSearchresultInput, @NonNull LinearLayout tvSearchresultLy,
                                          @NonNull TextView tvTips, @NonNull View viewFade,
                                          @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bubbleMessage = bubbleMessage;
        this.clContent = clContent;
        this.collapsingToolbarId = collapsingToolbarId;
        this.flCarContainer = flCarContainer;
        this.imgList = imgList;
        this.imgMianinterfaceCar = imgMianinterfaceCar;
        this.imgSearchresultBack = imgSearchresultBack;
        this.ivAiAtom = ivAiAtom;
        this.jdTabs = jdTabs;
        this.layoutAiExpandContainer = layoutAiExpandContainer;
        this.rlAiLoad = rlAiLoad;
        this.rlCar = rlCar;
        this.rlSearchHeader = rlSearchHeader;
        this.tvAiAtom = tvAiAtom;
        this.tvCarSum = tvCarSum;
        this.tvExpand = tvExpand;
        this.tvHintTips = tvHintTips;
        this.tvSearchresultInput = tvSearchresultInput;
        this.tvSearchresultLy = tvSearchresultLy;
        this.tvTips = tvTips;
        this.viewFade = viewFade;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same root that was passed to bind, whether the layout was inflated here or
     * elsewhere.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. Without a parent, LayoutInflater does not
     * apply the layout attributes declared on the root element.
     */
    @NonNull
    public static ActivitySearchResultAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchResultAiBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so inflate returns the layout's own root rather
        // than the parent, which bind needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_search_result_ai, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same checks apply here as for a root inflated elsewhere, so a layout lacking a
        // required child fails at this point.
        return bind(root);
    }

    /**
     * Checks the required children in a fixed order and builds the binding only when all of them
     * are found; otherwise throws.
     */
    @NonNull
    public static ActivitySearchResultAiBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup leaves this labeled block on its first null and skips the constructor. The
        // order of the checks decides which ID is reported when several are missing. For example,
        // if both tv_tips and view_pager are absent, id holds tv_tips when the break happens, and
        // view_pager is never looked up.
        missingId: {
            id = R.id.appbar;
            // findChildViewById returns null when no child of rootView has the ID. The result is
            // cast to the variable's type, so a view of another class with this ID would throw
            // ClassCastException instead of being reported as missing.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bubble_message;
            MaterialTextView bubbleMessage = ViewBindings.findChildViewById(rootView, id);
            if (bubbleMessage == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_id;
            CollapsingToolbarLayout collapsingToolbarId = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarId == null) {
                break missingId;
            }

            id = R.id.fl_car_container;
            FrameLayout flCarContainer = ViewBindings.findChildViewById(rootView, id);
            if (flCarContainer == null) {
                break missingId;
            }

            id = R.id.img_list;
            ImageView imgList = ViewBindings.findChildViewById(rootView, id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.img_mianinterface_car;
            ImageView imgMianinterfaceCar = ViewBindings.findChildViewById(rootView, id);
            if (imgMianinterfaceCar == null) {
                break missingId;
            }

            id = R.id.img_searchresult_back;
            ImageView imgSearchresultBack = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchresultBack == null) {
                break missingId;
            }

            id = R.id.iv_ai_atom;
            ImageView ivAiAtom = ViewBindings.findChildViewById(rootView, id);
            if (ivAiAtom == null) {
                break missingId;
            }

            id = R.id.jdTabs;
            // Same lookup as the platform types. The view under jd_Tabs must be a JDTabContainer
            // or a subclass, or the cast fails.
            JDTabContainer jdTabs = ViewBindings.findChildViewById(rootView, id);
            if (jdTabs == null) {
                break missingId;
            }

            id = R.id.layout_ai_expand_container;
            FrameLayout layoutAiExpandContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAiExpandContainer == null) {
                break missingId;
            }

            id = R.id.rl_ai_load;
            RelativeLayout rlAiLoad = ViewBindings.findChildViewById(rootView, id);
            if (rlAiLoad == null) {
                break missingId;
            }

            id = R.id.rl_car;
            RelativeLayout rlCar = ViewBindings.findChildViewById(rootView, id);
            if (rlCar == null) {
                break missingId;
            }

            id = R.id.rl_search_header;
            RelativeLayout rlSearchHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchHeader == null) {
                break missingId;
            }

            id = R.id.tv_ai_atom;
            TextView tvAiAtom = ViewBindings.findChildViewById(rootView, id);
            if (tvAiAtom == null) {
                break missingId;
            }

            id = R.id.tv_carSum;
            TextView tvCarSum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSum == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_hint_tips;
            TextView tvHintTips = ViewBindings.findChildViewById(rootView, id);
            if (tvHintTips == null) {
                break missingId;
            }

            id = R.id.tv_searchresult_input;
            TextView tvSearchresultInput = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchresultInput == null) {
                break missingId;
            }

            id = R.id.tv_searchresult_ly;
            LinearLayout tvSearchresultLy = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchresultLy == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_fade;
            // Typed as View, so this check fails only when the ID is absent, never on a class
            // mismatch.
            View viewFade = ViewBindings.findChildViewById(rootView, id);
            if (viewFade == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casts the root unconditionally. A layout whose outermost element is not a
            // LinearLayout throws ClassCastException here, even after every child was found.
            return new ActivitySearchResultAiBinding((LinearLayout) rootView, appbar, bubbleMessage,
                    clContent, collapsingToolbarId, flCarContainer, imgList, imgMianinterfaceCar,
                    imgSearchresultBack, ivAiAtom, jdTabs, layoutAiExpandContainer, rlAiLoad, rlCar,
                    rlSearchHeader, tvAiAtom, tvCarSum, tvExpand, tvHintTips, tvSearchresultInput,
                    tvSearchresultLy, tvTips, viewFade, viewPager);
        }
        // Turns the numeric ID into its package-qualified resource name, for example
        // com.alvatix.meimiaomiao:id/view_pager, so the message names the view rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate never need to check
        // the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
