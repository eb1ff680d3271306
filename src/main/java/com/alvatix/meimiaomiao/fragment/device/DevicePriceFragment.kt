/*
 * Shows one device offering, read as JSON from the host activity's intent, and lets the user book
 * a consultation with a pick-up time, contact details and an address. initData asks the server for
 * this user's booking for the product: if one exists, the form is filled and locked and
 * buttonChange unlocks it; if none, ApiClient.userInfo is called with a
 * DevicePriceFragmentInitDataSuccessClosure1x1 callback. The fields address, tempData and init are
 * shared by the address picker, the time dialog and subscribe. subscribe sends the current form
 * text together with tempData when the submit button is tapped.
 */
package com.alvatix.meimiaomiao.fragment.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.activity.reschedule.PickerTimeBean
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Standard
import com.alvatix.meimiaomiao.bean.SubscribeDevice
import com.alvatix.meimiaomiao.databinding.FragmentDevicePriceBinding
import com.alvatix.meimiaomiao.dialog.DialogAddressPickerNoEmpty
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.devicePriceView
import com.alvatix.meimiaomiao.utils.getDevicePickUpDate
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.inputDateTime
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgActivity

class DevicePriceFragment : BaseBindingFragment<FragmentDevicePriceBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentDevicePriceBinding
        get() = { layoutInflater, viewGroup, _ ->
            FragmentDevicePriceBinding.inflate(layoutInflater, viewGroup, false)
        }

    /**
     * Creates the DeviceViewModel lazily, with factoryProducer set to null and the two closure
     * objects built around this fragment.
     */
    private val viewModel by createViewModelLazy(
        DeviceViewModel::class,
        DevicePriceFragmentSpecialInlinedViewModelsDefaultClosure2(
            DevicePriceFragmentSpecialInlinedViewModelsDefaultClosure(this)
        ),
        factoryProducer = null
    )
    /**
     * Filled from the default delivery address, from an existing booking, or by other code with
     * internal access. subscribe reads province, city and district from it and sends empty strings
     * when it is null.
     */
    internal var address: Address? = null
    /**
     * Keeps the first address flagged as default. If none is flagged, address becomes null and
     * setAddress leaves the field as it was.
     */
    internal fun getAddress() {
        ApiClient.searchDeliveryAddress(object : HttpObserver<List<Address>>(context) {
            override fun success(resultBean: List<Address>) {
                address = resultBean.firstOrNull { it.isIsDefault }
                setAddress()
            }
        })
    }

    /**
     * Computed once, when the fragment is constructed. tempData and selectedTime both read
     * dataList[0] and its first time slot, so the list needs at least one date with a non-null,
     * non-empty times list.
     */
    private val dataList: List<PickerTimeBean> = getDevicePickUpDate()

    // Starts with the first available pick-up date and its first time slot
    private var tempData = PickupData().apply {
        this.pickDate = dataList[0].pickUpdate
        this.pickTime = dataList[0].times!![0].pickUpTime
    }

    /**
     * Chooses the preselection d. While init is true, meaning a booking was loaded and no new time
     * has been chosen yet, the dialog opens on the first date and slot. Otherwise it opens on
     * tempData, so a reopened dialog shows the last pick.
     */
    private fun selectedTime() {
        val d = if (init) {
            PickupData().apply {
                this.pickDate = dataList[0].pickUpdate
                this.pickTime = dataList[0].times!![0].pickUpTime
            }
        } else {
            tempData
        }
        val dialog =
            DeviceTimeBottomDialog(context, dataList.toMutableList(), d, object : DeviceTimeBottomDialog.Result {
                override fun result(date: String, week: String?, time: String) {
                    // Clearing init makes later dialogs open on tempData. The next two lines
                    // update tempData in place.
                    init = false
                    tempData.pickDate = date
                    tempData.pickTime = time
                    // Only the exact text 8:00-12:00 gets the morning suffix. Any other slot, such
                    // as 14:00-18:00, gets the afternoon suffix.
                    binding.tvTime.text = "$date（$week）$time${if (time == "8:00-12:00") "（上午）" else "（下午）"}"
                }

            }, "预约时间")
        dialog.show()
    }

    /**
     * Decoded once, on first access, from the JSON string in the intent_parcelable extra.
     */
    private val data: Standard by lazy {
        val d = object : TypeToken<Standard>() {}.type
        Gson().fromJson<Standard>(
            activity?.intent?.getStringExtra("intent_parcelable"), d
        )
    }

    /**
     * True from the moment initData loads an existing booking until the user picks a new time.
     */
    private var init = false

    /**
     * Joins the non-empty parts among province, city and district, in that order, with single
     * spaces, passing each part through DevicePriceFragmentSetAddressResultClosure2. For example,
     * a null city gives the province and district separated by one space.
     */
    internal fun setAddress() {
        val re = address ?: return
        binding.editAddress.setText(
            listOf(re.province ?: "", re.city ?: "", re.district ?: "").filter { it.isNotEmpty() }
                .joinToString(" ", transform = DevicePriceFragmentSetAddressResultClosure2))
    }

    override fun initView() {
        // No image is requested when picturePath is null.
        data.picturePath?.let { it.glide(binding.imageView, "400x400") }
        LogUtils.w(msg = data.priceStr + " " + data.price)
        binding.tvName.text = data.name
        binding.tvSubName.text = data.standard
        // Shows the initial first slot. The week comes from dataList[0], which is the same entry
        // tempData starts from.
        binding.tvTime.text =
            "${tempData.pickDate}（${dataList[0].week}）${tempData.pickTime}${if (tempData.pickTime == "8:00-12:00") "（上午）" else "（下午）"}"
        context.devicePriceView(binding.tvPrice, data.priceStr, 12f, "#666666")
    }

    override fun initData() {
        // A null result means no booking exists, and the user info request takes over.
        ApiClient.getEquipmentSubscribe(data.id, object : HttpObserver<SubscribeDevice>(context) {
            override fun success(resultBean: SubscribeDevice?) {
                if (resultBean == null) {
                    ApiClient.userInfo(
                        DevicePriceFragmentInitDataSuccessClosure1x1(
                            this@DevicePriceFragment,
                            this@DevicePriceFragment.context
                        )
                    )
                    return
                }
                // Only the region parts of the booking are kept, so setAddress shows the booking's
                // province, city and district.
                address = Address().apply {
                    province = resultBean.province
                    city = resultBean.city
                    district = resultBean.district
                }
                // Makes the next time dialog open on the first slot instead of the booked one.
                init = true
                setAddress()
                binding.editName.setText(resultBean.name)
                binding.editPhone.setText(resultBean.phone)
                binding.editClinic.setText(resultBean.clinicName)
                // Disables the submit button and the form controls. buttonChange re-enables the
                // same controls.
                binding.button.isEnabled = false
                binding.editAddress.isEnabled = false
                binding.editClinic.isEnabled = false
                binding.viewTime.isEnabled = false
                binding.editPhone.isEnabled = false
                binding.editName.isEnabled = false
                binding.viewAddress.isEnabled = false
                binding.checkbox.isEnabled = false
                binding.button.text = "已预约"
                binding.buttonChange.isVisible = true
                // inputDateTime returns the date at index 0, the slot at index 1 and the display
                // text at index 2. tempData takes the first two, so a resubmission after
                // buttonChange keeps the booked slot unless a new one is picked.
                val datas = resultBean.subscribeDate.inputDateTime(resultBean.subscribeTime)
                binding.tvTime.text = datas[2]
                tempData.pickDate = datas[0]
                tempData.pickTime = datas[1]
                binding.tvTips.text ="1.若您已经跟厂家业务员或经销商联系过；将交由原厂家业务员或者经销商继续提供服务\n2.若您未与厂家对接过，此条预约信息将交由厂家安排与您建立联系，提供服务"
                // Greys the four locked fields, and buttonChange restores black to the same four.
                // Using context!! requires the fragment to still be attached when the response
                // arrives.
                binding.editAddress.setTextColor(this@DevicePriceFragment.context!!.getColor(R.color.color_grey_ababab))
                binding.tvTime.setTextColor(this@DevicePriceFragment.context!!.getColor(R.color.color_grey_ababab))
                binding.editClinic.setTextColor(this@DevicePriceFragment.context!!.getColor(R.color.color_grey_ababab))
                binding.editPhone.setTextColor(this@DevicePriceFragment.context!!.getColor(R.color.color_grey_ababab))
                binding.checkbox.isChecked = resultBean.isContact
            }
        })
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.button.setOnClickListener {
            selectedTime()
        }
        binding.viewTime.setOnClickListener {
            selectedTime()
        }
        // A new click listener replaces the one set above, so tapping the button runs subscribe.
        binding.button.setOnClickListener {
            subscribe()
        }
        binding.viewTop.setOnClickListener {
            ContainerActivity.startDeviceCommodity(context, data.id)
        }

        binding.imageView.setOnClickListener {
            // Opens the viewer on a single image. The URL is a fixed base string followed by
            // picturePath with {0} replaced by 400x400. picturePath!! requires that a path is
            // present.
            CheckImgActivity.ActionStart(
                context,
                listOf(
                    "https://images.example/upload" + data.picturePath!!.replace(
                        "{0}",
                        "400x400"
                    )
                ),
                0
            )
        }
        // Unlocks a loaded booking for editing. It restores the submit label, re-enables
        // everything initData disabled and hides this button.
        binding.buttonChange.setOnClickListener {
            binding.button.text = "预约咨询"
            binding.button.isEnabled = true
            binding.editAddress.isEnabled = true
            binding.editClinic.isEnabled = true
            binding.viewTime.isEnabled = true
            binding.editPhone.isEnabled = true
            binding.editName.isEnabled = true
            binding.viewAddress.isEnabled = true
            binding.checkbox.isEnabled = true
            binding.buttonChange.isVisible = false
            binding.editAddress.setTextColor(context!!.getColor(R.color.black))
            binding.tvTime.setTextColor(context!!.getColor(R.color.black))
            binding.editPhone.setTextColor(context!!.getColor(R.color.black))
            binding.editClinic.setTextColor(context!!.getColor(R.color.black))
        }
        binding.viewAddress.setOnClickListener {
            // The picker returns its choice through DevicePriceFragmentInitListenerClosure8x1,
            // which is bound to this fragment.
            DialogAddressPickerNoEmpty(context, DevicePriceFragmentInitListenerClosure8x1(this)).show()
        }
    }

    /**
     * Validates the form, then posts a booking for this product and closes the screen.
     */
    private fun subscribe() {

        // The checks run in order, and only the first missing field is reported. Name is not
        // checked.
        if (binding.tvTime.text.isNullOrEmpty()) {
            "请选择预约时间".toast(context)
            return
        }
        if (binding.editPhone.text.isNullOrEmpty()) {
            "请输入电话".toast(context)
            return
        }
        if (binding.editClinic.text.isNullOrEmpty()) {
            "请输入诊所".toast(context)
            return
        }
        if (binding.editAddress.text.isNullOrEmpty()) {
            "请输入地址".toast(context)
            return
        }
        // subscribeDate and subscribeTime come from tempData, not from the label text.
        // subscribeTime is 0 for the 8:00-12:00 slot and 1 for any other slot. The address text
        // and the region fields are sent separately.
        ApiClient.addEquipmentSubscribe(
            SubscribeDevice(
                subscribeDate = tempData.pickDate.toString(),
                subscribeTime = if (tempData.pickTime == "8:00-12:00") "0" else "1",
                name = binding.editName.text.toString(),
                phone = binding.editPhone.text.toString(),
                clinicName = binding.editClinic.text.toString(),
                address = binding.editAddress.text.toString(),
                province = address?.province ?: "",
                city = address?.city ?: "",
                district = address?.district ?: "",
                searchProductIds = arrayOf(data.id),
                isContact = binding.checkbox.isChecked
            ), object : HttpObserver<Any>(context) {
                // Only a successful response shows the toast and finishes the screen.
                override fun success(resultBean: Any) {
                    "预约成功".toast(this@DevicePriceFragment.context)
                    finish()
                }

            })
    }


}
