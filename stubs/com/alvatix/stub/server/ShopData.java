// Stand-in for the shop's servers (the *.example hosts): the run's data folder as the handlers (Handler)
// see it. What the shop keeps lives in the same JSON files that answer the app's reads, so a change a
// handler writes there is what the next read gets.
package com.alvatix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ShopData {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create();

    private final Path dataDir;

    ShopData(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** The JSON in file (relative to the data folder, e.g. "api.shop.example/api/x.json"), or null when there is none. */
    public JsonElement read(String file) throws IOException {
        Path path = resolve(file);
        return Files.isRegularFile(path) ? JsonParser.parseString(Files.readString(path)) : null;
    }

    /** The text of file, or "" when there is none. */
    public String text(String file) throws IOException {
        Path path = resolve(file);
        return Files.isRegularFile(path) ? Files.readString(path) : "";
    }

    /** The "data" of the envelope in file; a new empty array when the file or its data is missing. */
    public JsonArray listOf(String file) throws IOException {
        JsonElement json = read(file);
        JsonElement data = json != null && json.isJsonObject() ? json.getAsJsonObject().get("data") : null;
        return data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
    }

    /** The "data" object of the envelope in file; a new empty object when the file or its data is missing. */
    public JsonObject objectOf(String file) throws IOException {
        JsonElement json = read(file);
        JsonElement data = json != null && json.isJsonObject() ? json.getAsJsonObject().get("data") : null;
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    public void write(String file, JsonElement json) throws IOException {
        Path path = resolve(file);
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(json));
    }

    /** The place of file in the data folder, for what is read or written as it is (documents, packs). */
    public Path file(String file) {
        return resolve(file);
    }

    /** Writes data into file as the success envelope the app reads. */
    public void writeData(String file, JsonElement data) throws IOException {
        write(file, ok(data));
    }

    /** A new id of the form prefix + n, n counting up for the run (kept in the data folder). */
    public String newId(String prefix) throws IOException {
        String file = ".stand-in/ids.json";
        JsonElement ids = read(file);
        JsonObject counters = ids != null && ids.isJsonObject() ? ids.getAsJsonObject() : new JsonObject();
        int next = counters.has(prefix) ? counters.get(prefix).getAsInt() + 1 : 1;
        counters.addProperty(prefix, next);
        write(file, counters);
        return prefix + next;
    }

    private Path resolve(String file) {
        Path path = dataDir.resolve(file).normalize();
        if (!path.startsWith(dataDir)) {
            throw new IllegalArgumentException(file);
        }
        return path;
    }

    /** The success envelope: {"isSuccess":true,"resultID":1200,"message":"","data":data}. */
    public static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("isSuccess", true);
        envelope.addProperty("resultID", 1200);
        envelope.addProperty("message", "");
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelope;
    }

    /** The failure envelope with the message the app shows. */
    public static JsonObject fail(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("isSuccess", false);
        envelope.addProperty("resultID", 1201);
        envelope.addProperty("message", message);
        envelope.add("data", JsonNull.INSTANCE);
        return envelope;
    }

    /**
     * What the app sent as one object: the query's and a form body's fields (as strings), a JSON
     * object body's members, and a multipart body's text fields.
     */
    public static JsonObject params(RecordedRequest request) {
        JsonObject params = new JsonObject();
        addForm(params, request.query);
        String body = request.body == null ? "" : request.body.trim();
        String type = request.contentType == null ? "" : request.contentType;
        if (body.startsWith("{")) {
            JsonElement json = JsonParser.parseString(body);
            json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        } else if (type.contains("x-www-form-urlencoded")) {
            addForm(params, body);
        }
        if (request.parts != null) {
            for (RecordedRequest.Part part : request.parts) {
                if (part.filename == null && part.name != null) {
                    params.add(part.name, new JsonPrimitive(part.value == null ? "" : part.value));
                }
            }
        }
        return params;
    }

    /** name's value in object as text: "" where object, name or its value is missing or null; JSON where it is no primitive. */
    public static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The first object of list whose member name reads value; null when none does. */
    public static JsonObject find(JsonArray list, String name, String value) {
        for (JsonElement item : list == null ? new JsonArray() : list) {
            if (item.isJsonObject() && value.equals(text(item.getAsJsonObject(), name))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }
}
