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
 * user checks out, the number the order will have, the goods sent, priced from the cart (a line's exchange good as it lists it), the
 * often-bought list or the product page (a flash sale's at its price, once the user qualified) (SF-Express offered when all of them may go by it), the default address of the
 * address book, the wallet's points, allowance (WalletShop), coupons and red packets, each usable when the goods
 * reach its threshold. The goods are split by store (a cart good's storeId and storeName, else the first split order's), the
 * user keeping or leaving out each split order (changeOrder) or shipping them as one (mergeOrder); a presale's
 * goods (buy now with isPreOrder) carry their page's deposit and ladder. An H5 page's custom set
 * (createCustomSetTempOrder) is made as buy now's. Changing the address rewrites it there; the order created
 * (OrderShop) is made from it.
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
        all.put("api.shop.example/authapi/order/createCustomSetTempOrder", CheckoutShop::tempOrder);
        all.put("api.shop.example/authapi/order/changeOrder", CheckoutShop::changeOrder);
        all.put("api.shop.example/authapi/order/mergeOrder", CheckoutShop::mergeOrder);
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
        boolean pre = params.has("isPreOrder") && params.get("isPreOrder").getAsBoolean();
        JsonObject order = data.objectOf(TEMP);
        JsonObject store = order.getAsJsonArray("splitOrders").get(0).getAsJsonObject();
        JsonArray splits = new JsonArray();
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
            String page = pre ? ProductShop.file(data, ShopData.text(sent, "searchProductId")) : null;
            JsonObject preSale = page != null ? data.objectOf(page).getAsJsonObject("preSaleProduct") : null;
            if (preSale != null && preSale.has("depositNum")) {
                temp.add("depositprice", preSale.get("depositNum"));
                for (String name : new String[] {"finalPayStartTime", "finalPayEndTime", "virtualOrderNum", "ladderOfferInfos", "ladderOfferType", "startLadderOffer"}) {
                    temp.add(name, preSale.get(name));
                }
                temp.add("preSaleProduct", preSale);
            }
            String storeId = product.has("storeId") ? ShopData.text(product, "storeId") : ShopData.text(store, "storeId");
            JsonObject split = ShopData.find(splits, "storeId", storeId);
            if (split == null) {
                split = store.deepCopy();
                split.addProperty("storeId", storeId);
                split.add("storeName", product.has("storeName") ? product.get("storeName") : store.get("storeName"));
                split.addProperty("sure", true);
                split.addProperty("canUseSftk", true);
                split.add("orderTemps", new JsonArray());
                splits.add(split);
            }
            split.getAsJsonArray("orderTemps").add(temp);
            split.addProperty("canUseSftk", split.get("canUseSftk").getAsBoolean() && product.has("isSftk") && product.get("isSftk").getAsBoolean());
        }
        order.addProperty("orderNo", data.newId("O200"));
        order.addProperty("isFromShoppingCart", params.has("isFromShoppingCart") && params.get("isFromShoppingCart").getAsBoolean());
        order.add("splitOrders", splits);
        price(order, request, data);
        JsonArray addresses = new JsonArray();
        for (JsonElement address : data.listOf(ADDRESSES)) {
            if (address.getAsJsonObject().has("isDefault") && address.getAsJsonObject().get("isDefault").getAsBoolean()) {
                addresses.add(address);
            }
        }
        order.add("addresses", addresses);
        data.writeData(TEMP, order);
        return ShopData.ok(order);
    }

    /**
     * Prices the order from its split orders: those the user keeps (sure) make its goods and totals (what is left
     * after a presale's deposit), SF-Express when one of them may go by it, the points, the allowance and the
     * coupons and red packets usable from their thresholds (a presale's confirmation offers none of these
     * discounts); with more than one split order, mergeMsg offers to ship them as one.
     */
    private static void price(JsonObject order, RecordedRequest request, ShopData data) throws IOException {
        JsonArray temps = new JsonArray();
        double total = 0;
        double deposit = 0;
        boolean sf = false;
        JsonArray splits = order.getAsJsonArray("splitOrders");
        for (JsonElement s : splits) {
            JsonObject split = s.getAsJsonObject();
            double price = 0;
            for (JsonElement temp : split.getAsJsonArray("orderTemps")) {
                JsonObject t = temp.getAsJsonObject();
                price += t.get("price").getAsDouble();
                deposit += t.has("depositprice") && split.get("sure").getAsBoolean() ? t.get("depositprice").getAsDouble() * t.get("amount").getAsInt() : 0;
            }
            split.addProperty("totalPrice", price);
            if (split.get("sure").getAsBoolean()) {
                temps.addAll(split.getAsJsonArray("orderTemps"));
                total += price;
                sf |= split.get("canUseSftk").getAsBoolean();
            }
        }
        order.addProperty("totalPrice", total);
        order.addProperty("totalDepositPrice", deposit);
        order.addProperty("totalFinishPrice", total - deposit);
        order.addProperty("canUseSftk", sf);
        order.addProperty("mergeMsg", splits.size() > 1 ? "订单将分" + splits.size() + "个包裹发货，可合并为一个包裹" : "");
        order.addProperty("canUseCoupon", deposit == 0);
        order.addProperty("canUseRedPacket", deposit == 0);
        order.addProperty("canUseAllowance", deposit == 0 && total >= order.get("allowanceSetting").getAsDouble());
        JsonObject wallet = WalletShop.wallet(request, data);
        order.addProperty("points", (int) WalletShop.amount(wallet, "points"));
        order.addProperty("pointsPrice", WalletShop.amount(wallet, "points") / order.get("pointsSetting").getAsDouble());
        order.addProperty("useAllowance", WalletShop.amount(wallet, "allowance"));
        order.add("orderTemps", temps);
        order.add("coupons", tickets(data, "searchUserCoupon", total));
        order.add("redPackets", tickets(data, "searchUserRedPackets", total));
    }

    /** "orders": [{storeId, sure}]: the split orders the user keeps in the order or leaves out; the order is priced again. */
    private static JsonElement changeOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = data.objectOf(TEMP);
        for (JsonElement sent : ShopData.params(request).getAsJsonArray("orders")) {
            JsonObject split = ShopData.find(order.getAsJsonArray("splitOrders"), "storeId", ShopData.text(sent.getAsJsonObject(), "storeId"));
            if (split == null) {
                return ShopData.fail("订单已失效，请重新下单");
            }
            split.add("sure", sent.getAsJsonObject().get("sure"));
        }
        price(order, request, data);
        data.writeData(TEMP, order);
        return ShopData.ok(order);
    }

    /** 合并发货: the goods of the split orders go in the first, shipped as one; the order is priced again. */
    private static JsonElement mergeOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = data.objectOf(TEMP);
        JsonArray splits = order.getAsJsonArray("splitOrders");
        JsonObject merged = splits.get(0).getAsJsonObject();
        for (int i = 1; i < splits.size(); i++) {
            JsonObject split = splits.get(i).getAsJsonObject();
            merged.getAsJsonArray("orderTemps").addAll(split.getAsJsonArray("orderTemps"));
            merged.addProperty("canUseSftk", merged.get("canUseSftk").getAsBoolean() && split.get("canUseSftk").getAsBoolean());
        }
        merged.addProperty("sure", true);
        JsonArray one = new JsonArray();
        one.add(merged);
        order.add("splitOrders", one);
        price(order, request, data);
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

    /**
     * The good searchProductId as the cart (a line, or an exchange good in a line's changeProduct) or the often-bought
     * list holds it, else as its product page sells it (buy now), or null.
     */
    private static JsonObject product(ShopData data, String searchProductId) throws IOException {
        for (String file : new String[] {CartShop.TROLLEY, CartShop.BOUGHT}) {
            for (JsonElement good : CartShop.goods(data.objectOf(file))) {
                if (ShopData.text(good.getAsJsonObject(), "searchProductId").equals(searchProductId)) {
                    return good.getAsJsonObject();
                }
                JsonObject exchange = ShopData.find(good.getAsJsonObject().getAsJsonArray("changeProduct"), "searchProductId", searchProductId);
                if (exchange != null) {
                    return exchange;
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
