/*
 * Shows one picture by URL in a full-screen view. ActionStart puts the URL in the intent, and
 * onCreate reads it back and passes it with the image view and a drawable to
 * GlideManager.loadImgError. A tap on the picture finishes the activity.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivityShowImgBinding;
import com.alvatix.meimiaomiao.manager.GlideManager;

/**
 * One picture full screen (zoomable), opened from a thumbnail of a problem or patient picture;
 * a tap on it closes the screen.
 */
public class ShowImgActivity extends BaseActivity {

    /**
     * ActionStart writes the URL under this key and onCreate reads it back, so both sides must use
     * it.
     */
    private static final String EXTRA_URL = "IMG_URL";

    public static void ActionStart(Context context, String url) {
        Intent intent = new Intent(context, ShowImgActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the view already placed as the content frame's first child instead of inflating
        // the layout again, so the content view must be set by this point, after super.onCreate.
        ActivityShowImgBinding binding = ActivityShowImgBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        GlideManager.getInstance().loadImgError(this, getIntent().getStringExtra(EXTRA_URL),
                binding.imgDetail, R.drawable.icon_loading_text_large);
        binding.imgDetail.setOnClickListener(v -> finish());
    }
}
