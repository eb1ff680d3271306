/*
 * Lists the user's own FixFacility items with picture, name, days left, purchase date, warranty
 * length, a progress bar and a selection check icon. Each bind reads one item from the caller's
 * list and fills the row; the check icon only reflects the item's isSelect flag. Tapping the check
 * icon does not change anything here but reports the position to onChangeStateListener, so the
 * owner must update the flag and notify the adapter for the icon to change.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.alvatix.meimiaomiao.widget.PbView;

import java.util.List;

public class FixOwnAdapter extends RecyclerView.Adapter<FixOwnAdapter.ViewHolder> {

    private Context context;
    private List<FixFacility> facilities;
    private onChangeStateListener listener;

    public FixOwnAdapter(Context context, List<FixFacility> deviceInfoList, onChangeStateListener listener) {
        this.context = context;
        this.facilities = deviceInfoList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FixOwnAdapter.ViewHolder holder, final int position) {
        // Re-registers the check-icon listener on each bind so the captured position matches the
        // row now shown.
        holder.onItemClick(position);
        FixFacility facility = facilities.get(position);
        holder.txtName.setText(facility.getName());
        // The day count is inserted between a "remaining" label and a "days" unit; a negative or
        // zero value is shown as is.
        holder.txtExpireDate.setText("剩余" + facility.getDay() + "天");
        String time = facility.getCreateTime();
        // Keeps only the first 10 characters of longer timestamps, e.g. a 19-character date-time
        // is cut to its date part; null or empty values skip the cut and are appended unchanged.
        if (!TextUtils.isEmpty(time) && time.length() > 10)
            time = time.substring(0, 10);
        StringBuilder sb = new StringBuilder();
        sb.append("购买日期：").append(time).append("\n");
        sb.append("保修时间：").append(facility.getWarrantyPeriod()).append("年");
        holder.txtExpireTime.setText(sb.toString());
        // Same image address scheme as the device list: a fixed prefix plus the picture path, with
        // the loading drawable on failure.
        String url = "https://image.example/upload" + facility.getPicturePath();
        GlideManager.getInstance().loadImgError(context, url, holder.img, R.drawable.icon_loading_text_large);
        // Rate is treated as a fraction and the cast truncates toward zero: 0.456 gives 45.6 and
        // then 45.
        holder.progressBar.setProgress((int) (facility.getRate() * 100.0));
        // The icon only mirrors isSelect; it changes after the owner updates the item and the row
        // is bound again.
        if (facility.isSelect())
            holder.imgCheck.setImageResource(R.mipmap.selected1);
        else {
            holder.imgCheck.setImageResource(R.mipmap.selected1_no);
        }
    }

    @NonNull
    @Override
    public FixOwnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fix_own, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.txt_expire_date)
        TextView txtExpireDate;
        @BindView(R.id.progress_bar)
        PbView progressBar;
        @BindView(R.id.txt_expire_time)
        TextView txtExpireTime;
        @BindView(R.id.ll_expire)
        LinearLayout llExpire;
        @BindView(R.id.txt_name)
        TextView txtName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Only the check icon is clickable; taps elsewhere in the row do nothing here.
         */
        public void onItemClick(final int position) {
            imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onSelectStateChanged(position);

                }
            });
        }
    }

    /**
     * The owner receives the tapped position and is responsible for toggling selection and
     * refreshing the row.
     */
    public interface onChangeStateListener {

        void onSelectStateChanged(int position);
    }
}
