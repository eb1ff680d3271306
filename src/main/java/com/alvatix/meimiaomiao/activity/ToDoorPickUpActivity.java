/*
 * Collects the pickup side of a PickUpInfo passed in under "PICK_TIME" and shows its receiver
 * fields without letting them be edited. The sender comes from an address picked in
 * ChoiceReceiveAddressActivity, and the time comes from two dialogs in a row: first a day, then a
 * slot. Each choice is written straight into the shared info field and its text view is refreshed.
 * commit requires an address and a time, stores the trimmed remark and returns the same object as
 * the result.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivityToDoorPickupBinding;
import com.alvatix.meimiaomiao.entity.PickUpInfo;
import com.alvatix.meimiaomiao.entity.user.Address;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 上门取件 of a tooth order: the courier picks the models up at one of the user's addresses, on the
 * day and in the two-hour slot chosen, and takes them to the lab (the receiver, fixed by the
 * order). The PickUpInfo comes in and goes back as "PICK_TIME" (RESULT_OK) with the pickup
 * address, time and remark filled in.
 */
public class ToDoorPickUpActivity extends BaseActivity {

    private static final int REQUEST_ADDRESS = 1;
    private static final String[] DAYS = {"今天", "明天"};
    /** Start hours of the two-hour pickup slots. */
    private static final int[] SLOT_HOURS = {9, 11, 13, 15, 17};

    private ActivityToDoorPickupBinding binding;
    private PickUpInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_door_pickup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the view already placed as the content's first child instead of inflating a new
        // one, so the binding's fields are the views on screen.
        binding = ActivityToDoorPickupBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        info = getIntent().getParcelableExtra("PICK_TIME");
        // With no extra, a fresh PickUpInfo keeps the getters and setters below usable; the
        // receiver rows then show only the empty name and phone join.
        if (info == null) {
            info = new PickUpInfo();
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.txtReceiver.setText(join(info.getToPickName(), info.getToPickPhone()));
        binding.txtReceiverAddress.setText(info.getToPickAddress());
        binding.txtExpectTime.setText(info.getPickupTime());
        if (!TextUtils.isEmpty(info.getRemark())) {
            binding.editRemark.setText(info.getRemark());
        }
        showSender();
        binding.selectFromAddressList.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ChoiceReceiveAddressActivity.class), REQUEST_ADDRESS));
        binding.rlFrom.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ChoiceReceiveAddressActivity.class), REQUEST_ADDRESS));
        binding.rlExpectTime.setOnClickListener(v -> chooseDay());
        binding.txtCommit.setOnClickListener(v -> commit());
    }

    /**
     * Null parts become "", so the result always has the two-space separator, e.g. join(null,
     * "123") gives "  123".
     */
    private static String join(String name, String phone) {
        return (name == null ? "" : name) + "  " + (phone == null ? "" : phone);
    }

    private void showSender() {
        binding.txtSender.setText(join(info.getPickupName(), info.getPickupPhone()));
        binding.txtSenderAddress.setText(info.getPickupAddress());
    }

    private void chooseDay() {
        new AlertDialog.Builder(this)
                .setTitle("取件日期")
                .setItems(DAYS, (dialog, which) -> chooseSlot(DAYS[which], which == 0))
                .show();
    }

    /** The slots of a day; today only those not started yet. */
    static List<String> slots(boolean today, int hourNow) {
        List<String> slots = new ArrayList<>();
        for (int hour : SLOT_HOURS) {
            if (!today || hour > hourNow) {
                slots.add(String.format("%02d:00-%02d:00", hour, hour + 2));
            }
        }
        return slots;
    }

    private void chooseSlot(String day, boolean today) {
        // The hour is read when the day is tapped, not when the screen opened.
        List<String> slots = slots(today, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        // Only today can come back empty.
        if (slots.isEmpty()) {
            toast("今天已无可预约时间，请选择明天");
            return;
        }
        String[] items = slots.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setTitle(day)
                .setItems(items, (dialog, which) -> {
                    // Sent as the date and the slot ("yyyy-MM-dd 13:00-15:00"), as the other pickup forms send it.
                    Calendar date = Calendar.getInstance();
                    // Tomorrow is today plus one day, so month and year ends roll over through
                    // Calendar; %tF then formats the date as yyyy-MM-dd.
                    date.add(Calendar.DAY_OF_MONTH, today ? 0 : 1);
                    info.setPickupTime(String.format("%tF %s", date, items[which]));
                    binding.txtExpectTime.setText(info.getPickupTime());
                })
                .show();
    }

    private void commit() {
        // The address is checked before the time, so only the first missing one is reported; the
        // remark is optional.
        if (TextUtils.isEmpty(info.getPickupAddress())) {
            toast("请选择取件地址");
            return;
        }
        if (TextUtils.isEmpty(info.getPickupTime())) {
            toast("请选择期望上门时间");
            return;
        }
        info.setRemark(binding.editRemark.getText().toString().trim());
        Intent result = new Intent();
        result.putExtra("PICK_TIME", info);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, an unknown request or an empty result leaves the current sender as
        // it is.
        if (requestCode != REQUEST_ADDRESS || resultCode != RESULT_OK || data == null) {
            return;
        }
        Address chosen = data.getParcelableExtra("ADDRESS_BEAN");
        if (chosen == null) {
            return;
        }
        // Only the pickup fields are overwritten; the receiver fields from the order stay
        // unchanged.
        info.setPickupAddressId(chosen.getId());
        info.setPickupName(chosen.getName());
        info.setPickupPhone(chosen.getPhone());
        info.setPickupAddress(chosen.getSeparateAddress());
        showSender();
    }
}
