/*
 * Draws a bitmap centred in a target rectangle, first shrinking it to fit while keeping its aspect
 * ratio and then applying the config's zoom. drawRes decodes resource images into an LRU cache
 * keyed by resource id and hands them to drawBitmap; the Rect fields are reused across draws.
 */
package com.bin.david.form.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import com.bin.david.form.core.TableConfig;

public class BitmapDrawer {
    private LruCache<Integer,Bitmap> cache;
    private  BitmapFactory.Options options;
    private Rect imgRect;
    private  Rect drawRect;
    public BitmapDrawer(){
        options = new BitmapFactory.Options();
         imgRect = new Rect();
         drawRect = new Rect();
       // Capacity is in kilobytes: one sixteenth of the maximum heap, e.g. a 256 MB heap gives
       // 16384 KB.
       int cacheSize=  (int) ((Runtime.getRuntime().maxMemory() / 1024)/16);
        cache = new LruCache<Integer,Bitmap>(cacheSize){
            @Override
            public int sizeOf(Integer key, Bitmap value) {
                // Weight is in kilobytes to match the capacity; a 100x100 ARGB_8888 bitmap weighs
                // 400 * 100 / 1024 = 39.
                return value.getRowBytes() * value.getHeight()/1024;
            }

        };
    }

    public void drawBitmap(Canvas canvas, Rect rect, Bitmap bitmap, TableConfig config){
        Paint paint = config.getPaint();
        if(null != bitmap)
        {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            int width =  bitmap.getWidth();
            int height = bitmap.getHeight();
            imgRect.set(0, 0,width, height);
            float widthScale = width;
            float heightScale = height;
            widthScale  /= rect.width();
            heightScale /= rect.height();
            // Shrink the image to fit the cell while keeping its aspect ratio
            if(widthScale >1||heightScale>1){
                // Scaling both sides by the larger ratio makes both sides fit and keeps the aspect
                // ratio.
                if(widthScale > heightScale) {
                    // Compound division truncates to int: a 400x200 bitmap in a 100x100 cell
                    // (scales 4 and 2) becomes 100x50.
                    width /= widthScale;
                    height /= widthScale;
                } else {
                    height /= heightScale;
                    width /= heightScale;
                }
            }

            width *= config.getZoom();
            height *= config.getZoom();

            // Equal insets on both sides; for 100x50 in a 100x100 cell, startX is 0 and startY is
            // 25. A zoom that exceeds the cell makes them negative, so the image spills past rect.
            int startX = (rect.right - rect.left -width)/2;
            int startY = (rect.bottom - rect.top-height)/2;
            drawRect.left = rect.left + startX;
            drawRect.top = rect.top + startY;
            drawRect.right = rect.right -startX;
            drawRect.bottom = rect.bottom - startY;
            canvas.drawBitmap(bitmap,imgRect,drawRect,paint);
        }
    }
    public void drawRes(Context context,Canvas canvas,Rect rect,int id, TableConfig config){
        Bitmap bitmap = cache.get(id);
        if(bitmap==null)
        {
             bitmap = BitmapFactory.decodeResource(context.getResources(),
                     id,options);
            // Failed decodes are not cached, so they are retried on every call and drawBitmap then
            // draws nothing.
            if(bitmap !=null){
                cache.put(id,bitmap);
            }
        }
        drawBitmap(canvas,rect,bitmap,config);

    }
}
