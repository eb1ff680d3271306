package com.tencent.msepay.sdk.openapi;

import android.content.Context;

import com.tencent.msepay.sdk.utils.Logger2;

public class MSEPayAPIFactory
{
  private static final String TAG = "MSEPayAPIFactory";
  protected Context context;

  /**
   * Static factory holder only; the constructor throws so no instance can exist.
   */
  private MSEPayAPIFactory()
  {
    throw new RuntimeException(MSEPayAPIFactory.class.getSimpleName() + " should not be instantiated");
  }

  /**
   * Same as the three-argument form but with reportLog fixed to true by the implementation.
   */
  public static IMSEPayAPI createMSEPayAPI(Context paramContext, String paramString)
  {
    Logger2.debug(TAG, "createMSEPayAPI, appId = " + paramString);
    return new MSEPayAPIImpl(paramContext, paramString);
  }

  public static IMSEPayAPI createMSEPayAPI(Context paramContext, String paramString, boolean paramBoolean)
  {
    Logger2.debug(TAG, "createMSEPayAPI, appId = " + paramString + ", reportLog = " + paramBoolean);
    return new MSEPayAPIImpl(paramContext, paramString, paramBoolean);
  }
}
