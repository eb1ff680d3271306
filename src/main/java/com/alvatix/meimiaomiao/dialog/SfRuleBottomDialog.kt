/*
 * Bottom sheet that shows a title and a body rendered from HTML and is closed by its single
 * button. The layout is inflated at construction, so setTitle and setText work before or after the
 * sheet is shown.
 */
package com.alvatix.meimiaomiao.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogSfRuleBottomBinding

class SfRuleBottomDialog(context: Context) : BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    private val binding = DialogSfRuleBottomBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.button.setOnClickListener { dismiss() }

    }

    fun setText(text: String) {
        // Legacy mode separates block-level elements with blank lines, as Html.fromHtml did before
        // mode flags existed.
        binding.tvMain.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    }

    fun setTitle(text: String) {
        binding.tvTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    }


}
