/*
 * Runs a repair engineer's work-order flow in Robolectric against the first-start stub server.
 * Before each test the account is signed in, its role stored as "Repairer", and image, video and
 * camera permissions granted. The test visits the first order, is refused a save without a photo,
 * then supplies a picture through an activity result, a serial number and a problem, and saves. On
 * the returned list it ships the second order back with an express company and waybill number.
 * Helpers open the list with its intent extras, poll a tab's fragment for its rows, read a row's
 * action button and tap with a looper idle.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 52: a repair engineer's work orders (person tab "维修管理"): visit, handle with diagnosis and photo, ship back. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMaintain_MyOrderActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Runs before each test, so every test starts signed in with the Repairer role in preferences.
     */
    @Before
    public void repairEngineerSignedIn() {
        TestRun.online();
        TestRun.signIn("tok-1");
        MySharedPreference.save("roles", "Repairer", RuntimeEnvironment.getApplication());
        // Granted up front; the deal screen's photo tap is then expected to start an activity
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    @Test
    public void anOrderIsVisitedAndHandledAndAnotherShippedBack() throws Exception {
        // Tab 0 of the REPAIRE_ORDER list, which listOf waits to show two rows.
        PhoneMaintain_MyOrderActivity orders = open("REPAIRE_ORDER", 0);
        RecyclerView list = listOf(orders, 0, 2);
        assertEquals("去上门", action(list, 0).getText().toString());
        action(list, 0).performClick();
        // The visit sends only the order id, compared as an exact string, so key order and spacing
        // matter.
        assertEquals("{\"id\":\"WX24050601\"}", TestRun.request(server, "/authapi/rp-admin/visite").body);
        // After the visit the list reloads; this waits until it again has two rows and the first
        // row's action has become 去处理.
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2 && "去处理".contentEquals(action(list, 0).getText())));
        assertEquals("待处理", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_type)).getText().toString());

        action(list, 0).performClick();
        PhoneMaintain_gotoDeal_Activity deal = TestRun.next(orders, PhoneMaintain_gotoDeal_Activity.class);
        RecyclerView devices = deal.findViewById(R.id.rv_deal);
        assertTrue(TestRun.settleUntil(() -> devices.getChildCount() == 1));
        // A save with no photo is refused with a toast naming the first picture, and no
        // handle-order request may have been sent.
        tap(deal.findViewById(R.id.tv_deal_save));
        assertEquals("第1个图片未上传", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/handle-order")));

        View device = devices.getChildAt(0);
        device.findViewById(R.id.img_phone_pic).performClick();
        // getNextStartedActivity takes the picker intent, which receiveResult then answers.
        Intent picker = shadowOf(deal).getNextStartedActivity();
        java.io.File chair = java.io.File.createTempFile("chair", ".jpg");
        java.nio.file.Files.write(chair.toPath(), new byte[] {1, 2, 3});
        ArrayList<String> photo = new ArrayList<>(List.of(chair.getPath()));
        // Delivers RESULT_OK with the "selectItems" path list to the deal screen as the picker
        // would.
        shadowOf(deal).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", photo));
        // The picked file must be uploaded; the upload's answer supplies the picture path later
        // sent with the order.
        TestRun.request(server, "/api/upload");
        ((EditText) device.findViewById(R.id.et_phone_serial_num)).setText("AJ15-0231");
        ((RecyclerView) device.findViewById(R.id.lv_phone_show_problem)).getChildAt(0).performClick();
        PopupWindow problems = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = problems.getContentView().findViewById(R.id.rv_choose_problem);
        // Waits until both problem choices have loaded before picking the first.
        TestRun.settleUntil(() -> choices.getChildCount() == 2);
        choices.getChildAt(0).performClick();
        problems.getContentView().findViewById(R.id.tv_popup_three_level_linkage_sure).performClick();
        // The total follows the chosen problem's price in the stub data.
        assertEquals("合计：¥80.00", ((TextView) deal.findViewById(R.id.tv_deal_money)).getText().toString());
        tap(deal.findViewById(R.id.tv_deal_save));

        // contains checks let the body hold other fields in any order; passing the body as the
        // message shows it on failure.
        RecordedRequest handled = TestRun.request(server, "/authapi/rp-admin/handle-order");
        assertTrue(handled.body, handled.body.contains("\"orderNo\":\"WX24050601\""));
        // The path comes from the upload answer, not from the local file.
        assertTrue(handled.body, handled.body.contains("\"picturePath\":\"/repair/pic-1.jpg\""));
        assertTrue(handled.body, handled.body.contains("\"serialNum\":\"AJ15-0231\""));
        assertTrue(handled.body, handled.body.contains("\"problemIds\":[\"PB1\"]"));
        // Saving starts the order list again.
        TestRun.settleUntil(() -> shadowOf(deal).peekNextStartedActivity() != null);
        PhoneMaintain_MyOrderActivity afterDeal = TestRun.next(deal, PhoneMaintain_MyOrderActivity.class);
        RecyclerView updated = listOf(afterDeal, 0, 2);
        assertEquals("已完成", ((TextView) updated.getChildAt(0).findViewById(R.id.tv_order_type)).getText().toString());

        // The second row is the order shipped below.
        assertEquals("去寄件", action(updated, 1).getText().toString());
        action(updated, 1).performClick();
        PhoneMaintain_repair_to_ship_Activity ship = TestRun.next(afterDeal, PhoneMaintain_repair_to_ship_Activity.class);
        // Waits for the express companies to load, then settles so the chooser has them.
        TestRun.request(server, "/authapi/rp-admin/find-expresses");
        TestRun.settle();
        tap(ship.findViewById(R.id.rl_choose_express));
        // Confirming without picking keeps the first company, checked as 顺丰速运 with id E1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_three_level_linkage_sure).performClick();
        assertEquals("顺丰速运", ((TextView) ship.findViewById(R.id.tv_express_type)).getText().toString());
        ((EditText) ship.findViewById(R.id.et_express_order)).setText("SF1234567890");
        tap(ship.findViewById(R.id.tv_sure));

        RecordedRequest shippedBack = TestRun.request(server, "/authapi/rp-admin/ship-order");
        assertTrue(shippedBack.body, shippedBack.body.contains("\"expressId\":\"E1\""));
        assertTrue(shippedBack.body, shippedBack.body.contains("\"orderNo\":\"WX24042802\""));
        assertTrue(shippedBack.body, shippedBack.body.contains("\"shipMailNo\":\"SF1234567890\""));
        // The class-name check waits for the order list, not for any other activity the ship
        // screen may start.
        TestRun.settleUntil(() -> shadowOf(ship).peekNextStartedActivity() != null
                && shadowOf(ship).peekNextStartedActivity().getComponent().getClassName().endsWith("MyOrderActivity"));
        PhoneMaintain_MyOrderActivity afterShip = TestRun.next(ship, PhoneMaintain_MyOrderActivity.class);
        // Tab 2, with two rows; the shipped order's action is hidden.
        RecyclerView shipped = listOf(afterShip, 2, 2);
        assertEquals("已寄回", ((TextView) shipped.getChildAt(1).findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals(View.GONE, action(shipped, 1).getVisibility());
    }

    /** The work orders as the person tab opens them, on the tab of the given index. */
    private static PhoneMaintain_MyOrderActivity open(String whose, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneMaintain_MyOrderActivity.class)
                .putExtra("WHOSE_ORDER", whose).putExtra("POSITION", tab);
        return Robolectric.buildActivity(PhoneMaintain_MyOrderActivity.class, intent).setup().get();
    }

    /** The list of the tab of the given index, once it shows rows orders. */
    private static RecyclerView listOf(PhoneMaintain_MyOrderActivity orders, int tab, int rows) throws InterruptedException {
        // A one-element array lets the lambda store the found list, since it can only capture
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestRun.settleUntil(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                // Fragments without arguments or a view are skipped; getInt yields 0 when
                // "FRAGMENT_TYPE" is absent, so such a fragment matches tab 0.
                if (page.getArguments() != null && page.getArguments().getInt("FRAGMENT_TYPE") == tab && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.rv_order_list);
                }
            }
            return list[0] != null && list[0].getChildCount() == rows;
        });
        // settleUntil's result is not asserted, so this assertion fails if the rows never reached
        // the count, and a NullPointerException occurs if no list was found.
        assertEquals(rows, list[0].getChildCount());
        return list[0];
    }

    private static TextView action(RecyclerView list, int row) {
        // Null if the list has fewer attached rows than row.
        return list.getChildAt(row).findViewById(R.id.tv_order_action);
    }

    /** A tap, and the frame after it (ButterKnife's click listeners take one tap a frame). */
    private static void tap(View view) {
        view.performClick();
        // Runs queued main-thread work, including what the click posts, before the caller's next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
