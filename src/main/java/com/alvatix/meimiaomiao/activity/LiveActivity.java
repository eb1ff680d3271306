package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alvatix.meimiaomiao.activity.live.LiveMainActivity;

/**
 * 直播, opened from a product's detail (the live icon): the live rooms, which are the live home's
 * list (LiveMainActivity; the product id goes along as "productId"); this screen hands over to it
 * and closes.
 */
public class LiveActivity extends AppCompatActivity {

    private static final String EXTRA_PRODUCT_ID = "productId";

    public static void ActionStart(Context context, String productId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LiveMainActivity.class);
        // The same key is used on both screens. A missing productId is passed on as null.
        intent.putExtra(EXTRA_PRODUCT_ID, getIntent().getStringExtra(EXTRA_PRODUCT_ID));
        startActivity(intent);
        // Finished at once and with no animation, so Back from the live home skips this screen.
        finish();
        overridePendingTransition(0, 0);
    }
}
