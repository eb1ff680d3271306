/*
 * Declares a class that implements DynamicBottomExtraDialog.InterDynamicExtra and adds no members
 * of its own.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog

class CaseDetailFragmentInitListenerClosure3x1 :
    DynamicBottomExtraDialog.InterDynamicExtra
