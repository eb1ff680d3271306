/*
 * Binds Address rows for a picker and hands each tap back through ItemOnClickListener as the row's
 * current adapter position. The caller then looks up the Address in its own list. The region text
 * comes from regionName, which keeps only the part after the separator in each province, city and
 * district value. The checkbox in the shared row layout is always hidden here.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.databinding.ItemAddressCheckboxBinding;
import com.alvatix.meimiaomiao.entity.user.Address;

import java.util.List;

/**
 * The addresses to pick a receiving address from: name, phone, full address (the "id●name"
 * region parts joined with the street) and a mark on the certified main address; a tap reports the
 * row.
 */
public class ChoiceReceiveAddressAdapter extends RecyclerView.Adapter<ChoiceReceiveAddressAdapter.ViewHolder> {

    public interface ItemOnClickListener {
        void onItemClickListener(int position);
    }

    private final Context context;
    private final List<Address> list;
    /**
     * This listener is optional and is set after construction through setOnItemClickListener. Taps
     * made before it is set are ignored.
     */
    private ItemOnClickListener listener;

    public ChoiceReceiveAddressAdapter(Context context, List<Address> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAddressCheckboxBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Address address = list.get(position);
        holder.binding.tvName.setText(address.getName());
        holder.binding.tvPhone.setText(address.getPhone());
        // Example: province "11●Beijing", city null, district "3●Chaoyang" and address "Road 1"
        // give "BeijingChaoyangRoad 1". The parts are joined without spaces, and a null street
        // becomes empty.
        holder.binding.tvAddress.setText(regionName(address.getProvince()) + regionName(address.getCity())
                + regionName(address.getDistrict()) + (address.getAddress() == null ? "" : address.getAddress()));
        // The mark is reset from isMain on every bind, so a recycled row does not keep the
        // previous address's mark.
        holder.binding.tvCertification.setVisibility(address.isMain() ? View.VISIBLE : View.GONE);
        holder.binding.checkbox.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClickListener(pos);
            }
        });
    }

    /** The name part of an "id●name" region; empty when absent. */
    private static String regionName(String region) {
        if (region == null) {
            return "";
        }
        // String.split takes a regex, and ● has no special meaning in one, so it splits on the
        // literal character. A value without the separator, such as "Beijing", yields one part and
        // so an empty name, not the whole string. "1●A●B" yields "A".
        String[] parts = region.split("●");
        return parts.length > 1 ? parts[1] : "";
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAddressCheckboxBinding binding;

        ViewHolder(ItemAddressCheckboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
