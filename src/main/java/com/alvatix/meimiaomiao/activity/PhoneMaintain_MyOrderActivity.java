package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.databinding.ActivityPhoneMaintainMyOrderBinding;

/**
 * The repair order lists: the user's mail-in repair orders ("SELLES_ORDER") or, for repair staff,
 * their work orders ("REPAIRE_ORDER"), one tab per order status. Each tab is a list fragment that
 * reads its status from the FRAGMENT_TYPE argument, loads itself while its index is
 * {@link #position}, and listens to {@link #viewPager} for page changes.
 */
public class PhoneMaintain_MyOrderActivity extends BaseActivity {

    public static final String SELLES_ORDER = "SELLES_ORDER";
    public static final String REPAIRE_ORDER = "REPAIRE_ORDER";

    private static final String EXTRA_WHOSE_ORDER = "WHOSE_ORDER";
    private static final String EXTRA_POSITION = "POSITION";
    private static final String EXTRA_FROM_REPAIR = "FROM_REPAIR";

    /** Tab titles of the user's orders; a tab's index is the status its fragment asks for. */
    private static final String[] USER_TABS = {"全部", "待付款", "维修中", "待收货", "已完成"};
    /** Tab titles of a repair engineer's work orders (statuses as the work-order list shows them). */
    private static final String[] REPAIR_TABS = {"全部", "待处理", "处理中", "待寄件", "已完成"};

    private static final String USER_LIST_FRAGMENT =
            "com.alvatix.meimiaomiao.fragment.PhoneMaintain_Myorder_Fragment";
    private static final String REPAIR_LIST_FRAGMENT =
            "com.alvatix.meimiaomiao.fragment.PhoneMaintain_Repaire_order_Fragment";
    private static final String SEARCH_ORDER_ACTIVITY =
            "com.alvatix.meimiaomiao.activity.PhoneMaintain_SearchOrderActivity";

    /** The tab that loads its list; the tab fragments read and set it. */
    public int position;
    /** The pager of the tabs; the tab fragments listen to its page changes. */
    public ViewPager viewPager;

    private ActivityPhoneMaintainMyOrderBinding binding;
    private String whoseOrder;

    public static void ActionStart(Context context, String whoseOrder) {
        ActionStart(context, whoseOrder, 0);
    }

    /** Opens the list on the tab of the given index. */
    public static void ActionStart(Context context, String whoseOrder, int position) {
        Intent intent = new Intent(context, PhoneMaintain_MyOrderActivity.class);
        intent.putExtra(EXTRA_WHOSE_ORDER, whoseOrder);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    /** Opened from the mail-in repair screens (fromRepair is kept on the intent). */
    public static void ActionStart(Context context, String whoseOrder, boolean fromRepair) {
        Intent intent = new Intent(context, PhoneMaintain_MyOrderActivity.class);
        intent.putExtra(EXTRA_WHOSE_ORDER, whoseOrder);
        intent.putExtra(EXTRA_FROM_REPAIR, fromRepair);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = ActivityPhoneMaintainMyOrderBinding.bind(root);
        // Set before the adapter, so it exists before any tab fragment is created.
        viewPager = binding.vpPhoneMaintainOrder;

        // Any other key (the after-sale screens pass "WHOSE_ORDER") shows the user's own orders.
        whoseOrder = REPAIRE_ORDER.equals(getIntent().getStringExtra(EXTRA_WHOSE_ORDER))
                ? REPAIRE_ORDER : SELLES_ORDER;
        boolean repair = REPAIRE_ORDER.equals(whoseOrder);
        String[] titles = repair ? REPAIR_TABS : USER_TABS;
        // An index out of range is clamped to the tabs. With five tabs, 7 opens tab 4 and -1 opens
        // tab 0.
        position = Math.max(0, Math.min(titles.length - 1, getIntent().getIntExtra(EXTRA_POSITION, 0)));

        binding.tvTitle.setText(repair ? "维修订单" : "我的订单");
        binding.imgFouroralBack.setOnClickListener(v -> finish());
        // The work-order tabs search by keyword themselves; the order search is the user's.
        binding.rlSearchOrder.setVisibility(repair ? View.GONE : View.VISIBLE);
        // The whole search bar opens the search, whichever part of it is tapped.
        View.OnClickListener search = v -> openSearch();
        binding.rlSearchOrder.setOnClickListener(search);
        binding.imgSearch.setOnClickListener(search);
        binding.tvSearch.setOnClickListener(search);
        binding.inputEdit.setOnClickListener(search);
        binding.btSearch.setOnClickListener(search);

        String fragmentClass = repair ? REPAIR_LIST_FRAGMENT : USER_LIST_FRAGMENT;
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int index) {
                // The list fragment is built from its class name. FRAGMENT_TYPE is the tab index,
                // so tab 2 asks for status 2.
                Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), fragmentClass);
                Bundle args = new Bundle();
                args.putInt("FRAGMENT_TYPE", index);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int index) {
                return titles[index];
            }
        });
        // Every tab stays alive, so each one hears the page changes and reloads when it is chosen.
        viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayoutTitle.setupWithViewPager(viewPager);
        // Set after setupWithViewPager so the tab strip marks the same tab; false skips the scroll
        // animation.
        viewPager.setCurrentItem(position, false);
    }

    /** The order search (order number or device name). */
    private void openSearch() {
        Intent intent = new Intent();
        intent.setClassName(this, SEARCH_ORDER_ACTIVITY);
        intent.putExtra("tag", "RESET");
        startActivity(intent);
    }
}
