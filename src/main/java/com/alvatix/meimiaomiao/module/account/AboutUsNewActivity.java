/*
 * Shows the app's version name and the about links, and checks for an update when asked. The
 * "new_version" extra only toggles a mark beside the version and starts no check. Tapping the
 * update row shows a progress dialog and posts to the version endpoint; each callback closes the
 * dialog, then either toasts a result or passes the download URL and the joined notes to the
 * version-check library. The agreement and licences rows open AboutUsActivity with the tags
 * "register" and "zs", and the privacy row opens FourOralActivity with a title and a link.
 */
package com.alvatix.meimiaomiao.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.alvatix.meimiaomiao.BuildConfig;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.databinding.ActivityAboutUsNewBinding;
import com.alvatix.meimiaomiao.entity.NewVersionBean;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.List;

import okhttp3.Call;

/**
 * "About us": the app's version (with a mark when a newer one is out, extra "new_version"), a
 * version check that offers the update, and the user agreement, privacy policy and licences.
 */
public class AboutUsNewActivity extends BaseActivity {

    static final String URL_VERSION = "https://api.shop.example/api/getVersion";

    private ActivityAboutUsNewBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us_new;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding wraps the first child of the window's content frame, so the layout must
        // already be set by the time super.onCreate returns.
        binding = ActivityAboutUsNewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvVersionName.setText("V" + BuildConfig.VERSION_NAME);
        boolean newVersion = getIntent().getBooleanExtra("new_version", false);
        binding.newVersionIcon.setVisibility(newVersion ? View.VISIBLE : View.GONE);
        binding.imgSettingBack.setOnClickListener(v -> finish());
        binding.updateVersion.setOnClickListener(v -> {
            // Taps that FastClickUtil reports as fast are ignored, so no dialog or request starts
            // for them.
            if (!FastClickUtil.isFastClick()) {
                checkVersion();
            }
        });
        binding.rlAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, AboutUsActivity.class);
            intent.putExtra("tag", "register");
            startActivity(intent);
        });
        binding.rlPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, FourOralActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("link", "https://m.shop.example/privacyPolicy");
            startActivity(intent);
        });
        binding.layRLSettingZs.setOnClickListener(v -> {
            Intent intent = new Intent(this, AboutUsActivity.class);
            intent.putExtra("tag", "zs");
            startActivity(intent);
        });
    }

    /** Asks for the latest version; a newer one is offered for download, else "up to date". */
    private void checkVersion() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx(URL_VERSION, new OKHttpUICallback2.ResultCallback<NewVersionBean>() {
            @Override
            public void onSuccess(NewVersionBean response) {
                dismissDialog();
                // A false success flag or missing data counts as a failed check, not as being up
                // to date.
                if (!response.isIsSuccess() || response.getData() == null) {
                    TT.show("检查更新失败");
                    return;
                }
                NewVersionBean.DataBean data = response.getData();
                // compareVersion gets only the server's version. When it returns false the
                // installed app counts as current and nothing is offered.
                if (!LumberUtils.INSTANCE.compareVersion(data.getVersion())) {
                    TT.show("已是最新版本");
                    return;
                }
                StringBuilder msg = new StringBuilder();
                List<String> lines = data.getMsg();
                if (lines != null) {
                    // Joins the note lines with newlines and no trailing one, e.g. ["Fixes",
                    // "Speed"] gives "Fixes\nSpeed"; a null list leaves the message empty.
                    for (int i = 0; i < lines.size(); i++) {
                        if (i > 0) {
                            msg.append('\n');
                        }
                        msg.append(lines.get(i));
                    }
                }
                // In only-download mode the library makes no version request of its own and uses
                // the given URL. Force-redownload makes it fetch the file again even when an
                // earlier download exists.
                VersionParams.Builder builder = new VersionParams.Builder().setForceRedownload(true);
                builder.setOnlyDownload(true).setDownloadUrl(data.getAndroidUrl()).setTitle("检测到新版本").setUpdateMsg(msg.toString());
                AllenChecker.startVersionCheck(AboutUsNewActivity.this, builder.build());
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            // This error path only closes the dialog and shows no toast, unlike the Call variant
            // above.
            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
            }
        }, null);
    }
}
