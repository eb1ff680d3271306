/*
 * Shows selectable values in a grid and toggles each value's own select flag on tap, so any number
 * of values can be ticked at once. The selection is stored in the SelectbleVal objects of the list
 * passed in, not in the adapter. No listener is told; the owner reads the flags back from its
 * list.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemSelectAttachmentBinding;
import com.alvatix.meimiaomiao.dialog.DialogSelectAttachment;

import java.util.List;

/**
 * The options of a multiple-choice field of a tooth order (e.g. attachments): a grid of names with
 * a check mark; a tap ticks or unticks the option.
 */
public class SelectAttachmentAdapter extends RecyclerView.Adapter<SelectAttachmentAdapter.ViewHolder> {

    private final Context context;
    private final List<DialogSelectAttachment.SelectbleVal> list;

    public SelectAttachmentAdapter(Context context, List<DialogSelectAttachment.SelectbleVal> list) {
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
        return new ViewHolder(ItemSelectAttachmentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DialogSelectAttachment.SelectbleVal val = list.get(position);
        holder.binding.txt.setText(val.getName());
        // The icon is chosen on every bind, ic_check_s when ticked and ic_check when not, so
        // recycled cells show the right mark.
        holder.binding.img.setImageResource(val.isSelect() ? R.mipmap.ic_check_s : R.mipmap.ic_check);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The tapped value's flag flips; every other value is left untouched.
            list.get(pos).setSelect(!list.get(pos).isSelect());
            // Only this cell changes, so refreshing this single item is enough.
            notifyItemChanged(pos);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectAttachmentBinding binding;

        ViewHolder(ItemSelectAttachmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
