/*
 * Provides extension helpers for screens that show products, prices, images and dialogs: they
 * build tag rows, spans and price labels on TextViews, load images through Glide with an optional
 * fixed host prefix and a size placeholder, drive ViewPager2 and the soft keyboard, and show
 * toasts, snackbars and popups. The price helpers combine shared-preference checks (isCanByHY,
 * isPlusEnable and the "is_major" flag read through LumberUtils) with the ENQUIRY sentinel and the
 * sizeSpan/colorSpan helpers, and pick exactly one label per case. The StringBuilder span helpers
 * and styleSpan return a new SpannableStringBuilder. The SpannableStringBuilder colorSpan and
 * clickSpan change the receiver and return it. Views must be touched on the main thread;
 * glideAsUri moves its blocking download to Dispatchers.IO, while the Uri and Bitmap glideAsFile
 * variants block whichever thread calls them.
 */
package com.alvatix.meimiaomiao.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.base.MyApp
import com.alvatix.meimiaomiao.bean.ProductTags
import com.alvatix.meimiaomiao.bean.Tag
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.ExecutionException

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 *   desc:   扩展函数
 */

fun LinearLayout.addTags(context: Context, tags: List<Tag>) {
    // Holds the receiver layout under the name view. Inside the loop a local view shadows it, so
    // the visibility lines after the loop act on the layout itself, not on the last tag.
    val view = this
    // Clears earlier tags without requesting a layout pass at this point; each addView below
    // requests one.
    this.removeAllViewsInLayout()
    if (tags.isNotEmpty()) {
        for (tag in tags) {
            val view = TextView(context)
            // The drawable is fetched again for every tag, and the cast further down requires this
            // resource to be a GradientDrawable; any other type throws ClassCastException.
            val drawable = AppCompatResources.getDrawable(context, R.drawable.bg_grey_radius_3)
            // Padding and the 12-pixel right margin are raw pixels, not dp, so tags look smaller
            // on denser screens.
            view.setPadding(8, 1, 8, 1)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 0, 12, 0) }
            view.layoutParams = layoutParams

            view.textSize = 10F
            view.text = tag.title
            view.gravity = Gravity.CENTER

            val gradientDrawable = drawable as GradientDrawable
            val strokeColor = Color.parseColor("#E82F2F")
            gradientDrawable.setColor(Color.parseColor("#FFFFFF")) // 填充颜色
            // A 3-pixel stroke in the same red as the text gives the outlined-tag look over the
            // white fill.
            gradientDrawable.setStroke(3, strokeColor)

            view.setTextColor(strokeColor)
            view.background = gradientDrawable
            this.addView(view)
        }
        // Any tag makes the row visible; an empty list hides the whole layout instead of leaving
        // empty space.
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/**
 * 商品标签：可选的顺丰标识图片，加上红色描边文字标签
 */
fun LinearLayout.setTags(context: Context, tags: List<ProductTags>, isSftk: Boolean = false) {
    // Unlike addTags, this never changes the row's visibility, so an empty list with isSftk false
    // leaves an empty but visible layout.
    this.removeAllViews()
    // The image is added before the text tags, so it always sits leftmost.
    if (isSftk) {
        val imageView = ImageView(context)
        imageView.setImageResource(R.mipmap.icon_sf_tag)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.setMargins(0, 0, 12, 0)
        imageView.layoutParams = layoutParams
        this.addView(imageView)
    }
    for (tag in tags) {
        // A new GradientDrawable per tag, so the stroke and fill set here never leak into another
        // tag's background.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setCornerRadius(2F)
        gradientDrawable.setStroke(3, Color.parseColor("#E82F2F"))
        gradientDrawable.setColor(Color.WHITE)

        val view = TextView(context)
        view.text = tag.tagName
        view.textSize = 10F
        view.gravity = Gravity.CENTER
        view.background = gradientDrawable
        view.setTextColor(Color.parseColor("#E82F2F"))
        // Padding is in raw pixels: 16 left and right, 4 top and bottom.
        view.setPadding(16, 4, 16, 4)

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(0, 0, 12, 0) }
        view.layoutParams = layoutParams
        this.addView(view)
    }
}

/**
 * 给TextView设置一个逐子效果 ，默认33毫秒输出一个字符
 */
fun TextView.animateCharacterByCharacter(text: String, delay: Long = 33L) {
    // An empty string returns before any animator is made, which also avoids a zero-length
    // animation.
    if (text.length == 0) return
    this.apply {
        // Animates the count of visible characters from 0 to the full length; the total time is
        // delay times the length, e.g. 10 characters at 33 ms take 330 ms.
        val characterAnimator = ValueAnimator.ofInt(0, text.length)
        characterAnimator.duration = delay * text.length
        characterAnimator.repeatCount = 0
        characterAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            // Frames may skip some indices when frames are slow, but the animator's last update
            // reaches text.length, so the full string is always shown at the end.
            setText(text.substring(0, animatedValue)) // Update TextView with characters up to animated index
        }
        characterAnimator.start()
    }
}

/**
 * 判断字符串中所有的数字是否都为零
 * 使用正则表达式提取所有数字
 */
fun String.areAllNumbersZero(): Boolean {
    // Matches an optional minus sign, digits and an optional fraction. For "x-0.00 y 0" it finds
    // -0.00 and 0 and returns true; for "a1b0" it finds 1 and 0 and returns false. A comma splits
    // a number, so "1,000" gives 1 and 000.
    val regex = "-?\\d+(?:\\.\\d+)?".toRegex()
    // compareTo is used below because BigDecimal.equals also compares scale, and 0.00 would not
    // equal ZERO.
    val numbers = regex.findAll(this).map { it.value.toBigDecimal() }.toList()

    // 如果没有包含数字，直接返回 false
    if (numbers.isEmpty()) return false

    // 检查所有数字是否为零
    return numbers.all { it.compareTo(BigDecimal.ZERO) == 0 }
}

/**
 * 文件转Uri
 */
fun File.asUri(context: Context): Uri {
    // The authority is the package name plus ".fileprovider" and must match the FileProvider
    // declared in the manifest.
    return try {
        val applicationId = context.packageName
        FileProvider.getUriForFile(context, "$applicationId.fileprovider", this)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, such as a file outside the provider's configured paths, is printed and
        // turned into Uri.parse of an empty string instead of being thrown.
        Uri.parse("")
    }
}

/**
 * Changes the receiver in place and returns it for chaining. Clicks fire only if the TextView uses
 * a movement method such as LinkMovementMethod.
 */
fun SpannableStringBuilder.clickSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
    onFun: () -> Unit
): SpannableStringBuilder {
    // The colour span and the clickable span cover the same start..end range.
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            LogUtils.w(msg = "clickSpan")
            onFun()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Runs after super so the link styling stays but the underline is removed.
            ds.isUnderlineText = false
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 字符串变富文本
 */
fun StringBuilder.colorSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
): SpannableStringBuilder {
    // Copies the receiver into a new builder, so the StringBuilder itself is never changed.
    val spannableString = SpannableStringBuilder(this)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE // 左边不包括，右边包括
    )
    return spannableString
}

/**
 * 富文本设置颜色（在原对象上修改）
 */
fun SpannableStringBuilder.colorSpan(
    @ColorInt color: Int,
    start: Int,
    end: Int,
): SpannableStringBuilder {
    // Unlike the StringBuilder span helpers, there is no range check here; setSpan throws
    // IndexOutOfBoundsException when start or end lies outside the text.
    this.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return this
}

/**
 * Configures the badge in place and returns it. A count of 3 means numbers above 99 show as "99+".
 * The badge starts hidden until the caller sets isVisible.
 */
fun BadgeDrawable.default(context: Context, count: Int = 3): BadgeDrawable {
    maxCharacterCount = count
    backgroundColor = context.getCompatColor(R.color.color_e84935)
    badgeTextColor = context.getCompatColor(R.color.white)
    badgeGravity = BadgeDrawable.TOP_END
    horizontalOffset = 10
    verticalOffset = 16
    isVisible = false
    return this
}

/**
 * Same colours and gravity as default but keeps the badge's own offsets.
 */
fun BadgeDrawable.defaultDiscover(context: Context, count: Int = 3): BadgeDrawable {
    maxCharacterCount = count
    backgroundColor = context.getCompatColor(R.color.color_e84935)
    badgeTextColor = context.getCompatColor(R.color.white)
    badgeGravity = BadgeDrawable.TOP_END
    isVisible = false
    return this
}

/**
 * Sets only the offsets; called after default it replaces 10/16 with 20/23.
 */
fun BadgeDrawable.personOrder(): BadgeDrawable {
    horizontalOffset = 20
    verticalOffset = 23
    return this
}


/**
 * 附近设备--设备TextView
 */
fun Context.devicePriceView(
    textView: TextView,
    priceStr: String,
    textSize: Float = 13f,
    textColor: String = "#666666"
) {
    // An empty price stays empty and the no-quote label is shown as given. Any other value, e.g.
    // "120", gets a 4-character prefix; sizeSpan returns a new builder and colorSpan then adds
    // colour to that same builder, so the first 4 characters get both the size and the colour.
    val value: CharSequence = when (priceStr) {
        "暂无报价" -> priceStr
        "" -> ""
        else -> StringBuilder("参考价：${priceStr}")
            .sizeSpan(textSize, 0, 4, this)
            .colorSpan(Color.parseColor(textColor), 0, 4)
    }
    textView.text = value
}

/**
 * Float类型转像素值
 */
fun Float.dpToPx(context: Context): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel: 10f at density 2.75 gives 27.5 +
    // 0.5 = 28.
    val scale = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/**
 * 完成刷新
 */
fun SmartRefreshLayout?.finish() {
    // Safe to call on a null layout; it calls both finishers, so whichever of refresh or load-more
    // is running stops.
    if (this != null) {
        finishRefresh()
        finishLoadMore()
    }
}

/**
 * A price equal to this sentinel means "ask for a price"; the checks compare against it by exact
 * equality.
 */
const val ENQUIRY = 1000000.0
/**
 * The same sentinel written as text.
 */
const val ENQUIRY_STRING = "1000000"
/**
 * A discount price of exactly this value selects the "get floor price" label in the price helpers.
 */
const val ZERO = 0.0

/** 保留两位小数 00.00
 * 1000000.0显示为 '询价'
 */
fun Double.formatNumberDouble(): String {
    // The return inside when leaves the whole function, so the enquiry label gets no currency
    // sign. Otherwise "0.00" keeps two decimals: 12.5 gives "¥12.50". DecimalFormat rounds
    // HALF_EVEN and uses the default locale.
    val formatted = when (this) {
        ENQUIRY -> return "询价"
        else -> DecimalFormat("0.00").format(this)
    }
    return "¥$formatted"
}

/** 最多保留两位小数
 * 1000000.0显示为 '询价'
 */
fun Double.formatNumberString(): String {
    // "0.##" drops trailing zeros: 12.5 gives "¥12.5" and 12.0 gives "¥12".
    val formatted = when (this) {
        ENQUIRY -> return "询价"
        else -> DecimalFormat("0.##").format(this)
    }
    return "¥$formatted"
}

/**
 * 最多保留两位小数
 * 1000000.0显示为 '询价'
 */
fun Double.formatNumber(): String {
    // Same rule as formatNumberString but without the currency sign, e.g. 3.456 gives "3.46".
    val formatted = if (this == ENQUIRY) {
        return "询价"
    } else {
        DecimalFormat("0.##").format(this)
    }
    return formatted
}

/**
 * 判断是否为询价
 */
fun Double.isEnquiry(): Boolean {
    // Exact equality, so 999999.99 or 1000000.01 is not an enquiry.
    return this == ENQUIRY
}

/**
 * 富文本 询价
 */
fun Double.isEnquiry(spannableStringBuilder: SpannableStringBuilder): SpannableStringBuilder {
    // For the sentinel it returns a new builder holding only the label; otherwise it returns the
    // passed builder itself, unchanged.
    return when (this) {
        ENQUIRY -> SpannableStringBuilder("询价")
        else -> spannableStringBuilder
    }
}

/**
 * ToastUtils扩展函数
 */
fun Any.toast(context: Context? = MyApp.context, duration: Int = Toast.LENGTH_SHORT) {
    // Any receiver is shown through toString; a blank result shows nothing. The toast is dark and
    // centred on screen.
    val msg = this.toString()
    if (msg.isBlank()) return
    ToastUtils.make()
        .setMode(ToastUtils.MODE.DARK)
        .setGravity(Gravity.CENTER, 0, 0) // 设置位置居中
        .show(msg)
}

/**
 * ToastUtils扩展函数--字符串资源
 */
fun Context?.toast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    // A null receiver shows nothing; the text is resolved through the receiver's getString.
    if (this != null) {
        ToastUtils.make()
            .setMode(ToastUtils.MODE.DARK)
            .setGravity(Gravity.CENTER, 0, 0)
            .show(getString(stringRes))
    }
}

/**
 * Snackbar 新版提示框
 */
fun Any.snack(
    view: View,
    duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    val msg = this.toString()
    // Snackbar.make searches up from view for a suitable parent to host the bar; the message text
    // is tinted with the app colour.
    Snackbar.make(view, msg, duration)
        .setTextColor(ContextCompat.getColor(view.context, R.color.color_90d12e))
        .show()
}

/**
 * Snackbar 新版提示框--Action持续
 */
fun Any.snack(
    view: View,
    duration: Int = BaseTransientBottomBar.LENGTH_INDEFINITE,
    listener: View.OnClickListener
) {
    val msg = this.toString()
    // By default the bar stays until dismissed. Tapping the action runs listener, and Snackbar
    // then dismisses the bar.
    Snackbar.make(view, msg, duration)
        .setActionTextColor(ContextCompat.getColor(view.context, R.color.color_90d12e))
        .setAction("知道了", listener)
        .show()
}


/** Double类型保留两位小数，四舍五入 */
fun Double.twoDecimal(): String {
    // %.2f rounds HALF_UP and uses the default locale, so some locales print a comma, e.g. 3.14159
    // gives "3.14" or "3,14".
    return String.format("%.2f", this)
}


/**
 * Size token inside image paths: "/a/{0}.jpg" with type "400x400" becomes "/a/400x400.jpg".
 */
const val replaceImage = "{0}"

/**
 * glide加载
 */
fun String.glide(
    imageView: ImageView,
    type: String = "400x400",
    @DrawableRes error: Int = R.drawable.icon_loading_text_large,
    @DrawableRes placeholder: Int = R.drawable.icon_loading_text_large,
) {
    // Always prepends the image host and replaces every size token; the same loading drawable
    // serves as both placeholder and error by default.
    val drawable = Glide.with(imageView.context)
        .load("https://img.mall.example/upload" + replace(replaceImage, type))
        .placeholder(placeholder)
        .error(error)
    drawable.into(imageView)
}

/**
 * glide加载
 */
fun String.glide(
    imageView: ImageView,
    @DrawableRes error: Int = R.drawable.icon_loading_text_large,
    prefix: Boolean = false
) {
    // With prefix false the string is loaded as given; the error drawable also serves as the
    // placeholder.
    val url = when (prefix) {
        true -> ("https://img.mall.example/upload" + this)
        else -> this
    }
    Glide.with(imageView.context)
        .load(url)
        .placeholder(error)
        .error(error)
        .into(imageView)
}

/**
 * glide加载
 */
fun <T : View> String.glide(context: Context, target: CustomViewTarget<T, Drawable>) {
    // Always adds the host prefix and hands the result to the caller's target instead of an
    // ImageView.
    Glide.with(context)
        .load("https://img.mall.example/upload" + this)
        .into(target)
}

/**
 * glide加载
 */
fun String.glide(imageView: ImageView, option: RequestOptions, prefix: Boolean = false) {
    // The caller's options are applied after load, so their placeholder, error and transforms
    // hold.
    Glide.with(imageView.context)
        .load(if (prefix) "https://img.mall.example/upload" + this else this)
        .apply(option)
        .into(imageView)
}

/**
 * 图片完整路径，替换尺寸占位符
 */
fun String.glidePath(type: String = "400x400", prefix: Boolean = true): String {
    // Builds the same path as the first glide overload without loading it; prefix adds the host.
    return if (prefix) "https://img.mall.example/upload" + replace(replaceImage, type)
    else replace(replaceImage, type)
}

/**
 * glide错误图片显示
 */
fun RequestOptions.glideErrorOptions(@DrawableRes error: Int = R.drawable.icon_loading_text_large): RequestOptions {
    // Uses one drawable for both the loading and the failed state.
    return this.placeholder(error).error(error)
}

/**
 * glide加载Gif
 */
fun String.glideGif(imageView: ImageView) {
    // Loads the string as given, with no host prefix and no placeholder.
    Glide.with(imageView.context).asGif().load(this).into(imageView)
}

/**
 * glide加载
 * @param transformType 图片转换 Transformation<Bitmap>; isFitCenter and isCircle add fitCenter or circleCrop
 */
fun String.glideTransition(
    imageView: ImageView,
    option: RequestOptions = RequestOptions().glideErrorOptions(),
    transition: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade(),
    isFitCenter: Boolean = false,
    vararg transformType: Transformation<Bitmap>,
    isCircle: Boolean = false
) {
    // Applies the options, then fitCenter, then circleCrop, then each transformation in the order
    // given. Because the vararg sits in the middle, isCircle can only be passed by name.
    var drawable = Glide.with(imageView.context).load(this).apply(option)
    if (isFitCenter) drawable = drawable.fitCenter()
    if (isCircle) drawable = drawable.circleCrop()
    transformType.forEach {
        drawable = drawable.transform(it)
    }
    drawable.transition(transition)
        .into(imageView)
}

fun String.glideAsFile(
    context: Context,
    target: CustomTarget<File>,
    @DrawableRes error: Int = R.drawable.icon_loading_text_large,
    prefix: Boolean = false
) {
    // Delivers the downloaded file to the caller's target; the host is added only when prefix is
    // true.
    val url = when (prefix) {
        true -> "https://img.mall.example/upload$this"
        else -> this
    }
    Glide.with(context).asFile()
        .load(url)
        .placeholder(error)
        .error(error)
        .into(target)
}

/**
 * Glide协程方法 -- downloadOnly()
 * File类型转Uri类型
 */
suspend fun String.glideAsUri(context: Context): Uri? = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO because submit().get() blocks until the download finishes.
    var uri: Uri?
    try {
        val file: File = Glide.with(context)
            .downloadOnly()
            .load(this@glideAsUri)
            .submit()
            .get()
        val applicationId = context.packageName
        // The file is shared through the same authority as File.asUri, so it needs the same
        // provider setup.
        uri = FileProvider.getUriForFile(context, "$applicationId.fileprovider", file)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, including a cached file outside the provider paths, ends as null rather
        // than an exception.
        uri = null
    }
    return@withContext uri
}

/**
 * Blocks the calling thread until Glide finishes; errors are not caught and reach the caller.
 */
fun Uri.glideAsFile(context: Context): File {
    return Glide.with(context)
        .downloadOnly()
        .load(this)
        .submit()
        .get()
}

@Throws(InterruptedException::class, ExecutionException::class)
fun Bitmap.glideAsFile(context: Context): File {
    return Glide.with(context)
        .downloadOnly()
        .load(this)
        .submit()
        .get()
}

/**
 * The badge shows only when both isHasPlus and isPlusEnable are true; every other case hides it.
 */
fun ImageView.plusHeader(context: Context, isHasPlus: Boolean) {
    if (isHasPlus) {
        if (context.isPlusEnable()) {
            // Plus 会员
            "https://img.mall.example/upload/files/static/plus.gif".glideGif(this)
            this.visibility = View.VISIBLE
        } else {
            // 普通会员
            this.visibility = View.GONE
        }
    } else {
        // No Plus
        this.visibility = View.GONE
    }
}

/**
 * View 视图宽度
 * 手动进行测量。这种方法在View未被展示前也能获取宽度
 */
fun View.getViewWidth(): Int {
    // Measures with no limit on either axis, so the result is the width the content wants. A
    // match_parent or weighted view can later be laid out wider or narrower than this.
    val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // Calling measure replaces the view's measured size until the next layout pass.
    this.measure(width, height)
    return this.measuredWidth
}

/**
 * 获取颜色
 */
fun Context.getCompatColor(@ColorRes color: Int): Int {
    // On newer Android versions the colour resolves against the context's theme.
    return ContextCompat.getColor(this, color)
}

fun View.removeFromParent() {
    // The cast requires the parent to be a ViewGroup; a view without a parent is left alone.
    if (this.parent != null) {
        (this.parent as ViewGroup).removeView(this)
    }
}

/**
 * 关闭ViewPager的滑动动画
 */
fun ViewPager2.setQuickItem(item: Int) {
    // Calls made while a swipe or settle is running are dropped, not queued.
    if (scrollState != ViewPager2.SCROLL_STATE_IDLE) return
    setCurrentItem(item, false)
}

/**
 * ViewPager的滑动动画
 */
fun ViewPager2.setTimeCurrentItem(
    item: Int,
    duration: Long = 800,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // Calls made during a scroll are dropped, the same as setQuickItem.
    if (scrollState != ViewPager2.SCROLL_STATE_IDLE) return
    // The total drag is whole pages times the page width: from page 0 to 2 at 1080 px it is 2160;
    // going back gives a negative value.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    //设置记录上一次的移动量为０,刚开始监听的时候是０
    var previousValue = 0

    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // animatedValue is cumulative, so the difference from the last frame is the step for this
        // frame.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        // fakeDragBy moves toward the previous page for positive offsets, so negating the step
        // moves forward when pxToDrag is positive.
        this.fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag must begin before the first fakeDragBy; it starts when the animation
            // starts.
            this@setTimeCurrentItem.beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Ending the fake drag lets the pager settle on the nearest page.
            this@setTimeCurrentItem.endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

/**
 * 横幅
 * RecyclerView和ViewPager2一起面对横向滑动冲突的方案
 */
fun ViewPager2.setBannerDefault(context: Context) {
    // startX and startY live in the listener object, so they persist from ACTION_DOWN to the later
    // ACTION_MOVE events.
    this.setOnTouchListener(object : View.OnTouchListener {
        var startX = 0f
        var startY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - startX
                    val dy = event.y - startY
                    // Only a move more than 300 px sideways and less than 300 px vertically lets
                    // the parent intercept; smaller or diagonal moves keep the gesture with this
                    // pager.
                    if (abs(dx) > touchSlop && abs(dy) < touchSlop) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // Returning false keeps ViewPager2's own touch handling working after this check.
            return false
        }

        // Initialised when the listener object is created, before any onTouch call; the value is
        // in raw pixels.
        private val touchSlop = 300
    })
}

fun StringBuilder.span(
    @ColorInt color: Int,
    dimenRes: Int,
    start: Int,
    end: Int,
): SpannableStringBuilder {
    // An invalid range returns an unstyled copy instead of throwing.
    if (start < 0 || end > this.length || start > end) return SpannableStringBuilder(this)
    val res = SpannableStringBuilder(this).apply {
        // AbsoluteSizeSpan(int) treats the number as pixels, so dimenRes is a pixel size here, not
        // a resource id.
        setSpan(
            AbsoluteSizeSpan(dimenRes),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return res
}

fun StringBuilder.sizeSpan(dimenRes: Float, start: Int, end: Int, context: Context): SpannableStringBuilder {
    if (start < 0 || end > this.length || start > end) return SpannableStringBuilder(this)
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale: 15 sp at
    // scale 3.0 gives 45 px.
    val value = TypedValue.applyDimension(
        2,
        dimenRes,
        context.resources.displayMetrics
    )
    // Truncates the fractional pixel value.
    val valueInt = value.toInt()
    val res = SpannableStringBuilder(this).apply {
        setSpan(
            AbsoluteSizeSpan(valueInt),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return res
}

/**
 * 富文本字体样式，默认加粗
 */
fun SpannableStringBuilder.styleSpan(style: Int = Typeface.BOLD, start: Int, end: Int): SpannableStringBuilder {
    // The result is always a new builder, even on a bad range; existing spans are copied and the
    // receiver is left unchanged.
    if (start < 0 || end > this.length || start > end) return SpannableStringBuilder(this)
    val res = SpannableStringBuilder(this).apply {
        setSpan(
            StyleSpan(style),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    return res
}

/**
 * 使用dimen资源设置字体大小
 */
fun TextView.spResTextSize(@DimenRes dimenRes: Int) {
    // getDimension already converts dp or sp into pixels, so the PX unit avoids scaling twice.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenRes))
}

/**
 * 输入内容是否非空
 */
fun TextView.textInputIsValid(error: String, context: Context): Boolean {
    val text = this.text
    // Null, empty or whitespace-only text counts as invalid.
    return !text.isNullOrBlank()
}

/**
 * AI对话：提取details标签中的内容
 */
fun String.regexAiChat(): String {
    // The lazy match with DOT_MATCHES_ALL spans line breaks but stops at the first closing tag, so
    // only the first details block is used. Its inner text is trimmed, and no match gives "".
    val result = Regex("<details.*?>(.*?)</details>", RegexOption.DOT_MATCHES_ALL).find(this)
    if (result != null) {
        return result.groupValues[1].trim()
    }
    return ""
}

/**
 * AI对话：提取商品编号
 */
fun String.regexAiChatProducts(): List<String> {
    // Matches 1 to 2 digits, then two groups of 6 digits joined by hyphens, e.g.
    // "12-123456-654321". Word boundaries stop matches inside longer digit runs.
    return Regex("\\b\\d{1,2}-\\d{6}-\\d{6}\\b").findAll(this).map { it.value }.toList()
}

/**
 * AI对话：提取搜索关键词
 */
fun String.regexAiChatSearch(): List<String> {
    // Captures the quoted text after the prefix; the lazy group stops at the first closing quote
    // and every occurrence is returned.
    return Regex("查看更多关于\"(.*?)\"").findAll(this).map { it.groupValues[1] }.toList()
}

fun Context.updatePriceViewsThree(
    priceTextView: TextView,
    discountTextView: TextView,
    discountPrice: Double,
    price: Double,
    isPriceTag: String,
    productId: String
) {
    // The branches are checked in order and the first match wins: the price tag "1", then not
    // buyable, then enquiry, then zero, then a normal price. For example, a price tag of "1" with
    // an enquiry price shows the certification label.
    when {
        isPriceTag == "1" -> {
            val sb =
                StringBuilder("认证后可查看价格").sizeSpan(15F, 0, 8, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
        }

        !isCanByHY(productId) -> {
            val sb =
                StringBuilder("区域独家代理").sizeSpan(15F, 0, 6, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
        }

        discountPrice.isEnquiry() -> {
            // 询价和底价
            val sb = StringBuilder("询价").sizeSpan(15F, 0, 2, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
        }

        discountPrice == ZERO -> {
            // 询价和底价
            val sb = StringBuilder("获取底价").sizeSpan(13F, 0, 4, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
        }
        else -> {
            // The original price is shown struck through only when the discount is lower.
            if (discountPrice < price) {
                priceTextView.text = getString(R.string.price_double, price)
                priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                priceTextView.visibility = View.VISIBLE
            } else
                priceTextView.visibility = View.GONE

            val sb = StringBuilder(getString(R.string.price_double, discountPrice))
                .sizeSpan(15F, 1, getString(R.string.price_double, discountPrice).indexOf("."), this)
            discountTextView.text = sb
        }
    }
}

fun Context.updatePriceViewsFour(
    priceTextView: TextView,
    discountTextView: TextView,
    discountPrice: Double,
    price: Double,
    isPriceTag: String,
    add: Button,
    productId: String
) {
    when {
        // The certification case also hides the add button; every other case shows it.
        isPriceTag == "1" -> {
            val sb = StringBuilder("认证后可查看价格").sizeSpan(13F, 0, 8, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
            add.visibility = View.GONE
        }
        else -> {
            add.visibility = View.VISIBLE
            when {
                !isCanByHY(productId) -> {
                    StringBuilder("区域独家代理").sizeSpan(15F, 0, 6, this).let {
                        discountTextView.text = it
                        priceTextView.visibility = View.GONE
                    }
                    // The early returns skip the final discount text, so the label set in this
                    // branch stays.
                    return
                }
                discountPrice.isEnquiry() -> {
                    // 询价和底价
                    discountTextView.text = StringBuilder("询价")
                    priceTextView.visibility = View.GONE
                    return
                }
                discountPrice == ZERO -> {
                    // 询价和底价
                    val sb = StringBuilder("获取底价").sizeSpan(13F, 0, 4, this)
                    discountTextView.text = sb
                    priceTextView.visibility = View.GONE
                    return
                }
                discountPrice < price -> {
                    priceTextView.text = getString(R.string.price_double, price)
                    priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                    priceTextView.visibility = View.VISIBLE
                }
                else -> {
                    priceTextView.visibility = View.GONE
                }
            }

            // Reached only in the struck-through and not-lower cases; the first character gets 12
            // sp.
            val sb = StringBuilder(getString(R.string.price_double, discountPrice))
                .sizeSpan(12F, 0, 1, this)
            discountTextView.text = sb
        }
    }
}

fun Context.updatePriceViewsFour(
    priceTextView: TextView,
    discountTextView: TextView,
    discountPrice: Float,
    price: Float,
    isPriceTag: Boolean,
    tvPlus: Triple<TextView, Double, Boolean>,
    productId: String
) {
    // This Float overload does not check for enquiry or zero prices; only certification and
    // buyability end early.
    when {
        isPriceTag -> {
            val sb =
                StringBuilder("认证后可查看价格").sizeSpan(15F, 0, "认证后可查看价格".length, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
            return
        }
        !isCanByHY(productId) -> {
            StringBuilder("区域独家代理").sizeSpan(15F, 0, 6, this).let {
                discountTextView.text = it
                priceTextView.visibility = View.GONE
            }
            return
        }
        // Major accounts see the struck-through original only when the discount is lower. With a
        // NaN price neither condition holds, so priceTextView keeps its earlier state.
        LumberUtils.getSpBoolean(this, "is_major") -> {
            if (discountPrice < price) {
                priceTextView.text = getString(R.string.price_double, price)
                priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                priceTextView.visibility = View.VISIBLE
            } else if (discountPrice >= price)
                priceTextView.visibility = View.GONE
        }
        else -> {
            // All other accounts see the original whenever the two prices differ, even when the
            // discount is higher.
            if (discountPrice != price) {
                priceTextView.text = getString(R.string.price_double, price)
                priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                priceTextView.visibility = View.VISIBLE
            } else {
                priceTextView.visibility = View.GONE
            }
        }
    }
    // 会员可购买价格
    getString(R.string.price_double, discountPrice).let {
        // The span runs from index 1 to the end of the formatted price.
        discountTextView.text = StringBuilder(it).sizeSpan(15F, 1, it.length, this)
    }
    // When the Plus price is shown it hides the original price, even if a branch above just made
    // it visible. Its first character, the currency sign, or the first character of the enquiry
    // label, is set to 10 sp.
    if (tvPlus.third) {
        tvPlus.first.visibility = View.VISIBLE
        // String -> StringBuilder -> SpannableStringBuilder
        tvPlus.first.text = StringBuilder(tvPlus.second.formatNumberDouble())
            .sizeSpan(10F, 0, 1, this)
        priceTextView.visibility = View.GONE
    } else {
        tvPlus.first.visibility = View.GONE
    }
}

// 折扣价等于原价和不等于原价
fun Context.updatePriceViews(
    priceTextView: TextView,
    discountTextView: TextView,
    discountPrice: Double,
    price: Double,
    isPriceTag: Boolean,
    isCantBuy: Boolean
) {
    when {
        // These labels are plain strings with no spans, and buyability comes from isCantBuy rather
        // than isCanByHY.
        isPriceTag -> {
            discountTextView.text = "认证后可查看价格"
            priceTextView.visibility = View.GONE
            return
        }
        isCantBuy -> {
            discountTextView.text = "区域独家代理"
            priceTextView.visibility = View.GONE
            return
        }
        LumberUtils.getSpBoolean(this, "is_major") -> {
            if (discountPrice < price) {
                priceTextView.text = "原价: ${getString(R.string.price_double, price)}"
                priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                priceTextView.visibility = View.VISIBLE
            } else if (discountPrice >= price) {
                priceTextView.visibility = View.GONE
            }
        }
        else -> {
            if (discountPrice != price) {
                priceTextView.text = "原价: ${getString(R.string.price_double, price)}"
                priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                priceTextView.visibility = View.VISIBLE
            } else {
                priceTextView.visibility = View.GONE
            }
        }
    }
    // toInt truncates, so any discount from 1000000.0 up to just below 1000001.0 shows the enquiry
    // label; this differs from the exact check in isEnquiry.
    discountTextView.text =
        if (discountPrice.toInt() == 1000000) "询价" else StringBuilder(getString(R.string.price_double, discountPrice))
            .sizeSpan(13F, 0, 1, this)
}

// 折扣价等于原价和不等于原价
fun Context.updatePriceViewsTwo(
    priceTextView: TextView,
    discountTextView: TextView,
    discountPrice: Float,
    price: Float,
    isPriceTag: Boolean,
    tvPlus: Triple<TextView, Double, Boolean>,
    productId: String
) {
    // Follows the Float updatePriceViewsFour except that the discount text is set inside each
    // branch, and the Plus price does not hide the original price.
    when {
        isPriceTag -> {
            val sb =
                StringBuilder("认证后可查看价格").sizeSpan(15F, 0, "认证后可查看价格".length, this)
            discountTextView.text = sb
            priceTextView.visibility = View.GONE
            return
        }
        !isCanByHY(productId) -> {
            StringBuilder("区域独家代理").sizeSpan(15F, 0, 6, this).let {
                discountTextView.text = it
                priceTextView.visibility = View.GONE
            }
            return
        }
        LumberUtils.getSpBoolean(this, "is_major") -> {
            getString(R.string.price_double, price).let {
                if (discountPrice < price) {
                    priceTextView.text = it
                    priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                    priceTextView.visibility = View.VISIBLE
                } else if (discountPrice >= price)
                    priceTextView.visibility = View.GONE
            }
            // Enlarges from index 1 to the end, the same as in the non-major branch.
            getString(R.string.price_double, discountPrice).let {
                discountTextView.text = StringBuilder(it).sizeSpan(15F, 1, it.length, this)
            }
        }
        else -> {
            if (discountPrice != price) {
                priceTextView.text = getString(R.string.price_double, price)
                priceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线，包含删除线的含义
                priceTextView.visibility = View.VISIBLE
            } else {
                priceTextView.visibility = View.GONE
            }
            // 门店价
            getString(R.string.price_double, discountPrice).let {
                discountTextView.text = StringBuilder(it).sizeSpan(15F, 1, it.length, this)
            }
        }
    }
    // 个人版Plus
    if (tvPlus.third) {
        tvPlus.first.visibility = View.VISIBLE
        tvPlus.first.text = StringBuilder(tvPlus.second.formatNumberDouble())
            .sizeSpan(10F, 0, 1, this)
    } else {
        tvPlus.first.visibility = View.GONE
    }
}

/**
 * SharedPreferences getBoolean
 * plus 会员标识判断
 */
fun Context.isPlusEnable(): Boolean {
    // Returns true only when neither "person_dealer" nor "is_major" is set; missing keys read as
    // false, so a fresh install returns true.
    val boolean = if (LumberUtils.getSpBoolean(this, "person_dealer", false)) false
                    else if (LumberUtils.getSpBoolean(this, "is_major", false)) false
                    else true
    return boolean
}

fun Context.isPersonPlusEnable(): Boolean {
    return when {
        // A missing key counts as enabled.
        LumberUtils.getSpBoolean(this, "plus_enable", true) -> true
        else -> false
    }
}

/**
 * 是否可购买互营
 * @param id 设备id
 */
fun Context.isCanByHY(id: String): Boolean {
    // Expects a JSON array of ids stored under "can_buy_hy_list".
    val canBuyHyList = LumberUtils.getSpString(this, "can_buy_hy_list")
    val isCanBuyHy = LumberUtils.getSpBoolean(this, "can_buy_hy", true)
    var listCanBuyHy: List<String>? = listOf<String>()
    // Blank text and the literal texts "null" and "{}" skip parsing, so the list stays empty.
    if (canBuyHyList != null && canBuyHyList.isNotBlank() && canBuyHyList != "null" && canBuyHyList != "{}") {
        try {
            val gson = Gson()
            listCanBuyHy = gson.fromJson(canBuyHyList, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            // Malformed JSON leaves the list empty, which counts as buyable.
            listCanBuyHy = emptyList()
        }
    }
    // True whenever the global flag is set, which is also the default. Otherwise an id is buyable
    // only if it is not in the list: with the flag false and the list ["a","b"], "b" gives false
    // and "c" gives true.
    return isCanBuyHy || !listCanBuyHy.orEmpty().contains(id)
}


fun Int.dpToPx(): Int {
    // Truncates and uses system display metrics: 10 at density 2.75 gives 27, not 28 as the Float
    // version would.
    return (this * (Resources.getSystem().displayMetrics.density)).toInt()
}

/**
 * PopupWindow弹窗
 */
@SuppressLint("InflateParams")
fun View.showPopupWindow(context: Context, gravity: Int) {
    // 获取弹窗的布局文件
    val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflating with a null parent drops the root layout params from the XML; the window sets the
    // size instead.
    val popupView = inflater.inflate(R.layout.popup_window_layout, null)

    // 创建弹窗实例
    val popupWindow = PopupWindow(
        popupView,
        86.dpToPx(),
        LinearLayout.LayoutParams.WRAP_CONTENT,
        true
    )

    // 设置弹窗的其他属性
    popupWindow.isOutsideTouchable = true

    val positions = IntArray(2)
    getLocationOnScreen(positions)

    val x = positions[0]
    // Places the popup at the view's left edge and 86 dp below its top edge on screen; the window
    // is focusable, so the back key dismisses it.
    val y = positions[1] + 86.dpToPx()

    LogUtils.w(msg = "${positions[0]}  ${positions[1]}")

    // 显示弹窗
    popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, x, y)


    // 设置点击事件监听器
    val itemTextView1 = popupView.findViewById<TextView>(R.id.item1)
    // Each of the three items only dismisses the popup.
    itemTextView1.setOnClickListener {
        popupWindow.dismiss()
    }
    val itemTextView2 = popupView.findViewById<TextView>(R.id.item2)
    itemTextView2.setOnClickListener {
        popupWindow.dismiss()
    }
    val itemTextView3 = popupView.findViewById<TextView>(R.id.item3)
    itemTextView3.setOnClickListener {
        popupWindow.dismiss()
    }
}

/**
 * PopupMenu菜单弹窗
 * @param menu 菜单资源
 * @param itemClick 菜单项点击监听
 */
fun View.showPopupMenu(@MenuRes menu: Int, itemClick: PopupMenu.OnMenuItemClickListener): PopupMenu {
    // 创建弹出菜单
    val view = this
    // The menu is anchored to this view and aligned to its bottom; the returned menu lets the
    // caller dismiss it.
    val popupMenu = PopupMenu(view.context, view, Gravity.BOTTOM)
    // 从XML资源中加载菜单
    val inflater = popupMenu.menuInflater
    inflater.inflate(menu, popupMenu.menu)

    popupMenu.setOnMenuItemClickListener(itemClick)
    // 显示弹出菜单
    popupMenu.show()
    return popupMenu
}

/**
 * 弹出输入法
 * 设置延时弹出软键盘，因为activity正在加载中，这时候没加载完成就弹不出来
 */
fun EditText.showSoftInput() {
    // A new Main-thread scope waits 200 ms so the view can be attached and focused before the
    // keyboard is requested.
    CoroutineScope(Dispatchers.Main).launch {
        delay(200)
        this@showSoftInput.apply {
            isFocusableInTouchMode = true
            requestFocus()
            val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) // 弹出软键盘
        }
    }
}

/**
 * 隐藏键盘
 */
fun View.hideSoftInput() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    // With no window token, because the view is not attached, the call does nothing.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * 输入框隐藏键盘
 */
fun EditText.hideSoftInput() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    // Same as the View version; for an EditText this overload is chosen.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * 立即获取焦点并弹出输入法
 */
fun EditText.showSoftInput(input: Boolean) {
    // Requests focus and shows the keyboard right away, without the 200 ms delay of the overload
    // with no arguments.
    this.apply {
        isFocusableInTouchMode = true
        this.requestFocus()
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
        imm.showSoftInput(this, 0) // 弹出软键盘
    }
}


/** [StringBuilder.sizeSpan] on a plain String. */
fun String.sizeSpan(dimenRes: Float, start: Int, end: Int, context: Context): SpannableStringBuilder =
    StringBuilder(this).sizeSpan(dimenRes, start, end, context)

/** [StringBuilder.colorSpan] on a plain String. */
fun String.colorSpan(@ColorInt color: Int, start: Int, end: Int): SpannableStringBuilder =
    StringBuilder(this).colorSpan(color, start, end)
