/*
 * Loads each brand's picture into a grid cell and, on tap, starts SearchResultActivity with a
 * brand key. The key is the brand's link when that is non-empty, otherwise its id, so a configured
 * link overrides the id. No selection or other state is kept. The list is read by reference both
 * at bind time and at tap time.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.databinding.ItemHomeBrandBinding;
import com.alvatix.meimiaomiao.entity.HomeData;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

/**
 * The home page's brand grid: each brand's logo; a tap opens the search results of that brand.
 */
public class HomeBrandAdapter extends RecyclerView.Adapter<HomeBrandAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeData.HomeBrandBean> list;

    public HomeBrandAdapter(Context context, List<HomeData.HomeBrandBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeBrandBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeData.HomeBrandBean bean = list.get(position);
        // The picture path goes through ToothUtil.fullPicUrl before loading, and
        // icon_loading_text_large is handed to loadImgError together with the target view.
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getPicturePath()),
                holder.binding.img, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time. NO_POSITION means the row is leaving the list, so
            // the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            HomeData.HomeBrandBean item = list.get(pos);
            // For example, link "" with id "12" sends "12", while link "7" sends "7" whatever the
            // id is. TextUtils.isEmpty treats null and "" alike, so a null link also falls back to
            // the id.
            String brandId = !TextUtils.isEmpty(item.getLink()) ? item.getLink() : item.getId();
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("brandId", brandId);
            // Extras are looked up by key, so "brandId" and "intent_parcelable" must match the
            // keys the started activity reads. Renaming either key here silently drops that value.
            intent.putExtra("intent_parcelable", true);
            context.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeBrandBinding binding;

        ViewHolder(ItemHomeBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
