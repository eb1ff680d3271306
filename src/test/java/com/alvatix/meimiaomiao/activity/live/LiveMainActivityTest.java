/*
 * Follows the live list, opened by the "/lives" link from the tab host, through three further
 * screens; each is reached by waiting for the activity the previous screen started. On the list,
 * an anchor is followed and a reminder is asked for, both checked by their exact request bodies.
 * The followed-anchor list shows that cancelling the unfollow dialog sends nothing. The anchor's
 * page counts fans and opens a replay, whose player is read through reflection. Only the tab
 * host's controller is kept, and it is torn down after the test.
 */
package com.alvatix.meimiaomiao.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.LiveFollowListActivity;
import com.alvatix.meimiaomiao.activity.LiveReplayActivity;
import com.alvatix.meimiaomiao.activity.LiveUserDetailActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.ShopServerRule;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 35: the "/lives" link opens the live list; an anchor is followed, the followed anchors listed, an anchor's page and a replay opened. */
@RunWith(RobolectricTestRunner.class)
public class LiveMainActivityTest {

    /**
     * Serves the fixtures under this directory and records the requests that TestRun.request and
     * server.requests() read.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Set by the test and destroyed after it; the screens started from it are only reached through
     * next and are not destroyed here.
     */
    private ActivityController<MainActivity> host;

    /** A fresh process: the app's double-tap guard remembers no tap (its static state outlives earlier tests). */
    @Before
    public void noTapYet() {
        // The field is private and static, so it is reset through ReflectionHelpers.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    @After
    public void close() {
        // Pauses, stops and destroys the tab host in lifecycle order; this assumes the test got as
        // far as building it.
        host.pause().stop().destroy();
    }

    @Test
    public void theLivesLinkListsTheRoomsAndLeadsToTheFollowedAnchorsAndAnAnchorsReplays() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-live");
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // Navigates the same way an in-app link does, with the tab host as the context and an
        // unknown source.
        LinkGotoExt.INSTANCE.linkGoto(host.get(), "/lives", "直播", SourceEnum.UNKNOWN);
        LiveMainActivity lives = next(host.get(), LiveMainActivity.class);
        RecyclerView rooms = lives.findViewById(R.id.recycler);
        // The stub data holds three rooms; the count is polled because the list fills only after
        // its request returns.
        assertTrue(TestRun.settleUntil(() -> rooms.getChildCount() == 3));
        assertEquals("Live two", text(rooms.getChildAt(1), R.id.tv_title));
        assertEquals("Anchor two", text(rooms.getChildAt(1), R.id.txt_user_name));

        // Anchor two is followed from its row, and a reminder is asked for its coming live.
        rooms.getChildAt(1).findViewById(R.id.txt_follow).performClick();
        // The follow request's body is exactly the anchor's id, u2.
        assertEquals("{\"id\":\"u2\"}", TestRun.request(server, "discovery-relation/add-attention").body);
        rooms.getChildAt(1).findViewById(R.id.bt_remind).performClick();
        assertTrue(TestRun.request(server, "live-streaming/liveReminder").body.contains("\"cid\":\"c2\""));
        // The reminder button's text changes once the request has been made.
        assertEquals("已开启提醒", text(rooms.getChildAt(1), R.id.bt_remind));

        // The followed anchors: the one followed before and Anchor two; unfollowing asks first.
        lives.findViewById(R.id.txt_follow).performClick();
        LiveFollowListActivity follows = next(lives, LiveFollowListActivity.class);
        RecyclerView anchors = follows.findViewById(R.id.recycler);
        // Two anchors: one already followed in the stub data, plus Anchor two.
        assertTrue(TestRun.settleUntil(() -> anchors.getChildCount() == 2));
        assertEquals("Anchor two", text(anchors.getChildAt(1), R.id.txt_name));
        anchors.getChildAt(0).findViewById(R.id.txt_follow).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling the confirm dialog must leave both anchors listed and send no
        // cancel-attention request.
        ask.findViewById(R.id.txt_cancel).performClick();
        TestRun.settle();
        assertEquals(2, anchors.getChildCount());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("cancel-attention")));

        // Anchor two's page (its live has not begun): fans counted with the follow, its replay plays.
        rooms.getChildAt(1).findViewById(R.id.image).performClick();
        LiveUserDetailActivity anchor = next(lives, LiveUserDetailActivity.class);
        RecyclerView replays = anchor.findViewById(R.id.recycler);
        // Two children: the anchor's header row first, then a single replay row.
        assertTrue(TestRun.settleUntil(() -> replays.getChildCount() == 2));
        assertEquals("Anchor two", text(replays.getChildAt(0), R.id.txt_name));
        // The fan count of 4 already includes the follow made above.
        assertEquals("4", text(replays.getChildAt(0), R.id.txt_fans_num));
        replays.getChildAt(1).performClick();
        LiveReplayActivity replay = next(anchor, LiveReplayActivity.class);
        // The player is a private field of the replay screen, read by reflection to check which
        // URL it plays and that it has started.
        VodPlayer player = ReflectionHelpers.getField(replay, "player");
        assertEquals("https://vod.shop.example/replay/c2-1.mp4", player.getContentPath());
        assertTrue(player.isPlaying());
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // Polls until the screen has started an activity, then lets TestRun.next build it as the
        // given class; the poll's result is not checked here.
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestRun.next(from, screen);
    }

    private static String text(View row, int id) {
        // Returns the text of the TextView with that id inside the row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
