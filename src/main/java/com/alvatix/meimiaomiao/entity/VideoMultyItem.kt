package com.alvatix.meimiaomiao.entity

/**
 * One page of the product banner: a video ([type] 1, [url] the mp4, [coverUrl] its cover) or a
 * picture ([type] 2, [coverUrl] the picture, no [url]).
 */
data class VideoMultyItem(
    val url: String?,
    val autoplay: Boolean,
    val type: Int,
    val coverUrl: String
) {
    companion object {
        /**
         * These values must match the type codes the banner sends: 1 for a video, 2 for a picture.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
    }
}
