/*
 * Declares a class implementing DynamicBottomExtraDialog.InterDynamicExtra, with no body of its
 * own.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog

class DynamicDetailFragmentInitListenerClosure3x1 : DynamicBottomExtraDialog.InterDynamicExtra
