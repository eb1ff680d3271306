// Part of the stand-in for the shop's servers: an order's documents (certificates packed for download or sent by e-mail, the sales list).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The e-mail address the documents go to, and each sending asked for, live in
 * api.shop.example/authapi/user/attachmentsEmail.json. Each product's documents are listed in
 * .stand-in/documents.json (its files beside it): a download packs those of the orders' goods of
 * the kinds asked for into the zip its answer names, under image.shop.example, where the stand-in
 * serves it as a file; with none of them it answers "" (the app's "no documents"). An order's
 * electronic sales list is listed there under its order number (kind "sales"), its file under
 * image.shop.example, where the viewer reads it; so is a product's registration certificate (kind "0"),
 * which an order's goods row shows.
 */
final class DocumentShop {

    private static final String EMAIL = "api.shop.example/authapi/user/attachmentsEmail.json";
    private static final String PACKS = "https://image.shop.example/upload/certificate/";
    private static final String DOCUMENTS = ".stand-in/documents.json";

    private DocumentShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/authapi/user/bindAttachmentsEmail", DocumentShop::bindEmail);
        all.put("api.shop.example/authapi/order/downloadAll", DocumentShop::downloadAll);
        all.put("api.shop.example/authapi/order/downloadFactory", (r, d) -> downloadOne(r, d, "1"));
        all.put("api.shop.example/authapi/order/downloadQuality", (r, d) -> downloadOne(r, d, "2,3"));
        all.put("api.store.example/authapi/order/getOrderReportExports", DocumentShop::salesLists);
        all.put("api.shop.example/authapi/order/getOrderReportExports", DocumentShop::salesLists);
        all.put("api.shop.example/authapi/order/getRegistration", DocumentShop::registration);
        all.put("api.shop.example/authapi/order/downloadOrderReport", DocumentShop::salesListPack);
    }

    private static JsonElement bindEmail(RecordedRequest request, ShopData data) throws IOException {
        String email = ShopData.text(ShopData.params(request), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return ShopData.fail("邮箱格式不正确");
        }
        JsonObject kept = data.objectOf(EMAIL);
        kept.addProperty("email", email);
        data.writeData(EMAIL, kept);
        return ShopData.ok(null);
    }

    /** The documents (ids: 0 registration, 1 factory, 2,3 quality and customs) of the orders. */
    private static JsonElement downloadAll(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray orderNos = params.has("orderNos") ? params.getAsJsonArray("orderNos") : new JsonArray();
        return send(data, orderNos, ShopData.text(params, "ids"), params.has("isSend") && params.get("isSend").getAsBoolean());
    }

    private static JsonElement downloadOne(RecordedRequest request, ShopData data, String ids) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray orderNos = new JsonArray();
        orderNos.add(ShopData.text(params, "orderNo"));
        return send(data, orderNos, ids, params.has("isSend") && params.get("isSend").getAsBoolean());
    }

    private static JsonElement send(ShopData data, JsonArray orderNos, String ids, boolean byEmail) throws IOException {
        if (orderNos.isEmpty()) {
            return ShopData.fail("请选择订单");
        }
        for (JsonElement orderNo : orderNos) {
            if (ShopData.find(OrderShop.orders(data), "orderNo", orderNo.getAsString()) == null) {
                return ShopData.fail("订单不存在");
            }
        }
        if (!byEmail) {
            String pack = PACKS + orderNos.get(0).getAsString() + "_" + ids.replace(',', '_') + ".zip";
            return ShopData.ok(new JsonPrimitive(pack(data, orderNos, ids, pack.substring("https://".length())) ? pack : ""));
        }
        JsonObject kept = data.objectOf(EMAIL);
        if (!kept.has("email")) {
            return ShopData.fail("请先绑定邮箱");
        }
        JsonObject sending = new JsonObject();
        sending.add("orderNos", orderNos);
        sending.addProperty("ids", ids);
        sending.add("email", kept.get("email"));
        JsonArray sent = kept.has("sent") ? kept.getAsJsonArray("sent") : new JsonArray();
        sent.add(sending);
        kept.add("sent", sent);
        data.writeData(EMAIL, kept);
        return ShopData.ok(new JsonPrimitive(""));
    }

    /** Writes the documents of the kinds ids of the orders' goods into the zip file pack; false when there are none. */
    private static boolean pack(ShopData data, JsonArray orderNos, String ids, String pack) throws IOException {
        List<String> kinds = Arrays.asList(ids.split(","));
        JsonElement listed = data.read(DOCUMENTS);
        Map<String, JsonObject> documents = new LinkedHashMap<>();
        for (JsonElement orderNo : orderNos) {
            JsonArray owned = documentsOf(listed, orderNo.getAsString());
            for (JsonElement good : ShopData.find(OrderShop.orders(data), "orderNo", orderNo.getAsString()).getAsJsonArray("goods")) {
                owned.addAll(documentsOf(listed, ShopData.text(good.getAsJsonObject(), "productId")));
            }
            for (JsonElement document : owned) {
                if (kinds.contains(ShopData.text(document.getAsJsonObject(), "kind"))) {
                    documents.put(ShopData.text(document.getAsJsonObject(), "name"), document.getAsJsonObject());
                }
            }
        }
        if (documents.isEmpty()) {
            return false;
        }
        Path zip = data.file(pack);
        Files.createDirectories(zip.getParent());
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (Map.Entry<String, JsonObject> document : documents.entrySet()) {
                out.putNextEntry(new ZipEntry(document.getKey()));
                out.write(Files.readAllBytes(data.file(ShopData.text(document.getValue(), "file"))));
                out.closeEntry();
            }
        }
        return true;
    }

    /** A copy of the documents listed for owner (a product id, or an order number for its sales list). */
    private static JsonArray documentsOf(JsonElement listed, String owner) {
        JsonElement of = listed == null ? null : listed.getAsJsonObject().get(owner);
        return of == null ? new JsonArray() : of.getAsJsonArray().deepCopy();
    }

    /** The electronic sales lists of the orders, packed for download or sent by e-mail. */
    private static JsonElement salesListPack(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray orderNos = params.has("orderIds") ? params.getAsJsonArray("orderIds") : new JsonArray();
        return send(data, orderNos, "sales", params.has("isSendEmail") && params.get("isSendEmail").getAsBoolean());
    }

    /** The electronic sales list of each order asked for. */
    private static JsonElement salesLists(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonElement listed = data.read(DOCUMENTS);
        JsonArray lists = new JsonArray();
        for (JsonElement orderNo : params.has("orderIds") ? params.getAsJsonArray("orderIds") : new JsonArray()) {
            JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", orderNo.getAsString());
            if (order != null && order.get("status").getAsInt() >= 2 && order.get("status").getAsInt() <= 4) {
                JsonObject list = new JsonObject();
                list.add("orderId", orderNo);
                list.add("files", files(listed, orderNo.getAsString(), "sales"));
                lists.add(list);
            }
        }
        return ShopData.ok(lists);
    }

    /** orderNo, productId: the registration certificates of that product of the order. */
    private static JsonElement registration(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject order = ShopData.find(OrderShop.orders(data), "orderNo", ShopData.text(params, "orderNo"));
        if (order == null) {
            return ShopData.fail("订单不存在");
        }
        String productId = ShopData.text(params, "productId");
        boolean held = ShopData.find(order.getAsJsonArray("goods"), "productId", productId) != null;
        return ShopData.ok(held ? files(data.read(DOCUMENTS), productId, "0") : new JsonArray());
    }

    /** The addresses of owner's documents of kind, files the stand-in serves. */
    private static JsonArray files(JsonElement listed, String owner, String kind) {
        JsonArray files = new JsonArray();
        for (JsonElement document : documentsOf(listed, owner)) {
            if (kind.equals(ShopData.text(document.getAsJsonObject(), "kind"))) {
                files.add("https://" + ShopData.text(document.getAsJsonObject(), "file"));
            }
        }
        return files;
    }
}
