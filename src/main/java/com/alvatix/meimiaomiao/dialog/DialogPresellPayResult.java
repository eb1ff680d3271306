/*
 * Shows a centered popup after a presale deposit payment with the current tiered (ladder)
 * discount, the orders still needed for the next tier and that tier's saving, plus a share button.
 * Callers build it with an order number and call getData; the network callback decides whether to
 * show it, and the text is filled only after show, because show runs onCreate, which binds the
 * views. calculatePreDisCount picks the current and next tier and sets isHaveDis, which
 * carculateDiscount then reads. Sharing goes through DialogSocialShare to shareToWx or
 * shareToMoment, using share fields set by the same callback.
 */
package com.alvatix.meimiaomiao.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.entity.OrderDetail;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DialogPresellPayResult extends Dialog {
    private Context context;
    TextView mTvCurrentDiscount;
    TextView mTvMoreDiscount;
    TextView mTvPeopleSize;
    Button mButtonShare;
    ImageView mIvCancel;
    LinearLayout mLinearLine2;
    private String orderId;
    private OrderDetail orderDetail;
    LinearLayout linearLayout;
    private ShareItemClickListener listener;
    IWXAPI mWXApi;
    private String shareTittle;
    private String shareImg;
    private String shareDescription;
    private String shareUrl;
    /**
     * True sends to the WeChat timeline, false to a single chat; the share chooser callbacks set
     * it right before each shareToWx call.
     */
    boolean shareFrieds = true;
    /**
     * Set only by calculatePreDisCount when the order count reaches the lowest tier; nothing here
     * clears it, so it stays true for later calls on this instance.
     */
    private boolean isHaveDis = false;

    /**
     * Nothing is fetched or shown until getData is called.
     */
    public DialogPresellPayResult( Context context,String orderId) {
        super(context, R.style.mydialog);
        this.context = context;
        this.orderId = orderId;
    }

    /**
     * The dialog shows itself from the network callback, and only when the fetched order
     * qualifies.
     */
    public void getData(){
        getOrderDetail(orderId);
    }


    /**
     * 获取订单详情
     *
     * @param orderId
     */

    private void getOrderDetail(String orderId) {
        // A null or empty order number sends no request, so the dialog never appears.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Map<String, Object> orderNoMap = new HashMap<>();
        orderNoMap.put("orderNo", orderId);
        // Posts {orderNo: orderId} as JSON; both error callbacks only log, so a failed request
        // leaves the dialog hidden.
        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/getOrderDetails", new OKHttpUICallback2.ResultCallback<AppResult2<OrderDetail>>() {
            @Override
            @SuppressLint("UsingALog")
            public void onError(Throwable e) {
                Log.d("####",e.toString());
            }

            @Override
            @SuppressLint("UsingALog")
            public void onError(Call call, Exception e) {
                Log.d("####",e.toString());
            }

            @Override
            public void onSuccess(AppResult2<OrderDetail> result) {
                if (result.isSuccess() && result.getData() != null) {
                    orderDetail = result.getData();
                    orderDetail.getStatusDeposit();
                    int statusFinal = orderDetail.getStatus();
                    // The chain reads the first goods item of the first sub-order and throws if
                    // either list is empty.
                    boolean startLadderOffe = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getStartLadderOffer().equals("0");
                    // Stops before show once the host activity is finishing or destroyed, since a
                    // dialog window cannot be added to a dead activity.
                    if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                        return;
                    }
                    // Shows only when status is neither 8 nor 1 and startLadderOffer is "0"; any
                    // other order leaves the dialog hidden.
                    if(!(statusFinal==8 || statusFinal==1) && startLadderOffe ){
                        show();
                        // show has run onCreate by this point, so the text views that
                        // carculateDiscount writes are bound.
                        if (orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getStartLadderOffer().equals("0")){
                            carculateDiscount(result.getData());
                        }
                        shareTittle =  orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getProductName();
                        // The {0} placeholder in the picture path becomes 200x200 before the image
                        // host is prefixed.
                        shareImg = "https://image.shop.example/upload"+orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPicturePath().replace("{0}","200x200");
                        shareDescription = "我在优选商城发现一件预售好物！快来和我一起享受优惠吧！";
                        shareUrl = "https://m.shop.example/product/"+orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getProductId();
                    }
                }
            }
        }, orderNoMap);
    }

    /**
     * Turns the tier result into savings text. With type "0" the discount is in tenths of the
     * price: total 200, current 9 and next 8 give savings of 200 - 200*9*0.1 = 20 now and 200 -
     * 200*8*0.1 = 40 at the next tier. With type "1" it is an amount per item, so 5 with 3 items
     * gives 15.
     */
    private void carculateDiscount(OrderDetail orderDetail){
        int virtualOrder = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getVirtualOrderNum();
        double[] calculatedDis = calculatePreDisCount(virtualOrder,orderDetail);
        double preDiscount = calculatedDis[0];
        double moreOrderNum = calculatedDis[1];
        double moreDiscount = calculatedDis[2];
        String type = orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getLadderOfferType();
        // Without a ladder type no text is written.
        if(type == null){
            return;
        }
        int number = 0;
        // The item count sums amounts over the order's top-level goods list, not the sub-order
        // goods used for the tiers.
        for (OrderDetail.GoodsBean goodsBean : orderDetail.getGoods()) {
            number += goodsBean.getAmount();
        }

        double preDisPrice = 0;
        double moreDisPrice = 0;

        // Any type other than "0" or "1" leaves both savings at 0.
        if (type.equals("0")){
            preDisPrice = orderDetail.getTotalPrice() - orderDetail.getTotalPrice()*preDiscount*0.1;
            moreDisPrice = orderDetail.getTotalPrice() - orderDetail.getTotalPrice()*moreDiscount*0.1;
        }else if(type.equals("1")){
            preDisPrice = preDiscount*number;
            moreDisPrice = moreDiscount*number;
        }
        // isHaveDis was set inside calculatePreDisCount above, so that call must stay before this
        // check.
        if (isHaveDis){
            mLinearLine2.setVisibility(View.VISIBLE);
            // moreOrderNum is -1 once the top tier is reached, so the next-tier line is hidden.
            if (moreOrderNum == -1){
                mLinearLine2.setVisibility(View.GONE);
            }
            mTvCurrentDiscount.setText("当前可获得优惠"+ ToothUtil.getTwoPrice(preDisPrice)+"元");
            // Orders still needed: next threshold 50 with 30 orders shows 20.
            mTvPeopleSize.setText(((int) (moreOrderNum - virtualOrder))+"");
            mTvMoreDiscount.setText(ToothUtil.getTwoPrice(moreDisPrice)+"元");

        }else {
            // Below the first tier the current saving is shown as 0, and the next saving uses the
            // first tier's discount from index 2 of the result.
            if (type.equals("0")){
                moreDisPrice = orderDetail.getTotalPrice() - orderDetail.getTotalPrice()*moreDiscount*0.1;
            }else if(type.equals("1")){
                moreDisPrice = moreDiscount*number;
            }

            mLinearLine2.setVisibility(View.VISIBLE);
            mTvCurrentDiscount.setText("当前优惠0元");
            mTvPeopleSize.setText(((int) (moreOrderNum - virtualOrder))+"");
            mTvMoreDiscount.setText(ToothUtil.getTwoPrice(moreDisPrice)+"元");

        }
    }


    /**
     * @param orderNum        目前订单数
     * @param orderDetail
     * @return 返回包含3个元素的数组，index=0 ：当前优惠折扣 index=1:更多优惠订单个数 index:2 ：更多优惠折扣
     */
    private double[] calculatePreDisCount(int orderNum, OrderDetail orderDetail){

        // Thresholds are copied and bubble-sorted ascending so tiers can be walked in order
        // whatever order the server sends them in.
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos =  orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getLadderOfferInfos();
        int length = ladderOfferInfos.size();
        int number[] = new int[length];

        for(int i=0;i < ladderOfferInfos.size();i++){
            number[i] = ladderOfferInfos.get(i).getNum();
        }

        for(int i=0;i<length - 1;i++){
            for(int j=0;j<length-1 ;j++){
                if(number[j] > number[j + 1]){
                    int t = number[j];
                    number[j] = number[j + 1];
                    number[j+1] = t;
                }
            }
        }

        // At least one tier is required: with an empty list, number[0] throws.
        if (orderNum>=number[0]){
            isHaveDis = true;
        }

        // 10 means no discount, since type "0" then saves 200 - 200*10*0.1 = 0; -1 in moreOrderNum
        // and discount marks that no higher tier exists.
        double preDiscount = 10;
        double discount = 10;
        double moreOrderNum = -1;

        // With one tier, the buyer is either below it (it becomes the next tier) or at or above it
        // (it becomes the current tier, with no next).
        if (length==1){
            if (orderNum<number[0]){
                moreOrderNum = number[0];
                discount = getDiscountFromNum(number[0],orderDetail);
            }else {
                preDiscount = getDiscountFromNum(number[0],orderDetail);
                discount = -1;
            }
        }else {

            // With thresholds 10, 50, 100: 5 orders give next 10 and no current; 30 give current
            // 10 and next 50; 70 passes i=0 and matches [50,100) at i=1; 120 takes the top-tier
            // branch at i=0 and returns discount -1.
            for (int i=0;i<=length-2;i++){
                int startNum = number[i];
                int endNum = number[i+1];

                if (orderNum<startNum){
                    moreOrderNum = startNum;
                    discount = getDiscountFromNum(startNum,orderDetail);
                    break;
                }else if (orderNum>=startNum && orderNum<endNum){
                    preDiscount = getDiscountFromNum(startNum,orderDetail);
                    moreOrderNum = endNum;
                    discount = getDiscountFromNum(endNum,orderDetail);
                    break;
                }else {
                    // Only a count at or past the top threshold ends the loop here; otherwise the
                    // next pair is tried.
                    if (orderNum >= number[length-1]){
                        preDiscount = getDiscountFromNum(number[length-1],orderDetail);
                        discount = -1;
                        break;
                    }
                }
            }
        }
        double[] result = {preDiscount,moreOrderNum,discount};
        return result;
    }

    /**
     * Returns the discount of the first tier whose num equals the threshold, or 10 (no discount)
     * when none matches.
     */
    private double getDiscountFromNum(int number,OrderDetail orderDetail){
        List<OrderDetail.LadderOfferInfos> ladderOfferInfos =  orderDetail.getShardingPayOrder().get(0).getGoods().get(0).getPreSaleProduct().getLadderOfferInfos();
        double discount = 10;
        for (OrderDetail.LadderOfferInfos ladderOfferInfo : ladderOfferInfos) {
            if (ladderOfferInfo.getNum() == number){
                discount = ladderOfferInfo.getDiscount();
                break;
            }
        }
        return discount;
    }


    /**
     * Slides linearLayout up from 1000 px below into place over 400 ms.
     */
    private void animationShow() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(linearLayout, "translationY",
                1000, 0).setDuration(400);
        set.playTogether(transAnim);
        set.start();
    }

    /**
     * Slides linearLayout down 1000 px over 350 ms and closes the window only when the slide ends.
     */
    private void animationHide() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(linearLayout, "translationY",
                0, 1000).setDuration(350);
        set.playTogether(transAnim);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly so the window closes without going through this
                // class again.
                DialogPresellPayResult.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }



    @Override
    public void show() {
        super.show();
    }


    /**
     * Runs on the first show, binding the views that the network callback fills right after.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_presell_pay_result);
        mButtonShare = findViewById(R.id.bt_dialog_presell_pay_result_share);
        mTvCurrentDiscount = findViewById(R.id.tv_dialog_presell_pay_result_current_discount);
        mTvMoreDiscount = findViewById(R.id.tv_dialog_presell_pay_result_more_discount);
        mTvPeopleSize = findViewById(R.id.tv_dialog_presell_pay_result_people_size);
        mIvCancel = findViewById(R.id.iv_dialog_presell_pay_result_cancel);
        mLinearLine2 = findViewById(R.id.linear_dialog_presell_pay_result_line2);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.dimAmount=0.5f;
            dialogWindow.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        // shareToWx uses this handle, so sharing works only after onCreate has run.
        mWXApi  = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        shareDescription = "我在优选商城发现一件预售好物！快来和我一起享受优惠吧！";


        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens the share chooser and then closes this dialog; the chooser's callbacks keep using
        // this instance's share fields.
        mButtonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareWindow();
                dismiss();
            }
        });
    }



    /**
     * 分享至微信
     */
    private void shareToWx() {
        // Checks run in order (app installed, title, image URL), and any failure shows a toast and
        // sends nothing.
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }

        if (TextUtils.isEmpty(shareTittle)) {
            ToastUtils.showShort("分享标题为空");
            return;
        }
        if (TextUtils.isEmpty(shareImg)) {
            ToastUtils.showShort("分享图片为空");
            return;
        }
        // Loads the share image as a 100x100 bitmap for the thumbnail; the request is sent from
        // whichever callback fires.
        Glide.with(context)
                .asBitmap()
                .load(shareImg)
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // If the image fails to load, the app icon becomes the thumbnail so the
                        // share still goes out.
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = shareUrl;
                        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                        mediaMessage.title = shareTittle;
                        //描述
                        mediaMessage.description = shareDescription;
                        Bitmap bmp = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.icon_app)).getBitmap();
                        mediaMessage.setThumbImage(bmp);
                        SendMessageToWX.Req request = new SendMessageToWX.Req();
                        request.scene = shareFrieds ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        request.message = mediaMessage;
                        // The current time in milliseconds serves as the transaction id of this
                        // request.
                        request.transaction = String.valueOf(System.currentTimeMillis());
                        mWXApi.sendReq(request);
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WXWebpageObject webpageObject = new WXWebpageObject();
                        webpageObject.webpageUrl = shareUrl;
                        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                        mediaMessage.title = shareTittle;
                        //描述
                        mediaMessage.description =shareDescription;
                        mediaMessage.setThumbImage(resource);
                        SendMessageToWX.Req request = new SendMessageToWX.Req();
                        request.scene = shareFrieds ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        request.message = mediaMessage;
                        request.transaction = String.valueOf(System.currentTimeMillis());
                        mWXApi.sendReq(request);
                    }
                });
    }



    /**
     * Each chat option sets shareFrieds before calling shareToWx, so the target scene follows the
     * option just picked.
     */
    private void showShareWindow() {
        DialogSocialShare dialog = new DialogSocialShare(context, new DialogSocialShare.onShareListener() {
            @Override
            public void onShareWechat() {
                shareFrieds = false;
                shareToWx();
            }

            @Override
            public void onShareFriends() {
                shareFrieds = true;
                shareToWx();
            }

            @Override
            public void onShareDentalCircle() {
                shareToMoment();
            }
        });
        dialog.show();
    }


    /**
     * 分享至圈子动态
     */
    private void shareToMoment() {
        // Needs the search product id of the first top-level goods item and a title; if either is
        // empty, nothing opens.
        String searchProductId = orderDetail.getGoods().get(0).getSearchProductId();
        if (TextUtils.isEmpty(shareTittle) || TextUtils.isEmpty(searchProductId)) {
            return;
        }
        SocialPostMomentActivity.ActionStart(context, 4, searchProductId, shareTittle, shareImg, "");
    }
    public void setListener(ShareItemClickListener listener) {
        this.listener = listener;
    }

    public interface ShareItemClickListener {
        void onClicked();

        void needShow(int type);
    }

    /**
     * Calls Dialog.dismiss directly; this class does not override dismiss, so the result matches
     * dismiss.
     */
    public void noAnimationDismiss() {
        super.dismiss();
    }
}
