/*
 * A no-argument factory that returns the LinkedSeatsAudienceActionManager object itself.
 */
package com.alvatix.meimiaomiao.live

internal object SeatAudienceContentViewLinkedSeatsAudienceActionManagerClosure2 : () -> LinkedSeatsAudienceActionManager {
    override fun invoke(): LinkedSeatsAudienceActionManager {
        return LinkedSeatsAudienceActionManager
    }

}
