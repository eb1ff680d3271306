/*
 * Offers a bottom sheet of actions for one item identified by id: toggle upvote, comment, and a
 * third action labelled delete for the user's own item and report otherwise. Labels and icons come
 * from isMine and isUpvote when the sheet is created, and each button calls the InterCommentExtra
 * listener before cancelling the sheet.
 */
package com.alvatix.meimiaomiao.fragment.community

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogCommentExtraBottomBinding

class CommentBottomExtraDialog(
    context: Context, private val id: String,
    private val isMine: Boolean,
    private val isUpvote: Boolean,
    private val listener: InterCommentExtra
) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private val binding: DialogCommentExtraBottomBinding

    init {
        binding = DialogCommentExtraBottomBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
    }

    private fun initView() {
        if (isMine) {
            binding.btThree.text = "删除"
            binding.btThree.icon = AppCompatResources.getDrawable(context, R.drawable.icon_line_clean_up)
            // Only the owner branch forces the third button visible; otherwise its visibility is
            // whatever the layout sets.
            binding.btThree.visibility = View.VISIBLE
        } else {
            binding.btThree.text = "举报"
            binding.btThree.icon = AppCompatResources.getDrawable(context, R.drawable.icon_attention)
        }
        if (isUpvote) {
            binding.btOne.text = "取消点赞"
            binding.btOne.icon = AppCompatResources.getDrawable(context, R.drawable.icon_upvoted)
        } else {
            binding.btOne.text = "点赞"
            binding.btOne.icon = AppCompatResources.getDrawable(context, R.drawable.icon_upvote)
        }
        binding.btCancel.setOnClickListener {
            cancel()
        }
        binding.btOne.setOnClickListener {
            // Sends the opposite of the current state, so isUpvote true sends false to remove the
            // upvote.
            listener.upvote(id, !isUpvote)
            cancel()
        }
        binding.btTwo.setOnClickListener {
            listener.comment()
            cancel()
        }
        binding.btThree.setOnClickListener {
            // The listener is called only for the owner's delete; in the other case the click just
            // closes the sheet.
            if (isMine) {
                listener.delete(id)
            }
            cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }


    interface InterCommentExtra {
        fun upvote(id: String, isUpvote: Boolean)
        fun comment()
        fun delete(id: String)
    }
}
