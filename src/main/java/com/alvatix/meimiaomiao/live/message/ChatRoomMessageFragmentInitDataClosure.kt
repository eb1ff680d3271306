package com.alvatix.meimiaomiao.live.message

/**
 * Callback that ignores the received value.
 */
internal object ChatRoomMessageFragmentInitDataClosure : (Int?) -> Unit {
    /**
     * Accepts null and does nothing.
     */
    override fun invoke(stringId: Int?) {
    }
}
