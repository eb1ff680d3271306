/*
 * Covers the product question-and-answer screens under Robolectric against the stub shop server.
 * The @Before method opens a product's page in the container, scrolls its recycler to the Q&A
 * block, follows 查看全部 into the question list and checks the product id sent to search-question, so
 * every test starts from that list. From there the tests open a question's detail, like and unlike
 * an answer, post an answer or a question through the shared edit screen, and read the my-Q&A
 * page. The helpers at the end find the rows of that page's current tab through its pager adapter.
 */
package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.stub.server.RecordedRequest;
import com.alvatix.stub.server.ShopServerRule;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 13: product Q&A, from the Q&A block of a product's page. */
@RunWith(RobolectricTestRunner.class)
public class ProductQAListActivityTest {

    /**
     * A fresh stub server per test, seeded from the first-start data; server.give can replace one
     * of its stored replies.
     */
    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    private ProductQAListActivity list;

    /** The product's page, its Q&A block's 查看全部, the list of the product's questions. */
    @Before
    public void openTheQuestionsOfAProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        TestRun.signIn("tok-1");
        // COMMODITY_DETAIL makes the container host a product's page. link carries the product id,
        // which later appears as productId in the question search.
        Intent open = new Intent(app, ContainerActivity.class).putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.getContainerEnum())
                .putExtra("intent_boolean", true).putExtra("ORDER_TYPE", 0).putExtra("link", "1-100001-000001");
        ContainerActivity detail = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        // The page is scrolled only after commodityDetail has been requested and the looper
        // settled, since the page's rows come from that reply.
        TestRun.request(server, "/api/product/commodityDetail");
        TestRun.settle();
        RecyclerView page = detail.findViewById(R.id.recycler_fragment);
        ((LinearLayoutManager) page.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        TestRun.settle();
        TextView all = detail.findViewById(R.id.tv_question);
        assertEquals("查看全部", all.getText().toString());
        all.performClick();
        list = TestRun.next(detail, ProductQAListActivity.class);
        assertTrue(TestRun.request(server, "/product-discuss/search-question").body.contains("\"productId\":\"1-100001-000001\""));
    }

    @Test
    public void anAnswerIsLikedUnlikedGivenOnceTextIsTypedAndDeletedFromMyQA() throws Exception {
        RecyclerView questions = list.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> questions.getChildCount() == 1));
        // The product has one question, and its summary names the first answerer and a count of
        // two.
        assertEquals("官方客服等2人进行了回答", ((TextView) questions.getChildAt(0).findViewById(R.id.txt_comment_num)).getText().toString());
        questions.getChildAt(0).performClick();
        ProductQADetailActivity detail = TestRun.next(list, ProductQADetailActivity.class);
        RecyclerView answers = detail.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> answers.getChildCount() == 3)); // the question, then its two answers

        // Row 1 is the first answer, A1. Liking it sends give-like with its id, and the count then
        // reads 6.
        answers.getChildAt(1).findViewById(R.id.ll_useful).performClick();
        assertEquals("{\"id\":\"A1\"}", TestRun.request(server, "/product-discuss/give-like").body);
        assertTrue(TestRun.settleUntil(() -> "6".equals(useful(answers))));
        // Settling between the two taps lets the like reply land first, so the second tap acts on
        // the liked state.
        TestRun.settle();
        answers.getChildAt(1).findViewById(R.id.ll_useful).performClick();
        assertEquals("{\"id\":\"A1\"}", TestRun.request(server, "/product-discuss/cancel-like").body);
        // After cancel-like the label reads 有用 instead of a number.
        assertTrue(TestRun.settleUntil(() -> "有用".equals(useful(answers))));

        detail.findViewById(R.id.ll_ask).performClick();
        ProductQAEditActivity edit = TestRun.next(detail, ProductQAEditActivity.class);
        edit.findViewById(R.id.img_send).performClick();
        // An empty answer is refused locally with a toast.
        assertEquals("回答不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit)).setText("用了两年，颜色稳定。");
        TestRun.settle();
        edit.findViewById(R.id.img_send).performClick();
        RecordedRequest answer = TestRun.request(server, "/product-discuss/answer-question");
        // Exactly one answer-question request is recorded, so the send was not repeated.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("answer-question")).count());
        assertTrue(answer.body, answer.body.contains("\"questionId\":\"Q1\"") && answer.body.contains("\"answer\":\"用了两年，颜色稳定。\""));
        assertTrue(TestRun.settleUntil(edit::isFinishing));

        detail.findViewById(R.id.txt_my_qa).performClick();
        ProductMyQAActivity mine = TestRun.next(detail, ProductMyQAActivity.class);
        TabLayout tabs = mine.findViewById(R.id.tablayout);
        // The 回答 tab title carries the count of the user's answers and reads 回答 1 after the new
        // one.
        assertTrue(TestRun.settleUntil(() -> "回答 1".contentEquals(tabs.getTabAt(1).getText())));
        tabs.getTabAt(1).select();
        assertTrue(TestRun.settleUntil(() -> visibleRows(mine) == 1));
        View row = answerRow(mine);
        assertEquals("我：用了两年，颜色稳定。", ((TextView) row.findViewById(R.id.txt_date)).getText().toString());
        row.findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        // Deleting asks for confirmation. The id sent starts with A-new-, so it is the answer just
        // posted rather than one from the seed data.
        assertTrue(TestRun.request(server, "/product-discuss/delete-answer").body.startsWith("{\"id\":\"A-new-"));
        // With no answers left, the tab title drops its count and the list shows no rows.
        assertTrue(TestRun.settleUntil(() -> "回答".contentEquals(tabs.getTabAt(1).getText())));
        assertEquals(0, visibleRows(mine));
    }

    @Test
    public void aQuestionAskedWaitsInMyQuestions() throws Exception {
        // The list's ask button opens the same edit screen, here to pose a question.
        list.findViewById(R.id.ll_ask).performClick();
        ProductQAEditActivity ask = TestRun.next(list, ProductQAEditActivity.class);
        ((EditText) ask.findViewById(R.id.edit)).setText("开封后能放多久？");
        ask.findViewById(R.id.img_send).performClick();
        RecordedRequest question = TestRun.request(server, "/product-discuss/pose-question");
        assertTrue(question.body, question.body.contains("\"question\":\"开封后能放多久？\"") && question.body.contains("\"productId\":\"1-100001-000001\""));

        // After posting, the edit screen starts the my-Q&A page, and the wait covers the
        // pose-question reply.
        assertTrue(TestRun.settleUntil(() -> org.robolectric.Shadows.shadowOf(ask).peekNextStartedActivity() != null));
        ProductMyQAActivity mine = TestRun.next(ask, ProductMyQAActivity.class);
        TabLayout tabs = mine.findViewById(R.id.tablayout);
        assertTrue(TestRun.settleUntil(() -> "提问 1".contentEquals(tabs.getTabAt(0).getText())));
        assertTrue(TestRun.settleUntil(() -> visibleRows(mine) == 1));
        assertEquals("开封后能放多久？", ((TextView) answerRow(mine).findViewById(R.id.txt_question)).getText().toString());
    }

    @Test
    public void aQuestionOnAProductWithoutAPictureShowsItsAnswers() throws Exception {
        String stored = "service.shop.example/authapi/product-discuss/search-question.json";
        // The stored search-question reply for the shop host is replaced by one whose
        // productPicture is null, to check that the question still opens and shows its answers.
        server.give(stored, Files.readString(Paths.get("stubs/data/first-start", stored))
                .replace("\"productPicture\":\"/product/resin-a2.png\"", "\"productPicture\":null"));
        RecyclerView questions = list.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> questions.getChildCount() == 1));
        questions.getChildAt(0).performClick();
        ProductQADetailActivity detail = TestRun.next(list, ProductQADetailActivity.class);
        // The detail request carries the question id Q1.
        assertTrue(TestRun.request(server, "/product-discuss/detail-question").body.contains("\"questionId\":\"Q1\""));
        RecyclerView answers = detail.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> answers.getChildCount() == 3)); // the question, then its two answers
    }

    private static String useful(RecyclerView answers) {
        // Reads the useful label of the first answer row, which sits below the question row.
        return ((TextView) answers.getChildAt(1).findViewById(R.id.txt_useful)).getText().toString();
    }

    /** The rows of the my-Q&A page on show. */
    private static int visibleRows(ProductMyQAActivity mine) {
        return rows(mine).getChildCount();
    }

    private static View answerRow(ProductMyQAActivity mine) {
        return rows(mine).getChildAt(0);
    }

    private static RecyclerView rows(ProductMyQAActivity mine) {
        androidx.viewpager.widget.ViewPager pager = mine.findViewById(R.id.viewPager);
        androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        // The pager's adapter gives the fragment for the selected page, and that fragment's view
        // holds the rows' recycler.
        return pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler);
    }
}
