package com.alvatix.meimiaomiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.TestRun;
import com.alvatix.stub.server.ShopServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 43, case help: an H5 page opens the help hall (接诊大厅) by its class name (jumpToNativePage);
 * the doctor searches it, opens a request and applies to take it, which his applications then show.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialAcceptsActivityTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theDoctorAppliesForAHelpRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Screens that other test classes started may still wait in Robolectric's queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        TestRun.online();
        TestRun.signIn("tok-1");
        FourOralActivity page = Robolectric.buildActivity(FourOralActivity.class,
                new Intent(app, FourOralActivity.class).putExtra("link", "/caseHelp").putExtra("title", "病例求助")).setup().get();
        FourOralActivity mmm = (FourOralActivity) shadowOf((WebView) page.findViewById(R.id.web_four_oral)).getJavascriptInterface("mmm");
        mmm.jumpToNativePage(SocialAcceptsActivity.class.getName(), "");
        SocialAcceptsActivity hall = TestRun.next(page, SocialAcceptsActivity.class);
        RecyclerView requests = hall.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> requests.getAdapter().getItemCount() == 2));

        // 发布求助 with nothing filled in: the form's own message, nothing sent.
        hall.findViewById(R.id.ll_post_patient).performClick();
        SocialPostPatientActivity post = TestRun.next(hall, SocialPostPatientActivity.class);
        post.findViewById(R.id.txt_post).performClick();
        assertEquals("请填写就诊项目", ShadowToast.getTextOfLatestToast());
        TestRun.settle();
        assertTrue(server.requests().stream().noneMatch(r -> r.path.endsWith("/discovery-case/save")));

        ((TextView) hall.findViewById(R.id.edit)).setText("种植");
        hall.findViewById(R.id.txt_search).performClick();
        assertTrue(TestRun.settleUntil(() -> requests.getAdapter().getItemCount() == 1 && requests.findViewHolderForAdapterPosition(0) != null));
        assertEquals("全口种植会诊", text(requests.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));
        requests.findViewHolderForAdapterPosition(0).itemView.performClick();
        SocialCheckPatientActivity request = TestRun.next(hall, SocialCheckPatientActivity.class);
        View apply = request.findViewById(R.id.apply);
        assertTrue(TestRun.settleUntil(() -> "全口种植会诊".contentEquals(((TextView) request.findViewById(R.id.txt_name)).getText())));
        assertEquals("800.00 | 浙江省杭州市西湖区 | true", text(request.getWindow().getDecorView(), R.id.edit_fee)
                + " | " + text(request.getWindow().getDecorView(), R.id.txt_location) + " | " + apply.isShown());

        apply.performClick();
        assertEquals("{\"caseId\":\"HC1\"}", TestRun.request(server, "/discovery-case/apply-for").body);
        assertTrue(TestRun.settleUntil(() -> shadowOf(request).peekNextStartedActivity() != null));
        SocialAcceptsListActivity mine = TestRun.next(request, SocialAcceptsListActivity.class);
        RecyclerView applied = mine.findViewById(R.id.recycler);
        assertTrue(TestRun.settleUntil(() -> applied.findViewHolderForAdapterPosition(0) != null));
        View row = applied.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("全口种植会诊 | 申请中 | 申请人数：2", text(row, R.id.txt_name) + " | " + text(row, R.id.txt_status)
                + " | " + text(row, R.id.txt_apply_num));
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
