/*
 * Shows an engineer profile returned by a JSON POST endpoint, called with no parameters: avatar,
 * name, services, regions, work hours and star rating. It also opens edit, comment and history
 * screens. fetchEngineerDetail runs in onCreate and again when a result with request code 2333
 * comes back OK. Its success callback fills the views and stores the engineer id, which
 * onViewClicked passes to the screen it opens.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.utils.EngineerDataUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class EngineerHomeActivity extends BaseVideoActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.btn_edit)
  ImageView btnEdit;
  @BindView(R.id.img_avatar)
  CircleImageView imgAvatar;
  @BindView(R.id.txt_name)
  TextView txtName;
  @BindView(R.id.ratingbar)
  AppCompatRatingBar ratingbar;
  @BindView(R.id.txt_rating)
  TextView txtRating;
  @BindView(R.id.txt_work_time)
  TextView txtWorkTime;
  @BindView(R.id.txt_skill)
  ExpandableTextView txtSkill;
  @BindView(R.id.txt_visit)
  ExpandableTextView txtVisit;
  @BindView(R.id.txt_location)
  ExpandableTextView txtLocation;
  @BindView(R.id.btn_comment)
  LinearLayout btnComment;
  @BindView(R.id.btn_history)
  LinearLayout btnHistory;
  /**
   * Null until the first successful fetch, so a button pressed before then passes null to the
   * screen it opens.
   */
  private String engineerId;

  public static void ActionStart(Context context) {
    // Starts the screen with no extras, because the profile request carries no id.
    context.startActivity(new Intent(context, EngineerHomeActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_engineer_home;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result, or one with another request code, leaves the displayed data unchanged.
    if (resultCode == RESULT_OK && requestCode == 2333) {
      fetchEngineerDetail();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    fetchEngineerDetail();
  }

  private void fetchEngineerDetail() {
    // The dialog is dismissed in each of the three callbacks, whatever the outcome.
    showDialog();
    OkHttpManger.getInstance().postJsonRx("https://service.app.example/authapi/engineer/getEngineer/true",
        new OKHttpUICallback2.ResultCallback<AppResult2<EngineerIndex>>() {
          @Override
          public void onError(Call call, Exception e) {
            dismissDialog();
            TT.showRes(R.string.net_exception);
          }

          @Override
          public void onSuccess(AppResult2<EngineerIndex> appResult) {
            dismissDialog();
            if (appResult.isSuccess()) {
              // With null data the views keep their previous content and engineerId is not
              // updated.
              if (appResult.getData() == null) {
                return;
              }
              EngineerIndex engineerIndex = appResult.getData();
              engineerId = engineerIndex.getId();
              // The avatar URL is a fixed prefix plus getUserPicture. The default avatar shows
              // while loading and if loading fails.
              Glide.with(EngineerHomeActivity.this)
                  .load("https://image.app.example/upload" + engineerIndex.getUserPicture())
                  .apply(new RequestOptions().error(R.mipmap.ic_engineer_default_avatar)
                      .placeholder(R.mipmap.ic_engineer_default_avatar))
                  .into(imgAvatar);

              txtName.setText(engineerIndex.getUserName());
              txtSkill.setText(EngineerDataUtil.getStrFromServiceList(engineerIndex.getGoodServices()));
              txtVisit.setText(EngineerDataUtil.getStrFromServiceList(engineerIndex.getDoorServices()));
              // The region list is joined by EngineerDataUtil with an empty second argument.
              txtLocation.setText(
                  EngineerDataUtil.getStrFromRegionList(engineerIndex.getRegionList(), ""));
              txtWorkTime.setText(
                  EngineerDataUtil.getWorkTime(engineerIndex.getStartTime(), engineerIndex.getEndTime()));

              // The same star value drives both views: it is cast to float for the rating bar and
              // printed with String.valueOf.
              ratingbar.setRating((float) engineerIndex.getRealStar());
              txtRating.setText(String.valueOf(engineerIndex.getRealStar()));
            } else {
              if (!TextUtils.isEmpty(appResult.getMessage())) {
                toast(appResult.getMessage());
              }
            }
          }

          @Override
          public void onError(Throwable t) {
            dismissDialog();
          }
        }, null);
  }

  @OnClick({R.id.btn_edit, R.id.btn_history, R.id.btn_comment})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_edit:
        EngineerModifyActivity.ActionStart(this, engineerId);
        break;
      case R.id.btn_comment:
        EngineerCommentActivity.ActionStart(this, engineerId);
        break;
      case R.id.btn_history:
        EngineerHistoryActivity.ActionStart(this, engineerId);
        break;
    }
  }
}
