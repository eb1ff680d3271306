/*
 * Base class giving subclasses an overridable, nullable string attachment.
 */
package com.netease.yunxin.seatlibrary

open class Attachment {
    open var attachment: String? = null
}
