// Stand-in for XPopup (com.lxj.xpopup.impl.InputConfirmPopupView), which no registry serves: a confirm
// dialog with a text field (et_input in a given layout) whose text goes to the confirm listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {

    public CharSequence inputContent, hint;
    protected OnInputConfirmListener inputConfirmListener;
    protected EditText etInput;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public EditText getEditText() {
        return etInput;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (etInput == null) etInput = findByName(this, "et_input");
        // XPopup looks the field up only by its et_input id, but this stub falls back to the first
        // EditText found in the popup.
        if (etInput == null) etInput = findFirst(this, EditText.class);
        if (etInput == null) return;
        etInput.setVisibility(VISIBLE);
        etInput.setHint(hint);
        if (inputContent != null) {
            etInput.setText(inputContent);
            etInput.setSelection(etInput.getText().length());
        }
    }

    @Override
    protected void addExtraViews(LinearLayout box) {
        etInput = new EditText(getContext());
        box.addView(etInput);
    }

    @Override
    protected void onConfirmClicked() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput == null ? "" : etInput.getText().toString());
    }
}
