// Stand-in for the shop's servers: the AI assistant's conversation history (media.example/ai/...).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Renaming and deleting a conversation of the history that ai/conversations answers from: the
 * change is written to that file, so the next read of the history shows it.
 */
final class AiShop {

    private static final String CONVERSATIONS = "media.example/ai/conversations.json";

    private AiShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("media.example/ai/conversations/name", (request, data) -> change(data, ShopData.params(request), false));
        all.put("media.example/ai/conversations/delete", (request, data) -> change(data, ShopData.params(request), true));
        all.put("media.example/ai/chat", (request, data) -> keepNew(data, ShopData.params(request)));
    }

    /**
     * A question without a conversation_id starts the conversation the answer stream names: it joins
     * the history first, named by the question. The stream itself is then answered from its file (null).
     */
    private static JsonElement keepNew(ShopData data, JsonObject params) throws java.io.IOException {
        String stream = data.text("media.example/ai/chat");
        java.util.regex.Matcher named = java.util.regex.Pattern.compile("\"conversation_id\":\"([^\"]+)\"").matcher(stream);
        if (params.has("conversation_id") && params.get("conversation_id").getAsString().isEmpty() && named.find()) {
            JsonObject history = data.objectOf(CONVERSATIONS);
            JsonArray list = history.has("data") ? history.getAsJsonArray("data") : new JsonArray();
            for (JsonElement old : list) {
                if (named.group(1).equals(old.getAsJsonObject().get("id").getAsString())) {
                    return null;
                }
            }
            JsonObject conversation = new JsonObject();
            conversation.addProperty("id", named.group(1));
            conversation.addProperty("name", params.has("query") ? params.get("query").getAsString() : "");
            conversation.addProperty("created_at", System.currentTimeMillis() / 1000);
            conversation.addProperty("updated_at", System.currentTimeMillis() / 1000);
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(conversation);
            newestFirst.addAll(list);
            history.add("data", newestFirst);
            data.writeData(CONVERSATIONS, history);
        }
        return null;
    }

    /** Renames (or deletes) the conversation the request names; fails when the history has no such one. */
    private static JsonElement change(ShopData data, JsonObject params, boolean delete) throws java.io.IOException {
        String id = params.has("conversationId") ? params.get("conversationId").getAsString() : "";
        JsonObject history = data.objectOf(CONVERSATIONS);
        JsonArray list = history.has("data") ? history.getAsJsonArray("data") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject conversation = list.get(i).getAsJsonObject();
            if (id.equals(conversation.get("id").getAsString())) {
                if (delete) {
                    list.remove(i);
                } else {
                    conversation.addProperty("name", params.get("name").getAsString());
                }
                data.writeData(CONVERSATIONS, history);
                return ShopData.ok(conversation);
            }
        }
        return ShopData.fail("会话不存在");
    }
}
