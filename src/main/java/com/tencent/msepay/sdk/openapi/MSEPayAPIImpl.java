package com.tencent.msepay.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.msepay.sdk.activity.WebViewActivity;
import com.tencent.msepay.sdk.utils.IntentLauncher;
import com.tencent.msepay.sdk.utils.Logger2;

import java.util.HashMap;

public class MSEPayAPIImpl
  implements IMSEPayAPI
{
  private static final String TAG = "MSEPayAPIImpl";
  /**
   * Static map shared by all instances; entries are added on every start and never removed here,
   * so each callback stays reachable.
   */
  private static final HashMap<String, MSEPayCallback> callbackMap = new HashMap();
  /**
   * Static, so the latest constructed instance's appId applies to every instance, including ones
   * made earlier.
   */
  public static String appId;
  public static Context sAppContext = null;
  private final Context context;

  public MSEPayAPIImpl(Context paramContext, String paramString)
  {
    this.context = paramContext;
    appId = paramString;
    // Logging is set up once per process from the first instance; later constructors never change
    // the reportLog flag.
    if (sAppContext == null)
    {
      sAppContext = paramContext.getApplicationContext();
      Logger2.init(sAppContext, true);
      Logger2.debug(TAG, "init log, appId = " + paramString);
    }
  }

  public MSEPayAPIImpl(Context paramContext, String paramString, boolean paramBoolean)
  {
    this.context = paramContext;
    appId = paramString;
    if (sAppContext == null)
    {
      sAppContext = paramContext.getApplicationContext();
      Logger2.init(sAppContext, paramBoolean);
      Logger2.debug(TAG, "init log, appId = " + paramString);
    }
  }

  /**
   * Returns null when no callback was registered under this id.
   */
  public static MSEPayCallback getCallback(String paramString)
  {
    return (MSEPayCallback)callbackMap.get(paramString);
  }

  public void start(String paramString, MSEPayCallback paramMSEPayCallback)
  {
    // The callback's toString is its lookup key, so two callbacks with equal toString overwrite
    // each other. A null callback throws here before anything launches.
    String str = paramMSEPayCallback.toString();
    callbackMap.put(str, paramMSEPayCallback);
    Intent localIntent = new Intent(this.context, WebViewActivity.class);
    localIntent.putExtra("appId", appId);
    localIntent.putExtra("url", paramString);
    localIntent.putExtra("callbackId", str);
    IntentLauncher.startActivity(this.context, localIntent);
    Logger2.info(TAG, "start, appId = " + appId);
  }

  /**
   * Same launch as the URL form, plus optional navigation bar extras; a null param throws on
   * getUrl.
   */
  public void start(MSEPayStartParam paramMSEPayStartParam, MSEPayCallback paramMSEPayCallback)
  {
    String str1 = paramMSEPayCallback.toString();
    callbackMap.put(str1, paramMSEPayCallback);
    Intent localIntent = new Intent(this.context, WebViewActivity.class);
    localIntent.putExtra("appId", appId);
    localIntent.putExtra("url", paramMSEPayStartParam.getUrl());
    localIntent.putExtra("callbackId", str1);
    MSEPayNavigationBar localMSEPayNavigationBar = paramMSEPayStartParam.getNavigationBar();
    // Without a navigation bar, no navigation extras are put on the intent at all.
    if (localMSEPayNavigationBar != null)
    {
      String str2 = localMSEPayNavigationBar.background;
      Bitmap localBitmap = localMSEPayNavigationBar.icon;
      localIntent.putExtra("navigationBackground", str2);
      localIntent.putExtra("navigationIcon", localBitmap);
    }
    IntentLauncher.startActivity(this.context, localIntent);
    Logger2.info(TAG, "start, param.appId = " + appId);
  }
}
