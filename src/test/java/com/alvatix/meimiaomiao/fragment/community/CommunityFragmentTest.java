/*
 * Drives the community feed inside the main tab host under Robolectric, against a server rule that
 * records every request, and checks both the request bodies the app sends and what the screens
 * show afterwards. Each test starts from openTheFeed, which puts the app online, signs in, builds
 * MainActivity and navigates to the feed's destination, and ends with close tearing the host down.
 * The helpers share the community field: list selects a tab and returns the RecyclerView of the
 * child page tagged "f" plus its position, open builds the ContainerActivity an activity just
 * started, and text reads a TextView's text.
 */
package com.alvatix.meimiaomiao.fragment.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.PatientDetailActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.select.SelectGoodsActivity;
import com.alvatix.meimiaomiao.base.BaseAdapter;
import com.alvatix.meimiaomiao.bean.Dynamic;
import com.alvatix.meimiaomiao.dialog.CaseDialog;
import com.alvatix.meimiaomiao.fragment.community.dynamic.DynamicSendBottomFragment;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Jobs 38 and 39: the community feed. Tab three of the tab host opens the mini-program instead, so
 * the feed is opened as the tab host's navigation graph holds it, by its destination navigation_three.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    /**
     * Serves responses from the first-start data directory and records each request; tests read
     * bodies back through TestRun.request and server.requests(), and give() replaces one response
     * file partway through a test.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Kept so close can walk the same activity back through pause, stop and destroy; main is the
     * activity it built.
     */
    private ActivityController<MainActivity> host;
    private MainActivity main;
    /**
     * The feed fragment, found by the tag String.valueOf(R.id.navigation_three); list and the
     * send-sheet lookups all go through its view and its child fragment manager.
     */
    private Fragment community;

    @Before
    public void openTheFeed() throws Exception {
        // Both run before the activity is built, so the state they set is in place when it starts.
        TestRun.online();
        TestRun.signIn("tok-community");
        // setup() takes the activity through create, start and resume, so its nav host exists for
        // the navigate call that follows.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        main = host.get();
        Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_three);
        // The assignment inside the condition leaves community holding the fragment once found;
        // the view is also required because every test reaches into community.getView().
        TestRun.settleUntil(() -> (community = main.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.navigation_three))) != null && community.getView() != null);
    }

    /** The tab host goes, and with it its timers and the feed's bus subscriptions. */
    @After
    public void close() {
        host.pause().stop().destroy();
    }

    /**
     * One post taken through like, comment and follow, then its own page and its author's page;
     * the followed tab holds one post before the follow and three after it.
     */
    @Test
    public void likeCommentFollowAndTheAuthorsPage() throws Exception {
        RecyclerView following = list(0);
        // The wait's result is asserted, so a condition that never comes true fails the test here
        // rather than later.
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() == 1));
        RecyclerView feed = list(1);
        // Position 0 must also be bound, since its itemView is read straight away.
        assertTrue(TestRun.settleUntil(() -> feed.getAdapter().getItemCount() == 2 && feed.findViewHolderForAdapterPosition(0) != null));
        View post = feed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("今天完成一例即刻种植 #种植#", text(post, R.id.text_content));

        // Like: the feed is read again and counts the like.
        post.findViewById(R.id.tv_upvote).performClick();
        // The like names the post id 1 with type 2; the author's page read further down also
        // carries type 2.
        assertEquals("{\"id\":\"1\",\"type\":2}", TestRun.request(server, "discovery-dynamic/give-like").body);
        // Looked up afresh instead of through post, because the feed is read again after the like
        // and rebinds its rows.
        assertTrue(TestRun.settleUntil(() -> "3".equals(text(feed.findViewHolderForAdapterPosition(0).itemView, R.id.tv_upvote))));

        // Comment: the send button is off while the field is empty; then the comment shows under the post.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment).performClick();
        // The comment box is the newest dialog Robolectric has seen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View send = dialog.findViewById(R.id.button);
        // The two assertions around setText check the order: disabled while empty, enabled once
        // text is set.
        assertFalse(send.isEnabled());
        ((TextView) dialog.findViewById(R.id.edit)).setText("恢复得很好");
        assertTrue(send.isEnabled());
        send.performClick();
        RecordedRequest comment = TestRun.request(server, "discovery-dynamic/add-comment");
        // The body carries the post id and the text, with toUserId and commentId sent as empty
        // strings.
        assertEquals("{\"id\":\"1\",\"content\":\"恢复得很好\",\"toUserId\":\"\",\"commentId\":\"\"}", comment.body);
        // The comment count under the post reads 2 after the feed is read again.
        assertTrue(TestRun.settleUntil(() -> "2".equals(text(feed.findViewHolderForAdapterPosition(0).itemView, R.id.tv_comment))));

        // The post's page: its comments; following its author puts the author's posts in the first tab.
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row starts another screen; open asserts it is ContainerActivity and builds
        // it.
        Activity detail = open(main);
        // Read from the decor view because text takes a root View, not an Activity.
        assertTrue(TestRun.settleUntil(() -> "共2条评论".equals(text(detail.getWindow().getDecorView(), R.id.tv_comment_count))));
        detail.findViewById(R.id.bt_attention).performClick();
        // Following sends the author id D1, not the post id 1.
        assertEquals("{\"id\":\"D1\"}", TestRun.request(server, "discovery-relation/add-attention").body);
        assertTrue(TestRun.settleUntil(() -> "已关注".equals(text(detail.getWindow().getDecorView(), R.id.bt_attention))));
        // The list held in following since the start of the test now shows three posts, so the
        // follow reached the first tab without reopening it.
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() == 3));

        // The author's page lists the author's posts.
        detail.findViewById(R.id.iv_header).performClick();
        // The author's page is a second ContainerActivity, started from the post's page and
        // carrying the author id under intent_string.
        Activity page = open(detail);
        assertEquals("D1", page.getIntent().getStringExtra("intent_string"));
        // Matched by path suffix and body fragments, so the order of the fields in the body does
        // not matter.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("discovery-home/get")
                && r.body.contains("\"userId\":\"D1\"") && r.body.contains("\"type\":2"))));
        // The container's first fragment, then its child tagged f0: the same f-plus-position tag
        // that list uses for the feed's tabs.
        Fragment posts = ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f0");
        RecyclerView authors = posts.getView().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> authors.getAdapter().getItemCount() == 1));
    }

    /**
     * A post built with a topic, three pictures less one, a product and a place, then published;
     * checks the single upload, the save body and the feed afterwards.
     */
    @Test
    public void publishAPostWithPicturesTopicGoodsAndPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, as the address step further down reads the device location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView feed = list(1);
        assertTrue(TestRun.settleUntil(() -> feed.getAdapter().getItemCount() == 2));
        // iv_send opens a chooser dialog; its bt_one opens the post sheet, added to community's
        // child fragments under the tag DynamicSendBottomFragment.
        community.getView().findViewById(R.id.iv_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_one).performClick();
        // A one-element array, because the lambda cannot assign a local variable but can set an
        // array slot.
        Fragment[] sheet = new Fragment[1];
        assertTrue(TestRun.settleUntil(() -> (sheet[0] = community.getChildFragmentManager()
                .findFragmentByTag("DynamicSendBottomFragment")) != null && sheet[0].getView() != null));
        View form = sheet[0].getView();

        // No text, no publishing: the button is off.
        assertFalse(form.findViewById(R.id.bt_send).isEnabled());

        // A topic, then the text after it.
        TestRun.request(server, "discovery-dynamic/display-topic");
        // The topic list's request is already recorded; settling lets the sheet handle the reply
        // before the topic button is pressed.
        TestRun.settle();
        form.findViewById(R.id.iv_topic).performClick();
        // The topic dialog's first row is chosen; its id T1 turns up in the save body.
        RecyclerView topics = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        TestRun.settleUntil(() -> topics.findViewHolderForAdapterPosition(0) != null);
        topics.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText text = form.findViewById(R.id.edit_text);
        // Appended text lands after the topic tag and the space that choosing the topic put into
        // the field, as the next assertion shows.
        text.append("今天的种植病例");
        assertEquals("#种植# 今天的种植病例", text.getText().toString());

        // Three pictures from the photo picker; the grid's ✕ takes the second away again.
        form.findViewById(R.id.iv_image).performClick();
        // The picker is never really started: its intent is taken from the shadow and a result is
        // handed back by hand.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Intent picked = new Intent();
        // Sides of 4, 40 and 80 pixels are meant to give three files of different lengths, so the
        // uploaded parts can later be told apart by size alone.
        Uri a = picture(app, "a.jpg", 4), b = picture(app, "b.jpg", 40), c = picture(app, "c.jpg", 80);
        // Several items in ClipData, the form a multi-select picker returns.
        picked.setClipData(new ClipData("pictures", new String[] {"image/jpeg"}, new ClipData.Item(a)));
        picked.getClipData().addItem(new ClipData.Item(b));
        picked.getClipData().addItem(new ClipData.Item(c));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        RecyclerView pictures = form.findViewById(R.id.recycler_image);
        // Three pictures give four rows, so the grid holds one row beyond the pictures; row 1 is
        // picture b.
        assertTrue(TestRun.settleUntil(() -> pictures.getAdapter().getItemCount() == 4 && pictures.findViewHolderForAdapterPosition(1) != null));
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        // Down to three rows: a and c plus the extra row.
        assertTrue(TestRun.settleUntil(() -> pictures.getAdapter().getItemCount() == 3));

        // A product, picked on the goods screen.
        form.findViewById(R.id.chip_product).performClick();
        // The goods screen is built from the captured intent by hand, since Robolectric does not
        // start it.
        ShadowActivity.IntentForResult goodsIntent = shadowOf(main).getNextStartedActivityForResult();
        Activity goods = Robolectric.buildActivity(SelectGoodsActivity.class, goodsIntent.intent).setup().get();
        RecyclerView products = goods.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> products.findViewHolderForAdapterPosition(0) != null));
        // The first product is picked, then btn_next sets the goods activity's result, which is
        // handed back to main as the picker's was.
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        goods.findViewById(R.id.btn_next).performClick();
        shadowOf(main).receiveResult(goodsIntent.intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        RecyclerView linked = form.findViewById(R.id.recycler_products);
        // One linked product; its id P101 is checked in the save body.
        assertTrue(TestRun.settleUntil(() -> linked.getAdapter().getItemCount() == 1));

        // The place where the device is (the device's geocoder is the one the sheet made).
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // The network provider must be enabled for the location request the address chip starts.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        form.findViewById(R.id.chip_address).performClick();
        // Read after the chip is clicked, by reflection on the private field geocoder, so the
        // address can be set on the sheet's own instance.
        Field geocoder = DynamicSendBottomFragment.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        Address place = new Address(Locale.CHINA);
        place.setFeatureName("天河区体育西路");
        // Every reverse lookup on that geocoder now returns this one address.
        shadowOf((Geocoder) geocoder.get(sheet[0])).setFromLocation(List.of(place));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.13);
        here.setLongitude(113.32);
        // Delivered after the geocoder's result is set, so the lookup it leads to finds the
        // address ready.
        shadowOf(locations).simulateLocation(here);
        Chip chip = form.findViewById(R.id.chip_address);
        // contentEquals because Chip.getText returns a CharSequence, not a String.
        assertTrue(TestRun.settleUntil(() -> "天河区体育西路".contentEquals(chip.getText())));

        form.findViewById(R.id.bt_send).performClick();
        // One upload, of the two pictures left (a and c, by their sizes), and the post names those two.
        RecordedRequest upload = TestRun.request(server, "api/upload");
        List<RecordedRequest.Part> files = upload.parts.stream().filter(p -> p.filename != null).collect(Collectors.toList());
        // Exactly one upload request, carrying both pictures together.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("api/upload")).count());
        assertTrue(upload.body, upload.body.contains("type=dynamic"));
        // By size, a and c went up; the next line makes sure b's size is not one of theirs, or the
        // first check would prove nothing about b.
        assertEquals(Set.of(size(a), size(c)), files.stream().map(p -> p.size).collect(Collectors.toSet()));
        assertFalse(Set.of(size(a), size(c)).contains(size(b)));
        JsonObject saved = JsonParser.parseString(TestRun.request(server, "discovery-dynamic/save").body).getAsJsonObject();
        assertEquals("#种植# 今天的种植病例", saved.get("content").getAsString());
        // photos is each uploaded filename behind the fixed upload prefix, joined with ';' in part
        // order.
        assertEquals(files.stream().map(p -> "https://img.mall.example/upload/dynamic/" + p.filename).collect(Collectors.joining(";")),
                saved.get("photos").getAsString());
        assertEquals("T1", saved.get("topicId").getAsString());
        // productIds is a JSON array, compared as its serialized text.
        assertEquals("[\"P101\"]", saved.get("productIds").toString());
        assertEquals("天河区体育西路", saved.get("address").getAsString());
        // Within 0.001 of the simulated latitude 23.13.
        assertEquals(23.13, saved.get("latitude").getAsDouble(), 0.001);

        // The sheet closes and the feed, read again, begins with the new post (above the one shown).
        assertTrue(TestRun.settleUntil(() -> feed.getAdapter().getItemCount() == 3));
        // Scrolled to the top so position 0 has a bound view holder to read.
        feed.scrollToPosition(0);
        assertTrue(TestRun.settleUntil(() -> feed.findViewHolderForAdapterPosition(0) != null));
        assertEquals("#种植# 今天的种植病例", text(feed.findViewHolderForAdapterPosition(0).itemView, R.id.text_content));
        // Either still being removed or already gone, so the check holds whichever state the
        // removal has reached.
        assertTrue(sheet[0].isRemoving() || !sheet[0].isAdded());
    }

    /** The post sheet, cancelled as soon as it opens, closes without the app crashing. */
    @Test
    public void cancellingThePostSheetAtOnceClosesItWithoutACrash() throws Exception {
        // What reaches the main thread uncaught would end the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // The handler is swapped on the thread running the test and the main looper, so exceptions
        // reaching it are collected in crashes.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        // finally puts the earlier handler back even when an assertion inside fails, so later
        // tests see the usual one.
        try {
            community.getView().findViewById(R.id.iv_send).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_one).performClick();
            Fragment[] sheet = new Fragment[1];
            assertTrue(TestRun.settleUntil(() -> (sheet[0] = community.getChildFragmentManager()
                    .findFragmentByTag("DynamicSendBottomFragment")) != null && sheet[0].getView() != null));
            // Cancel is pressed as soon as the view exists, before the address chip's delayed
            // update has run.
            sheet[0].getView().findViewById(R.id.bt_cancel).performClick();
            // The sheet must be fully detached before the clock is moved past that update.
            assertTrue(TestRun.settleUntil(() -> !sheet[0].isAdded()));
            // The address chip's update, due 200 ms after the sheet opened, comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        // Rethrown with the first crash as the cause, so the failure shows where it was thrown.
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /**
     * A case published through the case sheet, then two case cards opened: PT1 through the points
     * dialog and order, the new case case-2 straight after its get-isBuy request.
     */
    @Test
    public void theFeedsCaseCardOpensItsCase() throws Exception {
        // A case posted here (发病例) is kept as the author's own: the case list begins with it.
        View form = aFilledCaseForm();
        form.findViewById(R.id.bt_send).performClick();
        // typeId K1 is the first type chosen in aFilledCaseForm; the content is the main field's
        // text.
        JsonObject saved = JsonParser.parseString(TestRun.request(server, "medical-record/save").body).getAsJsonObject();
        assertEquals("K1 上颌窦提升同期种植", saved.get("typeId").getAsString() + " " + saved.get("content").getAsString());
        // Tab 2 is the cases list: two rows, the new case at position 0 and PT1 at position 1.
        RecyclerView cases = list(2);
        assertTrue(TestRun.settleUntil(() -> cases.getAdapter().getItemCount() == 2 && cases.findViewHolderForAdapterPosition(1) != null));

        // The published case PT1 opens after its points are paid.
        cases.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.frame_case).performClick();
        // Tapping a case first asks, by its id, whether it is bought.
        assertEquals("{\"id\":\"PT1\"}", TestRun.request(server, "medical-record/get-isBuy").body);
        // The newest dialog must be a CaseDialog showing the points title before confirm is
        // pressed.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog() instanceof CaseDialog
                && "查看此病例需要支付20积分".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title))));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // Confirming orders the points for the same id, and only then does the detail screen
        // follow.
        assertEquals("{\"id\":\"PT1\"}", TestRun.request(server, "medical-record/medicalPoints-order").body);
        PatientDetailActivity detail = TestRun.next(main, PatientDetailActivity.class);
        assertTrue(TestRun.settleUntil(() -> "右下后牙缺失种植修复".equals(text(detail.getWindow().getDecorView(), R.id.txt_title))));

        // The new case's card opens it at once, as the author's own.
        cases.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame_case).performClick();
        // Counted instead of taking the latest request, since PT1's get-isBuy is already recorded;
        // two means the new card has asked too.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("medical-record/get-isBuy")).count() == 2));
        assertEquals("{\"id\":\"case-2\"}", TestRun.request(server, "medical-record/get-isBuy").body);
        PatientDetailActivity mine = TestRun.next(main, PatientDetailActivity.class);
        assertTrue(TestRun.settleUntil(() -> "上颌窦提升同期种植".equals(text(mine.getWindow().getDecorView(), R.id.txt_title))));
    }

    /** A case whose picture fails to upload is not published without it: the failure shows instead. */
    @Test
    public void aCaseWhosePictureFailsToUploadIsNotPublished() throws Exception {
        // The form comes filled by the helper; only a picture is added here.
        View form = aFilledCaseForm();

        // One picture from the album.
        RecyclerView pictures = form.findViewById(R.id.recycler_image_one);
        assertTrue(TestRun.settleUntil(() -> pictures.findViewHolderForAdapterPosition(0) != null));
        // Row 0 of the first image grid opens a list dialog; its item 0 starts the picker.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Uri picked = picture(main, "case.jpg", 20);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Two rows: the picked picture plus one more row.
        assertTrue(TestRun.settleUntil(() -> pictures.getAdapter().getItemCount() == 2));

        // The upload's host cannot be reached; the case's own host still answers.
        TestRun.unreachable("api.shop.example", () -> {
            // The wait ends on either the error toast or a save request, so the assertion after
            // the block decides which one happened.
            form.findViewById(R.id.bt_send).performClick();
            String failed = main.getString(R.string.net_exception);
            assertTrue(TestRun.settleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())
                    || TestRun.sent(server, "medical-record/save") != null));
        });
        // No save request went out: the case was not published without its picture.
        assertNull(TestRun.sent(server, "medical-record/save"));
    }

    /** The case sheet (发病例) of the community, filled in with its first type and the case 上颌窦提升同期种植. */
    private View aFilledCaseForm() throws InterruptedException {
        // bt_four in the same chooser opens the case sheet, tagged CaseSendBottomFragment, instead
        // of the post sheet.
        community.getView().findViewById(R.id.iv_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_four).performClick();
        Fragment[] sheet = new Fragment[1];
        assertTrue(TestRun.settleUntil(() -> (sheet[0] = community.getChildFragmentManager()
                .findFragmentByTag("CaseSendBottomFragment")) != null && sheet[0].getView() != null));
        View form = sheet[0].getView();
        // The type list's request is already recorded; settling lets its reply reach the sheet
        // before the type dialog opens.
        TestRun.request(server, "medical-record/typeList");
        TestRun.settle();
        form.findViewById(R.id.tv_type).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> types.findViewHolderForAdapterPosition(0) != null));
        // The first type, which the save body carries as K1.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((TextView) form.findViewById(R.id.edit_main)).setText("上颌窦提升同期种植");
        ((TextView) form.findViewById(R.id.edit_age)).setText("45");
        ((TextView) form.findViewById(R.id.edit_image_three)).setText("内提升后植入");
        ((TextView) form.findViewById(R.id.edit_image_four)).setText("术中骨量充足");
        ((TextView) form.findViewById(R.id.edit_image_five)).setText("三月后修复");
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        // Returned unsent: callers add a picture first or press bt_send themselves.
        return form;
    }

    /** A like deep in the followed list keeps the rows loaded; the next page then brings the posts after them, none twice. */
    @Test
    public void aLikeDeepInTheFollowedListThenTheNextPageRepeatsNoPost() throws Exception {
        // The feed's response file is rewritten in memory: 35 copies of the post at index 1 of
        // data, with ids F1 to F35, handed to the server for the rest of the test.
        String feedFile = "service.shop.example/authapi/discovery-home/get.json";
        JsonObject feed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/first-start", feedFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject followed = feed.getAsJsonArray("data").get(1).getAsJsonObject();
        JsonArray posts = new JsonArray();
        for (int i = 1; i <= 35; i++) {
            JsonObject post = followed.deepCopy();
            post.addProperty("id", "F" + i);
            posts.add(post);
        }
        feed.add("data", posts);
        server.give(feedFile, feed.toString());
        RecyclerView following = list(0);
        // SmartRefreshLayout's listeners are read from its private fields and called directly in
        // place of pull gestures.
        SmartRefreshLayout refresh = (SmartRefreshLayout) following.getParent();
        OnRefreshListener pullDown = ReflectionHelpers.getField(refresh, "mRefreshListener");
        OnLoadMoreListener pullUp = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        pullDown.onRefresh(refresh);
        // A refresh brings 10 rows and a load-more 10 more, so pages here are ten posts long.
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() == 10));
        pullUp.onLoadMore(refresh);
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() == 20));

        // Row 12 liked: the list is read again far enough to keep it.
        following.scrollToPosition(12);
        // Row 12 lies on the second page; it must be bound before its like button is clicked.
        assertTrue(TestRun.settleUntil(() -> following.findViewHolderForAdapterPosition(12) != null));
        following.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.tv_upvote).performClick();
        TestRun.request(server, "discovery-dynamic/give-like");
        // After the like the list is read again and ends with more than the 20 rows loaded before
        // it.
        assertTrue(TestRun.settleUntil(() -> following.getAdapter().getItemCount() > 20));

        // Reads counted before the next load-more, so the wait after it knows when a new read has
        // gone out.
        long reads = server.requests().stream().filter(r -> r.path.endsWith("discovery-home/get")).count();
        pullUp.onLoadMore(refresh);
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("discovery-home/get")).count() > reads));
        // One more settle so that read's reply is applied before the ids are collected.
        TestRun.settle();
        List<String> ids = ((BaseAdapter<Dynamic, ?>) following.getAdapter()).getList().stream()
                .map(Dynamic::getId).collect(Collectors.toList());
        // Exactly F1 to F35 in order: none missing and none twice after the reload and the next
        // page.
        assertEquals(IntStream.rangeClosed(1, 35).mapToObj(i -> "F" + i).collect(Collectors.toList()), ids);
    }

    /** A small picture file (side by side pixels) on the device, as the photo picker hands it over. */
    private static Uri picture(Context context, String name, int side) throws Exception {
        // Written to the cache dir so Uri.fromFile gives a file URI that size() can turn back into
        // a path.
        File file = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; the upload test relies on the three sides giving files of
            // different lengths.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Length in bytes of the file behind a file URI, compared with the sizes of the uploaded
     * parts.
     */
    private static long size(Uri picture) {
        return new File(picture.getPath()).length();
    }

    /** The list of the feed's tab at position (0 the users followed, 1 posts, 2 cases), that tab shown. */
    private RecyclerView list(int position) throws InterruptedException {
        // Selecting the tab shows its page; the page is found by its f-plus-position tag once its
        // view exists.
        TabLayout tabs = community.getView().findViewById(R.id.tabs);
        tabs.getTabAt(position).select();
        Fragment[] page = new Fragment[1];
        TestRun.settleUntil(() -> (page[0] = community.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && page[0].getView() != null);
        return page[0].getView().findViewById(R.id.recycler);
    }

    /**
     * Waits for from to start another activity, asserts it is ContainerActivity and builds it from
     * that intent, since Robolectric does not start it itself.
     */
    private static Activity open(Activity from) throws InterruptedException {
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if root has
     * no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
