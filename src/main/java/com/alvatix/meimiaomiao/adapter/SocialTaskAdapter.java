/*
 * Shows a fixed set of four task rows inflated from item_social_task, with no data list behind
 * them. onBindViewHolder only sets whether each row's intro text is shown, based on its position.
 * The icon, name and point views keep whatever the layout gives them.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

public class SocialTaskAdapter extends RecyclerView.Adapter<SocialTaskAdapter.ViewHolder> {

    private Context context;

    public SocialTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count is a constant, so the list always has four items.
        return 4;
    }

    @Override
    public void onBindViewHolder(@NonNull SocialTaskAdapter.ViewHolder holder, int position) {
        // position % 3 == 0 holds for rows 0 and 3 of the four, which hide the intro; rows 1 and 2
        // show it.
        if (position % 3 == 0) {
            holder.taskIntro.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled holder may still carry GONE
            // from an earlier position.
            holder.taskIntro.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public SocialTaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_task, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_icon)
        ImageView taskIcon;
        @BindView(R.id.task_name)
        TextView taskName;
        @BindView(R.id.task_intro)
        TextView taskIntro;
        @BindView(R.id.task_point)
        TextView taskPoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }


}
