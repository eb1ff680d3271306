// Part of the stand-in for the shop's servers: the user's after-sales (apply, records, detail, waybill, pickup, cancel, delete).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The records live in the file that answers afterSaleRecords (a page of them per request); each
 * after-sale's detail in afterSaleDetail/<afterSaleNo>.json. The app sends the after-sale number as
 * "orderId" (detail, cancel, delete), "orderNo" (waybill) or "afterSaleNo"/"id" (pickup). The shop's
 * pickup terms (texts, days and times offered, the points a pickup costs, the free pickups left) and
 * what a new after-sale shows (the shop's contact and remark, the steps of each type) are in
 * .stand-in/after-sale.json; the points held are the wallet's of userinfo2.
 */
final class AfterSaleShop {

    private static final String HOST = "api.shop.example/authapi/afterSale/";
    private static final String RECORDS = HOST + "afterSaleRecords.json";
    private static final String DETAILS = HOST + "afterSaleDetail/";
    private static final String EXPRESSES = "service.shop.example/authapi/rp-admin/find-expresses.json";
    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";
    private static final String ORDER_DETAILS = "api.store.example/authapi/order/getOrderDetails/";
    private static final String[] TYPES = {"退货退款", "退货退款", "仅退款", "换货"};
    private static final String TERMS = ".stand-in/after-sale.json";
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";
    /** The apply form's reason codes: 0 商品质量问题, 1 买多商品或者买错商品, 2 跟商品描述不符, 3 其他. */
    private static final String[] REASONS = {"商品质量问题", "买多商品或者买错商品", "跟商品描述不符", "其他"};
    /** The refund ways by code: "0" the way it was paid, "1" a bank transfer, "2" the balance. */
    private static final String[] REFUND_TYPES = {"原路退回", "银行转账", "退至芋芋余额"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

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

    /**
     * The goods of the order the after-sale is for, as the apply screens choose from them (each at
     * the price paid a unit), with their total, the freight, the refund ways (by code; an order paid
     * by corporate transfer, payType 8, is not paid back the way it came) and the pickup's terms.
     */
    private static JsonElement orderProducts(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", ShopData.text(ShopData.params(request), "orderId"));
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        JsonArray goods = goods(order);
        double total = 0;
        for (JsonElement good : order.getAsJsonArray("goods")) {
            total += good.getAsJsonObject().get("price").getAsDouble();
        }
        JsonObject answer = pickupTerms(data, order);
        answer.add("goods", goods);
        answer.addProperty("totalPrice", total);
        answer.addProperty("freight", order.get("freight").getAsDouble());
        JsonArray refundTypes = new JsonArray();
        for (int code = "8".equals(ShopData.text(order, "payType")) ? 1 : 0; code < REFUND_TYPES.length; code++) {
            refundTypes.add(String.valueOf(code));
        }
        answer.add("refundTypeList", refundTypes);
        return ShopData.ok(answer);
    }

    /** The order's goods as the after-sale screens read them (GoodsBean): actualPrice is the price paid a unit. */
    private static JsonArray goods(JsonObject order) {
        JsonArray goods = new JsonArray();
        for (JsonElement good : order.getAsJsonArray("goods")) {
            JsonObject g = good.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[] {"amount", "unitPrice", "picturePath", "productName", "searchProductId", "standard", "tag"}) {
                item.add(field, g.get(field));
            }
            item.addProperty("uniformCode", g.get("productId").getAsString());
            item.addProperty("actualPrice", Math.round(g.get("price").getAsDouble() / g.get("amount").getAsInt() * 100) / 100.0);
            goods.add(item);
        }
        return goods;
    }

    /**
     * What the apply form (BackGoodsBean) and the change of return way (ChangePick) read about a
     * pickup: the shop's texts, whether the goods can be picked up (the order has been shipped), the
     * free pickups left (then it is free, else it costs points), the points held, the default
     * address and the days to come with the times offered.
     */
    private static JsonObject pickupTerms(ShopData data, JsonObject order) throws IOException {
        JsonObject terms = terms(data);
        JsonObject person = data.objectOf(PERSON);
        int free = terms.has("freePickups") ? terms.get("freePickups").getAsInt() : 0;
        int points = terms.has("pickupPoints") ? terms.get("pickupPoints").getAsInt() : 0;
        JsonObject wallet = person.has("myWallet") ? person.getAsJsonObject("myWallet") : new JsonObject();
        JsonObject pickup = new JsonObject();
        pickup.addProperty("pickText", ShopData.text(terms, "pickText"));
        pickup.addProperty("afterText", ShopData.text(terms, "afterText"));
        pickup.addProperty("canPickUp", order.get("status").getAsInt() >= 3);
        pickup.addProperty("remaining", String.valueOf(free));
        pickup.addProperty("freenumber", String.valueOf(free));
        pickup.addProperty("canUsePoints", free == 0 && points > 0);
        pickup.addProperty("usePoints", points);
        pickup.addProperty("hasPoints", wallet.has("points") ? wallet.get("points").getAsInt() : 0);
        pickup.addProperty("vipName", ShopData.text(person, "vipName"));
        JsonArray addresses = data.listOf(ADDRESSES);
        JsonObject address = ShopData.find(addresses, "isDefault", "true");
        address = address != null ? address : addresses.isEmpty() ? null : addresses.get(0).getAsJsonObject();
        pickup.add("address", address == null ? new JsonObject() : named(address));
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        int count = terms.has("pickupDays") ? terms.get("pickupDays").getAsInt() : 0;
        for (int i = 1; i <= count; i++) {
            LocalDate date = today.plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("pickUpdate", date.toString());
            day.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
            JsonArray times = new JsonArray();
            for (JsonElement time : terms.has("pickupTimes") ? terms.getAsJsonArray("pickupTimes") : new JsonArray()) {
                JsonObject slot = new JsonObject();
                slot.add("pickUpTime", time);
                times.add(slot);
            }
            day.add("times", times);
            days.add(day);
        }
        pickup.add("appointmentTime", days);
        return pickup;
    }

    private static JsonObject terms(ShopData data) throws IOException {
        JsonElement terms = data.read(TERMS);
        return terms != null && terms.isJsonObject() ? terms.getAsJsonObject() : new JsonObject();
    }

    /** An address of the book with its places by name ("440000●广东省" → "广东省") and its receiver as userName. */
    private static JsonObject named(JsonObject address) {
        JsonObject named = address.deepCopy();
        for (String place : new String[] {"province", "city", "district"}) {
            String value = ShopData.text(address, place);
            named.addProperty(place, value.substring(value.indexOf('●') + 1));
        }
        named.add("userName", address.get("name"));
        return named;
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

    /**
     * A new after-sale for an order: a record first in the list, its detail (reason and refund way by
     * name, the door pickup asked for, the shop's contact and remark, the type's steps with the first
     * reached), and its number on the order. Its amount is what the form showed: the goods sent at
     * their actual price, with the freight for a refund only and for a whole return but one bought by
     * mistake (reason 1).
     */
    private static JsonElement add(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String orderNo = ShopData.text(params, "orderNo");
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", orderNo);
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        int type = params.has("type") ? params.get("type").getAsInt() : 0;
        int reason = params.has("reason") ? params.get("reason").getAsInt() : -1;
        JsonArray goods = params.has("goods") ? JsonParser.parseString(params.get("goods").getAsString()).getAsJsonArray() : new JsonArray();
        double total = type == 2 || type == 0 && reason != 1 ? order.get("freight").getAsDouble() : 0;
        for (JsonElement good : goods) {
            JsonObject g = good.getAsJsonObject();
            total += (g.has("actualPrice") ? g.get("actualPrice").getAsDouble() : 0) * (g.has("amount") ? g.get("amount").getAsInt() : 0);
        }
        total = Math.round(total * 100) / 100.0;
        boolean isPickup = params.has("isPickup") && params.get("isPickup").getAsBoolean();
        JsonObject pickup = null;
        if (isPickup) {
            JsonObject asked = params.has("pickupData") ? JsonParser.parseString(params.get("pickupData").getAsString()).getAsJsonObject() : new JsonObject();
            pickup = pickup(data, "", ShopData.text(asked, "addressId"), asked);
            if (pickup == null) {
                return ShopData.fail("请选择取件地址");
            }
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
        detail.add("orderStatus", order.get("status"));
        detail.addProperty("afterSaleStatus", 0);
        detail.addProperty("reason", reason >= 0 && reason < REASONS.length ? REASONS[reason] : "");
        detail.addProperty("remark", ShopData.text(params, "description"));
        int refundType = ShopData.text(params, "refundType").isEmpty() ? -1 : params.get("refundType").getAsInt();
        detail.addProperty("refundType", refundType >= 0 && refundType < REFUND_TYPES.length ? REFUND_TYPES[refundType] : "");
        if (refundType == 1) {
            JsonObject account = new JsonObject();
            for (String field : new String[] {"bankName", "subbranch", "bankAccount", "realName"}) {
                account.addProperty(field, ShopData.text(params, field));
            }
            detail.add("backAccount", account);
        }
        detail.addProperty("isPickup", isPickup);
        JsonObject terms = terms(data);
        if (pickup != null) {
            pickup.addProperty("afterNo", afterSaleNo);
            detail.add("pickupData", pickup);
            if (pickup.has("isFree") && pickup.get("isFree").getAsBoolean() && terms.has("freePickups") && terms.get("freePickups").getAsInt() > 0) {
                terms.addProperty("freePickups", terms.get("freePickups").getAsInt() - 1);
                data.write(TERMS, terms);
            }
        }
        detail.add("changePick", pickupTerms(data, order));
        detail.addProperty("isGoodBack", false);
        detail.addProperty("canBack", false);
        detail.addProperty("checkResult", "");
        detail.addProperty("backAddr", "");
        detail.addProperty("backPhone", ShopData.text(terms, "backPhone"));
        detail.addProperty("backRemark", ShopData.text(terms, "backRemark"));
        detail.addProperty("expressName", "");
        detail.addProperty("mailNo", "");
        detail.add("orderGoods", goods(order));
        JsonArray steps = new JsonArray();
        JsonObject allSteps = terms.has("steps") ? terms.getAsJsonObject("steps") : new JsonObject();
        for (JsonElement text : allSteps.has(typeName) ? allSteps.getAsJsonArray(typeName) : new JsonArray()) {
            JsonObject step = new JsonObject();
            step.add("text", text);
            step.addProperty("show", steps.isEmpty());
            steps.add(step);
        }
        detail.add("progressBar", steps);
        JsonObject routes = new JsonObject();
        routes.addProperty("mailNo", "");
        routes.addProperty("expressName", "");
        routes.add("data", new JsonArray());
        detail.add("routes", routes);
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
        JsonObject pickup = pickup(data, afterSaleNo, ShopData.text(params, "addressId"), params);
        if (pickup == null) {
            return ShopData.fail("请选择取件地址");
        }
        detail.addProperty("isPickup", true);
        detail.add("pickupData", pickup);
        data.writeData(DETAILS + afterSaleNo + ".json", detail);
        return ShopData.ok(new JsonPrimitive(true));
    }

    /** The pickup of after-sale afterSaleNo at the address addressId of the book and the time asked (PickupData); null without that address. */
    private static JsonObject pickup(ShopData data, String afterSaleNo, String addressId, JsonObject asked) throws IOException {
        JsonObject address = ShopData.find(data.listOf(ADDRESSES), "id", addressId);
        if (address == null) {
            return null;
        }
        JsonObject pickup = new JsonObject();
        pickup.addProperty("afterNo", afterSaleNo);
        pickup.addProperty("addressId", addressId);
        pickup.add("address", named(address));
        for (String field : new String[] {"isRealTime", "pickDate", "pickTime", "isFree", "usePoints"}) {
            if (asked.has(field)) {
                pickup.add(field, asked.get(field));
            }
        }
        return pickup;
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
