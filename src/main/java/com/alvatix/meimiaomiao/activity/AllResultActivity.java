package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivityAllOnelineResultBinding;

/**
 * The "sent" page after an exchange application, a complaint or an online message. Extra "type":
 * "exchange", "complaint" or "online" picks the title and the two lines; 完成 closes it (the form
 * stays behind it, as the callers leave it open).
 */
public class AllResultActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_oneline_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAllOnelineResultBinding binding = ActivityAllOnelineResultBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String[] texts = texts(getIntent().getStringExtra("type"));
        binding.tvAllresultTitle.setText(texts[0]);
        binding.tvAllresultOne.setText(texts[1]);
        binding.tvAllresultTwo.setText(texts[2]);
        binding.tvAllresultFinish.setOnClickListener(v -> finish());
    }

    /** Title, first and second line of the page for a type. */
    static String[] texts(String type) {
        if ("exchange".equals(type)) {
            return new String[]{"申请换货", "换货申请已提交", "客服将尽快审核，请留意售后进度"};
        } else if ("complaint".equals(type)) {
            return new String[]{"投诉建议", "投诉已提交", "感谢您的反馈，我们会尽快处理"};
        } else if ("online".equals(type)) {
            return new String[]{"在线留言", "留言已提交", "客服将尽快回复您"};
        }
        return new String[]{"提交成功", "提交成功", ""};
    }
}
