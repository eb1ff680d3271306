// Part of the stand-in for the shop's servers: the user's wallet (cash coupons, red packets, points history).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each list lives in the file named for its path, all entries together; a request gets the page of
 * those that match its tab: coupons and red packets by isUsed/isValid, points by type (total, plus,
 * reduce: every entry, the gains, the spendings).
 */
final class WalletShop {

    private static final String USER = "api.shop.example/authapi/user/";

    private WalletShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(USER + "searchUserCoupon", (r, d) -> tickets(r, d, "searchUserCoupon"));
        all.put(USER + "searchUserRedPackets", (r, d) -> tickets(r, d, "searchUserRedPackets"));
        all.put(USER + "searchUserPointsHistory", WalletShop::points);
    }

    private static JsonElement tickets(RecordedRequest request, ShopData data, String name) throws IOException {
        JsonObject params = ShopData.params(request);
        boolean used = params.has("isUsed") && params.get("isUsed").getAsBoolean();
        boolean valid = !params.has("isValid") || params.get("isValid").getAsBoolean();
        return page(params, data, name, t -> flag(t, "isUsed") == used && flag(t, "isValid") == valid);
    }

    private static JsonElement points(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String type = ShopData.text(params, "type");
        return page(params, data, "searchUserPointsHistory", p -> {
            boolean spent = ShopData.text(p, "usedPoints").startsWith("-");
            return type.equals("plus") ? !spent : !type.equals("reduce") || spent;
        });
    }

    private static JsonElement page(JsonObject params, ShopData data, String name, Predicate<JsonObject> matches)
            throws IOException {
        int page = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        JsonArray list = data.objectOf(USER + name + ".json").getAsJsonArray("list");
        JsonArray matching = new JsonArray();
        if (list != null) {
            list.forEach(e -> {
                if (matches.test(e.getAsJsonObject())) {
                    matching.add(e);
                }
            });
        }
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < matching.size() && i < page * size; i++) {
            pageList.add(matching.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalPage", (matching.size() + size - 1) / size);
        answer.add("list", pageList);
        return ShopData.ok(answer);
    }

    private static boolean flag(JsonObject entry, String name) {
        return entry.has(name) && entry.get(name).getAsBoolean();
    }
}
