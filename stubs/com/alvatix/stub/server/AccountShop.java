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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The account as the app reads it: the personal centre's answer (userinfo2) and the profile's
 * (userinfo); a change to the account is made to both. They answer for the account signed in: the
 * account of the token a request carries (LoginShop's accounts, each with its "userId"); every other
 * account keeps its answers in its entry ("profiles": file -> data) until it is signed in again. A
 * token the shop never gave leaves the account shown as it is. The sub-accounts are the getSubAccount
 * answer, the old accounts the searchOldAccount answer, and the password the run keeps in
 * .stand-in/account.json.
 */
final class AccountShop {

    private static final String U = "api.shop.example/authapi/user/";
    private static final String PRODUCT = "api.shop.example/authapi/product/";
    static final String[] PROFILES = {U + "userinfo2.json", U + "userinfo.json"};
    private static final String SUB_ACCOUNTS = U + "getSubAccount.json";
    private static final String OLD_ACCOUNTS = U + "searchOldAccount.json";
    private static final String ACCOUNT = ".stand-in/account.json";
    private static final Pattern TOKEN = Pattern.compile("(?:^|;)\\s*user=([^;]+)");

    private AccountShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(U + "userinfo2", AccountShop::person);
        all.put(U + "userinfo", AccountShop::shown);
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

    /** The account's answers, for the account of the request's token. */
    private static JsonElement shown(RecordedRequest request, ShopData data) throws IOException {
        signedIn(request, data);
        return null;
    }

    /**
     * The personal centre's answer, for the account of the request's token, with the counts of the run's
     * lists: favourites, browsing history, addresses, orders by state (OrderShop.counts), and the
     * coupons and red packets unused and valid.
     */
    private static JsonElement person(RecordedRequest request, ShopData data) throws IOException {
        signedIn(request, data);
        if (data.read(PROFILES[0]) == null) {
            return null;
        }
        JsonObject person = data.objectOf(PROFILES[0]);
        JsonArray favourites = data.objectOf(PRODUCT + "collections.json").getAsJsonArray("list");
        int viewed = 0;
        for (JsonElement day : data.listOf(PRODUCT + "historyProducts.json")) {
            viewed += day.getAsJsonObject().getAsJsonArray("products").size();
        }
        person.addProperty("goodscollectionCount", favourites == null ? 0 : favourites.size());
        person.addProperty("browsingHistoryCount", viewed);
        person.addProperty("addressCount", data.listOf(U + "searchDeliveryAddress.json").size());
        OrderShop.counts(person, OrderShop.orders(data));
        if (person.has("myWallet")) {
            person.getAsJsonObject("myWallet").addProperty("couponCount", WalletShop.unused(data, "searchUserCoupon"));
            person.getAsJsonObject("myWallet").addProperty("redPacketCount", WalletShop.unused(data, "searchUserRedPackets"));
        }
        return ShopData.ok(person);
    }

    /** Makes the account of the token the request carries (its cookie "user=<token>") the one signed in. */
    static void signedIn(RecordedRequest request, ShopData data) throws IOException {
        Matcher token = TOKEN.matcher(request.cookie == null ? "" : request.cookie);
        if (token.find()) {
            for (Map.Entry<String, JsonElement> account : accounts(data).entrySet()) {
                if (token.group(1).equals(text(account.getValue().getAsJsonObject().getAsJsonObject("login"), "token"))) {
                    signIn(data, account.getKey());
                }
            }
        }
    }

    /** Makes the account key the one the answers show; the account shown till now keeps its answers in its entry. */
    static void signIn(ShopData data, String key) throws IOException {
        JsonObject accounts = accounts(data);
        JsonObject account = accounts.getAsJsonObject(key);
        if (account == null || !account.has("profiles")) {
            return;
        }
        JsonObject shown = new JsonObject();
        for (String file : PROFILES) {
            if (data.read(file) != null) {
                shown.add(file, data.objectOf(file));
            }
        }
        for (Map.Entry<String, JsonElement> other : accounts.entrySet()) {
            if (!other.getValue().getAsJsonObject().has("profiles")) {
                other.getValue().getAsJsonObject().add("profiles", shown);
            }
        }
        for (Map.Entry<String, JsonElement> profile : account.remove("profiles").getAsJsonObject().entrySet()) {
            data.writeData(profile.getKey(), profile.getValue());
        }
        data.write(LoginShop.ACCOUNTS, accounts);
    }

    /** The answers of a new account: those of the account shown, with who it is changed by identity and an empty wallet. */
    static JsonObject newProfiles(ShopData data, Consumer<JsonObject> identity) throws IOException {
        JsonObject profiles = new JsonObject();
        for (String file : PROFILES) {
            if (data.read(file) != null) {
                JsonObject profile = data.objectOf(file);
                identity.accept(profile);
                if (profile.has("myWallet")) {
                    JsonObject wallet = profile.getAsJsonObject("myWallet");
                    wallet.addProperty("points", 0);
                    wallet.addProperty("allowance", 0.0);
                    wallet.addProperty("quota", 0.0);
                    wallet.add("allowanceHistory", new JsonArray());
                }
                profiles.add(file, profile);
            }
        }
        return profiles;
    }

    /**
     * Signs in to a related account (by id): the account itself, opened on its first visit with the one left
     * among its related accounts.
     */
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
        JsonObject accounts = accounts(data);
        String key = null;
        for (Map.Entry<String, JsonElement> account : accounts.entrySet()) {
            if (id.equals(text(account.getValue().getAsJsonObject(), "userId"))) {
                key = account.getKey();
            }
        }
        if (key == null) {
            JsonObject left = new JsonObject();
            left.addProperty("userId", text(person, "userId"));
            left.addProperty("companyName", text(person, "companyName"));
            String name = text(chosen, "companyName");
            JsonArray users = new JsonArray();
            for (JsonElement user : related(person)) {
                users.add(id.equals(text(user.getAsJsonObject(), "userId")) ? left : user);
            }
            JsonObject login = new JsonObject();
            login.addProperty("cartAmount", 0);
            login.addProperty("contactPhone", text(person, "contactPhone"));
            login.addProperty("isAuth", person.has("isAuth") && person.get("isAuth").getAsBoolean());
            login.addProperty("receptionistId", "");
            login.addProperty("roles", "Seller");
            login.addProperty("token", "tok-" + id);
            login.addProperty("userName", name);
            JsonObject account = new JsonObject();
            account.addProperty("userId", id);
            account.add("login", login);
            account.add("profiles", newProfiles(data, profile -> {
                profile.add("relatedUsers", users);
                profile.addProperty("userId", id);
                profile.addProperty("companyName", name);
                profile.addProperty("userName", name);
            }));
            key = id;
            accounts.add(key, account);
            data.write(LoginShop.ACCOUNTS, accounts);
        }
        signIn(data, key);
        return ShopData.ok(accounts.getAsJsonObject(key).get("login"));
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

    private static JsonObject accounts(ShopData data) throws IOException {
        JsonElement json = data.read(LoginShop.ACCOUNTS);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray related(JsonObject profile) {
        return profile.has("relatedUsers") && profile.get("relatedUsers").isJsonArray()
                ? profile.getAsJsonArray("relatedUsers") : new JsonArray();
    }
}
