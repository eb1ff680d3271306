// Part of the stand-in for the shop's servers: the product page (its detail per product, collecting it, taking its coupons).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * A product's detail is commodityDetail/<id>.json, or commodityDetail.json for any product without
 * its own file; its isCollected says whether the user's favourites (the collections answer) hold it.
 * Collecting adds the product to the favourites or takes it out; a coupon taken is marked on the
 * product that offers it and joins the user's coupons (searchUserCoupon).
 */
final class ProductShop {

    private static final String DETAIL = "api.shop.example/api/product/commodityDetail";
    private static final String FAVOURITES = "api.shop.example/authapi/product/collections.json";
    private static final String COUPONS = "api.shop.example/authapi/user/searchUserCoupon.json";
    private static final String STANDARDS = "api.shop.example/api/product/getAllStandard2.json";

    private ProductShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(DETAIL, ProductShop::detail);
        all.put("api.shop.example/api/product/getAllStandard2", ProductShop::standards);
        all.put("api.shop.example/authapi/user/collectProduct", ProductShop::collect);
        all.put("api.shop.example/authapi/user/takeCoupon", ProductShop::takeCoupon);
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        JsonObject detail = data.objectOf(file(data, id));
        if (detail.size() == 0) {
            return ShopData.fail("商品不存在");
        }
        detail.addProperty("isCollected", favourite(data, id) >= 0);
        return ShopData.ok(detail);
    }

    /**
     * id: the product's specifications, those of getAllStandard2.json when it lists the product, else the
     * one its detail holds.
     */
    private static JsonElement standards(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        JsonObject standards = data.objectOf(STANDARDS);
        for (JsonElement s : standards.has("list") ? standards.getAsJsonArray("list") : new JsonArray()) {
            if (id.equals(ShopData.text(s.getAsJsonObject(), "searchProductId"))) {
                return ShopData.ok(standards);
            }
        }
        JsonObject detail = data.objectOf(file(data, id));
        JsonObject product = product(data, id);
        if (product == null || !detail.has("selectStandard")) {
            return ShopData.fail("商品不存在");
        }
        product.add("stock", detail.get("stock"));
        product.addProperty("sellPartCount", 1);
        product.add("unit", detail.get("unit"));
        JsonArray list = new JsonArray();
        list.add(product);
        JsonObject own = new JsonObject();
        own.add("name", detail.get("productName"));
        own.add("productId", detail.get("productId"));
        own.addProperty("canCustom", false);
        own.add("list", list);
        return ShopData.ok(own);
    }

    /** searchProductId and isCollected: the product joins the favourites (as the list shows it) or leaves them. */
    private static JsonElement collect(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String id = ShopData.text(params, "searchProductId");
        JsonObject detail = data.objectOf(file(data, id));
        if (id.isEmpty() || detail.size() == 0) {
            return ShopData.fail("商品不存在");
        }
        JsonObject store = data.objectOf(FAVOURITES);
        JsonArray list = store.has("list") && store.get("list").isJsonArray() ? store.getAsJsonArray("list") : new JsonArray();
        int held = favourite(data, id);
        if (params.has("isCollected") && params.get("isCollected").getAsBoolean()) {
            if (held < 0) {
                JsonObject standard = detail.getAsJsonObject("selectStandard");
                JsonObject product = new JsonObject();
                product.add("name", detail.get("productName"));
                product.add("picturePath", standard.get("picturePath"));
                product.add("price", standard.get("price"));
                product.add("discountPrice", standard.get("discountPrice"));
                product.add("marketPrice", standard.get("marketPrice"));
                product.add("productId", detail.get("productId"));
                product.addProperty("searchProductId", id);
                product.add("hasStock", detail.get("hasStock"));
                product.addProperty("isNotShowPrice", "0");
                list.add(product);
            }
        } else if (held >= 0) {
            list.remove(held);
        }
        store.add("list", list);
        data.writeData(FAVOURITES, store);
        return ShopData.ok(new JsonPrimitive("操作成功"));
    }

    /** id: the coupon is taken once; it is marked taken on the product and added to the user's unused coupons. */
    private static JsonElement takeCoupon(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        String file = DETAIL + ".json";
        JsonObject detail = data.objectOf(file);
        JsonObject coupon = null;
        if (detail.has("canGetCouponsNew")) {
            for (JsonElement c : detail.getAsJsonArray("canGetCouponsNew")) {
                if (id.equals(ShopData.text(c.getAsJsonObject(), "id"))) {
                    coupon = c.getAsJsonObject();
                }
            }
        }
        if (coupon == null) {
            return ShopData.fail("优惠券不存在");
        }
        if (coupon.has("isGet") && coupon.get("isGet").getAsBoolean()) {
            return ShopData.fail("您已领取过该优惠券");
        }
        coupon.addProperty("isGet", true);
        data.writeData(file, detail);
        JsonObject mine = data.objectOf(COUPONS);
        JsonArray list = mine.has("list") && mine.get("list").isJsonArray() ? mine.getAsJsonArray("list") : new JsonArray();
        JsonObject taken = new JsonObject();
        taken.addProperty("couponId", id);
        taken.add("name", coupon.get("name"));
        taken.addProperty("type", "10");
        taken.add("price", coupon.get("price"));
        taken.add("metPrice", coupon.get("metPrice"));
        String[] dates = ShopData.text(coupon, "date").replace('.', '-').split("-(?=\\d{4})", 2);
        taken.addProperty("startDate", dates[0]);
        taken.addProperty("expiredDate", dates.length > 1 ? dates[1] : "");
        taken.add("isAllUse", coupon.get("isAll"));
        taken.addProperty("isNew", 1);
        taken.addProperty("isUsed", false);
        taken.addProperty("isValid", true);
        JsonArray kept = new JsonArray();
        kept.add(taken);
        kept.addAll(list);
        mine.add("list", kept);
        data.writeData(COUPONS, mine);
        return ShopData.ok(new JsonPrimitive("领取成功"));
    }

    /**
     * A product as an order line reads it (name, picturePath, price, discountPrice, standard, productId,
     * searchProductId): one of the specifications the page lists (getAllStandard2), else the product's detail.
     */
    static JsonObject product(ShopData data, String id) throws IOException {
        JsonObject standards = data.objectOf(STANDARDS);
        JsonObject line = new JsonObject();
        for (JsonElement s : standards.has("list") ? standards.getAsJsonArray("list") : new JsonArray()) {
            JsonObject standard = s.getAsJsonObject();
            if (id.equals(ShopData.text(standard, "searchProductId"))) {
                line.add("name", standards.get("name"));
                for (String key : new String[] {"picturePath", "price", "discountPrice", "standard", "productId"}) {
                    line.add(key, standard.get(key));
                }
            }
        }
        JsonObject detail = data.objectOf(file(data, id));
        if (line.size() == 0 && detail.has("selectStandard")) {
            JsonObject standard = detail.getAsJsonObject("selectStandard");
            line.add("name", detail.get("productName"));
            line.add("picturePath", standard.get("picturePath"));
            line.add("price", standard.get("price"));
            line.add("discountPrice", standard.get("discountPrice"));
            line.add("standard", standard.get("name"));
            line.add("productId", detail.get("productId"));
        }
        if (line.size() == 0) {
            return null;
        }
        line.addProperty("searchProductId", id);
        return line;
    }

    /** The detail file of the product: its own, or the one every other product is answered with. */
    static String file(ShopData data, String id) throws IOException {
        String own = DETAIL + "/" + id + ".json";
        return !id.isEmpty() && !id.contains("/") && data.read(own) != null ? own : DETAIL + ".json";
    }

    /** Where the favourites hold the product (by searchProductId), or -1. */
    private static int favourite(ShopData data, String id) throws IOException {
        JsonObject store = data.objectOf(FAVOURITES);
        JsonArray list = store.has("list") && store.get("list").isJsonArray() ? store.getAsJsonArray("list") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(ShopData.text(list.get(i).getAsJsonObject(), "searchProductId"))) {
                return i;
            }
        }
        return -1;
    }
}
