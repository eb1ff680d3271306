/*
 * Shows plant options as cards with name, unit price and total price, and allows a single
 * selection. selectType decides the unit label and whether the info view shows. Tapping a card
 * clears all selections, selects that card, rebinds every row and reports the plant's id and
 * position to onPlantSelectListener. Tapping the name or the info text reports the position to
 * onInfoListener. The ViewHolder fields are bound by ButterKnife.bind in its constructor.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.ToothPlant;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class PlantAdapter extends RecyclerView.Adapter<PlantAdapter.ViewHolder> {
    private Context context;
    private List<ToothPlant> plants;
    private onInfoListener listener;
    /**
     * A string code: "3" and "5" give the unit "套", "4" gives "导板", and any other value gives
     * "牙位". It must be non-null, because a switch on a null String throws NullPointerException.
     */
    private String selectType;
    private PlantAdapter.onPlantSelectListener selectListener;

    public PlantAdapter(Context context, List<ToothPlant> plants, onInfoListener listener, PlantAdapter.onPlantSelectListener selectListener, String type) {
        this.context = context;
        this.listener = listener;
        this.plants = plants;
        this.selectListener = selectListener;
        this.selectType = type;

    }

    @Override
    public int getItemCount() {
        return plants.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ToothPlant pl = plants.get(position);
        // The card colour comes from each plant's select flag, so a rebind shows the current
        // selection.
        if (pl.isSelect()) {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.card_green));
        } else {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.card_grey));
        }
        holder.txtName.setText(pl.getName());
        String unit;
        switch (selectType) {
            case "3":
            case "5": {
                unit = "套";
                break;
            }
            case "4": {
                unit = "导板";
                break;
            }
            default: {
                unit = "牙位";
                break;
            }
        }
        // The info view shows only for types "1" and "2"; INVISIBLE keeps its space in the layout.
        if (TextUtils.equals(selectType, "1") || TextUtils.equals(selectType, "2")) {
            holder.txtInfo.setVisibility(View.VISIBLE);
        } else {
            holder.txtInfo.setVisibility(View.INVISIBLE);
        }
        // Shows the unit price per unit, such as "(¥<price>/套)", while txtPrice below shows the
        // plant's total price.
        holder.txtUnit.setText("(¥" + ToothUtil.getTwoPrice(pl.getPrice()) + "/" + unit + ")");
        holder.txtPrice.setText("¥" + ToothUtil.getTwoPrice(pl.getTotalPrice()));
        // Listeners are re-attached on every bind with this position; because a selection rebinds
        // all rows, the captured positions stay current.
        holder.onInfoClick(position);
        holder.onItemCLick(position);
    }

    @Override
    public PlantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plant, parent, false);
        return new PlantAdapter.ViewHolder(view);
    }

    /**
     * A non-static inner class, because its click handlers use the adapter's plants, listeners and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.ll_info)
        LinearLayout llInfo;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_unit)
        TextView txtUnit;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.txt_info)
        TextView txtInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both the name and the info text trigger the same info callback with the bound position.
         */
        public void onInfoClick(final int position) {
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onInfoed(position);
                }
            });
            txtInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onInfoed(position);
                }
            });
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with three plants and the second selected, tapping the third clears
                    // all flags, sets the third, rebinds all rows and reports the third's id with
                    // position 2.
                    for (ToothPlant pl : plants) {
                        pl.setSelect(false);
                    }
                    plants.get(position).setSelect(true);
                    notifyDataSetChanged();
                    selectListener.onPlantSelected(plants.get(position).getId(), position);
                }
            });
        }
    }

    public interface onInfoListener {
        void onInfoed(int pos);
    }

    public interface onPlantSelectListener {
        void onPlantSelected(int id, int pos);
    }
}
