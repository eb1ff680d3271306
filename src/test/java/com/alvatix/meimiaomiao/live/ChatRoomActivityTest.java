/*
 * Plays the viewer's side of a live room opened through the app's link router, under Robolectric
 * with a ShopServerRule serving seeded answers. Room events reach the activity through
 * ChatRoomServiceObserver.pushIncomingMessages, and outgoing chat is read back from
 * ChatRoomService.getSentMessages. Each test calls enter first; it signs in, builds MainActivity,
 * waits for the forbidden word list, follows the link and keeps the screen it opened in room.
 * Later steps open panels and use shown, next and popupText to reach dialogs, activities and popup
 * windows. The host and room fields connect enter with the teardown, the @Before step resets the
 * double-tap guard, and close finishes the room before destroying the host.
 */
package com.alvatix.meimiaomiao.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.live.detail.LiveDetailActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.dialog.DialogLotteryWin;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.CustomAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Job 36: a live room entered from its link (the home icon's "/live/c1"): chat, likes, gifts, goods, lucky bag, tasks, quality, the end of the live. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /** The lucky bag's countdown (mm:ss): its draw is a few minutes after the bag opens. */
    private static final String DRAW_COUNTDOWN = "0[0-5]:[0-5]\\d";

    /**
     * host is kept as a controller so that close can take MainActivity through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> host;
    /**
     * room is set by enter and is either ChatRoomActivity or the landscape screen, so the helpers
     * read it as a plain Activity.
     */
    private Activity room;

    /** A fresh process: the app's double-tap guard remembers no tap (its static state outlives earlier tests). */
    @Before
    public void noTapYet() {
        // The field is set by name, so a rename inside FastClickUtil only shows as a failure here
        // at run time.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    @After
    public void close() {
        // room stays null when enter fails before the room starts, and the guard lets teardown go
        // on in that case.
        if (room != null) {
            room.finish();
        }
        host.pause().stop().destroy();
    }

    /** Chat (a forbidden word once, then a message the IM stand-in records), a message from the room, a like. */
    @Test
    public void aViewerChatsReadsTheRoomAndLikes() throws Exception {
        enter("/live/c1");
        assertEquals("Live one", text(R.id.txt_name));
        assertEquals("3", text(R.id.txt_view_num));

        // Counting messages first lets each check read the new message at index before, whatever
        // earlier sends left in the list.
        int before = sent().size();
        say("有违禁词吗");
        assertEquals("存在违规发言不成功！", ShadowToast.getTextOfLatestToast());
        // The blocked message never reaches the chat service, only the toast appears.
        assertEquals(before, sent().size());
        say("请问种植体怎么选");
        assertEquals("请问种植体怎么选", sent().get(before).getContent());
        JsonObject task = JsonParser.parseString(TestRun.request(server, "live-streaming/updateUserIntimacy").body).getAsJsonObject();
        assertEquals("u1", task.get("userId").getAsString());
        // The intimacy update for a chat message must carry this user and type 4.
        assertEquals(4, task.get("type").getAsInt());
        // The intimacy figure changes only after the server's answer is handled, hence the wait.
        assertTrue(TestRun.settleUntil(() -> "4".equals(text(R.id.txt_intimacy))));

        // The message is addressed to session r1, the room behind link c1; the sender account
        // becomes the prefix of its line.
        ChatRoomMessage line = ChatRoomMessageBuilder.createChatRoomTextMessage("r1", "先看种植导板");
        line.setFromAccount("acc-u1");
        ChatRoomServiceObserver.pushIncomingMessages(List.of(line));
        RecyclerView lines = room.findViewById(R.id.messageListView);
        // Index 2 is the newest of three rows, so the pushed line lands after the two rows already
        // there.
        assertTrue(TestRun.settleUntil(() -> lines.getChildCount() == 3));
        assertEquals("acc-u1: 先看种植导板", ((TextView) lines.getChildAt(2)).getText().toString());

        room.findViewById(R.id.iv_like).performClick();
        // The like count updates at once, before any request is settled, while the liveLikes body
        // reports one like for room c1.
        assertEquals("1", text(R.id.tv_like_num));
        JsonObject likes = JsonParser.parseString(TestRun.request(server, "live-streaming/liveLikes").body).getAsJsonObject();
        assertEquals("c1", likes.get("cid").getAsString());
        assertEquals(1, likes.get("likes").getAsInt());
    }

    /** A free gift (then in the month's gift record), the goods with a coupon taken, the intimacy tasks, another quality. */
    @Test
    public void aViewerGivesAGiftTakesACouponSeesTheTasksAndSwitchesQuality() throws Exception {
        enter("/live/c1");
        room.findViewById(R.id.iv_gifts).performClick();
        Dialog gifts = shown(GiftBottomDialog.class);
        assertEquals("我的积分：30", ((TextView) gifts.findViewById(R.id.tv_integral)).getText().toString());
        RecyclerView grid = gifts.findViewById(R.id.recycler_gifts);
        grid.getChildAt(0).findViewById(R.id.frame_check).performClick();
        assertTrue(TestRun.request(server, "live-streaming/givingGifts").body.contains("\"giftId\":1"));
        // After one free gift the badge shows the remaining free count.
        assertEquals("免费1", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_badge)).getText().toString());
        gifts.findViewById(R.id.tv_record).performClick();
        Activity record = next(room, ContainerActivity.class);
        // The record is asked for the device's current month as yyyy-MM, and the screen's title
        // shows the same string.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        assertEquals(month, JsonParser.parseString(TestRun.request(server, "live-streaming/getGiftGivingRecord").body).getAsJsonObject().get("time").getAsString());
        RecyclerView given = record.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> given.getChildCount() == 1));
        assertEquals("Flower", ((TextView) given.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("免费赠送", ((TextView) given.getChildAt(0).findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(month, ((TextView) record.findViewById(R.id.tv_time)).getText().toString());
        record.finish();

        room.findViewById(R.id.img_shop_cart).performClick();
        Dialog goods = shown(com.alvatix.meimiaomiao.dialog.DialogLiveGoods.class);
        RecyclerView coupons = goods.findViewById(R.id.recycler_coupon);
        assertTrue(TestRun.settleUntil(() -> coupons.getChildCount() == 2));
        RecyclerView products = goods.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> products.getChildCount() == 2));
        // Moving the looper's clock past the guard's window keeps the coupon tap from counting as
        // a double tap of the earlier click.
        aMomentLater();
        coupons.getChildAt(0).performClick();
        // The take-coupon body is exactly the first coupon's id.
        assertEquals("{\"id\":11}", TestRun.request(server, "user/takeCoupon").body);
        // A row opens the product it shows; another row's cart button offers that product's specification.
        products.getChildAt(0).performClick();
        Activity page = next(room, ContainerActivity.class);
        assertTrue(TestRun.request(server, "product/commodityDetail").body.contains("\"id\":\"701\""));
        assertTrue(TestRun.settleUntil(() -> page.findViewById(R.id.tv_name) != null));
        assertEquals("Implant kit", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥999.00", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        page.finish();
        // The cart button of the second row asks for product 702's specification, which opens a
        // popup window rather than a dialog, hence popupText.
        products.getChildAt(1).findViewById(R.id.btn).performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream()
                .anyMatch(r -> r.path.endsWith("product/getAllStandard2") && r.body.contains("\"id\":\"702\""))));
        assertTrue(TestRun.settleUntil(() -> "Root canal files".equals(popupText(R.id.tv_goods_name))));
        assertEquals("¥159.00", popupText(R.id.tv_goods_price));
        goods.dismiss();

        room.findViewById(R.id.rl_intimacy).performClick();
        Dialog tasks = shown(com.alvatix.meimiaomiao.dialog.DialogLiveIntimacy.class);
        RecyclerView rows = tasks.findViewById(R.id.recycler);
        assertNotNull(TestRun.request(server, "live-streaming/getTodayHistory-v2"));
        assertTrue(TestRun.settleUntil(() -> rows.getChildCount() > 0));
        tasks.dismiss();

        chooseStandardQuality();
        // The player's content path switches to the room's _sd stream once standard quality is
        // chosen.
        assertEquals("rtmp://live.shop.example/live/c1_sd", ((ChatRoomActivity) room).player.getContentPath());
    }

    /** The lucky bag begins (a room message), the viewer says the join word, wins and gives the prize address. */
    @Test
    public void aViewerJoinsTheLuckyBagWinsAndGivesTheAddress() throws Exception {
        enter("/live/c1");
        // A type 8 room message with lottery 7 and its join word starts the bag; the bag's details
        // are then fetched and its countdown appears.
        push("8", "{\"lotteryId\":7,\"joinWord\":\"美苗福袋\",\"cid\":\"c1\"}");
        assertTrue(TestRun.settleUntil(() -> room.findViewById(R.id.tv_lucky_bag).getVisibility() == View.VISIBLE));
        assertNotNull(TestRun.request(server, "live-streaming/getLuckyBag"));
        assertTrue(TestRun.settleUntil(() -> text(R.id.tv_lucky_bag).matches(DRAW_COUNTDOWN)));
        room.findViewById(R.id.tv_lucky_bag).performClick();
        Dialog bag = shown(com.alvatix.meimiaomiao.dialog.DialogLuckyBag.class);
        assertTrue(TestRun.settleUntil(() -> "Whitening kit".equals(((TextView) bag.findViewById(R.id.tv_commodity_name)).getText().toString())));
        int before = sent().size();
        bag.findViewById(R.id.tv_send_comment).performClick();
        // The bag's comment button sends the join word as a chat message and also records it with
        // live/addJoinWord.
        assertEquals("美苗福袋", sent().get(before).getContent());
        assertTrue(TestRun.request(server, "live/addJoinWord").body.contains("\"nick\":\"美苗福袋\""));

        // A type 7 message for the same lottery id brings up the win dialog.
        push("7", "{\"lotteryId\":7,\"cid\":\"c1\"}");
        Dialog win = shown(DialogLotteryWin.class);
        assertEquals("Whitening kit", ((TextView) win.findViewById(R.id.tv_dialog_lottery_win_award)).getText().toString());
        // The first press loads the default address into the dialog; the second, once the name
        // shows, submits address A1 for lottery 7 and closes it.
        win.findViewById(R.id.bt_dialog_lottery_win_address).performClick();
        TextView name = win.findViewById(R.id.tv_dialog_lottery_win_name);
        assertTrue(TestRun.settleUntil(() -> "张医生".equals(name.getText().toString())));
        win.findViewById(R.id.bt_dialog_lottery_win_address).performClick();
        JsonObject address = JsonParser.parseString(TestRun.request(server, "live/submitAddress").body).getAsJsonObject();
        assertEquals("A1", address.get("addressId").getAsString());
        assertEquals(7, address.get("lotteryId").getAsInt());
        assertTrue(TestRun.settleUntil(() -> !win.isShowing()));
    }

    /** The anchor ends the live: the summary opens on the anchor's page with the replays. */
    @Test
    public void theEndOfTheLiveLeadsToTheAnchorsPage() throws Exception {
        enter("/live/c1");
        // A type 5 message with empty content ends the live and shows the summary sheet.
        push("5", "");
        Dialog end = shown(LiveStopBottomDialog.class);
        assertEquals("+5\n今日积分", ((TextView) end.findViewById(R.id.tv_one)).getText().toString());
        end.findViewById(R.id.bt_more).performClick();
        LiveDetailActivity page = next(room, LiveDetailActivity.class);
        RecyclerView replays = page.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> replays.getChildCount() == 2));
        // Opening the anchor's page from the summary also finishes the room.
        assertTrue(room.isFinishing());
    }

    /** A further page of the anchor's replays that fails to come (the connection drops) comes with the next scroll to the end. */
    @Test
    public void aFailedPageOfReplaysIsAskedForAgain() throws Exception {
        String anchors = "service.shop.example/authapi/live-streaming/selectLiveHistory.json";
        // The seeded answer is read from the data folder and its first replay copied twenty times,
        // titled 3 to 22, so the list holds 22 replays and the first page shows 20.
        JsonObject seeded = JsonParser.parseString(Files.readString(Paths.get("stubs/data/first-start", anchors))).getAsJsonObject();
        JsonArray files = seeded.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("fileList");
        for (int i = 3; i <= 22; i++) {
            JsonObject file = files.get(0).getAsJsonObject().deepCopy();
            file.addProperty("title", "Immediate implants, part " + i);
            files.add(file);
        }
        server.give(anchors, seeded.toString());
        enter("/live/c1");
        push("5", "");
        shown(LiveStopBottomDialog.class).findViewById(R.id.bt_more).performClick();
        LiveDetailActivity page = next(room, LiveDetailActivity.class);
        RecyclerView replays = page.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> replays.getChildCount() == 20));

        // A lone "{" cannot be parsed as JSON, so the next page fails and the app shows its
        // network error toast.
        server.give(anchors, "{");
        NestedScrollView scroll = page.findViewById(R.id.scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        String dropped = page.getString(R.string.net_exception);
        assertTrue(TestRun.settleUntil(() -> dropped.equals(ShadowToast.getTextOfLatestToast())));
        server.give(anchors, seeded.toString());
        // Scrolling back to the top first makes the second scroll to the end a new scroll event,
        // which asks for the page again.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue(TestRun.settleUntil(() -> replays.getAdapter().getItemCount() == 22));
    }

    /**
     * A room the shop marks excellent plays in landscape (ChatRoomActivityHoriz); its chat goes out the same way,
     * and its lucky bag shows with the draw's countdown.
     */
    @Test
    public void anExcellentRoomOpensInLandscapeAndChats() throws Exception {
        // Link c3 opens the landscape screen, and its chat goes to session r3.
        enter("/live/c3", ChatRoomActivityHoriz.class);
        assertEquals("Room three", text(R.id.txt_video_title));
        int before = sent().size();
        say("正畸课什么时候回放");
        assertEquals("正畸课什么时候回放", sent().get(before).getContent());
        assertEquals("r3", sent().get(before).getSessionId());

        push("r3", "8", "{\"lotteryId\":7,\"joinWord\":\"美苗福袋\",\"cid\":\"c3\"}");
        // The bag in this room triggers a live/details request for c3 on the service host before
        // its countdown appears.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream()
                .anyMatch(r -> "service.shop.example".equals(r.host) && r.path.endsWith("live/details") && r.body.contains("\"cid\":\"c3\""))));
        TextView bag = room.findViewById(R.id.tv_lucky_bag);
        assertTrue(TestRun.settleUntil(() -> bag.getText().toString().matches(DRAW_COUNTDOWN)));
        assertEquals(View.VISIBLE, bag.getVisibility());
        bag.performClick();
        Dialog prize = shown(com.alvatix.meimiaomiao.dialog.DialogLuckyBag.class);
        assertTrue(TestRun.settleUntil(() -> "Whitening kit".equals(((TextView) prize.findViewById(R.id.tv_commodity_name)).getText().toString())));
    }

    /** Two coupons tapped, the second before the shop gives the first: both show as taken, the first one too. */
    @Test
    public void twoCouponsTakenOneAfterTheOtherBothShowTaken() throws Exception {
        // Taking a coupon answers success with empty data for both taps.
        server.give("api.shop.example/authapi/user/takeCoupon.json", "{\"isSuccess\":true,\"resultID\":1200,\"message\":\"\",\"data\":\"\"}");
        enter("/live/c1");
        room.findViewById(R.id.img_shop_cart).performClick();
        Dialog goods = shown(com.alvatix.meimiaomiao.dialog.DialogLiveGoods.class);
        RecyclerView coupons = goods.findViewById(R.id.recycler_coupon);
        assertTrue(TestRun.settleUntil(() -> coupons.getChildCount() == 2));
        aMomentLater();
        coupons.getChildAt(0).performClick();
        // A moment passes, but the shop's answer has not been handled yet.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        coupons.getChildAt(1).performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("user/takeCoupon")).count() == 2));
        TestRun.settle();
        // Both coupon backgrounds must come from bg_live_coupon_s, the first one included after
        // the second tap.
        assertEquals(R.mipmap.bg_live_coupon_s, shadowOf(((ImageView) coupons.getChildAt(0).findViewById(R.id.img_bg)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.bg_live_coupon_s, shadowOf(((ImageView) coupons.getChildAt(1).findViewById(R.id.img_bg)).getDrawable()).getCreatedFromResId());
    }

    /** The Flower tapped twice: its last free unit is given free like the first, with no prompt to pay. */
    @Test
    public void theLastFreeGiftIsGivenFreeWithoutAskingToPay() throws Exception {
        enter("/live/c1");
        room.findViewById(R.id.iv_gifts).performClick();
        Dialog gifts = shown(GiftBottomDialog.class);
        RecyclerView grid = gifts.findViewById(R.id.recycler_gifts);
        grid.getChildAt(0).findViewById(R.id.frame_check).performClick();
        assertNotNull(TestRun.request(server, "live-streaming/givingGifts"));
        grid.getChildAt(0).findViewById(R.id.frame_check).performClick();
        // No DialogLiveTips among the shown dialogs means the second gift went out without a
        // prompt to pay.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogLiveTips));
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("live-streaming/givingGifts")).count() == 2));
        // The badge is hidden once no free unit remains.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.tv_badge).getVisibility());
    }

    /** A live room the shop answers without a pull URL (nothing to play): choosing another quality still shows it. */
    @Test
    public void aRoomWithoutAPullUrlStillSwitchesQuality() throws Exception {
        String rooms = "service.liveapp.example/authapi/live-streaming/addLiveNumber.json";
        // The seeded room answer is copied with its pull URL blanked, leaving the room nothing to
        // play.
        server.give(rooms, Files.readString(Paths.get("stubs/data/first-start", rooms)).replace("rtmp://live.shop.example/live/c1", ""));
        enter("/live/c1");
        chooseStandardQuality();
    }

    /** 标清 chosen in the more panel's quality picker: the toast and the panel say so. */
    private void chooseStandardQuality() throws InterruptedException {
        room.findViewById(R.id.tv_live_quality).performClick();
        Dialog more = shown(LiveMoreBottomDialog.class);
        more.findViewById(R.id.iv_definition).performClick();
        Dialog quality = shown(com.alvatix.meimiaomiao.dialog.DialogLiveQuality.class);
        com.zhy.view.flowlayout.TagFlowLayout tags = quality.findViewById(R.id.tfl_live_quality);
        // The picker shows two qualities here, and the second one is standard definition.
        assertTrue(TestRun.settleUntil(() -> tags.getChildCount() == 2));
        tags.getChildAt(1).performClick();
        assertEquals("已切换至标清", ShadowToast.getTextOfLatestToast());
        assertEquals("标清", ((TextView) more.findViewById(R.id.tv_definition)).getText().toString());
    }

    private void enter(String link) throws InterruptedException {
        enter(link, ChatRoomActivity.class);
    }

    private void enter(String link, Class<? extends Activity> screen) throws InterruptedException {
        TestRun.online();
        TestRun.signIn("tok-room");
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the forbidden word request before following the link means the list is
        // loaded before any chat is typed.
        TestRun.request(server, "live-streaming/prohibitedWords");
        TestRun.settle();
        LinkGotoExt.INSTANCE.linkGoto(host.get(), link, "Live", SourceEnum.UNKNOWN);
        room = next(host.get(), screen);
        // The viewer count fills only after the room details arrive, so a non-empty count marks
        // the room as ready.
        assertTrue(TestRun.settleUntil(() -> !text(R.id.txt_view_num).isEmpty()));
        TestRun.settle();
    }

    /** The viewer opens the input, types text and sends it. */
    private void say(String words) throws InterruptedException {
        room.findViewById(R.id.txt_input).performClick();
        // The input dialog opened by txt_input is the latest dialog, and its send button posts the
        // text.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit)).setText(words);
        input.findViewById(R.id.btn_send).performClick();
        TestRun.settle();
    }

    /** A control message of the room (CustomAttachment of type), from the anchor. */
    private static void push(String type, String content) {
        push("r1", type, content);
    }

    /** A control message of the room roomId. */
    private static void push(String roomId, String type, String content) {
        CustomAttachment attachment = new CustomAttachment();
        // The content JSON goes in the second argument and the message type in the third; the
        // other arguments stay empty.
        attachment.fromJson("", content, type, "", "");
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        message.setFromAccount("acc-u1");
        ChatRoomServiceObserver.pushIncomingMessages(List.of(message));
    }

    private static List<ChatRoomMessage> sent() {
        // Messages sent through the chat service accumulate in this list, which the tests index
        // from a count taken before each send.
        return NIMClient.getService(ChatRoomService.class).getSentMessages();
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    /** The text of the view with id in the topmost window over the room that shows it (the cart popup). */
    private String popupText(int id) {
        // Views are scanned from the last window added, so the topmost shown match wins; null
        // means no window shows that id.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(room.getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    /** The user waits a moment: the main looper's clock moves on (the app's double-tap guard reads it). */
    private static void aMomentLater() {
        // idleFor both advances the looper's clock and runs the tasks that fall due, unlike
        // advancing the system clock alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        // The wait's result is ignored, so a dialog that never shows fails on the assertions below
        // instead; the class must match exactly, not a subclass.
        TestRun.settleUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(type, dialog.getClass());
        return type.cast(dialog);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // The wait lets an activity started from a callback appear before TestRun.next builds it.
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestRun.next(from, screen);
    }
}
