/*
 * Shows a bottom popup where the user picks a product's variant options and a quantity, then
 * either adds the item to the shopping cart or creates a temporary order for direct purchase. The
 * constructor stores the product data and its stock. initPopUpView must run before either show
 * overload, because it inflates the views and creates the PopupWindow. Picking an option rewrites
 * the selected extensions and asks the server for the matching variant, whose id, picture and
 * stock replace the current ones. The quantity lives in sumNum, which click, text and focus
 * listeners keep in step with the text field and bound by stock. The cart and order paths both
 * read sumNum, stock and searchProductId.
 */
package com.alvatix.meimiaomiao.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ComponentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.PayErrorActivity;
import com.alvatix.meimiaomiao.adapter.ClothingAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderPlacementBean;
import com.alvatix.meimiaomiao.entity.PictureBean;
import com.alvatix.meimiaomiao.entity.ProductDetailBean;
import com.alvatix.meimiaomiao.http.ERROR;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;
import com.alvatix.meimiaomiao.utils.Utils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.alvatix.meimiaomiao.widget.photoview.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public class ClothingColorPopupTempWindow {

    /**
     * Root of the inflated popup layout; every widget of the selector is looked up from it.
     */
    View contentVieiw;

    TextView tvGoodsName, tvGoodsPrice, tvReduce, tvAdd;
    PopupWindow popupWindow;
    ImageView imgGoodsIcon, imgCancel;
    LinearLayout linearLayout, llCustom;

    MaterialButton tvPreSure;

    EditText edSum, editCustom;

    /**
     * Starts as the product's stock and is replaced by each successful variant lookup. When it is
     * 0, adding and ordering stop with a stock toast and the quantity field shows "0".
     */
    int stock = 0;
    //保存进集合数量数据
    int sumNum = 1;

    ProductDetailBean productDetailBean;
    /**
     * Id sent to the cart and order requests. A failed variant lookup sets it to null, and both
     * actions then stop with a network error toast instead of sending the previous variant.
     */
    String searchProductId;
    String brandId;
    String productId;
    /**
     * Id of the selected standard, placed first in the extensionIds value of each variant lookup.
     */
    String selectStandard;
    /**
     * Inflated but never attached; it only serves as the anchor view for showAtLocation.
     */
    ViewGroup view;


    private Context context;

    /**
     * Replaces only the bean, not stock, so it affects the views only if called before
     * initPopUpView.
     */
    public void setProductDetailBean(ProductDetailBean productDetailBean) {
        this.productDetailBean = productDetailBean;
    }

    /**
     * 1024x1024 form of the current picture path, set by setImg and opened when the thumbnail is
     * tapped.
     */
    public String imgPathScale;
    RecyclerView rvClothing;

    /**
     * getStock is called on the bean here, so the bean must not be null even though initPopUpView
     * checks for null.
     */
    public ClothingColorPopupTempWindow(Context context, ProductDetailBean productDetailBean) {
        this.context = context;
        this.productDetailBean = productDetailBean;
        stock = productDetailBean.getStock();
    }

    //是否直接购买
    private boolean isBuy = false;

    /**
     * Resets isBuy so the confirm button adds to the cart. It needs initPopUpView to have created
     * popupWindow and view first.
     */
    public void show() {
        isBuy = false;
        ScreenDarkenAndLight.screenDarken((Activity) context);
        // With ADJUST_RESIZE the soft keyboard resizes the popup instead of covering the quantity
        // and custom fields.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same as show(), except that true makes the confirm button create an order instead of adding
     * to the cart.
     */
    public void show(boolean isBuy) {
        this.isBuy = isBuy;
        ScreenDarkenAndLight.screenDarken((Activity) context);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private OnCarShoppingCount onCarShoppingCount;

    /**
     * Receives the cart item count that the server returns after a successful add.
     */
    public interface OnCarShoppingCount {
        void shoppingCarCount(int shoppingCarCount);
    }

    public void setOnCarShoppingCount(OnCarShoppingCount onCarShoppingCount) {
        this.onCarShoppingCount = onCarShoppingCount;
    }


    /**
     * Moving focus to the parent layout takes it from edSum. Its focus listener then turns an
     * emptied quantity (sumNum 0) back into 1.
     */
    private void cancelFoucus() {
        linearLayout.setFocusable(true);
        linearLayout.setFocusableInTouchMode(true);
        linearLayout.requestFocus();
    }

    /**
     * Returns without building anything when the bean is null, which leaves popupWindow null for a
     * later show call.
     */
    public void initPopUpView(String searchProductId) {

        if (productDetailBean == null) {
            return;
        }

        this.searchProductId = searchProductId;
        brandId = productDetailBean.getBrandId();
        productId = productDetailBean.getProductId();
        // getSelectStandard must not be null here.
        selectStandard = productDetailBean.getSelectStandard().getId();
        List<ProductDetailBean.AllExtensionsBean> allExtensions = productDetailBean.getAllExtensions();

        //改变初始化的数据
        for (int i = 0; i < productDetailBean.getSelectExtensions().size(); i++) {
            for (int j = 0; j < allExtensions.size(); j++) {
                for (int k = 0; k < allExtensions.get(j).getExtension().size(); k++) {
                    if (TextUtils.equals(allExtensions.get(j).getExtension().get(k).getId(), productDetailBean.getSelectExtensions().get(j).getId())) {
                        allExtensions.get(j).getExtension().get(k).setCheck(true);
                    }
                }
            }
        }

        // Anchor layout only; it is inflated without a parent and never shown.
        view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.fragment_commodity_detail, null);

        contentVieiw = LayoutInflater.from(context).inflate(R.layout.popup_commodity_list_clothing_color, null);
        tvGoodsName = contentVieiw.findViewById(R.id.tv_goods_name);
        tvGoodsPrice = contentVieiw.findViewById(R.id.tv_goods_price);
        tvReduce = contentVieiw.findViewById(R.id.tv_reduce);
        tvAdd = contentVieiw.findViewById(R.id.tv_add);
        edSum = contentVieiw.findViewById(R.id.et_sum);
        linearLayout = contentVieiw.findViewById(R.id.ll_parent);
        llCustom = contentVieiw.findViewById(R.id.ll_custom);

        // The custom block stays visible only for customisable products. Its visibility later
        // decides whether confirm demands custom text.
        if (!productDetailBean.isCanCustom()){
            llCustom.setVisibility(View.GONE);
        }
        editCustom = contentVieiw.findViewById(R.id.edit_custom);
        // setText runs the text watcher, which sets sumNum to 0 or 1 to match.
        if (stock == 0) {
            edSum.setText("0");
        } else {
            edSum.setText("1");
        }
        // Parses the field and lowers it only while it is above 1, so the button never goes below
        // 1. Unparsable text leaves the value unchanged.
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelFoucus();
                String snum = edSum.getText().toString();
                if (!TextUtils.isEmpty(snum)) {
                    try {
                        sumNum = Integer.parseInt(snum);
                        if (sumNum > 1) {
                            sumNum = sumNum - 1;
                            edSum.setText(sumNum + "");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Refuses to pass stock. For example, with stock 3 and "3" in the field, 4 > 3 shows the
        // stock toast and the field keeps 3.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelFoucus();
                String snum = edSum.getText().toString();
                if (!TextUtils.isEmpty(snum)) {
                    try {
                        sumNum = Integer.parseInt(snum);
                        if ((sumNum + 1) > stock) {
                            TT.show("库存不足");
                            return;
                        }
                        sumNum = sumNum + 1;
                        edSum.setText(sumNum + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        edSum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Input with a leading zero such as "05" becomes 1. Other text is parsed into sumNum
            // and then clamped to stock: with stock 5, typing "12" shows the toast and writes "5".
            // Each setText here re-enters the watcher with the new text. Too-large numbers throw
            // NumberFormatException, which is caught, and sumNum keeps its old value.
            @Override
            public void afterTextChanged(Editable editable) {

                if (!TextUtils.isEmpty(editable.toString())) {
                    try {
                        if (editable.toString().startsWith("0") && !"0".equals(editable.toString())) {
                            sumNum = 1;
                            edSum.setText(sumNum + "");
                        } else {
                            int cacheInt = Integer.parseInt(editable.toString());
                            sumNum = cacheInt;
                        }
                        if (sumNum > stock) {
                            TT.show("库存不足");
                            sumNum = stock;
                            edSum.setText(sumNum + "");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty field counts as 0, which the cart and order paths reject until
                    // losing focus restores 1.
                    sumNum = 0;
                }
            }
        });
        edSum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only on focus loss, and only when the field was left empty or at 0, is the
                // quantity reset to 1.
                if (!b) {
                    if (sumNum == 0) {
                        sumNum = 1;
                        edSum.setText(sumNum + "");
                    }
                }
            }
        });
        // A touch on the background clears the field's focus. Returning false lets the touch carry
        // on to child views.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                cancelFoucus();
                return false;
            }
        });
        imgGoodsIcon = contentVieiw.findViewById(R.id.img_goods_icon);
        imgCancel = contentVieiw.findViewById(R.id.img_cancel);
        tvPreSure = contentVieiw.findViewById(R.id.tv_pre_sure);
        // Uses the first product picture, so getAllPicture must not be empty.
        setImg(productDetailBean.getAllPicture().get(0));
        tvGoodsName.setText(productDetailBean.getProductName());
        // Two-decimal discount price of the selected standard; for example, 12.5 is shown as
        // "¥12.50".
        tvGoodsPrice.setText("¥" + String.format("%.2f", productDetailBean.getSelectStandard().getDiscountPrice()));

        rvClothing = contentVieiw.findViewById(R.id.rv_clothing);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvClothing.setLayoutManager(linearLayoutManager);
        // The adapter reports group index x and option index y. The selected extension whose name
        // matches group x gets option y's id and name, and changePicture then fetches that
        // variant.
        ClothingAdapter clothingAdapter = new ClothingAdapter(productDetailBean.getAllExtensions(), context, new ClothingAdapter.OnSendPosition() {
            @Override
            public void onClick(int x, int y) {
                for (ProductDetailBean.SelectExtensionsBean selectExtensionsBean : productDetailBean.getSelectExtensions()) {
                    if (TextUtils.equals(selectExtensionsBean.getName(), allExtensions.get(x).getName())) {
                        selectExtensionsBean.setId(allExtensions.get(x).getExtension().get(y).getId());
                        selectExtensionsBean.setValue(allExtensions.get(x).getExtension().get(y).getName());
                    }
                }
                changePicture();
            }
        });
        rvClothing.setAdapter(clothingAdapter);
        imgGoodsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindowScale(imgPathScale);
            }
        });
        // Focusable so the quantity and custom fields can take the keyboard. The background
        // drawable together with outside-touchable lets a tap outside dismiss the popup.
        popupWindow = new PopupWindow(contentVieiw, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_bottom_animation);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Undoes the dimming from show on every close path: the cancel icon, an outside tap, or a
        // successful action.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight((Activity) context);
            }
        });
        // Custom text is required only while the custom block is visible. A user who is not logged
        // in goes through quick login, and only a successful social login then runs the chosen
        // action; onLoginSuccess does nothing.
        tvPreSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (llCustom != null && llCustom.getVisibility() == View.VISIBLE && TextUtils.isEmpty(editCustom.getText().toString())) {
                    TT.show("请输入定制信息");
                    return;
                }
                //判断是否登录过
                if (!Utils.isLogin(context)) {
                    QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                        @Override
                        public void onLoginSuccess() {

                        }

                        @Override
                        public void onSocialLoginSuccess() {

                            if (isBuy) {
                                createOrder(false);
                            } else {
                                addShoppingCartListener();
                            }
                        }
                    });
                    return;
                }

                if (isBuy) {
                    //直接购买
                    createOrder(false);
                } else {
                    //加入购物车
                    addShoppingCartListener();
                }
            }
        });
    }

    /**
     * Sends the variant's PictureBean as a local broadcast, which reaches only receivers
     * registered in this app process.
     */
    private void launchDataToF1(PictureBean pictureBean) {
        Intent intent = new Intent("PRODUCT_DETAIL_PICTURE_BC");
        intent.putExtra("PRODUCT_DETAIL_PICTURE", pictureBean);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Joins the selected ids with ";" and their values with a space. For example, ids a and b with
     * values Red and L give "a;b" and "Red L", and extensionIds becomes "s1;a;b" when
     * selectStandard is s1. The map is posted to the getProductId2 endpoint.
     */
    private void changePicture() {
        StringBuilder stringBuilderId = new StringBuilder();
        StringBuilder stringBuilderValues = new StringBuilder();
        for (int i = 0; i < productDetailBean.getSelectExtensions().size(); i++) {
            if (i == productDetailBean.getSelectExtensions().size() - 1) {
                stringBuilderId.append(productDetailBean.getSelectExtensions().get(i).getId());
                stringBuilderValues.append(productDetailBean.getSelectExtensions().get(i).getValue());
            } else {
                stringBuilderId.append(productDetailBean.getSelectExtensions().get(i).getId() + ";");
                stringBuilderValues.append(productDetailBean.getSelectExtensions().get(i).getValue() + " ");
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("brandId", brandId);
        map.put("extensionIds", selectStandard + ";" + stringBuilderId.toString());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/product/getProductId2", new OKHttpUICallback2.ResultCallback<AppResult2<PictureBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                // Clearing the id here blocks adding or ordering until a lookup succeeds.
                searchProductId = null;
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable error) {
                searchProductId = null;
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<PictureBean> result) {

                // A successful reply switches the product id, picture and stock to the new
                // variant. The quantity is reset to 0 or 1 to match the new stock. Unsuccessful
                // replies are ignored.
                if (result.isSuccess()) {
                    String url = result.getData().getPicturePath();
                    searchProductId = result.getData().getId();
                    setImg(url);
                    // The new stock must be set before the quantity text below, because the
                    // watcher clamps against it.
                    stock = result.getData().getStock();
                    // The joined option names travel with the broadcast bean.
                    result.getData().setColorAndSize(stringBuilderValues.toString());
                    launchDataToF1(result.getData());
                    // Resets the quantity for the new variant; through the watcher, sumNum becomes
                    // 0 or 1.
                    if (stock == 0) {
                        edSum.setText("0");
                    } else {
                        edSum.setText("1");
                    }
                }
            }
        }, map);
    }

    /**
     * The stored path holds a "{0}" size slot. It gets 200x200 for the thumbnail, and the
     * 1024x1024 form is kept for zooming. Both are prefixed with the image host.
     */
    private void setImg(String url) {

        String imgPath = url.replace("{0}", "200x200");
        imgPathScale = url.replace("{0}", "1024x1024");
        Glide.with(context).load("https://image.shop.example/upload" + imgPath).into(imgGoodsIcon);
    }

    /**
     * Checks stock, then quantity, then the variant id, stopping at the first failure. It then
     * posts a body of the form {isDeleteStockRegistration: false, goods: [{searchProductId, count,
     * customData}]}.
     */
    public void addShoppingCartListener() {

        if (stock == 0) {
            TT.show("库存不足");
            return;
        }
        if (sumNum == 0) {
            TT.show("请输入数量");
            return;
        }
        String content = "";
        if (editCustom != null) {
            content = editCustom.getText().toString();
        }
        if (TextUtils.isEmpty(searchProductId)) {
            TT.showRes(R.string.net_exception);
            return;
        }

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("isDeleteStockRegistration", false);

        //提交的商品列表
        List<Map<String, Object>> listGoods = new ArrayList<>();
        Map<String, Object> mapGoods = new HashMap<>();
        //商品详情id
        LogUtils.INSTANCE.w("LogUtils", searchProductId);
        mapGoods.put("searchProductId", searchProductId);
        //加入商品数量
        mapGoods.put("count", sumNum);

        // customData is sent only when the user typed something.
        if (!TextUtils.isEmpty(content)) {
            mapGoods.put("customData", content);
        }
        listGoods.add(mapGoods);
        //商品列表
        mapParams.put("goods", listGoods);
        //发送
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/shoppingcart/addShoppingCart?", new OKHttpUICallback2.ResultCallback<AppResult>() {
            // Both error callbacks are silent, so a failed request leaves the popup open with no
            // message.
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSuccess(AppResult result) {
                // On success the popup closes, a trolley_refresh bus event is posted, and the
                // returned count is saved as text and passed to the listener. The data is cast to
                // int, so the server must return the count as an integer.
                if (result.isSuccess()) {
                    popupWindow.dismiss();
                    LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                    int shoppingCarCount = (int) result.getData();
                    LumberUtils.INSTANCE.saveSpString(context, "intent_int", shoppingCarCount + "", "HYKJ");
                    if (onCarShoppingCount != null) {
                        onCarShoppingCount.shoppingCarCount(shoppingCarCount);
                    }
                    TT.show("成功加入购物车");
                    popupWindow.dismiss();
                } else {
                    // A rejected add keeps the popup open and shows the server's message.
                    TT.show(result.getMessage());
                }
            }
        }, mapParams);
    }

    /**
     * Applies the same checks in the same order as the cart path. It then wraps one GoodsBean with
     * sumNum and searchProductId, plus custom data when present, and hands it to createTempOrder.
     */
    public void createOrder(boolean isCart) {

        if (stock == 0) {
            TT.show("库存不足");
            return;
        }
        if (sumNum == 0) {
            TT.show("请输入数量");
            return;
        }

        String content = "";
        if (editCustom != null) {
            content = editCustom.getText().toString();
        }
        if (TextUtils.isEmpty(searchProductId)) {
            TT.showRes(R.string.net_exception);
            return;
        }

        List<OrderPlacementBean.GoodsBean> goodsBeans = new ArrayList<>();
        OrderPlacementBean.GoodsBean goodsBean = new OrderPlacementBean.GoodsBean(sumNum, searchProductId, "");
        if (!TextUtils.isEmpty(content)) {
            goodsBean.setCustomData(content);
        }
        goodsBeans.add(goodsBean);

        if (goodsBeans.isEmpty()) {
            TT.show("请选择至少一件商品");
            return;
        }

        createTempOrder(new OrderPlacementBean(true, false, goodsBeans));
    }

    //生成临时订单
    private void createTempOrder(OrderPlacementBean orderPlacementBean) {
        if (orderPlacementBean == null) {
            return;
        }

        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(orderPlacementBean));
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/createTempOrder3", new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>(context) {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onSuccess(AppResult2<OrderBean> result) {
                // Success with data opens CofmOrderActivity with the order bean and STATUS false,
                // then closes the popup.
                if (result.isSuccess() && result.getData() != null) {
                    Intent toPayOrder = new Intent(context, CofmOrderActivity.class);
                    toPayOrder.putExtra("GOODS_INFO_BEAN", result.getData());
                    toPayOrder.putExtra(Constant.STATUS,
                            false);
                    context.startActivity(toPayOrder);
                    popupWindow.dismiss();
                } else if (result.getResultID() == ERROR.ERROR_1323.getError()) {
                    popupWindow.dismiss();
                    TT.show(result.getMessage());

                    LumberUtils.INSTANCE.accountLogout(context);
                    LumberUtils.INSTANCE.rxBusPost("pk_refresh", "", "");
                    LumberUtils.INSTANCE.checkTokenClick(context, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    });

                } else if (result.getResultID() == ERROR.ERROR_1351.getError()) {
                    PayErrorActivity.ActionStart(context, "UPDATE", result.getMessage());
                    popupWindow.dismiss();
                } else if (result.getResultID() == ERROR.ERROR_1352.getError()) {
                    PayErrorActivity.ActionStart(context, Constant.UPDATE_INFO, result.getMessage());
                    popupWindow.dismiss();
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    TT.show(result.getMessage());
                }
            }
        }, jsonObject, true);
    }

    /**
     * Sets the host window's alpha to 0, which requires the context to be a ComponentActivity. It
     * then shows the zoomable picture full screen, with a loading drawable as placeholder and
     * error image. A tap on the picture or on ll_big_img dismisses it.
     */
    private void showPopWindowScale(String imgPath) {

        WindowManager.LayoutParams lp = ((ComponentActivity) context).getWindow().getAttributes();
        lp.alpha = 0f;
        ((ComponentActivity) context).getWindow().setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.scale_img, null, false);
        PhotoView photoView = view.findViewById(R.id.pv);

        PopupWindow scalePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.icon_loading_text_large);
        requestOptions.placeholder(R.drawable.icon_loading_text_large);

        Glide.with(context).load("https://image.shop.example/upload" + imgPath)
                .apply(requestOptions).into(photoView);

        scalePopupWindow.setFocusable(true);
        scalePopupWindow.setOutsideTouchable(true);
        scalePopupWindow.setBackgroundDrawable(new ColorDrawable());
        // this.view is needed because the local variable view shadows the anchor field.
        scalePopupWindow.showAtLocation(this.view, Gravity.CENTER, 0, 0);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scalePopupWindow.dismiss();
            }
        });
        scalePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // On dismiss it calls screenDarken again, the same call show makes before opening
                // the selector.
                ScreenDarkenAndLight.screenDarken((Activity) context);
            }
        });
        view.findViewById(R.id.ll_big_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scalePopupWindow.dismiss();
            }
        });
    }
}
