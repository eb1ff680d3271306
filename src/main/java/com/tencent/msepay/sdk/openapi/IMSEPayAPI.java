package com.tencent.msepay.sdk.openapi;

/**
 * Entry point for opening a payment page; implementations come from MSEPayAPIFactory.
 */
public abstract interface IMSEPayAPI
{
  public abstract void start(String paramString, MSEPayCallback paramMSEPayCallback);

  public abstract void start(MSEPayStartParam paramMSEPayStartParam, MSEPayCallback paramMSEPayCallback);
}
