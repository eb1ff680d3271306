/*
 * Shows a paged, filterable list of shared patient records and lets the user open one, paying
 * points when required. onCreate binds views and builds the filter popup in initPop; then
 * getCategories loads disease categories, and its success triggers the first getData. The filters
 * are held in typeId, sequence and peopleStatus. Picking an option in the popup updates them
 * through resortData when the popup is dismissed, and then reloads page 1. Paging state in mPage
 * and canLoadMore is shared by the scroll listener and getData. Tapping a patient runs
 * fetchPatientPrice, which either opens the detail screen or shows a buy dialog whose confirmation
 * calls createOrder.
 */
package com.alvatix.meimiaomiao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.SearchPatientAdapter;
import com.alvatix.meimiaomiao.adapter.SearchPatientFilterAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogBuyPatient;
import com.alvatix.meimiaomiao.entity.PatientInfo;
import com.alvatix.meimiaomiao.entity.PatientPurchaseInfo;
import com.alvatix.meimiaomiao.entity.SearchPatientFilterIndex;
import com.alvatix.meimiaomiao.utils.MRUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 寻找病人
 */
public class SearchPatientActivity extends BaseVideoActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.txt_category)
    TextView txtCategory;
    @BindView(R.id.dot_category)
    ImageView dotCategory;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.dot_price)
    ImageView dotPrice;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.txt_sort)
    TextView txtSort;
    @BindView(R.id.dot_sort)
    ImageView dotSort;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SmartRefreshLayout swipe;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;
    @BindView(R.id.img_send)
    FloatingActionButton imgSend;

    /**
     * Backs the popup's list and always renders mFilters, which showPopup refills for the filter
     * being opened.
     */
    private SearchPatientFilterAdapter mAdapter;
    private SearchPatientAdapter patientAdapter;
    private PopupWindow mPopWindow;
    private DialogBuyPatient mDialogBuy;
    /**
     * Shared with patientAdapter; getData clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<PatientInfo> patients = new ArrayList<>();
    /**
     * One-based page index sent as pageIndex; every new query resets it to 1 before calling
     * getData.
     */
    private int mPage = 1;
    /**
     * Set by the sort filter (mCurrentFilterPos 2). The start value 1 matches the preselected "最新"
     * option's id.
     */
    private int peopleStatus = 1;
    /**
     * Set by the price filter (mCurrentFilterPos 1). The start value 1 matches the preselected
     * "全部" price id.
     */
    private int sequence = 1;
    /**
     * Set by the category filter (mCurrentFilterPos 0). The start value 1 matches the local "全部"
     * category id.
     */
    private int typeId = 1;
    /**
     * True only after a page came back full (15 items), which lets the scroll listener request the
     * next page.
     */
    private boolean canLoadMore = false;
    /**
     * Holds the same item objects as whichever of mCategories, mPrices or mSorts is open, so
     * selection flags read from it belong to the source list.
     */
    private List<SearchPatientFilterIndex> mFilters = new ArrayList<>();
    private List<SearchPatientFilterIndex> mCategories = new ArrayList<>();
    private List<SearchPatientFilterIndex> mPrices = new ArrayList<>();
    private List<SearchPatientFilterIndex> mSorts = new ArrayList<>();
    /**
     * The patient most recently tapped; both fetchPatientPrice and createOrder send it as the id.
     */
    private String selectPatientId = "";
    /**
     * -1 until a filter header is tapped; 0 is category, 1 is price and 2 is sort. showPopup,
     * rotateDot and resortData all switch on it.
     */
    private int mCurrentFilterPos = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_patient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound field is used below.
        ButterKnife.bind(this);
        //back
        imgBack.setOnClickListener(this);
        //筛选
        mAdapter = new SearchPatientFilterAdapter(this, mFilters, new SearchPatientFilterAdapter.onTermSelectListener() {
            @Override
            public void onTermSelected(final String name, final String itemId) {
                // The selection itself is applied by the popup's dismiss listener, so this only
                // closes the popup.
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        //病人列表
        LinearLayoutManager patientManager = new LinearLayoutManager(this);
        patientAdapter = new SearchPatientAdapter(this, false, patients, new SearchPatientAdapter.onCheckPatientListener() {
            @Override
            public void checkPatient(int position, String patientId, String patientImg) {
                // Stored in a field because the price request and a later purchase both read it
                // after this callback returns.
                selectPatientId = patientId;
                //获取病人价格数据
                if (!TextUtils.isEmpty(selectPatientId)) {
                    fetchPatientPrice();
                }
            }
        });
        recycler.setLayoutManager(patientManager);
        recycler.setAdapter(patientAdapter);
        swipe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    getData();
                    showKeyboard(edit, false);
                }
                return false;
            }
        });
        // Runs before getCategories, so the local "全部" entry is already the first item of
        // mCategories when the server list is appended.
        initPop();
        rlCategory.setOnClickListener(this);
        rlPrice.setOnClickListener(this);
        rlSort.setOnClickListener(this);
        llManage.setOnClickListener(this);
        imgSend.setOnClickListener(this);
        //获取疾病分类
        getCategories();

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Requests more only when no refresh is in progress, the list cannot scroll
                // further down, and the last item is visible.
                if (!swipe.getState().isOpening && !recyclerView.canScrollVertically(1)) {
                    if (MRUtil.isVisBottom(recycler)) {
                        if (canLoadMore) {
                            // Cleared until the requested page answers, so one page is asked once.
                            canLoadMore = false;
                            mPage++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first child's top is negative once the list has scrolled past its start. For
                // example, a top of -20 disables pull-to-refresh, and a top of 0 re-enables it.
                int top = (recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop());
                swipe.setEnabled(top < 0 ? false : true);
            }
        });
    }

    //获取病人的价格数据
    private void fetchPatientPrice() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", selectPatientId);
        // The progress dialog stays up until one of the three callbacks closes it.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://backend.example/authapi/medical-record/get-isBuy", new OKHttpUICallback2.ResultCallback<AppResult2<PatientPurchaseInfo>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<PatientPurchaseInfo> response) {
                dismissDialog();
                // A successful response with no data does nothing.
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    //积分为0、自己发布或已购买时直接进入病人详情,否则弹出购买对话框
                    if (response.getData().getIntegrate() <= 0) {
                        PatientDetailActivity.ActionStart(SearchPatientActivity.this, selectPatientId);
                    } else if (response.getData().isMy()) {
                        PatientDetailActivity.ActionStart(SearchPatientActivity.this, selectPatientId);
                    } else if (response.getData().isBuy()) {
                        PatientDetailActivity.ActionStart(SearchPatientActivity.this, selectPatientId);
                    } else {
                        // Built once and reused on later taps, so its confirm listener always
                        // calls createOrder for the current selectPatientId.
                        if (mDialogBuy == null) {
                            mDialogBuy = new DialogBuyPatient(SearchPatientActivity.this, new DialogBuyPatient.onConfirmBuyListener() {
                                @Override
                                public void onConfirm() {
                                    //创建订单
                                    createOrder();
                                }
                            });
                        }
                        mDialogBuy.show();
                        // The displayed point cost is converted to an integer value by ToothUtil
                        // before it is set on the dialog.
                        mDialogBuy.setName(ToothUtil.getIntVal4Double(response.getData().getIntegrate()));
                    }
                } else {//错误
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());
            }
        }, map);
    }

    //创建积分购买订单
    private void createOrder() {
        if (TextUtils.isEmpty(selectPatientId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", selectPatientId);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://backend.example/authapi/medical-record/medicalPoints-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    // A successful order leads straight to the detail screen for the same patient.
                    PatientDetailActivity.ActionStart(SearchPatientActivity.this, selectPatientId);
                } else {//错误
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());
            }
        }, map);
    }

    private void getCategories() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://backend.example/authapi/medical-record/typeList", new OKHttpUICallback2.ResultCallback<AppResult2<List<SearchPatientFilterIndex>>>() {
            @Override
            public void onError(Call request, Exception e) {
                dismissDialog();
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<SearchPatientFilterIndex>> response) {
                dismissDialog();
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    // Appends the server categories after the local "全部" entry. The loop then
                    // flags every item named "全部" as selected, including one the server sent.
                    mCategories.addAll(response.getData());
                    for (int i = 0; i < mCategories.size(); i++) {
                        if (TextUtils.equals(mCategories.get(i).getTypeName(), "全部")) {
                            mCategories.get(i).setSelect(true);
                        }
                    }
                    // The first patient list load waits for categories; if this request fails, the
                    // list stays empty until a refresh or search.
                    mPage = 1;
                    getData();
                } else {//错误
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissDialog();
                Log.d("####", throwable.toString());
            }
        }, null);
    }

    //刷新
    private void getData() {
        // Marks the request as started for the pull-to-refresh header; each callback below calls
        // swipeRefresh(false).
        swipeRefresh(true);
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        // This size is also the threshold used below: a page with fewer than 15 items ends paging.
        map.put("pageSize", 15);
        map.put("peopleStatus", peopleStatus);
        map.put("sequence", sequence);
        map.put("typeId", typeId);
        String value = edit.getText().toString().trim();
        // Text made only of digits is not sent as a content filter.
        if (!TextUtils.isDigitsOnly(value)) {
            map.put("content", value);
        }
        OkHttpManger.getInstance().postJsonRx("https://backend.example/authapi/medical-record/list", new OKHttpUICallback2.ResultCallback<AppResult2<List<PatientInfo>>>() {
            @Override
            public void onError(Call request, Exception e) {
                swipeRefresh(false);
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<List<PatientInfo>> response) {
                swipeRefresh(false);
                if (response.isSuccess()) {
                    if (response.getData() == null) {
                        return;
                    }
                    // For example, 15 items sets canLoadMore to true, while 14 or 0 items sets it
                    // to false.
                    if (response.getData().isEmpty() || response.getData().size() < 15) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                    // Page 1 replaces the list and later pages append to it, so a reset to mPage =
                    // 1 always discards old rows.
                    if (mPage == 1) {
                        patients.clear();
                    }
                    patients.addAll(response.getData());
                    patientAdapter.notifyDataSetChanged();
                    // INVISIBLE hides the empty view but keeps its layout space.
                    llEmpty.setVisibility(patients.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                } else {//错误
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        toast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                swipeRefresh(false);
                Log.d("####", throwable.toString());
                dismissDialog();
            }
        }, map);
    }

    private void initPop() {
        // Each filter item carries its id as a string, which resortData parses into typeId,
        // sequence or peopleStatus. The first option of each list starts out selected.
        mCategories.add(new SearchPatientFilterIndex("全部", "1", true));
        mPrices.add(new SearchPatientFilterIndex("全部", "1", true));
        mPrices.add(new SearchPatientFilterIndex("免费", "2", false));
        mPrices.add(new SearchPatientFilterIndex("由高到低", "3", false));
        mPrices.add(new SearchPatientFilterIndex("由低到高", "4", false));
        mSorts.add(new SearchPatientFilterIndex("最新", "1", true));
        mSorts.add(new SearchPatientFilterIndex("热门", "2", false));
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_search_patient_filter, null);
        RecyclerView popRecycler = inflate.findViewById(R.id.recycler);
        // Tapping this view dismisses the popup, which also applies the current selection.
        inflate.findViewById(R.id.vvv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }
        });
        popRecycler.setLayoutManager(new LinearLayoutManager(this));
        popRecycler.setAdapter(mAdapter);
        // The focusable flag lets a touch outside the popup dismiss it, which also fires the
        // dismiss listener below.
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(inflate);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateDot(true);
                // Only the first selected item counts. If none is flagged, nothing changes apart
                // from the arrow being reset.
                for (SearchPatientFilterIndex bean : mFilters) {
                    if (bean.isSelect()) {
                        resortData(bean.getTypeName(), bean.getTypeId());
                        break;
                    }
                }
            }
        });
    }

    /**
     * Syncs the selection flags in the source list by name and updates the header text. It reloads
     * page 1 only when the parsed id differs from the current filter value. For example, picking
     * price "免费" with id "2" while sequence is 1 sets sequence to 2, shows "免费" and calls getData.
     * Re-picking the current option updates only the flags and the text.
     */
    private void resortData(String name, String id) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        switch (mCurrentFilterPos) {
            case 0://类别
                for (int i = 0; i < mCategories.size(); i++) {
                    mCategories.get(i).setSelect(TextUtils.equals(mCategories.get(i).getTypeName(), name));
                }
                // Picking "全部" shows the placeholder "类别" instead of the option name.
                txtCategory.setText(TextUtils.equals(name, "全部") ? "类别" : name);
                // Non-numeric or empty ids are ignored, so the filter value and list stay as they
                // were.
                if (!TextUtils.isEmpty(id) && ToothUtil.isNumeric(id) && typeId != Integer.valueOf(id)) {
                    typeId = Integer.valueOf(id);
                    mPage = 1;
                    getData();
                }
                break;
            case 1://价格
                for (int i = 0; i < mPrices.size(); i++) {
                    mPrices.get(i).setSelect(TextUtils.equals(mPrices.get(i).getTypeName(), name));
                }
                txtPrice.setText(TextUtils.equals(name, "全部") ? "价格" : name);
                if (!TextUtils.isEmpty(id) && ToothUtil.isNumeric(id) && sequence != Integer.valueOf(id)) {
                    sequence = Integer.valueOf(id);
                    mPage = 1;
                    getData();
                }
                break;
            case 2://排序
                for (int i = 0; i < mSorts.size(); i++) {
                    mSorts.get(i).setSelect(TextUtils.equals(mSorts.get(i).getTypeName(), name));
                }
                // Unlike the other two filters, the sort header always shows the chosen option
                // name.
                txtSort.setText(name);
                if (!TextUtils.isEmpty(id) && ToothUtil.isNumeric(id) && peopleStatus != Integer.valueOf(id)) {
                    peopleStatus = Integer.valueOf(id);
                    mPage = 1;
                    getData();
                }
                break;
        }
    }

    private void rotateDot(boolean recover) {
        // 180 degrees flips the header arrow while the popup is open; 0 restores it.
        float deg = recover ? 0 : 180f;
        switch (mCurrentFilterPos) {
            case 0:
                dotCategory.setRotation(deg);
                break;
            case 1:
                dotPrice.setRotation(deg);
                break;
            case 2:
                dotSort.setRotation(deg);
                break;
        }
    }

    private void showPopup() {
        // The popup is shown first and then filled, so its list redraws once notifyDataSetChanged
        // runs.
        mPopWindow.showAsDropDown(llFilter);
        // clear then addAll copies references only, so flag changes on mFilters items show up in
        // the source list.
        mFilters.clear();
        switch (mCurrentFilterPos) {
            case 0:
                mFilters.addAll(mCategories);
                break;
            case 1:
                mFilters.addAll(mPrices);
                break;
            case 2:
                mFilters.addAll(mSorts);
                break;
        }
        mAdapter.notifyDataSetChanged();
        rotateDot(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rl_category:
                mCurrentFilterPos = 0;
                showPopup();
                break;
            case R.id.rl_price:
                mCurrentFilterPos = 1;
                showPopup();
                break;
            case R.id.rl_sort:
                mCurrentFilterPos = 2;
                showPopup();
                break;
            case R.id.ll_manage:
                //我发布的病人资料
                PatientManageActivity.ActionStart(this);
                break;
            case R.id.img_send:
                //去发布病人
                PostPatientActivity.ActionStart(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup or buy dialog that is still showing so that neither outlives the
        // activity.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
        if (mDialogBuy != null && mDialogBuy.isShowing()) {
            mDialogBuy.cancel();
        }
    }

    private void swipeRefresh(final boolean enable) {
        // Acts only when the header's opening state differs from the requested flag. In that case
        // it posts finishRefresh with a 1500 ms delay, so the header closes after the delay
        // whether true or false was passed.
        if (swipe != null && swipe.getState().isOpening != enable ) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    swipe.finishRefresh(1500);
                }
            });
        }
    }
}
