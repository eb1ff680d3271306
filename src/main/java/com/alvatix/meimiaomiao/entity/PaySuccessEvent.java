/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.alvatix.meimiaomiao.entity;

public class PaySuccessEvent {
    //支付成功事件
}
