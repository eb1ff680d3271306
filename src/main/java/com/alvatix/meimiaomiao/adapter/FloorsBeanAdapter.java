/*
 * Shows one row per home-page floor, each with up to five image slots filled from the floor's
 * image list. onBindViewHolder resets every slot, then picks a slot layout by image count. Each
 * image with a picture path is loaded with ViewExtKt.glide and given a click handler through
 * onViewClick, which opens the image's link via MainActivity with a derived title. Any exception
 * during binding is caught, and the stored HOME_DATA_BEAN preference is removed. The list can be
 * swapped through setFloorsBeans.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.entity.FloorsBean;
import com.alvatix.meimiaomiao.utils.ViewExtKt;

import java.util.List;

public class FloorsBeanAdapter extends RecyclerView.Adapter<FloorsBeanAdapter.MyViewHolder> {

    private static final String TAG = "FloorsBeanAdapter";

    /**
     * Backing list; getItemCount and onBindViewHolder read it directly without a null check.
     */
    private List<FloorsBean> floorsBeans;

    private Context context;

    public FloorsBeanAdapter(Context context, List<FloorsBean> floorsBeans) {
        this.context = context;
        this.floorsBeans = floorsBeans;
    }


    /**
     * Does nothing when either argument is null, which leaves the slot with the listener cleared
     * in onBindViewHolder.
     */
    private void onViewClick(ImageView imageView, final FloorsBean.ImgsBean floorsBean) {
        if (imageView == null)
            return;

        if (floorsBean == null)
            return;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = floorsBean.getLink();
                // An image without a link stays tappable, but the tap is ignored.
                if (TextUtils.isEmpty(url))
                    return;

                String title;
                // The title is everything after the first "title=" in the link, so
                // "?id=2&title=Sale&x=1" gives "Sale&x=1"; otherwise it is the image title,
                // otherwise the fixed fallback text.
                if (floorsBean.getLink().contains("title=")) {
                    title = floorsBean.getLink().substring(floorsBean.getLink().indexOf("title=") + 6);
                } else if (!TextUtils.isEmpty(floorsBean.getTitle())) {
                    title = floorsBean.getTitle();
                } else {
                    title = "示例商城";
                }

                // Covers the case where "title=" ends the link, which makes the substring empty.
                title = TextUtils.isEmpty(title) ? "示例商城" : title;

                MainActivity.Companion.setPictureTo(context, url, title);
            }
        });
    }

    public List<FloorsBean> getFloorsBeans() {
        return floorsBeans;
    }

    @Override
    public int getItemCount() {
        return floorsBeans.size();
    }

    /**
     * Replaces the list without notifying observers, so the caller must trigger a refresh for the
     * change to show.
     */
    public void setFloorsBeans(List<FloorsBean> floorsBeans) {
        this.floorsBeans = floorsBeans;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // This read sits outside the try, so an index error here is not caught.
        FloorsBean floorsBean = floorsBeans.get(position);
        try {
            // Every slot is cleared first, since recycled views keep the image, visibility and
            // listener from their last bind.
            for (ImageView slot : new ImageView[]{holder.imgLeft1, holder.imgRight2, holder.imgRight3, holder.imgRight4, holder.imgRight5}) {
                slot.setImageDrawable(null);
                slot.setOnClickListener(null);
                slot.setVisibility(View.VISIBLE);
            }
            // When present, the first two images go to imgLeft1 and imgRight2. An empty picture
            // path leaves that slot blank with no click handler.
            if (floorsBean.getImgs().size() > 0 && !TextUtils.isEmpty(floorsBean.getImgs().get(0).getPicturePath())) {
                ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(0).getPicturePath(), holder.imgLeft1, R.drawable.icon_loading_large, false);
                onViewClick(holder.imgLeft1, floorsBean.getImgs().get(0));
            }

            if (floorsBean.getImgs().size() > 1 && !TextUtils.isEmpty(floorsBean.getImgs().get(1).getPicturePath())) {
                ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(1).getPicturePath(), holder.imgRight2, R.drawable.icon_loading_large, false);
                onViewClick(holder.imgRight2, floorsBean.getImgs().get(1));
            }

            // Later images depend on the count. With 3, the third goes to imgRight4, and imgRight3
            // and imgRight5 are hidden. With 4, the third and fourth go to imgRight4 and
            // imgRight5, and imgRight3 is hidden. With 5 or more, images three to five go to
            // imgRight3 to imgRight5, and any further images are not shown.
            if (floorsBean.getImgs().size() > 2) {
                if (floorsBean.getImgs().size() == 3) {
                    holder.imgRight3.setVisibility(View.GONE);
                    holder.imgRight5.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(floorsBean.getImgs().get(2).getPicturePath())) {
                        ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(2).getPicturePath(), holder.imgRight4, R.drawable.icon_loading_large, false);
                        onViewClick(holder.imgRight4, floorsBean.getImgs().get(2));
                    }

                } else if (floorsBean.getImgs().size() == 4) {
                    holder.imgRight3.setVisibility(View.GONE);
                    holder.imgRight5.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(floorsBean.getImgs().get(2).getPicturePath())) {
                        ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(2).getPicturePath(), holder.imgRight4, R.drawable.icon_loading_large, false);
                        onViewClick(holder.imgRight4, floorsBean.getImgs().get(2));
                    }

                    if (!TextUtils.isEmpty(floorsBean.getImgs().get(3).getPicturePath())) {
                        ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(3).getPicturePath(), holder.imgRight5, R.drawable.icon_loading_large, false);
                        onViewClick(holder.imgRight5, floorsBean.getImgs().get(3));
                    }

                } else {

                    holder.imgRight3.setVisibility(View.VISIBLE);
                    holder.imgRight5.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(floorsBean.getImgs().get(2).getPicturePath())) {
                        ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(2).getPicturePath(), holder.imgRight3, R.drawable.icon_loading_large, false);
                        onViewClick(holder.imgRight3, floorsBean.getImgs().get(2));
                    }
                    if (!TextUtils.isEmpty(floorsBean.getImgs().get(3).getPicturePath())) {
                        ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(3).getPicturePath(), holder.imgRight4, R.drawable.icon_loading_large, false);
                        onViewClick(holder.imgRight4, floorsBean.getImgs().get(3));
                    }
                    if (!TextUtils.isEmpty(floorsBean.getImgs().get(4).getPicturePath())) {
                        ViewExtKt.glide("https://image.shop.example/upload" + floorsBean.getImgs().get(4).getPicturePath(), holder.imgRight5, R.drawable.icon_loading_large, false);
                        onViewClick(holder.imgRight5, floorsBean.getImgs().get(4));
                    }
                }
            }

        } catch (Exception e) {
            // A failure above, such as a null image list, is logged and the stored home data is
            // removed from preferences; slots filled before the failure keep their state.
            e.printStackTrace();
            MySharedPreference.remove("HOME_DATA_BEAN", context);
        }


        holder.onItemClick(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the context stored in the adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.floors_item, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_left_1)
        ImageView imgLeft1;
        @BindView(R.id.img_right_2)
        ImageView imgRight2;
        @BindView(R.id.img_right_5)
        ImageView imgRight5;
        @BindView(R.id.img_right_3)
        ImageView imgRight3;
        @BindView(R.id.img_right_4)
        ImageView imgRight4;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void onItemClick(int position) {

        }

    }
}
