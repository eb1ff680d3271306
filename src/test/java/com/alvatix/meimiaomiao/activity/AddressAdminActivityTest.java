/*
 * Drives the shipping-address screens end to end against a stub shop server: sign in, open the
 * person tab, follow its address count into the list, add an address, edit an existing one, then
 * check the tab's count again. The list screen is paused and stopped while the add or edit screen
 * is on top, and then restarted, which makes the list fetch again. The server rule records every
 * request, and the test reads them back by path suffix to check what the app sent. Taps on guarded
 * buttons need the main looper run, and a second to pass, between them.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Job 23 from 收货地址管理, opened by the person tab's 收货地址 count (tab five). */
@RunWith(RobolectricTestRunner.class)
public class AddressAdminActivityTest {

    /**
     * Serves the first-start stub data and records each request the app makes, so assertions can
     * inspect request bodies after the UI acts.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * 新增收货地址: saving with no name only shows the app's notice; a filled form (area picked on the
     * wheels) is sent, and the list shows the new address when the screen is back. 编辑 on 李护士's
     * address: another district and street are sent, and the list shows them when it is back. Back on the
     * person tab, 收货地址 counts the new address.
     */
    @Test
    public void aNewAddressAndAnEditedOneAreSentAndListedWhenTheListIsBack() throws Exception {
        // Both calls run before any activity is built, so the tabs start online and signed in with
        // this token.
        TestRun.online();
        TestRun.signIn("tok-address");
        // Clears the static tap guard before the first click of this run.
        noTapYet();
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        tabs.get().findViewById(R.id.nav_view).findViewById(R.id.navigation_five).performClick();
        // The count reads two before anything is added, which matches the two rows awaited in the
        // list below.
        assertTrue(TestRun.settleUntil(() -> tabs.get().findViewById(R.id.nested_scroll) != null && "收货地址\n2".contentEquals(addresses(tabs).getText())));
        addresses(tabs).performClick();
        // Builds the list from the intent the tab actually started, so any extras the tab attaches
        // reach the screen.
        ActivityController<AddressAdminActivity> admin = Robolectric.buildActivity(AddressAdminActivity.class,
                shadowOf(tabs.get()).getNextStartedActivity()).setup();
        RecyclerView list = admin.get().findViewById(R.id.rv_addressadmin_address);
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 2));

        admin.get().findViewById(R.id.btn_addressadmin_add).performClick();
        AddReceiveAddressActivity add = TestRun.next(admin.get(), AddReceiveAddressActivity.class);
        // Stopping the list here and restarting it later is what makes it search again: that gives
        // one search at first open and one on return, the two counted further down.
        admin.pause().stop();
        // Lets a second pass so the save tap is not swallowed as a double tap.
        waitASecond();
        add.findViewById(R.id.btn_add_receive_address_save).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // A save with no name shows a notice and sends no add request.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("user/addDeliveryAddress")));

        ((EditText) add.findViewById(R.id.et_add_receive_address_receive)).setText("赵医生");
        ((EditText) add.findViewById(R.id.et_add_receive_address_phone)).setText("13700000003");
        ((EditText) add.findViewById(R.id.et_add_receive_address_detail)).setText("滨江路 5 号");
        // The popup is compared by identity below, because an earlier popup can still be the
        // latest one after the tap.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        add.findViewById(R.id.layRl_editaddress_choiceAddress).performClick();
        // Requires the area-list request to have been made before the test waits for the wheels.
        TestRun.request(server, "api/getAddress");
        assertTrue(TestRun.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before));
        PopupWindow area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming without turning the wheels keeps their first items, which are sent as
        // code●name for province, city and district.
        area.getContentView().findViewById(R.id.tv_popup_three_level_linkage_sure).performClick();
        waitASecond();
        add.findViewById(R.id.btn_add_receive_address_save).performClick();

        // The add request has a JSON body, unlike the multipart after-sale form.
        JsonObject sent = JsonParser.parseString(TestRun.request(server, "user/addDeliveryAddress").body).getAsJsonObject();
        assertEquals("赵医生", sent.get("name").getAsString());
        assertEquals("13700000003", sent.get("phone").getAsString());
        assertEquals("330000●浙江省", sent.get("province").getAsString());
        assertEquals("330100●杭州市", sent.get("city").getAsString());
        assertEquals("330106●西湖区", sent.get("district").getAsString());
        assertEquals("滨江路 5 号", sent.get("address").getAsString());
        // The test never sets the default flag, so it goes out as false.
        assertFalse(sent.get("isDefault").getAsBoolean());
        assertTrue(TestRun.settleUntil(add::isFinishing));

        // Restarting the list triggers a fresh search, and the search now returns three addresses.
        admin.restart().start().resume();
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 3));
        // Position 2 may not be laid out yet, and findViewHolderForAdapterPosition returns null
        // for a row that is not bound, so the test scrolls to it and waits.
        list.scrollToPosition(2);
        assertTrue(TestRun.settleUntil(() -> list.findViewHolderForAdapterPosition(2) != null));
        View added = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("赵医生", ((TextView) added.findViewById(R.id.tv_item_addressadmin_receiver)).getText().toString());
        // The row joins province, city, district and street with no separators.
        assertEquals("浙江省杭州市西湖区滨江路 5 号", ((TextView) added.findViewById(R.id.tv_item_addressadmin_detail)).getText().toString());
        long searches = server.requests().stream().filter(r -> r.path.endsWith("user/searchDeliveryAddress")).count();
        // Exactly two searches: the first open and the restart. A third would mean an extra
        // reload.
        assertEquals(2, searches);

        // Row 1 is the existing address that the edit targets.
        View nurse = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李护士", ((TextView) nurse.findViewById(R.id.tv_item_addressadmin_receiver)).getText().toString());
        nurse.findViewById(R.id.ll_item_address_admin_edit).performClick();
        EditReceiveAddressActivity edit = TestRun.next(admin.get(), EditReceiveAddressActivity.class);
        admin.pause().stop();
        EditText street = edit.findViewById(R.id.et_editaddress_detail);
        // The edit form opens filled with the saved street.
        assertEquals("文三路2号", street.getText().toString());
        street.setText("江南大道 8 号");
        PopupWindow beforeEdit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitASecond();
        edit.findViewById(R.id.layRl_editaddress_choiceAddress).performClick();
        TestRun.request(server, "api/getAddress");
        assertTrue(TestRun.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != beforeEdit));
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelPicker district = wheels.findViewById(R.id.wp_popup_three_level_linkage_region);
        // The district wheel starts at the saved district, not at its first item.
        assertEquals("西湖区", district.getData().get(district.getCurrentItemPosition()));
        // Index 1 is the other district, which shows in the summary line and is sent as
        // 330108●滨江区.
        district.setSelectedItemPosition(1);
        wheels.findViewById(R.id.tv_popup_three_level_linkage_sure).performClick();
        assertEquals("浙江省杭州市滨江区", ((TextView) edit.findViewById(R.id.tv_editaddress_simple)).getText().toString());
        waitASecond();
        edit.findViewById(R.id.tv_editaddress_save).performClick();

        JsonObject edited = JsonParser.parseString(TestRun.request(server, "user/updateDeliveryAddress").body).getAsJsonObject();
        // The existing id goes out, so the record is updated and not added. The untouched name
        // passes through unchanged.
        assertEquals("A2", edited.get("id").getAsString());
        assertEquals("李护士", edited.get("name").getAsString());
        assertEquals("330108●滨江区", edited.get("district").getAsString());
        assertEquals("江南大道 8 号", edited.get("address").getAsString());
        assertFalse(edited.get("isDefault").getAsBoolean());
        assertTrue(TestRun.settleUntil(edit::isFinishing));

        admin.restart().start().resume();
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1
                && "浙江省杭州市滨江区江南大道 8 号".equals(((TextView) list.getChildAt(1).findViewById(R.id.tv_item_addressadmin_detail)).getText().toString())));
        assertEquals("李护士", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_addressadmin_receiver)).getText().toString());

        // Pausing and resuming the tabs lets the person tab count again. It now reads three.
        tabs.pause().resume();
        assertTrue(TestRun.settleUntil(() -> "收货地址\n3".contentEquals(addresses(tabs).getText())));
    }

    /** The person tab's 收货地址 count (the other tabs may hold a tv_address too). */
    private static TextView addresses(ActivityController<MainActivity> tabs) {
        // Scoped to the scroll view, because another tab may hold a view with the same id.
        return tabs.get().findViewById(R.id.nested_scroll).findViewById(R.id.tv_address);
    }

    /** The save button ignores a second tap within a second, as a user's taps are apart. */
    private static void waitASecond() {
        // Advances the main looper's clock by one second and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The app's double-tap guard (FastClickUtil) keeps the time of the last tap in a static field,
     * which outlives an earlier test run in the same sandbox; this run starts as the app does, with none.
     */
    private static void noTapYet() throws ReflectiveOperationException {
        // The field is static, so setBoolean takes null as its target. Resetting it to false lets
        // the first tap through.
        Field clicked = FastClickUtil.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.setBoolean(null, false);
    }
}
