/*
 * Hosts five tabs of PatientManageFragment in a ViewPager under a sliding tab strip, and tab i
 * holds a fragment created with status i + 1. An optional 1-based status extra selects the
 * matching tab and calls refreshData on its fragment. This happens both in onCreate and in
 * onNewIntent when an existing instance receives a new intent. The post button opens
 * PostPatientActivity.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.fragment.PatientManageFragment;

import java.util.ArrayList;
import java.util.List;

public class PatientManageActivity extends BaseVideoActivity implements View.OnClickListener {
   @BindView(R.id.img_back)
   ImageView imgBack;
   @BindView(R.id.ll_post)
   LinearLayout llPost;
   @BindView(R.id.tablayout)
   SlidingTabLayout tablayout;
   @BindView(R.id.viewPager)
   ViewPager viewPager;

   /**
    * Tab order fixes the status values: tab i maps to status i + 1 in both the fragments and the
    * STATUS extra.
    */
   private String[] titles = {"未发布", "审核中", "已发布", "未通过", "已购买"};
   private List<PatientManageFragment> fragments = new ArrayList();

   /**
    * 1-based status from the intent; 0 or a value out of range leaves the pager on its first tab.
    */
   private int mPage = 0;

   @Override
   public int getLayoutId() {
      return R.layout.activity_patient_manage;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
      mPage = getIntent().getIntExtra(Constant.STATUS, 0);

      for (int i = 0; i < titles.length; i++) {
         // Fragments are created once up front, or taken from the pager's restored state, and
         // reused by the adapter, so getItem always returns the same instance per tab.
         PatientManageFragment fragment = (PatientManageFragment) getSupportFragmentManager()
               .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
         // A new fragment gets status i + 1, so tab 0 holds status 1.
         if (fragment == null) {
            fragment = PatientManageFragment.newInstance(i + 1);
         }
         fragments.add(fragment);
      }
      viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
         @Override
         public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
         }

         @Override
         public int getCount() {
            return fragments.size();
         }

         @Override
         public Fragment getItem(int position) {
            // The third tab's fragment has setDeletIcon called on it each time the adapter asks
            // for that page.
            if (position == 2) {
               PatientManageFragment fragment = fragments.get(position);
               fragment.setDeletIcon();
               return fragment;
            } else {
               return fragments.get(position);
            }
         }

         @Nullable
         @Override
         public CharSequence getPageTitle(int position) {
            return titles[position];
         }
      });

      // Keeps one page on each side of the current one alive.
      viewPager.setOffscreenPageLimit(1);
      tablayout.setViewPager(viewPager);

      imgBack.setOnClickListener(this);
      llPost.setOnClickListener(this);

      // Example: status 3 selects tab index 2 and refreshes that fragment, while status 0 or 6
      // skips both steps.
      if (mPage > 0 && mPage <= titles.length) {
         viewPager.setCurrentItem(mPage -1);
         fragments.get(mPage - 1).refreshData();
      }
   }

   @Override
   public void onClick(View v) {
      switch (v.getId()) {
         case R.id.img_back:
            onBackPressed();
            break;
         case R.id.ll_post:
            PostPatientActivity.ActionStart(this);
            break;
      }
   }

   public static void ActionStart(Context context) {
      Intent intent = new Intent(context, PatientManageActivity.class);
      context.startActivity(intent);
   }

   public static void ActionStart(Context context, int status) {
      Intent intent = new Intent(context, PatientManageActivity.class);
      // Clears any activities above an existing instance of this screen in the task.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra(Constant.STATUS, status);
      context.startActivity(intent);
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // setIntent makes later getIntent calls return this newer intent.
      setIntent(intent);
      mPage = intent.getIntExtra(Constant.STATUS, 0);
      if (mPage > 0 && mPage <= titles.length) {
         viewPager.setCurrentItem(mPage - 1);
         fragments.get(mPage - 1).refreshData();
      }
   }
}
