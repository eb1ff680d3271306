/*
 * Shows a full-screen panel that slides in from the right and lists three credential types, one of
 * them preselected from authType. It finds its views by hand in onCreate, builds the list and
 * passes it with the caller's listener to SocialCredentialTypeAdapter, which handles the
 * selection. show() runs the slide-in after the base show, and dismiss() is replaced by a
 * slide-out that calls the base dismiss only when the animation ends. Tapping the area with ID
 * view cancels the dialog, and that goes through the same animated dismiss.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialCredentialTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogCredentialType extends Dialog implements View.OnClickListener {

    private SocialCredentialTypeAdapter adapter;
    private Context context;
    /**
     * Passed straight to the adapter; this dialog never calls it itself.
     */
    private SocialCredentialTypeAdapter.onTypeSelectListener listener;
    /**
     * Values 1 to 3 preselect the row at authType - 1; any other value leaves every row
     * unselected.
     */
    private int authType;

    /**
     * Filled in onCreate, which runs inside super.show(), so the animations can use these views.
     */
    RelativeLayout linearlayout;
    RecyclerView recycler;
    Toolbar toolbar;
    View view;


    public DialogCredentialType(Context Context, SocialCredentialTypeAdapter.onTypeSelectListener listener, int authType) {
        super(Context, R.style.mydialog);
        this.context = Context;
        this.listener = listener;
        this.authType = authType;
    }

    /**
     * Moves the panel from 0 to 1000 px to the right over 350 ms, then really closes the dialog.
     */
    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearlayout, "translationX", 0,
                1000f);

        animatorSet.playTogether(ofFloat);
        ofFloat.setDuration(350);
        animatorSet.start();
        // The listener is added after start(), but the end callback comes later on the UI thread,
        // so it still fires.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls Dialog.dismiss directly; calling this class's dismiss here would start
                // another slide-out instead of closing.
                DialogCredentialType.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
    }

    /**
     * Starts the panel 1000 px to the right and slides it to 0 over 400 ms.
     */
    private void animationShow(){

            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearlayout, "translationX", 1000f, 0);
            animatorSet.playTogether(ofFloat);
            ofFloat.setDuration(400);
            animatorSet.start();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the view with ID view is handled. cancel() ends in dismiss(), so this close
            // also animates.
            case R.id.view:
                cancel();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_credential_type);

        linearlayout = findViewById(R.id.linearlayout);
        recycler = findViewById(R.id.recycler);
        toolbar = findViewById(R.id.toolbar);
        view = findViewById(R.id.view);

        List<SocialCredentialTypeAdapter.CredentialType> list = new ArrayList<>();
        list.add(new SocialCredentialTypeAdapter.CredentialType("执业医师证书＋身份证", R.mipmap.social_credential_2, R.mipmap.social_credential_1, false));
        list.add(new SocialCredentialTypeAdapter.CredentialType("医师资格证书＋身份证", R.mipmap.social_credential_3, R.mipmap.social_credential_1, false));
        list.add(new SocialCredentialTypeAdapter.CredentialType("其他(医师胸牌、职称证)＋身份证", R.mipmap.social_credential_4, R.mipmap.social_credential_1, false));
        // For example authType 2 selects index 1, the second row; authType 0 or 4 selects nothing.
        if (authType > 0 && authType < 4) {
            // The list always has three entries here, so indices 0 to 2 are valid.
            if (list.size() == 3) {
                list.get(authType-1).setSelect(true);
            }
        }
        adapter = new SocialCredentialTypeAdapter(context, list, listener);

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        view.setOnClickListener(this);

        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width and height, so the tappable area can lie beside the sliding panel.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        // Does not close at once; the window goes away only when animationHide's animation ends.
        animationHide();
    }

    @Override
    public void show() {
        // The base show runs first so that onCreate has bound linearlayout before the animation
        // targets it.
        super.show();
        animationShow();
    }

}
