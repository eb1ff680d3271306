/*
 * Checks the message center under Robolectric. The home screen logs into the messaging client, and
 * a pushed incoming text raises the home badge to 1. The message button opens the contact list,
 * which asks the stub server for the latest broadcast notice. Opening the conversation clears the
 * badge, and the 系统通知 row opens the full notice list. Rows are found by the text they show,
 * through a recursive search of the view tree.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 33: the message center, opened with the home tab's message button. */
@RunWith(RobolectricTestRunner.class)
public class SocialContactListActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aMessageShowsUnreadUntilItsChatIsOpenedAndTheNoticesOpenTheirList() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The text is pushed only after the messaging client reports LOGINED.
        assertTrue(TestRun.settleUntil(() -> NIMClient.getStatus() == StatusCode.LOGINED));
        MsgServiceObserve.pushIncomingText("kf-01", "您的订单已发货");
        // The badge is read from the view model scoped to the home activity.
        MainShareViewModel badge = new ViewModelProvider(home).get(MainShareViewModel.class);
        assertEquals(Integer.valueOf(1), badge.getMessageBadge().getValue());

        home.findViewById(R.id.bt_message).performClick();
        SocialContactListActivity contacts = TestRun.next(home, SocialContactListActivity.class);
        // Advancing the looper 200 ms lets the notice request go out before it is read from the
        // server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecordedRequest notices = TestRun.request(server, "/authapi/im-account/query-broadcast-msg");
        // The list asks for a single notice, starting from broadcastId 0.
        assertEquals("{\"broadcastId\":0,\"limit\":1}", notices.body);
        View list = contacts.findViewById(R.id.fl_container);
        assertTrue(TestRun.settleUntil(() -> text(list, "系统维护通知：今晚 23:00 至 24:00 暂停下单。") != null));
        TextView conversation = text(list, "您的订单已发货");
        assertNotNull(text(list, "kf-01"));
        // "1" is the unread count shown on the conversation row.
        assertNotNull(text(list, "1"));

        ((View) conversation.getParent().getParent()).performClick();
        // The chat opened last is the one with kf-01.
        assertEquals("kf-01", NimUIKit.getOpenedSessions().get(NimUIKit.getOpenedSessions().size() - 1));
        assertTrue(TestRun.settleUntil(() -> Integer.valueOf(0).equals(badge.getMessageBadge().getValue())));

        ((View) text(list, "系统通知").getParent().getParent()).performClick();
        SocialMessageCenterActivity center = TestRun.next(contacts, SocialMessageCenterActivity.class);
        RecyclerView all = center.findViewById(R.id.rv_messagecenter_news);
        // The stub data holds two notices.
        assertTrue(TestRun.settleUntil(() -> all.getChildCount() == 2));
    }

    /** The TextView under root showing exactly text, or null. */
    private static TextView text(View root, String text) {
        // Depth-first: the root is tested before its children, and children in index order, so the
        // first match in that order is returned; null means no view shows exactly this text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
