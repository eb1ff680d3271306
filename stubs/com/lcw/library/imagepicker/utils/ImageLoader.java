// Stand-in for ImagePicker (com.lcw.library.imagepicker, not served by any registry): how the picker
// loads thumbnails and previews; the app gives a Glide-backed one.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
