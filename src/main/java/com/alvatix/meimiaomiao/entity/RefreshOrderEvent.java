package com.alvatix.meimiaomiao.entity;

/**
 * Description：刷新我的订单数据
 */
public class RefreshOrderEvent {
}
