/*
 * Bundles one session's id with its user, log, event and upload settings.
 */
package com.tencent.aegis.core

data class AegisConfig(
    val sessionId: String,
    val userConfig:AegisUserConfig,
    val logConfig: LogConfig,
    val customEventConfig: CustomEventConfig,
    val uploadConfig: UploadConfig,
){
    val platform: String = "1"
}
