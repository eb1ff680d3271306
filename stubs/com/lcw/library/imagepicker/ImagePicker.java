// Stand-in for ImagePicker (com.lcw.library.imagepicker, not served by any registry): a configured
// picker that lets the user choose pictures and/or videos through the system's pick intent and returns
// them to the starting activity's onActivityResult as RESULT_OK with the string-array-list extra
// EXTRA_SELECT_IMAGES ("selectItems") of local file paths; RESULT_CANCELED when nothing was picked.
// The system picker shows its own thumbnails, so the image loader is kept but not needed.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static volatile ImagePicker instance;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private boolean singleType;
    private int maxCount = 1;
    private ArrayList<String> imagePaths;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) instance = new ImagePicker();
            }
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** True: pictures and videos can't be chosen together. */
    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    /** Paths chosen last time (null: none); kept for the caller, the system picker can't preselect. */
    public ImagePicker setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    private Intent intent(android.content.Context context) {
        Intent i = new Intent(context, ImagePickerActivity.class);
        i.putExtra(ImagePickerActivity.EXTRA_TITLE, title);
        i.putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, showCamera);
        i.putExtra(ImagePickerActivity.EXTRA_SHOW_IMAGE, showImage);
        i.putExtra(ImagePickerActivity.EXTRA_SHOW_VIDEO, showVideo);
        i.putExtra(ImagePickerActivity.EXTRA_SINGLE_TYPE, singleType);
        i.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, maxCount);
        return i;
    }
}
