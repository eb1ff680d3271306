/*
 * Centered dialog for entering a quantity with minus and plus buttons and an editable field; it
 * reports the confirmed number through onNumChangeListener. Each click handler re-reads the field
 * into count and treats blank text as 0, so the text box, not count, holds the real value. Confirm
 * compares count against maxNum, which the caller can change later with setMaxNum. Only a count
 * within that limit reaches the listener and closes the dialog.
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
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

public class DialogSelectProductNum extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Scratch value, overwritten from the text field at the start of each handled click; it
     * carries nothing between clicks.
     */
    int count =0;

    private MaterialButton txtConfirm;
    private MaterialButton txtCancel;
    private TextView txtReduce;
    private TextView txtAdd;
    private EditText editText;

    private onNumChangeListener listener;
    /**
     * Upper bound checked only on confirm; maxName is included in the over-limit message.
     */
    private int maxNum;
    private String maxName;

    public DialogSelectProductNum(Context context,onNumChangeListener listener,int maxNum,String maxName) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
        this.maxNum = maxNum;
        this.maxName = maxName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_confirm:
                {
                    if (TextUtils.isEmpty(editText.getText().toString().trim())){
                        count = 0 ;
                    }else{
                        count = Integer.parseInt(editText.getText().toString().trim());
                    }
                    // Over the limit, the dialog stays open and nothing is reported; for example,
                    // maxNum 5 and text "7" return here. A message goes to TT.show only when
                    // maxName is non-empty: a fixed text when maxNum is 0, otherwise one that
                    // includes maxName and maxNum.
                    if(count>maxNum){
                        if(!TextUtils.isEmpty(maxName)){
                            if(maxNum==0){
                                TT.show("含有库存不足的规格，无法全部购买");
                            }else {
                                TT.show("规格："+maxName+" 的库存为"+maxNum+"件，无法全部购买");
                            }
                        }
                        return;
                    }
                    // Blank text confirms as 0, which passes the check for any non-negative
                    // maxNum.
                    listener.onNumChanged(count);
                    dismiss();
                }
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.tv_item_goods_reduce:
                {
                    if (TextUtils.isEmpty(editText.getText().toString().trim())){
                        count = 0 ;
                    } else {
                        count = Integer.parseInt(editText.getText().toString().trim());
                    }
                    // Minus stops at 0: "0" stays "0" and "3" becomes "2".
                    if (count > 0) {
                        count -= 1;
                    }
                    editText.setText(String.valueOf(count));
                }
                break;
            case R.id.tv_item_goods_add:
                {
                    if (TextUtils.isEmpty(editText.getText().toString().trim())){
                        count = 0 ;
                    } else {
                        count = Integer.parseInt(editText.getText().toString().trim());
                    }
                    // Plus has no upper clamp, so the field can go past maxNum; the limit only
                    // bites on confirm.
                    count += 1;
                    editText.setText(String.valueOf(count));
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_product_num);
        txtCancel = findViewById(R.id.txt_cancel);
        txtConfirm = findViewById(R.id.txt_confirm);
        txtReduce = findViewById(R.id.tv_item_goods_reduce);
        txtAdd = findViewById(R.id.tv_item_goods_add);
        editText = findViewById(R.id.et_item_goods_sum);


        txtConfirm.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtReduce.setOnClickListener(this);
        txtAdd.setOnClickListener(this);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.CENTER;
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);
        }
        this.setCanceledOnTouchOutside(true);
    }

    public interface onNumChangeListener{
        void onNumChanged(int count);
    }

    /**
     * Changes the limit and its name without recreating the dialog; the new values apply on the
     * next confirm.
     */
    public void setMaxNum(int maxNum,String maxName) {
        this.maxNum = maxNum;
        this.maxName = maxName;
    }
}
