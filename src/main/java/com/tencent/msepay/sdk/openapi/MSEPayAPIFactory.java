/*
 * Builds MSEPayAPIImpl instances behind the IMSEPayAPI interface, logging the appId and, if given,
 * the reportLog flag first. The private constructor throws, so the class is only used through its
 * static methods.
 */
package com.tencent.msepay.sdk.openapi;

import android.content.Context;

import com.tencent.msepay.sdk.utils.Logger2;

public class MSEPayAPIFactory
{
  private static final String TAG = "MSEPayAPIFactory";
  protected Context context;

  private MSEPayAPIFactory()
  {
    throw new RuntimeException(MSEPayAPIFactory.class.getSimpleName() + " should not be instantiated");
  }

  /**
   * Without a reportLog argument, MSEPayAPIImpl passes true to Logger2 on first setup.
   */
  public static IMSEPayAPI createMSEPayAPI(Context context, String appId)
  {
    Logger2.debug(TAG, "createMSEPayAPI, appId = " + appId);
    return new MSEPayAPIImpl(context, appId);
  }

  public static IMSEPayAPI createMSEPayAPI(Context context, String appId, boolean reportLog)
  {
    Logger2.debug(TAG, "createMSEPayAPI, appId = " + appId + ", reportLog = " + reportLog);
    return new MSEPayAPIImpl(context, appId, reportLog);
  }
}
