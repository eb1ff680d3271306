// Part of the stand-in for the shop's servers: the video courses (a course's detail, its comments, buying it).
package com.alvatix.stub.server;

import static com.alvatix.stub.server.ShopData.text;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The course search looks in search.json (every course, by title). Each course lives in
 * detail4android/<id>.json (its comments and comment count with it), which the course screens read. A comment is added to the course as the signed-in user (userinfo2) writes it.
 * The study home's "more" page lists the sub-categories of the category asked for (clickMoreIsLive) and
 * the courses of the category, sub-category and kind asked for (getVideoListIsLive, also its search by name);
 * the social catalog's filter page does the same with its own categories and courses (clickMore, getVideoList).
 * A study course is its row of that catalog with its detail in courseDetail.json (its lecturer, chapters, comments);
 * the lecturers are in lecturerDetail.json, where a follow (concern) is kept with the lecturer's fans count.
 * Buying keeps an open order for the course in .stand-in/course-orders.json (one a course; a second
 * try pays the same order) and answers what the payment service needs; the order stays unpaid, as no
 * payment service confirms it here.
 */
final class CourseShop {

    static final String COURSES = "service.clinicmall.example/authapi/course/detail4android/";
    private static final String USER = "api.shop.example/authapi/user/userinfo2.json";
    private static final String ORDERS = ".stand-in/course-orders.json";
    static final String SEARCH = "service.example/authapi/course/search.json";
    private static final String CATEGORIES = "service.example/authapi/course/clickMoreIsLive.json";
    private static final String VIDEOS = "service.course-app.example/authapi/course/getVideoListIsLive.json";
    private static final String SOCIAL_CATEGORIES = "api.example/authapi/course/clickMore.json";
    private static final String SOCIAL_VIDEOS = "api.example/authapi/course/getVideoList.json";
    private static final String DETAILS = "service.example/authapi/course/courseDetail.json";
    private static final String LECTURERS = "service.example/authapi/course/lecturerDetail.json";

    private CourseShop() {
    }

    static void register(Map<String, Handler> all) {
        all.put("service.clinicmall.example/authapi/course/detail4android", CourseShop::detail);
        all.put("service.clinicmall.example/authapi/course/add-comment", CourseShop::comment);
        all.put("service.clinic.example/authapi/course/payIsLive", CourseShop::pay);
        all.put("service.example/authapi/course/search", CourseShop::search);
        all.put("service.example/authapi/course/clickMoreIsLive", (r, d) -> categories(r, d, CATEGORIES, "parentId"));
        all.put("service.course-app.example/authapi/course/getVideoListIsLive", (r, d) -> videos(r, d, VIDEOS, "pageNumber"));
        all.put("api.example/authapi/course/clickMore", (r, d) -> categories(r, d, SOCIAL_CATEGORIES, "id"));
        all.put("api.example/authapi/course/getVideoList", (r, d) -> videos(r, d, SOCIAL_VIDEOS, "pageIndex"));
        all.put("service.example/authapi/course/courseDetail", CourseShop::studyDetail);
        all.put("service.example/authapi/course/lecturerDetail", CourseShop::lecturer);
        all.put("service.example/authapi/course/concern", CourseShop::concern);
    }

    /** The second-level categories in file of the category sent as parent ("parentId", the social catalog's "id"). */
    private static JsonElement categories(RecordedRequest request, ShopData data, String file, String parentName) throws IOException {
        String parent = text(ShopData.params(request), parentName);
        JsonArray found = new JsonArray();
        for (JsonElement category : data.listOf(file)) {
            if (text(category.getAsJsonObject(), "parentId").equals(parent)) {
                found.add(category);
            }
        }
        return ShopData.ok(found);
    }

    /**
     * The courses of file of the kind "courseType", in the category "oneLevelId" and its sub-category
     * "twoLevelId" (-1: all of them) when sent, whose name holds "title" when sent; page pageName
     * ("pageNumber", the social catalog's "pageIndex") of "pageSize".
     */
    private static JsonElement videos(RecordedRequest request, ShopData data, String file, String pageName) throws IOException {
        JsonObject params = ShopData.params(request);
        String type = text(params, "courseType");
        String one = text(params, "oneLevelId");
        String two = text(params, "twoLevelId");
        JsonArray found = new JsonArray();
        for (JsonElement element : data.listOf(file)) {
            JsonObject course = element.getAsJsonObject();
            if ((type.isEmpty() || type.equals(text(course, "courseType")))
                    && (one.isEmpty() || one.equals(text(course, "oneLevelId")))
                    && (two.isEmpty() || two.equals("-1") || two.equals(text(course, "twoLevelId")))
                    && text(course, "courseName").contains(text(params, "title"))) {
                found.add(course);
            }
        }
        int page = params.has(pageName) ? params.get(pageName).getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 20;
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) {
            pageList.add(found.get(i));
        }
        return ShopData.ok(pageList);
    }

    /** The course "id". */
    private static JsonElement detail(RecordedRequest request, ShopData data) throws IOException {
        JsonElement course = data.read(COURSES + text(ShopData.params(request), "id") + ".json");
        return course == null ? ShopData.fail("课程不存在") : course;
    }

    /** The study course "courseId": its catalog row (VIDEOS) with its detail (DETAILS) and its lecturer's name, title and picture. */
    private static JsonElement studyDetail(RecordedRequest request, ShopData data) throws IOException {
        String courseId = text(ShopData.params(request), "courseId");
        JsonObject listed = ShopData.find(data.listOf(VIDEOS), "courseId", courseId);
        JsonObject detail = ShopData.find(data.listOf(DETAILS), "courseId", courseId);
        if (listed == null || detail == null) {
            return ShopData.fail("课程不存在");
        }
        detail.entrySet().forEach(e -> listed.add(e.getKey(), e.getValue()));
        JsonObject lecturer = ShopData.find(data.listOf(LECTURERS), "userId", text(detail, "userId"));
        for (String name : new String[] {"lecturerName", "lecturerTitle", "lecturerImg"}) {
            listed.add(name, lecturer == null ? null : lecturer.get(name));
        }
        return ShopData.ok(listed);
    }

    /**
     * The lecturer "userId" (LECTURERS), whether the user follows them, the learners of their catalog courses
     * (their viewNum) and those courses by kind: lives (courseType 0), series (1) and products (2).
     */
    private static JsonElement lecturer(RecordedRequest request, ShopData data) throws IOException {
        String userId = text(ShopData.params(request), "userId");
        JsonObject lecturer = ShopData.find(data.listOf(LECTURERS), "userId", userId);
        if (lecturer == null) {
            return ShopData.fail("讲师不存在");
        }
        JsonArray details = data.listOf(DETAILS);
        JsonArray[] kinds = {new JsonArray(), new JsonArray(), new JsonArray()};
        int learners = 0;
        for (JsonElement element : data.listOf(VIDEOS)) {
            JsonObject course = element.getAsJsonObject();
            JsonObject detail = ShopData.find(details, "courseId", text(course, "courseId"));
            if (detail != null && userId.equals(text(detail, "userId"))) {
                kinds[course.get("courseType").getAsInt()].add(course);
                learners += detail.get("viewNum").getAsInt();
            }
        }
        JsonObject page = new JsonObject();
        page.add("lecturer", lecturer);
        page.add("isConcern", lecturer.get("isConcern"));
        page.addProperty("studyNumber", learners);
        page.add("liveRoomList", kinds[0]);
        page.add("seriesList", kinds[1]);
        page.add("productList", kinds[2]);
        return ShopData.ok(page);
    }

    /** Follows (isConcern 1) or unfollows (0) the lecturer "userId": the lecturer keeps the state, their fans count with it. */
    private static JsonElement concern(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        JsonArray lecturers = data.listOf(LECTURERS);
        JsonObject lecturer = ShopData.find(lecturers, "userId", text(params, "userId"));
        if (lecturer == null) {
            return ShopData.fail("讲师不存在");
        }
        int target = "1".equals(text(params, "isConcern")) ? 1 : 0;
        if (target != lecturer.get("isConcern").getAsInt()) {
            lecturer.addProperty("isConcern", target);
            lecturer.addProperty("lecturerFanNumber", lecturer.get("lecturerFanNumber").getAsInt() + (target == 1 ? 1 : -1));
            data.writeData(LECTURERS, lecturers);
        }
        return ShopData.ok(null);
    }

    /** Adds "content" to the comments of the course "courseId"; answers the comment. */
    private static JsonElement comment(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String file = COURSES + text(params, "courseId") + ".json";
        JsonObject course = data.objectOf(file);
        String content = text(params, "content").trim();
        if (course.size() == 0) {
            return ShopData.fail("课程不存在");
        }
        if (content.isEmpty()) {
            return ShopData.fail("请输入评论内容");
        }
        JsonObject user = data.objectOf(USER);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", data.newId("CM"));
        comment.add("userId", user.get("userId"));
        comment.add("name", user.get("name"));
        comment.addProperty("avatar", course.has("myAvatar") ? course.get("myAvatar").getAsString() : "");
        comment.addProperty("content", content);
        comment.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        if (!course.has("comments") || !course.get("comments").isJsonArray()) {
            course.add("comments", new JsonArray());
        }
        course.getAsJsonArray("comments").add(comment);
        course.addProperty("commentCount", course.getAsJsonArray("comments").size());
        data.writeData(file, course);
        return ShopData.ok(comment);
    }

    /** The courses of search.json whose title holds "title" (all without one), page "pageIndex" of "pageSize". */
    private static JsonElement search(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String title = text(params, "title");
        int page = params.has("pageIndex") ? params.get("pageIndex").getAsInt() : 1;
        int size = params.has("pageSize") ? params.get("pageSize").getAsInt() : 10;
        JsonArray found = new JsonArray();
        for (JsonElement course : data.listOf(SEARCH)) {
            if (text(course.getAsJsonObject(), "title").contains(title)) {
                found.add(course);
            }
        }
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) {
            pageList.add(found.get(i));
        }
        return ShopData.ok(pageList);
    }

    /** Opens (or reuses) the order for the course "courseId" (a social course or one of the study catalog) and answers the payment of "payType" (7 Alipay, 4 WeChat). */
    private static JsonElement pay(RecordedRequest request, ShopData data) throws IOException {
        JsonObject params = ShopData.params(request);
        String courseId = text(params, "courseId");
        JsonObject course = data.objectOf(COURSES + courseId + ".json");
        JsonObject listed = ShopData.find(data.listOf(VIDEOS), "courseId", courseId);
        if (course.size() == 0 && listed != null) {
            course.add("title", listed.get("courseName"));
            course.add("price", listed.get("price"));
        }
        if (course.size() == 0) {
            return ShopData.fail("课程不存在");
        }
        int payType = params.has("payType") ? params.get("payType").getAsInt() : 0;
        if (payType != 7 && payType != 4) {
            return ShopData.fail("请选择支付方式");
        }
        JsonElement kept = data.read(ORDERS);
        JsonObject orders = kept != null && kept.isJsonObject() ? kept.getAsJsonObject() : new JsonObject();
        JsonObject order = orders.has(courseId) ? orders.getAsJsonObject(courseId) : new JsonObject();
        if (order.size() == 0) {
            order.addProperty("orderNo", data.newId("CO"));
            order.addProperty("courseId", courseId);
            order.add("title", course.get("title"));
            order.add("price", course.get("price"));
            order.addProperty("status", "unpaid");
        }
        order.addProperty("payType", payType);
        orders.add(courseId, order);
        data.write(ORDERS, orders);
        String orderNo = order.get("orderNo").getAsString();
        String price = String.format("%.2f", order.get("price").getAsDouble());
        if (payType == 7) {
            return ShopData.ok(PayShop.alipay(orderNo, price, "&subject=" + order.get("title").getAsString()));
        }
        return ShopData.ok(PayShop.wechat(orderNo));
    }
}
