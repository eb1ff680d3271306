/*
 * Drives product search end to end under Robolectric against a ShopServerRule that answers from a
 * seeded data folder and records each request, so every test checks both what the screens show and
 * what the app sent. Each test goes online and then opens a screen: the home search bar, or
 * SearchResultActivity built directly with a "content" keyword extra. It then steps the main
 * looper with TestRun.settle or settleUntil until the expected rows or requests appear. Private
 * helpers seed a one-product or twenty-product search answer, find a TextView by its exact text,
 * and read a tag's fill colour. The sweep helper runs one scroll-then-check routine in the linear
 * list and again in the staggered grid.
 */
package com.alvatix.meimiaomiao.fragment.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.ArrivalNoticeActivity;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.search.AiPictureActivity;
import com.alvatix.meimiaomiao.activity.search.SearchResultAiActivity;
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
import java.util.function.Consumer;
import java.util.function.IntFunction;

/** Job 11: searching products from the home search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * Each test gets the same seeded answers; server.give overrides one path's answer for the rest
     * of that test, which is why the helpers call it before the results activity is built.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aKeywordSuggestsPagesSortsAndFiltersItsResultsAndStaysInTheHistoryUntilCleared() throws Exception {
        // Going online first matters because MainActivity starts its loads during setup().
        TestRun.online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.frame_search).performClick();
        // TestRun.next builds the activity that main just started; settle lets its fragment finish
        // its first loads before the empty-keyword click.
        ContainerActivity search = TestRun.next(main, ContainerActivity.class);
        TestRun.settle();

        // An empty keyword searches nothing.
        search.findViewById(R.id.bt_search).performClick();
        // No started activity means the empty keyword opened nothing, and the history group is
        // still hidden because nothing has been searched in this run.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(View.GONE, search.findViewById(R.id.group_history).getVisibility());

        // Typing asks for suggestions: the product names that hold the words.
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("树脂");
        RecyclerView suggest = search.findViewById(R.id.recycler_suggest);
        // settleUntil reports failure by returning false rather than throwing, so every wait is
        // wrapped in assertTrue; ten is the number of suggestion rows this test expects from the
        // seeded answer.
        assertTrue(TestRun.settleUntil(() -> suggest.getAdapter().getItemCount() == 10));
        assertTrue(sent("/api/product/searchSuggest", "\"query\":\"树脂\""));
        search.findViewById(R.id.bt_search).performClick();

        // The results: the first page of 20, the second at the end of the list.
        SearchResultActivity results = TestRun.next(search, SearchResultActivity.class);
        RecyclerView list = results.findViewById(R.id.rv_searchresult_product);
        // Twenty rows is the first page; the later wait for 21 shows the second page appended
        // exactly one more.
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 20));
        assertTrue(sent("/api/product/getSearchData", "\"keyword\":\"树脂\""));

        // 到货通知 on the one out of stock registers it; 缺货登记 then lists it among those still out of stock.
        View stockOut = (View) text(list, "光固化复合树脂 A3").getParent();
        while (stockOut.getParent() != list) stockOut = (View) stockOut.getParent();
        // The two loops above climb from the matched name to the list's direct child, so bt_pay is
        // looked up inside that row and not in the first row that happens to have one.
        stockOut.findViewById(R.id.bt_pay).performClick();
        assertTrue(sent("/authapi/stockregistration/addStockRegistration", "\"searchProductId\":\"1-100001-000003\""));
        assertTrue(TestRun.settleUntil(() -> "已添加到缺货登记".equals(ShadowToast.getTextOfLatestToast())));
        results.findViewById(R.id.rl_register).performClick();
        ArrivalNoticeActivity notices = TestRun.next(results, ArrivalNoticeActivity.class);
        // The tab layout's first child is the strip holding the tab views, so getChildAt(1) below
        // is the second tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) notices.findViewById(R.id.tab)).getChildAt(0);
        // The first tab's list (已到货) answers first, else it could land after the second tab's and replace it.
        assertTrue(sent("/authapi/product/getProductArrivalList", "\"status\":1"));
        // Settling here lets the status 1 answer be handled before the second tab is tapped, which
        // the ordering above depends on.
        TestRun.settle();
        tabs.getChildAt(1).performClick();
        assertTrue(sent("/authapi/product/getProductArrivalList", "\"status\":0"));
        assertTrue(TestRun.settleUntil(() -> text(notices.findViewById(R.id.recycler), "光固化复合树脂 A3") != null));
        // Finishing the notices returns to the results, whose list is still bound, so the paging
        // scroll acts on it.
        notices.finish();
        // A 100000 pixel smooth scroll overshoots any end; idling three seconds lets the animation
        // frames run on the paused looper so the end-of-list load fires.
        list.smoothScrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 21));
        assertTrue(sent("/api/product/getSearchData", "\"pageIndex\":2"));

        // By price, lowest first; then only one brand from the drawer.
        results.findViewById(R.id.ll_searchresult_price).performClick();
        assertTrue(sent("/api/product/getSearchData", "\"orderBy\":2"));
        // Back at the top the first sorted row is laid out and can be found by text, and a count
        // back at 20 shows the sorted page replaced the list instead of being appended.
        list.scrollToPosition(0);
        assertTrue(TestRun.settleUntil(() -> text(list, "流动树脂 A1") != null && list.getAdapter().getItemCount() == 20));
        results.findViewById(R.id.ll_searchresult_screen).performClick();
        TestRun.settle();
        // text() only sees views in the current tree, so the drawer's brand rows must have been
        // laid out by the settle above; the row itself, the name's parent, takes the click.
        View brand = text(results.findViewById(R.id.rv_drawable_drawable), "Bright");
        ((View) brand.getParent()).performClick();
        results.findViewById(R.id.btn_drawable_sure).performClick();
        assertTrue(sent("/api/product/getSearchData", "\"brandId\":\"B3\""));
        // Combined with the brandId check, this requires the filter request to keep the price
        // order chosen earlier.
        assertTrue(TestRun.request(server, "/api/product/getSearchData").body.contains("\"orderBy\":2"));
        // Four rows are what the seeded answer gives for brand B3.
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 4));

        // The keyword stays in the history of the next search, until it is cleared.
        results.finish();
        // Opening search again from the same main shows the history persisted beyond the first
        // container.
        main.findViewById(R.id.frame_search).performClick();
        ContainerActivity again = TestRun.next(main, ContainerActivity.class);
        TestRun.settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.group_history).getVisibility());
        assertNotNull(text(again.findViewById(R.id.fold), "树脂"));
        // Clean asks for confirmation in an AlertDialog; only its positive button clears the
        // history.
        again.findViewById(R.id.bt_clean).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestRun.settle();
        assertEquals(View.GONE, again.findViewById(R.id.group_history).getVisibility());
        // Null means the keyword's view was removed from fold, not merely hidden.
        assertNull(text(again.findViewById(R.id.fold), "树脂"));
    }

    @Test
    public void aPhotoNamesWhatItShowsAndAQuestionStreamsTheAiAnswerWithItsProducts() throws Exception {
        TestRun.online();
        // Signing in with a token and granting every camera and media permission lets the picture
        // search go straight to the camera without a permission prompt.
        TestRun.signIn("tok-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.frame_search).performClick();
        ContainerActivity search = TestRun.next(main, ContainerActivity.class);
        TestRun.settle();
        search.findViewById(R.id.rl_ai_search).performClick();
        RecyclerView ask = search.findViewById(R.id.recycler_ai_ask);
        // The preset questions load asynchronously once the AI panel opens, so the test waits for
        // one of them.
        assertTrue(TestRun.settleUntil(() -> text(ask, "前牙修复用什么树脂？") != null));

        // A photo taken in the picture search names its product in the question box.
        search.findViewById(R.id.iv_camera_search).performClick();
        TestRun.settle();
        // Robolectric records started intents without launching them, so the test builds
        // AiPictureActivity from this intent itself and later hands its result back against the
        // same intent.
        Intent pick = shadowOf(search).getNextStartedActivity();
        assertEquals(AiPictureActivity.class.getName(), pick.getComponent().getClassName());
        AiPictureActivity picture = Robolectric.buildActivity(AiPictureActivity.class, pick).setup().get();
        picture.findViewById(R.id.fl_scan_clean).performClick();
        Intent camera = shadowOf(picture).getNextStartedActivity();
        // The result carries a 40 by 40 bitmap in the "data" extra, the thumbnail form of a camera
        // capture; the activity uploads it and then finishes.
        shadowOf(picture).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        assertTrue(TestRun.settleUntil(picture::isFinishing));
        // The upload is a multipart request whose file part name begins with ai_picture_.
        assertTrue(TestRun.request(server, "/ai/picture").body.contains("file=<ai_picture_"));
        // Passing the picture activity's result back to search is what fills the question box with
        // the recognised product name.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, shadowOf(picture).getResultIntent());
        EditText edit = search.findViewById(R.id.edit_search);
        assertEquals("流动树脂", edit.getText().toString());

        // A question: the answer streams in, and the product codes it names become its product list.
        edit.setText("前牙修复用什么树脂");
        search.findViewById(R.id.bt_search).performClick();
        SearchResultAiActivity answer = TestRun.next(search, SearchResultAiActivity.class);
        assertTrue(sent("/ai/search-chat", "\"query\":\"前牙修复用什么树脂\""));
        TextView bubble = answer.findViewById(R.id.bubble_message);
        assertTrue(TestRun.settleUntil(() -> bubble.getText().toString().startsWith("前牙修复推荐光固化复合树脂 A2")));
        // The product codes found in the streamed answer go out together as one JSON array.
        assertTrue(sent("/api/product/list4phoneByCode", "[\"1-100001-000001\",\"1-100001-000016\"]"));
        assertTrue(TestRun.settleUntil(() -> text(answer.findViewById(R.id.view_pager), "流动树脂 A2") != null));
        assertNotNull(text(answer.findViewById(R.id.view_pager), "光固化复合树脂 A2"));
    }

    @Test
    public void eachTagOfAResultKeepsItsOwnColoursInTheListAndInTheGrid() throws Exception {
        // One result whose two tags each name their own colours.
        SearchResultActivity results = resultsOfOne("流动树脂 A2", "\"searchProductId\":\"P1\",\"productCode\":\"P1\",\"permitNo\":\"\","
                + "\"producer\":\"\",\"uniformCode\":\"P1\",\"price\":98.0,\"discountPrice\":98.0,"
                + "\"marketPrice\":118.0,\"hasStock\":true,\"isNotShowPrice\":\"0\",\"sellPartCount\":1,\"tags\":["
                + "{\"title\":\"新品\",\"type\":\"1\",\"backgroundColor\":\"#FFF0F0\",\"lineColor\":\"#E82F2F\"},"
                + "{\"title\":\"包邮\",\"type\":\"2\",\"backgroundColor\":\"#EEF5FF\",\"lineColor\":\"#2F6FE8\"}]");
        RecyclerView list = results.findViewById(R.id.rv_searchresult_product);
        assertTrue(TestRun.settleUntil(() -> text(list, "包邮") != null));
        // 0xFFFFF0F0 is the opaque ARGB form of the first tag's backgroundColor, so each tag must
        // take its own colour rather than a shared one.
        assertEquals(0xFFFFF0F0, fill(text(list, "新品")));
        assertEquals(0xFFEEF5FF, fill(text(list, "包邮")));

        // The same in the grid.
        results.findViewById(R.id.img_list).performClick();
        // Waiting on both the layout manager and the tag text ensures the rows were rebound in
        // grid form before the colours are read.
        assertTrue(TestRun.settleUntil(() -> list.getLayoutManager() instanceof StaggeredGridLayoutManager
                && text(list, "包邮") != null));
        assertEquals(0xFFFFF0F0, fill(text(list, "新品")));
        assertEquals(0xFFEEF5FF, fill(text(list, "包邮")));
    }

    /** Signed out, the AI hint over the results of 树脂 opens the AI answer, which asks the question. */
    @Test
    public void theAiHintOfTheResultsAsksTheQuestionForASignedOutUser() throws Exception {
        TestRun.online();
        // Built directly with the content and is_ai extras and without signIn, so the AI answer
        // opens for a signed-out user.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                        .putExtra("content", "树脂").putExtra("is_ai", true)).setup().get();
        results.findViewById(R.id.tv_search_ai).performClick();
        TestRun.next(results, SearchResultAiActivity.class);
        assertTrue(sent("/ai/search-chat", "\"query\":\"树脂\""));
    }

    @Test
    public void aDeviceSoldAtItsPriceOpensTheProductPageInTheListAndInTheGrid() throws Exception {
        // One device result sold at its price (saleType 1), which the rows show as a product.
        SearchResultActivity results = resultsOfOne("树脂固化灯 S1", "\"price\":980.0,\"discountPrice\":980.0,"
                + "\"hasStock\":true,\"isNotShowPrice\":\"0\",\"saleType\":\"1\"");
        RecyclerView list = results.findViewById(R.id.rv_searchresult_product);
        // The same check runs first in the list and then, after one switch, in the grid.
        for (boolean grid : new boolean[] {false, true}) {
            if (grid) results.findViewById(R.id.img_list).performClick();
            // instanceof binds tighter than ==, so this compares whether the manager is a grid
            // with the pass's grid flag.
            assertTrue(TestRun.settleUntil(() -> list.getLayoutManager() instanceof StaggeredGridLayoutManager == grid
                    && text(list, "树脂固化灯 S1") != null));
            // The empty loop drains intents started earlier, so the next one read is the row
            // click's.
            while (shadowOf(results).getNextStartedActivity() != null) {
            }
            View row = text(list, "树脂固化灯 S1");
            while (row.getParent() != list) row = (View) row.getParent();
            row.performClick();
            Intent opened = shadowOf(results).getNextStartedActivity();
            // The link is the result's id P1, and is_equipment stays false because saleType 1 is
            // shown as a product.
            assertEquals("P1", opened.getStringExtra("link"));
            assertFalse(opened.getBooleanExtra("is_equipment", false));
        }
    }

    @Test
    public void aRowScrolledPastInOneSweepShowsOnlyItsOwnTagInTheListAndInTheGrid() throws Exception {
        // Each result has one tag named after it.
        sweepPastTwentyResultsInTheListAndInTheGrid(i -> ",\"tags\":[{\"title\":\"标" + i + "\"}]",
                SearchFragmentTest::eachRowShowsOnlyItsOwnTag);
    }

    /**
     * A row reused from an earlier result must have its old tags removed, so the test expects
     * exactly one tag per row.
     */
    private static void eachRowShowsOnlyItsOwnTag(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tv_main)).getText().toString();
            ViewGroup tags = row.findViewById(R.id.ll_tags);
            assertEquals(name, 1, tags.getChildCount());
            // substring(3) drops the three-character "树脂 " prefix, so a row named "树脂 7" must show
            // the tag "标7".
            assertEquals("标" + name.substring(3), ((TextView) tags.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void aPresaleResultShowsItsDepositDeadlineInTheListAndInTheGrid() throws Exception {
        // One presale result without an expiry date.
        SearchResultActivity results = resultsOfOne("流动树脂 A2", "\"price\":98.0,\"discountPrice\":98.0,\"hasStock\":true,\"isNotShowPrice\":\"0\","
                + "\"isPre\":1,\"preTime\":{\"depositPayStartTime\":\"2026-12-01\",\"depositPayEndTime\":\"2026-12-31\"}");
        RecyclerView list = results.findViewById(R.id.rv_searchresult_product);
        assertTrue(TestRun.settleUntil(() -> text(list, "流动树脂 A2") != null));
        assertEquals(View.VISIBLE, text(list, "有效期至2026-12-31").getVisibility());

        results.findViewById(R.id.img_list).performClick();
        assertTrue(TestRun.settleUntil(() -> list.getLayoutManager() instanceof StaggeredGridLayoutManager
                && text(list, "流动树脂 A2") != null));
        assertEquals(View.VISIBLE, text(list, "有效期至2026-12-31").getVisibility());
    }

    @Test
    public void aRowScrolledPastInOneSweepShowsASalesIndexOnlyIfItsResultHasOneInTheListAndInTheGrid() throws Exception {
        // Only the first ten results have a sales index; their rows are reused for the last ten.
        sweepPastTwentyResultsInTheListAndInTheGrid(i -> i <= 10 ? ",\"saleIndex\":{\"saleIndex\":\"9\",\"repurchaseIndex\":\"9\"}" : "",
                SearchFragmentTest::eachRowShowsASalesIndexOnlyForTheFirstTen);
    }

    private static void eachRowShowsASalesIndexOnlyForTheFirstTen(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tv_main)).getText().toString();
            // The row name is the assertion message; rows 11 to 20 must hide both indexes even
            // when their recycled view showed them for rows 1 to 10.
            assertEquals(name, Integer.parseInt(name.substring(3)) <= 10, row.findViewById(R.id.tv_sales).getVisibility() == View.VISIBLE);
            assertEquals(name, Integer.parseInt(name.substring(3)) <= 10, row.findViewById(R.id.tv_repurchase).getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Twenty results 树脂 1 to 树脂 20, result i's fields ending with extra(i): a fast scroll, which rebinds rows to
     * later results in one pass, in the list and then in the grid, each followed by check on the rows shown.
     */
    private void sweepPastTwentyResultsInTheListAndInTheGrid(IntFunction<String> extra, Consumer<RecyclerView> check) throws Exception {
        TestRun.online();
        StringBuilder products = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // A comma goes before every product but the first, and extra(i) is appended after the
            // last fixed member, so it must begin with its own comma.
            products.append(i > 1 ? "," : "").append("{\"id\":\"P").append(i).append("\",\"productId\":\"P").append(i)
                    .append("\",\"name\":\"树脂 ").append(i).append("\",\"picturePath\":\"/product/p-1.png\",\"price\":98.0,\"discountPrice\":98.0,\"hasStock\":true,")
                    .append("\"isNotShowPrice\":\"0\"").append(extra.apply(i)).append("}");
        }
        // The answer is given before the activity is built, because the first search request goes
        // out during setup().
        server.give("api.shop.example/api/product/getSearchData.json", "{\"isSuccess\":true,\"resultID\":1200,\"data\":{"
                + "\"extensions\":{\"brands\":[]},\"linkCategories\":[],\"products\":[" + products + "]}}");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "树脂")).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_searchresult_product);
        assertTrue(TestRun.settleUntil(() -> text(list, "树脂 1") != null));
        // One 5000 pixel scrollBy moves past many rows in a single pass, so views are recycled and
        // rebound to later results before the check runs.
        list.scrollBy(0, 5000);
        TestRun.settle();
        check.accept(list);

        results.findViewById(R.id.img_list).performClick();
        assertTrue(TestRun.settleUntil(() -> list.getLayoutManager() instanceof StaggeredGridLayoutManager
                && text(list, "树脂 1") != null));
        list.scrollBy(0, 5000);
        TestRun.settle();
        check.accept(list);
    }

    /** Online, the results of 树脂 when the search answers one result, P1 named name, with fields (its other JSON members). */
    private SearchResultActivity resultsOfOne(String name, String fields) {
        TestRun.online();
        // fields is spliced in after picturePath as raw JSON members, so it must not begin with a
        // comma.
        server.give("api.shop.example/api/product/getSearchData.json", "{\"isSuccess\":true,\"resultID\":1200,\"data\":{"
                + "\"extensions\":{\"brands\":[]},\"linkCategories\":[],\"products\":[{\"id\":\"P1\",\"productId\":\"P1\","
                + "\"name\":\"" + name + "\",\"picturePath\":\"/product/p-1.png\"," + fields + "}]}}");
        return Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "树脂")).setup().get();
    }

    /** The fill colour of a tag's background. */
    private static int fill(TextView tag) {
        // getColor() returns a ColorStateList, whose default colour is the fill; a background
        // other than a GradientDrawable fails here with a ClassCastException.
        return ((GradientDrawable) tag.getBackground()).getColor().getDefaultColor();
    }

    /** Whether the app sent (or sends within TestRun's wait) a request to path whose body holds part. */
    private boolean sent(String path, String part) throws InterruptedException {
        // Every recorded request counts, earlier ones included; only one request has to match both
        // the path suffix and the body fragment.
        return TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith(path) && r.body.contains(part)));
    }

    /** The TextView under root showing exactly text, or null. */
    private static TextView text(View root, String text) {
        // The search is depth-first with root checked first, so the first matching view in child
        // order wins; contentEquals compares the characters of a spanned text too.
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
