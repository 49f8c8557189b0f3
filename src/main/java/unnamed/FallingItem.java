/*
 * Creates falling items with a random size, position, speed, rotation and sway. Each item starts
 * fully above the top edge and holds a scaled copy of a source bitmap, shared through a static
 * cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.zalvotec.core.base.WBContext;

import java.util.HashMap;

public class FallingItem {
    public float posX, posY;      // 位置
    public float fallSpeed;        // 下落速度
    public float swayAngle;        // 摇摆角度
    public float rotation;         // 旋转角度
    public int width, height; // 图片尺寸
    /**
     * Keyed only by scaled width, so a later call with the same width reuses the earlier bitmap
     * even if pieBitmap differs; clearCache empties it.
     */
    public static HashMap<Integer, Bitmap> bitmapCache = new HashMap<Integer, Bitmap>();
    public Bitmap bitmap;
    public static void clearCache(){
        bitmapCache.clear();
    }
    public static FallingItem create(float screenWidth, Bitmap pieBitmap, Context mContext) {
        FallingItem item = new FallingItem();
        // 随机尺寸
        int h = DensityUtils.getScreenWidth(WBContext.getContext());
        // The size range depends on the device screen width from DensityUtils, not on screenWidth:
        // at 1080 or more the width is 5 to under 85, else 5 to under 55. A 100x200 source at
        // width 45 gives height 45*2+60 = 150.
        if (h>=1080){
            item.width = (int) (5 + (float) Math.random() * 80);
            float ratio = (float) pieBitmap.getHeight() / (float) pieBitmap.getWidth();
            item.height = (int) (item.width*ratio+60);
        }else {
            item.width = (int) (5 + (float) Math.random() * 50);
            float ratio = (float) pieBitmap.getHeight() / (float) pieBitmap.getWidth();
            item.height = (int) (item.width * ratio + 40);
        }
        // 随机水平位置（均匀分布）
        item.posX = (float) Math.random() * (screenWidth - item.width);
        // 随机垂直位置（偏移到0之前）
        item.posY = 0 - (item.height + (float) Math.random() * item.height);
        // 初始速度
        item.fallSpeed = 50 + (float) Math.random() * 150; // 50-200
        // 随机初始旋转角度 (-90° 到 +90°)
        item.rotation = (float) Math.random() * 180 - 90;
        // 摇摆角度
        item.swayAngle = (float) Math.random() * 90 - 45;
        item.bitmap = bitmapCache.get(item.width);
        if (item.bitmap==null){
           item.bitmap =  Bitmap.createScaledBitmap(pieBitmap,item.width,item.height,true);
           bitmapCache.put(item.width, item.bitmap);
        }
        return item;
    }
}
