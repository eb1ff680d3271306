// Part of the stand-in for the shop's servers: the user's orders (list by state, detail, create, cancel, receive, delete).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * The orders live in the list file (api.shop.example/authapi/order/getOrders2.json, all states); each
 * detail in getOrderDetails/<orderNo>.json takes its state from that list. The list screen calls
 * api.shop.example, the detail screen api.store.example: the changes answer on both. A presale's order
 * (createPreOrder) is made as any other, with its deposit and what is left to pay (statusDeposit 0 until the
 * deposit is paid, PayShop); a presale's pay result reads its detail on api.shop.example.
 */
final class OrderShop {

    static final String ORDERS = "api.shop.example/authapi/order/getOrders2.json";
    private static final String DETAILS = "api.store.example/authapi/order/getOrderDetails/";
    private static final String[] HOSTS = {"api.shop.example", "api.store.example"};

    private OrderShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/authapi/order/getOrders2", OrderShop::list);
        all.put("api.store.example/authapi/order/getOrderDetails", OrderShop::detail);
        all.put("api.shop.example/authapi/order/getOrderDetails", OrderShop::detail);
        for (String host : HOSTS) {
            all.put(host + "/authapi/order/closeOrder2", (r, d) -> change(r, d, 0, 5, "已关闭"));
            all.put(host + "/authapi/order/receiptOrder", (r, d) -> change(r, d, 3, 4, "已完成"));
            all.put(host + "/authapi/order/cancelPublicOrder", (r, d) -> change(r, d, 1, 0, "待付款"));
            all.put(host + "/authapi/order/deleteOrder2", OrderShop::delete);
        }
        all.put("api.shop.example/authapi/order/createOrder2", OrderShop::create);
        all.put("api.shop.example/authapi/order/createPreOrder", OrderShop::create);
        all.put("api.shop.example/authapi/order/pollOrderStatus", OrderShop::created);
    }

    /**
     * Makes the order being checked out (CheckoutShop) an order of the list, the newest first: its
     * goods (those of the split orders kept), the delivery (by SF-Express free while free deliveries are left), the coupon, red
     * packet, points and allowance taken off, waiting for
     * payment (or, paid by corporate transfer, for the transfer); its detail names the address. The
     * coupon and red packet are used up, the points and allowance leave the wallet and, ordered from the
     * cart, the goods leave the cart.
     */
    private static JsonElement create(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject temp = data.objectOf(CheckoutShop.TEMP);
        JsonArray goods = temp.getAsJsonArray("orderTemps");
        if (text(temp, "orderNo").isEmpty() || goods == null || goods.size() == 0) {
            return ShopData.fail("订单已失效，请重新下单");
        }
        JsonArray addresses = temp.getAsJsonArray("addresses");
        if (addresses == null || addresses.size() == 0) {
            return ShopData.fail("请选择收货地址");
        }
        double price = temp.get("totalPrice").getAsDouble();
        double freight = 0;
        boolean sfOnly = params.has("sfOnly") && params.get("sfOnly").getAsBoolean();
        for (JsonElement split : temp.getAsJsonArray("splitOrders")) {
            if (!split.getAsJsonObject().get("sure").getAsBoolean()) {
                continue;
            }
            if (sfOnly && split.getAsJsonObject().get("canUseSftk").getAsBoolean()) {
                int free = temp.get("sftkFreeRemaining").getAsInt();
                freight += free > 0 ? 0 : split.getAsJsonObject().get("sftkFreight").getAsDouble();
                temp.addProperty("sftkFreeRemaining", Math.max(0, free - 1));
                continue;
            }
            for (JsonElement express : split.getAsJsonObject().getAsJsonArray("expressPrice")) {
                JsonObject e = express.getAsJsonObject();
                if (e.get("isDefault").getAsBoolean() && price < e.get("freePrice").getAsDouble()) {
                    freight += e.get("freight").getAsDouble();
                }
            }
        }
        double coupon = ticket(data, temp, "coupons", "couponId", text(params, "couponId"), "searchUserCoupon");
        double redPacket = ticket(data, temp, "redPackets", "redPacketsId", text(params, "redPacketsId"), "searchUserRedPackets");
        int points = params.has("usedPoints") ? params.get("usedPoints").getAsInt() : 0;
        double pointsMoney = points > 0 ? points / temp.get("pointsSetting").getAsDouble() : 0;
        double allowance = temp.get("canUseAllowance").getAsBoolean() ? temp.get("useAllowance").getAsDouble() : 0;
        double total = Math.max(0.01, Math.round((price + freight - coupon - redPacket - pointsMoney - allowance) * 100) / 100.0);
        boolean transfer = params.has("isRemittance") && params.get("isRemittance").getAsBoolean();

        String orderNo = text(temp, "orderNo");
        String lacking = WalletShop.spend(request, data, orderNo, goods.get(0).getAsJsonObject(), points, allowance);
        if (lacking != null) {
            return ShopData.fail(lacking);
        }
        JsonArray orderGoods = new JsonArray();
        for (JsonElement good : goods) {
            JsonObject g = good.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String name : new String[] {"productId", "searchProductId", "productName", "standard", "amount", "unitPrice", "price", "picturePath", "tag"}) {
                item.add(name, g.get(name));
            }
            if (g.has("preSaleProduct")) {
                item.add("preSaleProduct", g.get("preSaleProduct"));
            }
            orderGoods.add(item);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("status", transfer ? 1 : 0);
        order.addProperty("statusString", transfer ? "待审核" : "待付款");
        order.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        order.addProperty("expiredHour", 24);
        order.addProperty("expiredMinutes", 0);
        order.addProperty("totalPrice", total);
        order.addProperty("freight", freight);
        order.addProperty("payType", transfer ? 8 : 0);
        order.addProperty("canBack", false);
        double deposit = temp.get("totalDepositPrice").getAsDouble();
        order.addProperty("isPre", deposit > 0);
        if (deposit > 0) {
            order.addProperty("totalDepositPrice", deposit);
            order.addProperty("totalFinishPrice", Math.round((total - deposit) * 100) / 100.0);
            order.addProperty("statusDeposit", 0);
        }
        order.add("nuList", new JsonArray());
        order.add("fpUrls", new JsonArray());
        order.add("goods", orderGoods);
        JsonObject list = data.objectOf(ORDERS);
        JsonArray all = list.getAsJsonArray("list");
        JsonArray orders = new JsonArray();
        orders.add(order);
        if (all != null) {
            orders.addAll(all);
        }
        list.add("list", orders);
        data.writeData(ORDERS, list);

        JsonObject address = addresses.get(0).getAsJsonObject();
        JsonObject detail = order.deepCopy();
        detail.add("consignee", address.get("name"));
        detail.add("consigneePhone", address.get("phone"));
        detail.addProperty("address", place(address, "province") + place(address, "city") + place(address, "district") + text(address, "address"));
        detail.addProperty("invoiceType", params.has("invoiceType") ? params.get("invoiceType").getAsInt() : 1);
        detail.addProperty("remark", text(params, "remark"));
        detail.addProperty("productPrice", price);
        detail.addProperty("discountPrice", Math.round((price + freight - total) * 100) / 100.0);
        JsonObject part = new JsonObject();
        part.addProperty("orderNo", orderNo);
        part.add("storeName", temp.getAsJsonArray("splitOrders").get(0).getAsJsonObject().get("storeName"));
        part.add("statusString", order.get("statusString"));
        part.addProperty("freight", freight);
        part.addProperty("totalPrice", total);
        part.addProperty("expressName", "");
        part.addProperty("mailNo", "");
        part.add("nuList", new JsonArray());
        part.addProperty("fpUrl", "");
        part.add("fpUrlList", new JsonArray());
        part.add("goods", orderGoods);
        JsonArray parts = new JsonArray();
        parts.add(part);
        detail.add("shardingPayOrder", parts);
        data.writeData(DETAILS + orderNo + ".json", detail);

        if (temp.has("isFromShoppingCart") && temp.get("isFromShoppingCart").getAsBoolean()) {
            JsonObject cart = data.objectOf(CartShop.TROLLEY);
            java.util.Set<String> ids = new java.util.HashSet<>();
            goods.forEach(g -> ids.add(text(g.getAsJsonObject(), "searchProductId")));
            CartShop.remove(CartShop.goods(cart), ids);
            data.writeData(CartShop.TROLLEY, cart);
        }
        temp.addProperty("orderNo", "");
        data.writeData(CheckoutShop.TEMP, temp);
        return ShopData.ok(new com.google.gson.JsonPrimitive(orderNo));
    }

    /** Whether the order "id" has been made: {"isSuccess":...} as the confirmation screen asks. */
    private static JsonElement created(RecordedRequest request, ShopData data) throws IOException {
        JsonObject answer = new JsonObject();
        boolean made = ShopData.find(orders(data), "orderNo", text(ShopData.params(request), "id")) != null;
        answer.addProperty("isSuccess", made);
        answer.addProperty("message", made ? "" : "订单不存在");
        return ShopData.ok(answer);
    }

    /**
     * What the coupon or red packet id of the order being checked out takes off (0 for none); it is
     * marked used in the wallet's file.
     */
    private static double ticket(ShopData data, JsonObject temp, String kind, String key, String id, String wallet)
            throws IOException {
        if (id.isEmpty() || temp.getAsJsonArray(kind) == null) {
            return 0;
        }
        for (JsonElement entry : temp.getAsJsonArray(kind)) {
            JsonObject t = entry.getAsJsonObject();
            if (text(t, key).equals(id) && t.get("canUse").getAsBoolean()) {
                String file = "api.shop.example/authapi/user/" + wallet + ".json";
                JsonObject tickets = data.objectOf(file);
                for (JsonElement owned : tickets.getAsJsonArray("list")) {
                    if (text(owned.getAsJsonObject(), key).equals(id)) {
                        owned.getAsJsonObject().addProperty("isUsed", true);
                    }
                }
                data.writeData(file, tickets);
                double off = t.get("price").getAsDouble();
                if ("40".equals(text(t, "type"))) {
                    off = Math.min(t.get("maxDiscountPrice").getAsDouble(),
                            (100 - t.get("discount").getAsDouble()) / 100 * temp.get("totalPrice").getAsDouble());
                }
                return off;
            }
        }
        return 0;
    }

    /** "440000●广东省" as the address book writes a place: its name. */
    private static String place(JsonObject address, String name) {
        String value = text(address, name);
        return value.substring(value.indexOf('●') + 1);
    }

    /** One page of the orders in the state asked for (-1: all) and with the search term if any, in the order kept. */
    private static JsonElement list(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int status = params.has("status") ? params.get("status").getAsInt() : -1;
        int page = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        JsonArray all = orders(data);
        JsonArray matching = new JsonArray();
        for (JsonElement order : all) {
            int state = order.getAsJsonObject().get("status").getAsInt();
            if ((status == -1 || state == status) && matches(order.getAsJsonObject(), text(params, "keywords"))) {
                matching.add(order);
            }
        }
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < matching.size() && i < page * size; i++) {
            pageList.add(matching.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalPage", (matching.size() + size - 1) / size);
        counts(answer, all);
        answer.add("list", pageList);
        return ShopData.ok(answer);
    }

    /**
     * Adds the counts of the orders to pay (state 0), to ship (2) and shipped (3), as the order list and
     * the personal centre show them.
     */
    static void counts(JsonObject answer, JsonArray orders) {
        int[] counts = new int[4];
        for (JsonElement order : orders) {
            int state = order.getAsJsonObject().get("status").getAsInt();
            if (state >= 0 && state < counts.length) {
                counts[state]++;
            }
        }
        answer.addProperty("pendingPayCount", counts[0]);
        answer.addProperty("pendingShipCount", counts[2]);
        answer.addProperty("shipedCount", counts[3]);
    }

    /** A search term finds the orders whose number or one of whose products' names holds it. */
    private static boolean matches(JsonObject order, String keywords) {
        if (keywords.isEmpty() || order.get("orderNo").getAsString().contains(keywords)) {
            return true;
        }
        for (JsonElement good : order.getAsJsonArray("goods")) {
            if (text(good.getAsJsonObject(), "productName").contains(keywords)) {
                return true;
            }
        }
        return false;
    }

    /** The order's detail, in the state the list holds now. */
    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        String orderNo = text(ShopData.params(request), "orderNo");
        JsonObject order = ShopData.find(orders(data), "orderNo", orderNo);
        JsonObject detail = data.objectOf(DETAILS + orderNo + ".json");
        if (order == null || detail.size() == 0) {
            return ShopData.fail("订单不存在");
        }
        detail.add("status", order.get("status"));
        detail.add("statusString", order.get("statusString"));
        if (order.has("statusDeposit")) {
            detail.add("statusDeposit", order.get("statusDeposit"));
        }
        for (JsonElement part : detail.getAsJsonArray("shardingPayOrder")) {
            part.getAsJsonObject().add("statusString", order.get("statusString"));
        }
        return ShopData.ok(detail);
    }

    /** Moves the order "id" from state from to state to. */
    private static JsonElement change(RecordedRequest request, ShopData data, int from, int to, String name)
            throws IOException {
        JsonObject params = ShopData.params(request);
        String orderNo = params.has("id") ? text(params, "id") : text(params, "orderNo");
        JsonObject list = data.objectOf(ORDERS);
        JsonObject order = ShopData.find(list.getAsJsonArray("list"), "orderNo", orderNo);
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        if (order.get("status").getAsInt() != from) {
            return ShopData.fail("订单状态已改变，请刷新");
        }
        order.addProperty("status", to);
        order.addProperty("statusString", name);
        data.writeData(ORDERS, list);
        return ShopData.ok(null);
    }

    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        String orderNo = text(ShopData.params(request), "id");
        JsonObject list = data.objectOf(ORDERS);
        JsonObject order = ShopData.find(list.getAsJsonArray("list"), "orderNo", orderNo);
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        list.getAsJsonArray("list").remove(order);
        data.writeData(ORDERS, list);
        return ShopData.ok(null);
    }

    static JsonArray orders(ShopData data) throws IOException {
        JsonArray list = data.objectOf(ORDERS).getAsJsonArray("list");
        return list == null ? new JsonArray() : list;
    }
}
