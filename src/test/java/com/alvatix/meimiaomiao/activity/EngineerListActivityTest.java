/*
 * Drives one Robolectric scenario from start to end against a stub shop server that answers from
 * the first-start recordings. The repair booking opens the engineer list, a device picked in the
 * search screen narrows that list, and the chosen engineer's detail page places a call through a
 * consult request and then takes a rating. Screens started for a result are built by hand from the
 * recorded intent, and their result is handed back to the caller with receiveResult, so each step
 * depends on the one before it. Server replies arrive asynchronously, so every check on loaded
 * data waits through TestRun.settleUntil instead of asserting at once.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 53: from the repair booking the user finds an engineer by device, calls him through a virtual number and rates him. */
@RunWith(RobolectricTestRunner.class)
public class EngineerListActivityTest {

    /**
     * Each test gets its own stub server seeded from the first-start data, and every request the
     * app sends is recorded there for the assertions below.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void anEngineerFoundByDeviceIsCalledAndRated() throws Exception {
        // Online state and a signed-in user with token tok-1 are set before any screen is built,
        // because the booking screens load from the server as they start.
        TestRun.online();
        TestRun.signIn("tok-1");
        // The intent_int extra tells the container which page to host; MAINTAIN_MAIN is the repair
        // booking, where view_third leads to the engineer list.
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("intent_int", ContainerEnum.MAINTAIN_MAIN.getContainerEnum()).putExtra("intent_boolean", true);
        ContainerActivity host = Robolectric.buildActivity(ContainerActivity.class, booking).setup().get();
        host.findViewById(R.id.view_third).performClick();
        EngineerListActivity list = TestRun.next(host, EngineerListActivity.class);
        RecyclerView engineers = list.findViewById(R.id.recycler);
        // Per the stub data, the unfiltered list holds two engineers. Waiting for that count makes
        // sure the first load has landed before the device filter replaces it.
        assertTrue(TestRun.settleUntil(() -> engineers.getAdapter().getItemCount() == 2));

        list.findViewById(R.id.edit).performClick();
        // The device search is started for a result, so its intent is taken from the shadow and
        // the activity is built by hand. The same intent is later passed to receiveResult as the
        // request it answers.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        EngineerSearchDeviceActivity search = Robolectric.buildActivity(EngineerSearchDeviceActivity.class, asked).setup().get();
        // Waiting for /getAllDevices before typing makes the filter run over the loaded devices
        // rather than an empty list.
        TestRun.request(server, "/getAllDevices");
        ((EditText) search.findViewById(R.id.edit)).setText("洁牙");
        RecyclerView devices = search.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> devices.findViewHolderForAdapterPosition(0) != null));
        // Typing 洁牙 leaves exactly one matching device, shown below as 洁牙机.
        assertEquals(1, devices.getAdapter().getItemCount());
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not route results between activities, so the search's result code and
        // intent are delivered to the list by hand.
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("洁牙机", ((TextView) list.findViewById(R.id.edit)).getText().toString());
        // The list reloads with the picked device's id, 3, in the request body.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.body.contains("\"deviceId\":3"))));
        // Of the two engineers of 杭州, only 王工程师 repairs it.
        assertTrue(TestRun.settleUntil(() -> engineers.getAdapter().getItemCount() == 1));
        TestRun.settleUntil(() -> engineers.findViewHolderForAdapterPosition(0) != null);

        engineers.findViewHolderForAdapterPosition(0).itemView.performClick();
        EngineerDetailActivity detail = TestRun.next(list, EngineerDetailActivity.class);
        TextView all = detail.btnAll; // the page's header scrolls with the ratings below it
        // The name and the 全部 count are checked together so that the test waits for both loads,
        // not only for the first to arrive.
        assertTrue(TestRun.settleUntil(() -> "全部(2)".equals(all.getText().toString()) && "王工程师".contentEquals(detail.txtName.getText())));

        detail.btnCall.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        ((EditText) call.findViewById(R.id.edit_phone)).setText("1380000");
        call.findViewById(R.id.txt_confirm).performClick();
        // A seven-digit number is refused locally with a toast, and no /getBindPhones request goes
        // out.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(TestRun.sent(server, "/getBindPhones"));
        ((EditText) call.findViewById(R.id.edit_phone)).setText("13800001234");
        call.findViewById(R.id.txt_confirm).performClick();
        // An eleven-digit number passes, and the consult record carries the typed number and
        // engineer E1.
        RecordedRequest consult = TestRun.request(server, "/saveConsult");
        assertTrue(consult.body, consult.body.contains("\"callNum\":\"13800001234\"") && consult.body.contains("\"engineerId\":\"E1\""));
        // A one-element array lets the lambda keep the dial intent across polls. Every started
        // activity is drained on each poll and the last ACTION_DIAL one is kept, since other
        // starts may be queued ahead of it.
        Intent[] dial = new Intent[1];
        assertTrue(TestRun.settleUntil(() -> {
            for (Intent started; (started = shadowOf(detail).getNextStartedActivity()) != null; ) {
                dial[0] = Intent.ACTION_DIAL.equals(started.getAction()) ? started : dial[0];
            }
            return dial[0] != null;
        }));
        // The dialer gets the virtual number from the server, not the number the user typed.
        assertEquals("tel:17000000001", dial[0].getDataString());

        // The rating button is checked only after two seconds of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, detail.btnComment.getVisibility());
        detail.btnComment.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(5);
        ((EditText) rate.findViewById(R.id.edit)).setText("上门很快");
        rate.findViewById(R.id.btn_submit).performClick();
        RecordedRequest evaluate = TestRun.request(server, "/saveEvaluate");
        // The five-star rating and its text both reach /saveEvaluate.
        assertTrue(evaluate.body, evaluate.body.contains("\"star\":5") && evaluate.body.contains("\"evaluate\":\"上门很快\""));
        // Once the ratings reload, the count rises from 2 to 3.
        assertTrue(TestRun.settleUntil(() -> "全部(3)".equals(all.getText().toString())));
        // The detail with the new rating is asked for beside the comments, so it may come after them.
        assertTrue(TestRun.settleUntil(() -> "4.0".equals(detail.txtRating.getText().toString())));
        // After one rating the button is set to INVISIBLE, so it still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, detail.btnComment.getVisibility());
    }
}
