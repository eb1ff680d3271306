/*
 * Robolectric tests that start the signed-in home tab, tap its dentist-circle icon and follow the
 * moments page into its comment dialog, the author's profile and the user's own account and follow
 * list. A second test goes back to the moments page from the author's profile and checks the page
 * loads again without the moment id. Both tests go through circleFromHome, which signs in, builds
 * the tab host into the shared host field and checks the first list request; close tears that host
 * down after each test. Every screen after the first is taken from the intent its parent started,
 * through open.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 40: the dentist circle from the home tab's "牙医圈" icon (its link /dentistCircle/5). */
@RunWith(RobolectricTestRunner.class)
public class SocialDrMomentActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Only circleFromHome assigns this field, and close dereferences it, so a test that skips
     * circleFromHome throws a NullPointerException in close.
     */
    private ActivityController<MainActivity> host;

    /** The tab host goes, and with it its timers (the home tab's banners turn every few seconds). */
    @After
    public void close() {
        // The calls follow the lifecycle order, pausing before stopping and stopping before
        // destroying.
        host.pause().stop().destroy();
    }

    @Test
    public void aMomentItsCommentTheDoctorFollowedAndMyFollowList() throws Exception {
        SocialDrMomentActivity moments = circleFromHome();
        RecyclerView list = moments.findViewById(R.id.recycler);
        // The list fills only after the stubbed response arrives, so the test waits until row 0 is
        // bound before it reads that row.
        assertTrue(TestRun.settleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        View moment = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("今天完成一例即刻种植，分享给牙医圈的同行。", text(moment, R.id.txt_content));
        // The result of this call is not used.
        TestRun.request(server, "authapi/user/im2");

        // A comment: nothing is sent while the field is empty; then it shows under the moment.
        moment.findViewById(R.id.img_comment).performClick();
        // The dialog opened by the comment icon is the latest one, so the test takes the input
        // field and send button from it.
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.btn).performClick();
        TestRun.settle();
        // With an empty field the dialog stays open and no add-comment request is recorded.
        assertTrue(input.isShowing());
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("add-comment")));
        ((TextView) input.findViewById(R.id.edit)).setText("术后第三天复查");
        input.findViewById(R.id.btn).performClick();
        JsonObject comment = JsonParser.parseString(TestRun.request(server, "discovery-dynamic/add-comment").body).getAsJsonObject();
        // The dynamicId "5" is the same moment id the icon's link asked for in circleFromHome.
        assertEquals("5", comment.get("dynamicId").getAsString());
        assertEquals("术后第三天复查", comment.get("content").getAsString());
        // The row is looked up again by position rather than reusing moment, because the adapter
        // can rebind it after the comment is added.
        RecyclerView comments = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_comment);
        assertTrue(TestRun.settleUntil(() -> comments.getAdapter().getItemCount() == 2));

        // The author's profile: followed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_avatar).performClick();
        SocialDrInfoActivity doctor = open(moments, SocialDrInfoActivity.class);
        assertTrue(TestRun.settleUntil(() -> "李医生".equals(text(doctor.getWindow().getDecorView(), R.id.txt_name))));
        assertEquals("关注", text(doctor.getWindow().getDecorView(), R.id.txt_follow));
        doctor.findViewById(R.id.txt_follow).performClick();
        // The follow request carries only the author's id, as exact JSON text.
        assertEquals("{\"id\":\"D1\"}", TestRun.request(server, "discovery-relation/add-attention").body);
        // The label changes only after the follow response, so the test waits for it.
        assertTrue(TestRun.settleUntil(() -> "取消关注".equals(text(doctor.getWindow().getDecorView(), R.id.txt_follow))));

        // My name among the likers opens my account: one more followed, and the doctor in my follow list.
        TextView likers = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_like);
        ((Spanned) likers.getText()).getSpans(0, likers.length(), ClickableSpan.class)[0].onClick(likers);
        SocialMyAccountActivity account = open(moments, SocialMyAccountActivity.class);
        // The text is matched exactly, including the two spaces, and the count of 4 already
        // includes the doctor followed above.
        assertTrue(TestRun.settleUntil(() -> "关注  4".equals(text(account.getWindow().getDecorView(), R.id.txt_follow))));
        account.findViewById(R.id.txt_follow).performClick();
        SocialFansActivity follows = open(account, SocialFansActivity.class);
        RecyclerView users = follows.findViewById(R.id.recycler);
        // The test waits for four entries and for the fourth row to be bound, because it reads
        // that row by position 3.
        assertTrue(TestRun.settleUntil(() -> users.getAdapter().getItemCount() == 4 && users.findViewHolderForAdapterPosition(3) != null));
        assertEquals("李医生", text(users.findViewHolderForAdapterPosition(3).itemView, R.id.txt_name));
    }

    @Test
    public void theDoctorsCircleFromHisProfileListsHisMomentsNotTheOneSeenBefore() throws Exception {
        SocialDrMomentActivity moments = circleFromHome();
        RecyclerView list = moments.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));

        // The author's profile, then his 晒动态: CLEAR_TOP brings the moments page back with only his id.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_avatar).performClick();
        SocialDrInfoActivity doctor = open(moments, SocialDrInfoActivity.class);
        assertTrue(TestRun.settleUntil(() -> "李医生".equals(text(doctor.getWindow().getDecorView(), R.id.txt_name))));
        doctor.findViewById(R.id.rl_circle).performClick();
        // The intent the profile started is handed straight to the existing moments activity, so
        // the same instance reloads.
        moments.onNewIntent(shadowOf(doctor).getNextStartedActivity());
        // Two list requests means the first one from circleFromHome plus the reload caused by the
        // new intent.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("discovery-dynamic/list-doctor-dynamic")).count() == 2));
        JsonObject again = TestRun.body(TestRun.request(server, "discovery-dynamic/list-doctor-dynamic"));
        // The body is passed as the failure message, so a failing run shows what was sent.
        assertFalse(again.toString(), again.has("dynamicId"));
        // The reload starts again from page 1.
        assertEquals(1, again.get("pageIndex").getAsInt());
    }

    /** 牙医圈 on the home tab of a signed-in user: the moments page, asked for the moment the icon links. */
    private SocialDrMomentActivity circleFromHome() throws InterruptedException {
        TestRun.online();
        TestRun.signIn("tok-circle");
        // setup takes MainActivity through create, start and resume and makes it visible.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        RecyclerView icons = main.findViewById(R.id.recycler_icon);
        // The adapter is set only after the home data arrives, and the circle icon is read from
        // adapter position 3, so the test waits for both.
        assertTrue(TestRun.settleUntil(() -> icons.getAdapter() != null && icons.findViewHolderForAdapterPosition(3) != null));
        Button circle = icons.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.button);
        assertEquals("牙医圈", circle.getText().toString());
        circle.performClick();

        SocialDrMomentActivity moments = open(main, SocialDrMomentActivity.class);
        // The first list request carries only the moment id from the icon's link, with no page
        // index.
        assertEquals("{\"dynamicId\":\"5\"}", TestRun.request(server, "discovery-dynamic/list-doctor-dynamic").body);
        return moments;
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        // The result of settleUntil is not checked here, so if no activity starts, TestRun.next
        // still runs and fails there.
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestRun.next(from, screen);
    }

    private static String text(View root, int id) {
        // The view must exist and be a TextView, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
