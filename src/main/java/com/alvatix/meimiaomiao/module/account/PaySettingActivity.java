/*
 * Settings menu with three entries: back, payment setting and invoice qualification. The activity
 * has no bound view fields, so ButterKnife.bind only attaches the click handlers. Both navigation
 * entries are guarded by FastClickUtil, which works on top of the binding's own debouncing.
 */
package com.alvatix.meimiaomiao.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.AuthenticationActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.utils.FastClickUtil;

public class PaySettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches onClick to the three ids listed below, via the generated binding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_setting_back, R.id.layRL_setting_pay, R.id.rl_auth_invoice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_setting_back:
                finish();
                break;
            case R.id.layRL_setting_pay:
                // Navigation is skipped whenever FastClickUtil reports a fast click. A quick
                // repeat tap is therefore ignored, even if it gets past the listener's debounce.
                if (!FastClickUtil.isFastClick()) {
                    AuthenticationActivity.ActionStart(this);
                }
                break;
            //增票资质
            case R.id.rl_auth_invoice:
                if (!FastClickUtil.isFastClick()) {
                    // Opens FourOralActivity with a display title and a relative link path as
                    // extras.
                    Intent intent = new Intent(PaySettingActivity.this, FourOralActivity.class);
                    intent.putExtra("title", "增票资质");
                    intent.putExtra("link", "/user/reviewInvoice");
                    startActivity(intent);
                }
                break;
        }
    }
}
