/*
 * Lets the user change an order's pickup address and time, then submit the change through
 * ReschedulePresenter. startReschedule passes the order id, a mode flag and, in that mode, an
 * address-with-time JSON. initData then either builds the presenter's pickupData and address from
 * that JSON or has the presenter load the order. The presenter's address and pickupData are the
 * shared state: the address picker, the time dialog and the radio slots write into them, and
 * setDetail redraws the screen from them. Real-time data shows a tappable date-and-slot label;
 * otherwise two fixed radio slots replace it.
 */
package com.alvatix.meimiaomiao.activity.reschedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.ChoiceReceiveAddressActivity
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivityRescheduleBinding
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.entity.phone_maintain.PhoneMaintain_Order_Detail_bean
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.utils.getCurrentTime
import com.alvatix.meimiaomiao.utils.getPickUpDate
import com.alvatix.meimiaomiao.utils.simpleDateFormat
import com.alvatix.meimiaomiao.widget.PickerTimeBottomDialog

class RescheduleActivity : BaseBindingActivity<ActivityRescheduleBinding>(),
    RescheduleContract.View {
    private val presenter = ReschedulePresenter(this, this, this)
    override fun setBinding(): ActivityRescheduleBinding =
        ActivityRescheduleBinding.inflate(layoutInflater)

    companion object {
        // JvmOverloads gives Java callers overloads without isRP and parcelable, which then
        // default to false and an empty string.
        @JvmOverloads
        fun startReschedule(
            context: Context,
            orderId: String,
            isRP: Boolean = false,
            parcelable: String = ""
        ) {
            Intent(context, RescheduleActivity::class.java).apply {
                putExtra("intent_string", orderId)
                putExtra("intent_boolean", isRP)
                // parcelable carries JSON, not a Parcelable; initData parses it into an
                // AddressModel when isRP is true.
                putExtra("intent_parcelable", parcelable)
                context.startActivity(this)
            }
        }
    }

    /**
     * Read from the launch intent on first use; a missing extra gives false, which sends initData
     * down the order-loading path.
     */
    override val isRp: Boolean by lazy { intent.getBooleanExtra("intent_boolean", false) }
    private val orderId: String by lazy { intent.getStringExtra("intent_string") ?: "" }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { this.finish() }
        binding.frameAddress.setOnClickListener {
            registerForActivityResult.launch(
                Intent(
                    this,
                    ChoiceReceiveAddressActivity::class.java
                )
            )
        }
        binding.tvTime.setOnClickListener { v ->
            presenter.pickupData?.let {
                // Before each opening of the dialog for non-real-time data, the first appointment
                // day's pickUpdate is reset from getCurrentTime. appointmentTime must be non-null
                // and non-empty here.
                if (!it.isRealTime) {
                    it.appointmentTime!![0].pickUpdate = "yyyy-MM-dd'T'HH:mm:ss'Z'".getCurrentTime()
                }
                PickerTimeBottomDialog(
                    v.context,
                    it.appointmentTime!!,
                    it,
                    object : PickerTimeBottomDialog.Result {
                        override fun result(date: String, week: String?, time: String) {
                            it.pickDate = date
                            it.pickTime = time
                            // The label is the return-time text and two spaces, then the date
                            // turned from yyyy-MM-dd into PATTERN. Next comes "(week) ", or only a
                            // space when week is blank, then the slot; week 周二 with slot
                            // 9:00-13:00 ends in "(周二) 9:00-13:00".
                            binding.tvTime.text = getString(R.string.string_return_time) + "  " +
                                    it.pickDate?.simpleDateFormat("yyyy-MM-dd", PATTERN) +
                                    (if (!week.isNullOrBlank()) "($week) " else " ") + it.pickTime
                        }
                    }).show()
            }
        }
        binding.btCommit.setOnClickListener {
            presenter.commit()
        }
    }

    override fun initData() {
        if (isRp) {
            intent.getStringExtra("intent_parcelable").let {
                Gson().fromJson(it, PhoneMaintain_Order_Detail_bean.AddressModel::class.java)
            }.let {
                // area is comma-separated, and each of its first three parts gets the 111● prefix.
                // Missing parts become empty strings, so "a,b" gives 111●a, 111●b and an empty
                // third.
                val list = it.area.split(",")
                val address = Address(
                    it.id,
                    it.name,
                    it.phone,
                    it.address,
                    if (list.isNotEmpty()) "111●" + list[0] else "",
                    if (list.size > 1) "111●" + list[1] else "",
                    if (list.size > 2) "111●" + list[2] else "",
                ).apply {
                    userName = it.name
                }
                // time must hold a date and a slot separated by a space. The first token becomes
                // the pick date, later read as yyyy-MM-dd, and the second becomes the pick time.
                presenter.pickupData =
                    PickupData(
                        orderId,
                        it.id,
                        true,
                        it.time.split(" ")[0],
                        it.time.split(" ")[1],
                        address,
                        appointmentTime = getPickUpDate()
                    )
                // setDetail reads presenter.address, so it is filled before the call.
                presenter.address = presenter.pickupData?.address!!
                setDetail()
            }
        } else {
            // The presenter loads the order instead, and nothing is drawn in this branch.
            presenter.getDetail(orderId)
        }
    }

    override fun initView() {
        if (isRp) {
            binding.tvTips.text = "寄件方式"
        } else {
            binding.tvTips.text = "退货方式"
        }
    }

    // Stores the chosen slot in the shared time of ReschedulePresenter.kt
    fun onRadioButtonTimeClick(view: View) {
        // An unmatched id leaves time unchanged, and that earlier value is still written to
        // pickTime.
        when (view.id) {
            R.id.rb_time_one -> {
                time = "09:00-13:00"
            }
            R.id.rb_time_two -> {
                time = "13:00-19:00"
            }
        }
        presenter.pickupData?.pickTime = time
    }

    /**
     * Created as a property initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult? ->
            if (activityResult?.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result is handled. ADDRESS_BEAN must then be present, and its
                // id replaces the order's addressId before the redraw.
                activityResult.data?.getParcelableExtra<Address>("ADDRESS_BEAN").let {
                    presenter.address = it!!
                    presenter.address.userName = presenter.address.name
                    presenter.pickupData?.addressId = presenter.address.id
                    setDetail()
                }
            }
        }

    override fun setDetail() {
        binding.tvReceiver.text = StringBuilder(presenter.address.userName)
            .append("  ")
            .append(presenter.address.phone)
        binding.tvAddress.text = presenter.address.separateAddress

        if (presenter.pickupData?.isRealTime == true) {
            binding.tvTime.text = StringBuilder().apply {
                append(getString(R.string.string_return_time))
                append("  ")
                // pickDate is parsed as yyyy-MM-dd in isRp mode, which matches the date token
                // initData stores, and as the ISO-style pattern otherwise.
                append(
                    if (presenter.pickupData
                            ?.isRealTime == true
                    ) presenter.pickupData?.pickDate?.simpleDateFormat(
                        if (isRp) "yyyy-MM-dd" else "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        PATTERN
                    ) else ""
                )
                append(" ")
                append(presenter.pickupData?.pickTime)
            }
            binding.llCompat.visibility = View.GONE
        } else {
            binding.llCompat.visibility = View.VISIBLE
            // The first slot of the first appointment day picks the radio button: when isChoose is
            // true, rbTimeOne is used, otherwise rbTimeTwo. performClick checks that button and
            // runs its click handling.
            val time =
                presenter.pickupData?.appointmentTime!![0].times?.get(0)!!
            (if (time.isChoose) binding.rbTimeOne else binding.rbTimeTwo).performClick()
            // With the label gone, PickerTimeBottomDialog cannot be opened in this mode.
            binding.tvTime.visibility = View.GONE
        }
    }
}
