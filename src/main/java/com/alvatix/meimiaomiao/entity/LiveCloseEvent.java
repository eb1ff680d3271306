package com.alvatix.meimiaomiao.entity;

/**
 * Posted on EventBus before a live room or replay opens: every open live screen closes itself, so
 * only one plays at a time.
 */
public class LiveCloseEvent {
}
