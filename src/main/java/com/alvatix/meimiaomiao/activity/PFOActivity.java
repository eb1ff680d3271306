/*
 * Shows an order that a friend is asked to pay for and shares a payment-request link to a WeChat
 * chat. onCreate reads the price, order number, optional presell status and mixed-pay flag from
 * the launching Intent. It parses the order JSON into PFOOrderInfo for its key, total and goods,
 * and on a non-positive price, empty data or a parse failure it opens the order list and finishes.
 * The goods fill a list, and the first product picture loads in the background into bitmap.
 * shareOrder later compresses that bitmap into the message thumbnail, or the app icon if bitmap is
 * still null.
 */
package com.alvatix.meimiaomiao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.order.MyOrderActivity;
import com.alvatix.meimiaomiao.adapter.PFOProductAdapter;
import com.alvatix.meimiaomiao.base.BaseVideoActivity;
import com.alvatix.meimiaomiao.entity.PFOOrderInfo;
import com.alvatix.meimiaomiao.utils.FastClickUtil;
import com.alvatix.meimiaomiao.utils.ToothUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过微信分享订单，请好友代付
 */
public class PFOActivity extends BaseVideoActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.btn_order_center)
    TextView btnOrderCenter;
    @BindView(R.id.txt_tip)
    TextView txtTip;
    @BindView(R.id.txt_price)
    TextView txtPrice;

    private PFOProductAdapter mAdapter;
    private List<PFOOrderInfo.GoodsBean> goods = new ArrayList<>();
    /**
     * Starts as the Intent price, then is replaced by the parsed order total. originalPrePrice
     * keeps the Intent value for the presell display.
     */
    private double orderPrice;
    private String orderNo;
    private String orderInfo;
    private String orderKey;
    private boolean mixFlag;//是否混合支付
    /**
     * Stays -1 when the screen is launched through the overload without a presell status, which
     * skips the presell price override in onCreate.
     */
    private int presellStatus = -1;//判断是否预售商品
    private double originalPrePrice = 0.00;//传入的支付价格

    /**
     * @param price 此次支付的价格
     * @param orderData 这些商品的描述信息
     * @param orderNo 订单号
     */
    public static void ActionStart(Context context, double price, String orderData, String orderNo, boolean mixFlag) {
        // Omits PAY_PRESELL_RESULT, so onCreate reads presellStatus as -1 and shows the parsed
        // order total.
        Intent intent = new Intent(context, PFOActivity.class);
        intent.putExtra("PRICE", price);
        intent.putExtra("ORDER_DATA", orderData);
        intent.putExtra("ORDER_ID", orderNo);
        intent.putExtra("intent_boolean", mixFlag);
        context.startActivity(intent);
    }

    /**
     * Created and registered in onCreate only after every early return has been passed; shareOrder
     * dereferences it without a check.
     */
    IWXAPI mWXApi;
    /**
     * Filled asynchronously by the Glide target. It stays null if there are no goods, the first
     * picture path is empty, or loading has not finished when the user shares.
     */
    Bitmap bitmap = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PFOActivity.this.onBackPressed();
            }
        });
        // A missing PRICE extra defaults to 0.00, which leads into the no-payment branch below.
        orderPrice = getIntent().getDoubleExtra("PRICE", 0.00);
        orderNo = getIntent().getStringExtra("ORDER_ID");
        presellStatus = getIntent().getIntExtra("PAY_PRESELL_RESULT", -1);
        mixFlag = getIntent().getBooleanExtra("intent_boolean", false);
        originalPrePrice = orderPrice;
        // A zero or negative amount means there is nothing to pay. The user is sent to the order
        // list and this screen closes, and return skips the rest of setup.
        if (orderPrice <= 0) {
            toast("订单无需支付");
            MyOrderActivity.Companion.startActivity(this, 0);
            finish();
            return;
        }
        orderInfo = getIntent().getStringExtra("ORDER_DATA");
        if (TextUtils.isEmpty(orderInfo)) {
            toast("订单信息为空");
            MyOrderActivity.Companion.startActivity(this, 0);
            finish();
            return;
        }
        // A JSON error, a null result from parseObject (which makes info.getOrderKey throw) or a
        // formatting error all land in the catch below.
        try {
            PFOOrderInfo info = JSON.parseObject(orderInfo, PFOOrderInfo.class);
            orderKey = info.getOrderKey();
            orderPrice = info.getTotalPrice();
            String twoPrice = ToothUtil.getTwoPrice(orderPrice);
            // If getTwoPrice returns "128.50", the length 6 is greater than 3, so "128" is wrapped
            // in two big tags and the last three characters ".50" stay normal size. A string of
            // three characters or fewer is enlarged whole.
            if (twoPrice.length() > 3) {
                txtPrice.setText(Html.fromHtml("¥<big><big>" + twoPrice.substring(0, twoPrice.length() - 3) + "</big></big>" + twoPrice.substring(twoPrice.length() - 3)));
            } else {
                txtPrice.setText(Html.fromHtml("¥<big><big>" + twoPrice + "</big></big>"));
            }
            if (info.getGoods() != null && !info.getGoods().isEmpty()) {
                goods.addAll(info.getGoods());
            }
        } catch (Exception e) {
            toast("订单信息不存在");
            MyOrderActivity.Companion.startActivity(this, 0);
            finish();
            return;
        }

        //预售商品价格
        if (presellStatus != -1) {
            double prePrice = originalPrePrice;
            String twoPrice = ToothUtil.getTwoPrice(prePrice);
            txtPrice.setText(Html.fromHtml("¥<big><big>" + twoPrice.substring(0, twoPrice.length() - 3) + "</big></big>" + twoPrice.substring(twoPrice.length() - 3)));
        }
        // Checked after parsing because the share link cannot be built without an order key.
        if (TextUtils.isEmpty(orderKey)) {
            toast("订单信息不存在");
            MyOrderActivity.Companion.startActivity(this, 0);
            finish();
            return;
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PFOProductAdapter(this, goods);
        recycler.setAdapter(mAdapter);

        txtTip.setText(
                "1.对方需要开通微信、支付宝支付才能帮你付款，如果未开通，请重新选择好友发送；\n" +
                        "2.如果你将来退款了，钱将退还到好友的支付账户里；\n" +
                        "3.发送后对方也能看到此订单中的商品。");
        btn.setOnClickListener(this);
        btnOrderCenter.setOnClickListener(this);

        // The API is registered with the app id here so that sendReq in shareOrder can be used
        // later.
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");

        if (!goods.isEmpty()) {
            // Only the first product's picture is used, as the share thumbnail.
            String img = goods.get(0).getPicturePath();
            if (!TextUtils.isEmpty(img)) {
                // The stored path contains a {0} size placeholder, which is replaced to request a
                // 200x200 variant.
                img = img.replace("{0}", "200x200");
                Glide.with(this)
                        .asBitmap()
                        .load("https://image.shop.example/upload" + img)
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Only stored: the image is read at share time and is never shown
                                // in the UI.
                                bitmap = resource;
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both handled buttons check FastClickUtil.isFastClick first, so a repeated tap is ignored
        // before sharing or navigating.
        switch (v.getId()) {
            case R.id.btn:
                //发送好友
                if (FastClickUtil.isFastClick())return;
                shareOrder();
                break;
            case R.id.btn_order_center:
                if (FastClickUtil.isFastClick())return;
                MyOrderActivity.Companion.startActivity(this, 0);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a webpage message whose link carries orderKey, orderNo and the mixed-pay flag as 1 or
     * 0. The message is sent to a single chat (WXSceneSession).
     */
    private void shareOrder() {
        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        }
        int mixPay = mixFlag ? 1 : 0;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://m.shop.example/pleasePay/" + orderKey + "/" + orderNo+"/?isMixFlag="+mixPay;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "我在好物商城采购了一些产品，请你帮我付个款吧";
        if (!goods.isEmpty() && !TextUtils.isEmpty(goods.get(0).getProductName())) {
            msg.description = goods.get(0).getProductName();
        } else {
            msg.description = "好物商城";
        }
        // 分享时的缩略图需要压缩大小，没有商品图时使用应用图标
        msg.thumbData = compressThumb(bitmap == null
                ? BitmapFactory.decodeResource(getResources(), R.drawable.icon_app) : bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // A false result means the request could not be handed to WeChat, so the user is told
        // sharing failed.
        boolean send = mWXApi.sendReq(req);
        if (!send) {
            TT.show("分享失败，请检查微信是否正常");
        }
    }

    /**
     * Scales the bitmap to fit within 150x150 while keeping its aspect ratio, then encodes it as
     * JPEG from quality 80 down in steps of 10 while the result is over 32 KB. For example,
     * 600x400 gives ratios 0.25 and 0.375; the minimum, 0.25, yields 150x100. Qualities 80 down to
     * 20 are tried, and the last encoding is returned even if it is still over 32 KB.
     */
    private byte[] compressThumb(Bitmap bmp) {
        int originW = bmp.getWidth();
        int originH = bmp.getHeight();
        int maxSize = 150;
        float ratioW = maxSize / (float) originW;
        float ratioH = maxSize / (float) originH;
        float ratio = Math.min(ratioW, ratioH);
        int compressW = originW;
        int compressH = originH;
        if (ratio < 1.0f) {
            compressW = (int)(originW * ratio);
            compressH = (int)(originH * ratio);
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, compressW, compressH, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        byte[] data;
        do {
            baos.reset();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            data = baos.toByteArray();
            quality -= 10;
        } while (data.length > 32 * 1024 && quality > 10);
        // createScaledBitmap returns the same object when the size is unchanged, so only a new
        // copy is recycled. The caller's bitmap, possibly the Glide resource, is left intact.
        if (thumbBmp != bmp) {
            thumbBmp.recycle();
        }
        return data;
    }

    //含预售状态
    public static void ActionStart(Context context, double price, String orderData, String orderNo,
                                   int presellStatus, boolean mixFlag) {
        Intent intent = new Intent(context, PFOActivity.class);
        intent.putExtra("PRICE", price);
        intent.putExtra("ORDER_DATA", orderData);
        intent.putExtra("ORDER_ID", orderNo);
        intent.putExtra("intent_boolean", mixFlag);
        intent.putExtra("PAY_PRESELL_RESULT", presellStatus);
        context.startActivity(intent);
    }
}
