/*
 * Claims a warranty repair for a purchased device: list the covered devices, open the claim form
 * for the first one, fill in the pickup address and visit time, and show that a claim without a
 * fault description uploads nothing. It then attaches a temporary file as the gallery pick and
 * checks that the created order carries the fault, picture path, device order number, address,
 * time and product. Last, it reaches the repair order list, taps 售后完成 on an approved claim, and
 * checks the request that sends and the list reload after it. Sign-in and media permissions are
 * set up before each test.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.entity.user.Address;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 51: a warranty repair claimed for a purchased device (after-sale records, "申请售后"). */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleDeviceListActivityTest {

    /**
     * Each request is recorded, so the order body can be checked field by field after the taps.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Runs before each test, so the list screen opens signed in and the gallery pick is not held
     * up by a permission check.
     */
    @Before
    public void signedIn() {
        TestRun.online();
        TestRun.signIn("tok-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aSmallDeviceUnderWarrantyIsClaimedWithItsFaultAndPhoto() throws Exception {
        AfterSaleDeviceListActivity devices = Robolectric.buildActivity(AfterSaleDeviceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSaleDeviceListActivity.class)).setup().get();
        // The device list is requested with equipmentSize 1 in its JSON body. The assertion
        // message prints that body on failure.
        RecordedRequest list = TestRun.request(server, "/authapi/rp/find-repair-warrantyProducts");
        assertTrue(list.body, list.body.contains("\"equipmentSize\":1"));
        RecyclerView rows = devices.findViewById(R.id.recycler);
        // Two devices are listed, and the first is the one claimed.
        assertTrue(TestRun.settleUntil(() -> rows.getChildCount() == 2));
        rows.getChildAt(0).performClick();
        AfterSaleEditActivity claim = TestRun.next(devices, AfterSaleEditActivity.class);
        assertEquals("寄件报修", ((TextView) claim.findViewById(R.id.txt_toolbar_title)).getText().toString());

        tap(claim.findViewById(R.id.txt_address));
        Intent pickAddress = shadowOf(claim).getNextStartedActivity();
        // Delivers the result as if the address picker returned address A1, which reappears as
        // addrId in the order.
        shadowOf(claim).receiveResult(pickAddress, Activity.RESULT_OK, new Intent().putExtra("addressId", "A1")
                .putExtra("ADDRESS_BEAN", new Address("A1", "张医生", "13800000000", "科技园路1号", "广东省", "深圳市", "南山区")));
        tap(claim.findViewById(R.id.txt_reverse_time));
        Dialog eta = ShadowDialog.getLatestDialog();
        RecyclerView dates = eta.findViewById(R.id.recycler_date);
        // The wait is not asserted. The test then picks the second date and the first time slot.
        TestRun.settleUntil(() -> dates.getChildCount() > 1);
        dates.getChildAt(1).performClick();
        ((RecyclerView) eta.findViewById(R.id.recycler_time)).getChildAt(0).performClick();
        eta.findViewById(R.id.txt_confirm).performClick();
        // Reads the chosen label back, so the takeTime check does not depend on today's date.
        String visit = ((TextView) claim.findViewById(R.id.txt_reverse_time)).getText().toString();

        tap(claim.findViewById(R.id.btn_apply));
        assertEquals("请补充问题描述", ShadowToast.getTextOfLatestToast());
        // Without a description, the claim stops at a notice before any picture upload.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/warrantyImageUpload")));

        ((EditText) claim.findViewById(R.id.edit)).setText("灯头不亮");
        ((RecyclerView) claim.findViewById(R.id.recycler)).getChildAt(0).performClick();
        // Runs the looper so the picture dialog fragment is attached before it is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment photo = (DialogFragment) claim.getSupportFragmentManager().findFragmentByTag("dialog");
        photo.getDialog().findViewById(R.id.take_photo_gallery).performClick();
        // Waits until the gallery intent has been started, so there is a request to answer.
        TestRun.settleUntil(() -> shadowOf(claim).peekNextStartedActivity() != null);
        // The three bytes only give the Uri a real file. Their content is not checked.
        File picked = File.createTempFile("lamp", ".jpg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        shadowOf(claim).receiveResult(shadowOf(claim).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // With a description and a picture, the claim uploads the picture and then creates the
        // order.
        tap(claim.findViewById(R.id.btn_apply));

        RecordedRequest order = TestRun.request(server, "/authapi/rp/create-order");
        assertTrue(order.body, order.body.contains("\"faultDescription\":\"灯头不亮\""));
        // The order carries the uploaded picture's path, so the upload has to finish before the
        // order is sent.
        assertTrue(order.body, order.body.contains("\"servicePicUrl\":\"/warranty/pic-1.jpg\""));
        assertTrue(order.body, order.body.contains("\"mySqlOrderNo\":\"D240618007\""));
        assertTrue(order.body, order.body.contains("\"addrId\":\"A1\""));
        assertTrue(order.body, order.body.contains("\"takeTime\":\"" + visit + "\""));
        assertTrue(order.body, order.body.contains("\"serviceProductId\":\"P205\""));
        // After the order is created, the app moves on to the repair order list.
        TestRun.settleUntil(() -> shadowOf(claim).peekNextStartedActivity() != null);
        PhoneMaintain_MyOrderActivity orders = TestRun.next(claim, PhoneMaintain_MyOrderActivity.class);
        // The state view appears only once the orders have loaded.
        assertTrue(TestRun.settleUntil(() -> orders.findViewById(R.id.tv_my_order_state) != null));
        assertEquals("RP1", ((TextView) orders.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("申请中", ((TextView) orders.findViewById(R.id.tv_my_order_state)).getText().toString());

        RecyclerView claims = orders.findViewById(R.id.rv_order_list);
        // Row 2 is the approved claim. It is scrolled into view so its holder gets bound.
        claims.scrollToPosition(2);
        assertTrue(TestRun.settleUntil(() -> claims.findViewHolderForAdapterPosition(2) != null));
        View approved = claims.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("RP24061001 等待工程师上门", text(approved, R.id.tv_order_name) + " " + text(approved, R.id.tv_my_order_state));
        TextView done = approved.findViewById(R.id.btn_aftersale_done);
        assertTrue(done.getVisibility() == View.VISIBLE && "售后完成".contentEquals(done.getText()));
        done.performClick();
        // Marking a claim done sends only its order number as JSON.
        assertEquals("{\"orderNo\":\"RP24061001\"}", TestRun.request(server, "/authapi/rp/find-repair-warrantyCompleted").body);
        // The list reloads its tab, 维修中, which the claim done has left.
        assertTrue(TestRun.settleUntil(() -> claims.getAdapter().getItemCount() == 2));
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** A tap, and the frame after it (ButterKnife's click listeners take one tap a frame). */
    private static void tap(View view) {
        // Runs the looper after the click, so the next tap in the test is accepted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
