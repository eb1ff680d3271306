/*
 * Shows a list of FixFacility items, each with a picture, name, code and amount, and lets the user
 * change amounts or ask to edit or delete an item. The adapter keeps the caller's list by
 * reference, so plus and minus taps change the items in place and then rebind only that row. Edit
 * and delete taps are not handled here but passed to onChangeDeviceListener with the row position.
 * The editable flag, fixed at construction, both shows or hides the edit icon and decides whether
 * code and edit-icon taps reach the listener.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.FixFacility;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class FixDeviceAdapter extends RecyclerView.Adapter<FixDeviceAdapter.ViewHolder> {

    private Context context;
    /**
     * Receives edit and delete requests; it is called without a null check, so it must be non-null
     * once a row is tapped.
     */
    private onChangeDeviceListener listener;
    private List<FixFacility> facilities;
    /**
     * Fixed for the adapter's lifetime; there is no setter, so switching modes needs a new
     * adapter.
     */
    private boolean editable;

    /**
     * The list is stored as given, not copied: changes the caller makes must be followed by a
     * notify call, and amount changes made here show up in the caller's list.
     */
    public FixDeviceAdapter(Context context, List<FixFacility> strings, onChangeDeviceListener listener, boolean editable) {
        this.context = context;
        this.listener = listener;
        facilities = strings;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FixDeviceAdapter.ViewHolder holder, final int position) {
        // Listeners are set again on every bind so they capture the current position; a recycled
        // holder thus always acts on the row it now shows.
        holder.onItemClick(position);
        holder.imgDelete.setColorFilter(Color.GRAY);
        FixFacility facility = facilities.get(position);
        // The image address is a fixed prefix joined directly to the picture path, so the path
        // must begin with its own separator; the loading drawable is shown if the load fails.
        String url = "https://image.example/upload" + facility.getPicturePath();
        GlideManager.getInstance().loadImgError(context, url, holder.img, R.drawable.icon_loading_text_large);
        holder.txtName.setText(facility.getName());
        holder.txtStandard.setText(facility.getCode());
        // Concatenating with an empty string turns the int amount into text, e.g. 3 becomes "3".
        holder.txtNum.setText(facility.getAmount() + "");
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up the same in both
        // modes.
        if (editable) {
            holder.imgEdit.setVisibility(View.VISIBLE);
        } else {
            holder.imgEdit.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public FixDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fix_device, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.num_reduce)
        TextView numReduce;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.num_plus)
        TextView numPlus;
        @BindView(R.id.ll_num)
        LinearLayout llNum;
        @BindView(R.id.txt_standard)
        TextView txtStandard;
        @BindView(R.id.img_edit)
        ImageView imgEdit;
        @BindView(R.id.img_delete)
        ImageView imgDelete;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Wires every tap in the row to the given position; called from onBindViewHolder, never
         * from the constructor.
         */
        public void onItemClick(final int position) {

            txtStandard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read-only adapters ignore these taps entirely, so the listener only sees
                    // edit requests when editable is true.
                    if (editable) {
                        listener.onEditStandard(position);
                    }
                }
            });
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editable) {
                        listener.onEditStandard(position);
                    }
                }
            });
            numPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increment changes the shared list item directly and then rebinds this row so
                    // txtNum shows the new value; there is no upper bound.
                    int num = facilities.get(position).getAmount();
                    facilities.get(position).setAmount(num + 1);
                    notifyItemChanged(position);
                }
            });
            numReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = facilities.get(position).getAmount();
                    // Amount never goes below 1: 5 becomes 4, 2 becomes 1, and 1 (or anything
                    // lower) is set to 1.
                    if (num > 2)
                        facilities.get(position).setAmount(num - 1);
                    else {
                        facilities.get(position).setAmount(1);
                    }
                    notifyItemChanged(position);
                }
            });
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete is forwarded whatever editable is; removing the item from the list
                    // and notifying the adapter is up to the listener.
                    listener.onDelete(position);
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list; both callbacks receive the adapter position
     * captured at the last bind.
     */
    public interface onChangeDeviceListener {

        void onEditStandard(int position);

        void onDelete(int position);
    }
}
