/*
 * Shows a centered, dimmed dialog with an advertisement image loaded by Glide and a close button.
 * Tapping the image calls the listener and then closes the dialog. setData loads the picture and
 * has an effect only after onCreate has found the image view.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;

public class DialogAdv extends Dialog  implements View.OnClickListener {
    private ImageView img,imgCancel;


    Context context;

    private onAdClickListener onAdClickListener;

    public DialogAdv(Context context, DialogAdv.onAdClickListener onAdClickListener) {
        super(context, R.style.mydialog);
        this.context =context;
        this.onAdClickListener = onAdClickListener;
    }

    /**
     * img_cancel uses cancel, so any cancel listener runs before the dialog closes. The image case
     * closes the dialog only when a listener is set; otherwise the tap does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                cancel();
                break;
            case R.id.img:
                if(onAdClickListener!= null)
                {
                    onAdClickListener.onAdClicked();;
                    dismiss();
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adv);
        imgCancel = findViewById(R.id.img_cancel);
        img = findViewById(R.id.img);
        imgCancel.setOnClickListener(this);
        img.setOnClickListener(this);


        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }
    /**
     * Returns without loading if called before onCreate, since img is still null. advImg must be
     * non-null. A value not starting with http is treated as a path and appended to the upload
     * base URL.
     */
    public void setData(String advImg) {

        if (img == null || null == context)
            return;
        if (!advImg.startsWith("http")) {
            advImg = "https://image.shop.example/upload" + advImg;
        }
        // Rounds the corners with a 16 px radius and bypasses both memory and disk caches, so each
        // call fetches the image again.
        RequestOptions options =new RequestOptions().transform(new RoundedCorners(16)) .skipMemoryCache(true) .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(advImg)
                .apply(options)
                .into(img);

    }
    public interface onAdClickListener {
        void onAdClicked();
    }
}
