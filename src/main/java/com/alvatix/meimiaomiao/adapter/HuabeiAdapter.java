/*
 * Shows instalment options as a single-choice list. The choice lives in the isSelect flag of each
 * HuabeiPayment in the list the caller passed in. onBindViewHolder draws the check icon from that
 * flag and attaches a click listener. The listener rewrites the flags in place and calls
 * notifyDataSetChanged, so every row redraws its icon.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.entity.HuabeiPayment;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class HuabeiAdapter extends RecyclerView.Adapter<HuabeiAdapter.ViewHolder> {

    private Context context;
    private List<HuabeiPayment> payments;

    public HuabeiAdapter(Context context, List<HuabeiPayment> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        HuabeiPayment payment = payments.get(position);
        // With periods 3 the label is the getTwoPrice text followed by "元 *3期".
        holder.txtName.setText(ToothUtil.getTwoPrice(payment.getPrice())+"元 *" + payment.getPeriods() + "期");
        holder.txtDes.setText(payment.getContent());

        if (payment.isSelect()) {
            holder.imgCheck.setImageResource(R.mipmap.ic_check_s);

        } else {

            holder.imgCheck.setImageResource(R.mipmap.ic_check);
        }

        // The listener is replaced on each bind, so it captures the position of this bind.
        holder.onItemClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huabei, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * An inner class rather than a static one, so the listener can reach payments and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_des)
        TextView txtDes;
        @BindView(R.id.img_check)
        ImageView imgCheck;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onItemClick(final int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If the captured position is no longer inside the list, for example because
                    // the list shrank after the bind, the click does nothing.
                    if (position >= 0 && position < payments.size()) {
                        // Exactly one entry ends up selected. All rows are redrawn because the
                        // previously selected entry may be anywhere in the list.
                        for (int i = 0; i < payments.size(); i++) {

                            if (i == position) {
                                payments.get(i).setSelect(true);
                            } else {
                                payments.get(i).setSelect(false);
                            }

                        }

                        notifyDataSetChanged();
                    }

                }
            });
        }
    }
}
