package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.EngineerIndex;

import java.util.List;

/**
 * The regions an engineer serves on site, as tags "province city district"; a tag's icon removes
 * it from the list the screen sends.
 */
public class EngineerLocationAdapter extends RecyclerView.Adapter<EngineerLocationAdapter.ViewHolder> {

    private final Context context;
    /**
     * This list belongs to the screen. A removal here changes the regions the screen later sends.
     */
    private final List<EngineerIndex.RegionBean> regions;

    public EngineerLocationAdapter(Context context, List<EngineerIndex.RegionBean> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getItemCount() {
        return regions == null ? 0 : regions.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_engineer_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EngineerIndex.RegionBean region = regions.get(position);
        holder.txt.setText(region.getProvince() + " " + region.getCity() + " " + region.getRegion());
        // The tag layout is the skill picker's, whose icon is a hidden check mark: here it is the remove mark.
        holder.img.setImageResource(android.R.drawable.ic_delete);
        // The icon is shown on every bind; without it a tag could not be removed.
        holder.img.setVisibility(View.VISIBLE);
        holder.img.setOnClickListener(v -> {
            // The position is read when the icon is tapped, so after earlier removals the right
            // region is still taken out. A tap on a row already leaving the list gets NO_POSITION
            // and does nothing.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                regions.remove(pos);
                // Every row is redrawn after a removal, so the rows below show their new
                // positions.
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txt;
        final ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
            img = itemView.findViewById(R.id.img);
        }
    }
}
