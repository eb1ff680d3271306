/*
 * Shows a swipeable full-screen gallery of image Uris. Callers start it through the static
 * ActionStart helpers, which pack the Uris and a start index into the Intent under
 * Constant.imgPath and "POSITION". onCreate reads those extras back and closes at once if the list
 * is missing or empty. Otherwise it feeds the list to a PageUriAdapter inside the PhotoViewPager.
 * It then keeps a 1-based "current/total" counter in step with the selected page.
 */
package com.alvatix.meimiaomiao.widget.photocheck;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckImgNoScanUriActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_num)
    TextView txtNum;
    PageUriAdapter pagerAdapter;
    private int current = 0;
    private List<Uri> images = new ArrayList<>();

    /**
     * The list is copied into a new ArrayList because putParcelableArrayListExtra accepts only
     * ArrayList. The position is passed through unchecked.
     */
    public static void ActionStart(Context context, List<Uri> images, int position) {
        Intent intent = new Intent(context, CheckImgNoScanUriActivity.class);
        intent.putParcelableArrayListExtra(Constant.imgPath, new ArrayList<>(images));
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }
    /**
     * Wraps one Uri string as a one-item list, so the viewer always opens on index 0.
     */
    public static void ActionStart(Context context, String images) {
        Intent intent = new Intent(context, CheckImgNoScanUriActivity.class);
        ArrayList<Uri> list = new ArrayList<>();
        list.add(Uri.parse(images));
        intent.putParcelableArrayListExtra(Constant.imgPath, list);
        intent.putExtra("POSITION", 0);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_img;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);

        if (getIntent() != null) {
            Intent intent = getIntent();
            // This returns null when the extra is absent, which the empty check below catches.
            this.images = intent.getParcelableArrayListExtra(Constant.imgPath);
            this.current = intent.getIntExtra("POSITION", 0);
        }

        // The return stops onCreate from binding listeners and an adapter when there is nothing to
        // show.
        if (this.images == null || this.images.isEmpty()) {
            toast("data error");
            finish();
            return;
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping an image closes the viewer, like the back button does. A long press does
        // nothing.
        pagerAdapter = new PageUriAdapter(images,
                getApplicationContext(), new PageUriAdapter.onImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }

            @Override
            public void onLongClick() {
            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(current);
        // INVISIBLE hides the counter for a single image but keeps its layout space.
        if (images.size() < 2) {
            txtNum.setVisibility(View.INVISIBLE);
        } else {
            txtNum.setVisibility(View.VISIBLE);
        }
        // The counter is 1-based, so with five images and current 2 it reads "3/5".
        txtNum.setText((current + 1) + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position2) {
                // Keeps current in step with swipes so the counter tracks the visible page.
                current = position2;
                txtNum.setText((current + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
