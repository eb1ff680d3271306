/*
 * Lists the user's delivery addresses so one can be picked and returned to the caller. Each
 * onResume fetches the list from the server. An empty result sends the user to
 * AddressAdminActivity and closes this screen; otherwise setAdapter keeps a full copy in allData
 * and shows a reordered or filtered view. Search mode filters allData locally on every text
 * change. Tapping an item returns "addressId" and "ADDRESS_BEAN" with RESULT_OK.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ChoiceReceiveAddressAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ListViewDecoration;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * description ：选择物流地址（你想去哪呀）
 */
public class ChoiceReceiveAddressActivity extends BaseActivity {
    @BindView(R.id.rv_choice_receiveaddress_address)
    RecyclerView rvAddress;
    @BindView(R.id.img_choice_receiveaddress_back)
    ImageView imgBack;
    @BindView(R.id.tv_choice_receiveaddress_title)
    TextView tvTitle;

    @BindView(R.id.img_choice_receiveaddress_search)
    ImageView imgSearch;
    @BindView(R.id.ll_choice_receiveaddress_search)
    LinearLayout llSearch;
    @BindView(R.id.et_choice_receiveaddress_search)
    EditText etSearch;
    @BindView(R.id.tv_choice_receiveaddress_adminstration)
    TextView tvAdminstration;
    @BindView(R.id.ll_choice_receiveaddress_empty)
    LinearLayout llEmpty;

    /**
     * Set from the Constant.UPDATE_INFO extra. When true, setAdapter lists only addresses whose
     * isMain is true; when false, it moves the default address to the top.
     */
    private boolean verifidAddress = false;

    /**
     * Every fetched address, used to restore or search the list; setAdapter replaces it with a
     * fresh copy on each call.
     */
    private List<Address> allData = new ArrayList<>();

    /**
     * True while the search bar is shown; the back button then leaves search mode instead of
     * finishing.
     */
    private boolean searchMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_receive_address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        verifidAddress = getIntent().getBooleanExtra(Constant.UPDATE_INFO, false);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAddress.setLayoutManager(layoutManager);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText("") calls in enterSearchMode and
                // exitSearchMode, which reset the list through the empty-keyword branch.
                filterAddress(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.img_choice_receiveaddress_back, R.id.tv_choice_receiveaddress_adminstration, R.id.img_choice_receiveaddress_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_receiveaddress_adminstration:
                // The admin screen opens only when FastClickUtil.isFastClick returns false, which
                // blocks double launches.
                if (!FastClickUtil.isFastClick()) {
                    Intent intent = new Intent(this, AddressAdminActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_choice_receiveaddress_back:
                if (searchMode) {
                    exitSearchMode();
                } else {
                    finish();
                }
                break;
            case R.id.img_choice_receiveaddress_search:
                enterSearchMode();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume means that changes made in AddressAdminActivity appear when
        // the user returns.
        initData();

    }


    private void initData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/searchDeliveryAddress?", new OKHttpUICallback2.ResultCallback<AppResult2<List<Address>>>() {
            @Override
            public void onSuccess(AppResult2<List<Address>> result) {
                // A failed result shows nothing; the loading dialog is still dismissed below.
                if (result.isSuccess()) {
                    List<Address> addressList = result.getData();
                    // A null or empty list redirects to address management and closes this picker,
                    // so it never shows an empty list from the server.
                    if (addressList != null && addressList.size() > 0) {
                        setAdapter(addressList);
                    } else {
                        Intent intent = new Intent(ChoiceReceiveAddressActivity.this, AddressAdminActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }

        }, null);
    }

    private void setAdapter(List<Address> addressList) {
        // The copy is taken before the swap or removal below, so allData keeps every address in
        // server order even when setAdapter is passed allData itself.
        allData = new ArrayList<>(addressList);
        if (!verifidAddress) {
            for (int i = 0; i < addressList.size(); i++) {
                // Only the first default is moved: with the default at index 3, it swaps with
                // index 0, and the former first address ends up at index 3.
                if (addressList.get(i).isIsDefault()) {
                    Collections.swap(addressList, 0, i);
                    break;
                }
            }
        } else {
            // Removal goes through the iterator so the list can shrink during the loop without a
            // ConcurrentModificationException.
            Iterator<Address> iterator = addressList.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isMain()) {
                    iterator.remove();
                }
            }
        }
        ChoiceReceiveAddressAdapter addressAdapter = new ChoiceReceiveAddressAdapter(ChoiceReceiveAddressActivity.this, addressList);
        rvAddress.setAdapter(addressAdapter);
        // The adapter is rebuilt on every refresh and search, so the divider is added only once to
        // avoid stacking duplicates.
        if (rvAddress.getItemDecorationCount() == 0) {
            rvAddress.addItemDecoration(new ListViewDecoration(ChoiceReceiveAddressActivity.this, R.drawable.listview_decoration));
        }
        addressAdapter.setOnItemClickListener(new ChoiceReceiveAddressAdapter.ItemOnClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The position indexes the reordered or filtered addressList that backs this
                // adapter, so it matches the row tapped.
                String id = addressList.get(position).getId();
                Intent intent = new Intent();
                intent.putExtra("addressId", id);
                intent.putExtra("ADDRESS_BEAN", addressList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void enterSearchMode() {
        searchMode = true;
        tvTitle.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setText("");
        llEmpty.setVisibility(View.GONE);
        // Shows the full list again when the search bar opens.
        setAdapter(allData);
    }

    private void exitSearchMode() {
        searchMode = false;
        tvTitle.setVisibility(View.VISIBLE);
        imgSearch.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        etSearch.setText("");
        llEmpty.setVisibility(View.GONE);
        hideSoftKeyboard();
        // The keyboard is hidden before the full list is restored.
        setAdapter(allData);
    }

    /**
     * 前端本地过滤地址：按收件人姓名、手机号、地址匹配（不区分大小写）
     */
    private void filterAddress(String keyword) {
        // An empty keyword means no filter: the empty view is hidden and the full list comes back
        // through setAdapter.
        if (TextUtils.isEmpty(keyword)) {
            llEmpty.setVisibility(View.GONE);
            setAdapter(allData);
            return;
        }
        // Matching ignores case and looks for substrings, e.g. key "138" matches phone
        // "13800001111", and "ann" matches the name "Ann".
        String key = keyword.toLowerCase();
        final List<Address> filtered = new ArrayList<>();
        for (Address address : allData) {
            // Null fields count as empty text, so they never match a non-empty key.
            String name = address.getName() != null ? address.getName().toLowerCase() : "";
            String phone = address.getPhone() != null ? address.getPhone().toLowerCase() : "";
            String separateAddress = address.getSeparateAddress() != null ? address.getSeparateAddress().toLowerCase() : "";
            if (name.contains(key) || phone.contains(key) || separateAddress.contains(key)) {
                filtered.add(address);
            }
        }
        if (filtered.isEmpty()) {
            // Removing the adapter clears the rows and shows the empty view instead.
            rvAddress.setAdapter(null);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
            ChoiceReceiveAddressAdapter addressAdapter = new ChoiceReceiveAddressAdapter(this, filtered);
            rvAddress.setAdapter(addressAdapter);
            if (rvAddress.getItemDecorationCount() == 0) {
                rvAddress.addItemDecoration(new ListViewDecoration(this, R.drawable.listview_decoration));
            }
            addressAdapter.setOnItemClickListener(new ChoiceReceiveAddressAdapter.ItemOnClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // Indexes the filtered list, not allData, so the returned address is the row
                    // the user tapped.
                    String id = filtered.get(position).getId();
                    Intent intent = new Intent();
                    intent.putExtra("addressId", id);
                    intent.putExtra("ADDRESS_BEAN", filtered.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when a manager is
        // available.
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        // Dropping focus keeps the search field from bringing the keyboard back.
        etSearch.clearFocus();
    }
}
