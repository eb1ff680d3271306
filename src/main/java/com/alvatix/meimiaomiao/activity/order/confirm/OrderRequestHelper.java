/*
 * Sends the order-confirmation screen's network requests and feeds each reply back into the
 * CofmOrderActivity it was built with, reading its inputs from that activity's fields and views
 * and writing results straight back, with no state of its own. Address, split and merge requests
 * each replace activity.orderBean with the order the server returns and then redraw the whole
 * page. Submitting an ordinary or presale order builds an OrderCreation from the activity's
 * current inputs and posts it. On success it passes the returned order number to
 * queryOrderIsExist, which picks the next screen and finishes this one. Every request except
 * getInfo shows the activity's dialog before sending, and its callbacks close it.
 */
package com.alvatix.meimiaomiao.activity.order.confirm;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.PayErrorActivity;
import com.alvatix.meimiaomiao.activity.PaymentActivity;
import com.alvatix.meimiaomiao.activity.order.result.PayResultActivity;
import com.alvatix.meimiaomiao.activity.order.submit.SubmitSuccessActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.bean.Product;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.ChangeOrderBean;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.entity.OrderCreation;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.alvatix.meimiaomiao.entity.user.UserInfo;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.RxBus;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public class OrderRequestHelper {

    /**
     * Activity whose public fields serve as request input and receive results; the callbacks reach
     * its views, dialog and toast after each reply arrives.
     */
    private final CofmOrderActivity activity;


    public OrderRequestHelper(CofmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Posts the activity's current addressId and, on success, swaps in the recalculated order,
     * marks delivery types and flags, redraws, then may prompt about the delivery option.
     */
    public void changeAddress() {
        activity.showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("id", activity.addressId);


        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/changeAddr"

                , new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Transport failure: the dialog is closed and the generic network-error
                        // string is shown.
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<OrderBean> result) {
                        activity.dismissDialog();
                        if (result.isSuccess() && result.getData() != null) {
                            activity.orderBean = result.getData();
                            // Delivery type is 2 when isFromSf is set, otherwise 1, and the same
                            // value is stamped on every split order of the new data before the
                            // page is drawn.
                            int deliveryType = activity.isFromSf ? 2 : 1;

                            // 如果从顺丰下单页跳过来，默认设置 "使用顺丰运费"
                            for (OrderBean.SplitOrdersBean SplitOrdersBean : activity.orderBean.getSplitOrders()) {
                                SplitOrdersBean.setSelectedDeliveryType(deliveryType);
                            }

                            // The order-level flag is raised if any split order allows it, so it
                            // is never narrower than its parts; e.g. splits [false, true] set
                            // canUseSftk true even if the server sent false for the whole order.
                            boolean canUseSftk = false;
                            // 检查是否有可使用顺丰退卡的商品
                            for (OrderBean.SplitOrdersBean ordersBean : activity.orderBean.getSplitOrders()) {
                                if (ordersBean.isCanUseSftk()) {
                                    canUseSftk = true;
                                    break;
                                }
                            }
                            if (canUseSftk && !activity.orderBean.isCanUseSftk()) {
                                activity.orderBean.setCanUseSftk(true);
                            }

                            // Redrawing comes after the flags are set so the page reflects them;
                            // the prompt is shown only afterwards, on top of the refreshed page.
                            activity.initWholePage();

                            if (canUseSftk) {
                                // 弹框提示用户使用运费退卡
                                activity.showSfDeliveryDialog();
                            }
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            // A failed reply with an empty message shows nothing at all.
                            activity.toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path only closes the dialog, with no toast.
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                    }


                }, map);

    }


    /**
     * Asks the server to split or re-join one order: the single OrdersBean carries orderNo and the
     * inverse of isMerge, so isMerge true sends false and isMerge false sends true.
     */
    @SuppressWarnings("all")
    public void changeOrder(String orderNo, boolean isMerge) {
        List<ChangeOrderBean.OrdersBean> orderList = new ArrayList<>();
        ChangeOrderBean.OrdersBean ordersBean = new ChangeOrderBean.OrdersBean(
                orderNo, !isMerge);
        orderList.add(ordersBean);
        ChangeOrderBean changeOrderBean = new ChangeOrderBean(orderList);
        activity.showDialog();

        // Round-trips the bean through a JSON string to get a fastjson JSONObject, which is a Map
        // and so fits the same body argument the other requests fill with a HashMap.
        String changeOrderBody = JSON.toJSONString(changeOrderBean);
        JSONObject jsonObject = JSON.parseObject(changeOrderBody);

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/changeOrder"

                , new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<OrderBean> result) {
                        activity.dismissDialog();
                        if (result.isSuccess() && result.getData() != null) {
                            // A successful reply replaces the whole order; nothing from the
                            // previous orderBean is kept before the redraw.
                            activity.orderBean = result.getData();
                            activity.initWholePage();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            activity.toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                    }


                }, jsonObject);

    }

    /**
     * Sends the merge request with no body (null); the reply handling matches changeOrder.
     */
    public void combineOrder() {
        activity.showDialog();
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/mergeOrder"

                , new OKHttpUICallback2.ResultCallback<AppResult2<OrderBean>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<OrderBean> result) {
                        activity.dismissDialog();
                        if (result.isSuccess() && result.getData() != null) {
                            activity.orderBean = result.getData();
                            activity.initWholePage();
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            activity.toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                    }


                }, null);
    }

    /**
     * Submits the ordinary order in two passes: with haveGet true it hands off to
     * LumberUtils.getFullGift, whose two callbacks re-enter this method with haveGet false, so the
     * request is built only on that second pass. Does nothing while orderBean is still null.
     */
    public void commitOrder(boolean haveGet, List<Product> getProducts, boolean isNotify) {
        if (activity.orderBean == null) return;

        if (haveGet) {

            LumberUtils.INSTANCE.getFullGift(activity.orders, activity, activity.orderBean.getTotalPrice(), activity.orderBean.getOrderNo(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // First callback: re-enter with an empty product list and isNotify false.
                    commitOrder(false, new ArrayList<>(), false);
                    return null;
                }
            }, new Function1<List<Product>, Unit>() {
                @Override
                public Unit invoke(List<Product> list) {
                    // Second callback: re-enter with the list it received and isNotify true, which
                    // is sent as notFullGift.
                    commitOrder(false, list, true);
                    return null;
                }
            });
        } else {
            String message = activity.editMsg.getText().toString();
            OrderCreation orderBean = new OrderCreation(activity.mCouponId, activity.mRedPktId, activity.invoiceType, activity.isRemited, message);

            // When areAllNumbersZero reports the points text as all zeros, 0 is sent whatever the
            // switch says; otherwise the full orderBean.getPoints() is sent only if swPoints is
            // checked.
            if (ViewExtKt.areAllNumbersZero(activity.txtPoints.getText().toString())) {
                orderBean.setUsedPoints(0);
            } else {
                orderBean.setUsedPoints(activity.swPoints.isChecked() ? activity.orderBean.getPoints() : 0);
            }

            orderBean.setFlag(0);
            orderBean.setIsFromShoppingCart(activity.isFromShopCart);
            orderBean.setProducts(getProducts);
            orderBean.setNotFullGift(isNotify);
            // The coupon flag needs both the box ticked and its group visible, so a ticked but
            // hidden box sends false.
            if (activity.cbBottomCoupon.isChecked() && activity.groupBottomCoupon.getVisibility() == View.VISIBLE) {
                orderBean.setNeedOrthodonticsCoupon(true);
            } else {
                orderBean.setNeedOrthodonticsCoupon(false);
            }
            List<OrderCreation.StoreExpressBean> list = new ArrayList<>();

            // One store/express pair per entry of activity.orders, in list order; the two log
            // lines record each source and result.
            for (OrderBean.SplitOrdersBean splitOrdersBean : activity.orders) {
                OrderCreation.StoreExpressBean bean = new OrderCreation.StoreExpressBean(splitOrdersBean.getStoreId(), splitOrdersBean.getExpressId());
                LogUtils.INSTANCE.w("LogUtils", splitOrdersBean.toString());
                LogUtils.INSTANCE.w("LogUtils", bean.toString());
                list.add(bean);
            }
            orderBean.setStoreExpress(list);
            boolean sfOnly = false;
            // sfOnly turns true as soon as one order has delivery type 2 selected and also allows
            // it; e.g. one such order among three is enough, and an empty list leaves it false.
            for (OrderBean.SplitOrdersBean order : activity.orders) {
                if (order.getSelectedDeliveryType() == 2 && order.isCanUseSftk()) {
                    sfOnly = true;
                    break;
                }
            }
            orderBean.setSfOnly(sfOnly);

            // The dialog is shown only once the body is fully built, just before the request goes
            // out.
            activity.showDialog();

            String commitBody = JSON.toJSONString(orderBean);
            JSONObject jsonObject = JSON.parseObject(commitBody);

            // Client fields are added after serialization, so they travel in the body without
            // being fields of OrderCreation.
            jsonObject.put("clientType","Android");
            jsonObject.put("appVersionCode", "2.0.45");

            // 提交订单
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/createOrder2"

                    , new OKHttpUICallback2.ResultCallback<AppResult2<String>>(activity) {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.d("####", e.toString());
                            activity.dismissDialog();
                            TT.showRes(R.string.net_exception);
                        }

                        @Override
                        public void onSuccess(AppResult2<String> result) {
                            activity.dismissDialog();
                            // On success the data is the new order number, which goes straight to
                            // the status poll.
                            if (result.isSuccess() && result.getData() != null) {
                                queryOrderIsExist(result.getData());
                            } else if (result.getResultID() == 1340) {
                                // Result ID 1340 opens PayErrorActivity with the server message
                                // instead of a toast.
                                PayErrorActivity.ActionStart(activity, "", result.getMessage());
                            } else if (!TextUtils.isEmpty(result.getMessage())) {
                                activity.toast(result.getMessage());
                            }
                            // Both refresh events are posted after every reply, success or not,
                            // but never on the error callbacks.
                            LumberUtils.INSTANCE.rxBusPost("trolley_refresh", "", "");
                            LumberUtils.INSTANCE.rxBusPost("place_order", "", "");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("####", e.toString());
                            activity.dismissDialog();
                        }


                    }, jsonObject, true);
        }
    }

    /**
     * 提交预售订单
     */
    public void commitPresellOrder() {
        // Presale counterpart of commitOrder: same points, flag, cart and store/express fields,
        // but no gift pass, products, coupon or delivery flags; it marks the order as preOrder and
        // adds a phone field.
        if (activity.orderBean == null) return;

        String message = activity.editMsg.getText().toString();

        OrderCreation orderBean = new OrderCreation(activity.mCouponId, activity.mRedPktId, activity.invoiceType, activity.isRemited, message);
        if (ViewExtKt.areAllNumbersZero(activity.txtPoints.getText().toString())) {
            orderBean.setUsedPoints(0);
        } else {
            orderBean.setUsedPoints(activity.swPoints.isChecked() ? activity.orderBean.getPoints() : 0);
        }
        orderBean.setFlag(0);
        orderBean.setIsFromShoppingCart(activity.isFromShopCart);

        List<OrderCreation.StoreExpressBean> list = new ArrayList<>();

        for (OrderBean.SplitOrdersBean splitOrdersBean : activity.orders) {
            OrderCreation.StoreExpressBean bean = new OrderCreation.StoreExpressBean(splitOrdersBean.getStoreId(), splitOrdersBean.getExpressId());
            list.add(bean);
        }
        orderBean.setStoreExpress(list);
        //下单为预售单的标记
        orderBean.setPreOrder(true);

        activity.showDialog();


        String commitBody = JSON.toJSONString(orderBean);
        JSONObject jsonObject = JSON.parseObject(commitBody);
        // The phone sent is prePhone as stored by getInfo, not the masked text shown in
        // mEditPhoneNum.
        jsonObject.put("phone", activity.prePhone);

        // 提交预售订单
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/createPreOrder"

                , new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult2<String> result) {
                        activity.dismissDialog();
                        // Reply handling matches commitOrder, except no refresh events are posted
                        // afterwards.
                        if (result.isSuccess() && result.getData() != null) {
                            queryOrderIsExist(result.getData());
                        } else if (result.getResultID() == 1340) {
                            PayErrorActivity.ActionStart(activity, "", result.getMessage());
                        } else if (!TextUtils.isEmpty(result.getMessage())) {
                            activity.toast(result.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("####", e.toString());
                        activity.dismissDialog();
                    }


                }, jsonObject);
    }

    /**
     * 获取用户信息
     */
    public void getInfo() {
        // Fetches the user's details to fill the presale phone field; unlike the other requests it
        // shows no dialog, and its error callbacks do nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/userinfo"

                , new OKHttpUICallback2.ResultCallback<AppResult2<UserInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onSuccess(AppResult2<UserInfo> result) {
                        activity.dismissDialog();
                        if (result.isSuccess()) {
                            // Keeps the full number for submission, then masks a copy for display.
                            activity.prePhone = result.getData().getPhone();
                            // Replaces each digit that has three digits before it and four after
                            // it; e.g. "12345678901" becomes "123****8901", since only the digits
                            // at positions 3 to 6 qualify.
                            String newPhone = activity.prePhone.replaceAll("(?<=[\\d]{3})\\d(?=[\\d]{4})", "*");
                            activity.mEditPhoneNum.setText(newPhone);
                            // The toggle listener is set anew on each successful reply; while
                            // activity.flag is true a click clears the field for input and swaps
                            // the icon, and while false it puts the masked text back.
                            activity.imageAlter.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (activity.flag) {
                                        activity.mEditPhoneNum.requestFocus();
                                        activity.mEditPhoneNum.setText("");
                                        activity.imageAlter.setImageResource(R.mipmap.icon_cancel_new);
                                        activity.flag = false;


                                    } else {
                                        // Restores the masked number, discarding whatever was
                                        // typed.
                                        activity.mEditPhoneNum.setText(newPhone);
                                        activity.imageAlter.setImageResource(R.mipmap.presell_edit_icon);
                                        activity.flag = true;
                                    }


                                }
                            });


                        }
                    }
                }, map);
    }


    /**
     * Polls the status of a newly created order once and routes on it: dealer orders go to
     * SubmitSuccessActivity, remitted ones to PayResultActivity, the rest to PaymentActivity, and
     * each route finishes the confirm activity.
     */
    @SuppressWarnings("all")
    public void queryOrderIsExist(String orderNo) {
        activity.showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderNo);

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/pollOrderStatus?"
                , new OKHttpUICallback2.ResultCallback<AppResult>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        activity.dismissDialog();
                        TT.showRes(R.string.net_exception);
                    }

                    @Override
                    public void onSuccess(AppResult result) {
                        activity.dismissDialog();
                        if (result.isSuccess()) {
                            Map<String, Object> value = result.getMapObject();
                            // The isSuccess entry of the reply map decides the route; when it is
                            // false, the map's message is shown and the user stays on this screen.
                            if ((Boolean) value.get("isSuccess")) {
                                // Posts a refresh message so other listeners update before this
                                // screen closes.
                                RxBus.getInstance().post(new RxBusMessage("refresh", "confirmOrder"));
                                if (activity.orderBean.isDealer()) {
                                    Intent intent = new Intent(activity, SubmitSuccessActivity.class);
                                    // intent_boolean is put only when the order is not remitted;
                                    // otherwise the extra is simply absent.
                                    if (activity.isRemited == false) {
                                        intent.putExtra("intent_boolean", true);
                                    }
                                    intent.putExtra("intent_parcelable", activity.orderBean);
                                    activity.startActivity(intent);
                                    activity.finish();
                                } else {
                                    if (activity.isRemited) {
                                        // This route uses the order number from orderBean, while
                                        // the payment route below uses the polled orderNo.
                                        PayResultActivity.Companion.startActivity(activity, activity.orderBean.getOrderNo(), activity.isPreOrder);
                                        activity.finish();
                                    } else {
                                        LogUtils.INSTANCE.w("LogUtils", activity.isPreOrder + " ");
                                        Intent intent = new Intent(activity, PaymentActivity.class);
                                        intent.putExtra("orderNo", orderNo);
                                        intent.putExtra("preStatus", activity.isPreOrder);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                }
                            } else {
                                String msg = (String) value.get("message");
                                activity.toast(msg);
                            }
                        } else {
                            activity.toast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error path only closes the dialog; the user stays on the confirm
                        // screen.
                        activity.dismissDialog();
                    }


                }, map, true);

    }


}
