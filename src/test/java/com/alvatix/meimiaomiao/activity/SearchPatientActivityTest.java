/*
 * Drives the case search end to end under Robolectric against a stub shop server seeded from the
 * "first-start" data folder. An H5 page's "mmm" bridge starts the search, and the search key sends
 * a typed query that narrows the list to one case. Clicking that case asks for points in a dialog,
 * and confirming it posts an order before the detail screen opens. From the detail the test visits
 * the picture viewer and the comment list. Each step waits in TestRun.settleUntil before reading
 * views or recorded requests, because the screens fill in asynchronously.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 42, the other doctors' cases: an H5 page opens the case search by its class name
 * (jumpToNativePage), the doctor finds a case, buys it with points, likes it and a comment of it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPatientActivityTest {

    /**
     * Serves the app's requests from the stub data folder and records each one, so assertions can
     * read requests back by path and body.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aCaseIsFoundBoughtWithPointsAndLiked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Screens that other test classes started may still wait in Robolectric's queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Online state and sign-in with token "tok-1" are set before any screen is built, so the
        // screens' first loads see them.
        TestRun.online();
        TestRun.signIn("tok-1");
        // setup() runs the page through its lifecycle, so its WebView and the interface it
        // registers exist before the bridge is looked up.
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class,
                new Intent(app, FourOralActivity.class).putExtra("link", "/caseHall").putExtra("title", "病例")).setup().get();
        // The object registered under "mmm" is the activity itself, so calling it here acts as the
        // H5 page's call.
        FourOralActivity mmm = (FourOralActivity) shadowOf((WebView) page.findViewById(R.id.web_four_oral)).getJavascriptInterface("mmm");
        // Only the class name matters here; the second argument is left empty, and TestRun.next
        // takes the activity this started from the page.
        mmm.jumpToNativePage(SearchPatientActivity.class.getName(), "");
        SearchPatientActivity search = TestRun.next(page, SearchPatientActivity.class);
        RecyclerView cases = search.findViewById(R.id.recycler);
        // With no query, the stub data lists two cases.
        assertTrue(TestRun.settleUntil(() -> cases.getAdapter().getItemCount() == 2));

        EditText words = search.findViewById(R.id.edit);
        words.setText("种植");
        // The search key, not a button, sends the query; the list request must carry it in its
        // "content" field before the list shrinks to its single match.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestRun.settleUntil(() -> server.requests().stream()
                .anyMatch(r -> r.path.endsWith("/medical-record/list") && r.body.contains("\"content\":\"种植\""))));
        assertTrue(TestRun.settleUntil(() -> cases.getAdapter().getItemCount() == 1 && cases.findViewHolderForAdapterPosition(0) != null));
        cases.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The confirm button shows that the click opened the points dialog rather than the detail.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm) != null));
        // The 20 points quoted here come from the case's price in the stub data.
        assertEquals("购买此病例需要消耗20积分", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        // Confirming posts an order whose body holds only the case id, PT1.
        assertEquals("{\"id\":\"PT1\"}", TestRun.request(server, "/medical-record/medicalPoints-order").body);
        // The detail starts only after the order's answer arrives, so the test waits for it before
        // taking the screen.
        assertTrue(TestRun.settleUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        PatientDetailActivity detail = TestRun.next(search, PatientDetailActivity.class);
        TextView likes = detail.findViewById(R.id.txt_like_num);
        // The count starts at 3 from the detail's data; the later click on btn_like must raise it
        // to 4.
        assertTrue(TestRun.settleUntil(() -> "3".contentEquals(likes.getText())));
        assertEquals("右下后牙缺失种植修复", text(detail.findViewById(R.id.txt_title)));
        // Its pictures open in the picture viewer.
        RecyclerView before = detail.findViewById(R.id.recycler_pre_check);
        assertTrue(TestRun.settleUntil(() -> before.findViewHolderForAdapterPosition(0) != null));
        before.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShowImgActivity viewer = TestRun.next(detail, ShowImgActivity.class);
        // The viewer receives the picture's full URL in the "IMG_URL" extra.
        assertEquals("https://image.app-host.example/upload/case/pt1_before.png", viewer.getIntent().getStringExtra("IMG_URL"));
        assertTrue(viewer.findViewById(R.id.img_detail).isShown());

        detail.findViewById(R.id.btn_like).performClick();
        assertTrue(TestRun.settleUntil(() -> "4".contentEquals(likes.getText())));
        detail.findViewById(R.id.btn_comment).performClick();
        PatientCommentActivity comments = TestRun.next(detail, PatientCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recycler);
        // Waiting for position 1 makes sure at least two comments are bound before the first one
        // is read.
        assertTrue(TestRun.settleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        assertEquals("骨量评估很细致", text(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_content)));
        // Liking a comment sends its id, msg-cm1, in the give-like body, and its row then shows 2.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_like).performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("/give-like"))
                .anyMatch(r -> "{\"id\":\"msg-cm1\"}".equals(r.body))));
        assertTrue(TestRun.settleUntil(() -> "2".contentEquals(
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_like_num)).getText())));

        // Bought: the case now opens without asking for points.
        TestRun.settle();
        // The search list still holds its single 种植 match, so position 0 is the case bought above.
        cases.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        TestRun.next(search, PatientDetailActivity.class);
    }

    /**
     * Returns a TextView's shown text as a String, so assertEquals compares it with a literal.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }
}
