/*
 * Holds a background string and an icon bitmap, which MSEPayAPIImpl copies into Intent extras when
 * a start parameter carries them.
 */
package com.tencent.msepay.sdk.openapi;

import android.graphics.Bitmap;

public class MSEPayNavigationBar
{
  public String background;
  public Bitmap icon;

  public MSEPayNavigationBar()
  {
  }

  public MSEPayNavigationBar(String background, Bitmap icon)
  {
    this.background = background;
    this.icon = icon;
  }

  public String getBackground()
  {
    return this.background;
  }

  public Bitmap getIcon()
  {
    return this.icon;
  }

  public void setBackground(String background)
  {
    this.background = background;
  }

  public void setIcon(Bitmap icon)
  {
    this.icon = icon;
  }
}
