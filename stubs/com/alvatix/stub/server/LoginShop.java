// Part of the stand-in for the shop's servers: signing in with a password, with an SMS code (sent after the image captcha) or with one-key.
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;

/**
 * The run's accounts live in {@value #ACCOUNTS}: phone (a related account switched to: its user id) →
 * {"password", "userId", "login": what a sign-in answers}; the account signed in is the one the account's
 * answers show (AccountShop). The
 * captcha picture (api.shop.example/api/getValidcode) shows the text in {@value #CAPTCHA}; an SMS code "sent" to a
 * phone is kept in {@value #SMS} (phone → code) until a sign-in uses it; an operator's one-key access code names
 * its phone in {@value #ONE_KEY}. A code sign-in of a phone the shop does not know yet opens its account.
 */
final class LoginShop {

    static final String ACCOUNTS = ".stand-in/accounts.json";
    static final String CAPTCHA = ".stand-in/captcha.json";
    static final String SMS = ".stand-in/sms.json";
    static final String ONE_KEY = ".stand-in/one-key.json";

    private LoginShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("api.shop.example/api/getCaptcha", LoginShop::sendCode);
        all.put("api.shop.example/api/login", LoginShop::login);
    }

    /** Checks the captcha text and "sends" phone a new SMS code. */
    private static JsonElement sendCode(RecordedRequest request, ShopData data) throws IOException {
        JsonObject p = ShopData.params(request);
        String captcha = object(data, CAPTCHA).has("text") ? object(data, CAPTCHA).get("text").getAsString() : null;
        if (captcha == null || !captcha.equalsIgnoreCase(text(p, "validCode"))) {
            return ShopData.fail("图形验证码错误");
        }
        String phone = text(p, "phone");
        JsonObject sms = object(data, SMS);
        String n = data.newId("sms").substring(3);
        sms.addProperty(phone, ("000000" + n).substring(n.length()));
        data.write(SMS, sms);
        return ShopData.ok(new JsonPrimitive(""));
    }

    private static JsonElement login(RecordedRequest request, ShopData data) throws IOException {
        JsonObject p = ShopData.params(request);
        JsonObject accounts = object(data, ACCOUNTS);
        String phone = text(p, "phone");
        switch (text(p, "loginType")) {
            case "password": {
                JsonObject account = accounts.has(phone) ? accounts.getAsJsonObject(phone) : null;
                if (account == null || !account.has("password") || !account.get("password").getAsString().equals(text(p, "password"))) {
                    return ShopData.fail("账号或密码错误");
                }
                AccountShop.signIn(data, phone);
                return ShopData.ok(account.get("login"));
            }
            case "code": {
                if (!useCode(data, phone, text(p, "code"))) {
                    return ShopData.fail("验证码错误");
                }
                if (!accounts.has(phone)) {
                    accounts.add(phone, newAccount(phone, data));
                    data.write(ACCOUNTS, accounts);
                }
                AccountShop.signIn(data, phone);
                return ShopData.ok(accounts.getAsJsonObject(phone).get("login"));
            }
            case "quick": {
                JsonObject oneKey = object(data, ONE_KEY);
                String accessCode = text(p, "password");
                String owner = oneKey.has(accessCode) ? oneKey.get(accessCode).getAsString() : null;
                if (owner == null || !accounts.has(owner)) {
                    return ShopData.fail("一键登录失败，请使用其他方式登录");
                }
                AccountShop.signIn(data, owner);
                return ShopData.ok(accounts.getAsJsonObject(owner).get("login"));
            }
            default:
                return ShopData.fail("不支持的登录方式");
        }
    }

    /** Whether code is the SMS code sent to phone; a right code is used up. */
    static boolean useCode(ShopData data, String phone, String code) throws IOException {
        JsonObject sms = object(data, SMS);
        if (!sms.has(phone) || !sms.get(phone).getAsString().equals(code)) {
            return false;
        }
        sms.remove(phone);
        data.write(SMS, sms);
        return true;
    }

    private static JsonObject newAccount(String phone, ShopData data) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("cartAmount", 0);
        login.addProperty("contactPhone", "");
        login.addProperty("isAuth", false);
        login.addProperty("receptionistId", "");
        login.addProperty("roles", "1");
        login.addProperty("subName", "");
        login.addProperty("token", data.newId("tok-"));
        login.addProperty("userName", phone);
        JsonObject account = new JsonObject();
        account.addProperty("userId", "U" + phone);
        account.add("login", login);
        account.add("profiles", AccountShop.newProfiles(data, profile -> {
            profile.addProperty("userId", "U" + phone);
            profile.addProperty("userName", phone);
            profile.addProperty("name", "");
            profile.addProperty("companyName", "");
            profile.addProperty("phone", phone);
            profile.addProperty("isAuth", false);
            profile.addProperty("authType", "-1");
            profile.addProperty("authStatus", 0);
            profile.addProperty("isCancel", false);
            profile.add("relatedUsers", new JsonArray());
        }));
        return account;
    }

    private static JsonObject object(ShopData data, String file) throws IOException {
        JsonElement json = data.read(file);
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }
}
