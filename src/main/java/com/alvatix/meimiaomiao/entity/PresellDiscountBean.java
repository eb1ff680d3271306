/*
 * Models one row of a presale discount table for the SmartTable library. The annotations name the
 * table presell_discount and place three string columns in id order: deposit threshold, discount
 * or offer amount, and obtained status.
 */
package com.alvatix.meimiaomiao.entity;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

@SmartTable(name = "presell_discount")
public class PresellDiscountBean {
    public PresellDiscountBean(String peopleSize,String discount,String state){
        this.peopleSize = peopleSize;
        this.discount = discount;
        this.state = state;
    }
    @SmartColumn(id = 0, name = "支付定金满")
    String peopleSize;

    @SmartColumn(id = 1, name = "享受折扣/优惠金额")
    String discount;

    @SmartColumn(id = 2, name = "获得情况")
    String state;

}
