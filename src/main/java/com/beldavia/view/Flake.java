package com.beldavia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.beldavia.tools.DvAppUtil;

//所有类成员保持default
public class Flake {
    float x, y;
    float rotation;
    float speed;
    float spin;
    Bitmap bitmap;
    int width, height;
    
    static Flake create(float maxX, float maxY, Bitmap bitmap,Context context) {
        Flake flake = new Flake();
        int flakeWidthAndHeight;
        
        DisplayMetrics dm = DvAppUtil.getDisplayMetrics(context);
        
        // Both branches do the same thing, so the size always equals the source bitmap.
        if(dm.widthPixels >= 1080){
        	flakeWidthAndHeight = bitmap.getWidth();
        	flake.width = flakeWidthAndHeight;
        	flake.height = bitmap.getHeight();
        }else{
        	flakeWidthAndHeight = bitmap.getWidth();
        	flake.width = flakeWidthAndHeight;
        	flake.height = bitmap.getHeight();
        }
        
        
        
        // If the view is narrower than the bitmap, maxX - width is negative and x can fall left of
        // 0.
        flake.x = (float) Math.random() * (maxX - flake.width);
        flake.y = (float) Math.random() * (maxY - flake.height);
        // The speed is 5 to 15 px per unit, where one unit is 100 ms of elapsed time.
        flake.speed = 5f + (float) Math.random() * 10f;
        flake.rotation = (float) Math.random() * 180f - 90f;
        // The spin is in -10..-8 degrees per time unit, so every flake turns the same way.
        flake.spin = (float) Math.random() * 2f - 10f;
        
        // Each flake is scaled from its own source bitmap. At the source's own size this hands
        // back the source itself, so nothing is kept between flakes or views.
        flake.bitmap = Bitmap.createScaledBitmap(
        		bitmap, flake.width,
                flake.height, true);
        
        return flake;
    }
}
