package com.alvatix.meimiaomiao.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.SocialDrAuthActivity;
import com.alvatix.meimiaomiao.activity.SocialDrAuthSuccessActivity;
import com.alvatix.meimiaomiao.activity.SocialDrUploadPicActivity;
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

/** Job 41: an uncertified doctor certifies from 设置 → 账号与安全 → 医生认证: name and title, the material type and its photo, then the review. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
    /**
     * Passed to TestRun.fromAlbum as the album the photo is picked from; JUnit deletes it after
     * the test.
     */
    @Rule
    public final TemporaryFolder album = new TemporaryFolder();

    @Test
    public void theDoctorCertificationGoesToReview() throws Exception {
        // Screens that other test classes started may still wait in Robolectric's queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        TestRun.online();
        TestRun.signIn("tok-1");
        // These grants come before any screen opens, so they are already in place when the upload
        // screen picks from the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone extra given in open() is the one the review screen must show.
        AccountSecurityActivity security = open();
        security.findViewById(R.id.rl_dr_auth).performClick();
        SocialDrAuthActivity form = TestRun.next(security, SocialDrAuthActivity.class);

        // With the name still empty, the button must only toast and start nothing, so the name
        // check runs before any navigation.
        form.findViewById(R.id.btn).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        ((TextView) form.findViewById(R.id.edit_name)).setText("张三");
        // The title list is awaited before the picker opens so the wheel has its items; index 2 of
        // the seeded list must read 主治医师, as the next assertion checks.
        TestRun.request(server, "/list-titlePost");
        TestRun.settle();
        form.findViewById(R.id.txt_request).performClick();
        ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wheel_picker)).setSelectedItemPosition(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        // The title text is read only after the main looper has run 500 ms of posted work, which
        // the confirm's effect needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("主治医师", ((TextView) form.findViewById(R.id.txt_request)).getText().toString());
        form.findViewById(R.id.btn).performClick();
        SocialDrUploadPicActivity upload = TestRun.next(form, SocialDrUploadPicActivity.class);

        upload.findViewById(R.id.txt_material_type).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // A click needs a bound view holder, so the wait is for row 0 to exist, not just for the
        // adapter.
        assertTrue(TestRun.settleUntil(() -> types.findViewHolderForAdapterPosition(0) != null));
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView photos = upload.findViewById(R.id.recycler);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestRun.fromAlbum(upload, album, "licence.jpg");
        // The list reaching two items shows the picked photo was taken up.
        assertTrue(TestRun.settleUntil(() -> photos.getAdapter().getItemCount() == 2));

        upload.findViewById(R.id.btn_post).performClick();
        RecordedRequest sent = TestRun.request(server, "/doctor-info/submit-auth");
        assertEquals(JsonParser.parseString("{\"realName\":\"张三\",\"titlePost\":\"主治医师\",\"authType\":1,"
                + "\"photos\":\"/drauth/pic-1.jpg\"}"), JsonParser.parseString(sent.body));
        // peek leaves the started intent in place for TestRun.next to take and check.
        assertTrue(TestRun.settleUntil(() -> shadowOf(upload).peekNextStartedActivity() != null));
        SocialDrAuthSuccessActivity review = TestRun.next(upload, SocialDrAuthSuccessActivity.class);
        TextView inform = review.findViewById(R.id.txt_inform);
        assertTrue(TestRun.settleUntil(() -> inform.getText().toString().startsWith("我们将在1个工作日内进行审核")));
        // The four fields are joined so that one failure shows all of them.
        assertEquals("张三 | 主治医师 | 13800000000 | 确定", text(review, R.id.txt_name) + " | " + text(review, R.id.txt_type)
                + " | " + text(review, R.id.txt_phone) + " | " + text(review, R.id.btn));

        // The shop keeps it: account security now opens the review, not the form.
        AccountSecurityActivity again = open();
        // The new screen settles before the click, so it has its network answers when it picks the
        // review over the form.
        TestRun.settle();
        again.findViewById(R.id.rl_dr_auth).performClick();
        TestRun.next(again, SocialDrAuthSuccessActivity.class);
    }

    /** As the settings screen opens it. */
    private static AccountSecurityActivity open() throws InterruptedException {
        // authType goes in as the string "-1", not as a number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)
                .putExtra("authType", "-1").putExtra("phone", "13800000000");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup().get();
        TestRun.settle();
        return security;
    }

    /**
     * Throws if the id is missing or names a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
