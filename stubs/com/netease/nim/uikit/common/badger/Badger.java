// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.badger;

/**
 * The unread count shown on the launcher icon. Launchers here have no badge, so the count is only
 * kept (getCount); clearBadger sets it to 0.
 */
public final class Badger {
    private static int count;

    private Badger() {
    }

    public static synchronized void updateBadgerCount(int unreadCount) {
        count = Math.max(0, unreadCount);
    }

    public static synchronized void clearBadger() {
        count = 0;
    }

    public static synchronized int getCount() {
        return count;
    }
}
