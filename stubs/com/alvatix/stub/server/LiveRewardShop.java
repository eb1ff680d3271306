// Stand-in for the shop's servers (the *.example hosts): what a live room gives its viewers: gifts given with points, intimacy, coupons, the lucky bag and its prize address.
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Gifts: a gift of the getLiveGift answer uses one of its free units, else its points from userPoints ("积分不足"
 * when short); answers the points left, and the gift record (getGiftGivingRecord) lists it, the newest first, in
 * the month of its time. Intimacy: an action of type 1..12 counts on the task of that place in the
 * getTodayHistory-v2 answer (a task with a daily limit of 3 counts three times) and adds its points; answers the
 * total. Coupons: taking one of the getCoupon answer marks it taken (once) and puts it among the user's coupons. Lucky bag (the getLuckyBag answer, also
 * the lucky bag's details): its draw (lotteryTimeStamp) comes drawMinutes after the bag is first asked for in the run;
 * saying the join word enters the viewer once; the participants list names the first
 * prizeNum entrants as winners; a winner's address is kept with the entry; the award record lists the winners.
 */
final class LiveRewardShop {

    private static final String GIFTS = "service.shop.example/authapi/live-streaming/getLiveGift.json";
    private static final String GIFT_RECORD = "service.shop.example/authapi/live-streaming/getGiftGivingRecord.json";
    private static final String TASKS = "service.example/authapi/live-streaming/getTodayHistory-v2.json";
    private static final String COUPONS = "service.shop.example/authapi/live-streaming/getCoupon.json";
    /** The user's coupons (我的现金券): a coupon taken in a room joins them, unused. */
    private static final String MY_COUPONS = "api.shop.example/authapi/user/searchUserCoupon.json";
    private static final String LUCKY_BAG = "service.shop.example/authapi/live-streaming/getLuckyBag.json";
    /** The tasks (by place) that count at most three times a day: goods added, goods viewed, comments, shares. */
    private static final int[] LIMITED = {0, 1, 3, 5};

    private LiveRewardShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.shop.example/authapi/live-streaming/givingGifts", LiveRewardShop::give);
        all.put("service.shop.example/authapi/live-streaming/getGiftGivingRecord", LiveRewardShop::giftRecord);
        all.put("api.example/authapi/live-streaming/updateUserIntimacy", LiveRewardShop::intimacy);
        // A coupon of a product's page (ProductShop) is answered there; this one answers the room's coupons.
        Handler product = all.get("api.shop.example/authapi/user/takeCoupon");
        all.put("api.shop.example/authapi/user/takeCoupon", (r, d) -> {
            JsonElement room = takeCoupon(r, d);
            return room == null && product != null ? product.handle(r, d) : room;
        });
        Handler details = (r, d) -> ShopData.ok(luckyBag(d));
        all.put("service.shop.example/authapi/live-streaming/getLuckyBag", details);
        all.put("api.example/authapi/live/details", details);
        all.put("service.shop.example/authapi/live/details", details);
        all.put("service.shop.example/authapi/live/addJoinWord", LiveRewardShop::join);
        all.put("service.live-mall.example/authapi/getParticipantsList", LiveRewardShop::participants);
        all.put("service.shop.example/authapi/getParticipantsList", LiveRewardShop::participants);
        all.put("service.shop.example/authapi/live/submitAddress", LiveRewardShop::submitAddress);
        all.put("service.shop.example/authapi/live/awardRecord", LiveRewardShop::awardRecord);
    }

    private static JsonElement give(RecordedRequest request, ShopData data) throws IOException {
        JsonObject store = data.objectOf(GIFTS);
        JsonObject gift = ShopData.find(LiveShop.array(store, "liveGifts"), "id", ShopData.text(ShopData.params(request), "giftId"));
        if (gift == null) {
            return ShopData.fail("礼物不存在");
        }
        int points = store.get("userPoints").getAsInt();
        int free = gift.get("freeQuantity").getAsInt();
        int cost = 0;
        if (free > 0) {
            gift.addProperty("freeQuantity", free - 1);
        } else {
            cost = gift.get("pointsRequired").getAsInt();
            if (cost > points) {
                return ShopData.fail("积分不足");
            }
            points -= cost;
            store.addProperty("userPoints", points);
        }
        data.writeData(GIFTS, store);
        JsonObject given = new JsonObject();
        given.addProperty("giftTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        given.add("giftImg", gift.get("giftImg"));
        given.addProperty("giftType", cost == 0 ? 0 : 1);
        given.addProperty("consumptionPoints", cost);
        given.add("giftName", gift.get("giftName"));
        JsonArray records = data.listOf(GIFT_RECORD);
        records.add(given);
        data.writeData(GIFT_RECORD, records);
        return ShopData.ok(new JsonPrimitive(points));
    }

    /** time ("yyyy-MM"), pageIndex, pageSize: the gifts given in that month, the newest first. */
    private static JsonElement giftRecord(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray records = data.listOf(GIFT_RECORD);
        JsonArray month = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (ShopData.text(records.get(i).getAsJsonObject(), "giftTime").startsWith(ShopData.text(params, "time") + "-")) {
                month.add(records.get(i));
            }
        }
        return ShopData.ok(CommunityShop.page(month, params));
    }

    private static JsonElement intimacy(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        int type = params.has("type") ? params.get("type").getAsInt() : 0;
        JsonObject tasks = data.objectOf(TASKS);
        JsonArray list = LiveShop.array(tasks, "taskList");
        if (type < 1 || type > list.size()) {
            return ShopData.fail("任务不存在");
        }
        JsonObject task = list.get(type - 1).getAsJsonObject();
        if (task.get("haveFinish").getAsBoolean()) {
            return ShopData.ok(new JsonPrimitive(0));
        }
        int done = task.get("numTask").getAsInt() + 1;
        task.addProperty("numTask", done);
        task.addProperty("haveFinish", !limited(type - 1) || done >= 3);
        int points = task.get("taskIntimacy").getAsInt();
        tasks.addProperty("integrate", tasks.get("integrate").getAsInt() + points);
        tasks.addProperty("hisIntegrate", tasks.get("hisIntegrate").getAsInt() + points);
        data.writeData(TASKS, tasks);
        return ShopData.ok(new JsonPrimitive(tasks.get("integrate").getAsInt()));
    }

    private static boolean limited(int place) {
        for (int p : LIMITED) {
            if (p == place) {
                return true;
            }
        }
        return false;
    }

    private static JsonElement takeCoupon(RecordedRequest request, ShopData data) throws IOException {
        JsonObject store = data.objectOf(COUPONS);
        JsonObject coupon = ShopData.find(LiveShop.array(store, "tag"), "id", ShopData.text(ShopData.params(request), "id"));
        if (coupon == null) {
            return null;
        }
        if (coupon.get("isGet").getAsBoolean()) {
            return ShopData.fail("已领取过该优惠券");
        }
        coupon.addProperty("isGet", true);
        data.writeData(COUPONS, store);
        JsonObject mine = data.objectOf(MY_COUPONS);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("couponId", "L" + ShopData.text(coupon, "id"));
        ticket.addProperty("name", "直播间现金券");
        ticket.addProperty("type", "10");
        ticket.add("price", coupon.get("price"));
        ticket.add("metPrice", coupon.get("metPrice"));
        ticket.addProperty("startDate", LocalDate.now().toString());
        ticket.addProperty("expiredDate", LocalDate.now().plusDays(30).toString());
        ticket.addProperty("isAllUse", true);
        ticket.addProperty("isNew", 1);
        ticket.addProperty("isUsed", false);
        ticket.addProperty("isValid", true);
        LiveShop.array(mine, "list").add(ticket);
        data.writeData(MY_COUPONS, mine);
        return ShopData.ok(new JsonPrimitive("领取成功"));
    }

    /** The lucky bag, opened (its draw time kept) when first asked for. */
    private static JsonObject luckyBag(ShopData data) throws IOException {
        JsonObject bag = data.objectOf(LUCKY_BAG);
        if (!bag.has("lotteryTimeStamp")) {
            bag.addProperty("lotteryTimeStamp", System.currentTimeMillis() + bag.get("drawMinutes").getAsLong() * 60_000);
            data.writeData(LUCKY_BAG, bag);
        }
        return bag;
    }

    /** cid, nick (the words said), accid: the viewer enters once, when the words are the join word. */
    private static JsonElement join(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject bag = data.objectOf(LUCKY_BAG);
        if (!ShopData.text(bag, "joinWord").equals(ShopData.text(params, "nick"))) {
            return ShopData.fail("口令不正确");
        }
        JsonArray entries = LiveShop.array(bag, "participationList");
        String accid = ShopData.text(params, "accid");
        if (ShopData.find(entries, "accid", accid) != null) {
            return ShopData.fail("已参与");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("accid", accid);
        entry.add("cid", params.get("cid"));
        entry.add("joinWord", params.get("nick"));
        entry.add("prizeName", bag.get("prizeName"));
        entry.addProperty("whetherWin", entries.size() < bag.get("prizeNum").getAsInt() ? 1 : 0);
        entries.add(entry);
        bag.addProperty("theNumberOfParticipants", entries.size());
        bag.addProperty("repeatSending", true);
        data.writeData(LUCKY_BAG, bag);
        return ShopData.ok(new JsonPrimitive("参与成功"));
    }

    private static JsonElement participants(RecordedRequest request, ShopData data) throws IOException {
        JsonObject bag = data.objectOf(LUCKY_BAG);
        if (!ShopData.text(bag, "lotteryId").equals(ShopData.text(ShopData.params(request), "id"))) {
            return ShopData.ok(new JsonArray());
        }
        return ShopData.ok(LiveShop.array(bag, "participationList"));
    }

    /** lotteryId, addressId: kept with the winning entry. */
    private static JsonElement submitAddress(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject bag = data.objectOf(LUCKY_BAG);
        String addressId = ShopData.text(params, "addressId");
        if (!ShopData.text(bag, "lotteryId").equals(ShopData.text(params, "lotteryId"))) {
            return ShopData.fail("抽奖不存在");
        }
        if (addressId.isEmpty()) {
            return ShopData.fail("请选择收货地址");
        }
        for (JsonElement e : LiveShop.array(bag, "participationList")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("whetherWin").getAsInt() == 1 && !entry.has("addressId")) {
                entry.addProperty("addressId", addressId);
                data.writeData(LUCKY_BAG, bag);
                return ShopData.ok(new JsonPrimitive("提交成功"));
            }
        }
        return ShopData.fail("未中奖");
    }

    private static JsonElement awardRecord(RecordedRequest request, ShopData data) throws IOException {
        JsonArray winners = new JsonArray();
        for (JsonElement e : LiveShop.array(data.objectOf(LUCKY_BAG), "participationList")) {
            if (e.getAsJsonObject().get("whetherWin").getAsInt() == 1) {
                winners.add(e.getAsJsonObject().get("accid"));
            }
        }
        return ShopData.ok(winners);
    }
}
