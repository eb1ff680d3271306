/*
 * Holds a nullable service URL and an isNewDigital flag.
 */
package com.alvatix.meimiaomiao.entity

data class DigitalService(
    val digitalServiceUrl: String?,
    val isNewDigital: Boolean
)
