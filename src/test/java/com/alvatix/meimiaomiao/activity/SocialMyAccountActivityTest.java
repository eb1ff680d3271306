/*
 * Runs flows that start on the doctor's page SocialMyAccountActivity: posting a case with an album
 * picture from 病例管理, and two paging checks on the first tab of cases. firstPageOfCases serves
 * thirty copies of the seeded case and opens that tab on its first page of fifteen. dragUp then
 * pulls at the list's end, and casePagesAsked counts the my-publish requests for one page. Each
 * test drains intents left in the application's queue before signing in.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Job 42: from the doctor's own page (我的主页) to 病例管理, a case is posted with a picture and waits in review. */
@RunWith(RobolectricTestRunner.class)
public class SocialMyAccountActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
    /**
     * Holds the picture picked as if from the album; JUnit deletes the folder after each test.
     */
    @Rule
    public final TemporaryFolder album = new TemporaryFolder();

    @Test
    public void aPostedCaseWaitsInReview() throws Exception {
        // Screens that other test classes started may still wait in Robolectric's queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        TestRun.online();
        TestRun.signIn("tok-1");
        // Granted up front, so the picture steps meet no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As the dentist circle opens it from the doctor's own name.
        SocialMyAccountActivity me = Robolectric.buildActivity(SocialMyAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SocialMyAccountActivity.class)).setup().get();
        TextView auth = me.findViewById(R.id.txt_auth_status);
        // The status is filled only after the profile answer arrives, so it is awaited; 未认证 is
        // what the stub profile yields.
        assertTrue(TestRun.settleUntil(() -> "未认证".contentEquals(auth.getText())));
        me.findViewById(R.id.rl_caseManager).performClick();
        PatientManageActivity manage = TestRun.next(me, PatientManageActivity.class);
        manage.findViewById(R.id.ll_post).performClick();
        PostPatientActivity post = TestRun.next(manage, PostPatientActivity.class);
        TextView explanation = post.findViewById(R.id.txt_points_explanation);
        // Awaited so the form's own request has been answered before any field is filled.
        assertTrue(TestRun.settleUntil(() -> "购买积分归您".contentEquals(explanation.getText())));

        ((TextView) post.findViewById(R.id.edit_title)).setText("右下6根管治疗");
        post.findViewById(R.id.txt_type).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // The type list fills after the dialog opens; position 2 is tapped once its holder exists,
        // and it shows up as typeId 4 in the saved body.
        assertTrue(TestRun.settleUntil(() -> types.findViewHolderForAdapterPosition(2) != null));
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((TextView) post.findViewById(R.id.edit_name)).setText("王先生");
        ((TextView) post.findViewById(R.id.edit_age)).setText("36");
        ((TextView) post.findViewById(R.id.edit_point)).setText("15");
        ((TextView) post.findViewById(R.id.edit_pre_check)).setText("深龋及髓");
        RecyclerView before = post.findViewById(R.id.recycler_pre_check);
        // Tapping the first row of the before-pictures list starts the pick; with one picture
        // added, the adapter holds two items.
        before.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestRun.fromAlbum(post, album, "before.jpg");
        assertTrue(TestRun.settleUntil(() -> before.getAdapter().getItemCount() == 2));

        post.findViewById(R.id.btn_save).performClick();
        assertEquals("确定保存病历吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        RecordedRequest saved = TestRun.request(server, "/medical-record/save");
        // Only the first 16 characters are compared, because the file's bytes follow the type=case
        // field.
        assertEquals("type=case&file=<", TestRun.request(server, "/api/upload").body.substring(0, 16));
        // Compared as parsed JSON, so field order does not matter. The uploaded path ends with ●
        // as sent, and sex 0 and the empty texts come from the fields left unset.
        assertEquals(JsonParser.parseString("{\"typeId\":\"4\",\"age\":36,\"beforeContent\":\"深龋及髓\","
                + "\"beforePicturePath\":\"/case/pic-1.jpg●\",\"content\":\"右下6根管治疗\",\"inContent\":\"\",\"inPicturePath\":\"\","
                + "\"integrate\":15,\"lastContent\":\"\",\"mriContent\":\"\",\"mriPicturePath\":\"\",\"planContent\":\"\","
                + "\"sex\":0,\"userName\":\"王先生\"}"), JsonParser.parseString(saved.body));
        // Saving leaves for a new screen; the toast is read only after that start is seen.
        assertTrue(TestRun.settleUntil(() -> shadowOf(post).peekNextStartedActivity() != null));
        assertEquals("发布成功，审核中", ShadowToast.getTextOfLatestToast());

        // Back in 病例管理 the case waits under 审核中.
        PatientManageActivity mine = TestRun.next(post, PatientManageActivity.class);
        ((ViewPager) mine.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The ViewPager itself is searched, so the case has to show on page 1, the 审核中 tab.
        View page = mine.findViewById(R.id.viewPager);
        // The row reads the title after 主诉 and the 15 points as 售价 in 积分.
        assertTrue(TestRun.settleUntil(() -> shows(page, "主诉：右下6根管治疗")));
        assertTrue(shows(page, "售价：15积分"));
    }

    /** A further page of cases that fails to come (the network drops) is asked for again with the next pull at the end. */
    @Test
    public void aFailedPageOfCasesIsAskedForAgain() throws Exception {
        // Thirty cases make two pages of fifteen, so there is a second page to ask for.
        RecyclerView list = firstPageOfCases(30);
        // Position 14 is the last of the first page, which puts the list at its end, where a drag
        // asks for more.
        list.scrollToPosition(14);
        TestRun.settle();
        // While service.example is unreachable the further page fails; the loading dialog closing
        // shows the failure has been handled.
        TestRun.unreachable("service.example", () -> {
            dragUp(list);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(TestRun.settleUntil(() -> !loading.isShowing()));
        });
        // Once the host is reachable again, the same drag must ask again and bring in all thirty.
        dragUp(list);
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 30));
    }

    /**
     * Back on the first tab its first page is asked for again; pulling at the end of the list before that page has
     * come asks for no further page, so the cases show once each.
     */
    @Test
    public void pullingAtTheEndWhileTheTabReloadsShowsEachCaseOnce() throws Exception {
        RecyclerView list = firstPageOfCases(30);
        list.scrollToPosition(14);
        TestRun.settle();
        ViewPager tabs = (ViewPager) list.getRootView().findViewById(R.id.viewPager);
        // Switching to tab 1 and back makes the first tab ask for its first page again.
        tabs.setCurrentItem(1);
        TestRun.settle();
        tabs.setCurrentItem(0);
        // The drag comes before that reload is answered, with no settle in between.
        dragUp(list);
        // Page 1 asked twice: once on opening and once on coming back.
        assertTrue(TestRun.settleUntil(() -> casePagesAsked(1) == 2));
        TestRun.settle();
        // Fifteen items, not thirty and no duplicates, shows that no second page was appended
        // during the reload.
        assertEquals(15, list.getAdapter().getItemCount());
    }

    /** 病例管理 opened from 我的主页 over count cases not yet published (its first tab), showing their first page. */
    private RecyclerView firstPageOfCases(int count) throws Exception {
        // Copies the seeded reply's first case count times, with ids MC101 up to MC100 plus count
        // (MC130 for 30) and listStatus 1, and serves the copies in place of the seeded list.
        String mine = "service.example/authapi/medical-record/my-publish.json";
        JsonObject seeded = JsonParser.parseString(Files.readString(Paths.get("stubs/data/first-start", mine))).getAsJsonObject();
        JsonArray cases = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject c = seeded.getAsJsonArray("data").get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", "MC" + (100 + i));
            c.addProperty("listStatus", 1);
            cases.add(c);
        }
        seeded.add("data", cases);
        server.give(mine, seeded.toString());
        // Drains intents left over from earlier tests, as the posting test does.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        TestRun.online();
        TestRun.signIn("tok-1");
        SocialMyAccountActivity me = Robolectric.buildActivity(SocialMyAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SocialMyAccountActivity.class)).setup().get();
        me.findViewById(R.id.rl_caseManager).performClick();
        PatientManageActivity manage = TestRun.next(me, PatientManageActivity.class);
        // The tab's fragment is found by the tag FragmentPagerAdapter gives it: android:switcher,
        // the pager id, and position 0.
        RecyclerView list = manage.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView().findViewById(R.id.recycler);
        // The first page holds fifteen of the count served.
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 15));
        return list;
    }

    /** A finger drawn up the list, held until it stops and lifted, as at the end of a list to see more. */
    private static void dragUp(RecyclerView list) {
        // The 100-pixel move from below the centre to above it is held about a second before the
        // lift, so the list sees a slow drag rather than a fling.
        long at = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y + 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_MOVE, x, y - 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_MOVE, x, y - 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(at, at + 1020, MotionEvent.ACTION_UP, x, y - 50, 0));
    }

    /** How many times the page index of the first tab's cases was asked for. */
    private long casePagesAsked(int index) {
        // Parses each my-publish request body and counts those with listStatus 1 and the given
        // pageIndex; requests to other paths are left out.
        return server.requests().stream().filter(r -> r.path.endsWith("/medical-record/my-publish")).map(r -> JsonParser.parseString(r.body).getAsJsonObject())
                .filter(b -> b.get("listStatus").getAsInt() == 1 && b.get("pageIndex").getAsInt() == index).count();
    }

    /**
     * Searches the view tree depth-first for a TextView with exactly this text, visible or not.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
