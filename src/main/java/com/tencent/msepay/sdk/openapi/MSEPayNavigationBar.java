package com.tencent.msepay.sdk.openapi;

import android.graphics.Bitmap;

/**
 * Plain holder for the page's navigation bar; either field may be null.
 */
public class MSEPayNavigationBar
{
  public String background;
  public Bitmap icon;

  public MSEPayNavigationBar()
  {
  }

  /**
   * The background string is passed on unchanged as the navigationBackground extra.
   */
  public MSEPayNavigationBar(String paramString, Bitmap paramBitmap)
  {
    this.background = paramString;
    this.icon = paramBitmap;
  }

  public String getBackground()
  {
    return this.background;
  }

  public Bitmap getIcon()
  {
    return this.icon;
  }

  public void setBackground(String paramString)
  {
    this.background = paramString;
  }

  public void setIcon(Bitmap paramBitmap)
  {
    this.icon = paramBitmap;
  }
}
