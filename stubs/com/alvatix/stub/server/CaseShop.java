// Part of the stand-in for the shop's servers: the doctors' medical cases (病例): posting, my cases, search, likes, comments, buying with points.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * My cases (posted, in review, rejected, and the ones bought, listStatus 5) are the my-publish
 * answer, filtered by the listStatus asked for; the published cases of the other doctors are the
 * search list's answer. A case's detail, whether it is bought, its likes and its comments (the
 * detail-comment answer, each with its caseId) are read from these. A saved case goes into review
 * (listStatus 2). Buying takes the case's points from the wallet of the personal centre
 * (userinfo2) and puts a copy of the case among mine with listStatus 5.
 */
final class CaseShop {

    private static final String MR = "/authapi/medical-record/";
    private static final String MINE = "service.example" + MR + "my-publish.json";
    private static final String PUBLISHED = "backend.example" + MR + "list.json";
    private static final String COMMENTS = "service.clinic-app.example" + MR + "detail-comment.json";
    private static final String TYPES = "service.app.example" + MR + "typeList.json";
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";
    private static final String PROFILE = "service.example/authapi/doctor-info/get-my-info.json";
    private static final int BOUGHT = 5;
    /** The hosts that answer get-isBuy and medicalPoints-order (the screens and the community call different ones). */
    private static final String[] BUY_HOSTS = {"backend.example", "service.example", "service.app.example", "service.shop.example"};

    private CaseShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.example" + MR + "my-publish", CaseShop::mine);
        all.put("backend.example" + MR + "list", CaseShop::search);
        all.put("service.app.example" + MR + "save", CaseShop::save);
        all.put("service.app.example" + MR + "delete", CaseShop::delete);
        all.put("service.clinic-app.example" + MR + "detail", CaseShop::detail);
        all.put("service.clinic-app.example" + MR + "detail-comment", CaseShop::comments);
        for (String host : new String[] {"service.clinic-app.example", "service.shop.example"}) {
            all.put(host + MR + "give-like", (request, data) -> like(request, data, true));
            all.put(host + MR + "cancel-like", (request, data) -> like(request, data, false));
        }
        for (String host : BUY_HOSTS) {
            all.put(host + MR + "get-isBuy", CaseShop::isBought);
            all.put(host + MR + "medicalPoints-order", CaseShop::buy);
        }
        all.put("api.app.example/api/upload", CaseShop::upload);
    }

    private static JsonElement mine(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String status = ShopData.text(params, "listStatus");
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement c : data.listOf(MINE)) {
            if (status.equals(ShopData.text(c.getAsJsonObject(), "listStatus"))) {
                kept.add(c);
            }
        }
        return ShopData.ok(page(kept, params));
    }

    /** The published cases whose text or type holds the words, of the type and price chosen (typeId 1: all; sequence 2: free, 3/4: by price). */
    private static JsonElement search(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String words = ShopData.text(params, "content");
        String type = ShopData.text(params, "typeId");
        String sequence = ShopData.text(params, "sequence");
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement e : data.listOf(PUBLISHED)) {
            JsonObject c = e.getAsJsonObject();
            boolean text = ShopData.text(c, "content").contains(words) || ShopData.text(c, "typeName").contains(words);
            boolean ofType = type.isEmpty() || "1".equals(type) || type.equals(ShopData.text(c, "typeId"));
            boolean price = !"2".equals(sequence) || points(c) == 0;
            if (text && ofType && price) {
                kept.add(c);
            }
        }
        if ("3".equals(sequence) || "4".equals(sequence)) {
            Comparator<JsonElement> byPrice = Comparator.comparingInt(c -> points(c.getAsJsonObject()));
            kept.sort("3".equals(sequence) ? byPrice.reversed() : byPrice);
        }
        return ShopData.ok(page(kept, params));
    }

    /** A new case (or the one of the id, edited) goes into review. */
    private static JsonElement save(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        if (ShopData.text(params, "content").isEmpty()) {
            return ShopData.fail("请填写主诉");
        }
        keep(data, params, typeName(data, ShopData.text(params, "typeId")));
        return ShopData.ok(new JsonArray());
    }

    /** Keeps the case sent (the one of the id, edited, or a new one) among mine, in review, of the type named; answers it. */
    static JsonObject keep(ShopData data, JsonObject params, String typeName) throws IOException {
        JsonArray mine = data.listOf(MINE);
        String id = ShopData.text(params, "id");
        JsonObject c = id.isEmpty() ? null : ShopData.find(mine, "id", id);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", data.newId("case-"));
            c.addProperty("numberBuy", 0);
            c.addProperty("likeNumber", 0);
            c.addProperty("lookCount", 0);
            c.addProperty("isLike", false);
            mine.add(c);
        }
        for (Map.Entry<String, JsonElement> field : params.entrySet()) {
            if (!"id".equals(field.getKey())) {
                c.addProperty(field.getKey(), field.getValue().getAsString());
            }
        }
        JsonObject profile = data.objectOf(PROFILE);
        c.addProperty("name", ShopData.text(profile, "name"));
        c.addProperty("avatar", ShopData.text(profile, "avatar"));
        c.addProperty("userId", ShopData.text(data.objectOf(PERSON), "userId"));
        c.addProperty("typeName", typeName);
        c.addProperty("listStatus", 2);
        c.addProperty("rejectReason", "");
        c.addProperty("createTime", "2024-06-01 09:00:00");
        data.writeData(MINE, mine);
        return c;
    }

    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        JsonArray mine = data.listOf(MINE);
        JsonObject c = ShopData.find(mine, "id", id);
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        mine.remove(c);
        data.writeData(MINE, mine);
        return ShopData.ok(new JsonArray());
    }

    /** The case of the id, from the published ones or mine; the data file's answer when neither holds it. */
    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject c = anyCase(data, ShopData.text(ShopData.params(request), "id"));
        return c == null ? null : ShopData.ok(c);
    }

    private static JsonElement comments(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String id = ShopData.text(params, "id");
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement c : data.listOf(COMMENTS)) {
            if (id.equals(ShopData.text(c.getAsJsonObject(), "caseId"))) {
                kept.add(c);
            }
        }
        return ShopData.ok(page(kept, params));
    }

    /** A like of a case (likeNumber, by its id) or of a comment (likeCount, by its msgId). */
    private static JsonElement like(RecordedRequest request, ShopData data, boolean like) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        for (String file : new String[] {PUBLISHED, MINE}) {
            JsonArray list = data.listOf(file);
            JsonObject c = ShopData.find(list, "id", id);
            if (c != null) {
                if (!flip(c, "likeNumber", like)) {
                    return ShopData.fail(like ? "已点赞" : "未点赞");
                }
                data.writeData(file, list);
                return ShopData.ok(new JsonPrimitive(like ? "点赞成功" : "取消成功"));
            }
        }
        JsonArray comments = data.listOf(COMMENTS);
        JsonObject comment = null;
        for (JsonElement e : comments) {
            if (!id.isEmpty() && id.equals(ShopData.text(e.getAsJsonObject(), "msgId"))) {
                comment = e.getAsJsonObject();
            }
        }
        if (comment == null) {
            return ShopData.fail("内容不存在");
        }
        if (!flip(comment, "likeCount", like)) {
            return ShopData.fail(like ? "已点赞" : "未点赞");
        }
        data.writeData(COMMENTS, comments);
        return ShopData.ok(new JsonPrimitive(like ? "点赞成功" : "取消成功"));
    }

    private static JsonElement isBought(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        JsonObject c = anyCase(data, id);
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("integrate", points(c));
        answer.addProperty("userId", ShopData.text(c, "userId"));
        answer.addProperty("isBuy", bought(data, id));
        answer.addProperty("isMy", mineNotBought(data, id));
        return ShopData.ok(answer);
    }

    private static JsonElement buy(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "id");
        JsonArray published = data.listOf(PUBLISHED);
        JsonObject c = ShopData.find(published, "id", id);
        if (c == null) {
            return ShopData.fail(mineNotBought(data, id) ? "不能购买自己的病例" : "病例不存在");
        }
        if (bought(data, id)) {
            return ShopData.fail("已购买该病例");
        }
        JsonObject person = data.objectOf(PERSON);
        JsonObject wallet = person.has("myWallet") ? person.getAsJsonObject("myWallet") : new JsonObject();
        int balance = wallet.has("points") ? wallet.get("points").getAsInt() : 0;
        int price = points(c);
        if (balance < price) {
            return ShopData.fail("积分不足");
        }
        AccountShop.profiles(data, profile -> {
            if (profile.has("myWallet")) {
                profile.getAsJsonObject("myWallet").addProperty("points", balance - price);
            }
        });
        c.addProperty("numberBuy", c.has("numberBuy") ? c.get("numberBuy").getAsInt() + 1 : 1);
        data.writeData(PUBLISHED, published);
        JsonArray mine = data.listOf(MINE);
        JsonObject copy = c.deepCopy();
        copy.addProperty("listStatus", BOUGHT);
        mine.add(copy);
        data.writeData(MINE, mine);
        return ShopData.ok(new JsonPrimitive("购买成功"));
    }

    /** A picture of a case, kept under /case/ (the path PostPatientActivity takes as already uploaded). */
    private static JsonElement upload(RecordedRequest request, ShopData data) throws IOException {
        String type = ShopData.text(ShopData.params(request), "type");
        return ShopData.ok(new JsonPrimitive("/" + (type.isEmpty() ? "case" : type) + "/" + data.newId("pic-") + ".jpg"));
    }

    static JsonArray page(List<JsonElement> all, JsonObject params) {
        int index = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : all.size();
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < all.size() && i < index * size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject anyCase(ShopData data, String id) throws IOException {
        JsonObject c = ShopData.find(data.listOf(PUBLISHED), "id", id);
        return c != null ? c : ShopData.find(data.listOf(MINE), "id", id);
    }

    private static boolean bought(ShopData data, String id) throws IOException {
        JsonObject c = ShopData.find(data.listOf(MINE), "id", id);
        return c != null && "5".equals(ShopData.text(c, "listStatus"));
    }

    private static boolean mineNotBought(ShopData data, String id) throws IOException {
        JsonObject c = ShopData.find(data.listOf(MINE), "id", id);
        return c != null && !"5".equals(ShopData.text(c, "listStatus"));
    }

    /** Sets isLike and moves the count; false when the like is already as asked. */
    private static boolean flip(JsonObject item, String count, boolean like) {
        boolean liked = item.has("isLike") && item.get("isLike").getAsBoolean();
        if (liked == like) {
            return false;
        }
        item.addProperty("isLike", like);
        int n = item.has(count) ? item.get(count).getAsInt() : 0;
        item.addProperty(count, Math.max(0, n + (like ? 1 : -1)));
        return true;
    }

    private static int points(JsonObject c) {
        String text = ShopData.text(c, "integrate");
        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
    }

    private static String typeName(ShopData data, String typeId) throws IOException {
        for (JsonElement t : data.listOf(TYPES)) {
            if (typeId.equals(ShopData.text(t.getAsJsonObject(), "typeId"))) {
                return ShopData.text(t.getAsJsonObject(), "typeName");
            }
        }
        return "";
    }
}
