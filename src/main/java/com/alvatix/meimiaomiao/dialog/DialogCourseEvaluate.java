/*
 * Shows a centered dialog where the user types a course evaluation and submits it through
 * onEvaluateListener. A text watcher enables the submit button only while the field holds text,
 * and submitting passes the trimmed text to the listener before closing. The close icon dismisses
 * without any callback.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class DialogCourseEvaluate extends Dialog implements View.OnClickListener {
    @BindView(R.id.et_evaluat)
    EditText etEvaluat;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.iv_close)
    ImageView ivClose;



    private Context context;

    /**
     * May be null; onClick checks it before calling.
     */
    private onEvaluateListener listener;

    public DialogCourseEvaluate(Context context, onEvaluateListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives the trimmed text of the input field when submit is tapped.
     */
    public interface onEvaluateListener {
        void onEvaluate(String content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_evaluate);
        ButterKnife.bind(this);

        ivClose.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);

        // Only afterTextChanged is used. It runs on edits, not when the dialog first opens, so the
        // button's initial enabled state comes from the layout.
        etEvaluat.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a zero-length field disables the button. A field of only spaces enables it,
                // and onClick then passes "" after trimming.
                if (TextUtils.isEmpty(editable)) {
                    tvEvaluate.setEnabled(false);
                } else {
                    tvEvaluate.setEnabled(true);
                }
            }
        });

        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width wraps the content here, so the layout sets the dialog's width.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        // Outside touches do not close it, so typed text is not lost by a stray tap; the close
        // icon is the way out.
        setCanceledOnTouchOutside(false);
    }



    @Override
    public void onClick(View v) {
       switch (v.getId()) {
           case R.id.iv_close:
            dismiss();
               break;
           case R.id.tv_evaluate:
               // Leading and trailing whitespace is removed, so "  good " is passed as "good".
               String content = etEvaluat.getText().toString().trim();
               if (listener != null) {
                   listener.onEvaluate(content);
               }
               // Dismiss follows the callback, so the listener runs while the dialog is still
               // showing.
               dismiss();
               break;
           default:
               break;
       }
    }
}
