/*
 * Fills each row from an EngineerIndex, formatting services and regions through EngineerDataUtil
 * and filtering the regions by currentCity. setCurrent changes that city and redraws. The three
 * tap targets hand off differently. The call button passes the id and phone to the onCallEngineer
 * listener. The order button opens FixOthersActivity with the fixed argument 4. The row opens
 * EngineerDetailActivity with the id and the current city. Positions for the call and row taps are
 * read at tap time.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.EngineerDetailActivity;
import com.alvatix.meimiaomiao.activity.FixOthersActivity;
import com.alvatix.meimiaomiao.databinding.ItemEngineerListBinding;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.utils.EngineerDataUtil;

import java.util.List;

/**
 * The engineer list: avatar, name, rating, skills, door services, the regions in the current city
 * and working hours. Call asks the listener to call the engineer; place-order (official engineers
 * only) opens the repair order form; a row opens the engineer's page.
 */
public class EngineerListAdapter extends RecyclerView.Adapter<EngineerListAdapter.ViewHolder> {

    public interface onCallEngineerListener {
        void onCallEngineer(String id, String phone);
    }

    private final Context context;
    private final List<EngineerIndex> engineers;
    /**
     * This field is public and can be reassigned. The call button checks it for null at tap time.
     */
    public onCallEngineerListener onCallEngineerListener;
    /** The city the list is filtered by; the region text and the detail screen use it. */
    private String currentCity = "";

    public EngineerListAdapter(Context context, List<EngineerIndex> engineers, onCallEngineerListener listener) {
        this.context = context;
        this.engineers = engineers;
        this.onCallEngineerListener = listener;
    }

    /** Redraws every row, since each row's region text depends on the city. */
    public void setCurrent(String city) {
        // Null becomes empty, so EngineerDataUtil and the detail screen never receive null from
        // this field.
        this.currentCity = city == null ? "" : city;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return engineers == null ? 0 : engineers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEngineerListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EngineerIndex data = engineers.get(position);
        ItemEngineerListBinding b = holder.binding;
        Glide.with(context)
                .load("https://image.shop.example/upload" + data.getUserPicture())
                .apply(new RequestOptions().error(R.mipmap.ic_engineer_default_avatar).placeholder(R.mipmap.ic_engineer_default_avatar))
                .into(b.imgAvatar);
        b.txtName.setText(data.getUserName());
        b.txtSkill.setText(EngineerDataUtil.getStrFromServiceList(data.getGoodServices()));
        b.txtVisit.setText(EngineerDataUtil.getStrFromServiceList(data.getDoorServices()));
        // The same engineer shows different region text as currentCity changes.
        b.txtLocation.setText(EngineerDataUtil.getStrFromRegionList(data.getRegionList(), currentCity));
        // getRealStar feeds both the stars, cast to float, and the number beside them, which
        // String.valueOf prints with no rounding here.
        b.ratingbar.setRating((float) data.getRealStar());
        b.txtRating.setText(String.valueOf(data.getRealStar()));
        // Both ends must be non-empty. If either is missing, the field is cleared rather than left
        // showing a recycled row's hours. Example: "09:00" and "18:00" give "09:00-18:00".
        if (!TextUtils.isEmpty(data.getStartTime()) && !TextUtils.isEmpty(data.getEndTime())) {
            b.txtWorkTime.setText(data.getStartTime() + "-" + data.getEndTime());
        } else {
            b.txtWorkTime.setText("");
        }
        // Only isOfficial == 1 shows the button. Any other value makes it INVISIBLE, which keeps
        // its space in the layout.
        b.btnPlaceOrder.setVisibility(data.getIsOfficial() == 1 ? View.VISIBLE : View.INVISIBLE);

        b.btnCall.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Both the id and the phone come from the entry at tap time. A tap during a pending
            // update (NO_POSITION) or with no listener does nothing.
            if (pos != RecyclerView.NO_POSITION && onCallEngineerListener != null) {
                onCallEngineerListener.onCallEngineer(engineers.get(pos).getId(), engineers.get(pos).getPhone());
            }
        });
        // Every row opens the same form, and the engineer's id is not passed to it.
        b.btnPlaceOrder.setOnClickListener(v -> FixOthersActivity.ActionStart(context, 4));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // currentCity is read when the row is tapped, so the detail screen gets any city
                // set after binding.
                EngineerDetailActivity.ActionStart(context, engineers.get(pos).getId(), currentCity);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEngineerListBinding binding;

        ViewHolder(ItemEngineerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
