package com.tencent.msepay.sdk.openapi;

/**
 * Input to IMSEPayAPI.start; navigationBar may be null.
 */
public class MSEPayStartParam
{
  public MSEPayNavigationBar navigationBar;
  public String url;

  public MSEPayStartParam()
  {
  }

  public MSEPayStartParam(String paramString)
  {
    this.url = paramString;
  }

  /**
   * The url is passed on unchanged as the url extra.
   */
  public MSEPayStartParam(String paramString, MSEPayNavigationBar paramMSEPayNavigationBar)
  {
    this.url = paramString;
    this.navigationBar = paramMSEPayNavigationBar;
  }

  public MSEPayNavigationBar getNavigationBar()
  {
    return this.navigationBar;
  }

  public String getUrl()
  {
    return this.url;
  }

  public void setNavigationBar(MSEPayNavigationBar paramMSEPayNavigationBar)
  {
    this.navigationBar = paramMSEPayNavigationBar;
  }

  public void setUrl(String paramString)
  {
    this.url = paramString;
  }
}
