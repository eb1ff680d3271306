/*
 * Keeps the text after the first ●, so "A●B" becomes "B"; without ●, the text is unchanged.
 */
package com.alvatix.meimiaomiao.fragment.device

//截取●后面的部分
internal object DevicePriceFragmentSetAddressResultClosure2 : (String) -> CharSequence {
    override fun invoke(string: String): CharSequence {
        return string.substringAfter("●")
    }
}
