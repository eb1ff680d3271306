/*
 * Follows a course purchase under Robolectric, driving each screen handoff by hand. An H5 page's
 * bridge opens course 7, whose recommended product opens a product screen. Buy starts a payment
 * screen for a result, which the test builds from the captured intent. Alipay's PayTask is
 * scripted to answer paid, and the success screen's result is fed back through the payment screen
 * to the course. The course then opens its player, where a blank comment is dropped and a written
 * one is posted and listed.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 46: a course page's bridge opens the course, its recommended product opens; the user buys it (Alipay paid), lands in the player and comments. */
@RunWith(RobolectricTestRunner.class)
public class SocialVideoDetailActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Clears PayTask's scripted result and recorded orders after each test, so they do not carry
     * into the next one.
     */
    @After
    public void payment() {
        PayTask.reset();
    }

    @Test
    public void buyTheCourseAndComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        // Signs in with a token of its own, "tok-course".
        TestRun.signIn("tok-course");
        // An H5 page (a home banner's) asks the app for course 7 through its "mmm" bridge.
        Intent link = new Intent(app, FourOralActivity.class).putExtra("link", "/activity/spring").putExtra("title", "Spring");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, link).setup().get();
        WebView web = page.findViewById(R.id.web_four_oral);
        ((FourOralActivity) shadowOf(web).getJavascriptInterface("mmm")).gotoCourse("7");
        // The wait's outcome is not asserted; TestRun.next below takes the started screen.
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        SocialVideoDetailActivity detail = TestRun.next(page, SocialVideoDetailActivity.class);
        // The detail request sends the id as a string, compared as parsed JSON.
        assertEquals(json("{\"id\":\"7\"}"), json(TestRun.request(server, "course/detail4android").body));
        Button buy = detail.findViewById(R.id.btn);
        // The button shows the price with two decimals and 购买.
        assertTrue(TestRun.settleUntil(() -> "¥ 99.00 购买".contentEquals(buy.getText())));
        assertEquals("种植修复入门", ((TextView) detail.findViewById(R.id.txt_name)).getText().toString());

        // The course's recommended product (the screen's own card, not its detail tab's) opens as it shows it.
        TextView goods = detail.txtNameRecGoods;
        assertEquals("Product one", goods.getText().toString());
        goods.performClick();
        ContainerActivity product = TestRun.next(detail, ContainerActivity.class);
        // The product request carries id 301, type 0 and isDevice false.
        assertEquals(json("{\"id\":\"301\",\"type\":0,\"isDevice\":false}"), json(TestRun.request(server, "product/commodityDetail").body));
        assertTrue(TestRun.settleUntil(() -> product.findViewById(R.id.tv_name) != null));
        assertEquals("Product one", ((TextView) product.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥40.00", ((TextView) product.findViewById(R.id.tv_price)).getText().toString());
        // Finishing the product screen leaves the course on top again.
        product.finish();

        // Buy: Alipay answers paid (the test's own call), the success screen's button goes back.
        buy.performClick();
        // Buying starts the payment screen for a result with request code 555; the test builds
        // that screen itself from the captured intent.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(555, asked.requestCode);
        SocialBuyCourseActivity pay = Robolectric.buildActivity(SocialBuyCourseActivity.class, asked.intent).setup().get();
        assertEquals("¥99.00", ((TextView) pay.findViewById(R.id.txt_price)).getText().toString());
        // Status "9000" is the scripted answer for the next payment, the one the flow treats as
        // paid.
        PayTask.setNextResultStatus("9000");
        // Screens started for a result under other tests may still wait in Robolectric's queue.
        while (shadowOf(pay).getNextStartedActivityForResult() != null) {
        }
        pay.findViewById(R.id.rl_payment_alipay).performClick();
        // Choosing Alipay first sends the course id with payType 7.
        assertEquals(json("{\"courseId\":\"7\",\"payType\":7}"), json(TestRun.request(server, "course/payIsLive").body));
        assertTrue(TestRun.settleUntil(() -> shadowOf(pay).peekNextStartedActivityForResult() != null));
        // The order string sent to PayTask carries the server's order number CO1, the amount and
        // the course name as subject.
        assertEquals("app_id=stand-in&out_trade_no=CO1&total_amount=99.00&subject=种植修复入门", PayTask.getOrders().get(0));
        ShadowActivity.IntentForResult paid = shadowOf(pay).getNextStartedActivityForResult();
        // The success screen is built from the intent the payment screen started for a result.
        SocialBuyCourseSuccessActivity success = Robolectric.buildActivity(SocialBuyCourseSuccessActivity.class, paid.intent).setup().get();
        success.findViewById(R.id.btn).performClick();
        // Results pass back by hand, from success to payment and from payment to course, because
        // each screen here was built on its own.
        shadowOf(pay).receiveResult(paid.intent, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        shadowOf(detail).receiveResult(asked.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The paid result makes the course show 购买成功 and start the player.
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        SocialVideoPlayActivity player = TestRun.next(detail, SocialVideoPlayActivity.class);

        // The player's comment tab: an empty comment sends nothing, a written one is kept and listed.
        RecyclerView comments = player.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1));
        player.findViewById(R.id.rl_comment).performClick();
        EditText edit = player.findViewById(R.id.edit);
        // A comment of spaces only counts as empty.
        edit.setText("  ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestRun.settle();
        // Nothing goes to add-comment for the blank text.
        assertNull(server.requests().stream().filter(r -> r.path.endsWith("add-comment")).findAny().orElse(null));
        edit.setText("讲解清楚，很实用");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The comment body carries the course id and the text as typed.
        assertEquals(json("{\"courseId\":\"7\",\"content\":\"讲解清楚，很实用\"}"), json(TestRun.request(server, "course/add-comment").body));
        // The new comment is appended after the existing one, at position 1.
        assertTrue(TestRun.settleUntil(() -> comments.getAdapter().getItemCount() == 2));
        TextView added = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_content);
        assertNotNull(added);
        assertEquals("讲解清楚，很实用", added.getText().toString());
    }

    /**
     * Parses text into a JsonElement, so JSON bodies compare by content, not spacing or key order.
     */
    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }
}
