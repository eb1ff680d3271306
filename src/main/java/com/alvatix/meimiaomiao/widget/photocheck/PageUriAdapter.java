/*
 * Creates a zoomable PhotoView for each Uri the pager asks for, lets Glide load that Uri into it,
 * and adds it to the container at full size. The returned view doubles as the page key:
 * isViewFromObject checks identity against it, and destroyItem removes exactly that view. Every
 * page forwards taps and long presses to the one listener passed in, if any.
 */
package com.alvatix.meimiaomiao.widget.photocheck;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.photoview.PhotoView;

import java.util.List;

/**
 * The pages of the full-screen picture viewer: one picture (a content or file Uri) a page, fitted to the
 * screen and zoomable (PhotoView). A tap and a long press on a picture go to the listener (close, save).
 */
public class PageUriAdapter extends PagerAdapter {

    public interface onImgClickListener {
        void onClick();

        void onLongClick();
    }

    private final List<Uri> images;
    private final Context context;
    private final onImgClickListener listener;

    public PageUriAdapter(List<Uri> images, Context context, onImgClickListener listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // With a null list the pager gets zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView image = new PhotoView(context);
        // If loading the Uri fails, the page shows the fallback drawable instead.
        Glide.with(context).load(images.get(position)).error(R.drawable.icon_loading_text_large).into(image);
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        image.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongClick();
            }
            // The long press is consumed whether or not a listener exists, which keeps it from
            // also firing the tap handler.
            return true;
        });
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
