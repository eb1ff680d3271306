/*
 * Pairs one upload mode, NOT, IMMEDIATELY or DELAY, with the isWhiteOnly and needStorage flags.
 */
package com.tencent.aegis.core

data class AegisUploadStrategy(
    @LogStrategyValue
    val uploadStrategy:Int,
    val isWhiteOnly:Boolean,
    val needStorage:Boolean
){
    companion object{
        const val NOT: Int = 0 //不上报
        const val IMMEDIATELY: Int = 1 //立即上报
        const val DELAY: Int = 2 //条件上报
    }
}
