package com.alvatix.meimiaomiao.constants

//根据此类标识显示对应的页面
enum class ContainerEnum(val containerEnum: Int) {
    AUTHENTICATION_FRAGMENT(1),//认证
    HISTORY_FRAGMENT(2),//搜索 历史和热门
    SEARCH_FRAGMENT(3),//搜索 搜索订阅结果页
    COMMODITY_DETAIL(4),//商品详情
    HEADER(5),//头布局
    SEARCH_RESULT(6),//搜索结果页
    TROLLEY(7),//购物车
    SELECT_REGISTRATION(8),//选择注册证
    GIFT_RECORD(9),//打赏
    SELECT_FACTORY(10),//选择厂家
    OLD(11),//老数据
    DYNAMIC_DETAIL(12),//动态详情
    COMMUNITY_INFO(13),//社区主页
    CERTIFICATE(14),//证件列表
    DEVICE(15),//添加设备搜索 最近搜索和热门搜索
    DEVICE_RESULT(16),//添加设备搜索 搜索结果热门搜索
    DEVICE_PRICE(17),//添加设备搜索 价格区间
    DEVICE_COMPARISON(18),//参数对比
    DEVICE_RESULT_DELETE(19),//参数对比 删除选择
    DEVICE_RESULT_DETAIL(20),//参数对比 选中 详情展示
    MAINTAIN_MAIN(21),//维修 产品选择 品牌选择
    /**
     * MAINTAIN_RECORD and MAINTAIN_DETAIL have no label; look up their callers before reusing
     * them.
     */
    MAINTAIN_RECORD(22),
    MAINTAIN_DETAIL(23),
    CASE_SEND(24),//派单中心
    CERTIFICATE_EMAIL(25),//发送邮箱
    COLLECTIONS(26),//我的页面收藏/
}
