package com.alvatix.meimiaomiao.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.BrandIndexActivity;
import com.alvatix.meimiaomiao.activity.QrCodeActivity;
import com.alvatix.meimiaomiao.activity.ai.AiActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.dialog.DialogAdv;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.CaptureActivity;
import com.sobot.chat.ZCSobotApi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the home tab, as the tab host opens it after the privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theHomeTabShowsItsFloorsPagesItsProductsPopsItsAdAndItsButtonsOpenTheirScreens() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        agreed();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The floors, the hot word, the AI button and the ad come with the home requests.
        TextSwitcher word = home.findViewById(R.id.tv_switcher_search);
        TextView three = home.findViewById(R.id.tv_three_title);
        assertTrue(TestRun.settleUntil(() -> ad() != null && "Floor three".contentEquals(three.getText())
                && List.of("树脂", "车针").contains(((TextView) word.getCurrentView()).getText().toString())
                && home.findViewById(R.id.iv_ai).getVisibility() == View.VISIBLE));
        assertEquals("POST", TestRun.request(server, "/api/home/homeFirst").method);
        View main = home.findViewById(R.id.nav_host_fragment_activity_main);
        assertNotNull(text(main, "品牌馆"));
        assertEquals("Zone", ((TextView) home.findViewById(R.id.tv_zon_title)).getText().toString());
        assertNotNull(text(main, "Tab two"));

        // The ad opens its link (the brand index); closing it leaves the home tab.
        ad().findViewById(R.id.img).performClick();
        assertEquals(BrandIndexActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // An offer's product opens its own page.
        home.findViewById(R.id.iv_one).performClick();
        ContainerActivity offer = TestRun.next(home, ContainerActivity.class);
        assertTrue(TestRun.request(server, "/api/product/commodityDetail").body.contains("\"id\":\"703\""));
        assertTrue(TestRun.settleUntil(() -> text(offer.getWindow().getDecorView(), "Offer one A") != null));

        // The first tab's products come a page at a time: the end of the first page asks for the second.
        RecyclerView products = home.findViewById(R.id.recycler_products);
        assertTrue(TestRun.settleUntil(() -> products.getAdapter().getItemCount() == 6));
        products.scrollBy(0, 5000);
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/api/home/homeProducts")
                && r.body.equals("{\"name\":\"Tab one\",\"pageIndex\":2}"))));
        assertTrue(TestRun.settleUntil(() -> products.getAdapter().getItemCount() == 8));
        // The second tab lists its own products.
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/api/home/homeProducts")
                && r.body.equals("{\"name\":\"Tab two\",\"pageIndex\":1}"))));
        assertTrue(TestRun.settleUntil(() -> text(main, "流动树脂 A3") != null));

        // "Guess you like" under the person tab.
        home.findViewById(R.id.navigation_five).performClick();
        assertTrue(TestRun.settleUntil(() -> home.findViewById(R.id.fragment_content) != null));
        RecyclerView guess = home.findViewById(R.id.fragment_content).findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> guess.getAdapter().getItemCount() == 4));
        assertEquals("POST", TestRun.request(server, "/api/product/enjoyProducts").method);
        home.findViewById(R.id.navigation_one).performClick();
        TestRun.settle();

        home.findViewById(R.id.iv_ai).performClick();
        TestRun.settle();
        assertEquals(AiActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        int chats = ZCSobotApi.getOpenedChats().size();
        home.findViewById(R.id.bt_chat).performClick();
        assertEquals(chats + 1, ZCSobotApi.getOpenedChats().size());

        // Scanning (the camera granted) opens the scanner; a code that is no link opens the text page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestRun.settle();
        home.findViewById(R.id.bt_scan).performClick();
        TestRun.settle();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(home).receiveResult(scan, 0, new Intent().putExtra("INTENT_KEY_RESULT_SUCCESS", "MMM-0001"));
        Intent text = shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("MMM-0001", text.getStringExtra("intent_string"));
    }

    /** The server offers a single deal: the home tab still opens and that offer's product opens its page. */
    @Test
    public void withOnlyOneOfferTheHomeTabShowsItAndItsProductOpens() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        agreed();
        give("api.shop.example/api/home/homeFirst.json",
                first -> first.getAsJsonObject("data").getAsJsonObject("activityOne").getAsJsonArray("activityOneSonActivity").remove(1));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        View one = home.findViewById(R.id.iv_one);
        assertTrue(TestRun.settleUntil(() -> one.isShown() && one.hasOnClickListeners()));
        one.performClick();
        ContainerActivity offer = TestRun.next(home, ContainerActivity.class);
        assertTrue(TestRun.request(server, "/api/product/commodityDetail").body.contains("\"id\":\"703\""));
        assertTrue(TestRun.settleUntil(() -> text(offer.getWindow().getDecorView(), "Offer one A") != null));
    }

    /** The home answer names a launcher icon but carries no web version: the icon is still taken up. */
    @Test
    public void aHomeAnswerWithoutAWebVersionStillTakesItsLauncherIcon() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        agreed();
        give("api.shop.example/api/home/homeFirst.json", first -> {
            first.getAsJsonObject("data").addProperty("webversion", "");
            first.getAsJsonObject("data").addProperty("appIcon", "LauncherSpring");
        });
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestRun.request(server, "/api/home/homeFirst");
        assertTrue(TestRun.settleUntil(() -> "LauncherSpring".equals(LumberUtils.getSpString(home, "icon_version", "", "ALL"))));
    }

    /** The home tab of a related account switched to has one product tab fewer; its last tab showed before. */
    @Test
    public void aSwitchToAnAccountWithOneProductTabFewerWhileTheLastShowsLeavesTheOthers() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        MySharedPreference.save("roles", "Seller", RuntimeEnvironment.getApplication());
        agreed();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        ViewPager2 pages = home.findViewById(R.id.vp_products);
        assertTrue(TestRun.settleUntil(() -> tabs.getTabCount() == 2));
        tabs.getTabAt(1).select();
        assertTrue(TestRun.settleUntil(() -> pages.getCurrentItem() == 1));

        give("api.shop.example/api/home/homeThird.json", third -> third.getAsJsonArray("data").remove(1));
        home.findViewById(R.id.nav_view).findViewById(R.id.navigation_five).performClick();
        assertTrue(TestRun.settleUntil(() -> home.findViewById(R.id.iv_switch_account) != null
                && home.findViewById(R.id.iv_switch_account).getVisibility() == View.VISIBLE));
        home.findViewById(R.id.iv_switch_account).performClick();
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> accounts.findViewHolderForAdapterPosition(0) != null));
        accounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestRun.settleUntil(() -> tabs.getTabCount() == 1));
        // Back on the home tab, the pager holds the one tab left and shows it.
        home.findViewById(R.id.nav_view).findViewById(R.id.navigation_one).performClick();
        TestRun.settle();
        assertEquals(1, pages.getAdapter().getItemCount());
        assertEquals(0, pages.getCurrentItem());
    }

    /** The privacy terms were agreed to at an earlier start, so the launcher goes straight on. */
    private static void agreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("mmmAdv", Context.MODE_PRIVATE)
                .edit().putBoolean("AGREE", true).commit();
    }

    /** The stand-in answers file with its start data as change leaves it. */
    private void give(String file, Consumer<JsonObject> change) throws IOException {
        JsonObject answer = JsonParser.parseString(Files.readString(Paths.get("stubs/data/first-start", file))).getAsJsonObject();
        change.accept(answer);
        server.give(file, answer.toString());
    }

    /** The popup ad, once shown. */
    private static Dialog ad() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogAdv).findFirst().orElse(null);
    }

    /** The TextView under root showing exactly text, or null. */
    private static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

