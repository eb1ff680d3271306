/*
 * Exposes a process-wide logging and event-reporting entry point that forwards each log call as an
 * UploadLogRequest to an UploadLogChain and each event batch to an UploadEventsChain. The config
 * properties and logcat must be set before init, which snapshots them into one AegisConfig shared
 * by both chains, with a session id taken from the current time in milliseconds. Every log, event
 * and uin call checks the init flag first and throws if init has not run.
 */
package com.tencent.aegis.core

import com.tencent.aegis.core.events.AegisEvent
import com.tencent.aegis.core.events.UploadEventsChain
import com.tencent.aegis.core.proxy.UploadLogChain
import com.tencent.aegis.core.proxy.UploadLogRequest

object Aegis {

    const val TAG: String = "aegis"

    /**
     * Read only by init; reassigning it after init does not change the config already handed to
     * the chains.
     */
    @JvmStatic
    var uploadConfig: UploadConfig =
        AegisConfigFactory.defaultUploadConfig()

    @JvmStatic
    var logConfig: LogConfig =
        AegisConfigFactory.defaultLogConfig()

    @JvmStatic
    var customEventConfig: CustomEventConfig =
        AegisConfigFactory.defaultCustomEventConfig()


    /**
     * Setting it also passes the value to setDebugLogcat; chains built earlier keep the logcat
     * they received at init.
     */
    @JvmStatic
    var logcat: ILogcat = getDefaultLogcat()
        set(value) {
            field = value
            setDebugLogcat(value)
        }

    private lateinit var aegisConfig: AegisConfig
    private var isInit: Boolean = false
    private lateinit var uploadLogChain: UploadLogChain
    private lateinit var uploadEventChain: UploadEventsChain
    /**
     * Guard used by every call below; throws a plain Exception until init has set the flag.
     */
    private fun assertInit(){
        if(!isInit) throw Exception("please call init first")
    }

    @JvmStatic
    fun info(tag: String, msg:String){
        assertInit()
        uploadLogChain.uploadLog(
            UploadLogRequest(
                logLevel = LogLevel.INFO,
                tag = tag,
                msg = msg
            )
        )
    }

    @JvmStatic
    fun debug(tag: String, msg:String){
        assertInit()
        uploadLogChain.uploadLog(
            UploadLogRequest(
                logLevel = LogLevel.DEBUG,
                tag = tag,
                msg = msg
            )
        )
    }

    @JvmStatic
    fun error(tag: String, msg:String){
        assertInit()
        uploadLogChain.uploadLog(
            UploadLogRequest(
                logLevel = LogLevel.ERROR,
                tag = tag,
                msg = msg
            )
        )
    }

    @JvmStatic
    fun fatal(tag: String, msg:String){
        assertInit()
        uploadLogChain.uploadLog(
            UploadLogRequest(
                logLevel = LogLevel.FATAL,
                tag = tag,
                msg = msg
            )
        )
    }

    @JvmStatic
    fun init(userConfig: AegisUserConfig){
        // Calling init again replaces the session id and both chains.
        isInit = true
        val sessionId = System.currentTimeMillis().toString()
        aegisConfig = AegisConfig(
            sessionId = sessionId,
            userConfig=userConfig,
            logConfig = logConfig,
            customEventConfig = customEventConfig,
            uploadConfig = uploadConfig
        )

        uploadLogChain = UploadLogChain(aegisConfig,logcat)
        uploadEventChain = UploadEventsChain(aegisConfig,logcat)

        getDebugLogcat().d(TAG,"init done")
    }

    @JvmStatic
    fun init(appId: String, deviceId:String){
        init(AegisUserConfig(appId, deviceId))
    }

    @JvmStatic
    fun setUin(uin:String){
        assertInit()
        // Mutates the userConfig held by the current AegisConfig in place rather than building a
        // new config.
        aegisConfig.userConfig.uin =uin
    }

    fun event(
        name: String,
        ext1: String?,
        ext2: String?,
        ext3: String?
    ){
        assertInit()
        uploadEventChain.reportEvents(
            listOf(
                AegisEvent(
                    name =name,
                    ext1 = ext1,
                    ext2 = ext2,
                    ext3 = ext3
                )
            )
        )
    }

    internal fun events(events: List<AegisEvent>){
        assertInit()
        uploadEventChain.reportEvents(
            events
        )
    }

    /**
     * Logs under the Aegis TAG with a level chosen by the caller instead of a fixed LogLevel.
     */
    fun reEntry(msg:String, selfLogLevel:Int){
        assertInit()
        uploadLogChain.uploadLog(UploadLogRequest(
            tag = TAG,
            logLevel = selfLogLevel,
            msg = msg
        ))
    }
}
