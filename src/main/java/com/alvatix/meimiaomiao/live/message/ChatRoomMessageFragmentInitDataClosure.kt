package com.alvatix.meimiaomiao.live.message

/**
 * Callback that ignores the received value.
 */
internal object ChatRoomMessageFragmentInitDataClosure : (Any?) -> Unit {
    /**
     * Accepts null and does nothing.
     */
    override fun invoke(stringId: Any?) {
    }
}
