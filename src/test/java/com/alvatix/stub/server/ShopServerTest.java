package com.alvatix.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The server stand-in, reached by the app's HTTP classes through the JVM's settings alone. */
public class ShopServerTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private OkHttpClient client;

    /**
     * A client as base.OkHttpManger builds one on its first use: no proxy, socket factory or trust
     * of its own. Like any OkHttpClient it takes the JVM's trust store when it is built, so it is
     * built once the rule has started the stand-in.
     */
    @Before
    public void buildClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    private String post(String url, String json) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url)
                .post(RequestBody.create(json, JSON)).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    @Test
    public void anHttpsUrlOfTheCodeGetsTheDataFileAndIsLogged() throws Exception {
        String answer = post("https://api.shop.example/api/homeAd", "{\"id\":\"a1\"}");

        assertEquals(new String(Files.readAllBytes(
                Paths.get("stubs/data/first-start/api.shop.example/api/homeAd.json")), StandardCharsets.UTF_8), answer);
        List<RecordedRequest> log = server.requests();
        assertEquals(1, log.size());
        RecordedRequest request = log.get(0);
        assertEquals("POST", request.method);
        assertEquals("https", request.scheme);
        assertEquals("api.shop.example", request.host);
        assertEquals("/api/homeAd", request.path);
        assertEquals("{\"id\":\"a1\"}", request.body);
        assertEquals("api.shop.example/api/homeAd.json", request.answer);
    }

    @Test
    public void aPathWithNoFileGetsTheFailureEnvelope() throws Exception {
        JsonObject answer = JsonParser.parseString(
                post("https://service.shop.example/api/noSuchCall", "{}")).getAsJsonObject();

        assertFalse(answer.get("isSuccess").getAsBoolean());
        assertEquals(ShopServer.NO_DATA_RESULT_ID, answer.get("resultID").getAsInt());
        assertEquals("stand-in has no data for service.shop.example/api/noSuchCall", answer.get("message").getAsString());
        assertEquals("failure envelope", server.requests().get(0).answer);
    }
}
