// Part of the stand-in for the shop's servers: case help requests (病例求助) and the doctors' applications to take them.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;

/**
 * The help requests are the list answer (searched by item and region); a request's detail is read
 * from it. An application (apply-for) marks the request as applied for (applyStatus 1, no second
 * application) and puts it into the user's applications, the apply-history answer; cancelling
 * takes it out again.
 */
final class CaseHelpShop {

    private static final String DC = "/authapi/discovery-case/";
    private static final String REQUESTS = "service.example" + DC + "list.json";
    private static final String APPLIED = "service.clinic.example" + DC + "apply-history.json";
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";

    private CaseHelpShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.example" + DC + "list", CaseHelpShop::list);
        all.put("service.app.example" + DC + "detail", CaseHelpShop::detail);
        all.put("service.app.example" + DC + "apply-for", CaseHelpShop::apply);
        all.put("service.clinic.example" + DC + "cancel-apply", CaseHelpShop::cancel);
    }

    /** The requests whose item holds the words, in the region chosen (level 0: all; else the province, city or district named). */
    private static JsonElement list(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String words = AccountShop.text(params, "seekItem");
        String level = AccountShop.text(params, "level");
        String place = AccountShop.text(params, "position");
        String field = "1".equals(level) ? "province" : "2".equals(level) ? "city" : "3".equals(level) ? "area" : null;
        JsonArray kept = new JsonArray();
        if (!params.has("pageIndex") || params.get("pageIndex").getAsInt() == 1) {
            for (JsonElement e : data.listOf(REQUESTS)) {
                JsonObject c = e.getAsJsonObject();
                if (AccountShop.text(c, "seekItem").contains(words) && (field == null || place.equals(AccountShop.text(c, field)))) {
                    kept.add(c);
                }
            }
        }
        return ShopData.ok(kept);
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject c = find(data.listOf(REQUESTS), AccountShop.text(ShopData.params(request), "id"));
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        JsonObject detail = c.deepCopy();
        // The detail carries its time as milliseconds, the list as a date.
        detail.addProperty("createTime", LocalDate.parse(AccountShop.text(c, "createTime"))
                .atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli());
        return ShopData.ok(detail);
    }

    private static JsonElement apply(RecordedRequest request, ShopData data) throws IOException {
        String id = AccountShop.text(ShopData.params(request), "caseId");
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = find(requests, id);
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        if (AccountShop.text(c, "userId").equals(AccountShop.text(data.objectOf(PERSON), "userId"))) {
            return ShopData.fail("不能申请自己的病例");
        }
        JsonArray applied = data.listOf(APPLIED);
        if (find(applied, id) != null) {
            return ShopData.fail("您已申请过该病例");
        }
        c.addProperty("applyStatus", 1);
        c.addProperty("canApply", false);
        c.addProperty("applyPeopleNum", c.get("applyPeopleNum").getAsInt() + 1);
        data.writeData(REQUESTS, requests);
        applied.add(c.deepCopy());
        data.writeData(APPLIED, applied);
        return ShopData.ok(new JsonPrimitive("申请成功"));
    }

    private static JsonElement cancel(RecordedRequest request, ShopData data) throws IOException {
        String id = AccountShop.text(ShopData.params(request), "caseId");
        JsonArray applied = data.listOf(APPLIED);
        JsonObject application = find(applied, id);
        if (application == null) {
            return ShopData.fail("未申请该病例");
        }
        applied.remove(application);
        data.writeData(APPLIED, applied);
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = find(requests, id);
        if (c != null) {
            c.addProperty("applyStatus", -1);
            c.addProperty("canApply", true);
            c.addProperty("applyPeopleNum", Math.max(0, c.get("applyPeopleNum").getAsInt() - 1));
            data.writeData(REQUESTS, requests);
        }
        return ShopData.ok(new JsonPrimitive("取消成功"));
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (!id.isEmpty() && id.equals(AccountShop.text(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
