/*
 * An empty event class whose type alone is the message. It carries no data.
 */
package com.alvatix.meimiaomiao.event;

public class AnimationEndEvent {
}
