/*
 * Lists Q&A entries for one tab, chosen by a status value fixed when the adapter is built: 0 for
 * questions waiting for an answer, 1 for the user's own answers, and 2 for a list showing the
 * answerer's name. onBindViewHolder fills each row from ProductMyQABean, varying the date line,
 * delete icon and review-state icon by that status, and then attaches click handlers. Tapping a
 * row opens the question detail page. The delete icon reports the answer id and row position to
 * the listener, which performs the removal.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.ProductQADetailActivity;
import com.alvatix.meimiaomiao.entity.ProductMyQABean;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class ProductMyQAAdapter extends RecyclerView.Adapter<ProductMyQAAdapter.ViewHolder> {

    private Context context;
    private List<ProductMyQABean> qaList;
    /**
     * Fixed for the adapter's lifetime. A value other than 0, 1 or 2 hides the state icon and the
     * reason, but leaves the date line and delete icon as the recycled row last had them.
     */
    private int status;
    private onDeleteAnswerListener listener;

    public interface onDeleteAnswerListener {
        /**
         * Receives the answer id and the adapter position. The adapter does not remove the item
         * itself, so the caller must update qaList and notify the adapter.
         */
        void onAnswerDelted(String answerId, int position);
    }

    public ProductMyQAAdapter(Context context, List<ProductMyQABean> qaList, int status, onDeleteAnswerListener listener) {
        this.context = context;
        this.qaList = qaList;
        this.status = status;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return qaList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductMyQABean bean = qaList.get(position);
        holder.txtName.setText(bean.getProductName());
        holder.txtQuestion.setText(bean.getQuestion());
        // The bean's picture path is appended to a fixed upload URL prefix, so the path must begin
        // exactly where the prefix ends.
        GlideManager.getInstance().loadImgError(context, "https://image.shop.example/upload" + bean.getProductPicture(), holder.img, R.drawable.icon_loading_text_large);
        if (status == 0) {
            // 待回答的
            holder.imgDelete.setVisibility(View.GONE);
            // Builds the create time, a middle dot, then the answer count; for a count of 3 the
            // line ends "·3回答".
            holder.txtDate.setText(bean.getCreateTime() + "·" + bean.getNum() + "回答");
        } else if (status == 1) {
            // 我的回答
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.txtDate.setText("我：" + bean.getAnswer());
        } else if (status == 2) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.txtDate.setText(bean.getName() + "：" + bean.getAnswer());
        }
        // Review state shows only in tabs 0 and 1: item status 1 gets the approved icon, -1 the
        // failed icon, and any other value the pending icon.
        if (status == 0 || status == 1) {
            // 待回答  我的回答
            holder.imgState.setVisibility(View.VISIBLE);
            if (bean.getStatus() == 1) {
                holder.imgState.setImageResource(R.mipmap.qa_check_success);
            } else if (bean.getStatus() == -1) {
                holder.imgState.setImageResource(R.mipmap.qa_check_fail);
            } else {
                holder.imgState.setImageResource(R.mipmap.qa_checking);
            }
            // The reason line appears only for a failed item whose reason is non-empty. Every
            // other case sets it GONE, so a recycled row does not keep an older reason.
            if (bean.getStatus() == -1 && !TextUtils.isEmpty(bean.getFailureReason())) {
                holder.txtReason.setVisibility(View.VISIBLE);
                holder.txtReason.setText("审核失败原因:\n" + bean.getFailureReason());
            } else {
                holder.txtReason.setVisibility(View.GONE);
            }
        } else {
            holder.txtReason.setVisibility(View.GONE);
            // INVISIBLE keeps the icon's space in the layout instead of collapsing it.
            holder.imgState.setVisibility(View.INVISIBLE);
        }
        // Handlers are attached again on each bind so they capture this row's position.
        holder.onItemCLick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_my_qa, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_question)
        TextView txtQuestion;
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.img_state)
        ImageView imgState;
        @BindView(R.id.txt_reason)
        TextView txtReason;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == 0 || status == 1) {
                        // In tabs 0 and 1, a tap on any item whose status is not 1, pending or
                        // failed alike, is ignored.
                        if (qaList.get(position).getStatus() != 1) {
                            // 0待回答的问题列表  1 我的回答：状态不为1（审核通过）的条目不跳转
                            return;
                        }
                    }
                    ProductQADetailActivity.ActionStart(context, qaList.get(position).getQuestionId());
                }
            });
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon is visible only when status is 1, so only that tab can fire
                    // this callback.
                    listener.onAnswerDelted(qaList.get(position).getAnswerId(), position);
                }
            });
        }
    }

}
