/*
 * Drives a dealer authentication form made of four document images and a company name, and hands
 * loading and submission to an AuthenticationPresenter created in initView. onCreate registers
 * four photo-picker launchers whose results go to presenter.glideFile under a per-image key.
 * initListener wires the image slots to those launchers, the sample thumbnails to a full-screen
 * dialog, and the bottom button either to unlocking the form or to committing it. initData asks
 * the presenter for the current status, which returns through setData or audit and sets the tip
 * banner, its text and whether inputs are enabled. The presenter's arrayImage map is shared state:
 * asFile also writes downloaded files into it by key.
 */
package com.alvatix.meimiaomiao.fragment.authentication

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.constants.AuthenticationEnum
import com.alvatix.meimiaomiao.constants.AuthenticationPictureEnum
import com.alvatix.meimiaomiao.constants.AuthenticationProgressEnum
import com.alvatix.meimiaomiao.databinding.FragmentAuthentiacationBinding
import com.alvatix.meimiaomiao.entity.CheckResultBean
import com.alvatix.meimiaomiao.utils.FileUtils
import com.alvatix.meimiaomiao.utils.LogUtils
import com.alvatix.meimiaomiao.utils.glideAsFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

/**
 *  功能描述：认证
 */
class AuthenticationFragment() : BaseBindingFragment<FragmentAuthentiacationBinding>(), AuthenticationContract.View {
    /**
     * Assigned in initView, so it must be set before initData runs or any picker result arrives,
     * or the lateinit access throws.
     */
    lateinit var presenter: AuthenticationPresenter


    /**
     * Each launcher is registered in onCreate because the Activity Result API requires
     * registration during creation, not inside a click handler.
     */
    private lateinit var imageOnlyOne: ActivityResultLauncher<PickVisualMediaRequest>// 营业执照
    private lateinit var imageOnlyTwo: ActivityResultLauncher<PickVisualMediaRequest>// 许可证
    private lateinit var imageOnlyThree: ActivityResultLauncher<PickVisualMediaRequest>// 授权委托书
    private lateinit var imageOnlyFour: ActivityResultLauncher<PickVisualMediaRequest>// 医疗器械经营许可证


    /**
     * An empty path only shows the choose-image placeholder and leaves arrayImage untouched.
     * Otherwise the path is appended to the fixed host, downloaded as a file, shown in the view
     * and stored in presenter.arrayImage under key, the same map the picker results are keyed
     * into.
     */
    fun asFile(imageView: ImageView, path: String, key: String) {
        if (path.isEmpty()) {
            imageView.setImageResource(R.mipmap.icon_choose_img);
        } else {
            LogUtils.w(msg = "https://api.shop.example$path");
            "https://api.shop.example$path".glideAsFile(context, object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File, transition: Transition<in File>?
                ) {
                    imageView.setImageURI(Uri.fromFile(resource))
                    presenter.arrayImage[key] = resource
                }

                // Nothing to release here; the view keeps showing the file URI it was given.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            });

        }
    }

    private fun setResponse(response: CheckResultBean) {
        // The work is launched on the main dispatcher, so it is queued rather than run inline; in
        // setData the calls after setResponse therefore take effect before the closure runs.
        CoroutineScope(Dispatchers.Main).launch(block = AuthenticationFragmentSetResponseClosure(response, this@AuthenticationFragment))
    }

    /**
     * Locks or unlocks the four image slots and the company name together. Only HALFWAY relabels
     * the button to "修改", and the button listener treats that label as its edit-mode flag.
     */
    private fun setViewEnabled(enabled: Boolean, ape: AuthenticationProgressEnum) {
        binding.ivOne.isEnabled = enabled
        binding.ivTwo.isEnabled = enabled
        binding.ivThree.isEnabled = enabled
        binding.ivFour.isEnabled = enabled
        binding.etCompName.isEnabled = enabled
        if (ape == AuthenticationProgressEnum.HALFWAY) {
            binding.button.text = "修改"
        }
    }


    /**
     * Shows a sample image full screen; tapping the image closes the dialog, and the floating
     * button saves the same resource to the gallery.
     */
    private fun showImage(@DrawableRes idRes: Int) {
        var dialog = Dialog(context, R.style.Theme_Material3_Light_Dialog);
        dialog.setContentView(R.layout.dialog_image_show);

        dialog.findViewById<ImageView>(R.id.image).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            foregroundGravity = Gravity.CENTER;
            setImageResource(idRes)
            setOnClickListener { dialog.cancel() };
        }.also {
            dialog.findViewById<FloatingActionButton>(R.id.img_download).setOnClickListener {
                // The resource is decoded to a bitmap, and its integer id is used as the saved
                // name, so saving one sample twice reuses the same name.
                if (FileUtils.saveToGallery(BitmapFactory.decodeResource(resources, idRes), dialog.context, idRes.toString())) {
                    showToast("保存成功")
                } else {
                    showToast("保存失败")
                }
            }
        }
        dialog.show();
    }

    /**
     * Same banner and locking as setData's HALFWAY branch, but without passing any response on.
     */
    override fun audit() {
        binding.frameTips.visibility = View.VISIBLE
        AuthenticationProgressEnum.HALFWAY.also {
            binding.tvTips.text = it.tips
            setViewEnabled(false, it)
        }

    }

    /**
     * attachToRoot is false because a fragment returns its view for the container to attach.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentAuthentiacationBinding
        get() = { layoutInflater, viewGroup, _ -> FragmentAuthentiacationBinding.inflate(layoutInflater, viewGroup, false) };

    override fun initData() {
        presenter.getData()
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish();
        }

        binding.ibTipsClose.setOnClickListener {
            binding.frameTips.visibility = View.GONE;
        }

        binding.ivOne.setOnClickListener {
            imageOnlyOne.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.ivTwo.setOnClickListener {
            imageOnlyTwo.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.ivThree.setOnClickListener {
            imageOnlyThree.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.ivFour.setOnClickListener {
            imageOnlyFour.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }


        binding.ivSampleOne.setOnClickListener {
            showImage(R.mipmap.sample_identification)
        }

        binding.ivSampleTwo.setOnClickListener {
            showImage(R.mipmap.sample_apparatus)
        }

        binding.ivSampleThree.setOnClickListener {
            showImage(R.mipmap.sample_entrust)
        }

        binding.ivSampleFour.setOnClickListener {
            showImage(R.mipmap.ic_authentication_three)
        }

        // The label decides the action: "修改" switches to "提交" and re-enables the four image slots,
        // while any other label builds the parameters and commits.
        binding.button.setOnClickListener {
            if (binding.button.text == "修改") {
                binding.button.text = "提交"
                binding.ivOne.isEnabled = true
                binding.ivTwo.isEnabled = true
                binding.ivThree.isEnabled = true
                binding.ivFour.isEnabled = true
            } else {
                presenter.commit(ArrayMap<String, Any>().apply {
                    // return@setOnClickListener leaves the whole click lambda from inside apply,
                    // so with an empty name presenter.commit is never called and only the toast
                    // appears.
                    if (binding.etCompName.text.isNullOrEmpty()) {
                        showToast("请填写单位名称");
                        return@setOnClickListener
                    }
                    put("companyName", binding.etCompName.text)
                    put("type", AuthenticationEnum.DEALER.authentication);// 经销商类型
                    put("companyType", "1");
                    put("isBuyMedicine", "1");

                })
            }
        }

    }

    override fun initView() {
        presenter = AuthenticationPresenter(context, this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null uri means the picker was dismissed without a choice, so the slot and the stored
        // files stay as they were.
        imageOnlyOne = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            presenter.glideFile(binding.ivOne, uri, AuthenticationPictureEnum.BUSINESS.license)
        }
        imageOnlyTwo = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            presenter.glideFile(binding.ivTwo, uri, AuthenticationPictureEnum.PERMIT.license)
        }
        imageOnlyThree = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            presenter.glideFile(binding.ivThree, uri, AuthenticationPictureEnum.PROXY_BOOK.license)
        }
        imageOnlyFour = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            presenter.glideFile(binding.ivFour, uri, AuthenticationPictureEnum.MEDICAL_LICENSE.license)
        }
    }

    /**
     * Dispatches on response.status: UNKNOWN changes nothing, HALFWAY shows the pending tip and
     * locks the form, PASS only forwards the response, and any other status is treated as
     * rejected, with the banner showing the reason.
     */
    override fun setData(response: CheckResultBean) {
        when (response.status) {
            AuthenticationProgressEnum.UNKNOWN.progress -> return
            AuthenticationProgressEnum.HALFWAY.progress -> {
                binding.frameTips.visibility = View.VISIBLE
                binding.tvTips.text = AuthenticationProgressEnum.HALFWAY.tips
                setResponse(response)
                setViewEnabled(false, AuthenticationProgressEnum.HALFWAY)
            }

            AuthenticationProgressEnum.PASS.progress -> {
                setResponse(response)
            }

            else -> {
                binding.frameTips.visibility = View.VISIBLE
                setResponse(response)
                // An empty result shows the plain rejection text. A result containing "请更新" is
                // shown unchanged. Anything else is prefixed, e.g. "证件模糊" becomes "审核未通过：证件模糊".
                if (response.result.isEmpty()) {
                    binding.tvTips.text = "审核未通过"
                } else if (response.result.contains("请更新")) {
                    binding.tvTips.text = response.result
                } else {
                    binding.tvTips.text = "审核未通过：${response.result}"
                }
            }
        }
    }


}
