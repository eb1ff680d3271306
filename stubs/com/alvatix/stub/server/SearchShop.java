// Stand-in for the shop's servers: the product search and the home tab's product pages (api.shop.example/api/...).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers searches from the product catalogue that api/product/getSearchData answers with (its
 * products carry their brandId and categoryId): the keyword, brand and category narrow it, orderBy
 * sorts it, pageIndex and pageSize page it, and the drawer's brands and categories are those of
 * what matched. Suggestions are the names holding the typed text; the AI's product codes are
 * looked up by uniformCode. The home tab's product pages are cut from the products of api/home/homeProducts
 * that name the tab asked for.
 */
final class SearchShop {

    private static final String CATALOGUE = "api.shop.example/api/product/getSearchData.json";
    private static final String HOME_PRODUCTS = "api.shop.example/api/home/homeProducts.json";
    /** The home tab's page size: the app sends none. */
    private static final int HOME_PAGE = 6;

    private SearchShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/api/product/getSearchData", (request, data) -> search(data, ShopData.params(request)));
        all.put("api.shop.example/api/product/searchSuggest", (request, data) -> suggest(data, ShopData.params(request)));
        all.put("api.shop.example/api/product/list4phoneByCode", (request, data) -> byCode(data, ShopData.params(request)));
        all.put("api.shop.example/api/home/homeProducts", (request, data) -> homePage(data, ShopData.params(request)));
    }

    private static JsonElement search(ShopData data, JsonObject params) throws java.io.IOException {
        JsonObject catalogue = data.objectOf(CATALOGUE);
        String keyword = text(params, "keyword").toLowerCase(Locale.ROOT);
        String category = text(params, "categoryId");
        String brand = text(params, "brandId");
        List<JsonObject> matched = new ArrayList<>();
        Set<String> brands = new HashSet<>();
        Set<String> categories = new HashSet<>();
        for (JsonElement element : catalogue.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (!text(product, "name").toLowerCase(Locale.ROOT).contains(keyword)
                    || (!category.isEmpty() && !category.equals(text(product, "categoryId")))) {
                continue;
            }
            brands.add(text(product, "brandId"));
            categories.add(text(product, "categoryId"));
            if (brand.isEmpty() || brand.equals(text(product, "brandId"))) {
                matched.add(product);
            }
        }
        int orderBy = params.has("orderBy") ? params.get("orderBy").getAsInt() : 0;
        if (orderBy == 1) {
            matched.sort(Comparator.comparingInt((JsonObject p) -> p.get("sellPartCount").getAsInt()).reversed());
        } else if (orderBy == 2 || orderBy == 3) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
            matched.sort(orderBy == 2 ? byPrice : byPrice.reversed());
        }
        JsonObject answer = page(matched, number(params, "pageIndex", 1), number(params, "pageSize", 20));
        answer.addProperty("isAuth", true);
        JsonObject extensions = catalogue.getAsJsonObject("extensions").deepCopy();
        extensions.add("brands", only(extensions.getAsJsonArray("brands"), "link", brands));
        answer.add("extensions", extensions);
        answer.add("linkCategories", only(catalogue.getAsJsonArray("linkCategories"), "id", categories));
        return ShopData.ok(answer);
    }

    private static JsonElement suggest(ShopData data, JsonObject params) throws java.io.IOException {
        String query = text(params, "query").toLowerCase(Locale.ROOT);
        JsonArray names = new JsonArray();
        for (JsonElement product : data.objectOf(CATALOGUE).getAsJsonArray("products")) {
            String name = text(product.getAsJsonObject(), "name");
            if (!query.isEmpty() && name.toLowerCase(Locale.ROOT).contains(query) && names.size() < 10) {
                names.add(name);
            }
        }
        return ShopData.ok(names);
    }

    private static JsonElement byCode(ShopData data, JsonObject params) throws java.io.IOException {
        Set<String> codes = new HashSet<>();
        if (params.has("uniformCode")) {
            params.getAsJsonArray("uniformCode").forEach(code -> codes.add(code.getAsString().trim()));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement product : data.objectOf(CATALOGUE).getAsJsonArray("products")) {
            if (codes.contains(text(product.getAsJsonObject(), "uniformCode"))) {
                found.add(product.getAsJsonObject());
            }
        }
        return ShopData.ok(page(found, 1, Math.max(found.size(), 1)));
    }

    /** A page of the products of the home tab "name" (their navigationName); page 0 (asked for after a refresh) is the first. */
    private static JsonElement homePage(ShopData data, JsonObject params) throws java.io.IOException {
        List<JsonObject> tab = new ArrayList<>();
        data.objectOf(HOME_PRODUCTS).getAsJsonArray("products").forEach(p -> {
            if (text(p.getAsJsonObject(), "navigationName").equals(text(params, "name"))) {
                tab.add(p.getAsJsonObject());
            }
        });
        return ShopData.ok(page(tab, Math.max(number(params, "pageIndex", 1), 1), HOME_PAGE));
    }

    private static JsonObject page(List<JsonObject> products, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < products.size() && i < index * size; i++) {
            page.add(products.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("products", page);
        answer.addProperty("totalCount", products.size());
        answer.addProperty("totalPage", (products.size() + size - 1) / size);
        return answer;
    }

    /** The members of list whose key is one of values. */
    private static JsonArray only(JsonArray list, String key, Set<String> values) {
        JsonArray kept = new JsonArray();
        list.forEach(e -> {
            if (values.contains(text(e.getAsJsonObject(), key))) {
                kept.add(e);
            }
        });
        return kept;
    }

    private static int number(JsonObject object, String key, int otherwise) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsInt() : otherwise;
    }
}
