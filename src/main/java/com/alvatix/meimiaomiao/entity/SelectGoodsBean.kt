/*
 * Extends GoodsBean with a product id, a shelf flag and a spec price, and makes it Parcelable.
 * writeToParcel and the Parcel constructor move the same fields in the same fixed order, and
 * CREATOR connects the two. Equality and hashing both use only searchProductId, so two beans for
 * one spec count as the same item.
 */
package com.alvatix.meimiaomiao.entity

import android.os.Parcel
import android.os.Parcelable

// 选中商品
class SelectGoodsBean() : GoodsBean() {



    var productId: String = ""// 商品列表数据 商品编号
    var onShelf: String = "0"// 上架

    var price: Double = 0.0// 规格 价格

    /**
     * Each read must match the write order in writeToParcel exactly, because the Parcel keeps no
     * field names.
     */
    constructor(parcel: Parcel) : this() {
        price = parcel.readDouble()
        searchProductId = parcel.readString()
        productName = parcel.readString()
        productId = parcel.readString()!!
        amount = parcel.readInt()
        changeAmount = parcel.readInt()
        actualPrice = parcel.readDouble()
        unitPrice = parcel.readDouble()
        picturePath = parcel.readString()
        standard = parcel.readString()
        // Reads the byte written as 1 or 0 back into the Boolean.
        isChoose = parcel.readByte() != 0.toByte()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectGoodsBean

        // Amount, price and choice state are ignored, so beans that differ only in those are still
        // equal.
        if (searchProductId != other.searchProductId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, which keeps hash-based collections
        // consistent.
        return searchProductId.hashCode()
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeString(searchProductId)
        parcel.writeString(productName)
        parcel.writeString(productId)
        parcel.writeInt(amount)
        parcel.writeInt(changeAmount)
        parcel.writeDouble(actualPrice)
        parcel.writeDouble(unitPrice)
        parcel.writeString(picturePath)
        parcel.writeString(standard)
        parcel.writeByte(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectGoodsBean> {
        override fun createFromParcel(parcel: Parcel): SelectGoodsBean {
            return SelectGoodsBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}
