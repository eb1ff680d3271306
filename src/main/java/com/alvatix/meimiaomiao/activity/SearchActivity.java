package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;

/**
 * The product search opened from the old home and category tabs' search boxes. The search itself
 * is the container's search page (hot words, history, suggestions, then the results), which the
 * new home opens directly; this screen hands over to it and closes.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container's search page does the whole search; this screen only forwards to it.
        ContainerActivity.Companion.startActivity(this, ContainerEnum.SEARCH_FRAGMENT.getContainerEnum(), true);
        finish();
        // No transition, so this screen never visibly appears or slides out on its way to the
        // search page.
        overridePendingTransition(0, 0);
    }
}
