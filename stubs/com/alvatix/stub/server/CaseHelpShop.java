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

    /** The requests whose item holds the words, in the region chosen. */
    private static JsonElement list(RecordedRequest request, ShopData data) throws IOException {
        return ShopData.ok(inRegion(data.listOf(REQUESTS), ShopData.params(request), "seekItem"));
    }

    /**
     * The first page of list: the entries whose member field holds the words sent under that name, in the region
     * chosen (level 0: all; else the province, city or district named by position). The market lists so too.
     */
    static JsonArray inRegion(JsonArray list, JsonObject params, String field) {
        String words = ShopData.text(params, field);
        String level = ShopData.text(params, "level");
        String place = ShopData.text(params, "position");
        String by = "1".equals(level) ? "province" : "2".equals(level) ? "city" : "3".equals(level) ? "area" : null;
        JsonArray kept = new JsonArray();
        if (!params.has("pageIndex") || params.get("pageIndex").getAsInt() == 1) {
            for (JsonElement e : list) {
                JsonObject entry = e.getAsJsonObject();
                if (ShopData.text(entry, field).contains(words) && (by == null || place.equals(ShopData.text(entry, by)))) {
                    kept.add(entry);
                }
            }
        }
        return kept;
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject c = ShopData.find(data.listOf(REQUESTS), "id", ShopData.text(ShopData.params(request), "id"));
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        JsonObject detail = c.deepCopy();
        // The detail carries its time as milliseconds, the list as a date.
        detail.addProperty("createTime", LocalDate.parse(ShopData.text(c, "createTime"))
                .atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli());
        return ShopData.ok(detail);
    }

    private static JsonElement apply(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "caseId");
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = ShopData.find(requests, "id", id);
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        if (ShopData.text(c, "userId").equals(ShopData.text(data.objectOf(PERSON), "userId"))) {
            return ShopData.fail("不能申请自己的病例");
        }
        JsonArray applied = data.listOf(APPLIED);
        if (ShopData.find(applied, "id", id) != null) {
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
        String id = ShopData.text(ShopData.params(request), "caseId");
        JsonArray applied = data.listOf(APPLIED);
        JsonObject application = ShopData.find(applied, "id", id);
        if (application == null) {
            return ShopData.fail("未申请该病例");
        }
        applied.remove(application);
        data.writeData(APPLIED, applied);
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = ShopData.find(requests, "id", id);
        if (c != null) {
            c.addProperty("applyStatus", -1);
            c.addProperty("canApply", true);
            c.addProperty("applyPeopleNum", Math.max(0, c.get("applyPeopleNum").getAsInt() - 1));
            data.writeData(REQUESTS, requests);
        }
        return ShopData.ok(new JsonPrimitive("取消成功"));
    }
}
