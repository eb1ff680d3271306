/*
 * Runs the repair-booking screen: it shows a banner carousel, collects an address, phone, visit
 * time slot, problem text and up to five photos, then passes them to the presenter. The presenter
 * is built lazily with this fragment as both view and click target and shares the fragment's view
 * model, whose LiveData fields drive the banner, address and phone widgets. The time slot lives in
 * tempData, which starts at the first pickup date and slot and is changed by the time dialog.
 * Photo picks are merged into the adapter list and mirrored into the presenter's image array.
 */
package com.alvatix.meimiaomiao.fragment.maintain

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.EngineerListActivity
import com.alvatix.meimiaomiao.activity.PhoneMaintain_DetailActivity
import com.alvatix.meimiaomiao.activity.PhoneMaintain_MyOrderActivity
import com.alvatix.meimiaomiao.activity.container.ContainerActivity
import com.alvatix.meimiaomiao.adapter.ImagesGridSendSmallAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.bean.Banner
import com.alvatix.meimiaomiao.constants.ContainerEnum
import com.alvatix.meimiaomiao.databinding.FragmentMaintainMainBinding
import com.alvatix.meimiaomiao.entity.PickupData
import com.alvatix.meimiaomiao.fragment.device.DeviceTimeBottomDialog
import com.alvatix.meimiaomiao.inter.ClickType
import com.alvatix.meimiaomiao.inter.OnItemClickListener
import com.alvatix.meimiaomiao.utils.LinkGotoExt
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.getMaintainPickUpDate
import com.alvatix.meimiaomiao.utils.glide
import com.alvatix.meimiaomiao.utils.toast
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.launch

class MaintainMainFragment : BaseBindingFragment<FragmentMaintainMainBinding>(),
    MaintainMainContract.View,OnItemClickListener {
    /**
     * Created on first access, which is presenter.start() in initData, so the view model and
     * context must be usable by then.
     */
    private val presenter : MaintainMainContract.Presenter by lazy {
        MaintainMainPresenter(context,this,viewModel,this)
    }

    internal val viewModel : MaintainMainViewModel by viewModels()

    private val imageAdapter by lazy {
        // imageCount caps the grid at five photos, the same limit the picker callback in initView
        // enforces.
        ImagesGridSendSmallAdapter(requireActivity(), emptyList(), imageCount = 5)
    }

    private val dataList = getMaintainPickUpDate()

    /**
     * Reads index 0 of dataList and of its first times list when the fragment is constructed, so
     * an empty list or a null or empty times list throws here.
     */
    private var tempData : PickupData = PickupData().apply {
        pickDate = dataList[0].pickUpdate
        pickTime = dataList[0].times!![0].pickUpTime
    }

    /**
     * 1.选图
     */
    private lateinit var imageLauncher : ActivityResultLauncher<PickVisualMediaRequest>


    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMaintainMainBinding
        get() = { layoutInflater, viewGroup, _ ->
            FragmentMaintainMainBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun initData() {
        presenter.start()
        presenter.getData()

        viewModel.banners.observe(this) {

            // An empty banner list leaves the carousel untouched.
            if (it.isEmpty()) return@observe

            val banner = binding.banner.
                         setPages({ BannerImageHolderView() },it).
                         setOnItemClickListener {i->

                             LinkGotoExt.linkGoto(context,it[i].bannerLink,"")
                         }

            banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        }

        lifecycleScope.launch {
            // Runs the block each time the fragment reaches RESUMED and cancels it when it drops
            // below that state.
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                MaintainMainFragmentInitDataClosure2x1(this@MaintainMainFragment)
            )
        }

        viewModel.address.observe(this) {
            binding.btAddress.text = LumberUtils.hasAddress(it)
            binding.editPhone.setText(it.phone)
        }
        viewModel.addressList.observe(this,MaintainMainFragmentInitDataClosure4)
    }

    override fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        imageAdapter.addItemClickListener(this)

        binding.viewSecond.setOnClickListener {

            PhoneMaintain_DetailActivity.ActionStart(context)
        }

        binding.viewThird.setOnClickListener {

            EngineerListActivity.ActionStart(context,"","")
        }

        binding.btOrder.setOnClickListener {
            PhoneMaintain_MyOrderActivity.ActionStart(context,"SELLES_ORDER",true)
        }

        binding.btRecord.setOnClickListener {

            ContainerActivity.startActivity(context,ContainerEnum.MAINTAIN_RECORD.containerEnum,true)
        }

        binding.btConfirm.setOnClickListener {
            subscribe()
        }

        binding.btAddress.setOnClickListener {
            // The dialog receives the current address value as its starting selection.
            AddressBottomDialog(context, MaintainMainFragmentInitListenerClosure7x1(this),viewModel.address.value).show()
        }

        binding.btTime.setOnClickListener {
            selectedTime()
        }
    }

    override fun initView() {

        imageLauncher = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(5)
        ) {uris->
            val cache = imageAdapter.list

            // Existing photos and new ones are combined without duplicates, so the count checked
            // below is the total, not the new pick alone: three kept plus three new distinct
            // photos gives six and is rejected.
            val mergedAndDeduplicatedList = LumberUtils.mergeListsAndRemoveDuplicates(cache, uris)

            if (mergedAndDeduplicatedList.size == 5){

                imageAdapter.list = mergedAndDeduplicatedList

                imageAdapter.notifyDataSetChanged()

            }else if(mergedAndDeduplicatedList.size > 5){

                "最多选择5张图片".toast(context)

                // A rejected pick changes neither the adapter nor the presenter's image array.
                return@registerForActivityResult
            }else {
                imageAdapter.updateData(mergedAndDeduplicatedList)
            }

            // Keeps the presenter's list equal to what the grid shows after each accepted pick.
            presenter.setImageArray(mergedAndDeduplicatedList)
        }

        // Four columns, so a full set of five photos uses two rows.
        binding.recyclerImage.layoutManager = GridLayoutManager(context,4)
        binding.recyclerImage.adapter = imageAdapter
    }

    override fun onItemClick(position: Int, type: ClickType) {

        if (type == ClickType.ADD_IMAGE){

            imageLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }else if(type == ClickType.DELETE_TROLLEY){
            // Removes by adapter position from the presenter's image array only; this method does
            // not touch the adapter list.
            presenter.getImageArray().removeAt(position)
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops the carousel's automatic page turning while the fragment is not visible.
        binding?.banner?.stopTurning()
    }

    override fun setDefault() {

        // Resets the pending slot to the first date and first time of dataList, matching the
        // starting value.
        tempData = PickupData().apply {

            pickDate = dataList[0].pickUpdate
            pickTime = dataList[0].times!![0].pickUpTime
        }

        val bean = dataList[0]

        binding.btTime.text = buildString {
            append(tempData.pickDate).append("（" + bean.week + "）").append(tempData.pickTime)
            // Only the exact string "8:00-12:00" is labelled morning; every other slot is labelled
            // afternoon.
            append(if(tempData.pickTime == "8:00-12:00") "（上午）" else "（下午）")
        }
    }

    override fun setEmpty() {

        binding.editPhone.setText("")

        binding.editQuestion.setText("")

        binding.btAddress.text = ""

        // With the time text blank, subscribe stops at the time check until a slot is picked
        // again; tempData itself is not reset here.
        binding.btTime.text = ""

        presenter.setImageArray(emptyList())

        imageAdapter.updateData(emptyList())
    }

    private fun selectedTime(){

        // tempData is passed as the dialog's current selection and is changed in place when a
        // result arrives.
        DeviceTimeBottomDialog(context,dataList,tempData,object : DeviceTimeBottomDialog.Result{
            override fun result(date: String, week: String?, time: String) {

                tempData.pickDate = date
                tempData.pickTime = time

                binding.btTime.text = buildString {
                    append(date).append("（" + week + "）").append(time)
                    append(if(time == "8:00-12:00") "（上午）" else "（下午）")
                }
            }
        },"选择上门时间").show()
    }

    private fun subscribe(){

        // Fields are checked in screen order and only the first missing one is reported, each with
        // its own toast.
        if (binding.btAddress.text.isNullOrEmpty()){
            "请选择上门地址".toast(context)
            return
        }

        if (binding.editPhone.text.isNullOrEmpty()){
            "请输入联系电话".toast(context)
            return
        }

        if (binding.btTime.text.isNullOrEmpty()){
            "请选择上门时间".toast(context)
            return
        }

        if (binding.editQuestion.text.isNullOrEmpty()){
            "请填写设备问题描述".toast(context)
            return
        }

        val phone = binding.editPhone.text.toString()

        if (!LumberUtils.isElevenDigitNumber(phone,context))
            // When the number does not pass the eleven-digit check, nothing is submitted.
            return

        presenter.submit(
            binding.editPhone.text.toString(),
            binding.editQuestion.text.toString(),
            tempData.pickDate + " " + tempData.pickTime,
        )
    }

    inner class BannerImageHolderView : Holder<Banner> {
        private var imageView : RoundedImageView? = null
        /**
         * The same image view is kept in a field so UpdateUI can load into it later.
         */
        override fun createView(context: Context?): View {

            val view = RoundedImageView(context)

            view.scaleType = ImageView.ScaleType.FIT_XY

            imageView = view

            return view
        }

        /**
         * Depends on createView having run first, since imageView is dereferenced with !!; the
         * banner's relative path is appended to a fixed image host and loaded with a loading
         * placeholder.
         */
        override fun UpdateUI(context: Context?, position: Int, data: Banner?) {
            "https://image.example/upload${data?.bannerImgUrl}".glide(imageView!!,R.drawable.icon_loading_large)
        }
    }
}
