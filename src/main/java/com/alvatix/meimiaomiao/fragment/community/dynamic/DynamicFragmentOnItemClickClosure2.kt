/*
 * Declares an empty-bodied class implementing DynamicBottomExtraDialog.InterDynamicExtra.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog

class DynamicFragmentOnItemClickClosure2 : DynamicBottomExtraDialog.InterDynamicExtra
