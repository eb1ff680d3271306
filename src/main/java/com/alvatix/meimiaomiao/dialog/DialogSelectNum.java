/*
 * A centered quantity picker: the user types a count or steps it with the minus and plus buttons,
 * and confirming passes the count, rounded down to a multiple of the sale unit, to the
 * onSetCountListener and then dismisses. The caller sets the limit, the unit and the starting
 * value through setMaxCount. mSellPartCount and maxCount are shared by every click branch and by
 * the text watcher, which enables or dims the step buttons and pulls entries above the limit back
 * to it. Views are bound in onCreate, so setMaxCount, which writes to the edit field, has to run
 * after the dialog has been created, for example after the first show().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

public class DialogSelectNum extends Dialog implements View.OnClickListener {
    @BindView(R.id.btn_reduce)
    TextView btnReduce;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn_plus)
    TextView btnPlus;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    /**
     * Step size for both buttons and the unit that confirmed and watched values are rounded down
     * to; it is 1 until setMaxCount replaces it.
     */
    private int mSellPartCount = 1; //售卖规格
    /**
     * Upper limit of the count; it is 0 until setMaxCount runs, and setMaxCount turns any value
     * below 1 into one sale unit.
     */
    private int maxCount = 0;       //限购数量
    private Context context;
    private onSetCountListener listener;


    public DialogSelectNum(Context context, onSetCountListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // Empty or non-numeric text makes the confirm tap do nothing, and the dialog stays
                // open.
                String str = edit.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                if (!ToothUtil.isNumeric(str)) {
                    return;
                }
                // Integer.valueOf throws NumberFormatException for digit strings beyond int range,
                // even when isNumeric passes; such a tap is ignored.
                int number;
                try {
                    number = Integer.valueOf(str);
                } catch (NumberFormatException e) {
                    return;
                }
                //向下取整 * 售卖规格
                if (number % mSellPartCount != 0)
                    number = number / mSellPartCount * mSellPartCount;

                // By this point number is a whole multiple of the unit (with a unit of 5, 12 % 5 =
                // 2, so 12 becomes 12 / 5 * 5 = 10); a value below one unit resets the field to
                // the unit and shows a toast.
                if (number < mSellPartCount) {
                    TT.show("不能再减少了");
                    edit.setText(mSellPartCount + "");
                    edit.setSelection(1);
                }

                // The listener receives the rounded number, not the text left in the field.
                listener.onCountSet(number);
                dismiss();
                break;
            case R.id.btn_reduce:
                String str_1 = edit.getText().toString().trim();
                if (TextUtils.isEmpty(str_1)) {
                    return;
                }
                if (!ToothUtil.isNumeric(str_1)) {
                    return;
                }
                int number_1 = Integer.valueOf(str_1);
                // Minus stops at one unit: with a unit of 5, 15 becomes 10, but 5 or less is left
                // unchanged.
                if (number_1 <= mSellPartCount) {
                    return;
                }
                number_1 -= mSellPartCount;
                // Setting the text runs the watcher, which refreshes the enabled state of both
                // buttons.
                edit.setText(number_1 + "");
                break;
            case R.id.btn_plus:
                String str_2 = edit.getText().toString().trim();
                if (TextUtils.isEmpty(str_2)) {
                    return;
                }
                if (!ToothUtil.isNumeric(str_2)) {
                    return;
                }
                int number_2 = Integer.valueOf(str_2);
                // Plus only adds while the value is below maxCount, so it can overshoot by one
                // step: with a max of 12 and a unit of 5, 10 becomes 15, and the watcher then
                // replaces it with 12 and shows a toast.
                if (number_2 >= maxCount) {
                    return;
                }
                number_2 += mSellPartCount;
                edit.setText(number_2 + "");
                break;
            default:

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_num);
        ButterKnife.bind(this);

        txtCancel.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);
        btnReduce.setOnClickListener(this);
        btnPlus.setOnClickListener(this);

        // Runs on every edit, including setText calls from the buttons and setMaxCount, so the
        // button states and the upper limit always follow the current text.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = edit.getText().toString().trim();
                if (TextUtils.isEmpty(str))
                    return;

                if (!ToothUtil.isNumeric(str))
                    return;

                int number;
                try {
                    number = Integer.valueOf(str);
                } catch (NumberFormatException e) {
                    return;
                }
                //向下取整 * 售卖规格
                if (number % mSellPartCount != 0)
                    number = number / mSellPartCount * mSellPartCount;

                //是否可减少
                if (number <= mSellPartCount) {
                    // Button states use the rounded value, so with a unit of 5 an entry of 7
                    // counts as 5 and disables minus.
                    btnReduce.setEnabled(false);
                    btnReduce.setAlpha(0.4f);
                } else {
                    btnReduce.setEnabled(true);
                    btnReduce.setAlpha(1f);
                }

                //是否可增加
                if (number >= maxCount) {
                    btnPlus.setEnabled(false);
                    btnPlus.setAlpha(0.4f);
                } else {
                    btnPlus.setEnabled(true);
                    btnPlus.setAlpha(1f);
                }

                // The limit check also uses the rounded value: with a max of 12 and a unit of 5,
                // typing 14 rounds to 10 and is left as typed, while 17 rounds to 15 and is
                // replaced by 12.
                if (number > maxCount) {
                    //设置最大
                    TT.show("最多只能买" + maxCount + "件哦！");
                    // This setText re-enters the watcher once; the new text equals maxCount, which
                    // rounds to at most maxCount, so this branch is not taken again.
                    edit.setText(String.valueOf(maxCount));
                    // Puts the cursor after the last digit; an out-of-range index is only logged.
                    try {
                        edit.setSelection(String.valueOf(maxCount).length());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                }
            }
        });


        //点击外部可以取消
        Window window = this.getWindow();
        if (window != null) {
            // Full width and content height, centered, with the background behind the dialog
            // dimmed by half.
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.CENTER;
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);
            //软键盘始终弹出
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // An outside touch cancels the dialog, which closes it without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Sets the limit, the unit and the starting text in one call. A max below 1 becomes one unit,
     * and a min below 1 or above that adjusted max starts the field at one unit. Example: max 0,
     * min 3, unit 2 gives maxCount 2 and, since 3 > 2, a starting text of 2. The text change runs
     * the watcher, and selectAll lets the first keystroke replace the value.
     */
    public void setMaxCount(int max, int min, int buyStandard) {
        this.maxCount = max;
        this.mSellPartCount = buyStandard;
        if (this.maxCount < 1)
            this.maxCount = mSellPartCount;

        if (min < 1 || min > this.maxCount)
            edit.setText(mSellPartCount + "");
        else
            edit.setText(min + "");

        edit.selectAll();
    }

    /**
     * Receives the confirmed count just before the dialog dismisses.
     */
    public interface onSetCountListener {
        void onCountSet(int count);
    }
}
