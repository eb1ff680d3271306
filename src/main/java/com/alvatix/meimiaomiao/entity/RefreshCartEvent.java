package com.alvatix.meimiaomiao.entity;

/**
 * Description：刷新我的购物车数据
 */
public class RefreshCartEvent {
}
