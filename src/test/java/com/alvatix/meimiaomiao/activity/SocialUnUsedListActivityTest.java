/*
 * Walks the idle-equipment market under Robolectric. An H5 page's bridge opens the market, and the
 * test opens one item's detail. It then uses the market's post button and fills the form, picking
 * three album photos and deleting the middle one before posting. The saved request is compared as
 * parsed JSON, so key order and spacing do not matter. After saving, the app opens the doctor's
 * own items with the new one first. Permissions are granted up front, so each photo slot goes
 * straight to the album.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * Job 44, the idle equipment market: an H5 page opens the market (二手转让) by its class name
 * (jumpToNativePage); the doctor looks at an item, then posts his own with a photo, which his items
 * then list first.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialUnUsedListActivityTest {

    /**
     * Serves the app's requests from the stub data folder and records each one for the assertions.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
    /**
     * Holds the photo files TestRun.fromAlbum hands back as album picks.
     */
    @Rule
    public final TemporaryFolder album = new TemporaryFolder();

    @Test
    public void anItemIsSeenAndOneIsPosted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Screens that other test classes started may still wait in Robolectric's queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        TestRun.online();
        TestRun.signIn("tok-1");
        // Media and storage permissions are granted before any screen exists, so picking a photo
        // never stops to ask.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class,
                new Intent(app, FourOralActivity.class).putExtra("link", "/transfer").putExtra("title", "闲置转让")).setup().get();
        FourOralActivity mmm = (FourOralActivity) shadowOf((WebView) page.findViewById(R.id.web_four_oral)).getJavascriptInterface("mmm");
        mmm.jumpToNativePage(SocialUnUsedListActivity.class.getName(), "");
        SocialUnUsedListActivity market = TestRun.next(page, SocialUnUsedListActivity.class);
        RecyclerView items = market.findViewById(R.id.recycler);
        // The market lists two items from the stub data; the first row must be bound before it is
        // clicked.
        assertTrue(TestRun.settleUntil(() -> items.getAdapter().getItemCount() == 2 && items.findViewHolderForAdapterPosition(0) != null));
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialUnUsedDetailActivity detail = TestRun.next(market, SocialUnUsedDetailActivity.class);
        assertTrue(TestRun.settleUntil(() -> "九成新牙科综合治疗台".contentEquals(((TextView) detail.findViewById(R.id.txt_title)).getText())));
        // The price is shown with ¥ and two decimals; the location joins province, city and
        // district with slashes.
        assertEquals("¥ 12000.00 | 江苏省/南京市/玄武区", text(detail, R.id.txt_price) + " | " + text(detail, R.id.txt_location));

        // The market is still alive behind the detail, so its send button is clicked directly.
        market.findViewById(R.id.img_send).performClick();
        SocialPostUnUsedActivity post = TestRun.next(market, SocialPostUnUsedActivity.class);
        // The form fills in the location as three names separated by spaces, which the test waits
        // for.
        assertTrue(TestRun.settleUntil(() -> "浙江省 杭州市 西湖区".contentEquals(((TextView) post.findViewById(R.id.txt_location)).getText())));
        // Posting with no title stops at the title check.
        post.findViewById(R.id.img_send).performClick();
        assertEquals("请输入转让标题", ShadowToast.getTextOfLatestToast());
        ((TextView) post.findViewById(R.id.edit_title)).setText("闲置超声骨刀");
        ((TextView) post.findViewById(R.id.edit_desc)).setText("八成新，附两支刀头");
        ((TextView) post.findViewById(R.id.edit_price)).setText("2800");
        RecyclerView photos = post.findViewById(R.id.recycler);
        // Each picked photo adds one item before the add slot, so the slot moves along: at 0 while
        // empty, then at 1, then at 2.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestRun.fromAlbum(post, album, "scaler.jpg");
        assertTrue(TestRun.settleUntil(() -> photos.getAdapter().getItemCount() == 2));
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestRun.fromAlbum(post, album, "tips.jpg");
        assertTrue(TestRun.settleUntil(() -> photos.getAdapter().getItemCount() == 3));
        photos.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestRun.fromAlbum(post, album, "blurred.jpg");
        assertTrue(TestRun.settleUntil(() -> photos.getAdapter().getItemCount() == 4));
        // Deleting the item at position 1 removes tips.jpg; idling lets the adapter drop from 4
        // items to 3.
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_delete).performClick(); // tips.jpg
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, photos.getAdapter().getItemCount());
        // Neither picking nor deleting photos has saved anything.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/discovery-transfer/save")));

        post.findViewById(R.id.img_send).performClick();
        RecordedRequest saved = TestRun.request(server, "/discovery-transfer/save");
        // Only the two kept photos are listed, joined by ';'; the price goes as typed, "2800", and
        // the coordinates as 0.0.
        assertEquals(JsonParser.parseString("{\"area\":\"西湖区\",\"city\":\"杭州市\",\"latitude\":0.0,\"longitude\":0.0,"
                + "\"phone\":\"13800000000\",\"photos\":\"/transfer/pic-1.jpg;/transfer/pic-3.jpg\",\"price\":\"2800\",\"province\":\"浙江省\","
                + "\"transferDesc\":\"八成新，附两支刀头\",\"transferTitle\":\"闲置超声骨刀\"}"), JsonParser.parseString(saved.body));
        assertTrue(TestRun.settleUntil(() -> shadowOf(post).peekNextStartedActivity() != null));
        SocialMyUnsUsedActivity mine = TestRun.next(post, SocialMyUnsUsedActivity.class);
        RecyclerView mineList = mine.findViewById(R.id.recycler);
        // Two items are listed, with the new one at position 0.
        assertTrue(TestRun.settleUntil(() -> mineList.getAdapter().getItemCount() == 2 && mineList.findViewHolderForAdapterPosition(0) != null));
        View first = mineList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("闲置超声骨刀 | ¥ 2800.00 | 浙江省/杭州市/西湖区", text(first, R.id.txt_title) + " | "
                + text(first, R.id.txt_price) + " | " + text(first, R.id.txt_location));
    }

    /**
     * Reads a view's text anywhere in the screen's window through its decor view.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Reads the text of the view with this id under the given view; it throws if the view is
     * absent or not a TextView.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
