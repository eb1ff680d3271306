// Part of the stand-in for the shop's servers: the idle equipment market (闲置转让).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * The market is the list answer (searched by title and region), the user's own items the
 * my-publish answer; an item's detail is read from either, another user's items are the market's
 * items of that userId. Saving puts a new item first in both (or changes the item of the id),
 * deleting takes it out of both.
 */
final class TransferShop {

    private static final String DT = "/authapi/discovery-transfer/";
    private static final String MARKET = "api.example" + DT + "list.json";
    private static final String MINE = "service.example" + DT + "my-publish.json";
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";
    private static final String[] FIELDS = {"transferTitle", "transferDesc", "phone", "province", "city", "area", "photos"};

    private TransferShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.example" + DT + "list", TransferShop::market);
        all.put("service.example" + DT + "user-publish", TransferShop::ofUser);
        all.put("service.app.example" + DT + "detail", TransferShop::detail);
        all.put("service.shop.example" + DT + "detail", TransferShop::detail);
        all.put("service.shop.example" + DT + "save", TransferShop::save);
        all.put("service.example" + DT + "delete", TransferShop::delete);
    }

    /** The items whose title holds the words, in the region chosen (as the case help requests are searched). */
    private static JsonElement market(RecordedRequest request, ShopData data) throws IOException {
        return ShopData.ok(CaseHelpShop.inRegion(data.listOf(MARKET), ShopData.params(request), "transferTitle"));
    }

    private static JsonElement ofUser(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String user = ShopData.text(params, "userId");
        JsonArray kept = new JsonArray();
        if (firstPage(params)) {
            for (JsonElement e : data.listOf(MARKET)) {
                if (user.equals(ShopData.text(e.getAsJsonObject(), "userId"))) {
                    kept.add(e);
                }
            }
        }
        return ShopData.ok(kept);
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "transferId");
        JsonObject item = ShopData.find(data.listOf(MARKET), "id", id);
        if (item == null) {
            item = ShopData.find(data.listOf(MINE), "id", id);
        }
        return item == null ? ShopData.fail("该闲置已下架") : ShopData.ok(item);
    }

    private static JsonElement save(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        if (ShopData.text(params, "transferTitle").isEmpty() || ShopData.text(params, "photos").isEmpty()
                || ShopData.text(params, "province").isEmpty()) {
            return ShopData.fail("请填写标题、所在地区并上传图片");
        }
        double price;
        try {
            price = Double.parseDouble(ShopData.text(params, "price"));
        } catch (NumberFormatException e) {
            return ShopData.fail("请输入商品价格");
        }
        JsonArray market = data.listOf(MARKET);
        JsonArray mine = data.listOf(MINE);
        String id = ShopData.text(params, "id");
        JsonObject person = data.objectOf(PERSON);
        JsonObject item = id.isEmpty() ? null : ShopData.find(mine, "id", id);
        boolean added = item == null;
        if (added) {
            item = new JsonObject();
            item.addProperty("id", data.newId("transfer-"));
            item.addProperty("userId", ShopData.text(person, "userId"));
            item.addProperty("accid", "acc_" + ShopData.text(person, "userId").toLowerCase());
        }
        for (String field : FIELDS) {
            item.addProperty(field, ShopData.text(params, field));
        }
        item.addProperty("price", price);
        if (added) {
            insertFirst(mine, item);
            insertFirst(market, item);
        } else {
            replace(market, item);
        }
        data.writeData(MINE, mine);
        data.writeData(MARKET, market);
        return ShopData.ok(null);
    }

    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "transferId");
        JsonArray mine = data.listOf(MINE);
        JsonObject item = ShopData.find(mine, "id", id);
        if (item == null) {
            return ShopData.fail("该闲置不存在");
        }
        mine.remove(item);
        data.writeData(MINE, mine);
        JsonArray market = data.listOf(MARKET);
        JsonObject listed = ShopData.find(market, "id", id);
        if (listed != null) {
            market.remove(listed);
            data.writeData(MARKET, market);
        }
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }

    private static boolean firstPage(JsonObject params) {
        return !params.has("pageIndex") || params.get("pageIndex").getAsInt() == 1;
    }

    private static void insertFirst(JsonArray list, JsonObject item) {
        JsonArray copy = list.deepCopy();
        while (list.size() > 0) {
            list.remove(0);
        }
        list.add(item);
        list.addAll(copy);
    }

    private static void replace(JsonArray list, JsonObject item) {
        String id = ShopData.text(item, "id");
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(ShopData.text(list.get(i).getAsJsonObject(), "id"))) {
                list.set(i, item);
            }
        }
    }
}
