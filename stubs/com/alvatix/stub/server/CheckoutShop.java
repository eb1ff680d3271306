// Part of the stand-in for the shop's servers: the order being checked out (the temporary order and its address).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * The temporary order lives in createTempOrder3.json: the shop's terms for the user (delivery,
 * SF-Express and its free deliveries left, the points' and allowance's settings, transfer account) with, once the
 * user checks out, the number the order will have, the goods sent, priced from the cart, the
 * often-bought list or the product page (a flash sale's at its price, once the user qualified) (SF-Express offered when all of them may go by it), the default address of the
 * address book, the wallet's points, allowance (WalletShop), coupons and red packets, each usable when the goods
 * reach its threshold. Changing the address rewrites it there; the order created (OrderShop) is made from it.
 */
final class CheckoutShop {

    static final String TEMP = "api.shop.example/authapi/order/createTempOrder3.json";
    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";
    private static final String WALLET = "api.shop.example/authapi/user/";

    private CheckoutShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/authapi/order/createTempOrder3", CheckoutShop::tempOrder);
        all.put("api.example/authapi/order/createTempOrder3", CheckoutShop::tempOrder);
        all.put("api.shop.example/authapi/order/changeAddr", CheckoutShop::changeAddress);
        all.put("api.mall.example/authapi/user/AddInvoice", CheckoutShop::saveInvoice);
    }

    /** Keeps the company's VAT invoice details the user entered, which the invoice screen reads back. */
    private static JsonElement saveInvoice(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject invoice = new JsonObject();
        for (String name : new String[] {"companyName", "taxpayerNo", "registerAddr", "registerPhone", "bankName", "bankAccount"}) {
            if (ShopData.text(params, name).isEmpty()) {
                return ShopData.fail("请填写完整的发票信息");
            }
            invoice.add(name, params.get(name));
        }
        data.writeData("api.mall.example/authapi/user/getUserInvoice.json", invoice);
        return ShopData.ok(null);
    }

    private static JsonElement tempOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray goods = params.getAsJsonArray("goods");
        if (goods == null || goods.size() == 0) {
            return ShopData.fail("请选择至少一件商品");
        }
        String seckillId = ShopData.text(params, "seckillId");
        JsonObject seckill = seckillId.isEmpty() ? null : SeckillShop.qualified(data, seckillId);
        if (!seckillId.isEmpty() && seckill == null) {
            return ShopData.fail("暂无秒杀资格");
        }
        JsonArray temps = new JsonArray();
        double total = 0;
        boolean sf = true;
        for (JsonElement good : goods) {
            JsonObject sent = good.getAsJsonObject();
            JsonObject product = product(data, ShopData.text(sent, "searchProductId"));
            if (product == null) {
                return ShopData.fail("商品已下架");
            }
            int amount = sent.get("count").getAsInt();
            if (product.has("stock") && amount > product.get("stock").getAsInt()) {
                return ShopData.fail(ShopData.text(product, "name") + "库存不足");
            }
            double unitPrice = seckill != null ? seckill.get("price").getAsDouble() : product.get("unitPrice").getAsDouble();
            JsonObject temp = new JsonObject();
            temp.add("searchProductId", product.get("searchProductId"));
            temp.add("productId", product.get("productId"));
            temp.add("name", product.get("name"));
            temp.add("productName", product.get("name"));
            temp.add("standard", product.get("standard"));
            temp.add("picturePath", product.get("picturePath"));
            temp.addProperty("amount", amount);
            temp.addProperty("unitPrice", unitPrice);
            temp.addProperty("unitDiscountPrice", unitPrice);
            temp.addProperty("price", unitPrice * amount);
            temp.addProperty("isNormal", true);
            temp.addProperty("tag", "");
            temps.add(temp);
            total += unitPrice * amount;
            sf &= product.has("isSftk") && product.get("isSftk").getAsBoolean();
        }
        JsonObject order = data.objectOf(TEMP);
        order.addProperty("orderNo", data.newId("O200"));
        order.addProperty("isFromShoppingCart", params.has("isFromShoppingCart") && params.get("isFromShoppingCart").getAsBoolean());
        order.addProperty("totalPrice", total);
        order.addProperty("totalFinishPrice", total);
        JsonObject split = order.getAsJsonArray("splitOrders").get(0).getAsJsonObject();
        split.add("orderTemps", temps);
        split.addProperty("totalPrice", total);
        split.addProperty("canUseSftk", sf);
        order.addProperty("canUseSftk", sf);
        order.addProperty("canUseAllowance", total >= order.get("allowanceSetting").getAsDouble());
        JsonObject wallet = WalletShop.wallet(request, data);
        order.addProperty("points", (int) WalletShop.amount(wallet, "points"));
        order.addProperty("pointsPrice", WalletShop.amount(wallet, "points") / order.get("pointsSetting").getAsDouble());
        order.addProperty("useAllowance", WalletShop.amount(wallet, "allowance"));
        order.add("orderTemps", temps);
        JsonArray addresses = new JsonArray();
        for (JsonElement address : data.listOf(ADDRESSES)) {
            if (address.getAsJsonObject().has("isDefault") && address.getAsJsonObject().get("isDefault").getAsBoolean()) {
                addresses.add(address);
            }
        }
        order.add("addresses", addresses);
        order.add("coupons", tickets(data, "searchUserCoupon", total));
        order.add("redPackets", tickets(data, "searchUserRedPackets", total));
        data.writeData(TEMP, order);
        return ShopData.ok(order);
    }

    /** The order being checked out, sent to the address "id" of the address book. */
    private static JsonElement changeAddress(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        JsonObject order = data.objectOf(TEMP);
        for (JsonElement address : data.listOf(ADDRESSES)) {
            if (ShopData.text(address.getAsJsonObject(), "id").equals(id)) {
                JsonArray addresses = new JsonArray();
                addresses.add(address);
                order.add("addresses", addresses);
                data.writeData(TEMP, order);
                return ShopData.ok(order);
            }
        }
        return ShopData.fail("收货地址不存在");
    }

    /** The good searchProductId as the cart or the often-bought list holds it, else as its product page sells it (buy now), or null. */
    private static JsonObject product(ShopData data, String searchProductId) throws IOException {
        for (String file : new String[] {CartShop.TROLLEY, CartShop.BOUGHT}) {
            for (JsonElement good : CartShop.goods(data.objectOf(file))) {
                if (ShopData.text(good.getAsJsonObject(), "searchProductId").equals(searchProductId)) {
                    return good.getAsJsonObject();
                }
            }
        }
        JsonObject sold = ProductShop.product(data, searchProductId);
        if (sold != null) {
            sold.add("unitPrice", sold.get("discountPrice"));
        }
        return sold;
    }

    /** The wallet's valid, unused coupons or red packets, each usable when total reaches its threshold. */
    private static JsonArray tickets(ShopData data, String name, double total) throws IOException {
        JsonArray tickets = new JsonArray();
        JsonArray list = data.objectOf(WALLET + name + ".json").getAsJsonArray("list");
        for (JsonElement entry : list == null ? new JsonArray() : list) {
            JsonObject ticket = entry.getAsJsonObject().deepCopy();
            if (ticket.get("isValid").getAsBoolean() && !ticket.get("isUsed").getAsBoolean()) {
                ticket.addProperty("canUse", ticket.get("metPrice").getAsDouble() <= total);
                tickets.add(ticket);
            }
        }
        return tickets;
    }
}
