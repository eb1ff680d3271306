// Part of the stand-in for the shop's servers: the user's favourites and browsing history.
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The favourites are the list of the collections answer (products by searchProductId), the history
 * the days of the historyProducts answer (products by productId). Both come in one page; a search
 * of the favourites keeps the products whose name holds the words. A removal or an addition (from
 * the history or the cart, CartShop) changes the list, which the personal centre counts (AccountShop).
 */
final class FavouriteShop {

    private static final String P = "api.shop.example/authapi/product/";
    private static final String COLLECTIONS = P + "collections.json";
    private static final String HISTORY = P + "historyProducts.json";

    private FavouriteShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(P + "collections", FavouriteShop::collections);
        all.put(P + "historyCollectDelete", FavouriteShop::removeFavourites);
        all.put(P + "historyProducts", FavouriteShop::history);
        all.put(P + "historyCollect", FavouriteShop::collectFromHistory);
        all.put(P + "deleteHistory", FavouriteShop::removeHistory);
    }

    private static JsonElement collections(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject store = data.objectOf(COLLECTIONS);
        String search = text(params, "search");
        JsonArray list = new JsonArray();
        if (firstPage(params)) {
            for (JsonElement product : favourites(store)) {
                if (text(product.getAsJsonObject(), "name").contains(search)) {
                    list.add(product);
                }
            }
        }
        JsonObject page = store.deepCopy();
        page.add("list", list);
        return ShopData.ok(page);
    }

    private static JsonElement removeFavourites(RecordedRequest request, ShopData data) throws IOException {
        Set<String> ids = ids(ShopData.params(request));
        if (ids.isEmpty()) {
            return ShopData.fail("请选择商品");
        }
        JsonObject store = data.objectOf(COLLECTIONS);
        JsonArray kept = new JsonArray();
        for (JsonElement product : favourites(store)) {
            if (!ids.contains(text(product.getAsJsonObject(), "searchProductId"))) {
                kept.add(product);
            }
        }
        store.add("list", kept);
        data.writeData(COLLECTIONS, store);
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }

    private static JsonElement history(RecordedRequest request, ShopData data) throws IOException {
        return ShopData.ok(firstPage(ShopData.params(request)) ? data.listOf(HISTORY) : new JsonArray());
    }

    /** Adds the viewed products (by productId) that are not favourites yet. */
    private static JsonElement collectFromHistory(RecordedRequest request, ShopData data) throws IOException {
        Set<String> ids = ids(ShopData.params(request));
        JsonObject store = data.objectOf(COLLECTIONS);
        JsonArray list = favourites(store);
        Set<String> held = new HashSet<>();
        for (JsonElement product : list) {
            held.add(text(product.getAsJsonObject(), "productId"));
        }
        for (JsonElement day : data.listOf(HISTORY)) {
            for (JsonElement item : day.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject product = item.getAsJsonObject().deepCopy();
                if (ids.contains(text(product, "productId")) && held.add(text(product, "productId"))) {
                    product.remove("tags");
                    product.remove("plusPrice");
                    list.add(product);
                }
            }
        }
        store.add("list", list);
        data.writeData(COLLECTIONS, store);
        return ShopData.ok(new JsonPrimitive("收藏成功"));
    }

    /** Adds the cart's lines (by searchProductId) that are not favourites yet, as the favourites list them. */
    static void collect(ShopData data, JsonArray lines) throws IOException {
        JsonObject store = data.objectOf(COLLECTIONS);
        JsonArray list = favourites(store);
        Set<String> held = new HashSet<>();
        for (JsonElement product : list) {
            held.add(text(product.getAsJsonObject(), "searchProductId"));
        }
        for (JsonElement item : lines) {
            JsonObject line = item.getAsJsonObject();
            if (held.add(text(line, "searchProductId"))) {
                JsonObject product = new JsonObject();
                for (String key : new String[] {"name", "picturePath", "price", "productId", "searchProductId", "productCode", "permitNo", "producer"}) {
                    product.add(key, line.get(key));
                }
                product.add("marketPrice", line.get("originalPrice"));
                product.addProperty("hasStock", line.get("stock").getAsInt() > 0);
                product.addProperty("isNotShowPrice", "0");
                list.add(product);
            }
        }
        store.add("list", list);
        data.writeData(COLLECTIONS, store);
    }

    private static JsonElement removeHistory(RecordedRequest request, ShopData data) throws IOException {
        Set<String> ids = ids(ShopData.params(request));
        JsonArray days = new JsonArray();
        for (JsonElement item : data.listOf(HISTORY)) {
            JsonObject day = item.getAsJsonObject();
            JsonArray products = new JsonArray();
            for (JsonElement product : day.getAsJsonArray("products")) {
                if (!ids.contains(text(product.getAsJsonObject(), "productId"))) {
                    products.add(product);
                }
            }
            if (!products.isEmpty()) {
                day.add("products", products);
                days.add(day);
            }
        }
        data.writeData(HISTORY, days);
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }

    private static JsonArray favourites(JsonObject store) {
        return store.has("list") && store.get("list").isJsonArray() ? store.getAsJsonArray("list") : new JsonArray();
    }

    static Set<String> ids(JsonObject params) {
        Set<String> ids = new HashSet<>();
        if (params.has("ids") && params.get("ids").isJsonArray()) {
            params.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }

    private static boolean firstPage(JsonObject params) {
        return !params.has("pageIndex") || params.get("pageIndex").getAsInt() <= 1;
    }
}
