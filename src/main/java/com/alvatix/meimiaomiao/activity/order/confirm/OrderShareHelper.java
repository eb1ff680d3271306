/*
 * Shares the current order's page from the confirm screen, either through SocialPostMomentActivity
 * or to WeChat, using share fields held on CofmOrderActivity. showShareWindow opens
 * DialogSocialShare; its friends and WeChat choices set activity.shareFrieds before calling
 * shareToWx, and that flag picks the timeline or single-chat scene. The WeChat path loads shareImg
 * with Glide as a 100×100 bitmap thumbnail, and a failed load still sends the message with the app
 * icon.
 */
package com.alvatix.meimiaomiao.activity.order.confirm;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.CofmOrderActivity;
import com.alvatix.meimiaomiao.activity.SocialPostMomentActivity;
import com.alvatix.meimiaomiao.dialog.DialogSocialShare;
import com.alvatix.meimiaomiao.utils.common_utils.TT;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class OrderShareHelper {

    private final CofmOrderActivity activity;

    public OrderShareHelper(CofmOrderActivity activity) {
        this.activity = activity;
    }


    /**
     * Does nothing unless both title and link are non-empty; the 4 and the empty last argument are
     * passed as they stand.
     */
    private void shareToMoment() {
        if (!TextUtils.isEmpty(activity.shareTittle) && !TextUtils.isEmpty(activity.mLink)) {
            SocialPostMomentActivity.ActionStart(activity, 4, activity.mLink, activity.shareTittle, activity.shareImg, "");
        }
    }

    /**
     * Checks run in order: a missing WeChat app stops with a toast, then an empty title, then an
     * empty image; the image loads only when all three pass.
     */
    private void shareToWx() {
        final IWXAPI mWXApi = activity.mWXApi;

        if (!mWXApi.isWXAppInstalled()) {
            TT.show("微信未安装");
            return;
        } else if (TextUtils.isEmpty(activity.shareTittle)) {
            activity.toast("分享标题为空");
        } else if (TextUtils.isEmpty(activity.shareImg)) {
            activity.toast("分享图片为空");
        } else {
            Glide.with(activity).asBitmap().load(activity.shareImg).into(new SimpleTarget<Bitmap>(100, 100) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    WXWebpageObject webPage = new WXWebpageObject();
                    webPage.webpageUrl = activity.shareUrl;
                    WXMediaMessage msg = new WXMediaMessage(webPage);
                    msg.title = activity.shareTittle;
                    msg.description = activity.shareDescription;
                    msg.setThumbImage(resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // shareFrieds true sends to the timeline, false to a single chat, so it must
                    // be set before this method runs, as showShareWindow does.
                    req.scene = activity.shareFrieds ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    req.message = msg;
                    // The current time in milliseconds serves as this request's transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    mWXApi.sendReq(req);
                }

                // 请求图片失败时，使用默认图片
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    WXWebpageObject webPage = new WXWebpageObject();
                    webPage.webpageUrl = activity.shareUrl;
                    WXMediaMessage msg = new WXMediaMessage(webPage);
                    msg.title = activity.shareTittle;
                    msg.description = activity.shareDescription;
                    // Builds the same message as the success path; only the thumbnail source
                    // differs.
                    Bitmap thumb = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.drawable.icon_app)).getBitmap();
                    msg.setThumbImage(thumb);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.scene = activity.shareFrieds ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    req.message = msg;
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    mWXApi.sendReq(req);
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }

    /**
     * Opens the share dialog; the in-app choice leaves shareFrieds untouched, while the other two
     * set it before sharing.
     */
    public void showShareWindow() {
        new DialogSocialShare(activity, new DialogSocialShare.onShareListener() {
            @Override
            public void onShareDentalCircle() {
                shareToMoment();
            }

            @Override
            public void onShareFriends() {
                activity.shareFrieds = true;
                shareToWx();
            }

            @Override
            public void onShareWechat() {
                activity.shareFrieds = false;
                shareToWx();
            }
        }).show();
    }
}
