/*
 * Shows the presale rules as a full-width panel at the bottom of the screen that slides up on show
 * and slides down before closing. show starts the slide-in after Dialog.show has run onCreate,
 * which binds linearLayout. The overridden dismiss runs the slide-out, and only its end listener
 * closes the window, while noAnimationDismiss closes at once.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alvatix.meimiaomiao.R;

public class DialogPresellRules extends Dialog {
    private Context context;
    Button button;
    LinearLayout linearLayout;
    public DialogPresellRules(Context context) {
        super(context, R.style.mydialog);
        this.context = context;

    }



    private void animationShow() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnim =ObjectAnimator.ofFloat(linearLayout, "translationY",
                1000,0).setDuration(400);

        set.playTogether(transAnim);
        set.start();
    }
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnim =ObjectAnimator.ofFloat(linearLayout, "translationY",
                0,1000).setDuration(350);

        set.playTogether(transAnim);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Uses Dialog.dismiss, because this class's dismiss would start another slide.
                DialogPresellRules.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }



    @Override
    public void show() {
        // super.show must come first: it runs onCreate, which binds linearLayout before the
        // animation targets it.
        super.show();
        animationShow();
    }

    @Override
    public void dismiss() {
       // Closing waits for the end of the 350 ms slide; Dialog.cancel, used for a back press or an
       // outside touch, also goes through this override.
       animationHide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_presell_rules);
        button = findViewById(R.id.btn_dialog_presell_rules_confirm);
        linearLayout = findViewById(R.id.linear_dialog_presell_rules_layout);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (ViewGroup.LayoutParams.MATCH_PARENT);
            lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount=0.5f;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Skips the slide and closes the window immediately.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }
}
