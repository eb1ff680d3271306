// Part of the stand-in for the shop's servers: the arrival notices the user asked for.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * All notices are the list of the getProductArrivalList answer, each with its status (1 arrived,
 * 0 still out of stock); a registration (addStockRegistration, the goods' searchProductId) adds each
 * product once, with its status as it stands; a read answers the notices of the status asked, a
 * removal drops the products sent (searchProductIds).
 */
final class ArrivalShop {

    private static final String P = "service.shop.example/authapi/product/";
    private static final String NOTICES = P + "getProductArrivalList.json";

    private ArrivalShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(P + "getProductArrivalList", ArrivalShop::notices);
        all.put(P + "deleteProductArrivals", ArrivalShop::remove);
        all.put("api.shop.example/authapi/stockregistration/addStockRegistration", ArrivalShop::add);
    }

    private static JsonElement add(RecordedRequest request, ShopData data) throws IOException {
        JsonElement goods = ShopData.params(request).get("goods");
        if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().size() == 0) {
            return ShopData.fail("请选择商品");
        }
        JsonArray notices = data.listOf(NOTICES);
        for (JsonElement good : goods.getAsJsonArray()) {
            String id = ShopData.text(good.getAsJsonObject(), "searchProductId");
            JsonObject product = ProductShop.product(data, id);
            if (product == null) {
                return ShopData.fail("商品不存在");
            }
            if (ShopData.find(notices, "searchProductId", id) == null) {
                JsonObject notice = new JsonObject();
                for (String key : new String[] {"searchProductId", "productId", "name", "price", "picturePath"}) {
                    notice.add(key, product.get(key));
                }
                notice.addProperty("status", product.get("hasStock").getAsBoolean() ? 1 : 0);
                notices.add(notice);
            }
        }
        data.writeData(NOTICES, notices);
        return ShopData.ok(new JsonPrimitive("登记成功"));
    }

    private static JsonElement notices(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String status = params.has("status") ? params.get("status").getAsString() : "1";
        JsonArray list = new JsonArray();
        for (JsonElement notice : data.listOf(NOTICES)) {
            if (status.equals(notice.getAsJsonObject().get("status").getAsString())) {
                list.add(notice);
            }
        }
        return ShopData.ok(list);
    }

    private static JsonElement remove(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        Set<String> ids = new HashSet<>();
        if (params.has("searchProductIds") && params.get("searchProductIds").isJsonArray()) {
            params.getAsJsonArray("searchProductIds").forEach(id -> ids.add(id.getAsString()));
        }
        if (ids.isEmpty()) {
            return ShopData.fail("请选择商品");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement notice : data.listOf(NOTICES)) {
            if (!ids.contains(notice.getAsJsonObject().get("searchProductId").getAsString())) {
                kept.add(notice);
            }
        }
        data.writeData(NOTICES, kept);
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }
}
