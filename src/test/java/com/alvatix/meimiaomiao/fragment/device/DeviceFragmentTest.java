/*
 * Checks the equipment flow, which is reached through a deep link: choosing two devices for
 * comparison, the compare table and its streamed AI analysis, a failed analysis, and booking a
 * price consultation. The @Before method follows the link from a bare activity and waits for the
 * first category's list of two devices. row() scrolls that list so a row is bound before it is
 * clicked. Screens are reached with TestRun.next and checked against the bodies the recorded
 * server received.
 */
package com.alvatix.meimiaomiao.fragment.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: choosing and comparing equipment (with the AI analysis), and booking a price consultation. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    /**
     * The shared data set supplies the category, the two devices, the compare fields and the
     * analysis these tests check.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private ContainerActivity devices;
    private RecyclerView list;

    /** The link /JumpPKDeviceList opens the equipment list on its first category. */
    @Before
    public void openTheEquipmentList() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // A bare Activity is enough to start from: the link only needs a context that can start
        // the container screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LinkGotoExt.INSTANCE.linkGoto(from, "/JumpPKDeviceList", "", null);
        devices = TestRun.next(from, ContainerActivity.class);
        // The first category is loaded by id C1, which shows the list opens on that category.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream()
                .anyMatch(r -> r.path.endsWith("/api/equipment/getEquipments") && r.body.contains("\"categoryId\":\"C1\""))));
        // Several category pages may each hold a list with the id recycler, so the one on screen
        // is searched for. It must also have exactly the data's two devices.
        assertTrue(TestRun.settleUntil(() -> (list = shownList(devices.getWindow().getDecorView())) != null
                && list.getAdapter().getItemCount() == 2));
    }

    /** The device at position in the list, scrolled to as the user scrolls to it. */
    private android.view.View row(int position) throws InterruptedException {
        // Scrolling and then settling lets the row be laid out. Without that,
        // findViewHolderForAdapterPosition returns null and the caller fails on itemView.
        list.scrollToPosition(position);
        TestRun.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The category page on show: its list of devices. */
    private static RecyclerView shownList(android.view.View view) {
        // isShown alone checks visibility up the parent chain; getGlobalVisibleRect also needs
        // part of the view on screen, which leaves out pages laid out off screen.
        if (view.getId() == R.id.recycler && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The search is depth-first in child order, and the first shown list found wins.
                RecyclerView found = shownList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null lets the caller's settleUntil keep waiting until a page's list is on screen.
        return null;
    }

    @Test
    public void twoDevicesChosenAreComparedAndAnalysedByTheAi() throws Exception {
        TextView compare = devices.findViewById(R.id.bt_pk);
        row(0).findViewById(R.id.checkbox).performClick();
        assertTrue(TestRun.settleUntil(() -> "对比列表 (1)".contentEquals(compare.getText())));
        row(1).findViewById(R.id.checkbox).performClick();
        assertTrue(TestRun.settleUntil(() -> "对比列表 (2)".contentEquals(compare.getText())));
        // The recorded add request names only the second device, while the compare table below
        // names both.
        assertEquals("{\"ids\":[\"2-200002-000001\"]}", TestRun.request(server, "/authapi/equipment/addEquipmentCompare").body);

        compare.performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(devices).peekNextStartedActivity() != null));
        ContainerActivity result = TestRun.next(devices, ContainerActivity.class);
        TabLayout tabs = result.findViewById(R.id.tabs);
        assertTrue(TestRun.settleUntil(() -> tabs.getTabCount() == 1));
        // The tab is named after the category with the number of devices compared.
        assertEquals("口腔CBCT (2)", tabs.getTabAt(0).getText().toString());
        RecordedRequest table = TestRun.request(server, "/authapi/equipment/getEquipmentCompareField");
        assertEquals("{\"ids\":[\"2-200001-000001\",\"2-200002-000001\"]}", table.body);
        // The header uses full-width parentheses with a space before them, so the text must match
        // exactly.
        assertTrue(TestRun.settleUntil(() -> "已选配置 （2）".contentEquals(((TextView) result.findViewById(R.id.tv_header)).getText())));

        result.findViewById(R.id.iv_ai).performClick();
        Dialog analysis = ShadowDialog.getLatestDialog();
        RecordedRequest stream = TestRun.request(server, "/ai/device-analysis");
        // Unlike the compare table's ids array, the analysis sends deviceIds as one comma-joined
        // string.
        assertTrue(stream.body, stream.body.contains("\"deviceIds\":\"2-200001-000001,2-200002-000001\""));
        TextView answer = analysis.findViewById(R.id.bubble_message);
        // The answer arrives in parts, so this waits until the text holds the expected sentence.
        assertTrue(TestRun.settleUntil(() -> answer.getText().toString().contains("明视 X2 价格更低")));
        assertEquals("口腔CBCT商品分析", ((TextView) analysis.findViewById(R.id.tv_device_analysis)).getText().toString());
    }

    @Test
    public void aPriceConsultationIsBookedOnceThePhoneIsGivenAndIsKept() throws Exception {
        row(0).findViewById(R.id.bt_detail).performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(devices).peekNextStartedActivity() != null));
        ContainerActivity price = TestRun.next(devices, ContainerActivity.class);
        // The booking screen's data is loaded before the product name is read.
        TestRun.request(server, "/authapi/equipment/getEquipmentSubscribe");
        TestRun.settle();
        assertEquals("口腔CBCT 锐影 S1", ((TextView) price.findViewById(R.id.tv_name)).getText().toString());

        ((EditText) price.findViewById(R.id.edit_clinic)).setText("示例口腔诊所");
        price.findViewById(R.id.button).performClick();
        TestRun.settle();
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("addEquipmentSubscribe")));
        // With only the clinic name given, the button sends nothing and the screen stays open.
        assertFalse(price.isFinishing());

        ((EditText) price.findViewById(R.id.edit_name)).setText("王医生");
        ((EditText) price.findViewById(R.id.edit_phone)).setText("13800000000");
        price.findViewById(R.id.view_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The address picker loads its regions first, and the confirm below takes its first
        // choices.
        assertTrue(TestRun.request(server, "/api/getAddress") != null);
        TestRun.settle();
        picker.findViewById(R.id.txt_confirm).performClick();
        assertEquals("浙江省 杭州市 全市", ((EditText) price.findViewById(R.id.edit_address)).getText().toString());
        price.findViewById(R.id.button).performClick();
        RecordedRequest booking = TestRun.request(server, "/authapi/equipment/addEquipmentSubscribe");
        // All five fields are checked in one condition, with the body as the failure message. The
        // product id is sent as a one-element array.
        assertTrue(booking.body, booking.body.contains("\"phone\":\"13800000000\"") && booking.body.contains("\"clinicName\":\"示例口腔诊所\"")
                && booking.body.contains("\"searchProductIds\":[\"2-200001-000001\"]") && booking.body.contains("\"province\":\"330000●浙江省\"")
                && booking.body.contains("\"name\":\"王医生\""));
        // A successful booking closes the screen.
        assertTrue(TestRun.settleUntil(price::isFinishing));

        // Opened again, the screen shows the booking.
        row(0).findViewById(R.id.bt_detail).performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(devices).peekNextStartedActivity() != null));
        ContainerActivity again = TestRun.next(devices, ContainerActivity.class);
        TextView button = again.findViewById(R.id.button);
        // Opened again, the screen shows 已预约 with the button disabled, and it keeps the phone
        // number given before.
        assertTrue(TestRun.settleUntil(() -> "已预约".contentEquals(button.getText())));
        assertFalse(button.isEnabled());
        assertEquals("13800000000", ((EditText) again.findViewById(R.id.edit_phone)).getText().toString());
    }

    /** When the AI analysis cannot be had, its spinner stops and 重新分析 is offered. */
    @Test
    public void aFailedAnalysisStopsTheSpinnerAndOffersToAnalyseAgain() throws Exception {
        // The stand-in has no analysis to stream this time, and answers with its failure envelope.
        Files.delete(server.server().dataDir().resolve("media.example/ai/device-analysis"));
        // The comparison is set up exactly as in the successful test, so only the analysis answer
        // differs.
        TextView compare = devices.findViewById(R.id.bt_pk);
        row(0).findViewById(R.id.checkbox).performClick();
        assertTrue(TestRun.settleUntil(() -> "对比列表 (1)".contentEquals(compare.getText())));
        row(1).findViewById(R.id.checkbox).performClick();
        assertTrue(TestRun.settleUntil(() -> "对比列表 (2)".contentEquals(compare.getText())));
        compare.performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(devices).peekNextStartedActivity() != null));
        ContainerActivity result = TestRun.next(devices, ContainerActivity.class);
        TabLayout tabs = result.findViewById(R.id.tabs);
        assertTrue(TestRun.settleUntil(() -> tabs.getTabCount() == 1));
        assertTrue(TestRun.settleUntil(() -> "已选配置 （2）".contentEquals(((TextView) result.findViewById(R.id.tv_header)).getText())));

        result.findViewById(R.id.iv_ai).performClick();
        Dialog analysis = ShadowDialog.getLatestDialog();
        // Waiting for the analysis request makes sure the failure answer was served before the
        // dialog's state is checked.
        TestRun.request(server, "/ai/device-analysis");
        View reanalysis = analysis.findViewById(R.id.tv_reanalysis);
        // On failure the dialog shows 重新分析 and hides its progress bar. Both are checked, so a
        // spinner left running fails the test.
        assertTrue(TestRun.settleUntil(() -> reanalysis.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, analysis.findViewById(R.id.progressBar).getVisibility());
    }
}
