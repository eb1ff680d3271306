/*
 * Bottom sheet that shows a product's info rows, an optional block of document images and, when
 * device info is present, a PK compare button. All of its data comes from a
 * `CommodityDetailViewModel` taken from the host's `ViewModelStore`, so the dialog sees the values
 * that other users of that store have loaded. The content view is set at construction, and
 * `onCreate` then wires the list, the sheet behavior and three LiveData observers that use the
 * dialog itself as lifecycle owner. Plain info and device info both feed the same
 * `ReturnInfoAdapter`, so whichever emits last decides the rows shown.
 */
package com.alvatix.meimiaomiao.fragment.commodity.bottom

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.bumptech.glide.request.RequestOptions
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.adapter.DEVICE_INFOS
import com.alvatix.meimiaomiao.adapter.MAP
import com.alvatix.meimiaomiao.adapter.ReturnInfoAdapter
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.DialogCommodityInfoBottomBinding
import com.alvatix.meimiaomiao.entity.Info
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModel
import com.alvatix.meimiaomiao.fragment.device.DevicePkBottomDialog
import com.alvatix.meimiaomiao.utils.glide

class InfoBottomDialog(context: Context) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {

    private val binding: DialogCommodityInfoBottomBinding =
        DialogCommodityInfoBottomBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewModel: CommodityDetailViewModel
    /**
     * Starts empty; the observers in `initView` fill it later through `updateData`.
     */
    private var adapter: ReturnInfoAdapter = ReturnInfoAdapter(context, listOf())
    private var imageAdapter: InfoImageBottomAdapter = InfoImageBottomAdapter(context, listOf())

    init {
        setContentView(binding.root)
        // The constructor context must be a `ViewModelStoreOwner`, such as the host activity, or
        // this cast throws; the store it owns decides which shared `CommodityDetailViewModel`
        // instance is returned.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
            CommodityDetailViewModel::class.java
        )
    }

    private fun initView() {
        binding.apply {
            // The sheet gets a fixed height from `m580`, and the same value is used as
            // `peekHeight` below, so the sheet opens at its full size.
            root.layoutParams.height =
                context.resources.getDimensionPixelSize(R.dimen.m580)

            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL).also {
                    it.dividerColor = Color.parseColor("#E3F2CD")
            })
            recycler.adapter = adapter
            button.setOnClickListener {
                dismiss()
            }
            behavior.apply {
                // Opening expanded with `skipCollapsed` set means a downward drag hides the sheet
                // and never leaves it half collapsed.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = context.resources.getDimensionPixelSize(R.dimen.m580)
                skipCollapsed = true
            }
        }
        viewModel.apply {
            infoList.observe(this@InfoBottomDialog) {
                val infoList = mutableListOf<Info>()
                it.forEach {
                    // Each entry is split by position: the first five characters become the key
                    // and the rest become the value. An entry shorter than five characters makes
                    // `substring` throw.
                    val type = it.substring(0, 5)
                    val value = it.substring(5, it.length)
                    infoList.add(Info(MAP, mapKey = type, mapValue = value, colorResId = R.color.translucent_black_10))
                }
                // An empty emission leaves the rows that are already shown in place.
                if (infoList.isNotEmpty()) {
                    adapter.updateData(infoList)
                }
            }
            doc.observe(this@InfoBottomDialog) {
                // A null or empty document string leaves the image section exactly as it was.
                if (it == null || it.isEmpty()) {
                    return@observe
                }
                it.glide(binding.image, RequestOptions.fitCenterTransform(), prefix = true)
                binding.tvImage.visibility = View.VISIBLE
                binding.recyclerImage.visibility = View.VISIBLE
                binding.recyclerImage.layoutManager = LinearLayoutManager(context)
                binding.recyclerImage.adapter = imageAdapter
                // The string is read as paths separated by `;`, with its last character cut off
                // first. For example, "a.jpg;b.jpg;" gives ["a.jpg", "b.jpg"].
                imageAdapter.updateData(it.substring(0, it.length - 1).split(";"))

            }
            infoDeviceList.observe(this@InfoBottomDialog) {
                if (it == null || it.isEmpty()) {
                    return@observe
                }
                val infoList = mutableListOf<Info>()
                it.forEach { value ->
                    infoList.add(Info(DEVICE_INFOS, mapKey = value.type, mapValue = value.value, colorResId = R.color.translucent_black_10))
                }
                if (infoList.isNotEmpty()) {
                    adapter.updateData(infoList)
                    // Device info turns the close button into a compare button and replaces the
                    // dismiss-only listener set in `initView`.
                    binding.button.text = "PK 去对比"
                    binding.button.setOnClickListener { child ->
                        dismiss()
                        // The standard whose id equals `productId` is used for the compare dialog;
                        // if none matches, the click only dismisses this sheet.
                        standardList.value?.find { standard ->
                            standard.id == productId
                        }?.let { standard ->
                            DevicePkBottomDialog(
                                context,
                                standard,
                                result = object : DevicePkBottomDialog.Result {
                                    override fun result(ids: Array<String>) {
                                        // 跳转设备对比页面
                                        ContainerActivity.startActivity(
                                            context,
                                            ContainerEnum.DEVICE_COMPARISON.containerEnum,
                                            true
                                        )
                                    }
                                }).show()
                        }
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and observers are set up here, after `super.onCreate`, so `behavior` and the
        // layout set in `init` are ready before they are configured.
        initView()
    }
}
