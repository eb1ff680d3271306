package com.alvatix.meimiaomiao.fragment.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 38 and 39: the community feed. Tab three of the tab host opens the mini-program instead, so
 * the feed is opened as the tab host's navigation graph holds it, by its destination navigation_three.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private ActivityController<MainActivity> host;
    private MainActivity main;
    private Fragment community;

    @Before
    public void openTheFeed() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-community");
        host = Robolectric.buildActivity(MainActivity.class).setup();
        main = host.get();
        Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_three);
        TestRun.settleUntil(() -> (community = main.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.navigation_three))) != null && community.getView() != null);
    }

    /** The tab host goes, and with it its timers and the feed's bus subscriptions. */
    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void likeCommentFollowAndTheAuthorsPage() throws Exception {
        RecyclerView following = list(0);
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() == 1));
        RecyclerView feed = list(1);
        assertTrue(TestRun.settleUntil(() -> feed.getAdapter().getItemCount() == 2 && feed.findViewHolderForAdapterPosition(0) != null));
        View post = feed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("今天完成一例即刻种植 #种植#", text(post, R.id.text_content));

        // Like: the feed is read again and counts the like.
        post.findViewById(R.id.tv_upvote).performClick();
        assertEquals("{\"id\":\"1\",\"type\":2}", TestRun.request(server, "discovery-dynamic/give-like").body);
        assertTrue(TestRun.settleUntil(() -> "3".equals(text(feed.findViewHolderForAdapterPosition(0).itemView, R.id.tv_upvote))));

        // Comment: the send button is off while the field is empty; then the comment shows under the post.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View send = dialog.findViewById(R.id.button);
        assertFalse(send.isEnabled());
        ((TextView) dialog.findViewById(R.id.edit)).setText("恢复得很好");
        assertTrue(send.isEnabled());
        send.performClick();
        RecordedRequest comment = TestRun.request(server, "discovery-dynamic/add-comment");
        assertEquals("{\"id\":\"1\",\"content\":\"恢复得很好\",\"toUserId\":\"\",\"commentId\":\"\"}", comment.body);
        assertTrue(TestRun.settleUntil(() -> "2".equals(text(feed.findViewHolderForAdapterPosition(0).itemView, R.id.tv_comment))));

        // The post's page: its comments; following its author puts the author's posts in the first tab.
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = open(main);
        assertTrue(TestRun.settleUntil(() -> "共2条评论".equals(text(detail.getWindow().getDecorView(), R.id.tv_comment_count))));
        detail.findViewById(R.id.bt_attention).performClick();
        assertEquals("{\"userId\":\"D1\"}", TestRun.request(server, "discovery-relation/add-attention").body);
        assertTrue(TestRun.settleUntil(() -> "已关注".equals(text(detail.getWindow().getDecorView(), R.id.bt_attention))));
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() == 3));

        // The author's page lists the author's posts.
        detail.findViewById(R.id.iv_header).performClick();
        Activity page = open(detail);
        assertEquals("D1", page.getIntent().getStringExtra("intent_string"));
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("discovery-home/get")
                && r.body.contains("\"userId\":\"D1\"") && r.body.contains("\"type\":2"))));
        Fragment posts = ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView authors = posts.getView().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> authors.getAdapter().getItemCount() == 1));
    }

    /** The list of the feed's tab at position (0 the users followed, 1 posts, 2 cases), that tab shown. */
    private RecyclerView list(int position) throws InterruptedException {
        TabLayout tabs = community.getView().findViewById(R.id.tabs);
        tabs.getTabAt(position).select();
        Fragment[] page = new Fragment[1];
        TestRun.settleUntil(() -> (page[0] = community.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && page[0].getView() != null);
        return page[0].getView().findViewById(R.id.recycler);
    }

    private static Activity open(Activity from) throws InterruptedException {
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
