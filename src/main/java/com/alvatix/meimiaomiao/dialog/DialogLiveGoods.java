/*
 * A bottom-anchored dialog that lists a live room's products and claimable coupons, loaded from
 * the server for the stored cid each time it is shown. show() puts the views into a loading state
 * and calls getData. Its success callback fills the coupon list through setCoupon, and fills both
 * the product cache infoList and the displayed list through setDatas. Tapping a coupon records its
 * position and posts a claim request in takeCoupon. The search box filters infoList on each text
 * change, and the back button restores the full list. Both adapters are built over the dialog's
 * own lists, so every update mutates those lists in place and then notifies the adapter.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity;
import com.alvatix.meimiaomiao.adapter.LiveCouponAdapter;
import com.alvatix.meimiaomiao.adapter.LiveGoodsAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.constants.ContainerEnum;
import com.alvatix.meimiaomiao.entity.LiveCouponProduct;
import com.alvatix.meimiaomiao.live.LiveRoom;
import com.alvatix.meimiaomiao.utils.LumberUtils;
import com.alvatix.meimiaomiao.utils.ViewExtKt;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DialogLiveGoods extends Dialog {

    private Context context;
    private String cid;
    private LiveGoodsAdapter mAdapter;
    private LiveCouponAdapter couponAdapter;
    /**
     * List backing mAdapter; setDatas replaces its contents in place so the adapter keeps seeing
     * the same list object.
     */
    private List<LiveRoom.ProductInfo> products = new ArrayList<>();
    /**
     * List backing couponAdapter; setCoupon refills it in place for the same reason.
     */
    private List<LiveCouponProduct.CouponBean> coupons = new ArrayList<>();
    /**
     * Unfiltered products from the last successful load; search filters this list and the back
     * button shows it again.
     */
    private ArrayList<LiveRoom.ProductInfo> infoList = new ArrayList<>();
    private LiveGoodsAdapter.onAddCartListener listener;
    /**
     * Index into coupons of the last tapped coupon; takeCoupon checks it is within bounds before
     * reading it.
     */
    private int mSelectCouponPosition = 0;
    private boolean initSearch = true;
    ConstraintLayout linearLayout;
    RecyclerView recycler, recyclerCoupon;
    TextView txtEmpty, tvCartNum, ivCart, ivOrder;
    FrameLayout empty;
    MaterialButton btClear;
    MaterialButton btSearch;
    TextInputEditText editText;
    FrameLayout frameTips;
    MaterialButton btBack;
    MaterialButton btFrame;
    Group groupSearch;

    /**
     * cid is the key getData sends; when it is null or empty, getData returns without a request.
     * listener is handed to the product adapter.
     */
    public DialogLiveGoods(Context mContext, LiveGoodsAdapter.onAddCartListener mListener,String cid) {
        super(mContext, R.style.bottomSheetDialogStyle);
        this.context = mContext;
        this.listener = mListener;
        this.cid = cid;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_goods);
        linearLayout = findViewById(R.id.linearlayout);
        recycler = findViewById(R.id.recycler);
        recyclerCoupon = findViewById(R.id.recycler_coupon);
        txtEmpty = findViewById(R.id.txt_empty);
        tvCartNum = findViewById(R.id.tv_cart_number);
        ivCart = findViewById(R.id.iv_cart);
        ivOrder = findViewById(R.id.iv_order);
        btClear = findViewById(R.id.bt_clear);
        btSearch = findViewById(R.id.bt_search);
        editText = findViewById(R.id.input_edit);
        frameTips = findViewById(R.id.frame_tips);
        btBack = findViewById(R.id.bt_back);
        btFrame = findViewById(R.id.button_frame);
        groupSearch = findViewById(R.id.group_search);
        empty = findViewById(R.id.empty);

        // The adapters are created here, so setDatas or setCoupon calls made before onCreate only
        // fill the lists. The adapters then start from that filled data.
        if (coupons != null) {
            couponAdapter = new LiveCouponAdapter(context, coupons, new LiveCouponAdapter.onCouponSelectListener() {
                @Override
                public void onSelectCoupon(int position) {
                    mSelectCouponPosition = position;
                    takeCoupon();
                }
            });
            recyclerCoupon.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            recyclerCoupon.setAdapter(couponAdapter);
        }
        // Without a listener no product adapter is attached, and setDatas then only updates the
        // products list.
        if (products != null && listener != null) {
            mAdapter = new LiveGoodsAdapter(context, products, listener);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setAdapter(mAdapter);
        }

        // Full width, height wrapped to content, pinned to the bottom, and no dimming of the
        // screen behind.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);

        tvCartNum.setOnClickListener(v -> {
            ContainerActivity.Companion.startActivity(context, ContainerEnum.TROLLEY.getContainerEnum(), true);
        });
        ivCart.setOnClickListener(v -> {
            ContainerActivity.Companion.startActivity(context, ContainerEnum.TROLLEY.getContainerEnum(), true);
        });
        ivOrder.setOnClickListener(v -> {
            MyOrderActivity.Companion.startActivity(context, 0);
        });
        btClear.setOnClickListener(v -> {
            editText.setText("");
        });
        // Clearing the text runs the watcher's empty branch, which shows an empty list.
        // setDatas(infoList) must come after it to bring back the full product list.
        btBack.setOnClickListener(v -> {
            groupSearch.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            editText.setText("");
            ViewExtKt.hideSoftInput(editText);
            setDatas(infoList);
        });
        btSearch.setOnClickListener(v -> {
            ViewExtKt.hideSoftInput(editText);
        });
        // Clearing the text here also empties the displayed list until the user types a query.
        frameTips.setOnClickListener(v -> {
            groupSearch.setVisibility(View.VISIBLE);
            ViewExtKt.showSoftInput(editText);
            editText.setText("");
        });
        btFrame.setOnClickListener(v -> {
            groupSearch.setVisibility(View.VISIBLE);
            ViewExtKt.showSoftInput(editText);
            editText.setText("");
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows no products rather than all of them; the full list returns
                // only through the back button.
                if (s.toString().isEmpty()) {
                    empty.setVisibility(View.GONE);
                    setDatas(new ArrayList<>());
                    btClear.setVisibility(View.GONE);
                } else {
                    btClear.setVisibility(View.VISIBLE);
                    // Results come from filtering infoList with the typed text. When zero products
                    // match, the empty view is shown and the list is cleared.
                    List<LiveRoom.ProductInfo> data = LumberUtils.INSTANCE.livesGoods(context, s.toString(), infoList);
                    if (data.isEmpty()) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    setDatas(data);
                }

            }
        });

        // Returning true consumes every editor action, so the keyboard's action key only hides the
        // keyboard.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            ViewExtKt.hideSoftInput(editText);
            return true;
        });


    }

    /**
     * Posts the selected coupon's id under the key "id". On success that coupon object is flagged
     * as taken; on failure the server message is shown as a toast. Both error callbacks do
     * nothing, so network failures leave the list unchanged.
     */
    private void takeCoupon() {
        if (mSelectCouponPosition >= 0 && mSelectCouponPosition < coupons.size()) {
            final LiveCouponProduct.CouponBean coupon = coupons.get(mSelectCouponPosition);
            long id = coupon.getId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/user/takeCoupon", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onSuccess(AppResult2<String> result) {
                            if (result.isSuccess()) {
                                // Marks the coupon that was requested and redraws its current
                                // row, if it is still listed.
                                coupon.setIsGet(true);
                                int pos = coupons.indexOf(coupon);
                                if (couponAdapter != null && pos >= 0) {
                                    couponAdapter.notifyItemChanged(pos);
                                }
                            } else {
                                // A failed result with a null message produces no toast.
                                if (result.getMessage() != null) {
                                    TT.show(result.getMessage());
                                }
                            }
                        }
                    },
                    map);
        }
    }

    /**
     * Loads coupons and products for cid in a single request and switches the views between
     * loading, filled and empty states.
     */
    private void getData() {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        // Loading state: both lists are hidden but keep their space, and the loading text is shown
        // in txtEmpty.
        recyclerCoupon.setVisibility(View.INVISIBLE);
        recycler.setVisibility(View.INVISIBLE);
        txtEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setText("正在加载购物车...");
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        OkHttpManger.getInstance().postJsonRx("https://service.shop.example/authapi/live-streaming/getCoupon", new OKHttpUICallback2.ResultCallback<AppResult2<LiveCouponProduct>>() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(AppResult2<LiveCouponProduct> result) {
                        // The coupon row and the product list are decided separately. Coupons
                        // present makes the row visible; no coupons removes it with GONE.
                        if (result.isSuccess() && result.getData() != null) {
                            if (result.getData().getTag() != null && !result.getData().getTag().isEmpty()) {
                                recyclerCoupon.setVisibility(View.VISIBLE);
                                setCoupon(result.getData().getTag());
                            } else {
                                recyclerCoupon.setVisibility(View.GONE);
                            }
                            // infoList is cleared before it is refilled, so reloading on every
                            // show does not append duplicates. When no products come back it stays
                            // empty, and any search then finds nothing.
                            infoList.clear();
                            if (result.getData().getProduct() != null && !result.getData().getProduct().isEmpty()) {
                                recycler.setVisibility(View.VISIBLE);
                                txtEmpty.setVisibility(View.INVISIBLE);
                                infoList.addAll(result.getData().getProduct());
                                setDatas(result.getData().getProduct());
                            } else {
                                recycler.setVisibility(View.INVISIBLE);
                                txtEmpty.setVisibility(View.VISIBLE);
                                txtEmpty.setText("主播还没有上架商品哦");
                            }
                        } else {
                            // A failed or data-less result shows the same text as a room with no
                            // products.
                            recyclerCoupon.setVisibility(View.INVISIBLE);
                            recycler.setVisibility(View.INVISIBLE);
                            txtEmpty.setVisibility(View.VISIBLE);
                            txtEmpty.setText("主播还没有上架商品哦");
                        }
                    }
                },
                map);
    }

    /**
     * Replaces the displayed products with data. data must be a different list from products,
     * because the clear would empty it before the copy.
     */
    public void setDatas(List<LiveRoom.ProductInfo> data) {
        if (products != null) {
            products.clear();
            products.addAll(data);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the coupons in place. A tap index recorded before a refresh may now point at a
     * different coupon; the coupon object is captured before the request is sent.
     */
    public void setCoupon(List<LiveCouponProduct.CouponBean> data) {
        if (coupons != null) {
            coupons.clear();
            coupons.addAll(data);
            if (couponAdapter != null) {
                couponAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Slides the root view from 1000 px below its place up to 0 over 400 ms, then loads data when
     * the animation ends.
     */
    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorOpen = ObjectAnimator.ofFloat(linearLayout, "translationY", 1000f, 0f).setDuration(400);
        animatorSet.playTogether(animatorOpen);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getData();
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
     * super.show() runs onCreate on first display, so the views exist before their visibility is
     * set here. Every show triggers a fresh load.
     */
    @Override
    public void show() {
        super.show();
        recyclerCoupon.setVisibility(View.INVISIBLE);
        recycler.setVisibility(View.INVISIBLE);
        txtEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setText("正在加载购物车...");
        getData();
    }

    /**
     * Returns the root layout, or null before onCreate has bound it.
     */
    public ViewGroup getRootView() {
        if (linearLayout != null) {
            return linearLayout;
        } else {
            return null;
        }
    }

    /**
     * performClick runs the clear and back handlers, so the search box is reset and the full list
     * is restored for the next opening. This depends on the views bound in onCreate.
     */
    @Override
    public void dismiss() {
        btClear.performClick();
        btBack.performClick();
        super.dismiss();
    }

    /**
     * Closes the dialog without resetting the search state.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }

    /**
     * Values above 99 are capped, for example 120 shows "99+" while 5 shows "5"; zero and negative
     * numbers are shown as given.
     */
    public void setCartNum(int num) {
        if (num > 99) {
            tvCartNum.setText("99+");
        } else {
            tvCartNum.setText(num + "");
        }
    }
}
