/*
 * Shows a centered dialog offering to collect or to delete shopping-cart items, reporting the
 * choice through onDeleteCartListener. A constructor flag can hide the collect option together
 * with its divider line. Each tap dismisses first and then calls one listener method.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class DialogDeleteShopCart extends Dialog implements View.OnClickListener {

    @BindView(R.id.txt_collect)
    TextView txtCollect;

    @BindView(R.id.txt_delete)
    TextView txtDelete;

    @BindView(R.id.txt_collect_line)
    View line;

    /**
     * Defaults to true, which the two-argument constructor keeps.
     */
    private boolean isShowCollect = true;

    private Context context;

    private onDeleteCartListener listener;

    /**
     * Passing false for isShowCollect hides the collect button and its divider when the dialog is
     * created.
     */
    public DialogDeleteShopCart(Context context, onDeleteCartListener listener, boolean isShowCollect) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
        this.isShowCollect = isShowCollect;
    }


    /**
     * Leaves isShowCollect at its default of true, so both buttons show.
     */
    public DialogDeleteShopCart(Context Context, onDeleteCartListener listener) {
        super(Context, R.style.mydialog);
        this.context = Context;
        this.listener = listener;
    }

    public interface onDeleteCartListener {

        void onCollect();

        void onDelete();
    }



    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so it must be non-null; dismiss runs before
        // each callback.
        switch (view.getId()) {
            case R.id.txt_collect:
                dismiss();
                listener.onCollect();
                break;

            case R.id.txt_delete:
                dismiss();
                listener.onDelete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_shopcart);
        ButterKnife.bind(this);

        txtCollect.setOnClickListener(this);
        txtDelete.setOnClickListener(this);

        // Read only here in onCreate, so the flag must be set by the constructor; GONE also
        // removes the space both views took.
        if (!isShowCollect) {
            txtCollect.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        // An outside touch closes the dialog with no callback.
        setCanceledOnTouchOutside(true);
    }




}
