package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Takes a picture or, with {@link #TAKETYPE} true, a video with the system camera, and returns
 * the camera's answer as it came (RESULT_OK: a video's Uri as the data, a picture's thumbnail in
 * the "data" extra) to the screen that asked; cancelled when the camera is left without one. TAKETYPE is also the key the AI picture search reads.
 */
public class TakeVideoActivity extends AppCompatActivity {

    /** Boolean extra: true for a video, false (the default) for a picture. */
    public static final String TAKETYPE = "TAKETYPE";

    private final ActivityResultLauncher<Intent> camera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // Only RESULT_OK with a data Intent counts as a capture; anything else reaches the
                // caller as cancelled.
                if (result.getResultCode() == RESULT_OK && data != null) {
                    setResult(RESULT_OK, data);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the launcher is registered again and still receives the pending camera
        // result, so a second camera must not be started.
        if (savedInstanceState != null) {
            return;
        }
        boolean video = getIntent().getBooleanExtra(TAKETYPE, false);
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app to answer, launching would throw, so the caller gets a cancel at
        // once.
        if (capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        camera.launch(capture);
    }
}
