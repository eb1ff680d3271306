/*
 * A bottom sheet where the user picks an order date range, either one of three preset spans or a
 * custom start and end chosen in a shared date picker, and publishes it to the OrderViewModel's
 * timeSelected as an array of two date strings, or an empty array on reset. The observable
 * `selected` is the shared state: button clicks change it, its observer updates the button look,
 * and the picker callback and the confirm button branch on it. The content view is set at
 * construction, but listeners and sheet behavior are only wired in onCreate.
 */
package com.alvatix.meimiaomiao.activity.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.databinding.DialogSelectedTimeBinding
import com.alvatix.meimiaomiao.utils.dpToPx
import com.alvatix.meimiaomiao.utils.getLocalDate
import com.alvatix.meimiaomiao.utils.simpleDateFormat
import com.alvatix.meimiaomiao.utils.toast
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import kotlin.properties.Delegates

class SelectedTimeBottomDialog(context: Context, private val manager: FragmentManager) :
    BottomSheetDialog(context, R.style.bottomSheetDialogStyle) {
    private lateinit var viewModel: OrderViewModel
    private val binding = DialogSelectedTimeBinding.inflate(LayoutInflater.from(context))

    // -1: nothing, 1..3: preset ranges, 4: picking start date, 5: picking end date
    private var selected by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            with(binding) {
                btOne.isChecked = false
                btTwo.isChecked = false
                btThree.isChecked = false
                btStart.isChecked = false
                btEnd.isChecked = false
                btStart.setBackgroundResource(R.drawable.bg_black_radiu20)
                btEnd.setBackgroundResource(R.drawable.bg_black_radiu20)
                when (newValue) {
                    -1 -> {
                        binding.btStart.text = "选择开始时间"
                        binding.btEnd.text = "选择结束时间"
                        startDate=0
                        endDate=0
                    }
                    1 -> {
                        binding.btStart.text = "选择开始时间"
                        binding.btEnd.text = "选择结束时间"
                        btOne.isChecked = true
                    }
                    2 -> {
                        binding.btStart.text = "选择开始时间"
                        binding.btEnd.text = "选择结束时间"
                        btTwo.isChecked = true
                    }
                    3 -> {
                        binding.btStart.text = "选择开始时间"
                        binding.btEnd.text = "选择结束时间"
                        btThree.isChecked = true
                    }
                    4 -> {
                        btStart.isChecked = true
                        btEnd.isChecked = false
                        btStart.setBackgroundResource(R.drawable.stroke_button_bg_20)
                    }
                    5 -> {
                        btStart.isChecked = false
                        btEnd.isChecked = true
                        btEnd.setBackgroundResource(R.drawable.stroke_button_bg_20)
                    }
                }
            }
        }
    }
    /**
     * Epoch milliseconds from the picker; 0 means not chosen. Confirm accepts a custom range only
     * when both values are above 0.
     */
    private var startDate = 0L
    private var endDate = 0L
    /**
     * One builder is shared by both custom buttons, and each click builds and shows a new dialog
     * from it. The maximum time is read once, when this sheet is constructed.
     */
    private val datePickerDialog =
        CardDatePickerDialog.builder(context)
            .setTitle("选择时间")
            .setThemeColor(Color.parseColor("#90d12e"))
            .showBackNow(false)
            .showFocusDateInfo(false)
            .setBackGroundModel(2)
            .setMinTime(1514764800000)
            .setMaxTime(System.currentTimeMillis())
            .setDisplayType(mutableListOf(0, 1, 2))
            .setOnChoose {
                // The chosen time goes to whichever end is active when the user confirms in the
                // picker. If `selected` is neither 4 nor 5, the value is dropped.
                when (selected) {
                    4 -> {
                        startDate = it
                        binding.btStart.text = startDate.simpleDateFormat("yyyy.MM.dd")
                    }
                    5 -> {
                        endDate = it
                        binding.btEnd.text = endDate.simpleDateFormat("yyyy.MM.dd")
                    }
                }
            }

    init {
        setContentView(binding.root)
        // The context is cast to ViewModelStoreOwner, so this dialog must be created with such a
        // context or construction throws. The ViewModel is then shared with that owner's other
        // users.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(OrderViewModel::class.java)
    }

    private fun initView() {
        // The sheet opens fully expanded with collapsing skipped. Its peek height and root height
        // are both fixed at 340dp.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 340f.dpToPx(context)
        behavior.skipCollapsed = true
        binding.root.layoutParams.height = 340f.dpToPx(context)
        binding.btCancel.setOnClickListener {
            cancel()
        }
        binding.btReset.setOnClickListener {
            // Setting -1 also zeroes both custom dates through the observer, so a reopened sheet
            // starts without a custom range.
            selected = -1
            viewModel.timeSelected.value = arrayOf()
            cancel()
        }
        binding.btConfirm.setOnClickListener {
            // With nothing selected (-1), confirm does nothing and the sheet stays open.
            when (selected) {
                1 -> {
                    // The presets pass day offsets of -1, -3 and -6 with today as the end. Preset
                    // 3, for example, covers six days back through today.
                    viewModel.timeSelected.value = arrayOf(
                        "yyyy-MM-dd".getLocalDate(plusDays = -1L),
                        "yyyy-MM-dd".getLocalDate()
                    )
                    cancel()
                }
                2 -> {
                    viewModel.timeSelected.value = arrayOf(
                        "yyyy-MM-dd".getLocalDate(plusDays = -3L),
                        "yyyy-MM-dd".getLocalDate()
                    )
                    cancel()
                }
                3 -> {
                    viewModel.timeSelected.value = arrayOf(
                        "yyyy-MM-dd".getLocalDate(plusDays = -6L),
                        "yyyy-MM-dd".getLocalDate()
                    )
                    cancel()
                }
                4, 5 -> {
                    // Equal dates pass this check, so a one-day range is allowed. The ordering
                    // check runs before the completeness check, so a reversed pair gets the
                    // ordering toast and not the incomplete one.
                    if (startDate > 0 && endDate > 0 && startDate > endDate) {
                        "结束时间不能早于开始时间".toast(context)
                        return@setOnClickListener
                    }
                    if (startDate > 0 && endDate > 0) {
                        viewModel.timeSelected.value = arrayOf(
                            startDate.simpleDateFormat("yyyy-MM-dd"),
                            endDate.simpleDateFormat("yyyy-MM-dd")
                        )
                        cancel()
                    } else {
                        "未选择完整日期".toast(context)
                    }
                }
            }
        }
        binding.btOne.setOnClickListener {
            selected = 1
        }
        binding.btTwo.setOnClickListener {
            selected = 2
        }
        binding.btThree.setOnClickListener {
            selected = 3
        }
        binding.btStart.setOnClickListener {
            selected = 4
            // The title and default time are set on the shared builder before build(), so each
            // picker opens on the end being edited.
            datePickerDialog.setTitle("选择开始时间")
            datePickerDialog.setDefaultTime(startDate)
            datePickerDialog.build().show()
        }
        binding.btEnd.setOnClickListener {
            selected = 5
            datePickerDialog.setTitle("选择结束时间")
            datePickerDialog.setDefaultTime(endDate)
            datePickerDialog.build().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached here, after the base dialog is created, and not in init.
        initView()
    }
}
