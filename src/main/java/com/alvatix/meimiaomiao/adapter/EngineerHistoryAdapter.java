/*
 * Binds each EngineerHistoryIndex to one row. The avatar is loaded with Glide from its stored path
 * appended to a fixed image base, then name, phone and creation time are shown as given. Rows have
 * no click handling.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemEngineerHistoryBinding;
import com.alvatix.meimiaomiao.entity.EngineerHistoryIndex;

import java.util.List;

/**
 * An engineer's contact history: who called (avatar, name, phone) and when.
 */
public class EngineerHistoryAdapter extends RecyclerView.Adapter<EngineerHistoryAdapter.ViewHolder> {

    private final Context context;
    private final List<EngineerHistoryIndex> list;

    public EngineerHistoryAdapter(Context context, List<EngineerHistoryIndex> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEngineerHistoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EngineerHistoryIndex item = list.get(position);
        // The stored avatar is only a path, so it is prefixed with the upload base before loading.
        // The default head picture covers both loading and errors, which also keeps a recycled row
        // from showing the previous avatar while the new one loads.
        Glide.with(context)
                .load("https://image.shop.example/upload" + item.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.head_default).placeholder(R.mipmap.head_default))
                .into(holder.binding.imgAvatar);
        holder.binding.txtName.setText(item.getUsername());
        holder.binding.txtPhone.setText(item.getPhone());
        // The text is shown exactly as getCreateDateTime returns it, with no formatting here.
        holder.binding.txtTime.setText(item.getCreateDateTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEngineerHistoryBinding binding;

        ViewHolder(ItemEngineerHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
