// Stand-in for the shop's servers (the *.example hosts): the cart, goods put into it.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

final class CartShop {

    private static final String TROLLEY = "api.shop.example/authapi/shoppingcart/trolley.json";
    /** Where the shop's products are listed in the data (a product put into the cart must be one of them). */
    private static final String PRODUCTS = "api.shop.example/api/home/homeProducts.json";
    /** A product's specifications (the product page's getAllStandard2): each goes into the cart as a product of its own. */
    private static final String STANDARDS = "api.shop.example/api/product/getAllStandard2.json";

    private CartShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/authapi/shoppingcart/addShoppingCart", CartShop::add);
    }

    /**
     * "goods": [{searchProductId, count}]: each adds count to its line of the cart, or makes a new line of the product
     * as the shop lists it. Answers the number of lines.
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
                JsonObject product = product(data, id);
                if (product == null) {
                    return ShopData.fail("商品不存在");
                }
                line = new JsonObject();
                line.addProperty("amount", 0);
                line.addProperty("stock", product.has("stock") ? product.get("stock").getAsInt() : 99);
                for (String key : new String[] {"name", "picturePath", "price", "discountPrice", "productId", "searchProductId"}) {
                    line.add(key, product.get(key));
                }
                line.add("originalPrice", product.has("marketPrice") ? product.get("marketPrice") : product.get("price"));
                line.add("unitPrice", product.get("price"));
                line.addProperty("standard", product.has("standard") ? product.get("standard").getAsString() : "");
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

    private static JsonObject product(ShopData data, String id) throws IOException {
        JsonElement products = data.objectOf(PRODUCTS).get("products");
        for (JsonElement p : products == null ? new JsonArray() : products.getAsJsonArray()) {
            if (id.equals(p.getAsJsonObject().get("searchProductId").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        JsonObject standards = data.objectOf(STANDARDS);
        for (JsonElement s : standards.has("list") ? standards.getAsJsonArray("list") : new JsonArray()) {
            if (id.equals(s.getAsJsonObject().get("searchProductId").getAsString())) {
                JsonObject standard = s.getAsJsonObject().deepCopy();
                standard.add("name", standards.get("name"));
                return standard;
            }
        }
        return null;
    }
}
