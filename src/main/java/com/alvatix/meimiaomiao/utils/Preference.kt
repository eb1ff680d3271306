package com.alvatix.meimiaomiao.utils

/**
 * Values handed from one screen to the next for the running process only (not stored): the next
 * screen takes them with [getTempData].
 */
object Preference {

    /**
     * All reads and writes lock this map. Nothing is removed, so a key keeps its last value until
     * it is put again.
     */
    private val tempData = HashMap<String, Any?>()

    @JvmStatic
    fun putTempData(key: String, value: Any?) {
        synchronized(tempData) { tempData[key] = value }
    }

    @JvmStatic
    fun getTempData(key: String): Any? = synchronized(tempData) { tempData[key] }
}
