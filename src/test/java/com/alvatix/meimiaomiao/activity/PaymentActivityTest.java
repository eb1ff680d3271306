package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.main.MainActivity;
import com.alvatix.meimiaomiao.activity.order.result.PayResultActivity;
import com.alvatix.meimiaomiao.configure.MySharedPreference;
import com.alvatix.meimiaomiao.dialog.PayDialog;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/**
 * Job 19: paying the first-start order O1001 (待付款, 128.00), opened as the confirmation opens the
 * payment screen; the account's wallet holds 1000.00 and the pay password is 246810.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    /** A fresh process: the app's double-tap guard remembers no tap (its static state outlives earlier tests). */
    @Before
    public void noTapYet() {
        ReflectionHelpers.setStaticField(FastClickUtil.class, "clicked", false);
    }

    @After
    public void payment() {
        // PayTask keeps the orders it receives across tests; clearing them here keeps the next
        // test from seeing this one's orders.
        PayTask.reset();
    }

    /**
     * Alipay, once the agreement is accepted, is asked to pay and answers cancelled: the screen
     * stays. The balance with a wrong pay password is refused once; with the right one the order is
     * paid and the result screen shows its amount and new state, its order number scrolled above the bottom
     * bar (native graphics, so rows have their real heights); the personal centre shows the balance left.
     */
    @Test
    public void aCancelledAlipayPaymentStaysThenTheBalanceWithTheRightPasswordPays() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        // Cleared again so getOrders().get(0) below is this test's first order.
        PayTask.reset();
        // The extras the confirmation passes: the order number, and preStatus -1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("orderNo", "O1001").putExtra("preStatus", -1);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView amount = pay.findViewById(R.id.tv_payment_amount);
        assertTrue(TestRun.settleUntil(() -> "¥128.00".equals(amount.getText().toString())));
        assertEquals("(剩余¥1000.00)", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("诊所账户：示例口腔诊所", ((TextView) pay.findViewById(R.id.tv_detail)).getText().toString());

        // Alipay is chosen first; the dialog confirmed next is the agreement that must be accepted
        // before paying.
        pay.findViewById(R.id.rl_payment_zfb).performClick();
        payNow(pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        JsonObject alipay = TestRun.body(TestRun.request(server, "pay/payOrder2"));
        // payType 7 is what this request carries for Alipay, both here and in the mixed payment.
        assertEquals(7, alipay.get("payType").getAsInt());
        assertTrue(TestRun.settleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        // The order string handed to Alipay carries the full 128.00.
        assertEquals("app_id=stand-in&out_trade_no=O1001&total_amount=128.00", PayTask.getOrders().get(0));
        // A cancelled payment starts no screen.
        assertNull(shadowOf(pay).peekNextStartedActivity());

        pay.findViewById(R.id.rl_payment_balance).performClick();
        enterPayPassword(pay, "111111");
        // The wrong password is still sent as typed; the shop is the one that refuses it.
        assertEquals("111111", TestRun.body(TestRun.request(server, "pay/payOrderByPwd")).get("payPwd").getAsString());
        assertTrue(TestRun.settleUntil(() -> "支付密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(pay).peekNextStartedActivity());

        // enterPayPassword taps 立即支付 again, moving the clock another second, so the guard lets
        // this second try through.
        enterPayPassword(pay, "246810");
        assertTrue(TestRun.settleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null));
        PayResultActivity result = TestRun.next(pay, PayResultActivity.class);
        TextView price = result.findViewById(R.id.tv_price);
        assertTrue(TestRun.settleUntil(() -> "¥128.00".equals(price.getText().toString())));
        RecyclerView info = result.findViewById(R.id.recycler);
        // Waits until the fifth row exists; rows 4 and 5 are read below.
        assertTrue(TestRun.settleUntil(() -> info.getChildCount() > 4));
        assertEquals("订单已支付，待发货", ((TextView) info.getChildAt(4).findViewById(R.id.tv_content)).getText().toString());
        View orderRow = info.getChildAt(5);
        assertEquals("订单号：O1001", ((TextView) orderRow.findViewById(R.id.tv_content)).getText().toString());
        // immediate=true scrolls without animation, so the position is final after one settle.
        orderRow.requestRectangleOnScreen(new Rect(0, 0, orderRow.getWidth(), orderRow.getHeight()), true);
        TestRun.settle();
        int[] row = new int[2];
        int[] bar = new int[2];
        orderRow.getLocationOnScreen(row);
        result.findViewById(R.id.frame_bottom).getLocationOnScreen(bar);
        // The row's bottom edge must be at or above the bar's top. Example: a row at 1500 with
        // height 120 ends at 1620, which passes against a bar at 1700.
        assertTrue(row[1] + orderRow.getHeight() <= bar[1]);

        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.navigation_five).performClick();
        // 1000.00 - 128.00 = 872.00 left in the wallet.
        assertTrue(TestRun.settleUntil(() -> host.findViewById(R.id.tv_balance) != null
                && "¥872.00\n余额".contentEquals(((TextView) host.findViewById(R.id.tv_balance)).getText())));
    }

    /**
     * An account with no pay password: the balance screen asks for one; 去设置 verifies the phone with the
     * SMS code (after the image captcha), and the password set goes to the shop with it. The balance screen
     * then offers 立即支付, where the password the first-start account had is refused and the new one pays.
     */
    @Test
    public void aPayPasswordSetFromTheBalanceScreenPays() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        // The verification screen sends the code to this phone, and the SMS record read below is
        // keyed by it.
        MySharedPreference.save("phone", "13800000000", RuntimeEnvironment.getApplication());
        Path account = server.server().dataDir().resolve("api.shop.example/authapi/pay/getPayOrder.json");
        // Rewritten before the screen opens, so the account loads with no pay password and a blank
        // stored one. If either text is not found, replace leaves the file unchanged.
        Files.writeString(account, Files.readString(account).replace("\"hasPayPwd\": true", "\"hasPayPwd\": false").replace("\"246810\"", "\"\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("orderNo", "O1001").putExtra("preStatus", -1);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView amount = pay.findViewById(R.id.tv_payment_amount);
        assertTrue(TestRun.settleUntil(() -> "¥128.00".equals(amount.getText().toString())));
        assertTrue(((CompoundButton) pay.findViewById(R.id.rb_balance_pay)).isChecked());
        payNow(pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        PamentBalanceActivity balance = TestRun.next(pay, PamentBalanceActivity.class);
        assertEquals(View.VISIBLE, balance.findViewById(R.id.ll_have_no_pwd).getVisibility());
        assertEquals(View.GONE, balance.findViewById(R.id.tv_pay_now).getVisibility());

        balance.findViewById(R.id.tv_use_pay_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper has run
        AuthenticationActivity verify = TestRun.next(balance, AuthenticationActivity.class);
        verify.findViewById(R.id.tv_verify_get_code).performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.edit)).setText("2468");
        captcha.findViewById(R.id.bt_confirm).performClick();
        // The image captcha request asks for a code of type payPwd.
        assertEquals("payPwd", TestRun.body(TestRun.request(server, "/api/getCaptcha")).get("type").getAsString());
        assertTrue(TestRun.settleUntil(() -> !captcha.isShowing()));
        // The SMS code is taken from the stub's record for the phone saved above.
        String code = JsonParser.parseString(Files.readString(server.server().dataDir().resolve(".stand-in/sms.json")))
                .getAsJsonObject().get("13800000000").getAsString();
        ((EditText) verify.findViewById(R.id.et_verify_input_code)).setText(code);
        verify.findViewById(R.id.tv_verify_commit).performClick();
        SetPayPwdActivity set = TestRun.next(verify, SetPayPwdActivity.class);
        ((EditText) set.findViewById(R.id.et_pwd_1)).setText("135790");
        ((EditText) set.findViewById(R.id.et_pwd_2)).setText("135790");
        set.findViewById(R.id.tv_sure).performClick();
        JsonObject sent = TestRun.body(TestRun.request(server, "user/updatePayPwd"));
        // The verified SMS code travels with the new password in the same request.
        assertEquals(code, sent.get("phoneCaptcha").getAsString());
        assertEquals("135790", sent.get("payPwd").getAsString());
        // Once the set screen finishes, the balance screen shows 立即支付 in place of the setup
        // prompt.
        assertTrue(TestRun.settleUntil(set::isFinishing));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.tv_pay_now).getVisibility());
        assertEquals(View.GONE, balance.findViewById(R.id.ll_have_no_pwd).getVisibility());

        // The first-start password was blanked above, so it is now refused.
        payFromBalance(balance, "246810");
        assertEquals("246810", TestRun.body(TestRun.request(server, "pay/payOrderByPwd")).get("payPwd").getAsString());
        assertTrue(TestRun.settleUntil(() -> "支付密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast())));
        payFromBalance(balance, "135790");
        PayResultActivity result = TestRun.next(balance, PayResultActivity.class);
        TextView price = result.findViewById(R.id.tv_price);
        assertTrue(TestRun.settleUntil(() -> "¥128.00".equals(price.getText().toString())));
    }

    /**
     * A balance (100.00) short of the order (128.00): tapping 余额支付 opens the mixed payment on a white panel,
     * the balance it uses and the ways for the rest; 支付宝支付 shows the 28.0 left, and 确认支付 asks for Alipay as a
     * mixed payment (mixFlag 1) of the 28.00 left, which answers cancelled: the screen stays.
     */
    @Test
    public void aBalanceShortOfTheOrderOpensTheMixedPaymentWhichPaysTheRestWithAlipay() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-13800000000");
        Path profile = server.server().dataDir().resolve("api.shop.example/authapi/user/userinfo2.json");
        // The wallet drops from 1000.0 to 100.0, which leaves 128.00 - 100.00 = 28.00 for another
        // way of paying.
        Files.writeString(profile, Files.readString(profile).replace("\"quota\": 1000.0", "\"quota\": 100.0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("orderNo", "O1001").putExtra("preStatus", -1);
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView amount = pay.findViewById(R.id.tv_payment_amount);
        assertTrue(TestRun.settleUntil(() -> "¥128.00".equals(amount.getText().toString())));
        assertEquals("(剩余¥100.00)", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());

        pay.findViewById(R.id.rl_payment_balance).performClick();
        Dialog mixed = ShadowDialog.getLatestDialog();
        assertTrue(mixed instanceof PayDialog && mixed.isShowing());
        // Title and amount are joined: "余额支付" + "(¥100.00)".
        assertEquals("余额支付(¥100.00)", text(mixed, R.id.tv_title_balance) + text(mixed, R.id.tv_balance_money));
        assertEquals("微信支付 支付宝支付 花呗分期 找人代付 银联支付", String.join(" ", text(mixed, R.id.txt_wechat_name),
                text(mixed, R.id.txt_ali_name), text(mixed, R.id.txt_huabei_name), text(mixed, R.id.txt_pfo_name),
                text(mixed, R.id.txt_unionpay_name)));
        mixed.findViewById(R.id.rl_ali_pay).performClick();
        assertTrue(((CompoundButton) mixed.findViewById(R.id.rb_ali_pay)).isChecked());
        assertEquals(View.VISIBLE, mixed.findViewById(R.id.txt_remain_2).getVisibility());
        // The rest is shown with one decimal (28.0), while the Alipay order below carries two
        // (28.00).
        assertEquals("(¥28.0)", text(mixed, R.id.txt_remain_2));
        assertEquals("确认支付", text(mixed, R.id.btn_pay));
        // Cleared so get(0) below is the mixed payment's order.
        PayTask.reset();
        mixed.findViewById(R.id.btn_pay).performClick();
        JsonObject sent = TestRun.body(TestRun.request(server, "pay/payOrder2"));
        assertEquals("O1001", sent.get("orderNo").getAsString());
        assertEquals(7, sent.get("payType").getAsInt());
        assertEquals(1, sent.get("mixFlag").getAsInt());
        // The panel closes as soon as the payment is asked for, before Alipay answers.
        assertFalse(mixed.isShowing());
        assertTrue(TestRun.settleUntil(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("app_id=stand-in&out_trade_no=O1001&total_amount=28.00", PayTask.getOrders().get(0));
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** 立即支付 on the balance screen opens the pay password sheet; the password typed is sent. */
    private static void payFromBalance(PamentBalanceActivity balance, String password) throws InterruptedException {
        balance.findViewById(R.id.tv_pay_now).performClick();
        // Settles so the password sheet is attached before it is looked up.
        TestRun.settle();
        typePayPassword(balance, password);
    }

    /** 立即支付 with the balance chosen opens the pay password sheet; the password typed is sent. */
    private static void enterPayPassword(PaymentActivity pay, String password) throws InterruptedException {
        payNow(pay);
        typePayPassword(pay, password);
    }

    private static void typePayPassword(FragmentActivity screen, String password) {
        // The sheet is looked up by its fragment tag, so it must already be showing.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PayPwdDialog");
        ((EditText) sheet.getDialog().findViewById(R.id.vcv_code)).setText(password);
    }

    /** 立即支付; the double-tap guard lets a payment through once a second of the device's clock has passed. */
    private static void payNow(PaymentActivity pay) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TestRun.settle();
        pay.findViewById(R.id.btn_pay_immediate).performClick();
        // Settles so the dialog or sheet the tap opens is showing before the caller uses it.
        TestRun.settle();
    }
}
