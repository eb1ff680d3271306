/*
 * WeChat's answer arrives as an intent, both on creation and, for a running instance, through
 * onNewIntent; handle passes it to the SDK, which calls back onReq or onResp. Each callback, and
 * each intent the SDK cannot handle or that throws, ends in finish().
 */
package com.alvatix.meimiaomiao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alvatix.meimiaomiao.constants.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat returns to after a share (the SDK finds it by this name): a share that went
 * through is posted as a WxShareEvent; the screen closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest answer.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful send to WeChat is posted; a cancelled or failed share, or another
        // response type, just closes the screen. A null transaction becomes an empty one in the
        // event.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxShareEvent(resp.transaction));
        }
        finish();
    }
}
