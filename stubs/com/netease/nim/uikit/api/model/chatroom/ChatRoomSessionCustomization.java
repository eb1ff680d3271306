// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.ArrayList;

/** What the app adds to the chat room's input panel: its extra actions. */
public class ChatRoomSessionCustomization {
    public ArrayList<BaseAction> actions = new ArrayList<>();
}
