// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

/** The RoomMemberChangedObservers, and the delivery of member changes to them. */
public class ChatRoomMemberChangedObservable {
    private final List<RoomMemberChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(RoomMemberChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private synchronized List<RoomMemberChangedObserver> copy() {
        return new ArrayList<>(observers);
    }

    public void notifyMemberIn(ChatRoomMember member) {
        for (RoomMemberChangedObserver o : copy()) o.onRoomMemberIn(member);
    }

    public void notifyMemberExit(ChatRoomMember member) {
        for (RoomMemberChangedObserver o : copy()) o.onRoomMemberExit(member);
    }

    public void notifyRoomCancel() {
        for (RoomMemberChangedObserver o : copy()) o.onRoomCancel();
    }
}
