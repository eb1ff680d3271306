/*
 * A centered, dimmed dialog that asks for one line of text, with cancel and confirm buttons. The
 * constructor keeps a custom hint unless it is null or empty. onCreate binds the views, applies
 * the hint, sends both button clicks to onClick and keeps the soft keyboard visible. Confirm with
 * non-empty text dismisses the dialog and then passes the text to onMsgInputListener. setData can
 * prefill the field only after onCreate has bound it.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class DialogInputMsg extends Dialog implements View.OnClickListener{

    private Context context;
    private onMsgInputListener listener;
    /**
     * Default hint, kept when the constructor receives a null or empty hint.
     */
    private String hint = "请输入内容";
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    public DialogInputMsg(Context context, onMsgInputListener listener, String hint) {
        super(context,R.style.mydialog);
        this.context = context;
        this.listener = listener;
        if (!TextUtils.isEmpty(hint)){
            this.hint = hint;
        }
    }

    public interface onMsgInputListener{
        void onInputedMsg(String msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                String msg = edit.getText().toString();
                // Empty text makes confirm do nothing and leaves the dialog open; text that is
                // only whitespace still counts as input.
                if (TextUtils.isEmpty(msg)){
                    return;
                }
                // Dismissing first hides the keyboard before the listener acts on the text.
                dismiss();
                listener.onInputedMsg(msg);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_msg);
        ButterKnife.bind(this);

        edit.setHint(hint);
        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.CENTER;
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
            // Asks for the soft keyboard to be shown whenever this window has focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public void dismiss() {
        try {
            InputMethodManager imm = (InputMethodManager) this.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the keyboard for the text field; any failure is logged so that
                // dismiss still runs.
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
        super.dismiss();
    }

    public void setData(String msg){
        // Before onCreate the field is null, so the call is ignored and the text is dropped.
        if (edit != null) {
            edit.setText(msg);
            if (!TextUtils.isEmpty(msg)){
                // Puts the cursor after the last prefilled character.
                edit.setSelection(msg.length());
            }
        }
    }
}
