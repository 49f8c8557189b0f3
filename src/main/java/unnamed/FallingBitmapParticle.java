/*
 * Holds one falling particle built from a source bitmap. The constructor picks a random scale,
 * makes a scaled copy of the bitmap, and sets a random horizontal offset, start height, start x
 * and rotation; recycle frees the scaled copy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

public class FallingBitmapParticle {
    public Bitmap bitmap;

    public float startX;

    // Curve
    public float fallOffsetX;
    public float fallOffsetY;

    public int spawnOffset;

    // Scaling
    public int scaledWidth;
    public int scaledHeight;

    // Rotation
    public float rotation;
    public float tiltAngle;

    public FallingBitmapParticle(Context context, Bitmap src, int startX, float shiftX, float shiftY,int maxRange) {
        // Scale
        double scaleBitmapBy = Math.random();
        // A random scale outside [shiftY, shiftX] is replaced by shiftX; for example, shiftY 0.3,
        // shiftX 0.6 and a roll of 0.8 give scale 0.6.
        if (scaleBitmapBy < shiftY || scaleBitmapBy > shiftX) {
            scaleBitmapBy = shiftX;
        }

        scaledWidth = (int)(scaleBitmapBy*src.getWidth());
        // Height keeps the source aspect ratio: a 100x50 source scaled to width 60 gets height 30.
        scaledHeight = scaledWidth * src.getHeight() / src.getWidth();

        // A maxRange of 0 means the screen width is the range for the horizontal offset.
        int range = maxRange == 0 ? DensityUtils.getScreenWidth(context) : maxRange;

        bitmap = Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true);

        // Movement
        Random random = new Random();
        int offset = random.nextInt(range);
        if(offset <= 0){
            offset = 0;
        }
        fallOffsetX = offset;

        // Starts up to half a screen height above the top, as a negative y.
        fallOffsetY = -DensityUtils.getScreenHeight(context) / 2 * random.nextFloat();

        this.startX = startX + (float) Math.random() * 400f;

        //Rotation
        rotation = (float) Math.random() * 180f - 90f;
        this.tiltAngle = (float) Math.random() * 90f - 45f;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
