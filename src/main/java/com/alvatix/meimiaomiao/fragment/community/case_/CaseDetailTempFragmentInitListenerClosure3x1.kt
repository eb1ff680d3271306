/*
 * Declares a class implementing the dialog's extra-action interface, with no body.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import com.alvatix.meimiaomiao.fragment.community.DynamicBottomExtraDialog

class CaseDetailTempFragmentInitListenerClosure3x1 : DynamicBottomExtraDialog.InterDynamicExtra
