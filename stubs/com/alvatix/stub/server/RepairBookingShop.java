// Part of the stand-in for the shop's servers: the user's repair visit bookings (service.shop.example/authapi/rp):
// a booking sent goes to the top of the booking records that the records screen reads.
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class RepairBookingShop {

    private static final String RECORDS = "service.shop.example/authapi/rp/appointmentRecordList.json";
    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";

    private RepairBookingShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.shop.example/authapi/rp/submitRepairAppointment", RepairBookingShop::book);
    }

    /** A visit to the user's address (addressId) at the time wished, for the problem described, waiting for the shop. */
    private static JsonElement book(RecordedRequest request, ShopData data) throws IOException {
        JsonObject sent = ShopData.params(request);
        JsonObject address = null;
        for (JsonElement a : data.listOf(ADDRESSES)) {
            address = text(a.getAsJsonObject(), "id").equals(text(sent, "addressId")) ? a.getAsJsonObject() : address;
        }
        if (address == null) {
            return ShopData.fail("请选择上门地址");
        }
        if (text(sent, "description").isBlank()) {
            return ShopData.fail("请填写设备问题描述");
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        StringBuilder place = new StringBuilder();
        for (String field : new String[] {"province", "city", "district"}) {
            String value = text(address, field);
            place.append(value.substring(value.indexOf('●') + 1));
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", data.newId("YY"));
        record.addProperty("userId", "");
        record.addProperty("address", place.append(text(address, "address")).toString());
        record.addProperty("addressId", text(address, "id"));
        record.addProperty("createTime", now);
        record.addProperty("updateTime", now);
        record.addProperty("description", text(sent, "description"));
        record.addProperty("descrImages", text(sent, "descrImages"));
        record.addProperty("hopeTakeDay", 0);
        record.addProperty("hopeTakeTime", text(sent, "hopeTakeTime"));
        record.addProperty("phone", text(sent, "phone"));
        record.addProperty("status", 0);
        record.addProperty("statusStr", "待处理");
        record.add("handleResult", JsonNull.INSTANCE);
        record.add("handleTime", JsonNull.INSTANCE);
        JsonObject records = data.objectOf(RECORDS);
        JsonArray list = new JsonArray();
        list.add(record);
        if (records.has("list")) {
            list.addAll(records.getAsJsonArray("list"));
        }
        records.add("list", list);
        if (!records.has("totalPage")) {
            records.addProperty("totalPage", 1);
        }
        data.writeData(RECORDS, records);
        return ShopData.ok(null);
    }
}
