/*
 * Maps numeric server error codes to named constants, each documented with its message.
 */
package com.alvatix.meimiaomiao.http

enum class ERROR(val error: Int) {

    /**
     * 加载
     */
    LOAD(1361),

    /**
     * 达到上限
     */
    ERROR_1323(1323),

    /**
     * 达到免费上限
     */
    ERROR_1340(1340),

    /**
     * 点赞取消失败，您已离开本房间
     */
    ERROR_1351(1351),



    /**
     * 禁言已超上线
     */
    ERROR_1352(1352),

    /**
     * 红包余额不足请充值后使用
     */
    ERROR_1359(1359);

    companion object {

        /**
         * Scans the constants in turn, and any unmatched code returns LOAD rather than null, so
         * 9999 gives LOAD.
         */
        fun findByError(error: Int): ERROR? {
            for (e in values()) {
                if (e.error == error) {
                    return e
                }
            }
            return LOAD
        }
    }
}
