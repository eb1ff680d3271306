/*
 * Adapts Glide to the image picker library's loader interface. It keeps one option set for grid
 * images and one for previews, and applies them to requests bound to each ImageView's own context.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class GlideLoader implements ImageLoader {

    private Context context;
    private RequestOptions mOptions;
    private RequestOptions mPreOptions;

    public GlideLoader(Context context) {
        this.context = context;
        // RGB_565 halves memory per pixel compared with ARGB_8888 but drops alpha; the same
        // drawable serves as both placeholder and error image.
        mOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.icon_loading_text_large)
                .error(R.drawable.icon_loading_text_large);

        // Previews skip the memory cache and set no placeholder.
        mPreOptions = new RequestOptions()
                .skipMemoryCache(true)
                .error(R.drawable.icon_loading_text_large);
    }

    @Override
    public void clearMemoryCache() {
        // Clears the shared Glide instance's memory cache, reached through the application
        // context.
        Glide.get(context.getApplicationContext()).clearMemory();
    }

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mOptions).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).apply(mPreOptions).into(imageView);
    }
}
