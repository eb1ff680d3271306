/*
 * Base activity that inflates a view binding from setBinding(), pins the font scale, and offers a
 * loading dialog, toasts and an empty-state view. onCreate registers the activity with
 * ActivityCollector and sets the binding root as content. It calls container() only on a fresh
 * start, then runs initView, initData and initListener in that order. onDestroy unregisters the
 * activity and cancels any dialog.
 */
package com.alvatix.meimiaomiao.base

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.live.livefloat.DialogPermission
import com.alvatix.meimiaomiao.live.livefloat.LiveUtils
import com.alvatix.meimiaomiao.utils.toast

/**
 * dec: 基Activity
 */
abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity(), BaseView<T> {

    override lateinit var binding: T

    /**
     * Created lazily by the first showLoading call and reused afterwards. It stays null until
     * then.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Assigned only by initEmptyView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var emptyView: TextView

    // 字体大小比例
    val fontScale: Float = 1f


    // 动态加载数据和UI布局
    abstract fun initView()

    // 初始化数据
    abstract fun initData()

    // 初始化事件
    abstract fun initListener()

    // 创建视图绑定
    abstract fun setBinding(): T

    private fun init() {
        initView()
        initData()
        initListener()
    }

    /**
     * Replaces the base context with one whose configuration uses fontScale, so text sizes ignore
     * the system font setting from the first inflation on.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = newBase.resources.configuration
        config.fontScale = fontScale
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }


    open fun container() {

    }

    /**
     * Re-applies fontScale if the configuration has drifted. For example, a system scale of 1.3
     * differs from 1f, so resources come from a new configuration context at 1.0. Otherwise the
     * original resources are returned.
     */
    override fun getResources(): Resources {
        val resource = super.getResources()
        val config = resource.configuration
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale
            val context = createConfigurationContext(config)
            return context.resources
        }
        return resource
    }

    /**
     * Subclass Implement, set light or dark mode
     * 是否修改状态栏文字为亮色
     *
     * @param id    color
     * @param isLight color is light or dark
     */
    open fun statusColor(@ColorRes id: Int, isLight: Boolean) {
        // An isLight of true gives light status bar icons, because the light-appearance flag is
        // set to its negation. The binding must already be set, so call this only after onCreate.
        WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = !isLight
        window.statusBarColor = ContextCompat.getColor(this, id)
    }


    /**
     * Builds a centered TextView constrained on all four sides to idRes, with the drawable above
     * its text. It does not attach the view to a parent, so the caller must add it to a
     * ConstraintLayout.
     */
    fun initEmptyView(@DrawableRes drawableRes: Int, @IdRes idRes: Int) {
        emptyView = TextView(this)
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.startToStart = idRes
        params.topToTop = idRes
        params.endToEnd = idRes
        params.bottomToBottom = idRes
        emptyView.layoutParams = params
        emptyView.gravity = Gravity.CENTER
        emptyView.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        val drawable = AppCompatResources.getDrawable(this, drawableRes)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)//这里一定要调用drawable.setBounds()方法，否者图片不显示
        emptyView.setCompoundDrawables(null, drawable, null, null)//只显示上面的图片
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.getInstance().addActivity(this)
        binding = setBinding()
        setContentView(binding.root)
         // Skipped when the activity is recreated from a saved instance, so container() runs only
         // on a first creation.
         if (savedInstanceState == null) {
             container()
         }
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.getInstance().removeActivity(this)
        loadingDialog?.cancel()
    }

    override fun refreshFinish() {
    }

    open fun hideStatusUI() {
        // 布局延伸到状态栏、状态栏图标变为深色
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }


    /**
     * 快速使用提示，子类可重写
     */
    override fun showToast(message: Any) {
        message.toast(this)
    }


    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(this, R.style.dialog_custom)
            loadingDialog?.setCanceledOnTouchOutside(false)
        }
        loadingDialog?.show()
        loadingDialog?.setContentView(R.layout.pw_dialog)
    }

    override fun hiddenLoading() {
        loadingDialog?.cancel()
    }


    fun checkVideoPermission() {
         // The permission dialog appears only when overlay drawing is not allowed and
         // LiveUtils.isInit is false.
         if (!Settings.canDrawOverlays(this)&&!LiveUtils.isInit){
              DialogPermission(this).show()
         }
   }

}
