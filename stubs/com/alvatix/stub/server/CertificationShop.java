// Part of the stand-in for the shop's servers: the qualification certification of the user's clinic, hospital or pharmacy.
package com.alvatix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * The certification is the getUserAuth2 answer (the form as submitted, with its review status) and
 * the checkUserAuth answer (type and status). A submission (userAuth, a multipart form with the
 * licence photos) puts it under review (status 0): the photos sent are kept as paths, the account
 * (AccountShop.profiles) shows the type and the audit state (authStatus 3).
 */
final class CertificationShop {

    private static final String U = "api.shop.example/authapi/user/";
    private static final String FORM = U + "getUserAuth2.json";
    private static final String CHECK = U + "checkUserAuth.json";
    private static final String[] TEXT = {"companyName", "companyType"};

    private CertificationShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(U + "userAuth", CertificationShop::submit);
    }

    private static JsonElement submit(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject form = data.objectOf(FORM);
        String id = data.newId("auth-");
        int photos = 0;
        if (request.parts != null) {
            for (RecordedRequest.Part part : request.parts) {
                if (part.filename != null && part.size > 0) {
                    form.addProperty(part.name, "/auth/" + id + "-" + part.name + ".jpg");
                    photos++;
                }
            }
        }
        String type = ShopData.text(params, "type");
        if (photos == 0 || ShopData.text(params, "companyName").isEmpty()) {
            return ShopData.fail("请填写单位名称并上传证件照片");
        }
        for (String field : TEXT) {
            form.add(field, params.get(field));
        }
        form.addProperty("isBuyMedicine", "1".equals(ShopData.text(params, "isBuyMedicine")));
        form.addProperty("type", type);
        form.addProperty("status", 0);
        data.writeData(FORM, form);
        JsonObject check = new JsonObject();
        check.addProperty("type", type);
        check.addProperty("status", 0);
        data.writeData(CHECK, check);
        AccountShop.profiles(data, profile -> {
            profile.addProperty("authType", type);
            profile.addProperty("authStatus", 3);
        });
        return ShopData.ok(new JsonPrimitive("上传成功"));
    }
}
