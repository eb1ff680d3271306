// Part of the stand-in for the shop's servers: the user's account (related and sub-accounts, password, phone, deregistration, old accounts).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The account as the app reads it: the personal centre's answer (userinfo2) and the profile's
 * (userinfo); a change to the account is made to both. The sub-accounts are the getSubAccount
 * answer, the old accounts the searchOldAccount answer, and the password the run keeps in
 * .stand-in/account.json.
 */
final class AccountShop {

    private static final String U = "api.shop.example/authapi/user/";
    static final String[] PROFILES = {U + "userinfo2.json", U + "userinfo.json"};
    private static final String SUB_ACCOUNTS = U + "getSubAccount.json";
    private static final String OLD_ACCOUNTS = U + "searchOldAccount.json";
    private static final String ACCOUNT = ".stand-in/account.json";

    private AccountShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(U + "switchAccount", AccountShop::switchAccount);
        all.put(U + "newSubAccount", AccountShop::newSubAccount);
        all.put(U + "updatePassword", AccountShop::updatePassword);
        all.put("api.app.example/authapi/user/updatePhone", AccountShop::updatePhone);
        all.put("api.shop.example/api/cancelUser", (request, data) -> cancel(data, true));
        all.put("api.shop.example/api/noCancelUser", (request, data) -> cancel(data, false));
        all.put(U + "oldImported", AccountShop::oldImported);
    }

    /** Applies change to each answer of the account that the run has. */
    static void profiles(ShopData data, Consumer<JsonObject> change) throws IOException {
        for (String file : PROFILES) {
            if (data.read(file) != null) {
                JsonObject profile = data.objectOf(file);
                change.accept(profile);
                data.writeData(file, profile);
            }
        }
    }

    /** Signs in to a related account (by id): it becomes the account shown, the one left a related account. */
    private static JsonElement switchAccount(RecordedRequest request, ShopData data) throws IOException {
        String id = text(ShopData.params(request), "id");
        JsonObject person = data.objectOf(PROFILES[0]);
        JsonObject chosen = null;
        for (JsonElement user : related(person)) {
            if (id.equals(text(user.getAsJsonObject(), "userId"))) {
                chosen = user.getAsJsonObject();
            }
        }
        if (chosen == null) {
            return ShopData.fail("账号不存在");
        }
        JsonObject left = new JsonObject();
        left.addProperty("userId", text(person, "userId"));
        left.addProperty("companyName", text(person, "companyName"));
        String name = text(chosen, "companyName");
        profiles(data, profile -> {
            JsonArray users = new JsonArray();
            for (JsonElement user : related(profile)) {
                users.add(id.equals(text(user.getAsJsonObject(), "userId")) ? left : user);
            }
            profile.add("relatedUsers", users);
            profile.addProperty("userId", id);
            profile.addProperty("companyName", name);
            profile.addProperty("userName", name);
        });
        JsonObject account = new JsonObject();
        account.addProperty("cartAmount", 0);
        account.addProperty("contactPhone", text(person, "contactPhone"));
        account.addProperty("isAuth", person.has("isAuth") && person.get("isAuth").getAsBoolean());
        account.addProperty("receptionistId", "");
        account.addProperty("roles", "Seller");
        account.addProperty("token", "tok-" + id);
        account.addProperty("userName", name);
        return ShopData.ok(account);
    }

    private static JsonElement newSubAccount(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String userName = text(params, "userName");
        JsonArray accounts = data.listOf(SUB_ACCOUNTS);
        for (JsonElement account : accounts) {
            if (userName.equals(text(account.getAsJsonObject(), "userName"))) {
                return ShopData.fail("账号已存在");
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("userId", data.newId("U-sub-"));
        account.addProperty("userName", userName);
        account.addProperty("name", text(params, "name"));
        account.addProperty("isLock", 0);
        account.addProperty("forbidQuota", false);
        JsonArray roles = new JsonArray();
        roles.add(text(params, "role"));
        account.add("roles", roles);
        accounts.add(account);
        data.writeData(SUB_ACCOUNTS, accounts);
        return ShopData.ok(new JsonPrimitive(text(account, "userId")));
    }

    private static JsonElement updatePassword(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonElement kept = data.read(ACCOUNT);
        JsonObject account = kept != null && kept.isJsonObject() ? kept.getAsJsonObject() : new JsonObject();
        if (!text(params, "oldPassword").equals(text(account, "password"))) {
            return ShopData.fail("原密码错误");
        }
        account.addProperty("password", text(params, "newPassword"));
        data.write(ACCOUNT, account);
        return ShopData.ok(new JsonPrimitive("修改成功"));
    }

    private static JsonElement updatePhone(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String phone = text(params, "phone");
        if (phone.isEmpty() || text(params, "phoneCaptcha").isEmpty()) {
            return ShopData.fail("请输入手机号和验证码");
        }
        profiles(data, profile -> profile.addProperty("phone", phone));
        return ShopData.ok(new JsonPrimitive(phone));
    }

    /** Asks for (true) or withdraws (false) the deregistration of the account. */
    private static JsonElement cancel(ShopData data, boolean pending) throws IOException {
        JsonObject person = data.objectOf(PROFILES[0]);
        if (person.has("isCancel") && person.get("isCancel").getAsBoolean() == pending) {
            return ShopData.fail(pending ? "账号已在注销申请中" : "账号没有注销申请");
        }
        profiles(data, profile -> profile.addProperty("isCancel", pending));
        return ShopData.ok(new JsonPrimitive(pending ? "已申请注销" : "已取消注销"));
    }

    private static JsonElement oldImported(RecordedRequest request, ShopData data) throws IOException {
        String id = text(ShopData.params(request), "frozenUserId");
        JsonArray accounts = data.listOf(OLD_ACCOUNTS);
        for (JsonElement item : accounts) {
            JsonObject account = item.getAsJsonObject();
            if (id.equals(text(account, "frozenUserId"))) {
                if (account.get("imported").getAsBoolean()) {
                    return ShopData.fail("该账号已导入");
                }
                account.addProperty("imported", true);
                data.writeData(OLD_ACCOUNTS, accounts);
                return ShopData.ok(new JsonPrimitive(id));
            }
        }
        return ShopData.fail("账号不存在");
    }

    private static JsonArray related(JsonObject profile) {
        return profile.has("relatedUsers") && profile.get("relatedUsers").isJsonArray()
                ? profile.getAsJsonArray("relatedUsers") : new JsonArray();
    }
}
