package com.alvatix.meimiaomiao.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogOrderDetailBottomBinding;

/**
 * Bottom sheet of an order's notice (e.g. the orthodontics coupon rules): a title and a scrolling
 * text (HTML allowed); the button closes it and tells {@link Result#confirm()}, closing it any
 * other way tells {@link Result#cancel()}.
 */
public class OrderDetailBottomDialog extends BottomSheetDialog {

    public interface Result {
        void confirm();

        void cancel();
    }

    private final Result result;
    private final DialogOrderDetailBottomBinding binding;
    /**
     * Tells a close by the button apart from any other close, so each close reports exactly one of
     * confirm() and cancel().
     */
    private boolean confirmed;

    public OrderDetailBottomDialog(Context context, Result result) {
        super(context, R.style.bottomSheetDialogStyle);
        this.result = result;
        binding = DialogOrderDetailBottomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.button.setOnClickListener(v -> {
            // Set before dismiss(), so the dismiss listener sees a confirmed close and skips
            // cancel().
            confirmed = true;
            dismiss();
            if (result != null) {
                result.confirm();
            }
        });
        // Set in onCreate, this replaces any dismiss listener a caller set before the first show.
        setOnDismissListener(d -> {
            if (!confirmed && result != null) {
                result.cancel();
            }
            // Cleared so the same dialog, shown again, starts unconfirmed.
            confirmed = false;
        });
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        binding.tvTitle.setText(title);
    }

    public void setText(String text) {
        // A null text shows as empty instead of reaching Html.fromHtml.
        binding.tvMain.setText(text == null ? "" : Html.fromHtml(text));
    }
}
