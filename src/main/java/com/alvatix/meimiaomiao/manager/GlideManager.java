package com.alvatix.meimiaomiao.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Loads images into ImageViews through Glide. A load is skipped when there is no context or no
 * view, or when the context belongs to an Activity that is finishing or destroyed (Glide refuses
 * those).
 */
public class GlideManager {

    private static volatile GlideManager instance;

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        // Double-checked locking. The field is volatile, so a thread that sees it non-null also
        // sees the constructed object.
        if (instance == null) {
            synchronized (GlideManager.class) {
                if (instance == null) {
                    instance = new GlideManager();
                }
            }
        }
        return instance;
    }

    /** Loads url (or any model Glide takes); errorRes shows while loading and when it fails. */
    public void loadImgError(Context context, Object url, ImageView imageView, @DrawableRes int errorRes) {
        if (!canLoad(context, imageView)) return;
        // The same drawable serves as both the placeholder and the error image.
        Glide.with(context).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }

    public void loadImg(Context context, Object url, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads a drawable or mipmap of the app (also animated GIFs). */
    public void loadImgResource(Context context, @DrawableRes int resId, ImageView imageView) {
        if (!canLoad(context, imageView)) return;
        Glide.with(context).load(resId).into(imageView);
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) return false;
        Context c = context;
        // Unwraps ContextWrappers until an Activity is found. A context chain without an Activity,
        // such as the application context, always loads.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                Activity activity = (Activity) c;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return true;
    }
}
