// Part of the stand-in for the shop's servers: custom dentures (authapi/tooth): the tooth cart, the temporary order
// made of a configuration or of cart items, and the orders placed (kept in the user's repair order list, type 1).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class ToothShop {

    private static final String T = "/authapi/tooth/";
    private static final String MODEL = "service.toothapp.example" + T + "find-custom-model.json";
    private static final String LABS = "service.toothapp.example" + T + "find-price.json";
    private static final String CART = "api.shop.example" + T + "find-shoppingcart.json";
    private static final String TEMP = "service.dental-shop.example" + T + "find-temp-order.json";
    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";
    /** The user's repair orders; a denture order is one of them (orderType 1). */
    private static final String ORDERS = "api.shop.example/authapi/rp/find-orders.json";

    private ToothShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.toothapp.example" + T + "find-price", ToothShop::price);
        all.put("service.toothapp.example" + T + "save-shoppingcart", ToothShop::saveToCart);
        all.put("service.toothapp.example" + T + "find-shoppingcart-detail", ToothShop::cartDetail);
        all.put("api.shop.example" + T + "delete-shoppingcart", ToothShop::deleteFromCart);
        all.put("service.dental-shop.example" + T + "create-temp-order", ToothShop::createTempOrder);
        all.put("service.dental-shop.example" + T + "create-moreOrder", ToothShop::createOrder);
        for (String host : new String[] {"service.dental-shop.example", "service.shop.example", "api.shop.example"}) {
            all.put(host + T + "find-pay-order", ToothShop::payOrder);
        }
        all.put("service.shop.example" + T + "find-order-detail", ToothShop::orderDetail);
        all.put("service.toothapp.example" + T + "find-custom-detail", ToothShop::itemDetail);
        all.put("service.shop.example" + T + "update-custom-order", ToothShop::receiveItem);
    }

    /** The labs that make the configuration, each with its total for the number of teeth sent (amount). */
    private static JsonElement price(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        int amount = sent.has("amount") ? sent.get("amount").getAsInt() : 0;
        if (amount <= 0) {
            return ShopData.fail("请选择牙位");
        }
        JsonArray labs = new JsonArray();
        for (JsonElement lab : data.listOf(LABS)) {
            JsonObject priced = lab.getAsJsonObject().deepCopy();
            priced.addProperty("totalPrice", priced.get("price").getAsDouble() * amount);
            labs.add(priced);
        }
        return ShopData.ok(labs);
    }

    /** A configuration with its lab and total goes into the cart, or replaces the cart item it names (id). */
    private static JsonElement saveToCart(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject item = item(sent, data, sent.has("totalPrice") ? sent.get("totalPrice").getAsDouble() : 0);
        if (item == null) {
            return ShopData.fail("请选择厂家");
        }
        if (text(sent, "customName").isEmpty()) {
            return ShopData.fail("请输入患者姓名");
        }
        JsonArray cart = data.listOf(CART);
        int at = indexOf(cart, "id", text(sent, "id"));
        if (at >= 0) {
            item.addProperty("id", text(sent, "id"));
            cart.set(at, item);
        } else {
            item.addProperty("id", data.newId("TC"));
            JsonArray newest = new JsonArray();
            newest.add(item);
            newest.addAll(cart);
            cart = newest;
        }
        saveCart(data, cart);
        return ShopData.ok(item.get("id"));
    }

    /** The cart item (id) as the edit screen reads it. */
    private static JsonElement cartDetail(RecordedRequest request, ShopData data) throws IOException {
        JsonArray cart = data.listOf(CART);
        int at = indexOf(cart, "id", text(ShopData.params(request), "id"));
        return at < 0 ? ShopData.fail("购物车中没有该商品") : ShopData.ok(cart.get(at));
    }

    private static JsonElement deleteFromCart(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonArray ids = sent.has("cartIds") ? sent.getAsJsonArray("cartIds") : new JsonArray();
        JsonArray cart = data.listOf(CART);
        JsonArray kept = new JsonArray();
        for (JsonElement item : cart) {
            if (!ids.contains(item.getAsJsonObject().get("id"))) {
                kept.add(item);
            }
        }
        if (kept.size() == cart.size()) {
            return ShopData.fail("购物车中没有该商品");
        }
        saveCart(data, kept);
        return ShopData.ok(null);
    }

    /**
     * The order to confirm: the cart items sent (cartIds) or the one configuration sent (priced by its lab), with
     * the user's addresses (the main one first) and the shop's pickup postage on each, and the account's denture coupons
     * (userCoupon), each usable from its threshold; each denture is named by its cart number, as the cart showed it.
     */
    private static JsonElement createTempOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonArray items = new JsonArray();
        if (sent.has("cartIds")) {
            for (JsonElement cartItem : data.listOf(CART)) {
                if (sent.getAsJsonArray("cartIds").contains(cartItem.getAsJsonObject().get("id"))) {
                    items.add(cartItem);
                }
            }
        } else if (!text(sent, "customName").isEmpty()) {
            JsonObject lab = lab(data, text(sent, "factoryId"));
            JsonObject item = lab == null ? null : item(sent, data, lab.get("price").getAsDouble() * teeth(sent));
            if (item != null) {
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            return ShopData.fail("请先选择商品");
        }
        JsonObject temp = data.objectOf(TEMP);
        JsonArray contexts = new JsonArray();
        double total = 0;
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject shown = new JsonObject();
            for (String field : new String[] {"id", "factoryName", "modelName", "customName", "color", "price", "toothPos"}) {
                shown.add(field, item.get(field));
            }
            shown.addProperty("no", String.valueOf((char) ('A' + i)));
            shown.addProperty("toothNo", text(item, "id"));
            contexts.add(shown);
            total += item.get("price").getAsDouble();
        }
        JsonArray addresses = new JsonArray();
        for (JsonElement address : data.listOf(ADDRESSES)) {
            JsonObject a = plain(address.getAsJsonObject());
            a.add("expressPrice", temp.get("expressPrice"));
            if (a.has("isMain") && a.get("isMain").getAsBoolean()) {
                JsonArray mainFirst = new JsonArray();
                mainFirst.add(a);
                mainFirst.addAll(addresses);
                addresses = mainFirst;
            } else {
                addresses.add(a);
            }
        }
        for (JsonElement coupon : temp.has("userCoupon") ? temp.getAsJsonArray("userCoupon") : new JsonArray()) {
            coupon.getAsJsonObject().addProperty("canUse", coupon.getAsJsonObject().get("metPrice").getAsDouble() <= total);
        }
        temp.add("customContexts", contexts);
        temp.addProperty("totalPrice", total);
        temp.add("addresses", addresses);
        temp.add("items", items);
        data.writeData(TEMP, temp);
        return ShopData.ok(null);
    }

    /**
     * The temporary order becomes an order waiting for its payment (online, or a company transfer: payType 8), sent
     * to the address chosen, picked up at the clinic (take, with the postage below the free amount) or mailed by the
     * user; the coupons chosen (couponIds) come off its price before the postage is judged, and are used up; its items
     * leave the cart. Answers the order's number.
     */
    private static JsonElement createOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject temp = data.objectOf(TEMP);
        JsonArray items = temp.has("items") ? temp.getAsJsonArray("items") : new JsonArray();
        if (items.isEmpty()) {
            return ShopData.fail("订单已失效，请重新下单");
        }
        JsonObject address = null;
        for (JsonElement a : temp.getAsJsonArray("addresses")) {
            address = text(a.getAsJsonObject(), "id").equals(text(sent, "addressId")) ? a.getAsJsonObject() : address;
        }
        if (address == null) {
            return ShopData.fail("请选择地址");
        }
        boolean take = sent.has("take") && sent.get("take").getAsBoolean();
        boolean transfer = sent.has("remittance") && sent.get("remittance").getAsBoolean();
        double total = temp.get("totalPrice").getAsDouble();
        JsonArray chosen = sent.has("couponIds") ? sent.getAsJsonArray("couponIds") : new JsonArray();
        JsonArray coupons = new JsonArray();
        for (JsonElement coupon : temp.has("userCoupon") ? temp.getAsJsonArray("userCoupon") : new JsonArray()) {
            JsonObject c = coupon.getAsJsonObject();
            if (chosen.contains(c.get("couponId")) && c.get("canUse").getAsBoolean()) {
                total -= c.get("price").getAsDouble();
            } else {
                coupons.add(c);
            }
        }
        total = Math.max(0, total);
        double freight = 0;
        for (JsonElement express : take ? address.getAsJsonArray("expressPrice") : new JsonArray()) {
            JsonObject e = express.getAsJsonObject();
            if ("36".equals(text(e, "expressId")) && total < e.get("toothFreePrice").getAsDouble()) {
                freight = e.get("toothPrice").getAsDouble();
            }
        }
        JsonObject order = new JsonObject();
        String orderNo = data.newId("YC");
        order.addProperty("orderNo", orderNo);
        order.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        order.addProperty("orderType", 1);
        order.addProperty("status", 2);
        order.addProperty("statusString", "待付款");
        order.addProperty("payType", transfer ? 8 : 0);
        order.add("remittanceConf", transfer ? temp.get("remittanceConf") : new JsonArray());
        order.addProperty("totalPrice", total + freight);
        order.addProperty("freight", freight);
        order.addProperty("count", items.size());
        order.addProperty("consignee", text(address, "name"));
        order.addProperty("phone", text(address, "phone"));
        order.addProperty("address", text(address, "province") + text(address, "city") + text(address, "district")
                + text(address, "address"));
        order.addProperty("hopeTakeTime", take ? text(sent, "takeTime") : "");
        order.addProperty("mmmAddress", take ? "" : text(temp, "deliveryAddress"));
        order.addProperty("remark", text(sent, "remark"));
        for (String field : new String[] {"shipTime", "fpUrl", "fphm", "fptt", "expressStateStr"}) {
            order.addProperty(field, "");
        }
        order.addProperty("canCancel", true);
        JsonArray toothItems = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject().deepCopy();
            String no = String.valueOf((char) ('A' + i));
            item.addProperty("no", no);
            item.addProperty("toothNo", orderNo + no);
            item.addProperty("status", 2);
            item.addProperty("statusString", "待付款");
            item.addProperty("totalPrice", item.get("price").getAsDouble());
            item.addProperty("shippedTime", "");
            toothItems.add(item);
        }
        order.add("toothItems", toothItems);
        order.add("items", new JsonArray());
        JsonObject orders = data.objectOf(ORDERS);
        JsonArray list = new JsonArray();
        list.add(order);
        if (orders.has("list")) {
            list.addAll(orders.getAsJsonArray("list"));
        }
        orders.add("list", list);
        if (!orders.has("totalPage")) {
            orders.addProperty("totalPage", 1);
        }
        data.writeData(ORDERS, orders);
        JsonArray cart = new JsonArray();
        for (JsonElement cartItem : data.listOf(CART)) {
            if (!items.contains(cartItem)) {
                cart.add(cartItem);
            }
        }
        saveCart(data, cart);
        temp.add("items", new JsonArray());
        temp.add("userCoupon", coupons);
        data.writeData(TEMP, temp);
        return ShopData.ok(order.get("orderNo"));
    }

    /** What the order sent (id) still costs. */
    private static JsonElement payOrder(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = order(data, text(ShopData.params(request), "id"));
        if (order == null || order.get("status").getAsInt() != 2) {
            return ShopData.fail("订单不是待付款订单");
        }
        JsonObject pay = new JsonObject();
        pay.add("orderNo", order.get("orderNo"));
        pay.add("totalPrice", order.get("totalPrice"));
        pay.addProperty("remark", "");
        return ShopData.ok(pay);
    }

    /** A denture order placed in this run; others are answered from the data file. */
    private static JsonElement orderDetail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject order = order(data, text(ShopData.params(request), "id"));
        return order != null && order.has("toothItems") ? ShopData.ok(order) : null;
    }

    /** One denture of an order (id, toothNo) as the edit screen shows it. */
    private static JsonElement itemDetail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject item = toothItem(order(data, text(sent, "id")), text(sent, "toothNo"));
        return item == null ? ShopData.fail("订单不存在") : ShopData.ok(item);
    }

    /** A denture shipped (3) is received (4); the order is done once all its dentures are. */
    private static JsonElement receiveItem(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject orders = data.objectOf(ORDERS);
        JsonObject order = null;
        for (JsonElement o : orders.has("list") ? orders.getAsJsonArray("list") : new JsonArray()) {
            order = text(o.getAsJsonObject(), "orderNo").equals(text(sent, "id")) ? o.getAsJsonObject() : order;
        }
        JsonObject item = toothItem(order, text(sent, "toothNo"));
        if (item == null || item.get("status").getAsInt() != 3) {
            return ShopData.fail("该义齿尚未发货");
        }
        item.addProperty("status", 4);
        item.addProperty("statusString", "已收货");
        boolean all = true;
        for (JsonElement other : order.getAsJsonArray("toothItems")) {
            all &= other.getAsJsonObject().get("status").getAsInt() == 4;
        }
        if (all) {
            order.addProperty("status", 4);
            order.addProperty("statusString", "已完成");
        }
        data.writeData(ORDERS, orders);
        return ShopData.ok(null);
    }

    /**
     * A cart item (or order item) of the configuration sent with its lab (factoryId) and total: what the cart
     * shows (name, lab, material, teeth, price) and what the edit screen reads back (the model's types and
     * contexts, the chosen one as sent); null when the lab is unknown.
     */
    private static JsonObject item(JsonObject sent, ShopData data, double total) throws IOException {
        JsonObject lab = lab(data, text(sent, "factoryId"));
        if (lab == null) {
            return null;
        }
        JsonObject model = data.objectOf(MODEL);
        String type = text(sent, "selectType");
        JsonObject item = sent.deepCopy();
        item.remove("cartIds");
        item.addProperty("factoryName", text(lab, "name"));
        item.addProperty("price", total);
        item.addProperty("canCustom", true);
        item.addProperty("select", false);
        item.add("type", model.get("type"));
        JsonArray contexts = new JsonArray();
        for (JsonElement context : model.has("context") ? model.getAsJsonArray("context") : new JsonArray()) {
            boolean chosen = type.equals(text(context.getAsJsonObject(), "key")) && sent.has("context");
            contexts.add(chosen ? sent.get("context") : context);
        }
        item.add("context", contexts);
        StringBuilder name = new StringBuilder();
        for (JsonElement t : model.getAsJsonArray("type")) {
            name.append(type.equals(text(t.getAsJsonObject(), "value")) ? text(t.getAsJsonObject(), "name") : "");
        }
        JsonObject context = sent.has("context") ? sent.getAsJsonObject("context") : new JsonObject();
        for (JsonElement relate : context.has("relateContent") ? context.getAsJsonArray("relateContent") : new JsonArray()) {
            JsonObject r = relate.getAsJsonObject();
            name.append(' ').append(text(r, "selectSingleValue"));
            for (JsonElement material : r.getAsJsonArray("content")) {
                JsonObject m = material.getAsJsonObject();
                if (text(m, "name").equals(text(r, "selectSingleValue"))) {
                    name.append('-').append(text(m.getAsJsonObject("content"), "selectSingleValue"));
                }
            }
        }
        item.addProperty("modelName", name.toString().trim());
        return item;
    }

    /** The number of teeth a configuration is priced for (one where it shows no teeth). */
    private static int teeth(JsonObject sent) {
        boolean noTeeth = sent.has("invisibleTooth") && sent.get("invisibleTooth").getAsBoolean();
        return noTeeth || !sent.has("toothPos") ? 1 : sent.getAsJsonArray("toothPos").size();
    }

    private static JsonObject lab(ShopData data, String id) throws IOException {
        JsonArray labs = data.listOf(LABS);
        int at = indexOf(labs, "id", id);
        return at < 0 ? null : labs.get(at).getAsJsonObject();
    }

    /** The cart, and its size on the configuration screen's cart badge. */
    private static void saveCart(ShopData data, JsonArray cart) throws IOException {
        data.writeData(CART, cart);
        JsonObject model = data.objectOf(MODEL);
        model.addProperty("cartCount", cart.size());
        data.writeData(MODEL, model);
    }

    private static JsonObject order(ShopData data, String orderNo) throws IOException {
        JsonObject orders = data.objectOf(ORDERS);
        JsonArray list = orders.has("list") ? orders.getAsJsonArray("list") : new JsonArray();
        int at = indexOf(list, "orderNo", orderNo);
        return at < 0 ? null : list.get(at).getAsJsonObject();
    }

    private static JsonObject toothItem(JsonObject order, String toothNo) {
        JsonArray items = order != null && order.has("toothItems") ? order.getAsJsonArray("toothItems") : new JsonArray();
        int at = indexOf(items, "toothNo", toothNo);
        return at < 0 ? null : items.get(at).getAsJsonObject();
    }

    /** An address of the user's with the names of its province, city and district ("440000●广东省" -> "广东省"). */
    private static JsonObject plain(JsonObject address) {
        JsonObject plain = address.deepCopy();
        for (String field : new String[] {"province", "city", "district"}) {
            String value = text(address, field);
            plain.addProperty(field, value.substring(value.indexOf('●') + 1));
        }
        return plain;
    }

    private static int indexOf(JsonArray list, String field, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (!value.isEmpty() && value.equals(text(list.get(i).getAsJsonObject(), field))) {
                return i;
            }
        }
        return -1;
    }
}
