/*
 * Binds brand rows to a name and a picture. The picture path is made into a full address by
 * ToothUtil.fullPicUrl and loaded with a fallback drawable. A tap reads the brand id from the row
 * at the holder's current position and starts SearchResultActivity with it as brandId.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;
import java.util.Map;

/**
 * The brand-name list: each row is a map with the brand's "id", "name" and "picturePath"; an empty
 * map is a placeholder row. A tap on a brand opens its search results.
 */
public class BrandNameAdapter extends RecyclerView.Adapter<BrandNameAdapter.ViewHolder> {

    private final Context context;
    private final List<Map<String, String>> list;

    public BrandNameAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> brand = list.get(position);
        holder.txtName.setText(brand.get("name"));
        GlideManager.getInstance().loadImgError(context, ToothUtil.fullPicUrl(brand.get("picturePath")),
                holder.img, R.drawable.icon_loading_text_large);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time instead of using the bound one, since rows may have
            // moved after binding; a row with no position is skipped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            String id = list.get(pos).get("id");
            // Placeholder maps and brands with an empty id open nothing.
            if (TextUtils.isEmpty(id)) {
                return;
            }
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("brandId", id);
            context.startActivity(intent);
        });
    }

    /**
     * Holds the two views, found once per row, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView txtName;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img_brand);
            txtName = view.findViewById(R.id.txt_brand_name);
        }
    }
}
