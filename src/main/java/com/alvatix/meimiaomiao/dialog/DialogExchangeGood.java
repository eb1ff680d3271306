package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogExchangeGoodBinding;

import java.util.Locale;

/**
 * Offered at checkout when the selected goods reach the cart's exchange-purchase (换购) threshold
 * but no exchange good is selected: go and pick the discounted extra goods, or settle as it is.
 */
public class DialogExchangeGood extends Dialog {

    private final onConfirmExchangeListener listener;
    /**
     * Created in onCreate, so it is null until the first show; showText waits for it.
     */
    private DialogExchangeGoodBinding binding;

    /** Last values given to setExchangePrice; applied again when the views are created. */
    private double exchangePrice;
    private int exchangeNumber;
    private boolean isExist;
    /**
     * Any type other than "1", including this "", uses the money wording.
     */
    private String exchangeType = "";

    public DialogExchangeGood(Context context, onConfirmExchangeListener listener) {
        super(context, R.style.mydialog);
        this.listener = listener;
    }

    public interface onConfirmExchangeListener {
        /** Settle without exchange goods. */
        void onCreateOrder();

        /** Open the exchange-purchase page. */
        void onExchange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogExchangeGoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgCancel.setOnClickListener(v -> dismiss());
        binding.btnExchange.setOnClickListener(v -> {
            // The dialog closes before the listener runs; the close button and outside taps tell
            // neither method.
            dismiss();
            if (listener != null) listener.onExchange();
        });
        binding.btnDeal.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCreateOrder();
        });
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        setCanceledOnTouchOutside(true);
        // Shows values given to setExchangePrice before the dialog was first shown.
        showText();
    }

    /**
     * @param price   the threshold: an amount of money for type "0", a number of pieces for type "1"
     * @param number  how many exchange goods may be added
     * @param isExist true when the cart already holds exchange goods that are not selected
     * @param type    "0" money threshold, "1" piece threshold
     */
    public void setExchangePrice(double price, int number, boolean isExist, String type) {
        this.exchangePrice = price;
        this.exchangeNumber = number;
        this.isExist = isExist;
        this.exchangeType = type == null ? "" : type;
        showText();
    }

    private void showText() {
        if (binding == null) return;
        String condition;
        if ("1".equals(exchangeType)) {
            // The piece count is truncated, e.g. 3.0 gives "满3件".
            condition = "满" + (int) exchangePrice + "件";
        } else {
            // Two decimals, e.g. 99.5 gives "满99.50元".
            condition = "满" + String.format(Locale.CHINA, "%.2f", exchangePrice) + "元";
        }
        // For example, type "0", price 199, number 2 and no existing goods give
        // "您已满199.00元，可换购2件商品，是否去换购？".
        String text = "您已" + condition + "，可换购" + exchangeNumber + "件商品";
        text += isExist ? "，购物车中的换购商品尚未勾选，是否去换购？" : "，是否去换购？";
        binding.txt.setText(text);
        binding.btnExchange.setText(isExist ? "去勾选" : "去换购");
        binding.btnDeal.setText("直接结算");
    }
}
