package com.alvatix.meimiaomiao.bean

/**
 * One page of a post's comments: the top-level comments in `list`, each carrying its replies in
 * CommentDetail.secondComments.
 */
data class DynamicDetail(
    val list: List<CommentDetail> = emptyList(),
)
