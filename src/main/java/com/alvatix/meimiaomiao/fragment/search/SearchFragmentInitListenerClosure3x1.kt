package com.alvatix.meimiaomiao.fragment.search

// Toggles the AI search mode and refreshes its UI
internal class SearchFragmentInitListenerClosure3x1(private val fragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        // Flip first, then redraw with the new value, so the UI always reflects the stored state.
        fragment.isAiOn = !fragment.isAiOn
        fragment.updateAiUI(fragment.isAiOn)
    }
}
