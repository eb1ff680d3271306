// Part of the stand-in for the shop's servers: equipment (the catalogue by category, the user's compare list, price consultations booked).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue is the getEquipments answer: its categories ("categorys", each with the fields a
 * comparison shows) and all devices ("products"."products", each with its category "thirdCId" and its
 * field values "valuesNew"); a request gets the devices of its category and search word. The compare
 * list is the getEquipmentCompare answer (the devices grouped by category), changed by adding and
 * deleting. A consultation booked is kept per device in subscribes.json and read back by
 * getEquipmentSubscribe.
 */
final class EquipmentShop {

    private static final String CATALOGUE = "api.shop.example/api/equipment/getEquipments.json";
    private static final String A = "api.shop.example/authapi/equipment/";
    private static final String COMPARE = A + "getEquipmentCompare.json";
    private static final String SUBSCRIBES = A + "subscribes.json";

    private EquipmentShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/api/equipment/getEquipments", EquipmentShop::catalogue);
        all.put(A + "addEquipmentCompare", EquipmentShop::add);
        all.put(A + "deleteEquipmentCompare", EquipmentShop::delete);
        all.put(A + "getEquipmentCompareField", EquipmentShop::fields);
        all.put(A + "getEquipmentCompareCid", EquipmentShop::sameCategory);
        all.put(A + "getEquipmentSubscribe", EquipmentShop::subscription);
        all.put(A + "addEquipmentSubscribe", EquipmentShop::subscribe);
    }

    private static JsonElement catalogue(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String category = ShopData.text(params, "categoryId");
        String word = ShopData.text(params, "searchWord");
        JsonObject catalogue = data.objectOf(CATALOGUE);
        JsonArray list = new JsonArray();
        for (JsonElement device : devices(data)) {
            JsonObject d = device.getAsJsonObject();
            if ((category.isEmpty() || category.equals(ShopData.text(d, "thirdCId"))) && ShopData.text(d, "name").contains(word)) {
                list.add(d);
            }
        }
        JsonObject products = catalogue.getAsJsonObject("products");
        products.add("products", list);
        products.addProperty("totalCount", list.size());
        return ShopData.ok(catalogue);
    }

    /** ids: the devices join the compare list, each in the group of its category. */
    private static JsonElement add(RecordedRequest request, ShopData data) throws IOException {
        JsonArray groups = data.listOf(COMPARE);
        for (String id : ids(request)) {
            JsonObject device = device(data, id);
            if (device == null) {
                return ShopData.fail("设备不存在");
            }
            JsonObject group = group(groups, ShopData.text(device, "thirdCId"));
            if (group == null) {
                group = new JsonObject();
                group.add("thirdCId", device.get("thirdCId"));
                group.addProperty("thirdCName", categoryName(data, ShopData.text(device, "thirdCId")));
                group.add("equipment", new JsonArray());
                groups.add(group);
            }
            JsonArray equipment = group.getAsJsonArray("equipment");
            if (index(equipment, id) < 0) {
                JsonObject entry = device.deepCopy();
                entry.addProperty("hasCompare", true);
                equipment.add(entry);
            }
        }
        data.writeData(COMPARE, groups);
        return ShopData.ok(new JsonPrimitive("添加成功"));
    }

    /** ids: the devices leave the compare list; a group left empty goes. */
    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        Set<String> ids = ids(request);
        JsonArray kept = new JsonArray();
        for (JsonElement g : data.listOf(COMPARE)) {
            JsonArray equipment = new JsonArray();
            for (JsonElement device : g.getAsJsonObject().getAsJsonArray("equipment")) {
                if (!ids.contains(ShopData.text(device.getAsJsonObject(), "id"))) {
                    equipment.add(device);
                }
            }
            if (!equipment.isEmpty()) {
                g.getAsJsonObject().add("equipment", equipment);
                kept.add(g);
            }
        }
        data.writeData(COMPARE, kept);
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }

    /** ids: the comparison table, the fields of their category and one row a device. */
    private static JsonElement fields(RecordedRequest request, ShopData data) throws IOException {
        JsonArray products = new JsonArray();
        String category = "";
        for (String id : ids(request)) {
            JsonObject device = device(data, id);
            if (device == null) {
                continue;
            }
            category = ShopData.text(device, "thirdCId");
            JsonObject row = new JsonObject();
            row.addProperty("searchProductId", id);
            for (String key : new String[] {"name", "standard", "saleType", "priceStr", "picturePath", "thirdCId", "valuesNew"}) {
                row.add(key, device.get(key));
            }
            row.addProperty("price", ShopData.text(device, "priceStr"));
            products.add(row);
        }
        if (products.isEmpty()) {
            return ShopData.fail("请先添加设备再进行对比");
        }
        JsonObject result = new JsonObject();
        JsonObject cat = category(data, category);
        result.add("fields", cat != null && cat.has("fields") ? cat.get("fields") : new JsonArray());
        result.add("products", products);
        return ShopData.ok(result);
    }

    /** thirdCId, ids: the other devices of that category, to add to the comparison. */
    private static JsonElement sameCategory(RecordedRequest request, ShopData data) throws IOException {
        String category = ShopData.text(ShopData.params(request), "thirdCId");
        Set<String> ids = ids(request);
        JsonArray list = new JsonArray();
        for (JsonElement device : devices(data)) {
            JsonObject d = device.getAsJsonObject();
            if (category.equals(ShopData.text(d, "thirdCId")) && !ids.contains(ShopData.text(d, "id"))) {
                list.add(d);
            }
        }
        return ShopData.ok(list);
    }

    /** id: the consultation booked for that device, or no data. */
    private static JsonElement subscription(RecordedRequest request, ShopData data) throws IOException {
        JsonElement booked = data.objectOf(SUBSCRIBES).get(ShopData.text(ShopData.params(request), "id"));
        return ShopData.ok(booked == null ? JsonNull.INSTANCE : booked);
    }

    /** The booking (date, time, phone, clinic, address, searchProductIds) is kept for each of its devices. */
    private static JsonElement subscribe(RecordedRequest request, ShopData data) throws IOException {
        JsonObject booking = ShopData.params(request);
        if (ShopData.text(booking, "phone").isEmpty() || ShopData.text(booking, "clinicName").isEmpty()) {
            return ShopData.fail("请填写电话和诊所");
        }
        JsonObject kept = data.objectOf(SUBSCRIBES);
        for (JsonElement id : booking.getAsJsonArray("searchProductIds")) {
            if (device(data, id.getAsString()) == null) {
                return ShopData.fail("设备不存在");
            }
            kept.add(id.getAsString(), booking);
        }
        data.writeData(SUBSCRIBES, kept);
        return ShopData.ok(new JsonPrimitive("预约成功"));
    }

    private static JsonArray devices(ShopData data) throws IOException {
        JsonObject products = data.objectOf(CATALOGUE).getAsJsonObject("products");
        return products == null || !products.has("products") ? new JsonArray() : products.getAsJsonArray("products");
    }

    private static JsonObject device(ShopData data, String id) throws IOException {
        JsonArray devices = devices(data);
        int i = index(devices, id);
        return i < 0 ? null : devices.get(i).getAsJsonObject();
    }

    private static int index(JsonArray devices, String id) {
        for (int i = 0; i < devices.size(); i++) {
            if (id.equals(ShopData.text(devices.get(i).getAsJsonObject(), "id"))) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject group(JsonArray groups, String category) {
        for (JsonElement g : groups) {
            if (category.equals(ShopData.text(g.getAsJsonObject(), "thirdCId"))) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject category(ShopData data, String id) throws IOException {
        JsonElement categories = data.objectOf(CATALOGUE).get("categorys");
        for (JsonElement c : categories == null ? new JsonArray() : categories.getAsJsonArray()) {
            if (id.equals(ShopData.text(c.getAsJsonObject(), "id"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static String categoryName(ShopData data, String id) throws IOException {
        JsonObject category = category(data, id);
        return category == null ? "" : ShopData.text(category, "name");
    }

    private static Set<String> ids(RecordedRequest request) {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement list = ShopData.params(request).get("ids");
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }
}
