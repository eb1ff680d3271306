/*
 * Drives the coupon screen and the allowance screen in Robolectric against a stub shop server
 * loaded from the first-start data. The test signs in, opens the person tab of the main screen,
 * taps its coupon count and waits for the three coupon searches before checking their bodies and
 * each tab's rows. It then builds the allowance screen on its own and checks the balance and both
 * history lists. The rule's recorded requests are read by the assertions, and two helpers find a
 * tab's list by the fragment's "stype" argument.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.fragment.MyCouponAndEnvolopeFragment;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Job 24 from 我的现金券, opened by the person tab's 优惠券 count (extras "from" and "value"), and
 * the allowance screen (MyAllowanceActivity, whose only caller is a closure of the person tab that nothing runs).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    /**
     * The rule serves the first-start stub data and records every request made during the test,
     * which requests() and the allowance filter read back.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * The person tab counts the unused coupons, which the header repeats; each tab asks for its coupons (unused,
     * used, expired) and shows what the shop holds in that state; the allowance screen shows the wallet's
     * allowance and its history.
     */
    @Test
    public void theCouponTabsShowTheirCouponsAndTheAllowanceScreenTheWalletsAllowance() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.nav_view).findViewById(R.id.navigation_five).performClick();
        // The header is filled asynchronously, so this polls; nested_scroll can be null until the
        // tab's fragment is inflated, and contentEquals compares the CharSequence directly (count
        // "2", a line break, then the label).
        assertTrue(TestRun.settleUntil(() -> host.findViewById(R.id.nested_scroll) != null && "2\n优惠券".contentEquals(
                ((TextView) host.findViewById(R.id.nested_scroll).findViewById(R.id.tv_ticket)).getText())));
        host.findViewById(R.id.nested_scroll).findViewById(R.id.tv_ticket).performClick();
        // The count tap must have started MyCouponActivity; this is that screen.
        MyCouponActivity screen = TestRun.next(host, MyCouponActivity.class);
        // Each of the three tabs asks for its coupons once on opening, so exactly three searches
        // means every tab has asked; a fourth request would keep this false.
        assertTrue(TestRun.settleUntil(() -> requests().size() == 3));
        assertEquals("我的现金券", ((TextView) screen.findViewById(R.id.tv_mycoupon_title)).getText().toString());
        // The header count repeats the person tab's 2.
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        // Compared as a set because the tabs' requests arrive in no fixed order; each body is
        // reduced to its three fields, e.g. {"isUsed":false,"isValid":true,"pageIndex":1} becomes
        // "used false, valid true, page 1".
        assertEquals(Set.of("used false, valid true, page 1", "used true, valid true, page 1", "used false, valid false, page 1"),
                requests().stream().map(r -> JsonParser.parseString(r.body).getAsJsonObject()).map(b -> "used " + b.get("isUsed")
                        + ", valid " + b.get("isValid") + ", page " + b.get("pageIndex")).collect(Collectors.toSet()));

        RecyclerView unused = rows(screen, 0);
        assertTrue(TestRun.settleUntil(() -> unused.getChildCount() == 2));
        // The leading spaces are part of the shown title and must match exactly.
        assertEquals("             全场通用现金券", text(unused, 0, R.id.tv_main));
        assertEquals("满200可用", text(unused, 0, R.id.tv_price_sub));
        assertEquals("             耗材品类现金券", text(unused, 1, R.id.tv_main));
        // Tab 2 holds the expired coupons; its one coupon shows a discount rather than an amount.
        RecyclerView expired = rows(screen, 2);
        assertTrue(TestRun.settleUntil(() -> expired.getChildCount() == 1));
        assertEquals("8.5折", text(expired, 0, R.id.tv_price));

        // then the allowance screen, as its ActionStart opens it: the wallet's allowance left, its gains and its spendings
        MyAllowanceActivity allowance = Robolectric.buildActivity(MyAllowanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAllowanceActivity.class)).setup().get();
        TextView balance = allowance.findViewById(R.id.txt_allowance);
        assertTrue(TestRun.settleUntil(() -> "¥5.00".contentEquals(balance.getText())));
        // Both history tabs load on their own, one request each with stype 0 and 1; the bodies are
        // compared as a set, so their order does not matter.
        assertTrue(TestRun.settleUntil(() -> Set.of("{\"stype\":0}", "{\"stype\":1}").equals(server.requests().stream()
                .filter(r -> r.path.endsWith("user/allowance-history")).map(r -> r.body).collect(Collectors.toSet()))));

        // stype 0 is the gains tab and stype 1 the spendings tab.
        RecyclerView gains = allowanceRows(allowance, 0);
        assertTrue(TestRun.settleUntil(() -> gains.getChildCount() == 1));
        assertEquals("新客津贴 +10.0 2026-11-20 10:00", text(gains, 0, R.id.txt_type) + " " + text(gains, 0, R.id.txt_money)
                + " " + text(gains, 0, R.id.txt_time));
        RecyclerView spendings = allowanceRows(allowance, 1);
        assertTrue(TestRun.settleUntil(() -> spendings.getChildCount() == 1));
        // Only type and amount are checked for the spending; its time is not.
        assertEquals("订单抵扣 O1002 -5.0", text(spendings, 0, R.id.txt_type) + " " + text(spendings, 0, R.id.txt_money));
    }

    /**
     * Scans the screen's fragments for the AllowanceFragment whose "stype" argument equals tab;
     * requireArguments and requireView throw if a fragment has no arguments or no view yet, and an
     * AssertionError is thrown when none matches.
     */
    private static RecyclerView allowanceRows(MyAllowanceActivity screen, int tab) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.alvatix.meimiaomiao.module.wallet.AllowanceFragment && page.requireArguments().getInt("stype") == tab) {
                return page.requireView().findViewById(R.id.recycler_list);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private List<RecordedRequest> requests() {
        // Recomputed on each call, so polling with settleUntil sees requests that arrive later.
        return server.requests().stream().filter(r -> r.path.endsWith("user/searchUserCoupon")).collect(Collectors.toList());
    }

    /**
     * Same lookup as allowanceRows, for MyCouponAndEnvolopeFragment and its list id.
     */
    private static RecyclerView rows(MyCouponActivity screen, int tab) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyCouponAndEnvolopeFragment && page.requireArguments().getInt("stype") == tab) {
                return page.requireView().findViewById(R.id.rv_fg_mycoupon_andenvelope_list);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt returns null past the attached children, so callers first wait for the child
        // count.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
