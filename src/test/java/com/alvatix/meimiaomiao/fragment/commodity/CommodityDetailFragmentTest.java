package com.alvatix.meimiaomiao.fragment.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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

import java.util.List;

/** Job 32: customer service from a product's detail page . */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailFragmentTest {

    @Rule
    public final ShopServerRule server = new ShopServerRule("stubs/data/first-start");

    @Test
    public void theServiceButtonOpensTheChatOnTheProductAndShowsItsUnreadCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRun.online();
        TestRun.signIn("tok-1");
        MySharedPreference.save("phone", "13800000000", app);
        // The intent ContainerActivity.startCommodity builds.
        Intent open = new Intent(app, ContainerActivity.class).putExtra("intent_int", ContainerEnum.COMMODITY_DETAIL.getContainerEnum())
                .putExtra("intent_boolean", false).putExtra("ORDER_TYPE", 0).putExtra("link", "1-100001-000001");
        ContainerActivity detail = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        assertTrue(TestRun.request(server, "/api/product/commodityDetail").body.contains("\"id\":\"1-100001-000001\""));
        TestRun.settle();
        TextView badge = detail.findViewById(R.id.badge_service);
        assertEquals(View.GONE, badge.getVisibility());

        detail.findViewById(R.id.bt_service).performClick();
        List<Information> chats = ZCSobotApi.getOpenedChats();
        Information chat = chats.get(chats.size() - 1);
        assertEquals("1-100001-000001", chat.getConsultId());
        assertEquals("13800000000", chat.getPartnerid());

        ZCSobotApi.onMessageArrived(app, "13800000000");
        assertTrue(TestRun.settleUntil(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("1", badge.getText().toString());
    }
}
