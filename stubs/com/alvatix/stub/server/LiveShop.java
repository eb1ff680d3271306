// Stand-in for the shop's servers (the *.example hosts): the live rooms, their viewers and likes, the anchors the user follows, reminders.
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.find;
import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * The rooms are the list of the addLiveNumber answer (one room a cid): entering a live room (liveStatus 1 or 3) counts
 * a viewer and answers the room, with "status" 1 when the user follows its anchor; a room that is not live answers
 * the failure "直播未开始". Leaving takes the viewer off, likes add to the room's total. The anchors are the list of
 * the selectLiveHistory answer (one an anchor: profile, fans, replays): following one (add-attention, "id" or
 * "userId") puts it into myLiveUser, counts a fan, marks its rooms in the live list (liveAll) and completes the
 * follow task of the intimacy tasks, whose total it answers; cancel-attention undoes it. A reminder sets
 * isMakeAppointment of the room in the live list.
 */
final class LiveShop {

    static final String ROOMS = "service.liveapp.example/authapi/live-streaming/addLiveNumber.json";
    private static final String LIST = "service.shop.example/authapi/live-streaming/liveAll.json";
    private static final String ANCHORS = "service.shop.example/authapi/live-streaming/selectLiveHistory.json";
    private static final String FOLLOWS = "service.shop.example/authapi/live-streaming/myLiveUser.json";
    private static final String TASKS = "service.example/authapi/live-streaming/getTodayHistory-v2.json";

    private LiveShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.liveapp.example/authapi/live-streaming/addLiveNumber", LiveShop::enter);
        all.put("api.example/authapi/live-streaming/deleteLiveNumber", LiveShop::leave);
        all.put("service.shop.example/authapi/live-streaming/deleteLiveNumber", LiveShop::leave);
        all.put("service.shop.example/authapi/live-streaming/liveLikes", LiveShop::likes);
        all.put("service.shop.example/authapi/live-streaming/liveReminder", LiveShop::remind);
        all.put("service.shop.example/authapi/live-streaming/selectLiveHistory", LiveShop::history);
        all.put("service.example/authapi/live-streaming/selectLiveHistory", LiveShop::history);
        for (String host : new String[] {"service.shop.example", "service.example"}) {
            all.put(host + "/authapi/discovery-relation/add-attention", (r, d) -> follow(r, d, true));
            all.put(host + "/authapi/discovery-relation/cancel-attention", (r, d) -> follow(r, d, false));
        }
    }

    private static JsonElement enter(RecordedRequest request, ShopData data) throws IOException {
        JsonArray rooms = data.listOf(ROOMS);
        JsonObject room = find(rooms, "cid", text(ShopData.params(request), "cid"));
        if (room == null) {
            return ShopData.fail("直播间不存在");
        }
        int status = room.get("liveStatus").getAsInt();
        if (status != 1 && status != 3) {
            return ShopData.fail("直播未开始");
        }
        room.addProperty("number", room.get("number").getAsInt() + 1);
        room.addProperty("visitLikes", 0);
        room.addProperty("status", followed(data, text(room, "userId")) ? 1 : 0);
        data.writeData(ROOMS, rooms);
        return ShopData.ok(room);
    }

    private static JsonElement leave(RecordedRequest request, ShopData data) throws IOException {
        JsonArray rooms = data.listOf(ROOMS);
        JsonObject room = find(rooms, "cid", text(ShopData.params(request), "cid"));
        if (room == null) {
            return ShopData.fail("直播间不存在");
        }
        room.addProperty("number", Math.max(0, room.get("number").getAsInt() - 1));
        data.writeData(ROOMS, rooms);
        return ShopData.ok(new JsonPrimitive("退出成功"));
    }

    /** "likes" is the count of this visit's likes so far: the room keeps the largest count a visit sent on top of its total. */
    private static JsonElement likes(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray rooms = data.listOf(ROOMS);
        JsonObject room = find(rooms, "cid", text(params, "cid"));
        if (room == null) {
            return ShopData.fail("直播间不存在");
        }
        int sent = params.has("likes") ? params.get("likes").getAsInt() : 0;
        int counted = room.has("visitLikes") ? room.get("visitLikes").getAsInt() : 0;
        int total = room.get("userLikes").getAsInt() + Math.max(0, sent - counted);
        room.addProperty("userLikes", total);
        room.addProperty("visitLikes", Math.max(sent, counted));
        data.writeData(ROOMS, rooms);
        return ShopData.ok(new JsonPrimitive(total));
    }

    private static JsonElement remind(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        boolean remind = params.has("remind") && params.get("remind").getAsBoolean();
        JsonObject list = data.objectOf(LIST);
        JsonObject room = find(array(list, "allList"), "cid", text(params, "cid"));
        if (room == null) {
            return ShopData.fail("直播间不存在");
        }
        room.addProperty("isMakeAppointment", remind);
        data.writeData(LIST, list);
        return ShopData.ok(new JsonPrimitive(remind ? "开播提醒已开启" : "开播提醒已取消"));
    }

    /** The anchor's page: profile, fans, whether the user follows, and one page of replays (pageIndex, pageSize). */
    private static JsonElement history(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject anchor = find(data.listOf(ANCHORS), "userId", text(params, "userId"));
        if (anchor == null) {
            return ShopData.fail("主播不存在");
        }
        int page = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 20;
        JsonArray files = array(anchor, "fileList");
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < files.size() && i < page * size; i++) {
            shown.add(files.get(i));
        }
        anchor.add("fileList", shown);
        anchor.addProperty("status", followed(data, text(anchor, "userId")) ? 1 : 0);
        return ShopData.ok(anchor);
    }

    private static JsonElement follow(RecordedRequest request, ShopData data, boolean follow) throws IOException {
        JsonObject params = ShopData.params(request);
        String userId = params.has("id") ? text(params, "id") : text(params, "userId");
        JsonArray anchors = data.listOf(ANCHORS);
        JsonObject anchor = find(anchors, "userId", userId);
        if (anchor == null) {
            return null;
        }
        JsonArray follows = data.listOf(FOLLOWS);
        JsonObject fan = find(follows, "userId", userId);
        if (follow == (fan != null)) {
            return ShopData.fail(follow ? "已关注" : "未关注");
        }
        if (follow) {
            fan = new JsonObject();
            fan.addProperty("userId", userId);
            fan.add("name", anchor.get("name"));
            fan.add("avatar", anchor.get("avatar"));
            fan.addProperty("isAttention", true);
            follows.add(fan);
        } else {
            follows.remove(fan);
        }
        data.writeData(FOLLOWS, follows);
        anchor.addProperty("count", Math.max(0, anchor.get("count").getAsInt() + (follow ? 1 : -1)));
        data.writeData(ANCHORS, anchors);
        JsonObject list = data.objectOf(LIST);
        for (JsonElement room : array(list, "allList")) {
            if (userId.equals(text(room.getAsJsonObject(), "userId"))) {
                room.getAsJsonObject().addProperty("userStatus", follow);
            }
        }
        data.writeData(LIST, list);
        return ShopData.ok(new JsonPrimitive(String.valueOf(follow ? followTask(data) : intimacy(data))));
    }

    /** The follow task of the intimacy tasks (the third) is done once: its points go to the totals. Answers the total. */
    private static int followTask(ShopData data) throws IOException {
        JsonObject tasks = data.objectOf(TASKS);
        JsonArray list = array(tasks, "taskList");
        if (list.size() < 3) {
            return 0;
        }
        JsonObject task = list.get(2).getAsJsonObject();
        if (!task.get("haveFinish").getAsBoolean()) {
            int points = task.get("taskIntimacy").getAsInt();
            task.addProperty("haveFinish", true);
            task.addProperty("numTask", 1);
            tasks.addProperty("integrate", tasks.get("integrate").getAsInt() + points);
            tasks.addProperty("hisIntegrate", tasks.get("hisIntegrate").getAsInt() + points);
            data.writeData(TASKS, tasks);
        }
        return tasks.get("integrate").getAsInt();
    }

    private static int intimacy(ShopData data) throws IOException {
        JsonObject tasks = data.objectOf(TASKS);
        return tasks.has("integrate") ? tasks.get("integrate").getAsInt() : 0;
    }

    private static boolean followed(ShopData data, String userId) throws IOException {
        return find(data.listOf(FOLLOWS), "userId", userId) != null;
    }

    static JsonArray array(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonArray()) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }
}
