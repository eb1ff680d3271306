package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;

/**
 * 设备PK, opened from an equipment product's detail: the equipment choice and comparison, which is
 * the container's device page (recent and hot searches, then the results to compare); this screen
 * hands over to it and closes.
 */
public class EquipmentPageActivity extends AppCompatActivity {

    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, EquipmentPageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument is passed on unchanged. Nothing on this screen is ever drawn: it only
        // forwards to the container.
        ContainerActivity.Companion.startActivity(this, ContainerEnum.DEVICE.getContainerEnum(), true);
        // Finishing right after the start leaves only the container page on the back stack, so
        // Back never returns here.
        finish();
        // No transition, so the hand-over does not look like two screens opening.
        overridePendingTransition(0, 0);
    }
}
