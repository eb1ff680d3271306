/*
 * Wraps one nullable text string, which AiDevice reads from its data key.
 */
package com.alvatix.meimiaomiao.bean

data class AiContent(
    val text: String?
)
