// Part of the stand-in for the shop's servers: engineers (calls through a virtual number, ratings, certification, profile edits).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * An engineer shows in the list (getEngineers, which answers those of the city, district and device
 * asked for), on his page (getEngineerIndex/<id>) and, for the signed-in user's own profile, in
 * getEngineer/true and getEngineer/false; a change is applied to each of them. The ratings and the
 * recorded calls of all engineers are kept in the getEvaluates and getConsults files (each item names
 * its engineerId); their reads answer one engineer's page. The review state of the user's certification is the getAuth answer of the three hosts that ask it.
 */
final class EngineerShop {

    private static final String E = "/authapi/engineer/";
    private static final String LIST = "service.dental-app.example" + E + "getEngineers.json";
    private static final String INDEX = "service.shop.example" + E + "getEngineerIndex/";
    private static final String[] MINE = {"service.app.example" + E + "getEngineer/true.json",
            "service.shop.example" + E + "getEngineer/false.json"};
    private static final String[] AUTH = {"service.shop-backend.example" + E + "getAuth.json",
            "service.shop.example" + E + "getAuth.json", "api.service.example" + E + "getAuth.json"};
    private static final String EVALUATES = "service.shop.example" + E + "getEvaluates.json";
    private static final String CONSULTS = "service.app.example" + E + "getConsults.json";
    private static final String DEVICES = "api.example" + E + "getAllDevices.json";
    private static final String[] PROFILE_FIELDS = {"phone", "province", "city", "startTime", "endTime",
            "onlineStatus", "idCard", "idCardBack", "engineerCard"};

    private EngineerShop() {
    }

    static void register(Map<String, Handler> all) {
        for (String host : new String[] {"service.dental-app.example", "service.shop.example"}) {
            all.put(host + E + "getBindPhones", EngineerShop::bindPhones);
            all.put(host + E + "saveConsult", EngineerShop::saveConsult);
        }
        all.put("service.dental-app.example" + E + "getEngineers", EngineerShop::engineers);
        all.put("service.shop.example" + E + "saveEvaluate", EngineerShop::saveEvaluate);
        all.put("service.shop.example" + E + "getEvaluates", EngineerShop::evaluates);
        all.put("service.example" + E + "getEvaluates", EngineerShop::evaluates);
        all.put("service.app.example" + E + "getConsults", EngineerShop::consults);
        all.put("api.app.example" + E + "upload", EngineerShop::upload);
        all.put("service.example" + E + "upload", EngineerShop::upload);
        all.put("api.app.example" + E + "referReview", (r, d) -> apply(r, d, true));
        all.put("api.app.example" + E + "update", (r, d) -> apply(r, d, ShopData.params(r).has("status")
                && ShopData.params(r).get("status").getAsInt() == 0));
        all.put("service.shop.example" + E + "update", (r, d) -> apply(r, d, false));
        all.put("service.example" + E + "updateEngineerCard", (r, d) -> apply(r, d, true));
    }

    /**
     * One page of the engineers who serve the city asked for (one of their regions, or their own city;
     * "杭州" and "杭州市" are one), in its province and district ("region") when sent, who repair the
     * device "deviceId" when one is sent (among the services they are good at or come to the door for).
     */
    private static JsonElement engineers(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int device = params.has("deviceId") && !params.get("deviceId").isJsonNull() ? params.get("deviceId").getAsInt() : 0;
        JsonArray found = new JsonArray();
        for (JsonElement item : all(data, LIST)) {
            JsonObject engineer = item.getAsJsonObject();
            boolean serves = false;
            JsonArray regions = engineer.has("regionList") ? engineer.getAsJsonArray("regionList") : new JsonArray();
            for (JsonElement region : regions) {
                serves |= inPlace(region.getAsJsonObject(), params, true);
            }
            serves |= regions.size() == 0 && inPlace(engineer, params, false);
            boolean repairs = device == 0;
            for (String kind : new String[] {"goodServices", "doorServices"}) {
                for (JsonElement service : engineer.has(kind) ? engineer.getAsJsonArray(kind) : new JsonArray()) {
                    repairs |= service.getAsJsonObject().get("deviceId").getAsInt() == device;
                }
            }
            if (serves && repairs) {
                found.add(engineer);
            }
        }
        JsonObject page = page(params, found);
        page.addProperty("total", found.size());
        return ShopData.ok(page);
    }

    /** Whether place (a region, or the engineer) is in the province, city and, where asked, district ("region", 全市: all) sent. */
    private static boolean inPlace(JsonObject place, JsonObject params, boolean district) {
        String region = text(params, "region");
        return (text(params, "province").isEmpty() || text(params, "province").equals(text(place, "province")))
                && (text(params, "city").isEmpty() || city(text(params, "city")).equals(city(text(place, "city"))))
                && (region.isEmpty() || region.equals("全市") || (district && (region.equals(text(place, "region"))
                        || "全市".equals(text(place, "region")))));
    }

    private static String city(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** A virtual number that connects the caller (phoneNoA) with the engineer (phoneNoB). */
    private static JsonElement bindPhones(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        if (text(params, "phoneNoA").isEmpty() || text(params, "phoneNoB").isEmpty()) {
            return ShopData.fail("号码不能为空");
        }
        String id = data.newId("bind-");
        JsonObject bind = new JsonObject();
        bind.addProperty("secretNo", String.format("170%08d", Integer.parseInt(id.substring(5))));
        bind.addProperty("subsId", id);
        bind.addProperty("extension", "");
        return ShopData.ok(bind);
    }

    /** Records the call; its id lets the caller rate the engineer (the page shows the rate button). */
    private static JsonElement saveConsult(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String engineerId = text(params, "engineerId");
        String phone = text(params, "callNum");
        JsonObject consult = new JsonObject();
        consult.addProperty("id", data.newId("C"));
        consult.addProperty("engineerId", engineerId);
        consult.addProperty("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        consult.addProperty("phone", phone);
        consult.addProperty("avatar", "");
        consult.addProperty("createDateTime", now());
        JsonArray list = all(data, CONSULTS);
        list.add(consult);
        JsonObject store = data.objectOf(CONSULTS);
        store.add("list", list);
        data.writeData(CONSULTS, store);
        String consultId = consult.get("id").getAsString();
        change(data, engineerId, e -> e.addProperty("consultId", consultId));
        return ShopData.ok(new JsonPrimitive(consultId));
    }

    /** A rating of a recorded call, once; the engineer's star becomes the mean of his ratings. */
    private static JsonElement saveEvaluate(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String engineerId = text(params, "engineerId");
        JsonObject consult = null;
        for (JsonElement item : all(data, CONSULTS)) {
            if (text(item.getAsJsonObject(), "id").equals(text(params, "consultId"))) {
                consult = item.getAsJsonObject();
            }
        }
        JsonArray list = all(data, EVALUATES);
        for (JsonElement item : list) {
            if (consult != null && text(item.getAsJsonObject(), "consultId").equals(text(consult, "id"))) {
                consult = null;
            }
        }
        if (consult == null || !text(consult, "engineerId").equals(engineerId)) {
            return ShopData.fail("没有可评价的咨询");
        }
        JsonObject evaluate = new JsonObject();
        evaluate.addProperty("engineerId", engineerId);
        evaluate.addProperty("consultId", text(consult, "id"));
        evaluate.addProperty("username", "1".equals(text(params, "isAnonymous")) ? "匿名用户" : text(consult, "username"));
        evaluate.addProperty("avatar", "");
        evaluate.add("star", params.get("star"));
        evaluate.addProperty("evaluate", text(params, "evaluate"));
        evaluate.addProperty("createDateTime", now());
        list.add(evaluate);
        JsonObject store = data.objectOf(EVALUATES);
        store.add("list", list);
        data.writeData(EVALUATES, store);
        double sum = 0;
        int count = 0;
        for (JsonElement item : list) {
            if (text(item.getAsJsonObject(), "engineerId").equals(engineerId)) {
                sum += item.getAsJsonObject().get("star").getAsDouble();
                count++;
            }
        }
        double star = Math.round(sum / count * 10) / 10.0;
        change(data, engineerId, e -> {
            e.addProperty("realStar", star);
            e.addProperty("consultId", "");
        });
        return ShopData.ok(new JsonPrimitive(text(consult, "id")));
    }

    /** One page of an engineer's ratings: all (star 0), good (4 and up) or bad (flag false: 2 and below). */
    private static JsonElement evaluates(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int star = params.has("star") ? params.get("star").getAsInt() : 0;
        boolean bad = params.has("flag") && !params.get("flag").getAsBoolean();
        JsonArray mine = new JsonArray();
        JsonArray shown = new JsonArray();
        int good = 0;
        int poor = 0;
        for (JsonElement item : all(data, EVALUATES)) {
            JsonObject evaluate = item.getAsJsonObject();
            if (!text(evaluate, "engineerId").equals(text(params, "engineerId"))) {
                continue;
            }
            double value = evaluate.get("star").getAsDouble();
            good += value >= 4 ? 1 : 0;
            poor += value <= 2 ? 1 : 0;
            mine.add(evaluate);
            if (star == 0 || (bad ? value <= 2 : value >= 4)) {
                shown.add(evaluate);
            }
        }
        JsonObject page = page(params, shown);
        page.addProperty("total", mine.size());
        page.addProperty("goodTotal", good);
        page.addProperty("badTotal", poor);
        return ShopData.ok(page);
    }

    /** One page of the calls made to an engineer. */
    private static JsonElement consults(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray mine = new JsonArray();
        for (JsonElement item : all(data, CONSULTS)) {
            if (text(item.getAsJsonObject(), "engineerId").equals(text(params, "engineerId"))) {
                mine.add(item);
            }
        }
        JsonObject page = page(params, mine);
        page.addProperty("total", mine.size());
        return ShopData.ok(page);
    }

    /** Keeps a picture of the certification (ID card, certificate) and answers its path. */
    private static JsonElement upload(RecordedRequest request, ShopData data) throws IOException {
        String name = UploadShop.filename(request);
        if (name == null) {
            return ShopData.fail("请选择图片");
        }
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        return ShopData.ok(new JsonPrimitive("/engineer/" + data.newId("card-") + "-"
                + text(ShopData.params(request), "type") + ext));
    }

    /**
     * Applies what the user sent to his engineer profile (phone, city, hours, services, regions,
     * pictures, online state). A submit for review (review: the certification goes back to state 0)
     * stays on the user's own profile; an edit of an engineer's profile shows on his page and in the list.
     */
    private static JsonElement apply(RecordedRequest request, ShopData data, boolean review) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject profile = data.objectOf(MINE[0]);
        String id = profile.has("id") ? text(profile, "id") : data.newId("E");
        profile.addProperty("id", id);
        for (String field : PROFILE_FIELDS) {
            if (params.has(field)) {
                profile.add(field, params.get(field));
            }
        }
        for (String field : new String[] {"goodServices", "doorServices"}) {
            if (params.has(field)) {
                profile.add(field, services(data, params.getAsJsonArray(field)));
            }
        }
        if (params.has("regionList")) {
            profile.add("regionList", params.get("regionList"));
        }
        for (String mine : MINE) {
            data.writeData(mine, profile);
        }
        if (!review) {
            change(data, id, e -> profile.entrySet().forEach(f -> e.add(f.getKey(), f.getValue())));
        } else {
            JsonObject auth = new JsonObject();
            auth.addProperty("reviewStatus", 0);
            auth.addProperty("refuseMessage", "");
            for (String file : AUTH) {
                data.writeData(file, auth);
            }
        }
        return ShopData.ok(new JsonPrimitive(id));
    }

    /** Device ids as the services an engineer offers, named from the device list. */
    private static JsonArray services(ShopData data, JsonArray ids) throws IOException {
        JsonArray services = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement device : data.listOf(DEVICES)) {
                if (device.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                    JsonObject service = new JsonObject();
                    service.addProperty("deviceId", id.getAsInt());
                    service.add("name", device.getAsJsonObject().get("name"));
                    service.addProperty("status", 1);
                    services.add(service);
                }
            }
        }
        return services;
    }

    private interface Change {
        void apply(JsonObject engineer);
    }

    /** Applies change to the engineer with id on his page and in the list. */
    private static void change(ShopData data, String id, Change change) throws IOException {
        String index = INDEX + id + ".json";
        if (data.read(index) != null) {
            JsonObject engineer = data.objectOf(index);
            change.apply(engineer);
            data.writeData(index, engineer);
        }
        JsonObject list = data.objectOf(LIST);
        if (list.has("list")) {
            for (JsonElement engineer : list.getAsJsonArray("list")) {
                if (text(engineer.getAsJsonObject(), "id").equals(id)) {
                    change.apply(engineer.getAsJsonObject());
                }
            }
            data.writeData(LIST, list);
        }
    }

    private static JsonArray all(ShopData data, String file) throws IOException {
        JsonObject store = data.objectOf(file);
        return store.has("list") ? store.getAsJsonArray("list") : new JsonArray();
    }

    static JsonObject page(JsonObject params, JsonArray items) {
        int index = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 20;
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < items.size() && i < index * size; i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        return page;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
