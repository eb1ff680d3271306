// Part of the stand-in for the shop's servers: the user's cart (goods put into it, counts, deletions) and often-bought list.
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
 * The cart lives in trolley.json (its goods in list[0].goods, the lapsed ones in invalidList, a line's
 * exchange goods in its changeProduct, the exchange activity in exchangeId and nscExchangeProducts); the
 * SF-Express cart is the part of it whose goods are isSftk. Goods moved to the favourites go to FavouriteShop. The often-bought goods live in
 * boughtList.json (list[0].goods).
 */
final class CartShop {

    static final String TROLLEY = "api.shop.example/authapi/shoppingcart/trolley.json";
    static final String BOUGHT = "api.shop.example/authapi/shoppingcart/boughtList.json";
    private static final String CART = "api.shop.example/authapi/shoppingcart/";

    private CartShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(CART + "addShoppingCart", CartShop::add);
        all.put("api.store.example/authapi/shoppingcart/addShoppingCart", CartShop::add);
        all.put(CART + "trolley", CartShop::trolley);
        all.put(CART + "changeShoppingCart", CartShop::changeCount);
        all.put(CART + "deleteShoppingCart2", CartShop::delete);
        all.put(CART + "deleteBought", CartShop::deleteBought);
        all.put(CART + "collectShoppingCart", CartShop::collect);
        all.put(CART + "checkExchange", CartShop::checkExchange);
        all.put(CART + "deleteExchange", CartShop::deleteExchange);
    }

    /** The cart as kept; asked with isSf, only its SF-Express goods. */
    private static JsonElement trolley(RecordedRequest request, ShopData data) throws IOException {
        JsonObject cart = data.objectOf(TROLLEY);
        JsonObject params = ShopData.params(request);
        if (params.has("isSf") && params.get("isSf").getAsBoolean() && goods(cart).size() > 0) {
            JsonArray sf = new JsonArray();
            for (JsonElement good : goods(cart)) {
                JsonObject g = good.getAsJsonObject();
                if (g.has("isSftk") && g.get("isSftk").getAsBoolean()) {
                    sf.add(g);
                }
            }
            cart.getAsJsonArray("list").get(0).getAsJsonObject().add("goods", sf);
        }
        return ShopData.ok(cart);
    }

    /** Sets the count of the cart's good searchProductId to amount, within its stock. */
    private static JsonElement changeCount(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject cart = data.objectOf(TROLLEY);
        JsonObject good = null;
        for (JsonElement g : goods(cart)) {
            if (ShopData.text(g.getAsJsonObject(), "searchProductId").equals(ShopData.text(params, "searchProductId"))) {
                good = g.getAsJsonObject();
            }
        }
        if (good == null) {
            return ShopData.fail("该商品已不在购物车中");
        }
        int amount = params.get("amount").getAsInt();
        if (amount < 1 || amount > good.get("stock").getAsInt()) {
            return ShopData.fail("库存不足");
        }
        good.addProperty("amount", amount);
        data.writeData(TROLLEY, cart);
        return ShopData.ok(new JsonPrimitive(String.valueOf(amount)));
    }

    /** Takes the goods "ids" (searchProductIds) out of the cart, from its goods and its lapsed goods. */
    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        Set<String> ids = new HashSet<>();
        ShopData.params(request).getAsJsonArray("ids").forEach(id -> ids.add(id.getAsString()));
        JsonObject cart = data.objectOf(TROLLEY);
        int removed = remove(goods(cart), ids) + remove(cart.getAsJsonArray("invalidList"), ids);
        if (removed == 0) {
            return ShopData.fail("请选择要删除的商品");
        }
        data.writeData(TROLLEY, cart);
        return ShopData.ok(new JsonPrimitive(String.valueOf(removed)));
    }

    /** Moves the goods "ids" (searchProductIds) from the cart into the favourites. */
    private static JsonElement collect(RecordedRequest request, ShopData data) throws IOException {
        Set<String> ids = FavouriteShop.ids(ShopData.params(request));
        JsonObject cart = data.objectOf(TROLLEY);
        JsonArray moved = new JsonArray();
        for (JsonElement good : goods(cart)) {
            if (ids.contains(ShopData.text(good.getAsJsonObject(), "searchProductId"))) {
                moved.add(good);
            }
        }
        if (moved.isEmpty()) {
            return ShopData.fail("请选择要收藏的商品");
        }
        remove(goods(cart), ids);
        data.writeData(TROLLEY, cart);
        FavouriteShop.collect(data, moved);
        return ShopData.ok(new JsonPrimitive("收藏成功"));
    }

    /** 1 while the exchange activity "exchangeId" is on in the cart (it offers exchange goods), else 0. */
    private static JsonElement checkExchange(RecordedRequest request, ShopData data) throws IOException {
        JsonObject cart = data.objectOf(TROLLEY);
        boolean on = ShopData.text(cart, "exchangeId").equals(ShopData.text(ShopData.params(request), "exchangeId"))
                && cart.has("nscExchangeProducts") && cart.getAsJsonArray("nscExchangeProducts").size() > 0;
        return ShopData.ok(new JsonPrimitive(on ? 1 : 0));
    }

    /** Drops the exchange good "searchProductId" from the cart's line "parentProductId" (its changeProduct). */
    private static JsonElement deleteExchange(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject cart = data.objectOf(TROLLEY);
        JsonObject line = ShopData.find(goods(cart), "searchProductId", ShopData.text(params, "parentProductId"));
        if (line == null || remove(line.getAsJsonArray("changeProduct"), Set.of(ShopData.text(params, "searchProductId"))) == 0) {
            return ShopData.fail("该换购商品已不在购物车中");
        }
        data.writeData(TROLLEY, cart);
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }

    /** Takes the good "id" (its searchProductId) off the often-bought list. */
    private static JsonElement deleteBought(RecordedRequest request, ShopData data) throws IOException {
        JsonObject bought = data.objectOf(BOUGHT);
        Set<String> ids = Set.of(ShopData.text(ShopData.params(request), "id"));
        if (remove(goods(bought), ids) == 0) {
            return ShopData.fail("该商品已不在常购清单中");
        }
        data.writeData(BOUGHT, bought);
        return ShopData.ok(new JsonPrimitive("1"));
    }

    /** The goods of the first group of a cart or often-bought list (an empty array if none). */
    static JsonArray goods(JsonObject cart) {
        JsonArray list = cart.getAsJsonArray("list");
        return list == null || list.size() == 0 ? new JsonArray() : list.get(0).getAsJsonObject().getAsJsonArray("goods");
    }

    static int remove(JsonArray goods, Set<String> ids) {
        int removed = 0;
        for (int i = goods == null ? -1 : goods.size() - 1; i >= 0; i--) {
            if (ids.contains(ShopData.text(goods.get(i).getAsJsonObject(), "searchProductId"))) {
                goods.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /**
     * "goods": [{searchProductId, count}]: each adds count to its line of the cart, or makes a new line of the product
     * as the shop lists it (ProductShop.product), at the price it sells for. Answers the number of lines.
     * Buying an order again (the order list on api.shop.example, its detail on api.store.example) adds its goods so.
     */
    private static JsonElement add(RecordedRequest request, ShopData data) throws IOException {
        JsonElement goods = ShopData.params(request).get("goods");
        if (goods == null || !goods.isJsonArray() || goods.getAsJsonArray().size() == 0) {
            return ShopData.fail("请选择商品");
        }
        JsonObject cart = data.objectOf(TROLLEY);
        if (!cart.has("list")) {
            cart.add("list", new JsonArray());
        }
        JsonArray stores = cart.getAsJsonArray("list");
        if (stores.size() == 0) {
            JsonObject store = new JsonObject();
            store.addProperty("storeName", "");
            store.add("goods", new JsonArray());
            stores.add(store);
        }
        for (JsonElement e : goods.getAsJsonArray()) {
            String id = e.getAsJsonObject().get("searchProductId").getAsString();
            int count = e.getAsJsonObject().get("count").getAsInt();
            JsonObject line = find(stores, id);
            if (line == null) {
                JsonObject product = ProductShop.product(data, id);
                if (product == null) {
                    return ShopData.fail("商品不存在");
                }
                line = new JsonObject();
                line.addProperty("amount", 0);
                line.add("stock", product.get("stock"));
                for (String key : new String[] {"name", "picturePath", "discountPrice", "productId", "searchProductId",
                        "standard", "productCode", "permitNo", "producer"}) {
                    line.add(key, product.get(key));
                }
                line.add("price", product.get("discountPrice"));
                line.add("unitPrice", product.get("discountPrice"));
                line.add("originalPrice", product.get("marketPrice"));
                stores.get(0).getAsJsonObject().getAsJsonArray("goods").add(line);
            }
            line.addProperty("amount", line.get("amount").getAsInt() + count);
        }
        int lines = 0;
        int amount = 0;
        double price = 0;
        for (JsonElement store : stores) {
            for (JsonElement l : store.getAsJsonObject().getAsJsonArray("goods")) {
                lines++;
                amount += l.getAsJsonObject().get("amount").getAsInt();
                price += l.getAsJsonObject().get("amount").getAsInt() * l.getAsJsonObject().get("price").getAsDouble();
            }
        }
        cart.addProperty("count", lines);
        cart.addProperty("totalAmount", amount);
        cart.addProperty("totalPrice", price);
        data.writeData(TROLLEY, cart);
        return ShopData.ok(new JsonPrimitive(lines));
    }

    private static JsonObject find(JsonArray stores, String id) {
        for (JsonElement store : stores) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("goods")) {
                if (id.equals(line.getAsJsonObject().get("searchProductId").getAsString())) {
                    return line.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
