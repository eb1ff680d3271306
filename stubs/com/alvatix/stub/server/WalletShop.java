// Part of the stand-in for the shop's servers: the user's wallet (points, allowance, balance; cash coupons, red packets, points and allowance history).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The points, the allowance and the balance ("quota") are the signed-in account's wallet, myWallet of its
 * userinfo2 answer, with the allowance's history (newest first): the personal centre, the balance, the
 * allowance screen, the checkout and the payment read them there, and an order's points and allowance and a
 * payment by balance are taken from it. Each list lives in the file named for its path, all entries
 * together; a request gets the page of those that match its tab: coupons and red packets by isUsed/isValid,
 * points by type (total, plus, reduce: every entry, the gains, the spendings).
 */
final class WalletShop {

    private static final String USER = "api.shop.example/authapi/user/";
    private static final String POINTS = USER + "searchUserPointsHistory.json";

    private WalletShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(USER + "searchUserCoupon", (r, d) -> tickets(r, d, "searchUserCoupon"));
        all.put(USER + "searchUserRedPackets", (r, d) -> tickets(r, d, "searchUserRedPackets"));
        all.put(USER + "searchUserPointsHistory", WalletShop::points);
        all.put(USER + "quota", (r, d) -> ShopData.ok(new JsonPrimitive(String.format("%.2f", amount(wallet(r, d), "quota")))));
        all.put(USER + "allowance-history", WalletShop::allowance);
    }

    /** The wallet of the account of the request's token (AccountShop). */
    static JsonObject wallet(RecordedRequest request, ShopData data) throws IOException {
        AccountShop.signedIn(request, data);
        JsonObject person = data.objectOf(AccountShop.PROFILES[0]);
        return person.has("myWallet") ? person.getAsJsonObject("myWallet") : new JsonObject();
    }

    /** Applies change to the signed-in account's wallet. */
    static void change(ShopData data, Consumer<JsonObject> change) throws IOException {
        AccountShop.profiles(data, profile -> {
            if (profile.has("myWallet")) {
                change.accept(profile.getAsJsonObject("myWallet"));
            }
        });
    }

    static double amount(JsonObject wallet, String name) {
        return wallet.has(name) ? wallet.get(name).getAsDouble() : 0;
    }

    /**
     * Takes the points and allowance that order orderNo (its first good: good) used from the wallet, each
     * a spending in its history; answers what the wallet is short of, or null.
     */
    static String spend(RecordedRequest request, ShopData data, String orderNo, JsonObject good, int points, double allowance)
            throws IOException {
        JsonObject wallet = wallet(request, data);
        if (points > amount(wallet, "points")) {
            return "积分不足";
        }
        if (allowance > amount(wallet, "allowance") + 0.001) {
            return "津贴不足";
        }
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        if (points > 0) {
            JsonObject history = data.objectOf(POINTS);
            JsonObject spent = new JsonObject();
            spent.addProperty("action", "抵扣");
            spent.addProperty("orderNo", orderNo);
            spent.add("picturePath", good.get("picturePath"));
            spent.add("productName", good.get("productName"));
            spent.addProperty("tag", "抵现");
            spent.addProperty("usedPoints", "-" + points);
            spent.addProperty("usedTime", now);
            JsonArray list = new JsonArray();
            list.add(spent);
            list.addAll(history.has("list") ? history.getAsJsonArray("list") : new JsonArray());
            history.add("list", list);
            data.writeData(POINTS, history);
        }
        JsonObject used = new JsonObject();
        if (allowance > 0) {
            used.addProperty("id", data.newId("AL-"));
            used.addProperty("action", "订单抵扣 " + orderNo);
            used.addProperty("usedAllowance", -allowance);
            used.addProperty("usedTime", now);
            used.addProperty("stringUsedTime", now.substring(0, 16));
            used.addProperty("tag", "");
            used.add("userId", data.objectOf(AccountShop.PROFILES[0]).get("userId"));
            used.addProperty("parentUserId", "");
        }
        change(data, w -> {
            w.addProperty("points", (int) amount(w, "points") - points);
            w.addProperty("allowance", Math.round((amount(w, "allowance") - allowance) * 100) / 100.0);
            if (used.size() > 0) {
                JsonArray history = new JsonArray();
                history.add(used);
                history.addAll(w.has("allowanceHistory") ? w.getAsJsonArray("allowanceHistory") : new JsonArray());
                w.add("allowanceHistory", history);
            }
        });
        return null;
    }

    /** The allowance's history of one kind ("stype" 0 the gains, 1 the spendings) with the allowance left. */
    private static JsonElement allowance(RecordedRequest request, ShopData data) throws IOException {
        boolean spendings = "1".equals(ShopData.text(ShopData.params(request), "stype"));
        JsonObject wallet = wallet(request, data);
        JsonArray list = new JsonArray();
        for (JsonElement entry : wallet.has("allowanceHistory") ? wallet.getAsJsonArray("allowanceHistory") : new JsonArray()) {
            if (entry.getAsJsonObject().get("usedAllowance").getAsDouble() < 0 == spendings) {
                list.add(entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", amount(wallet, "allowance"));
        answer.add("allowanceHistoryList", list);
        return ShopData.ok(answer);
    }

    private static JsonElement tickets(RecordedRequest request, ShopData data, String name) throws IOException {
        JsonObject params = ShopData.params(request);
        boolean used = params.has("isUsed") && params.get("isUsed").getAsBoolean();
        boolean valid = !params.has("isValid") || params.get("isValid").getAsBoolean();
        return page(params, data, name, t -> flag(t, "isUsed") == used && flag(t, "isValid") == valid);
    }

    /** How many tickets of the list name (coupons, red packets) are unused and valid: the wallet's count of them. */
    static int unused(ShopData data, String name) throws IOException {
        JsonArray list = data.objectOf(USER + name + ".json").getAsJsonArray("list");
        int unused = 0;
        for (JsonElement ticket : list == null ? new JsonArray() : list) {
            if (!flag(ticket.getAsJsonObject(), "isUsed") && flag(ticket.getAsJsonObject(), "isValid")) {
                unused++;
            }
        }
        return unused;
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
