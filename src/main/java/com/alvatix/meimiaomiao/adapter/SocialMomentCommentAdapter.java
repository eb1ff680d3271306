/*
 * Renders each comment of a social moment as one line of styled, tappable text in a RecyclerView.
 * onBindViewHolder builds a span string, either "name：content" or "name回复replier：content",
 * optionally followed by a small gray location suffix. ClickableSpans on the names open the
 * logged-in user's own account screen or the other user's profile. The content part and the whole
 * row call back to the host's onReplyCommentListener. The logged-in user id is read from
 * MySharedPreference at click time.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.activity.SocialMyAccountActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialMoment;
import com.alvatix.meimiaomiao.utils.MySharedPreference;

import java.util.List;

public class SocialMomentCommentAdapter extends RecyclerView.Adapter<SocialMomentCommentAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; item count and every click handler index into it, so it must match what
     * the adapter has been notified of.
     */
    private List<SocialMoment.CommentsBean> comments;
    /**
     * No click path checks it for null, so it must be non-null.
     */
    private onReplyCommentListener listener;

    public SocialMomentCommentAdapter(Context context, List<SocialMoment.CommentsBean> comments, onReplyCommentListener listener) {
        this.context = context;
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SocialMoment.CommentsBean comment = comments.get(position);
        final String commentator = comment.getCommentator();
        final String replier = comment.getReplier();
        // Rows with an empty commentator skip all text building; only the row click below is still
        // wired.
        if (!TextUtils.isEmpty(commentator)) {
            // A comment is laid out as a reply only when both the replier name and toUserId are
            // present; e.g. replier "Bo" with an empty toUserId still renders as "Ann：hi".
            if (TextUtils.isEmpty(replier) || TextUtils.isEmpty(comment.getToUserId())) {
                //评论
                String text = commentator + "：" + comment.getContent() + (TextUtils.isEmpty(comment.getIpPossession())?"":" 来自"+comment.getIpPossession());
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                // The first span covers exactly the commentator name, [0, commentator.length()).
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // USERID is read on each tap, not at bind time; an empty stored id always
                        // routes to the profile screen.
                        String userId = MySharedPreference.get(Constant.USERID, "", context);
                        if (!TextUtils.isEmpty(userId) && userId.equals(comment.getFromUserId())) {
                            SocialMyAccountActivity.ActionStart(context);
                        } else {
                            SocialDrInfoActivity.ActionStart(context, comment.getFromUserId());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, 0, commentator.length(), 0);
                // Runs from the end of the name to the start of the location suffix, so it
                // includes the "：" and the content; e.g. "Ann：hi 来自X" (length 10) gives name
                // [0,3), content [3,6), suffix [6,10).
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onReplyed(comments.get(position).getFromUserId(), comments.get(position).getCommentator(), comments.get(position).isMine(), position);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Replaces the link color with the normal text color, so the content reads
                        // as plain text but stays clickable.
                        ds.setColor(context.getResources().getColor(R.color.text_color_282828));
                        ds.setUnderlineText(false);
                    }
                }, commentator.length(), text.length()-(TextUtils.isEmpty(comment.getIpPossession())?0:(" 来自"+comment.getIpPossession()).length()), 0);
                // Color and an 11dp size (the true flag means dip) apply only when a location
                // exists; the start is recomputed as text.length() minus the suffix length, where
                // the content span ended.
                if(!TextUtils.isEmpty(comment.getIpPossession())){
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),text.length()-(" 来自"+comment.getIpPossession()).length(),text.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//字体颜色
                    builder.setSpan(new AbsoluteSizeSpan(11,true),text.length()-(" 来自"+comment.getIpPossession()).length(),text.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小

                }
                // LinkMovementMethod routes touches to the ClickableSpans; without it, taps on
                // names or content do nothing.
                holder.txt.setMovementMethod(LinkMovementMethod.getInstance());
                holder.txt.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                //回复
                String text = commentator + "回复" + replier + "：" + comment.getContent() + (TextUtils.isEmpty(comment.getIpPossession())?"":" 来自"+comment.getIpPossession());
                // Offsets: name [0,n), the two characters of "回复", replier [n+2, n+2+r), then "："
                // plus content up to the suffix; "Ann回复Bo：hi 来自X" (length 14) gives [0,3), [5,7),
                // [7,10), suffix [10,14).
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        String userId = MySharedPreference.get(Constant.USERID, "", context);
                        if (!TextUtils.isEmpty(userId) && userId.equals(comment.getFromUserId())) {
                            SocialMyAccountActivity.ActionStart(context);
                        } else {
                            SocialDrInfoActivity.ActionStart(context, comment.getFromUserId());
                        }

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, 0, commentator.length(), 0);
                // The replier span keys on toUserId, opening the own-account screen when the reply
                // was addressed to the logged-in user.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        String userId = MySharedPreference.get(Constant.USERID, "", context);
                        if (!TextUtils.isEmpty(userId) && userId.equals(comment.getToUserId())) {
                            SocialMyAccountActivity.ActionStart(context);
                        } else {
                            SocialDrInfoActivity.ActionStart(context, comment.getToUserId());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, (commentator.length() + 2), (commentator.length() + 2 + replier.length()), 0);

                // The content span replies to the commentator (fromUserId), not to the replier.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onReplyed(comments.get(position).getFromUserId(), comments.get(position).getCommentator(), comments.get(position).isMine(), position);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.text_color_282828));
                        ds.setUnderlineText(false);
                    }
                }, (commentator.length() + 2 + replier.length()), text.length()-(TextUtils.isEmpty(comment.getIpPossession())?0:(" 来自"+comment.getIpPossession()).length()), 0);
                if(!TextUtils.isEmpty(comment.getIpPossession())){
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),text.length()-(" 来自"+comment.getIpPossession()).length(),text.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//字体颜色
                    builder.setSpan(new AbsoluteSizeSpan(11,true),text.length()-(" 来自"+comment.getIpPossession()).length(),text.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//字体大小

                }
                holder.txt.setMovementMethod(LinkMovementMethod.getInstance());
                holder.txt.setText(builder, TextView.BufferType.SPANNABLE);
            }
        }
        // Rebound on every bind, including rows with no commentator; it sends the same reply
        // request as the content span.
        holder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_moment_comment, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call replaces the previous row listener, so a recycled holder reports the position
         * from its latest bind.
         */
        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onReplyed(comments.get(position).getFromUserId(), comments.get(position).getCommentator(), comments.get(position).isMine(), position);

                }
            });
        }
    }


    /**
     * Implemented by the host to start a reply to a comment's author, given the author's id and
     * name, whether the comment is the user's own, and the adapter position.
     */
    public interface onReplyCommentListener {
        void onReplyed(String fromUserId, String commentator, boolean isMine, int position);
    }
}
