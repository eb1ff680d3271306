/*
 * Lists the user's own idle-item postings in a RecyclerView, one row per SocialIdle showing title,
 * price, location and first photo. onCreateViewHolder inflates a row and ButterKnife fills the
 * holder's view fields. onBindViewHolder then writes the item's data and installs click listeners
 * that capture the bound position. A delete click is reported through onDeleteListener with the
 * item id and position; a tap on the row or on the edit button opens SocialPostUnUsedActivity for
 * that item. The adapter only reads the list it was given.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialPostUnUsedActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.SocialIdle;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class SocialMyUnUsedAdapter extends RecyclerView.Adapter<SocialMyUnUsedAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read by getItemCount and by every click handler, so the caller must
     * notify the adapter after changing it.
     */
    private List<SocialIdle> socialIdles;
    private onDeleteListener listener;

    public SocialMyUnUsedAdapter(Context context, List<SocialIdle> socialIdles, onDeleteListener listener) {
        this.context = context;
        this.socialIdles = socialIdles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return socialIdles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SocialIdle socialIdle = socialIdles.get(position);
        //标题
        holder.txtTitle.setText(socialIdle.getTransferTitle());
        //价格
        holder.txtPrice.setText("¥ "+ToothUtil.getTwoPrice(socialIdle.getPrice()));
        //位置
        holder.txtLocation.setText(socialIdle.getProvince()+"/"+socialIdle.getCity()+"/"+socialIdle.getArea());
        //图片
        String imgPath = "";
        // Photos holds paths separated by ";", and only the first is shown: "/a.jpg;/b.jpg" loads
        // the upload prefix plus "/a.jpg". A null or empty value leaves imgPath empty, which is
        // still passed on to GlideManager.
        if (!TextUtils.isEmpty(socialIdle.getPhotos())) {
            if (socialIdle.getPhotos().contains(";")) {
                imgPath = "https://image.app-host.example/upload"+socialIdle.getPhotos().split(";")[0];
            }else {
                imgPath = "https://image.app-host.example/upload"+socialIdle.getPhotos();
            }
        }
        GlideManager.getInstance().loadImgError(context, imgPath, holder.img, R.drawable.icon_loading_text_large);

        // Listeners are reinstalled on every bind with the position fixed now, so clicks reach the
        // right item only if the adapter is notified whenever the list changes.
        holder.onDeleteClick(position);
        holder.onItemCLick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_social_my_unused,parent,false);
        return new ViewHolder(root);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.txt_title) TextView txtTitle;
        @BindView(R.id.txt_price) TextView txtPrice;
        @BindView(R.id.txt_location) TextView txtLocation;
        @BindView(R.id.btn_delete) Button btnDelete;
        @BindView(R.id.btn_edit) Button btnEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

        //删除
        public void onDeleteClick(final int position) {
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the id and index; removing the entry from the list and
                    // notifying the adapter is left to the listener.
                    listener.onDeleted(socialIdles.get(position).getId(),position);
                }
            });
        }
        //点击修改
        public void onItemCLick(final int position) {
            // A row tap and the edit button act the same way, passing the item id under
            // Constant.PATIENTID.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SocialPostUnUsedActivity.class);
                    intent.putExtra(Constant.PATIENTID,socialIdles.get(position).getId());
                    context.startActivity(intent);
                }
            });
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SocialPostUnUsedActivity.class);
                    intent.putExtra(Constant.PATIENTID,socialIdles.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the list, which performs the actual deletion.
     */
    public interface onDeleteListener {
        void onDeleted(String id, int position);
    }
}
