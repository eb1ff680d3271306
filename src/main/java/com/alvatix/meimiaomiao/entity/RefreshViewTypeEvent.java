/*
 * Declares an empty type with no state, so only the class of an instance tells it apart.
 */
package com.alvatix.meimiaomiao.entity;

public class RefreshViewTypeEvent {
}
