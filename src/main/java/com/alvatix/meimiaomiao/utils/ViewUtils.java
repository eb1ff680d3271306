/*
 * Two static helpers that show a centred, modal confirm popup over an activity, both built from
 * the same popup layout. Each dims the activity's screen through ScreenDarkenAndLight before
 * showing, then restores it when the popup closes. The first helper puts a phone number in the
 * title and opens the dialer on confirm. The second shows a fixed prompt with an extra info line
 * and opens IdentificationActivity on confirm.
 */
package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.IdentificationActivity;

public class ViewUtils {

    /**
     * 设置简单的单标题，双按钮
     */
    public static void showPopupWindow(Activity activity, String serviceCenter) {
        // Darkening comes first. Each button calls screenLight after dismiss, and the dismiss
        // listener calls it too, so screenLight runs twice on a button close and once on any other
        // dismissal.
        ScreenDarkenAndLight.screenDarken(activity);
        final View viewDes;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_service_center_contact_us, null);
        TextView title = contentView.findViewById(R.id.tv_popup_general_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_popup_general_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_popup_general_sure);
        title.setText(serviceCenter);
        tvCancel.setText(R.string.cancel);

        // Passing focusable=true gives the popup key focus, so the back key dismisses it. Both
        // sizes wrap the layout's content.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A freshly inflated, unattached layout is passed only as the parent argument for
        // showAtLocation. Zero offsets keep the popup exactly centred.
        viewDes = LayoutInflater.from(activity).inflate(R.layout.activity_service_center, null);
        popupWindow.showAtLocation(viewDes, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(activity);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ScreenDarkenAndLight.screenLight(activity);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // serviceCenter serves as both the title text and the number, so it must be
                // dialable as written. ACTION_DIAL only opens the dialer with the number filled in
                // and places no call.
                Uri data = Uri.parse("tel:" + serviceCenter);
                activity.startActivity(new Intent(Intent.ACTION_DIAL, data));
                popupWindow.dismiss();
                ScreenDarkenAndLight.screenLight(activity);
            }
        });

    }

    /**
     * 设置实名认证弹窗
     */
    public static void showPopupWindow_identification(Activity activity) {
        ScreenDarkenAndLight.screenDarken(activity);
        final View viewDes;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_service_center_contact_us, null);
        TextView title = contentView.findViewById(R.id.tv_popup_general_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_popup_general_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_popup_general_sure);
        // Only this variant makes tv_info visible; showPopupWindow leaves it at whatever
        // visibility the layout declares.
        TextView tv_info = contentView.findViewById(R.id.tv_info);
        tv_info.setVisibility(View.VISIBLE);
        tvSure.setText("去申请");
        title.setText("需申请验证才可查看价格及购买");
        // SP units keep the 15-point title scaled with the user's font-size setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        tvCancel.setText(R.string.cancel);

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        viewDes = LayoutInflater.from(activity).inflate(R.layout.activity_service_center, null);
        popupWindow.showAtLocation(viewDes, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenDarkenAndLight.screenLight(activity);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ScreenDarkenAndLight.screenLight(activity);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, IdentificationActivity.class);
                // The quoted '0' selects the char overload of putExtra, so the receiver has to
                // read it with getCharExtra, not as a String or int.
                intent.putExtra("authType", '0');
                activity.startActivity(intent);
                popupWindow.dismiss();
                ScreenDarkenAndLight.screenLight(activity);
            }
        });

    }
}
