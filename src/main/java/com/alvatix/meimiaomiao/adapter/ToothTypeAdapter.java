/*
 * Keeps one choice through the isSelect flag on the TypeBean objects themselves. Binding paints
 * the flagged tag green and the rest grey. A tap clears every flag but the tapped one, rebinds all
 * rows, then hands the chosen bean's value, isColor, isSetTooth and tack to the listener.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemToothTagTvBinding;
import com.alvatix.meimiaomiao.entity.ToothEditPkg;

import java.util.List;

/**
 * The kinds of a digital denture order as a row of tags, one chosen. A tap chooses the kind and
 * tells the listener its value, whether it needs a colour, whether it shows the tooth chart and its
 * note (tack), which the form shows as a warning.
 */
public class ToothTypeAdapter extends RecyclerView.Adapter<ToothTypeAdapter.ViewHolder> {

    /**
     * Called once per tap, after the flags are set, so a listener reading the list already sees
     * the new choice.
     */
    public interface onToothTypeSelectListener {
        void onToothTypeSelected(String value, boolean isColor, boolean showTooth, String warning);
    }

    private final Context context;
    private final List<ToothEditPkg.TypeBean> types;
    /**
     * May be null; taps then still move the selection but report nothing.
     */
    private final onToothTypeSelectListener listener;

    public ToothTypeAdapter(Context context, List<ToothEditPkg.TypeBean> types, onToothTypeSelectListener listener) {
        this.context = context;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemToothTagTvBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToothEditPkg.TypeBean type = types.get(position);
        holder.binding.txt.setText(type.getName());
        if (type.isSelect()) {
            holder.binding.txt.setTextColor(context.getResources().getColor(R.color.green_tag));
            holder.binding.txt.setBackgroundResource(R.drawable.bg_tag_green);
        } else {
            holder.binding.txt.setTextColor(context.getResources().getColor(R.color.text_color_989898));
            holder.binding.txt.setBackgroundResource(R.drawable.bg_tag_grey);
        }
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time so the flags change on the bean now at this row; NO_POSITION means
            // the row is leaving and the tap is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Every flag is written, not only the tapped one, so at most one bean stays chosen
            // even if the list arrived with several flagged: with three types and the third
            // tapped, the flags become false, false, true.
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setSelect(i == pos);
            }
            // The whole list is rebound because the previously chosen tag, wherever it sits, must
            // turn grey too.
            notifyDataSetChanged();
            if (listener != null) {
                // Tapping the tag that is already chosen reports it again; the listener is not
                // told that nothing changed.
                ToothEditPkg.TypeBean chosen = types.get(pos);
                listener.onToothTypeSelected(chosen.getValue(), chosen.isColor(), chosen.isSetTooth(), chosen.getTack());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemToothTagTvBinding binding;

        ViewHolder(ItemToothTagTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
