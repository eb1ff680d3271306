/*
 * Receives the topic list from an HTTP call and builds the fragment's topic picker dialog from it.
 * Picking a topic makes it the only entry in topicList, inserts its name as a span in the edit
 * text and then raises the keyboard.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.content.Context
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.showSoftInput
import com.alvatix.meimiaomiao.widget.TopicBottomDialog

class DynamicSendBottomFragmentInitDataClosure(private val fragment: DynamicSendBottomFragment, context: Context) :
    HttpObserver<List<Topic>>(context) {
    override fun success(resultBean: List<Topic>) {
        // The sheet may be closed before the topics arrive; then there is no picker to build.
        val context = fragment.context ?: return
        fragment.topiBottomDialog =
            TopicBottomDialog(context, resultBean,
                object : TopicBottomDialog.Result {
                    override fun topic(item: Topic) {
                        // If the text already holds a span, all of it is cleared, typed words
                        // included, before the new topic is added.
                        if (fragment.binding.editText.hasSpan())
                            fragment.binding.editText.setText("")
                        fragment.topicList.clear()
                        fragment.topicList.add(item)
                        fragment.binding.editText.addAtSpan(null, item.topicName)
                        fragment.binding.editText.showSoftInput()
                    }
                })
    }
}
