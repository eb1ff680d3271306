// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): the menu items of one side
// of a row, in the order they were added (left to right).
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        if (item != null) items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return Collections.unmodifiableList(items);
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }
}
