/*
 * Drives the picker grid of a moment being posted: one tile per chosen picture, plus a trailing
 * "add" tile while fewer than nine are chosen, or a single tile in video mode. Tiles below
 * pics.size() show the media with a delete button, and the add tile calls onAddPicListener.
 * Deleting edits the shared pics list directly and issues the matching RecyclerView notifications.
 */
package com.alvatix.meimiaomiao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.manager.GlideManager;

import java.util.List;

public class SocialMomentPostPicAdapter extends RecyclerView.Adapter<SocialMomentPostPicAdapter.ViewHolder> {
    private List<BitmapString> pics;
    private Context context;
    private onAddPicListener listener;

    /**
     * Stored only; setVideo does not notify, so the grid changes on the next bind or data-set
     * notification.
     */
    private boolean isVideo;


    public SocialMomentPostPicAdapter(Context context, List<BitmapString> pics, onAddPicListener listener) {
        this.pics = pics;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Examples: video mode is 1; 3 pictures give 4 (last is add); 9 or more give 9 with no add
        // tile.
        if (isVideo) {
            return 1;
        }
        if (pics.size() < 9) {
            return pics.size()+1;
        }
        return 9;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The badge is reset first because holders are recycled.
        holder.imgVideo.setVisibility(View.INVISIBLE);
        if (position < pics.size()) {
            // In video mode only position 0 is drawn, from its Bitmap with the play badge; tiles
            // with a null bitmap keep their old image.
            if (isVideo) {
                if (position == 0) {
                    if (pics.get(position).getBitmap() != null) {
                        holder.img.setImageBitmap(pics.get(position).getBitmap());
                        holder.imgVideo.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(pics.get(position).getPic())) {
                    GlideManager.getInstance().loadImg(context, pics.get(position).getPic(), holder.img);
                }
            }


            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgDelete.setEnabled(true);
            // Media tiles disable the item view so its add listener does not fire; the add tile
            // enables it and disables delete.
            holder.itemView.setEnabled(false);
        } else {
            holder.img.setImageResource(R.mipmap.icon_choose_video);
            holder.imgDelete.setVisibility(View.INVISIBLE);
            holder.imgDelete.setEnabled(false);
            holder.itemView.setEnabled(true);

        }
        holder.onDeleteClick(position);
        holder.onAddClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_social_moment_post_pic, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.img_video)
        ImageView imgVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onAddClick(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddPic();
                }
            });
        }

        public void onDeleteClick(final int position) {
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 9 pictures the count stays 9 after removal (8 + add tile), so tiles
                    // from position onward are only rebound. Otherwise, e.g. 3 pictures (count 4)
                    // deleting 1: count 3, notifyItemRemoved(1), then rebind 1 tile so later
                    // holders capture shifted positions.
                    int oldCount = getItemCount();
                    pics.remove(position);
                    if (getItemCount() == oldCount) {
                        notifyItemRangeChanged(position, oldCount - position);
                        return;
                    }
                    notifyItemRemoved(position);
                    if (position != pics.size()) {
                        notifyItemRangeChanged(position, pics.size() - position);
                    }

                }
            });

        }
    }

    public interface onAddPicListener {
        void onAddPic();
    }

    /**
     * Holds either a Bitmap (video frame) or a picture path string; each constructor sets one.
     */
    public static class BitmapString {
        private Bitmap bitmap;
        private String pic;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public BitmapString(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public BitmapString(String pic) {
            this.pic = pic;
        }

        public BitmapString() {
        }
    }
}
