/*
 * Robolectric tests that reach the study screens through the JavaScript interface an H5 page
 * registers as "mmm", calling jumpToNativePage with a class name. The first test walks one path
 * through the social catalog, its filter pages, a course detail and search, then the study home,
 * its category pages, free, paid and live course pages, a lecturer follow and an Alipay purchase.
 * It checks both the recorded request bodies and the text shown. The second test replaces the
 * course list response with 21 courses and drags the list up to load the 21st. Orders recorded by
 * PayTask are cleared after each test, so one test's purchase is not seen by the next.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.module.study.StudyDetailsActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLecturerActivity;
import com.alvatix.meimiaomiao.module.study.StudyDetailsLiveActivity;
import com.alvatix.meimiaomiao.module.study.StudyMainActivity;
import com.alvatix.meimiaomiao.module.study.StudyTypeMoreActivity;
import com.alvatix.meimiaomiao.module.study.fragment.details.StudyDetailsScheduleCardFragment;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 45: an H5 page opens the study catalogs by class name through its "mmm" bridge (jumpToNativePage);
 * the social catalog lists categories and courses, a category opens its filter page, the catalog searches courses by title;
 * the study home's category opens its "more" page, whose courses open their own pages (a free one with its chapters and
 * lecturer, whom the user follows; a paid one bought with Alipay; a live one).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialStudyMainActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @After
    public void payment() {
        // getOrders is read statically, so without this reset the orders from one test would still
        // be there in the next.
        PayTask.reset();
    }

    @Test
    public void theCatalogsOpenFromAPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        TestRun.signIn("tok-study");
        // The page gets a link and a title extra, and the bridge is then read from its web view.
        Intent link = new Intent(app, FourOralActivity.class).putExtra("link", "/activity/spring").putExtra("title", "Spring");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, link).setup().get();
        WebView web = page.findViewById(R.id.web_four_oral);
        // The object registered as "mmm" is the activity itself, so calling its method here does
        // what a page script's bridge call would do.
        FourOralActivity mmm = (FourOralActivity) shadowOf(web).getJavascriptInterface("mmm");

        // The social catalog: three categories, the recommended courses first; a paid course opens its detail.
        mmm.jumpToNativePage(SocialStudyMainActivity.class.getName(), "");
        // The catalog starts only after the bridge call is handled, so the test waits for the
        // started intent before building it.
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        SocialStudyMainActivity catalog = TestRun.next(page, SocialStudyMainActivity.class);
        // Only the host of the recorded home request is checked here, not its body.
        assertEquals("service.example", TestRun.request(server, "course/getHome").host);
        RecyclerView types = catalog.findViewById(R.id.recycler_type);
        RecyclerView sections = catalog.findViewById(R.id.recycler_lesson);
        // The test waits for three categories and two sections that are both laid out, so the
        // later findViewHolderForAdapterPosition calls return bound rows.
        assertTrue(TestRun.settleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3
                && sections.getAdapter().getItemCount() == 2 && sections.getChildCount() == 2));
        assertEquals("正畸", text(types.findViewHolderForAdapterPosition(1).itemView, R.id.txt));
        // A category opens the filter page with its own sub-categories and courses: 正畸, then 修复.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        SocialStudyFilterActivity ortho = TestRun.next(catalog, SocialStudyFilterActivity.class);
        // Bodies are compared as parsed JSON, so key order and spacing do not matter.
        assertEquals(JsonParser.parseString("{\"id\":\"2\"}"), JsonParser.parseString(TestRun.request(server, "course/clickMore").body));
        TabLayout orthoTabs = ortho.findViewById(R.id.tablayout);
        RecyclerView orthoCourses = ortho.findViewById(R.id.recycler);
        // Three tabs and one course row mean the filter page has its sub-categories and its first
        // page of courses.
        assertTrue(TestRun.settleUntil(() -> orthoTabs.getTabCount() == 3 && orthoCourses.getChildCount() == 1));
        assertEquals("隐形矫治", orthoTabs.getTabAt(1).getText().toString());
        // The first course request uses twoLevelId "-1" with the category's id as oneLevelId,
        // ordering 1, and page 1 of 20.
        assertEquals(JsonParser.parseString("{\"oneLevelId\":\"2\",\"twoLevelId\":\"-1\",\"orderByType\":1,\"pageSize\":20,\"pageIndex\":1}"),
                JsonParser.parseString(TestRun.request(server, "course/getVideoList").body));
        assertEquals("隐形矫治病例精讲", text(orthoCourses.getChildAt(0), R.id.txt_title));
        assertEquals("¥ 59.00", text(orthoCourses.getChildAt(0), R.id.txt_price));
        // The catalog is still live behind the first filter page, so its second category opens
        // another filter page from it.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        SocialStudyFilterActivity prosth = TestRun.next(catalog, SocialStudyFilterActivity.class);
        TabLayout prosthTabs = prosth.findViewById(R.id.tablayout);
        RecyclerView prosthCourses = prosth.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> prosthTabs.getTabCount() == 2 && prosthCourses.getChildCount() == 1));
        assertEquals("美学修复", prosthTabs.getTabAt(1).getText().toString());
        assertEquals("口腔摄影基础", text(prosthCourses.getChildAt(0), R.id.txt_title));
        // The catalog's first section, bound earlier, is read after the filter pages have opened
        // over it.
        View hot = sections.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("热门推荐", text(hot, R.id.txt_name));
        assertEquals("¥ 99.00", text(hot, R.id.price_1));
        assertEquals("免费", text(hot, R.id.price_2));
        hot.findViewById(R.id.name_1).performClick();
        // The detail page receives the tapped course's id as its videoId extra.
        assertEquals("7", TestRun.next(catalog, SocialVideoDetailActivity.class).getIntent().getStringExtra("videoId"));
        // Its search finds the courses by title.
        catalog.findViewById(R.id.ll_search).performClick();
        SocialStudyListActivity search = TestRun.next(catalog, SocialStudyListActivity.class);
        ((EditText) search.findViewById(R.id.edit)).setText("摄影");
        search.findViewById(R.id.txt_search).performClick();
        RecyclerView found = search.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1));
        // Search asks for page 1 of 10 with an empty typeLink and the title exactly as typed.
        assertEquals(JsonParser.parseString("{\"pageIndex\":1,\"pageSize\":10,\"typeLink\":\"\",\"title\":\"摄影\"}"),
                JsonParser.parseString(TestRun.request(server, "course/search").body));
        assertEquals("口腔摄影基础", text(found.getChildAt(0), R.id.txt_name));

        // The study home: its first category opens the "more" page with the category's tabs and courses.
        mmm.jumpToNativePage(StudyMainActivity.class.getName(), "");
        StudyMainActivity study = TestRun.next(page, StudyMainActivity.class);
        RecyclerView studyTypes = study.findViewById(R.id.recycler_type);
        assertTrue(TestRun.settleUntil(() -> studyTypes.getChildCount() == 2));
        studyTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        StudyTypeMoreActivity more = TestRun.next(study, StudyTypeMoreActivity.class);
        // The first category asks with parentId "1" and isLive 1; the second category below asks
        // with "2" and 0.
        assertEquals(JsonParser.parseString("{\"parentId\":\"1\",\"isLive\":1}"),
                JsonParser.parseString(TestRun.request(server, "course/clickMoreIsLive").body));
        SlidingTabLayout tabs = more.findViewById(R.id.tablayout);
        assertTrue(TestRun.settleUntil(() -> tabs.getTabCount() == 3));
        assertEquals("种植修复", tabs.getTitleView(2).getText().toString());
        RecyclerView courses = more.findViewById(R.id.recycler_list);
        assertTrue(TestRun.settleUntil(() -> courses.getChildCount() == 2));
        // Several course requests can be recorded for this page, so the one with twoLevelId "-1"
        // is picked; get throws if none was recorded.
        RecordedRequest all = server.requests().stream()
                .filter(r -> r.path.endsWith("getVideoListIsLive") && r.body.contains("\"twoLevelId\":\"-1\"")).findFirst().get();
        // This endpoint pages with pageNumber rather than the pageIndex used by the catalog's own
        // course list.
        assertEquals(JsonParser.parseString("{\"courseType\":1,\"twoLevelId\":\"-1\",\"oneLevelId\":\"1\",\"orderByType\":1,\"pageSize\":20,\"pageNumber\":1}"),
                JsonParser.parseString(all.body));
        assertEquals("种植修复入门", text(courses.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("1章/已完结", text(courses.findViewHolderForAdapterPosition(0).itemView, R.id.iv_type_str));

        // A free course opens its own page: its price, its intro, its chapters with their lengths.
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        StudyDetailsActivity free = TestRun.next(more, StudyDetailsActivity.class);
        assertEquals(JsonParser.parseString("{\"courseId\":\"CS2\"}"), JsonParser.parseString(TestRun.request(server, "course/courseDetail").body));
        View freePage = free.getWindow().getDecorView();
        assertTrue(TestRun.settleUntil(() -> "免费".equals(text(freePage, R.id.tv_price_special))));
        assertEquals("即刻种植技巧", text(freePage, R.id.tv_courseName));
        assertEquals("开始学习", text(freePage, R.id.tv_go));
        // The intro web view loads the course page with the course id and a type of 1, matching
        // this category's courseType.
        assertEquals("https://m.shop.example/kcpageLive.html?id=CS2&type=1", shadowOf((WebView) free.findViewById(R.id.webview)).getLastLoadedUrl());
        // The chapter list sits in the schedule card fragment, found among the page's fragments;
        // get throws if that fragment is not attached.
        RecyclerView chapters = free.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudyDetailsScheduleCardFragment).findFirst().get().getView().findViewById(R.id.recycler_list);
        assertTrue(TestRun.settleUntil(() -> chapters.getChildCount() == 2));
        assertEquals("第二章 拔牙与植入", text(chapters.getChildAt(1), R.id.tv_content));
        // The second chapter shows its length as minutes and seconds.
        assertEquals("15:40", text(chapters.getChildAt(1), R.id.tv_time));

        // Its lecturer row opens the lecturer; following them shows one fan more at once, and is kept: the page opened again shows it too.
        free.findViewById(R.id.ll_lecturer).performClick();
        StudyDetailsLecturerActivity lecturer = TestRun.next(free, StudyDetailsLecturerActivity.class);
        assertEquals(JsonParser.parseString("{\"userId\":\"L1\"}"), JsonParser.parseString(TestRun.request(server, "course/lecturerDetail").body));
        View lecturerPage = lecturer.getWindow().getDecorView();
        // The fan count is 12 before the follow.
        assertTrue(TestRun.settleUntil(() -> "12".equals(text(lecturerPage, R.id.tv_fans_count))));
        assertEquals("李医生", text(lecturerPage, R.id.tv_lecturer_name));
        assertEquals("主任医师", text(lecturerPage, R.id.ll_lecturer_title));
        assertEquals("227", text(lecturerPage, R.id.tv_study_count));
        ImageView follow = lecturer.findViewById(R.id.iv_follow);
        follow.performClick();
        // The follow sends the lecturer's id with isConcern 1.
        assertEquals(JsonParser.parseString("{\"userId\":\"L1\",\"isConcern\":1}"), JsonParser.parseString(TestRun.request(server, "course/concern").body));
        // The icon is checked through the drawable's resource id, which is what the shadow
        // records.
        assertTrue(TestRun.settleUntil(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.ic_live_followed));
        // The count goes from 12 to 13 right after the follow is confirmed, with no new lecturer
        // request made for it.
        assertEquals("13", text(lecturerPage, R.id.tv_fans_count));
        free.findViewById(R.id.ll_lecturer).performClick();
        // A new lecturer activity is built from the same lecturer row, and it must show 13 fans
        // and the followed icon again.
        StudyDetailsLecturerActivity again = TestRun.next(free, StudyDetailsLecturerActivity.class);
        View againPage = again.getWindow().getDecorView();
        assertTrue(TestRun.settleUntil(() -> "13".equals(text(againPage, R.id.tv_fans_count))));
        assertEquals(R.mipmap.ic_live_followed, shadowOf(((ImageView) again.findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId());

        // A paid course offers buying it: Alipay gets the order payIsLive opened for it.
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        StudyDetailsActivity paid = TestRun.next(more, StudyDetailsActivity.class);
        View paidPage = paid.getWindow().getDecorView();
        // The paid price is shown without the space used in the catalog's prices.
        assertTrue(TestRun.settleUntil(() -> "¥99.00".equals(text(paidPage, R.id.tv_price_special))));
        assertEquals("立即购买", text(paidPage, R.id.tv_go));
        paid.findViewById(R.id.rl_immediately).performClick();
        SocialBuyCourseActivity buy = TestRun.next(paid, SocialBuyCourseActivity.class);
        // Choosing Alipay first opens an order through payIsLive with payType 7, and only then is
        // PayTask given an order.
        buy.findViewById(R.id.rl_payment_alipay).performClick();
        assertEquals(JsonParser.parseString("{\"courseId\":\"CS1\",\"payType\":7}"), JsonParser.parseString(TestRun.request(server, "course/payIsLive").body));
        // The order reaches PayTask after the payIsLive response, so the test waits for it.
        assertTrue(TestRun.settleUntil(() -> !PayTask.getOrders().isEmpty()));
        // The order string carries the trade number CO1 from the payIsLive response, the 99.00
        // total and the course name as subject.
        assertEquals("app_id=stand-in&out_trade_no=CO1&total_amount=99.00&subject=种植修复入门", PayTask.getOrders().get(0));

        // The second category (直播) opens with its own tabs and courses.
        studyTypes.findViewHolderForAdapterPosition(1).itemView.performClick();
        StudyTypeMoreActivity live = TestRun.next(study, StudyTypeMoreActivity.class);
        // clickMoreIsLive has already been recorded once for the first category, so this looks for
        // a request whose parsed body matches the second category's.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("course/clickMoreIsLive")
                && JsonParser.parseString(r.body).equals(JsonParser.parseString("{\"parentId\":\"2\",\"isLive\":0}")))));
        SlidingTabLayout liveTabs = live.findViewById(R.id.tablayout);
        assertTrue(TestRun.settleUntil(() -> liveTabs.getTabCount() == 3));
        assertEquals("名师直播", liveTabs.getTitleView(2).getText().toString());
        RecyclerView liveCourses = live.findViewById(R.id.recycler_list);
        assertTrue(TestRun.settleUntil(() -> liveCourses.getChildCount() == 2));
        // This category's course request carries oneLevelId "2" and courseType 0.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("getVideoListIsLive")
                && r.body.contains("\"oneLevelId\":\"2\"") && r.body.contains("\"courseType\":0")));
        assertEquals("数字化种植直播回放", text(liveCourses.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("直播回放", text(liveCourses.findViewHolderForAdapterPosition(0).itemView, R.id.iv_type_str));

        // A live course opens its own page: its price and intro.
        liveCourses.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 here is the live course, CS4 in the detail request below.
        StudyDetailsLiveActivity liveCourse = TestRun.next(live, StudyDetailsLiveActivity.class);
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("course/courseDetail")
                && JsonParser.parseString(r.body).equals(JsonParser.parseString("{\"courseId\":\"CS4\"}")))));
        assertTrue(TestRun.settleUntil(() -> "免费".equals(text(liveCourse.getWindow().getDecorView(), R.id.tv_price_special))));
        // The live course's intro loads with type=0, matching its courseType.
        assertEquals("https://m.shop.example/kcpageLive.html?id=CS4&type=0", shadowOf((WebView) liveCourse.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A study category of 21 courses lists the first 20, and the 21st once the user pulls up at the end of the list. */
    @Test
    public void aCategoryOfMoreThanTwentyCoursesListsTheTwentyFirstAfterLoadingMore() throws Exception {
        // Builds a JSON array of 21 free courses with ids C1 to C21 and names ending in their
        // number, all in category 1, sub-category 11.
        StringBuilder listed = new StringBuilder();
        for (int i = 1; i <= 21; i++) {
            listed.append(i > 1 ? "," : "").append("{\"courseId\":\"C").append(i).append("\",\"courseName\":\"种植课程").append(i)
                    .append("\",\"courseType\":1,\"cover\":\"/course/c.png\",\"price\":\"0\",\"oneLevelId\":\"1\",\"twoLevelId\":\"11\"}");
        }
        // This response is set before the screens open, so the first course list the "more" page
        // receives has all 21 entries.
        server.give("service.course-app.example/authapi/course/getVideoListIsLive.json",
                "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":[" + listed + "]}");
        TestRun.online();
        TestRun.signIn("tok-study");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), FourOralActivity.class).putExtra("link", "/activity/spring").putExtra("title", "Spring");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, link).setup().get();
        FourOralActivity mmm = (FourOralActivity) shadowOf((WebView) page.findViewById(R.id.web_four_oral)).getJavascriptInterface("mmm");
        mmm.jumpToNativePage(StudyMainActivity.class.getName(), "");
        StudyMainActivity study = TestRun.next(page, StudyMainActivity.class);
        RecyclerView studyTypes = study.findViewById(R.id.recycler_type);
        assertTrue(TestRun.settleUntil(() -> studyTypes.getChildCount() == 2));
        studyTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        StudyTypeMoreActivity more = TestRun.next(study, StudyTypeMoreActivity.class);
        SlidingTabLayout tabs = more.findViewById(R.id.tablayout);
        assertTrue(TestRun.settleUntil(() -> tabs.getTabCount() == 3));
        RecyclerView courses = more.findViewById(R.id.recycler_list);
        // The first page shows 20 of the 21 courses, matching the page size of 20.
        assertTrue(TestRun.settleUntil(() -> courses.getAdapter().getItemCount() == 20));

        // At the end of the list the user pulls it up further.
        courses.scrollToPosition(19);
        assertTrue(TestRun.settleUntil(() -> courses.findViewHolderForAdapterPosition(19) != null));
        View list = more.findViewById(R.id.refreshLayout);
        // All events share one timestamp as both down time and event time.
        long now = SystemClock.uptimeMillis();
        // The drag starts at y 250, moves up in 10-pixel steps to y 50 over 20 moves, and lifts
        // there, an upward pull of 200 pixels.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 250, 0));
        for (int y = 240; y >= 50; y -= 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 50, 0));
        // After the pull the list holds 21 courses, one more than the first page.
        assertTrue(TestRun.settleUntil(() -> courses.getAdapter().getItemCount() == 21));
        courses.scrollToPosition(20);
        // Row 20 is bound only once the list has scrolled to it, so the test waits before reading
        // its title.
        assertTrue(TestRun.settleUntil(() -> courses.findViewHolderForAdapterPosition(20) != null));
        assertEquals("种植课程21", text(courses.findViewHolderForAdapterPosition(20).itemView, R.id.tv_title));
    }

    private static String text(View row, int id) {
        // The view must exist and be a TextView, or this throws.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
