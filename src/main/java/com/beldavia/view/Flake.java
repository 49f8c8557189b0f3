package com.beldavia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.beldavia.tools.DvAppUtil;

import java.util.HashMap;

//所有类成员保持default
public class Flake {
    float x, y;
    float rotation;
    float speed;
    float spin;
    Bitmap bitmap;
    int width, height;
    
    static HashMap<Integer,Bitmap> bitmapCache = new HashMap<Integer,Bitmap>();
    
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
        
        // The cache key is the truncated starting rotation in -90..89, so a later flake whose
        // rotation truncates to the same value reuses the stored bitmap even when its source
        // bitmap differs.
        flake.bitmap = bitmapCache.get((int)flake.rotation);
        if(flake.bitmap == null){
        	flake.bitmap = Bitmap.createScaledBitmap(
        			bitmap, flake.width,
                flake.height, true);
        	bitmapCache.put((int)flake.rotation, flake.bitmap);
        }
        
        return flake;
    }
}
