/*
 * Drives the product detail page, hosted in ContainerActivity as the COMMODITY_DETAIL container,
 * under Robolectric against a server rule built on the first-start data. Each test opens the page
 * through open or LinkGotoExt.linkGoto, after it has edited served JSON with server.give to shape
 * packs, descriptions or media. It then scrolls the page's recycler to a block with scrollTo, taps
 * through popups that shown finds, and checks request bodies, badges, toasts and started
 * activities. shown searches windows from the topmost down, so a popup's view wins over a page
 * view with the same id. Cart counts build up within one test, so its steps must stay in order.
 */
package com.alvatix.meimiaomiao.fragment.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.stub.server.ShopServerRule;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.entity.OrderBean;
import com.alvatix.meimiaomiao.utils.LinkGotoExt;
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity;
import com.alvatix.stub.server.RecordedRequest;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: a product's page opened from a link (pick a specification into the cart, buy now, take a
 * coupon, collect, share; another product's page, its 参数 and its 推荐 grid's 加入购物车; a product the shop
 * redirects opens its H5 page); job 32: customer service from a product's page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailFragmentTest {

    /**
     * The rule holds the server: server.give replaces a served file, and server.requests and
     * TestRun.request read what the app sent.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theServiceButtonOpensTheChatOnTheProductAndShowsItsUnreadCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        TestRun.signIn("tok-1");
        // The phone number saved under "phone" becomes the chat's partner id and is the id that
        // message arrival is keyed by.
        MySharedPreference.save("phone", "13800000000", app);
        // The intent ContainerActivity.startCommodity builds.
        Intent open = new Intent(app, ContainerActivity.class).putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.getContainerEnum())
                .putExtra("intent_boolean", false).putExtra("ORDER_TYPE", 0).putExtra("link", "1-100001-000001");
        ContainerActivity detail = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        // The detail request body carries the link value as the product id.
        assertTrue(TestRun.request(server, "/api/product/commodityDetail").body.contains("\"id\":\"1-100001-000001\""));
        TestRun.settle();
        TextView badge = detail.findViewById(R.id.badge_service);
        // The unread badge stays hidden until a message arrives.
        assertEquals(View.GONE, badge.getVisibility());

        detail.findViewById(R.id.bt_service).performClick();
        // The last opened chat is the one the service button just started; its consult id is the
        // product and its partner id is the saved phone.
        List<Information> chats = ZCSobotApi.getOpenedChats();
        Information chat = chats.get(chats.size() - 1);
        assertEquals("1-100001-000001", chat.getConsultId());
        assertEquals("13800000000", chat.getPartnerid());

        // A message arriving for the saved phone makes the badge show a count of 1.
        ZCSobotApi.onMessageArrived(app, "13800000000");
        assertTrue(TestRun.settleUntil(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void aLinkOpensTheProductWhoseSpecificationGoesIntoTheCartAndBuyNowConfirmsTheOrder() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // The resin comes in ten packs: the data's two and eight boxes of compules, more rows than the popup's height holds.
        String standards = Files.readString(Paths.get("stubs/data/first-start/api.shop.example/api/product/getAllStandard2.json"));
        StringBuilder compules = new StringBuilder();
        for (int n = 1; n <= 8; n++) {
            // Each added row n has a searchProductId ending in 00010n, an amount of 5n pieces, a
            // price of 30n and a discount price of 28n; for n = 8 that gives 0.25g×40粒/盒, the
            // label the last row must show.
            compules.append(",{\"searchProductId\":\"1-100001-00010").append(n).append("\",\"productId\":\"1-100001\",\"standard\":\"0.25g×")
                    .append(5 * n).append("粒/盒\",\"price\":").append(30 * n).append(",\"discountPrice\":").append(28 * n)
                    .append(",\"stock\":10,\"sellPartCount\":1,\"unit\":\"盒\"}");
        }
        // The closing "}]}}" of the list is replaced so that the eight rows follow the last
        // existing pack, which makes ten packs in all.
        server.give("api.shop.example/api/product/getAllStandard2.json", standards.replace("}]}}", "}" + compules + "]}}"));
        // A bare Activity is the starting point for link navigation, so TestRun.next can read what
        // the link started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LinkGotoExt.INSTANCE.linkGoto(from, "/product/1-100001-000001", "", null);
        ContainerActivity detail = TestRun.next(from, ContainerActivity.class);
        assertTrue(TestRun.request(server, "/api/product/commodityDetail").body.contains("\"id\":\"1-100001-000001\""));
        // Its picture opens in the viewer at the address the banner loads.
        assertTrue(TestRun.settleUntil(() -> banner(detail) != null && banner(detail).getChildCount() > 0));
        RecyclerView banner = banner(detail);
        banner.getChildAt(0).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckImgNoScanActivity.class.getName(), viewer.getComponent().getClassName());
        // The banner passes the picture's full address as the image path list.
        assertEquals(List.of("https://img.mall.example/upload/product/resin-a2.png"), viewer.getStringArrayListExtra(Constant.imgPath));
        // Position 2 is the specification block, whose label summarises the chosen pack and the
        // pack count.
        scrollTo(detail, 2);

        // 已选 4g/支 · 共10种规格: the popup lists every pack, down to the last; the user picks the box of three and one of it.
        assertTrue(shows(detail, "共10种规格"));
        detail.findViewById(R.id.frame_specification).performClick();
        assertTrue(TestRun.settleUntil(() -> shown(detail, R.id.rv_goods_specification) != null));
        TestRun.settle();
        RecyclerView specs = shown(detail, R.id.rv_goods_specification);
        // It opens at its top (name, price, close), the rows below it.
        assertEquals(0, sheet(shown(detail, R.id.tv_goods_name)).getScrollY());
        assertTrue(sheet(specs).canScrollVertically(1));
        assertEquals(10, specs.getAdapter().getItemCount());
        assertEquals(10, specs.getChildCount());
        assertEquals("0.25g×40粒/盒", ((TextView) specs.getChildAt(9).findViewById(R.id.tv_specification_name)).getText().toString());
        // Row 1 is selected first and then raised by one with its plus button; the total reads
        // ¥330.00.
        specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_specification).performClick();
        TestRun.settle();
        specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_goods_add).performClick();
        assertEquals("合计：¥330.00", ((TextView) shown(detail, R.id.tv_all_buy)).getText().toString());
        shown(detail, R.id.tv_add_shopping_car).performClick();
        RecordedRequest add = TestRun.request(server, "/authapi/shoppingcart/addShoppingCart");
        // The add request body must hold count 1 and the row's searchProductId ending in 000025.
        assertTrue(add.body, add.body.contains("\"count\":1") && add.body.contains("\"searchProductId\":\"1-100001-000025\""));
        TextView cartBadge = detail.findViewById(R.id.badge_trolley);
        assertTrue(TestRun.settleUntil(() -> "4".equals(cartBadge.getText().toString())));
        assertEquals("成功加入购物车", ShadowToast.getTextOfLatestToast());

        // The cart then holds it.
        detail.findViewById(R.id.bt_trolley).performClick();
        ContainerActivity cart = TestRun.next(detail, ContainerActivity.class);
        RecyclerView lines = cart.findViewById(R.id.recycler_trolley);
        assertTrue(TestRun.settleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 3));
        boolean held = false;
        // The cart's lines are scrolled into view one at a time and the main looper is idled after
        // each scroll, stopping once the pack's label shows.
        for (int line = 0; line < lines.getAdapter().getItemCount() && !held; line++) {
            lines.scrollToPosition(line); // the new line comes last
            shadowOf(Looper.getMainLooper()).idle();
            held = shows(cart, "4g×3支/盒");
        }
        assertTrue(held);

        // Buy now: without a count the popup only asks for one; with one it confirms the order.
        detail.findViewById(R.id.button_right).performClick();
        assertTrue(TestRun.settleUntil(() -> shown(detail, R.id.tv_pre_sure) != null));
        TestRun.settle();
        TextView buy = shown(detail, R.id.tv_pre_sure);
        assertEquals("立即购买", buy.getText().toString());
        // Buying with no count only shows the toast; after row 0 is raised to one, the second tap
        // sends createTempOrder3.
        buy.performClick();
        assertEquals("请选择至少一件商品", ShadowToast.getTextOfLatestToast());
        RecyclerView buySpecs = shown(detail, R.id.rv_goods_specification);
        buySpecs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_goods_add).performClick();
        buy.performClick();
        RecordedRequest order = TestRun.request(server, "/authapi/order/createTempOrder3");
        // Exactly one createTempOrder3 request is allowed, so a double submit fails the test.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("createTempOrder3")).count());
        assertTrue(order.body, order.body.contains("\"searchProductId\":\"1-100001-000001\""));
        assertTrue(TestRun.settleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(CofmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        OrderBean bean = confirm.getParcelableExtra("GOODS_INFO_BEAN");
        // The confirmation activity receives an OrderBean whose total price is 118.0.
        assertEquals(118.0, bean.getTotalPrice(), 0.001);

        // A link to another product of the catalogue opens that product, its 参数 naming its code, approval and maker.
        LinkGotoExt.INSTANCE.linkGoto(from, "/product/1-100001-000015", "", null);
        ContainerActivity other = TestRun.next(from, ContainerActivity.class);
        // The wait covers both the detail request for the other id and its name and price being
        // shown.
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/api/product/commodityDetail")
                && r.body.contains("\"id\":\"1-100001-000015\"")) && shows(other, "流动树脂 A1") && shows(other, "¥88.00")));
        scrollTo(other, 2);
        // frame_info opens the 参数 dialog; the matched labels start with a space because shows
        // compares the whole text.
        other.findViewById(R.id.frame_info).performClick();
        TestRun.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(sheet, " 1-100001-000015") && shows(sheet, " 示例械注准1-100001-000015") && shows(sheet, " 示例牙科材料有限公司"));

        // Its 推荐 grid: a product's 加入购物车 offers that product and puts it into the cart.
        ShadowDialog.getLatestDialog().dismiss();
        scrollTo(other, 4);
        RecyclerView grid = ((RecyclerView) other.findViewById(R.id.recycler_fragment)).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> grid.getChildCount() > 0));
        assertEquals("通用粘接剂 5ml", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The grid's add button asks getAllStandard2 for that product's id and then opens the pack
        // popup for it.
        grid.getChildAt(0).findViewById(R.id.bt_add).performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream()
                .anyMatch(r -> r.path.endsWith("getAllStandard2") && r.body.contains("\"id\":\"1-100001-000022\""))));
        assertTrue(TestRun.settleUntil(() -> shown(other, R.id.tv_goods_name) != null));
        assertEquals("通用粘接剂 5ml", ((TextView) shown(other, R.id.tv_goods_name)).getText().toString());
        assertEquals("¥168.00", ((TextView) shown(other, R.id.tv_goods_price)).getText().toString());
        shown(other, R.id.tv_add_shopping_car).performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/authapi/shoppingcart/addShoppingCart")
                && r.body.contains("\"searchProductId\":\"1-100001-000022\"") && r.body.contains("\"count\":1"))));
        assertTrue(TestRun.settleUntil(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast())));

        // A product with options (size, colour) opens its options popup: picture, name, price and close at the top,
        // the options, the count, 确定. Choosing L asks for that variant, whose picture shows; two of it go into the cart.
        LinkGotoExt.INSTANCE.linkGoto(from, "/product/1-100003-000001", "", null);
        ContainerActivity gloves = TestRun.next(from, ContainerActivity.class);
        assertTrue(TestRun.settleUntil(() -> shows(gloves, "丁腈检查手套")));
        scrollTo(gloves, 2);
        // Before any tap, the block already shows the default size and colour.
        assertTrue(shows(gloves, "已选 M 蓝色"));
        gloves.findViewById(R.id.frame_specification).performClick();
        assertTrue(TestRun.settleUntil(() -> shown(gloves, R.id.rv_clothing) != null));
        TestRun.settle();
        TextView name = shown(gloves, R.id.tv_goods_name);
        RecyclerView options = shown(gloves, R.id.rv_clothing);
        TextView more = shown(gloves, R.id.tv_add);
        TextView sure = shown(gloves, R.id.tv_pre_sure);
        assertEquals("丁腈检查手套", name.getText().toString());
        assertEquals("¥42.00", ((TextView) shown(gloves, R.id.tv_goods_price)).getText().toString());
        assertNotNull(sheet(name).getBackground());
        assertNotNull(((ImageView) shown(gloves, R.id.img_cancel)).getDrawable());
        // The window tops give the vertical order: name, then options, then the plus button, then
        // 确定.
        assertTrue(top(name) < top(options) && top(options) < top(more) && top(more) < top(sure));
        assertEquals("-", ((TextView) shown(gloves, R.id.tv_reduce)).getText().toString());
        assertEquals("+", more.getText().toString());
        assertEquals("确定", sure.getText().toString());
        RecyclerView sizes = options.getChildAt(0).findViewById(R.id.rv_clothing_item);
        // The size list's second child is tapped; it asks getProductId2 for the chosen extension
        // ids and loads that variant's picture.
        sizes.getChildAt(1).performClick();
        RecordedRequest variant = TestRun.request(server, "/api/product/getProductId2");
        assertTrue(variant.body, variant.body.contains("\"productId\":\"1-100003\"") && variant.body.contains("\"extensionIds\":\"S3;E12;E21\""));
        assertNotNull(TestRun.request(server, "/upload/product/glove-l-blue_200x200.png"));
        assertTrue(((TextView) sizes.getChildAt(1).findViewById(R.id.txt_tag)).isSelected());
        // One tap on plus raises the count field from 1 to 2.
        more.performClick();
        assertEquals("2", ((EditText) shown(gloves, R.id.et_sum)).getText().toString());
        sure.performClick();
        assertTrue(TestRun.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/authapi/shoppingcart/addShoppingCart")
                && r.body.contains("\"searchProductId\":\"1-100003-000003\"") && r.body.contains("\"count\":2"))));
        TextView gloveBadge = gloves.findViewById(R.id.badge_trolley);
        // The badge reaches 6 and the options popup is gone, since shown returns null when no
        // window shows rv_clothing.
        assertTrue(TestRun.settleUntil(() -> "6".equals(gloveBadge.getText().toString()) && shown(gloves, R.id.rv_clothing) == null));
    }

    @Test
    public void theProductsCouponIsTakenOnceTheProductIsCollectedAndSharedToTheDentalCircle() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        ContainerActivity detail = open("1-100001-000001");
        scrollTo(detail, 1);

        // The coupon dialog lists one coupon, K1; taking it changes its button to 已领取 after the
        // take request.
        detail.findViewById(R.id.tv_ticket).performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.recycler_coupons);
        assertTrue(TestRun.settleUntil(() -> list.getChildCount() == 1));
        TextView take = list.getChildAt(0).findViewById(R.id.bt_get);
        take.performClick();
        assertTrue(TestRun.request(server, "/authapi/user/takeCoupon").body.contains("\"id\":\"K1\""));
        assertTrue(TestRun.settleUntil(() -> "已领取".equals(((TextView) list.getChildAt(0).findViewById(R.id.bt_get)).getText().toString())));
        coupons.dismiss();

        detail.findViewById(R.id.bt_collect).performClick();
        // The first tap on collect sends isCollected true.
        assertTrue(TestRun.request(server, "/authapi/user/collectProduct").body.contains("\"isCollected\":true"));
        TestRun.settle();
        // Opened again, the page knows the product is collected: a tap takes it out.
        ContainerActivity again = open("1-100001-000001");
        again.findViewById(R.id.bt_collect).performClick();
        TestRun.settle();
        List<RecordedRequest> collects = server.requests().stream().filter(r -> r.path.endsWith("collectProduct")).collect(java.util.stream.Collectors.toList());
        assertEquals(2, collects.size());
        assertTrue(collects.get(1).body.contains("\"isCollected\":false"));
        // The coupon stays taken.
        scrollTo(again, 1);
        again.findViewById(R.id.tv_ticket).performClick();
        RecyclerView takenList = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_coupons);
        assertTrue(TestRun.settleUntil(() -> takenList.getChildCount() == 1
                && "已领取".equals(((TextView) takenList.getChildAt(0).findViewById(R.id.bt_get)).getText().toString())));
        ShadowDialog.getLatestDialog().dismiss();

        // Sharing to the dental circle starts the post screen with the product's id and title as
        // extras.
        again.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dental_circle).performClick();
        SocialPostMomentActivity post = TestRun.next(again, SocialPostMomentActivity.class);
        assertEquals("1-100001-000001", post.getIntent().getStringExtra("SHARE_ID"));
        assertEquals("光固化复合树脂 A2", post.getIntent().getStringExtra("SHARE_TITLE"));
    }

    @Test
    public void aProductTheShopRedirectsOpensItsPageOnTheWeb() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // The home tab keeps the shop's redirects (api/home/productRedirect) as it loads.
        Activity home = Robolectric.buildActivity(com.alvatix.meimiaomiao.activity.main.MainActivity.class).setup().get();
        assertNotNull(TestRun.request(server, "/api/home/productRedirect"));
        assertTrue(TestRun.settleUntil(() -> com.alvatix.meimiaomiao.utils.LumberUtils.getSpString(home, "product_redirect_data").contains("1-100002-000001")));

        LinkGotoExt.INSTANCE.linkGoto(home, "/product/1-100002-000001", "", null);
        ContainerActivity detail = TestRun.next(home, ContainerActivity.class);
        // For a redirected product the container starts FourOralActivity with the H5 path in its
        // extras and finishes itself.
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(FourOralActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("/activity/adhesive-week"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aProductWithoutAnExpiryDateShowsItsProductionDate() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // The product's description holds two entries: its production date and no expiry date.
        String page = Files.readString(Paths.get("stubs/data/first-start/api.shop.example/api/product/commodityDetail.json"));
        server.give("api.shop.example/api/product/commodityDetail.json",
                page.replace("\"des\":[\"生产日期2026-10-01\",\"\",\"有效期至2028-09-30\"]", "\"des\":[\"生产日期2026-10-01\",\"\"]"));
        ContainerActivity detail = open("1-100001-000001");
        scrollTo(detail, 2);

        // The date line shows the production entry with a colon after its label.
        assertTrue(TestRun.settleUntil(() -> detail.findViewById(R.id.tv_date) != null
                && ((TextView) detail.findViewById(R.id.tv_date)).getText().toString().startsWith("生产日期:2026-10-01")));
    }

    @Test
    public void aTappedPictureOfAProductWithAVideoOpensThatPicture() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // The product has a video and two pictures: its banner shows the video, then the pictures.
        String page = Files.readString(Paths.get("stubs/data/first-start/api.shop.example/api/product/commodityDetail.json"));
        // The edit adds a second picture and an mp4 address, so the banner holds three items: the
        // video first, then the two pictures.
        server.give("api.shop.example/api/product/commodityDetail.json", page.replace("\"allPicture\":[\"/product/resin-a2.png\"]",
                "\"allPicture\":[\"/product/resin-a2.png\",\"/product/resin-a3.png\"],\"mp4Url\":\"https://media.example/product/resin.mp4\",\"autoplay\":\"0\""));
        ContainerActivity detail = open("1-100001-000001");
        assertTrue(TestRun.settleUntil(() -> banner(detail) != null && banner(detail).getAdapter() != null
                && banner(detail).getAdapter().getItemCount() == 3));
        RecyclerView banner = banner(detail);
        // Position 1 is scrolled to and settled so its view holder exists before the tap.
        banner.scrollToPosition(1);
        TestRun.settle();

        banner.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        // Started intents that are not the image viewer are skipped; viewer is null if none is
        // found.
        while (viewer != null && !CheckImgNoScanActivity.class.getName().equals(viewer.getComponent().getClassName())) {
            viewer = shadowOf(detail).getNextStartedActivity();
        }
        assertNotNull(viewer);
        // The viewer holds the pictures only; the first picture is the one tapped.
        assertEquals(2, viewer.getStringArrayListExtra(Constant.imgPath).size());
        assertEquals(0, viewer.getIntExtra("POSITION", -1));
    }

    @Test
    public void aCountTypedIntoAPackAfterTappingASoldOutPackCountsInTheTotal() throws Exception {
        TestRun.online();
        TestRun.signIn("tok-1");
        // The resin comes in three packs: 4g/支 and a box of five are sold out until November, the box of three is in stock.
        String standards = Files.readString(Paths.get("stubs/data/first-start/api.shop.example/api/product/getAllStandard2.json"));
        // The in-stock 20 becomes 0 with an arrival time, and a sold-out 4g×5支/盒 pack is appended
        // after the last pack.
        server.give("api.shop.example/api/product/getAllStandard2.json", standards.replace("\"stock\":20,", "\"stock\":0,\"arriveTime\":\"2026-11-20\",")
                .replace("}]}}", "},{\"searchProductId\":\"1-100001-000026\",\"productId\":\"1-100001\",\"standard\":\"4g×5支/盒\",\"price\":600,"
                        + "\"discountPrice\":540,\"stock\":0,\"arriveTime\":\"2026-11-20\",\"sellPartCount\":1,\"unit\":\"盒\"}]}}"));
        ContainerActivity detail = open("1-100001-000001");
        scrollTo(detail, 2);
        detail.findViewById(R.id.frame_specification).performClick();
        assertTrue(TestRun.settleUntil(() -> shown(detail, R.id.rv_goods_specification) != null));
        TestRun.settle();
        RecyclerView specs = shown(detail, R.id.rv_goods_specification);

        // The user taps the box of three's count, then the box of five (it and 4g/支 are drawn again), then types 2.
        EditText count = specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_item_goods_sum);
        // The count field of the box of three must take focus before the sold-out row is tapped;
        // the typed 2 then goes into the focused field.
        assertTrue(count.requestFocus());
        specs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_specification).performClick();
        TestRun.settle();
        count.getText().append("2");
        assertEquals("共2件", ((TextView) shown(detail, R.id.tv_all)).getText().toString());
        // Two boxes give 共2件 and ¥660.00, twice the ¥330.00 that one box gives in the
        // specification test.
        assertEquals("合计：¥660.00", ((TextView) shown(detail, R.id.tv_all_buy)).getText().toString());
    }

    /** The page's banner, which is there only once the detail has answered and the page's blocks are laid out; or null. */
    private static RecyclerView banner(Activity page) {
        // Returns null until the detail has answered and the banner block is laid out, so callers
        // poll for it.
        return page.findViewById(R.id.recycler_banner);
    }

    private ContainerActivity open(String id) throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.getContainerEnum())
                .putExtra("intent_boolean", true).putExtra("ORDER_TYPE", 0).putExtra("link", id);
        // Before it returns, the page waits for its commodityDetail request and then settles, so
        // callers find the blocks built.
        ContainerActivity detail = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        TestRun.request(server, "/api/product/commodityDetail");
        TestRun.settle();
        return detail;
    }

    /** Scrolls the page to its block at position (1 product, 2 specification). */
    private static void scrollTo(ContainerActivity detail, int position) throws InterruptedException {
        // Settling first lets the page's recycler get its adapter; an offset of 0 puts the block
        // at the top of the page.
        TestRun.settle();
        RecyclerView page = detail.findViewById(R.id.recycler_fragment);
        ((LinearLayoutManager) page.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        TestRun.settle();
    }

    /** The view with id as the user sees it: in the topmost window of the screen that shows it (a popup over the page). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity screen, int id) {
        // The window manager shadow lists root views in the order they were added, so the loop
        // walks backwards to search the topmost window first.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            // isShown skips hidden copies; a null result means no window shows the id, and tests
            // use that to check that a popup has closed.
            if (view != null && view.isShown()) {
                return (T) view;
            }
        }
        return null;
    }

    /** The popup's scroll view that holds view. */
    private static ScrollView sheet(View view) {
        // The loop climbs parents until it reaches a ScrollView; without such an ancestor it
        // reaches a null parent and throws.
        while (!(view instanceof ScrollView)) {
            view = (View) view.getParent();
        }
        return (ScrollView) view;
    }

    /** Where view's top is in its window. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // getLocationInWindow fills x and y, and the y value is returned.
        return at[1];
    }

    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // A depth-first search for a visible TextView whose whole text equals the given text;
        // partial matches do not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
