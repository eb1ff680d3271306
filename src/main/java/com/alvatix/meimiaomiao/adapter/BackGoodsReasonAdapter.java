/*
 * Shows a list of strings with one check mark: the row at choosePosition shows icon_choose and the
 * rest show icon_not_choose. Callers can replace the list or move the mark through the setters. A
 * tap also moves the mark and reports the holder and position to the ReasonClick listener.
 */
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

import java.util.List;

/**
 * Single-choice list of plain texts in the return form's pickers (return reasons, refund ways,
 * banks). The chosen row is choosePosition (-1: none); a tap selects the row and tells the listener.
 */
public class BackGoodsReasonAdapter extends RecyclerView.Adapter<BackGoodsReasonAdapter.ViewHolder> {

    public interface ReasonClick {
        void onClick(ViewHolder holder, int pos);
    }

    private final Context context;
    private List<String> reasons;
    /**
     * Starts at 0, so the first row is marked until setChoosePosition or a tap changes it.
     */
    private int choosePosition = 0;
    private ReasonClick reasonClick;

    public BackGoodsReasonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    public void setReasonClick(ReasonClick reasonClick) {
        this.reasonClick = reasonClick;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        notifyDataSetChanged();
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return reasons == null ? 0 : reasons.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.popup_delivery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(reasons.get(position));
        // The shared delivery row layout has a second text line, and this list always hides it.
        holder.tvMessage.setVisibility(View.GONE);
        holder.imgChoose.setImageResource(position == choosePosition ? R.mipmap.icon_choose : R.mipmap.icon_not_choose);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // A tap on a row that is being removed or not yet laid out has no position, so it is
            // ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            choosePosition = pos;
            // Rebinds every row, so the old mark is cleared as the new one is drawn; the listener
            // runs after the mark has moved.
            notifyDataSetChanged();
            if (reasonClick != null) {
                reasonClick.onClick(holder, pos);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvMessage;
        ImageView imgChoose;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_delivery_name);
            tvMessage = view.findViewById(R.id.tv_delivery_message);
            imgChoose = view.findViewById(R.id.img_choose_delivery);
        }
    }
}
