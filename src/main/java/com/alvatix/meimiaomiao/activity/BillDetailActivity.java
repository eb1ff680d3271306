/*
 * Invoice screen where the user picks one of three invoice types, stored as a tag: 1 normal, 2
 * special, 3 electric. The caller sets the starting tag through the INVOICE extra. The saved
 * company invoice details are then fetched from the server and filled into the edit fields, and
 * those fields are shown only for the special type. On OK, type 2 first checks the fields and
 * posts them, and returns only if the server reports success; types 1 and 3 return at once. The
 * result is RESULT_OK carrying the chosen tag under INVOICE.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvatix.meimiaomiao.entity.user.InvoiceBean;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.HashMap;

import okhttp3.Call;

public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.img_confirmorder_back)
    ImageView imgConfirmorderBack;
    @BindView(R.id.tv_normal_bill)
    TextView tvNormalBill;
    @BindView(R.id.special_bill)
    TextView tvSpecialBill;
    @BindView(R.id.ed_company_name)
    EditText edCompanyName;
    @BindView(R.id.ed_company_id)
    EditText edCompanyId;
    @BindView(R.id.ed_company_address)
    EditText edCompanyAddress;
    @BindView(R.id.ed_company_phone)
    EditText edCompanyPhone;
    @BindView(R.id.ed_company_bank_address)
    EditText edCompanyBankAddress;
    @BindView(R.id.ed_company_bank_count)
    EditText edCompanyBankCount;
    @BindView(R.id.ll_special_information)
    LinearLayout llSpecialInformation;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.cb_bill_type_normal)
    CheckBox cbBillTypeNormal;
    @BindView(R.id.cb_bill_type_special)
    CheckBox cbBillTypeSpecial;
    @BindView(R.id.cb_bill_type_electric)
    CheckBox cbBillTypeElectric;
    @BindView(R.id.tv_electric_bill)
    TextView tvElectricBill;

    /**
     * Holds 1, 2 or 3, written only by the choose methods; the OK handler reads it to decide
     * whether to save, and returnData() sends it back.
     */
    private int invoiceTag;

    @Override
    public int getLayoutId() {
        return R.layout.bill_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Defaults to 1 when the extra is absent; any other value besides 1 or 2, such as 0 or 4,
        // selects the electric type 3.
        int anInt = getIntent().getIntExtra("INVOICE", 1);

        if (anInt == 1){
            chooseNormalBill(1);
        } else if (anInt == 2){
            chooseSpecialBill(2);
        } else {
            chooseElectricBill(3);
        }

        // The fetch runs for every type, so the company fields are filled even while hidden and
        // already show data if the user switches to special.
        initData();
    }

    /**
     * 获取用户发票数据
     */
    private void initData() {
        // The loading dialog opened here is closed on every callback path: success and both error
        // overloads.
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/user/getUserInvoice", new OKHttpUICallback2.ResultCallback<AppResult2<InvoiceBean>>() {
            @Override
            public void onSuccess(AppResult2<InvoiceBean> response) {

                dismissDialog();
                // On a failed response or empty data, the edit fields keep whatever they already
                // held.
                if (response.isSuccess()){
                    InvoiceBean invoiceBean = response.getData();

                    if (invoiceBean != null) {
                        edCompanyName.setText(""+invoiceBean.companyName);
                        edCompanyAddress.setText(""+invoiceBean.registerAddr);
                        edCompanyId.setText(""+invoiceBean.taxpayerNo);
                        edCompanyPhone.setText(""+invoiceBean.registerPhone);
                        edCompanyBankAddress.setText(""+invoiceBean.bankName);
                        edCompanyBankCount.setText(""+invoiceBean.bankAccount);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            // Only this error overload shows the network-exception toast; the Throwable variant
            // above just closes the dialog.
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
                dismissDialog();
            }
        }, null);
    }

    @OnClick({R.id.img_confirmorder_back, R.id.ll_bill_normal, R.id.ll_bill_special, R.id.btn_ok, R.id.ll_bill_electric})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_confirmorder_back:
                finish();
                break;
            case R.id.ll_bill_normal:
                chooseNormalBill(1);
                break;
            case R.id.ll_bill_special:
                chooseSpecialBill(2);
                break;
            case R.id.ll_bill_electric:
                chooseElectricBill(3);
                break;
            case R.id.btn_ok:

                // Only the special type carries company details that must be saved before
                // returning.
                if (invoiceTag == 2) {
                    saveData();
                } else {
                    returnData();
                }
                break;
        }
    }

    //把数据返回
    private void returnData() {
        // Always returns RESULT_OK; a caller that gets no result sees the type as unchanged,
        // because back uses finish() without setResult.
        Intent intent = new Intent();
        intent.putExtra("INVOICE", invoiceTag);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 保存数据至后台
     */
    private void saveData() {

        // Each field is checked in a fixed order, and the first empty one stops saving with its
        // own toast. Only empty text is rejected, so a field holding just spaces passes.
        String comName, comId, comAddr, comPhone, bankName, bankCount;
        //获取填入的信息
        comName = edCompanyName.getText().toString();
        comAddr = edCompanyAddress.getText().toString();
        comId = edCompanyId.getText().toString();
        comPhone = edCompanyPhone.getText().toString();
        bankName = edCompanyBankAddress.getText().toString();
        bankCount = edCompanyBankCount.getText().toString();

        //判断编辑框内容是否为空
        if (TextUtils.isEmpty(comName)) {
            TT.show("单位名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(comId)) {
            TT.show("纳税人识别号不能为空");
            return;
        }

        if (TextUtils.isEmpty(comAddr)) {
            TT.show("注册地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(comPhone)) {
            TT.show("注册电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            TT.show("开户银行不能为空");
            return;
        }

        if (TextUtils.isEmpty(bankCount)) {
            TT.show("开户银行账号不能为空");
            return;
        }

        // These keys are the same names the fetch in initData() reads back from InvoiceBean, so a
        // saved record fills the same fields next time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyName", comName);
        map.put("taxpayerNo", comId);
        map.put("registerAddr", comAddr);
        map.put("registerPhone", comPhone);
        map.put("bankName", bankName);
        map.put("bankAccount", bankCount);
        OkHttpManger.getInstance().postJsonRx("https://api.mall.example/authapi/user/AddInvoice", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onSuccess(AppResult response) {
                // On failure the server's message is shown and the screen stays open, so the user
                // can correct the fields and press OK again.
                if (response.isSuccess()) {
                    returnData();
                } else {
                    toast(response.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            // No dialog is shown for this request, so neither error path has one to close.
            @Override
            public void onError(Throwable e) {
            }
        }, map);
    }

    /**
     * The tag is stored first, then this type's label is drawn in colorPrimaryDark, the other two
     * labels in #333333, only its checkbox is checked, and the special panel is hidden.
     */
    private void chooseNormalBill(int tag) {
        invoiceTag = tag;

        setTypeState(getResources().getColor(R.color.colorPrimaryDark), Color.parseColor("#333333"), Color.parseColor("#333333"),
                true,
                false,
                false,
                View.GONE);
    }

    /**
     * The same as the normal case with the highlight on the special label, plus the company detail
     * panel made visible; this is the only choice that shows it.
     */
    private void chooseSpecialBill(int tag) {
        invoiceTag = tag;

        setTypeState(Color.parseColor("#333333"), getResources().getColor(R.color.colorPrimaryDark), Color.parseColor("#333333"),
                false,
                true,
                false,
                View.VISIBLE);
    }

    private void chooseElectricBill(int tag) {
        invoiceTag = tag;

        setTypeState(Color.parseColor("#333333"), Color.parseColor("#333333"), getResources().getColor(R.color.colorPrimaryDark),
                false,
                false,
                true,
                View.GONE);
    }

    /**
     * The arguments are positional in normal, special, electric order for both colours and checks.
     * The checkboxes only show the choice; the selected type is read from invoiceTag, never from
     * their checked state.
     */
    private void setTypeState(int normalColor, int specialColor, int electricColor,
                              boolean normalCheck, boolean specialCheck, boolean electricCheck, int visibility){
        tvNormalBill.setTextColor(normalColor);
        tvSpecialBill.setTextColor(specialColor);
        tvElectricBill.setTextColor(electricColor);

        cbBillTypeNormal.setChecked(normalCheck);
        cbBillTypeSpecial.setChecked(specialCheck);
        cbBillTypeElectric.setChecked(electricCheck);
        llSpecialInformation.setVisibility(visibility);
    }
}
