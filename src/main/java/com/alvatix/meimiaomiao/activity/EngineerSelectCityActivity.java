/*
 * Lets the user pick a city for the engineer list and return it to the caller. onCreate wires the
 * views and calls getCities, whose success flattens every province's cities into `cities`.
 * filter() copies the matching subset into `shown`, which the grid adapter reads. Tapping a grid
 * cell or the current-city button goes through choose, which sets the result and closes the
 * screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerCityAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.databinding.ActivityEngineerSelectCityBinding;
import com.alvatix.meimiaomiao.entity.AddressSelectBean;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择城市 of the engineer list: every city of the address data, filtered by what is typed, with
 * the city shown now highlighted and the user's own city on top. The city picked goes back as
 * Constant.NAME (RESULT_OK) for request 6646.
 */
public class EngineerSelectCityActivity extends BaseActivity {

    /**
     * Callers compare this with the request code in onActivityResult to recognise the city result
     * that choose sends back.
     */
    public static final int REQUEST_CODE = 6646;
    private static final String EXTRA_SELECTED = "SELECTED_CITY";
    private static final String EXTRA_CURRENT = "CURRENT_CITY";

    private ActivityEngineerSelectCityBinding binding;
    /**
     * The full flattened city list from the last successful load; it stays empty until then, so
     * the grid starts empty.
     */
    private final List<String> cities = new ArrayList<>();
    /**
     * The adapter holds this same list object, so filter() must clear and refill it in place
     * rather than assign a new list.
     */
    private final List<String> shown = new ArrayList<>();
    private EngineerCityAdapter adapter;

    /** selected: the city the list shows now; current: the user's own (located) city. */
    public static void ActionStart(Activity activity, String selected, String current) {
        Intent intent = new Intent(activity, EngineerSelectCityActivity.class);
        intent.putExtra(EXTRA_SELECTED, selected);
        intent.putExtra(EXTRA_CURRENT, current);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_select_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the view already under android.R.id.content instead of inflating one, so it
        // relies on the layout being in place once super.onCreate returns.
        binding = ActivityEngineerSelectCityBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String current = getIntent().getStringExtra(EXTRA_CURRENT);
        binding.imgBack.setOnClickListener(v -> finish());
        // With no located city the whole row is hidden, so the user can only pick from the grid.
        if (TextUtils.isEmpty(current)) {
            binding.llCurrentCity.setVisibility(View.GONE);
        } else {
            binding.txtCurrent.setText(current);
            binding.btnCurrent.setOnClickListener(v -> choose(current));
        }
        binding.txtCurrentCity.setText(getIntent().getStringExtra(EXTRA_SELECTED));
        // The selected name goes to the adapter alongside `shown`, and each cell tap calls choose
        // with its city.
        adapter = new EngineerCityAdapter(this, shown, this::choose, getIntent().getStringExtra(EXTRA_SELECTED));
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.setAdapter(adapter);
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters, including the clear button's setText(""), which brings
                // back the full list.
                filter();
            }
        });
        binding.btnClear.setOnClickListener(v -> binding.edit.setText(""));
        // Runs the same filter on the current text; typing has usually applied it already.
        binding.btnSearch.setOnClickListener(v -> filter());
        getCities();
    }

    /**
     * Any pick, from the grid or the current-city row, ends the screen with RESULT_OK and the city
     * under Constant.NAME.
     */
    private void choose(String city) {
        Intent data = new Intent();
        data.putExtra(Constant.NAME, city);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The cities whose name holds the typed text (all of them for no text). */
    static List<String> filter(List<String> cities, String typed) {
        List<String> found = new ArrayList<>();
        for (String city : cities) {
            if (TextUtils.isEmpty(typed) || city.contains(typed)) {
                found.add(city);
            }
        }
        return found;
    }

    private void filter() {
        // Trimming means text of only spaces counts as empty, showing all cities and hiding the
        // clear button.
        String typed = binding.edit.getText().toString().trim();
        // INVISIBLE rather than GONE, so the search row keeps its layout when the button hides.
        binding.btnClear.setVisibility(TextUtils.isEmpty(typed) ? View.INVISIBLE : View.VISIBLE);
        shown.clear();
        shown.addAll(filter(cities, typed));
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the progress dialog, and every callback dismisses it before doing anything else.
     */
    private void getCities() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.dental-app.example/api/getAddress",
                new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<AddressSelectBean>>>() {
                    @Override
                    public void onError(Call request, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // This error path only closes the dialog and shows no message.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AppResult2<ArrayList<AddressSelectBean>> response) {
                        dismissDialog();
                        // A failed or empty reply leaves the previous list untouched and shows the
                        // server message only when one is present.
                        if (!response.isSuccess() || response.getData() == null) {
                            if (!TextUtils.isEmpty(response.getMessage()))
                                toast(response.getMessage());
                            return;
                        }
                        // Cleared first so a second load does not append duplicates; names
                        // repeated across provinces are still kept.
                        cities.clear();
                        for (AddressSelectBean province : response.getData()) {
                            // Provinces without a city list add nothing.
                            if (province.getCities() == null) continue;
                            for (AddressSelectBean.CitiesDTO city : province.getCities()) {
                                cities.add(city.getZh());
                            }
                        }
                        // Re-applies whatever text is already typed to the fresh data.
                        filter();
                    }
                }, null);
    }
}
