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
