// Part of the stand-in for the shop's servers: the user's repair, installation and warranty-claim orders
// (service.shop.example/authapi/rp): a new order goes to the user's repair order list, a claim marks its device.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class RepairOrderShop {

    /** The user's repair orders (PhoneMaintain_Myorder_Fragment reads them). */
    private static final String ORDERS = "api.shop.example/authapi/rp/find-orders.json";
    private static final String CONFIG = "service.shop.example/authapi/rp/find-repair-config.json";
    /** The user's devices under warranty, both sizes (1 small, 2 big). */
    private static final String WARRANTY = "service.example/authapi/rp/find-repair-warrantyProducts.json";

    private RepairOrderShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.shop.example/authapi/rp/create-order", RepairOrderShop::createOrder);
        all.put("service.shop.example/authapi/rp/find-temp-order", RepairOrderShop::findTempOrder);
        all.put("service.example/authapi/rp/find-repair-warrantyProducts", RepairOrderShop::warrantyProducts);
    }

    /**
     * A new order of the items sent: an on-site repair (type 4) or installation (type 3) waiting for its
     * deposit; or, with the purchase order of a device under warranty (mySqlOrderNo), a claim under review
     * (type 5 mail-in, 6 on-site for a big machine, equipment size 2). Answers the new order's number.
     */
    private static JsonElement createOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonArray items = sent.has("items") && sent.get("items").isJsonArray() ? sent.getAsJsonArray("items") : new JsonArray();
        if (items.isEmpty()) {
            return ShopData.fail("请至少添加一件设备");
        }
        if (text(sent, "addrId").isEmpty()) {
            return ShopData.fail("请选择地址");
        }
        int type = sent.has("type") ? sent.get("type").getAsInt() : 0;
        String claimOf = text(sent, "mySqlOrderNo");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", data.newId("RP"));
        order.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonArray shown = new JsonArray();
        for (JsonElement item : items) {
            JsonObject row = new JsonObject();
            row.addProperty("picturePath", text(item.getAsJsonObject(), "servicePicUrl"));
            row.addProperty("isRepair", true);
            shown.add(row);
        }
        order.add("items", shown);
        if (claimOf.isEmpty()) {
            JsonObject config = data.objectOf(CONFIG);
            order.addProperty("orderType", type);
            order.addProperty("status", 2);
            order.addProperty("statusString", "待付定金");
            order.addProperty("frontMoney", config.has("frontMoney") ? config.get("frontMoney").getAsDouble() : 0);
        } else {
            order.addProperty("orderType", type == 2 ? 6 : 5);
            order.addProperty("status", 3);
            order.addProperty("isReview", 2);
            markClaimed(data, claimOf, text(items.get(0).getAsJsonObject(), "serviceProductId"));
        }
        JsonObject orders = data.objectOf(ORDERS);
        JsonArray list = new JsonArray();
        list.add(order);
        if (orders.has("list") && orders.get("list").isJsonArray()) {
            list.addAll(orders.getAsJsonArray("list"));
        }
        orders.add("list", list);
        if (!orders.has("totalPage")) {
            orders.addProperty("totalPage", 1);
        }
        data.writeData(ORDERS, orders);
        return ShopData.ok(order.get("orderNo"));
    }

    /** The deposit of the order sent ("id"). */
    private static JsonElement findTempOrder(RecordedRequest request, ShopData data) throws IOException {
        String id = text(ShopData.params(request), "id");
        JsonObject orders = data.objectOf(ORDERS);
        for (JsonElement order : orders.has("list") ? orders.getAsJsonArray("list") : new JsonArray()) {
            if (id.equals(text(order.getAsJsonObject(), "orderNo"))) {
                JsonObject deposit = new JsonObject();
                deposit.add("frontMoney", order.getAsJsonObject().get("frontMoney"));
                return ShopData.ok(deposit);
            }
        }
        return ShopData.fail("订单不存在");
    }

    /** The devices of the size asked for (equipmentSize) whose name holds the keyword (name). */
    private static JsonElement warrantyProducts(RecordedRequest request, ShopData data) throws IOException {
        JsonObject all = data.objectOf(WARRANTY);
        if (!all.has("goods")) {
            return null;
        }
        JsonObject sent = ShopData.params(request);
        String size = text(sent, "equipmentSize");
        String name = text(sent, "name");
        JsonArray goods = new JsonArray();
        for (JsonElement device : all.getAsJsonArray("goods")) {
            JsonObject d = device.getAsJsonObject();
            if ((size.isEmpty() || size.equals(text(d, "equipmentSize"))) && text(d, "name").contains(name)) {
                goods.add(d);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", goods.size());
        page.add("goods", goods);
        return ShopData.ok(page);
    }

    /** The claimed device now shows why it can't be claimed again. */
    private static void markClaimed(ShopData data, String purchaseOrder, String productId) throws IOException {
        JsonObject all = data.objectOf(WARRANTY);
        if (!all.has("goods")) {
            return;
        }
        for (JsonElement device : all.getAsJsonArray("goods")) {
            JsonObject d = device.getAsJsonObject();
            if (purchaseOrder.equals(text(d, "mySqlOrderNo")) && productId.equals(text(d, "searchProductId"))) {
                d.addProperty("statusStr", "保修申请中");
            }
        }
        data.writeData(WARRANTY, all);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
