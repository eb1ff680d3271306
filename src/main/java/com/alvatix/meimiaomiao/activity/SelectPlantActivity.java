/*
 * Lists the labs that can make one denture configuration and lets the user pick one. onCreate
 * reads the ToothPostPkg, builds the list and queries find-price with priceQuery(pkg); the
 * response replaces plants and clears the choice. Both buttons first go through checkSelected,
 * which writes the chosen lab's id into pkg, so saveToCart and placeOrder always carry a
 * factoryId. saveToCart posts the whole package with its type and price and returns RESULT_OK on
 * success. placeOrder passes the package to the order confirmation and closes this screen.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PlantAdapter;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.databinding.ActivitySelectPlantBinding;
import com.alvatix.meimiaomiao.entity.ToothContentBean;
import com.alvatix.meimiaomiao.entity.ToothEditPkg;
import com.alvatix.meimiaomiao.entity.ToothPlant;
import com.alvatix.meimiaomiao.entity.ToothPostPkg;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 选择加工厂 of a denture configured in EditToothActivity (Constant.TOOTHDATA): the labs that make it
 * with their unit and total price (tooth/find-price, asked as EditToothActivity asks it), one to
 * choose. 加入购物车 saves the configuration with the lab to the tooth cart and returns RESULT_OK (the
 * form then resets); 立即下单 goes on to ConfirmToothOrderActivity with it.
 */
public class SelectPlantActivity extends BaseActivity {

    private ActivitySelectPlantBinding binding;
    private ToothPostPkg pkg;
    private final List<ToothPlant> plants = new ArrayList<>();
    /**
     * Adapter position of the chosen lab, or -1 while none is chosen.
     */
    private int selected = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_plant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPlantBinding.bind(
                ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        pkg = getIntent().getParcelableExtra(Constant.TOOTHDATA);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        if (pkg == null) {
            toast("data error");
            finish();
            return;
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new PlantAdapter(this, plants, this::showLicences,
                (id, pos) -> selected = pos, pkg.getSelectType() == null ? "" : pkg.getSelectType()));
        binding.txtAddCart.setOnClickListener(v -> {
            if (checkSelected()) saveToCart();
        });
        binding.txtSubmit.setOnClickListener(v -> {
            if (checkSelected()) placeOrder();
        });
        getPlants();
    }

    private boolean checkSelected() {
        // Rejects both no choice and any position outside the current list.
        if (selected < 0 || selected >= plants.size()) {
            TT.show("请选择厂家");
            return false;
        }
        // Sets factoryId as a side effect, which both buttons rely on before they send or pass
        // pkg.
        pkg.setFactoryId(String.valueOf(plants.get(selected).getId()));
        return true;
    }

    /** The lab's licences. */
    private void showLicences(int position) {
        ToothPlant plant = plants.get(position);
        new AlertDialog.Builder(this)
                .setTitle(plant.getName())
                .setMessage("生产许可证：" + nonNull(plant.getProductionLicenseNo())
                        + "\n医疗器械注册证：" + nonNull(plant.getInstrumentLicenseNo())
                        + "\n技术许可证：" + nonNull(plant.getTechnicalLicenseNo()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private static String nonNull(String s) {
        // Keeps a missing licence number from appearing as the word null in the concatenated
        // message.
        return s == null ? "" : s;
    }

    /** The price query of a configuration, as EditToothActivity sends it. */
    static Map<String, Object> priceQuery(ToothPostPkg pkg) {
        Map<String, Object> map = new HashMap<>();
        map.put("relateContent", pkg.getContext() == null ? null : pkg.getContext().getRelateContent());
        map.put("type", pkg.getSelectType());
        // Copies the positions so the filtering below never changes pkg's own list.
        List<String> teeth = pkg.getToothPos() == null ? new ArrayList<>() : new ArrayList<>(pkg.getToothPos());
        // Type 4 (guide plates) leaves out the wisdom teeth (positions with an 8).
        if (TextUtils.equals(pkg.getSelectType(), "4")) {
            Iterator<String> iterator = teeth.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().contains("8")) iterator.remove();
            }
        }
        // An invisible-aligner order counts as one unit whatever teeth are marked; otherwise each
        // remaining position counts. For example, type 4 with 11, 18, 21 and 28 keeps 11 and 21,
        // giving amount 2 and toothPosition "11,21".
        map.put("amount", pkg.isInvisibleTooth() ? 1 : teeth.size());
        // With no positions left, the toothPosition key is left out rather than sent empty.
        if (!teeth.isEmpty()) {
            map.put("toothPosition", TextUtils.join(",", teeth));
        }
        // Type 4 looks for the option named exactly 取模方式 and sends its value as moduloType. Type 3
        // looks for one whose name contains 托槽种类 and sends it as bracketsType. Other types send
        // neither.
        String key = TextUtils.equals(pkg.getSelectType(), "4") ? "取模方式"
                : TextUtils.equals(pkg.getSelectType(), "3") ? "托槽种类" : null;
        if (key != null && pkg.getContext() != null && pkg.getContext().getSingleContext() != null) {
            for (ToothEditPkg.SingleContent single : pkg.getContext().getSingleContext()) {
                if (single.getContent() == null) continue;
                for (ToothContentBean content : single.getContent()) {
                    boolean match = key.equals("取模方式") ? TextUtils.equals(content.getName(), key)
                            : content.getName() != null && content.getName().contains(key);
                    if (match) {
                        map.put(key.equals("取模方式") ? "moduloType" : "bracketsType", content.getSelectSingleValue());
                        // break leaves only the inner loop, so a match in a later single group
                        // overwrites an earlier one.
                        break;
                    }
                }
            }
        }
        return map;
    }

    private void getPlants() {
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/find-price",
                new OKHttpUICallback2.ResultCallback<AppResult2<List<ToothPlant>>>() {
                    @Override
                    public void onSuccess(AppResult2<List<ToothPlant>> result) {
                        dismissDialog();
                        // Replacing the list makes any earlier position meaningless, so the choice
                        // is cleared before the list is redrawn.
                        if (result.isSuccess() && result.getData() != null) {
                            plants.clear();
                            plants.addAll(result.getData());
                            selected = -1;
                            binding.recycler.getAdapter().notifyDataSetChanged();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }
                }, priceQuery(pkg));
    }

    private void saveToCart() {
        // An invisible aligner is saved without teeth or colour. pkg's own position list is
        // emptied in place and its colour blanked before it is serialised.
        if (pkg.isInvisibleTooth()) {
            if (pkg.getToothPos() != null) pkg.getToothPos().clear();
            pkg.setColor("");
        }
        // Converts pkg to JSON and back to get its fields as a map, then adds the type and the
        // chosen lab's total price.
        Map<String, Object> map = JSON.parseObject(JSON.toJSONString(pkg));
        map.put("type", pkg.getSelectType());
        map.put("totalPrice", plants.get(selected).getTotalPrice());
        showDialog();
        OkHttpManger.getInstance().postJsonRx("https://service.toothapp.example/authapi/tooth/save-shoppingcart",
                new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        dismissDialog();
                        if (result.isSuccess()) {
                            toast("已加入购物车");
                            // RESULT_OK tells the caller the configuration is now in the cart.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            if (!TextUtils.isEmpty(result.getMessage()))
                                toast(result.getMessage());
                            // On a refusal the result is also passed to ChatUtil.checkAuth.
                            ChatUtil.checkAuth(result, SelectPlantActivity.this);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }
                }, map);
    }

    private void placeOrder() {
        Intent intent = new Intent(this, ConfirmToothOrderActivity.class);
        intent.putExtra(Constant.TOOTHDATA, pkg);
        intent.putExtra(Constant.FROMCART, false);
        startActivity(intent);
        // This screen closes, so backing out of the confirmation skips the lab list.
        finish();
    }
}
