package com.alvatix.meimiaomiao.activity.main.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.BrandIndexActivity;
import com.alvatix.meimiaomiao.activity.SearchResultActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: tab two's category tree and brand index, and the brand index a link opens. */
@RunWith(RobolectricTestRunner.class)
public class CommodityFragmentTest {

    /**
     * Every test here reads the first-start stub data, so the names, ids and counts asserted below
     * come from that set.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aCategoryAndABrandOpenTheirProductsAndTheBrandLinkOpensTheBrandIndex() throws Exception {
        TestRun.online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_two).performClick();

        // The category tree: a category on the left shows its subcategories; one opens its products.
        assertTrue(TestRun.settleUntil(() -> text(main.getWindow().getDecorView(), "口腔修复") != null));
        clickable(text(main.getWindow().getDecorView(), "口腔修复")).performClick();
        RecyclerView subs = main.findViewById(R.id.rv_fg_product_classification_list);
        assertTrue(TestRun.settleUntil(() -> text(subs, "印模材料") != null));
        // Only one subcategory is expected under 口腔修复; a second one in the stub data fails this.
        assertEquals(1, subs.getAdapter().getItemCount());
        clickable(text(subs, "印模材料")).performClick();
        SearchResultActivity category = TestRun.next(main, SearchResultActivity.class);
        // The category search must carry categoryId "21" in its body, not only reach the server.
        assertTrue(searched("\"categoryId\":\"21\""));
        RecyclerView found = category.findViewById(R.id.rv_searchresult_product);
        assertTrue(TestRun.settleUntil(() -> found.getAdapter().getItemCount() == 1));
        assertTrue(TestRun.settleUntil(() -> text(found, "硅橡胶印模材料") != null));

        // The brand index: a brand opens the products of that brand.
        clickable(text(main.getWindow().getDecorView(), "品牌索引")).performClick();
        assertTrue(TestRun.settleUntil(() -> text(main.getWindow().getDecorView(), "Alpha") != null));
        // The brand list has to be fetched with POST; the recorded method is compared as is.
        assertEquals("POST", TestRun.request(server, "/api/searchBrand").method);
        tap(text(main.getWindow().getDecorView(), "Alpha"));
        SearchResultActivity brand = TestRun.next(main, SearchResultActivity.class);
        assertTrue(searched("\"brandId\":\"B2\""));
        RecyclerView ofBrand = brand.findViewById(R.id.rv_searchresult_product);
        assertTrue(TestRun.settleUntil(() -> ofBrand.getAdapter().getItemCount() == 10));

        // The "brand" link (an ad, an icon) opens the brand hall, whose brands open their products too.
        LinkGotoExt.INSTANCE.linkGoto(main, "brand", "", null);
        BrandIndexActivity hall = TestRun.next(main, BrandIndexActivity.class);
        assertTrue(TestRun.settleUntil(() -> text(hall.getWindow().getDecorView(), "Bright") != null));
        tap(text(hall.getWindow().getDecorView(), "Bright"));
        SearchResultActivity bright = TestRun.next(hall, SearchResultActivity.class);
        assertTrue(searched("\"brandId\":\"B3\""));
        RecyclerView ofBright = bright.findViewById(R.id.rv_searchresult_product);
        assertTrue(TestRun.settleUntil(() -> ofBright.getAdapter().getItemCount() == 5));
    }

    /** Whether a search for these products (its body holding part) reaches the server, in time. */
    private boolean searched(String part) throws InterruptedException {
        // Every request recorded so far counts, so a part sent earlier would match at once; each
        // check in this test uses a different id.
        return TestRun.settleUntil(() -> server.requests().stream()
                .anyMatch(r -> r.path.endsWith("/api/product/getSearchData") && r.body.contains(part)));
    }

    /** A tap (down and up) on the row of a RecyclerView that holds view, as a finger makes it. */
    private static void tap(View view) {
        View row = view;
        // view must lie inside a RecyclerView; the climb stops at the row, the list's direct
        // child.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The row's left and top are relative to its parent, the list, so this is the row's centre
        // in the list's frame: left 0 and width 300 give x 150.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down at the same point, with no move between, so the list sees a
        // short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted to the main thread before the caller looks for the next
        // activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** view or its nearest clickable parent. */
    private static View clickable(View view) {
        // The matched text is often not clickable itself; the click goes to the nearest ancestor
        // that is.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The TextView under root showing exactly text, or null. */
    private static TextView text(View root, String text) {
        // contentEquals compares the characters whatever CharSequence type getText returns;
        // isShown skips matches that are hidden.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth first, in child order: the first match wins.
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
