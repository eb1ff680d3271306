package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.live.adapter.WaitMemberListAdapter;
import com.alvatix.meimiaomiao.live.bean.SeatListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The BRVAH 2.x stand-in under one of the app's adapters: its rows are bound and item clicks reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // base.MyApp is not in the build yet
public class BaseQuickAdapterTest {

    private static SeatListBean seat(String accid, String name) {
        SeatListBean seat = new SeatListBean();
        seat.setAccid(accid);
        seat.setName(name);
        return seat;
    }

    private static TextView text(RecyclerView recyclerView, int position, int id) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void waitMemberListBindsRowsAndReportsItemClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);

        WaitMemberListAdapter adapter = new WaitMemberListAdapter(R.layout.item_study_wait_member, "me");
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> {
            assertSame(adapter, a);
            clicks.add(position + " " + ((SeatListBean) a.getData().get(position)).getName());
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(new ArrayList<>(Arrays.asList(seat("a1", "Dr. Wang"), seat("me", "Dr. Li"), seat("a3", "Dr. Zhao"))));
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(3, recyclerView.getChildCount());
        assertEquals("2", text(recyclerView, 1, R.id.tv_count).getText().toString());
        assertEquals("Dr. Li", text(recyclerView, 1, R.id.tv_name).getText().toString());
        assertEquals("3", text(recyclerView, 2, R.id.tv_count).getText().toString());
        // the viewer's own row (accid "me") is coloured apart from the others
        assertNotEquals(text(recyclerView, 0, R.id.tv_name).getCurrentTextColor(),
                text(recyclerView, 1, R.id.tv_name).getCurrentTextColor());

        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList("2 Dr. Zhao", "0 Dr. Wang"), clicks);
    }
}
