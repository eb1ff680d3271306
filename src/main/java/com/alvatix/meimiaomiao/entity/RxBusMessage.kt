/*
 * Event payload pairing a message string with the sender it came from.
 */
package com.alvatix.meimiaomiao.entity

class RxBusMessage(var message: String, var from: String) {

    /**
     * 备用参数
     */
    var info = ""

    constructor(message: String, from: String, info: String) : this(message, from) {
        // The two-argument constructor leaves info as an empty string.
        this.info = info
    }
}
