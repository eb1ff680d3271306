/*
 * Builds the views of an adapter-backed flipper of person orders, each with an image, a pay button
 * and a countdown text that updates until the order's expiredTime. getView reuses a view through
 * the ViewHolder stored in its tag, rebinds the clicks for the current item and replaces that
 * holder's CountDownTimer. setList swaps the backing list and asks the flipper to redraw all
 * views. A holder's timer is cancelled when the holder is rebound or its view leaves the window.
 */
package com.alvatix.meimiaomiao.adapter

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.OrderDetaillActivity
import com.alvatix.meimiaomiao.activity.PaymentActivity
import com.alvatix.meimiaomiao.bean.PersonOrder
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.toDate
import com.alvatix.meimiaomiao.utils.toPersonOrderTime

class PersonFlipperAdapter(val context: Context, private var list: List<PersonOrder>) :
    BaseAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Ids are plain positions, so an id does not follow its order across setList calls.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vHolder: ViewHolder
        val inflate: View
        val item: PersonOrder = list[position]
        if (convertView == null) {
            inflate =
                LayoutInflater.from(context).inflate(R.layout.item_person_flipper, parent, false)
            vHolder = ViewHolder(inflate)
            inflate.tag = vHolder
            // The flipper never hands a view back, so a view's timer is cancelled once the view
            // leaves the window.
            inflate.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    vHolder.timer?.cancel()
                }
            })
        } else {
            inflate = convertView
            vHolder = convertView.tag as ViewHolder
        }
        item.picturePath?.glide(vHolder.ivOrder, "200x200")
        // Payment opens with the order number, and preStatus 0 is added only for pre orders.
        vHolder.btPay.setOnClickListener {
            context.startActivity(Intent(context, PaymentActivity::class.java).apply {
                putExtra("orderNo", item.orderNo)
                if (item.isPre) putExtra(
                    "preStatus",
                    0
                )
            })
        }
        inflate.setOnClickListener {
            OrderDetaillActivity.ActionStart(context, item.orderNo)
        }
        // Milliseconds left until expiredTime; an unparsable time gives 0, so no timer starts. For
        // example, an expiry 10 minutes ahead gives 600000, which ticks about every 20 s, about 30
        // times.
        val countDownTime = item.expiredTime.toDate("yyyy-MM-dd HH:mm:ss")?.run {
            time - System.currentTimeMillis()
        } ?: 0L
        vHolder.timer?.cancel()
        vHolder.timer = null
        if (countDownTime > 0) {
            // A new timer starts on every getView call and keeps its holder reference; the
            // holder's previous timer is cancelled first, so only one timer updates a view.
            vHolder.timer = object : CountDownTimer(countDownTime, 20_000) {
                // Each tick rebuilds the text from expiredTime rather than from
                // millisUntilFinished.
                override fun onTick(millisUntilFinished: Long) {
                    vHolder.tvOrderTime.text = item.expiredTime.toPersonOrderTime(context)
                }

                override fun onFinish() {
                    cancel()
                }

            }.start()
        }
        return inflate
    }

    /**
     * Stores the given list itself, not a copy, and redraws every view.
     */
    fun setList(list: List<PersonOrder>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) {
        val ivOrder: ShapeableImageView = view.findViewById(R.id.iv_order)
        val tvOrderName: TextView = view.findViewById(R.id.tv_order_name)
        val tvOrderTime: TextView = view.findViewById(R.id.tv_order_time)
        val btPay: MaterialButton = view.findViewById(R.id.bt_pay)
        var timer: CountDownTimer? = null
    }
}
