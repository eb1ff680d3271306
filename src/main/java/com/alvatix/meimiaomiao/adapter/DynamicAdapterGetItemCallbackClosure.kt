/*
 * Tells DiffUtil when two Dynamic entries are the same post and whether the post's row must be
 * rebound. Identity is the id alone, while contents compare the shown counters and flags, the
 * liker count and the comment count.
 */
package com.alvatix.meimiaomiao.adapter

import androidx.recyclerview.widget.DiffUtil
import com.alvatix.meimiaomiao.bean.Dynamic

class DynamicAdapterGetItemCallbackClosure : DiffUtil.ItemCallback<Dynamic>() {

    /**
     * 判断这两个对象是否是同一个item
     */
    override fun areItemsTheSame(oldItem: Dynamic, newItem: Dynamic): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * 在areItemTheSame判断内容相同的情况下，再判断内容是否相同
     * 用于替代Object.equals方法（请自行选择全局检查或区域检查） 此方法用于检测数据内容是否有改变（用于触发多个参数则依次判断），特此强调只做UI数据影响检测
     * 即只针对当前item显示UI所有数据进行比较
     */
    override fun areContentsTheSame(oldItem: Dynamic, newItem: Dynamic): Boolean {
        // Only the sizes of liker and comments are compared, so swapping one liker or one comment
        // for another at the same count is seen as no change.
        return oldItem.avatar == newItem.avatar && oldItem.viewVolume == newItem.viewVolume && oldItem.isLike == newItem.isLike && oldItem.isTop == newItem.isTop && oldItem.isHot == newItem.isHot  && oldItem.likerCount == newItem.likerCount && oldItem.likeNum == newItem.likeNum
         && oldItem.isAttention == newItem.isAttention&& oldItem.liker.size == newItem.liker.size
         &&
                when {
                    // Null and empty count as the same, so an old null list and a new empty one
                    // are equal.
                    oldItem.comments.isNullOrEmpty() -> {
                        newItem.comments.isNullOrEmpty()
                    }

                    // Old comments present but new ones null or empty counts as changed,
                    // so the row is rebound.
                    newItem.comments.isNullOrEmpty() -> {
                        false
                    }

                    else -> {
                        oldItem.comments?.size == newItem.comments?.size
                    }
                }
    }
}
