// Part of the stand-in for the shop's servers: the user's after-sales (apply, records, detail, waybill, pickup, cancel, delete).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The records live in the file that answers afterSaleRecords (a page of them per request); each
 * after-sale's detail in afterSaleDetail/<afterSaleNo>.json. The app sends the after-sale number as
 * "orderId" (detail, cancel, delete), "orderNo" (waybill) or "afterSaleNo"/"id" (pickup).
 */
final class AfterSaleShop {

    private static final String HOST = "api.shop.example/authapi/afterSale/";
    private static final String RECORDS = HOST + "afterSaleRecords.json";
    private static final String DETAILS = HOST + "afterSaleDetail/";
    private static final String EXPRESSES = "service.shop.example/authapi/rp-admin/find-expresses.json";
    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";
    private static final String ORDER_DETAILS = "api.store.example/authapi/order/getOrderDetails/";
    private static final String[] TYPES = {"退货退款", "退货退款", "仅退款", "换货"};

    private AfterSaleShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(HOST + "afterSaleRecords", AfterSaleShop::records);
        all.put(HOST + "afterSaleDetail", AfterSaleShop::detail);
        all.put(HOST + "orderProductList", AfterSaleShop::orderProducts);
        all.put(HOST + "searchSaleGift", AfterSaleShop::gifts);
        all.put(HOST + "add", AfterSaleShop::add);
        all.put(HOST + "save-mailno", AfterSaleShop::saveMailNo);
        all.put(HOST + "changeToPickup", AfterSaleShop::changeToPickup);
        all.put(HOST + "changePickup", AfterSaleShop::changePickup);
        all.put(HOST + "closeAfterSale", AfterSaleShop::close);
        all.put(HOST + "deleteAfterSale", AfterSaleShop::delete);
    }

    private static JsonElement records(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int page = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        JsonArray all = records(data);
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            pageList.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalPage", (all.size() + size - 1) / size);
        answer.add("list", pageList);
        return ShopData.ok(answer);
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject detail = data.objectOf(DETAILS + ShopData.text(ShopData.params(request), "orderId") + ".json");
        return detail.size() == 0 ? ShopData.fail("售后单不存在") : ShopData.ok(detail);
    }

    /** The goods of the order the after-sale is for, as the apply screens choose from them. */
    private static JsonElement orderProducts(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", ShopData.text(ShopData.params(request), "orderId"));
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        JsonArray goods = new JsonArray();
        double total = 0;
        for (JsonElement good : order.getAsJsonArray("goods")) {
            JsonObject g = good.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[] {"amount", "unitPrice", "picturePath", "productName", "searchProductId", "standard", "tag"}) {
                item.add(field, g.get(field));
            }
            item.addProperty("uniformCode", g.get("productId").getAsString());
            item.addProperty("actualPrice", g.get("price").getAsDouble());
            total += g.get("price").getAsDouble();
            goods.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("goods", goods);
        answer.addProperty("totalPrice", total);
        answer.addProperty("freight", order.get("freight").getAsDouble());
        JsonArray refundTypes = new JsonArray();
        refundTypes.add("退货退款");
        refundTypes.add("仅退款");
        answer.add("refundTypeList", refundTypes);
        return ShopData.ok(answer);
    }

    /** The gifts that must go back with the chosen goods: the order's goods tagged 赠品. */
    private static JsonElement gifts(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", ShopData.text(ShopData.params(request), "orderId"));
        JsonArray gifts = new JsonArray();
        if (order != null) {
            for (JsonElement good : order.getAsJsonArray("goods")) {
                JsonObject g = good.getAsJsonObject();
                if ("赠品".equals(ShopData.text(g, "tag"))) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("uniformCode", g.get("productId").getAsString());
                    gift.add("count", g.get("amount"));
                    gifts.add(gift);
                }
            }
        }
        return ShopData.ok(gifts);
    }

    /** A new after-sale for an order: a record first in the list, its detail, and its number on the order. */
    private static JsonElement add(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String orderNo = ShopData.text(params, "orderNo");
        if (ShopData.find(OrderShop.orders(data), "orderNo", orderNo) == null) {
            return ShopData.fail("订单不存在");
        }
        int type = params.has("type") ? params.get("type").getAsInt() : 0;
        JsonArray goods = params.has("goods") ? JsonParser.parseString(params.get("goods").getAsString()).getAsJsonArray() : new JsonArray();
        double total = 0;
        for (JsonElement good : goods) {
            JsonObject g = good.getAsJsonObject();
            total += (g.has("unitPrice") ? g.get("unitPrice").getAsDouble() : 0) * (g.has("amount") ? g.get("amount").getAsInt() : 0);
        }
        String afterSaleNo = data.newId("AS2");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String typeName = type >= 0 && type < TYPES.length ? TYPES[type] : TYPES[0];

        JsonObject record = new JsonObject();
        record.addProperty("afterSaleNo", afterSaleNo);
        record.addProperty("afterSaleType", typeName);
        record.addProperty("createTime", now);
        record.addProperty("status", "0");
        record.addProperty("statusText", "待审核");
        record.addProperty("totalPrice", total);
        record.add("goods", goods);
        JsonArray records = records(data);
        JsonArray updated = new JsonArray();
        updated.add(record);
        updated.addAll(records);
        data.writeData(RECORDS, list(updated));

        JsonObject detail = record.deepCopy();
        detail.addProperty("orderNo", orderNo);
        detail.addProperty("afterSaleStatus", 0);
        detail.addProperty("reason", ShopData.text(params, "reason"));
        detail.addProperty("remark", ShopData.text(params, "description"));
        detail.addProperty("refundType", ShopData.text(params, "refundType"));
        detail.addProperty("isPickup", params.has("isPickup") && params.get("isPickup").getAsBoolean());
        detail.add("orderGoods", goods);
        detail.addProperty("progressBarText", "等待商家审核");
        detail.addProperty("progressBarDate", now);
        data.writeData(DETAILS + afterSaleNo + ".json", detail);

        JsonObject orderDetail = data.objectOf(ORDER_DETAILS + orderNo + ".json");
        if (orderDetail.size() > 0) {
            orderDetail.addProperty("afterSaleNo", afterSaleNo);
            data.writeData(ORDER_DETAILS + orderNo + ".json", orderDetail);
        }
        return ShopData.ok(detail);
    }

    /** The waybill of the goods sent back: the express picked and its number. */
    private static JsonElement saveMailNo(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String afterSaleNo = ShopData.text(params, "orderNo");
        JsonObject detail = data.objectOf(DETAILS + afterSaleNo + ".json");
        if (detail.size() == 0) {
            return ShopData.fail("售后单不存在");
        }
        String expressName = "";
        for (JsonElement express : data.listOf(EXPRESSES)) {
            if (express.getAsJsonObject().get("id").getAsString().equals(ShopData.text(params, "expressId"))) {
                expressName = express.getAsJsonObject().get("name").getAsString();
            }
        }
        if (expressName.isEmpty()) {
            return ShopData.fail("请选择配送方式");
        }
        detail.addProperty("expressName", expressName);
        detail.addProperty("mailNo", ShopData.text(params, "shipMailNo"));
        detail.addProperty("statusText", "待商家收货");
        detail.addProperty("progressBarText", "商品已寄回，待商家收货");
        data.writeData(DETAILS + afterSaleNo + ".json", detail);
        setRecord(data, afterSaleNo, "statusText", new JsonPrimitive("待商家收货"));
        return ShopData.ok(null);
    }

    /** The courier picks the goods up: at the address and time chosen. */
    private static JsonElement changeToPickup(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String afterSaleNo = ShopData.text(params, "afterSaleNo");
        JsonObject detail = data.objectOf(DETAILS + afterSaleNo + ".json");
        if (detail.size() == 0) {
            return ShopData.fail("售后单不存在");
        }
        JsonObject address = null;
        for (JsonElement a : data.listOf(ADDRESSES)) {
            if (a.getAsJsonObject().get("id").getAsString().equals(ShopData.text(params, "addressId"))) {
                address = a.getAsJsonObject();
            }
        }
        if (address == null) {
            return ShopData.fail("请选择取件地址");
        }
        JsonObject pickup = new JsonObject();
        pickup.addProperty("afterNo", afterSaleNo);
        pickup.addProperty("addressId", address.get("id").getAsString());
        pickup.add("address", address);
        for (String field : new String[] {"isRealTime", "pickDate", "pickTime", "isFree", "usePoints"}) {
            if (params.has(field)) {
                pickup.add(field, params.get(field));
            }
        }
        detail.addProperty("isPickup", true);
        detail.add("pickupData", pickup);
        data.writeData(DETAILS + afterSaleNo + ".json", detail);
        return ShopData.ok(new JsonPrimitive(true));
    }

    /** Back from pickup to sending the goods oneself. */
    private static JsonElement changePickup(RecordedRequest request, ShopData data) throws IOException {
        String afterSaleNo = ShopData.text(ShopData.params(request), "id");
        JsonObject detail = data.objectOf(DETAILS + afterSaleNo + ".json");
        if (detail.size() == 0) {
            return ShopData.fail("售后单不存在");
        }
        detail.addProperty("isPickup", false);
        detail.remove("pickupData");
        data.writeData(DETAILS + afterSaleNo + ".json", detail);
        return ShopData.ok(new JsonPrimitive(""));
    }

    private static JsonElement close(RecordedRequest request, ShopData data) throws IOException {
        String afterSaleNo = ShopData.text(ShopData.params(request), "orderId");
        JsonObject detail = data.objectOf(DETAILS + afterSaleNo + ".json");
        if (detail.size() == 0) {
            return ShopData.fail("售后单不存在");
        }
        detail.addProperty("status", "2");
        detail.addProperty("statusText", "已撤销");
        detail.addProperty("progressBarText", "售后已撤销");
        data.writeData(DETAILS + afterSaleNo + ".json", detail);
        setRecord(data, afterSaleNo, "status", new JsonPrimitive("2"));
        setRecord(data, afterSaleNo, "statusText", new JsonPrimitive("已撤销"));
        return ShopData.ok(new JsonPrimitive(""));
    }

    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        String afterSaleNo = ShopData.text(ShopData.params(request), "orderId");
        JsonArray records = records(data);
        JsonObject record = ShopData.find(records, "afterSaleNo", afterSaleNo);
        if (record == null) {
            return ShopData.fail("售后单不存在");
        }
        records.remove(record);
        data.writeData(RECORDS, list(records));
        return ShopData.ok(new JsonPrimitive(""));
    }

    private static JsonArray records(ShopData data) throws IOException {
        JsonArray list = data.objectOf(RECORDS).getAsJsonArray("list");
        return list == null ? new JsonArray() : list;
    }

    private static JsonObject list(JsonArray records) {
        JsonObject all = new JsonObject();
        all.addProperty("totalPage", 1);
        all.add("list", records);
        return all;
    }

    private static void setRecord(ShopData data, String afterSaleNo, String field, JsonElement value) throws IOException {
        JsonArray records = records(data);
        JsonObject record = ShopData.find(records, "afterSaleNo", afterSaleNo);
        if (record != null) {
            record.add(field, value);
            data.writeData(RECORDS, list(records));
        }
    }
}
