/*
 * Pages through a list of image paths from the start intent, one PhotoView per page, and saves the
 * page shown into the device's pictures. onCreate copies the list, builds a PagerAdapter that
 * loads each page through GlideManager, and keeps current in step with the pager so the title and
 * the save button refer to the same page. url turns relative paths into full addresses for both
 * display and saving. save loads the image again as a bitmap with Glide and writes it through
 * MediaStore as a JPEG.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.LookRegisterActivityBinding;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.widget.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 注册证: the registration certificate pictures of an ordered product (extra "pathList"; PDFs open
 * DocumentActivity instead), one a page with the page number in the title, and a button that
 * saves the page shown to the gallery.
 */
public class LookRegisterAtivity extends BaseActivity {

    /**
     * Prefix for paths that do not start with http.
     */
    private static final String UPLOAD_HOST = "https://image.shop.example/upload";

    private LookRegisterActivityBinding binding;
    private List<String> paths;
    /**
     * Index of the page shown, updated from onPageSelected; starts at 0, the pager's first page.
     */
    private int current;

    @Override
    public int getLayoutId() {
        return R.layout.look_register_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LookRegisterActivityBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        paths = getIntent().getStringArrayListExtra("pathList");
        // An absent or empty list closes the screen at once, so every later step may assume at
        // least one path.
        if (paths == null || paths.isEmpty()) {
            toast("data error");
            finish();
            return;
        }
        // A private copy, so the pager's count and the save button read a list this screen alone
        // holds.
        paths = new ArrayList<>(paths);
        binding.imgBack.setOnClickListener(v -> finish());
        // Saves whichever page current points at when tapped.
        binding.imgDownload.setOnClickListener(v -> save(url(paths.get(current))));
        binding.viewPagerLookLayout.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new PhotoView and destroyItem removes it again, so only pages
                // the pager keeps alive hold views.
                PhotoView photo = new PhotoView(container.getContext());
                GlideManager.getInstance().loadImgError(LookRegisterAtivity.this, url(paths.get(position)),
                        photo, R.drawable.icon_loading_text_large);
                container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The view itself is the page key, which is why isViewFromObject compares by
                // identity.
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPagerLookLayout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                showTitle();
            }
        });
        // Sets the first title, since onPageSelected is not called for the initial page; with
        // three paths it reads 注册证 1/3.
        showTitle();
    }

    /** A full address as it is, an upload path under the image host. */
    static String url(String path) {
        // For example /img/a.jpg becomes UPLOAD_HOST followed by /img/a.jpg, while any string
        // starting with http, https included, is kept.
        return path.startsWith("http") ? path : UPLOAD_HOST + path;
    }

    private void showTitle() {
        binding.tvTitle.setText("注册证 " + (current + 1) + "/" + paths.size());
    }

    private void save(String src) {
        Glide.with(this).asBitmap().load(src).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ContentValues values = new ContentValues();
                // The current time in milliseconds names the file, so repeated saves get different
                // names.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/mmm");
                // A null uri means the entry could not be created, and nothing is written.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    toast("图片保存失败");
                    return;
                }
                // try-with-resources closes the stream whether compression succeeds or throws.
                try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                    resource.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    toast("图片已保存至相册");
                } catch (Exception e) {
                    toast("图片保存失败");
                }
            }

            // Nothing to release: the bitmap is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load, such as an unreachable address, reports the same failure as a
                // failed write.
                toast("图片保存失败");
            }
        });
    }
}
