/*
 * Implements the payment API by storing the caller's callback in a static map and launching
 * WebViewActivity with the appId, URL and callback key as Intent extras. getCallback lets code
 * holding that key fetch the callback later. Every construction overwrites the static appId, while
 * the application context and Logger2 are set up only on the first construction.
 */
package com.tencent.msepay.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.msepay.sdk.activity.WebViewActivity;
import com.tencent.msepay.sdk.utils.IntentLauncher;
import com.tencent.msepay.sdk.utils.Logger2;

import java.util.HashMap;

public class MSEPayAPIImpl
  implements IMSEPayAPI
{
  private static final String TAG = "MSEPayAPIImpl";
  /**
   * Shared by all instances; a callback whose toString matches an earlier key replaces that entry.
   */
  private static final HashMap<String, MSEPayCallback> callbackMap = new HashMap();
  public static String appId;
  public static Context sAppContext = null;
  private final Context context;

  public MSEPayAPIImpl(Context context, String appId)
  {
    this.context = context;
    MSEPayAPIImpl.appId = appId;
    // Only the first instance ever created reaches this block, so later instances reuse the same
    // logger setup.
    if (sAppContext == null)
    {
      sAppContext = context.getApplicationContext();
      Logger2.init(sAppContext, true);
      Logger2.debug(TAG, "init log, appId = " + appId);
    }
  }

  public MSEPayAPIImpl(Context context, String appId, boolean reportLog)
  {
    this.context = context;
    MSEPayAPIImpl.appId = appId;
    // A reportLog value passed to any later instance has no effect, because Logger2 was already
    // initialized by the first one.
    if (sAppContext == null)
    {
      sAppContext = context.getApplicationContext();
      Logger2.init(sAppContext, reportLog);
      Logger2.debug(TAG, "init log, appId = " + appId);
    }
  }

  public static MSEPayCallback getCallback(String callbackId)
  {
    return callbackMap.get(callbackId);
  }

  public void start(String url, MSEPayCallback callback)
  {
    // The key is the callback's toString, so passing the same callback object again reuses its map
    // entry.
    String callbackId = callback.toString();
    callbackMap.put(callbackId, callback);
    Intent intent = new Intent(this.context, WebViewActivity.class);
    intent.putExtra("appId", appId);
    intent.putExtra("url", url);
    intent.putExtra("callbackId", callbackId);
    IntentLauncher.startActivity(this.context, intent);
    Logger2.info(TAG, "start, appId = " + appId);
  }

  public void start(MSEPayStartParam param, MSEPayCallback callback)
  {
    String callbackId = callback.toString();
    callbackMap.put(callbackId, callback);
    Intent intent = new Intent(this.context, WebViewActivity.class);
    intent.putExtra("appId", appId);
    intent.putExtra("url", param.getUrl());
    intent.putExtra("callbackId", callbackId);
    MSEPayNavigationBar navigationBar = param.getNavigationBar();
    // Without a navigation bar, no navigation extras are added and only appId, url and callbackId
    // are sent.
    if (navigationBar != null)
    {
      intent.putExtra("navigationBackground", navigationBar.background);
      intent.putExtra("navigationIcon", navigationBar.icon);
    }
    IntentLauncher.startActivity(this.context, intent);
    Logger2.info(TAG, "start, param.appId = " + appId);
  }
}
