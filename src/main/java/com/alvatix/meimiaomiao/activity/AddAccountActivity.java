/*
 * Drives a screen that creates a sub-account. onCreate binds the views and starts two requests:
 * one stores the current user's phone number, the other loads existing sub-accounts, which
 * filterUser splits by role into dataList1 and dataList2. Picking a role in the popup fills the
 * account field with a prefix, phoneNum and the next sequence number taken from the matching list.
 * Saving checks the account and password lengths, then posts them with the name and a role chosen
 * from the displayed position text, and closes the screen on success. Both loads are asynchronous,
 * so the prefill only happens once phoneNum has arrived.
 */
package com.alvatix.meimiaomiao.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.user.Account;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

public class AddAccountActivity extends BaseActivity {
    private static final String TAG = "AddAccountActivity";
    @BindView(R.id.img_addaccount_back)
    ImageView imgBack;
    @BindView(R.id.et_addaccount_account)
    EditText etAccount;
    @BindView(R.id.et_addaccount_pwd)
    EditText etPwd;
    @BindView(R.id.ll_addaccount_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.tv_addaccount_save)
    TextView tvSave;
    @BindView(R.id.tv_addaccount_position)
    TextView tvPosition;
    @BindView(R.id.img_addaccount_drop)
    ImageView imgDrop;
    @BindView(R.id.et_addaccount_accountName)
    EditText etAccountName;

    private TextView tvPurchase;
    private TextView tvFinace;
    private PopupWindow popupWindow;
    /**
     * Holds the last successful userinfo response; only the phone is read from it.
     */
    private UserInfo mAllData;
    /**
     * Stays null until getInfo succeeds with a non-null phone; while null, picking a role leaves
     * the account field untouched.
     */
    String phoneNum;
    /**
     * Accounts with a "Buyer" role entry; dataList2 gets every other role entry. Both are null
     * until the sub-account request succeeds, and each filterUser call replaces them.
     */
    ArrayList<Account> dataList1;
    ArrayList<Account> dataList2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the click routing; without it every view field stays
        // null.
        ButterKnife.bind(this);
        // Both requests start at once and their callbacks may arrive in either order; each path
        // calls dismissDialog on its own.
        getInfo();
        initData();

    }

    /**
     * Makes one copy per source account and adds that same object once per role entry: to
     * dataList1 for "Buyer", to dataList2 otherwise. With roles ["Buyer","Finance"] the copy lands
     * in both lists and its itemRole ends as "Finance". An account with an empty role list is
     * added nowhere.
     */
    private void filterUser(List<Account> dataList) {
        dataList1 = new ArrayList<Account>();
        dataList2 = new ArrayList<Account>();
        for (int i = 0; i < dataList.size(); i++) {
            Account mAccount = new Account();
            List<String> roles = dataList.get(i).getRoles();
            for (int j = 0; j < roles.size(); j++) {
                if (TextUtils.equals(roles.get(j), "Buyer")) {
                    mAccount.setType(1);
                    mAccount.setName(dataList.get(i).getName());
                    mAccount.setIsLock(dataList.get(i).getIsLock());
                    mAccount.setUserId(dataList.get(i).getUserId());
                    mAccount.setUserName(dataList.get(i).getUserName());
                    mAccount.setForbidQuota(dataList.get(i).isForbidQuota());
                    mAccount.setItemRole("Buyer");//判断是什么角色
                    dataList1.add(mAccount);


                } else {
                    mAccount.setType(1);
                    mAccount.setName(dataList.get(i).getName());
                    mAccount.setIsLock(dataList.get(i).getIsLock());
                    mAccount.setUserId(dataList.get(i).getUserId());
                    mAccount.setUserName(dataList.get(i).getUserName());
                    mAccount.setForbidQuota(dataList.get(i).isForbidQuota());
                    mAccount.setItemRole("Finance");
                    dataList2.add(mAccount);


                }
            }
        }

    }

    /**
     * Posts with no body; a successful response rebuilds both role lists through filterUser, while
     * a business failure only shows the server message.
     */
    private void initData() {
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/getSubAccount", new OKHttpUICallback2.ResultCallback<AppResult2<List<Account>>>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<List<Account>> response) {

                if (response.isSuccess()) {
                    List<Account> list = response.getData();
                    filterUser(list);

                } else {
                    toast(response.getMessage());
                }
                dismissDialog();
            }
        }, null);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The generated binding routes these three ids here through debounced listeners.
     */
    @OnClick({R.id.img_addaccount_back, R.id.tv_addaccount_save, R.id.ll_addaccount_spinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addaccount_back:
                finish();
                break;
            case R.id.ll_addaccount_spinner://显示下拉菜单
                showPopupWindowMenu();
                break;
            case R.id.tv_addaccount_save://保存
                saveListener();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. The account and
     * password are not trimmed, so spaces count toward their lengths; the trimmed name is sent
     * even when empty.
     */
    private void saveListener() {
        String accountName = etAccountName.getText().toString().trim();
        String account = etAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            toast("请输入账号");
            return;
        } else if (account.length() < 5 || account.length() > 19) {
            toast("请输入账号5~19位");
            return;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入账号密码");
            return;
        } else if (pwd.length() < 6 || pwd.length() > 20) {
            toast("请输入密码6~20位");
            return;
        }
        String position = tvPosition.getText().toString();

        //添加账号
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName",account);
        map.put("password",pwd);
        map.put("name",accountName);
        // Only the exact text "采购" maps to Buyer; any other text, including whatever the view
        // shows before a popup pick, is sent as Finance.
        if (TextUtils.equals(position, "采购")) {
            map.put("role", "Buyer");
        } else {
            map.put("role", "Finance");
        }
        // On success the screen closes; on failure it stays open so the input can be corrected. No
        // dialog is dismissed on this path.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/newSubAccount", new OKHttpUICallback2.ResultCallback<AppResult>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult response) {


                if (response.isSuccess()) {
                    toast("添加成功");
                    finish();
                } else {
                    toast(response.getMessage());
                }
            }
        }, map);
    }

    /**
     * Builds a new popup on every call and overwrites the field. Focusable plus a background
     * drawable and outside touch let a tap outside the popup, or back, close it.
     */
    private void showPopupWindowMenu() {
        // 窗口的布局
        View view = LayoutInflater.from(this).inflate(R.layout.popup_menu_add_account, null);
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        tvPurchase = (TextView) view.findViewById(R.id.tv_popup_menu_addaccount_purchase);
        tvFinace = (TextView) view.findViewById(R.id.tv_popup_menu_addaccount_finance);
        tvPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPosition.setText(tvPurchase.getText().toString());
                if (phoneNum != null) {
                    // Example: phoneNum "12345678901" and dataList1 holding "cg123456789013" and
                    // "cg123456789017" gives sortCGUser() = 8, so the field becomes
                    // "cg123456789018".
                    etAccount.setText("cg" + phoneNum + sortCGUser());
                }
                popupWindow.dismiss();
            }
        });

        tvFinace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPosition.setText(tvFinace.getText().toString());
                if (phoneNum != null) {
                    // Same prefill as the purchase option, but with "cw" and the sequence taken
                    // from dataList2.
                    etAccount.setText("cw" + phoneNum + sortCWUser());
                }
                popupWindow.dismiss();
            }
        });
        int xoff = (int) getResources().getDimension(R.dimen.m10);
        int yoff = (int) getResources().getDimension(R.dimen.m45);
        // Drops directly below llSpinner with zero x and y offsets.
        popupWindow.showAsDropDown(llSpinner, 0, 0);
    }

    /**
     * 取采购账号（cg+手机号+序号）中最大的序号，返回其下一个序号
     *
     * @return
     */
    private int sortCGUser() {
        // Returns 1 when dataList1 is null, empty or has no matching names. A name matches only if
        // it is longer than 13 characters and its first 13 equal "cg" + phoneNum, which lines up
        // only when phoneNum has 11 characters. The rest must be all digits: "cg12345678901x" is
        // skipped, while "cg1234567890105" gives 5.
        int max = 0;
        int length1 = 0;
        if (dataList1 != null) {
            int size = dataList1.size();

            for (int i = 0; i < size; i++) {
                String phone = dataList1.get(i).getUserName();
                int length = phone.length();
                if (length > 13) {
                    String substring = phone.substring(0, 13);
                    if (substring.equals("cg" + phoneNum)) {
                        int length2 = phone.length();
                        String substring1 = phone.substring(13, length2);
                        LogUtil.e(TAG, "sortCGUser: " + substring1);
                        if (isNumeric(substring1)) {
                            // A digit suffix beyond the int range makes parseInt throw
                            // NumberFormatException.
                            length1 = Integer.parseInt(substring1);
                            if (max < length1) {
                                max = length1;
                            }
                            LogUtil.e(TAG, "sortCWUser: " + length1);
                        }


                    }
                }
            }
        }
        return max + 1;
    }

    /**
     * 取财务账号（cw+手机号+序号）中最大的序号，返回其下一个序号
     *
     * @return
     */
    private int sortCWUser() {
        // Same scan as sortCGUser but over dataList2 with the "cw" prefix; returns 1 when nothing
        // matches.
        int max = 0;
        int length1 = 0;
        if (dataList2 != null) {
            int size = dataList2.size();
            for (int i = 0; i < size; i++) {
                String phone = dataList2.get(i).getUserName();
                int length = phone.length();
                if (length > 13) {
                    String substring = phone.substring(0, 13);
                    if (substring.equals("cw" + phoneNum)) {
                        int length2 = phone.length();
                        String substring1 = phone.substring(13, length2);
                        LogUtil.e(TAG, "sortCWUser: " + substring1);
                        if (isNumeric(substring1)) {
                            length1 = Integer.parseInt(substring1);
                            if (max < length1) {
                                max = length1;
                            }
                            LogUtil.e(TAG, "sortCWUser: " + length1);
                        }

                    }
                }
            }
        }
        return max + 1;
    }

    /**
     * matches() requires the whole string to be ASCII digits; "12a" fails. The empty string also
     * returns true because the pattern allows zero digits. The pattern is compiled again on every
     * call.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        if(!pattern.matcher(str).matches()){
            return false;
        }
        return true;
    }

    /**
     * Posts type 1 and keeps the previous phoneNum if the response carries no phone. Unlike the
     * other requests, the Throwable error path here also dismisses the dialog.
     */
    private void getInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/userinfo", new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {
            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<UserInfo> result) {
                if (result.isSuccess()) {
                    mAllData = result.getData();
                    if (mAllData.getPhone() != null) {
                        phoneNum = mAllData.getPhone();
                    }
                } else {
                    toast(result.getMessage());

                }
                dismissDialog();
            }
        }, map);

    }


}
