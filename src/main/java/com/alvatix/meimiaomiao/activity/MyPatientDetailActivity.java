/*
 * Shows one case fetched by id, with edit and delete actions. The id from the start intent is
 * required; onResume fetches the detail each time the screen is shown, and show fills the text
 * sections, the three picture grids and the rejection state from it. Edit passes the loaded detail
 * to PostPatientActivity and closes this screen; delete asks for confirmation, posts the id and
 * closes on success.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SocialPatientPicAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.databinding.ActivityMyPatientDetailBinding;
import com.alvatix.meimiaomiao.entity.PatientDetail;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * One of the user's own cases that is not published (in review, or rejected, with the reason):
 * the same sections as PatientDetailActivity and the points it earns, with 编辑 (PostPatientActivity
 * with the case) and 删除. Published cases open PatientDetailActivity instead.
 */
public class MyPatientDetailActivity extends BaseActivity {

    /**
     * The detail request is built from this prefix plus the action name.
     */
    private static final String CASE_HOST = "https://service.clinic-app.example/authapi/medical-record/";

    private ActivityMyPatientDetailBinding binding;
    /**
     * Null until the first successful fetch; edit does nothing while it is null.
     */
    private PatientDetail detail;
    /**
     * Required: an empty id closes the screen in onCreate before any listener is set.
     */
    private String id;

    public static void ActionStart(Context context, String id) {
        Intent intent = new Intent(context, MyPatientDetailActivity.class);
        intent.putExtra(Constant.PATIENTID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_patient_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPatientDetailBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        id = getIntent().getStringExtra(Constant.PATIENTID);
        if (TextUtils.isEmpty(id)) {
            toast("data error");
            finish();
            return;
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // One listener for both edit controls; this screen finishes after opening the editor, so
        // its shown detail is not left behind a changed case.
        View.OnClickListener edit = v -> {
            if (detail != null) {
                PostPatientActivity.ActionStart(this, detail);
                finish();
            }
        };
        binding.llEdit.setOnClickListener(edit);
        binding.button.setOnClickListener(edit);
        binding.llDelete.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确定删除该病例？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> delete())
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the screen after returning from elsewhere; the first
        // fetch also happens here, right after onCreate.
        getDetail();
    }

    private void getDetail() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkHttpManger.getInstance().postJsonRx(CASE_HOST + "detail", new OKHttpUICallback2.ResultCallback<AppResult2<PatientDetail>>() {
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
            public void onSuccess(AppResult2<PatientDetail> result) {
                dismissDialog();
                // A success without data leaves the previous detail and views as they were.
                if (result.isSuccess() && result.getData() != null) {
                    detail = result.getData();
                    show();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    toast(result.getMessage());
                }
            }
        }, map);
    }

    private void show() {
        binding.txtTitle.setText(detail.getContent());
        binding.txtName.setText(detail.getUserName());
        // PostPatientActivity sends 1 for 女 and 0 for 男.
        binding.txtGender.setText("1".equals(detail.getSex()) ? "女" : "男");
        // An empty age shows nothing instead of a bare 岁; an age of 35 shows 35岁.
        binding.txtAge.setText(TextUtils.isEmpty(detail.getAge()) ? "" : detail.getAge() + "岁");
        binding.txtPreCheck.setText(detail.getBeforeContent());
        binding.txtVisionCheck.setText(detail.getMriContent());
        binding.txtTreatPlan.setText(detail.getPlanContent());
        binding.txtTreatProcess.setText(detail.getInContent());
        binding.txtConclusion.setText(detail.getLastContent());
        // Points follow the same rule: 20 shows 20积分, an empty value shows nothing.
        binding.txtPoints.setText(TextUtils.isEmpty(detail.getIntegrate()) ? "" : detail.getIntegrate() + "积分");
        showPictures(binding.recyclerPreCheck, detail.getBeforePicturePath());
        showPictures(binding.recyclerVisionCheck, detail.getMriPicturePath());
        showPictures(binding.recyclerTreatProcess, detail.getInPicturePath());
        // A non-empty reject reason marks the case as rejected; the reason row and the status
        // image show only then.
        boolean rejected = !TextUtils.isEmpty(detail.getRejectReason());
        binding.llReason.setVisibility(rejected ? View.VISIBLE : View.GONE);
        binding.txtReason.setText(detail.getRejectReason());
        binding.imgStatus.setVisibility(rejected ? View.VISIBLE : View.GONE);
    }

    private void showPictures(RecyclerView recycler, String paths) {
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(paths)) {
            // Paths are separated by semicolons and empty pieces are dropped, so a;;b gives two
            // pictures.
            for (String path : paths.split(";")) {
                if (!TextUtils.isEmpty(path)) pics.add(path);
            }
        }
        // A section with no pictures hides its grid.
        recycler.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        // Three columns; nested scrolling is off so the grid scrolls with the page.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setNestedScrollingEnabled(false);
        // A new adapter each time show runs, so a refetch replaces the pictures.
        recycler.setAdapter(new SocialPatientPicAdapter(this, pics, () -> {
        }, true));
    }

    /**
     * Reached only from the dialog's positive button.
     */
    private void delete() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/medical-record/delete",
                new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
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
                    public void onSuccess(AppResult2<Object> result) {
                        dismissDialog();
                        // On success the screen closes; a failure keeps it open, showing the
                        // server's message if there is one.
                        if (result.isSuccess()) {
                            toast("删除成功");
                            finish();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }
                }, map);
    }
}
