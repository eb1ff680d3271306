/*
 * Drives the engineer certification flow from start to finish under Robolectric against a
 * recording stub shop server. A signed-in user opens the engineer status screen, follows its
 * button into the form, fills every field through dialogs and child screens started for result,
 * submits, and reopens the status screen to see the review pending. Each child screen is built by
 * hand from the intent the form asked to start, and its result is fed back with receiveResult,
 * after which the main looper is idled so the form applies it. The helpers read and tap whatever
 * dialog was shown last.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 54: a user who is no engineer yet fills in the certification, with his ID card photos from the album, and sends it for review. */
@RunWith(RobolectricTestRunner.class)
public class EngineerCertificFeedbackActivityNoTest {

    /**
     * The rule serves the "first-start" data set and records every request, so the test can check
     * both what the screens show and the bodies they send.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
    /**
     * A fresh directory for each test, removed afterwards, which TestRun.fromAlbum uses as the
     * photo album for the ID card picks.
     */
    @Rule
    public final TemporaryFolder album = new TemporaryFolder();

    @Test
    public void theCertificationGoesToReview() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // The media and storage permissions are granted before any screen opens, so they are
        // already in place for the later album picks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EngineerCertificFeedbackActivityNo status = open(); // person tab, 工程师主页
        // The button only becomes visible once the status screen has loaded, so the test waits
        // with settleUntil rather than idling a fixed time.
        assertTrue(TestRun.settleUntil(() -> status.button.getVisibility() == View.VISIBLE));
        assertEquals("认证工程师", status.button.getText().toString());
        status.button.performClick();
        EngineerCertificActivity form = TestRun.next(status, EngineerCertificActivity.class);

        // Submitting the empty form must be refused on the device: the phone check's toast shows,
        // and no upload request reaches the server.
        form.button.performClick();
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        // Queued work is run first, so the absence of an upload is checked after one would have
        // been sent.
        TestRun.settle();
        assertNull(server.requests().stream().filter(r -> r.path.endsWith("/upload")).findFirst().orElse(null));
        form.editPhone.setText("13800001234");
        form.txtCity.performClick();
        // The province wheel shows only once the city dialog has loaded; confirming before that
        // would pick nothing.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province).getVisibility() == View.VISIBLE));
        confirm(R.id.txt_confirm);
        form.txtStartTime.performClick();
        confirm(R.id.txt_confirm);
        form.txtEndTime.performClick();
        ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_province)).setSelectedItemPosition(18);
        confirm(R.id.txt_confirm);
        form.txtSkill.performClick();
        pickFirstDevice(form);
        form.txtVisit.performClick();
        pickFirstDevice(form);
        // The first area added at the picker defaults covers the whole city, and it is removed
        // below.
        form.btnAddLocation.performClick();
        confirm(R.id.txt_confirm);
        View remove = form.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick(); // 浙江省 杭州市 全市 goes, so that one of its districts can be added
        form.btnAddLocation.performClick();
        ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_county)).setSelectedItemPosition(1);
        confirm(R.id.txt_confirm);
        // After the remove and the re-add with the county wheel at position 1, exactly one area is
        // left, and its label names the district.
        assertEquals(1, form.recycler.getAdapter().getItemCount());
        assertEquals("浙江省 杭州市 西湖区", ((TextView) form.recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt)).getText().toString());
        form.txtIdCard.performClick();
        // The form starts the ID card screen for result, and the test builds that screen from the
        // same intent so the extras match.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        EngineerCertificPicActivity photos = Robolectric.buildActivity(EngineerCertificPicActivity.class, asked).setup().get();
        photos.picFront.performClick();
        TestRun.fromAlbum(photos, album, "front.jpg");
        photos.picBack.performClick();
        TestRun.fromAlbum(photos, album, "back.jpg");
        photos.button.performClick();
        // The photo screen's code and intent are returned under the original request; idling the
        // looper lets the form update its label to 已上传.
        shadowOf(form).receiveResult(asked, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省 杭州市 | 09:00-18:00 | 牙科综合治疗台 | 牙科综合治疗台 | 已上传", form.txtCity.getText() + " | "
                + form.txtStartTime.getText() + "-" + form.txtEndTime.getText() + " | " + form.txtSkill.getText() + " | "
                + form.txtVisit.getText() + " | " + form.txtIdCard.getText());

        form.button.performClick();
        RecordedRequest sent = TestRun.request(server, "/referReview");
        // Both sides are parsed, so the JSON trees are compared and key order and spacing don't
        // matter; both service lists hold the id of the first device picked.
        assertEquals(JsonParser.parseString("{\"province\":\"浙江省\",\"city\":\"杭州市\",\"phone\":\"13800001234\","
                + "\"startTime\":\"09:00\",\"endTime\":\"18:00\",\"goodServices\":[1],\"doorServices\":[1],"
                + "\"regionList\":[{\"province\":\"浙江省\",\"city\":\"杭州市\",\"region\":\"西湖区\"}],"
                + "\"idCard\":\"/engineer/card-1-0.jpg\",\"idCardBack\":\"/engineer/card-2-1.jpg\"}"), JsonParser.parseString(sent.body));
        // A progress dialog may still be the latest, and shown returns "" for it, so the wait
        // lasts until the success dialog replaces it.
        assertTrue(TestRun.settleUntil(() -> shown(R.id.txt_title).startsWith("恭喜您")));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        assertTrue(form.isFinishing());

        // A fresh status screen loads again from the server, which now reports the review as
        // pending; its button is INVISIBLE, so it keeps its space.
        EngineerCertificFeedbackActivityNo again = open();
        assertTrue(TestRun.settleUntil(() -> shown(R.id.txt_content).equals("苗苗正在加速审核中，请您耐心等待哦~")));
        assertEquals(View.INVISIBLE, again.button.getVisibility());
    }

    private static EngineerCertificFeedbackActivityNo open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EngineerCertificFeedbackActivityNo.class);
        // setup runs create, start and resume, so the screen has begun loading when it is
        // returned.
        return Robolectric.buildActivity(EngineerCertificFeedbackActivityNo.class, intent).setup().get();
    }

    /** The text of the view id of the dialog shown last; "" while another dialog (the progress) is the last. */
    private static String shown(int id) {
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Taps a button of the picker shown last, and lets it slide away. */
    private static void confirm(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The looper clock is moved on half a second so delayed dismiss work runs before the next
        // tap opens another dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** On the device picker the form opened: the first large device, confirmed, handed back to the form. */
    private static void pickFirstDevice(Activity form) throws InterruptedException {
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker is built from the exact intent the form started, so its request code and
        // extras match what the form expects back.
        EngineerSelectItemActivity picker = Robolectric.buildActivity(EngineerSelectItemActivity.class, asked).setup().get();
        RecyclerView big = picker.recyclerBig;
        // The first row exists only once the device list has loaded, so the test waits for its
        // view holder before tapping it.
        assertTrue(TestRun.settleUntil(() -> big.findViewHolderForAdapterPosition(0) != null));
        big.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.btnConfirm.performClick();
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
