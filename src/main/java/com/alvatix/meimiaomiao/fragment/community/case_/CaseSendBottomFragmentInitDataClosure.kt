/*
 * Handles the topic-list response. On success it builds a CaseBottomDialog from the returned
 * topics and stores it on the fragment, so the dialog exists only after this request succeeds.
 * Picking a topic in the dialog writes its name into the type field.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.http.HttpObserver

/*** 获取话题类型 ***/
class CaseSendBottomFragmentInitDataClosure(private val caseSendBottomFragment: CaseSendBottomFragment, context: Context) : HttpObserver<List<Topic>>(context) {

    override fun success(resultBean: List<Topic>) {
        // Each successful response replaces any earlier dialog, and requireContext throws if the
        // fragment is not attached.
        caseSendBottomFragment.caseBottomDialog =
            CaseBottomDialog(
                caseSendBottomFragment.requireContext(),
                object : CaseBottomDialog.Result {
                    // 选中话题后显示在类型栏
                    override fun result(topic: Topic) {
                        caseSendBottomFragment.binding.tvType.text = topic.topicName
                    }
                },
                resultBean
            )
    }

}
