/*
 * Shows a paged list of engineers for a city, filtered by device and district, and starts a call
 * to a chosen engineer through a temporary bound number. onCreate binds the views, sets up the
 * list adapter, pull-to-refresh, scroll-to-end paging and the district popup. It then loads page 1
 * and fetches the address tree, which reloads the list once the city is resolved. getData posts
 * the filter state held in fields (mPage, deviceId, province, cityName, region); every filter
 * change resets mPage to 1 first, so the response replaces the list instead of appending. A call
 * is a chain: fetchVirtualNumber gets a bound number, saveConsult records it and opens the dialer.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.EngineerListAdapter;
import com.alvatix.meimiaomiao.adapter.SearchPatientFilterAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogEngineerCall;
import com.alvatix.meimiaomiao.entity.AddressSelectBean;
import com.alvatix.meimiaomiao.entity.BaseList;
import com.alvatix.meimiaomiao.entity.EngineerIndex;
import com.alvatix.meimiaomiao.entity.EngineerVirtualPhone;
import com.alvatix.meimiaomiao.entity.SearchPatientFilterIndex;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EngineerListActivity extends BaseVideoActivity {

        @BindView(R.id.img_back)
        ImageView imgBack;
        @BindView(R.id.btn_city)
        LinearLayout btnCity;
        @BindView(R.id.txt_city)
        TextView txtCity;
        @BindView(R.id.img_city)
        ImageView imgCity;
        @BindView(R.id.edit)
        TextView edit;
        @BindView(R.id.btn_clear)
        ImageView btnClear;
        @BindView(R.id.swipe)
        SmartRefreshLayout swipe;
        @BindView(R.id.txt_location)
        TextView txtLocation;
        @BindView(R.id.btn_location)
        LinearLayout btnLocation;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.ll_empty)
        LinearLayout llEmpty;

        /**
         * 1-based page index sent to the server. Page 1 replaces engineers, and any higher page
         * appends to it.
         */
        private int mPage = 1;
        /**
         * Device filter sent with every request. 0 means no device, and clearing the search text
         * sets it back to 0.
         */
        private int deviceId = 0;
        /**
         * City sent as the "city" parameter. filterData blanks it first and sets it again only
         * when the name matches an entry in cityList.
         */
        private String cityName;
        /**
         * District filter. It is the empty string for the 全市 choice, and stays null until
         * filterData or a popup choice assigns it.
         */
        private String region;
        /**
         * True while the server's total is larger than the number of rows loaded. It gates the
         * scroll-triggered next-page request.
         */
        private boolean canLoadMore = false;
        /**
         * Set while a next-page request is in flight, so the scroll listener does not fire twice.
         * The Call-based onError also uses it to decide whether to roll mPage back.
         */
        private boolean isLoadingMore = false;
        /**
         * Backing list shared with mAdapter. It is changed in place, so the adapter shows the new
         * rows after notifyDataSetChanged.
         */
        private List<EngineerIndex> engineers = new ArrayList<>();
        /**
         * Engineer id and phone saved when a row's call action fires. fetchVirtualNumber and
         * saveConsult read them later.
         */
        private String selectEngineerId;
        private String selectPhone;
        private DialogEngineerCall dialogPhoneCall;
        /**
         * City name resolved from the intent on the first address load. It is passed to the city
         * picker alongside the displayed name.
         */
        private String currentCityName = "";

        /**
         * storeName is read back in onCreate as the starting city name.
         */
        public static void ActionStart(Context context,String storeId,String storeName) {
                Intent intent = new Intent(context, EngineerListActivity.class);
                intent.putExtra(Constant.STOREID,storeId);
                intent.putExtra(Constant.STORENAME,storeName);
                context.startActivity(intent);
        }

        @Override
        public int getLayoutId() {
                return R.layout.activity_engineer_list;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Only RESULT_OK results are handled; a cancelled picker leaves every filter
                // unchanged.
                if (resultCode == RESULT_OK) {
                        // Request 6646 carries a city name in Constant.NAME. filterData rebuilds
                        // the districts and reloads with byIntent false, so currentCityName is
                        // kept.
                        if (requestCode == 6646) {
                                if (data == null) {
                                        return;
                                }
                                if (data.getStringExtra(Constant.NAME) != null) {
                                        filterData(data.getStringExtra(Constant.NAME),false);
                                }
                        } else if (requestCode == 567) {
                                if (data == null) {
                                        return;
                                }

                                String name = data.getStringExtra(Constant.NAME);
                                if (!TextUtils.isEmpty(name)) {
                                        edit.setText(name);
                                }

                                int id = data.getIntExtra("GOODS_ID", 0);
                                if (id <= 0) {
                                        return;
                                }
                                deviceId = id;
                                mPage = 1;
                                getData();
                        }
                }

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                ButterKnife.bind(this);
                // The store name given to ActionStart becomes the starting city. 杭州 is used when
                // it is missing or empty.
                cityName = getIntent().getStringExtra(Constant.STORENAME);
                if (TextUtils.isEmpty(cityName)){
                        cityName = "杭州";
                }
                if (!TextUtils.isEmpty(cityName)){
                        txtCity.setText(cityName);
                }
                imgCity.setColorFilter(getResources().getColor(R.color.colorAccent));

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recycler.setLayoutManager(layoutManager);
                // Each row's call action saves the engineer id and phone and opens a dialog. The
                // number the user enters there goes to fetchVirtualNumber.
                mAdapter = new EngineerListAdapter(this, engineers, new EngineerListAdapter.onCallEngineerListener() {
                        @Override
                        public void onCallEngineer(String id, String phone) {
                                selectEngineerId = id;
                                selectPhone = phone;
                                dialogPhoneCall = new DialogEngineerCall(EngineerListActivity.this, new DialogEngineerCall.onCallEngineerListener() {
                                        @Override
                                        public void onCallEngineer(String phoneNo) {
                                                fetchVirtualNumber(phoneNo);
                                        }
                                });
                                dialogPhoneCall.show();

                        }
                });
                recycler.setAdapter(mAdapter);

                // This watcher only shows or hides the clear button. Typing never starts a search;
                // the device filter changes only through the picker result.
                edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                                String text = s.toString();
                                btnClear.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
                        }
                });
                // Pull-to-refresh restarts at page 1, so onSuccess clears the old rows before
                // adding the new ones.
                swipe.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                mPage = 1;
                                getData();
                        }
                });
                recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // The next page loads only when a refresh is not in progress, the
                                // list cannot scroll further down, MRUtil reports the bottom
                                // visible, more rows exist and no page is already loading. mPage
                                // is increased before the request, and onError rolls it back if
                                // the request fails.
                                if (!swipe.getState().isOpening)
                                        if (!recyclerView.canScrollVertically(1) && MRUtil.isVisBottom(recycler) && canLoadMore && !isLoadingMore) {
                                                isLoadingMore = true;
                                                mPage++;
                                                getData();
                                        }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // topPos stays 0 for an empty list, so pull-to-refresh remains
                                // enabled when there are no rows.
                                int topPos = 0;
                                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                                        //获取与该view的顶部的偏移量
                                        topPos = recyclerView.getChildAt(0).getTop();
                                }
                                //只有在最顶部时才允许下拉刷新
                                swipe.setEnabled(topPos >= 0);
                        }
                });
                // The popup must exist before filters are filled. getData loads at once with the
                // intent city. initCityData then fetches the address tree, and filterData issues a
                // second page-1 load once the city is matched.
                initPop();
                mPage = 1;
                getData();
                initCityData();
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Cancels an open call dialog so it does not outlive the activity's window.
                if (dialogPhoneCall != null && dialogPhoneCall.isShowing()) {
                        dialogPhoneCall.cancel();
                }
                dialogPhoneCall = null;
        }

        @OnClick({R.id.img_back, R.id.btn_city, R.id.btn_clear, R.id.edit, R.id.btn_location})
        public void onViewClicked(View view) {
                switch (view.getId()) {
                        case R.id.img_back:
                                onBackPressed();
                                break;
                        case R.id.btn_city:
                                // Passes both the displayed city and currentCityName to the city
                                // picker.
                                EngineerSelectCityActivity.ActionStart(this,txtCity.getText().toString().trim(),currentCityName);
                                break;
                        case R.id.btn_clear:
                                // Clearing reloads only when there was text. It also drops the
                                // device filter and returns to page 1.
                                if (!TextUtils.isEmpty(edit.getText().toString())) {
                                        edit.setText("");
                                        deviceId = 0;
                                        mPage = 1;
                                        getData();
                                }
                                break;
                        case R.id.edit:
                                // Opens the device search with the current text filled in.
                                EngineerSearchDeviceActivity.ActionStart(this, edit.getText().toString().trim());
                                break;
                        case R.id.btn_location: {
                                // The popup opens only after filterData has put districts into
                                // filters. notifyDataSetChanged redraws the current selection
                                // marks.
                                if (mPopWindow != null && !filters.isEmpty()) {
                                        mPopWindow.showAsDropDown(btnLocation);
                                        filterAdapter.notifyDataSetChanged();
                                }
                                break;
                        }
                }
        }

        private String province;
        private PopupWindow mPopWindow;
        private SearchPatientFilterAdapter filterAdapter;
        private EngineerListAdapter mAdapter;
        private List<AddressSelectBean.CitiesDTO> cityList = new ArrayList<>();
        private List<SearchPatientFilterIndex> filters = new ArrayList<>();

        private void getData() {
                // Does nothing unless the refresh layout's opening state differs from true; see
                // swipeRefresh.
                swipeRefresh(true);
                Map<String, Object> params = new HashMap<>();
                // pageSize is fixed at 10. For example, a total of 25 loads pages 1 to 3, and
                // canLoadMore is true after 10 and 20 rows and false after 25.
                params.put("pageIndex", mPage);
                params.put("pageSize", 10);
                params.put("deviceId", deviceId);
                params.put("province", province);
                params.put("city", cityName);
                params.put("region", region);
                OkHttpManger.getInstance().postJsonRx("https://service.dental-app.example" + "/authapi/engineer/getEngineers", new OKHttpUICallback2.ResultCallback<AppResult2<BaseList<EngineerIndex>>>() {
                        @Override
                        public void onError(Call request, Exception e) {
                                swipeRefresh(false);
                                // Undoes the page increment made by the scroll listener, so the
                                // same page is requested again on the next scroll. A page-1 load
                                // is never decremented.
                                if (isLoadingMore && mPage > 1) {
                                        mPage--;
                                }
                                isLoadingMore = false;
                                Log.d("####", e.toString());
                                TT.showRes(R.string.net_exception);
                        }

                        @Override
                        public void onSuccess(AppResult2<BaseList<EngineerIndex>> response) {
                                swipeRefresh(false);
                                isLoadingMore = false;
                                if (response.isSuccess()) {
                                        // A success with null data leaves the rows, the empty view
                                        // and canLoadMore unchanged.
                                        if (response.getData() == null) {
                                                return;
                                        }
                                        if (mPage == 1) {
                                                engineers.clear();
                                        }
                                        engineers.addAll(response.getData().getList());
                                        mAdapter.notifyDataSetChanged();
                                        // The empty view appears only when no rows are loaded at
                                        // all, not when a later page adds nothing.
                                        llEmpty.setVisibility(engineers.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                                        // Compares the server's total with the rows held so far.
                                        // Example: total 12 after page 2 adds 2 rows gives 12 >
                                        // 12, which is false, and paging stops.
                                        canLoadMore = response.getData().getTotal() > engineers.size();
                                } else if (!TextUtils.isEmpty(response.getMessage())) {
                                        toast(response.getMessage());
                                }
                        }

                        @Override
                        public void onError(Throwable error) {
                                // This failure path resets the loading state and logs. It does not
                                // change mPage or show a toast.
                                swipeRefresh(false);
                                isLoadingMore = false;
                                Log.d("####", error.toString());
                        }
                }, params);
        }

        private void initCityData() {
                getAddressData();
        }

        private void initPop() {
                // When a term is tapped, the list is redrawn and the popup is closed. The dismiss
                // listener then applies whichever entry is flagged selected.
                filterAdapter = new SearchPatientFilterAdapter(this, filters, new SearchPatientFilterAdapter.onTermSelectListener() {
                        @Override
                        public void onTermSelected(String typeName, String code) {
                                filterAdapter.notifyDataSetChanged();
                                if (mPopWindow != null && mPopWindow.isShowing()) {
                                        mPopWindow.dismiss();
                                }
                        }
                });
                View view = LayoutInflater.from(this).inflate(R.layout.popup_search_patient_filter, null);
                RecyclerView recyclerView = view.findViewById(R.id.recycler);
                // Tapping the vvv view closes the popup, which also runs the dismiss listener
                // below.
                View vvv = view.findViewById(R.id.vvv);
                vvv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                if (mPopWindow != null && mPopWindow.isShowing()) {
                                        mPopWindow.dismiss();
                                }
                        }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(EngineerListActivity.this));
                recyclerView.setAdapter(filterAdapter);

                //PopupWindow显示自定义内容

                // 自定义PopupWindow 参数一表示布局view,参数二表示宽，参数三表示高，参数四表示是否获取焦点
                mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                mPopWindow.setContentView(view);

                mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                                int select = -1;
                                for (int i = 0; i < filters.size(); i++) {
                                        if (filters.get(i).isSelect()) {
                                                select = i;
                                                break;
                                        }
                                }
                                if (select < 0) {
                                        return;
                                }
                                String newRegion;
                                if (TextUtils.equals(filters.get(select).getTypeName(), "全市")) {
                                        txtLocation.setText("上门区域");
                                        newRegion = "";
                                } else {
                                        txtLocation.setText(filters.get(select).getTypeName());
                                        newRegion = filters.get(select).getTypeName();
                                }
                                if (!TextUtils.equals(newRegion, region)) {
                                        region = newRegion;
                                        mPage = 1;
                                        getData();
                                }
                        }
                });
        }

        /**
         * Second step of a call. It records a consultation for selectEngineerId with the caller's
         * number. The dialer opens on the virtual number only if the server returns non-empty
         * data. An empty virtualPhone skips the request entirely.
         */
        private void saveConsult(String virtualPhone, String callphone) {
                if (TextUtils.isEmpty(virtualPhone)) {
                        return;
                }
                showDialog();
                Map<String, Object> params = new HashMap<>();
                params.put("engineerId", selectEngineerId);
                params.put("callNum", callphone);
                OkHttpManger.getInstance().postJsonRx("https://service.dental-app.example" + "/authapi/engineer/saveConsult", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                        @Override
                        public void onError(Call request, Exception e) {
                                dismissDialog();
                                TT.showRes(R.string.net_exception);
                        }

                        @Override
                        public void onSuccess(AppResult2<String> response) {
                                dismissDialog();
                                if (response.isSuccess()) {
                                        if (response.getData() == null) {
                                                return;
                                        }
                                        if (!TextUtils.isEmpty(response.getData())) {
                                                // ACTION_DIAL only fills in the dialer; the user
                                                // still presses call.
                                                Uri data = Uri.parse("tel:" + virtualPhone);
                                                startActivity(new Intent(Intent.ACTION_DIAL, data));
                                        }
                                } else if (!TextUtils.isEmpty(response.getMessage())) {
                                        toast(response.getMessage());
                                }
                        }

                        @Override
                        public void onError(Throwable error) {
                                dismissDialog();
                        }
                }, params);
        }

        /**
         * First step of a call. It asks the server to bind the user's number (phoneNoA) and the
         * engineer's number (phoneNoB) to a virtual number.
         */
        private void fetchVirtualNumber(String callPhone) {

                showDialog();
                Map<String, Object> params = new HashMap<>();
                params.put("phoneNoA", callPhone);
                params.put("phoneNoB", selectPhone);
                final long now = System.currentTimeMillis();
                // Expiry is 5 * 60 * 1000 = 300000 ms from now, formatted in local time. For
                // example, a request at 14:00:00 sends 14:05:00.
                params.put("expiration", TimeUtil.getDateTimeString(now + 5 * 60 * 1000, "yyyy-MM-dd HH:mm:ss"));


                OkHttpManger.getInstance().postJsonRx("https://service.dental-app.example" + "/authapi/engineer/getBindPhones", new OKHttpUICallback2.ResultCallback<AppResult2<EngineerVirtualPhone>>() {
                        @Override
                        public void onError(Call request, Exception e) {
                                dismissDialog();
                                TT.showRes(R.string.net_exception);
                        }

                        @Override
                        public void onSuccess(AppResult2<EngineerVirtualPhone> response) {
                                dismissDialog();
                                if (response.isSuccess()) {
                                        if (response.getData() == null) {
                                                return;
                                        }

                                        // Chains to saveConsult only after a successful bind, so a
                                        // consultation is always recorded against a returned
                                        // virtual number.
                                        saveConsult(response.getData().getSecretNo(),callPhone);

                                } else {
                                        if (!TextUtils.isEmpty(response.getMessage())) {
                                                toast(response.getMessage());
                                        }
                                        // Result 1340 also opens IdentificationActivity1, in
                                        // addition to any message toast.
                                        if (response.getResultID()==1340){
                                                IdentificationActivity1.ActionStart(EngineerListActivity.this);
                                        }
                                }
                        }

                        @Override
                        public void onError(Throwable error) {
                                dismissDialog();

                        }
                }, params);
        }


        /**
         * Acts only when the layout's opening state differs from swip. In that case, for either
         * value, it posts finishRefresh with a 1500 ms delay through a Handler on the current
         * thread's looper.
         */
        private void swipeRefresh(final boolean swip) {
                if (swipe != null && swipe.getState().isOpening != swip) {
                        new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                        swipe.finishRefresh(1500);
                                }
                        });
                }
        }

        /**
         * Loads the province-to-city tree and flattens every province's cities into cityList. It
         * then re-applies cityName so that districts and filters exist.
         */
        public void getAddressData() {
                OkHttpManger.getInstance().postJsonRx("https://api.dental-app.example" + "/api/getAddress", new OKHttpUICallback2.ResultCallback<AppResult2<ArrayList<AddressSelectBean>>>() {
                        @Override
                        public void onError(Call request, Exception e) {
                                dismissDialog();
                        }

                        @Override
                        public void onSuccess(AppResult2<ArrayList<AddressSelectBean>> response) {
                                // A non-success response leaves cityList and filters as they were.
                                // With filters empty, btn_location does nothing.
                                if (response.isSuccess()){
                                        cityList.clear();
                                        ArrayList<AddressSelectBean> cityBeanParent = response.getData();
                                        for(int i = 0;i<cityBeanParent.size();i++){
                                                List<AddressSelectBean.CitiesDTO> sonLevel = cityBeanParent.get(i).getCities();
                                                cityList.addAll(sonLevel);
                                        }
                                        // byIntent is true here, so the matched name also becomes
                                        // currentCityName.
                                        filterData(cityName,true);
                                }
                        }

                        @Override
                        public void onError(Throwable error) {
                                dismissDialog();
                        }
                }, null);
        }

        /**
         * Resolves a city name against cityList, rebuilds the district filters and reloads.
         * cityName is blanked first; an unmatched name leaves it empty, skips the reload and keeps
         * the old rows, while filters become empty.
         */
        private void filterData(String data,boolean byIntent){
                cityName="";
                filters.clear();
                txtLocation.setText("上门区域");
                List<AddressSelectBean.CitiesDTO.DistrictsDTO> districts = null;
                for (AddressSelectBean.CitiesDTO item : cityList) {
                        if (TextUtils.equals(data, item.getZh())) {
                                cityName = item.getZh();
                                // Copies the city's districts so that inserting 全市 at index 0
                                // leaves the cached city's own list untouched.
                                districts = new ArrayList<>(item.getDistricts());
                                AddressSelectBean.CitiesDTO.DistrictsDTO districtsDTO = new AddressSelectBean.CitiesDTO.DistrictsDTO();
                                // The 全市 entry carries the city's code.
                                districtsDTO.setCode(item.getCode());
                                districtsDTO.setZh("全市");
                                districts.add(0,districtsDTO);

                                break;
                        }
                }


                if (districts != null && !districts.isEmpty()) {
                        for (AddressSelectBean.CitiesDTO.DistrictsDTO item : districts) {
                                filters.add(new SearchPatientFilterIndex(item.getZh(), item.getCode(), false));
                        }
                }
                // 全市 starts as the selected entry, so dismissing the popup without a choice yields
                // region "".
                if (!filters.isEmpty() && TextUtils.equals(filters.get(0).getTypeName(), "全市")) {
                        filters.get(0).setSelect(true);
                }
                if (!TextUtils.isEmpty(cityName)){
                        if (byIntent){
                                currentCityName = cityName;
                        }
                        txtCity.setText(cityName);
                        if(mAdapter!=null){
                                mAdapter.setCurrent(cityName);
                        }
                        // Resets region to match the 全市 default and reloads from page 1, replacing
                        // the list.
                        mPage = 1;
                        region = "";
                        getData();
                }
        }
}
