/*
 * Drives the personal-centre tab of MainActivity under Robolectric against a stub shop server
 * loaded with the first-start data. Each test checks both what the screens show and the JSON or
 * form bodies the app sends. Every test is signed in by signedIn, opens tab five through tabFive,
 * then taps on to further activities, reaching them with TestRun.next or by building them from the
 * host's next started intent. The server rule records every request: TestRun.request waits for a
 * matching one, while the private request helper only looks at what has already arrived, so a test
 * can show that a rejected form sent nothing. The host field is set by tabFive and read by
 * showsName and the tests, so tabFive must run first.
 */
package com.alvatix.meimiaomiao.activity.main.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.AccountManageActivity;
import com.alvatix.meimiaomiao.activity.AddAccountActivity;
import com.alvatix.meimiaomiao.activity.ClinicNameActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;
import com.alvatix.meimiaomiao.activity.PersonalDataActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.dialog.DialogUnregisterAccount;
import com.alvatix.meimiaomiao.module.account.AccountCancellationActivity;
import com.alvatix.meimiaomiao.module.account.ModifyPwdSettingActivity;
import com.alvatix.meimiaomiao.module.account.SettingActivity;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 25 to 31: what the signed-in user does from the personal centre (tab five). */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    /**
     * A JUnit rule, so a fresh stub server with the first-start data runs around each test, and
     * its recorded requests are what the assertions read.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /**
     * Set by tabFive and read by showsName; it stays null until tabFive has run in the current
     * test.
     */
    private MainActivity host;

    /**
     * Runs before each test, so every test starts online, signed in with the same token, and with
     * the Seller role stored.
     */
    @Before
    public void signedIn() throws ReflectiveOperationException {
        // The double-tap guard remembers the last tap in a static; the clock starts anew for each test.
        java.lang.reflect.Field clicked = FastClickUtil.class.getDeclaredField("clicked");
        // The field is private, so setAccessible is needed before the write; the null target works
        // because the field is static.
        clicked.setAccessible(true);
        // Clearing it means the first tap of a test is not taken for a repeat of the last tap of
        // the test before.
        clicked.setBoolean(null, false);
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        // The role is written to shared preferences directly, next to the token that
        // TestRun.signIn sets up, under the application context every screen can read.
        MySharedPreference.save("roles", "Seller", RuntimeEnvironment.getApplication());
    }

    /** The tab host with tab five shown and its summary read. */
    private MainActivity tabFive() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is tapped.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // navigation_five is the menu item view inside nav_view, so it is looked up there and
        // clicked like a user tap.
        host.findViewById(R.id.nav_view).findViewById(R.id.navigation_five).performClick();
        // Waiting for the centre to show the name clinic01 shows that the summary answer has been
        // bound before any test reads the counts; a timeout fails here.
        assertTrue(TestRun.settleUntil(() -> showsName("clinic01")));
        return host;
    }

    /** The centre's name (the home tab's product rows hold a tv_name too, ahead of tab five's). */
    private boolean showsName(String name) {
        // Searching inside nested_scroll rather than the whole activity skips the home tab's
        // tv_name rows, which host.findViewById would meet first; nested_scroll is null until tab
        // five's layout exists.
        View person = host.findViewById(R.id.nested_scroll);
        // contentEquals compares the text directly against the CharSequence, with no String to
        // build first.
        return person != null && name.contentEquals(((TextView) person.findViewById(R.id.tv_name)).getText());
    }

    /**
     * Null-safe, so settleUntil can poll it before the screen's layout holds the view.
     */
    private static boolean shows(Activity screen, int id, String text) {
        TextView view = screen.findViewById(id);
        return view != null && text.contentEquals(view.getText());
    }

    /** The view of row position of list, once it is laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A view holder exists only once the RecyclerView has laid out that position, so this wait
        // keeps performClick from running on a null holder; a timeout fails the assertion.
        assertTrue(TestRun.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null));
        // Looked up again because the holder found inside the lambda is not kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView text(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void theCentreSumsUpTheAccountAndSwitchesToARelatedOne() throws Exception {
        // The first-start data holds one order in each of the three counted states, which is why
        // every badge below is one.
        tabFive();

        // The counts of what the shop holds: orders by state (O1001 to pay, O1002 to ship, O1003 shipped),
        // favourites, products viewed, addresses and the coupons unused.
        BottomNavigationView orders = host.findViewById(R.id.nav_order);
        BadgeDrawable toPay = orders.getBadge(R.id.menu_payment);
        // The badge must be visible, not only created, for its count to show on the strip.
        assertTrue(toPay.isVisible());
        assertEquals(1, toPay.getNumber());
        assertEquals(1, orders.getBadge(R.id.menu_shipments).getNumber());
        assertEquals(1, orders.getBadge(R.id.menu_receiving).getNumber());
        // Each label puts its caption and its count on two lines of one text; the coupons put the
        // count first, the other three put it last.
        assertEquals("商品收藏\n2", text(host, R.id.tv_collect).getText().toString());
        assertEquals("浏览记录\n2", text(host, R.id.tv_history).getText().toString());
        assertEquals("收货地址\n2", text(host, R.id.tv_address).getText().toString());
        assertEquals("2\n优惠券", text(host, R.id.tv_ticket).getText().toString());
        assertEquals("银卡会员", text(host, R.id.tv_vip_name).getText().toString());
        // The account's one wallet: its points, allowance and balance.
        assertEquals("600\n积分", text(host, R.id.tv_credits).getText().toString());
        assertEquals("¥5.00\n白条", text(host, R.id.tv_allowance).getText().toString());
        // The balance is polled rather than read at once, because the other values are already
        // checked while this one may not yet be bound.
        assertTrue(TestRun.settleUntil(() -> "¥1000.00\n余额".contentEquals(text(host, R.id.tv_balance).getText())));

        // The switch icon opens a dialog listing related accounts, and the tap on row 0 picks the
        // first of them.
        host.findViewById(R.id.iv_switch_account).performClick();
        Dialog accounts = ShadowDialog.getLatestDialog();
        RecyclerView list = accounts.findViewById(R.id.recycler);
        row(list, 0).performClick();

        // The switch call carries only the chosen account's id, here U2.
        RecordedRequest sent = TestRun.request(server, "/authapi/user/switchAccount");
        assertEquals("{\"id\":\"U2\"}", sent.body);
        assertTrue(TestRun.settleUntil(() -> showsName("示例口腔二号店")));
        // The token from the switch answer replaces the stored one, so later calls are made as the
        // new account.
        assertEquals("tok-U2", MySharedPreference.get("token", "", host));
        // The related account is an account of its own, with its own (empty) wallet.
        assertEquals("0\n积分", text(host, R.id.tv_credits).getText().toString());
        assertTrue(TestRun.settleUntil(() -> "¥0.00\n余额".contentEquals(text(host, R.id.tv_balance).getText())));
    }

    @Test
    public void aSubAccountIsAddedOnceItsPasswordIsLongEnough() throws Exception {
        // Row 3 of the function grid opens account management. That activity is built from the
        // started intent and not through TestRun.next, so its controller is kept for the pause and
        // resume below.
        RecyclerView functions = tabFive().findViewById(R.id.recycler);
        row(functions, 3).performClick();
        org.robolectric.android.controller.ActivityController<AccountManageActivity> opened = Robolectric.buildActivity(
                AccountManageActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        android.widget.ListView accounts = opened.get().findViewById(R.id.lv_accountmanage_company);
        // Four sub-accounts exist before one is added.
        assertTrue(TestRun.settleUntil(() -> accounts.getCount() == 4));
        opened.get().findViewById(R.id.img_accountmanage_add).performClick();
        AddAccountActivity add = TestRun.next(opened.get(), AddAccountActivity.class);
        text(add, R.id.et_addaccount_account).setText("cw138000000002");
        text(add, R.id.et_addaccount_accountName).setText("赵财务");
        // Five characters, one short of the six-to-twenty range that the toast below names.
        text(add, R.id.et_addaccount_pwd).setText("12345");

        add.findViewById(R.id.tv_addaccount_save).performClick();
        // Idling the main looper delivers the toast before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入密码6~20位", ShadowToast.getTextOfLatestToast());
        // The private request helper does not wait, so null here shows that the rejected form sent
        // nothing.
        assertEquals(null, request("/authapi/user/newSubAccount"));

        text(add, R.id.et_addaccount_pwd).setText("123456");
        add.findViewById(R.id.tv_addaccount_save).performClick();
        RecordedRequest sent = TestRun.request(server, "/authapi/user/newSubAccount");
        // Passing the body as the assertion message makes a failure print what was sent; the body
        // must name the typed user name and the Finance role.
        assertTrue(sent.body, sent.body.contains("\"userName\":\"cw138000000002\"") && sent.body.contains("\"role\":\"Finance\""));
        assertTrue(TestRun.settleUntil(add::isFinishing));
        // Pausing and resuming the management screen acts as a return from the add screen, which
        // reloads the list; the count of five checks the new account came back.
        opened.pause().resume();
        assertTrue(TestRun.settleUntil(() -> accounts.getCount() == 5));
    }

    @Test
    public void aFavouriteIsRemovedAndAnotherOneOpens() throws Exception {
        tabFive().findViewById(R.id.tv_collect).performClick();
        ContainerActivity favourites = TestRun.next(host, ContainerActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recycler);
        // The favourites screen is a ContainerActivity, and the first-start data holds two
        // favourites.
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 2));

        // tv_switch enters edit mode, in which a tap on a row selects it instead of opening it.
        favourites.findViewById(R.id.tv_switch).performClick();
        row(list, 0).performClick();
        favourites.findViewById(R.id.bt_delete).performClick();

        RecordedRequest sent = TestRun.request(server, "/authapi/product/historyCollectDelete");
        // Only the selected first favourite's id is sent.
        assertEquals("{\"ids\":[\"S101\"]}", sent.body);
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 1));
        // The label going back to 编辑 shows that edit mode was left after the delete.
        assertEquals("编辑", text(favourites, R.id.tv_switch).getText().toString());
        assertTrue(TestRun.settleUntil(() -> ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_main)).getText().toString().equals("光固化树脂")));

        // Out of edit mode the same tap opens the product: intent_int picks the commodity-detail
        // page and link carries the product id.
        row(list, 0).performClick();
        android.content.Intent product = shadowOf(favourites).getNextStartedActivity();
        assertEquals(ContainerEnum.COMMODITY_DETAIL.getContainerEnum(), product.getIntExtra("intent_int", 0));
        assertEquals("S102", product.getStringExtra("link"));

        // The browsing history: in edit mode a tap on a product (not on its box) ticks it, and 删除 sends it.
        host.findViewById(R.id.tv_history).performClick();
        ContainerActivity history = TestRun.next(host, ContainerActivity.class);
        RecyclerView days = history.findViewById(R.id.recycler);
        // History rows are days, and each day holds its own nested product list; the test works in
        // the first day's list.
        RecyclerView viewed = row(days, 0).findViewById(R.id.recycler_products);
        assertTrue(TestRun.settleUntil(() -> viewed.getAdapter().getItemCount() == 2));
        history.findViewById(R.id.tv_switch).performClick();
        View first = row(viewed, 0);
        first.performClick();
        assertTrue(((CompoundButton) first.findViewById(R.id.check_inner)).isChecked());
        history.findViewById(R.id.bt_delete).performClick();

        sent = TestRun.request(server, "/authapi/product/deleteHistory");
        // Only the ticked first product, P103, is sent.
        assertEquals("{\"ids\":[\"P103\"]}", sent.body);
        // Both the shorter list and the label going back to 编辑 are waited for, since each is
        // updated on its own.
        assertTrue(TestRun.settleUntil(() -> viewed.getAdapter().getItemCount() == 1 && "编辑".contentEquals(text(history, R.id.tv_switch).getText())));
        assertEquals("光固化树脂", ((TextView) row(viewed, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The browsing history with every product deleted keeps no rows in its list. */
    @Test
    public void aWhollyDeletedHistoryKeepsNoRows() throws Exception {
        tabFive().findViewById(R.id.tv_history).performClick();
        ContainerActivity history = TestRun.next(host, ContainerActivity.class);
        RecyclerView days = history.findViewById(R.id.recycler);
        RecyclerView viewed = row(days, 0).findViewById(R.id.recycler_products);
        assertTrue(TestRun.settleUntil(() -> viewed.getAdapter().getItemCount() == 2));
        history.findViewById(R.id.tv_switch).performClick();
        // Both products are ticked, and their ids are sent in display order.
        row(viewed, 0).performClick();
        row(viewed, 1).performClick();
        history.findViewById(R.id.bt_delete).performClick();

        assertEquals("{\"ids\":[\"P103\",\"P102\"]}", TestRun.request(server, "/authapi/product/deleteHistory").body);
        // Both the adapter count and the child count must reach zero, so no day view stays on
        // screen after its last product is gone.
        assertTrue(TestRun.settleUntil(() -> days.getAdapter().getItemCount() == 0 && days.getChildCount() == 0));
    }

    @Test
    public void thePasswordChangesOnceBothNewOnesAgree() throws Exception {
        tabFive().findViewById(R.id.bt_setting).performClick();
        SettingActivity settings = TestRun.next(host, SettingActivity.class);
        settings.findViewById(R.id.layRL_setting_modify).performClick();
        ModifyPwdSettingActivity password = TestRun.next(settings, ModifyPwdSettingActivity.class);
        text(password, R.id.et_modifypwdsetting_oldpwd).setText("123456");
        text(password, R.id.et_modifypwdsetting_newpwd).setText("abc12345");
        // The confirmation differs by one character, so the mismatch check fails before any
        // request goes out.
        text(password, R.id.et_modifypwdsetting_surepwd).setText("abc1234");

        password.findViewById(R.id.btn_modifypwdsetting_sure).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("两次新密码不同", ShadowToast.getTextOfLatestToast());
        // The helper does not wait, so null shows the mismatched form sent nothing.
        assertEquals(null, request("/authapi/user/updatePassword"));

        text(password, R.id.et_modifypwdsetting_surepwd).setText("abc12345");
        password.findViewById(R.id.btn_modifypwdsetting_sure).performClick();
        RecordedRequest sent = TestRun.request(server, "/authapi/user/updatePassword");
        // The body must carry the old and the new password as typed.
        assertTrue(sent.body, sent.body.contains("\"oldPassword\":\"123456\"") && sent.body.contains("\"newPassword\":\"abc12345\""));
        assertTrue(TestRun.settleUntil(password::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeregisteredAccountIsAskedOnItsNextVisitAndCanWithdraw() throws Exception {
        tabFive().findViewById(R.id.bt_setting).performClick();
        SettingActivity settings = TestRun.next(host, SettingActivity.class);
        settings.findViewById(R.id.layRL_setting_account_cancellation).performClick();
        AccountCancellationActivity cancellation = TestRun.next(settings, AccountCancellationActivity.class);
        cancellation.findViewById(R.id.bt_cancellation_confirm).performClick();
        // The cancellation confirm is a PopupWindow, not a Dialog, so it is found through the
        // application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_genral_two_sure).performClick();

        assertNotNull(TestRun.request(server, "/api/cancelUser"));
        assertNotNull(TestRun.request(server, "/authapi/user/logout2"));
        assertTrue(TestRun.settleUntil(cancellation::isFinishing));
        // Logging out clears the stored token.
        assertEquals("", MySharedPreference.get("token", "", cancellation));
        android.content.Intent restart = shadowOf(cancellation).getNextStartedActivity();
        // After the sign-out the app starts MainActivity again.
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // Signed in again, the tab host asks what to do with the pending deregistration.
        TestRun.signIn("tok-13800000000");
        // tabFive builds a new MainActivity; that new visit is when the pending deregistration
        // dialog appears.
        tabFive();
        // Both the dialog type and isShowing are checked, so an earlier dialog that was already
        // dismissed cannot pass.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogUnregisterAccount
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog pending = ShadowDialog.getLatestDialog();
        pending.findViewById(R.id.bt_dialog_unregister_account_cancel).performClick();

        // Withdrawing calls noCancelUser, and only then is the dialog expected to close.
        assertNotNull(TestRun.request(server, "/api/noCancelUser"));
        assertTrue(TestRun.settleUntil(() -> !pending.isShowing()));
    }

    @Test
    public void theClinicIsCertifiedWithALicencePhoto() throws Exception {
        tabFive().findViewById(R.id.iv_authentication).performClick();
        IdentificationActivity1 router = TestRun.next(host, IdentificationActivity1.class);
        // l1 opens the hospital-and-clinic form, as the title check below confirms.
        router.findViewById(R.id.l1).performClick();
        IdentificationActivity form = TestRun.next(router, IdentificationActivity.class);
        assertEquals("医院和诊所认证", text(form, R.id.tv_fouroral_title).getText().toString());
        // The form is filled in from the server with the clinic's company name.
        assertTrue(TestRun.settleUntil(() -> shows(form, R.id.et_comp_name, "示例口腔诊所")));

        form.findViewById(R.id.btn_identification).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A submit with no newly picked image is refused with a toast, and no upload is sent.
        assertEquals("至少修改一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, request("/authapi/user/userAuth"));

        // Every media, storage and camera permission is granted up front, so the picker does not
        // stop at a permission request whichever of them the SDK level checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        form.findViewById(R.id.img_1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker is a DialogFragment added under the tag dialog, and take_photo_gallery
        // chooses the gallery.
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                form.getSupportFragmentManager().findFragmentByTag("dialog");
        picker.getDialog().findViewById(R.id.take_photo_gallery).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A real 8 by 8 JPEG is written to the cache so that the form can decode what it reads
        // from the returned Uri.
        java.io.File photo = new java.io.File(form.getCacheDir(), "licence.jpg");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery choice starts ACTION_GET_CONTENT for a result; receiveResult answers it with
        // the file's Uri as though a photo had been picked.
        android.content.Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // Two seconds of looper time let the form take in the picked image before the next submit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        form.findViewById(R.id.btn_identification).performClick();

        RecordedRequest sent = TestRun.request(server, "/authapi/user/userAuth");
        // The first multipart part with a filename is the uploaded image, named permitLicense;
        // companyName travels as a plain field.
        assertEquals("permitLicense", sent.parts.stream().filter(p -> p.filename != null).findFirst().get().name);
        assertTrue(sent.parts.stream().anyMatch(p -> "companyName".equals(p.name) && "示例口腔诊所".equals(p.value)));
        assertTrue(TestRun.settleUntil(form::isFinishing));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // Opened again, the certification is under review: the banner says so.
        router.findViewById(R.id.l1).performClick();
        IdentificationActivity review = TestRun.next(router, IdentificationActivity.class);
        assertTrue(TestRun.settleUntil(() -> review.findViewById(R.id.rl_info).getVisibility() == View.VISIBLE));
        assertEquals("温馨提示：审核中", text(review, R.id.tv_failed_info).getText().toString());
        assertEquals("修改", text(review, R.id.btn_identification).getText().toString());
    }

    @Test
    public void theClinicNameIsEditedFromTheProfile() throws Exception {
        tabFive().findViewById(R.id.iv_avatar).performClick();
        // Built from the host's started intent so that its controller can pause and resume it
        // later.
        org.robolectric.android.controller.ActivityController<PersonalDataActivity> opened = Robolectric.buildActivity(
                PersonalDataActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        PersonalDataActivity profile = opened.get();
        assertTrue(TestRun.settleUntil(() -> shows(profile, R.id.tv_personaldata_clinicName, "示例口腔诊所")));
        assertEquals("张医生", text(profile, R.id.tv_personaldata_nickname).getText().toString());

        profile.findViewById(R.id.layRL_personaldata_clinicName).performClick();
        ClinicNameActivity clinic = TestRun.next(profile, ClinicNameActivity.class);
        // An empty name is refused with a toast, and no update is sent.
        text(clinic, R.id.et_clinic_name_content).setText("");
        clinic.findViewById(R.id.tv_clinic_name_commit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, request("/authapi/user/updateUser"));

        text(clinic, R.id.et_clinic_name_content).setText("示例口腔总院");
        clinic.findViewById(R.id.tv_clinic_name_commit).performClick();
        RecordedRequest sent = TestRun.request(server, "/authapi/user/updateUser");
        // The update is sent URL-form encoded: one companyName field holding the typed name as
        // percent-escaped UTF-8.
        assertEquals("companyName=%E7%A4%BA%E4%BE%8B%E5%8F%A3%E8%85%94%E6%80%BB%E9%99%A2", sent.body);
        assertTrue(TestRun.settleUntil(clinic::isFinishing));

        // Pause then resume makes the profile load again, which is when the saved name shows.
        opened.pause().resume();
        assertTrue(TestRun.settleUntil(() -> shows(profile, R.id.tv_personaldata_clinicName, "示例口腔总院")));
    }

    @Test
    public void anOldAccountIsImported() throws Exception {
        tabFive().findViewById(R.id.tv_account).performClick();
        ContainerActivity old = TestRun.next(host, ContainerActivity.class);
        RecyclerView list = old.findViewById(R.id.recycler);
        // Two old accounts are listed, and the first one's button offers 导入.
        assertTrue(TestRun.settleUntil(() -> list.getAdapter().getItemCount() == 2));
        TextView first = row(list, 0).findViewById(R.id.bt_top);
        assertEquals("导入", first.getText().toString());

        first.performClick();
        // A confirm dialog stands between the tap and the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        RecordedRequest sent = TestRun.request(server, "/authapi/user/oldImported");
        // The body names the first old account by its frozen id, F1.
        assertEquals("{\"frozenUserId\":\"F1\"}", sent.body);
        // After the import the button reads 已导入 and is disabled, so the row offers no second
        // import.
        assertTrue(TestRun.settleUntil(() -> {
            TextView top = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_top);
            return "已导入".contentEquals(top.getText()) && !top.isEnabled();
        }));
    }

    /** The last request whose path ends with path, without waiting; null when there is none. */
    private RecordedRequest request(String path) {
        // Every recorded request is scanned and found is overwritten on each match, so the last
        // one wins; endsWith lets callers pass only the tail of the path.
        RecordedRequest found = null;
        for (RecordedRequest r : server.requests()) {
            if (r.path.endsWith(path)) {
                found = r;
            }
        }
        return found;
    }
}
