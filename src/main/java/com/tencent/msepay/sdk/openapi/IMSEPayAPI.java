/*
 * Declares the two ways to open a payment page and receive its result.
 */
package com.tencent.msepay.sdk.openapi;

public abstract interface IMSEPayAPI
{
  public abstract void start(String url, MSEPayCallback callback);

  public abstract void start(MSEPayStartParam param, MSEPayCallback callback);
}
