/*
 * Builds and submits a personal repair order for the devices passed in the launching intent.
 * onCreate reads those devices, shows them in a deletable list, wires the click handlers and calls
 * getData. getData loads the repair config: the deposit, a default address, whether submitting is
 * blocked, and the arrival dates and time slots. The address comes back from
 * ChoiceReceiveAddressActivity through onActivityResult, and the time comes from DialogSelectETA.
 * Both land in the shared fields addressId and takeTime, which commitData checks before it posts
 * create-order. On success, findTempOrder fetches the deposit and opens FixPaymentActivity.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.FixDeviceAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.DialogSelectETA;
import com.alvatix.meimiaomiao.entity.FixEntity;
import com.alvatix.meimiaomiao.entity.FixFacility;
import com.alvatix.meimiaomiao.entity.FixUserInfo;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixDateBean;
import com.alvatix.meimiaomiao.entity.fix_time_date.FixTimeBean;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 个人维修
 */
public class FixOwnActivity extends BaseVideoActivity implements View.OnClickListener {

    /**
     * Request code for the address picker; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_ADDRESS = 0x29a;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.txt_deposit)
    TextView txtDeposit;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_select_address)
    TextView txtSelectAddress;
    @BindView(R.id.txt_select_time)
    AutofitTextView txtSelectTime;
    @BindView(R.id.img_select_time)
    ImageView imgSelectTime;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.txt_address_name)
    TextView txtAddressName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.btn_auth)
    TextView btnAuth;
    @BindView(R.id.ll_info)
    RelativeLayout llInfo;

    private FixDeviceAdapter mAdapter;
    private List<FixFacility> facilities = new ArrayList<>();
    /**
     * Empty means no address is chosen yet, and commitData refuses to submit while it stays empty.
     * It is filled either by the config in getData or by an address returned from the picker.
     */
    private String addressId = "";
    /**
     * Set only by the time dialog's callback, so it stays empty until the user confirms a time.
     */
    private String takeTime = "";
    /**
     * Created on the first tap of a time control and reused on every later tap, so it keeps the
     * list objects it was built with.
     */
    private DialogSelectETA dialogSelectETA;
    /**
     * Order type sent as "type" in create-order; 3 is used when the intent carries no ORDER_TYPE.
     */
    private int type = 3;

    /**
     * One entry per date the server offers, in server order.
     */
    private List<FixDateBean> fixDates = new ArrayList<>();
    /**
     * Holds the longest slot list found across all dates.
     */
    private List<FixTimeBean> fixOrdinaryTimes = new ArrayList<>();
    /**
     * Holds a copy of the ordinary slots as they stood after the first date was read.
     */
    private List<FixTimeBean> fixSpecialTimes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_own;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return before data is read, so a back-out from the picker changes
        // nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            Address address = data.getParcelableExtra("ADDRESS_BEAN");
            addressId = address.getId();

            // Each region part goes through getStrNoDot before concatenation, while the street
            // address is appended unchanged.
            String fullAddress = getStrNoDot(address.getProvince()) + getStrNoDot(address.getCity()) + getStrNoDot(address.getDistrict()) + address.getAddress();
            txtAddress.setText(fullAddress);
            txtAddressName.setText(address.getName() + " " + address.getPhone());
        }
    }

    /**
     * Returns one side of a "●" separator. "a●b" splits into two parts and gives "b". "a●b●c"
     * splits into three and gives "a". "a●" loses its trailing empty part, leaving one part, and
     * gives "a". Strings without the mark come back as they are, and null or empty gives "".
     */
    private String getStrNoDot(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!str.contains("●")) {
            return str;
        }
        String[] split = str.split("●");
        if (split.length == 2) {
            return split[1];
        }
        return split[0];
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

        // The null check keeps the initial empty list instead of assigning null when the extra is
        // absent.
        if ((ArrayList) getIntent().getParcelableArrayListExtra("ORDER_DATA") != null) {
            facilities = getIntent().getParcelableArrayListExtra("ORDER_DATA");
        }
        // With no devices there is nothing to repair, so the screen closes, and the return skips
        // all further setup, including the config request.
        if (facilities == null || facilities.isEmpty()) {
            toast("data error");
            finish();
            return;
        }
        type = getIntent().getIntExtra("ORDER_TYPE", 3);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        mAdapter = new FixDeviceAdapter(this, facilities, new FixDeviceAdapter.onChangeDeviceListener() {
            @Override
            public void onEditStandard(int position) {

            }

            // Removing the last device closes the screen, so the list is not empty while the
            // screen stays open.
            @Override
            public void onDelete(int position) {
                facilities.remove(position);
                mAdapter.notifyDataSetChanged();
                if (facilities.isEmpty()) {
                    finish();
                }
            }
        }, false);
        recycler.setAdapter(mAdapter);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        llAddress.setOnClickListener(this);
        txtSelectAddress.setOnClickListener(this);
        txtSelectTime.setOnClickListener(this);
        btn.setOnClickListener(this);
        btnAuth.setOnClickListener(this);
        imgSelectTime.setOnClickListener(this);

        // Starts the config load. The time controls do nothing until its response fills fixDates.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_select_time:
            case R.id.img_select_time:
                // Taps before the config arrives, or after the server sent no dates, are ignored.
                if (fixDates.isEmpty()) {
                    return;
                }
                if (dialogSelectETA == null) {
                    dialogSelectETA = new DialogSelectETA(this, new DialogSelectETA.onTimeSelectListener() {
                        @Override
                        public void onTimeSelected(String time) {
                            // An empty selection leaves the previous takeTime and label unchanged.
                            if (TextUtils.isEmpty(time)) {
                                return;
                            }
                            takeTime = time;
                            txtSelectTime.setText(takeTime);
                        }
                    }, fixDates, fixOrdinaryTimes, fixSpecialTimes);
                }
                if (!dialogSelectETA.isShowing()) {
                    dialogSelectETA.show();
                }
                break;
            case R.id.ll_address:
            case R.id.txt_select_address:
                // The chosen address is delivered back through onActivityResult under
                // REQUEST_ADDRESS.
                startActivityForResult(new Intent(this, ChoiceReceiveAddressActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.btn_auth:
                IdentificationActivity1.ActionStart(this);
                break;
            case R.id.btn:
                commitData();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in this order: devices first, then address, then time. The first failure shows
     * its message and stops, and no request is sent.
     */
    private void commitData() {
        List<FixEntity> items = new ArrayList<>();
        if (facilities.isEmpty()) {
            toast("请至少添加一件设备");
            return;
        }
        // Each FixFacility is copied field by field into a FixEntity, which is the item shape the
        // create-order body uses.
        for (FixFacility facility : facilities) {
            FixEntity fixEntity = new FixEntity(facility.getAmount(), facility.getCode(), facility.getName(),
                    facility.getOrderNo(), facility.getPicturePath(), facility.getSearchProductId());
            items.add(fixEntity);
        }
        String desc = edit.getText().toString();
        if (TextUtils.isEmpty(addressId)) {
            toast("请选择所在地址");
            return;
        }
        if (TextUtils.isEmpty(takeTime)) {
            toast("请选择上门时间");
            return;
        }

        // Every callback below calls dismissDialog, so the progress dialog closes on success and
        // on both error paths.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("addrId", addressId);
        map.put("items", items);
        map.put("remark", desc);
        map.put("takeTime", takeTime);
        map.put("type", type);
        // Only the Call-based error shows the network message; the Throwable variant only logs and
        // closes the dialog.
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/create-order", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<String> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // On success, data holds the new order number, which findTempOrder then uses.
                    // An empty value ends the flow silently.
                    if (!TextUtils.isEmpty(result.getData())) {
                        findTempOrder(result.getData());
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Second step after create-order: it looks up the deposit for the new order number and hands
     * both to the payment screen.
     */
    private void findTempOrder(String orderNo) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderNo);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/find-temp-order", new OKHttpUICallback2.ResultCallback<AppResult2<FrontMoney>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<FrontMoney> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // The order number comes from the create-order response and the amount
                        // from this response's FrontMoney.
                        FixPaymentActivity.ActionStart(FixOwnActivity.this, orderNo, result.getData().getFrontMoney(), "", false);
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, map);
    }

    /**
     * Response body of find-temp-order, which AppResult2 parses to carry the deposit amount.
     */
    public static class FrontMoney {
        private double frontMoney;

        public double getFrontMoney() {
            return frontMoney;
        }

        public void setFrontMoney(double frontMoney) {
            this.frontMoney = frontMoney;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing time dialog is cancelled when the activity is destroyed, so it does not stay
        // attached to a finished activity.
        if (dialogSelectETA != null && dialogSelectETA.isShowing()) {
            dialogSelectETA.cancel();
        }
    }

    /**
     * Posts with a null body. A successful response refreshes the deposit, the address, the submit
     * gate and the three time lists.
     */
    private void getData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/rp/find-repair-config", new OKHttpUICallback2.ResultCallback<AppResult2<FixUserInfo>>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("####", e.toString());
                dismissDialog();
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<FixUserInfo> result) {
                dismissDialog();
                if (result.isSuccess()) {
                    FixUserInfo bean = result.getData();
                    if (bean == null) {
                        return;
                    }
                    // Address fields are applied only when non-empty, so fields the server leaves
                    // empty keep their current text or value.
                    if (!TextUtils.isEmpty(bean.getAddress().getId())) {
                        addressId = bean.getAddress().getId();
                    }
                    // The deposit is shown with a "¥ " prefix after formatting by
                    // ToothUtil.getTwoPrice.
                    txtDeposit.setText("¥ " + ToothUtil.getTwoPrice(bean.getFrontMoney()));
                    if (!TextUtils.isEmpty(bean.getAddress().getName()) && !TextUtils.isEmpty(bean.getAddress().getPhone())) {
                        txtAddressName.setText(bean.getAddress().getName() + " " + bean.getAddress().getPhone());
                    }
                    if (!TextUtils.isEmpty(bean.getAddress().getAddr())) {
                        txtAddress.setText(bean.getAddress().getAddr());
                    }

                    // A title or a missing authorization shows the info banner and disables the
                    // grey submit button. The auth button appears only when isAuth is false. For
                    // example, isAuth true with an empty title hides the banner and enables
                    // submitting.
                    if (!TextUtils.isEmpty(bean.getTitle()) || !bean.isAuth()) {
                        llInfo.setVisibility(View.VISIBLE);
                        if (!bean.isAuth()) {
                            btnAuth.setVisibility(View.VISIBLE);
                        } else {
                            btnAuth.setVisibility(View.GONE);
                        }
                        txtInfo.setText(bean.getTitle());
                        btn.setEnabled(false);
                        btn.setBackgroundResource(R.drawable.btn_gray);
                    } else {
                        llInfo.setVisibility(View.GONE);
                        btn.setEnabled(true);
                        btn.setBackgroundResource(R.drawable.btn_bg_bigred_alpha_press);
                    }

                    // The lists are cleared in place instead of being replaced, so a reload does
                    // not append to old entries.
                    fixDates.clear();
                    fixOrdinaryTimes.clear();
                    fixSpecialTimes.clear();
                    if (bean.getExpectArriveDateTime() != null && !bean.getExpectArriveDateTime().isEmpty()) {
                        for (int i = 0; i < bean.getExpectArriveDateTime().size(); i++) {
                            FixDateBean dateBean = new FixDateBean(
                                    bean.getExpectArriveDateTime().get(i).getDateStr(),
                                    bean.getExpectArriveDateTime().get(i).getWeekStr(),
                                    bean.getExpectArriveDateTime().get(i).getReason());
                            // A date that carries a reason is marked unselectable, while its
                            // reason still travels in the bean.
                            if (!TextUtils.isEmpty(bean.getExpectArriveDateTime().get(i).getReason())) {
                                dateBean.setCantSelect(true);
                            }
                            fixDates.add(dateBean);
                            // keep the longest time slot list as the ordinary times
                            if (bean.getExpectArriveDateTime().get(i).getPreciseTime().size() > fixOrdinaryTimes.size()) {
                                // Only a strictly longer list replaces the current one. For slot
                                // counts 3, 5 and 4, the 5-slot date wins, and on a tie the
                                // earlier date is kept.
                                fixOrdinaryTimes.clear();
                                for (String s : bean.getExpectArriveDateTime().get(i).getPreciseTime()) {
                                    fixOrdinaryTimes.add(new FixTimeBean(s));
                                }
                            }
                            // Runs only on the first date, so the special list equals the first
                            // date's slots. With 3 slots first and 5 later, the special list keeps
                            // 3 and the ordinary list ends with 5. If the first date has no slots,
                            // the special list stays empty.
                            if (i == 0) {
                                fixSpecialTimes.clear();
                                fixSpecialTimes.addAll(fixOrdinaryTimes);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        toast(result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
                dismissDialog();
            }
        }, null);
    }
}
