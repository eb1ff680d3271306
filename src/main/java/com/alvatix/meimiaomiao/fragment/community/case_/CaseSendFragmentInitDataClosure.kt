/*
 * On a successful topic-list response, builds the fragment's bottom dialog from those topics, so
 * that picking one writes its name into the type label.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.content.Context

import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.http.HttpObserver

class CaseSendFragmentInitDataClosure constructor(
    private val fragment: CaseSendFragment,
    context: Context
) : HttpObserver<List<Topic>>(context) {

    public override fun success(resultBean: List<Topic>) {
        // Each success replaces any earlier dialog; requireContext throws if the fragment is
        // detached by then.
        fragment.caseBottomDialog = CaseBottomDialog(
            fragment.requireContext(),
            object : CaseBottomDialog.Result {
                override fun result(topic: Topic) {
                    fragment.binding.tvType.text = topic.topicName
                }
            },
            resultBean
        )
    }
}
