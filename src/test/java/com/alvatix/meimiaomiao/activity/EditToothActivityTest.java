package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/**
 * Job 47: from the tools page (goToTooth) three patients' dentures are configured and put in the tooth cart one
 * after another; the cart is ordered with all three, picked up at the clinic and less the account's denture coupon,
 * for a company transfer, whose bank details show, and the order's detail lists the three dentures and waits for the
 * payment. A crown made for nothing is confirmed (免费定制) and made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToothActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");
    @Rule
    public final TemporaryFolder album = new TemporaryFolder();

    @Test
    public void threeCrownsGoThroughTheCartToAnOrderPaidByTransfer() throws Exception {
        EditToothActivity form = toothForm();
        form.findViewById(R.id.txt_submit).performClick();
        assertEquals("请输入患者姓名", ShadowToast.getTextOfLatestToast());
        // Three patients' crowns, one after another: each added denture empties the form (name, colour, teeth,
        // material, requirement) and it asks the model again, so each is configured anew and saved as a new item.
        String[] patients = {"王芳", "李娜", "陈刚"};
        for (String patient : patients) {
            RecordedRequest saved = addToCart(form, patient);
            assertTrue(saved.body, saved.body.contains("\"customName\":\"" + patient + "\"") && saved.body.contains("\"factoryId\":\"1\""));
            assertTrue(saved.body, saved.body.contains("\"totalPrice\":880.0") && saved.body.contains("\"toothPos\":[\"右上1\"]"));
        }
        TextView badge = form.findViewById(R.id.txt_cart_num);
        assertTrue(TestRun.settleUntil(() -> badge.getVisibility() == View.VISIBLE && "3".contentEquals(badge.getText())));

        form.findViewById(R.id.cart).performClick();
        ToothCartActivity cart = TestRun.next(form, ToothCartActivity.class);
        // Its rows hold a txt_price (as the confirmation's and the detail's rows a txt_num and a txt_price): the totals
        // are read from the views each screen binds.
        TextView cartTotal = cart.txtPrice;
        assertTrue(TestRun.settleUntil(() -> "¥2640.00".contentEquals(cartTotal.getText())));
        // The rows, newest first, show both lines their adapter sets: the patient and the denture's cart number.
        RecyclerView cartRows = cart.findViewById(R.id.recycler);
        assertEquals(3, cartRows.getChildCount());
        TextView patient = cartRows.getChildAt(0).findViewById(R.id.txt_num);
        assertTrue(patient.getText().toString(), patient.getHeight() >= 2 * patient.getLineHeight());
        for (int i = 0; i < 3; i++) {
            assertEquals("患者姓名：" + patients[2 - i] + "\n义齿编号：TC" + (3 - i),
                    ((TextView) cartRows.getChildAt(i).findViewById(R.id.txt_num)).getText().toString());
        }
        cart.findViewById(R.id.txt_settle).performClick();
        ConfirmToothOrderActivity confirm = TestRun.next(cart, ConfirmToothOrderActivity.class);
        assertEquals("{\"cartIds\":[\"TC3\",\"TC2\",\"TC1\"]}", TestRun.request(server, "/authapi/tooth/create-temp-order").body);
        TextView receiver = confirm.findViewById(R.id.txt_receiver);
        assertTrue(TestRun.settleUntil(() -> "收货人：张医生".contentEquals(receiver.getText())));
        assertEquals("¥2640.00", ((TextView) confirm.findViewById(R.id.txt_real_pay)).getText().toString());
        assertEquals("共3件商品  合计：", confirm.txtNum.getText().toString());
        // The list shows two dentures and 查看全部, which lays out all three, each named by its cart number.
        RecyclerView dentures = seeAll(confirm.findViewById(R.id.recycler));
        for (int i = 0; i < 3; i++) {
            assertEquals("患者姓名：" + patients[2 - i] + "\n义齿编号：TC" + (3 - i) + "\n颜色：A2",
                    ((TextView) dentures.getChildAt(i).findViewById(R.id.txt_num)).getText().toString());
        }
        // The account's denture coupon (¥150 from ¥800): the tip and the 现金券 row offer it.
        assertEquals("您有1张现金券可用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        assertEquals("1张可用", confirm.tvCouponCanUseSum.getText().toString());
        // The invoice sheet slides up with the electronic invoice for a person, its close mark on screen, which closes it.
        confirm.findViewById(R.id.rl_invoice).performClick();
        Dialog invoice = ShadowDialog.getLatestDialog();
        View close = invoice.findViewById(R.id.img_cancel);
        TextView title = invoice.findViewById(R.id.txt_title_name);
        Rect seen = new Rect();
        assertTrue(TestRun.settleUntil(() -> close.getGlobalVisibleRect(seen) && seen.height() == close.getHeight()
                && title.isShown() && title.getGlobalVisibleRect(seen) && seen.height() > 0));
        assertEquals("个人", title.getText().toString());
        close.performClick();
        assertTrue(TestRun.settleUntil(() -> !invoice.isShowing()));
        // Picked up at the clinic tomorrow from 13:00, and the coupon taken off.
        confirm.findViewById(R.id.door_pickup).performClick();
        Intent asked = shadowOf(confirm).getNextStartedActivity();
        ToDoorPickUpActivity pickup = Robolectric.buildActivity(ToDoorPickUpActivity.class, asked).setup().get();
        pickup.findViewById(R.id.rl_expect_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        String takeTime = String.format("%tF 13:00-15:00", LocalDate.now().plusDays(1));
        assertEquals(takeTime, ((TextView) pickup.findViewById(R.id.txt_expect_time)).getText().toString());
        pickup.findViewById(R.id.txt_commit).performClick();
        shadowOf(confirm).receiveResult(asked, shadowOf(pickup).getResultCode(), shadowOf(pickup).getResultIntent());
        confirm.findViewById(R.id.rl_coupon).performClick();
        asked = shadowOf(confirm).getNextStartedActivity();
        ToothUseCouponActivity coupons = Robolectric.buildActivity(ToothUseCouponActivity.class, asked).setup().get();
        RecyclerView couponRows = coupons.findViewById(R.id.recycler);
        TestRun.settleUntil(() -> couponRows.getChildCount() == 1);
        couponRows.getChildAt(0).findViewById(R.id.img_choose).performClick();
        coupons.findViewById(R.id.btn).performClick();
        shadowOf(confirm).receiveResult(asked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("- ¥150.00", ((TextView) confirm.findViewById(R.id.txt_cut_price)).getText().toString());
        assertEquals("¥2490.00", ((TextView) confirm.findViewById(R.id.txt_real_pay)).getText().toString());
        confirm.findViewById(R.id.rl_pay_type).performClick();
        Dialog payType = ShadowDialog.getLatestDialog();
        payType.findViewById(R.id.rl_payment_company).performClick();
        payType.findViewById(R.id.tv_sure).performClick();
        assertEquals("公司转账", ((TextView) confirm.findViewById(R.id.txt_pay_type)).getText().toString());
        confirm.findViewById(R.id.txt_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();

        RecordedRequest order = TestRun.request(server, "/authapi/tooth/create-moreOrder");
        assertTrue(order.body, order.body.contains("\"addressId\":\"A1\"") && order.body.contains("\"remittance\":true"));
        assertTrue(order.body, order.body.contains("\"take\":true") && order.body.contains("\"takeTime\":\"" + takeTime + "\""));
        assertTrue(order.body, order.body.contains("\"couponIds\":[\"TQ1\"]"));
        assertEquals("{\"id\":\"YC1\"}", TestRun.request(server, "/authapi/tooth/find-pay-order").body);
        TestRun.settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Phone_Maintain_Pay_Result_Activity result = TestRun.next(confirm, Phone_Maintain_Pay_Result_Activity.class);
        assertEquals("账户名称：深圳美淼淼医疗科技有限公司\n开户银行：招商银行深圳科技园支行\n账　　号：755900000010101\n订单金额：¥2490.00",
                ((TextView) result.findViewById(R.id.txt_info)).getText().toString());

        result.findViewById(R.id.tv_look_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ToothOrderDetailActivity detail = TestRun.next(result, ToothOrderDetailActivity.class);
        TextView state = detail.findViewById(R.id.txt_status);
        assertTrue(TestRun.settleUntil(() -> "待付款".contentEquals(state.getText())));
        assertEquals("¥ 2490.00", detail.txtPrice.getText().toString());
        assertEquals("共计商品3件    合计：", detail.txtNum.getText().toString());
        String info = ((TextView) detail.findViewById(R.id.txt_info)).getText().toString();
        assertTrue(info, info.contains("支付方式：对公转账") && info.contains("上门时间：" + takeTime));
        // The order numbers its dentures A to C after itself.
        RecyclerView ordered = seeAll(detail.findViewById(R.id.recycler));
        for (int i = 0; i < 3; i++) {
            assertEquals("患者姓名：" + patients[2 - i] + "\n义齿编号：YC1" + (char) ('A' + i),
                    ((TextView) ordered.getChildAt(i).findViewById(R.id.txt_num)).getText().toString());
        }
    }

    /**
     * A crown from a lab that makes it for nothing (its price given as 0), ordered from the cart online and mailed by
     * the user: the payment screen offers 免费定制, which confirms it (payType 0); the result says the denture is being
     * made, and the order, listed 待发货, shows its denture 制作中.
     */
    @Test
    public void aFreeCrownIsConfirmedAndMade() throws Exception {
        String labs = "service.toothapp.example/authapi/tooth/find-price.json";
        server.give(labs, Files.readString(Paths.get("stubs/data/first-start", labs)).replace("\"price\":880.0", "\"price\":0.0"));
        EditToothActivity form = toothForm();
        addToCart(form, "王芳");
        form.findViewById(R.id.cart).performClick();
        ToothCartActivity cart = TestRun.next(form, ToothCartActivity.class);
        RecyclerView cartRows = cart.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> cartRows.getChildCount() == 1));
        assertEquals("¥0.00", cart.txtPrice.getText().toString());
        cart.findViewById(R.id.txt_settle).performClick();
        ConfirmToothOrderActivity confirm = TestRun.next(cart, ConfirmToothOrderActivity.class);
        TextView receiver = confirm.findViewById(R.id.txt_receiver);
        assertTrue(TestRun.settleUntil(() -> "收货人：张医生".contentEquals(receiver.getText())));
        confirm.findViewById(R.id.self_send).performClick();
        confirm.findViewById(R.id.txt_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        RecordedRequest order = TestRun.request(server, "/authapi/tooth/create-moreOrder");
        assertTrue(order.body, order.body.contains("\"remittance\":false") && order.body.contains("\"take\":false"));
        TestRun.settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        FixPaymentActivity pay = TestRun.next(confirm, FixPaymentActivity.class);
        assertEquals("¥0.00", ((TextView) pay.findViewById(R.id.tv_payment_amount)).getText().toString());
        TextView free = pay.findViewById(R.id.btn_pay);
        assertTrue(free.isShown() && "免费定制".contentEquals(free.getText()));
        // The payment buttons let one tap through a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        free.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FixPayResultActivity paid = TestRun.next(pay, FixPayResultActivity.class);
        RecordedRequest confirmed = TestRun.request(server, "/authapi/rp/pay-order");
        assertTrue(confirmed.body, confirmed.body.contains("\"orderNo\":\"YC1\"") && confirmed.body.contains("\"payType\":0"));
        assertEquals("义齿正在制作中，完成后将为您发货", ((TextView) paid.findViewById(R.id.txt_tip)).getText().toString());

        paid.findViewById(R.id.btn_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneMaintain_MyOrderActivity orders = TestRun.next(paid, PhoneMaintain_MyOrderActivity.class);
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(TestRun.settleUntil(() -> {
            for (Fragment tab : orders.getSupportFragmentManager().getFragments()) {
                if (tab.getArguments() != null && tab.getArguments().getInt("FRAGMENT_TYPE") == 0 && tab.getView() != null) {
                    rows[0] = tab.getView().findViewById(R.id.rv_order_list);
                }
            }
            return rows[0] != null && rows[0].getChildCount() > 0;
        }));
        assertEquals("待发货", ((TextView) rows[0].getChildAt(0).findViewById(R.id.tv_my_order_state)).getText().toString());
        rows[0].getChildAt(0).performClick();
        ToothOrderDetailActivity detail = TestRun.next(orders, ToothOrderDetailActivity.class);
        RecyclerView dentures = detail.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> dentures.getChildCount() > 0));
        assertEquals("患者姓名：王芳\n义齿编号：YC1A", ((TextView) dentures.getChildAt(0).findViewById(R.id.txt_num)).getText().toString());
        assertEquals("制作中", ((TextView) dentures.getChildAt(0).findViewById(R.id.txt_processing)).getText().toString());
    }

    /** The system back key on the payment result opens the order list once, not again on the key's release. */
    @Test
    public void theBackKeyOnThePaymentResultOpensTheOrderListOnce() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        Intent paid = new Intent(RuntimeEnvironment.getApplication(), Phone_Maintain_Pay_Result_Activity.class)
                .putExtra("PRICE", 2490.0).putExtra("ORDER_ID", "YC1").putExtra(Constant.STATUS, true);
        Phone_Maintain_Pay_Result_Activity result = Robolectric.buildActivity(Phone_Maintain_Pay_Result_Activity.class, paid).setup().get();
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        int lists = 0;
        for (Intent i = shadowOf(result).getNextStartedActivity(); i != null; i = shadowOf(result).getNextStartedActivity()) {
            if (PhoneMaintain_MyOrderActivity.class.getName().equals(i.getComponent().getClassName())) {
                lists++;
            }
        }
        assertEquals(1, lists);
    }

    /**
     * Two pictures picked from the album for a crown; the first one's delete mark tapped twice quickly (before the
     * list is laid out again) removes that picture only, and the crown goes into the cart with the second one.
     */
    @Test
    public void aDoubleTapOnAPicturesDeleteMarkRemovesOnlyThatPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditToothActivity form = toothForm();
        RecyclerView pictures = form.findViewById(R.id.recycler_pic);
        for (String name : new String[] {"crown-1.jpg", "crown-2.jpg"}) {
            int cells = pictures.getAdapter().getItemCount();
            pictures.findViewHolderForAdapterPosition(cells - 1).itemView.performClick();
            TestRun.fromAlbum(form, album, name);
            assertTrue(TestRun.settleUntil(() -> pictures.getAdapter().getItemCount() == cells + 1
                    && pictures.findViewHolderForAdapterPosition(cells) != null));
        }
        View delete = pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete);
        delete.performClick();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pictures.getAdapter().getItemCount());
        RecordedRequest saved = addToCart(form, "王芳");
        assertTrue(saved.body, saved.body.contains("\"pics\":[\"https://image.toothapp.example/upload/tooth/pic-2.jpg\"]"));
    }

    /** The denture form, opened from the tools page (goToTooth) by a signed-in user. */
    private static EditToothActivity toothForm() throws InterruptedException {
        TestRun.online();
        TestRun.signIn("tok-1");
        Intent tools = new Intent(RuntimeEnvironment.getApplication(), FourOralActivity.class)
                .putExtra("title", "").putExtra("link", "/tool");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class, tools).setup().get();
        page.goToTooth();
        TestRun.settleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        return TestRun.next(page, EditToothActivity.class);
    }

    /**
     * Configures a crown for patient as a user does (colour A2, the first upper-right tooth, the first material and
     * brand, the first requirement) once the form shows none, submits it, picks the first lab and adds it to the
     * cart, and hands the lab screen's result back to the form; answers the save request.
     */
    private RecordedRequest addToCart(EditToothActivity form, String patient) throws InterruptedException {
        RecyclerView rows = form.findViewById(R.id.recycler);
        EditText name = form.findViewById(R.id.edit_name);
        assertTrue(TestRun.settleUntil(() -> rows.getChildCount() == 2 && name.length() == 0
                && "未选择".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.txt_info)).getText())));
        int before = server.requests().size();
        name.setText(patient);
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
        List<RecordedRequest> sent = server.requests();
        assertTrue(sent.subList(before, sent.size()).stream().noneMatch(r -> r.path.endsWith("/find-price")));

        form.findViewById(R.id.txt_submit).performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        SelectPlantActivity labs = Robolectric.buildActivity(SelectPlantActivity.class, asked).setup().get();
        RecyclerView plants = labs.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> plants.getChildCount() == 2));
        RecordedRequest price = TestRun.request(server, "/authapi/tooth/find-price");
        assertTrue(price.body, price.body.contains("\"amount\":1") && price.body.contains("\"toothPosition\":\"右上1\""));
        plants.getChildAt(0).performClick();
        labs.findViewById(R.id.txt_add_cart).performClick();
        assertTrue(TestRun.settleUntil(() -> shadowOf(labs).getResultCode() == Activity.RESULT_OK));
        shadowOf(form).receiveResult(asked, shadowOf(labs).getResultCode(), shadowOf(labs).getResultIntent());
        return TestRun.request(server, "/authapi/tooth/save-shoppingcart");
    }

    /** Taps 查看全部 under the first two dentures of the list: all of them and 点击收起 are laid out. */
    private static RecyclerView seeAll(RecyclerView list) throws InterruptedException {
        TestRun.settleUntil(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());
        TextView more = list.getChildAt(2).findViewById(R.id.txt);
        assertEquals("查看全部", more.getText().toString());
        list.getChildAt(2).performClick();
        TestRun.settleUntil(() -> list.getChildCount() == 4);
        assertEquals(4, list.getChildCount());
        assertEquals("点击收起", ((TextView) list.getChildAt(3).findViewById(R.id.txt)).getText().toString());
        return list;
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
