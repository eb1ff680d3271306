/*
 * Shows a list of SocialStudyCate entries as tags and highlights the one whose index is held in
 * select. onBindViewHolder draws that tag white on green and every other tag grey, then attaches a
 * click handler. A click stores the new index, redraws the whole list and reports the index to the
 * onItemSelectListener. setSelect lets the owner move the highlight without the listener being
 * called.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.SocialStudyCate;

import java.util.List;

public class SocialStudyFilterTagAdapter extends RecyclerView.Adapter<SocialStudyFilterTagAdapter.ViewHolder> {
    private Context context;
    private List<SocialStudyCate> datas;
    private onItemSelectListener listener;
    /**
     * Index of the highlighted tag; a value outside 0..size-1, such as -1, leaves every tag grey.
     */
    private int select;

    public SocialStudyFilterTagAdapter(Context context, List<SocialStudyCate> datas,int select,onItemSelectListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
        this.select = select;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setSelect(int select){
        // The full redraw is skipped when the index is unchanged; for example, setSelect(2) while
        // select is already 2 does nothing.
        if (this.select!=select){
            this.select = select;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SocialStudyFilterTagAdapter.ViewHolder holder, int position) {
        holder.txt.setText(datas.get(position).getTwoLevelName());
        if (select==position){
            holder.txt.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt.setBackgroundResource(R.drawable.bg_green_btn);
        }else {
            holder.txt.setTextColor(context.getResources().getColor(R.color.text_color_656565));
            holder.txt.setBackgroundResource(R.drawable.bg_tag_grey);
        }

        // The click handler is set again on each bind because a recycled holder can show a
        // different position.
        holder.onCLick(position);
    }

    @NonNull
    @Override
    public SocialStudyFilterTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_study_filter_tag, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onCLick(final int position){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // select is assigned before notifyDataSetChanged so that the redraw highlights
                    // the tapped tag. The listener is called last, after the adapter's own state
                    // is updated, and it must not be null because it is called on every click.
                    select = position;
                    notifyDataSetChanged();
                    listener.onItemSelected(position);
                }
            });
        }

    }


    public interface onItemSelectListener{
        void onItemSelected(int position);
    }
}
