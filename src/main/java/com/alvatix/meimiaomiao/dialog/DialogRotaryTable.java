/*
 * Centered, full-width dialog that shows one image loaded from a URL and reports taps on it
 * through onAdClickListener. The close icon and outside taps close it. setData() loads the image
 * with GlideManager only after onCreate has found the ImageView. It must therefore be called after
 * the first show(); an earlier call does nothing, and the URL is not kept.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.manager.GlideManager;

public class DialogRotaryTable extends Dialog implements View.OnClickListener{

    private onAdClickListener onAdClickListener;
    Context context;

    public DialogRotaryTable(Context context, DialogRotaryTable.onAdClickListener onAdClickListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.onAdClickListener = onAdClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                // Uses cancel() rather than dismiss(), so any cancel listener set on the dialog
                // also runs.
                cancel();
                break;
            case R.id.img:
                // The listener may be null; a tap on the image then does nothing, and the dialog
                // stays open.
                if (onAdClickListener!=null){
                    onAdClickListener.onAdClicked();
                }
                break;
        }
    }

    public interface onAdClickListener{
        void onAdClicked();
    }

    private ImageView imgCancel,img;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rotary_table);
        imgCancel = findViewById(R.id.img_cancel);
        img = findViewById(R.id.img);

        imgCancel.setOnClickListener(this);
        img.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.dimAmount = .5f;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setData(String headImgUrl) {
        if (img!=null){
            if (context!=null){
                GlideManager.getInstance().loadImg(context, headImgUrl, img);
            }
        }
    }
}
