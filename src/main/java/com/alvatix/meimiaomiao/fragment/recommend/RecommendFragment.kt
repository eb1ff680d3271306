/*
 * Shows recommended products in a two-column grid. The fragment's tag picks the source: the person
 * view model for recommend_three, the trolley and sf view models for recommend_one, two and five,
 * and the presenter for recommend_four or a user without a token. Before showing anything, every
 * path checks the personalized-push preference; when it is off, the path empties the adapter and
 * hides the title image. The adapter and presenter are created in initView and used by initData,
 * onResume and setData, so initView must run before any of them. The presenter's results arrive
 * through setData.
 */
package com.alvatix.meimiaomiao.fragment.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.main.person.PersonViewModel
import com.alvatix.meimiaomiao.activity.main.trolley.TrolleySfViewModel
import com.alvatix.meimiaomiao.activity.main.trolley.TrolleyViewModel
import com.alvatix.meimiaomiao.adapter.RecommendAdapter
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentRecommendBinding
import com.alvatix.meimiaomiao.entity.RecommendProductsBean
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.utils.MySharedPreference
import com.alvatix.meimiaomiao.view.ItemSpacingDecoration

class RecommendFragment : BaseBindingFragment<FragmentRecommendBinding>(), RecommendContract.View {
    /**
     * Lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException; every observer, onResume and setData push their lists
     * into it.
     */
    private lateinit var recommendAdapter: RecommendAdapter
    /**
     * activityViewModels scopes these three to the host activity, so every fragment in that
     * activity observes the same LiveData; the tag checks below decide which instance reacts.
     */
    private val personViewModel: PersonViewModel by activityViewModels()
    private val trolleyViewModel: TrolleyViewModel by activityViewModels()
    private val sfViewModel: TrolleySfViewModel by activityViewModels()
    private lateinit var presenter: RecommendPresenter
    
    // 检查个性化推送开关状态
    private fun isPersonalizedPushEnabled(): Boolean {
        // The default is true, so a preference that was never written counts as enabled.
        return MySharedPreference.get("SP_PERSONALIZED_PUSH ", true, requireContext())
    }

    override val bindingInflater: (
        (LayoutInflater, ViewGroup?, Bundle?) -> FragmentRecommendBinding
    ) get() {
        // The Bundle argument is ignored, and false keeps the inflated root from being attached to
        // viewGroup here.
        return { inflater: LayoutInflater, viewGroup: ViewGroup?, _: Bundle? ->
            FragmentRecommendBinding.inflate(inflater, viewGroup, false)
        }
    }

    override fun initData() {
        // Only a user without a token or the recommend_four instance starts the presenter load; a
        // logged-in recommend_three instance, for example, skips it and relies on its observer
        // below.
        if (LumberUtils.isTokenEmpty(context) || this.tag == getString(R.string.recommend_four)) {
            // This return leaves initData entirely, so on this path, with the switch off, none of
            // the observers below get registered for this view.
            if (!isPersonalizedPushEnabled()) return
            presenter.start()
        }

        //推荐商品
        personViewModel.enjoyProductsBean.observe(viewLifecycleOwner) { intData ->
            if(this.tag!=getString(R.string.recommend_three)) return@observe
            // The preference is read on every emission rather than cached, so a change takes
            // effect with the next value; the empty list clears any items shown earlier.
            if (!isPersonalizedPushEnabled()) {
                recommendAdapter.updateData(emptyList())
                binding.tvYouNeed.visibility = View.GONE
                return@observe
            }
            // A null or empty list only hides the title and leaves the adapter's previous items in
            // place.
            if(intData!=null && intData.isNotEmpty()){
                recommendAdapter.updateData(intData)
                binding.tvYouNeed.setImageResource(R.drawable.icon_title_recommond_three)
                binding.tvYouNeed.visibility = View.VISIBLE
            }else{
                binding.tvYouNeed.visibility = View.GONE
            }
        }

        // The recommend_two, recommend_one and recommend_five observers all watch this same
        // LiveData and differ only in tag and title image; each gets every value, and the tag
        // check makes all but one return at once.
        trolleyViewModel.recommendTrolley.observe(viewLifecycleOwner){intData->
            if(this.tag!=getString(R.string.recommend_two)) return@observe
            if (!isPersonalizedPushEnabled()) {
                recommendAdapter.updateData(emptyList())
                binding.tvYouNeed.visibility = View.GONE
                return@observe
            }
            // An exception from the adapter or the image call is printed and swallowed, so the
            // view stays as it was at the point of the throw.
            try {
                if(intData!=null && intData.isNotEmpty() ){
                    recommendAdapter.updateData(intData)
                    binding.tvYouNeed.setImageResource(R.drawable.icon_title_recommond_two)
                    binding.tvYouNeed.visibility = View.VISIBLE
                }else{
                    binding.tvYouNeed.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        //购物车推荐
        trolleyViewModel.recommendTrolley.observe(viewLifecycleOwner){intData->
            if(this.tag!=getString(R.string.recommend_one)) return@observe
            if (!isPersonalizedPushEnabled()) {
                recommendAdapter.updateData(emptyList())
                binding.tvYouNeed.visibility = View.GONE
                return@observe
            }
            try {
                if(intData!=null && intData.isNotEmpty() ){
                    recommendAdapter.updateData(intData)
                    binding.tvYouNeed.setImageResource(R.drawable.icon_title_recommond_one)
                    binding.tvYouNeed.visibility = View.VISIBLE
                }else{
                    binding.tvYouNeed.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        trolleyViewModel.recommendTrolley.observe(viewLifecycleOwner){intData->
            if(this.tag!=getString(R.string.recommend_five)) return@observe
            if (!isPersonalizedPushEnabled()) {
                recommendAdapter.updateData(emptyList())
                binding.tvYouNeed.visibility = View.GONE
                return@observe
            }
            try {
                if(intData!=null && intData.isNotEmpty() ){
                    recommendAdapter.updateData(intData)
                    binding.tvYouNeed.setImageResource(R.drawable.icon_title_recommond_one)
                    binding.tvYouNeed.visibility = View.VISIBLE
                }else{
                    binding.tvYouNeed.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // This source feeds the recommend_one slot too, so whichever of the two emits last decides
        // what that slot shows. Like the observers above, this one checks the push switch first.
        sfViewModel.recommendTrolley.observe(viewLifecycleOwner){ intData->
            if(this.tag!=getString(R.string.recommend_one)) return@observe
            if (!isPersonalizedPushEnabled()) {
                recommendAdapter.updateData(emptyList())
                binding.tvYouNeed.visibility = View.GONE
                return@observe
            }
            try {
                if(intData!=null && intData.isNotEmpty() ){
                    recommendAdapter.updateData(intData)
                    binding.tvYouNeed.setImageResource(R.drawable.icon_title_recommond_one)
                    binding.tvYouNeed.visibility = View.VISIBLE
                }else{
                    binding.tvYouNeed.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }


    }

    override fun initView() {
        presenter = RecommendPresenter(context, this, this)
        recommendAdapter = RecommendAdapter(context, emptyList())
        binding.recycler.apply {
            // Two spans stacked vertically, so items of different heights fill the columns
            // unevenly.
            val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            this.layoutManager = mLayoutManager
            // With no item animator, replacing the list through updateData redraws without change
            // animations.
            itemAnimator = null
            addItemDecoration(ItemSpacingDecoration(R.dimen.m3, R.dimen.m3, R.dimen.m8))
            this.adapter = recommendAdapter
        }
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        
        // 检查个性化推送开关状态
        if (!isPersonalizedPushEnabled()) {
            // 如果关闭了个性化推送，隐藏推荐内容
            recommendAdapter.updateData(emptyList())
            binding.tvYouNeed.visibility = View.GONE
        } else {
            // 如果开启了个性化推送且列表为空，重新加载推荐
            if (recommendAdapter.list.isEmpty()) {
                // This reloads only when the adapter is empty, so coming back to a screen that
                // already shows items does not fetch again; it runs for every tag, not only the
                // presenter-driven ones.
                presenter.start()
            }
        }
    }

    override fun setData(list: List<RecommendProductsBean>) {
        // 检查个性化推送开关状态
        if (!isPersonalizedPushEnabled()) {
            // 如果关闭了个性化推送，不显示推荐内容
            recommendAdapter.updateData(emptyList())
            // The return skips the title image below, so a disabled switch always wins over the
            // presenter's result.
            binding.tvYouNeed.visibility = View.GONE
            return
        }

        recommendAdapter.updateData(list)
        // Whatever tag this instance has, presenter results always get the recommend_three title
        // image.
        binding.tvYouNeed.setImageResource(R.drawable.icon_title_recommond_three)
        binding.tvYouNeed.visibility = View.VISIBLE
    }
}
