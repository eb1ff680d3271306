/*
 * Holds one named event with three optional extra text fields.
 */
package com.tencent.aegis.core.events

internal data class AegisEvent(
    val name: String,
    var ext1: String? = "",
    var ext2: String? = "",
    var ext3: String? = ""
)
