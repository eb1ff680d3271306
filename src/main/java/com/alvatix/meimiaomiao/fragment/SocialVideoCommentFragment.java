/*
 * Shows a scrolling list of course comments with an optional input bar for writing a new one.
 * newInstance stores a hide-input flag in the arguments, and onCreate reads it back.
 * setViewAndData then uses the flag to show or hide the bar, builds the RecyclerView adapter over
 * commentList and listens for the keyboard's send action. A sent comment goes to the hosting
 * SocialVideoPlayActivity. The host pushes whole lists back through updateData and single new
 * entries through addComment; both use the adapter, so setViewAndData must have run first.
 */
package com.alvatix.meimiaomiao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialVideoPlayActivity;
import com.alvatix.meimiaomiao.adapter.SocialCourseCommentAdapter;
import com.alvatix.meimiaomiao.base.BaseFragment;
import com.alvatix.meimiaomiao.entity.SocialCourseComment;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SocialVideoCommentFragment extends BaseFragment {

    /**
     * Argument key written by newInstance and read in onCreate.
     */
    public static final String HIDEINPUT = "hideInput";
    private List<SocialCourseComment> commentList = new ArrayList<>();
    private SocialCourseCommentAdapter mAdapter;
    /**
     * Defaults to true, so without arguments the input bar stays hidden and nothing is posted.
     */
    private boolean hideInputPanel = true;
    @BindView(R.id.img_avatar)    CircleImageView imgAvatar;
    @BindView(R.id.edit)          EditText        edit;
    @BindView(R.id.ll_bottom_input)
    LinearLayout llBottomInput;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    public static SocialVideoCommentFragment newInstance(boolean hideInput) {
        SocialVideoCommentFragment fragment = new SocialVideoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(HIDEINPUT, hideInput);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Trims the box text: "  nice " becomes "nice", and a box holding only spaces becomes empty,
     * so nothing is sent.
     */
    private void sendComment() {
        String inputMsg = edit.getText().toString().trim();
        // Context and activity are null once the fragment is detached, so the send is skipped
        // then.
        if (!TextUtils.isEmpty(inputMsg) && getContext() != null && getActivity() != null) {
            KeyBoardUtils.closeKeybord(edit, getContext());
            // Posts only when the input bar is shown. The cast requires the host activity to be a
            // SocialVideoPlayActivity.
            if (!hideInputPanel) {
                ((SocialVideoPlayActivity) getActivity()).commentCourse(inputMsg);
            }
        }
        // Runs on every send action, so the box is cleared even when the text was empty or was not
        // posted.
        edit.setText("");
    }

    /**
     * Appends at the end. With three comments present, the new one lands at index 3, only that
     * slot is redrawn and the list scrolls to it. The empty view is hidden because the list now
     * has at least one entry.
     */
    public void addComment(SocialCourseComment comment) {
        llEmpty.setVisibility(View.INVISIBLE);
        commentList.add(comment);
        mAdapter.notifyItemInserted(commentList.size() - 1);
        recycler.scrollToPosition(commentList.size() - 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_social_video_comment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean returns false when the key is missing from a non-null bundle, so in that
            // case the input bar is shown.
            hideInputPanel = bundle.getBoolean(HIDEINPUT);
        }
    }

    @Override
    public void setViewAndData() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        if (hideInputPanel) {
            llBottomInput.setVisibility(View.INVISIBLE);
        } else {
            llBottomInput.setVisibility(View.VISIBLE);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps commentList itself, so later edits to that list appear after a notify
        // call.
        mAdapter = new SocialCourseCommentAdapter(getContext(), commentList);
        recycler.setAdapter(mAdapter);
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs after sendComment.
                return false;
            }
        });
    }

    public void updateAvatar(String avatar) {
        // Appends the avatar path to the image host prefix and loads it into imgAvatar through
        // GlideManager, passing R.mipmap.user as the fallback resource.
        GlideManager.getInstance().loadImgError(getContext(), "https://image.videoshop.example/upload" + avatar, imgAvatar, R.mipmap.user);
    }

    /**
     * Replaces the whole list and redraws it. A null argument keeps the current comments but still
     * updates the empty view.
     */
    public void updateData(List<SocialCourseComment> data) {
        if (data != null) {
            commentList.clear();
            commentList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        // Checked on the resulting list, so an empty argument and an already empty list both show
        // the empty view.
        if (commentList.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.INVISIBLE);
        }
    }
}
