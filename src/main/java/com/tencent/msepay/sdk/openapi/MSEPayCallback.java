/*
 * Receives the payment outcome as a result code and key/value map.
 */
package com.tencent.msepay.sdk.openapi;

import java.util.HashMap;

public abstract interface MSEPayCallback
{
  public abstract void onReceiveResult(int resultCode, HashMap<String, Object> result);
}
