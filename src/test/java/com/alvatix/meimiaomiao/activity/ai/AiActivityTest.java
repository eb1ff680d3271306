/*
 * Drives the AI assistant screen end to end against the stub shop server. A question is sent, its
 * chat and product requests are checked, and the answer bubble and its single product card are
 * read from the message list. The history sheet is then opened from the same screen, and an older
 * conversation is renamed and deleted through its row's popup menu and dialogs. Each step is
 * checked both in the request body the server recorded and in the sheet's list, so the order
 * matters: each request is awaited before the views it feeds are read.
 */
package com.alvatix.meimiaomiao.activity.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 34: the AI assistant, opened as the home AI icon's link opens it (AiActivity.startAi). */
@RunWith(RobolectricTestRunner.class)
public class AiActivityTest {

    /**
     * Serves the fixtures under this directory and records every request, which the test reads
     * back through server.requests() and TestRun.request.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Before
    public void signedIn() {
        // Runs before each test, so the screen opens online and with a signed-in token.
        TestRun.online();
        TestRun.signIn("tok-1");
    }

    @Test
    public void aQuestionStreamsItsAnswerWithTheProductItNamesAndTheHistoryKeepsARename() throws Exception {
        AiActivity ai = Robolectric.buildActivity(AiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AiActivity.class)).setup().get();
        // Waits for the conversation list the screen asks for on opening, so the sends below come
        // after that initial load.
        TestRun.request(server, "/ai/conversations");
        View send = ai.findViewById(R.id.bt_send);
        // The input is still empty at this first click; the count check below, which expects
        // exactly one chat request, shows that it sends nothing.
        send.performClick();
        ((EditText) ai.findViewById(R.id.text_input)).setText("前牙修复用什么树脂？");
        send.performClick();

        RecordedRequest chat = TestRun.request(server, "/ai/chat");
        // Exactly one chat request: the empty click above must not have reached the server.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/ai/chat")).count());
        // The first question of a new conversation carries its text as query and no conversation
        // id yet; the body is the failure message.
        assertTrue(chat.body, chat.body.contains("\"query\":\"前牙修复用什么树脂？\"") && chat.body.contains("\"conversation_id\":\"\""));
        // The product lookup names the same code that appears in the answer text, 1-100001-000001.
        assertTrue(TestRun.request(server, "/ai/products").body.contains("1-100001-000001"));
        RecyclerView list = ai.findViewById(R.id.recycler);
        // The answer is the newest message, so it is the last child of the message list.
        View answer = list.getChildAt(list.getChildCount() - 1);
        RecyclerView cards = answer.findViewById(R.id.recycler_products);
        // The product cards fill in after the answer, so this polls until the nested list has an
        // adapter holding exactly one card.
        assertTrue(TestRun.settleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));
        assertEquals("前牙修复推荐光固化复合树脂 A2（1-100001-000001），颜色自然，易抛光。如需帮助可咨询在线客服。",
                ((TextView) answer.findViewById(R.id.bubble_message)).getText().toString());

        // The history, reloaded when the answer ended, lists the new conversation first, on a white sheet; its row
        // (the current conversation) has no 更多, so rename an older one.
        ai.findViewById(R.id.bt_conversation_record).performClick();
        TestRun.settle();
        // After settling lets the reload finish, the history sheet is the dialog shown last.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Drawable white = ((View) sheet.findViewById(R.id.tv_title).getParent()).getBackground();
        // The title's parent carries the sheet's background, which must be a plain white
        // ColorDrawable; its string form is the failure message.
        assertTrue(String.valueOf(white), white instanceof ColorDrawable && ((ColorDrawable) white).getColor() == Color.WHITE);
        RecyclerView history = sheet.findViewById(R.id.recycler);
        assertEquals("前牙修复用什么树脂？", ((TextView) history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getText().toString());
        assertEquals(View.GONE, history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt_more).getVisibility());
        // Kept as a reference, because after the rename this same row view is expected to show the
        // new name.
        TextView row = history.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.text);
        assertEquals("树脂怎么选", row.getText().toString());
        View more = history.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bt_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // The popup menu is posted to the main looper, so the looper is idled before the latest
        // popup window is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) menu.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_input)).setText("复合树脂选择");
        rename.findViewById(R.id.tv_confirm).performClick();

        RecordedRequest named = TestRun.request(server, "/ai/conversations/name");
        // Rename uses camel-case conversationId and name, unlike the chat request's
        // conversation_id; conv-1 is the id of the row at position 3.
        assertTrue(named.body, named.body.contains("\"conversationId\":\"conv-1\"") && named.body.contains("\"name\":\"复合树脂选择\""));
        assertTrue(TestRun.settleUntil(() -> "复合树脂选择".contentEquals(row.getText())));

        // 删除 it: it stays gone when the sheet is closed and opened again.
        history.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bt_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) menu.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestRun.request(server, "/ai/conversations/delete").body.contains("\"conversationId\":\"conv-1\""));
        // The list goes from five rows to four once the delete request has been answered.
        assertTrue(TestRun.settleUntil(() -> history.getAdapter().getItemCount() == 4));
        sheet.findViewById(R.id.bt_cancel).performClick();
        ai.findViewById(R.id.bt_conversation_record).performClick();
        TestRun.settle();
        // Still four after the sheet is closed and opened again, so the reload does not bring the
        // deleted row back.
        assertEquals(4, history.getAdapter().getItemCount());
        assertEquals("扫描仪保养", ((TextView) history.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.text)).getText().toString());
    }
}
