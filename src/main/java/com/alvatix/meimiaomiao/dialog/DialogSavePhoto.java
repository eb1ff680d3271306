/*
 * A bottom sheet dialog that offers a single save action for an image URL. Callers set the URL
 * with setUrl, and a tap on the save text closes the dialog and hands that URL to the
 * onSavePicListener. The layout views are looked up in onCreate, which Dialog runs during the
 * first show, so the slide-in animation can only run after super.show().
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;

public class DialogSavePhoto extends Dialog implements View.OnClickListener {
    Context context;
    onSavePicListener listener;
    /**
     * Stays empty until setUrl is called, so a click before that passes an empty string to the
     * listener.
     */
    private String url = "";
    TextView txtSave;
    LinearLayout linearLayout;
    public DialogSavePhoto(@NonNull Context context, onSavePicListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        // Must come first: onCreate runs inside the first show and assigns linearLayout, which the
        // animation moves.
        super.show();
        animationShow();

    }
    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * 进入动画
     */
    private void animationShow() {
        // Starts the panel 1000 px below its resting place and slides it up over 200 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(linearLayout, "translationY", 1000f, 0f)
                        .setDuration(200)
        );
        set.start();
    }

    @Override
    public void onClick(View v) {
        // Closes at once with no exit animation, since dismiss is not overridden here, and then
        // reports the URL.
        DialogSavePhoto.this.dismiss();
        if (listener != null)
            listener.onSavePic(url);
    }

    public interface onSavePicListener {
        void onSavePic(String imageUrl);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_photo);
        txtSave = (TextView) findViewById(R.id.txt_save);
        linearLayout = (LinearLayout) findViewById(R.id.mlinearLayout);
        txtSave.setOnClickListener(DialogSavePhoto.this);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The result is a full-width, content-height window pinned to the screen bottom, with
            // the background dimmed by half.
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

}
