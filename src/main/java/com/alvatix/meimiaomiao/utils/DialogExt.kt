/*
 * These Context extensions show modal dialogs. Each one inflates a layout and wraps it with
 * MaterialAlertDialogBuilder(...).create(). It then wires the layout's buttons to caller
 * callbacks, makes the window background transparent and calls show(). In every click handler the
 * callback runs first, then dialog.cancel() closes the dialog. The list dialogs attach a vertical
 * LinearLayoutManager and an adapter to R.id.recycler_view. Some dialogs also resize the window
 * after create() and before show(). Three dialogs share dialog_old_authentication; they differ in
 * which views they hide and what the confirm button does.
 */
package com.alvatix.meimiaomiao.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.IdentificationActivity
import com.alvatix.meimiaomiao.adapter.CouponsPayAfterAdapter
import com.alvatix.meimiaomiao.adapter.CouponsPayAfterTwoAdapter
import com.alvatix.meimiaomiao.adapter.GiftAdapter
import com.alvatix.meimiaomiao.base.BaseAdapter
import com.alvatix.meimiaomiao.base.BaseBindingAdapter
import com.alvatix.meimiaomiao.bean.Coupon
import com.alvatix.meimiaomiao.bean.GiftCoupon
import com.alvatix.meimiaomiao.bean.Product
import com.alvatix.meimiaomiao.databinding.ItemGiftBinding
import com.alvatix.meimiaomiao.databinding.ItemPayAfterCouponBinding
import com.alvatix.meimiaomiao.databinding.ItemPayAfterCouponTwoBinding

/**
 * 选择图片来源Dialog（相册/拍照）
 */
fun Context.updateImageShow(listener: DialogInterface.OnClickListener) {
    // The listener gets the tapped item's index in `which`: 0 for the first entry, 1 for the
    // second. Callers must depend on this array's order. The dialog closes after a tap and keeps
    // no reference here.
    MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_Catalog_MaterialAlertDialog_Centered_FullWidthButtons)
        .setTitle("请选择")
        .setItems(arrayOf("相册", "拍照"), listener)
        .show()
}

/**
 * 尚付后赠送优惠券
 */
fun Context.giftPayAfterCoupon(products: MutableList<Coupon>, onFun: () -> Unit) {
    // The layout is inflated with no parent, so its root's own layout size is not applied. The
    // width is instead set on the dialog window further down.
    val inflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(R.layout.dialog_pay_after_coupon, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()


    // The adapter is held through its BaseAdapter type so that updateData can be called. The same
    // products list goes both to the constructor and to updateData.
    val adapter: BaseAdapter<Coupon, BaseBindingAdapter.ViewHolder<ItemPayAfterCouponBinding>> =
        CouponsPayAfterAdapter(this, products)
    // 设置RecyclerView
    view.findViewById<RecyclerView>(R.id.recycler_view).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    // 绑定数据到adapter
    adapter.updateData(products)



    // 操作按钮
    view.findViewById<ImageFilterView>(R.id.iv_footer).setOnClickListener {
        // onFun runs while the dialog is still showing. Any cancel listener would fire only after
        // it returns, though none is set in this function.
        onFun()
        dialog.cancel()
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // dialog.window exists once create() has run, so the width can be changed before show().
    // copyFrom keeps the theme's other attributes, such as gravity and dim, so that only the width
    // is replaced. The width is 320 converted by dpToPx.
    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = 320.dpToPx()
        window.attributes = layoutParams
    }
    dialog.show()
}


/**
 * 尚付后赠送优惠券2
 */
fun Context.giftPayAfterCouponTwo(products: MutableList<GiftCoupon>,count:Int, onFun: () -> Unit) {
    val inflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(R.layout.dialog_pay_after_coupon_two, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()


    // count is handed only to CouponsPayAfterTwoAdapter. This function does not otherwise read it.
    val adapter: BaseAdapter<GiftCoupon, BaseBindingAdapter.ViewHolder<ItemPayAfterCouponTwoBinding>> =
        CouponsPayAfterTwoAdapter(this, count, products)
    // 设置RecyclerView
    view.findViewById<RecyclerView>(R.id.recycler_view).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    // 绑定数据到adapter
    adapter.updateData(products)



    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        // In this layout the action is a MaterialButton with id bt_confirm, whereas the first
        // coupon dialog uses an ImageFilterView with id iv_footer.
        onFun()
        dialog.cancel()
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        // This dialog is 300 wide after dpToPx, narrower than the 320 used by giftPayAfterCoupon
        // and giftShow.
        layoutParams.width = 300.dpToPx()
        window.attributes = layoutParams
    }
    dialog.show()
}


/**
 * 赠品Dialog展示
 */
fun Context.giftShow(products: MutableList<Product>, onCancel: () -> Unit, onFun: () -> Unit) {
    val inflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(R.layout.dialog_gift, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()

    // The product list is shown read-only. Neither button passes a selection back; the callbacks
    // take no arguments.
    val adapter: BaseAdapter<Product, BaseBindingAdapter.ViewHolder<ItemGiftBinding>> =
        GiftAdapter(this, products)


    // 设置RecyclerView
    view.findViewById<RecyclerView>(R.id.recycler_view).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
    }

    // 绑定数据到adapter
    adapter.updateData(products)

    // 取消按钮
    view.findViewById<MaterialButton>(R.id.bt_cancel).setOnClickListener {
        // bt_cancel and bt_confirm both close the dialog but run different callbacks. A cancel
        // caused by a back press or an outside tap runs neither of them.
        onCancel()
        dialog.cancel()
    }

    // 确认按钮
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        onFun()
        dialog.cancel()
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = 320.dpToPx()
        window.attributes = layoutParams
    }
    dialog.show()
}

/**
 * 子账号登录Dialog
 */
fun Context.childAccountLoginDialog(onFun: () -> Unit) {
    val inflater = LayoutInflater.from(this)
    // This reuses the dialog_pay_after_coupon_two layout. Only bt_confirm gets a listener, and no
    // adapter is set on that layout's list here.
    val view: View = inflater.inflate(R.layout.dialog_pay_after_coupon_two, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()


    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        onFun()
        dialog.cancel()
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = 300.dpToPx()
        window.attributes = layoutParams
    }
    dialog.show()

}

/**
 * 子账号Dialog
 */
fun Context.childAccountDialog(onFun: () -> Unit) {
    val inflater = LayoutInflater.from(this)
    // The steps match childAccountLoginDialog but use the dialog_child_account layout. This layout
    // must also contain a MaterialButton with id bt_confirm.
    val view: View = inflater.inflate(R.layout.dialog_child_account, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()


    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        onFun()
        dialog.cancel()
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val window = dialog.window
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = 300.dpToPx()
        window.attributes = layoutParams
    }
    dialog.show()

}

/**
 * 原存在提示Dialog
 */
fun Context.authenticationShow(text: String, onCancel: () -> Unit, onFun: () -> Unit, onOther: () -> Unit) {
    // No width is set on the window here, so the dialog keeps the width its theme gives it.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_old_authentication, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()

    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_cancel).setOnClickListener {
        onCancel()
        dialog.cancel()
    }

    // 拨打客服电话
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is the string LumberUtils.getSpString returns for key "PHONE_CONNECT", with
        // "tel:" put in front.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + LumberUtils.getSpString(this, "PHONE_CONNECT"))
        startActivity(intent)
        onFun()
        dialog.cancel()
    }

    // 跳转到认证界面
    view.findViewById<MaterialButton>(R.id.tv_tips).setOnClickListener {
        // The listener is attached even though the button is hidden just below. Making tv_tips
        // visible again is enough for it to work.
        val intent = Intent(this, IdentificationActivity::class.java)
        intent.putExtra("authType", "")
        startActivity(intent)
        onOther()
        dialog.cancel()
    }
    // GONE hides tv_tips and frees its space, so users only see the cancel and dial buttons.
    view.findViewById<MaterialButton>(R.id.tv_tips).visibility = View.GONE

    // The caller's text replaces whatever tv_main holds in the layout.
    view.findViewById<TextView>(R.id.tv_main).text = text

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * 原存在提示Dialog自定义内容
 */
fun Context.oldAuthenticationShow(text: String, onCancel: () -> Unit, onFun: () -> Unit, onOther: () -> Unit) {
    // This matches authenticationShow, except that tv_tips stays visible. Users can therefore also
    // open IdentificationActivity, which runs onOther.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_old_authentication, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()

    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_cancel).setOnClickListener {
        onCancel()
        dialog.cancel()
    }

    // 拨打客服电话
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + LumberUtils.getSpString(this, "PHONE_CONNECT"))
        startActivity(intent)
        onFun()
        dialog.cancel()
    }

    // 跳转到认证界面
    view.findViewById<MaterialButton>(R.id.tv_tips).setOnClickListener {
        val intent = Intent(this, IdentificationActivity::class.java)
        intent.putExtra("authType", "")
        startActivity(intent)
        onOther()
        dialog.cancel()
    }

    view.findViewById<TextView>(R.id.tv_main).text = text

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * 原存在提示Dialog不显示认证引导
 */
fun Context.authenticationProductShow(text: String, onCancel: () -> Unit, onFun: () -> Unit, onOther: () -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_old_authentication, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()

    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_cancel).setOnClickListener {
        onCancel()
        dialog.cancel()
    }

    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        // Instead of dialing, confirm posts the "commodity_chat" event through
        // LumberUtils.rxBusPost. It then runs onFun and closes the dialog.
        LumberUtils.rxBusPost("commodity_chat")
        onFun()
        dialog.cancel()
    }

    // 跳转到认证界面
    view.findViewById<MaterialButton>(R.id.tv_tips).setOnClickListener {
        val intent = Intent(this, IdentificationActivity::class.java)
        intent.putExtra("authType", "")
        startActivity(intent)
        onOther()
        dialog.cancel()
    }
    // Only cancel and confirm can be tapped. tv_tips and its link to IdentificationActivity are
    // hidden.
    view.findViewById<MaterialButton>(R.id.tv_tips).visibility = View.GONE

    // tv_title is hidden, and tv_main gets a fixed product-permission message in place of the
    // layout's text.
    view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    view.findViewById<TextView>(R.id.tv_main).apply {
        this.text = "该商品暂无购买权限\n如有疑问请联系客服"
        // TextView.setTextSize(float) reads the value in sp, so the text scales with the user's
        // font setting.
        textSize = 17f
        // Inside apply, `this` is the TextView. The labeled this@authenticationProductShow is
        // needed to reach the Context that resolves the color resource.
        setTextColor(ContextCompat.getColor(this@authenticationProductShow, R.color.translucent_black_10))
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * 原有账号Dialog展示
 */
fun Context.oldShow(onCancel: () -> Unit, onFun: () -> Unit) {
    // This uses the dialog_old layout with two callbacks. It sets no window width and no text, so
    // all content comes from the layout.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_old, null)
    // 创建AlertDialog
    val dialog = MaterialAlertDialogBuilder(this).setView(view).create()

    // onCancel runs before cancel(). As in giftShow, dismissing by back press or an outside tap
    // skips both callbacks.
    view.findViewById<MaterialButton>(R.id.bt_cancel).setOnClickListener {
        onCancel()
        dialog.cancel()
    }

    // 操作按钮
    view.findViewById<MaterialButton>(R.id.bt_confirm).setOnClickListener {
        onFun()
        dialog.cancel()
    }

    // 去除背景
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}
