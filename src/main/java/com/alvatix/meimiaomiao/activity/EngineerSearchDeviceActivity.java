/*
 * Lets the user pick a device by typing part of its name, then returns the chosen device's name
 * and id to the calling activity. The full device list is fetched once from the server, and each
 * edit filters it locally by substring match. datas holds the whole server list, and filters holds
 * the subset the adapter shows. The text watcher and the network callback both rebuild filters
 * from datas and selectName. An empty query shows no rows and the empty view rather than the full
 * list.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerSearchDeviceAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.EngineerTag;
import com.alvatix.meimiaomiao.utils.KeyBoardUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EngineerSearchDeviceActivity extends BaseVideoActivity {

    /**
     * filters is the very list instance handed to the adapter, so it must be cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<EngineerTag> datas = new ArrayList<>();
    private List<EngineerTag> filters = new ArrayList<>();
    private EngineerSearchDeviceAdapter mAdapter;
    /**
     * The caller matches this request code in its result handling; on RESULT_OK the intent carries
     * the int extra "GOODS_ID" and the name under Constant.NAME.
     */
    public static final int REQUEST_DEVICE_ID = 567;
    /**
     * Holds the current query and may become null when no name extra was passed; every use goes
     * through TextUtils.isEmpty, which treats null as empty.
     */
    private String selectName = "";

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn_clear)
    ImageView btnClear;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * The name is optional; it pre-fills the search box and becomes the first filter once the
     * device list arrives.
     */
    public static void ActionStart(Activity activity, String name) {
        Intent mIntent = new Intent(activity, EngineerSearchDeviceActivity.class);
        mIntent.putExtra(Constant.NAME, name);
        activity.startActivityForResult(mIntent, REQUEST_DEVICE_ID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_search_device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra(Constant.NAME);
        // The text is set before the TextWatcher is added, so it does not trigger filtering; the
        // first filter with this name runs in initData's success callback instead.
        if (!TextUtils.isEmpty(name = getIntent().getStringExtra(Constant.NAME))) {
            edit.setText(name);
            // Selecting all on focus lets the first key the user types replace the pre-filled
            // name.
            edit.setSelectAllOnFocus(true);
            btnClear.setVisibility(TextUtils.isEmpty(name) ? View.INVISIBLE : View.VISIBLE);
        }

        selectName = name;

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // On selection, the keyboard is hidden before finish, and the id and name are returned as
        // the result.
        mAdapter = new EngineerSearchDeviceAdapter(this, filters, new EngineerSearchDeviceAdapter.onDeviceSelectListener() {
            @Override
            public void onDeviceSelected(String name, int id) {
                Intent intent = new Intent();
                intent.putExtra("GOODS_ID", id);
                intent.putExtra(Constant.NAME, name);
                setResult(RESULT_OK, intent);
                showKeyboard(edit, false);
                finish();
            }
        });
        recycler.setAdapter(mAdapter);

        // The request starts before the watcher is attached; if the user types before the response
        // arrives, filtering runs against an empty datas, and the response then filters again
        // using the latest selectName.
        initData();

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed, so "  pump " filters on "pump", and a query of only spaces
                // counts as empty and clears the list.
                selectName = s.toString().trim();
                btnClear.setVisibility(TextUtils.isEmpty(selectName) ? View.INVISIBLE : View.VISIBLE);
                filters.clear();
                if (!TextUtils.isEmpty(selectName)) {
                    for (EngineerTag data : datas) {
                        // String.contains is case-sensitive, so the query "Pump" does not match
                        // the name "pump filter".
                        if (data.getName().contains(selectName)) {
                            filters.add(data);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                // INVISIBLE hides the empty view but keeps its layout space.
                llEmpty.setVisibility(filters.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void initData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/engineer/getAllDevices", new OKHttpUICallback2.ResultCallback<AppResult2<List<EngineerTag>>>() {
            @Override
            public void onSuccess(AppResult2<List<EngineerTag>> tag) {
                dismissDialog();
                if (tag.isSuccess()) {
                    // A successful reply with null data leaves both lists and the empty view
                    // unchanged and does not raise the keyboard.
                    if (tag.getData() == null) return;

                    // Both lists are cleared before refilling, so a repeated load does not
                    // duplicate entries.
                    datas.clear();
                    filters.clear();
                    datas.addAll(tag.getData());
                    // With an empty query, filters stays empty, so nothing is listed until the
                    // user types.
                    if (!TextUtils.isEmpty(selectName)) {
                        for (EngineerTag data : datas) {
                            if (data.getName().contains(selectName)) {
                                filters.add(data);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    llEmpty.setVisibility(filters.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                    // The keyboard is raised only after the list has loaded, so the user's typing
                    // can filter straight away.
                    showKeyboard(edit, true);
                } else {
                    // On a failed reply, a toast appears only when the server sent a message;
                    // otherwise the user sees nothing.
                    if (!TextUtils.isEmpty(tag.getMessage())) toast(tag.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                // This error path shows a network-error message, while the Throwable path below
                // only closes the dialog.
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }
        }, null);


    }

    @OnClick({R.id.img_back, R.id.btn_clear, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                showKeyboard(edit, false);
                finish();
                break;
            case R.id.btn_clear:
                // Setting empty text fires the watcher, which already clears filters and shows the
                // empty view; the next lines repeat that work.
                edit.setText("");
                filters.clear();
                mAdapter.notifyDataSetChanged();
                llEmpty.setVisibility(filters.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.btn_search:
                // Search only hides the keyboard, because the list is already filtered live on
                // every edit.
                KeyBoardUtils.closeKeybord(edit, this);
                break;
            default:
                break;
        }
    }
}
