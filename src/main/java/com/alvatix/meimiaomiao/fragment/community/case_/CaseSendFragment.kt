/*
 * Builds and submits a case record from a form of text fields, a case type chosen in a bottom
 * dialog, and three image grids filled from the photo picker or the camera. initView lays out the
 * grids and registers every result launcher, and initListener wires the clicks. Tapping an
 * add-image cell goes through onItemClick to a picker or camera launcher. Picker results are
 * merged with the grid's current list and passed to setImageArray, which enforces imageSize and
 * continues on an IO coroutine for that grid's map. Sending validates the required fields, uploads
 * the three maps concurrently with uploadImages, and then hands the three resulting paths to
 * main-thread code, while post builds the request and calls saveCase.
 */
package com.alvatix.meimiaomiao.fragment.community.case_

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.adapter.DynamicSendGoodsAdapter
import com.alvatix.meimiaomiao.adapter.ImagesGridSendAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentCaseSendBottomBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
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

class CaseSendFragment : BaseBindingFragment<FragmentCaseSendBottomBinding>(), OnItemClickListener {

    /**
     * Declared lateinit and not assigned in this class, so it must be set before tvType is tapped
     * or post runs; post reads selected?.id, so typeId is null when nothing is selected.
     */
    internal lateinit var caseBottomDialog: CaseBottomDialog
    /**
     * Lazy and built with requireActivity, so its first access, in initListener, must happen while
     * the fragment is attached.
     */
    private val adapter by lazy { DynamicSendGoodsAdapter(requireActivity(), listOf()) }

    internal var typePosition = 0
    internal val imageOneAdapter by lazy { ImagesGridSendAdapter(requireActivity(), listOf(), 1) }
    internal val imageTwoAdapter by lazy { ImagesGridSendAdapter(requireActivity(), listOf(), 2) }
    internal val imageThreeAdapter by lazy { ImagesGridSendAdapter(requireActivity(), listOf(), 3) }
    /**
     * The launchers and photoUri are lateinit and are assigned only in setLauncher or just before
     * a camera launch, so using one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imageOneLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imageTwoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imageThreeLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    private lateinit var cameraPermissionForResult: ActivityResultLauncher<String>
    internal lateinit var photoUri: Uri
    /**
     * Cap on pictures per grid, checked by setImageArray; the first picker reads it once at
     * registration, so a later change does not alter that launcher's own limit.
     */
    internal var imageSize = 9
    /**
     * One map per grid, with tag 1, 2 and 3 in setImageArray selecting these in order; uploadImage
     * receives one map at a time.
     */
    internal val imageOneArray = ArrayMap<String, File>()
    internal val imageTwoArray = ArrayMap<String, File>()
    internal val imageThreeArray = ArrayMap<String, File>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCaseSendBottomBinding
        get() = CaseSendFragmentBindingInflaterClosure

    /**
     * Both requests are started without waiting, so their callbacks may arrive in either order.
     */
    override fun initData() {
        ApiClient.caseTypeList(CaseSendFragmentInitDataClosure(this@CaseSendFragment, requireContext()))
        ApiClient.caseImageNum(CaseSendFragmentInitDataClosure2(requireContext()))
    }

    override fun initListener() {
        adapter.addItemClickListener(this@CaseSendFragment)
        imageOneAdapter.addItemClickListener(this@CaseSendFragment)
        imageTwoAdapter.addItemClickListener(this@CaseSendFragment)
        imageThreeAdapter.addItemClickListener(this@CaseSendFragment)
        binding.tvType.setOnClickListener { caseBottomDialog.show() }
        binding.btCancel.setOnClickListener { finish() }
        binding.btSend.setOnClickListener { caseSend() }
    }

    /**
     * Returns early when any field fails validation; otherwise it goes straight to uploading, and
     * the request itself is built later by post.
     */
    private fun caseSend() {
        val editList = listOf(
            Pair(binding.tvType, "请选择病例类型"),
            Pair(binding.editMain, "请填写主诉内容"),
            Pair(binding.editAge, "输入年龄"),
            Pair(binding.editImageThree, "请填写诊疗计划"),
            Pair(binding.editImageFour, "请填写诊疗过程描述")
        )
        // map rather than all is used so that every field is checked, not just the fields up to
        // the first failure.
        val result = editList.map {
            it.first.textInputIsValid(it.second, context)
        }
        val allResult = result.all { it } // 如果所有验证都返回 true，则全部通过
        // Picks the first empty field in list order; for example, with a type and complaint filled
        // but age empty, the page scrolls to editAge and focuses it.
        val find = editList.find { it.first.text.isNullOrEmpty() }
        // 如果有空值，则滚动到第一个空值处
        if (find != null) {
            // top is relative to the field's parent, so the scroll lands on the field only if it
            // sits directly in the scrolled content.
            binding.nestedContent.scrollTo(0, find.first.top)
            find.first.requestFocus()
            lifecycleScope.launch(Dispatchers.Main, block = CaseSendFragmentCaseSendClosure2x1(find, this@CaseSendFragment))
        }
        // 有一个验证失败
        if (!allResult) return
        // 正常流程
        uploadImages()
    }

    /**
     * Image two and three default to an empty string, matching the empty-string fallback
     * uploadImages uses for a grid that returned null.
     */
    internal fun post(imageOne: String, imageTwo: String = "", imageThree: String = "") {
        val map = ArrayMap<String, Any?>()
        map["typeId"] = caseBottomDialog.selected?.id
        // Non-numeric age or points text goes through LumberUtils.safeToInt rather than toInt, so
        // it does not throw here.
        map["age"] = LumberUtils.safeToInt(binding.editAge.text.toString())
        map["beforeContent"] = binding.editImageOne.text.toString()
        map["beforePicturePath"] = imageOne
        map["content"] = binding.editMain.text.toString()
        map["inContent"] = binding.editImageFour.text.toString()
        // The third grid's path is sent as inPicturePath, even though that grid is shown in
        // recyclerImageFour.
        map["inPicturePath"] = imageThree
        map["integrate"] = LumberUtils.safeToInt(binding.editPoints.text.toString())
        map["lastContent"] = binding.editImageFive.text.toString()
        map["mriContent"] = binding.editImageTwo.text.toString()
        map["mriPicturePath"] = imageTwo
        map["planContent"] = binding.editImageThree.text.toString()
        // The man button maps to 0; anything else, including neither button checked, maps to 1.
        map["sex"] = if (binding.rbMan.isChecked) 0 else 1
        map["userName"] = ""
        // On error, super.error runs first and then the loading state is hidden; on success, the
        // fragment finishes without hiding it.
        ApiClient.saveCase(map, object : HttpObserver<Any>(context) {
            override fun error(resultBean: ERROR, message: String) {
                super.error(resultBean, message)
                hiddenLoading()
            }

            override fun success(resultBean: Any?) {
                "发布成功".toast(context)
                finish()
            }
        })
    }

    /**
     * Receives the merged list, old plus newly picked, so the cap applies to the grid's total;
     * with 7 shown and 3 picked, 10 > 9 rejects the whole pick and leaves the grid unchanged.
     */
    internal fun setImageArray(result: List<Uri>, tag: Int) {
        if (result.size > imageSize) {
            "最多选择${imageSize}张图片".toast(context)
            return
        }
        // An unknown tag falls back to the first grid's map.
        val map = when (tag) {
            1 -> imageOneArray
            2 -> imageTwoArray
            3 -> imageThreeArray
            else -> imageOneArray
        }
        // The scope is created here and is not bound to the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch(block = CaseSendFragmentSetImageArrayClosure(map, result, this@CaseSendFragment, tag))
    }

    /**
     * The work runs on IO through the closure, which receives the map and this fragment; the
     * result is null or a path string.
     */
    internal suspend fun uploadImage(images: ArrayMap<String, File>, type: String): String? =
        withContext(Dispatchers.IO, CaseSendFragmentUploadImageClosure2(images, this@CaseSendFragment))

    private fun uploadImages() {
        // A plain Job parent means a failure in any one async fails this scope and cancels the
        // other two uploads.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // 使用 async 同时启动三个上传
            val deferredResults = listOf(
                async(block = CaseSendFragmentUploadImagesDeferredResultsClosure1x1(this@CaseSendFragment)),
                async(block = CaseSendFragmentUploadImagesDeferredResultsClosure1x2(this@CaseSendFragment)),
                async(block = CaseSendFragmentUploadImagesDeferredResultsClosure1x3(this@CaseSendFragment))
            )
            // 使用 awaitAll 等待所有的 async 完成
            val results = deferredResults.awaitAll()
            // 获取每个 async 执行的结果
            val (imageUrl, imageUrl2, imageUrl3) = Triple(results[0] ?: "", results[1] ?: "", results[2] ?: "")
            // The results are switched to Main before they reach the UI and the request code.
            withContext(
                Dispatchers.Main,
                CaseSendFragmentUploadImagesClosure1x1(this@CaseSendFragment, imageUrl, imageUrl2, imageUrl3)
            )
        }
    }

    /**
     * Reached only from onItemClick after typePosition is set, so the grid that asked is recorded
     * before the camera opens.
     */
    private fun checkCamera() {
        when (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                // The millisecond timestamp gives each shot a new file in cacheDir, and the
                // TakePicture contract writes the photo to the Uri made from it.
                val photoFile = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                photoUri = photoFile.asUri(context)
                takePictureLauncher.launch(photoUri)
            }
            else -> {
                // Without permission, a rationale dialog is shown first, and the system request is
                // made only if the user confirms.
                MaterialAlertDialogBuilder(context)
                    .setMessage("需要获取拍照权限，开启拍照功能")
                    .setPositiveButton(context.getString(R.string.confirm)) { _, _ ->
                        cameraPermissionForResult.launch(Manifest.permission.CAMERA)
                    }
                    .setNegativeButton(context.getString(R.string.cancel), null).show()
            }
        }
    }

    /**
     * Each grid uses three columns; the third adapter is attached to recyclerImageFour.
     */
    override fun initView() {
        binding.recyclerImageOne.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerImageOne.adapter = imageOneAdapter
        binding.recyclerImageTwo.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerImageTwo.adapter = imageTwoAdapter
        binding.recyclerImageFour.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerImageFour.adapter = imageThreeAdapter
        // 改变颜色
        binding.tvTypeTips.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvMainTips.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvInfo.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvGender.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvAge.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvCheckThree.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvCheckFour.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvCheckFive.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        binding.tvPoints.also { it.text = StringBuilder(it.text).colorSpan(ContextCompat.getColor(requireContext(), R.color.color_e84935), 0, 1) }
        // Launchers must be registered during setup, because AndroidX rejects
        // registerForActivityResult once the fragment is started.
        setLauncher()
    }

    /**
     * Builds the three picker launchers, the camera launcher and the permission launcher that
     * onItemClick and checkCamera later call.
     */
    private fun setLauncher() {
        // The first picker's maximum comes from imageSize; the other two use a fixed 9.
        imageOneLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(imageSize)) {
                // Merging with the adapter's current list makes a new pick add to the grid instead
                // of replacing it.
                setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(imageOneAdapter.list, it), 1)
            }
        imageTwoLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) {
                setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(imageTwoAdapter.list, it), 2)
            }
        imageThreeLauncher =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) {
                setImageArray(LumberUtils.mergeListsAndRemoveDuplicates(imageThreeAdapter.list, it), 3)
            }
        // 拍照
        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if (isSuccess) {
                    // Handles a saved photo on IO through the closure; photoUri still points to
                    // the file captured.
                    CoroutineScope(Dispatchers.IO).launch(block = CaseSendFragmentSetLauncherClosure4x1(this@CaseSendFragment))
                } else {
                    // A cancelled or failed capture only shows a toast.
                    context.getString(R.string.cancel).toast(context)
                }
            }
        // When permission is granted, this repeats the file-and-launch steps of checkCamera; when
        // it is refused, it offers the app's system settings page.
        cameraPermissionForResult =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    val photoFile = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                    photoUri = photoFile.asUri(context)
                    takePictureLauncher.launch(photoUri)
                } else {
                    MaterialAlertDialogBuilder(context).setMessage("权限请求")
                        .setPositiveButton(getString(R.string.setting)) { _, _ ->
                            val intent = Intent().apply {
                                // NEW_TASK lets the settings screen open as its own task.
                                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                this.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                this.data = Uri.fromParts("package", context.packageName, null)
                            }
                            startActivity(intent)
                        }.setNegativeButton(getString(R.string.cancel), null).show()
                }
            }
    }

    /**
     * Only ADD_IMAGE is handled, and every other click type is ignored.
     */
    override fun onItemClick(position: Int, type: ClickType) {
        when (type) {
            ClickType.ADD_IMAGE -> {
                // In the chooser, index 0 opens the image picker and index 1 opens the camera; the
                // dialog is dismissed after either choice or any other index.
                context.updateImageShow() { showDialog, si ->
                    when (si) {
                        0 -> {
                            // Here position identifies the grid (1, 2 or 3) and selects the
                            // matching picker; any other value launches nothing.
                            when (position) {
                                1 -> imageOneLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                                2 -> imageTwoLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                                3 -> imageThreeLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            }
                        }
                        1 -> {
                            // Saved before the asynchronous permission and camera flow, because
                            // neither launcher carries the grid position.
                            typePosition = position
                            checkCamera()
                        }
                    }
                    showDialog.dismiss()
                }
            }
            else -> {}
        }
    }
}
