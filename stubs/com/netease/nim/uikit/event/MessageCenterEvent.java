// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.event;

/** EventBus event: the user opened the system-notice entry of the conversation list. */
public class MessageCenterEvent {
}
