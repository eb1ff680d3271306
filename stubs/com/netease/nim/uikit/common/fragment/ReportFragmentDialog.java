// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the user report a person (and what he wrote): pick a reason, then submit. The report is
 * kept in getReports() (no report service can be reached here) and the user is thanked.
 */
public class ReportFragmentDialog extends DialogFragment {
    private static final List<String> reports = new ArrayList<>();

    protected final String name;
    protected final String content;
    private int checked = -1;

    public ReportFragmentDialog(String name, String content) {
        this.name = name;
        this.content = content;
    }

    /** The reasons offered. */
    protected String[] getReasons() {
        return new String[]{"色情低俗", "政治敏感", "广告营销", "诈骗信息", "侮辱谩骂", "其他"};
    }

    protected String getTitle() {
        return TextUtils.isEmpty(name) ? "举报" : "举报 " + name;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final String[] reasons = getReasons();
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(reasons, checked, (d, which) -> checked = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (checked < 0) {
                Toast.makeText(requireContext(), "请选择举报原因", Toast.LENGTH_SHORT).show();
                return;
            }
            synchronized (reports) {
                reports.add(getTitle() + " | " + reasons[checked] + (TextUtils.isEmpty(content) ? "" : " | " + content));
            }
            Toast.makeText(requireContext(), "举报已提交，我们会尽快处理", Toast.LENGTH_SHORT).show();
            dismiss();
        }));
        return dialog;
    }

    /** The reports submitted so far ("title | reason | content"). */
    public static List<String> getReports() {
        synchronized (reports) {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }
    }
}
