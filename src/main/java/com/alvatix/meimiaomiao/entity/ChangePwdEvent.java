/*
 * Empty type with no fields or methods; its class alone identifies it.
 */
package com.alvatix.meimiaomiao.entity;

public class ChangePwdEvent {
}
