/*
 * Shows the answers to one product question in a RecyclerView, with an optional header view above
 * them. When addHeader has supplied a view, position 0 gets view type 666 and a HeaderViewHolder
 * wrapping that view, and each later position maps to answers index position - 1. Without a
 * header, positions map directly. Each answer row shows a name, date, text, official badge, avatar
 * and like state. Tapping the like area reports to the listener, and tapping the name or avatar
 * opens either the user's own account page or the answerer's profile.
 */
package com.alvatix.meimiaomiao.adapter;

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
import com.alvatix.meimiaomiao.activity.SocialDrInfoActivity;
import com.alvatix.meimiaomiao.activity.SocialMyAccountActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.entity.ProductQADetail;
import com.alvatix.meimiaomiao.manager.GlideManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProductQAAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProductQADetail.AnswersBean> answers;
    /**
     * Receives the answer id, its current like flag and the adapter position, which counts the
     * header. The adapter never flips the flag itself.
     */
    private onLikeAnswerListener listener;

    /**
     * Null means no header. addHeader does not notify the RecyclerView, so a header added after
     * items are shown needs a notify from the caller.
     */
    View headerView;

    public interface onLikeAnswerListener {
        void onLikeUnlikeAnswer(String answerId, boolean isLike, int position);
    }

    public ProductQAAnswerAdapter(Context context, List<ProductQADetail.AnswersBean> answers, onLikeAnswerListener listener) {
        this.context = context;
        this.answers = answers;
        this.listener = listener;
    }

    public void addHeader(View header) {
        this.headerView = header;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        if (headerView != null) {
            // With a header and 3 answers the count is 4: the header at 0 and answers at 1 to 3.
            return answers.size() + 1;
        }
        return answers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            // 666 only marks the header; every other position keeps the superclass's default type.
            return 666;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders are skipped, since the header view is shown as supplied and has nothing
        // to bind.
        if (holder instanceof ViewHolder) {
            ProductQADetail.AnswersBean bean;
            // When a header exists, an answer holder always has position above 0, because position
            // 0 holds the header; for example, position 2 reads answers index 1.
            if (headerView != null && position > 0) {
                bean = answers.get(position - 1);
            } else {
                bean = answers.get(position);
            }
            ViewHolder myHolder = (ViewHolder) holder;
            myHolder.txtName.setText(bean.getName());
            myHolder.txtDate.setText(bean.getCreateTime());
            myHolder.txtAnswer.setText(bean.getAnswer());
            if (bean.isIsOfficial()) {
                myHolder.imgOffical.setVisibility(View.VISIBLE);
            } else {
                myHolder.imgOffical.setVisibility(View.INVISIBLE);
            }
            if (!bean.isIsAnonymous()) {
                // Anonymous answers never request an avatar and show the anonymous icon. Other
                // answers load the upload prefix plus the avatar path, passing the same icon for
                // errors.
                GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getAvatar(), myHolder.imgAvatar, R.mipmap.ic_anonymous);
            } else {
                myHolder.imgAvatar.setImageResource(R.mipmap.ic_anonymous);
            }
            // Liked rows show the like count when it is positive; unliked rows show the fixed "有用"
            // label instead.
            if (bean.isIsLike()) {
                myHolder.imgUseful.setImageResource(R.mipmap.qa_like);
                if (bean.getLikeCount() > 0) {
                    myHolder.txtUseful.setText(String.valueOf(bean.getLikeCount()));
                }
            } else {
                myHolder.imgUseful.setImageResource(R.mipmap.qa_unlike);
                myHolder.txtUseful.setText("有用");
            }
            // Passes the raw adapter position, so each click handler below applies the header
            // offset itself.
            myHolder.onItemClick(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header holder is built only while headerView is set; otherwise type 666 falls through
        // to a normal answer row.
        if (viewType == 666 && headerView != null) {
            // The supplied header view is wrapped, not inflated, so under Android's view rules it
            // must not already have a parent.
            return new HeaderViewHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_qa_answer, parent, false);
        return new ViewHolder(view);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.img_offical)
        ImageView imgOffical;
        @BindView(R.id.img_useful)
        ImageView imgUseful;
        @BindView(R.id.txt_useful)
        TextView txtUseful;
        @BindView(R.id.ll_useful)
        LinearLayout llUseful;
        @BindView(R.id.txt_answer)
        TextView txtAnswer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(int position) {
            llUseful.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Turns the captured adapter position into an answers index and returns
                    // silently if that index is outside the list, for example position 0 with a
                    // header, or a position beyond a shrunken list.
                    if (headerView != null) {
                        if (position - 1 < 0) {
                            return;
                        }
                        if (position - 1 > answers.size() - 1) {
                            return;
                        }
                        // The position passed on still counts the header, so a caller indexing
                        // answers must subtract 1 when a header is set.
                        listener.onLikeUnlikeAnswer(answers.get(position - 1).getAnswerId(), answers.get(position - 1).isIsLike(), position);
                    } else {
                        if (position < 0) {
                            return;
                        }
                        if (position > answers.size() - 1) {
                            return;
                        }
                        listener.onLikeUnlikeAnswer(answers.get(position).getAnswerId(), answers.get(position).isIsLike(), position);
                    }
                }
            });
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductQADetail.AnswersBean bean;
                    if (headerView != null) {
                        if (position - 1 < 0) {
                            return;
                        }
                        if (position - 1 > answers.size() - 1) {
                            return;
                        }
                        bean = answers.get(position - 1);
                    } else {
                        if (position < 0) {
                            return;
                        }
                        if (position > answers.size() - 1) {
                            return;
                        }
                        bean = answers.get(position);
                    }
                    if (bean == null) {
                        return;
                    }
                    // Anonymous answers and answers with an empty user id lead nowhere.
                    if (bean.isIsAnonymous()) {
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getUserId())) {
                        return;
                    }
                    // Compares the answer's user id with the one stored under Constant.USERID,
                    // which defaults to an empty string. A match opens the own-account page
                    // instead of the public profile.
                    String userId = MySharedPreference.get(Constant.USERID, "", context);
                    if (bean.getUserId().equals(userId)) {
                        SocialMyAccountActivity.ActionStart(context);
                    } else {
                        SocialDrInfoActivity.ActionStart(context, bean.getUserId());
                    }
                }
            });
            // Repeats the name tap's index checks and navigation, so the avatar and the name lead
            // to the same page.
            imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductQADetail.AnswersBean bean;
                    if (headerView != null) {
                        if (position - 1 < 0) {
                            return;
                        }
                        if (position - 1 > answers.size() - 1) {
                            return;
                        }
                        bean = answers.get(position - 1);
                    } else {
                        if (position < 0) {
                            return;
                        }
                        if (position > answers.size() - 1) {
                            return;
                        }
                        bean = answers.get(position);
                    }
                    if (bean == null) {
                        return;
                    }
                    if (bean.isIsAnonymous()) {
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getUserId())) {
                        return;
                    }
                    String userId = MySharedPreference.get(Constant.USERID, "", context);
                    if (bean.getUserId().equals(userId)) {
                        SocialMyAccountActivity.ActionStart(context);
                    } else {
                        SocialDrInfoActivity.ActionStart(context, bean.getUserId());
                    }
                }
            });
        }
    }

}
