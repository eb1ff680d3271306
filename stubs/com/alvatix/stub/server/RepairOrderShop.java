// Part of the stand-in for the shop's servers: the user's repair, installation, mail-in repair and warranty-claim
// orders (authapi/rp): a new order goes to the user's repair order list, a claim marks its device; an order is read,
// cancelled, received or deleted there, a mail-in repair's quote is paid for (or confirmed with nothing to pay), its
// way of sending changed and its waybill kept, and an approved on-site claim marked done.
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;

final class RepairOrderShop {

    /** The user's repair orders (PhoneMaintain_Myorder_Fragment reads them). */
    private static final String ORDERS = "api.shop.example/authapi/rp/find-orders.json";
    private static final String CONFIG = "service.shop.example/authapi/rp/find-repair-config.json";
    /** The user's devices under warranty, both sizes (1 small, 2 big). */
    private static final String WARRANTY = "service.example/authapi/rp/find-repair-warrantyProducts.json";
    /** The mail-in repair's devices (names, brands, models) and the repair centre the devices go to. */
    private static final String MAIL_IN = "service.example/api/rp-index.json";
    private static final String CENTRE = "service.example/authapi/rp/find-address-two.json";
    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";
    /** The carriers a waybill names. */
    private static final String EXPRESSES = "service.shop.example/authapi/rp-admin/find-expresses.json";
    /** The quote of the mail-in repair waiting for its payment. */
    private static final String QUOTE = "service.app.example/authapi/rp/find-temp-order.json";

    private RepairOrderShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.shop.example/authapi/rp/create-order", RepairOrderShop::createOrder);
        all.put("service.shop.example/authapi/rp/find-temp-order", RepairOrderShop::findTempOrder);
        all.put("service.example/authapi/rp/find-repair-warrantyProducts", RepairOrderShop::warrantyProducts);
        all.put("service.example/authapi/rp/create-order", RepairOrderShop::createMailIn);
        all.put("service.repair.example/authapi/rp/find-order", RepairOrderShop::findOrder);
        for (String host : new String[] {"service.shop.example", "api.shop.example"}) {
            all.put(host + "/authapi/rp/find-orders", RepairOrderShop::search);
        }
        for (String host : new String[] {"service.shop.example", "api.shop.example", "service.repair.example"}) {
            all.put(host + "/authapi/rp/operate-order", RepairOrderShop::operate);
        }
        all.put("service.app.example/authapi/rp/create-pay-order", RepairOrderShop::payQuote);
        all.put("api.example/authapi/rp/pay-order", RepairOrderShop::payRepairOrDenture);
        all.put("service.app.example/authapi/rp/pay-order", RepairOrderShop::confirmQuote);
        all.put("service.shop.example/authapi/rp/rpOrderCancel", RepairOrderShop::cancel);
        all.put("service.shop.example/authapi/rp/saveTakeExpress", RepairOrderShop::saveWaybill);
        all.put("api.shop.example/authapi/afterSale/changeSendWay", RepairOrderShop::changeSendWay);
        all.put("service.repair.example/authapi/rp/find-address-two", (request, data) -> data.read(CENTRE));
        for (String host : new String[] {"api.shop.example", "service.shop.example"}) {
            all.put(host + "/authapi/rp/find-repair-warrantyCompleted", RepairOrderShop::claimDone);
        }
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
        return ShopData.ok(putFirst(data, order));
    }

    /** Puts order first among the user's repair orders; answers its number. */
    private static JsonElement putFirst(ShopData data, JsonObject order) throws IOException {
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
        return order.get("orderNo");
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

    /**
     * A mail-in repair of the devices sent (name, brand and model ids of the device list), picked up at the
     * user's address at the time sent (sendType 1: waiting for the courier) or mailed by the user (2: waiting
     * for the waybill). Answers the new order's number.
     */
    private static JsonElement createMailIn(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonArray devices = sent.has("items") && sent.get("items").isJsonArray() ? sent.getAsJsonArray("items") : new JsonArray();
        if (devices.isEmpty()) {
            return ShopData.fail("未添加设备");
        }
        JsonObject from = null;
        for (JsonElement address : data.listOf(ADDRESSES)) {
            from = text(address.getAsJsonObject(), "id").equals(text(sent, "addrId")) ? address.getAsJsonObject() : from;
        }
        if (from == null) {
            return ShopData.fail("请选择取件地址");
        }
        boolean pickup = "1".equals(text(sent, "sendType"));
        if (pickup && text(sent, "takeTime").isBlank()) {
            return ShopData.fail("请选择取件时间");
        }
        JsonArray items = new JsonArray();
        for (JsonElement device : devices) {
            JsonObject d = device.getAsJsonObject();
            String name = name(data.objectOf(MAIL_IN).get("serviceCategories"), text(d, "serviceNameId"),
                    text(d, "serviceBrandId"), text(d, "serviceModelId"));
            if (name.isEmpty()) {
                return ShopData.fail("设备不存在");
            }
            JsonObject item = new JsonObject();
            item.add("amount", d.get("amount"));
            item.addProperty("productName", name);
            item.addProperty("picturePath", "");
            item.addProperty("price", 0);
            item.addProperty("serialNum", "");
            item.addProperty("problem", "");
            item.addProperty("isRepair", true);
            items.add(item);
        }
        JsonObject centre = data.objectOf(CENTRE);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", data.newId("RP"));
        order.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("orderType", 2);
        sendFrom(order, from, pickup, text(sent, "takeTime"));
        order.addProperty("rpConsignee", text(centre, "consignee"));
        order.addProperty("rpPhone", text(centre, "phone"));
        order.addProperty("rpAddress", text(centre, "address"));
        order.addProperty("remark", text(sent, "remark"));
        for (String field : new String[] {"expressName", "mailNo", "expressStateStr", "repairName", "repairPhone",
                "shipTime", "takeTime", "fphm", "fpUrl", "fptt"}) {
            order.addProperty(field, "");
        }
        order.addProperty("totalPrice", 0);
        order.addProperty("freight", 0);
        order.addProperty("frontMoney", 0);
        order.addProperty("count", items.size());
        order.addProperty("payType", -1);
        order.addProperty("canCancel", true);
        order.add("items", items);
        return ShopData.ok(putFirst(data, order));
    }

    /**
     * The mail-in repair is picked up at the address from at takeTime (waiting for the courier) or mailed
     * from there by the user (waiting for the waybill).
     */
    private static void sendFrom(JsonObject order, JsonObject from, boolean pickup, String takeTime) {
        order.addProperty("status", pickup ? 1 : 14);
        order.addProperty("statusString", pickup ? "待取件" : "待寄出");
        order.addProperty("sendType", pickup ? "上门取件" : "自行寄件");
        order.addProperty("hopeTakeTime", pickup ? takeTime : "");
        order.addProperty("consignee", text(from, "name"));
        order.addProperty("phone", text(from, "phone"));
        order.addProperty("address", place(from));
        JsonObject model = new JsonObject();
        for (String field : new String[] {"id", "name", "phone", "address"}) {
            model.add(field, from.get(field));
        }
        model.addProperty("area", String.join(",", region(from, "province"), region(from, "city"), region(from, "district")));
        order.add("addressModel", model);
    }

    /**
     * A mail-in repair not yet sent off changes how it is sent (changeSendWay): picked up at the address
     * sent (addrId) at takeTime (sendType 1), or mailed from there by the user (2).
     */
    private static JsonElement changeSendWay(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(sent, "orderNo"));
        if (order == null || !Set.of(1, 14).contains(order.get("status").getAsInt())) {
            return ShopData.fail("该订单不能修改寄件方式");
        }
        JsonObject from = ShopData.find(data.listOf(ADDRESSES), "id", text(sent, "addrId"));
        if (from == null) {
            return ShopData.fail("请选择取件地址");
        }
        boolean pickup = "1".equals(text(sent, "sendType"));
        if (pickup && text(sent, "takeTime").isBlank()) {
            return ShopData.fail("请选择取件时间");
        }
        sendFrom(order, from, pickup, text(sent, "takeTime"));
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** The carrier (expressId, of the carriers listed) and waybill (expressCode) of a repair the user mails (orderId). */
    private static JsonElement saveWaybill(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(sent, "orderId"));
        if (order == null || order.get("status").getAsInt() != 14) {
            return ShopData.fail("该订单不是待寄出订单");
        }
        JsonObject express = ShopData.find(data.listOf(EXPRESSES), "id", text(sent, "expressId"));
        if (express == null) {
            return ShopData.fail("请选择配送方式");
        }
        order.addProperty("expressName", text(express, "name"));
        order.addProperty("mailNo", text(sent, "expressCode"));
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** The order sent ("id") as the list holds it. */
    private static JsonElement findOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = order(data.objectOf(ORDERS), text(ShopData.params(request), "id"));
        return order == null ? ShopData.fail("订单不存在") : ShopData.ok(order);
    }

    /**
     * The order list and search: the user's orders in the state sent (status, the list's tab: 0 all) whose number or
     * one of whose devices' names holds the keywords, page pageIndex of pageSize.
     */
    private static JsonElement search(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String keywords = text(params, "keywords");
        int tab = params.has("status") ? params.get("status").getAsInt() : 0;
        JsonObject orders = data.objectOf(ORDERS);
        JsonArray found = new JsonArray();
        for (JsonElement order : orders.has("list") ? orders.getAsJsonArray("list") : new JsonArray()) {
            JsonObject o = order.getAsJsonObject();
            boolean match = text(o, "orderNo").contains(keywords);
            for (JsonElement item : o.has("items") ? o.getAsJsonArray("items") : new JsonArray()) {
                match |= text(item.getAsJsonObject(), "productName").contains(keywords);
            }
            if (match && (tab == 0 || tab == tabOf(o))) {
                found.add(o);
            }
        }
        return ShopData.ok(EngineerShop.page(params, found));
    }

    /**
     * The tab of the list (1 待付款, 2 维修中, 3 待收货, 4 已完成) that shows order: waiting for its payment (0, 2); picked
     * up, mailed, reviewed, visited or handled (1, 14, 3, 12, 13); waiting to be sent back (5); done (4, an on-site
     * claim at 5); else only 全部 (0: closed).
     */
    private static int tabOf(JsonObject order) {
        switch (order.get("status").getAsInt()) {
            case 0:
            case 2:
                return 1;
            case 1:
            case 3:
            case 12:
            case 13:
            case 14:
                return 2;
            case 5:
                return "6".equals(text(order, "orderType")) ? 4 : 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * action 0 cancels an order not yet paid (closed, 6), 2 receives one sent back (done, 4), 1 deletes a closed or
     * done one (an on-site claim is done at 5).
     */
    private static JsonElement operate(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(sent, "id"));
        int status = order == null ? -1 : order.get("status").getAsInt();
        switch (text(sent, "action")) {
            case "0":
                if (!close(order)) {
                    return ShopData.fail("该订单不能取消");
                }
                break;
            case "2":
                if (status != 3 && status != 5) {
                    return ShopData.fail("该订单不能确认收货");
                }
                order.addProperty("status", 4);
                order.addProperty("statusString", "已完成");
                break;
            case "1":
                if (status != 4 && status != 6 && !(status == 5 && "6".equals(text(order, "orderType")))) {
                    return ShopData.fail("该订单不能删除");
                }
                orders.getAsJsonArray("list").remove(order);
                break;
            default:
                return ShopData.fail("操作不存在");
        }
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** Closes (6) an order not yet paid; answers whether it could. */
    private static boolean close(JsonObject order) {
        if (order == null || !Set.of(0, 1, 2, 14).contains(order.get("status").getAsInt())) {
            return false;
        }
        order.addProperty("status", 6);
        order.addProperty("statusString", "已关闭");
        return true;
    }

    /** Cancels the order sent by its number (orderNo), as operate-order's action 0 does. */
    private static JsonElement cancel(RecordedRequest request, ShopData data) throws IOException {
        JsonObject orders = data.objectOf(ORDERS);
        if (!close(order(orders, text(ShopData.params(request), "orderNo")))) {
            return ShopData.fail("该订单不能取消");
        }
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** The user marks an on-site warranty claim (6) that was approved (isReview 1) and is under way (3) done (5). */
    private static JsonElement claimDone(RecordedRequest request, ShopData data) throws IOException {
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(ShopData.params(request), "orderNo"));
        if (order == null || !"6".equals(text(order, "orderType")) || !"3".equals(text(order, "status"))
                || !"1".equals(text(order, "isReview"))) {
            return ShopData.fail("该订单不能完成售后");
        }
        order.addProperty("status", 5);
        order.addProperty("statusString", "已完成");
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /**
     * The quote of a mail-in repair waiting for payment (2), for the devices the user has repaired
     * (repairIndexes): their prices and the freight unless it is free. Answers what is to be paid.
     */
    private static JsonElement payQuote(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(sent, "orderNo"));
        if (order == null || order.get("status").getAsInt() != 2) {
            return ShopData.fail("订单不是待付款订单");
        }
        JsonObject quote = data.objectOf(QUOTE);
        JsonArray items = quote.has("items") ? quote.getAsJsonArray("items") : new JsonArray();
        JsonArray repaired = sent.has("repairIndexes") ? sent.getAsJsonArray("repairIndexes") : new JsonArray();
        double total = 0;
        for (JsonElement index : repaired) {
            int i = index.getAsInt();
            if (i < 0 || i >= items.size()) {
                return ShopData.fail("设备不存在");
            }
            total += items.get(i).getAsJsonObject().get("price").getAsDouble();
        }
        boolean freeFreight = quote.has("freeFreight") && quote.get("freeFreight").getAsBoolean();
        double freight = repaired.isEmpty() || freeFreight ? 0 : quote.get("freight").getAsDouble();
        order.addProperty("totalPrice", total + freight);
        order.addProperty("freight", freight);
        data.writeData(ORDERS, orders);
        JsonObject pay = new JsonObject();
        pay.add("orderNo", order.get("orderNo"));
        pay.addProperty("totalPrice", total + freight);
        pay.addProperty("remark", "");
        return ShopData.ok(pay);
    }

    /**
     * Pays an order waiting for its payment (2: an on-site visit's deposit, a denture order, a mail-in repair's quote)
     * the way payType names: 7 answers Alipay's order string, 4 WeChat Pay's request (the order stays unpaid, as no
     * payment service confirms it here); 0, for an order that costs nothing, makes it paid: an on-site visit (3, 4)
     * then waits for the engineer (12), a denture order (free, payType 10, its dentures 制作中) or a mail-in repair for
     * its shipping (5).
     */
    private static JsonElement payRepairOrDenture(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(sent, "orderNo"));
        if (order == null || order.get("status").getAsInt() != 2) {
            return ShopData.fail("订单不是待付款订单");
        }
        int type = order.get("orderType").getAsInt();
        boolean visit = type == 3 || type == 4;
        double price = order.get(visit ? "frontMoney" : "totalPrice").getAsDouble();
        String orderNo = text(order, "orderNo");
        switch (text(sent, "payType")) {
            case "7":
                return ShopData.ok(PayShop.alipay(orderNo, String.format("%.2f", price), ""));
            case "4":
                return ShopData.ok(PayShop.wechat(orderNo));
            case "0":
                if (price > 0) {
                    return ShopData.fail("请选择支付方式");
                }
                order.addProperty("status", visit ? 12 : 5);
                order.addProperty("statusString", visit ? "待上门" : "待发货");
                order.addProperty("payType", type == 1 ? 10 : 0);
                for (JsonElement item : order.has("toothItems") ? order.getAsJsonArray("toothItems") : new JsonArray()) {
                    item.getAsJsonObject().addProperty("statusString", "制作中");
                }
                data.writeData(ORDERS, orders);
                return ShopData.ok(null);
            default:
                return ShopData.fail("不支持的支付方式");
        }
    }

    /**
     * A quote priced with no device repaired (nothing to pay) is confirmed (pay-order): the devices, none
     * repaired, wait to be sent back (5).
     */
    private static JsonElement confirmQuote(RecordedRequest request, ShopData data) throws IOException {
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = order(orders, text(ShopData.params(request), "orderNo"));
        if (order == null || order.get("status").getAsInt() != 2) {
            return ShopData.fail("订单不是待付款订单");
        }
        if (order.get("totalPrice").getAsDouble() > 0) {
            return ShopData.fail("订单需要支付");
        }
        for (JsonElement item : order.getAsJsonArray("items")) {
            item.getAsJsonObject().addProperty("isRepair", false);
        }
        order.addProperty("status", 5);
        order.addProperty("statusString", "待发货");
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /** "牙科综合治疗台 西诺德 C8" for the ids of a device name, its brand and model; "" when one is unknown. */
    private static String name(JsonElement categories, String nameId, String brandId, String modelId) {
        String[] ids = {nameId, brandId, modelId};
        StringBuilder name = new StringBuilder();
        JsonElement level = categories;
        for (String id : ids) {
            JsonObject found = null;
            for (JsonElement e : level != null && level.isJsonArray() ? level.getAsJsonArray() : new JsonArray()) {
                found = id.equals(text(e.getAsJsonObject(), "id")) ? e.getAsJsonObject() : found;
            }
            if (found == null) {
                return "";
            }
            name.append(name.length() == 0 ? "" : " ").append(text(found, "name"));
            level = found.get("subs");
        }
        return name.toString();
    }

    /** "广东省深圳市南山区科技园路1号" for an address of the user's (its regions kept as "code●name"). */
    private static String place(JsonObject address) {
        return region(address, "province") + region(address, "city") + region(address, "district") + text(address, "address");
    }

    /** "广东省" for a region of an address of the user's kept as "440000●广东省". */
    private static String region(JsonObject address, String field) {
        String value = text(address, field);
        return value.substring(value.indexOf('●') + 1);
    }

    private static JsonObject order(JsonObject orders, String orderNo) {
        for (JsonElement order : orders.has("list") ? orders.getAsJsonArray("list") : new JsonArray()) {
            if (!orderNo.isEmpty() && orderNo.equals(text(order.getAsJsonObject(), "orderNo"))) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }
}
