// Part of the stand-in for the shop's servers: the repair staff's work orders (authapi/rp-admin). The visit,
// the diagnosis (handle) and shipping the device back change the order in the list file the staff's list reads.
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

final class RepairWorkShop {

    private static final String ORDERS = "api.example/authapi/rp-admin/find-orders.json";
    private static final String EXPRESSES = "service.shop.example/authapi/rp-admin/find-expresses.json";

    private RepairWorkShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.example/authapi/rp-admin/visite", RepairWorkShop::visit);
        all.put("service.repairshop.example/authapi/rp-admin/visite", RepairWorkShop::visit);
        all.put("service.repairshop.example/authapi/rp-admin/find-order", RepairWorkShop::findOrder);
        all.put("service.repairshop.example/authapi/rp-admin/find-unhandle-order", RepairWorkShop::findOrder);
        all.put("service.repairshop.example/authapi/rp-admin/handle-order", RepairWorkShop::handle);
        all.put("service.shop.example/authapi/rp-admin/ship-order", RepairWorkShop::ship);
    }

    /** The engineer is at the clinic: a work order waiting for the visit (12) waits for its handling (13). */
    private static JsonElement visit(RecordedRequest request, ShopData data) throws IOException {
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = find(orders, text(ShopData.params(request), "id"));
        if (order == null || order.get("status").getAsInt() != 12) {
            return ShopData.fail("该订单不是待上门订单");
        }
        setStatus(order, 13, "待处理");
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** The work order sent ("id"), with its items as the detail and the handling screen read them. */
    private static JsonElement findOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = find(data.objectOf(ORDERS), text(ShopData.params(request), "id"));
        return order == null ? ShopData.fail("订单不存在") : ShopData.ok(order);
    }

    /**
     * The diagnosis of each item (photo, serial number, problems, price, repair or not) is kept; the order's
     * total is the price of the items repaired. A visited order (13) is then done (4); a mailed-in one waits
     * to be shipped back (3).
     */
    private static JsonElement handle(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = find(orders, text(sent, "orderNo"));
        if (order == null || !Set.of(1, 2, 13, 14).contains(order.get("status").getAsInt())) {
            return ShopData.fail("该订单不是待处理订单");
        }
        JsonArray items = order.getAsJsonArray("items");
        JsonArray handled = sent.has("items") ? sent.getAsJsonArray("items") : new JsonArray();
        if (handled.size() != items.size()) {
            return ShopData.fail("设备数量不符");
        }
        double total = 0;
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            handled.get(i).getAsJsonObject().entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            boolean repair = !(item.has("notRepair") && item.get("notRepair").getAsBoolean());
            item.addProperty("isRepair", repair);
            if (repair && item.has("price")) {
                total += item.get("price").getAsDouble();
            }
        }
        order.addProperty("totalPrice", total);
        if (order.get("status").getAsInt() == 13) {
            setStatus(order, 4, "已完成");
        } else {
            setStatus(order, 3, "待寄件");
        }
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** The repaired device is on its way back (3 -> 4) with the carrier and waybill sent. */
    private static JsonElement ship(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = find(orders, text(sent, "orderNo"));
        if (order == null || order.get("status").getAsInt() != 3) {
            return ShopData.fail("该订单不是待寄件订单");
        }
        String carrier = "";
        for (JsonElement express : data.listOf(EXPRESSES)) {
            if (text(sent, "expressId").equals(text(express.getAsJsonObject(), "id"))) {
                carrier = text(express.getAsJsonObject(), "name");
            }
        }
        if (carrier.isEmpty()) {
            return ShopData.fail("请选择配送方式");
        }
        order.addProperty("expressName", carrier);
        order.addProperty("mailNo", text(sent, "shipMailNo"));
        setStatus(order, 4, "已寄回");
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    private static JsonObject find(JsonObject orders, String orderNo) {
        for (JsonElement order : orders.has("list") ? orders.getAsJsonArray("list") : new JsonArray()) {
            if (orderNo.equals(text(order.getAsJsonObject(), "orderNo"))) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static void setStatus(JsonObject order, int status, String shown) {
        order.addProperty("status", status);
        order.addProperty("statusString", shown);
    }
}
