/*
 * A full-width, undimmed dialog pinned to the bottom of the screen, for typing a live-room comment
 * with a text field, an emoji toggle, an emoticon picker and a send button. onCreate binds the
 * views, installs the text-field listeners and sets the window layout. show() then asks for focus
 * and the soft keyboard after a short delay. The emoji button switches between the picker and the
 * keyboard, and isKeyboardShowed records whether the keyboard was last requested or hidden. Send
 * hands the typed text to onCommentListner, then clears the field and dismisses; the view fields
 * stay null until onCreate has bound them.
 */
package com.alvatix.meimiaomiao.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class DialogInputLive extends Dialog implements View.OnClickListener,
        IEmoticonSelectedListener{

    /**
     * Used for system-service lookups and by MoonUtil when converting emoticon codes.
     */
    private Context context;
    private onCommentListner listner;
    @BindView(R.id.edit)
    TextInputEditText edit;
    @BindView(R.id.img_emoji)
    ImageView imgEmoji;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.emoticon_picker_view)
    EmoticonPickerView emoticonPickerView;

    /**
     * Passed as the chat-room session id by createTextMessage; it stays null unless something
     * assigns it.
     */
    private String roomId;

    // state
    private boolean isKeyboardShowed = true;// 是否显示键盘

    protected Handler uiHandler;

    public DialogInputLive(Context context, onCommentListner listner) {
        super(context,R.style.mydialog);
        this.context = context;
        this.listner = listner;
    }

    /**
     * Hides the emoji button; it has no effect before onCreate, because imgEmoji is still null
     * then.
     */
    public void setImgEmoji(){
        if (imgEmoji != null){
            imgEmoji.setVisibility(View.GONE);
        }
    }

    public interface onCommentListner{
        void onComment(String msg);
    }

    // 隐藏表情选择布局
    private void hideEmojiLayout() {
        // Resets the toggle icon so the next tap offers the picker again; the null checks let this
        // run before the views are bound.
        if (imgEmoji != null) {
            imgEmoji.setImageResource(R.drawable.nim_message_input_emotion);
        }
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }

    // 隐藏输入法键盘
    private void hideInputMethod() {
        // Marking the keyboard as hidden makes the next showInputMethod move the cursor to the end
        // of the text.
        isKeyboardShowed = false;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        edit.clearFocus();
    }

    // 初始化文本输入框
    private void initTextEdit() {

        // Plain single-line text class, with no multi-line or special keyboard variant.
        edit.setInputType(InputType.TYPE_CLASS_TEXT);


        edit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On a touch-down the picker closes and the keyboard opens; returning false lets
                // the EditText still handle the touch itself, for example to place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout(true);
                }

                return false;
            }
        });
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so the hint is gone after the first focus
                // change and never comes back.
                edit.setHint("");
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            // onTextChanged stores start and count here because afterTextChanged receives only the
            // Editable, not the range that changed.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Converts emoticon codes into images, limited to the range that was just changed.
                MoonUtil.replaceEmoticons(context, editable, start, count);

                int editEnd = edit.getSelectionEnd();

                // The watcher is detached while it deletes, so its own deletions don't call back
                // into this method.
                edit.removeTextChangedListener(this);
                // Removes one character before the cursor at a time until StringUtil.counterChars
                // is within the UI kit's maximum; for example, with a limit of 5 and "abcdef" with
                // the cursor at 6, it deletes "f" and stops with the cursor at 5. A cursor at 0
                // ends the loop whatever the length.
                while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength
                        && editEnd > 0) {
                    editable.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // Puts the cursor where the trimming stopped.
                edit.setSelection(editEnd);
                edit.addTextChangedListener(this);
            }
        });
    }

    private void onTextMessageSendButtonPressed() {
        IMMessage message = createTextMessage(edit.getText().toString());
    }

    public IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(roomId != null ? roomId : null,
                SessionTypeEnum.ChatRoom, text);
    }

    // 显示表情选择布局
    private void showEmojiLayout() {
        // The keyboard is hidden first, then focus is requested again so the cursor stays in place
        // for the picker's insertions in onEmojiSelected.
        hideInputMethod();
        edit.requestFocus();
        emoticonPickerView.setVisibility(View.VISIBLE);
        // Passing this dialog registers it as the IEmoticonSelectedListener, so picks arrive in
        // onEmojiSelected.
        emoticonPickerView.show(this);
    }

    // 显示输入法软键盘
    private void showInputMethod(EditText editTextMessage) {
        editTextMessage.requestFocus();

        // The cursor jumps to the end only when the keyboard was hidden; while the keyboard is up,
        // the user's cursor position is kept.
        if (!isKeyboardShowed) {
            // 键盘未显示时，先把光标移到末尾
            editTextMessage.setSelection(editTextMessage.getText().length());

            isKeyboardShowed = true;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editTextMessage, 0);
        }
    }

    // 切换到文本输入(呼出键盘)
    private void switchToTextLayout(boolean needShowInput) {

        hideEmojiLayout();

        edit.setVisibility(View.VISIBLE);

        if (needShowInput) {
            showInputMethod(edit);
        } else {
            hideInputMethod();
        }
    }

    private void toggleEmojiLayout() {
        // A null or GONE picker means the picker opens and the icon becomes the keyboard glyph;
        // otherwise the picker closes and the keyboard comes back.
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
            imgEmoji.setImageResource(R.drawable.nim_message_input_keyboard);
        } else {
            hideEmojiLayout();
            imgEmoji.setImageResource(R.drawable.nim_message_input_emotion);
            showInputMethod(edit);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_live);
        // Fills the bound view fields; initTextEdit and the click wiring below depend on them
        // being set.
        ButterKnife.bind(this);

        initTextEdit();
        imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEmojiLayout();
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = edit.getText().toString();
                // Whitespace-only text is ignored and the dialog stays open; non-blank text is
                // passed on untrimmed.
                if (TextUtils.isEmpty(comment.trim())) {
                    return;
                }
                listner.onComment(comment);
                // Clearing before dismissing means a reopened dialog starts with an empty field.
                edit.setText("");
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attr.gravity = Gravity.BOTTOM;
            // A dim of zero keeps the content behind the dialog fully visible.
            attr.dimAmount = 0.0f;
            window.setAttributes(attr);
        }

    }


    @Override
    public void dismiss() {
        // Hides the keyboard and the picker before closing, so the next show starts from the plain
        // text state.
        hideInputMethod();
        hideEmojiLayout();
        super.dismiss();
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = edit.getText();
        // The picker's delete key is turned into one backspace key-down, sent through the normal
        // key path of the field.
        if (key.equals("/DEL")) {
            edit.dispatchKeyEvent(new KeyEvent(
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // Any other key replaces the current selection, which for a bare cursor means an
            // insert at the cursor; afterTextChanged then converts the code.
            int start = edit.getSelectionStart();
            int end = edit.getSelectionEnd();
            // A negative selection (no cursor) is clamped so the insert goes to the start.
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    /**
     * Stickers are ignored by this dialog.
     */
    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    @Override
    public void show() {
        super.show();
        if (edit != null) {
            // The focus and keyboard request waits 200 ms so the newly shown window can attach and
            // settle first.
            edit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the field may have been unbound by the time the
                    // delayed task runs.
                    if (edit != null) {
                        edit.requestFocus();
                        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(edit, 0);
                        }
                    }
                }
            }, 200);
        }
    }
}
