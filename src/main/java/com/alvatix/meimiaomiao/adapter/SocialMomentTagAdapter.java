/*
 * Shows up to four string tags from a shared list, one TextView tile each, with no click handling.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;

import java.util.List;

public class SocialMomentTagAdapter extends RecyclerView.Adapter<SocialMomentTagAdapter.ViewHolder> {
    private Context context;
    private List<String> stringList;

    public SocialMomentTagAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public int getItemCount() {
        // Caps the display at the first four tags; e.g. 6 tags show indices 0 to 3, and an empty
        // list shows nothing.
        if (stringList.size() > 4)
            return 4;
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions stay below 4, so only the leading entries are read.
        holder.txt.setText(stringList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_moment_tag, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
