// Part of the stand-in for the shop's servers: the community doctor's certification (医生认证).
package com.alvatix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * The doctor's community profile is the get-my-info answer, read from three hosts (the community
 * account, the account security and the certification router); its authStatus is -1 until the
 * doctor sends a certification. A submission (name, title, material type, photos) is kept as the
 * get-auth-status and get-auth-info answers with status 1 (under review), and the profiles show the
 * title and that status.
 */
final class DoctorShop {

    private static final String AUTH = "service.app.example/authapi/doctor-info/";
    private static final String[] PROFILES = {
            "service.example/authapi/doctor-info/get-my-info.json",
            "service.shop.example/authapi/doctor-info/get-my-info.json",
            "api.service.example/authapi/doctor-info/get-my-info.json"};
    private static final String PERSON = "api.shop.example/authapi/user/userinfo2.json";

    private DoctorShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.shop.example/authapi/doctor-info/submit-auth", DoctorShop::submit);
    }

    private static JsonElement submit(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String realName = ShopData.text(params, "realName");
        String titlePost = ShopData.text(params, "titlePost");
        String photos = ShopData.text(params, "photos");
        int authType = params.has("authType") ? params.get("authType").getAsInt() : 0;
        if (realName.isEmpty() || titlePost.isEmpty() || authType < 1 || authType > 3 || photos.isEmpty()) {
            return ShopData.fail("请填写姓名、职称并上传认证材料");
        }
        JsonObject person = data.objectOf(PERSON);
        JsonObject auth = new JsonObject();
        auth.addProperty("realName", realName);
        auth.addProperty("titlePost", titlePost);
        auth.addProperty("authType", authType);
        auth.addProperty("photos", photos);
        auth.addProperty("name", ShopData.text(person, "userName"));
        auth.addProperty("phone", ShopData.text(person, "phone"));
        auth.addProperty("rejectReason", "");
        auth.addProperty("status", 1);
        data.writeData(AUTH + "get-auth-status.json", auth);
        data.writeData(AUTH + "get-auth-info.json", auth);
        for (String file : PROFILES) {
            if (data.read(file) != null) {
                JsonObject profile = data.objectOf(file);
                profile.addProperty("authStatus", 1);
                profile.addProperty("titlePost", titlePost);
                data.writeData(file, profile);
            }
        }
        return ShopData.ok(auth);
    }
}
