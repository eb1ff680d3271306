/*
 * Base fragment that inflates its binding through bindingInflater in onCreateView and exposes it
 * only until onDestroyView. Once the view is created, it runs initView, initListener and initData
 * from onViewCreated. Context access falls back to the host activity. Loading dialogs, toasts and
 * a hidden empty-state view are all built on safeContext.
 */
package com.alvatix.meimiaomiao.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.utils.toast

/**
 * 基Fragment
 */

abstract class BaseBindingFragment<T : ViewBinding> : Fragment(), BaseView<T> {
    private var _binding: T? = null//nullable backing field
    private var progressDialog: ProgressDialog? = null
    internal lateinit var emptyView: TextView

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    override val binding: T get() = _binding ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> T

    // 动态加载数据和UI布局
    abstract fun initView()

    // 初始化数据
    abstract fun initData()

    // 初始化事件
    abstract fun initListener()

    /**
     * Falls back to requireActivity(), which itself throws when there is no host, so this never
     * returns null.
     */
    override fun getContext(): Context {
        return super.getContext() ?: requireActivity()
    }

    override fun finish() {
        (safeContext as? AppCompatActivity)?.finish()
    }

    /**
     * Prefers requireContext() while the fragment is added. Otherwise it uses the activity if one
     * is still set, and throws IllegalStateException when both are absent.
     */
    val safeContext : Context get() = if (isAdded) requireContext() else activity ?: throw IllegalStateException("Fragment not attached")


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater, container, savedInstanceState)//引用绑定初始化xml
        return _binding?.root//绑定根视图
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed view hierarchy. Any later
        // read of binding throws.
        _binding = null
    }


    /**
     *  绑定有效时依次初始化视图、事件和数据
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialisation is skipped when onCreateView produced no binding. Unlike the activity
        // base, listeners are set here before data loads.
        if (isBindingActive()) {
            initView()
            initListener()
            initData()
        }
    }

     fun isBindingActive(): Boolean {
        return _binding != null
    }


    override fun refreshFinish() {}


    override fun showToast(message: Any) {
        message.toast(safeContext)
    }

    override fun showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(safeContext, R.style.dialog_custom)
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
        progressDialog!!.show()
        progressDialog!!.setContentView(R.layout.pw_dialog)
    }

    override fun hiddenLoading() {
        // Returns silently when no dialog was ever created, when the fragment is detached, or when
        // its activity is finishing or destroyed. Any exception from dismiss is swallowed.
        val dialog = progressDialog ?: return
        val activity = activity
        if (!isAdded || activity == null || activity.isFinishing || activity.isDestroyed) return
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            // safe-ignore
        }
    }


    fun initEmptyView(@DrawableRes drawableRes: Int, @StringRes stringRes: Int, view: ConstraintLayout, emptyString: String = "") {
        emptyView = TextView(safeContext)
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.startToStart = view.id
        params.topToTop = view.id
        params.endToEnd = view.id
        params.bottomToBottom = view.id
        params.bottomMargin = 333
        emptyView.layoutParams = params
        emptyView.gravity = Gravity.CENTER
        emptyView.setTextColor(ContextCompat.getColor(safeContext, R.color.color_999999))
        val drawable = AppCompatResources.getDrawable(safeContext, drawableRes)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//这里一定要调用drawable.setBounds()方法，否者图片不显示
        emptyView.setCompoundDrawables(null, drawable, null, null)//只显示上面的图片
        // A non-empty emptyString wins, then stringRes when it is non-zero, and otherwise the text
        // is empty. For example, emptyString "" with stringRes 0 gives no text.
        var text = emptyString
        if (emptyString.isEmpty()) {
            text = if (stringRes != 0) getString(stringRes) else ""
        }
        emptyView.text = text

        // The view is attached to the given layout but starts GONE, so callers must make it
        // visible when the list is empty.
        view.addView(emptyView)
        emptyView.visibility = View.GONE
    }


}
