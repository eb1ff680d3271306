package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivityQualificationCertificationBinding;
import com.alvatix.meimiaomiao.utils.Utils;

/**
 * 资质认证: the user's certifications. Extras "authType" (the account's qualification type,
 * "0" hospital, "1" pharmacy, empty or negative when not certified) and "phone" (the contact for
 * certification questions). The clinic qualification and business scope open the qualification
 * form of that type (or the choice of a type while there is none); doctor, engineer and dealer
 * certification open the certification centre, which knows their review states.
 */
public class QualificationCertificationActivity extends BaseActivity {

    private String authType;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualification_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQualificationCertificationBinding binding = ActivityQualificationCertificationBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        authType = getIntent().getStringExtra("authType");
        phone = getIntent().getStringExtra("phone");

        binding.imgQulicationcertificationBack.setOnClickListener(v -> finish());
        // The clinic qualification and the business scope rows open the same form.
        View.OnClickListener qualification = v -> openQualification();
        binding.rlQualiCertificationAuth.setOnClickListener(qualification);
        binding.rlRange.setOnClickListener(qualification);
        // Doctor, engineer and dealer rows all go to the certification centre, which tells the
        // review states apart.
        View.OnClickListener centre = v -> IdentificationActivity1.ActionStart(this);
        binding.rlDrAuth.setOnClickListener(centre);
        binding.rlEngineerAuth.setOnClickListener(centre);
        binding.rlDealer.setOnClickListener(centre);
        binding.rlQualiCertificationContact.setOnClickListener(v -> contact());
    }

    private void openQualification() {
        // An empty type or one starting with "-" (e.g. "-1") counts as not certified, so the user
        // picks a type first.
        if (TextUtils.isEmpty(authType) || authType.startsWith("-")) {
            IdentificationActivity1.ActionStart(this);
            return;
        }
        Intent intent = new Intent(this, IdentificationActivity.class);
        // The type passes on unchanged, e.g. "0" opens the hospital form and "1" the pharmacy
        // form.
        intent.putExtra("authType", authType);
        startActivity(intent);
    }

    /** Calls the certification contact, or opens customer service when there is none. */
    private void contact() {
        if (TextUtils.isEmpty(phone)) {
            Utils.gotoChat(this, "");
        } else {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
