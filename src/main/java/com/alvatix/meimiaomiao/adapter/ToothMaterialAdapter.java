/*
 * Shows material entries as tag chips and highlights the entry whose name equals the current
 * selection string in green, with the others in grey. The selection is held in the adapter field
 * select. setSelect changes it from outside. A tap on a row changes it from inside, redraws every
 * row and then reports the tapped position and name to onProductSelectListener. Rows are matched
 * to the selection only by name, so entries that share a name are highlighted together.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ToothEditPkg;

import java.util.List;

public class ToothMaterialAdapter extends RecyclerView.Adapter<ToothMaterialAdapter.ViewHolder> {

    private List<ToothEditPkg.MaterialContent> contents;
    private Context context;
    private onProductSelectListener listener;
    /**
     * This value is compared with equals in onBindViewHolder, so it must not be null. A null value
     * would throw on the first bind.
     */
    private String select;  //已选择产品

    public ToothMaterialAdapter(Context context, List<ToothEditPkg.MaterialContent> contents, String select, onProductSelectListener listener) {
        this.context = context;
        this.contents = contents;
        this.listener = listener;
        this.select = select;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public void setSelect(String select) {
        this.select = select;
        // Every row is redrawn because the adapter does not track which row held the previous
        // highlight.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ToothMaterialAdapter.ViewHolder holder, int position) {
        holder.txt.setText(contents.get(position).getName());
        // Calling equals on select rather than on the item name means a null item name simply
        // counts as not selected.
        if (select.equals(contents.get(position).getName())) {
            holder.txt.setTextColor(context.getResources().getColor(R.color.green_tag));
            holder.txt.setBackgroundResource(R.drawable.bg_tag_green);
        } else {
            holder.txt.setTextColor(context.getResources().getColor(R.color.text_color_989898));
            holder.txt.setBackgroundResource(R.drawable.bg_tag_grey);
        }
        // The tap listener is installed again on each bind, so it always captures the position
        // this holder was last bound to.
        holder.onCLick(position);
    }

    @NonNull
    @Override
    public ToothMaterialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tooth_tag_tv, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt)
        TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is updated before notifyDataSetChanged so the redraw uses the new
                    // selection. The listener is called afterwards and must be non-null.
                    select = contents.get(position).getName();
                    notifyDataSetChanged();
                    listener.onProductSelected(position, select);
                }
            });
        }
    }

    public interface onProductSelectListener {
        void onProductSelected(int position, String name);
    }

}
