// Part of the stand-in for the shop's servers: case help requests (病例求助) and the doctors' applications to take them.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The help requests are the list answer (the open ones, by item and region); a request's detail is read
 * from it. Each request keeps the doctors who applied for it ("doctors"). An application (apply-for, if open)
 * marks the request as applied for (applyStatus 1, no second application) and puts the signed-in
 * doctor among its doctors; cancelling takes the doctor out again. The user's applications
 * (apply-history) are the requests the user is among the doctors of. A request posted (save) is the
 * signed-in user's, open (status 1); the user's own requests are the appeal-record answer, where the
 * user cancels one (status 0) or gives it to one of its doctors (status 2, confirmorId).
 */
final class CaseHelpShop {

    private static final String DC = "/authapi/discovery-case/";
    private static final String REQUESTS = "service.example" + DC + "list.json";
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";
    private static final String CHAT = "api.shop.example/authapi/user/im2.json";
    private static final String PROFILE = "service.example/authapi/doctor-info/get-my-info.json";

    private CaseHelpShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.example" + DC + "list", CaseHelpShop::list);
        all.put("service.app.example" + DC + "detail", CaseHelpShop::detail);
        all.put("service.app.example" + DC + "apply-for", CaseHelpShop::apply);
        all.put("service.clinic.example" + DC + "cancel-apply", CaseHelpShop::cancel);
        all.put("service.clinic.example" + DC + "apply-history", CaseHelpShop::applied);
        all.put("service.app.example" + DC + "save", CaseHelpShop::save);
        all.put("service.example" + DC + "appeal-record", CaseHelpShop::mine);
        all.put("service.example" + DC + "cancel-appeal", CaseHelpShop::cancelAppeal);
        all.put("api.clinic.example" + DC + "list-doctor", CaseHelpShop::doctors);
        all.put("api.clinic.example" + DC + "confirm-apply", CaseHelpShop::confirm);
    }

    /** The open requests (status 1) whose item holds the words, in the region chosen. */
    private static JsonElement list(RecordedRequest request, ShopData data) throws IOException {
        JsonArray open = new JsonArray();
        for (JsonElement c : data.listOf(REQUESTS)) {
            if ("1".equals(ShopData.text(c.getAsJsonObject(), "status"))) {
                open.add(c);
            }
        }
        return ShopData.ok(inRegion(open, ShopData.params(request), "seekItem"));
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
        if (!"1".equals(ShopData.text(c, "status"))) {
            return ShopData.fail("该求助已关闭");
        }
        String me = ShopData.text(data.objectOf(PERSON), "userId");
        if (ShopData.text(c, "userId").equals(me)) {
            return ShopData.fail("不能申请自己的病例");
        }
        if (ShopData.find(c.getAsJsonArray("doctors"), "userId", me) != null) {
            return ShopData.fail("您已申请过该病例");
        }
        c.addProperty("applyStatus", 1);
        c.addProperty("canApply", false);
        c.addProperty("applyPeopleNum", c.get("applyPeopleNum").getAsInt() + 1);
        c.getAsJsonArray("doctors").add(doctor(data));
        data.writeData(REQUESTS, requests);
        return ShopData.ok(new JsonPrimitive("申请成功"));
    }

    private static JsonElement cancel(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "caseId");
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = ShopData.find(requests, "id", id);
        JsonObject application = c == null ? null
                : ShopData.find(c.getAsJsonArray("doctors"), "userId", ShopData.text(data.objectOf(PERSON), "userId"));
        if (application == null) {
            return ShopData.fail("未申请该病例");
        }
        c.getAsJsonArray("doctors").remove(application);
        c.addProperty("applyStatus", -1);
        c.addProperty("canApply", true);
        c.addProperty("applyPeopleNum", Math.max(0, c.get("applyPeopleNum").getAsInt() - 1));
        data.writeData(REQUESTS, requests);
        return ShopData.ok(new JsonPrimitive("取消成功"));
    }

    /** The requests the signed-in doctor applied for, a page: applyStatus 1 while open, 2 given to the doctor, else 0. */
    private static JsonElement applied(RecordedRequest request, ShopData data) throws IOException {
        String me = ShopData.text(data.objectOf(PERSON), "userId");
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement e : data.listOf(REQUESTS)) {
            JsonObject c = e.getAsJsonObject();
            if (ShopData.find(c.getAsJsonArray("doctors"), "userId", me) != null) {
                JsonObject application = c.deepCopy();
                String status = ShopData.text(c, "status");
                application.addProperty("applyStatus", "1".equals(status) ? 1
                        : "2".equals(status) && me.equals(ShopData.text(c, "confirmorId")) ? 2 : 0);
                kept.add(application);
            }
        }
        return ShopData.ok(CaseShop.page(kept, ShopData.params(request)));
    }

    /** A request for help, the user's, first in the hall; with a known id (a cancelled one posted again) it replaces that one. */
    private static JsonElement save(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = ShopData.find(requests, "id", ShopData.text(params, "id"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", data.newId("HC-"));
            JsonArray first = new JsonArray();
            first.add(c);
            first.addAll(requests);
            requests = first;
        }
        for (Map.Entry<String, JsonElement> field : params.entrySet()) {
            if (!"id".equals(field.getKey())) {
                c.add(field.getKey(), field.getValue());
            }
        }
        JsonObject person = data.objectOf(PERSON);
        c.addProperty("seekCost", Double.parseDouble(ShopData.text(params, "seekCost")));
        c.addProperty("userId", ShopData.text(person, "userId"));
        c.addProperty("accid", ShopData.text(data.objectOf(CHAT), "accid"));
        c.addProperty("companyName", ShopData.text(person, "companyName"));
        c.addProperty("createTime", LocalDate.now().toString());
        c.addProperty("status", 1);
        c.addProperty("applyStatus", -1);
        c.addProperty("canApply", false);
        c.addProperty("applyPeopleNum", 0);
        c.add("doctors", new JsonArray());
        data.writeData(REQUESTS, requests);
        return ShopData.ok(null);
    }

    /** The signed-in user's own requests, a page, with their doctors. */
    private static JsonElement mine(RecordedRequest request, ShopData data) throws IOException {
        String me = ShopData.text(data.objectOf(PERSON), "userId");
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement c : data.listOf(REQUESTS)) {
            if (me.equals(ShopData.text(c.getAsJsonObject(), "userId"))) {
                kept.add(c);
            }
        }
        return ShopData.ok(CaseShop.page(kept, ShopData.params(request)));
    }

    private static JsonElement cancelAppeal(RecordedRequest request, ShopData data) throws IOException {
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = own(requests, ShopData.text(ShopData.params(request), "caseId"), data);
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        c.addProperty("status", 0);
        data.writeData(REQUESTS, requests);
        return ShopData.ok(new JsonPrimitive("取消成功"));
    }

    /** The doctors who applied for the request; they can be given it (isAllow) while it is open. */
    private static JsonElement doctors(RecordedRequest request, ShopData data) throws IOException {
        JsonObject c = ShopData.find(data.listOf(REQUESTS), "id", ShopData.text(ShopData.params(request), "caseId"));
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        JsonArray doctors = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("doctors")) {
            JsonObject doctor = e.getAsJsonObject().deepCopy();
            doctor.addProperty("isAllow", "1".equals(ShopData.text(c, "status")));
            doctors.add(doctor);
        }
        return ShopData.ok(doctors);
    }

    /** Gives the user's request to one of the doctors who applied (userId): status 2, confirmorId. */
    private static JsonElement confirm(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray requests = data.listOf(REQUESTS);
        JsonObject c = own(requests, ShopData.text(params, "caseId"), data);
        if (c == null) {
            return ShopData.fail("病例不存在");
        }
        if (ShopData.find(c.getAsJsonArray("doctors"), "userId", ShopData.text(params, "userId")) == null) {
            return ShopData.fail("该医生未申请此病例");
        }
        c.addProperty("status", 2);
        c.addProperty("confirmorId", ShopData.text(params, "userId"));
        data.writeData(REQUESTS, requests);
        return ShopData.ok(new JsonPrimitive("确认成功"));
    }

    /** The request of the id if it is the signed-in user's; else null. */
    private static JsonObject own(JsonArray requests, String id, ShopData data) throws IOException {
        JsonObject c = ShopData.find(requests, "id", id);
        return c != null && ShopData.text(c, "userId").equals(ShopData.text(data.objectOf(PERSON), "userId")) ? c : null;
    }

    /** The signed-in user as a doctor who applied: userinfo2's name, title and resume, the profile's avatar, the chat account. */
    private static JsonObject doctor(ShopData data) throws IOException {
        JsonObject person = data.objectOf(PERSON);
        JsonObject doctor = new JsonObject();
        for (String field : new String[] {"userId", "name", "titlePost", "resume", "companyName"}) {
            doctor.addProperty(field, ShopData.text(person, field));
        }
        doctor.addProperty("isAuth", "true".equals(ShopData.text(person, "isAuth")));
        doctor.addProperty("avatar", ShopData.text(data.objectOf(PROFILE), "avatar"));
        doctor.addProperty("accid", ShopData.text(data.objectOf(CHAT), "accid"));
        doctor.addProperty("applyTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return doctor;
    }
}
