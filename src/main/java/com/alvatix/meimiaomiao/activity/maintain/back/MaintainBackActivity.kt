/*
 * Screen where the user sets the address a maintenance item is sent back to. It shows the
 * maintenance address from the intent, which can be copied, and an optional prefilled sender
 * address. The user can pick another address in ChoiceReceiveAddressActivity. Confirm returns the
 * chosen address fields, the remark and an address id as result extras, then finishes. Several
 * extras are read with !!, so the caller must supply them.
 */
package com.alvatix.meimiaomiao.activity.maintain.back

import android.app.Activity
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContracts

import com.alvatix.meimiaomiao.activity.AddressAdminActivity
import com.alvatix.meimiaomiao.activity.ChoiceReceiveAddressActivity
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivityMaintainBackBinding
import com.alvatix.meimiaomiao.entity.user.Address
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.toast
import com.netease.nim.uikit.common.util.sys.ClipboardUtil

class MaintainBackActivity : BaseBindingActivity<ActivityMaintainBackBinding>() {
    /**
     * Stays null until it is prefilled or picked; confirm refuses while it is null.
     */
    private var address: Address? = null
    /**
     * Set only from the picker result; confirm prefers it over the intent's ADDRESS_FROM_ID.
     */
    private var addressIdBack: String? = ""
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK both ADDRESS_BEAN and addressId must be present, or !! throws.
                address = result.data?.getParcelableExtra<Address>("ADDRESS_BEAN")!!
                addressIdBack = result.data?.getStringExtra("addressId")!!
                binding.tvAddress.text = address!!.run {
                    "${name}  ${phone}\n${separateAddress}"
                }
            }
        }

    override fun setBinding(): ActivityMaintainBackBinding =
        ActivityMaintainBackBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvMineAddress.text = "${maintainName}  $maintainPhone\n${addressTo}"
        binding.btConfirm.setOnClickListener {
            LumberUtils.checkTokenClick(this) {
                startActivity(Intent(this, AddressAdminActivity::class.java))
            }
        }
        // Prefilling happens only when ADDRESS_FROM_ID is given, and then NAME_FROM, PHONE_FROM
        // and ADDRESS_FROM must also be present.
        if (!addressId.isNullOrEmpty()) {
            binding.tvAddress.text = "$nameFrom  $phoneFrom\n${addressFrom}"
            address = Address().apply {
                name = nameFrom
                phone = phoneFrom
                address = addressFrom
            }
        }
        if (!phoneRemark.isNullOrEmpty())
            binding.editRemark.setText(phoneRemark)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.frameTwo.setOnClickListener {
            // The result comes back through the launcher declared above.
            registerForActivityResult.launch(Intent(this, ChoiceReceiveAddressActivity::class.java))
        }
        binding.btConfirm.setOnClickListener {
            if (address == null) {
                showToast("未选择寄回地址")
                return@setOnClickListener
            }
            val intent = Intent().apply {
                putExtra("BUNDLE_ADDRESS", address!!.separateAddress)
                putExtra("BUNDLE_NAME_FROM", address!!.name)
                putExtra("BUNDLE_PHONE_FROM", address!!.phone)
                putExtra("BUNDLE_REMARK", binding.editRemark.text.toString())
                // A picked id "x" is returned as ADDRESS_ID "x"; without a pick, the original
                // ADDRESS_FROM_ID is returned, which may be null.
                if (addressIdBack.isNullOrEmpty()) {
                    putExtra("ADDRESS_ID", addressId)
                } else {
                    putExtra("ADDRESS_ID", addressIdBack)
                }
            }
            "保存成功".toast(this@MaintainBackActivity)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.btCopy.setOnClickListener {
            // Copies the maintenance address text shown at the top, including name and phone.
            ClipboardUtil.clipboardCopyText(this@MaintainBackActivity, binding.tvMineAddress.text)
            showToast("复制成功")
        }
    }

    /**
     * Each getter reads the intent on every access; the ones with !! throw when the extra is
     * missing, while addressId and phoneRemark may be null.
     */
    private val maintainName: String get() = intent.getStringExtra("MAINTAIN_NAME")!!
    private val maintainPhone: String get() = intent.getStringExtra("MAINTAIN_PHONE")!!
    private val addressId get() = intent.getStringExtra("ADDRESS_FROM_ID")
    private val phoneRemark get() = intent.getStringExtra("MAINTAIN_REMARK")
    private val addressTo get() = intent.getStringExtra("MAINTAIN_ADDRESS")!!
    private val nameFrom get() = intent.getStringExtra("NAME_FROM")!!
    private val phoneFrom get() = intent.getStringExtra("PHONE_FROM")!!
    private val addressFrom get() = intent.getStringExtra("ADDRESS_FROM")!!
}
