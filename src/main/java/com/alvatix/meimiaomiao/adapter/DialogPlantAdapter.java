/*
 * Lists ToothPlant entries as single-choice rows showing a name, a total price and a per-unit
 * price. The chosen row is held only as selectPos, which starts at -1 so nothing is highlighted. A
 * click stores the row's position and rebinds every row so the old highlight clears. Callers read
 * the result through getSelectPos, and the unit word after the unit price depends on the
 * selectType string passed to the constructor.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ToothPlant;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.List;

public class DialogPlantAdapter extends RecyclerView.Adapter<DialogPlantAdapter.ViewHolder> {
    private Context context;
    private List<ToothPlant> datas;
    private int selectPos = -1;
    private String selectType;

    public DialogPlantAdapter(Context context, List<ToothPlant> datas, String selectType) {
        this.context = context;
        this.datas = datas;
        this.selectType = selectType;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returns -1 if no row has been clicked; otherwise the position the clicked row had when it
     * was bound.
     */
    public int getSelectPos() {
        return selectPos;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToothPlant toothPlant = datas.get(position);
        // Setting the listener on every bind keeps the captured position matched to the row this
        // holder now shows.
        holder.onItemCLick(position);
        // Every view is set in both branches because a recycled holder may still carry the red
        // styling of an earlier chosen row.
        if (position == selectPos) {
            holder.txtName.setTextColor(Color.RED);
            holder.txtPrice.setTextColor(Color.RED);
            holder.img.setImageResource(R.mipmap.ic_check_s);
            holder.txtUnitPrice.setTextColor(Color.RED);
        } else {
            holder.txtName.setTextColor(context.getResources().getColor(R.color.text_color_656565));
            holder.txtPrice.setTextColor(context.getResources().getColor(R.color.text_color_656565));
            holder.img.setImageResource(R.mipmap.ic_check);
            holder.txtUnitPrice.setTextColor(context.getResources().getColor(R.color.text_color_656565));
        }
        // unit shown after the per-unit price, chosen by the selected type
        String unit = "";
        // Example: selectType "4" gives the unit 导板, "3" or "5" give 套, and any other value, such
        // as "1", falls back to 牙位.
        switch (selectType) {
            case "3":
            case "5":
                unit = "套";
                break;
            case "4":
                unit = "导板";
                break;
            default:
                unit = "牙位";
                break;
        }
        holder.txtName.setText(toothPlant.getName());
        holder.txtPrice.setText("¥" + ToothUtil.getTwoPrice(toothPlant.getTotalPrice()));
        // Price 12.5 with unit 套 yields " (¥" + getTwoPrice(12.5) + "/套)", and the leading space
        // separates it from the total price.
        holder.txtUnitPrice.setText(" (¥" + ToothUtil.getTwoPrice(toothPlant.getPrice()) + "/" + unit + ")");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dialog_plant, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        AutofitTextView txtName;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_unit_price)
        TextView txtUnitPrice;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPos = position;
                    notifyDataSetChanged();
                }
            });

        }
    }
}
