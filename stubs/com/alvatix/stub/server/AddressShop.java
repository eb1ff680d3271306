// Part of the stand-in for the shop's servers: the user's delivery addresses (add, edit, set default, delete).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/** The addresses live in the file that answers searchDeliveryAddress; each change rewrites it. */
final class AddressShop {

    private static final String ADDRESSES = "api.shop.example/authapi/user/searchDeliveryAddress.json";

    private AddressShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/authapi/user/addDeliveryAddress", AddressShop::add);
        all.put("api.shop.example/authapi/user/updateDeliveryAddress", AddressShop::update);
        all.put("api.shop.example/authapi/user/defaultDeliveryAddress", AddressShop::makeDefault);
        all.put("api.shop.example/authapi/user/deleteDeliveryAddress", AddressShop::delete);
    }

    private static JsonElement add(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray addresses = data.listOf(ADDRESSES);
        JsonObject address = new JsonObject();
        address.addProperty("id", data.newId("AD"));
        for (String field : new String[] {"name", "phone", "province", "city", "district", "address"}) {
            address.addProperty(field, ShopData.text(params, field));
        }
        boolean isDefault = addresses.isEmpty() || params.has("isDefault") && params.get("isDefault").getAsBoolean();
        address.addProperty("isDefault", isDefault);
        address.addProperty("isMain", false);
        if (isDefault) {
            addresses.forEach(a -> a.getAsJsonObject().addProperty("isDefault", false));
        }
        addresses.add(address);
        data.writeData(ADDRESSES, addresses);
        return ShopData.ok(null);
    }

    /** The address "id" as the edit screen sends it back: its fields and whether it is the default. */
    private static JsonElement update(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray addresses = data.listOf(ADDRESSES);
        JsonObject address = ShopData.find(addresses, "id", ShopData.text(params, "id"));
        if (address == null) {
            return ShopData.fail("地址不存在");
        }
        for (String field : new String[] {"name", "phone", "province", "city", "district", "address"}) {
            address.addProperty(field, ShopData.text(params, field));
        }
        boolean isDefault = params.has("isDefault") && params.get("isDefault").getAsBoolean();
        if (isDefault) {
            addresses.forEach(a -> a.getAsJsonObject().addProperty("isDefault", false));
        }
        address.addProperty("isDefault", isDefault);
        data.writeData(ADDRESSES, addresses);
        return ShopData.ok(null);
    }

    private static JsonElement makeDefault(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "addressId");
        JsonArray addresses = data.listOf(ADDRESSES);
        if (ShopData.find(addresses, "id", id) == null) {
            return ShopData.fail("地址不存在");
        }
        addresses.forEach(a -> a.getAsJsonObject().addProperty("isDefault", a.getAsJsonObject().get("id").getAsString().equals(id)));
        data.writeData(ADDRESSES, addresses);
        return ShopData.ok(null);
    }

    private static JsonElement delete(RecordedRequest request, ShopData data) throws IOException {
        String id = ShopData.text(ShopData.params(request), "addressId");
        JsonArray addresses = data.listOf(ADDRESSES);
        JsonObject address = ShopData.find(addresses, "id", id);
        if (address == null) {
            return ShopData.fail("地址不存在");
        }
        addresses.remove(address);
        data.writeData(ADDRESSES, addresses);
        return ShopData.ok(null);
    }
}
