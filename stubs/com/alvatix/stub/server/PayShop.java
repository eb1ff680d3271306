// Part of the stand-in for the shop's servers: paying an order (the pay account, balance with the pay password, the other ways).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The user's pay account lives in getPayOrder.json (whether a pay password is set and the password
 * itself as "payPwd", set with an SMS code, the ways offered), with the signed-in account's clinic and phone and its wallet's
 * balance "quota" (WalletShop); the orders are OrderShop's. A
 * balance payment with the right password pays the order from the wallet's balance (待付款 -> 待发货); a
 * corporate transfer makes the order wait for the transfer (待审核); a presale's deposit and then the rest are
 * paid from the balance the same way (payOrderPre). The other ways answer what the
 * payment service needs (Alipay's order string, WeChat's request, UnionPay's transaction number,
 * MSEPay's page, the pay-for-me key); the order stays unpaid, as no payment service confirms it here.
 */
final class PayShop {

    private static final String ACCOUNT = "api.shop.example/authapi/pay/getPayOrder.json";
    private static final String PAY = "api.shop.example/authapi/pay/";

    private PayShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(PAY + "getPayOrder", PayShop::payOrder);
        all.put(PAY + "payOrderByPwd", PayShop::byBalance);
        all.put(PAY + "payOrderPre", PayShop::presaleByBalance);
        all.put(PAY + "payOrder2", PayShop::pay);
        all.put(PAY + "payOrderResult", PayShop::result);
        all.put("api.shop.example/authapi/user/updatePayPwd", PayShop::setPassword);
        all.put(PAY + "pollWqfStatus", PayShop::msePayStatus);
        all.put("api.shop.example/api/findPayment", PayShop::instalments);
    }

    /** Huabei's instalments (findPayment.json: periods and fee rate) of the amount "price" (in cents). */
    private static JsonElement instalments(RecordedRequest request, ShopData data) throws IOException {
        double amount = ShopData.params(request).get("price").getAsDouble() / 100;
        JsonArray plans = data.listOf("api.shop.example/api/findPayment.json");
        for (JsonElement plan : plans) {
            JsonObject p = plan.getAsJsonObject();
            double fee = amount * p.get("rate").getAsDouble();
            p.addProperty("price", Math.round((amount + fee) / p.get("periods").getAsInt() * 100) / 100.0);
            p.addProperty("content", String.format("含手续费%.2f元/期", fee / p.get("periods").getAsInt()));
        }
        return ShopData.ok(plans);
    }

    /** The order "id" as the payment screen shows it, with the pay account. */
    private static JsonElement payOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", ShopData.text(ShopData.params(request), "id"));
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        JsonObject info = data.objectOf(ACCOUNT);
        info.remove("payPwd");
        info.addProperty("quota", WalletShop.amount(WalletShop.wallet(request, data), "quota"));
        info.add("companyName", data.objectOf(AccountShop.PROFILES[0]).get("companyName"));
        info.add("phone", data.objectOf(AccountShop.PROFILES[0]).get("phone"));
        for (String name : new String[] {"orderNo", "status", "statusString", "totalPrice", "freight", "expiredHour", "expiredMinutes", "payType"}) {
            info.add(name, order.get(name));
        }
        info.addProperty("expiredDay", 0);
        for (String name : new String[] {"totalDepositPrice", "totalFinishPrice"}) {
            info.add(name, order.has(name) ? order.get(name) : new JsonPrimitive(0));
        }
        return ShopData.ok(info);
    }

    /** Keeps "payPwd" as the pay password once "phoneCaptcha" is the SMS code sent to "phone" (LoginShop). */
    private static JsonElement setPassword(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        if (!LoginShop.useCode(data, ShopData.text(params, "phone"), ShopData.text(params, "phoneCaptcha"))) {
            return ShopData.fail("验证码错误");
        }
        JsonObject account = data.objectOf(ACCOUNT);
        account.addProperty("hasPayPwd", true);
        account.add("payPwd", params.get("payPwd"));
        data.writeData(ACCOUNT, account);
        return ShopData.ok(null);
    }

    /** Pays the order from the balance when the pay password is right and the balance covers it. */
    private static JsonElement byBalance(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject list = data.objectOf(OrderShop.ORDERS);
        JsonObject order = ShopData.find(list.getAsJsonArray("list"), "orderNo", ShopData.text(params, "orderNo"));
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            return ShopData.fail("订单状态已改变，请刷新");
        }
        return fromBalance(request, data, list, order, order.get("totalPrice").getAsDouble(), paid -> {
            paid.addProperty("status", 2);
            paid.addProperty("statusString", "待发货");
        });
    }

    /**
     * Pays a presale order's deposit ("preType" 0) or, the deposit paid, what is left (1) from the balance when
     * the pay password is right and the balance covers it: the deposit paid (statusDeposit 7), the order waits
     * for the rest; that paid, for shipping (8, 待发货).
     */
    private static JsonElement presaleByBalance(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject list = data.objectOf(OrderShop.ORDERS);
        JsonObject order = ShopData.find(list.getAsJsonArray("list"), "orderNo", ShopData.text(params, "orderNo"));
        if (order == null || !order.has("statusDeposit")) {
            return ShopData.fail("订单不存在");
        }
        boolean deposit = params.get("preType").getAsInt() == 0;
        if (order.get("status").getAsInt() != 0 || order.get("statusDeposit").getAsInt() != (deposit ? 0 : 7)) {
            return ShopData.fail("订单状态已改变，请刷新");
        }
        return fromBalance(request, data, list, order, order.get(deposit ? "totalDepositPrice" : "totalFinishPrice").getAsDouble(), paid -> {
            if (deposit) {
                paid.addProperty("statusDeposit", 7);
            } else {
                paid.addProperty("status", 8);
                paid.addProperty("statusString", "待发货");
                paid.addProperty("isPayFinish", true);
            }
        });
    }

    /**
     * Pays "price" of the order (of the orders "list") from the balance when the pay password "payPwd" is right and
     * the balance covers it: "paid" sets the order's state after it; the order and the amount paid are answered.
     */
    private static JsonElement fromBalance(RecordedRequest request, ShopData data, JsonObject list, JsonObject order, double price,
            Consumer<JsonObject> paid) throws IOException {
        if (!ShopData.text(data.objectOf(ACCOUNT), "payPwd").equals(ShopData.text(ShopData.params(request), "payPwd"))) {
            return ShopData.fail("支付密码错误，请重新输入");
        }
        double balance = WalletShop.amount(WalletShop.wallet(request, data), "quota");
        if (balance < price) {
            return ShopData.fail("余额不足");
        }
        WalletShop.change(data, wallet -> wallet.addProperty("quota", Math.round((balance - price) * 100) / 100.0));
        paid.accept(order);
        order.addProperty("payType", 1);
        data.writeData(OrderShop.ORDERS, list);
        JsonObject answer = new JsonObject();
        answer.add("orderNo", order.get("orderNo"));
        answer.addProperty("price", price);
        return ShopData.ok(answer);
    }

    /** Starts paying the order "orderNo" the way "payType" names. */
    private static JsonElement pay(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject list = data.objectOf(OrderShop.ORDERS);
        String orderNo = ShopData.text(params, "orderNo");
        JsonObject order = ShopData.find(list.getAsJsonArray("list"), "orderNo", orderNo);
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            return ShopData.fail("订单状态已改变，请刷新");
        }
        // "mixFlag" 1: the balance pays its part, the way asked for pays the rest.
        double rest = order.get("totalPrice").getAsDouble()
                - (ShopData.text(params, "mixFlag").equals("1") ? WalletShop.amount(WalletShop.wallet(request, data), "quota") : 0);
        String price = String.format("%.2f", rest);
        switch (params.get("payType").getAsInt()) {
            case 7: // Alipay (with "periods", Huabei instalments)
                String periods = params.has("periods") ? "&hb_fq_num=" + params.get("periods").getAsInt() : "";
                return ShopData.ok(alipay(orderNo, price, periods));
            case 4: // WeChat Pay
                return ShopData.ok(wechat(orderNo));
            case 13: // UnionPay
                // The transaction number is built from the order number here, whereas UnionPay's
                // own server issues the real one.
                return ShopData.ok(new JsonPrimitive("tn-" + orderNo));
            case 14: // MSEPay
                return ShopData.ok(new JsonPrimitive("https://m.shop.example/msepay/" + orderNo + "?amount=" + price));
            case 12: // pay-for-me: the order as the friend sees it, as JSON text
                JsonObject pfo = new JsonObject();
                pfo.addProperty("orderKey", "pfo-" + orderNo);
                pfo.add("totalPrice", order.get("totalPrice"));
                pfo.add("goods", order.get("goods"));
                return ShopData.ok(new JsonPrimitive(pfo.toString()));
            case 8: // corporate transfer
                order.addProperty("status", 1);
                order.addProperty("statusString", "待审核");
                order.addProperty("payType", 8);
                data.writeData(OrderShop.ORDERS, list);
                return ShopData.ok(null);
            default:
                return ShopData.fail("不支持的支付方式");
        }
    }

    /** Alipay's order string for the order, its amount ("12.50") and any further fields ("&subject=…", or ""). */
    static JsonPrimitive alipay(String orderNo, String price, String fields) {
        // This order string carries no sign, unlike one for Alipay's app payment, which the
        // merchant's server signs over its fields.
        return new JsonPrimitive("app_id=stand-in&out_trade_no=" + orderNo + "&total_amount=" + price + fields);
    }

    /** WeChat Pay's request for the order. */
    static JsonObject wechat(String orderNo) {
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", "wx-stand-in");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", "wx-" + orderNo);
        wx.addProperty("nonceStr", orderNo);
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is fixed text, unlike WeChat Pay's, which is computed over the request's other
        // fields.
        wx.addProperty("sign", "stand-in");
        return wx;
    }

    /**
     * The result screen's view of the order: the amount just paid (a presale's deposit or rest by "prepare" 0 or 1),
     * its state, way, address and, for a transfer, the account.
     */
    private static JsonElement result(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String orderNo = ShopData.text(params, "orderNo");
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", orderNo);
        JsonObject detail = data.objectOf("api.store.example/authapi/order/getOrderDetails/" + orderNo + ".json");
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        int payType = order.get("payType").getAsInt();
        int prepare = params.has("prepare") ? params.get("prepare").getAsInt() : -1;
        JsonObject result = new JsonObject();
        result.add("totalPrice", order.get(prepare == 0 ? "totalDepositPrice" : prepare == 1 ? "totalFinishPrice" : "totalPrice"));
        result.addProperty("payType", payType);
        result.add("companyName", data.objectOf(AccountShop.PROFILES[0]).get("companyName"));
        result.addProperty("consignee", ShopData.text(detail, "consignee"));
        result.addProperty("consigneePhone", ShopData.text(detail, "consigneePhone"));
        result.addProperty("address", ShopData.text(detail, "address"));
        int status = order.get("status").getAsInt();
        result.addProperty("text1", status == 0 && order.has("statusDeposit") && order.get("statusDeposit").getAsInt() == 7 ? "定金已支付，待支付尾款"
                : status == 0 ? "订单待付款，请在" + order.get("expiredHour").getAsInt() + "小时内完成支付"
                : "订单已支付，" + ShopData.text(order, "statusString"));
        result.addProperty("text2", "订单号：" + orderNo);
        result.addProperty("text3", "可在“我的订单”中查看订单进度");
        JsonObject temp = data.objectOf(CheckoutShop.TEMP);
        result.add("remittanceConf", payType == 8 && temp.has("remittanceConf") ? temp.get("remittanceConf") : new JsonArray());
        result.addProperty("remittanceCountdown", payType == 8 ? "请在" + order.get("expiredHour").getAsInt() + "小时内完成转账" : "");
        result.addProperty("url", "");
        result.addProperty("link", "");
        result.addProperty("checkXKZGQState", "");
        result.addProperty("checkXKZGQMessage", "");
        result.add("coupons", new JsonArray());
        return ShopData.ok(result);
    }

    /** Whether MSEPay has paid the order: "SUCCEEDED" once it is paid, "NOTPAY" before. */
    private static JsonElement msePayStatus(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", ShopData.text(ShopData.params(request), "orderNo"));
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        return ShopData.ok(new JsonPrimitive(order.get("status").getAsInt() == 0 ? "NOTPAY" : "SUCCEEDED"));
    }
}
