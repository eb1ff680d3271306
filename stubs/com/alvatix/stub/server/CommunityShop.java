// Part of the stand-in for the shop's servers: the community (posts and cases, comments, likes, follows).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.find;
import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The community feed is the list of the discovery-home/get answer: every post and case (shareType 2)
 * with its comments and likers. A read picks the tab's kind (type 1: the posts of the users followed,
 * 2: posts, 6: cases), one author (userId) and one page. The users followed are the list-attention
 * answer; a follow or an unfollow changes it, the fans' flags and the counts of the profile answers.
 * The signed-in user is the one of im2 and userinfo2.
 */
final class CommunityShop {

    static final String FEED = "service.shop.example/authapi/discovery-home/get.json";
    static final String FOLLOWS = "api.clinic.example/authapi/discovery-relation/list-attention.json";
    static final String FANS = "api.clinic.example/authapi/discovery-relation/list-fans.json";
    static final String DOCTORS = "service.example/authapi/doctor-info/get.json";
    static final String[] PROFILES = {"service.example/authapi/doctor-info/get-my-info.json",
            "service.shop.example/authapi/doctor-info/get-my-info.json"};
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";
    private static final String CHAT = "api.shop.example/authapi/user/im2.json";
    static final String GOODS = "api.shop.example/api/product/searchProduct.json";
    private static final String CASE_TYPES = "service.shop.example/authapi/medical-record/typeList.json";
    private static final String S = "service.shop.example/authapi/";

    private CommunityShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(S + "discovery-home/get", CommunityShop::feed);
        all.put(S + "discovery-dynamic/detail", CommunityShop::detail);
        all.put(S + "discovery-dynamic/detail-comment", CommunityShop::comments);
        all.put(S + "discovery-dynamic/add-comment", CommunityShop::addComment);
        all.put(S + "discovery-dynamic/delete-comment", CommunityShop::deleteComment);
        all.put(S + "discovery-dynamic/give-like", (request, data) -> like(request, data, true));
        all.put(S + "discovery-dynamic/cancel-like", (request, data) -> like(request, data, false));
        all.put(S + "discovery-dynamic/save", CommunityShop::savePost);
        all.put(S + "medical-record/save", CommunityShop::saveCase);
        chain(all, "api.shop.example/api/upload", CommunityShop::upload);
        for (String host : new String[] {"service.shop.example", "service.example", "api.clinic.example"}) {
            chain(all, host + "/authapi/discovery-relation/add-attention", (request, data) -> follow(request, data, true));
            chain(all, host + "/authapi/discovery-relation/cancel-attention", (request, data) -> follow(request, data, false));
        }
    }

    /** Puts handler under key; where another part of the stand-in answers the same path, it answers what this one leaves (null). */
    private static void chain(Map<String, Handler> all, String key, Handler handler) {
        Handler before = all.get(key);
        all.put(key, before == null ? handler : (request, data) -> {
            JsonElement answer = handler.handle(request, data);
            return answer != null ? answer : before.handle(request, data);
        });
    }

    /** Page pageIndex (from 1) of list, pageSize (10 unless sent) a page. */
    static JsonArray page(JsonArray list, JsonObject params) {
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        int from = ((params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + size); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static JsonElement feed(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int type = params.has("type") ? params.get("type").getAsInt() : 2;
        String author = text(params, "userId");
        List<String> followed = followed(data);
        JsonArray list = new JsonArray();
        for (JsonElement item : data.listOf(FEED)) {
            JsonObject post = shown(item.getAsJsonObject(), data, followed);
            boolean isCase = post.get("shareType").getAsInt() == 2;
            boolean kind = type == 1 ? followed.contains(text(post, "userId")) : (type == 6) == isCase;
            if (kind && (author.isEmpty() || author.equals(text(post, "userId")))) {
                list.add(post);
            }
        }
        return ShopData.ok(page(list, params));
    }

    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject post = find(data.listOf(FEED), "id", text(ShopData.params(request), "id"));
        return post == null ? ShopData.fail("动态不存在") : ShopData.ok(shown(post, data, followed(data)));
    }

    private static JsonElement comments(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject post = find(data.listOf(FEED), "id", text(params, "id"));
        if (post == null) {
            return ShopData.fail("动态不存在");
        }
        JsonObject answer = new JsonObject();
        boolean first = !params.has("pageIndex") || params.get("pageIndex").getAsInt() <= 1;
        answer.add("list", first ? post.getAsJsonArray("comments") : new JsonArray());
        return ShopData.ok(answer);
    }

    /** A comment on a post (id), or a reply to one of its comments (commentId) and its author (toUserId). */
    private static JsonElement addComment(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray feed = data.listOf(FEED);
        JsonObject post = find(feed, "id", text(params, "id"));
        if (post == null) {
            return ShopData.fail("动态不存在");
        }
        JsonObject me = me(data);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", data.newId("c-"));
        comment.addProperty("content", text(params, "content"));
        comment.addProperty("fromUserId", text(me, "userId"));
        comment.addProperty("fromUser", text(me, "name"));
        comment.addProperty("fromAvatar", text(me, "avatar"));
        comment.addProperty("toUserId", text(params, "toUserId"));
        comment.addProperty("replier", nameOf(data, text(params, "toUserId")));
        comment.addProperty("parentId", text(params, "commentId"));
        comment.addProperty("pubTime", "刚刚");
        comment.addProperty("createTime", "刚刚");
        comment.addProperty("isMine", true);
        comment.addProperty("isLike", false);
        comment.addProperty("likeNum", "0");
        comment.addProperty("likerCount", 0);
        comment.addProperty("level", text(params, "commentId").isEmpty() ? 1 : 2);
        post.getAsJsonArray("comments").add(comment);
        data.writeData(FEED, feed);
        return ShopData.ok(comment);
    }

    private static JsonElement deleteComment(RecordedRequest request, ShopData data) throws IOException {
        String id = text(ShopData.params(request), "id");
        JsonArray feed = data.listOf(FEED);
        for (JsonElement post : feed) {
            JsonObject comment = find(post.getAsJsonObject().getAsJsonArray("comments"), "id", id);
            if (comment != null) {
                post.getAsJsonObject().getAsJsonArray("comments").remove(comment);
                data.writeData(FEED, feed);
                return ShopData.ok(new JsonPrimitive("删除成功"));
            }
        }
        return ShopData.fail("评论不存在");
    }

    /** Likes a post (type 2) or a comment (type 7) by id; answers the liker's name. */
    private static JsonElement like(RecordedRequest request, ShopData data, boolean like) throws IOException {
        JsonObject params = ShopData.params(request);
        String id = text(params, "id");
        JsonArray feed = data.listOf(FEED);
        JsonObject target = null;
        for (JsonElement post : feed) {
            JsonObject item = post.getAsJsonObject();
            target = "7".equals(text(params, "type")) ? find(item.getAsJsonArray("comments"), "id", id)
                    : id.equals(text(item, "id")) ? item : null;
            if (target != null) {
                break;
            }
        }
        if (target == null) {
            return ShopData.fail("内容不存在");
        }
        JsonObject me = me(data);
        if (like == (target.has("isLike") && target.get("isLike").getAsBoolean())) {
            return ShopData.fail(like ? "已点赞" : "未点赞");
        }
        int count = (target.has("likerCount") ? target.get("likerCount").getAsInt() : 0) + (like ? 1 : -1);
        target.addProperty("isLike", like);
        target.addProperty("likerCount", count);
        target.addProperty("likeNum", String.valueOf(count));
        if (target.has("liker")) {
            JsonArray likers = target.getAsJsonArray("liker");
            JsonObject mine = find(likers, "userId", text(me, "userId"));
            if (like && mine == null) {
                JsonObject liker = new JsonObject();
                liker.addProperty("name", text(me, "name"));
                liker.addProperty("userId", text(me, "userId"));
                likers.add(liker);
            } else if (!like && mine != null) {
                likers.remove(mine);
            }
        }
        data.writeData(FEED, feed);
        return ShopData.ok(new JsonPrimitive(text(me, "name")));
    }

    private static JsonElement savePost(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject post = newPost(data, data.newId("dyn-"), text(params, "content"));
        post.addProperty("photos", text(params, "photos"));
        post.addProperty("address", text(params, "address"));
        JsonArray goods = new JsonArray();
        if (params.has("productIds") && params.get("productIds").isJsonArray()) {
            JsonArray all = data.objectOf(GOODS).has("list") ? data.objectOf(GOODS).getAsJsonArray("list") : new JsonArray();
            for (JsonElement id : params.getAsJsonArray("productIds")) {
                JsonObject product = find(all, "productId", id.getAsString());
                if (product != null) {
                    goods.add(product);
                }
            }
        }
        post.add("goodList", goods);
        return keep(data, post);
    }

    /** A case is kept among mine (in review) and shows in the feed as a post of shareType 2 naming it (composeId): its type and points in shareTitle, its first picture. */
    private static JsonElement saveCase(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject type = find(data.listOf(CASE_TYPES), "id", text(params, "typeId"));
        if (type == null) {
            return ShopData.fail("请选择病例类型");
        }
        JsonObject post = newPost(data, data.newId("case-"), text(params, "content"));
        post.addProperty("shareType", 2);
        post.addProperty("type", 6);
        post.addProperty("composeId", text(CaseShop.keep(data, params, text(type, "topicName")), "id"));
        post.addProperty("shareTitle", "类型:" + text(type, "topicName") + ",积分:" + text(params, "integrate") + " ");
        post.addProperty("sharePicture", text(params, "beforePicturePath").split(";")[0]);
        return keep(data, post);
    }

    /** Uploaded pictures of a post or a case: their addresses, joined by ";" as the post's photos are. */
    private static JsonElement upload(RecordedRequest request, ShopData data) {
        String type = text(ShopData.params(request), "type");
        if (!type.equals("dynamic") && !type.equals("case")) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (RecordedRequest.Part part : request.parts == null ? List.<RecordedRequest.Part>of() : request.parts) {
            if (part.filename != null) {
                urls.add("https://img.mall.example/upload/" + type + "/" + part.filename);
            }
        }
        return urls.isEmpty() ? ShopData.fail("请选择图片") : ShopData.ok(new JsonPrimitive(String.join(";", urls)));
    }

    /** Follows or unfollows a user of the community (id or userId); other users are left to the rest of the stand-in. */
    private static JsonElement follow(RecordedRequest request, ShopData data, boolean follow) throws IOException {
        JsonObject params = ShopData.params(request);
        String userId = params.has("id") ? text(params, "id") : text(params, "userId");
        JsonArray follows = data.listOf(FOLLOWS);
        JsonObject followed = find(follows, "userId", userId);
        JsonObject user = user(data, userId);
        if (followed == null && user == null) {
            return null;
        }
        if (follow == (followed != null)) {
            return ShopData.fail(follow ? "已关注" : "未关注");
        }
        if (follow) {
            followed = new JsonObject();
            followed.addProperty("userId", userId);
            followed.add("name", user.get("name"));
            followed.add("avatar", user.get("avatar"));
            followed.addProperty("isAttention", true);
            follows.add(followed);
        } else {
            follows.remove(followed);
        }
        data.writeData(FOLLOWS, follows);
        JsonArray fans = data.listOf(FANS);
        JsonObject fan = find(fans, "userId", userId);
        if (fan != null) {
            fan.addProperty("isAttention", follow);
            data.writeData(FANS, fans);
        }
        for (String file : PROFILES) {
            if (data.read(file) != null) {
                JsonObject profile = data.objectOf(file);
                profile.addProperty("focusNum", Math.max(0, profile.get("focusNum").getAsInt() + (follow ? 1 : -1)));
                data.writeData(file, profile);
            }
        }
        return ShopData.ok(new JsonPrimitive(follow ? "关注成功" : "取消成功"));
    }

    private static JsonObject newPost(ShopData data, String id, String content) throws IOException {
        JsonObject me = me(data);
        JsonObject post = new JsonObject();
        for (String empty : new String[] {"address", "photos", "video", "snapshot", "cover", "shareTitle", "sharePicture",
                "composeId", "ip", "ipPossession", "remark", "reasonRejection"}) {
            post.addProperty(empty, "");
        }
        post.addProperty("id", id);
        post.addProperty("userId", text(me, "userId"));
        post.addProperty("name", text(me, "name"));
        post.addProperty("avatar", text(me, "avatar"));
        post.addProperty("content", content);
        post.addProperty("pubTime", "刚刚");
        post.addProperty("shareType", 1);
        post.addProperty("type", 2);
        post.addProperty("approvedOrNot", "1");
        for (String no : new String[] {"isAuth", "isLike", "isAttention", "isOfficial", "isOnly", "isTop", "isHot", "showRelation"}) {
            post.addProperty(no, false);
        }
        post.addProperty("isMine", true);
        post.addProperty("picHeight", 0);
        post.addProperty("picWidth", 0);
        post.addProperty("likerCount", 0);
        post.addProperty("likeNum", "0");
        post.addProperty("viewVolume", 0);
        post.add("liker", new JsonArray());
        post.add("comments", new JsonArray());
        post.add("goodList", new JsonArray());
        return post;
    }

    /** The new post goes first in the feed. */
    private static JsonElement keep(ShopData data, JsonObject post) throws IOException {
        JsonArray feed = new JsonArray();
        feed.add(post);
        feed.addAll(data.listOf(FEED));
        data.writeData(FEED, feed);
        return ShopData.ok(new JsonPrimitive(text(post, "id")));
    }

    /** A post as the signed-in user sees it: whether its author is followed, whether it is theirs. */
    private static JsonObject shown(JsonObject post, ShopData data, List<String> followed) throws IOException {
        JsonObject copy = post.deepCopy();
        copy.addProperty("isAttention", followed.contains(text(post, "userId")));
        copy.addProperty("isMine", text(post, "userId").equals(text(me(data), "userId")));
        return copy;
    }

    private static List<String> followed(ShopData data) throws IOException {
        List<String> ids = new ArrayList<>();
        for (JsonElement user : data.listOf(FOLLOWS)) {
            ids.add(text(user.getAsJsonObject(), "userId"));
        }
        return ids;
    }

    /** The signed-in user: the chat account's id (im2, the id the app keeps as userId), the name of userinfo2, the profile's avatar. */
    static JsonObject me(ShopData data) throws IOException {
        JsonObject person = data.objectOf(PERSON);
        JsonObject me = new JsonObject();
        me.addProperty("userId", text(data.objectOf(CHAT), "userId"));
        me.addProperty("name", text(person, "name"));
        me.addProperty("avatar", text(data.objectOf(PROFILES[0]), "avatar"));
        return me;
    }

    /** A user of the community (a doctor, the author of a post, a fan), or null. */
    static JsonObject user(ShopData data, String userId) throws IOException {
        JsonObject user = find(data.listOf(DOCTORS), "userId", userId);
        for (JsonElement post : data.listOf(FEED)) {
            if (user == null && userId.equals(text(post.getAsJsonObject(), "userId"))) {
                user = post.getAsJsonObject();
            }
        }
        return user != null ? user : find(data.listOf(FANS), "userId", userId);
    }

    static String nameOf(ShopData data, String userId) throws IOException {
        JsonObject user = userId.isEmpty() ? null : user(data, userId);
        return user == null ? "" : text(user, "name");
    }
}
