/*
 * Shows product questions in a RecyclerView, one row per question with its answer and a line
 * naming who answered. onCreateViewHolder inflates the row, and the inner ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills those views from the list entry at that
 * position and hooks a row click. The click opens the question's detail screen with the question
 * id and the store id given at construction. The list is held by reference, so its size at each
 * call decides the item count.
 */
package com.alvatix.meimiaomiao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ProductQADetailActivity;
import com.alvatix.meimiaomiao.entity.ProductQuestion;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProductQAListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not copied: getItemCount and the click handler both read this list at the moment they run.
     */
    private List<ProductQuestion> questions;
    private Context context;
    /**
     * Passed unchanged to the detail screen on every row click.
     */
    private String storeId;

    public ProductQAListAdapter(Context context, List<ProductQuestion> questions, String storeId) {
        this.context = context;
        this.questions = questions;
        this.storeId = storeId;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Skips a position past the end of the list, leaving such a row exactly as it was.
        if (position < questions.size()) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ProductQuestion bean = questions.get(position);

            viewHolder.txtQ.getPaint().setFakeBoldText(true);
            viewHolder.txtQ.setText(bean.getQuestion());

            // A null or empty answer hides both answer areas and shows the no-answer label, and an
            // answer does the reverse. Both branches set all three views, so a recycled row never
            // keeps the previous question's state.
            if (TextUtils.isEmpty(bean.getAnswer())) {
                viewHolder.llA.setVisibility(View.GONE);
                viewHolder.llMoreA.setVisibility(View.GONE);
                viewHolder.txtNoAnswer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llA.setVisibility(View.VISIBLE);
                viewHolder.llMoreA.setVisibility(View.VISIBLE);
                viewHolder.txtNoAnswer.setVisibility(View.GONE);

                viewHolder.txtA.setText(bean.getAnswer());

                // For example, name A with num 3 gives "A等3人进行了回答", while num 1 or less gives just
                // the name followed by "进行了回答".
                if (bean.getNum() > 1) {
                    viewHolder.txtCommentNum.setText(bean.getName() + "等" + bean.getNum() + "人进行了回答");
                } else {
                    viewHolder.txtCommentNum.setText(bean.getName() + "进行了回答");
                }

                // All three avatars are hidden first, so a recycled row drops the avatars of its
                // previous question before this entry's avatars are shown.
                viewHolder.avatar1.setVisibility(View.GONE);
                viewHolder.avatar2.setVisibility(View.GONE);
                viewHolder.avatar3.setVisibility(View.GONE);
                if (bean.getAvatars() != null && !bean.getAvatars().isEmpty()) {
                    if (bean.getAvatars().size() > 0) {
                        viewHolder.avatar1.setVisibility(View.VISIBLE);
                        // The stored avatar path is appended to a fixed image-host prefix to form
                        // the address to load.
                        GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + bean.getAvatars().get(0), viewHolder.avatar1, R.drawable.icon_loading_text_large);
                    }
                    if (bean.getAvatars().size() > 1) {
                        viewHolder.avatar2.setVisibility(View.VISIBLE);
                        GlideManager.getInstance().loadImgError(context, "https://image.example/upload" + bean.getAvatars().get(1), viewHolder.avatar2, R.drawable.icon_loading_text_large);
                    }
                    // The third avatar is only made visible here, with no image loaded into it. It
                    // appears with at least three avatars or more than two answerers, for example
                    // two avatars with num 5.
                    if (bean.getAvatars().size() > 2 || bean.getNum() > 2) {
                        viewHolder.avatar3.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Re-attaches the click listener on each bind, replacing the listener left from the
            // holder's previous row.
            viewHolder.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_qa_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_q)
        ImageView imgQ;
        @BindView(R.id.txt_q)
        TextView txtQ;
        @BindView(R.id.ll_q)
        LinearLayout llQ;
        @BindView(R.id.txt_no_answer)
        TextView txtNoAnswer;
        @BindView(R.id.img_a)
        ImageView imgA;
        @BindView(R.id.txt_a)
        TextView txtA;
        @BindView(R.id.ll_a)
        LinearLayout llA;
        @BindView(R.id.avatar_1)
        CircleImageView avatar1;
        @BindView(R.id.avatar_2)
        CircleImageView avatar2;
        @BindView(R.id.avatar_3)
        CircleImageView avatar3;
        @BindView(R.id.txt_comment_num)
        TextView txtCommentNum;
        @BindView(R.id.ll_more_a)
        LinearLayout llMoreA;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener keeps position and looks up the question when clicked, so it opens whatever
         * entry sits at that index at click time.
         */
        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductQADetailActivity.ActionStart(context, questions.get(position).getQuestionId(), storeId);
                }
            });
        }
    }

    public class GapViewHolder extends RecyclerView.ViewHolder {
        public GapViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
