@file:JvmName("UrlBuilderKt")

package com.tencent.aegis.core.http

import com.tencent.aegis.core.AegisConfig
import okhttp3.HttpUrl

/**
 * The base upload URL of the config, as a plain function for callers that hold the config as an
 * argument; the same as aegisConfig.urlBuilder().
 */
fun urlBuilder(aegisConfig: AegisConfig): HttpUrl.Builder = aegisConfig.urlBuilder()
