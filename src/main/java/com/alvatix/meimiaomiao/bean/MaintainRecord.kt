/*
 * One page of RecordItem entries, with totalPage giving the page count.
 */
package com.alvatix.meimiaomiao.bean

data class MaintainRecord(
    val totalPage: Int,
    val list: List<RecordItem>
)
