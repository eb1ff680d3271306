/*
 * Shows a single-choice list of topics and marks the checked one with an icon.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.databinding.ItemTopicBinding

class TopicAdapter(private val context: Context, list: MutableList<Topic>) : BaseBindingAdapter<Topic, ItemTopicBinding>(list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemTopicBinding> {
        val binding = ItemTopicBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder<ItemTopicBinding>, position: Int) {
        val topic = list[position]
        holder.binding.apply {
            textview.text = topic.topicName
            if (topic.checked){
                ivCheck.visibility = View.VISIBLE
            }else{
                ivCheck.visibility = View.GONE
            }

        }
        // A tap clears checked on every topic and then sets it on this one, so one topic is
        // checked after any tap. The handler calls no notify method, so the icons change only when
        // the rows are next rebound.
        holder.itemView.setOnClickListener {
            list.onEach {
                it.checked = false
            }
            topic.checked = true
            itemClick?.onItemClick(position)
        }
    }
}
