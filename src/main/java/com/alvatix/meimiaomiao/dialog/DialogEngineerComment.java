package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.DialogEngineerCommentBinding;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

/**
 * Bottom sheet to review an engineer: stars (with a word for the degree), text and an anonymous
 * box. Submit needs a star and text; it hands them to the listener, which posts the review and
 * calls {@link #resetComment()} once it went through.
 */
public class DialogEngineerComment extends Dialog {

    public interface onCommentListner {
        void onComment(String val, float star, boolean anonymous);
    }

    /**
     * Index 0 means no stars; 1 to 5 match the star count.
     */
    private static final String[] DEGREES = {"", "非常差", "差", "一般", "好", "非常好"};

    private final onCommentListner listner;
    private final DialogEngineerCommentBinding binding;

    public DialogEngineerComment(Context context, onCommentListner listner) {
        super(context, R.style.mydialog);
        this.listner = listner;
        binding = DialogEngineerCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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
            attr.gravity = Gravity.BOTTOM;
            window.setAttributes(attr);
        }
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Half stars round up, e.g. 3.5 gives 4, "好". The clamp keeps the index within 0..5
            // for any rating.
            int index = Math.max(0, Math.min(DEGREES.length - 1, (int) Math.ceil(rating)));
            binding.txtDegree.setText(DEGREES[index]);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            float star = binding.ratingBar.getRating();
            String val = binding.edit.getText().toString().trim();
            // Stars are checked before text, so with neither given, only the rating prompt shows.
            if (star <= 0) {
                TT.show("请选择评分");
                return;
            }
            if (TextUtils.isEmpty(val)) {
                TT.show("请输入评价内容");
                return;
            }
            // The dialog stays open here, so a failed post keeps the input; the listener closes it
            // through resetComment.
            if (listner != null) {
                listner.onComment(val, star, binding.checkboxAnonymous.isChecked());
            }
        });
    }

    /** Clears the stars, the text and the anonymous box after a review was posted, and closes. */
    public void resetComment() {
        binding.ratingBar.setRating(0);
        binding.txtDegree.setText("");
        binding.edit.setText("");
        binding.checkboxAnonymous.setChecked(false);
        // Safe to call when the dialog is already closed.
        if (isShowing()) {
            dismiss();
        }
    }
}
