/*
 * Robolectric tests that drive the repair booking against a stub shop server seeded from
 * stubs/data/first-start. Each test opens the tools page, calls goToRepairs and works the booking
 * screen it starts, then checks what the app sent through the server's recorded requests and what
 * it shows. The tests cover phone validation, a picture upload ahead of the booking, the success
 * dialog leading to the records, paging of the records with a failed page retried, and an
 * unreachable host. The bookingForm helper signs in and waits until the main address has loaded.
 */
package com.alvatix.meimiaomiao.fragment.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 48: the tools page's repair entry (goToRepairs, isNewRepair true) books a visit, which the booking records then show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintainMainFragmentTest {

    /**
     * The rule serves answers files from the seed folder; server.give replaces one answer for the
     * rest of a test, and server.requests() lists every request that arrived.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aVisitIsBookedAtTheMainAddressAndShowsFirstInTheRecords() throws Exception {
        ContainerActivity booking = bookingForm();
        TextView address = booking.findViewById(R.id.bt_address);
        assertEquals("广东省深圳市南山区科技园路1号", address.getText().toString());

        ((EditText) booking.findViewById(R.id.edit_question)).setText("牙椅漏水");
        EditText phone = booking.findViewById(R.id.edit_phone);
        // Seven digits must be rejected with a toast before anything is sent, which the next two
        // assertions check.
        phone.setText("1380000");
        booking.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/submitRepairAppointment")));

        // Two pictures from the photo picker go up in one upload, and the booking names both.
        RecyclerView pictures = booking.findViewById(R.id.recycler_image);
        // The first picture cell opens the picker; its started-for-result intent is then answered
        // with a ClipData of two file URIs.
        pictures.getChildAt(0).performClick();
        Intent picked = new Intent();
        picked.setClipData(new ClipData("pictures", new String[] {"image/jpeg"}, new ClipData.Item(picture(booking, "a.jpg"))));
        picked.getClipData().addItem(new ClipData.Item(picture(booking, "b.jpg")));
        shadowOf(booking).receiveResult(shadowOf(booking).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Three items here means the two picked pictures plus the cell that was clicked to pick
        // them.
        assertTrue(TestRun.settleUntil(() -> pictures.getAdapter().getItemCount() == 3));
        TestRun.settle();
        phone.setText("13800001234");
        booking.findViewById(R.id.bt_confirm).performClick();
        RecordedRequest upload = TestRun.request(server, "/api/upload");
        // Only file parts carry a filename, so exactly two files went up; the plain field "type"
        // names the upload kind.
        assertEquals(2, upload.parts.stream().filter(p -> p.filename != null).count());
        assertTrue(upload.parts.stream().anyMatch(p -> "type".equals(p.name) && "repair".equals(p.value)));
        RecordedRequest sent = TestRun.request(server, "/authapi/rp/submitRepairAppointment");
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        // The booking joins the upload's returned paths with commas, in the order a.jpg then b.jpg
        // were picked.
        assertEquals("/repair/pic-1.0,/repair/pic-2.0", body.get("descrImages").getAsString());
        // "A1" is the id of the main address whose text filled bt_address.
        assertEquals("A1", body.get("addressId").getAsString());
        assertEquals("牙椅漏水", body.get("description").getAsString());
        assertEquals("13800001234", body.get("phone").getAsString());
        String visit = body.get("hopeTakeTime").getAsString();
        // The visit slot is a dashed four-digit year, month and day, then a whole-hour range whose
        // hours may have one or two digits.
        assertTrue(visit, visit.matches("\\d{4}-\\d{2}-\\d{2} \\d+:00-\\d+:00"));
        // Other dialogs can be the latest one before the success dialog appears, so the wait also
        // requires tv_main.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_main) != null));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("预约信息已提交，工程师会尽快联系您！", ((TextView) done.findViewById(R.id.tv_main)).getText().toString());
        // A successful booking clears the question field.
        assertEquals("", ((EditText) booking.findViewById(R.id.edit_question)).getText().toString());

        done.findViewById(R.id.bt_confirm).performClick();
        ContainerActivity records = TestRun.next(booking, ContainerActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        // Two rows are the new booking plus the one seeded record, and the new booking comes
        // first.
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2));
        assertEquals("牙椅漏水", ((TextView) list.getChildAt(0).findViewById(R.id.tv_question)).getText().toString());
        assertEquals("待处理", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals(visit, ((TextView) list.getChildAt(0).findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("已处理", ((TextView) list.getChildAt(1).findViewById(R.id.tv_state)).getText().toString());
    }

    /** A further page of booking records that fails to come is asked for again with the next pull-up. */
    @Test
    public void aFailedPageOfRecordsIsAskedForAgain() throws Exception {
        String records = "service.shop.example/authapi/rp/appointmentRecordList.json";
        String seeded = Files.readString(Paths.get("stubs/data/first-start", records));
        JsonObject page = JsonParser.parseString(seeded).getAsJsonObject();
        JsonArray list = page.getAsJsonObject("data").getAsJsonArray("list");
        // Nineteen copies of the seeded record are added, each with its own id from YY1002 to
        // YY1020, so the first page holds 20 rows.
        for (int i = 2; i <= 20; i++) {
            JsonObject record = list.get(0).getAsJsonObject().deepCopy();
            record.addProperty("id", "YY" + (1000 + i));
            list.add(record);
        }
        // The enlarged answer must be in place before the records page asks for it.
        server.give(records, page.toString());
        TestRun.online();
        TestRun.signIn("tok-1");
        Intent tools = new Intent(RuntimeEnvironment.getApplication(), FourOralActivity.class)
                .putExtra("title", "").putExtra("link", "/tool");
        FourOralActivity toolsPage = Robolectric.buildActivity(FourOralActivity.class, tools).setup().get();
        toolsPage.goToRepairs();
        // goToRepairs starts the booking screen only after its own work settles, so the test waits
        // until an activity has been started.
        TestRun.settleUntil(() -> shadowOf(toolsPage).peekNextStartedActivity() != null);
        ContainerActivity booking = TestRun.next(toolsPage, ContainerActivity.class);
        booking.findViewById(R.id.bt_record).performClick();
        ContainerActivity recordsPage = TestRun.next(booking, ContainerActivity.class);
        RecyclerView shown = recordsPage.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> shown.getAdapter().getItemCount() == 20));

        // The layout here has no footer to drag, so the pull-up is its load-more listener, called as the layout calls it.
        SmartRefreshLayout refresh = recordsPage.findViewById(R.id.smart_refresh);
        // The layout keeps its load-more listener in a private field, which is read by reflection.
        OnLoadMoreListener pullUp = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        // An answer with isSuccess false should show its message as a toast and add no rows.
        server.give(records, "{\"isSuccess\":false,\"resultID\":500,\"message\":\"系统繁忙\",\"data\":null}");
        pullUp.onLoadMore(refresh);
        assertTrue(TestRun.settleUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast())));
        // The good answer is restored, so the second pull-up gets the same 20 rows again.
        server.give(records, page.toString());
        pullUp.onLoadMore(refresh);
        // 40 rows is the first 20 plus the 20 from the retried page.
        assertTrue(TestRun.settleUntil(() -> shown.getAdapter().getItemCount() == 40));
        // Page 2 was asked for twice and never skipped, so the failed index was retried rather
        // than advanced.
        assertEquals(2, pagesAsked(2));
    }

    /** A booking that fails to go out (the network drops) shows why and leaves no loading on screen. */
    @Test
    public void aFailedBookingLeavesNoLoading() throws Exception {
        ContainerActivity booking = bookingForm();
        ((EditText) booking.findViewById(R.id.edit_question)).setText("牙椅漏水");
        ((EditText) booking.findViewById(R.id.edit_phone)).setText("13800001234");

        // The booking's host cannot be reached.
        TestRun.unreachable("service.shop.example", () -> {
            // Inside this block the booking's host cannot be reached, so the confirm fails with
            // the network error text.
            booking.findViewById(R.id.bt_confirm).performClick();
            String failed = booking.getString(R.string.net_exception);
            assertTrue(TestRun.settleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        });
        TestRun.settle();
        // No dialog is still showing, so any loading dialog was closed after the failure.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The repair booking that the tools page opens, signed in, once it shows the main address. */
    private ContainerActivity bookingForm() throws InterruptedException {
        TestRun.online();
        TestRun.signIn("tok-1");
        // An empty title and the "/tool" link open the tools page.
        Intent tools = new Intent(RuntimeEnvironment.getApplication(), FourOralActivity.class)
                .putExtra("title", "").putExtra("link", "/tool");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, tools).setup().get();
        page.goToRepairs();
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        ContainerActivity booking = TestRun.next(page, ContainerActivity.class);
        TextView address = booking.findViewById(R.id.bt_address);
        // Non-empty address text shows that the address answer has come back.
        assertTrue(TestRun.settleUntil(() -> address.getText().length() > 0));
        return booking;
    }

    /** How many times the records' page index was asked for. */
    private long pagesAsked(int index) {
        // Every records request is expected to carry a JSON body with pageIndex; it counts those
        // whose pageIndex equals the given index.
        return server.requests().stream().filter(r -> r.path.endsWith("/appointmentRecordList")
                && JsonParser.parseString(r.body).getAsJsonObject().get("pageIndex").getAsInt() == index).count();
    }

    /** A picture in the app's cache, as the photo picker hands it over. */
    private static Uri picture(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 bitmap is encoded as JPEG at quality 90, which in native graphics mode
            // writes real image bytes for the upload to read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker hands over plain file URIs, so these stand for picked images.
        return Uri.fromFile(file);
    }
}
