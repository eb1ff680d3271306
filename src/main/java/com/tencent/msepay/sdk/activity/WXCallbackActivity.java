/*
 * Receives callbacks from the WeChat Open SDK, which delivers them by launching this activity. It
 * builds an IWXAPI with the application id held in MSEPayAPIImpl. The launch intent and any later
 * intent go to handleIntent with this activity as handler. Requests are logged, and each response
 * is logged before the activity closes.
 */
package com.tencent.msepay.sdk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.openapi.MSEPayAPIImpl;
import com.tencent.msepay.sdk.utils.Logger2;

public class WXCallbackActivity extends BaseActivity2 implements IWXAPIEventHandler {
  private static final String TAG = "WXCallbackActivity";
  private IWXAPI wxapi;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // The false argument skips signature checking when the API object is created.
    wxapi = WXAPIFactory.createWXAPI(this, MSEPayAPIImpl.appId, false);
    wxapi.handleIntent(getIntent(), this);
  }

  @Override
  public void onNewIntent(Intent intent) {
    wxapi.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq req) {
    Logger2.info(TAG, WXCallbackActivity.class.getSimpleName() + " onReq, ", "type = " + req.getType(), ", transaction = " + req.transaction);
  }

  @Override
  public void onResp(BaseResp resp) {
    String extMsg = "";
    if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
      // The cast happens only when the type marks a mini-program launch response. For other
      // responses extMsg stays empty.
      extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
    }
    Logger2.info(TAG, WXCallbackActivity.class.getSimpleName() + " onResp, ", "type = " + resp.getType(), ", transaction = " + resp.transaction,
        ", errCode = " + resp.errCode, ", errStr = " + resp.errStr, ", extMsg = " + extMsg);
    // Every response closes the activity, which sets no content view of its own.
    finish();
  }
}
