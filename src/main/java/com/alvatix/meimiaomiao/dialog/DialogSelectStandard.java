/*
 * Bottom dialog for switching a cart item (ShopCartExchangeGood) to another specification.
 * onCreate binds the views through ButterKnife and creates an ExchangeGoodStandardAdapter over the
 * shared datas list. setProduct then fills the header and posts the product id to the standards
 * endpoint; its success callback refills datas and preselects the entry whose searchProductId
 * matches the product. Tapping a spec runs the adapter callback, which enables or disables confirm
 * by comparing stock with the cart amount. Confirm passes the selected spec's fields to
 * onStandardConfirmListener, and every close goes through the overridden dismiss, which slides the
 * panel down first.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.IdentificationActivity1;
import com.alvatix.meimiaomiao.adapter.ExchangeGoodStandardAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.ShopCartExchangeGood;
import com.alvatix.meimiaomiao.entity.SpecificationDetailBean;
import com.alvatix.meimiaomiao.manager.GlideManager;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DialogSelectStandard extends Dialog implements View.OnClickListener {
    /**
     * These fields are filled by DialogSelectStandard_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null before that.
     */
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_standard)
    TextView txtStandard;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.recycler_standard)
    RecyclerView recyclerStandard;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.linearLayout)
    RelativeLayout linearLayout;
    @BindView(R.id.img_out_of_stock)
    ImageView imgOutOfStock;

    private ExchangeGoodStandardAdapter mAdapter;
    /**
     * Spec list shared with mAdapter. setProduct refills this same instance, and each entry's
     * select flag marks the current choice.
     */
    private List<SpecificationDetailBean.ListBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Supplies the header image, name and starting price, plus the cart amount used for the stock
     * check. It may be null when passed to the constructor; onCreate and the selection callback
     * both check for that.
     */
    private ShopCartExchangeGood shopCartExchangeGood;
    private onStandardConfirmListener listener;

    public DialogSelectStandard(Context context,ShopCartExchangeGood shopCartExchangeGood,onStandardConfirmListener listener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.shopCartExchangeGood = shopCartExchangeGood;
        this.listener = listener;
    }

    /**
     * Reverse of animationShow: 1000 px down over 350 ms, then the real Dialog.dismiss via super
     * so the override is not re-entered. An IllegalArgumentException from that call is caught and
     * only printed.
     */
    private void animationHide() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000).setDuration(350)
        );
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    DialogSelectStandard.super.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {

            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void animationShow() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0).setDuration(400)
        );
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        animationHide();
    }

    /**
     * Confirm scans every entry and keeps the fields of the last one flagged as selected.
     * onStandardSelected clears all other flags before setting one. An empty searchProductId means
     * no selected entry was found, so a message goes to TT.show and the dialog stays open. A null
     * listener just closes it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                {
                    String standard = "";
                    String searchProductId = "";
                    String picturePath = "";
                    double discountPrice = 0;
                    double price = 0;
                    for (SpecificationDetailBean.ListBean data : datas) {
                        if(data.isSelect()){
                            standard = data.getStandard();
                            searchProductId = data.getSearchProductId();
                            picturePath = data.getPicturePath();
                            discountPrice = data.getDiscountPrice();
                            price = data.getPrice();
                        }
                    }
                    if(TextUtils.isEmpty(searchProductId)){
                        TT.show("请选择产品规格");
                        return;
                    }
                    if(listener!=null){
                        listener.onConfirmStandard(standard,searchProductId,picturePath,discountPrice,price);
                    }
                    dismiss();
                }
                break;
            case R.id.img_cancel:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_standard);
        ButterKnife.bind(this);

        GridLayoutManager manager = new GridLayoutManager(context,2);
        recyclerStandard.setLayoutManager(manager);

        // Selection callback: clears every flag, marks datas[pos], shows that spec's name and
        // discount price in the header, and redraws the list.
        mAdapter = new ExchangeGoodStandardAdapter(context, datas, new ExchangeGoodStandardAdapter.onSelectStandardListener() {
            @Override
            public void onStandardSelected(int pos) {
                for (SpecificationDetailBean.ListBean data : datas) {
                    data.setSelect(false);
                }
                // The cart amount defaults to 0 when there is no product, so any non-negative
                // stock keeps confirm enabled.
                int amount = 0;
                if(shopCartExchangeGood!=null){
                    amount = shopCartExchangeGood.getAmount();
                }
                datas.get(pos).setSelect(true);
                txtStandard.setText("规格："+datas.get(pos).getStandard());
                txtPrice.setText("¥ "+datas.get(pos).getDiscountPrice());
                mAdapter.notifyDataSetChanged();
                // Block confirming a spec whose stock is below the cart amount
                if(datas.get(pos).getStock()<amount){
                    // For example, cart amount 3 with stock 2 shows the out-of-stock image and
                    // dims confirm to 40% alpha while disabling it; stock 3 hides the image and
                    // restores full opacity.
                    imgOutOfStock.setVisibility(View.VISIBLE);
                    btnConfirm.setEnabled(false);
                    btnConfirm.setAlpha(0.4f);
                }else {
                    imgOutOfStock.setVisibility(View.INVISIBLE);
                    btnConfirm.setEnabled(true);
                    btnConfirm.setAlpha(1f);
                }
            }
        });

        recyclerStandard.setAdapter(mAdapter);
        // The image URL is the image host base plus getPicturePath with its "{0}" placeholder
        // replaced by a size token, here 400x400.
        if(shopCartExchangeGood!=null){
            GlideManager.getInstance().loadImgError(context,"https://image.store.example/upload"+shopCartExchangeGood.getPicturePath().replace("{0}","400x400"),img,
                    R.drawable.icon_loading_text_large);
            txtName.setText(shopCartExchangeGood.getName());
            txtPrice.setText("¥ "+shopCartExchangeGood.getDiscountPrice());
        }
        imgCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            wl.dimAmount = 0.5f;
            window.setAttributes(wl);
        }
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Writes to the bound views immediately, so it must run after onCreate, that is, after the
     * first show; called earlier, those fields are still null. The header uses 200x200 images and
     * the product's discount price. The request then posts the product id with tagType "2".
     */
    public void setProduct(ShopCartExchangeGood shopCartExchangeGood) {
        this.shopCartExchangeGood = shopCartExchangeGood;
        GlideManager.getInstance().loadImgError(context,"https://image.store.example/upload"+shopCartExchangeGood.getPicturePath().replace("{0}","200x200"),img,
                R.drawable.icon_loading_text_large);
        txtName.setText(shopCartExchangeGood.getName());
        txtPrice.setText("¥ "+shopCartExchangeGood.getDiscountPrice());

        Map<String,Object> map = new HashMap<>();
        map.put("id",shopCartExchangeGood.getSearchProductId());
        map.put("tagType","2");
        OkHttpManger.getInstance().postJsonRx("https://api.store.example/api/product/getAllStandard2", new OKHttpUICallback2.ResultCallback<AppResult2<SpecificationDetailBean>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onSuccess(AppResult2<SpecificationDetailBean> response) {
                // On success with data, datas is replaced wholesale. The first entry whose
                // searchProductId equals the product's gets its image, price and spec copied into
                // the header, and the break stops at that first match.
                if(response.isSuccess()&&response.getData()!=null){
                    datas.clear();
                    datas.addAll(response.getData().getList());
                    // Preselect the spec matching the current product
                    for (SpecificationDetailBean.ListBean data : datas) {
                        if(data.getSearchProductId().equals(shopCartExchangeGood.getSearchProductId())){
                            data.setSelect(true);
                            GlideManager.getInstance().loadImgError(context,"https://image.store.example/upload"+data.getPicturePath().replace("{0}","200x200"),img,
                                    R.drawable.icon_loading_text_large);
                            txtPrice.setText("¥ "+data.getDiscountPrice());
                            txtStandard.setText("规格："+data.getStandard());
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    // On failure, datas is left unchanged. The server message, or a fallback text
                    // when it is blank, goes to TT.show; result ID 1340 also starts
                    // IdentificationActivity1 with this dialog's context.
                    String message = response.getMessage();
                    TT.show(TextUtils.isEmpty(message)?"未知错误":message);
                    if(response.getResultID() == 1340){
                        IdentificationActivity1.ActionStart(context);
                    }
                }
            }
        },map);
    }

    public interface onStandardConfirmListener{
        void onConfirmStandard(String standard,String searchProductId,String picturePath,double discountPrice,double price);
    }

    /**
     * super.show triggers onCreate on the first show, which binds linearLayout before
     * animationShow slides it up from 1000 px over 400 ms.
     */
    @Override
    public void show() {
        super.show();
        animationShow();
    }
}
