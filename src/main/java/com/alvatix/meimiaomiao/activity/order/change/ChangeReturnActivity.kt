/*
 * Shows a screen for choosing how goods go back in a change or return: mailing them oneself or a
 * home pickup. startChangeReturn writes the launch data as intent extras, and the properties read
 * it lazily. initView sets up the views from that data. initListener wires the address picker, the
 * points dialog and the pickup-time picker. The presenter holds the chosen address, which
 * setDetail renders and commit submits. pickDate and pickTime start from the first appointment
 * slot in the maintain flow and are replaced by the time picker.
 */
package com.alvatix.meimiaomiao.activity.order.change

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.ChoiceReceiveAddressActivity
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.AcitivityChangeReturnBinding
import com.alvatix.meimiaomiao.entity.ChangePick
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.utils.simpleDateFormat
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.widget.PickerTimeBottomDialog

class ChangeReturnActivity : BaseBindingActivity<AcitivityChangeReturnBinding>(),
    ChangeReturnContract.View {
    private val presenter = ChangeReturnPresenter(this, this, this)

    /**
     * Each lazy property reads a key written in startChangeReturn, so the key names here and there
     * must stay in step. Note that "intent_int" carries the maintain Boolean.
     */
    override val isPickUp: Boolean by lazy {
        intent?.extras?.getBoolean("intent_boolean", false) ?: false
    }

    override val isMaintain: Boolean by lazy {
        intent?.extras?.getBoolean("intent_int", false) ?: false
    }

    /**
     * Throws if the activity is started without this extra, so launches must go through
     * startChangeReturn.
     */
    override val id: String by lazy {
        intent?.extras?.getString("intent_parcelable")!!
    }

    /**
     * ChangePick travels as a JSON string and is parsed on first access, which is normally in
     * initView.
     */
    override val changePick: ChangePick by lazy {
        Gson().fromJson<ChangePick>(
            intent?.extras?.getString("intent_string"),
            object : TypeToken<ChangePick>() {}.type
        )
    }


    /**
     * Both stay null unless the maintain branch of the home-pickup path in initView sets them. The
     * time picker listener later asserts that pickTime is non-null.
     */
    override var pickDate: String? = null
    override var pickTime: String? = null

    companion object {
        fun startChangeReturn(
            context: Context,
            changePick: ChangePick,
            isPickup: Boolean,
            id: String,
            isMaintain: Boolean = false
        ) {
            context.startActivity(
                Intent(
                    context,
                    ChangeReturnActivity::class.java
                ).apply {
                    // The matching read is the changePick property above, which parses this JSON
                    // back with Gson.
                    putExtra("intent_string", Gson().toJson(changePick))
                    putExtra("intent_boolean", isPickup)
                    putExtra("intent_int", isMaintain)
                    putExtra("intent_parcelable", id)
                })
        }

    }


    override fun setBinding(): AcitivityChangeReturnBinding =
        AcitivityChangeReturnBinding.inflate(layoutInflater)

    override fun initView() {
        // When isPickUp is true, the self-mail branch hides the type group. When it is false, the
        // home-pickup branch needs changePick.address and loads it into the presenter before
        // setDetail renders it.
        if (isPickUp) {
            binding.groupType.visibility = View.GONE
            binding.tvType.text = "自行寄回"
            binding.tvTips.text = changePick.afterText
            if (isMaintain) presenter.address = changePick.address!!
        } else {
            binding.groupType.visibility = View.VISIBLE
            binding.tvType.text = "上门取件"
            binding.tvTips.text = changePick.pickText
            presenter.address = changePick.address!!
            setDetail()
            // A cost of zero hides the points area entirely, and it also keeps the modulo below
            // from dividing by zero.
            if (changePick.usePoints!!.toInt() == 0) {
                binding.groupBottom.visibility = View.GONE
            } else {
                // For non-negative numbers, x % n == x only when x < n, so this detects too few
                // points. With usePoints 50, hasPoints 30 gives 30 and matches, while 120 gives 20
                // and does not. A hasPoints of 0 also counts as short.
                if (changePick.hasPoints % changePick.usePoints!!.toInt() == changePick.hasPoints) {
                    //不足

                    binding.checkbox.visibility = View.GONE
                    binding.ivButton.visibility = View.VISIBLE

                    binding.ivButton.setOnClickListener {
                        "积分余额不足，无法兑换".toast(this)
                    }
                }
                binding.tvPoints.text = getString(
                    R.string.string_points_tip,
                    changePick.usePoints!!.toInt(),
                    1
                )
                binding.groupBottom.visibility = View.VISIBLE
            }

            // Maintain mode preselects the first date and that date's first time from
            // appointmentTime, so both lists must be non-empty.
            if (isMaintain) {
                binding.tvTime.visibility =View.VISIBLE
                // The visible group_type would show the radios again; only the frame stays in it.
                binding.groupType.removeView(binding.llCompat)
                binding.llCompat.visibility = View.GONE
                pickDate = changePick.appointmentTime!![0].pickUpdate
                pickTime = changePick.appointmentTime!![0].times!![0].pickUpTime
                // The label is the return-time string, then the date converted from yyyy-MM-dd to
                // month/day form, then an optional parenthesised weekday, then the time.
                binding.tvTime.text = getString(R.string.string_return_time)?.plus("  ")
                    ?.plus(pickDate!!.simpleDateFormat("yyyy-MM-dd", "MM月dd日"))
                    ?.plus(
                        if (changePick.appointmentTime!![0].week.isNullOrBlank()) " " else ("(" + changePick.appointmentTime!![0].week + ") ")
                    )
                    ?.plus(
                        pickTime
                    )
            }

        }


        // Hides the tips line when the chosen afterText or pickText was null or empty.
        if (binding.tvTips.text.isNullOrEmpty()) {
            binding.tvTips.visibility = View.GONE
        }

        // Maintain mode only changes the titles here, because the branch-specific setup above has
        // already run.
        if (isMaintain) {
            binding.tvTypeTitle.text = "寄件方式"
            binding.tvTitle.text = "更改寄件方式"
        }
    }


    override fun initData() {}

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.frameAddress.setOnClickListener {
            // The launcher field at the bottom handles the result and replaces the presenter's
            // address.
            registerForActivityResult.launch(Intent(this, ChoiceReceiveAddressActivity::class.java))
        }

        binding.tvPoints.setOnClickListener {
            BottomSheetDialog(this, R.style.bottomSheetDialogStyle).apply {
                setContentView(R.layout.dialog_bottom_points)
                // The layout must contain bt_bottom; otherwise the !! throws when the dialog
                // opens.
                findViewById<View>(R.id.bt_bottom)!!.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }

        binding.tvTime.setOnClickListener {
            // The picker opens with the current date and time preselected. On confirm, the
            // listener stores the new values and rebuilds the label in the same format initView
            // uses.
            PickerTimeBottomDialog(
                it.context,
                changePick.appointmentTime!!,
                PickupData(
                    isPickOrder = true,
                    pickDate = pickDate,
                    pickTime = pickTime!!
                ),
                object : PickerTimeBottomDialog.Result {
                    override fun result(date: String, week: String?, time: String) {
                        pickDate = date
                        pickTime = time
                        binding.tvTime.text =
                            getString(R.string.string_return_time)?.plus("  ")
                                ?.plus(pickDate!!.simpleDateFormat("yyyy-MM-dd", "MM月dd日"))
                                ?.plus(if (week.isNullOrBlank()) " " else "($week) ")?.plus(pickTime)
                    }
                }).show()
        }

        binding.tvCommitRequest.setOnClickListener {
            // Submission lives in the presenter, which reads the view's fields through the
            // contract.
            presenter.commit()
        }

    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun setDetail() {
        // Requires a non-null address with a non-null name, or the !! throws.
        binding.tvReceiver.text = presenter.address?.name!! + "  " + presenter.address?.phone
        binding.tvAddress.text = presenter.address?.separateAddress
    }

    /**
     * Maps the two time radio buttons to their slot strings. A click from any other view leaves
     * time unchanged.
     */
    fun onRadioButtonTimeClick(view: View) {
        when (view.id) {
            R.id.rb_time_one -> {//09:00-13:00
                time = "09:00-13:00"
            }
            R.id.rb_time_two -> {//13:00-19:00
                time = "13:00-19:00"
            }
        }
    }


    /**
     * It is registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A result other than RESULT_OK leaves the address untouched.
     */
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result without an ADDRESS_BEAN extra throws here.
                presenter.address =
                    result?.data?.getParcelableExtra<Address>("ADDRESS_BEAN")!!
                presenter.address?.userName = presenter.address?.name
                setDetail()
            }
        }

}
