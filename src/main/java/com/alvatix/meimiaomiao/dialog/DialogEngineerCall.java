/*
 * Collects a phone number and passes it to the listener. The number saved under the "phone"
 * preference is read once, in the constructor. If a number is saved, it is shown in llCurrent; if
 * not, the input row llInput is shown, and btnChangePhone also switches to that row. Confirm takes
 * the number from whichever row is visible, closes the dialog and then calls the listener.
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

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogEngineerCallBinding;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

/**
 * Asks which number the user calls the engineer from: the account's phone is offered; "change"
 * opens a field for another number. Confirm closes the dialog and hands the number to the listener,
 * which sets up the (virtual-number) call.
 */
public class DialogEngineerCall extends Dialog {

    public interface onCallEngineerListener {
        void onCallEngineer(String phoneNo);
    }

    private final onCallEngineerListener listener;
    private final DialogEngineerCallBinding binding;
    private final String currentPhone;

    public DialogEngineerCall(Context context, onCallEngineerListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
        binding = DialogEngineerCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A change to the saved phone after construction is not seen by this dialog.
        currentPhone = MySharedPreference.get("phone", "", context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.CENTER;
            window.setAttributes(attr);
        }
        boolean hasPhone = !TextUtils.isEmpty(currentPhone);
        binding.txtCurrentPhone.setText(currentPhone);
        binding.llCurrent.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        binding.llInput.setVisibility(hasPhone ? View.GONE : View.VISIBLE);
        binding.btnChangePhone.setOnClickListener(v -> {
            binding.llCurrent.setVisibility(View.GONE);
            binding.llInput.setVisibility(View.VISIBLE);
            binding.editPhone.requestFocus();
        });
        // cancel() is used rather than dismiss(), so any cancel listener set on the dialog runs,
        // just as it does for back or an outside tap.
        binding.txtCancel.setOnClickListener(v -> cancel());
        binding.txtConfirm.setOnClickListener(v -> {
            // The visibility of llInput decides the source, so after "change" the typed number is
            // used even when the field is left empty.
            String phone = binding.llInput.getVisibility() == View.VISIBLE
                    ? binding.editPhone.getText().toString().trim() : currentPhone;
            // Only the length is checked. "13800138000" passes, but "138 0013 8000" keeps its
            // inner spaces after trim and has 13 characters, so it gets the toast and the dialog
            // stays open.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                TT.show("请输入正确的手机号");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onCallEngineer(phone);
            }
        });
    }
}
