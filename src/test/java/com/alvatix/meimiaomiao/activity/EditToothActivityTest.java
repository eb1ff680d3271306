package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 47: from the tools page (goToTooth) a denture is configured and put in the tooth cart; the cart is
 * ordered for a company transfer, whose bank details show, and the order's detail waits for the payment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToothActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void aCrownGoesThroughTheCartToAnOrderPaidByTransfer() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        Intent tools = new Intent(RuntimeEnvironment.getApplication(), FourOralActivity.class)
                .putExtra("title", "").putExtra("link", "/tool");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, tools).setup().get();
        page.goToTooth();
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        EditToothActivity form = TestRun.next(page, EditToothActivity.class);
        RecyclerView rows = form.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> rows.getChildCount() == 2));

        form.findViewById(R.id.txt_submit).performClick();
        assertEquals("请输入患者姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_name)).setText("王芳");
        ((EditText) form.findViewById(R.id.edit_color)).setText("A2");

        form.findViewById(R.id.toothview).performClick();
        Dialog teeth = ShadowDialog.getLatestDialog();
        touchFirstUpperRightTooth(teeth.findViewById(R.id.teethview));
        teeth.findViewById(R.id.confirm).performClick();
        assertEquals("所选牙位：右上1", ((TextView) form.findViewById(R.id.txt_selected)).getText().toString());

        rows.getChildAt(0).performClick();
        Dialog material = ShadowDialog.getLatestDialog();
        tapFirst(material.findViewById(R.id.recycler_1));
        tapFirst(material.findViewById(R.id.recycler_2));
        material.findViewById(R.id.confirm).performClick();
        assertTrue(TestRun.settleUntil(() -> "氧化锆-爱尔创".contentEquals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_info)).getText())));
        RecyclerView requirement = form.findViewById(R.id.recycler_request);
        tapFirst(requirement.getChildAt(0).findViewById(R.id.recycler));
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/find-price")));

        form.findViewById(R.id.txt_submit).performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        SelectPlantActivity labs = Robolectric.buildActivity(SelectPlantActivity.class, asked).setup().get();
        RecordedRequest price = TestRun.request(server, "/authapi/tooth/find-price");
        assertTrue(price.body, price.body.contains("\"amount\":1") && price.body.contains("\"toothPosition\":\"右上1\""));
        RecyclerView plants = labs.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> plants.getChildCount() == 2));
        plants.getChildAt(0).performClick();
        labs.findViewById(R.id.txt_add_cart).performClick();
        RecordedRequest saved = TestRun.request(server, "/authapi/tooth/save-shoppingcart");
        assertTrue(saved.body, saved.body.contains("\"customName\":\"王芳\"") && saved.body.contains("\"factoryId\":\"1\""));
        assertTrue(saved.body, saved.body.contains("\"totalPrice\":880.0") && saved.body.contains("\"toothPos\":[\"右上1\"]"));
        TestRun.settleUntil(() -> shadowOf(labs).getResultCode() == Activity.RESULT_OK);
        shadowOf(form).receiveResult(asked, shadowOf(labs).getResultCode(), shadowOf(labs).getResultIntent());
        TextView badge = form.findViewById(R.id.txt_cart_num);
        assertTrue(TestRun.settleUntil(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText())));

        form.findViewById(R.id.cart).performClick();
        ToothCartActivity cart = TestRun.next(form, ToothCartActivity.class);
        TextView cartTotal = cart.findViewById(R.id.txt_price);
        assertTrue(TestRun.settleUntil(() -> "¥880.00".contentEquals(cartTotal.getText())));
        // The row shows both lines its adapter sets: the patient and the denture number.
        TextView patient = ((RecyclerView) cart.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.txt_num);
        assertTrue(patient.getText().toString(), patient.getHeight() >= 2 * patient.getLineHeight());
        cart.findViewById(R.id.txt_settle).performClick();
        ConfirmToothOrderActivity confirm = TestRun.next(cart, ConfirmToothOrderActivity.class);
        assertEquals("{\"cartIds\":[\"TC1\"]}", TestRun.request(server, "/authapi/tooth/create-temp-order").body);
        TextView receiver = confirm.findViewById(R.id.txt_receiver);
        assertTrue(TestRun.settleUntil(() -> "收货人：张医生".contentEquals(receiver.getText())));
        assertEquals("¥880.00", ((TextView) confirm.findViewById(R.id.txt_real_pay)).getText().toString());
        confirm.findViewById(R.id.self_send).performClick();
        confirm.findViewById(R.id.rl_pay_type).performClick();
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(R.id.rl_payment_company).performClick();
        payType.findViewById(R.id.tv_sure).performClick();
        assertEquals("公司转账", ((TextView) confirm.findViewById(R.id.txt_pay_type)).getText().toString());
        confirm.findViewById(R.id.txt_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();

        RecordedRequest order = TestRun.request(server, "/authapi/tooth/create-moreOrder");
        assertTrue(order.body, order.body.contains("\"addressId\":\"A1\"") && order.body.contains("\"remittance\":true"));
        assertTrue(order.body, order.body.contains("\"take\":false"));
        assertEquals("{\"id\":\"YC1\"}", TestRun.request(server, "/authapi/tooth/find-pay-order").body);
        TestRun.settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Phone_Maintain_Pay_Result_Activity result = TestRun.next(confirm, Phone_Maintain_Pay_Result_Activity.class);
        assertEquals("账户名称：深圳美淼淼医疗科技有限公司\n开户银行：招商银行深圳科技园支行\n账　　号：755900000010101\n订单金额：¥880.00",
                ((TextView) result.findViewById(R.id.txt_info)).getText().toString());

        result.findViewById(R.id.tv_look_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ToothOrderDetailActivity detail = TestRun.next(result, ToothOrderDetailActivity.class);
        TextView state = detail.findViewById(R.id.txt_status);
        assertTrue(TestRun.settleUntil(() -> "待付款".contentEquals(state.getText())));
        assertEquals("¥ 880.00", ((TextView) detail.findViewById(R.id.txt_price)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txt_info)).getText().toString().contains("支付方式：对公转账"));
    }

    /**
     * Touches the chart where its first upper-right tooth sits (each arc starts next to the vertical axis); the
     * chart places its teeth and reports the picked ones when it is drawn, so a frame is drawn before and after.
     */
    private static void touchFirstUpperRightTooth(View chart) {
        shadowOf(Looper.getMainLooper()).idle();
        drawFrame(chart);
        float x = chart.getWidth() / 2f - chart.getWidth() / 12f;
        float y = chart.getWidth() / 6f;
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        drawFrame(chart);
    }

    private static void drawFrame(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void tapFirst(RecyclerView choices) throws InterruptedException {
        TestRun.settleUntil(() -> choices.getChildCount() > 0);
        choices.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
