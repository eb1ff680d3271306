/*
 * Shows and saves the user's profile privacy choices: whether they show their name and whether
 * others may chat with them. It also shows the state of four system permissions. Permissions are
 * only read here; each row opens the app's system settings page, and onResume reads the states
 * again on return. The two profile switches are filled from the user info call and saved one at a
 * time through updateUser; the filling flag keeps that filling from being sent back as changes.
 */
package com.alvatix.meimiaomiao.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityPrivacyBinding;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 隐私设置: whether other users see the user's name and may chat with them (saved on the server
 * profile), the system permissions the app holds (camera, location, microphone, storage: each row
 * shows its state and opens the app's system settings to change it), and the privacy policy.
 */
public class PrivacyActivity extends BaseActivity {

    private ActivityPrivacyBinding binding;
    /**
     * True only while getUserInfo sets the switches, so their listeners do not post the values
     * just read.
     */
    private boolean filling;

    public static void ActionStart(Context context) {
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.imgSettingBack.setOnClickListener(v -> finish());
        // Opens the privacy policy page in FourOralActivity with a title and link.
        binding.layRLPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, FourOralActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("link", "https://m.shop.example/privacyPolicy");
            startActivity(intent);
        });
        // The same listener serves all four rows, since Android changes permissions only in its
        // own settings page.
        View.OnClickListener settings = v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
        binding.clCamara.setOnClickListener(settings);
        binding.clLocation.setOnClickListener(settings);
        binding.clMicro.setOnClickListener(settings);
        binding.clStorage.setOnClickListener(settings);
        binding.switchBtn.setOnCheckedChangeListener((button, checked) -> {
            // Each switch sends only its own key with the new value.
            if (!filling) updateUser("isShow", checked);
        });
        binding.switchShowChatBtn.setOnCheckedChangeListener((button, checked) -> {
            if (!filling) updateUser("canChat", checked);
        });
        // The permission state is Android's, so this switch only shows it.
        binding.scPrivacy.setEnabled(false);
    }

    @Override
    protected void onResume() {
        // Runs on the first show and after returning from system settings, so permission rows and
        // switches reflect any change made there.
        super.onResume();
        showPermission(binding.tvCamara, Manifest.permission.CAMERA);
        showPermission(binding.tvLocation, Manifest.permission.ACCESS_FINE_LOCATION);
        showPermission(binding.tvMicro, Manifest.permission.RECORD_AUDIO);
        showPermission(binding.tvStorage, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This disabled switch mirrors the fine location permission.
        binding.scPrivacy.setChecked(granted(Manifest.permission.ACCESS_FINE_LOCATION));
        getUserInfo();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void showPermission(TextView state, String permission) {
        state.setText(granted(permission) ? "已开启" : "去设置");
    }

    private void getUserInfo() {
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/userinfo",
                new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(AppResult2<UserInfo> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            // Setting the switches fires their listeners; filling is set around
                            // these two calls so the listeners skip the update.
                            filling = true;
                            binding.switchBtn.setChecked(result.getData().isShow());
                            binding.switchShowChatBtn.setChecked(result.getData().isCanChat());
                            filling = false;
                        }
                    }
                }, new HashMap<String, Object>());
    }

    /**
     * Only the changed key is sent. On a failed save the server values are read again, which puts
     * the switch back through getUserInfo.
     */
    private void updateUser(String key, boolean value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/UpdateUserIM",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                        getUserInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        if (!result.isSuccess()) {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            getUserInfo();
                        }
                    }
                }, map);
    }
}
