package com.alvatix.meimiaomiao.activity;

import android.content.Context;

/**
 * The payment of a repair or tooth order (pay-order with WeChat, Alipay or a plain confirm at no
 * charge). It is the same screen as {@link FixPaymentActivity} (same extras, same layout), which
 * the order lists and order screens open under this name.
 */
public final class PhoneMaintain_PaymentActivity {

    /**
     * No instances: the class only forwards its start to FixPaymentActivity.
     */
    private PhoneMaintain_PaymentActivity() {
    }

    /**
     * remark equal to Constant.FROMCART makes back return to the previous screen; status picks the
     * label of the button shown at no charge.
     */
    public static void ActionStart(Context context, String orderNo, double price, String remark, boolean status) {
        // Every argument passes on unchanged, so both class names open the same screen with the
        // same extras.
        FixPaymentActivity.ActionStart(context, orderNo, price, remark, status);
    }
}
