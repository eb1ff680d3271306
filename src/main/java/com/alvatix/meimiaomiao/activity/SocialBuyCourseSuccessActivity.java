/*
 * Shows the screen that confirms a course purchase, started by ActionStart for a result. The
 * system back key, the toolbar arrow and the button all go through the overridden onBackPressed.
 * That method sets RESULT_OK before finishing, so the calling activity sees RESULT_OK in
 * onActivityResult with the request code it passed, whichever way the user leaves.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;

public class SocialBuyCourseSuccessActivity extends BaseVideoActivity {
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The context is cast to Activity because only an activity can start another for a result.
     * Passing an application or service context throws ClassCastException.
     */
    public static void ActionStart(Context context, int requestCode) {
        Intent intent = new Intent(context, SocialBuyCourseSuccessActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_buy_course_success;
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before finish(), or the caller would receive RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind must come before the toolbar and btn calls below; otherwise both fields are
        // still null.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed instead of calling finish() directly keeps the
                // RESULT_OK step on this path too.
                onBackPressed();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
