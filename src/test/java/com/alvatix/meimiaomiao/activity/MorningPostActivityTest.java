package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.constants.SourceEnum;
import com.alvatix.meimiaomiao.dialog.DialogInput;
import com.alvatix.meimiaomiao.dialog.DialogMorningPostGoods;
import com.alvatix.meimiaomiao.service.MorningPostService;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Job 37: the "zb" link opens the morning post; today's audio plays, its page shows likes, comments and goods, its recommended product opens. */
@RunWith(RobolectricTestRunner.class)
public class MorningPostActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private ActivityController<MainActivity> host;
    private ServiceController<MorningPostService> player;

    /** A fresh process: the app's double-tap guard remembers no tap (its static state outlives earlier tests). */
    @Before
    public void noTapYet() {
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    @After
    public void close() {
        // The player is built only once the test reaches the service, so it stays null if the test
        // stops before then.
        if (player != null) {
            player.destroy();
        }
        host.pause().stop().destroy();
    }

    @Test
    public void theMorningPostPlaysTodaysAudioAndItsPageTakesACommentALikeAndShowsItsGoods() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-morning");
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // Opens the screen through the app's own link handling for "zb", as a tap on that link
        // would.
        LinkGotoExt.INSTANCE.linkGoto(host.get(), "zb", "早报", SourceEnum.UNKNOWN);
        // Waits for the start to be recorded before taking it, since the link opens the screen
        // asynchronously.
        MorningPostActivity list = next(host.get(), MorningPostActivity.class);
        assertTrue(TestRun.settleUntil(() -> "种植修复的术前评估要点".equals(text(list, R.id.txt_audio_title))));

        // The screen hands the list to the player service, which plays today's audio (the player: Robolectric's MediaPlayer).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.shop.example/morning/v1.mp3"), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The media info above must be registered before the service is built, so the shadow
        // player finds this source when it is set.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run a started service by itself; the test takes the intent the
        // screen sent and builds the service from it.
        Intent handed = shadowOf(app).getNextStartedService();
        assertEquals(MorningPostService.class.getName(), handed.getComponent().getClassName());
        // flags 0 and start id 1: the first and only start of this service.
        player = Robolectric.buildService(MorningPostService.class, handed).create().startCommand(0, 1);
        assertTrue(TestRun.settleUntil(MorningPostService::isPlayerPlaying));
        assertEquals("种植修复的术前评估要点", text(list, R.id.play_txt_title));
        // Once playback starts, the shop is told of today's audio V1; this waits for that request.
        TestRun.request(server, "save-voice-record/V1");

        // Today's audio: its page with likes, comments and the recommended product; pausing reaches the player.
        aMomentLater();
        // Each tap follows aMomentLater so the double-tap guard lets it through.
        list.findViewById(R.id.ll_today).performClick();
        MorningPostDetailActivity page = next(list, MorningPostDetailActivity.class);
        assertTrue(TestRun.settleUntil(() -> "3".equals(text(page, R.id.txt_like_num))));
        assertEquals("种植修复的术前评估要点", text(page, R.id.txt_title));
        assertEquals("1", text(page, R.id.txt_comment_num));
        assertEquals("Implant kit", text(page, R.id.txt_name_rec_goods));
        // The list beneath ticks at each next whole second of playback; paused just before one, it would tick
        // every millisecond, which Robolectric lays out slowly: pause mid-second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((1500 - MorningPostService.getAudioPosition() % 1000) % 1000));
        page.findViewById(R.id.play_pause_btn).performClick();
        assertTrue(TestRun.settleUntil(() -> !MorningPostService.isPlayerPlaying()));

        // A blank comment is not sent; a comment is, and shows first among the audio's comments.
        aMomentLater();
        page.findViewById(R.id.btn_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(input), input instanceof DialogInput);
        ((EditText) input.findViewById(R.id.edit)).setText("  ");
        input.findViewById(R.id.btn).performClick();
        // Two spaces count as blank: nothing is sent and the dialog stays open.
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.edit)).setText("术前评估讲得很清楚");
        input.findViewById(R.id.btn).performClick();
        // Compared as a string, so the field order vid, content matters too.
        assertEquals("{\"vid\":\"V1\",\"content\":\"术前评估讲得很清楚\"}", TestRun.request(server, "morningPaper/add-comment").body);
        assertTrue(TestRun.settleUntil(() -> "2".equals(text(page, R.id.txt_comment_num))));
        aMomentLater();
        page.findViewById(R.id.btn_comment_2).performClick();
        RecyclerView comments = page.findViewById(R.id.recycler_comment);
        // Two rows: the comment the stub already holds plus the one just sent.
        assertTrue(TestRun.settleUntil(() -> comments.getChildCount() == 2));
        assertEquals("术前评估讲得很清楚", ((TextView) comments.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());

        // A like, kept by the shop; then the audio's goods.
        aMomentLater();
        page.findViewById(R.id.btn_like).performClick();
        assertTrue(TestRun.settleUntil(() -> "4".equals(text(page, R.id.txt_like_num))));
        // The like is kept by the shop as a save-good-count request for V1, not only by the count
        // shown.
        assertTrue(TestRun.request(server, "save-good-count/V1") != null);
        page.findViewById(R.id.img_shop_cart).performClick();
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(goods instanceof DialogMorningPostGoods);
        aMomentLater();
        RecyclerView products = goods.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> products.getChildCount() == 2));
        // Opening the goods does not resume the audio paused above.
        assertFalse(MorningPostService.isPlayerPlaying());

        // The recommended product's card opens the product it shows.
        goods.dismiss();
        page.findViewById(R.id.txt_name_rec_goods).performClick();
        ContainerActivity product = next(page, ContainerActivity.class);
        // The product opened is the one on the card, id 701.
        assertTrue(TestRun.request(server, "product/commodityDetail").body.contains("\"id\":\"701\""));
        assertTrue(TestRun.settleUntil(() -> "Implant kit".equals(text(product, R.id.tv_name))));
        assertEquals("¥999.00", text(product, R.id.tv_price));
    }

    /** The user waits a moment: the main looper's clock moves on (the app's double-tap guard and delayed loads read it). */
    private static void aMomentLater() {
        // 1100 ms is just over the one second the double-tap guard waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // The result of the wait is not checked here; TestRun.next takes the start that was
        // recorded.
        TestRun.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestRun.next(from, screen);
    }

    /** The text of the view with id, null while the screen holds no such view (a header not yet added). */
    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // Null rather than a failure, so settleUntil can keep polling until the view exists.
        return view == null ? null : view.getText().toString();
    }
}
