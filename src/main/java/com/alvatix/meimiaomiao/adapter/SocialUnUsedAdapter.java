/*
 * Lists SocialIdle entries, each with a title, a price, a location and one photo, and opens
 * SocialUnUsedDetailActivity for the tapped entry's id. onBindViewHolder formats the text fields,
 * builds the image URL from the photos string and attaches the click handler for that position.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.alvatix.meimiaomiao.activity.SocialUnUsedDetailActivity;
import com.alvatix.meimiaomiao.entity.SocialIdle;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.List;

public class SocialUnUsedAdapter extends RecyclerView.Adapter<SocialUnUsedAdapter.ViewHolder> {
    private Context context;
    private List<SocialIdle> idles;

    public SocialUnUsedAdapter(Context context, List<SocialIdle> idles) {
        this.context = context;
        this.idles = idles;
    }

    @Override
    public int getItemCount() {
        return idles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SocialUnUsedAdapter.ViewHolder holder, int position) {
        SocialIdle idle = idles.get(position);
        holder.txtTitle.setText(idle.getTransferTitle());
        // The price is formatted by ToothUtil.getTwoPrice and shown after a yuan sign and a space.
        holder.txtPrice.setText("¥ "+ToothUtil.getTwoPrice(idle.getPrice()));
        // Location joins province, city and area with '/'; for example, A, B and C show as A/B/C.
        holder.txtLocation.setText(idle.getProvince()+"/"+idle.getCity()+"/"+idle.getArea());
        // Only the first of several ';'-separated photos is shown
        String url = "";
        // TextUtils.isEmpty treats null and "" alike. In both cases url stays "" and that empty
        // string is still passed to loadImgError.
        if (!TextUtils.isEmpty(idle.getPhotos()))
            if (idle.getPhotos().contains(";"))
                url = "https://image.app.example/upload"+idle.getPhotos().split(";")[0];
            else {
                // A photos string without ';' is a single path and is used whole. With photos
                // "a;b", split(";")[0] gives "a" instead. Either way the path is appended to the
                // same fixed upload prefix.
                url = "https://image.app.example/upload"+idle.getPhotos();
            }
        GlideManager.getInstance().loadImgError(context,url,holder.img,R.drawable.icon_loading_text_large);

        holder.onItemCLick(position);
    }

    @NonNull
    @Override
    public SocialUnUsedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_unused, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_location)
        TextView txtLocation;
        @BindView(R.id.img)
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemCLick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap looks up the entry at the bound position and passes its id to the
                    // detail screen.
                    SocialUnUsedDetailActivity.ActionStart(context,idles.get(position).getId());
                }
            });
        }

    }


}
