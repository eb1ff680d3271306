/*
 * A full-screen overlay that dims its parent and places a tip, either an image or text, plus an
 * optional arrow beside a target view. config stores the shape, tip and offset settings, reads the
 * target's on-screen bounds into highlightRect, and then builds the tip child and the arrow child
 * from those bounds; it returns this so calls can be chained. show makes the overlay fill its
 * parent, can make a tap dismiss it, adds it to the parent and fades it in. dismiss fades it out,
 * removes it from the same parent and fires onDismiss. Each call to config adds new children, and
 * the target must already be laid out, because config reads its size and screen location.
 */
package com.alvatix.meimiaomiao.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Children are positioned only through gravity and margins in FrameLayout params. The mask is
 * painted in onDraw beneath them.
 */
class GuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 高亮形状类型
    enum class Shape {
        RECT, CIRCLE, OVAL
    }

    // 画笔定义
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")  // 半透明蒙版
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    // 高亮范围
    private val highlightPath = Path()
    private val maskPath = Path()
    /**
     * Target bounds in screen pixels, replaced by each config call. All tip and arrow margins are
     * measured from this rectangle.
     */
    private var highlightRect = RectF()
    private var highlightShape = Shape.RECT

    // 提示框文本
    private var tipText = ""
    private var tipImageResId = 0 // 提示框图片资源ID
    private var tipImageWidth = 0 // 图片宽度
    private var tipImageHeight = 0 // 图片高度
    /**
     * The tip and arrow code handles only BOTTOM, TOP, LEFT and RIGHT, plus CENTER for image tips.
     * With any other value, that child keeps zero margins.
     */
    private var tipGravity = Gravity.BOTTOM
    private var tipOffsetX = 0f
    private var tipOffsetY = 0f
    private var arrowResId = 0 // 箭头图标资源
    private var cornerRadius = 8f

    // 消失回调
    var onDismiss: (() -> Unit)? = null

    init {
        // 启用 onDraw，用于绘制蒙版
        setWillNotDraw(false)
    }

    /**
     * 配置引导层
     * @param targetView 目标视图
     * @param shape 高亮形状（默认矩形）
     * @param text 提示文本
     * @param tipGravity 提示框位置（默认底部）
     * @param offsetX 提示框X轴偏移
     * @param offsetY 提示框Y轴偏移
     */
    fun config(
        targetView: View,
        shape: Shape = Shape.RECT,
        text: String = "",
        @DrawableRes tipImageResId: Int = 0,
        tipImageWidth: Int = 0,
        tipImageHeight: Int = 0,
        tipGravity: Int = Gravity.BOTTOM,
        offsetX: Float = 0f,
        offsetY: Float = 0f,
        @DrawableRes arrowDrawableRes: Int = 0,
        radius: Float = 8f
    ): GuideOverlayView {
        // 保存参数
        this.highlightShape = shape
        this.tipText = text
        this.tipImageResId = tipImageResId
        this.tipImageWidth = tipImageWidth
        this.tipImageHeight = tipImageHeight
        this.tipGravity = tipGravity
        this.tipOffsetX = offsetX
        this.tipOffsetY = offsetY
        this.arrowResId = arrowDrawableRes
        this.cornerRadius = radius

        // 计算目标视图的屏幕坐标
        val location = IntArray(2)
        // The array receives the target's top-left corner. For example, a 200x80 target at (100,
        // 300) gives a highlightRect of (100, 300, 300, 380).
        targetView.getLocationOnScreen(location)
        val targetWidth = targetView.width
        val targetHeight = targetView.height
        highlightRect = RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + targetWidth).toFloat(),
            (location[1] + targetHeight).toFloat()
        )

        // The tip is added before the arrow, so the arrow is drawn above the tip wherever the two
        // overlap.
        setupTipView()
        setupArrowView()
        return this
    }

    private fun setupArrowView() {
        // A resource id of 0 means no arrow, and no child is added.
        if (arrowResId == 0) return
        val arrow = ImageView(context).apply {
            setImageResource(arrowResId)
        }
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // Only BOTTOM replaces this gravity below. For TOP, LEFT and RIGHT the child keeps
            // tipGravity, and FrameLayout aligns it to that side.
            gravity = tipGravity
        }
        val targetCenterX = highlightRect.centerX() + tipOffsetX
        when (tipGravity) {
            Gravity.BOTTOM -> {
                // 箭头在提示框上方
                params.gravity = Gravity.TOP or Gravity.LEFT
                // With the example rectangle and zero offsets, topMargin = 380 + 4 = 384 and
                // leftMargin = 200 - 12 = 188, which places the arrow just under the target.
                params.topMargin =
                    (highlightRect.bottom + 4 + tipOffsetY).toInt() // 在提示框上方4px
                params.leftMargin = (targetCenterX - 12).toInt() // 居中（12是箭头宽度的一半）
            }

            Gravity.TOP -> {
                // 箭头在提示框下方
                params.bottomMargin = (height - highlightRect.top + 4 - tipOffsetY).toInt()
                params.leftMargin = (targetCenterX - 12).toInt()
            }

            Gravity.LEFT -> {
                // 箭头在提示框右侧
                params.rightMargin = (width - highlightRect.left + 4 - tipOffsetX).toInt()
                params.topMargin =
                    (highlightRect.centerY() - 12 + tipOffsetY).toInt() // 12是箭头高度的一半
            }

            Gravity.RIGHT -> {
                // 箭头在提示框左侧
                params.leftMargin = (highlightRect.right + 4 + tipOffsetX).toInt()
                params.topMargin = (highlightRect.centerY() - 12 + tipOffsetY).toInt()
            }
        }
        addView(arrow, params)
    }

    // 创建提示框视图
    private fun setupTipView() {
        // 优先使用图片提示框
        if (tipImageResId != 0) {
            val tipImage = ImageView(context).apply {
                setImageResource(tipImageResId)
                adjustViewBounds = true
            }

            // A width or height of 0 or less falls back to MATCH_PARENT for width and WRAP_CONTENT
            // for height.
            val params = LayoutParams(
                if (tipImageWidth > 0) tipImageWidth else LayoutParams.MATCH_PARENT,
                if (tipImageHeight > 0) tipImageHeight else LayoutParams.WRAP_CONTENT
            )

            when (tipGravity) {
                Gravity.BOTTOM -> {
                    params.topMargin = (highlightRect.bottom + 8 + tipOffsetY).toInt()
                    // The horizontal position ignores the target. It is only tipOffsetX plus 16,
                    // so the image starts 16 px from the left edge when offsets are zero.
                    params.leftMargin = tipOffsetX.toInt() + 16
                }

                Gravity.TOP -> {
                    params.bottomMargin = (height - highlightRect.top + 8 - tipOffsetY).toInt()
                    params.leftMargin = tipOffsetX.toInt() + 16
                }

                Gravity.LEFT -> {
                    params.rightMargin = (width - highlightRect.left + 8 - tipOffsetX).toInt()
                    params.topMargin = tipOffsetY.toInt() + 16
                }

                Gravity.RIGHT -> {
                    params.leftMargin = (highlightRect.right + 8 + tipOffsetX).toInt()
                    params.topMargin = tipOffsetY.toInt() + 16
                }

                // CENTER puts the image's top-left corner on the target's top-left corner, shifted
                // by the offsets.
                Gravity.CENTER -> {
                    params.topMargin = (highlightRect.top + tipOffsetY).toInt()
                    params.leftMargin = (highlightRect.left + tipOffsetX).toInt()
                }
            }
            addView(tipImage, params)
            return
        }

        // 没有图片时使用文字提示框
        if (tipText.isNotEmpty()) {
            // 自定义提示框样式
            val tipView = TextView(context).apply {
                textSize = 14f
                setTextColor(Color.WHITE)
                setLineSpacing(4f, 1f)
                text = tipText
                // 260 is a pixel width, and the 130 subtracted below is half of it.
                maxWidth = 260 // 最大宽度
            }
            // 设置提示框位置
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // 根据重力位置调整边距
                gravity = tipGravity
            }
            // 基于目标视图位置定位提示框
            val targetCenterX = highlightRect.centerX() + tipOffsetX
            val targetCenterY = highlightRect.centerY() + tipOffsetY
            when (tipGravity) {
                Gravity.BOTTOM -> {
                    params.gravity = Gravity.TOP or Gravity.LEFT
                    params.topMargin = (highlightRect.bottom + 24 + tipOffsetY).toInt()
                    // This centers a maximum-width box on the target, with a floor of 16. A center
                    // of 200 gives 70, while a center of 100 gives -30, which is clamped to 16.
                    params.leftMargin =
                        (targetCenterX - 130).toInt().coerceAtLeast(16) // 以目标中心水平居中
                }

                Gravity.TOP -> {
                    params.bottomMargin = (height - highlightRect.top + 24 - tipOffsetY).toInt()
                    params.leftMargin =
                        (targetCenterX - 130).toInt().coerceAtLeast(16) // 以目标中心水平居中
                }

                Gravity.LEFT -> {
                    params.rightMargin = (width - highlightRect.left + 16 - tipOffsetX).toInt()
                    // Places the text's top 20 px above the target's vertical center, shifted by
                    // tipOffsetY.
                    params.topMargin = (targetCenterY - 20).toInt() // 上对齐目标中心
                }

                Gravity.RIGHT -> {
                    params.leftMargin = (highlightRect.right + 16 + tipOffsetX).toInt()
                    params.topMargin = (targetCenterY - 20).toInt() // 上对齐目标中心
                }
            }
            addView(tipView, params)
        }
    }

    /**
     * Fills the whole view with the translucent mask paint. FrameLayout then draws the tip and
     * arrow children on top of it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制全屏蒙版
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
    }

    /**
     * 显示引导层并添加到父容器
     * @param dismissOnTouch 点击时是否自动消失
     * @param onDismiss 消失回调
     */
    fun show(parent: ViewGroup, dismissOnTouch: Boolean = true, onDismiss: (() -> Unit)? = null) {
        // The stored callback is replaced even when null is passed, so any earlier callback is
        // dropped.
        this.onDismiss = onDismiss

        // 设置全屏布局参数
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // 点击事件处理
        if (dismissOnTouch) {
            // Setting a click listener also makes the overlay clickable. With dismissOnTouch
            // false, no listener is set, and the overlay must be removed through dismiss.
            setOnClickListener {
                dismiss(parent)
            }
        }
        parent.addView(this)
        // 添加渐显动画
        alpha = 0f
        animate().alpha(1f).setDuration(300).start()
    }

    /**
     * 消失引导层
     */
    fun dismiss(parent: ViewGroup) {
        // Removal and the callback wait until the 200 ms fade-out ends. The parent passed here
        // should be the same one that was given to show.
        animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    parent.removeView(this@GuideOverlayView)
                    onDismiss?.invoke()
                }
            })
            .start()
    }
}
