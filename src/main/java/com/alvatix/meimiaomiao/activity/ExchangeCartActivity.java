/*
 * Lists exchange goods taken from the caller's parcelled bundles, lets the user select at most
 * one, and adds the selection to the shopping cart with a JSON POST. ActionStart packs the extras
 * and starts the screen for a result; onCreate unpacks them, optionally preselects an item and
 * wires adapter callbacks that keep the selection and total price current. The confirm click sends
 * the request, and on success the screen broadcasts a cart refresh and finishes with RESULT_OK and
 * the chosen product id. The goods list, mSelectPosition and selectId are shared between these
 * callbacks.
 */
package com.alvatix.meimiaomiao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.ExchangeCartAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.bean.ShopCartExchangeBean;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.dialog.DialogSelectStandard;
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Deprecated
public class ExchangeCartActivity extends BaseVideoActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.txt_select_count)
    TextView txtSelectCount;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    /**
     * Flattened list shared with the adapter; the selection is stored as a flag on each item, not
     * as a separate index.
     */
    private List<ShopCartExchangeGood> goods = new ArrayList<>();
    private ExchangeCartAdapter mAdapter;
    /**
     * Index of the item last tapped; the dialog's confirm callback reads it later, so it must be
     * set before the dialog is shown.
     */
    private int mSelectPosition;
    /**
     * Created on first use and then reused for every item.
     */
    private DialogSelectStandard mDialog;
    private boolean showBtnConfirm = false;

    /**
     * The context must be an Activity and data must be an ArrayList, otherwise the casts throw
     * ClassCastException; the result arrives with request code 666.
     */
    public static void ActionStart(Context context, double Price, List<ShopCartExchangeBean> data, String cartId, boolean status) {
        Intent starter = new Intent(context, ExchangeCartActivity.class);
        starter.putExtra("PRICE", Price);
        starter.putParcelableArrayListExtra("ORDER_DATA", (ArrayList<? extends Parcelable>) data);
        starter.putExtra(com.alvatix.meimiaomiao.configure.Constant.CARTID, cartId);
        starter.putExtra(com.alvatix.meimiaomiao.configure.Constant.STATUS, status);
        ((Activity) context).startActivityForResult(starter, 666);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_cart;
    }

    /**
     * Only txtConfirm is registered with this listener. Each selected item becomes one goods
     * entry, and selectId ends up holding the last selected item's searchProductId.
     */
    @Override
    public void onClick(View view) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("isDeleteStockRegistration", false);

        List<Map<String, Object>> paramGoods = new ArrayList<>();
        for (ShopCartExchangeGood item : goods) {
            if (item.isSelect()) {
                Map<String, Object> paramGood = new HashMap<>();
                paramGood.put("searchProductId", item.getSearchProductId());
                paramGood.put("count", item.getAmount());
                // Every entry is sent with the fixed tagType 2.
                paramGood.put("tagType", 2);
                paramGoods.add(paramGood);
                selectId = item.getSearchProductId();
            }
        }
        // Stops before any request, and before the loading dialog, when nothing is selected.
        if (paramGoods.isEmpty()) {
            toast("请选择换购商品");
            return;
        }
        paramMap.put("goods", paramGoods);
        showDialog();
        // Both onError overloads dismiss the loading dialog and show the same retry message, so
        // any failure path leaves the screen usable.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/shoppingcart/addShoppingCart?", new OKHttpUICallback2.ResultCallback<AppResult>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissDialog();
                toast("加入购物车失败,请重新尝试");
            }

            @Override
            public void onSuccess(AppResult result) {
                dismissDialog();
                if (result.isSuccess()) {
                    // Broadcasts "trolley_refresh" so cart screens reload before this one
                    // finishes.
                    LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                    toast("成功加入购物车");
                    Intent intent = new Intent();
                    // The id extra is omitted when the selected item has an empty searchProductId.
                    if (!TextUtils.isEmpty(selectId))
                        intent.putExtra("GOODS_ID", selectId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(result.getMessage()))
                        toast(result.getMessage());
                    // On failure the server message is shown and the screen stays open; code 1340
                    // also opens the identification screen.
                    if (result.getResultID() == 1340) {//实名认证
                        IdentificationActivity1.ActionStart(ExchangeCartActivity.this);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast("加入购物车失败,请重新尝试");
            }
        }, paramMap);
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

        // STATUS decides whether the confirm button can be seen; INVISIBLE still reserves its
        // space in the layout.
        showBtnConfirm = getIntent().getBooleanExtra(com.alvatix.meimiaomiao.configure.Constant.STATUS, false);
        double price = getIntent().getDoubleExtra("PRICE", 0);
        // The double is concatenated as is, so a price of 99 shows as "99.0".
        txtHint.setText("单笔订单购满" + price + "元，可换购以下商品");
        ArrayList<ShopCartExchangeBean> shopCartExchangeBeans = getIntent().getParcelableArrayListExtra("ORDER_DATA");
        // A missing list leaves goods empty; each bean's changeProducts are appended in order.
        if (shopCartExchangeBeans != null) {
            for (ShopCartExchangeBean item : shopCartExchangeBeans) {
                goods.addAll(item.getChangeProducts());
            }
        }
        String cartId = getIntent().getStringExtra(com.alvatix.meimiaomiao.configure.Constant.CARTID);
        // Compares productId, not searchProductId, against cartId. Every match is selected, but
        // the count always reads 1 and the total comes from the last match, for example 12.5 × 2 =
        // 25.0.
        if (!TextUtils.isEmpty(cartId)) {
            for (ShopCartExchangeGood item : goods) {
                if (item.getProductId().equals(cartId)) {
                    item.setSelect(true);
                    txtSelectCount.setText("已选" + 1 + "件");
                    double totalMm = item.getDiscountPrice() * item.getAmount();
                    txtTotalPrice.setText(ToothUtil.getTwoPrice(totalMm) + "");
                }
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);

        mAdapter = new ExchangeCartAdapter(this, goods, new ExchangeCartAdapter.onSelectStandardListener() {
            @Override
            public void onSelect(int position) {
                // Toggles within a single selection: the old state is read, every item is cleared,
                // then the tapped item gets the opposite state. Tapping the selected item
                // therefore clears the selection; tapping another item moves it there.
                mSelectPosition = position;
                boolean select = goods.get(mSelectPosition).isSelect();
                for (ShopCartExchangeGood item : goods) {
                    item.setSelect(false);
                }
                goods.get(mSelectPosition).setSelect(!select);
                mAdapter.notifyDataSetChanged();
                if (!select) {
                    txtSelectCount.setText("已选" + 1 + "件");
                    double totalMm = goods.get(mSelectPosition).getDiscountPrice() * goods.get(mSelectPosition).getAmount();
                    txtTotalPrice.setText(ToothUtil.getTwoPrice(totalMm) + "");
                } else {
                    txtSelectCount.setText("已选" + 0 + "件");
                    txtTotalPrice.setText("0.00");
                }
            }

            @Override
            public void onSelectStandard(int position) {
                // The dialog is built only once, with the item at that moment; later calls reuse
                // it and setProduct loads the current item after show.
                mSelectPosition = position;
                if (mDialog == null) {
                    mDialog = new DialogSelectStandard(ExchangeCartActivity.this, goods.get(mSelectPosition),
                            new DialogSelectStandard.onStandardConfirmListener() {
                                @Override
                                public void onConfirmStandard(String standard, String searchProductId, String picturePath, double discountPrice, double price) {
                                    // The chosen spec overwrites the item at mSelectPosition, and
                                    // that item is then forced to be selected rather than toggled.
                                    goods.get(mSelectPosition).setSearchProductId(searchProductId);
                                    goods.get(mSelectPosition).setStandard(standard);
                                    goods.get(mSelectPosition).setPicturePath(picturePath);
                                    goods.get(mSelectPosition).setDiscountPrice(discountPrice);
                                    goods.get(mSelectPosition).setPrice(price);

                                    for (ShopCartExchangeGood item : goods) {
                                        item.setSelect(false);
                                    }
                                    goods.get(mSelectPosition).setSelect(true);
                                    mAdapter.notifyDataSetChanged();
                                    txtSelectCount.setText("已选" + 1 + "件");
                                    double totalMm = goods.get(mSelectPosition).getDiscountPrice() * goods.get(mSelectPosition).getAmount();
                                    txtTotalPrice.setText(ToothUtil.getTwoPrice(totalMm) + "");
                                }
                            });
                }
                mDialog.show();
                mDialog.setProduct(goods.get(mSelectPosition));
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);

        txtConfirm.setOnClickListener(this);

        // Applied after the adapter is set up so the visibility follows the launch flag.
        if (showBtnConfirm)
            txtConfirm.setVisibility(View.VISIBLE);
        else
            txtConfirm.setVisibility(View.INVISIBLE);

    }

    /**
     * Written in onClick and read in the async success callback to return the chosen id.
     */
    String selectId = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a dialog that is still showing so it is not left attached to a destroyed window.
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.cancel();
        }
    }
}
