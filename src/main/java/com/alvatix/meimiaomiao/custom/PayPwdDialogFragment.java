/*
 * Builds the password sheet from the arguments set in newInstance, so the price and presale type
 * survive the fragment being recreated. The listener lives only in a field, so a recreated sheet
 * has none until setOnPayListener is called again, and the null checks then skip the callback.
 * onCreateView fills the binding and wires the cancel, forget-password and input-finished
 * callbacks. onStart then pins the window to the bottom and focuses the code field. Each callback
 * dismisses the sheet before it calls the listener.
 */
package com.alvatix.meimiaomiao.custom;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.PopItemPwdBinding;

import java.util.Locale;

/**
 * The balance-payment password sheet: shows the amount to pay and a six-digit password field; a
 * full password is handed to the listener together with the presale type the sheet was opened
 * with (-1 for an ordinary order).
 */
public class PayPwdDialogFragment extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and the two getters.
     */
    private static final String ARG_PRICE = "price";
    private static final String ARG_PRE_TYPE = "preType";

    private PopItemPwdBinding binding;
    private OnPayListener onPayListener;

    public interface OnPayListener {
        void onPayConfirm(String pwd, int preType);

        void onForgetPwd();
    }

    /**
     * Example: newInstance(12.5, -1) shows ¥12.50 and reports preType -1 with the password.
     */
    public static PayPwdDialogFragment newInstance(double price, int preType) {
        PayPwdDialogFragment fragment = new PayPwdDialogFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_PRICE, price);
        args.putInt(ARG_PRE_TYPE, preType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * Without arguments the price reads 0, which shows as ¥0.00.
     */
    private double getPrice() {
        return getArguments() == null ? 0 : getArguments().getDouble(ARG_PRICE, 0);
    }

    /**
     * Falls back to -1, the value used for an ordinary order.
     */
    private int getPreType() {
        return getArguments() == null ? -1 : getArguments().getInt(ARG_PRE_TYPE, -1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.mydialog);
        // A tap outside, like the cancel icon, closes the sheet without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PopItemPwdBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("请输入支付密码");
        binding.tvPrice.setText(String.format(Locale.CHINA, "¥%.2f", getPrice()));
        binding.imgPwCancel.setOnClickListener(v -> dismiss());
        binding.tvPwForgetPwd.setOnClickListener(v -> {
            dismiss();
            if (onPayListener != null) {
                onPayListener.onForgetPwd();
            }
        });
        // Runs once the code field is full: the keyboard is hidden while the view is still
        // attached, then the sheet closes and the code goes to the listener.
        binding.vcvCode.setOnInputFinishListener(code -> {
            hideKeyboard();
            dismiss();
            if (onPayListener != null) {
                onPayListener.onPayConfirm(code, getPreType());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // Full width, wrapped height and bottom gravity make the sheet a bottom panel; the soft
        // input mode asks for the keyboard to show on open.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Focuses the code field so typed digits go to it at once.
        if (binding != null) {
            binding.vcvCode.requestFocus();
        }
    }

    private void hideKeyboard() {
        // With no binding, the view is gone and there is no window token to hide the keyboard
        // from.
        if (binding == null) return;
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.vcvCode.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy go; hideKeyboard and onStart check for
        // null.
        binding = null;
    }
}
