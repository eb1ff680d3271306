/*
 * Shows DialogDeleteShopCart over a new Activity, with a listener that appends "collect" or
 * "delete" to calls. It then checks what pressing delete does and what turning the collect option
 * off hides.
 */
package com.alvatix.meimiaomiao.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alvatix.meimiaomiao.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart's collect/delete dialog, with its real layout and ButterKnife binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // base.MyApp is not in the build yet
public class DialogDeleteShopCartTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * showCollect is passed straight to the constructor's third argument and decides whether the
     * collect row is visible.
     */
    private DialogDeleteShopCart show(boolean showCollect) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogDeleteShopCart dialog = new DialogDeleteShopCart(activity, new DialogDeleteShopCart.onDeleteCartListener() {
            @Override
            public void onCollect() {
                calls.add("collect");
            }

            @Override
            public void onDelete() {
                calls.add("delete");
            }
        }, showCollect);
        dialog.show();
        return dialog;
    }

    @Test
    public void deleteDismissesThenTellsTheCart() {
        DialogDeleteShopCart dialog = show(true);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_collect).getVisibility());

        // After the delete click, the dialog must be closed and exactly one "delete" recorded,
        // with no "collect".
        dialog.findViewById(R.id.txt_delete).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(List.of("delete"), calls);
    }

    @Test
    public void collectCanBeHiddenWithItsDivider() {
        DialogDeleteShopCart dialog = show(false);

        // Both the collect row and its divider line are hidden, while the dialog itself stays
        // open.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_collect).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_collect_line).getVisibility());
        assertTrue(dialog.isShowing());
    }
}
