/*
 * Shows a commodity detail page as RecyclerView rows, each row hosting one fragment picked by an
 * enum value, with rows in the list's order. onCreateViewHolder inflates the item_fragment layout
 * and hands every holder the same FragmentManager. bind then gives the row's container a fresh id
 * and commits a replace into it. Each holder keeps the fragment it last added, so a later bind on
 * that holder removes it first.
 */
package com.alvatix.meimiaomiao.fragment.commodity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.fragment.commodity.device.CommodityDetailDeviceFragment
import com.alvatix.meimiaomiao.fragment.commodity.image.CommodityDetailImageFragment
import com.alvatix.meimiaomiao.fragment.commodity.info.CommodityDetailInfoFragment
import com.alvatix.meimiaomiao.fragment.commodity.specification.CommodityDetailSpecificationFragment
import com.alvatix.meimiaomiao.fragment.commodity.web.CommodityDetailWebFragment
import com.alvatix.meimiaomiao.fragment.recommend.RecommendCommodityFragment

/**
 * The FragmentManager is stored under the name context and shared by all holders, so every row's
 * fragment lives in the same manager.
 */
class CommodityDetailAdapter(
    private val context: FragmentManager,
    private val list: List<COMMODITY>,
) : RecyclerView.Adapter<CommodityDetailAdapter.ViewHolder>() {
    /**
     * Each value maps to exactly one fragment class in bind, so adding a value makes that when
     * non-exhaustive until a branch is added.
     */
    enum class COMMODITY {
        BANNER, INFO, SPECIFICATION,DEVICE, WEB, RECOMMEND
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            context, LayoutInflater.from(parent.context).inflate(
                R.layout.item_fragment, parent, false
            )
        )
    }

    class ViewHolder(private val context : FragmentManager,  itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Null until the first bind; after that, it is the fragment this holder committed most
         * recently.
         */
        private var fragment: Fragment? = null

        fun bind(commodity: COMMODITY) {
            // If the inflated layout has no such container, bind returns without creating or
            // committing anything.
            val view = itemView.findViewById<FragmentContainerView>(R.id.fragmentContainerView)
                ?: return
            val commodityFragment =
                when (commodity) {
                    COMMODITY.BANNER -> CommodityDetailImageFragment()
                    COMMODITY.INFO -> CommodityDetailInfoFragment()
                    COMMODITY.SPECIFICATION -> CommodityDetailSpecificationFragment()
                    COMMODITY.DEVICE -> CommodityDetailDeviceFragment()
                    COMMODITY.WEB -> CommodityDetailWebFragment()
                    COMMODITY.RECOMMEND -> RecommendCommodityFragment()
                }
            // Every row inflates the same layout id, so a fresh id per bind gives replace a
            // distinct container to target in this row.
            view.id = View.generateViewId()
            // The tag is the enum name; rebinding removes the fragment this row added before.
            // commit() runs asynchronously, so the fragment attaches after bind returns.
            val transaction = context.beginTransaction()
            fragment?.let { transaction.remove(it) }
            transaction.replace(view.id, commodityFragment, commodity.toString()).commit()
            // Saved so the next bind on this holder can remove it in the same transaction.
            fragment = commodityFragment
        }
    }
}
