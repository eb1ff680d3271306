/*
 * Binds each stored photo path to a grid cell through ToothUtil.fullPicUrl and GlideManager,
 * passing icon_loading_text_large to loadImgError. A tap converts every path to its full URL and
 * opens CheckImgActivity with that list and the tapped index.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity;
import com.alvatix.meimiaomiao.databinding.ItemSocialMomentPicBinding;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of a moment; a tap opens the photos full screen at the tapped one.
 */
public class SocialMomentPicAdapter extends RecyclerView.Adapter<SocialMomentPicAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept as the caller gave them; the full URL is worked out again on each bind and each tap and
     * never stored here. Null gives zero cells.
     */
    private final List<String> photos;

    public SocialMomentPicAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSocialMomentPicBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(photos.get(position)),
                holder.binding.img, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time so the index matches the cell's current place; NO_POSITION means
            // the cell is leaving, and nothing opens.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The list is rebuilt from all photos on each tap, in grid order, so pos points at the
            // same photo in the viewer: with photos a, b, c and the second cell tapped, the viewer
            // gets three URLs and index 1.
            ArrayList<String> urls = new ArrayList<>();
            for (String photo : photos) {
                urls.add(ToothUtil.fullPicUrl(photo));
            }
            CheckImgActivity.ActionStart(context, urls, pos);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSocialMomentPicBinding binding;

        ViewHolder(ItemSocialMomentPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
