// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.event;

/** EventBus event: the user asked, from a chat card, to take on the case shown. */
public class ApplyEvent {
}
