// Part of the stand-in for the shop's servers: the dentist circle (doctors' moments, their likes and comments, a doctor's profile).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import static com.alvatix.stub.server.ShopData.find;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * The moments are the list of the list-doctor-dynamic answer; a read picks one moment (dynamicId),
 * one doctor's (userId) or the signed-in user's (list-my-dynamic), a page at a time. A doctor's
 * profile is picked by id from the doctors of the doctor-info/get answer, followed or not as
 * CommunityShop's list of the users followed says.
 */
final class DentistCircleShop {

    private static final String D = "service.app.example/authapi/discovery-dynamic/";
    private static final String MOMENTS = D + "list-doctor-dynamic.json";

    private DentistCircleShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(D + "list-doctor-dynamic", DentistCircleShop::moments);
        all.put(D + "list-my-dynamic", DentistCircleShop::moments);
        all.put(D + "give-like", (request, data) -> like(request, data, true));
        all.put(D + "cancel-like", (request, data) -> like(request, data, false));
        all.put(D + "add-comment", DentistCircleShop::comment);
        all.put(D + "delete-comment", DentistCircleShop::deleteComment);
        all.put(D + "delete-dynamic", DentistCircleShop::deleteMoment);
        all.put("service.example/authapi/doctor-info/get", DentistCircleShop::doctor);
    }

    private static JsonElement moments(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String me = text(CommunityShop.me(data), "userId");
        String one = text(params, "dynamicId");
        String author = request.path.endsWith("list-my-dynamic") ? me : text(params, "userId");
        JsonArray list = new JsonArray();
        for (JsonElement item : data.listOf(MOMENTS)) {
            JsonObject moment = item.getAsJsonObject().deepCopy();
            if (one.isEmpty() ? author.equals(text(moment, "userId")) : one.equals(text(moment, "id"))) {
                moment.addProperty("isMine", me.equals(text(moment, "userId")));
                list.add(moment);
            }
        }
        return ShopData.ok(CommunityShop.page(list, params));
    }

    /** Answers the name of the user who liked or no longer likes the moment. */
    private static JsonElement like(RecordedRequest request, ShopData data, boolean like) throws IOException {
        JsonArray moments = data.listOf(MOMENTS);
        JsonObject moment = find(moments, "id", text(ShopData.params(request), "id"));
        if (moment == null) {
            return ShopData.fail("动态不存在");
        }
        JsonObject me = CommunityShop.me(data);
        JsonArray likers = moment.getAsJsonArray("liker");
        JsonObject mine = find(likers, "userId", text(me, "userId"));
        if (like == (mine != null)) {
            return ShopData.fail(like ? "已点赞" : "未点赞");
        }
        if (like) {
            mine = new JsonObject();
            mine.addProperty("userId", text(me, "userId"));
            mine.addProperty("name", text(me, "name"));
            likers.add(mine);
        } else {
            likers.remove(mine);
        }
        moment.addProperty("isLike", like);
        moment.addProperty("likerCount", likers.size());
        data.writeData(MOMENTS, moments);
        return ShopData.ok(new JsonPrimitive(text(me, "name")));
    }

    /** A comment on a moment (dynamicId), a reply where toUserId names the author replied to. */
    private static JsonElement comment(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray moments = data.listOf(MOMENTS);
        JsonObject moment = find(moments, "id", text(params, "dynamicId"));
        if (moment == null) {
            return ShopData.fail("动态不存在");
        }
        JsonObject me = CommunityShop.me(data);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", data.newId("mc-"));
        comment.addProperty("commentator", text(me, "name"));
        comment.addProperty("fromUserId", text(me, "userId"));
        comment.addProperty("toUserId", text(params, "toUserId"));
        comment.addProperty("replier", CommunityShop.nameOf(data, text(params, "toUserId")));
        comment.addProperty("content", text(params, "content"));
        comment.addProperty("ipPossession", "");
        comment.addProperty("isMine", true);
        moment.getAsJsonArray("comments").add(comment);
        data.writeData(MOMENTS, moments);
        return ShopData.ok(comment);
    }

    private static JsonElement deleteComment(RecordedRequest request, ShopData data) throws IOException {
        String id = text(ShopData.params(request), "id");
        JsonArray moments = data.listOf(MOMENTS);
        for (JsonElement moment : moments) {
            JsonArray comments = moment.getAsJsonObject().getAsJsonArray("comments");
            JsonObject comment = find(comments, "id", id);
            if (comment != null) {
                comments.remove(comment);
                data.writeData(MOMENTS, moments);
                return ShopData.ok(new JsonPrimitive("删除成功"));
            }
        }
        return ShopData.fail("评论不存在");
    }

    private static JsonElement deleteMoment(RecordedRequest request, ShopData data) throws IOException {
        JsonArray moments = data.listOf(MOMENTS);
        JsonObject moment = find(moments, "id", text(ShopData.params(request), "dynamicId"));
        if (moment == null || !text(moment, "userId").equals(text(CommunityShop.me(data), "userId"))) {
            return ShopData.fail("动态不存在");
        }
        moments.remove(moment);
        data.writeData(MOMENTS, moments);
        return ShopData.ok(new JsonPrimitive("删除成功"));
    }

    private static JsonElement doctor(RecordedRequest request, ShopData data) throws IOException {
        String id = text(ShopData.params(request), "id");
        JsonObject doctor = find(data.listOf(CommunityShop.DOCTORS), "userId", id);
        if (doctor == null) {
            return ShopData.fail("医生不存在");
        }
        doctor.addProperty("isAttention", find(data.listOf(CommunityShop.FOLLOWS), "userId", id) != null);
        return ShopData.ok(doctor);
    }
}
