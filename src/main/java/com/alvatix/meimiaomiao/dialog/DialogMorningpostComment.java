/*
 * Lists a caller-owned comment list in a RecyclerView inside a bottom sheet that spans the screen
 * width. The constructor builds the adapter on that same list object. The caller changes the list
 * and then calls refresh() to redraw it and to switch between the list and the empty note.
 * onCreate attaches the adapter and calls refresh() once, so the first display matches the list.
 */
package com.alvatix.meimiaomiao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.MorningPostCommentAdapter;
import com.alvatix.meimiaomiao.databinding.DialogMorningpostCommentBinding;
import com.alvatix.meimiaomiao.entity.MorningPostCommentBean;

import java.util.List;

/**
 * Bottom sheet with the comments of a morning-post audio, or an empty note when there are none.
 * It shows the caller's list; {@link #refresh()} redraws it after the list changed.
 */
public class DialogMorningpostComment extends Dialog {

    private final DialogMorningpostCommentBinding binding;
    /**
     * Kept only for the empty check; the adapter reads the same list reference.
     */
    private final List<MorningPostCommentBean> comments;
    private final MorningPostCommentAdapter adapter;

    public DialogMorningpostComment(Context context, List<MorningPostCommentBean> comments) {
        super(context, R.style.mydialog);
        this.comments = comments;
        binding = DialogMorningpostCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MorningPostCommentAdapter(context, comments);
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
            attr.dimAmount = 0.5f;
            window.setAttributes(attr);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        // Redraws every row, because the caller does not say which items changed.
        adapter.notifyDataSetChanged();
        // A null list is treated like an empty one here: the empty note shows and the recycler is
        // hidden.
        boolean empty = comments == null || comments.isEmpty();
        binding.txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
