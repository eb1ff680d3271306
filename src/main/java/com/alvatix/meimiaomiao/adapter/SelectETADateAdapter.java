/*
 * Lists repair days as a multiple-choice list, storing each day's tick in its own list entry.
 * Binding shortens the date text, appends the weekday and picks grey, green or dark text from the
 * cantSelect and select flags. A tap on a closed day only calls onToast. On any other day it flips
 * the flag, redraws that row and calls onChangeRight with whether entry 0 is ticked.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ItemSelectEtaBinding;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixDateBean;

import java.util.List;

/**
 * The days of the repair visit picker: several days can be ticked. A closed day (cantSelect) is not
 * ticked; the listener is asked to show why. The first day has its own (special) time slots: after
 * each change the listener hears whether the first day is among the ticked ones.
 */
public class SelectETADateAdapter extends RecyclerView.Adapter<SelectETADateAdapter.ViewHolder> {

    public interface onSelectDateListener {
        /**
         * The argument is true when list entry 0 is ticked after the change, whatever other days
         * are ticked.
         */
        void onChangeRight(boolean isSpecialDay);

        void onToast(FixDateBean bean);
    }

    private final Context context;
    private final List<FixDateBean> list;
    private final onSelectDateListener listener;

    public SelectETADateAdapter(Context context, List<FixDateBean> list, onSelectDateListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSelectEtaBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FixDateBean bean = list.get(position);
        // A null date becomes empty text rather than the word "null"; the weekday below is handled
        // the same way.
        String date = bean.getDateStr() == null ? "" : bean.getDateStr();
        // Values of ten or more characters lose their first five characters, so a 10-character
        // value keeps its last 5. Shorter values are shown whole.
        if (date.length() >= 10) {
            date = date.substring(5);
        }
        // The space is added only when a weekday exists, so a day without one gets no trailing
        // space.
        String week = bean.getWeekStr() == null ? "" : " " + bean.getWeekStr();
        holder.binding.txt.setText(date + week);
        // cantSelect is tested first, so a closed day shows grey even if its select flag is true.
        int color = bean.isCantSelect() ? R.color.color_c0c0c0 : bean.isSelect() ? R.color.color_90d12e : R.color.color_333333;
        holder.binding.txt.setTextColor(ContextCompat.getColor(context, color));
        // The mark follows the select flag alone, whatever cantSelect is.
        holder.binding.img.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            FixDateBean item = list.get(pos);
            // A closed day never changes its flag; the tap only hands the entry to onToast.
            if (item.isCantSelect()) {
                if (listener != null) {
                    listener.onToast(item);
                }
                return;
            }
            item.setSelect(!item.isSelect());
            // Each day's tick is independent of the others, so refreshing one row is enough.
            notifyItemChanged(pos);
            if (listener != null) {
                // The list cannot be empty once a row has been tapped. Entry 0 is checked no
                // matter which day was tapped, so unticking another day still reports whether the
                // first day is ticked.
                listener.onChangeRight(!list.isEmpty() && list.get(0).isSelect());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectEtaBinding binding;

        ViewHolder(ItemSelectEtaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
