/*
 * Renders the home page's first row of icons, each with a title and a picture. A tap is forwarded
 * to the listener with the position plus the entry's link, title and isShow value. The adapter
 * opens nothing itself; acting on the link is left to the listener. It holds no state beyond the
 * list, context and listener passed to the constructor.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemHomeCateBinding;
import com.alvatix.meimiaomiao.entity.HomeData;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

/**
 * The home page's first icon row (categories, brands, courses, links): icon and title; a tap
 * hands the icon's link (or page key), title and isShow flag to the listener, which opens it.
 */
public class HomeCateAdapter extends RecyclerView.Adapter<HomeCateAdapter.ViewHolder> {

    public interface onCateClickListener {
        /**
         * The parameters arrive in the order position, link, title, isShow. All three item values
         * come from the list entry at the tapped position, read at the moment of the tap.
         */
        void onCateClicked(int postion, String link, String title, int isShow);
    }

    private final List<HomeData.FirstIconBean> list;
    private final Context context;
    private final onCateClickListener listener;

    public HomeCateAdapter(List<HomeData.FirstIconBean> list, Context context, onCateClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeCateBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeData.FirstIconBean bean = list.get(position);
        // The title and picture are both rewritten on every bind, so a recycled cell never shows
        // another icon's data.
        holder.binding.tv.setText(bean.getTitle());
        // The path is expanded by ToothUtil.fullPicUrl, and icon_loading_text_large is given to
        // loadImgError along with the view.
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(bean.getPicturePath()),
                holder.binding.img, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Both checks guard the callback. A row being removed reports NO_POSITION, and a null
            // listener turns the tap into a no-op.
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                HomeData.FirstIconBean item = list.get(pos);
                listener.onCateClicked(pos, item.getLink(), item.getTitle(), item.getIsShow());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeCateBinding binding;

        ViewHolder(ItemHomeCateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
