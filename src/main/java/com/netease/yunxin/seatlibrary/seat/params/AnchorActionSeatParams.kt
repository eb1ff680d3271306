/*
 * Seat parameters carrying seat index, target account, optional request id and attachment.
 */
package com.netease.yunxin.seatlibrary.seat.params

class AnchorActionSeatParams(
    override val index: Int? = null,
    val toAccountId: String?,
    val requestId: String? = null,
    override var attachment: String?=null
) : SeatParams(index = index) {


}
