/*
 * Immutable version record holding androidUrl, message lines, version text and integer
 * forcedUpdate.
 */
package com.alvatix.meimiaomiao.bean

data class VersionBean(
        val androidUrl: String,
        val msg: List<String>,
        val version: String,
        val forcedUpdate: Int
)
