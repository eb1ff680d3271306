/*
 * Hosts the cart screen. A top radio group switches between two child destinations through the
 * NavController on R.id.fragment_container. A row of sub-tabs switches the first destination
 * between an all-items view and an SF view. Three activity-scoped view models are shared with the
 * child screens: the fragment bumps their refresh counters and writes their type to toggle edit
 * mode. hasSfExpress, set from the person view model's config, decides whether the sub-tab row may
 * appear. When the fragment is placed in R.id.container, the radio group is hidden and a title and
 * finish button are shown.
 */
package com.alvatix.meimiaomiao.activity.main.trolley

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.activity.main.MainShareViewModel
import com.alvatix.meimiaomiao.activity.main.navigation.TrolleyNavigator
import com.alvatix.meimiaomiao.activity.main.person.PersonViewModel
import com.alvatix.meimiaomiao.base.BaseBindingFragment
import com.alvatix.meimiaomiao.databinding.FragmentTrolleyContainerBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.utils.LumberUtils
import com.alvatix.meimiaomiao.widget.GuideOverlayView

class TrolleyContainerFragment : BaseBindingFragment<FragmentTrolleyContainerBinding>() {

    /**
     * True only while the config carries a non-empty cartOption. The radio-one branch and
     * updateSfVisibility read it, so the sub-tab row stays hidden when the option is absent.
     */
    private var hasSfExpress = false

    /**
     * activityViewModels gives the same instances to every fragment of the activity, so the
     * sub-tab, edit type and refresh counters written here are the ones other fragments read.
     */
    private val shareViewModel: MainShareViewModel by activityViewModels()
    private val viewModel: TrolleyViewModel by activityViewModels()
    private val sfViewModel: TrolleySfViewModel by activityViewModels()
    internal val personViewModel: PersonViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTrolleyContainerBinding
        get() = { inflater, container, _ -> FragmentTrolleyContainerBinding.inflate(inflater, container, false) }

    override fun initData() {

        context?.let {
            val token = LumberUtils.getToken(it)
            if (!token.isNullOrEmpty()) {
                // User info is requested only when a context exists and the stored token is
                // non-empty; otherwise nothing is sent.
                ApiClient.userInfo(TrolleyContainerFragmentInitDataClosure(this, requireContext()))
            }
        }

        personViewModel.sftkConfig.observe(this) { config ->
            hasSfExpress = config != null && !config.cartOption.isNullOrEmpty()
            if (config != null && config.cartOption.isNotEmpty()) {
                binding.llSubTabs.visibility = View.VISIBLE
                binding.tabSf.text = config.cartOption
            } else {
                binding.llSubTabs.visibility = View.GONE
            }
            // Called after hasSfExpress is updated, so a config that drops the option also moves a
            // user off the SF sub-tab.
            updateSfVisibility()
        }

        shareViewModel.loginSuccess.observe(this) {
            // Increments both counters, for example 3 becomes 4. A null counter stays null because
            // of the safe call.
            viewModel.refresh.value = viewModel.refresh.value?.plus(1)
            sfViewModel.refresh.value = sfViewModel.refresh.value?.plus(1)
        }

        shareViewModel.logOut.observe(this, TrolleyContainerFragmentInitDataClosure4)

        shareViewModel.fourRefresh.observe(this) {
            viewModel.refresh.value = viewModel.refresh.value?.plus(1)
            sfViewModel.refresh.value = sfViewModel.refresh.value?.plus(1)
        }

        shareViewModel.goOften.observe(this) {
            // performClick goes through the radio group's checked-change listener, so the styling
            // and navigation for the second tab happen there.
            binding.radioTwo.performClick()
        }

        viewModel.switchTrolley.observe(this) {
            // RadioGroup.check does nothing when radio_one is already checked, so this only
            // navigates back when the second tab is showing.
            binding.radioGroup.check(R.id.radio_one)
        }
    }

    override fun initListener() {
        binding.btFinish.setOnClickListener { finish() }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_one -> {
                    binding.radioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    binding.radioOne.setTypeface(null, Typeface.BOLD)
                    binding.radioTwo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_trolley_often_unselect, 0, 0, 0)
                    binding.edit.visibility = View.VISIBLE
                    binding.llSubTabs.visibility = if (hasSfExpress) View.VISIBLE else View.GONE
                    // Each branch restyles the first button and the second button's icon, shows or
                    // hides the edit button and sub-tabs, then navigates. The sub-tabs reappear on
                    // the first tab only if hasSfExpress is set.
                    navController.navigate(R.id.action_two_to_one)
                }
                R.id.radio_two -> {
                    binding.radioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    binding.radioOne.setTypeface(null, Typeface.NORMAL)
                    binding.radioTwo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_trolley_often_select, 0, 0, 0)
                    binding.edit.visibility = View.GONE
                    binding.llSubTabs.visibility = View.GONE
                    navController.navigate(R.id.action_one_to_two)
                }
            }
        }
        binding.tabAllContainer.setOnClickListener {
            // The guard makes repeated taps on the current sub-tab do nothing, so no duplicate
            // navigation or refresh happens.
            if (viewModel.subTab.value != TrolleySubTab.ALL) {
                viewModel.subTab.value = TrolleySubTab.ALL
                updateSubTabUI(TrolleySubTab.ALL)
                resetEditState()
                navController.navigate(R.id.action_one_sf_to_one)
                // Only the view model of the list being shown has its counter bumped; the SF tap
                // below does the same for sfViewModel.
                viewModel.refresh.value = viewModel.refresh.value?.plus(1)
            }
        }
        binding.tabSfContainer.setOnClickListener {
            if (viewModel.subTab.value != TrolleySubTab.SF_EXPRESS) {
                viewModel.subTab.value = TrolleySubTab.SF_EXPRESS
                updateSubTabUI(TrolleySubTab.SF_EXPRESS)
                resetEditState()
                navController.navigate(R.id.action_one_to_one_sf)
                sfViewModel.refresh.value = sfViewModel.refresh.value?.plus(1)
            }
        }
        binding.edit.setOnClickListener {
            // The button toggles the type of the view model that matches the current sub-tab. Any
            // other type, including null, is written back unchanged and the label is left alone.
            if (viewModel.subTab.value == TrolleySubTab.SF_EXPRESS) {
                sfViewModel.type.value = when (sfViewModel.type.value) {
                    TrolleyName.NORMAL -> {
                        binding.edit.setText("完成")
                        TrolleyName.EDIT
                    }
                    TrolleyName.EDIT -> {
                        binding.edit.setText("编辑")
                        TrolleyName.NORMAL
                    }
                    else -> sfViewModel.type.value
                }
            } else {
                viewModel.type.value = when (viewModel.type.value) {
                    TrolleyName.NORMAL -> {
                        binding.edit.setText("完成")
                        TrolleyName.EDIT
                    }
                    TrolleyName.EDIT -> {
                        binding.edit.setText("编辑")
                        TrolleyName.NORMAL
                    }
                    else -> viewModel.type.value
                }
            }
        }
    }

    override fun initView() {
        // With exactly one child fragment, it becomes the primary navigation fragment so its back
        // stack gets back presses first. commitNow applies this before the method returns. With
        // zero or several children nothing changes.
        if (childFragmentManager.fragments.size == 1) {
            childFragmentManager.beginTransaction().apply {
                setPrimaryNavigationFragment(childFragmentManager.fragments[0])
                commitNow()
            }
        }
        // id is this fragment's container id, so the layout changes only when it is hosted in
        // R.id.container.
        if (id == R.id.container) {
            binding.radioGroup.visibility = View.GONE
            binding.btFinish.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Both view models go back to NORMAL, and the label is reset, whichever sub-tab was in edit
     * mode.
     */
    private fun resetEditState() {
        viewModel.type.value = TrolleyName.NORMAL
        sfViewModel.type.value = TrolleyName.NORMAL
        binding.edit.text = "编辑"
    }

    // Shows the SF sub-tab guide once; the flag is stored in shared preferences
    private fun showSfGuide() {
        if (!hasSfExpress) return
        // The preference defaults to true, so the first call shows the guide. It is set to false
        // before the overlay is posted, so later calls skip it.
        if (context?.let { LumberUtils.getSpBoolean(it, "sf_cart_guide", true) } ?: true) {
            context?.let { LumberUtils.saveSpBoolean(it, "sf_cart_guide", false) }
            // Posting to the tab view delays the overlay until after the pending layout pass, so
            // llSubTabs has its measured bounds when highlighted.
            binding.tabSfContainer.post {
                GuideOverlayView(requireContext())
                    .config(
                        binding.llSubTabs,
                        GuideOverlayView.Shape.RECT,
                        tipImageResId = R.mipmap.page_sf,
                        tipGravity = Gravity.CENTER,
                    )
                    .show(binding.root)
            }
        }
    }

    private fun updateSfVisibility() {
        // While the SF option exists nothing changes. Otherwise the row is hidden, and a selected
        // SF sub-tab falls back to ALL with edit mode cleared.
        if (hasSfExpress) return
        binding.llSubTabs.visibility = View.GONE
        if (viewModel.subTab.value == TrolleySubTab.SF_EXPRESS) {
            viewModel.subTab.value = TrolleySubTab.ALL
            updateSubTabUI(TrolleySubTab.ALL)
            resetEditState()
            navController.navigate(R.id.action_one_sf_to_one)
        }
    }

    /**
     * The chosen tab gets 15sp bold in ai_on with its indicator shown; the other gets 14sp normal
     * in ai_off. INVISIBLE keeps the hidden indicator's space so the tabs do not shift.
     */
    private fun updateSubTabUI(subTab: TrolleySubTab) {
        when (subTab) {
            TrolleySubTab.ALL -> {
                binding.tabAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.tabAll.setTypeface(null, Typeface.BOLD)
                binding.tabAll.setTextColor(resources.getColor(R.color.ai_on, null))
                binding.indicatorAll.visibility = View.VISIBLE
                binding.tabSf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tabSf.setTypeface(null, Typeface.NORMAL)
                binding.tabSf.setTextColor(resources.getColor(R.color.ai_off, null))
                binding.indicatorSf.visibility = View.INVISIBLE
            }
            TrolleySubTab.SF_EXPRESS -> {
                binding.tabSf.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                binding.tabSf.setTypeface(null, Typeface.BOLD)
                binding.tabSf.setTextColor(resources.getColor(R.color.ai_on, null))
                binding.indicatorSf.visibility = View.VISIBLE
                binding.tabAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tabAll.setTypeface(null, Typeface.NORMAL)
                binding.tabAll.setTextColor(resources.getColor(R.color.ai_off, null))
                binding.indicatorAll.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Every access looks up the activity's controller and registers a new TrolleyNavigator built
     * on this fragment's childFragmentManager before it is used for navigation.
     */
    private val navController: NavController
        get() {
            return Navigation.findNavController(requireActivity(), R.id.fragment_container).apply {
                this.navigatorProvider.addNavigator(
                    TrolleyNavigator(context, childFragmentManager, R.id.fragment_container)
                )
            }
        }
}
