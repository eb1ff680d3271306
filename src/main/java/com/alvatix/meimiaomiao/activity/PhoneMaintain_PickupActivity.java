/*
 * Collects where and when a courier picks up the devices, shown beside the repair centre's name,
 * phone and address passed in the intent. onCreate restores any earlier pickup from the extras;
 * the address comes back from ChoiceReceiveAddressActivity through onActivityResult, and the date
 * and slot come from two dialogs, chooseDay and then chooseSlot. confirm checks that both are set
 * and returns them, with the remark and the sender's name and phone, as the RESULT_OK intent
 * before closing.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.entity.user.Address;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Mail-in repair, pickup at the door: where the courier picks the devices up (an address of the
 * user's), when (today or tomorrow, a time slot) and a remark, beside the repair centre's address
 * the devices go to. Confirming returns the choice to PhoneMaintain_DetailActivity, as
 * MaintainBackActivity does for self-shipping.
 */
public class PhoneMaintain_PickupActivity extends BaseActivity {

    /**
     * Request code of the address picker, matched in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 1;
    /**
     * Index 0 is today, and chooseDay passes which == 0 as the today flag on that basis.
     */
    private static final String[] DAYS = {"今天", "明天"};
    /** Pickup slots: start hours of two-hour slots. */
    private static final int[] SLOT_HOURS = {9, 11, 13, 15, 17};

    @BindView(R.id.img_fouroral_back)
    ImageView imgFouroralBack;
    @BindView(R.id.tv_address_from)
    TextView tvAddressFrom;
    @BindView(R.id.tv_pick_time)
    TextView tvPickTime;
    @BindView(R.id.tv_name_to)
    TextView tvNameTo;
    @BindView(R.id.tv_phone_to)
    TextView tvPhoneTo;
    @BindView(R.id.tv_address_to)
    TextView tvAddressTo;
    @BindView(R.id.tv_name_from)
    TextView tvNameFrom;
    @BindView(R.id.tv_phone_from)
    TextView tvPhoneFrom;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.circle_2)
    TextView circle2;
    @BindView(R.id.v_1)
    View v1;

    /**
     * The pickup state; each starts from the intent extras, the address fields change on an
     * address result and the date and time only when a slot is picked.
     */
    private String addressId;
    private String address;
    private String name;
    private String phone;
    private String pickDate;
    private String pickTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_pick_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tvNameTo.setText(intent.getStringExtra(PhoneMaintain_DetailActivity.MAINTAIN_NAME));
        tvPhoneTo.setText(intent.getStringExtra(PhoneMaintain_DetailActivity.MAINTAIN_PHONE));
        tvAddressTo.setText(intent.getStringExtra(PhoneMaintain_DetailActivity.MAINTAIN_ADDRESS));

        // A pickup chosen before comes back to be changed.
        addressId = intent.getStringExtra(PhoneMaintain_DetailActivity.ADDRESS_FROM_ID);
        address = intent.getStringExtra(PhoneMaintain_DetailActivity.ADDRESS_FROM);
        name = intent.getStringExtra("NAME_FROM");
        phone = intent.getStringExtra("PHONE_FROM");
        pickTime = intent.getStringExtra(PhoneMaintain_DetailActivity.CHOOSE_TIME);
        pickDate = intent.getStringExtra("CHOOSE_DATA");
        String remark = intent.getStringExtra("MAINTAIN_REMARK");
        if (!TextUtils.isEmpty(remark)) {
            etRemark.setText(remark);
        }
        showAddress();
        showTime();
    }

    public void onViewClicked(View view) {
        // The cases go by view id: back, the address picker, the date and slot dialogs and
        // confirm.
        switch (view.getId()) {
            case R.id.img_fouroral_back:
                finish();
                break;
            case R.id.tv_choose_address:
                startActivityForResult(new Intent(this, ChoiceReceiveAddressActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.rl_choose_time:
                chooseDay();
                break;
            case R.id.tv_finish:
                confirm();
                break;
            default:
                break;
        }
    }

    private void showAddress() {
        tvNameFrom.setText(name);
        tvPhoneFrom.setText(phone);
        tvAddressFrom.setText(address);
    }

    private void showTime() {
        // Date and time are shown only as a pair, for example "明天  09:00-11:00"; if either is
        // missing the field stays blank.
        tvPickTime.setText(TextUtils.isEmpty(pickDate) || TextUtils.isEmpty(pickTime) ? "" : pickDate + "  " + pickTime);
    }

    private void chooseDay() {
        new AlertDialog.Builder(this)
                .setTitle("取件日期")
                .setItems(DAYS, (dialog, which) -> chooseSlot(DAYS[which], which == 0))
                .show();
    }

    /** Today offers only the slots that have not started yet. */
    private void chooseSlot(String day, boolean today) {
        // The slot list depends on the hour when the dialog opens. At 14:30 today gives
        // 15:00-17:00 and 17:00-19:00; a slot starting in the current hour is already excluded,
        // and from 17:00 on today has none.
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<String> slots = new ArrayList<>();
        for (int hour : SLOT_HOURS) {
            if (!today || hour > hourNow) {
                slots.add(String.format("%02d:00-%02d:00", hour, hour + 2));
            }
        }
        // No dialog is shown when today has no slots left, and the earlier choice is kept.
        if (slots.isEmpty()) {
            toast("今天已无可预约时间，请选择明天");
            return;
        }
        String[] items = slots.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(day)
                .setItems(items, (dialog, which) -> {
                    // Date and time are stored together only when a slot is picked, so backing out
                    // of either dialog changes nothing.
                    pickDate = day;
                    pickTime = items[which];
                    showTime();
                })
                .show();
    }

    private void confirm() {
        if (TextUtils.isEmpty(address)) {
            toast("请选择取件地址");
            return;
        }
        // Both date and time must be set; the remark may be empty.
        if (TextUtils.isEmpty(pickDate) || TextUtils.isEmpty(pickTime)) {
            toast("请选择取件时间");
            return;
        }
        Intent result = new Intent();
        result.putExtra(PhoneMaintain_DetailActivity.BUNDLE_ADDRESS, address);
        // addressId may be null when a pickup was restored without an id.
        result.putExtra("ADDRESS_ID", addressId);
        result.putExtra(PhoneMaintain_DetailActivity.BUNDLE_TIME, pickTime);
        result.putExtra(PhoneMaintain_DetailActivity.BUNDLE_DATE, pickDate);
        result.putExtra(PhoneMaintain_DetailActivity.BUNDLE_REMARK, etRemark.getText().toString());
        result.putExtra("BUNDLE_NAME_FROM", name);
        result.putExtra("BUNDLE_PHONE_FROM", phone);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent keeps the current address.
        if (requestCode != REQUEST_ADDRESS || resultCode != RESULT_OK || data == null) {
            return;
        }
        Address chosen = data.getParcelableExtra("ADDRESS_BEAN");
        if (chosen == null) {
            return;
        }
        // The id comes from its own extra, not from the address bean; the name, phone and address
        // come from the bean.
        addressId = data.getStringExtra("addressId");
        name = chosen.getName();
        phone = chosen.getPhone();
        address = chosen.getSeparateAddress();
        showAddress();
    }
}
