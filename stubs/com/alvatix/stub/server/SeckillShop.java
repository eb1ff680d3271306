// Part of the stand-in for the shop's servers: flash sales (the activity as the user sees it, qualifying for it).
package com.alvatix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * The flash sale is the answer of seckillActivity (its "seckill" with the id the link names, and the
 * user's "status": 1 may buy, 2 qualified, 3 used, 4 sold out, 5 over). Qualifying moves 1 to 2 while
 * the sale runs; an order of the flash sale needs status 2.
 */
final class SeckillShop {

    private static final String ACTIVITY = "api.shop.example/authapi/seckill/seckillActivity.json";

    private SeckillShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/authapi/seckill/seckillActivity", SeckillShop::activity);
        all.put("api.shop.example/authapi/seckill/seckillQualificationOrder", SeckillShop::qualify);
    }

    private static JsonElement activity(RecordedRequest request, ShopData data) throws IOException {
        JsonObject activity = find(data, ShopData.text(ShopData.params(request), "seckillId"));
        if (activity == null) {
            return ShopData.fail("活动不存在或者已结束，请看看其他活动吧~");
        }
        activity.addProperty("serverTime", System.currentTimeMillis());
        return ShopData.ok(activity);
    }

    private static JsonElement qualify(RecordedRequest request, ShopData data) throws IOException {
        JsonObject activity = find(data, ShopData.text(ShopData.params(request), "seckillId"));
        if (activity == null) {
            return ShopData.fail("活动不存在或者已结束，请看看其他活动吧~");
        }
        JsonObject seckill = activity.getAsJsonObject("seckill");
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(LocalDateTime.parse(ShopData.text(seckill, "startTime")))) {
            return ShopData.fail("活动尚未开始");
        }
        if (now.isAfter(LocalDateTime.parse(ShopData.text(seckill, "endTime")))) {
            return ShopData.fail("活动已经结束啦");
        }
        if (!"1".equals(ShopData.text(activity, "status"))) {
            return ShopData.fail("2".equals(ShopData.text(activity, "status")) ? "您已抢到秒杀资格" : "暂无抢购资格");
        }
        activity.addProperty("status", "2");
        data.writeData(ACTIVITY, activity);
        return ShopData.ok(new JsonPrimitive("抢购成功"));
    }

    /** The flash sale seckillId when the user holds its qualification (status 2), else null. */
    static JsonObject qualified(ShopData data, String seckillId) throws IOException {
        JsonObject activity = find(data, seckillId);
        return activity != null && "2".equals(ShopData.text(activity, "status")) ? activity.getAsJsonObject("seckill") : null;
    }

    private static JsonObject find(ShopData data, String seckillId) throws IOException {
        JsonObject activity = data.objectOf(ACTIVITY);
        JsonElement seckill = activity.get("seckill");
        return seckill != null && seckill.isJsonObject() && seckillId.equals(ShopData.text(seckill.getAsJsonObject(), "id"))
                ? activity : null;
    }
}
