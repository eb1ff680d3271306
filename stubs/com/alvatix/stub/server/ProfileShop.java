// Part of the stand-in for the shop's servers: the user's profile (clinic name, user name, nickname, title, introduction, ...).
package com.alvatix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * A profile edit is applied to the account's answers (see AccountShop.profiles). updateUser is the
 * form of the clinic-name screen (companyName, userName, nickName, which is the profile's name);
 * UpdateUserIM the JSON of the other edits, named as the profile names them.
 */
final class ProfileShop {

    private static final String U = "api.shop.example/authapi/user/";
    private static final String[] FIELDS = {"name", "titlePost", "resume", "gender", "isShow", "canChat", "avatar"};

    private ProfileShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(U + "updateUser", ProfileShop::updateUser);
        all.put(U + "UpdateUserIM", ProfileShop::updateUserIm);
    }

    private static JsonElement updateUser(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject change = new JsonObject();
        for (String field : new String[] {"companyName", "userName"}) {
            if (params.has(field)) {
                change.add(field, params.get(field));
            }
        }
        if (params.has("nickName")) {
            change.add("name", params.get("nickName"));
        }
        return apply(data, change);
    }

    private static JsonElement updateUserIm(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject change = new JsonObject();
        for (String field : FIELDS) {
            if (params.has(field)) {
                change.add(field, params.get(field));
            }
        }
        return apply(data, change);
    }

    private static JsonElement apply(ShopData data, JsonObject change) throws IOException {
        for (Map.Entry<String, JsonElement> field : change.entrySet()) {
            if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().trim().isEmpty()
                    && !"resume".equals(field.getKey())) {
                return ShopData.fail("内容不能为空");
            }
        }
        if (change.size() == 0) {
            return ShopData.fail("没有要修改的内容");
        }
        AccountShop.profiles(data, profile -> change.entrySet().forEach(f -> profile.add(f.getKey(), f.getValue())));
        return ShopData.ok(new JsonPrimitive("修改成功"));
    }
}
