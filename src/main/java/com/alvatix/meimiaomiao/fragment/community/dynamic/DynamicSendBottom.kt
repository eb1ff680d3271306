/*
 * Runs a full-height bottom sheet for composing a post: it inflates a view binding, lays out an
 * image grid and a product list, and wires the product and address chips. The product chip starts
 * a selection activity whose returned list is only logged, while the address chip goes through a
 * permission check, a last-known-location lookup and reverse geocoding, ending with the place name
 * written into the chip. Image picking starts from onItemClick, whose picker hands the chosen URIs
 * to the grid adapter. The binding lives only between onCreateView and onDestroyView, and init,
 * called from onViewCreated, must run before any chip or item click so the lateinit launcher and
 * location client are set.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.gms.location.FusedLocationProviderClient
import com.alvatix.meimiaomiao.activity.select.SelectGoodsActivity
import com.alvatix.meimiaomiao.adapter.ImagesGridSendAdapter
import com.alvatix.meimiaomiao.databinding.DialogDynamicSendBottomBinding
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.PermissionExt
import com.alvatix.meimiaomiao.utils.Utils
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 动态发布 BottomSheet
 */
class DynamicSendBottom : BottomSheetDialogFragment(), OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; code that may run after the view is gone
     * reads this field, not binding.
     */
    private var _binding: DialogDynamicSendBottomBinding? = null
    /**
     * Throws when read outside the view's lifetime, so only lifecycle and listener code uses it.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access, which is in initView, starting with no images; requireContext needs
     * the fragment attached by then.
     */
    private val imageAdapter by lazy {
        ImagesGridSendAdapter(requireContext(), emptyList())
    }

    /**
     * Assigned in init; an ADD_IMAGE click before init would hit an uninitialized property.
     */
    private lateinit var imageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Product selection result: the request sends an empty list under "intent_parcelable" and the
     * reply is read back from that same key. Only the list size is logged, and any result other
     * than RESULT_OK is ignored.
     */
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intentData = result.data
                val list =
                    intentData?.getParcelableArrayListExtra<Parcelable>("intent_parcelable")
                // A missing list logs the text "null".
                LogUtils.w(msg = list?.size.toString())
            }
        }

    /**
     * A grant goes straight to the location fetch; a denial shows a dialog whose positive button
     * opens the app's settings.
     */
    private val addressPermissionForResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // 权限已授予
                getLastKnownLocation()
            } else {
                // 权限被拒绝
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage("为了您的正常使用，需要获取定位")
                    .setPositiveButton("去设置") { _, _ ->
                        Utils.getAppDetailSettingIntent(activity)
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }

    /**
     * Assigned in init before the listeners are attached, so address chip clicks can use it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    @SuppressLint("MissingPermission")
    private fun checkLocationPermission() {
        // Only fine location is checked here; if it is missing, the request is made and its result
        // continues in addressPermissionForResult.
        if (PermissionExt.checkPermissions(
                requireContext(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            // 权限已授予，获取位置信息
            getLastKnownLocation()
        } else {
            // 请求权限
            addressPermissionForResult.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        // Either fine or coarse location is enough; with neither, the method returns silently.
        // This guard is what the suppressed lint warning relies on.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // lastLocation may yield null when no fix is cached, and then nothing happens. Tying the
        // listener to the activity removes it when that activity stops.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(requireActivity()) { location ->
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    LogUtils.w(msg = "纬度: $latitude, 经度: $longitude")

                    // 根据经纬度解析地址名称
                    getAddressFromLocation(latitude, longitude)
                }
            }
    }

    private fun getAddressFromLocation(latitude: Double, longitude: Double) {
        // Address names come back in the device's default locale.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        // At most one address is requested, and an empty result leaves the chip unchanged. The
        // callback form of getFromLocation requires API 33 and answers on a binder thread; older
        // versions block, so they are asked on an IO thread. The chip is set on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                if (addresses.isNotEmpty()) {
                    val featureName = addresses[0].featureName
                    CoroutineScope(Dispatchers.Main).launch { setAddressText(featureName) }
                }
            }
        } else {
            // This scope is not tied to the fragment's lifecycle, so the result can arrive after
            // the view is gone; setAddressText tolerates that.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    @Suppress("DEPRECATION") val addresses =
                        geocoder.getFromLocation(latitude, longitude, 1)
                    // The deprecated form may return null as well as an empty list.
                    if (!addresses.isNullOrEmpty()) {
                        val featureName = addresses[0].featureName
                        withContext(Dispatchers.Main) { setAddressText(featureName) }
                    }
                } catch (e: IOException) {
                    // No network or no geocoding service: the chip keeps its text.
                }
            }
        }
    }

    /**
     * The launcher and location client are set before the views and listeners that depend on them.
     */
    private fun init() {
        // 初始化图片选择器
        imageLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
                // Callback is invoked after the user selects items, or closes the photo picker.
                imageAdapter.updateData(uris)
            }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        initView()
        initData()
        initListener()
    }

    /**
     * Nothing is loaded yet.
     */
    private fun initData() {

    }

    private fun initListener() {
        // Opens product selection; see registerForActivityResult for how the result is handled.
        binding.chipProduct.setOnClickListener {
            registerForActivityResult.launch(
                Intent(context, SelectGoodsActivity::class.java).putExtra(
                    "intent_parcelable",
                    arrayListOf<Parcelable>()
                )
            )
        }

        binding.chipAddress.apply {
            setOnClickListener {
                checkLocationPermission()
            }

            // Clearing goes through setAddressText with an empty name, which restores the
            // placeholder.
            setOnCloseIconClickListener {
                setAddressText("")
            }
        }
    }

    private fun setAddressText(name: String?) {
        // The null-aware access drops geocoding results that arrive after onDestroyView.
        _binding?.chipAddress?.apply {
            // Null or empty input puts the placeholder back and hides the close icon.
            if (name.isNullOrEmpty()) {
                isCloseIconVisible = false
                text = "添加地址"
            } else {
                isCloseIconVisible = true
                text = name
            }
        }
    }

    private fun initView() {
        binding.recyclerImage.apply {
            // Images are shown three per row.
            layoutManager = GridLayoutManager(this@DynamicSendBottom.context, 3)
            adapter = imageAdapter
        }

        binding.recyclerProducts.apply {
            layoutManager = LinearLayoutManager(this@DynamicSendBottom.context)
        }

        // The material library's sheet container inside the dialog. Setting height to -1
        // (MATCH_PARENT) makes it full height.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = -1
        // Starting expanded, with a large peek height and skipCollapsed, means dragging down
        // dismisses the sheet instead of stopping at a collapsed state.
        BottomSheetBehavior.from(bottomSheet!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 3000
            skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the binding exists when init touches views.
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout params; the fragment manager attaches the root
        // itself.
        _binding = DialogDynamicSendBottomBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only ADD_IMAGE is handled; any other click type is ignored, and position is unused.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.ADD_IMAGE -> {
                // Include only one mediaType in the request
                imageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            else -> {
            }
        }
    }
}
