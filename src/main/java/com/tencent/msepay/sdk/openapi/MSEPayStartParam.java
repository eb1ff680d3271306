/*
 * Carries the page URL and an optional navigation bar for MSEPayAPIImpl.start. A null
 * navigationBar, as left by the first two constructors, means no navigation extras are sent.
 */
package com.tencent.msepay.sdk.openapi;

public class MSEPayStartParam
{
  public MSEPayNavigationBar navigationBar;
  public String url;

  public MSEPayStartParam()
  {
  }

  public MSEPayStartParam(String url)
  {
    this.url = url;
  }

  public MSEPayStartParam(String url, MSEPayNavigationBar navigationBar)
  {
    this.url = url;
    this.navigationBar = navigationBar;
  }

  public MSEPayNavigationBar getNavigationBar()
  {
    return this.navigationBar;
  }

  public String getUrl()
  {
    return this.url;
  }

  public void setNavigationBar(MSEPayNavigationBar navigationBar)
  {
    this.navigationBar = navigationBar;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }
}
