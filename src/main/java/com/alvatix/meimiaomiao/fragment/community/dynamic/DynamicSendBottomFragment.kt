/*
 * A bottom-sheet composer for posting a "dynamic" with text, up to nine images, an optional
 * location, a topic and selected goods. The init method runs from onViewCreated: it registers the
 * picker, camera and permission launchers, sets up both recyclers, requests topics through
 * ApiClient and wires the listeners. Picked or captured images go through setImageArray, which
 * fills imageArray (URI to cached file) off the main thread. Tapping send calls dynamicSend, which
 * hands the grid's URIs to uploadImages or goes straight to post, and post builds the request from
 * the editor, the saved coordinates, the address chip, topicList and selectList. Location is a
 * one-shot network fix that is reverse-geocoded into the chip. `binding` is only valid between
 * onCreateView and onDestroyView.
 */
package com.alvatix.meimiaomiao.fragment.community.dynamic

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.select.SelectGoodsActivity
import com.alvatix.meimiaomiao.adapter.DynamicSendGoodsAdapter
import com.alvatix.meimiaomiao.adapter.ImagesGridSendAdapter
import com.alvatix.meimiaomiao.bean.Topic
import com.alvatix.meimiaomiao.databinding.FragmentDynamicSendBottomBinding
import com.alvatix.meimiaomiao.entity.SelectGoodsBean
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.PermissionExt
import com.alvatix.meimiaomiao.utils.Utils
import com.alvatix.meimiaomiao.utils.asUri
import com.alvatix.meimiaomiao.utils.glideAsFile
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.utils.updateImageShow
import com.alvatix.meimiaomiao.widget.TopicBottomDialog
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnItemClickListener so that the goods adapter and the image adapter both send their
 * clicks to onItemClick.
 */
class DynamicSendBottomFragment : BottomSheetDialogFragment(), OnItemClickListener {

    /**
     * Built on first access with requireActivity(), so it must not be touched before the fragment
     * is attached. Its list is what dynamicSend checks and what uploadImages sends, so it is the
     * source of truth for which images get posted.
     */
    internal val imageAdapter by lazy {
        ImagesGridSendAdapter(requireActivity(), emptyList())
    }
    private val adapter by lazy {
        DynamicSendGoodsAdapter(requireActivity(), emptyList())
    }
    /**
     * Only the first element is ever read; post sends its id as topicId.
     */
    internal val topicList = mutableListOf<Topic>()
    /**
     * Maps each picked image URI to a file in the cache, or to null when the conversion failed.
     * setImageArray rebuilds it, and uploadImages looks up the grid's URIs in it.
     */
    private val imageArray = ArrayMap<Uri?, File?>()
    /**
     * Result of the goods picker. On RESULT_OK, selectList is replaced wholesale by the returned
     * extra, and a missing or empty extra clears the goods list. Any other result code leaves the
     * previous selection untouched.
     */
    private val registerForActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            selectList = it.data?.getParcelableArrayListExtra("intent_parcelable")
            LogUtils.w("${selectList?.size}")
            if (selectList.isNullOrEmpty()) {
                adapter.updateData(listOf())
            } else {
                // toList() hands the adapter a snapshot, separate from selectList, which
                // onItemClick later mutates in place.
                adapter.updateData(selectList!!.toList())
            }
        }
    }
    private var geocoder: Geocoder? = null
    /**
     * Holds the first geocoded address only. Once it is set, getLocation reuses it instead of
     * asking for a new fix.
     */
    private var tempAddress: Address? = null
    /**
     * 0.0 doubles as "no fix yet": post omits each coordinate while it is still 0.0, so a real
     * coordinate of exactly 0.0 on either axis is not sent.
     */
    private var longitudeTemp: Double = 0.0
    private var latitudeTemp = 0.0
    /**
     * On grant this goes straight to getLocation. On denial it shows a dialog whose positive
     * button opens the app's settings page through Utils.
     */
    private val addressPermissionForResult =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                getLocation()
            } else {
                MaterialAlertDialogBuilder(requireActivity()).setMessage("为了您的正常使用，需要获取定位")
                    .setPositiveButton("去设置") { _, _ ->
                        Utils.getAppDetailSettingIntent(activity)
                    }.setNegativeButton("取消", null).show()
            }
        }
    private var locationManager: LocationManager? = null
    /**
     * Kept so that a second location request, or onDestroyView, can unregister the listener that
     * is currently pending.
     */
    private var activeLocationListener: LocationListener? = null
    private var progressDialog: ProgressDialog? = null

    //以下是图片相关
    private lateinit var imageLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    internal fun setImageArray(result: List<Uri?>) {
        // The check runs on the merged list, not just on the new pick. For example, 6 images
        // already in the grid plus 5 new picks gives 11 distinct entries, which shows the toast
        // and returns with imageArray and the grid unchanged.
        if (result.size > 9) {
            "最多选择九张图片".toast(context)
            return
        }
        // Converting URIs to files runs on the IO dispatcher. It then switches to Main and runs
        // the closure with the non-null URIs and this fragment.
        CoroutineScope(Dispatchers.IO).launch {
            // The map is rebuilt from the full merged list each time, not appended to. Entries are
            // keyed by URI; the upload keys them by file name, so two URIs that resolve to the same
            // file name keep only the last file.
            imageArray.clear()
            result.forEach {
                it?.let { uri ->
                    val file = context?.let { ctx -> uri.glideAsFile(ctx) }
                    // A URI that cannot be turned into a file, or a detached context, stores a
                    // null file.
                    imageArray[uri] = file
                }
            }
            withContext(
                Dispatchers.Main,
                DynamicSendBottomFragmentSetImageArrayClosure1x1(result.filterNotNull(), this@DynamicSendBottomFragment)
            )
        }
    }

    /**
     * Assigned right before every camera launch, and TakePicture writes the photo into this URI.
     */
    internal lateinit var photoUri: Uri // 用于保存相机返回的图片文件路径
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>

    private lateinit var cameraPermissionForResult: ActivityResultLauncher<String>

    // 手动拍照权限获取
    private fun checkCamera() {
        val context = context ?: return
        // 此方法返回PackageManager.PERMISSION_GRANTED或PERMISSION_DENIED。
        val permission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            MaterialAlertDialogBuilder(context).apply {
                setMessage("需要获取拍照权限，开启拍照功能")
                setPositiveButton(
                    context.getString(R.string.confirm)
                ) { _, _ ->
                    cameraPermissionForResult.launch(Manifest.permission.CAMERA)
                }
                setNegativeButton(
                    context.getString(R.string.cancel),
                    null
                )
            }.show()
            return
        }
        // 将实际照片文件传递给相机接受回调
        photoUri = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg").asUri(context)
        takePictureLauncher.launch(photoUri)
    }

    /**以上是图片相关*/

    private var _binding: FragmentDynamicSendBottomBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Code that may run later, such as
     * setAddressText, reads _binding instead.
     */
    internal val binding get() = _binding!!

    /**
     * Set from the goods picker result, sent back to that picker as the preselection, shrunk by
     * delete clicks, and turned into productIds by post.
     */
    private var selectList: MutableList<SelectGoodsBean>? = null
    internal lateinit var topiBottomDialog: TopicBottomDialog

    /**
     * If fine location is already granted, this fetches the location at once; otherwise the grant
     * callback in addressPermissionForResult continues to getLocation.
     */
    private fun checkLocationPermission() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (PermissionExt.checkPermissions(requireActivity(), permissions)) {
            // 用户已经授予权限，进行相关操作
            getLocation()
        } else {
            // 请求权限
            addressPermissionForResult.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Blank text returns silently; afterTextChanged also keeps the send button disabled in that
     * state. The loading dialog is shown before either branch, and hiddenLoading is the internal
     * way to close it.
     */
    private fun dynamicSend() {
        if (binding.editText.text.isNullOrEmpty()) return
        showLoading()
        //如果有图片走图片上传
        if (imageAdapter.list.isNotEmpty()) {
            uploadImages(imageAdapter.list)
        } else {
            post()
        }
    }

    /**
     * On API 33 and above, the callback overload of getFromLocation returns its results
     * asynchronously. Older versions call the blocking overload inside an IO coroutine and only
     * log an IOException. Both branches take the first result only, cache it in tempAddress if
     * nothing is cached yet, and show featureName, falling back to adminArea, locality and
     * thoroughfare joined together. A null geocoder makes both branches do nothing.
     */
    private fun getAddressFromLocation(latitude: Double, longitude: Double) {
        LogUtils.w("纬度: $latitude, 经度: $longitude")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder?.getFromLocation(
                latitude, longitude, 1
            ) { addresses ->
                if (addresses.isNotEmpty()) {
                    val address = addresses[0]
                    if (tempAddress == null) {
                        tempAddress = address
                    }
                    LogUtils.w("${addresses.size} $address")
                    setAddressText(
                        address.featureName
                            ?: address.adminArea + address.locality + address.thoroughfare
                    )

                }
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    @Suppress("DEPRECATION") val addresses =
                        geocoder?.getFromLocation(latitude, longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses[0]
                        if (tempAddress == null) {
                            tempAddress = address
                        }
                        LogUtils.w("${addresses.size} $address")
                        setAddressText(
                            address.featureName
                                ?: address.adminArea + address.locality + address.thoroughfare
                        )
                    }
                } catch (e: IOException) {
                    LogUtils.w("${e.message}")
                }
            }
        }
    }

    /**
     * Returns without prompting if permission is missing. A cached tempAddress short-circuits the
     * request and shows only its featureName. The manager and geocoder are created lazily and
     * reused.
     */
    private fun getLocation() {
        // 检查权限是否已经授予
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        //有地址
        if (tempAddress != null) {
            setAddressText(tempAddress?.featureName)
            return
        }
        //创建位置管理器
        if (locationManager == null) {
            locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE)
                    as LocationManager
        }
        if (geocoder == null) {
            geocoder = Geocoder(requireActivity(), Locale.getDefault())
        }
        // 创建位置监听器
        val locationListener = object : LocationListener {
            // 当位置发生变化时，系统会调用此方法
            override fun onLocationChanged(location: Location) {
                // 获取纬度
                latitudeTemp = location.latitude
                longitudeTemp = location.longitude
                // 在这里处理位置信息
                locationManager?.removeUpdates(this)
                getAddressFromLocation(latitudeTemp, longitudeTemp)
            }

            // 当位置提供者状态改变时，系统会调用此方法
            override fun onProviderDisabled(provider: String) {
                LogUtils.w(provider)
            }

            // 当位置提供者状态改变时，系统会调用此方法
            override fun onProviderEnabled(provider: String) {
                LogUtils.w(provider)
            }
        }
        // 注册位置监听器
        activeLocationListener?.let { locationManager?.removeUpdates(it) }
        activeLocationListener = locationListener
        // Network provider with a minimum time of 0 and a minimum distance of 0, so the first
        // available update triggers onLocationChanged.
        locationManager?.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener
        )
    }

    internal fun hiddenLoading() {
        // Cancels only a dialog that exists and is showing, so calling this twice, or before
        // showLoading, is harmless.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.cancel()
        }
    }

    /**************************************************************重点方法*************************************************************************/

    private fun init() {
        imageLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { result ->
                setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(imageAdapter.list, result))
            }
        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if (isSuccess) {
                    // A successful capture hands processing of photoUri to the closure on the IO
                    // dispatcher; a cancelled capture only toasts the cancel string.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = DynamicSendBottomFragmentInitClosure2x1(this)
                    )
                } else {
                    context?.getString(R.string.cancel)?.toast(context)
                }
            }
        cameraPermissionForResult =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // Does nothing if the fragment is detached. When granted, it creates a fresh photo
                // file and launches the camera directly, so the user does not tap again.
                context?.apply {
                    // 相机权限申请回调
                    if (it) {
                        photoUri =
                            File(cacheDir, "photo_${System.currentTimeMillis()}.jpg").asUri(this)
                        takePictureLauncher.launch(photoUri)
                    } else {
                        MaterialAlertDialogBuilder(this)
                            .setMessage("权限请求")
                            .setPositiveButton(
                                getString(R.string.setting)
                            ) { _, _ ->
                                //跳转到系统应用详情页，手动授予
                                Intent().apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    // Points the settings screen at this app's package, so the
                                    // user lands on its permission page.
                                    data = Uri.fromParts(
                                        "package", this@DynamicSendBottomFragment.context?.packageName, null
                                    )
                                }.also { intent ->
                                    startActivity(intent)
                                }
                            }
                            .setNegativeButton(
                                getString(R.string.cancel),
                                null
                            )
                            .show()
                    }
                }
            }
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // The topic request gets a callback object holding this fragment and its context.
        // topiBottomDialog is lateinit, so tapping ivTopic before it has been assigned throws.
        ApiClient.getDisplayTopic(DynamicSendBottomFragmentInitDataClosure(this, requireContext()))
    }

    private fun initListener() {
        //监听添加地址
        binding.chipAddress.setOnClickListener {
            checkLocationPermission()
        }
        //删除按钮
        binding.chipAddress.setOnCloseIconClickListener {
           // Only the chip text is reset. tempAddress and the saved coordinates remain, so post
           // still sends latitude and longitude, and the next tap on the chip shows the cached
           // address again.
           setAddressText("")
        }
        //取消按钮
        binding.btCancel.setOnClickListener {
            dismiss()
        }
        //添加图片
        binding.ivImage.setOnClickListener {
            imageLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        //添加话题
        binding.ivTopic.setOnClickListener {
            topiBottomDialog.show()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变之前调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时调用
            }

            // Tint and enabled state follow the text's emptiness, but only after the first edit;
            // until then the send button keeps whatever state the layout gives it.
            override fun afterTextChanged(s: Editable?) {
                // 在文本改变之后调用
                if (s.isNullOrEmpty()) {
                    binding.btSend.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#BCE382"))
                    binding.btSend.isEnabled = false
                } else {
                    binding.btSend.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#90D12E"))
                    binding.btSend.isEnabled = true
                }
            }
        })
        //点击发布
        binding.btSend.setOnClickListener {
            dynamicSend()
        }
        //添加商品
        binding.chipProduct.setOnClickListener {
            // The current selection is sent under the same "intent_parcelable" key that the result
            // callback reads, so the picker can start with those goods already selected.
            val intent = Intent(context, SelectGoodsActivity::class.java)
            val parcelables = arrayListOf<SelectGoodsBean?>()
            if (selectList != null) {
                parcelables.addAll(selectList!!)
            }
            registerForActivityResult.launch(
                intent.putExtra(
                    "intent_parcelable", parcelables
                )
            )
        }
        adapter.addItemClickListener(this)
        imageAdapter.addItemClickListener(this)
    }

    private fun initView() {
        binding.apply {
            //图片
            recyclerImage.layoutManager = GridLayoutManager(context, 3)
            recyclerImage.adapter = imageAdapter
            //商品
            recyclerProducts.layoutManager = LinearLayoutManager(context)
            recyclerProducts.adapter = adapter
        }
        // Forces the dialog's sheet to full height and expanded state with no collapsed step.
        // bottomSheet!! throws if the dialog has no view with that id.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.apply {
            val parentLayoutViewGroup = layoutParams
            parentLayoutViewGroup?.let {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        BottomSheetBehavior.from(bottomSheet!!).apply {
            //设置弹窗展开的状态
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 3000
            skipCollapsed = true
        }
        // Starts the chip in its placeholder state with no close icon.
        setAddressText("")
    }

    /**
     * Can be called from any thread, because the update is posted to Main after a 200 ms delay.
     * Using _binding makes a late call after onDestroyView a no-op. An empty or null name writes
     * the placeholder text, which post compares against to decide whether to send an address.
     */
    private fun setAddressText(name: String?) {
        LogUtils.w("$name")
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            _binding?.chipAddress?.apply {
                if (name.isNullOrEmpty()) {
                    setChipText("添加地址")
                    isCloseIconVisible = false
                } else {
                    isCloseIconVisible = true
                    setChipText(name)
                }
            }
        }
    }

    /**
     * Reuses one ProgressDialog across sends. The custom layout is set after show(), replacing the
     * default content.
     */
    private fun showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context, R.style.dialog_custom)
        }
        progressDialog?.show()
        progressDialog?.setContentView(R.layout.pw_dialog)
    }

    private fun uploadImages(uris: List<Uri?>) {
        // Only the pictures still in the grid (its ✕ removes them from the adapter's list alone).
        ApiClient.dynamicUploadImages(
            uris.associate { uri -> imageArray[uri].let { it?.name to it } },
            ArrayMap<String, Any>().apply { put("type", "dynamic") },
            DynamicSendBottomFragmentUploadImagesClosure2(this, requireContext())
        )
    }

    /**
     * photos defaults to "" for the text-only path. For example, "hi" with no fix, the placeholder
     * chip, no topic and no goods sends only content "hi", shareType 1, photos "" and vid "". A
     * fix at 31.2, 121.5 adds latitude and longitude.
     */
    internal fun post(photos: String = "") {
        val param: MutableMap<String, Any?> = mutableMapOf(
            "content" to binding.editText.text.toString(),
            "shareType" to 1,
            "photos" to photos
        )
        if (latitudeTemp != 0.0) {
            param["latitude"] = latitudeTemp
        }
        if (longitudeTemp != 0.0) {
            param["longitude"] = longitudeTemp
        }
        param["vid"] = ""
        if (binding.chipAddress.text.toString() != "添加地址") {
            param["address"] = binding.chipAddress.text.toString()
        }
        if (topicList.isNotEmpty()) {
            param["topicId"] = topicList[0].id
        }
        if (!selectList.isNullOrEmpty()) {
            param["productIds"] = selectList!!.map { it.productId }.toTypedArray()
        }
        // The mutable map is spread into an ArrayMap of the same pairs, so null values such as a
        // null topic id are kept.
        ApiClient.saveDynamic(
            arrayMapOf(*param.toList().toTypedArray()),
            DynamicSendBottomFragmentPostClosure(this, requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicSendBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Unregistering the pending listener stops location callbacks from arriving after the view is
     * gone, and clearing _binding makes binding throw from here on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activeLocationListener?.let { locationManager?.removeUpdates(it) }
        activeLocationListener = null
        locationManager = null
        geocoder = null
        _binding = null
    }

    /**
     * ADD_IMAGE opens a chooser where 0 is the gallery picker and 1 is the camera path, and the
     * chooser is dismissed after either choice. DELETE_TROLLEY removes that position from
     * selectList, which also changes what post and the next goods picker receive, then refreshes
     * the adapter with a copy.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        if (type == ClickType.ADD_IMAGE) {
            context?.updateImageShow { dialog, i ->
                when (i) {
                    0 -> {
                        imageLauncher.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    }

                    1 -> {
                        // select from camera
                        checkCamera()
                    }
                }
                dialog.dismiss()
            }
        } else if (type == ClickType.DELETE_TROLLEY) {
            selectList?.let {
                it.removeAt(position)
                adapter.updateData(it.toList())
            }
        }
    }

}
