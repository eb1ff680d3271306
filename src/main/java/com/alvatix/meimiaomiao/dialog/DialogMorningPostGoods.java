/*
 * Bottom dialog that loads and lists the goods tied to a morning-post article. The host passes an
 * add-to-cart listener to the constructor and the article id to setVid. onCreate finds the views
 * by hand, builds the adapter over the products list and fetches once; later id changes refetch
 * after a 400 ms delay. getData posts to the product-list endpoint with the id in the path and
 * switches between the list and a status text, and setDatas refills the shared list in place.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.live.LiveRoom;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 早报文章的商品弹窗
 */

public class DialogMorningPostGoods extends Dialog implements
        View.OnClickListener {
    /**
     * Found with findViewById in onCreate rather than injected, so all three stay null until the
     * dialog is first shown.
     */
    LinearLayout linearLayout;
    RecyclerView recycler;
    TextView txtEmpty;

    private Context context;


    /**
     * Owned here and given to the adapter; setDatas changes its contents rather than replacing it,
     * so the adapter keeps seeing the same list.
     */
    private List<LiveRoom.ProductInfo> products = new ArrayList<>();

    private LiveGoodsAdapter mAdapter;

    private LiveGoodsAdapter.onAddCartListener listener;

    /**
     * Last id loaded or queued; setVid uses it to skip repeat requests for the same article.
     */
    private String cid;  //文章id


    public DialogMorningPostGoods(Context context, LiveGoodsAdapter.onAddCartListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.listener = listener;
    }

    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(300);
        animatorSet.playTogether(mAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogMorningPostGoods.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Slides the panel up from 1000 px over 400 ms; it is called from show after super.show() has
     * created the views.
     */
    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400);
        animatorSet.playTogether(mAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }


    /**
     * Same as dismiss here, since this class does not override dismiss; the dialog closes without
     * a slide-out.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_morningpost_goods);
        linearLayout = (LinearLayout) this.findViewById(R.id.linearlayout);
        recycler = (RecyclerView) this.findViewById(R.id.recycler);
        txtEmpty = (TextView) this.findViewById(R.id.txt_empty);

        // The adapter is built only when a listener was given; without one the recycler has no
        // adapter, and setDatas only updates products.
        if (products != null && listener != null) {
            mAdapter = new LiveGoodsAdapter(context, products, listener);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setAdapter(mAdapter);
        }

        Window window = getWindow();
        if (window != null) { // 给window 默认设置一下参数
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.5f;    // 背景灰色深度

            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
        // Fetches for an id set before the first show; if none is set yet, getData returns at once
        // and a later setVid fetches.
        getData();
    }

    /**
     * Empty ids and the current id are ignored: setVid("7") twice fetches once, and setVid("8")
     * afterwards fetches again.
     */
    public void setVid(String cid) {
        if (TextUtils.isEmpty(cid)) return;
        if (!TextUtils.isEmpty(this.cid) && TextUtils.equals(this.cid, cid)) return;
        this.cid = cid;
        // Before onCreate there is no recycler: the id is stored and onCreate fetches it.
        if (recycler != null)
            recycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 400);
    }


    /**
     * Requires onCreate to have run, since it touches recycler and txtEmpty. While loading, the
     * list is hidden and a loading text is shown; the request is sent with no body map.
     */
    private void getData() {
        if (TextUtils.isEmpty(cid)) return;
        recycler.setVisibility(View.INVISIBLE);
        txtEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setText("正在加载商品...");
        OkHttpManger.getInstance().postJsonRx("https://api.example/authapi/morningPaper/get-product-list/" + cid, new OKHttpUICallback2.ResultCallback<AppResult2<List<LiveRoom.ProductInfo>>>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<List<LiveRoom.ProductInfo>> result) {
                // A failed result or null data shows the no-goods text, and an empty list shows
                // the same; only a non-empty list makes the recycler visible and is copied in with
                // setDatas.
                if (!result.isSuccess() || result.getData() == null) {
                    recycler.setVisibility(View.INVISIBLE);
                    txtEmpty.setVisibility(View.VISIBLE);
                    txtEmpty.setText("还没有上架商品哦");
                    return;
                }
                if (result.getData() == null || result.getData().isEmpty()) {
                    recycler.setVisibility(View.INVISIBLE);
                    txtEmpty.setVisibility(View.VISIBLE);
                    txtEmpty.setText("还没有上架商品哦");
                } else {
                    recycler.setVisibility(View.VISIBLE);
                    txtEmpty.setVisibility(View.INVISIBLE);
                    setDatas(result.getData());
                }

            }

            // Neither error callback changes the views, so after a failure the loading text
            // remains.
            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void show() {
        super.show();
        animationShow();
    }

    /**
     * Returns the panel layout, or null before onCreate has found it.
     */
    public ViewGroup getRootView() {
        if (linearLayout != null) {
            return linearLayout;
        } else {
            return null;
        }
    }

    /**
     * Clears and refills the shared list, then redraws if the adapter exists; products is
     * initialised at declaration and never reassigned in the shown code.
     */
    public void setDatas(List<LiveRoom.ProductInfo> data) {
        if (products != null) {
            products.clear();
            products.addAll(data);
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }

    }
}
