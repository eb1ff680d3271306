/*
 * Configurable two-line confirm popup. A Builder collects gravity, x/y offsets, titles and color
 * resource ids, and build() copies them into a new instance. The caller then registers a
 * SureListener and calls showHasFoucesPopup. That method dims the screen, inflates the popup,
 * binds texts, colors and clicks through listenerContentView, shows the popup at the configured
 * gravity and offset, and restores brightness on dismiss. darkenBg is a separate static helper
 * that dims by lowering the activity window's alpha.
 */
package com.alvatix.meimiaomiao.utils.popuputils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvatix.meimiaomiao.utils.ScreenDarkenAndLight;

/**
 * Holds the settings for a two-line confirm popup; the Builder values are copied in by the
 * constructor, and titleTwo is still replaced by fixed text when the popup is shown.
 */
public class TwoTitleUtils {
    private String titleOne, titleTwo;
    /**
     * provityX and provityY are the x/y offsets handed to showAtLocation, relative to gravity. The
     * two colors hold color resource ids, not ARGB values, because they are resolved through
     * ContextCompat.getColor.
     */
    private int gravity, provityX, provityY, titleOneColor, cancelAndSureColor;
    /**
     * The sure-button click calls this directly, so setOnSureListener must run before the user can
     * tap confirm.
     */
    private SureListener sureListener;

    /**
     * 变量初始化,popup默认居中，x、y轴向无偏移
     *
     * @param builder 配置
     */
    public TwoTitleUtils(Builder builder) {
        // Gravity falls back to CENTER when the builder leaves it unset; a color of 0 later means
        // "leave the layout color".
        gravity = builder.gravity != 0 ? builder.gravity : Gravity.CENTER;
        provityX = builder.provityX;
        provityY = builder.provityY;
        titleOneColor = builder.titleOneColor;
        cancelAndSureColor = builder.cancelAndSureColor;
        titleOne = builder.titleOne;
        titleTwo = builder.titleTwo;
    }

    /**
     * 背景变暗
     *
     * @param activity
     */
    public static void darkenBg(final Activity activity, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // While the popup is open, the whole activity window is drawn at 70% opacity.
        params.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        // PopupWindow keeps only one dismiss listener, so this replaces any listener set earlier
        // and is itself replaced by any set later.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Any setter left uncalled keeps its field at 0 or null; the constructor then treats gravity 0
     * as CENTER and color 0 as "no override".
     */
    public static class Builder {
        private int gravity, provityX, provityY, titleOneColor, cancelAndSureColor;
        private String titleOne, titleTwo;

        public Builder() {
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder provityX(int provityX) {
            this.provityX = provityX;
            return this;
        }

        public Builder provityY(int provityY) {
            this.provityY = provityY;
            return this;
        }

        public Builder setTitleOne(String titleOne) {
            this.titleOne = titleOne;
            return this;
        }

        public Builder setTitleTwo(String titleTwo) {
            this.titleTwo = titleTwo;
            return this;
        }

        /**
         * Pass a color resource id such as R.color.x. For example, 0xFF000000 would be looked up
         * as a resource id rather than used as black.
         */
        public Builder setTitleColor(int titleOneColor) {
            this.titleOneColor = titleOneColor;
            return this;
        }

        public Builder setBtnColor(int cancelAndSureColor) {
            this.cancelAndSureColor = cancelAndSureColor;
            return this;
        }

        public TwoTitleUtils build() {
            return new TwoTitleUtils(this);
        }
    }

    /**
     * 中间弹窗显示
     *
     * @param activity           上下文对象
     * @param inflater           装载布局的管理器
     * @param popupLayout        popup布局
     * @param rootLayout         当前界面含有焦点的布局(如果是dialog,则该值无效)
     * @param tvTitleOne         标题一的id
     * @param tvTitleTwo         标题二的id
     * @param tvTitleThreeCancel 取消按钮的id
     * @param tvTitleFourSure    确定按钮的id
     */
    public void showHasFoucesPopup(final Activity activity, final LayoutInflater inflater, int popupLayout, int rootLayout,
                                   int tvTitleOne, int tvTitleTwo, int tvTitleThreeCancel, int tvTitleFourSure) {
        // The dim is restored only by the dismiss listener set below, so every exit path has to go
        // through dismiss().
        ScreenDarkenAndLight.screenDarken(activity);
        int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        View popupView = inflater.inflate(popupLayout, null);
        // With focusable=true the popup takes key focus, so the back key dismisses it.
        final PopupWindow popup = new PopupWindow(popupView, popupWidth, popupHeight, true);
        //监听绑定
        listenerContentView(popupView, popup, tvTitleOne, tvTitleTwo, tvTitleThreeCancel, tvTitleFourSure, activity);
        //入口
        View rootView = inflater.inflate(rootLayout, null);
        // rootView is a newly inflated, unattached copy of rootLayout, used only as
        // showAtLocation's parent. Position comes from gravity plus the offsets, for example
        // CENTER with 0,0 for a plain centred dialog.
        popup.showAtLocation(rootView, gravity, provityX, provityY);
        // This listener is set after showing and restores brightness on every dismissal, including
        // the cancel button's.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(activity);
            }
        });
    }

    /**
     * 布局的使用
     *
     * @param contentView
     * @param titlePopup
     * @param activity
     */
    private void listenerContentView(View contentView, final PopupWindow titlePopup,
                                     int titleOneId, int titleTwoId, int cancelId, int sureId, Activity activity) {
        TextView tv1, tv2, tv3Cancel, tv4Sure;
        tv1 = contentView.findViewById(titleOneId);
        tv2 = contentView.findViewById(titleTwoId);
        tv3Cancel = contentView.findViewById(cancelId);
        tv4Sure = contentView.findViewById(sureId);
        // A null or empty titleOne leaves the text defined in the layout.
        if (!TextUtils.isEmpty(titleOne))
            tv1.setText(titleOne);
        titleTwo = "是否退出该账号";
        tv2.setText(titleTwo);
        // A nonzero id is resolved to an actual color for the current theme before it is applied.
        if (titleOneColor != 0)
            tv1.setTextColor(ContextCompat.getColor(activity, titleOneColor));
        if (cancelAndSureColor != 0){
            tv3Cancel.setTextColor(ContextCompat.getColor(activity, cancelAndSureColor));
            tv4Sure.setTextColor(ContextCompat.getColor(activity, cancelAndSureColor));
        }
        // Cancel only dismisses; screen brightness comes back through the dismiss listener.
        tv3Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titlePopup.dismiss();
            }
        });
        // Confirm does not close the popup itself. The listener receives the popup and decides
        // when to dismiss it, for example after the account logout succeeds.
        tv4Sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureListener.listenerSure(titlePopup);
            }
        });
    }

    //接口回调
    public interface SureListener {
        /**
         * Receives the open popup, so the implementer owns dismissing it.
         */
        void listenerSure(PopupWindow popupWindow);
    }

    public void setOnSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }
}
