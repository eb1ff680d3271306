/*
 * Robolectric tests that pin down the behaviour the app expects from its preference helpers, all
 * against the application context. They check that the helpers in the configure and utils packages
 * read and write one shared store. A stored value read back as a different type should yield the
 * caller's default. Objects should round-trip as JSON, and clear should wipe every key. A typed
 * delegate over a separately named store should return a stored list with its declared element
 * type.
 */
package com.alvatix.meimiaomiao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The preference store that the session (token, ads, agreement flags) rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySharedPreferenceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bothNamesShareOneStoreAndAWrongTypeReadsAsTheDefault() {
        // Written through the configure helper but read through the utils one, so this passes only
        // if both use the same store.
        com.alvatix.meimiaomiao.configure.MySharedPreference.save("token", "t-1", context);
        assertEquals("t-1", MySharedPreference.get("token", "", context));

        MySharedPreference.save("count", 3, context);
        // The stored int read as a String or boolean must give back the supplied default rather
        // than throw.
        assertEquals("x", MySharedPreference.get("count", "x", context));
        assertFalse(MySharedPreference.get("count", false, context));

        MySharedPreference.remove("token", context);
        // Removal through one helper must be visible to the other, which then sees the default
        // empty string.
        assertEquals("", com.alvatix.meimiaomiao.configure.MySharedPreference.get("token", "", context));
    }

    @Test
    public void objectsComeBackAsJsonValuesAndClearForgetsTheUser() {
        MySharedPreference.saveObject("history", Arrays.asList("a", "b"), context);
        assertEquals(Arrays.asList("a", "b"), MySharedPreference.getObj("history", context));
        MySharedPreference.saveObject("user", Map.of("name", "n"), context);
        assertEquals("n", ((Map<?, ?>) MySharedPreference.getObj("user", context)).get("name"));

        MySharedPreference.save("plain", "not json {", context);
        // Text that is not valid JSON must read as null.
        assertNull(MySharedPreference.getObj("plain", context));

        MySharedPreference.clear(context);
        assertNull(MySharedPreference.getObj("history", context));
        // The count of 3 stored by the other test is not relied on here; after clear any key must
        // fall back to the default 0.
        assertEquals(0, MySharedPreference.get("count", 0, context));
    }

    @Test
    public void theDelegateReadsAStoredListBackAsItsType() {
        SharedPreferences store = context.getSharedPreferences("delegate", Context.MODE_PRIVATE);
        // The TypeToken carries the full List<Integer> type so the elements are read back as
        // Integer.
        SharedPreferenceDelegate<List<Integer>> counts = new SharedPreferenceDelegate<>("counts", List.of(), store,
                new TypeToken<List<Integer>>() {}.getType());
        counts.setValue(null, null, List.of(3));
        // Unboxing to int only succeeds if the element really is an Integer.
        int first = counts.getValue(null, null).get(0);
        assertEquals(3, first);
    }
}
