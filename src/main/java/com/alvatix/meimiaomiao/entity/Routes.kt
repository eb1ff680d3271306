/*
 * Holds one shipment's tracking result: express name, mail number, message, state and status, plus
 * a list of timed entries.
 */
package com.alvatix.meimiaomiao.entity

/**
 * des:状态码对应的物流信息
 */
data class Routes(
    var data: List<Data> = emptyList(),
    var expressName: String = "",
    var mailNo: String = "",
    var message: String = "",
    var state: String = "",
    var status: String = ""
) {
    /**
     * One tracking entry: its context text and time string.
     */
    data class Data(
        var context: String = "",
        var time: String = ""
    )
}
