/*
 * Shows and edits the signed-in account's profile: onResume fetches it from the server and show()
 * fills every row, so changes made on the separate editor screens appear as soon as this one
 * returns. The edits made here (gender, the two visibility switches and the avatar) all go through
 * updateUser, which posts one field and then fetches the whole profile again. The avatar takes the
 * path pickAvatar, then onActivityResult, copyToCache, uploadAvatar and finally updateUser with
 * the path the upload returns. The filling flag is shared between show() and the switch listeners
 * so that setting the switches from loaded data posts nothing. Signing out clears local state only
 * after the server confirms it.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.databinding.ActivityPersonalDataBinding;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 个人资料: the account's avatar, nickname, user name, clinic, bound phone and e-mail, gender, title,
 * introduction, whether the name and the chat are shown to others, and signing out. Each text
 * field is edited on its own screen (EditInputActivity, ClinicNameActivity); the data is read again
 * whenever the screen comes back.
 */
public class PersonalDataActivity extends BaseActivity {

    /**
     * Request code that ties the chooser's result in onActivityResult back to pickAvatar.
     */
    private static final int REQUEST_AVATAR = 101;
    /**
     * Dialog labels; position 0 stands for gender code 1 and position 1 for code 2, both in
     * genderText and in chooseGender.
     */
    private static final String[] GENDERS = {"男", "女"};

    private ActivityPersonalDataBinding binding;
    /**
     * Last profile the server returned; null until the first fetch succeeds, which is why the
     * click handlers hand the editors "" in that case.
     */
    private UserInfo info;
    /** Set while the switches are filled from the loaded data, so that filling sends nothing. */
    private boolean filling;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view that super.onCreate inflated from getLayoutId() (the content view's first
        // child), so it must come after super.onCreate and before any binding field is used.
        binding = ActivityPersonalDataBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.txtTitle.setText("个人资料");
        binding.imgPersonaldataBack.setOnClickListener(v -> finish());
        binding.layRLPersonaldataHead.setOnClickListener(v -> pickAvatar());
        // The int argument differs per row (1 nickname, 2 title, 3 introduction) and travels with
        // that field's current value.
        binding.layRLPersonaldataNickname.setOnClickListener(v ->
                EditInputActivity.ActionStart(this, 1, info == null ? "" : info.getName()));
        // User name and clinic share ClinicNameActivity and are told apart only by the "tag"
        // extra.
        binding.layRLPersonaldataUseName.setOnClickListener(v -> editOnClinicScreen("userName",
                info == null ? "" : info.getUserName()));
        binding.layRLPersonaldataClinicName.setOnClickListener(v -> editOnClinicScreen("clinic",
                info == null ? "" : info.getCompanyName()));
        binding.layRLPersonaldataBindPhone.setOnClickListener(v ->
                startActivity(new Intent(this, ChangeBindPhoneActivity.class)));
        binding.rlTitle.setOnClickListener(v ->
                EditInputActivity.ActionStart(this, 2, info == null ? "" : info.getTitlePost()));
        binding.rlIntro.setOnClickListener(v ->
                EditInputActivity.ActionStart(this, 3, info == null ? "" : info.getResume()));
        binding.rlGender.setOnClickListener(v -> chooseGender());
        // setChecked from code also reaches this listener, so the filling check is what keeps
        // show() from posting the loaded value back.
        binding.switchBtn.setOnCheckedChangeListener((button, checked) -> {
            if (!filling) updateUser("isShow", checked);
        });
        binding.switchShowChatBtn.setOnCheckedChangeListener((button, checked) -> {
            if (!filling) updateUser("canChat", checked);
        });
        // Asks for confirmation; cancelling does nothing, OK runs logout.
        binding.btnSettingExit.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确定退出登录？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logout())
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the screen, including after create and after the editors
        // and ChangeBindPhoneActivity close, so info and the rows follow the server.
        getUserInfo();
    }

    private void editOnClinicScreen(String tag, String current) {
        Intent intent = new Intent(this, ClinicNameActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("intent_string", current);
        startActivity(intent);
    }

    /** The gender's label: 1 男, 2 女, anything else unset. */
    static String genderText(int gender) {
        // Example: 1 gives 男, 2 gives 女, 0 or any other code gives 未设置.
        return gender == 1 ? GENDERS[0] : gender == 2 ? GENDERS[1] : "未设置";
    }

    private void getUserInfo() {
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/userinfo",
                new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(AppResult2<UserInfo> result) {
                        // On failure or missing data, info and the rows keep their previous
                        // values; the message is toasted only when non-empty, and the result is
                        // passed to ChatUtil.checkAuth.
                        if (result.isSuccess() && result.getData() != null) {
                            info = result.getData();
                            show(info);
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            ChatUtil.checkAuth(result, PersonalDataActivity.this);
                        }
                    }
                }, new HashMap<String, Object>());
    }

    private void show(UserInfo data) {
        // The stored avatar is a path appended to the image host; when loading fails R.mipmap.user
        // is shown instead.
        GlideManager.getInstance().loadImgError(this, "https://image.shop.example/upload" + data.getAvatar(),
                binding.imgPersonaldataHead, R.mipmap.user);
        binding.tvPersonaldataNickname.setText(data.getName());
        binding.tvPersonaldataUseName.setText(data.getUserName());
        binding.tvName.setText(data.getTitlePost());
        binding.tvPersonaldataClinicName.setText(data.getCompanyName());
        binding.tvPersonaldataPhoneBind.setText(data.getPhone());
        // A null or empty e-mail is shown as 未绑定.
        binding.tvPersonaldataEmailBind.setText(TextUtils.isEmpty(data.getEmail()) ? "未绑定" : data.getEmail());
        binding.txtGender.setText(genderText(data.getGender()));
        binding.txtIntro.setText(data.getResume());
        // The flag must be true exactly around these two setChecked calls: without it, each
        // refresh whose value differs from the switch's current state would post isShow or canChat
        // back to the server.
        filling = true;
        binding.switchBtn.setChecked(data.isShow());
        binding.switchShowChatBtn.setChecked(data.isCanChat());
        filling = false;
        // A sub-account shows the main account's clinic and cannot rename it.
        binding.layRLPersonaldataClinicName.setEnabled(data.isMainUser());
    }

    private void chooseGender() {
        new AlertDialog.Builder(this)
                .setItems(GENDERS, (dialog, which) -> updateUser("gender", which + 1))
                .show();
    }

    /** Sends one changed field of the profile, then reads the profile again. */
    private void updateUser(String key, Object value) {
        // Each request carries a single key, e.g. {"canChat": true}, so fields are updated one at
        // a time.
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/UpdateUserIM",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        // A refused update only toasts the server's message when it has one; the
                        // refetch below still runs, so a switch the server rejected flips back to
                        // the stored value.
                        if (!result.isSuccess() && !TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                        getUserInfo();
                    }
                }, map);
    }

    private void pickAvatar() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择头像"), REQUEST_AVATAR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and replies without a Uri are ignored without a message.
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                uploadAvatar(file);
            } else {
                toast("图片读取失败");
            }
        }
    }

    /**
     * Copies the picked content into the cache directory under a time-stamped name so it can be
     * uploaded as a File; returns null when the resolver gives no stream or any step throws, and
     * try-with-resources closes both streams either way.
     */
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private void uploadAvatar(File file) {
        showDialog();
        // Sends the file as the multipart part named "file".
        OkHttpManger.getInstance().uploadFileAndParams("file", "https://api.shop.example/api/upload", file,
                new OKHttpUICallback.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        // The upload's data is the stored image path; passing it to updateUser
                        // saves it as the avatar, and the refetch then shows it through show().
                        if (result.isSuccess() && !TextUtils.isEmpty(result.getData())) {
                            updateUser("avatar", result.getData());
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }
                }, null);
    }

    private void logout() {
        HashMap<String, Object> map = new HashMap<>();
        // The device's registration id is sent as deviceId with the sign-out request.
        map.put("deviceId", MyApp.getRegistrationId());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/logout2",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onError(Call request, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        // Only a confirmed sign-out clears the preferences, signs out of chat,
                        // posts the "logout" bus event and closes the screen; on failure the user
                        // stays signed in.
                        if (result.isSuccess()) {
                            MySharedPreference.clear(PersonalDataActivity.this);
                            ChatUtil.logOut();
                            LumberUtils.INSTANCE.rxBusPost("logout", "", "");
                            finish();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }
                }, map);
    }
}
