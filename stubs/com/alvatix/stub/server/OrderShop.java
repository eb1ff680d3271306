// Part of the stand-in for the shop's servers: the user's orders (list by state, detail, cancel, receive, delete).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * The orders live in the list file (api.shop.example/authapi/order/getOrders2.json, all states); each
 * detail in getOrderDetails/<orderNo>.json takes its state from that list. The list screen calls
 * api.shop.example, the detail screen api.store.example: the changes answer on both.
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
        for (String host : HOSTS) {
            all.put(host + "/authapi/order/closeOrder2", (r, d) -> change(r, d, 0, 5, "已关闭"));
            all.put(host + "/authapi/order/receiptOrder", (r, d) -> change(r, d, 3, 4, "已完成"));
            all.put(host + "/authapi/order/cancelPublicOrder", (r, d) -> change(r, d, 1, 0, "待付款"));
            all.put(host + "/authapi/order/deleteOrder2", OrderShop::delete);
        }
        all.put("api.shop.example/authapi/order/createTempOrder3", OrderShop::tempOrder);
        all.put("api.example/authapi/order/createTempOrder3", OrderShop::tempOrder);
    }

    /** One page of the orders in the state asked for (-1: all) and with the search term if any, in the order kept. */
    private static JsonElement list(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int status = params.has("status") ? params.get("status").getAsInt() : -1;
        int page = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        JsonArray all = orders(data);
        JsonArray matching = new JsonArray();
        int[] counts = new int[10];
        for (JsonElement order : all) {
            int state = order.getAsJsonObject().get("status").getAsInt();
            if (state >= 0 && state < counts.length) {
                counts[state]++;
            }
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
        answer.addProperty("pendingPayCount", counts[0]);
        answer.addProperty("pendingShipCount", counts[2]);
        answer.addProperty("shipedCount", counts[3]);
        answer.add("list", pageList);
        return ShopData.ok(answer);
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
        JsonObject order = find(orders(data), orderNo);
        JsonObject detail = data.objectOf(DETAILS + orderNo + ".json");
        if (order == null || detail.size() == 0) {
            return ShopData.fail("订单不存在");
        }
        detail.add("status", order.get("status"));
        detail.add("statusString", order.get("statusString"));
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
        JsonObject order = find(list.getAsJsonArray("list"), orderNo);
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
        JsonObject order = find(list.getAsJsonArray("list"), orderNo);
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        list.getAsJsonArray("list").remove(order);
        data.writeData(ORDERS, list);
        return ShopData.ok(null);
    }

    /**
     * The order to confirm for "goods" [{count, searchProductId}] (buy now; with "seckillId", the flash
     * sale's product at its price once the user qualified): a new number, its products and their total.
     */
    private static JsonElement tempOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonElement goods = params.get("goods");
        if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().isEmpty()) {
            return ShopData.fail("请选择至少一件商品");
        }
        JsonObject seckill = text(params, "seckillId").isEmpty() ? null : SeckillShop.qualified(data, text(params, "seckillId"));
        if (!text(params, "seckillId").isEmpty() && seckill == null) {
            return ShopData.fail("暂无秒杀资格");
        }
        JsonArray products = new JsonArray();
        double total = 0;
        for (JsonElement g : goods.getAsJsonArray()) {
            JsonObject good = g.getAsJsonObject();
            JsonObject product = ProductShop.product(data, text(good, "searchProductId"));
            if (product == null) {
                return ShopData.fail("商品不存在");
            }
            if (seckill != null) {
                product.add("discountPrice", seckill.get("price"));
            }
            int amount = good.get("count").getAsInt();
            product.addProperty("amount", amount);
            product.add("unitPrice", product.get("discountPrice"));
            total += amount * product.get("discountPrice").getAsDouble();
            products.add(product);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", data.newId("T"));
        order.addProperty("isAuth", true);
        order.addProperty("totalPrice", total);
        order.add("products", products);
        return ShopData.ok(order);
    }

    static JsonArray orders(ShopData data) throws IOException {
        JsonArray list = data.objectOf(ORDERS).getAsJsonArray("list");
        return list == null ? new JsonArray() : list;
    }

    static JsonObject find(JsonArray orders, String orderNo) {
        if (orders == null) {
            return null;
        }
        for (JsonElement order : orders) {
            if (order.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject params, String name) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : "";
    }
}
