package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.AccountManageAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.databinding.ActivityAccountManageBinding;
import com.alvatix.meimiaomiao.entity.user.Account;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 账号管理: the clinic's sub-accounts, grouped by role under a header row each (采购 for
 * "Buyer", 财务 for every other role; an account with several roles shows in each of its groups),
 * and the way to add one (AddAccountActivity). The list is read again each time the screen shows.
 */
public class AccountManageActivity extends BaseActivity {

    private ActivityAccountManageBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountManageBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.imgAccountmanageBack.setOnClickListener(v -> finish());
        binding.imgAccountmanageAdd.setOnClickListener(v ->
                startActivity(new Intent(this, AddAccountActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAccounts();
    }

    private void getAccounts() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/getSubAccount",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<Account>>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<List<Account>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            show(response.getData());
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            toast(response.getMessage());
                        }
                    }
                }, null);
    }

    private void show(List<Account> accounts) {
        List<Account> buyers = new ArrayList<>();
        List<Account> finance = new ArrayList<>();
        if (accounts != null) {
            for (Account account : accounts) {
                if (account.getRoles() == null) {
                    continue;
                }
                for (String role : account.getRoles()) {
                    Account row = row(account, role);
                    if (TextUtils.equals(role, "Buyer")) {
                        buyers.add(row);
                    } else {
                        finance.add(row);
                    }
                }
            }
        }
        List<Account> rows = new ArrayList<>();
        if (!buyers.isEmpty()) {
            rows.add(header("采购"));
            rows.addAll(buyers);
        }
        // The last row of the first group, whose divider the adapter hides.
        int firstGroupEnd = rows.size() - 1;
        if (!finance.isEmpty()) {
            rows.add(header("财务"));
            rows.addAll(finance);
        }
        binding.lvAccountmanageCompany.setAdapter(new AccountManageAdapter(this, rows, firstGroupEnd));
        boolean empty = rows.isEmpty();
        binding.rlFgMyorderNoOrder.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.lvAccountmanageCompany.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private static Account header(String title) {
        Account header = new Account();
        header.setType(0);
        header.setCompanyStype(title);
        return header;
    }

    private static Account row(Account account, String role) {
        Account row = new Account();
        row.setType(1);
        row.setName(account.getName());
        row.setUserName(account.getUserName());
        row.setUserId(account.getUserId());
        row.setIsLock(account.getIsLock());
        row.setForbidQuota(account.isForbidQuota());
        row.setItemRole(role);
        return row;
    }
}
