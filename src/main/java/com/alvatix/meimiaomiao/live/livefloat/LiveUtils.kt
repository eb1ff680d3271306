package com.alvatix.meimiaomiao.live.livefloat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * The floating live window: when the user leaves a live room while it plays, the room hands its
 * player view to [initLive], which shows it in a small window over other apps (this needs the
 * overlay permission that [DialogPermission] asks for); tapping the window brings the room back.
 * [remove] takes the window down again (the room then takes its view back).
 *
 * [isInit] is true once the floating window has been set up in this run (or the user was told
 * about it), so that the permission dialog is not shown again.
 */
object LiveUtils {

    var isInit: Boolean = false

    private var floatLayout: FrameLayout? = null
    private var windowManager: WindowManager? = null

    /**
     * Moves [playerView] into the floating window, 16:9 for a landscape room ([horizontal]) and
     * 9:16 otherwise. Without the overlay permission nothing happens and the view stays where it
     * is.
     */
    @JvmStatic
    fun initLive(activity: Activity, playerView: View, horizontal: Boolean) {
        if (!Settings.canDrawOverlays(activity)) return
        // Any earlier floating window comes down first, so at most one is shown.
        remove(activity)
        val wm = activity.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val width: Int
        val height: Int
        if (horizontal) {
            // Example with a 1080 px wide screen: landscape is 540 × 303, portrait is 360 × 640.
            width = screenWidth / 2
            height = width * 9 / 16
        } else {
            width = screenWidth / 3
            height = width * 16 / 9
        }
        // Built on the application context so the window can outlive the activity it came from.
        val layout = FrameLayout(activity.applicationContext)
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        layout.addView(playerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Only the class is kept, not the activity, so the window does not hold the room activity.
        val roomClass = activity.javaClass
        layout.setOnClickListener {
            // Back to the room the window came from, as it was left.
            val intent = Intent(it.context, roomClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            it.context.startActivity(intent)
        }
        val params = WindowManager.LayoutParams().apply {
            // From Android O on, overlay windows must use TYPE_APPLICATION_OVERLAY. Before that
            // TYPE_PHONE is used.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            // FLAG_NOT_FOCUSABLE leaves key input to whatever is underneath.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            gravity = Gravity.END or Gravity.BOTTOM
            this.width = width
            this.height = height
            // With bottom gravity this lifts the window from the bottom edge. Example: a 1080 px
            // wide screen gives 270 px.
            y = screenWidth / 4
        }
        wm.addView(layout, params)
        floatLayout = layout
        windowManager = wm
        isInit = true
    }

    /**
     * Takes the floating window down, if one is shown. The player view stays inside it, so the
     * caller removes it from its parent before putting it back in the room.
     */
    @JvmStatic
    fun remove(activity: Activity) {
        val layout = floatLayout ?: return
        val wm = windowManager
        // The fields are cleared before the view is removed, so a second call returns at once.
        floatLayout = null
        windowManager = null
        layout.setOnClickListener(null)
        // removeViewImmediate throws for a view that is not attached, for example after the window
        // has already gone.
        if (wm != null && layout.isAttachedToWindow) {
            wm.removeViewImmediate(layout)
        }
    }
}
