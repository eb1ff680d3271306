/*
 * Shows a product's attribute rows and its document picture, both taken from the ProductDetailBean
 * passed in the fragment's arguments; nothing is fetched here. onCreateView reads the bean once
 * and hands it, wrapped in CommodityDetailCodeAdapter through
 * CommodityDetailViewModelInfoListClosure, to the list. It then loads the picture with
 * GlideManager, and onDestroyView drops the binding.
 */
package com.alvatix.meimiaomiao.fragment.goodsDetailFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatix.meimiaomiao.adapter.CommodityDetailCodeAdapter
import com.alvatix.meimiaomiao.databinding.FragmentGoodAttrBinding
import com.alvatix.meimiaomiao.entity.ProductDetailBean
import com.alvatix.meimiaomiao.fragment.commodity.CommodityDetailViewModelInfoListClosure
import com.alvatix.meimiaomiao.manager.GlideManager
import com.alvatix.meimiaomiao.widget.photocheck.CheckImgNoScanActivity

/**
 * 商品属性: the attribute lines of the product passed under "GOOD_DETAIL" (code, approval or
 * registration number, producer, specification, dates, further infos, box size) and its document
 * picture, which opens full size when tapped.
 */
class GoodsAttributeFragment : Fragment() {

    /**
     * Holds the binding only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentGoodAttrBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGoodAttrBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without the argument, the list gets no adapter and the picture is left as inflated.
        val product: ProductDetailBean? = arguments?.getParcelable("GOOD_DETAIL")
        if (product != null) {
            binding.rvCommodityDetailCode.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCommodityDetailCode.adapter =
                CommodityDetailCodeAdapter(requireContext(), CommodityDetailViewModelInfoListClosure(product))
            val doc = product.doc
            // A null or empty doc hides the picture instead of loading the bare upload prefix.
            if (doc.isNullOrEmpty()) {
                binding.img.visibility = View.GONE
            } else {
                // doc is appended with no separator, so it has to carry its own leading slash.
                val url = "https://image.shop.example/upload$doc"
                GlideManager.getInstance().loadImg(requireContext(), url, binding.img)
                // The viewer gets a one-element list holding the same url and opens at index 0.
                binding.img.setOnClickListener { CheckImgNoScanActivity.ActionStart(requireContext(), listOf(url), 0) }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
