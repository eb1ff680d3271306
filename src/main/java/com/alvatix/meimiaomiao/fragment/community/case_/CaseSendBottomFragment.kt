/*
 * Implements a full-height bottom sheet for composing a case record and submitting it: form
 * fields, three image groups, a required type selection and an agreement checkbox. Each image
 * group has a grid adapter, a photo-picker launcher and an ArrayMap of files, matched by the
 * numbers 1–3 that onItemClick, setImageArray and the adapters share. Photos can be added from the
 * gallery or from the camera, with a CAMERA permission round trip. On send, caseSend validates the
 * fields and then uploadImages uploads the three groups at the same time. Their paths go through a
 * main-thread callback, which can then call post to build the request map.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.DynamicSendGoodsAdapter
import com.alvatix.meimiaomiao.adapter.ImagesGridSendAdapter
import com.alvatix.meimiaomiao.databinding.FragmentCaseSendBottomBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.asUri
import com.alvatix.meimiaomiao.utils.colorSpan
import com.alvatix.meimiaomiao.utils.textInputIsValid
import com.alvatix.meimiaomiao.utils.toast
import com.alvatix.meimiaomiao.utils.updateImageShow
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * description: 病例 - 发送界面
 */
class CaseSendBottomFragment : BottomSheetDialogFragment(), OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window, for example by a late callback.
     */
    private var _binding: FragmentCaseSendBottomBinding? = null
    internal val binding get() = _binding!!

    // 拍照时对应的图片列表(1-3)
    internal var typePosition = 0

    // 加载弹窗
    private var progressDialog: ProgressDialog? = null

    /**
     * Never assigned in this class, yet tapping tvType and calling post both read it, so it must
     * be assigned before either happens or access throws.
     */
    internal lateinit var caseBottomDialog: CaseBottomDialog

    // 相册
    private lateinit var imageOneLauncher : ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * The three gallery launchers correspond to groups 1, 2 and 3; onItemClick picks one by the
     * clicked position.
     */
    private lateinit var imageTwoLauncher : ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imageThreeLauncher : ActivityResultLauncher<PickVisualMediaRequest>

    // 照相
    private lateinit var takePictureLauncher : ActivityResultLauncher<Uri>
    /**
     * Replaced on every camera launch and kept as a field so the target Uri outlives the round
     * trip to the camera app.
     */
    internal lateinit var photoUri :Uri
    /**
     * Launched only from the confirm button of checkCamera's explanation dialog.
     */
    private lateinit var cameraPermissionForResult : ActivityResultLauncher<String>

    // 适配器
    internal val imageOneAdapter by lazy { ImagesGridSendAdapter(requireActivity(), emptyList(), 1) }
    internal val imageTwoAdapter by lazy { ImagesGridSendAdapter(requireActivity(), emptyList(), 2) }
    internal val imageThreeAdapter by lazy { ImagesGridSendAdapter(requireActivity(), emptyList(), 3) }
    private val adapter by lazy { DynamicSendGoodsAdapter(requireActivity(), emptyList()) }

    // 最多可选图片数
    internal var imageSize = 9
    /**
     * Selected image files for each group, keyed by string; setImageArray chooses among them by
     * tag and uploadImages uploads all three.
     */
    internal val imageOneArray = ArrayMap<String, File>()
    internal val imageTwoArray = ArrayMap<String, File>()
    internal val imageThreeArray = ArrayMap<String, File>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = FragmentCaseSendBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reacts only to ADD_IMAGE. updateImageShow reports choice 0 for the gallery and 1 for the
     * camera; a gallery choice with a position other than 1–3 launches nothing.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        if (type == ClickType.ADD_IMAGE) {
            context?.let {
                it.updateImageShow(){ dialog, i ->
                    when(i){
                        0->{
                            when(position){
                                1 -> imageOneLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                                2 -> imageTwoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                                3 -> imageThreeLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                            }
                        }
                        1->{
                            // Stored before checkCamera because the camera path may first pass
                            // through the permission dialog and launcher.
                            typePosition = position
                            checkCamera()
                        }
                    }
                    // The chooser is dismissed after either choice, even when no launcher matched.
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * 初始化
     */
    private fun init(){
        // initView runs first because it attaches the adapters and registers the launchers that
        // the click handlers set up in initListener will later use.
        initView()
        initData()
        initListener()
    }

    /**
     * 初始化数据
     */
    private fun initData(){
        // Two independent requests; only the first callback gets the fragment, so only it can
        // update fragment state.
        ApiClient.caseTypeList(CaseSendBottomFragmentInitDataClosure(this, requireContext()))
        ApiClient.caseImageNum(CaseSendBottomFragmentInitDataClosure2(requireContext()))
    }

    /**
     * 设置点击事件
     */
    private fun initListener() {
        adapter.addItemClickListener(this)
        imageOneAdapter.addItemClickListener(this)
        imageTwoAdapter.addItemClickListener(this)
        imageThreeAdapter.addItemClickListener(this)
        binding.apply {
            tvType.setOnClickListener {
                caseBottomDialog.show()
            }
            btCancel.setOnClickListener {
                dismiss()
            }
            btSend.setOnClickListener {
                caseSend()
            }
        }
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // R.id.design_bottom_sheet is the Material container inside the dialog; the !! throws if
        // the dialog or that view is missing.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Expanded state with skipCollapsed means a downward drag hides the sheet instead of
        // stopping at a collapsed peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 3000
        behavior.skipCollapsed = true

        // The blocks below colour the first character of each required label with color_e84935.
        binding.apply {
            recyclerImageOne.layoutManager = GridLayoutManager(context, 3)
            recyclerImageOne.adapter = imageOneAdapter
            recyclerImageTwo.layoutManager = GridLayoutManager(context, 3)
            recyclerImageTwo.adapter = imageTwoAdapter
            // recyclerImageFour shows group three, matching post, which pairs editImageFour's text
            // with the third image path.
            recyclerImageFour.layoutManager = GridLayoutManager(context, 3)
            recyclerImageFour.adapter = imageThreeAdapter

            // 类型
            tvTypeTips.text = StringBuilder(tvTypeTips.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 主诉内容
            tvMainTips.text = StringBuilder(tvMainTips.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 附加信息
            tvInfo.text = StringBuilder(tvInfo.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 性别
            tvGender.text = StringBuilder(tvGender.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 年龄
            tvAge.text = StringBuilder(tvAge.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 检查3
            tvCheckThree.text = StringBuilder(tvCheckThree.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 检查4
            tvCheckFour.text = StringBuilder(tvCheckFour.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 检查5
            tvCheckFive.text = StringBuilder(tvCheckFive.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
            // 积分情况
            tvPoints.text = StringBuilder(tvPoints.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935),0,1)
        }

        // 相册与拍照
        setLauncher()
    }

    /**
     * 发布病例
     */
    internal fun post(imageOne :String, imageTwo: String = "", imageThree:String = ""){
        // The field-to-key mapping is not in view order: editImageOne→beforeContent,
        // editImageTwo→mriContent, editImageThree→planContent, editImageFour→inContent and
        // editImageFive→lastContent. The image paths go to before, mri and in, in that order.
        val mapList = ArrayMap<String, Any?>()
        // Null when no type has been selected in caseBottomDialog.
        mapList["typeId"] = caseBottomDialog.selected?.id
        // Age and points text goes through LumberUtils.safeToInt rather than a plain toInt.
        mapList["age"] = LumberUtils.safeToInt(binding.editAge.text.toString())
        mapList["beforeContent"] = binding.editImageOne.text.toString()
        mapList["beforePicturePath"] = imageOne
        mapList["content"] = binding.editMain.text.toString()
        mapList["inContent"] = binding.editImageFour.text.toString()
        mapList["inPicturePath"] = imageThree
        mapList["integrate"] = LumberUtils.safeToInt(binding.editPoints.text.toString())
        mapList["lastContent"] = binding.editImageFive.text.toString()
        mapList["mriContent"] = binding.editImageTwo.text.toString()
        mapList["mriPicturePath"] = imageTwo
        mapList["planContent"] = binding.editImageThree.text.toString()
        // Any state other than rbMan checked is sent as 1, including neither button being checked.
        mapList["sex"] = if (binding.rbMan.isChecked) 0 else 1
        mapList["userName"] = ""
        ApiClient.saveCase(mapList, CaseSendBottomFragmentPostClosure(this, requireContext()))
    }

    /**
     * 上传
     *
     * @param contentList
     */
    internal fun setImageArray(contentList: List<Uri>, tag:Int){
        // 上传图片,url转file
        if(contentList.size > imageSize){
            "最多选择{$imageSize}张图片".toast(context)
            // Rejects the whole merged list. With imageSize 9, a merged list of 11 Uris shows the
            // toast and leaves the group's files untouched.
            return
        }
        // Tag 2 and tag 3 select their own maps, and any other tag falls back to group one.
        val array = when(tag){
            2-> imageTwoArray
            3-> imageThreeArray
            else -> imageOneArray
        }
        // Runs on Dispatchers.IO in a newly created scope rather than one tied to the fragment's
        // lifecycle; the closure receives the target map, the Uris, the fragment and the tag.
        CoroutineScope(Dispatchers.IO).launch(block = CaseSendBottomFragmentSetImageArrayClosure(array, contentList, this, tag))
    }

    /**
     * 使用 RegisterForActivityResult初始化相册
     */
    private fun setLauncher(){
        //  相册
        imageOneLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(imageSize)) {
            // The picker result is combined with the Uris already shown by the adapter before the
            // size check, so a cancelled pick (empty list) still re-submits the existing list.
            val mutableList = imageOneAdapter.list
            setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(mutableList, it), 1)
        }
        // Groups two and three use a literal 9 as the picker limit instead of imageSize.
        imageTwoLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) {
            val mutableList = imageTwoAdapter.list
            setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(mutableList, it), 2)
        }
        imageThreeLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) {
            val mutableList = imageThreeAdapter.list
            setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(mutableList, it), 3)
        }

        // 拍照
         takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                if (success) {
                    // 图片处理
                    CoroutineScope(Dispatchers.IO).launch(block = CaseSendBottomFragmentSetLauncherClosure4x1(this))
                } else {
                    // Runs when the camera reports no success, for example when the user backs
                    // out; only a toast with the cancel string is shown.
                    context?.getString(R.string.cancel)?.let {
                        it.toast(context)
                    }
                }
            }

        //根据权限申请结果来执行
        cameraPermissionForResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result: Boolean ->
            if (result) {
                // 创建临时文件
                val photoFile = File(context?.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                // A fresh cacheDir file named by the current time in milliseconds; photoUri is set
                // before launch so the success handler can find the image.
                photoUri = photoFile.asUri(requireContext())
                takePictureLauncher.launch(photoUri)
            } else {
                // On denial, offers a dialog whose positive button opens this app's system
                // settings page so the permission can be granted there.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage("权限请求")
                    .setPositiveButton(getString(R.string.setting)) { _, _ ->
                        val intent = Intent()
                        // NEW_TASK together with a package: Uri built from this app's package name
                        // targets the app-details screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", context?.packageName, null)
                        startActivity(intent)
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
            }
        }
    }

    /**
     * 拍照
     */
    private fun checkCamera(){
        // Without permission, an explanation dialog appears first and the request is made only
        // when the user confirms. With permission, this branch builds the file and Uri the same
        // way as the permission callback.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage("需要获取拍照权限，开启拍照功能")
                .setPositiveButton(getContext()?.getString(R.string.confirm)) { _, _ ->
                    cameraPermissionForResult.launch(Manifest.permission.CAMERA)
                }
                .setNegativeButton(getContext()?.getString(R.string.cancel), null)
                .show()
        } else {
            // 权限已授予，可以启动相机
            // 创建临时文件
            val photoFile = File(context?.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            photoUri = photoFile.asUri(requireContext())
            takePictureLauncher.launch(photoUri)
        }
    }

    /**
     * 隐藏弹窗
     */
    internal fun hiddenLoading() {
        // Cancels only a showing dialog; it does nothing if showLoading never created one.
        progressDialog?.let {
            if (it.isShowing) it.cancel()
        }
    }

    /**
     * 显示弹窗
     */
    private fun showLoading() {
        // Created once and reused. setContentView follows show() so the custom layout replaces the
        // content the dialog installs when first shown.
        if (progressDialog == null) progressDialog = ProgressDialog(context, R.style.dialog_custom)
        progressDialog?.show()
        progressDialog?.setContentView(R.layout.pw_dialog)
    }

    /**
     * 发布病例
     */
    private fun caseSend() {
        // Pairs each required view with the message textInputIsValid uses for it; the order
        // decides which empty field gets focus first.
        val list = listOf(
            binding.tvType to "请选择病例类型",    // 病例类型
            binding.editMain to "请填写主诉内容",     // 主诉
            binding.editAge to "输入年龄",   // 年龄
            binding.editImageThree to "请填写诊疗计划",   // 诊疗计划
            binding.editImageFour to "请填写诊疗过程描述",   // 诊疗过程描述
            binding.editImageFive to "请填写总结描述"    // 总结描述
        )

        // 判断是否空
        val map = list.map {
            // map evaluates every pair, not just up to the first failure, so every invalid field
            // is flagged at once.
            it.first.textInputIsValid(it.second, requireContext())
        }.toBooleanArray()
        // True only when all six checks passed.
        val isValid = !map.any { !it }

        // 聚焦第一个错误地方
        val firstInvalidInput = list.firstOrNull { it.first.text.isNullOrEmpty() }
        // Found by empty text instead of the textInputIsValid result, so the focused field and the
        // failing check can differ.
        if (firstInvalidInput != null) {
            binding.nestedContent.scrollTo(0, firstInvalidInput.first.top)
            firstInvalidInput.first.requestFocus()
            // The follow-up for the focused field runs in a lifecycle-bound coroutine on the main
            // thread.
            lifecycleScope.launch(Dispatchers.Main, block = CaseSendBottomFragmentCaseSendClosure2x1(firstInvalidInput, this))
        }
        // Returns only after scrolling and focusing, so an invalid form still moves the user to
        // the first empty field.
        if (!isValid) return

        // 条款是否勾选
        if(!binding.checkbox.isChecked){
            // The checkbox is checked only after all text fields pass.
            binding.nestedContent.scrollTo(0, binding.checkbox.top)
            "请勾选同意框.".toast(context)
            return
        }

        // Uploading starts only after every validation step has passed.
        uploadImages()
    }

    /**
     * 上传三个列表
     * 将三个列表的上传分别启动一个协程，是并发执行的，并等待所有上传完成
     * 再统一回到主线程进行后续处理
     */
    private fun uploadImages() {
        // Shown before the uploads begin; this method never hides it.
        showLoading()
        // A fresh Job makes this scope independent of the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // Each async handles one group and may return null; awaitAll keeps the results in
            // group order one, two, three.
            val results = listOf(
                // 上传图片
                async(block = CaseSendBottomFragmentUploadImagesDeferredResultsClosure1x1(this@CaseSendBottomFragment)),
                async(block = CaseSendBottomFragmentUploadImagesDeferredResultsClosure1x2(this@CaseSendBottomFragment)),
                async(block = CaseSendBottomFragmentUploadImagesDeferredResultsClosure1x3(this@CaseSendBottomFragment))
            ).awaitAll() // 等待所有上传完成

            // Nulls become empty strings, and destructuring then takes list elements 0, 1 and 2 in
            // that order.
            val (imageOnePaths, imageTwoPaths, imageThreePaths) = results.map { it ?: "" }
            // The three paths are handed to the closure on the main thread, where views may be
            // touched.
            withContext(Dispatchers.Main, CaseSendBottomFragmentUploadImagesClosure1x1(this@CaseSendBottomFragment, imageOnePaths, imageTwoPaths, imageThreePaths))
        }
    }

    /**
     * 上传图片
     */
    internal suspend fun uploadImage(images: ArrayMap<String, File>, type: String): String? {
        // Runs the closure on Dispatchers.IO and returns its nullable string. The type argument is
        // not passed to the closure.
        return withContext(Dispatchers.IO, CaseSendBottomFragmentUploadImageClosure2(images, this))
    }

}
