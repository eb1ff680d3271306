// Part of the stand-in for the shop's servers: product Q&A (questions, answers, likes, the user's own Q&A).
package com.alvatix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Map;

/**
 * The questions live in the search-question answer, each whole: product, question, review "status"
 * (1 passed, 0 under review), "mine" for the user's own, and its answers (each with status, mine,
 * likeCount and isLike, the user's like). A product's list and a question's detail show what passed
 * review, plus the user's own; a question or answer sent waits for review. The user's Q&A pages and
 * counts are read from the same questions.
 */
final class QuestionShop {

    private static final String HOST = "service.shop.example/authapi/product-discuss/";
    private static final String QUESTIONS = HOST + "search-question.json";

    private QuestionShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put(HOST + "search-question", QuestionShop::list);
        all.put(HOST + "detail-question", QuestionShop::detail);
        all.put(HOST + "pose-question", QuestionShop::ask);
        all.put(HOST + "answer-question", QuestionShop::answer);
        all.put(HOST + "give-like", (r, d) -> like(r, d, true));
        all.put(HOST + "cancel-like", (r, d) -> like(r, d, false));
        all.put(HOST + "delete-answer", QuestionShop::deleteAnswer);
        all.put(HOST + "my-question", (r, d) -> mine(r, d, 0));
        all.put(HOST + "my-answer", (r, d) -> mine(r, d, 1));
        all.put(HOST + "my-like", (r, d) -> mine(r, d, 2));
        all.put("api.example/authapi/product-discuss/count", QuestionShop::count);
    }

    /** productId: the product's questions that passed review, each with its first answer and how many answered. */
    private static JsonElement list(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray list = new JsonArray();
        if (firstPage(params)) {
            for (JsonElement q : data.listOf(QUESTIONS)) {
                JsonObject question = q.getAsJsonObject();
                if (!ShopData.text(question, "productId").equals(ShopData.text(params, "productId")) || !passed(question)) {
                    continue;
                }
                JsonArray answers = shown(question);
                JsonObject row = new JsonObject();
                row.add("questionId", question.get("questionId"));
                row.add("question", question.get("question"));
                row.addProperty("num", answers.size());
                JsonArray avatars = new JsonArray();
                for (JsonElement a : answers) {
                    avatars.add(a.getAsJsonObject().get("avatar"));
                }
                row.add("avatars", avatars);
                if (!answers.isEmpty()) {
                    row.add("answer", answers.get(0).getAsJsonObject().get("answer"));
                    row.add("name", answers.get(0).getAsJsonObject().get("name"));
                }
                list.add(row);
            }
        }
        return ShopData.ok(list);
    }

    /** questionId: the question with its answers (passed review, or the user's own). */
    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonObject question = ShopData.find(data.listOf(QUESTIONS), "questionId", ShopData.text(params, "questionId"));
        if (question == null) {
            return ShopData.fail("问题不存在");
        }
        JsonObject detail = question.deepCopy();
        detail.add("answers", firstPage(params) ? shown(question) : new JsonArray());
        detail.addProperty("canAnswer", true);
        return ShopData.ok(detail);
    }

    /** productId, question, productName: a question of the user's, under review. */
    private static JsonElement ask(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String text = ShopData.text(params, "question").trim();
        if (text.isEmpty()) {
            return ShopData.fail("问题不能为空");
        }
        JsonArray questions = data.listOf(QUESTIONS);
        JsonObject product = ProductShop.product(data, ShopData.text(params, "productId"));
        JsonObject question = new JsonObject();
        question.addProperty("questionId", data.newId("Q-new-"));
        question.add("productId", params.get("productId"));
        question.add("searchProductId", params.get("productId"));
        question.add("productName", params.get("productName"));
        question.add("productPicture", product == null ? new JsonPrimitive("") : product.get("picturePath"));
        question.addProperty("question", text);
        question.addProperty("createTime", LocalDate.now().toString());
        question.addProperty("status", 0);
        question.addProperty("mine", true);
        question.add("answers", new JsonArray());
        questions.add(question);
        data.writeData(QUESTIONS, questions);
        return ShopData.ok(null);
    }

    /** questionId, answer, isAnonymous: an answer of the user's, under review. */
    private static JsonElement answer(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray questions = data.listOf(QUESTIONS);
        JsonObject question = ShopData.find(questions, "questionId", ShopData.text(params, "questionId"));
        String text = ShopData.text(params, "answer").trim();
        if (question == null) {
            return ShopData.fail("问题不存在");
        }
        if (text.isEmpty()) {
            return ShopData.fail("回答不能为空");
        }
        boolean anonymous = params.has("isAnonymous") && params.get("isAnonymous").getAsBoolean();
        JsonObject answer = new JsonObject();
        answer.addProperty("answerId", data.newId("A-new-"));
        answer.addProperty("answer", text);
        answer.addProperty("isAnonymous", anonymous);
        answer.addProperty("isLike", false);
        answer.addProperty("isOfficial", false);
        answer.addProperty("likeCount", 0);
        answer.addProperty("userId", "me");
        answer.addProperty("name", anonymous ? "匿名用户" : "我");
        answer.addProperty("avatar", "");
        answer.addProperty("createTime", LocalDate.now().toString());
        answer.addProperty("status", 0);
        answer.addProperty("mine", true);
        question.getAsJsonArray("answers").add(answer);
        data.writeData(QUESTIONS, questions);
        return ShopData.ok(null);
    }

    /** id: the answer gets (or loses) the user's like. */
    private static JsonElement like(RecordedRequest request, ShopData data, boolean like) throws IOException {
        JsonArray questions = data.listOf(QUESTIONS);
        JsonObject answer = answer(questions, ShopData.text(ShopData.params(request), "id"));
        if (answer == null) {
            return ShopData.fail("回答不存在");
        }
        if (answer.get("isLike").getAsBoolean() == like) {
            return ShopData.fail(like ? "您已点过赞" : "您还没有点赞");
        }
        answer.addProperty("isLike", like);
        answer.addProperty("likeCount", answer.get("likeCount").getAsInt() + (like ? 1 : -1));
        data.writeData(QUESTIONS, questions);
        return ShopData.ok(new JsonPrimitive(like ? "点赞成功" : "已取消点赞"));
    }

    /** id: the user's answer is taken away. */
    private static JsonElement deleteAnswer(RecordedRequest request, ShopData data) throws IOException {
        JsonArray questions = data.listOf(QUESTIONS);
        String id = ShopData.text(ShopData.params(request), "id");
        for (JsonElement q : questions) {
            JsonArray answers = q.getAsJsonObject().getAsJsonArray("answers");
            for (JsonElement a : answers) {
                if (id.equals(ShopData.text(a.getAsJsonObject(), "answerId")) && mine(a.getAsJsonObject())) {
                    answers.remove(a);
                    data.writeData(QUESTIONS, questions);
                    return ShopData.ok(new JsonPrimitive("删除成功"));
                }
            }
        }
        return ShopData.fail("回答不存在");
    }

    /** The user's questions (page 0), answers (1) or liked answers (2), newest first. */
    private static JsonElement mine(RecordedRequest request, ShopData data, int page) throws IOException {
        JsonArray list = new JsonArray();
        if (!firstPage(ShopData.params(request))) {
            return ShopData.ok(list);
        }
        for (JsonElement q : data.listOf(QUESTIONS)) {
            JsonObject question = q.getAsJsonObject();
            if (page == 0 && mine(question)) {
                JsonObject row = row(question, null);
                row.addProperty("num", shown(question).size());
                row.add("status", question.get("status"));
                list.add(row);
            }
            for (JsonElement a : question.getAsJsonArray("answers")) {
                JsonObject answer = a.getAsJsonObject();
                if ((page == 1 && mine(answer)) || (page == 2 && answer.get("isLike").getAsBoolean())) {
                    list.add(row(question, answer));
                }
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newest.add(list.get(i));
        }
        return ShopData.ok(newest);
    }

    private static JsonElement count(RecordedRequest request, ShopData data) throws IOException {
        int questions = 0;
        int answers = 0;
        int likes = 0;
        for (JsonElement q : data.listOf(QUESTIONS)) {
            questions += mine(q.getAsJsonObject()) ? 1 : 0;
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                answers += mine(a.getAsJsonObject()) ? 1 : 0;
                likes += a.getAsJsonObject().get("isLike").getAsBoolean() ? 1 : 0;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("questionCount", String.valueOf(questions));
        counts.addProperty("answerCount", String.valueOf(answers));
        counts.addProperty("likeCount", String.valueOf(likes));
        return ShopData.ok(counts);
    }

    private static JsonObject row(JsonObject question, JsonObject answer) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"questionId", "productName", "productPicture", "question", "createTime"}) {
            row.add(key, question.get(key));
        }
        if (answer != null) {
            for (String key : new String[] {"answerId", "answer", "name", "status"}) {
                row.add(key, answer.get(key));
            }
        }
        return row;
    }

    /** The answers anyone sees (passed review), with the user's own. */
    private static JsonArray shown(JsonObject question) {
        JsonArray answers = new JsonArray();
        for (JsonElement a : question.getAsJsonArray("answers")) {
            if (passed(a.getAsJsonObject()) || mine(a.getAsJsonObject())) {
                answers.add(a);
            }
        }
        return answers;
    }

    private static JsonObject answer(JsonArray questions, String answerId) {
        for (JsonElement q : questions) {
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) {
                if (answerId.equals(ShopData.text(a.getAsJsonObject(), "answerId"))) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static boolean passed(JsonObject item) {
        return item.has("status") && item.get("status").getAsInt() == 1;
    }

    private static boolean mine(JsonObject item) {
        return item.has("mine") && item.get("mine").getAsBoolean();
    }

    private static boolean firstPage(JsonObject params) {
        return !params.has("pageIndex") || params.get("pageIndex").getAsInt() <= 1;
    }
}
