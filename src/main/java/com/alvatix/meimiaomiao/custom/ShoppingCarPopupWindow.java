/*
 * Each instance holds one set of shared state: the binding and PopupWindow built once by
 * initPopUpView, and the product id, mode flags and listBeans rows, which the adapter reads
 * directly. A show call records the id and type, picks the visible buttons and requests the
 * specifications; on success setSpecification refills the rows and show() opens the popup. Adapter
 * callbacks refresh the header and totals as counts change. Every confirm path checks the custom
 * text and sign-in, and chosen() supplies the rows that have a count to the totals, cart and order
 * code. An action held back for sign-in is replayed by resume() from its request code.
 */
package com.alvatix.meimiaomiao.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;
import com.alvatix.meimiaomiao.activity.PayErrorActivity;
import com.alvatix.meimiaomiao.adapter.GoodsCarstoreAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.databinding.PopupCommodityListCarStoreBinding;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderPlacementBean;
import com.alvatix.meimiaomiao.entity.SpecificationDetailBean;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * The cart popup that product lists, detail pages, lives and courses open on "加入购物车" / "立即购买":
 * it loads every specification of the product (getAllStandard2), lets the user set a count for each,
 * and then adds the chosen specifications to the cart, creates a temporary order (buy now, or a
 * presale deposit order) or registers an out-of-stock specification for an arrival notice.
 * <p>
 * initPopUpView() must run once before showCarPopupWindow(). The context must be (or wrap) the
 * Activity that shows the popup.
 */
public class ShoppingCarPopupWindow {

    /** showCarPopupWindow type: the confirm button buys at once. */
    public static final int TYPE_BUY = 1;
    /** showCarPopupWindow type: the confirm button adds to the cart. */
    public static final int TYPE_CART = 2;
    /** showCarPopupWindow type: presale product, the confirm button pays the deposit. */
    public static final int TYPE_EARNEST = 8;

    /** Request codes the callers' onActivityResult resume with, once the user has signed in. */
    public static final int REQUEST_CREATE_ORDER = 1;
    /**
     * These are also the codes checkLogin hands to resume(), which picks createOrder,
     * addShoppingCartListener or addShortStockRecord by them.
     */
    public static final int REQUEST_ADD_CART = 11;
    public static final int REQUEST_SHORT_STOCK = 12;

    /**
     * getActivity unwraps this to reach the Activity used to show the popup and to dim and restore
     * the screen.
     */
    private final Context context;
    /** The store the goods are bought from (empty: the shop itself). */
    private final String storeId;
    /** The product's tag type sent with the specification request and the goods (0: none given). */
    private final int tagType;

    private PopupCommodityListCarStoreBinding binding;
    private PopupWindow popupWindow;
    private GoodsCarstoreAdapter adapter;
    /**
     * Shared with the adapter by reference: it is cleared and refilled in place, never replaced,
     * so the adapter sees each new list after notifyDataSetChanged.
     */
    private final List<SpecificationDetailBean.ListBean> listBeans = new ArrayList<>();
    private SpecificationDetailBean specification;
    /**
     * searchProductId from the last show call; setSpecification preselects the row with this id.
     */
    private String productId = "";
    /**
     * True for buy-now. It is set from the isBuy argument or forced by TYPE_BUY and TYPE_EARNEST,
     * and the single confirm button follows it.
     */
    private boolean isBuy;
    /**
     * Mode from the last show call; TYPE_EARNEST also marks the adapter as presale and the order
     * as a deposit order.
     */
    private int type;
    private OnCarShoppingCount onCarShoppingCount;

    /** searchProductId of the specification last registered (or to register) for an arrival notice. */
    public String standardIDs = "";

    public interface OnCarShoppingCount {
        /** The cart's new number of goods after an add. */
        void shoppingCarCount(int count);
    }

    public ShoppingCarPopupWindow(Context context) {
        this(context, "", 0);
    }

    public ShoppingCarPopupWindow(Context context, int tagType) {
        this(context, "", tagType);
    }

    public ShoppingCarPopupWindow(Context context, String storeId) {
        this(context, storeId, 0);
    }

    public ShoppingCarPopupWindow(Context context, String storeId, int tagType) {
        this.context = context;
        // A null storeId becomes empty, so the later isEmpty checks leave storeId out of every
        // request.
        this.storeId = storeId == null ? "" : storeId;
        this.tagType = tagType;
    }

    public void setOnCarShoppingCount(OnCarShoppingCount onCarShoppingCount) {
        this.onCarShoppingCount = onCarShoppingCount;
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity. An application or service context
     * yields null, and the callers then skip showing or restoring the screen.
     */
    private Activity getActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void initPopUpView() {
        // Without a context nothing is built, and showCarPopupWindow then returns at once because
        // binding stays null.
        if (context == null) return;
        binding = PopupCommodityListCarStoreBinding.inflate(LayoutInflater.from(context));
        binding.tabLayout.setVisibility(View.GONE);
        binding.tvPopPaySubscribe.setVisibility(View.GONE);
        adapter = new GoodsCarstoreAdapter(listBeans, context);
        // Every adapter path that can change the counts or the selected row ends in showTotal, so
        // the total line follows the rows.
        adapter.setBackChange(new GoodsCarstoreAdapter.BackChange() {
            @Override
            public void countChange(SpecificationDetailBean.ListBean listBean, int buyCount, int position) {
                showTotal();
            }

            @Override
            public void selectStand(GoodsCarstoreAdapter.MyViewHolder holder, int position, int type) {
                // An out-of-range position leaves the header unchanged and only refreshes the
                // total.
                if (position >= 0 && position < listBeans.size()) {
                    showStandard(listBeans.get(position));
                }
                showTotal();
            }

            @Override
            public void addNotEnoughRegister(String searchProductId) {
                // Stored first, so resume() can register the same id once a sign-in started here
                // completes.
                standardIDs = searchProductId;
                if (!checkLogin(REQUEST_SHORT_STOCK)) return;
                addShortStockRecord(searchProductId);
            }

            @Override
            public void onItemSelected(int position) {
                adapter.setSelectedPosition(position);
            }
        });
        binding.rvGoodsSpecification.setLayoutManager(
                new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvGoodsSpecification.setAdapter(adapter);

        // A focusable popup with a background drawable and outside touch is closed by a tap
        // outside or by the back key; the dismiss listener then undoes the dimming done in show().
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Resize mode lets the keyboard push the popup up while the custom-info field is being
        // edited.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_bottom_animation);
        popupWindow.setOnDismissListener(() -> {
            Activity activity = getActivity();
            if (activity != null) ScreenDarkenAndLight.screenLight(activity);
        });

        binding.imgCancel.setOnClickListener(v -> popupWindow.dismiss());
        // In the two-button layout the cart button never buys and the buy button always does; the
        // single button follows isBuy, and the deposit button always takes the buy path.
        binding.tvAddShoppingCar.setOnClickListener(v -> confirm(false));
        binding.tvPopBuy.setOnClickListener(v -> confirm(true));
        binding.tvPreSure.setOnClickListener(v -> confirm(isBuy));
        binding.tvPopPayEarnest.setOnClickListener(v -> confirm(true));
    }

    /** Opens the popup for the product in add-to-cart (isBuy false) or buy-now mode. */
    public void showCarPopupWindow(String id, boolean isBuy) {
        showCarPopupWindow(id, isBuy, 0);
    }

    /**
     * @param id    searchProductId of the product
     * @param isBuy true: the confirm button buys at once
     * @param type  TYPE_BUY, TYPE_CART, TYPE_EARNEST; any other value shows both the cart and the buy
     *              button
     */
    public void showCarPopupWindow(String id, boolean isBuy, int type) {
        // Does nothing before initPopUpView or without an id.
        if (binding == null || TextUtils.isEmpty(id)) return;
        this.productId = id;
        this.type = type;
        // Example: showCarPopupWindow(id, false, TYPE_EARNEST) still sets isBuy true, so confirm
        // calls createOrder, which then marks the order as a deposit order.
        this.isBuy = isBuy || type == TYPE_BUY || type == TYPE_EARNEST;
        showButtons();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // tagType goes out as text, "0" when none was given; storeId is added only when set.
        map.put("tagType", String.valueOf(tagType));
        if (!TextUtils.isEmpty(storeId)) map.put("storeId", storeId);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/product/getAllStandard2",
                new OKHttpUICallback2.ResultCallback<AppResult2<SpecificationDetailBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<SpecificationDetailBean> response) {
                        // The rows are refilled first and the popup opens only after that, so a
                        // failed load never shows the popup.
                        if (response.isSuccess() && response.getData() != null) {
                            setSpecification(response.getData());
                            show();
                        } else {
                            // An empty server message falls back to 未知错误.
                            String message = response.getMessage();
                            TT.show(TextUtils.isEmpty(message) ? "未知错误" : message);
                            // 1340: the account's qualification is not certified yet.
                            if (response.getResultID() == 1340) {
                                IdentificationActivity1.ActionStart(context);
                            }
                        }
                    }
                }, map);
    }

    /**
     * TYPE_EARNEST shows only the deposit button. TYPE_BUY, TYPE_CART or a true isBuy shows one
     * button labelled by isBuy. Any other type with isBuy false shows the pair; for example type 0
     * with isBuy false shows both buttons.
     */
    private void showButtons() {
        if (type == TYPE_EARNEST) {
            binding.llBuyOrCar.setVisibility(View.GONE);
            binding.tvPreSure.setVisibility(View.GONE);
            binding.tvPopPayEarnest.setVisibility(View.VISIBLE);
        } else if (type == TYPE_BUY || type == TYPE_CART || isBuy) {
            binding.llBuyOrCar.setVisibility(View.GONE);
            binding.tvPopPayEarnest.setVisibility(View.GONE);
            binding.tvPreSure.setVisibility(View.VISIBLE);
            binding.tvPreSure.setText(isBuy ? "立即购买" : "加入购物车");
        } else {
            binding.llBuyOrCar.setVisibility(View.VISIBLE);
            binding.tvPreSure.setVisibility(View.GONE);
            binding.tvPopPayEarnest.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the rows from the response: every check is cleared, then exactly one row is
     * selected, preferring the first whose searchProductId equals productId.
     */
    private void setSpecification(SpecificationDetailBean data) {
        specification = data;
        listBeans.clear();
        if (data.getList() != null) listBeans.addAll(data.getList());
        SpecificationDetailBean.ListBean first = null;
        for (SpecificationDetailBean.ListBean bean : listBeans) {
            bean.setCheck(false);
            if (first == null && TextUtils.equals(bean.getSearchProductId(), productId)) first = bean;
        }
        // Falls back to the first row; an empty list selects nothing, so the header keeps whatever
        // it showed before.
        if (first == null && !listBeans.isEmpty()) first = listBeans.get(0);
        boolean isPre = type == TYPE_EARNEST;
        adapter.setIsPre(isPre);
        // The pre-order flag is taken from the selected row only.
        adapter.setCanPreOrder(first != null && first.isCanPreOrder());
        adapter.setProductId(data.getProductId());
        if (first != null) {
            first.setCheck(true);
            // A single specification starts with one pack in the count field.
            if (listBeans.size() == 1 && first.getBuyCount() == 0 && (first.getStock() > 0 || isPre)) {
                first.setBuyCount(Math.max(1, first.getSellPartCount()));
            }
            adapter.setSelectedPosition(listBeans.indexOf(first));
            showStandard(first);
        }
        adapter.notifyDataSetChanged();
        binding.tvGoodsName.setText(data.getName());
        binding.tvGoodsNameSub.setVisibility(View.GONE);
        binding.llCustom.setVisibility(data.isCanCustom() ? View.VISIBLE : View.GONE);
        // The custom text is cleared on every load, so confirm asks for it again whenever the
        // custom field is shown.
        binding.editCustom.setText("");
        showTotal();
    }

    /**
     * Fills the header from one row; a row without a picture keeps the previous image.
     */
    private void showStandard(SpecificationDetailBean.ListBean bean) {
        String picture = bean.getPicturePath();
        if (!TextUtils.isEmpty(picture)) {
            // The {0} in the stored path is replaced by 200x200 before the path is joined to the
            // image host.
            Glide.with(context).load("https://image.shop.example/upload" + picture.replace("{0}", "200x200"))
                    .placeholder(R.drawable.icon_loading_text_large)
                    .error(R.drawable.icon_loading_text_large)
                    .into(binding.imgGoodsIcon);
        }
        // A discount price of exactly 1000000 shows 询价 instead of an amount.
        if (bean.getDiscountPrice() == 1000000) {
            binding.tvGoodsPrice.setText("询价");
        } else {
            binding.tvGoodsPrice.setText("¥" + String.format(Locale.CHINA, "%.2f", bean.getDiscountPrice()));
        }
        // The plus price line appears only for values above 0.
        if (bean.getPlusPrices() > 0) {
            binding.tvPlus.setVisibility(View.VISIBLE);
            binding.tvPlus.setText("¥" + String.format(Locale.CHINA, "%.2f", bean.getPlusPrices()));
        } else {
            binding.tvPlus.setVisibility(View.GONE);
        }
        String standard = bean.getStandard() == null ? "" : bean.getStandard();
        binding.tvGoodsNameSpecification.setText(standard);
        binding.tvAlreadyChoose.setText(TextUtils.isEmpty(standard) ? "" : "已选：" + standard);
    }

    /** The goods with a count, as the cart and order requests send them. */
    private List<SpecificationDetailBean.ListBean> chosen() {
        // Builds a new list on each call; rows keep their order, and a count of 0 or less is left
        // out.
        List<SpecificationDetailBean.ListBean> list = new ArrayList<>();
        for (SpecificationDetailBean.ListBean bean : listBeans) {
            if (bean.getBuyCount() > 0) list.add(bean);
        }
        return list;
    }

    private void showTotal() {
        // Example: counts of 2 at 9.90 and 1 at 5.00 give 共3件 and 合计：¥24.80.
        int count = 0;
        double price = 0;
        for (SpecificationDetailBean.ListBean bean : chosen()) {
            count += bean.getBuyCount();
            price += bean.getBuyCount() * bean.getDiscountPrice();
        }
        binding.tvAll.setText("共" + count + "件");
        binding.tvAllBuy.setText("合计：¥" + String.format(Locale.CHINA, "%.2f", price));
    }

    private void show() {
        Activity activity = getActivity();
        // Returns if there is no Activity, the Activity is finishing, or the popup is already up;
        // a second load while it is showing only refreshes the rows.
        if (activity == null || activity.isFinishing() || popupWindow.isShowing()) return;
        // The screen is dimmed here and restored by the dismiss listener set in initPopUpView.
        ScreenDarkenAndLight.screenDarken(activity);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Each row takes focus as it is bound (GoodsCarstoreAdapter) and the ScrollView follows it: open at the top.
        binding.getRoot().post(() -> binding.getRoot().scrollTo(0, 0));
    }

    private void confirm(boolean buy) {
        // A visible custom field with empty text stops the action first, so sign-in never starts
        // for an incomplete form.
        if (binding.llCustom.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(binding.editCustom.getText().toString())) {
            TT.show("请输入定制信息");
            return;
        }
        // When the user is not signed in, checkLogin starts sign-in and resume() later runs the
        // same action from this request code.
        if (!checkLogin(buy ? REQUEST_CREATE_ORDER : REQUEST_ADD_CART)) return;
        if (buy) {
            createOrder(false);
        } else {
            addShoppingCartListener();
        }
    }

    /**
     * Signed in: true. Otherwise the sign-in flow starts and the requested action runs once it
     * completes; false.
     */
    private boolean checkLogin(int requestCode) {
        // The deferred action reads the counts and custom text when it runs after sign-in, not
        // when the button was tapped.
        if (Utils.isLogin(context)) return true;
        QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
            @Override
            public void onLoginSuccess() {
                resume(requestCode);
            }

            @Override
            public void onSocialLoginSuccess() {
                resume(requestCode);
            }
        });
        return false;
    }

    private void resume(int requestCode) {
        // Unknown codes do nothing; REQUEST_SHORT_STOCK reuses the standardIDs stored before
        // sign-in.
        if (requestCode == REQUEST_CREATE_ORDER) {
            createOrder(false);
        } else if (requestCode == REQUEST_ADD_CART) {
            addShoppingCartListener();
        } else if (requestCode == REQUEST_SHORT_STOCK) {
            addShortStockRecord(standardIDs);
        }
    }

    private String customData() {
        // Empty once no binding exists.
        return binding == null ? "" : binding.editCustom.getText().toString();
    }

    public void addShoppingCartListener() {
        // Sends one entry per row that has a count, each with its count, the optional storeId and
        // the shared custom text; with no counts nothing is sent.
        List<SpecificationDetailBean.ListBean> list = chosen();
        if (list.isEmpty()) {
            TT.show("请选择商品数量");
            return;
        }
        String content = customData();
        Map<String, Object> params = new HashMap<>();
        params.put("isDeleteStockRegistration", false);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (SpecificationDetailBean.ListBean bean : list) {
            Map<String, Object> good = new HashMap<>();
            good.put("searchProductId", bean.getSearchProductId());
            good.put("count", bean.getBuyCount());
            if (!TextUtils.isEmpty(storeId)) good.put("storeId", storeId);
            if (!TextUtils.isEmpty(content)) good.put("customData", content);
            goods.add(good);
        }
        params.put("goods", goods);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/shoppingcart/addShoppingCart?",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.show("加入购物车失败,请重新尝试");
                    }

                    @Override
                    public void onError(Throwable e) {
                        TT.show("加入购物车失败,请重新尝试");
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        if (result.isSuccess()) {
                            // On success the cart screen is told to refresh through the event bus.
                            // The count returned in the data is saved and passed to the listener,
                            // and a non-numeric value counts as 0.
                            LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                            int count = result.getData() instanceof Number ? ((Number) result.getData()).intValue() : 0;
                            LumberUtils.INSTANCE.saveSpString(context, "intent_int", count + "", "HYKJ");
                            if (onCarShoppingCount != null) {
                                onCarShoppingCount.shoppingCarCount(count);
                            }
                            TT.show("成功加入购物车");
                            // The popup is closed only on success; after a failure it stays open
                            // so the user can retry.
                            if (popupWindow != null) popupWindow.dismiss();
                        } else {
                            TT.show(result.getMessage());
                        }
                    }
                }, params);
    }

    /**
     * Creates the temporary order of the chosen goods and opens the order confirmation. A presale
     * product (type TYPE_EARNEST) makes a deposit order.
     */
    public void createOrder(boolean createTemp) {
        List<SpecificationDetailBean.ListBean> list = chosen();
        // Uses the same chosen() rows as the cart; an empty selection stops with a toast before
        // any request.
        if (list.isEmpty()) {
            TT.show("请选择至少一件商品");
            return;
        }
        String content = customData();
        List<OrderPlacementBean.GoodsBean> goods = new ArrayList<>();
        for (SpecificationDetailBean.ListBean bean : list) {
            OrderPlacementBean.GoodsBean good = new OrderPlacementBean.GoodsBean(bean.getBuyCount(),
                    bean.getSearchProductId(), storeId, tagType == 0 ? "" : String.valueOf(tagType));
            if (!TextUtils.isEmpty(content)) good.setCustomData(content);
            goods.add(good);
        }
        // The second flag is true only for TYPE_EARNEST; the first is always false here.
        OrderPlacementBean placement = new OrderPlacementBean(false, type == TYPE_EARNEST, goods);
        // The bean is serialised and parsed back so the request receives a fastjson JSONObject.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(placement));
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/createTempOrder3",
                new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onError(Throwable e) {
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<OrderBean> result) {
                        // Success opens the order confirmation with the returned order under
                        // GOODS_INFO_BEAN and closes the popup. Result IDs 1351 and 1352 open
                        // PayErrorActivity with different modes. Any other failure only shows a
                        // non-empty message and leaves the popup open.
                        if (result.isSuccess() && result.getData() != null) {
                            Intent intent = new Intent(context, CofmOrderActivity.class);
                            intent.putExtra("GOODS_INFO_BEAN", result.getData());
                            intent.putExtra(Constant.STATUS, false);
                            context.startActivity(intent);
                            if (popupWindow != null) popupWindow.dismiss();
                        } else if (result.getResultID() == 1351) {
                            PayErrorActivity.ActionStart(context, "UPDATE", result.getMessage());
                            if (popupWindow != null) popupWindow.dismiss();
                        } else if (result.getResultID() == 1352) {
                            PayErrorActivity.ActionStart(context, Constant.UPDATE_INFO, result.getMessage());
                            if (popupWindow != null) popupWindow.dismiss();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            TT.show(result.getMessage());
                        }
                    }
                }, jsonObject, true);
    }

    /** Registers the specification for an arrival notice (缺货登记). */
    public void addShortStockRecord(String searchProductId) {
        // An empty id is ignored; the id is stored again so a later resume() registers the same
        // one.
        if (TextUtils.isEmpty(searchProductId)) return;
        standardIDs = searchProductId;
        Map<String, Object> params = new HashMap<>();
        params.put("isDeleteShoppingCart", false);
        List<Map<String, Object>> goods = new ArrayList<>();
        Map<String, Object> good = new HashMap<>();
        good.put("searchProductId", searchProductId);
        // Each registration is a single entry with count 1, whatever count the row holds.
        good.put("count", 1);
        goods.add(good);
        params.put("goods", goods);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/stockregistration/addStockRegistration?",
                new OKHttpUICallback2.ResultCallback<AppResult>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        TT.show("加入失败,请重试");
                    }

                    @Override
                    public void onError(Throwable e) {
                        TT.show("加入失败,请重试");
                    }

                    @Override
                    public void onSuccess(AppResult response) {
                        TT.show(response.isSuccess() ? "已添加到缺货登记" : response.getMessage());
                    }
                }, params);
    }
}
