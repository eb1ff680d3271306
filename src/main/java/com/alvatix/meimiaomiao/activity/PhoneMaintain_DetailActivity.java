/*
 * Builds a repair-order screen where the user lists devices, chooses a shipping method and posts
 * the order. initData loads the service catalog, the banner, the shipping dialog and, for a
 * logged-in user, the first saved sender address. showPopupWindow lets the user pick each device
 * row's name, brand and model from that catalog, writing text and ids into deviceBeanList. A
 * shipping choice in the dialog triggers fetchMMMAddress, which asks the server for the receiving
 * address and opens either a pickup or a self-send screen, whose result lands in onActivityResult.
 * commitOrder then validates every row and the shipping fields before posting. The shipping dialog
 * exists only once the catalog request has succeeded.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.maintain.MaintainSelectBottomDialog;
import com.alvatix.meimiaomiao.activity.maintain.back.MaintainBackActivity;
import com.alvatix.meimiaomiao.adapter.PhoneMaintain_DeviceAdapter;
import com.alvatix.meimiaomiao.adapter.TextCheckAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.BaseAdapter;
import com.alvatix.meimiaomiao.base.BaseBindingAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.custom.WrapContentLinearLayoutManager;
import com.alvatix.meimiaomiao.databinding.ItemTextCheckBinding;
import com.alvatix.meimiaomiao.entity.phone_maintain.DeviceBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_AddressBean;
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_chooseBean;
import com.alvatix.meimiaomiao.inter.ClickType;
import com.alvatix.meimiaomiao.inter.OnItemClickListener;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The fields below hold the order being built, and three sources fill them: the index response,
 * the popups that edit device rows, and the results returned by the pickup and self-send screens.
 */
public class PhoneMaintain_DetailActivity extends BaseActivity implements OnItemClickListener {

    private static final String TAG = "PhoneMaintain_DetailAct";

    /**
     * Intent extra keys shared with the pickup and self-send screens. Results are read with
     * BUNDLE_ADDRESS, BUNDLE_TIME, BUNDLE_DATE and BUNDLE_REMARK, plus the literal keys
     * "ADDRESS_ID", "BUNDLE_NAME_FROM" and "BUNDLE_PHONE_FROM". Outgoing extras use ADDRESS_FROM,
     * ADDRESS_FROM_ID and CHOOSE_TIME.
     */
    public static final String BUNDLE_ADDRESS = "BUNDLE_ADDRESS";

    public static final String ADDRESS_FROM = "ADDRESS_FROM";
    public static final String ADDRESS_FROM_ID = "ADDRESS_FROM_ID";
    public static final String BUNDLE_TIME = "BUNDLE_TIME";
    public static final String CHOOSE_TIME = "CHOOSE_TIME";
    public static final String BUNDLE_DATE = "BUNDLE_DATE";
    public static final String MAINTAIN_ADDRESS = "MAINTAIN_ADDRESS";
    public static final String MAINTAIN_NAME = "MAINTAIN_NAME";
    public static final String MAINTAIN_PHONE = "MAINTAIN_PHONE";
    public static final String BUNDLE_REMARK = "BUNDLE_REMARK";
    /**
     * Request codes tell onActivityResult which screen answered: 9 is the pickup screen (dialog
     * type 1) and 10 is the self-send screen (any other type).
     */
    public static final int REQUEST_CODE_PICK_TIME = 9;
    public static final int REQUEST_CODE_PICK_BACK = 10;

    /**
     * One entry per device row, shown by the adapter and edited by the popups. The same list
     * object is passed to the adapter, so in-place changes only need notifyDataSetChanged.
     */
    private ArrayList<DeviceBean> deviceBeanList = new ArrayList<>();

    @BindView(R.id.rv_device)
    RecyclerView rvDevice;

    @BindView(R.id.tv_choose)
    TextView tvChoose;

    @BindView(R.id.tv_pick_up_time)
    TextView tvPickUpTime;

    @BindView(R.id.tv_pick_text)
    TextView tvPickText;

    /**
     * Display text for the sender address, taken from the default address or from a returned
     * result; it is forwarded to the next shipping screen.
     */
    private String pickAddress;

    /**
     * Server id of the sender address. commitOrder refuses to post while it is empty, and it is
     * sent as addrId.
     */
    private String pickAddressId;
    /**
     * Pickup time and date. Only the pickup path fills them; self-send and clearAddress set them
     * to "".
     */
    private String pickTime;
    private String pickDate;
    /**
     * Free-text remark returned by either shipping screen and sent as "remark".
     */
    private String pickRemark;
    /**
     * Sender name and phone, from the default address or a returned result; they are only
     * forwarded to the next shipping screen.
     */
    private String nameFrom;
    private String phoneFrom;

    private PhoneMaintain_DeviceAdapter adapter;

    private MaintainSelectBottomDialog selectDialog;

    /**
     * Index response. It stays null until initData succeeds.
     */
    private PhoneMaintain_chooseBean dataBean;

    /**
     * Top level of the three-level catalog (name, then brand, then model), replaced by the server
     * list on load.
     */
    private List<PhoneMaintain_chooseBean.ServiceCategoriesBean> categoriesBeanList = new ArrayList<>();
    /**
     * Second and third catalog levels resolved by the most recent showPopupWindow call. Level 2
     * and 3 popups list whatever these hold at that moment.
     */
    List<PhoneMaintain_chooseBean.ServiceCategoriesBean.SubsBeanX> subsBeanXList = new ArrayList<>();
    List<PhoneMaintain_chooseBean.ServiceCategoriesBean.SubsBeanX.SubsBean> subsBeanList = new ArrayList<>();

    @BindView(R.id.img_top)
    ImageView imgTop;

    /**
     * Starts the screen with no extras; all of its state is built here.
     */
    public static void ActionStart(Context context) {
        Intent intent = new Intent(context, PhoneMaintain_DetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_maintain_detail;
    }

    /**
     * Called whenever the device set or a device name changes. It drops the chosen pickup time and
     * date and shows the choose prompt again, so the shipping step must be redone. The address and
     * its id are kept.
     */
    private void clearAddress() {
        tvChoose.setVisibility(View.VISIBLE);
        pickTime = "";
        pickDate = "";
        tvPickUpTime.setText("");
    }

    /**
     * Formats the local current date as yyyy-MM-dd, moved one day ahead when pickDate equals the
     * 明天 label; any other label, including null or "", gives today.
     */
    private String commitDate() {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        if (TextUtils.equals("明天", pickDate)) {
            calendar.add(Calendar.DATE, 1);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data changes state. Cancelling a shipping screen keeps
        // whatever was chosen before.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Pickup path: it stores address, id, time, date and remark, and shows them on one
                // line. dataBean is non-null here, because this request code is started only from
                // a dialog created after dataBean is set.
                case REQUEST_CODE_PICK_TIME: /*上门取货*/
                    pickAddress = data.getStringExtra(BUNDLE_ADDRESS);
                    pickAddressId = data.getStringExtra("ADDRESS_ID");
                    pickTime = data.getStringExtra(BUNDLE_TIME);
                    pickDate = data.getStringExtra(BUNDLE_DATE);

                    pickRemark = data.getStringExtra(BUNDLE_REMARK);

                    // Fields are joined with two spaces, e.g. date "D", time "T" and address "A"
                    // show as "D  T  A"; a missing extra appears as "null".
                    tvPickUpTime.setText(pickDate + "  " + pickTime + "  " + pickAddress);
                    tvChoose.setVisibility(View.GONE);
                    nameFrom = data.getStringExtra("BUNDLE_NAME_FROM");
                    phoneFrom = data.getStringExtra("BUNDLE_PHONE_FROM");
                    if (dataBean.isFreeTake()) {
                        tvPickText.setText("寄件方式：上门取件（免邮费）");
                    } else {
                        tvPickText.setText("寄件方式：上门取件");
                    }
                    LogUtils.INSTANCE.w("LogUtils", pickRemark);
                    break;

                // Self-send path: time and date are set to "" so commitOrder skips its time check
                // and leaves takeTime out of the request.
                case REQUEST_CODE_PICK_BACK: /*自行寄件*/
                    tvChoose.setVisibility(View.GONE);
                    pickAddress = data.getStringExtra(BUNDLE_ADDRESS);
                    pickAddressId = data.getStringExtra("ADDRESS_ID");
                    pickTime = "";
                    pickDate = "";
                    pickRemark = data.getStringExtra(BUNDLE_REMARK);
                    tvPickUpTime.setText("");

                    nameFrom = data.getStringExtra("BUNDLE_NAME_FROM");
                    phoneFrom = data.getStringExtra("BUNDLE_PHONE_FROM");

                    tvPickText.setText("寄件方式：自行寄件（寄出后填写快递单号）");
                    LogUtils.INSTANCE.w("LogUtils", pickRemark);
                    break;
                    default:
            }

        }

    }

    /**
     * Removes row i, which must be a valid index or ArrayList throws. The time choice is cleared
     * because the receiving address depends on the device set.
     */
    public void removeData(int i) {
        deviceBeanList.remove(i);
        adapter.notifyDataSetChanged();

        clearAddress();
    }

    /**
     * New rows carry the "请选择" placeholder in name, brand and type, with a count of 1. commitOrder
     * rejects any row still holding the placeholder, so a row must go through all three popups
     * before it can be submitted; its ids keep DeviceBean's defaults until then.
     */
    private DeviceBean createDefaultDeviceBean() {
        DeviceBean deviceBean = new DeviceBean();
        deviceBean.setDeviceBrand("请选择");
        deviceBean.setDeviceName("请选择");
        deviceBean.setDeviceCount(1);
        deviceBean.setDeviceType("请选择");
        return deviceBean;
    }

    @OnClick({R.id.img_back, R.id.rl_pick_up, R.id.tv_maintain_order
            , R.id.tv_maintain_info,R.id.tv_add_device,R.id.rl_change_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_maintain_order:
                commitOrder();
                break;

                /*添加一台设备*/
            case R.id.tv_add_device:
                // Appends a placeholder row. Handing the adapter the same list again keeps both
                // sides pointing at one object.
                deviceBeanList.add(createDefaultDeviceBean());
                adapter.setDeviceBeanList(deviceBeanList);
                adapter.notifyDataSetChanged();
                break;

                /*维修说明*/
            case R.id.tv_maintain_info:
                // Opens the repair-notice page by passing a title and a relative path to the web
                // page screen.
                Intent intent = new Intent(this, FourOralActivity.class);
                intent.putExtra("title", "维修说明");
                intent.putExtra("link", "/repairNotice");
                startActivity(intent);
                break;

            case R.id.rl_pick_up:
                // selectDialog is created only after initData succeeds, so tapping this row before
                // that, or after a failed load, does nothing.
                if (selectDialog != null) {
                    selectDialog.show();
                }
                break;

            case R.id.rl_change_order:
                intoMyPhoneMaintainOrder();
                break;
                default:
                    break;
        }
    }

    /**
     * A non-empty stored token counts as logged in and opens the order list directly. Otherwise
     * quick login runs, and only its social-login callback opens the list; onLoginSuccess does
     * nothing.
     */
    private void intoMyPhoneMaintainOrder() {
        String token = MySharedPreference.get("token", "", this);
        if (!TextUtils.isEmpty(token)) {
            PhoneMaintain_MyOrderActivity.ActionStart(this, "SELLES_ORDER", true);
        } else
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onSocialLoginSuccess() {

                    PhoneMaintain_MyOrderActivity.ActionStart(PhoneMaintain_DetailActivity.this, "SELLES_ORDER", true);
                }

                @Override
                public void onLoginSuccess() {

                }
            });
    }

    /**
     * Checks in this order, stopping at the first failure with a toast: login, at least one row,
     * then each row's name, brand, type and count, then a chosen shipping method, a sender address
     * id, and for pickup a time and date. Only when all pass does it build and post the order.
     */
    private void commitOrder() {
        if (Utils.isLogin(this)) {
            if (deviceBeanList == null || deviceBeanList.size() == 0) {
                TT.show("未添加设备");
                return;
            }

            // Rows are checked top-down and each row name before brand before type, so a fresh
            // placeholder row only reports its name.
            for (int i = 0; i < deviceBeanList.size(); i++) {
                if (TextUtils.equals("请选择", deviceBeanList.get(i).getDeviceName())) {
                    // The message uses a 1-based row number: the second row (i = 1) is reported as
                    // 第2个.
                    TT.show("第" + (i + 1) + "个设备名称不能为空");
                    return;
                } else if (TextUtils.equals("请选择", deviceBeanList.get(i).getDeviceBrand())) {
                    TT.show("第" + (i + 1) + "个设备品牌不能为空");
                    return;
                } else if (TextUtils.equals("请选择", deviceBeanList.get(i).getDeviceType())) {
                    TT.show("第" + (i + 1) + "个设备型号不能为空");
                    return;
                } else if (deviceBeanList.get(i).getDeviceCount() <= 0) {
                    TT.show("第" + (i + 1) + "个设备数量不能为0");
                    return;
                }
            }

            // The dialog reports whether the user has chosen any shipping option yet.
            if (!selectDialog.getIsSelect()) {
                TT.show("未选择运送方式");
                return;
            }
            if (TextUtils.isEmpty(pickAddressId)) {
                TT.show("请选择取件地址");
                return;
            }

            // Type 1 is the pickup path, the one that opens the pickup screen in fetchMMMAddress,
            // so only it needs both date and time.
            if (selectDialog.getType() == 1 && (TextUtils.isEmpty(pickTime) || TextUtils.isEmpty(pickDate))) {
                TT.show("请选择取件时间");
                return;
            }


            // Each row becomes a line item with its count and the three catalog ids turned into
            // strings by String.valueOf. The ids match the row text because each popup choice
            // stores the name and id together.
            ArrayList<CommitDeviceBean> beans = new ArrayList<>();
            for (DeviceBean bean : deviceBeanList) {
                CommitDeviceBean deviceBean = new CommitDeviceBean();
                deviceBean.setAmount(bean.getDeviceCount());
                deviceBean.setServiceBrandId(String.valueOf(bean.getDeviceBrandId()));
                deviceBean.setServiceModelId(String.valueOf(bean.getDeviceTypeId()));
                deviceBean.setServiceNameId(String.valueOf(bean.getDeviceNameId()));
                beans.add(deviceBean);
            }
            // The request body holds the address id, the line items, the remark and the shipping
            // type. takeTime is added only for pickup, as "date time" with one space.
            Map<String, Object> params = new HashMap<>();
            params.put("addrId", pickAddressId);
            params.put("items", beans);
            params.put("remark", pickRemark);
            params.put("sendType", selectDialog.getType());
            if (selectDialog.getType() == 1) {
                params.put("takeTime", pickDate + " " + pickTime);
            }

            // The loading dialog opened here is dismissed on every callback path, both error
            // variants and success.
            showDialog();
            OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/rp/create-order", new OKHttpUICallback2.ResultCallback<AppResult>() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable error) {
                    dismissDialog();
                }

                @Override
                public void onSuccess(AppResult appResult) {
                    dismissDialog();
                    // On success the returned data is passed on as the order id, together with the
                    // rows, the time text and the shipping type, and this screen closes. For
                    // self-send the time text is a single space, because date and time are both
                    // "".
                    if (appResult.isSuccess()) {
                        PhoneMaintain_OrderInfoActivity.ActionStart(PhoneMaintain_DetailActivity.this, String.valueOf(appResult.getData()), deviceBeanList, pickDate + " " + pickTime, selectDialog.getType());
                        finish();
                    } else if (!TextUtils.isEmpty(appResult.getMessage())) {
                        TT.show(appResult.getMessage());
                    }
                }
            }, params);
        } else {
            // When not logged in, both login callbacks are empty, so after logging in the user has
            // to tap submit again.
            QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                @Override
                public void onLoginSuccess() {

                }

                @Override
                public void onSocialLoginSuccess() {

                }
            });

        }
    }

    /**
     * Views are bound before anything touches them. initData is asynchronous, so the first
     * placeholder row and the adapter are set up while the catalog request is still running.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initData();
        deviceBeanList.add(createDefaultDeviceBean());
        setDeviceAdapter();
    }

    /**
     * Sends the names of rows that already have a catalog name id, joined by commas, and asks the
     * server for the matching receiving address. The result is forwarded, with the current sender
     * fields, to the pickup or the self-send screen depending on the dialog's type. For example,
     * rows named "X" (id 3) and a placeholder row (id 0) build "X,", which is sent as "X".
     */
    private void fetchMMMAddress() {
        if (deviceBeanList == null || deviceBeanList.isEmpty()) {
            toast("请先添加设备");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (DeviceBean bean : deviceBeanList) {
            if (bean.getDeviceNameId() > 0) {
                stringBuilder.append(bean.getDeviceName() + ",");
            }
        }
        String s = stringBuilder.toString();
        // Any real name yields at least one character plus its comma, so this rejects the case
        // where no row has a chosen name.
        if (TextUtils.isEmpty(s) || s.length() < 2) {
            toast("请先添加设备");
            return;
        }
        if (s.endsWith(",")) {
            s = s.substring(0, s.length() - 1);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("str", s);
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/authapi/rp/find-address-two", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_AddressBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable error) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<PhoneMaintain_AddressBean> appResult) {
                dismissDialog();
                if (appResult.isSuccess()) {
                    // A successful response with no data ends silently, with no screen opened.
                    if (appResult.getData() == null) return;
                    Intent intent;
                    if (selectDialog.getType() == 1) {
                        intent = new Intent(PhoneMaintain_DetailActivity.this, PhoneMaintain_PickupActivity.class);
                    } else {
                        intent = new Intent(PhoneMaintain_DetailActivity.this, MaintainBackActivity.class);
                    }
                    // Current sender values are passed so the next screen can prefill them; before
                    // a default address or an earlier result they are null.
                    intent.putExtra(ADDRESS_FROM, pickAddress);
                    intent.putExtra(ADDRESS_FROM_ID, pickAddressId);
                    intent.putExtra("NAME_FROM", nameFrom);
                    intent.putExtra("PHONE_FROM", phoneFrom);
                    intent.putExtra(CHOOSE_TIME, pickTime);
                    intent.putExtra("CHOOSE_DATA", pickDate);
                    intent.putExtra("MAINTAIN_ADDRESS", appResult.getData().getAddress());
                    intent.putExtra("MAINTAIN_NAME", appResult.getData().getConsignee());
                    intent.putExtra("MAINTAIN_PHONE", appResult.getData().getPhone());
                    intent.putExtra("MAINTAIN_REMARK", pickRemark);
                    // The request code records which screen was opened, so onActivityResult can
                    // take the matching branch.
                    if (selectDialog.getType() == 1) {
                        startActivityForResult(intent, REQUEST_CODE_PICK_TIME);
                    } else {
                        startActivityForResult(intent, REQUEST_CODE_PICK_BACK);
                    }
                } else if (!TextUtils.isEmpty(appResult.getMessage())) {
                    toast(appResult.getMessage());
                }
            }
        }, params);

    }

    /**
     * Loads the index with no parameters. On success it stores the response and the catalog, fills
     * the default sender address for a logged-in user, shows the first banner and creates the
     * shipping dialog. On error only the loading dialog is closed, leaving dataBean and
     * selectDialog null.
     */
    private void initData() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.example/api/rp-index", new OKHttpUICallback2.ResultCallback<AppResult2<PhoneMaintain_chooseBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
            }

            @Override
            public void onError(Throwable error) {
                dismissDialog();
            }

            @Override
            public void onSuccess(AppResult2<PhoneMaintain_chooseBean> appResult) {
                dismissDialog();
                if (appResult.isSuccess()) {
                    dataBean = appResult.getData();
                    categoriesBeanList = dataBean.getServiceCategories();
                    if (dataBean.isLogin()) {
                        setDefaultAddres();
                    }

                    // Only the first banner is shown; its image path is appended to the fixed
                    // upload prefix.
                    Glide.with(PhoneMaintain_DetailActivity.this).load("https://image.example/upload" + dataBean.getBanners().get(0).getPicturePath()).into(imgTop);

                    tvPickText.setText("寄件方式：");
                    // Both dialog choices call the same method, which reads the dialog's getType()
                    // to decide which screen to open.
                    selectDialog = new MaintainSelectBottomDialog(PhoneMaintain_DetailActivity.this, dataBean.isFreeTake(), new MaintainSelectBottomDialog.Select() {
                        @Override
                        public void one() {
                            fetchMMMAddress();
                        }

                        @Override
                        public void two() {
                            fetchMMMAddress();
                        }
                    });
                } else if (!TextUtils.isEmpty(appResult.getMessage())) {
                    TT.show(appResult.getMessage());
                }
            }
        }, null);
    }

    /**
     * Uses the first saved address as the default sender. The list is turned back into typed beans
     * by parsing its toString() text with Gson.
     */
    private void setDefaultAddres() {
        if (dataBean.getAddresses() != null && dataBean.getAddresses().size() > 0) {
            Log.e(TAG, "setDefaultAddres: " + dataBean.getAddresses().toString());
            Gson gson = new Gson();

            List<PhoneMaintain_chooseBean.AddressesBean> addressesInfos = gson.fromJson(dataBean.getAddresses().toString(), new TypeToken<List<PhoneMaintain_chooseBean.AddressesBean>>() {
            }.getType());

            PhoneMaintain_chooseBean.AddressesBean bean = addressesInfos.get(0);
            String province = bean.getProvince();
            String city = bean.getCity();
            String district = bean.getDistrict();

            // Province, city and district are split on "●" and the second piece is used. For
            // example, province "p●P", city "c●C", no district and address "S" give "PCS".
            String[] provinceSplit = province.split("●");
            String[] citySplit = city.split("●");
            String[] districtSplit = new String[0];

            if (district != null) {
                districtSplit = district.split("●");
            }
            // A null district, or one without the separator, becomes two empty pieces, so index 1
            // adds "" to the address.
            if (districtSplit.length == 0 || districtSplit.length == 1) {
                districtSplit = new String[]{"", ""};
            }

            pickAddress = provinceSplit[1] + citySplit[1] + districtSplit[1] + bean.getAddress();
            pickAddressId = bean.getId();
            nameFrom = bean.getName();
            phoneFrom = bean.getPhone();
        }
    }

    /**
     * Nested scrolling is turned off for the device list. The adapter receives the list the
     * activity mutates, and a wrap-content layout manager sizes it.
     */
    private void setDeviceAdapter() {
        rvDevice.setNestedScrollingEnabled(false);
        adapter = new PhoneMaintain_DeviceAdapter(this, deviceBeanList);
        rvDevice.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDevice.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Catalog indexes of the current row's name, brand and model, with -1 meaning not found. They
     * are reset on each popup open and read by the click listeners to tell whether the choice
     * changed.
     */
    int namePosition = -1;
    int brandPosition = -1;
    int typePosition = -1;


    //底部弹窗
    public void showPopupWindow(String name, String brand, String type, int level, PhoneMaintain_DeviceAdapter.MyViewHolder holder, int position) {

        // Before the catalog loads, no popup opens.
        if (categoriesBeanList == null || categoriesBeanList.size() <= 0) {
            return;
        }

        // The screen is darkened here and restored only by the dismiss listener below.
        ScreenDarkenAndLight.screenDarken(this);

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_one_level_linkage, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable set together with outside touch lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TextView cancelText = popupView.findViewById(R.id.tv_popup_three_level_linkage_cancel);
        TextView sureText = popupView.findViewById(R.id.tv_popup_three_level_linkage_sure);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_item);

        namePosition = -1;
        brandPosition = -1;
        typePosition = -1;

        // Finds the row's current name by text. With duplicate names the last match wins.
        for (int i = 0; i < categoriesBeanList.size(); i++) {
            if (TextUtils.equals(categoriesBeanList.get(i).getName(), name)) {
                namePosition = i;
            }
        }


        // Brand lookup runs only under a found name. If the name is not found, subsBeanXList and
        // subsBeanList keep the values from the previous popup.
        if (namePosition != -1) {
            subsBeanXList = categoriesBeanList.get(namePosition).getSubs();
            for (int i = 0; i < subsBeanXList.size(); i++) {
                if (TextUtils.equals(brand, subsBeanXList.get(i).getName())) {
                    brandPosition = i;
                }
            }

            // Model lookup runs only when a brand was found, using that brand's model list. For
            // example, name at index 2 and brand at index 0 give the models from
            // categories[2].subs[0].subs.
            if (brandPosition >= 0 && subsBeanXList.size() > 0) {
                subsBeanList = subsBeanXList.get(brandPosition).getSubs();
                for (int i = 0; i < subsBeanList.size(); i++) {
                    if (TextUtils.equals(subsBeanList.get(i).getName(), type)) {
                        typePosition = i;
                    }
                }
            }
        }

        // Level 1 lists names, level 2 lists brands under the resolved name, and any other level
        // lists models under the resolved brand.
        if (level == 1) {
            List<String> nameList = new ArrayList<>();
            for (PhoneMaintain_chooseBean.ServiceCategoriesBean bean : categoriesBeanList) {
                nameList.add(bean.getName());
            }
            // The adapter receives the resolved index for the current choice, or -1 when the row's
            // text matched nothing.
            BaseAdapter<String, BaseBindingAdapter.ViewHolder<ItemTextCheckBinding>> adapter = new TextCheckAdapter(this, nameList, namePosition);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);

            adapter.addItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int index, @NonNull ClickType clickType) {
                    // Choosing a different name resets brand and model in the row views and in the
                    // DeviceBean text, so both must be picked again before the order passes.
                    if (index != namePosition) {
                        holder.tvDeviceBrand.setText("请选择");
                        holder.tvDeviceType.setText("请选择");
                        deviceBeanList.get(position).setDeviceBrand("请选择");
                        deviceBeanList.get(position).setDeviceType("请选择");
                    }
                    // The clicked index aligns with categoriesBeanList because nameList was built
                    // from it in the same order.
                    String name = categoriesBeanList.get(index).getName();
                    holder.tvDeviceName.setText(name);
                    deviceBeanList.get(position).setDeviceName(name);
                    deviceBeanList.get(position).setDeviceNameId(categoriesBeanList.get(index).getId());
                    // A new name changes which receiving address fetchMMMAddress would get, so the
                    // chosen time is cleared.
                    clearAddress();
                    popupWindow.dismiss();
                }
            });
        } else if (level == 2) {
            List<String> nameList = new ArrayList<>();
            for (PhoneMaintain_chooseBean.ServiceCategoriesBean.SubsBeanX subsBean : subsBeanXList) {
                nameList.add(subsBean.getName());
            }
            BaseAdapter<String, BaseBindingAdapter.ViewHolder<ItemTextCheckBinding>> adapter = new TextCheckAdapter(this, nameList, brandPosition);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            adapter.addItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int index, @NonNull ClickType clickType) {
                    // A different brand invalidates the model, so the row's model goes back to the
                    // placeholder.
                    if (brandPosition != index) {
                        holder.tvDeviceType.setText("请选择");
                        deviceBeanList.get(position).setDeviceType("请选择");
                    }
                    if (subsBeanXList.isEmpty()) {
                        toast("此设备名称，无品牌选择");
                        return;
                    }
                    String name = subsBeanXList.get(index).getName();
                    holder.tvDeviceBrand.setText(name);
                    deviceBeanList.get(position).setDeviceBrand(name);
                    // The brand id is stored next to its text so the committed item matches what
                    // the row shows.
                    deviceBeanList.get(position).setDeviceBrandId(subsBeanXList.get(index).getId());
                    popupWindow.dismiss();
                }
            });
        } else {
            List<String> nameList = new ArrayList<>();
            for (PhoneMaintain_chooseBean.ServiceCategoriesBean.SubsBeanX.SubsBean subsBean : subsBeanList) {

                nameList.add(subsBean.getName());
            }
            BaseAdapter<String, BaseBindingAdapter.ViewHolder<ItemTextCheckBinding>> adapter = new TextCheckAdapter(this, nameList, typePosition);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            adapter.addItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int index, @NonNull ClickType clickType) {
                    // A model is stored only when the list has entries; the popup is dismissed
                    // either way.
                    if (subsBeanList != null && subsBeanList.size() > 0) {
                        if (subsBeanList.get(index) != null) {
                            String name = subsBeanList.get(index).getName();
                            holder.tvDeviceType.setText(name);
                            deviceBeanList.get(position).setDeviceType(name);
                            deviceBeanList.get(position).setDeviceTypeId(subsBeanList.get(index).getId());
                        }
                    }
                    popupWindow.dismiss();

                }
            });
        }
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_phone_maintain_detail, null);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored to the bottom edge, and the soft-input mode lets the window resize
        // for the keyboard.
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);


        // Cancel only dismisses. Every way of closing the popup (cancel, outside tap or item
        // choice) goes through the dismiss listener below.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Restores the brightness darkened when the popup opened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(PhoneMaintain_DetailActivity.this);
            }
        });
    }


    @Override
    public void onItemClick(int position, @NonNull ClickType clickType) {

    }


    /**
     * One line item of the order request: the device count and the name, brand and model ids as
     * strings.
     */
    public static class CommitDeviceBean implements Parcelable {
        private int amount;
        private String serviceBrandId;
        private String serviceModelId;
        private String serviceNameId;

        public CommitDeviceBean() {
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getServiceBrandId() {
            return serviceBrandId;
        }

        public void setServiceBrandId(String serviceBrandId) {
            this.serviceBrandId = serviceBrandId;
        }

        public String getServiceModelId() {
            return serviceModelId;
        }

        public void setServiceModelId(String serviceModelId) {
            this.serviceModelId = serviceModelId;
        }

        public String getServiceNameId() {
            return serviceNameId;
        }

        public void setServiceNameId(String serviceNameId) {
            this.serviceNameId = serviceNameId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (amount, brand, model, name) must match the read order in the Parcel
            // constructor, or the fields are read into the wrong members.
            dest.writeInt(this.amount);
            dest.writeString(this.serviceBrandId);
            dest.writeString(this.serviceModelId);
            dest.writeString(this.serviceNameId);
        }

        public CommitDeviceBean(Parcel in) {
            this.amount = in.readInt();
            this.serviceBrandId = in.readString();
            this.serviceModelId = in.readString();
            this.serviceNameId = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
         */
        public static final Parcelable.Creator<CommitDeviceBean> CREATOR = new Parcelable.Creator<CommitDeviceBean>() {
            @Override
            public CommitDeviceBean createFromParcel(Parcel source) {
                return new CommitDeviceBean(source);
            }

            @Override
            public CommitDeviceBean[] newArray(int size) {
                return new CommitDeviceBean[size];
            }
        };
    }

    /**
     * Banner page holder: createView inflates the page and keeps its image view, and onBind, which
     * must come after it, loads the picture.
     */
    public static class BannerViewHolder implements MZViewHolder<PhoneMaintain_chooseBean.BannersBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, PhoneMaintain_chooseBean.BannersBean data) {
            // 数据绑定
            String url = "https://image.example/upload" + data.getPicturePath();
            Log.e(TAG, "onBind: " + url);
            // When the image fails to load, the bundled fallback drawable is shown instead.
            Glide.with(context).load(url).error(R.mipmap.bg_grzx).into(mImageView);
        }


    }

}
