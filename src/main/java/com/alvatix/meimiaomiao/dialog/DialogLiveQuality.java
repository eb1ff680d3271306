/*
 * A bottom-anchored dialog that lets the viewer choose a live-stream quality. The caller passes a
 * cid to setData, which posts it to a transcoding endpoint. The response map is searched for the
 * key that matches the orientation given to the constructor, and that entry's list fills the tag
 * layout. Tapping a tag shows a centred toast and passes the tag's address and resolution to the
 * listener set with setAddressClick. The tag layout field is filled by the binding in onCreate,
 * which runs when the dialog is first shown, so the response handler relies on the dialog having
 * been shown.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.LiveQualityBean;
import com.alvatix.meimiaomiao.live.TagLiveQualityAdapter;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class DialogLiveQuality extends Dialog implements View.OnClickListener {


    /**
     * The Context passed in, used by the response handler to build the adapter and the toast.
     */
    private Context mContext;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tfl_live_quality)
    TagFlowLayout tagFlowLayout;
    /**
     * Selects which response key is used: true picks "horizontalScreen" and false picks
     * "verticalScreen".
     */
    private boolean horizontalScreen;
    /**
     * The receiver of the chosen stream. It stays null until setAddressClick is called, and while
     * it is null a tag tap only shows the toast.
     */
    private CheckLiveAddress liveAddress;
    private int position;

    public DialogLiveQuality(@NonNull Context context, boolean horizontalScreen) {
        super(context, R.style.mydialog);
        this.mContext = context;
        this.horizontalScreen = horizontalScreen;
    }

    @Override
    public void show() {
        super.show();
        // super.show comes first because on the first show it runs onCreate, which binds
        // linearlayout before the animation targets it.
        animationShow();
    }

    private void animationShow() {
        AnimatorSet set = new AnimatorSet();

        // Moves the panel from 1000 pixels below its laid-out position up to 0 over 400 ms, so it
        // slides in from the bottom edge.
        ObjectAnimator tv_animator = ObjectAnimator.ofFloat(linearlayout, "translationY", 1000f, 0f).setDuration(400);


        set.playTogether(tv_animator);
        set.start();
        // The listener is attached after start. The end callback still arrives when the 400 ms run
        // finishes, but the start callback has already been dispatched.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                getData();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Closes the dialog through Dialog.dismiss without any closing animation.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_quality);
        // Binding must follow setContentView so that the two ids can be found in the window's
        // content.
        ButterKnife.bind(this);
        // Full width, content height, pinned to the bottom and dimming the screen behind by half,
        // which gives a bottom-sheet look.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
        this.setCanceledOnTouchOutside(true);

    }

    private void getData() {


    }

    /**
     * Sends {"cid": cid} as JSON. The reply wraps a map from an orientation key to that
     * orientation's list of qualities.
     */
    private void getRealTimeTranscoding(String cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live-streaming/realTimeTranscoding", new OKHttpUICallback2.ResultCallback<AppResult2<HashMap<String, ArrayList<LiveQualityBean>>>>() {
            @Override
            public void onError(Call call, Exception e) {
                // Transport failures show the network-error toast, while the Throwable variant
                // below only logs.
                Log.d("####", e.toString());
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("####", e.toString());
            }

            @Override
            public void onSuccess(AppResult2<HashMap<String, ArrayList<LiveQualityBean>>> response) {
                Set<Map.Entry<String, ArrayList<LiveQualityBean>>> entrySet = response.getData().entrySet();
                for (Map.Entry<String, ArrayList<LiveQualityBean>> entry : entrySet) {
                    // Each entry's key is compared with the orientation key, and a match replaces
                    // the tag layout's adapter and tap listener.
                    if (entry.getKey().equals(horizontalScreen ? "horizontalScreen" : "verticalScreen")) {
                        ArrayList<LiveQualityBean> value = entry.getValue();
                        // The matched list is captured by the tap handler, so the tapped position
                        // indexes the same list the tags were built from.
                        TagLiveQualityAdapter adapter = new TagLiveQualityAdapter(value, mContext);
                        tagFlowLayout.setAdapter(adapter);
                        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {

                                // Tapping the second tag (position 1) reads value.get(1) for both
                                // the toast text and the values passed to the listener.
                                String text = String.format("已切换至%s", value.get(position).getResolvingPower());
                                Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                if (liveAddress != null) {
                                    liveAddress.address(value.get(position).getAddress(), value.get(position).getResolvingPower());
                                }
                                return false;
                            }
                        });
                    }

                }
            }
        }, map);
    }

    @Override
    public void onClick(View view) {


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each call sends a new request, and a successful reply re-sets the adapter.
     */
    public void setData(String cid) {
        this.getRealTimeTranscoding(cid);

    }

    /**
     * activity与弹窗交互
     */
    public void setAddressClick(CheckLiveAddress liveAddress) {
        this.liveAddress = liveAddress;
    }

    /**
     * Implemented by the host: address is the selected stream's address and resolution is its
     * resolving-power label.
     */
    public interface CheckLiveAddress {
        void address(String address, String resolution);
    }
}
