/*
 * Holds the address and body of an HTTP request: getUrl parses the URL string on each call, and
 * setPostData stores the body as text and as bytes.
 */
package com.unionpay.http;

import com.unionpay.utils.UPLogger;

import java.net.URL;
import java.util.HashMap;

public final class HttpRequest
{
  /**
   * getMethod maps 1 to POST and any other value to GET.
   */
  private int method = 1;
  private HashMap params;
  private String postData;
  private byte[] postBytes;
  private String url;

  public HttpRequest(String url)
  {
    this.url = url;
    this.params = null;
    this.postBytes = null;
  }

  public final String getMethod()
  {
    if (this.method == 1)
      return "POST";
    return "GET";
  }

  public final HashMap getParams()
  {
    return this.params;
  }

  public final String getPostData()
  {
    return this.postData;
  }

  // Returns null when the stored address is not a valid URL
  public final URL getUrl()
  {
    try
    {
      return new URL(this.url);
    }
    catch (Exception e)
    {
    }
    return null;
  }

  public final void setPostData(String postData)
  {
    UPLogger.debug("uppay", "encrypt postData: " + postData);
    // A null body is ignored and any earlier body is kept; getBytes uses the platform default
    // charset.
    if (postData != null)
    {
      this.postBytes = postData.getBytes();
      this.postData = postData;
    }
  }
}
