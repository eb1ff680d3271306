/*
 * Drives the order list screen under Robolectric against a server rule built on the first-start
 * data, with a signed-in user before every test. Each test opens MyOrderActivity on a state tab
 * through openOn and finds that tab's list through rows. It waits for rows with
 * TestRun.settleUntil, then taps rows, popups and dialogs. It checks the JSON body of each request
 * the server recorded and the activities the taps start. Later steps often depend on server state
 * that earlier steps changed, such as a confirmed receipt or a bound e-mail, so the steps inside a
 * test must stay in order. The text, chosen and providerUri helpers read labels, chooser intents
 * and FileProvider URIs.
 */
package com.alvatix.meimiaomiao.activity.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.entity.user.MyOrder;
import com.alvatix.meimiaomiao.fragment.MyOrderFragment;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.widget.mupdf.DocumentActivity;
import com.alvatix.stub.server.ShopServerRule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Jobs 20 and 21 from 我的订单, opened as the person tab's order shortcuts open it (extra "stype", the
 * state tab), on the first-start orders: O1002 waits for shipping, O1003 for receipt, O1004 is done.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * The rule holds the server for each test: server.give replaces a served file, server.requests
     * lists what the app sent, and server.server().dataDir() is where the served files are read
     * from.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Before
    public void signedIn() {
        // Every test needs the app online and signed in, because the order calls go to
        // authenticated paths and carry the "tok-orders" token.
        TestRun.online();
        TestRun.signIn("tok-orders");
    }

    /**
     * Job 20: confirming receipt sends the order and moves it from 待收货 to the 已完成 tab; 再次购买 on
     * O1004 puts its goods back into the cart, which opens with them.
     */
    @Test
    public void confirmingReceiptMovesTheOrderToTheFinishedTab() throws Exception {
        // The status field of the getOrders2 body equals the stype the screen was opened with, so
        // the tab number travels as the order state of the request.
        MyOrderActivity screen = openOn(3);
        assertEquals(3, TestRun.body(TestRun.request(server, "order/getOrders2")).get("status").getAsInt());
        RecyclerView toReceive = rows(screen, 3);
        // settleUntil polls until the condition holds and returns whether it did, so asserting its
        // result fails the test when the list never fills.
        assertTrue(TestRun.settleUntil(() -> toReceive.getChildCount() == 1));
        View row = toReceive.getChildAt(0);
        assertEquals("O1003", text(row, R.id.tv_order_name));
        assertEquals("¥89.50", text(row, R.id.tv_item_fg_myorder_money));

        // On an order that waits for receipt, the buy button asks for confirmation in a
        // PopupWindow, not a Dialog, so the popup is read from the application's shadow.
        row.findViewById(R.id.tv_item_fg_myorder_buy).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("确认收货？", text(confirm.getContentView(), R.id.tv_popup_general_two_title));
        confirm.getContentView().findViewById(R.id.tv_popup_genral_two_sure).performClick();
        assertEquals("O1003", TestRun.body(TestRun.request(server, "order/receiptOrder")).get("id").getAsString());
        // The same list view is polled until its first row is rebound with the 再次购买 label, which
        // shows the list reloaded after the receipt call.
        assertTrue(TestRun.settleUntil(() -> "再次购买".equals(text(toReceive.getChildAt(0), R.id.tv_item_fg_myorder_buy))));

        // Switching the pager to item 4 attaches the finished tab's fragment, which rows can find
        // only after this step.
        screen.binding.vpPhoneMaintainOrder.setCurrentItem(4);
        RecyclerView finished = rows(screen, 4);
        // Two rows are expected: O1003, which just moved in, comes first and O1004 comes second.
        assertTrue(TestRun.settleUntil(() -> finished.getChildCount() == 2));
        assertEquals("O1003", text(finished.getChildAt(0), R.id.tv_order_name));
        assertEquals("已完成", text(finished.getChildAt(0), R.id.tv_item_fg_myorder_overtime));

        View done = finished.getChildAt(1);
        assertEquals("O1004", text(done, R.id.tv_order_name));
        done.findViewById(R.id.tv_item_fg_myorder_buy).performClick();
        // The add-to-cart body names the source order under "again" and lists its goods as count
        // and searchProductId pairs.
        JsonObject again = TestRun.body(TestRun.request(server, "shoppingcart/addShoppingCart"));
        assertEquals("O1004", again.get("again").getAsString());
        assertEquals("[{\"count\":3,\"searchProductId\":\"S204\"}]", again.get("goods").toString());
        // TestRun.next returns the activity the screen started, here the cart container.
        ContainerActivity cart = TestRun.next(screen, ContainerActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recycler_trolley);
        // The store's header and goods (the three held, then 根管锉), the lapsed goods' header and good.
        assertTrue(TestRun.settleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 7));
        // Position 4 may lie below the visible rows, so the list is scrolled and settled first;
        // otherwise findViewHolderForAdapterPosition would return null.
        lines.scrollToPosition(4);
        TestRun.settle();
        View line = lines.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("根管锉", text(line, R.id.tv_main));
    }

    /**
     * Job 21: 下载证件 → 注册证 → by e-mail: a malformed address only shows the tip; the right one is
     * bound, then the certificates of the order are sent to it. 下载证件 → 注册证 → 直接查看: the pack
     * the answer names (the order's registration certificates) is saved and listed on the downloads screen,
     * whose 查看 and 分享 hand it on through the app's FileProvider. The order's 销售清单 opens its electronic
     * sales list, where 分享 and 下载至手机 give the pack the stand-in wrote; its goods row's 查看注册证 opens the
     * product's registration certificate.
     */
    @Test
    public void registrationCertificatesAreSentToTheEmailBoundOnTheWayAndSavedAsAPack() throws Exception {
        // Tab 2 holds the order that waits for shipping, where the row's delete button carries the
        // 下载证件 label.
        MyOrderActivity screen = openOn(2);
        RecyclerView toShip = rows(screen, 2);
        assertTrue(TestRun.settleUntil(() -> toShip.getChildCount() == 1));
        View row = toShip.getChildAt(0);
        assertEquals("O1002", text(row, R.id.tv_order_name));
        assertEquals("下载证件", text(row, R.id.tv_item_fg_myorder_delete));

        row.findViewById(R.id.tv_item_fg_myorder_delete).performClick();
        // The certificate sheet is a dialog whose recycler lists four kinds, and the first kind is
        // tapped.
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> kinds.getChildCount() == 4));
        kinds.getChildAt(0).performClick();
        Dialog how = ShadowDialog.getLatestDialog();
        TestRun.settle();
        // No e-mail is bound at first, so the delivery dialog shows 未绑定邮箱.
        assertEquals("未绑定邮箱", text(how.getWindow().getDecorView(), R.id.tv_email));

        how.findViewById(R.id.tv_add_email).performClick();
        EditText email = how.findViewById(R.id.edit_email);
        // An address without an @ keeps the input tip visible, and TestRun.sent returning null
        // shows that no bind request left.
        email.setText("wang.clinic.example");
        how.findViewById(R.id.bt_confirm).performClick();
        TestRun.settle();
        assertEquals(View.VISIBLE, how.findViewById(R.id.tv_input_tips).getVisibility());
        assertNull(TestRun.sent(server, "bindAttachmentsEmail"));

        email.setText("wang@clinic.example");
        how.findViewById(R.id.bt_confirm).performClick();
        // The valid address goes to user/bindAttachmentsEmail and is then shown in the same
        // dialog.
        assertEquals("wang@clinic.example", TestRun.body(TestRun.request(server, "user/bindAttachmentsEmail")).get("email").getAsString());
        assertTrue(TestRun.settleUntil(() -> "wang@clinic.example".equals(text(how.getWindow().getDecorView(), R.id.tv_email))));

        // With an address now bound, the same confirm button sends the download with isSend true
        // for order O1002; afterwards a new dialog names the address.
        how.findViewById(R.id.bt_confirm).performClick();
        JsonObject sent = TestRun.body(TestRun.request(server, "order/downloadAll"));
        assertEquals("[\"O1002\"]", sent.get("orderNos").toString());
        assertTrue(sent.get("isSend").getAsBoolean());
        assertEquals("0", sent.get("ids").getAsString());
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog() != how
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_main).contains("wang@clinic.example")));

        // The sheet is opened again from the same row, and a new kinds list is read from the
        // newest dialog.
        toShip.getChildAt(0).findViewById(R.id.tv_item_fg_myorder_delete).performClick();
        RecyclerView kindsAgain = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> kindsAgain.getChildCount() == 4));
        kindsAgain.getChildAt(0).performClick();
        Dialog direct = ShadowDialog.getLatestDialog();
        TestRun.settle();
        // cl2 picks direct viewing, so the second download is sent with isSend false.
        direct.findViewById(R.id.cl2).performClick();
        direct.findViewById(R.id.bt_confirm).performClick();
        // Counting two downloadAll requests makes sure the second one has been sent before its
        // body is read.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().filter(r -> r.path.endsWith("order/downloadAll")).count() == 2));
        JsonObject download = TestRun.body(TestRun.request(server, "order/downloadAll"));
        assertFalse(download.get("isSend").getAsBoolean());
        assertEquals("0", download.get("ids").getAsString());
        // The pack is saved in the app's external "certificate" directory as order number plus
        // _注册证件.zip; the wait also requires LumberUtils.getCertificate to list something.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("certificate"), "O1002_注册证件.zip");
        assertTrue(TestRun.settleUntil(() -> saved.isFile() && !LumberUtils.getCertificate(RuntimeEnvironment.getApplication()).isEmpty()));
        // The pack itself is fetched from the address that the download answer gave,
        // /upload/certificate/O1002_0.zip.
        assertEquals("/upload/certificate/O1002_0.zip", TestRun.request(server, "O1002_0.zip").path);
        // try-with-resources closes the ZipFile; the pack must hold exactly one PDF entry.
        try (ZipFile pack = new ZipFile(saved)) {
            assertEquals(List.of("光固化树脂-注册证.pdf"), pack.stream().map(ZipEntry::getName).collect(Collectors.toList()));
        }

        // fab3 opens the downloads screen, which lists the saved pack with a 查看 action.
        screen.binding.fab3.performClick();
        ContainerActivity downloads = TestRun.next(screen, ContainerActivity.class);
        RecyclerView files = downloads.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> files.getChildCount() == 1));
        assertEquals("O1002_注册证件.zip", text(files.getChildAt(0), R.id.tv_name));
        assertEquals("查看", text(files.getChildAt(0), R.id.tv_type));

        // 查看 opens the pack, and 分享 (pick it, 分享) shares it, through the app's FileProvider.
        files.getChildAt(0).performClick();
        // The view intent carries the pack as its data Uri, and the share intent carries it as
        // EXTRA_STREAM; both must be the FileProvider path under external_files/certificate.
        assertEquals("/external_files/certificate/O1002_注册证件.zip", providerUri(chosen(downloads).getData()).getPath());
        downloads.findViewById(R.id.button).performClick();
        files.getChildAt(0).performClick();
        downloads.findViewById(R.id.button).performClick();
        assertEquals("/external_files/certificate/O1002_注册证件.zip", providerUri(chosen(downloads).getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        // The detail's 销售清单 opens the order's sales list in the viewer, a page the viewer's size.
        toShip.getChildAt(0).performClick();
        OrderDetaillActivity detail = TestRun.next(screen, OrderDetaillActivity.class);
        TextView salesList = detail.findViewById(R.id.bt_two);
        assertTrue(TestRun.settleUntil(() -> "待发货".equals(text(detail.getWindow().getDecorView(), R.id.txt_status))));
        assertEquals("销售清单", salesList.getText().toString());
        salesList.performClick();
        // The sales list request names the order in an orderIds array.
        assertEquals("[\"O1002\"]", TestRun.body(TestRun.request(server, "order/getOrderReportExports")).get("orderIds").toString());
        DocumentActivity viewer = TestRun.next(detail, DocumentActivity.class);
        assertEquals("电子销售清单", text(viewer.getWindow().getDecorView(), R.id.tv_title));
        // The native renderer does not load here (PDFView logs its load error): what shows is that the PDFView
        // is handed (a copy of) the file and fills the page.
        assertTrue(TestRun.settleUntil(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty() && TestRun.sent(server, "O1002_sales.zip") != null));
        // The served PDF answers 200; its bytes on disk are then compared with the single cached
        // copy whose name ends in _O1002.pdf.
        assertEquals(200, TestRun.request(server, "/upload/sales/O1002.pdf").status);
        byte[] held = Files.readAllBytes(server.server().dataDir().resolve("image.shop.example/upload/sales/O1002.pdf"));
        File[] handed = viewer.getCacheDir().listFiles((folder, name) -> name.endsWith("_O1002.pdf"));
        assertEquals(1, handed.length);
        assertArrayEquals(held, Files.readAllBytes(handed[0].toPath()));
        View page = viewer.findViewById(R.id.pdfView);
        // The PDF view must have a height above zero and be exactly as tall as the viewer's pager.
        assertTrue(page.getHeight() > 0);
        assertEquals(viewer.findViewById(R.id.viewPager).getHeight(), page.getHeight());

        // 分享 shares the pack the viewer fetched; 下载至手机 opens that pack, the one the stand-in wrote.
        assertTrue(TestRun.settleUntil(() -> { viewer.findViewById(R.id.tv_share).performClick(); return shadowOf(viewer).peekNextStartedActivity() != null; }));
        Uri pack = providerUri(chosen(viewer).getParcelableExtra(Intent.EXTRA_STREAM));
        // The provider Uri's last path segment names the file in the viewer's cache directory,
        // which holds one sales-list PDF.
        try (ZipFile zip = new ZipFile(new File(viewer.getCacheDir(), pack.getLastPathSegment()))) {
            assertEquals(List.of("O1002-电子销售清单.pdf"), zip.stream().map(ZipEntry::getName).collect(Collectors.toList()));
        }
        // fab opens the fetch dialog; tv_two switches it to saving on the phone, which relabels
        // the confirm button as 下载至手机.
        viewer.findViewById(R.id.fab).performClick();
        Dialog fetch = ShadowDialog.getLatestDialog();
        fetch.findViewById(R.id.tv_two).performClick();
        assertEquals("下载至手机", text(fetch.getWindow().getDecorView(), R.id.bt_confirm));
        fetch.findViewById(R.id.bt_confirm).performClick();
        // Confirming puts up an AlertDialog; only its positive button lets the report request go
        // out.
        assertTrue(TestRun.settleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report request has isSendEmail false, and the chooser opens the pack's full https
        // address, a file the data directory holds.
        assertFalse(TestRun.body(TestRun.request(server, "order/downloadOrderReport")).get("isSendEmail").getAsBoolean());
        assertEquals("https://image.shop.example/upload/certificate/O1002_sales.zip", chosen(viewer).getDataString());
        assertTrue(Files.isRegularFile(server.server().dataDir().resolve("image.shop.example/upload/certificate/O1002_sales.zip")));

        // The goods row's 查看注册证 opens the product's registration certificate in the viewer.
        detail.findViewById(R.id.tv_look_register).performClick();
        JsonObject asked = TestRun.body(TestRun.request(server, "order/getRegistration"));
        assertEquals("O1002", asked.get("orderNo").getAsString());
        assertEquals("P202", asked.get("productId").getAsString());
        DocumentActivity certificate = TestRun.next(detail, DocumentActivity.class);
        assertEquals("注册证", text(certificate.getWindow().getDecorView(), R.id.tv_title));
        // The wait is for exactly one cached file ending in _P202.pdf; its bytes must equal the
        // served registration PDF.
        assertTrue(TestRun.settleUntil(() -> certificate.getCacheDir().listFiles((folder, name) -> name.endsWith("_P202.pdf")).length == 1));
        File[] shown = certificate.getCacheDir().listFiles((folder, name) -> name.endsWith("_P202.pdf"));
        byte[] registration = Files.readAllBytes(server.server().dataDir().resolve("image.shop.example/upload/registration/P202.pdf"));
        assertArrayEquals(registration, Files.readAllBytes(shown[0].toPath()));
    }

    /**
     * A row recycled from the finished O1004 (its 查看物流 on the invoice button) and bound to O1002, which
     * waits for shipping, no longer offers that button.
     */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aPaidOrderInARecycledRowKeepsNoStaleInvoiceButton() throws Exception {
        // Tab 0 lists all four orders, and the finished O1004 sits at position 3.
        MyOrderActivity screen = openOn(0);
        RecyclerView all = rows(screen, 0);
        assertTrue(TestRun.settleUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 4));
        RecyclerView.Adapter orders = all.getAdapter();
        // A holder is created and bound by hand to reproduce recycling: binding position 3 shows
        // 查看物流 on the invoice button, and rebinding the same holder to position 1 must hide that
        // button. The raw adapter type allows bindViewHolder on a holder whose type is unknown
        // here.
        RecyclerView.ViewHolder holder = orders.createViewHolder(all, orders.getItemViewType(3));
        orders.bindViewHolder(holder, 3);
        assertEquals("查看物流", text(holder.itemView, R.id.tv_item_fg_myorder_fp));
        orders.bindViewHolder(holder, 1);
        assertEquals("O1002", text(holder.itemView, R.id.tv_order_name));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_item_fg_myorder_fp).getVisibility());
    }

    /**
     * O1002's good as a presale, whose product id the shop sends as a bare 21-digit number: the order's
     * detail still opens.
     */
    @Test
    public void aPresaleDetailWithALongProductIdOpens() throws Exception {
        // The served detail of O1002 is read, and a presale entry is added to the first good of
        // the first sharding order.
        String file = "api.store.example/authapi/order/getOrderDetails/O1002.json";
        JsonObject detail = JsonParser.parseString(Files.readString(server.server().dataDir().resolve(file))).getAsJsonObject();
        // The productId is a bare JSON number of 21 digits, which is beyond the range of a Java
        // long.
        detail.getAsJsonObject("data").getAsJsonArray("shardingPayOrder").get(0).getAsJsonObject().getAsJsonArray("goods")
                .get(0).getAsJsonObject().add("preSaleProduct", JsonParser.parseString(
                        "{\"id\":\"4fc2bd41f0604fc6a66064e38cdb0599\",\"productId\":111200000000000017873,\"virtualOrderNum\":25}"));
        // server.give must replace the file before the screen opens, so the detail request gets
        // the edited body.
        server.give(file, detail.toString());
        MyOrderActivity screen = openOn(2);
        RecyclerView toShip = rows(screen, 2);
        assertTrue(TestRun.settleUntil(() -> toShip.getChildCount() == 1));
        toShip.getChildAt(0).performClick();
        OrderDetaillActivity opened = TestRun.next(screen, OrderDetaillActivity.class);
        assertTrue(TestRun.settleUntil(() -> "待发货".equals(text(opened.getWindow().getDecorView(), R.id.txt_status))));
    }

    /** The finished O1004 of the list, with its goods and invoice, comes back whole from a Parcel. */
    @Test
    public void aListedOrderComesBackFromAParcel() throws Exception {
        JsonObject list = JsonParser.parseString(Files.readString(server.server().dataDir()
                .resolve("api.shop.example/authapi/order/getOrders2.json"))).getAsJsonObject();
        // The order list's data is parsed with Gson, and index 3 is the finished O1004.
        MyOrder.ListBean order = new Gson().fromJson(list.getAsJsonObject("data"), MyOrder.class).getList().get(3);
        Parcel parcel = Parcel.obtain();
        order.writeToParcel(parcel, 0);
        // The parcel is rewound to position 0 after writing, so createFromParcel reads from the
        // start instead of the end.
        parcel.setDataPosition(0);
        MyOrder.ListBean back = MyOrder.ListBean.CREATOR.createFromParcel(parcel);
        // recycle hands the Parcel back once the copy has been read; the asserts use only the
        // copy.
        parcel.recycle();
        assertEquals("O1004", back.getOrderNo());
        assertEquals("根管锉", back.getGoods().get(0).getProductName());
        assertEquals(order.getFpUrls(), back.getFpUrls());
    }

    /**
     * 下载证件 → 注册证 → 直接查看 for an order the shop no longer holds: the shop refuses, and the progress
     * dialog the sheet put up closes.
     */
    @Test
    public void aRefusedDownloadLeavesNoProgressDialog() throws Exception {
        MyOrderActivity screen = openOn(2);
        RecyclerView toShip = rows(screen, 2);
        assertTrue(TestRun.settleUntil(() -> toShip.getChildCount() == 1));
        // With the row already shown, the served order list is replaced by an empty one that
        // carries a resultID of 1200.
        server.give("api.shop.example/authapi/order/getOrders2.json", "{\"isSuccess\":true,\"resultID\":1200,\"data\":{\"list\":[]}}");
        toShip.getChildAt(0).findViewById(R.id.tv_item_fg_myorder_delete).performClick();
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> kinds.getChildCount() == 4));
        kinds.getChildAt(0).performClick();
        Dialog how = ShadowDialog.getLatestDialog();
        TestRun.settle();
        how.findViewById(R.id.cl2).performClick();
        how.findViewById(R.id.bt_confirm).performClick();
        TestRun.request(server, "order/downloadAll");
        // The refusal surfaces as the 订单不存在 toast, and afterwards no dialog may still be showing.
        assertTrue(TestRun.settleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * Job 21 from the order detail's 注册证: the registration picker, opened with the intent the detail
     * builds, closes its loading when the shop refuses the download.
     */
    @Test
    public void aRefusedRegistrationDownloadLeavesNoLoading() throws Exception {
        // The intent carries the products as a JSON array string, the order number as title, the
        // SELECT_REGISTRATION container and a true flag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("intent_parcelable", "[{\"productId\":\"P1\",\"name\":\"牙椅\"}]")
                .putExtra("intent_title", "O9999")
                .putExtra("intent_int", ContainerEnum.SELECT_REGISTRATION.getContainerEnum())
                .putExtra("intent_boolean", true);
        ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        RecyclerView products = screen.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> products.getChildCount() == 1));
        // A product is picked from the one-row list before the button opens the delivery dialog;
        // cl2 then picks direct viewing as in the order-list flow.
        products.getChildAt(0).performClick();
        screen.findViewById(R.id.button).performClick();
        Dialog how = ShadowDialog.getLatestDialog();
        how.findViewById(R.id.cl2).performClick();
        how.findViewById(R.id.bt_confirm).performClick();
        TestRun.request(server, "order/downloadAll");
        assertTrue(TestRun.settleUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The intent the screen last offered in a chooser. */
    private static Intent chosen(Activity from) {
        // getNextStartedActivity removes the started intent from the queue, so each call reads the
        // next chooser; the wrapped target intent sits in EXTRA_INTENT.
        return shadowOf(from).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** uri, once seen to be the app's FileProvider's. */
    private static Uri providerUri(Uri uri) {
        // The Uri must use the content scheme and the app's FileProvider authority; it is returned
        // unchanged so the checks can chain getPath.
        assertEquals("content", uri.getScheme());
        assertEquals("com.alvatix.meimiaomiao.fileprovider", uri.getAuthority());
        return uri;
    }

    /**
     * The stype extra selects the tab the screen opens on; setup takes the activity through
     * create, start and resume.
     */
    private MyOrderActivity openOn(int stype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("stype", stype);
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /** The order list of the state tab. */
    private static RecyclerView rows(MyOrderActivity screen, int tab) {
        // The fragment whose FRAGMENT_TYPE argument equals the tab is looked up; an AssertionError
        // follows when no such fragment is attached yet.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyOrderFragment && page.requireArguments().getInt("FRAGMENT_TYPE") == tab) {
                return page.requireView().findViewById(R.id.rv_fg_myorder_list);
            }
        }
        throw new AssertionError("no page " + tab);
    }

    private static String text(View parent, int id) {
        // A null parent or a missing view gives an empty string, so the polled conditions can
        // compare labels before a row is bound without throwing.
        TextView view = parent == null ? null : parent.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
