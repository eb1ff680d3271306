// Stand-in for the shop's servers (the *.example hosts): the morning post's plays, likes and comments.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * An audio (vid) is a row of the voice-list answers (the list screen's host and the detail screen's) and has its
 * get-news/<vid> answer (likes, comment count, whether the user likes it). A play record counts a play and marks the
 * audio played in both lists; save-good-count/<vid> likes it, update-good-count/<vid> takes the like back; the
 * comments of all audios are the comment-list answer, each with its vid: the list answers those of the vid asked for,
 * newest first; a comment (vid, content; not empty) is added under the signed-in user's name and counted.
 */
final class MorningPostShop {

    private static final String P = "service.shop.example/authapi/morningPaper/";
    private static final String[] LISTS = {P + "voice-list.json", "service.app.example/authapi/morningPaper/voice-list.json"};
    private static final String COMMENTS = P + "comment-list.json";
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";

    private MorningPostShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(P + "save-voice-record/*", MorningPostShop::played);
        all.put("service.app.example/authapi/morningPaper/save-voice-record/*", MorningPostShop::played);
        all.put(P + "save-good-count/*", (r, d) -> like(r, d, true));
        all.put(P + "update-good-count/*", (r, d) -> like(r, d, false));
        all.put(P + "comment-list", MorningPostShop::comments);
        all.put(P + "add-comment", MorningPostShop::comment);
    }

    private static JsonElement played(RecordedRequest request, ShopData data) throws IOException {
        String vid = vid(request);
        boolean found = false;
        for (String file : LISTS) {
            JsonObject page = data.objectOf(file);
            JsonObject audio = ShopData.find(LiveShop.array(page, "list"), "vid", vid);
            if (audio != null) {
                audio.addProperty("playCount", audio.get("playCount").getAsInt() + 1);
                audio.addProperty("watched", true);
                data.writeData(file, page);
                found = true;
            }
        }
        return found ? ShopData.ok(new JsonPrimitive("ok")) : ShopData.fail("音频不存在");
    }

    private static JsonElement like(RecordedRequest request, ShopData data, boolean like) throws IOException {
        String file = P + "get-news/" + vid(request) + ".json";
        if (data.read(file) == null) {
            return ShopData.fail("音频不存在");
        }
        JsonObject news = data.objectOf(file);
        if (news.get("hasLike").getAsBoolean() == like) {
            return ShopData.fail(like ? "已点赞" : "未点赞");
        }
        news.addProperty("hasLike", like);
        news.addProperty("goodCount", Math.max(0, news.get("goodCount").getAsInt() + (like ? 1 : -1)));
        data.writeData(file, news);
        return ShopData.ok(new JsonPrimitive(like ? "点赞成功" : "取消成功"));
    }

    private static JsonElement comments(RecordedRequest request, ShopData data) throws IOException {
        String vid = ShopData.text(ShopData.params(request), "vid");
        JsonArray list = new JsonArray();
        for (JsonElement comment : data.listOf(COMMENTS)) {
            if (vid.equals(ShopData.text(comment.getAsJsonObject(), "vid"))) {
                list.add(comment);
            }
        }
        return ShopData.ok(list);
    }

    private static JsonElement comment(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String vid = ShopData.text(params, "vid");
        String content = ShopData.text(params, "content").trim();
        String file = P + "get-news/" + vid + ".json";
        if (data.read(file) == null) {
            return ShopData.fail("音频不存在");
        }
        if (content.isEmpty()) {
            return ShopData.fail("请输入评论内容");
        }
        JsonObject person = data.objectOf(PERSON);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", data.newId("MC"));
        comment.addProperty("vid", vid);
        comment.addProperty("name", person.has("name") ? ShopData.text(person, "name") : ShopData.text(person, "userName"));
        comment.addProperty("avatar", ShopData.text(person, "avatar"));
        comment.addProperty("content", content);
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()));
        JsonArray comments = data.listOf(COMMENTS);
        JsonArray newest = new JsonArray();
        newest.add(comment);
        newest.addAll(comments);
        data.writeData(COMMENTS, newest);
        JsonObject news = data.objectOf(file);
        news.addProperty("commitCount", news.get("commitCount").getAsInt() + 1);
        data.writeData(file, news);
        return ShopData.ok(new JsonPrimitive("评论成功"));
    }

    private static String vid(RecordedRequest request) {
        String path = request.path.replaceAll("/+$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
