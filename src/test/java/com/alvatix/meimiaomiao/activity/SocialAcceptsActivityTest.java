/*
 * Exercises the case-help flow under Robolectric against a stub server. openHall reaches the hall
 * through an H5 page's "mmm" bridge, and both tests move from screen to screen with TestRun.next,
 * checking views and the requests the server recorded. The first test applies for a request. It
 * then rewrites the hall's stored list between reading a second request and applying for it, so
 * that application is refused. The second test fills the post form through a gender dialog, a
 * location wheel, a tap on the teeth chart and an album picture. It then gives one request to a
 * doctor who applied, and cancels and reposts the other. Native graphics mode lets the teeth chart
 * draw onto real bitmaps.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.widget.TeethViewWhite;
import com.alvatix.stub.server.ShopData;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 43, case help: an H5 page opens the help hall (接诊大厅) by its class name (jumpToNativePage);
 * the doctor searches it, opens a request and applies to take it, which his applications then show.
 * The asking doctor posts a request (发布求助), finds it in 求助记录, gives another request to a doctor
 * who applied and cancels the new one, which the form then opens again as it was sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialAcceptsActivityTest {

    /**
     * Serves the app's requests from the stub data folder and records each one; server.give can
     * replace a stored answer in the middle of a test.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
    /**
     * Holds the picture files TestRun.fromAlbum offers as album picks; JUnit removes the folder
     * after each test.
     */
    @Rule
    public final TemporaryFolder album = new TemporaryFolder();

    @Test
    public void theDoctorAppliesForAHelpRequest() throws Exception {
        SocialAcceptsActivity hall = openHall();
        RecyclerView requests = hall.findViewById(R.id.recycler);

        // 发布求助 with nothing filled in: the form's own message, nothing sent.
        hall.findViewById(R.id.ll_post_patient).performClick();
        SocialPostPatientActivity post = TestRun.next(hall, SocialPostPatientActivity.class);
        // With the form empty, posting stops at the first field check, the treatment item.
        post.findViewById(R.id.txt_post).performClick();
        assertEquals("请填写就诊项目", ShadowToast.getTextOfLatestToast());
        // Settling before the check gives any asynchronous save time to be recorded, so its
        // absence means something.
        TestRun.settle();
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/discovery-case/save")));

        ((TextView) hall.findViewById(R.id.edit)).setText("种植");
        hall.findViewById(R.id.txt_search).performClick();
        // Of the three requests in the hall, only one matches 种植.
        assertTrue(TestRun.settleUntil(() -> requests.getAdapter().getItemCount() == 1 && requests.findViewHolderForAdapterPosition(0) != null));
        assertEquals("全口种植会诊", text(requests.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));
        requests.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialCheckPatientActivity request = TestRun.next(hall, SocialCheckPatientActivity.class);
        View apply = request.findViewById(R.id.apply);
        assertTrue(TestRun.settleUntil(() -> "全口种植会诊".contentEquals(((TextView) request.findViewById(R.id.txt_name)).getText())));
        // Fee, location and button visibility are joined so one assertion reports all three; the
        // fee is shown with two decimals, 800.00.
        assertEquals("800.00 | 浙江省杭州市西湖区 | true", text(request.getWindow().getDecorView(), R.id.edit_fee)
                + " | " + text(request.getWindow().getDecorView(), R.id.txt_location) + " | " + apply.isShown());
        // The request's teeth are marked on the chart, which reports the marked ones when it is drawn.
        TeethViewWhite chart = request.findViewById(R.id.teethview);
        List<String> marked = new ArrayList<>();
        // Each report replaces the list, so it holds only the latest set of picked teeth.
        chart.setToothPickedListener(picked -> {
            marked.clear();
            marked.addAll(picked);
        });
        // A bitmap of the chart's own size gives the draw a real canvas; the draw places the teeth
        // and reports the two marked ones.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals("[右上6, 左上6]", marked.toString());

        apply.performClick();
        // Applying sends only the request's id as caseId.
        assertEquals("{\"caseId\":\"HC1\"}", TestRun.request(server, "/discovery-case/apply-for").body);
        assertTrue(TestRun.settleUntil(() -> shadowOf(request).peekNextStartedActivity() != null));
        // Once the answer arrives, the app opens the doctor's own applications.
        SocialAcceptsListActivity mine = TestRun.next(request, SocialAcceptsListActivity.class);
        RecyclerView applied = mine.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> applied.findViewHolderForAdapterPosition(0) != null));
        View row = applied.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the request as 申请中 with 2 applicants, from the stub data.
        assertEquals("全口种植会诊 | 申请中 | 申请人数：2", text(row, R.id.txt_name) + " | " + text(row, R.id.txt_status)
                + " | " + text(row, R.id.txt_apply_num));

        // A request its owner cancels (status 0) while the doctor reads it: the application is refused, the app
        // shows the answer's message and stays on the request.
        ((TextView) hall.findViewById(R.id.edit)).setText("根管");
        hall.findViewById(R.id.txt_search).performClick();
        // The row's name is checked as well as its presence, because the list still holds the
        // earlier 种植 result until the new search answer replaces it.
        assertTrue(TestRun.settleUntil(() -> requests.findViewHolderForAdapterPosition(0) != null
                && "复杂根管治疗".equals(text(requests.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name))));
        requests.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialCheckPatientActivity closed = TestRun.next(hall, SocialCheckPatientActivity.class);
        // The screen must have loaded HC2 as open before its stored state is changed underneath
        // it.
        assertTrue(TestRun.settleUntil(() -> closed.findViewById(R.id.apply).isShown()));
        // The stored hall list is read from the server's data folder, HC2's status is set to 0 and
        // the list is handed back, so only the application made after this sees the request
        // closed.
        JsonObject held = JsonParser.parseString(Files.readString(server.server().dataDir().resolve(HALL))).getAsJsonObject();
        ShopData.find(held.getAsJsonArray("data"), "id", "HC2").addProperty("status", 0);
        server.give(HALL, held.toString());
        closed.findViewById(R.id.apply).performClick();
        assertTrue(TestRun.settleUntil(() -> "该求助已关闭".equals(ShadowToast.getTextOfLatestToast())));
        // The refused application still sent HC2's id.
        assertEquals("{\"caseId\":\"HC2\"}", TestRun.request(server, "/discovery-case/apply-for").body);
        // After the refusal the request screen is not finishing.
        assertFalse(closed.isFinishing());
    }

    @Test
    public void theAskingDoctorPostsARequestGivesOneAndCancelsOne() throws Exception {
        SocialAcceptsActivity hall = openHall();
        hall.findViewById(R.id.ll_post_patient).performClick();
        SocialPostPatientActivity post = TestRun.next(hall, SocialPostPatientActivity.class);
        ((TextView) post.findViewById(R.id.txt_name)).setText("根管再治疗");
        ((TextView) post.findViewById(R.id.txt_time)).setText("2030-01-02");
        ((TextView) post.findViewById(R.id.edit_fee)).setText("300");
        ((TextView) post.findViewById(R.id.edit_age)).setText("35");
        // Gender comes from a list dialog; item 0 is clicked through a view from the list's
        // adapter, which later shows 男 and saves sickSex 1.
        post.findViewById(R.id.txt_gender).performClick();
        ListView genders = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        genders.performItemClick(genders.getAdapter().getView(0, null, genders), 0, 0);
        post.findViewById(R.id.txt_location).performClick();
        // Confirming the location dialog once its province wheel is visible, without turning it,
        // yields 浙江省 as the saved province.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province).getVisibility() == View.VISIBLE));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        // The tap marks the tooth saved as toothPosition 右上1.
        touchFirstTooth(post.findViewById(R.id.teethview));
        RecyclerView pictures = post.findViewById(R.id.recycler_pic);
        // Media and storage permissions are granted first, so the picture slot goes to the album
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pictures.getChildAt(0).performClick();
        TestRun.fromAlbum(post, album, "mouth.jpg");
        // The upload is form-encoded with type=discovery; only its first 21 characters, up to the
        // opening "<" of the file part, are compared.
        assertEquals("type=discovery&file=<", TestRun.request(server, "/api/upload").body.substring(0, 21));
        // After one picture the adapter holds two items.
        assertTrue(TestRun.settleUntil(() -> pictures.getAdapter().getItemCount() == 2));

        post.findViewById(R.id.txt_post).performClick();
        JsonObject saved = TestRun.body(TestRun.request(server, "/discovery-case/save"));
        // One string checks the item, shown gender, sickSex, tooth and province, and the photos
        // field, which holds the path the upload answered with.
        assertEquals("根管再治疗 男 1 右上1 /discovery/pic-1.jpg 浙江省", saved.get("seekItem").getAsString() + " "
                + ((TextView) post.findViewById(R.id.txt_gender)).getText() + " " + saved.get("sickSex").getAsString() + " "
                + saved.get("toothPosition").getAsString() + " " + saved.get("photos").getAsString() + " " + saved.get("province").getAsString());
        // After saving, the app opens the doctor's request record.
        SocialPatientRecordActivity record = TestRun.next(post, SocialPatientRecordActivity.class);
        RecyclerView mine = record.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> mine.findViewHolderForAdapterPosition(1) != null));
        // The new request is listed first with 0 applicants, before the stored 牙周系统治疗 with 1.
        assertEquals("根管再治疗 | 申请中 | 申请人数：0", row(mine, 0));
        assertEquals("牙周系统治疗 | 申请中 | 申请人数：1", row(mine, 1));

        // The doctor who applied for the other request is given it: the list, read again, offers it to no one.
        mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_click).performClick();
        SocialDrsListActivity doctors = TestRun.next(record, SocialDrsListActivity.class);
        RecyclerView applied = doctors.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> applied.findViewHolderForAdapterPosition(0) != null));
        assertEquals("{\"caseId\":\"HC3\"}", TestRun.request(server, "/discovery-case/list-doctor").body);
        assertEquals("李医生", text(applied.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));
        // btn_green gives the request to the first doctor once the dialog is confirmed.
        applied.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_green).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        JsonObject confirmed = TestRun.body(TestRun.request(server, "/discovery-case/confirm-apply"));
        // The confirm body names the request, HC3, and the doctor's user id, D1.
        assertEquals("HC3 D1", confirmed.get("caseId").getAsString() + " " + confirmed.get("userId").getAsString());
        // A second list-doctor request shows that the list was read again, after which the row
        // hides btn_green.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("/list-doctor")).count() == 2));
        assertTrue(TestRun.settleUntil(() -> applied.findViewHolderForAdapterPosition(0) != null
                && applied.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_green).getVisibility() == View.GONE));
        assertEquals("确认接诊成功", ShadowToast.getTextOfLatestToast());

        // The new request cancelled opens in the form again, as it was sent, and is posted again under its id.
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_red).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        assertEquals("{\"caseId\":\"HC-1\"}", TestRun.request(server, "/discovery-case/cancel-appeal").body);
        assertTrue(TestRun.settleUntil(() -> "已取消".equals(text(mine.findViewHolderForAdapterPosition(0).itemView, R.id.txt_status))));
        // The hall, read again, lists neither the request given (牙周系统治疗) nor the one cancelled.
        hall.findViewById(R.id.txt_search).performClick();
        RecyclerView open = hall.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> open.getAdapter().getItemCount() == 2 && open.findViewHolderForAdapterPosition(1) != null));
        assertEquals("全口种植会诊 复杂根管治疗", text(open.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name) + " "
                + text(open.findViewHolderForAdapterPosition(1).itemView, R.id.txt_name));
        // Clicking the cancelled row opens the post form again from the record.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialPostPatientActivity again = TestRun.next(record, SocialPostPatientActivity.class);
        TextView gender = again.findViewById(R.id.txt_gender);
        // The gender shown confirms that the form was filled from the saved request before it is
        // posted.
        assertTrue(TestRun.settleUntil(() -> "男".contentEquals(gender.getText())));
        again.findViewById(R.id.txt_post).performClick();
        // Waiting for the second save request means the repost has been sent before its body is
        // read.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("/discovery-case/save")).count() == 2));
        JsonObject reposted = TestRun.body(TestRun.request(server, "/discovery-case/save"));
        // The repost carries the request's id, HC-1, with the same sex, tooth and photo as the
        // first post.
        assertEquals("HC-1 1 右上1 /discovery/pic-1.jpg", reposted.get("id").getAsString() + " " + reposted.get("sickSex").getAsString()
                + " " + reposted.get("toothPosition").getAsString() + " " + reposted.get("photos").getAsString());
    }

    /**
     * Path, relative to the stub server's data folder, of the stored answer to the hall's list
     * request.
     */
    private static final String HALL = "service.example/authapi/discovery-case/list.json";

    /** The hall, as an H5 page opens it. */
    private static SocialAcceptsActivity openHall() throws InterruptedException {
        // Empties Robolectric's queue of started screens, so TestRun.next finds the one this
        // method starts.
        Application app = RuntimeEnvironment.getApplication();
        // Screens that other test classes started may still wait in Robolectric's queue.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        // Sets online state and sign-in before the page is built, as the other tests here do.
        TestRun.online();
        TestRun.signIn("tok-1");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class,
                new Intent(app, FourOralActivity.class).putExtra("link", "/caseHelp").putExtra("title", "病例求助")).setup().get();
        FourOralActivity mmm = (FourOralActivity) shadowOf((WebView) page.findViewById(R.id.web_four_oral)).getJavascriptInterface("mmm");
        // Calls the bridge as the H5 page would, with the hall's class name and an empty second
        // argument.
        mmm.jumpToNativePage(SocialAcceptsActivity.class.getName(), "");
        SocialAcceptsActivity hall = TestRun.next(page, SocialAcceptsActivity.class);
        RecyclerView requests = hall.findViewById(R.id.recycler);
        // The unfiltered hall holds three requests; waiting for all of them means later searches
        // start from a loaded list.
        assertTrue(TestRun.settleUntil(() -> requests.getAdapter().getItemCount() == 3));
        return hall;
    }

    /**
     * Touches the chart's first tooth, where its upper arc on the left begins (next to the vertical axis); the
     * chart places its teeth and reports the picked ones when it is drawn, so a frame is drawn before and after.
     */
    private static void touchFirstTooth(View chart) {
        // Idling the main looper lets layout finish, so the chart has a width and height to size
        // the bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        // Both coordinates derive from the width: on a 1200-pixel-wide chart, x = 600 − 100 = 500
        // and y = 100, just left of the vertical axis at the top.
        float x = chart.getWidth() / 2f - chart.getWidth() / 12f;
        float y = chart.getWidth() / 12f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The second draw makes the chart report the tooth the tap picked.
        chart.draw(canvas);
    }

    /**
     * Joins a row's name, status and applicant count with " | " into a single string.
     */
    private static String row(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return text(row, R.id.txt_name) + " | " + text(row, R.id.txt_status) + " | " + text(row, R.id.txt_apply_num);
    }

    /**
     * Reads the text of the view with this id under the given view; it throws if the view is
     * absent or not a TextView.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
