/*
 * Success screen shown after a balance charge. The back image, the back key and the system back
 * action all just finish this activity. The done button opens MainActivity with a request for the
 * home fragment, clears any activities stacked above an existing MainActivity, and then finishes
 * this screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;

public class BalanceChargeSuccessActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn)
    Button btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_charge_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before the listeners below, because imgBack and btn stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        //点击返回键或返回按钮
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //点击完成按钮
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至HOME_FRAGMENT页面
                Intent intent = new Intent(BalanceChargeSuccessActivity.this, MainActivity.class);
                intent.putExtra("TO_WHICH_FRAGMENT","HOME_FRAGMENT");
                // With CLEAR_TOP, if MainActivity is already in the task, every activity above it
                // is closed and that instance receives the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is passed to onBackPressed() and marked as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            onBackPressed();

            return true;
        }
        return true;
    }
}
