/*
 * Runs a bottom popup on the product detail screen where the shopper picks spec options, a
 * quantity and optional custom text, then either adds the item to the cart or creates a temporary
 * order. The constructor only stores the context and bean. initPopUpView must run before show,
 * because it inflates the views, wires every listener and creates the PopupWindow that show
 * displays. Picking an option updates the bean's selected extensions and calls changePicture,
 * which fetches the matching SKU id, image and stock. searchProductId, stock and sumNum are shared
 * state that the confirm button checks before posting. The context is cast to
 * NewCommodityDetailActivity, so it must be that activity.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.NewCommodityDetailActivity;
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

import okhttp3.Call;

public class ClothingColorPopupWindow {

    /**
     * Inflated copy of the detail screen layout; it is used only as the anchor view passed to
     * showAtLocation.
     */
    ViewGroup view;
    View contentVieiw;
    PopupWindow popupWindow;
    ImageView imgGoodsIcon;
    ImageView imgCancel;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    TextView tvReduce;
    TextView tvAdd;
    EditText edSum;
    MaterialButton tvPreSure;
    RecyclerView rvClothing;
    LinearLayout linearLayout;
    LinearLayout llCustom;
    EditText editCustom;
    ProductDetailBean productDetailBean;
    /**
     * Stock of the currently selected SKU; it starts from the bean and is replaced by each
     * changePicture response. A value of 0 blocks both the cart and the order paths.
     */
    int stock = 0;
    /**
     * Quantity to submit; 0 means the quantity field is empty, and both submit paths reject it.
     */
    int sumNum = 1;
    /**
     * Server id of the selected SKU; it is cleared on a failed lookup, and an empty value makes
     * both submit paths show the network error instead of posting.
     */
    String searchProductId;
    String brandId;
    String productId;
    String selectStandard;
    private OnCarShoppingCount onCarShoppingCount;
    /**
     * Set by show; decides whether the confirm button creates an order or adds to the cart.
     */
    private boolean isBuy = false;
    private Context context;
    /**
     * Full-size image path kept for the zoom popup, refreshed by every setImg call.
     */
    public String imgPathScale;

    /**
     * Stock is read here, so the bean must be non-null even though initPopUpView checks for null.
     */
    public ClothingColorPopupWindow(Context context, ProductDetailBean productDetailBean) {
        this.context = context;
        this.productDetailBean = productDetailBean;
        this.stock = productDetailBean.getStock();
    }

    /**
     * Moving focus to the parent layout takes it away from edSum, which fires edSum's focus
     * listener and turns an empty quantity back into 1.
     */
    private void cancelFoucus() {
        linearLayout.setFocusable(true);
        linearLayout.setFocusableInTouchMode(true);
        linearLayout.requestFocus();
    }

    /**
     * Joins the selected extensions, ids with ";" and values with a space, and asks the server for
     * the SKU matching the standard plus those ids. For ids A and B with values Red and M,
     * extensionIds is the standard id followed by ";A;B", and the label is "Red M".
     */
    private void changePicture() {
        StringBuilder sbId = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < productDetailBean.getSelectExtensions().size(); i++) {
            // The last item gets no separator, so neither string has a trailing ";" or space.
            if (i == productDetailBean.getSelectExtensions().size() - 1) {
                sbId.append(productDetailBean.getSelectExtensions().get(i).getId());
                stringBuilder.append(productDetailBean.getSelectExtensions().get(i).getValue());
            } else {
                sbId.append(productDetailBean.getSelectExtensions().get(i).getId() + ";");
                stringBuilder.append(productDetailBean.getSelectExtensions().get(i).getValue() + " ");
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("brandId", brandId);
        params.put("extensionIds", selectStandard + ";" + sbId.toString());
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/api/product/getProductId2", new OKHttpUICallback2.ResultCallback<AppResult2<PictureBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                // Clearing the SKU id makes the next confirm tap fail the empty-id guard rather
                // than submit an outdated SKU.
                searchProductId = null;
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                searchProductId = null;
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onSuccess(AppResult2<PictureBean> result) {
                // On a failed result nothing is changed, so the previous SKU id, image and stock
                // stay in effect.
                if (result.isSuccess()) {
                    String picturePath = result.getData().getPicturePath();
                    searchProductId = result.getData().getId();
                    setImg(picturePath);
                    stock = result.getData().getStock();
                    // The option label is attached to the response before it is broadcast, so
                    // listeners receive both the SKU data and the readable selection.
                    result.getData().setColorAndSize(stringBuilder.toString());
                    launchDataToF1(result.getData());
                    // Setting the text fires afterTextChanged, which syncs sumNum to 0 or 1 for
                    // the new SKU.
                    if (stock == 0) {
                        edSum.setText("0");
                    } else {
                        edSum.setText("1");
                    }
                }
            }
        }, params);
    }

    /**
     * Converts the order bean into a JSONObject by serializing and reparsing it, then posts it. On
     * success it opens the order confirmation screen with the returned order and dismisses the
     * popup.
     */
    private void createTempOrder(OrderPlacementBean orderPlacementBean) {
        if (orderPlacementBean == null) {
            return;
        }
        //创建临时订单
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(orderPlacementBean));
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/createTempOrder3", new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>() {
            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {

            }


            @Override
            public void onSuccess(AppResult2<OrderBean> result) {
                if (result.isSuccess() && result.getData() != null) {
                    Intent intent = new Intent(context, CofmOrderActivity.class);
                    intent.putExtra("GOODS_INFO_BEAN", result.getData());
                    intent.putExtra(Constant.STATUS, false);
                    context.startActivity(intent);
                    popupWindow.dismiss();
                } else if (result.getResultID() == 1351) {
                    PayErrorActivity.ActionStart(context, "UPDATE", result.getMessage());
                    popupWindow.dismiss();
                } else if (result.getResultID() == 1352) {
                    PayErrorActivity.ActionStart(context, Constant.UPDATE_INFO, result.getMessage());
                    popupWindow.dismiss();
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        TT.show(result.getMessage());
                    }
                }
            }
        }, jsonObject, true);
    }

    /**
     * Sends the SKU data as a local broadcast, so only receivers registered in this app process
     * for this action get the new picture and selection.
     */
    private void launchDataToF1(PictureBean data) {
        Intent intent = new Intent("PRODUCT_DETAIL_PICTURE_BC");
        intent.putExtra("PRODUCT_DETAIL_PICTURE", data);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The path carries a "{0}" size placeholder; a path like "/p/a_{0}.jpg" becomes
     * "/p/a_200x200.jpg" for the thumbnail and "/p/a_1024x1024.jpg" for the zoom view. Both are
     * appended to the image host base.
     */
    private void setImg(String picturePath) {
        String replace = picturePath.replace("{0}", "200x200");
        imgPathScale = picturePath.replace("{0}", "1024x1024");
        Glide.with(context).load("https://image.shop.example/upload" + replace).into(imgGoodsIcon);
    }

    /**
     * 放大查看图片弹窗
     */
    private void showPopWindowScale(String imgPath) {
        WindowManager.LayoutParams layoutParams = ((NewCommodityDetailActivity) context).getWindow().getAttributes();
        layoutParams.alpha = 0f;
        ((NewCommodityDetailActivity) context).getWindow().setAttributes(layoutParams);
        View popInflate = LayoutInflater.from(context).inflate(R.layout.scale_img, null, false);
        PhotoView photoView = popInflate.findViewById(R.id.pv);
        PopupWindow popupWindow = new PopupWindow(popInflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_loading_text_large)
                .placeholder(R.drawable.icon_loading_text_large);
        Glide.with(context).load("https://image.shop.example/upload" + imgPath).apply(options).into(photoView);
        //使其聚集
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //  刷新状态
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenDarken((Activity) context);
            }
        });
        popInflate.findViewById(R.id.ll_big_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Guards run in order: stock, then quantity, then SKU id, and each shows its own message and
     * returns. The body is an object with isDeleteStockRegistration false and a goods list holding
     * one entry with searchProductId, count and, only when non-empty, customData.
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
        // editCustom is null only if initPopUpView has not run; the text is read even when the
        // custom section is hidden.
        if (editCustom != null) {
            content = editCustom.getText().toString();
        }

        if (TextUtils.isEmpty(searchProductId)) {
            TT.showRes(R.string.net_exception);
            return;
        }
        Map<String, Object> hashMapMain = new HashMap<>();
        hashMapMain.put("isDeleteStockRegistration", false);
        List<Map<String, Object>> list = new ArrayList();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("searchProductId", searchProductId);
        hashMap.put("count", sumNum);
        if (!TextUtils.isEmpty(content)) {
            hashMap.put("customData", content);
        }
        list.add(hashMap);
        hashMapMain.put("goods", list);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/shoppingcart/addShoppingCart?", new OKHttpUICallback2.ResultCallback<AppResult>() {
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
                    popupWindow.dismiss();
                    LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                    // The response data is read as the new total cart count. It is stored in
                    // shared preferences and passed to the listener, and the cart refresh event is
                    // posted first.
                    int count = (int) result.getData();
                    LumberUtils.INSTANCE.saveSpString(context, "intent_int", count + "", "HYKJ");
                    if (onCarShoppingCount != null) {
                        onCarShoppingCount.shoppingCarCount(count);
                    }
                    TT.show("成功加入购物车");
                    popupWindow.dismiss();
                } else {
                    TT.show(result.getMessage());
                }
            }
        }, hashMapMain);
    }


    /**
     * Applies the same three guards as the cart path, then wraps one goods entry with the quantity
     * and SKU id, plus custom text if any, in an order request and hands it to createTempOrder.
     */
    public void createOrder(boolean createTemp) {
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
        List<OrderPlacementBean.GoodsBean> orderBeans = new ArrayList<>();
        OrderPlacementBean.GoodsBean goodsBean = new OrderPlacementBean.GoodsBean(sumNum, searchProductId, "");
        if (!TextUtils.isEmpty(content)) {
            goodsBean.setCustomData(content);
        }
        orderBeans.add(goodsBean);
        if (orderBeans.isEmpty()) {
            TT.show("请选择至少一件商品");
            return;
        }
        createTempOrder(new OrderPlacementBean(true, false, orderBeans));
    }

    /**
     * Everything here depends on the bean being non-null. Otherwise no views or PopupWindow are
     * created, and show has nothing to display.
     */
    public void initPopUpView() {
        if (productDetailBean != null) {
            // The starting SKU id comes from the activity's link field, so submitting works before
            // any option is changed.
            searchProductId = ((NewCommodityDetailActivity) context).link;
            brandId = productDetailBean.getBrandId();
            productId = productDetailBean.getProductId();
            selectStandard = productDetailBean.getSelectStandard().getId();
            int selectExtensionsSize = productDetailBean.getSelectExtensions().size();
            List<ProductDetailBean.AllExtensionsBean> allExtensions = productDetailBean.getAllExtensions();
            // For each group j, marks as checked the options whose id equals the id of the
            // selected extension at index j, so the adapter opens showing the current selection.
            for (int i = 0; i < selectExtensionsSize; i++) {
                for (int j = 0; j < allExtensions.size(); j++) {
                    for (int k = 0; k < allExtensions.get(j).getExtension().size(); k++) {
                        if (TextUtils.equals(allExtensions.get(j).getExtension().get(k).getId(),
                                productDetailBean.getSelectExtensions().get(j).getId())) {
                            allExtensions.get(j).getExtension().get(k).setCheck(true);
                        }
                    }
                }
            }
            view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_new_commodity_detail
                    , null);
            contentVieiw = LayoutInflater.from(context).inflate(R.layout.popup_commodity_list_clothing_color, null);
            tvGoodsName = contentVieiw.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = contentVieiw.findViewById(R.id.tv_goods_price);
            tvReduce = contentVieiw.findViewById(R.id.tv_reduce);
            tvAdd = contentVieiw.findViewById(R.id.tv_add);
            edSum = contentVieiw.findViewById(R.id.et_sum);
            linearLayout = contentVieiw.findViewById(R.id.ll_parent);
            llCustom = contentVieiw.findViewById(R.id.ll_custom);
            if (!productDetailBean.isCanCustom()) {
                llCustom.setVisibility(View.GONE);
            }
            editCustom = contentVieiw.findViewById(R.id.edit_custom);
            // The starting quantity is 1, or 0 when the product is out of stock.
            if (stock == 0) {
                edSum.setText("0");
            } else {
                edSum.setText("1");
            }
            // Reads the quantity from the field and decrements it only while it is above 1, so
            // this button never takes it below 1.
            tvReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelFoucus();
                    String trim = edSum.getText().toString();
                    if (!TextUtils.isEmpty(trim)) {
                        try {
                            sumNum = Integer.parseInt(trim);
                            if (sumNum > 1) {
                                sumNum--;
                                edSum.setText(sumNum + "");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Increments only while the result stays within stock. For example, with stock 3 and
            // the field at "3", the result would be 4, so the stock-shortage toast shows and the
            // value stays 3.
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelFoucus();
                    String trim = edSum.getText().toString();
                    if (!TextUtils.isEmpty(trim)) {
                        try {
                            sumNum = Integer.parseInt(trim);
                            if ((sumNum + 1) <= stock) {
                                sumNum++;
                                edSum.setText(sumNum + "");
                            } else {
                                TT.show("库存不足");
                                return;
                            }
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

                // A leading zero with more digits, such as "05", resets the quantity to 1, while a
                // plain "0" is kept. Values above stock are clamped with a toast: with stock 5,
                // typing "12" shows 5. Each setText here fires this method again, and the new
                // value is already in range, so it stops there. An empty field sets sumNum to 0.
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            if (s.toString().startsWith("0") && !"0".equals(s.toString())) {
                                sumNum = 1;
                                edSum.setText(sumNum + "");
                            } else {
                                sumNum = Integer.parseInt(s.toString());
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
                        sumNum = 0;
                    }
                }
            });
            // When the field loses focus while empty or at 0, the quantity is restored to 1.
            edSum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (sumNum == 0) {
                            sumNum = 1;
                            edSum.setText(sumNum + "");
                        }
                    }
                }
            });

            // Returning false lets the touch continue to the children after focus is cleared.
            linearLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    cancelFoucus();
                    return false;
                }
            });
            imgGoodsIcon = contentVieiw.findViewById(R.id.img_goods_icon);
            imgCancel = contentVieiw.findViewById(R.id.img_cancel);
            tvPreSure = contentVieiw.findViewById(R.id.tv_pre_sure);
            // The popup opens with the first product picture and the selected standard's discount
            // price, formatted to two decimals.
            setImg(productDetailBean.getAllPicture().get(0));
            tvGoodsName.setText(productDetailBean.getProductName());
            tvGoodsPrice.setText("¥" + String.format("%.2f", productDetailBean.getSelectStandard().getDiscountPrice()));
            rvClothing = contentVieiw.findViewById(R.id.rv_clothing);
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager =
                    new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            rvClothing.setLayoutManager(wrapContentLinearLayoutManager);
            // On an option click, copies the chosen option's id and name into the selected
            // extension whose name matches the clicked group. It then refreshes the SKU, image and
            // stock through changePicture.
            rvClothing.setAdapter(new ClothingAdapter(productDetailBean.getAllExtensions(), context, new ClothingAdapter.OnSendPosition() {
                @Override
                public void onClick(int groupPosition, int childPosition) {
                    for (ProductDetailBean.SelectExtensionsBean selectExtensionsBean : productDetailBean.getSelectExtensions()) {
                        if (TextUtils.equals(selectExtensionsBean.getName(), allExtensions.get(groupPosition).getName())) {
                            selectExtensionsBean.setId(allExtensions.get(groupPosition).getExtension().get(childPosition).getId());
                            selectExtensionsBean.setValue(allExtensions.get(groupPosition).getExtension().get(childPosition).getName());
                        }
                    }
                    changePicture();
                }
            }));
            imgGoodsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopWindowScale(imgPathScale);
                }
            });
            // The popup spans the full width and wraps its height.
            popupWindow = new PopupWindow(contentVieiw, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 软键盘状态保持不变
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // 设置 popWindow 弹出窗体可点击
            popupWindow.setFocusable(true);
            // 刷新状态
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // 设置点击外部可以dismiss
            popupWindow.setOutsideTouchable(true);
            // 设置动画
            popupWindow.setAnimationStyle(R.style.pw_bottom_animation);
            imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Restores the screen brightness that show darkened.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ScreenDarkenAndLight.screenLight((Activity) context);
                }
            });

            // When the custom section is visible, custom text is required. If the user is not
            // logged in, a quick login starts, and the chosen action runs only from its
            // social-login success callback. Otherwise, isBuy picks the order path or the cart
            // path.
            tvPreSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (llCustom != null) {
                        if (llCustom.getVisibility() == View.VISIBLE
                                && TextUtils.isEmpty(editCustom.getText().toString())) {
                            TT.show("请输入定制信息");
                            return;
                        }
                    }
                    if (!Utils.isLogin(context)) {
                        QuickLoginUtil.quickLogin(context, new QuickLoginListener() {
                            @Override
                            public void onSocialLoginSuccess() {
                                if (isBuy) {
                                    createOrder(false);
                                } else {
                                    addShoppingCartListener();
                                }
                            }

                            @Override
                            public void onLoginSuccess() {

                            }
                        });
                        return;
                    }
                    if (isBuy) {
                        createOrder(false);
                    } else {
                        addShoppingCartListener();
                    }
                }
            });
        }
    }


    /**
     * The listener receives the cart count after a successful add; it may be left unset, and it is
     * then skipped.
     */
    public void setOnCarShoppingCount(OnCarShoppingCount onCarShoppingCount) {
        this.onCarShoppingCount = onCarShoppingCount;
    }

    public interface OnCarShoppingCount {
        void shoppingCarCount(int count);
    }

    /**
     * Later calls read the new bean, but the views built by initPopUpView and the stored stock are
     * not refreshed from it.
     */
    public void setProductDetailBean(ProductDetailBean productDetailBean) {
        this.productDetailBean = productDetailBean;
    }

    /**
     * Darkens the screen, switches the soft input to resize mode and shows the popup at the
     * bottom, anchored to the inflated layout. It needs initPopUpView to have created popupWindow
     * first.
     */
    public void show(boolean isBuy) {
        this.isBuy = isBuy;
        ScreenDarkenAndLight.screenDarken((Activity) context);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same as show(boolean) with isBuy false, so confirming adds to the cart.
     */
    public void show() {
        this.isBuy = false;
        ScreenDarkenAndLight.screenDarken((Activity) context);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


}
